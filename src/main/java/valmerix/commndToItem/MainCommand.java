/*
 * Handles the command from players by validating the arguments and then writing the command text,
 * plus a positive use count, into the lore of the held item. The event listener later reads that
 * lore back. Non-player senders get no effect and true is returned.
 */
package valmerix.commndToItem;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainCommand implements CommandExecutor {

    ItemizeCommandPlugin plugin;

    public MainCommand(ItemizeCommandPlugin plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {

        if (commandSender instanceof Player) {
            Player player = (Player) commandSender;
            // The blocked list is read from config on every call, so edits to it take effect after
            // a config reload.
            ArgumentChecker argumentChecker = new ArgumentChecker(args, plugin.getConfig().getStringList(UserMessageConstants.BLOCK_COMMANDS_CONFIG));

            int numOfUses;
            if (!argumentChecker.argumentsAreValid()){
                player.sendMessage(argumentChecker.getErrorMessage());
                // Returning false also makes Bukkit show the command's usage text.
                return false;
            }

            numOfUses = argumentChecker.getNumOfUses();

            // Load item and its item meta
            ItemStack item = player.getInventory().getItemInMainHand();
            ItemMeta itemMeta = item.getItemMeta();

            // error if player does not hold an item in main hand
            if (item.getItemMeta() == null) {
                player.sendMessage(UserMessageConstants.NO_ITEM_IN_HAND_ERROR_MESSAGE);
                return false;
            }

            // generation of lore lines
            List<String> lore = new ArrayList<String>();
            String commandString = makeCommandString(args);
            lore.add(UserMessageConstants.COMMAND_PREFIX + commandString);
            // A count of 0 or less writes no uses line, and the listener then treats the item as
            // unlimited.
            if (numOfUses > 0) {
                lore.add(UserMessageConstants.USES_PREFIX + numOfUses);
            }

            // add lore lines
            itemMeta.setLore(lore);
            item.setItemMeta(itemMeta);

            // send user success message
            String itemName = getItemName(item);
            player.sendMessage(String.format(UserMessageConstants.COMMAND_ADDED_MESSAGE, itemName, commandString));

        }
        return true;
    }

    /**
     * Without a display name, the material's enum name is used, e.g. DIAMOND_SWORD.
     */
    private String getItemName(ItemStack item){
        ItemMeta itemMeta = item.getItemMeta();
        String name = itemMeta.getDisplayName();
        if (name.equals("")){
            name = item.getType().name();
        }
        return name;
    }

    /**
     * turn a minecraft command into a string
     * @param args array of word from a minecraft commnad
     * @return entire command as a string
     */
    private String makeCommandString(String[] args){
        StringBuilder sb = new StringBuilder();
        // Starting at 1 skips the use count; {"5","give","@holder","diamond"} becomes "give
        // @holder diamond".
        for(int i = 1; i< args.length; i++){
            sb.append(args[i]);
            if(i != args.length-1)
                sb.append(" ");

        }
        return  sb.toString();
    }
}
