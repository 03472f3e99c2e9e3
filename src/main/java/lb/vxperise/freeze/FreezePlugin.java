/*
 * Loads the default config, wires the freeze and staffchat commands and their listeners, and holds
 * the state they share: the sets of frozen and staff-chatting player UUIDs and the builder for the
 * freeze inventory. Every command and listener gets this instance and reads those fields directly.
 */
package lb.vxperise.freeze;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import lb.vxperise.freeze.Commands.FreezeCommand;
import lb.vxperise.freeze.Commands.StaffChatCommand;
import lb.vxperise.freeze.listeners.FreezeListeners;
import lb.vxperise.freeze.listeners.StaffChatListeners;
import lb.vxperise.freeze.utils.FreezeInventory;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The Class FreezePlugin.
 */
public class FreezePlugin extends JavaPlugin {

    /** The chattingstaff. */
    public Set<UUID> chattingstaff;

    /** The frozen players. */
    public Set<UUID> frozenPlayers;

    /** The freeze inventory. */
    private FreezeInventory freezeInventory;

    @Override
    public void onEnable() {
        saveDefaultConfig();

        // Commands
        getCommand("freeze").setExecutor(new FreezeCommand(this));
        getCommand("staffchat").setExecutor(new StaffChatCommand(this));

        //Listeners
        Bukkit.getPluginManager().registerEvents(new FreezeListeners(this), this);
        Bukkit.getPluginManager().registerEvents(new StaffChatListeners(this), this);

        // Concurrent key sets are used because the chat listeners read them on the asynchronous
        // chat thread while commands change them on the main thread.
        chattingstaff = ConcurrentHashMap.newKeySet();
        frozenPlayers = ConcurrentHashMap.newKeySet();
        freezeInventory = new FreezeInventory(this);
    }

    /**
     * Gets the freeze inventory.
     *
     * @return the freeze inventory
     */
    public FreezeInventory getFreezeInventory() {
        return freezeInventory;
    }
}
