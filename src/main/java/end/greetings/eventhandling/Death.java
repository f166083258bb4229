/*
 * Sets a player's death message from the config list named after the damage cause, and offers a
 * /RIP command that previews it. ENTITY_ATTACK reads the KILLED list, every other cause reads the
 * list of its own name, and Welcome.buildMessage picks an entry coloured by Death_Color. When the
 * damage came from an entity, %killer% is replaced with the killer's name. An empty list or no
 * recorded last damage leaves the server's own message in place.
 */
package end.greetings.eventhandling;

import end.greetings.CustomClasses.RoleCheck;
import end.greetings.Greetings;

import java.util.List;
import java.util.Locale;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.Plugin;

public class Death implements CommandExecutor, Listener
{
    //every death cause with a list of its own: ENTITY_ATTACK uses KILLED and PROJECTILE uses PROJECTILE
    public static String[] CausesOfDeath = {"CONTACT", "ENTITY_SWEEP_ATTACK", "SUFFOCATION", "FALL", "FIRE", "FIRE_TICK",
            "MELTING", "LAVA", "DROWNING", "BLOCK_EXPLOSION", "ENTITY_EXPLOSION", "VOID", "LIGHTNING", "SUICIDE",
            "STARVATION", "POISON", "MAGIC", "WITHER", "FALLING_BLOCK", "THORNS", "DRAGON_BREATH", "CUSTOM",
            "FLY_INTO_WALL", "HOT_FLOOR", "CRAMMING", "DRYOUT"};

    Plugin plugin = Greetings.getPlugin(Greetings.class);
    boolean hasperms = false;

    @EventHandler
    public void onDeath(PlayerDeathEvent event)
    {
        Player player = event.getEntity();
        EntityDamageEvent damage = player.getLastDamageCause();
        if (damage != null)
        {
            // A projectile death gives the cause name PROJECTILE, so it reads that list by the
            // general rule; only ENTITY_ATTACK is renamed.
            String cause = damage.getCause() == EntityDamageEvent.DamageCause.ENTITY_ATTACK ? "KILLED" : damage.getCause().name();
            String msg = Welcome.buildMessage(cause, "Death_Color", player.getName());
            if (msg != null)
            {
                if (damage instanceof EntityDamageByEntityEvent)
                {
                    // Only deaths from entity damage get %killer% replaced; for other causes the
                    // placeholder stays as written.
                    msg = msg.replace("%killer%", killerName(((EntityDamageByEntityEvent) damage).getDamager()));
                }
                event.setDeathMessage(msg);
            }
        }
    }

    //the shooter of a projectile when that is an entity, else the damager itself
    private static String killerName(Entity damager)
    {
        if (damager instanceof Projectile && ((Projectile) damager).getShooter() instanceof Entity)
        {
            // A shooter that is not an Entity falls through to the projectile's own name below.
            return ((Entity) ((Projectile) damager).getShooter()).getName();
        }
        return damager.getName();
    }

    //test command: /RIP <cause> shows what the sender's own death of that cause would
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        List<String> perms = plugin.getConfig().getStringList("Permessions");
        if (sender instanceof Player || sender instanceof ConsoleCommandSender)
        {
            hasperms = RoleCheck.checkRole(perms, sender);
            if (hasperms && command.getName().equals("RIP"))
            {
                if (args.length == 1)
                {
                    String deathCause = null;
                    // The loop does not break, but each cause name appears once in the array, so
                    // at most one matches; "fall" gives FALL.
                    for (String s : CausesOfDeath)
                    {
                        if (s.equalsIgnoreCase(args[0]))
                        {
                            deathCause = s;
                        }
                    }
                    // KILLED and PROJECTILE are list names outside CausesOfDeath, so they are
                    // accepted here and upper-cased with the root locale, so that "projectile"
                    // reads the PROJECTILE key whatever the default locale.
                    if (args[0].equalsIgnoreCase("KILLED") || args[0].equalsIgnoreCase("PROJECTILE"))
                    {
                        deathCause = args[0].toUpperCase(Locale.ROOT);
                    }
                    if (deathCause != null)
                    {
                        // The preview uses the sender's name for %player% and leaves %killer%
                        // unreplaced.
                        Welcome.sendTest(sender, Welcome.buildMessage(deathCause, "Death_Color", sender.getName()));
                    }
                    else
                    {
                        sender.sendMessage(ChatColor.RED + "Wrong Death Cause");
                    }
                }
                else
                {
                    sender.sendMessage(ChatColor.RED + "Wrong Command");
                }
            }
        }
        return true;
    }
}
