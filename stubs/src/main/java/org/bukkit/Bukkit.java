// Stand-in for the Minecraft server and its console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

    public static Bukkit server;
    private final Map<String, Player> players = new LinkedHashMap<>();
    public final Map<String, Command> commands = new LinkedHashMap<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final Map<Long, List<Runnable>> tasks = new LinkedHashMap<>();
    private long tick;

    public Bukkit(File folder) throws ReflectiveOperationException {
        server = this;
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(folder, "plugins/" + description.get("name"));
        plugin.onEnable();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        new Bukkit(new File("."));
        new Scanner(System.in).useDelimiter("\\R").forEachRemaining(server::run);
    }

    /**
     * Accepts "join name perms...", "console /cmd args" or "name action args". Unlike Bukkit's
     * clock, each call advances one tick, so a task delayed n runs after n lines, counting the one
     * that scheduled it.
     */
    public void run(String line) {
        String[] words = line.split(" ");
        Player player = players.get(words[0]);
        String[] rest = Arrays.copyOfRange(words, Math.min(2, words.length), words.length);
        try {
            switch (player == null ? words[0] : words[1]) {
                case "join": players.put(words[1], new Player(words[1], Set.of(rest))); break;
                case "console": dispatch(new CommandSender("console", null), words[1], rest); break;
                case "chat":
                    String text = String.join(" ", rest);
                    if (!fire(player, new AsyncPlayerChatEvent(text))) {
                        players.values().forEach(target -> target.sendMessage("<" + words[0] + "> " + text));
                    }
                    break;
                case "move":
                    Location from = player.location;
                    player.location = new Location(Double.parseDouble(rest[0]), Double.parseDouble(rest[1]), Double.parseDouble(rest[2]),
                            rest.length > 4 ? Float.parseFloat(rest[3]) : from.getYaw(), rest.length > 4 ? Float.parseFloat(rest[4]) : from.getPitch());
                    if (fire(player, new PlayerMoveEvent(from, player.location))) {
                        player.location = from;
                    }
                    break;
                case "interact": fire(player, new PlayerInteractEvent()); break;
                case "click": fire(player, new InventoryClickEvent()); break;
                case "close": player.closeInventory(); break;
                case "hit": fire(player, new EntityDamageByEntityEvent(players.get(rest[0]))); break;
                case "quit": fire(player, new PlayerQuitEvent()); players.remove(words[0]); break;
                default:
                    if (!fire(player, new PlayerCommandPreprocessEvent())) {
                        dispatch(player, words[1], rest);
                    }
            }
        } catch (RuntimeException e) {
            System.out.println("error: " + e);
        }
        List<Runnable> due = tasks.remove(++tick);
        if (due != null) {
            due.forEach(Runnable::run);
        }
    }

    private void dispatch(CommandSender sender, String line, String[] args) {
        Command command = commands.get(line.substring(1));
        command.executor.onCommand(sender, command, line.substring(1), args);
    }

    public boolean fire(Player player, Event event) {
        event.player = player;
        handlers.forEach((method, listener) -> {
            try {
                if (method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            } catch (ReflectiveOperationException e) {
                // A handler's exception stops the remaining handlers and is printed by run's
                // catch; Bukkit logs it and still calls the rest.
                throw new IllegalStateException(e.getCause());
            }
        });
        if (event.isCancelled()) {
            System.out.println("cancelled " + event.getClass().getSimpleName());
        }
        return event.isCancelled();
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                handlers.put(method, listener);
            }
        }
    }

    public void schedule(Runnable task, long delay) {   tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);   }

    public static Player getPlayer(String name) {   return server.players.get(name);   }

    /**
     * Returns the server itself, where Bukkit returns a separate PluginManager.
     */
    public static Bukkit getPluginManager() {   return server;   }

    /**
     * Gives a new list on each call, unlike Bukkit's shared server ban list.
     */
    public static BanList getBanList(BanList.Type type) {   return new BanList();   }

    public Collection<Player> getOnlinePlayers() {   return players.values();   }

    /**
     * The holder is ignored.
     */
    public Inventory createInventory(Object holder, int size, String title) {   return new Inventory(size, title);   }
}
