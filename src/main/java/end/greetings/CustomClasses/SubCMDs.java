package end.greetings.CustomClasses;

import java.util.List;

public class SubCMDs
{

    //true when the list holds the message, ignoring case
    public static boolean CheckExists(List<String> list, String msg)
    {
        for (String s : list)
        {
            if (s.equalsIgnoreCase(msg))
            {
                return true;
            }
        }
        return false;
    }
}
