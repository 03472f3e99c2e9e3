// Stand-in for Bukkit's PlayerCommandPreprocessEvent.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class PlayerCommandPreprocessEvent extends Event {
}
