// Stand-in for Bukkit's BanList.
package org.bukkit;

import java.util.Date;

public class BanList {

    public enum Type { NAME }

    /**
     * Only prints the ban; Bukkit records it in the server's ban list.
     */
    public void addBan(String target, String reason, Date expires, String source) {
        System.out.println("banned " + target + ": " + reason);
    }
}
