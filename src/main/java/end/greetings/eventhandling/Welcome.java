/*
 * Sets join messages from the config and offers test commands that show the sender what a join
 * would print. New players read the Greetings list and returning players read
 * Greetings_Old_Player, both coloured by Join_Color. buildMessage and sendTest are also used for
 * deaths. When the chosen list is empty, the server's join message is left unchanged.
 */
package end.greetings.eventhandling;

import end.greetings.CustomClasses.HexToInt;
import end.greetings.CustomClasses.RandomNoGen;
import end.greetings.CustomClasses.RoleCheck;
import end.greetings.Greetings;

import java.awt.Color;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;

public class Welcome implements CommandExecutor, Listener
{
    Plugin plugin = Greetings.getPlugin(Greetings.class);
    boolean hasperms = false;

    @EventHandler
    public void onJoin(PlayerJoinEvent event)
    {
        Player player = event.getPlayer();
        String msg = buildMessage(player.hasPlayedBefore() ? "Greetings_Old_Player" : "Greetings", "Join_Color", player.getName());
        if (msg != null)
        {
            event.setJoinMessage(msg);
        }
    }

    //test commands: what the sender's own first-time (WcNew) or returning (Wc) join would show
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        List<String> perms = plugin.getConfig().getStringList("Permessions");
        if (sender instanceof Player || sender instanceof ConsoleCommandSender)
        {
            hasperms = RoleCheck.checkRole(perms, sender);
            if (hasperms && command.getName().equals("WcNew"))
            {
                sendTest(sender, buildMessage("Greetings", "Join_Color", sender.getName()));
            }
            if (hasperms && command.getName().equals("Wc"))
            {
                sendTest(sender, buildMessage("Greetings_Old_Player", "Join_Color", sender.getName()));
            }
        }
        return true;
    }

    //a random message of the list with the player's name, in the colour saved under colorKey; null when the list is empty
    public static String buildMessage(String listKey, String colorKey, String player)
    {
        Plugin plugin = Greetings.getPlugin(Greetings.class);
        List<String> list = plugin.getConfig().getStringList(listKey);
        // Returning null rather than an empty string lets callers keep the server's default
        // message or report that none exist.
        if (list.isEmpty())
        {
            return null;
        }
        // A missing or malformed colour key gives {0, 0, 0}, so the message comes out black rather
        // than failing.
        int[] ints = HexToInt.turnHexIntoRgb(plugin.getConfig().getString(colorKey));
        // The entry's index comes from RandomNoGen given the list size, only %player% is replaced,
        // and the colour code is prefixed: "Hi %player%" for Alice becomes that colour followed by
        // "Hi Alice".
        return ChatColor.of(new Color(ints[0], ints[1], ints[2])) + list.get(RandomNoGen.generateNum(list.size())).replace("%player%", player);
    }

    public static void sendTest(CommandSender sender, String msg)
    {
        if (msg != null)
        {
            sender.sendMessage(msg);
        }
        else
        {
            sender.sendMessage(ChatColor.RED + "No Messages Found");
        }
    }
}
