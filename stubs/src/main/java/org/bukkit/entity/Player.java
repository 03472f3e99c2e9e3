// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player extends CommandSender {

    public Location location = new Location(0, 64, 0, 0, 0);

    public Player(String name, Set<String> permissions) {   super(name, permissions);   }

    public UUID getUniqueId() {   return UUID.nameUUIDFromBytes(name.getBytes());   }

    public String getName() {   return name;   }

    public String getPlayerListName() {   return name;   }

    /**
     * No teleport event fires, unlike Bukkit.
     */
    public void teleport(Location to) {
        location = to;
        System.out.println("[" + name + "] at " + to);
    }

    /**
     * Only prints; no open event fires, unlike Bukkit.
     */
    public void openInventory(Inventory inventory) {
        System.out.println("[" + name + "] opens " + inventory);
    }

    public void closeInventory() {
        System.out.println("[" + name + "] closes");
        Bukkit.server.fire(this, new InventoryCloseEvent());
    }
}
