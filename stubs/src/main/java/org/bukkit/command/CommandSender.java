// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.Set;

public class CommandSender {

    protected final String name;
    /** Null for every permission. */
    private final Set<String> permissions;

    public CommandSender(String name, Set<String> permissions) {   this.name = name; this.permissions = permissions;   }

    /**
     * Prints to standard output instead of delivering the message.
     */
    public void sendMessage(String message) {   System.out.println("[" + name + "] " + message);   }

    public boolean hasPermission(String permission) {   return permissions == null || permissions.contains(permission);   }
}
