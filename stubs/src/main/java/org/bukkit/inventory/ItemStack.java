// stand-in for the Bukkit server API
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private Material type;
    private int amount = 1;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
        if (type != Material.AIR)
            meta = new ItemMeta();
    }

    public Material getType() {
        return type;
    }

    // no amount left makes the stack empty
    public void setAmount(int amount) {
        this.amount = amount;
        if (amount <= 0) {
            type = Material.AIR;
            meta = null;
        }
    }

    public ItemMeta getItemMeta() {
        return meta == null ? null : new ItemMeta(meta);
    }

    /**
     * Bukkit accepts null here to clear the meta and returns a boolean, but this stub does
     * neither.
     */
    public void setItemMeta(ItemMeta meta) {
        this.meta = new ItemMeta(meta);
    }

    @Override
    public String toString() {
        return type + " x" + amount + (meta == null ? "" : " " + meta);
    }
}
