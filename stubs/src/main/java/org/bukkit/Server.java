// stand-in for the Bukkit server: loads a plug-in, then reads console lines
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final HelpMap helpMap = new HelpMap();

    public Server() {
        Bukkit.server = this;
        for (String name : new String[] {"say", "give"})
            helpMap.getHelpTopics().add(new HelpTopic("/" + name));
    }

    // args: the plug-in jar
    public static void main(String[] args) throws Exception {
        // Bukkit's Server is an interface with no main. Here one plug-in is loaded from a folder,
        // then console lines are played.
        Server server = new Server();
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
        PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(server, description);
        description.getCommands().forEach((name, properties) -> {
            server.commands.put(name.toLowerCase(), new PluginCommand((String) properties.get("usage"), (String) properties.get("permission")));
            server.helpMap.getHelpTopics().add(new HelpTopic("/" + name));
        });
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine())
            server.consoleLine(in.nextLine());
        plugin.onDisable();
    }

    private void consoleLine(String line) throws Exception {
        if (line.startsWith("/")) {
            dispatchCommand(new CommandSender("CONSOLE"), line.substring(1));
            return;
        }
        String[] words = line.split(" ", 2);
        Player player = getPlayer(words[0]);
        String rest = words.length > 1 ? words[1] : "";
        if (rest.startsWith("/"))
            player.performCommand(rest.substring(1));
        else if (rest.startsWith("tab /"))
            System.out.println(tabComplete(player, rest.substring(5)));
        else if (rest.equals("click"))
            for (EquipmentSlot hand : EquipmentSlot.values())
                pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand));
        else if (rest.equals("hand"))
            System.out.println(player.getInventory().getItemInMainHand());
    }

    // a player joins when first named
    private Player getPlayer(String name) {
        return players.computeIfAbsent(name, Player::new);
    }

    private List<String> tabComplete(CommandSender sender, String line) {
        String[] words = line.split(" ", -1);
        PluginCommand command = getPluginCommand(words[0]);
        return command == null ? List.of() : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        String name = words[0].toLowerCase();
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        PluginCommand command = getPluginCommand(name);
        if (command != null)
            return command.execute(sender, words[0], args);
        // Besides plug-in commands, only say and give exist here, unlike a real server.
        if (!name.equals("say") && !name.equals("give")) {
            sender.sendMessage("Unknown command: " + name);
            return false;
        }
        if (!sender.hasPermission("minecraft.command." + name)) {
            sender.sendMessage("You do not have permission to use /" + name);
            return false;
        }
        if (name.equals("say")) {
            System.out.println("[" + sender.getName() + "] " + String.join(" ", args));
            return true;
        }
        // Unlike vanilla give, which takes an optional count and adds to the inventory, this
        // replaces the main-hand item and names it with every word after the material.
        ItemStack item = new ItemStack(Material.valueOf(args[1]));
        if (args.length > 2) {
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(line.split(" ", 4)[3]);
            item.setItemMeta(meta);
        }
        getPlayer(args[0]).getInventory().setItemInMainHand(item);
        return true;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public HelpMap getHelpMap() {
        return helpMap;
    }
}
