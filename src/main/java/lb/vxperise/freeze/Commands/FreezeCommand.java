/*
 * Toggles the freeze state of one online player named in the single argument. A freeze adds the
 * target's UUID to the plugin's shared frozen set, which the listeners check to block that
 * player's actions, and opens the freeze inventory. A second call on a frozen target removes the
 * UUID and closes the inventory. All replies come from config keys passed through Colour.colour.
 */
package lb.vxperise.freeze.Commands;

import lb.vxperise.freeze.FreezePlugin;
import lb.vxperise.freeze.utils.Colour;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FreezeCommand implements CommandExecutor {

    private FreezePlugin plugin;

    public FreezeCommand(FreezePlugin plugin) {   this.plugin = plugin;   }

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final  String[] args)  {
        if (!sender.hasPermission("FastFreeze.freeze")) {
            sender.sendMessage(Colour.colour(this.plugin.getConfig().getString("Permission.no-permission")));
            return true;
        }
        // Any argument count other than one prints every line of the configured usage list and
        // does nothing else.
        if (args.length != 1) {
            for (final String line : this.plugin.getConfig().getStringList("Freeze.incorrect-usage")) {
                sender.sendMessage(Colour.colour(line));
            }
            return true;
        }
        final Player target = Bukkit.getPlayer(args[0]);
        if (target == null) {
            sender.sendMessage(Colour.colour(this.plugin.getConfig().getString("Usage.target-not-found")));
        } else {
            Player player = sender instanceof Player ? (Player)sender : null;
            // Unfreezing is checked before the self and staff checks, so a frozen target is
            // released even if it holds the freeze permission.
            if (this.plugin.frozenPlayers.contains(target.getUniqueId())) {
                // The UUID must leave the set before closeInventory, or the close listener would
                // reopen the freeze inventory one tick later.
                this.plugin.frozenPlayers.remove(target.getUniqueId());
                sender.sendMessage(Colour.colour(this.plugin.getConfig().getString("Freeze.player-unfrozen")));
                target.sendMessage(Colour.colour(this.plugin.getConfig().getString("Freeze.player-frozen")));
                target.closeInventory();
                return true;
            }
            // Console senders leave player null, so only a player sender can be stopped by this
            // self check.
            if (player != null && player.getUniqueId().equals(target.getUniqueId())) {
                sender.sendMessage(Colour.colour(this.plugin.getConfig().getString("Freeze.cant-freeze-yourself")));
                return true;
            }
            if (target.hasPermission("FastFreeze.freeze")) {
                sender.sendMessage(Colour.colour(this.plugin.getConfig().getString("Freeze.cant-freeze-staff")));
                return true;
            }
            sender.sendMessage(Colour.colour(this.plugin.getConfig().getString("Freeze.You-have-frozen").replaceAll("%target%", target.getName())));
            target.sendMessage(Colour.colour(this.plugin.getConfig().getString("Freeze.You-have-been-frozen")));
            this.plugin.frozenPlayers.add(target.getUniqueId());
            target.openInventory(this.plugin.getFreezeInventory().getInventory());
        }
        return true;
    }
}
