/*
 * Toggles whether the sending player's chat goes to staff chat by adding or removing their UUID in
 * the plugin's shared chattingstaff set, which the staff chat listener reads. Only players holding
 * FastFreeze.staffchat may use it, and it takes no arguments.
 */
package lb.vxperise.freeze.Commands;

import lb.vxperise.freeze.FreezePlugin;
import lb.vxperise.freeze.utils.Colour;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class StaffChatCommand implements CommandExecutor {

    private FreezePlugin plugin;

    public StaffChatCommand(FreezePlugin plugin) {   this.plugin = plugin;   }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(!(sender instanceof Player)) {
            sender.sendMessage(Colour.colour(plugin.getConfig().getString("StaffChat.not-player")));
            return true; }
        // Unlike the other checks, this returns false, which makes Bukkit also send the command's
        // usage text.
        if (args.length != 0) {
        sender.sendMessage(Colour.colour(plugin.getConfig().getString("StaffChat.incorrect-usage")));
        return false;
    }
        if (!sender.hasPermission("FastFreeze.staffchat")) {
        sender.sendMessage(Colour.colour(plugin.getConfig().getString("StaffChat.no-permission")));
        return true; }
        Player player = (Player)sender;
        if (!plugin.chattingstaff.contains(player.getUniqueId())) {
        plugin.chattingstaff.add(player.getUniqueId());
        sender.sendMessage(Colour.colour(plugin.getConfig().getString("StaffChat.enabled")));
        return true; }
        // Reached only when the UUID is already in the set, so this branch always disables staff
        // chat.
        if (plugin.chattingstaff.contains(player.getUniqueId())) {
        plugin.chattingstaff.remove(player.getUniqueId());
        sender.sendMessage(Colour.colour(plugin.getConfig().getString("StaffChat.disabled")));
        return true;
    }
        return true;
    }
}
