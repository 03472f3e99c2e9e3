/*
 * Builds the single-row freeze screen that frozen players are kept in, with one decorated pane in
 * slot 4, the middle of slots 0 to 8. Each call to getInventory creates a new inventory instead of
 * sharing one.
 */
package lb.vxperise.freeze.utils;

import java.util.Arrays;

import lb.vxperise.freeze.FreezePlugin;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FreezeInventory {

    private FreezePlugin plugin;

    public FreezeInventory(FreezePlugin plugin) {   this.plugin = plugin;   }

    public Inventory getInventory() {
        Inventory inventory = plugin.getServer().createInventory(null, 9, Colour.colour(plugin.getConfig().getString("Freeze.Freeze-Title")));

        // The config value is cast to a byte and used as the pane's colour data value.
        ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE, 1,  (byte) plugin.getConfig().getInt("Freeze.item-colour"));
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(Colour.colour(plugin.getConfig().getString("Freeze.Freeze-Main")));
        // Adds Unbreaking level 1 within the normal level limit, which gives the pane the
        // enchantment glint.
        meta.addEnchant(Enchantment.DURABILITY, 1, false);
        meta.setLore(Arrays.asList(Colour.colour(plugin.getConfig().getString("Freeze.FreezeLore")),
                Colour.colour(plugin.getConfig().getString("Freeze.discord-link"))));
        item.setItemMeta(meta);
        inventory.setItem(4, item);
        return inventory;
    }
}
