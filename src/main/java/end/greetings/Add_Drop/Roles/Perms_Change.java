/*
 * Lets operators and the console edit the role names under Permessions, which the add, drop and
 * show handlers pass to RoleCheck.checkRole. The list is read from the config once, when the
 * executor is built, and kept in a field; RoleChange add and drop edit that same list, ShowRoles
 * prints it, and SetDefaultRoles resets it, each write going back to the config with set and a
 * save. The three command-name checks are separate ifs, so at most one of them matches a given
 * command.
 */
package end.greetings.Add_Drop.Roles;

import end.greetings.CustomClasses.StringBuilding;
import end.greetings.CustomClasses.SubCMDs;
import end.greetings.Greetings;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.Plugin;

public class Perms_Change implements CommandExecutor
{

    Plugin plugin = Greetings.getPlugin(Greetings.class);

    /**
     * Read only at construction; later calls see the in-memory list, not a fresh config read.
     */
    List<String> list=plugin.getConfig().getStringList("Permessions");
    boolean exists=false;


    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        if(sender.isOp() || sender instanceof ConsoleCommandSender)
        {
            if(command.getName().equals("RoleChange"))
            {
                // Exactly two args: the action and one role name, e.g. RoleChange add greet.use.
                if (args.length==2)
                {
                    if (args[0].compareToIgnoreCase("Add")==0)
                    {
                        exists=SubCMDs.CheckExists(list,args[1]);
                        if (!exists)
                        {
                            list.add(args[1]);
                            plugin.getConfig().set("Permessions",list);
                            sender.sendMessage(ChatColor.GREEN+args[1]+" Was Added Successfully, You Check All Roles Using "+"/showroles");
                            plugin.saveConfig();
                        }
                        else
                        {
                            sender.sendMessage(ChatColor.RED+"Role Already Exists");
                            // Resets the field so a stale true is not carried into later calls.
                            exists=false;
                        }

                    }
                    else if (args[0].compareToIgnoreCase("Drop")==0)
                    {
                        // Matches are case-sensitive here and every copy is removed; i-- keeps the
                        // shifted next element from being skipped.
                        for(int i=0;i<list.size();i++)
                        {
                            if (list.get(i).equals(args[1]))
                            {
                                list.remove(i--);
                            }
                        }

                        plugin.getConfig().set("Permessions",list);
                        plugin.saveConfig();

                        // Sent whether or not the role was present.
                        sender.sendMessage(ChatColor.GREEN+"Successfully Dropped "+args[1]+" From Roles You Can Check All Roles Using "+" /showroles");
                    }
                    else
                    {
                        sender.sendMessage(ChatColor.RED+"Wrong Command");
                    }

                }
                else
                {
                    sender.sendMessage(ChatColor.RED+"Wrong Command");
                }
            }

            if (command.getName().equals("ShowRoles"))
            {
                String perms=StringBuilding.Build(0,list," , ");
                sender.sendMessage(ChatColor.GREEN+"All Roles Are: "+perms);
            }

            if (command.getName().equals("SetDefaultRoles"))
            {
                list.clear();
                list.add("New_Greetings.use");
                plugin.getConfig().set("Permessions",list);
                plugin.saveConfig();
                sender.sendMessage(ChatColor.GREEN+"Roles Set To Default");
            }
        }

        return true;
    }
}
