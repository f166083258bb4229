/*
 * Picks a random index from zero to just below the given bound.
 */
package end.greetings.CustomClasses;

import java.util.Random;

public class RandomNoGen
{

    public static int generateNum(int boundaries)
    {

        Random random=new Random();

        return random.nextInt(boundaries);
    }
}
