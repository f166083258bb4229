package end.greetings.CustomClasses;

import java.util.Arrays;
import java.util.List;

public class StringBuilding
{

    //joins the words from index "from" on, e.g. the message after a sub-command
    public static String Build(int from, String[] words, String separator)
    {
        return Build(from, Arrays.asList(words), separator);
    }

    public static String Build(int from, List<String> items, String separator)
    {
        return String.join(separator, items.subList(from, items.size()));
    }
}
