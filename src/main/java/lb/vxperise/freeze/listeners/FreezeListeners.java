/*
 * Enforces the freeze on players whose UUID is in the plugin's frozen set: their chat, commands,
 * interactions and inventory clicks are cancelled, horizontal movement is undone, damage to them
 * is blocked, and the freeze inventory is forced to stay open. Players not in the set pass through
 * each handler untouched. A frozen player who quits is reported to staff, removed from the set and
 * banned.
 */
package lb.vxperise.freeze.listeners;

import lb.vxperise.freeze.FreezePlugin;
import lb.vxperise.freeze.utils.Colour;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class FreezeListeners implements Listener {

    private FreezePlugin plugin;

    public FreezeListeners(FreezePlugin plugin) {   this.plugin = plugin;   }

    @EventHandler
    public void onFreezeSpeak(AsyncPlayerChatEvent e) {
        if (!plugin.frozenPlayers.contains(e.getPlayer().getUniqueId())) {
            return;
        }
        e.setCancelled(true);
    }

    @EventHandler
    public void onFreezeMove(PlayerMoveEvent event) {
        Player player = event.getPlayer();
        Location location = event.getFrom();
        if (!(plugin.frozenPlayers.contains(event.getPlayer().getUniqueId()))) {
            return;
        }
        // Only X and Z are compared, so falling, jumping and turning the head still pass. Moving
        // from x=10.0 to x=10.3 teleports the player back to x=10.0 while keeping the new pitch
        // and yaw.
        if ((event.getTo().getX() != location.getX()) || (event.getTo().getZ() != location.getZ())) {
            location.setPitch(event.getTo().getPitch());
            location.setYaw(event.getTo().getYaw());
            player.teleport(location);
        }
    }

    @EventHandler
    public void onFreezeCommand(PlayerCommandPreprocessEvent e) {
        if (!plugin.frozenPlayers.contains(e.getPlayer().getUniqueId())) {
            return;
        }
        e.setCancelled(true);
    }

    @EventHandler
    public void onFreezeInteract(PlayerInteractEvent e) {
        if (!plugin.frozenPlayers.contains(e.getPlayer().getUniqueId())) {
            return;
        }
        e.setCancelled(true);
    }

    @EventHandler
    public void onCloseInventory(InventoryCloseEvent e) {
        if (!plugin.frozenPlayers.contains(e.getPlayer().getUniqueId())) {
            return;
        }
        // Reopening is delayed one tick so it runs after the close has finished.
        new BukkitRunnable() {
            public void run() {
                e.getPlayer().openInventory(plugin.getFreezeInventory().getInventory());
            }
        }.runTaskLater(plugin, 1L);
    }

    @EventHandler
    public void onClickInventory(InventoryClickEvent e) {
        if (!plugin.frozenPlayers.contains(e.getWhoClicked().getUniqueId())) {
            return;
        }
        e.setCancelled(true);
    }

    @EventHandler
    public void onFreezeLeave(PlayerQuitEvent e) {
        if (!plugin.frozenPlayers.contains(e.getPlayer().getUniqueId())) {
            return;
        }
        // Only online players holding FastFreeze.freeze receive the leave notice.
        plugin.getServer().getOnlinePlayers().stream().filter(target -> target.hasPermission("FastFreeze.freeze")).forEach(target -> target.sendMessage(Colour.colour(plugin.getConfig().getString("Freeze.freeze-left-format"))));

        plugin.frozenPlayers.remove(e.getPlayer().getUniqueId());
        // Bans by name with the configured reason. The null expiry makes the ban permanent, and
        // the null source leaves it unset.
        Bukkit.getBanList(BanList.Type.NAME).addBan(e.getPlayer().getName(), plugin.getConfig().getString("Freeze.Ban-reason"), null, null);
    }

    @EventHandler
    public void onFreezeHit(EntityDamageByEntityEvent e) {
        if (!(e.getEntity() instanceof Player)) {
            return;
        }
        Player player = (Player) e.getEntity();
        if (!plugin.frozenPlayers.contains(player.getUniqueId())) {
        return;
    }
        // The message goes to whatever entity dealt the damage. Its key is read from the top level
        // of the config, not under Freeze.
        e.setCancelled(true);
        e.getDamager().sendMessage(Colour.colour(plugin.getConfig().getString("frozen-hit")));
    }
}
