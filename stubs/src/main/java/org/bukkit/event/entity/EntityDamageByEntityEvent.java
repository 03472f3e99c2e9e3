// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Carries no damage amount or cause, only the two players.
 */
public class EntityDamageByEntityEvent extends Event {

    private final Player victim;

    public EntityDamageByEntityEvent(Player victim) {   this.victim = victim;   }

    public Player getDamager() {   return player;   }

    public Player getEntity() {   return victim;   }
}
