// stand-in for the Bukkit server API
package org.bukkit.permissions;

import java.util.HashMap;
import java.util.Map;

public class PermissionAttachment {
    private final Map<String, Boolean> permissions = new HashMap<>();

    /**
     * This only records the value, while Bukkit also recalculates permissions.
     */
    public void setPermission(Permission permission, boolean value) {
        permissions.put(permission.getName(), value);
    }

    public Map<String, Boolean> getPermissions() {
        return permissions;
    }
}
