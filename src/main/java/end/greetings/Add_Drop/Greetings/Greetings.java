/*
 * Lets a player or the console add or drop entries in the Greetings config list. Each call rereads
 * the Permessions role list and the Greetings list, edits the list in memory, then writes it back
 * with set and saves the config file. Other sender types, failed role checks and other command
 * names get no reply, and every path returns true so Bukkit shows no usage text.
 */
package end.greetings.Add_Drop.Greetings;

import end.greetings.CustomClasses.RoleCheck;
import end.greetings.CustomClasses.StringBuilding;
import end.greetings.CustomClasses.SubCMDs;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class Greetings implements CommandExecutor
{
    /**
     * Looked up once when the executor is built and shared by every call.
     */
    Plugin plugin = end.greetings.Greetings.getPlugin(end.greetings.Greetings.class);
    /**
     * Scratch fields, overwritten by each call before being read.
     */
    String msg;
    boolean hasperms=false;

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        List<String> perms = plugin.getConfig().getStringList("Permessions");

        if (sender instanceof Player || sender instanceof ConsoleCommandSender)
        {
            hasperms=RoleCheck.checkRole(perms,sender);
            if (hasperms && command.getName().equals("Greetings"))
            {
                List<String> list=plugin.getConfig().getStringList("Greetings");
                // Needs add or drop plus at least one word of text.
                if(args.length>=2)
                {
                    if(args[0].compareToIgnoreCase("add")==0)
                    {

                        // Index 1 is passed so the build starts past the add or drop word held at
                        // index 0.
                        msg=StringBuilding.Build(1,args," ");
                        boolean exists=SubCMDs.CheckExists(list,msg);
                        if (!exists)
                        {
                            list.add(msg);
                            plugin.getConfig().set("Greetings",list);
                            plugin.saveConfig();
                            sender.sendMessage(ChatColor.GREEN+"Message Added");
                        }
                        else
                        {
                            sender.sendMessage(ChatColor.RED+"Message Already Exists");
                        }
                    }
                    else if(args[0].compareToIgnoreCase("drop")==0)
                    {
                        boolean found=false;

                        msg=StringBuilding.Build(1,args," ");

                        // Decrementing i after a removal revisits the same index, which now holds
                        // the next element; for [Hi, hi, Yo] and msg HI, both Hi and hi are
                        // removed and Yo stays.
                        for (int i=0;i<list.size();i++)
                        {
                            if (list.get(i).compareToIgnoreCase(msg)==0)
                            {
                                list.remove(i--);
                                found=true;
                            }
                        }
                        // The list is written back and saved even when nothing matched.
                        plugin.getConfig().set("Greetings",list);
                        plugin.saveConfig();
                        if(found)
                        {
                            sender.sendMessage(ChatColor.GREEN+"Msg Removed");
                        }
                        else
                        {
                            sender.sendMessage(ChatColor.RED+"can't find the Msg");

                        }
                    }
                    else
                    {
                        sender.sendMessage(ChatColor.RED+"Wrong Command");
                    }
                }
                else
                {
                    sender.sendMessage(ChatColor.RED+"Wrong command");
                }
            }
        }
        return true;
    }
}
