// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerInteractEvent extends Event {
}
