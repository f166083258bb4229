/*
 * Removes a message from one death cause's list for the DropDeathByOtherCausesMSG command. The
 * first argument is matched against Death.CausesOfDeath, ignoring case, to pick the config key,
 * and the remaining arguments are joined into the message. Every list entry equal to that message,
 * ignoring case, is removed. The list is written back and saved either way, and the reply says
 * whether anything was removed.
 */
package end.greetings.Add_Drop.Death;

import end.greetings.CustomClasses.StringBuilding;
import end.greetings.Greetings;
import end.greetings.eventhandling.Death;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class DropOtherCausesDeath implements CommandExecutor {
    boolean hasperms = false;
    Plugin plugin = Greetings.getPlugin(Greetings.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        List<String> perms =  plugin.getConfig().getStringList("Permessions");
        if(sender instanceof Player  ||  sender instanceof ConsoleCommandSender) {
            hasperms = end.greetings.CustomClasses.RoleCheck.checkRole(perms,sender);
            if (hasperms) {
                if (command.getName().equals("DropDeathByOtherCausesMSG")) {
                    // With fewer than two arguments no reply is sent.
                    if (args.length >= 2) {
                        boolean DeathCauseExists = false;
                        boolean found = false;
                        // Stays null unless a cause matched; the branch that reads it is only
                        // entered in that case.
                        List<String> list = null;
                        String DeathCause = "";
                        for(String s : Death.CausesOfDeath){
                            if(s.equalsIgnoreCase(args[0]))
                            {
                                list = plugin.getConfig().getStringList(s);
                                DeathCauseExists = true;
                                DeathCause = s;
                            }
                        }
                        if(!DeathCauseExists)
                        {
                            sender.sendMessage(ChatColor.RED + "The Death Cause Doesn't Exist");
                        }else
                        {
                            String msg = StringBuilding.Build(1,args," ");
                            for(int i =0;i < list.size();i++)
                            {
                                if(list.get(i).compareToIgnoreCase(msg) == 0)
                                {
                                    // Decrementing i after a removal keeps the scan on the entry
                                    // that slid into slot i. For example, with [a, A, b] and msg
                                    // a, index 0 is removed twice before b is checked.
                                    list.remove(i--);
                                    found = true;
                                }
                            }
                            // The list is saved even when nothing was removed, which rewrites the
                            // same list.
                            plugin.getConfig().set(DeathCause,list);
                            plugin.saveConfig();
                            if(found)
                                sender.sendMessage(ChatColor.GREEN + "Msg Removed");
                            else
                                sender.sendMessage(ChatColor.RED + "can't find the Msg");
                        }
                    }
                }
            }
        }
        return true;
    }
}
