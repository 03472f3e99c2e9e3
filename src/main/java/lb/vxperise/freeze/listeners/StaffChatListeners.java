/*
 * Diverts the chat of players in the plugin's chattingstaff set. The public message is cancelled,
 * and the configured format is sent to every online player holding FastFreeze.staffchat.
 */
package lb.vxperise.freeze.listeners;

import lb.vxperise.freeze.FreezePlugin;
import lb.vxperise.freeze.utils.Colour;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class StaffChatListeners implements Listener {

    private FreezePlugin plugin;

    public StaffChatListeners(FreezePlugin plugin) {  this.plugin = plugin;  }

    @EventHandler
    public void onspeak(AsyncPlayerChatEvent e) {
        if (!plugin.chattingstaff.contains(e.getPlayer().getUniqueId())) {
            return;
        }
        e.setCancelled(true);
        // %player% takes the sender's player list name and %message% the raw text. replace is
        // literal, so regex characters in a message are left as typed.
        plugin.getServer().getOnlinePlayers().stream()
                .filter(player -> player.hasPermission("FastFreeze.staffchat"))
                .forEach(player ->  player.sendMessage(Colour.colour(plugin.getConfig().getString("StaffChat.format")
                        .replace("%player%", e.getPlayer().getPlayerListName())
                        .replace("%message%", e.getMessage()))));
    }
}
