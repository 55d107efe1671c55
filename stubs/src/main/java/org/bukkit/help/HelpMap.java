// stand-in for the Bukkit server API
package org.bukkit.help;

import java.util.ArrayList;
import java.util.List;

public class HelpMap {
    private final List<HelpTopic> topics = new ArrayList<>();

    public List<HelpTopic> getHelpTopics() {
        return topics;
    }
}
