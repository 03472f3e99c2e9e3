// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final String type;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material material, int amount, byte data) {   type = amount + " " + material + ":" + data;   }

    /**
     * Returns the live meta, not a copy as Bukkit does.
     */
    public ItemMeta getItemMeta() {   return meta;   }

    public void setItemMeta(ItemMeta meta) {   this.meta = meta;   }

    public String toString() {   return type + " " + meta;   }
}
