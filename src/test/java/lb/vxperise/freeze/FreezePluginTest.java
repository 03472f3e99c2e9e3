/*
 * Drives the plugin through the server harness by feeding it text lines, then compares everything
 * printed to standard output with exact expected strings. Before each test a fresh server loads
 * the plugin into a temporary folder, and three players join: Alex and Dana with the freeze and
 * staff chat permissions, Bob with none. Every run call clears the captured output first, so the
 * joins and earlier calls never show up in a result.
 */
package lb.vxperise.freeze;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FreezePluginTest {

    /**
     * Printed whenever Bob's frozen screen opens: a 9-slot inventory whose only item, in slot 4,
     * is one enchanted pane with a name and two lore lines.
     */
    private static final String SCREEN = "[Bob] opens §bFrozen, 9 slots, 4: 1 STAINED_GLASS_PANE:3 §cFrozen [§7Stay online., §7discord.gg/example] {DURABILITY=1}\n";
    /**
     * Chat that is not routed reaches every online player in join order, Bob included.
     */
    private static final String BOB_HI = "[Alex] <Bob> hi\n[Bob] <Bob> hi\n[Dana] <Bob> hi\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        // The constructor replaces the static Bukkit.server, so each test starts with a new plugin
        // whose config lives in the temporary folder.
        new Bukkit(folder.getRoot());
        run("join Alex FastFreeze.freeze FastFreeze.staffchat", "join Bob", "join Dana FastFreeze.freeze FastFreeze.staffchat");
    }

    private String run(String... lines) {
        out.reset();
        for (String line : lines) {
            Bukkit.server.run(line);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void loadsWithConfigAndCommands() {
        // The console holds every permission, so a bare /freeze reaches the usage check, while
        // /staffchat turns it away because it is not a player.
        assertEquals("[console] §cUsage: /freeze <player>\n[console] §cPlayers only.\n", run("console /freeze", "console /staffchat"));
    }

    @Test
    public void freezes() {
        assertEquals("[Alex] §aYou froze Bob.\n[Bob] §cYou are frozen.\n" + SCREEN + "cancelled PlayerInteractEvent\n", run("Alex /freeze Bob", "Bob interact"));
    }

    @Test
    public void unfreezes() {
        assertEquals("[console] §aYou froze Bob.\n[Bob] §cYou are frozen.\n" + SCREEN, run("console /freeze Bob"));
        // A second /freeze on a frozen player unfreezes him; his screen closes and his interact is
        // no longer cancelled.
        assertEquals("[Alex] §aPlayer unfrozen.\n[Bob] §aYou are unfrozen.\n[Bob] closes\n", run("Alex /freeze Bob", "Bob interact"));
    }

    @Test
    public void refusesToFreeze() {
        // Checks run in this order: permission, argument count, player lookup, self, staff target.
        // No one ends up frozen, so the interacts print nothing.
        assertEquals("[Bob] §cNo permission.\n[Bob] §cNo permission.\n[Alex] §cUsage: /freeze <player>\n[Alex] §cPlayer not found.\n"
                + "[Alex] §cNot yourself.\n[Alex] §cNot staff.\n", run("Bob /freeze", "Bob /freeze Alex", "Alex /freeze Bob Dana",
                "Alex /freeze Nobody", "Alex /freeze Alex", "Alex /freeze Dana", "Alex interact", "Bob interact", "Dana interact"));
    }

    @Test
    public void holdsAFrozenPlayer() {
        run("Alex /freeze Bob");
        // Moving Bob from y 64 to y 70 on the same x and z passes silently. Moving to x 5
        // teleports him back to 0 70 0 but keeps the new yaw 90 and pitch 10. Closing the screen
        // reopens it at once.
        assertEquals("cancelled AsyncPlayerChatEvent\ncancelled PlayerCommandPreprocessEvent\ncancelled PlayerInteractEvent\ncancelled InventoryClickEvent\n"
                + "[Bob] at 0.0 70.0 0.0 90.0 10.0\n[Alex] §cThat player is frozen.\ncancelled EntityDamageByEntityEvent\n[Bob] closes\n" + SCREEN,
                run("Bob chat hi", "Bob /staffchat", "Bob interact", "Bob click", "Bob move 0 70 0", "Bob move 5 70 0 90 10", "Alex hit Bob", "Bob close"));
    }

    @Test
    public void letsOthersBe() {
        // With nobody frozen, nothing is cancelled and Bob's quit brings no ban.
        assertEquals("", run("Bob interact", "Bob click", "Bob move 5 64 0", "Alex hit Bob", "Bob quit"));
    }

    @Test
    public void bansAFrozenPlayerWhoLeaves() {
        run("Alex /freeze Bob");
        // Staff are alerted in join order before the ban. The rejoined Bob's interact prints
        // nothing, so he is no longer held.
        assertEquals("[Alex] §cA frozen player left.\n[Dana] §cA frozen player left.\nbanned Bob: Left while frozen\n", run("Bob quit", "join Bob", "Bob interact"));
    }

    @Test
    public void refusesToToggleStaffChat() {
        assertEquals("[Alex] §cUsage: /staffchat\n[Bob] §cNo permission.\n" + BOB_HI + "[Alex] §aStaff chat on.\n",
                run("Alex /staffchat x", "Bob /staffchat", "Bob chat hi", "Alex /staffchat"));
    }

    @Test
    public void togglesAndRoutesStaffChat() {
        // While the toggle is on, Alex's chat reaches only staff holders and the public event is
        // cancelled; Bob's chat stays public.
        assertEquals("[Alex] §aStaff chat on.\n[Alex] §b[Staff] Alex: §fhello\n[Dana] §b[Staff] Alex: §fhello\ncancelled AsyncPlayerChatEvent\n" + BOB_HI
                + "[Alex] §cStaff chat off.\n[Alex] <Alex> hello\n[Bob] <Alex> hello\n[Dana] <Alex> hello\n",
                run("Alex /staffchat", "Alex chat hello", "Bob chat hi", "Alex /staffchat", "Alex chat hello"));
    }
}
