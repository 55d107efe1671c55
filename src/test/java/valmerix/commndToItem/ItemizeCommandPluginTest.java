/*
 * Each test writes config.yml, then runs Server.main on target/classes with the given lines as
 * console input, and returns everything it printed. Expectations are therefore exact text,
 * including every line break. The config is written before start because JavaPlugin.init reads it
 * before onEnable. A run ends when the input runs out, and onDisable is called after that.
 */
package valmerix.commndToItem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

// runs console lines through the stand-in server with the plug-in, as the start command does
class ItemizeCommandPluginTest {
    private static final Path CONFIG = Path.of("plugins/commndToItem/config.yml");
    /**
     * This begins with the line break that ends the error message sent just before it. The next
     * line is what PluginCommand sends when the executor returns false, with <command> replaced by
     * the label as typed.
     */
    private static final String USAGE = "\n[to Steve] /commndToItem <NumberOfUses> <command...>\n";

    // config: what config.yml holds before start
    private static String run(String config, String... lines) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, config);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        // Autoflush is on, so each printed line reaches the buffer at once. System.in stays
        // replaced after the run, and each test sets its own.
        System.setOut(new PrintStream(printed, true));
        try {
            Server.main(new String[] {"target/classes"});
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void enableWritesDefaultsAndKeepsSetValues() throws Exception {
        run("");
        // An empty file loads no values, so copyDefaults writes every default, in the order added,
        // in block style.
        assertEquals("Activate Tab Completion: true\nRemove Item after all command usages: false\nBlocked Commands:\n- op\n- deop\n", Files.readString(CONFIG));
        // A value set to false survives enabling, so completion gives an empty list.
        assertEquals("[]\n", run("Activate Tab Completion: false\n", "Steve tab /commndToItem "));
    }

    @Test
    void storeCommandOnHeldItem() throws Exception {
        assertEquals("[to Steve] Setting Magic Wand to work as command 'say hi @holder'\nSTICK x1 'Magic Wand' [Command: say hi @holder, Uses left: 2]\n",
                run("", "/give Steve STICK Magic Wand", "Steve /commndToItem 2 say hi @holder", "Steve hand"));
    }

    @Test
    void storeErrorsAreToldWithUsage() throws Exception {
        // The first store fails because nothing is held. 'SAY' is refused by a blocked list
        // holding 'say', so the check ignores case. The console line prints nothing, and the null
        // lore shows that nothing was stored.
        assertEquals("[to Steve] Please hold the item you want to store the command to in your main hand" + USAGE
                + "[to Steve] First argument must be a number" + USAGE + "[to Steve] You did not specified any commands" + USAGE
                + "[to Steve] That command is blocked from usage with commndtoitem" + USAGE + "STICK x1 '' null\n",
                run("Blocked Commands: [say]\n", "Steve /commndToItem 1 give", "/give Steve STICK", "Steve /commndToItem x give",
                        "Steve /commndToItem 1", "Steve /commndToItem 1 SAY x", "/commndToItem 1 give", "Steve hand"));
    }

    @Test
    void tabCompletion() throws Exception {
        assertEquals("[<NumberOfUses>]\n[say]\n[]\n", run("", "Steve tab /commndToItem ", "Steve tab /commndToItem 2 s", "Steve tab /commndToItem 2 say "));
    }

    @Test
    void clickRunsCommandUntilUsesRunOut() throws Exception {
        // Each click fires for both hands but spends one use. The refused /say in between shows
        // that the permission lasts only for the click. Once no uses are left the lore is empty,
        // and a further click prints nothing.
        assertEquals("[to Steve] Setting STICK to work as command 'say hi @holder'\nminecraft.command.say\n[Steve] hi Steve\n"
                + "STICK x1 '' [Command: say hi @holder, Uses left: 1]\n[to Steve] You do not have permission to use /say\n"
                + "minecraft.command.say\n[Steve] hi Steve\nSTICK x1 '' []\n",
                run("", "/give Steve STICK", "Steve /commndToItem 2 say hi @holder", "Steve click", "Steve hand", "Steve /say x",
                        "Steve click", "Steve hand", "Steve click"));
    }

    @Test
    void lastUseRemovesItemButNoLimitOrFailedCommandUsesNothing() throws Exception {
        // replaceAll drops the store confirmations and any line starting with java, as a printed
        // exception does. Zero uses stores no limit, and the unknown command leaves Uses left at
        // 1.
        assertEquals("minecraft.command.say\n[Steve] hi\nAIR x0\nminecraft.command.say\n[Alex] hi\nminecraft.command.say\n[Alex] hi\nPAPER x1 '' [Command: say hi]\n"
                + "minecraft.command.give\n[to Alex] You do not have permission to use /give\n"
                + "minecraft.command.nope\n[to Bob] Unknown command: nope\nPAPER x1 '' [Command: nope, Uses left: 1]\n",
                run("Remove Item after all command usages: true\n", "/give Steve STICK", "Steve /commndToItem 1 say hi", "/give Alex PAPER",
                        "Alex /commndToItem 0 say hi", "/give Bob PAPER", "Bob /commndToItem 1 nope", "Steve click", "Steve hand",
                        "Alex click", "Alex click", "Alex hand", "Alex /commndToItem 1 give Alex NOPE", "Alex click", "Alex /give Alex STICK", "Bob click", "Bob hand").replaceAll("(\\[to \\w+\\] Setting|java).*\n", ""));
    }
}
