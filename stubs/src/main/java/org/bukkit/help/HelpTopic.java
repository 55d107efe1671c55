// stand-in for the Bukkit server API
package org.bukkit.help;

public class HelpTopic {
    private final String name;

    public HelpTopic(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
