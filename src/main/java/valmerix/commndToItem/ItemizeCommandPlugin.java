/*
 * On enable, the plugin writes default config values to disk. It then hooks up the click listener,
 * tab completer and executor for the "commndToItem" command, all of which read config through this
 * plugin.
 */
package valmerix.commndToItem;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class ItemizeCommandPlugin extends JavaPlugin {
    private FileConfiguration config;

    public ItemizeCommandPlugin(){
        this.config = getConfig();
    }

    @Override
    public void onEnable() {
        // load config deafult values
        loadConfigDefaults();

        // register all event listener
        getServer().getPluginManager().registerEvents(new MinecraftEventListener(this), this);

        // register custom tab compleation
        getCommand("commndToItem").setTabCompleter(new CustomTabCompletion(this));

        // register Executor
        getCommand("commndToItem").setExecutor(new MainCommand(this));
    }

    private void loadConfigDefaults(){
        config.addDefault(UserMessageConstants.ACTIVATE_TAB_COMPLETION_CONFIG, true);
        config.addDefault(UserMessageConstants.REMOVE_ITEM_CONFIG, false);
        // Default blocklist; ArgumentChecker compares against the lowercased command word, so
        // entries must be lowercase to match.
        List<String> blockedCommands = new ArrayList<String>(2);
        blockedCommands.add("op");
        blockedCommands.add("deop");
        config.addDefault(UserMessageConstants.BLOCK_COMMANDS_CONFIG, blockedCommands);
        // Copying defaults adds missing keys into the live config so saveConfig writes them, while
        // values already set by the user are kept.
        config.options().copyDefaults(true);
        saveConfig();
    }


    @Override
    public void onDisable() {

    }
}
