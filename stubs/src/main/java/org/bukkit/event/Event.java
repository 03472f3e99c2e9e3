// Stand-in for Bukkit's Event, with the player it is about.
package org.bukkit.event;

import org.bukkit.entity.Player;

public class Event {

    public Player player;
    private boolean cancelled;

    public Player getPlayer() {   return player;   }

    public boolean isCancelled() {   return cancelled;   }

    public void setCancelled(boolean cancelled) {   this.cancelled = cancelled;   }
}
