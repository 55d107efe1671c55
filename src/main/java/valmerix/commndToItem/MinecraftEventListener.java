package valmerix.commndToItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.permissions.Permission;
import org.bukkit.permissions.PermissionAttachment;

public class MinecraftEventListener implements Listener {

    ItemizeCommandPlugin plugin;

    public MinecraftEventListener(ItemizeCommandPlugin instance) {
        this.plugin = instance;
    }


    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event){
        if (event.getHand() == EquipmentSlot.HAND && (event.getAction() == Action.RIGHT_CLICK_AIR || event.getAction() == Action.RIGHT_CLICK_BLOCK))
            runCommandStored(event);
    }

    /**
     * checks if an item holds a saved command if it does, the command is executed
     * @param event Player interaction that is checked
     */
    private void runCommandStored(PlayerInteractEvent event) {
        Player p = event.getPlayer();
        ItemStack item = p.getInventory().getItemInMainHand();
        if (item.getItemMeta() == null || item.getItemMeta().getLore() == null) return;

        if (item.getItemMeta().getLore().size() > 0 && item.getItemMeta().getLore().get(0).startsWith(UserMessageConstants.COMMAND_PREFIX)){
            String command = item.getItemMeta().getLore().get(0).substring(UserMessageConstants.COMMAND_PREFIX.length());
            command = command.replace("@holder", p.getName());
            runCommand(p, item, command);

        }
    }

    /**
     * actually execute the command
     * @param p player that executes the command
     * @param item item that the command is stored on
     * @param command command in string format, without forward slash and with potentional holder name placeholder filled
     */
    private void runCommand(Player p, ItemStack item, String command) {
        PermissionAttachment attachment = createPermissionsAttachment(p, command);
        boolean commandPerfomed;
        try {
            commandPerfomed = p.performCommand(command);
        } finally {
            p.removeAttachment(attachment);
        }

        // was command successful? If so, decrement Uses
        if (commandPerfomed){
            // handle number of uses
            int usesLeft = substractFromUses(item);

            // remove item if no uses are left and the config enables it
            if (usesLeft <= 0 && plugin.getConfig().getBoolean(UserMessageConstants.REMOVE_ITEM_CONFIG))
                p.getInventory().getItemInMainHand().setAmount(0);
        }

    }

    private PermissionAttachment createPermissionsAttachment(Player p, String command){
        List<Permission> permissions = getCommandPermisions(command.split(" ")[0]);

        PermissionAttachment attachment = p.addAttachment(plugin);
        for(Permission permission : permissions){
            System.out.println(permission.getName());
            attachment.setPermission(permission, true);
        }
        return attachment;
    }

    private List<Permission> getCommandPermisions(String command){
        PluginCommand pluginCommand = Bukkit.getServer().getPluginCommand(command);
        String permissionName = pluginCommand != null ? pluginCommand.getPermission() : "minecraft.command." + command.toLowerCase();
        List<Permission> permissions = new ArrayList<Permission>();
        if (permissionName != null) {
            permissions.add(new Permission(permissionName));
        }
        return permissions;
    }

    /**
     * substracts a usage from the items meta data. if the items number of uses reaches 0, its lore is cleared
     * @param item item that the command is stored on
     * @return number of uses left
     */
    private int substractFromUses(ItemStack item){
        int usesLeft;
        List<String> lore = item.getItemMeta().getLore();

        if (lore.size() > 1 && lore.get(1).startsWith(UserMessageConstants.USES_PREFIX)){
            ItemMeta itemMeta = item.getItemMeta();
            usesLeft = Integer.parseInt(lore.get(1).substring(UserMessageConstants.USES_PREFIX.length()));
            if (usesLeft > 0) {
                lore.set(1, UserMessageConstants.USES_PREFIX + --usesLeft);
                itemMeta.setLore(lore);
            }
            if (usesLeft <= 0) itemMeta.setLore(Collections.emptyList());
            item.setItemMeta(itemMeta);
            return usesLeft;
        }
        else return Integer.MAX_VALUE;
    }



}
