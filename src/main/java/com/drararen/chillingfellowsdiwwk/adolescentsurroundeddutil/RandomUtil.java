/*
 * Produces random integers with a fixed number of digits.
 */
package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

import java.util.Random;

public class RandomUtil {

    public static int MAX_8_DIGITS = 99999999;
    public static int MIN_8_DIGITS = 10000000;

    public static int MAX_6_DIGITS = 999999;
    public static int MIN_6_DIGITS = 100000;

    public static int random8Digits(){
        return randomInRange(MAX_8_DIGITS,MIN_8_DIGITS);
    }

    public static int random6Digits(){
        return randomInRange(MAX_6_DIGITS,MIN_6_DIGITS);
    }

    public static int randomInRange(int max,int min){
        Random r = new Random();
        // nextInt(max) gives 0..max-1, the remainder brings it into 0..max-min, and adding min
        // shifts it up. For six digits: 0..999998 % 900000 + 100000 falls in 100000..999999.
        return r.nextInt(max) % (max - min + 1) + min;
    }

    public short intensityD = 2475;
    public long weightC = 39700L;
    public String descC = "imtlrqspzefwakh";
}
