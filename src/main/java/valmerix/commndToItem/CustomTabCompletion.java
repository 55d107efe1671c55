/*
 * Supplies tab suggestions for the plugin command when the config flag is on. The first argument
 * gets a placeholder hint and the second gets matching server command names; later arguments get
 * nothing.
 */
package valmerix.commndToItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.help.HelpTopic;

public class CustomTabCompletion implements TabCompleter {
    ItemizeCommandPlugin plugin;
    public  CustomTabCompletion(ItemizeCommandPlugin plugin){
        this.plugin = plugin;
    }
    @Override
    public List<String> onTabComplete(CommandSender commandSender, Command command, String label, String[] args) {
        // With completion switched off in config, an empty list means no suggestions are shown.
        if(!plugin.getConfig().getBoolean(UserMessageConstants.ACTIVATE_TAB_COMPLETION_CONFIG))
            return Collections.emptyList();
        if(args.length == 1){ // first part is the number of uses
            List<String> completions = new ArrayList<String>();
            completions.add("<NumberOfUses>");
            return completions;
        }
        if (args.length == 2){
            // gather all commands from minecraft server
            List<String> commandNames = new ArrayList<String>();
            for (HelpTopic cmd : plugin.getServer().getHelpMap().getHelpTopics())    {
                // Help topic names carry a leading slash, so it is cut before prefix matching;
                // typing "gi" matches "/give" and suggests "give". The match is case-sensitive.
                String cmdName =  cmd.getName().substring(1);
                if (cmd.getName().startsWith("/") && cmdName.startsWith(args[1])){
                    commandNames.add(cmdName);
                }
            }
            return commandNames;
        }
        // for nly first 2 arguments give tab completion
        return Collections.emptyList();
    }

}
