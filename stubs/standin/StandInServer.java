// Stand-in for a Minecraft server (see README): it loads the plug-in that plugin.yml names and runs a console.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.projectiles.ProjectileSource;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager
{
    private final File pluginsFolder;
    private final PrintStream out;
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, KnownPlayer> players = new HashMap<>();
    private final Console console = new Console();
    private JavaPlugin plugin;

    public StandInServer(File pluginsFolder, PrintStream out)
    {
        this.pluginsFolder = pluginsFolder;
        this.out = out;
    }

    public static void main(String[] args) throws Exception
    {
        StandInServer server = new StandInServer(new File("plugins"), System.out);
        server.enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
        {
            try
            {
                server.run(line);
            }
            catch (RuntimeException e)
            {
                System.out.println("Could not do that: " + e);
            }
        }
        server.disable();
    }

    /** Reads plugin.yml, creates its main class, binds its commands and enables it. */
    @SuppressWarnings("unchecked")
    public void enable() throws Exception
    {
        Map<String, Object> description;
        try (InputStream in = getClass().getResourceAsStream("/plugin.yml"))
        {
            description = new Yaml().load(in);
        }
        for (String name : ((Map<String, Object>) description.get("commands")).keySet())
        {
            commands.put(name.toLowerCase(), new PluginCommand(name));
        }
        // The main class comes from the plugin.yml on this program's own classpath, whereas Bukkit
        // loads each plug-in jar from the plugins folder with its own class loader.
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        // onLoad is never called here, whereas Bukkit calls it before onEnable.
        plugin.onEnable();
    }

    public void disable()
    {
        plugin.onDisable();
    }

    /** One console line: a command, "NAME: command", "op NAME", "perm NAME NODE", "join NAME", "quit NAME" or "die NAME CAUSE [KILLER]". */
    public void run(String line)
    {
        String[] words = line.trim().split(" +");
        if (words[0].isEmpty())
        {
            return;
        }
        if (words[0].endsWith(":"))
        {
            KnownPlayer player = online(words[0].substring(0, words[0].length() - 1));
            if (player != null)
            {
                command(player, Arrays.copyOfRange(words, 1, words.length));
            }
            return;
        }
        switch (words[0])
        {
            case "op":
                known(words[1]).op = true;
                out.println("Made " + words[1] + " a server operator");
                break;
            case "perm":
                known(words[1]).permissions.add(words[2]);
                out.println("Gave " + words[1] + " the permission " + words[2]);
                break;
            case "join":
                join(known(words[1]));
                break;
            case "quit":
                quit(online(words[1]));
                break;
            case "die":
                die(online(words[1]), DamageCause.valueOf(words[2].toUpperCase()), words.length > 3 ? words[3] : null);
                break;
            default:
                command(console, words);
        }
    }

    @Override
    public PluginManager getPluginManager()
    {
        return this;
    }

    @Override
    public PluginCommand getPluginCommand(String name)
    {
        // Only the command names listed in plugin.yml are found here, not their aliases or
        // "plugin:name" forms, which Bukkit's command map also resolves.
        return commands.get(name.toLowerCase());
    }

    @Override
    public void registerEvents(Listener listener, Plugin plugin)
    {
        // The plugin argument is ignored here, whereas Bukkit ties each handler to its plugin and
        // throws if that plugin is not enabled.
        listeners.add(listener);
    }

    private void command(CommandSender sender, String[] words)
    {
        String label = words[0].startsWith("/") ? words[0].substring(1) : words[0];
        PluginCommand command = getPluginCommand(label);
        if (command == null)
        {
            out.println("Unknown command");
            return;
        }
        try
        {
            command.execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
        }
        catch (RuntimeException e)
        {
            out.println("An internal error occurred while attempting to perform this command: " + e);
        }
    }

    private void join(KnownPlayer player)
    {
        player.online = true;
        PlayerJoinEvent event = new PlayerJoinEvent(player, ChatColor.YELLOW + player.name + " joined the game");
        fire(event);
        player.playedBefore = true;
        broadcast(event.getJoinMessage());
    }

    private void quit(KnownPlayer player)
    {
        if (player != null)
        {
            PlayerQuitEvent event = new PlayerQuitEvent(player, ChatColor.YELLOW + player.name + " left the game");
            fire(event);
            player.online = false;
            broadcast(event.getQuitMessage());
        }
    }

    /** With a killer, ENTITY_ATTACK comes from an entity of that name, PROJECTILE from a projectile that it shot. */
    private void die(KnownPlayer player, DamageCause cause, String killer)
    {
        if (player != null)
        {
            Mob mob = new Mob(killer);
            Entity damager = cause == DamageCause.PROJECTILE ? new Arrow(mob) : mob;
            player.lastDamageCause = killer == null ? new EntityDamageEvent(cause) : new EntityDamageByEntityEvent(damager, cause);
            // Every death starts with the fixed text "NAME died", whatever the cause, whereas
            // Bukkit passes the game's own death message, such as one naming the shooter.
            PlayerDeathEvent event = new PlayerDeathEvent(player, player.name + " died");
            fire(event);
            broadcast(event.getDeathMessage());
        }
    }

    /** Calls each @EventHandler method of the registered listeners that takes this event. */
    private void fire(Object event)
    {
        for (Listener listener : listeners)
        {
            for (Method method : listener.getClass().getMethods())
            {
                // Handlers run in registration order and method order, ignoring EventPriority and
                // ignoreCancelled, unlike Bukkit, which sorts handlers by priority.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    try
                    {
                        method.invoke(listener, event);
                    }
                    catch (ReflectiveOperationException e)
                    {
                        out.println("Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName() + ": " + e);
                    }
                }
            }
        }
    }

    private void broadcast(String message)
    {
        if (message != null)
        {
            for (KnownPlayer player : players.values())
            {
                if (player.online)
                {
                    player.sendMessage(message);
                }
            }
            console.sendMessage(message);
        }
    }

    private KnownPlayer known(String name)
    {
        return players.computeIfAbsent(name, KnownPlayer::new);
    }

    private KnownPlayer online(String name)
    {
        KnownPlayer player = players.get(name);
        if (player == null || !player.online)
        {
            out.println(name + " is not online");
            return null;
        }
        return player;
    }

    private class Console implements ConsoleCommandSender
    {
        @Override
        public void sendMessage(String message)
        {
            out.println(message);
        }

        @Override
        public String getName()
        {
            return "CONSOLE";
        }

        @Override
        public boolean isOp()
        {
            return true;
        }

        @Override
        public boolean hasPermission(String name)
        {
            return true;
        }
    }

    /** A player who has been named on this server, online or not. */
    private class KnownPlayer implements Player
    {
        final String name;
        final Set<String> permissions = new HashSet<>();
        boolean op;
        boolean online;
        boolean playedBefore;
        EntityDamageEvent lastDamageCause;

        KnownPlayer(String name)
        {
            this.name = name;
        }

        @Override
        public void sendMessage(String message)
        {
            out.println("[to " + name + "] " + message);
        }

        @Override
        public String getName()
        {
            return name;
        }

        @Override
        public boolean isOp()
        {
            return op;
        }

        /** Operators have every permission, others those they were given. */
        @Override
        public boolean hasPermission(String name)
        {
            return op || permissions.contains(name);
        }

        @Override
        public boolean hasPlayedBefore()
        {
            return playedBefore;
        }

        @Override
        public EntityDamageEvent getLastDamageCause()
        {
            return lastDamageCause;
        }
    }

    private static class Mob implements Entity, ProjectileSource
    {
        private final String name;

        Mob(String name)
        {
            this.name = name;
        }

        @Override
        public String getName()
        {
            return name;
        }

        @Override
        public EntityDamageEvent getLastDamageCause()
        {
            return null;
        }
    }

    private static class Arrow implements Projectile
    {
        private final ProjectileSource shooter;

        Arrow(ProjectileSource shooter)
        {
            this.shooter = shooter;
        }

        @Override
        public String getName()
        {
            return "Arrow";
        }

        @Override
        public EntityDamageEvent getLastDamageCause()
        {
            return null;
        }

        @Override
        public ProjectileSource getShooter()
        {
            return shooter;
        }
    }
}
