/*
 * Turns a six-digit hex colour, with or without a leading #, into red, green and blue values from
 * 0 to 255; any other input gives black.
 */
package end.greetings.CustomClasses;

public class HexToInt
{

    //"FF8000" or "#FF8000" gives {255, 128, 0}, anything else {0, 0, 0}
    public static int[] turnHexIntoRgb(String hex)
    {
        int[] rgb = new int[3];
        if (hex != null && hex.matches("#?[0-9A-Fa-f]{6}"))
        {
            int value = Integer.parseInt(hex.substring(hex.length() - 6), 16);
            rgb[0] = value >> 16;
            rgb[1] = (value >> 8) & 0xFF;
            rgb[2] = value & 0xFF;
        }
        return rgb;
    }
}
