/*
 * Handles ShowOtherCausesMsgs, which takes one death cause name and, when it matches an entry of
 * Death.CausesOfDeath ignoring case, sends the messages stored under that entry as a config key.
 * Senders must pass the role check on the Permessions list; no other arguments count is accepted.
 */
package end.greetings.ImportMSGS.Death;

import end.greetings.CustomClasses.RoleCheck;
import end.greetings.CustomClasses.StringBuilding;
import end.greetings.Greetings;
import end.greetings.eventhandling.Death;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class ShowKillsByOtherCauses implements CommandExecutor
{
    Plugin plugin = Greetings.getPlugin(Greetings.class);

    boolean hasperms=false;
    /**
     * Kept as a field between calls; the loop sets it for each entry it visits.
     */
    boolean found=false;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        List<String> perms = plugin.getConfig().getStringList("Permessions");
        hasperms=RoleCheck.checkRole(perms,sender);
        if (hasperms)
        {
            if(command.getName().equals("ShowOtherCausesMsgs"))
            {
                if (args.length==1)
                {
                    for(String s:Death.CausesOfDeath)
                    {
                        if(args[0].equalsIgnoreCase(s))
                        {
                            // The key is the entry s, not the typed text, so input fall for an
                            // entry FALL reads the FALL list.
                            List<String> list=plugin.getConfig().getStringList(s);

                            String messages=StringBuilding.Build(0,list," , ");
                            sender.sendMessage(ChatColor.GREEN+"All Messages: "+messages);
                            found=true;

                            // break stops the loop so the true just set is not overwritten by
                            // later mismatches.
                            break;

                        }
                        else
                        {
                            found=false;

                        }
                    }

                    if (!found)
                    {
                        sender.sendMessage(ChatColor.RED+"Couldn't find death cause");
                    }

                }

                else
                {
                    sender.sendMessage(ChatColor.RED+"Wrong Command");
                }
            }
        }


        return true;
    }
}
