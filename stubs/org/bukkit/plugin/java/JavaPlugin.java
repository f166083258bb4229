// Stand-in for the Bukkit API (see README): only what the Greetings plug-in calls, with the real signatures.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin
{
    private static final Map<Class<?>, JavaPlugin> PLUGINS = new HashMap<>();

    private Server server;
    private File dataFolder;
    private FileConfiguration config;

    public JavaPlugin()
    {
        PLUGINS.put(getClass(), this);
    }

    /** What the server hands the plug-in before it enables it. */
    public final void init(Server server, File dataFolder)
    {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    /** The instance of that class that the server made. */
    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz)
    {
        // A class with no registered instance gives null in this stub, unlike Bukkit, which throws
        // IllegalArgumentException for a class that no plug-in provides.
        return clazz.cast(PLUGINS.get(clazz));
    }

    public Server getServer()
    {
        return server;
    }

    public PluginCommand getCommand(String name)
    {
        return server.getPluginCommand(name);
    }

    /** Read once: the data folder's config.yml when there is one, else the bundled one, which is also its defaults. */
    @Override
    public FileConfiguration getConfig()
    {
        if (config == null)
        {
            config = new FileConfiguration();
            File file = configFile();
            FileConfiguration defaults = new FileConfiguration();
            try (InputStream in = file.exists() ? new FileInputStream(file) : bundledConfig(); InputStream bundled = bundledConfig())
            {
                config.load(in);
                defaults.load(bundled);
                config.setDefaults(defaults);
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    @Override
    public void saveConfig()
    {
        try
        {
            getConfig().save(configFile());
        }
        catch (IOException e)
        {
            // A failed save throws in this stub, unlike Bukkit, which logs the IOException and
            // carries on.
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig()
    {
        File file = configFile();
        if (!file.exists())
        {
            file.getParentFile().mkdirs();
            try (InputStream in = bundledConfig())
            {
                Files.copy(in, file.toPath());
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    private File configFile()
    {
        return new File(dataFolder, "config.yml");
    }

    private InputStream bundledConfig()
    {
        return getClass().getResourceAsStream("/config.yml");
    }
}
