// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {

    /**
     * Final, with no setter, unlike Bukkit's setMessage.
     */
    private final String message;

    public AsyncPlayerChatEvent(String message) {   this.message = message;   }

    public String getMessage() {   return message;   }
}
