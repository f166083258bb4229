package end.greetings;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Map;

import net.md_5.bungee.api.ChatColor;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/** Loads the plug-in in the stand-in server, with its data in a folder of the test's own. */
abstract class PluginTest
{
    static final String GREEN = ChatColor.GREEN.toString();
    static final String RED = ChatColor.RED.toString();

    /**
     * A fresh folder for each test, so no config.yml carries over from another.
     */
    @TempDir
    File folder;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    private StandInServer server;

    @BeforeEach
    void startServer() throws Exception
    {
        // UTF-8 here and in toString keeps the non-ASCII colour codes intact.
        server = new StandInServer(folder, new PrintStream(printed, true, "UTF-8"));
        server.enable();
    }

    /** Runs console lines and returns what they printed. */
    String run(String... lines) throws Exception
    {
        // Only the output of these lines is returned.
        printed.reset();
        for (String line : lines)
        {
            server.run(line);
        }
        return printed.toString("UTF-8");
    }

    /** A key of the saved config.yml. */
    Object saved(String key) throws Exception
    {
        // Read from disk, so this checks what saveConfig wrote rather than the config in memory.
        try (InputStream in = new FileInputStream(new File(folder, "Greetings/config.yml")))
        {
            return new Yaml().<Map<String, Object>>load(in).get(key);
        }
    }

    static String colour(int rgb)
    {
        // Built the same way the plug-in builds its colours, so the strings compare equal.
        return ChatColor.of(new Color(rgb)).toString();
    }
}
