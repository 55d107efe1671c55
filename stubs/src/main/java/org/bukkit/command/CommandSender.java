// stand-in for the Bukkit server API
package org.bukkit.command;

public class CommandSender {
    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
    }

    // the console holds every permission
    public boolean hasPermission(String permission) {
        return true;
    }
}
