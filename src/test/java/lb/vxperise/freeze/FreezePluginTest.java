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

    private static final String BOB_HI = "[Alex] <Bob> hi\n[Bob] <Bob> hi\n[Dana] <Bob> hi\n";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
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
        assertEquals("[console] §cUsage: /freeze <player>\n[console] §cPlayers only.\n", run("console /freeze", "console /staffchat"));
    }

    @Test
    public void refusesToToggleStaffChat() {
        assertEquals("[Alex] §cUsage: /staffchat\n[Bob] §cNo permission.\n" + BOB_HI + "[Alex] §aStaff chat on.\n",
                run("Alex /staffchat x", "Bob /staffchat", "Bob chat hi", "Alex /staffchat"));
    }

    @Test
    public void togglesAndRoutesStaffChat() {
        assertEquals("[Alex] §aStaff chat on.\n[Alex] §b[Staff] Alex: §fhello\n[Dana] §b[Staff] Alex: §fhello\ncancelled AsyncPlayerChatEvent\n" + BOB_HI
                + "[Alex] §cStaff chat off.\n[Alex] <Alex> hello\n[Bob] <Alex> hello\n[Dana] <Alex> hello\n",
                run("Alex /staffchat", "Alex chat hello", "Bob chat hi", "Alex /staffchat", "Alex chat hello"));
    }
}
