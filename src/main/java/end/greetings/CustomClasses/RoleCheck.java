package end.greetings.CustomClasses;

import java.util.List;

import org.bukkit.command.CommandSender;

public class RoleCheck
{

    //true when the sender has any of the roles as a permission
    public static boolean checkRole(List<String> roles, CommandSender sender)
    {
        for (String role : roles)
        {
            if (sender.hasPermission(role))
            {
                return true;
            }
        }
        return false;
    }
}
