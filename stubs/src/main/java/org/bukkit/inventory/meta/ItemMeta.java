// stand-in for the Bukkit server API
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * This is a concrete class here, whereas Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
    private String displayName = "";
    private List<String> lore;

    public ItemMeta() {
    }

    public ItemMeta(ItemMeta meta) {
        displayName = meta.displayName;
        setLore(meta.lore);
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<String> getLore() {
        return lore == null ? null : new ArrayList<>(lore);
    }

    public void setLore(List<String> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    @Override
    public String toString() {
        return "'" + displayName + "' " + lore;
    }
}
