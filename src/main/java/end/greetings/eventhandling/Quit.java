/*
 * Sets each quitting player's quit message from Welcome.buildMessage with the "Quittings" and
 * "Leave_Color" keys. It also answers the Bye command by sending that same message, built with the
 * sender's name, as a test. The command works only for players and the console, and only when the
 * sender holds at least one permission listed under "Permessions" in the config, which is read
 * again on every call.
 */
package end.greetings.eventhandling;

import end.greetings.CustomClasses.RoleCheck;
import end.greetings.Greetings;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;

public class Quit implements CommandExecutor, Listener
{
    Plugin plugin = Greetings.getPlugin(Greetings.class);
    /**
     * Each command overwrites this before reading it, so it carries no meaning from one call to
     * the next.
     */
    boolean hasperms = false;

    @EventHandler
    public void onQuit(PlayerQuitEvent event)
    {
        String msg = Welcome.buildMessage("Quittings", "Leave_Color", event.getPlayer().getName());
        // On null the event keeps the server's default quit message.
        if (msg != null)
        {
            event.setQuitMessage(msg);
        }
    }

    //test command: what the sender's own quit would show
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        List<String> perms = plugin.getConfig().getStringList("Permessions");
        if (sender instanceof Player || sender instanceof ConsoleCommandSender)
        {
            hasperms = RoleCheck.checkRole(perms, sender);
            if (hasperms && command.getName().equals("Bye"))
            {
                Welcome.sendTest(sender, Welcome.buildMessage("Quittings", "Leave_Color", sender.getName()));
            }
        }
        // Returning true even when nothing was sent keeps Bukkit from printing the command's usage
        // text.
        return true;
    }
}
