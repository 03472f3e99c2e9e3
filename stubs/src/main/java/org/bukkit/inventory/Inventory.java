// Stand-in for Bukkit's Inventory.
package org.bukkit.inventory;

public class Inventory {

    private final String title;
    private final ItemStack[] items;

    public Inventory(int size, String title) {   this.title = title; items = new ItemStack[size];   }

    public void setItem(int slot, ItemStack item) {   items[slot] = item;   }

    /**
     * Lists only the filled slots, as the test's expected screen text shows.
     */
    public String toString() {
        String text = title + ", " + items.length + " slots";
        for (int slot = 0; slot < items.length; slot++) {
            text += items[slot] == null ? "" : ", " + slot + ": " + items[slot];
        }
        return text;
    }
}
