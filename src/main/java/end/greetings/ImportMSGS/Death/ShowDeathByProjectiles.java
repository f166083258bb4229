/*
 * Lists every message under the PROJECTILE config key for the ShowProjectileMSGs command, after
 * the sender passes the role check against the Permessions list; unlike the add and drop handlers,
 * the sender type is not checked.
 */
package end.greetings.ImportMSGS.Death;

import end.greetings.CustomClasses.RoleCheck;
import end.greetings.CustomClasses.StringBuilding;
import end.greetings.Greetings;

import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class ShowDeathByProjectiles implements CommandExecutor
{

    Plugin plugin = Greetings.getPlugin(Greetings.class);

    boolean hasperms=false;
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        List<String> perms = plugin.getConfig().getStringList("Permessions");
        hasperms=RoleCheck.checkRole(perms,sender);
        if (hasperms)
        {
            // Any arguments give Wrong Command; no arguments with another command name give no
            // reply.
            if (args.length==0)
            {
                if(command.getName().equals("ShowProjectileMSGs"))
                {

                    List<String> list=plugin.getConfig().getStringList("PROJECTILE");

                    // Build gets start index 0 and a comma separator.
                    String messages=StringBuilding.Build(0,list," , ");
                    sender.sendMessage(ChatColor.GREEN+"All Messages: "+messages);

                }
            }
            else
            {
                sender.sendMessage(ChatColor.RED+"Wrong Command");
            }
        }


        return true;
    }
}
