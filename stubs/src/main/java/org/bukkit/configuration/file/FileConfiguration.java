// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {

    private final Map<?, ?> root;

    public FileConfiguration(Map<?, ?> root) {   this.root = root;   }

    private Object get(String path) {
        Object node = root;
        for (String key : path.split("\\.")) {
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    public String getString(String path) {   return (String) get(path);   }

    public List<String> getStringList(String path) {   return (List<String>) get(path);   }

    /**
     * A missing path throws here; Bukkit's getInt gives 0.
     */
    public int getInt(String path) {   return (Integer) get(path);   }
}
