/*
 * Adds a message for one death cause. The first argument names a cause from Death.CausesOfDeath,
 * and the remaining arguments form the message. The message is appended under that cause's config
 * key unless SubCMDs.CheckExists finds it already there. The lookup and the duplicate check run
 * inside one loop, which leaves the key, list and message in instance fields for the code after
 * the loop.
 */
package end.greetings.Add_Drop.Death;

import end.greetings.CustomClasses.StringBuilding;
import end.greetings.CustomClasses.SubCMDs;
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

public class AddOtherCausesDeath implements CommandExecutor {
    boolean hasperms = false;
    Plugin plugin = Greetings.getPlugin(Greetings.class);
    /**
     * These three fields are shared by every call to this executor and only mean something after a
     * matching cause in the current call has set them.
     */
    String deathCause;
    List<String> list;
    String msg;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        List<String> perms =  plugin.getConfig().getStringList("Permessions");
        if(sender instanceof Player  ||  sender instanceof ConsoleCommandSender) {
            hasperms = end.greetings.CustomClasses.RoleCheck.checkRole(perms,sender);
            boolean exists = false;
            boolean deathCauseExists = false;
            if (hasperms) {
                // At least two arguments are needed: one for the cause and one or more words for
                // the message.
                if (args.length >= 2) {
                    if (command.getName().equals("AddDeathByOtherCausesMSG")) {
                       for(String s : Death.CausesOfDeath)
                       {
                            // Matching ignores case, but the stored key is the spelling from
                            // CausesOfDeath: if it held FALL, typing fall would store under FALL.
                            // If several entries matched, the last one wins.
                            if(s.equalsIgnoreCase(args[0]))
                            {
                                deathCauseExists = true;
                                deathCause = s;
                                list = plugin.getConfig().getStringList(s);
                                msg = StringBuilding.Build(1, args, " ");
                                exists = SubCMDs.CheckExists(list, msg);
                            }
                       }
                       if(deathCauseExists)
                       {
                           if (exists == false) {
                               list.add(msg);
                               plugin.getConfig().set(deathCause,list);
                               plugin.saveConfig();
                               sender.sendMessage(ChatColor.GREEN + "Message Added");
                           } else//the message already exists
                               sender.sendMessage(ChatColor.RED + "Message Already Exists");
                       }else
                       {
                           sender.sendMessage(ChatColor.RED + "Wrong Death Cause");
                       }
                       }else
                    sender.sendMessage(ChatColor.RED + "Wrong Command");
                } else//Wrong Format
                    sender.sendMessage(ChatColor.RED + "Wrong Command");
            }
        }

        return true;
    }


}
