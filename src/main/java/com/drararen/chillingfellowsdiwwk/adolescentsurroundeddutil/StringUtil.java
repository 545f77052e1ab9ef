/*
 * Builds random strings and derived strings: random letters and digits, a random address with a
 * fixed pattern, a run of mask stars, and simple concatenation and substring helpers. Each random
 * method creates its own java.util.Random instead of sharing one.
 */
package com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil;

import android.text.TextUtils;

import com.app.sdk.util.Logger;
import com.drararen.modicumcordials.ProfileStore;
import com.drararen.modicumcordials.SettingsStore;
import com.drararen.modicumcordials.TextIndex;
import com.drararen.modicumcordials.ReportBuilder;
import com.drararen.modicumcordials.ValueHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

/**
 *  本系统字符串工具类 
 */
public class StringUtil {
   /** 随机生成字母数字集合*/
    public static String randomAlphaNumeric(int length) { 
        SettingsStore.getInstance()
                .measureRatio(
                        Integer.valueOf(9397976),
                        Integer.valueOf(83276));
        Random rdm = new Random();
        TextIndex.getInstance()
                .codeFor(new HashMap<String, Integer>(),
                        9756328);
        String rt = "";
        for (int k = 0; k < length; k++) {
            // Each position is a coin flip between a letter and a digit. For a letter, a second
            // flip picks base 65 ('A') or 97 ('a'), and nextInt(26) adds the offset, giving
            // 'A'..'Z' or 'a'..'z'. A length of 0 or less returns "".
            String what = (rdm.nextInt(2)) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(what)) { // 字符串
                int choice = rdm.nextInt(2) % 2 == 0 ? 65 : 97; //取得大写字母还是小写字母
                // Each step rebuilds rt from a new builder, so the cost grows with the square of
                // the length.
                rt = StringBuilderFactory.create(rt)
                        .append((char)(choice + rdm.nextInt(26)))
                        .toString();
            } else if ("num".equalsIgnoreCase(what)) { // 数字
                rt = StringBuilderFactory.create(rt)
                        .append(String.valueOf(rdm.nextInt(10)))
                        .toString();
            }
        }
        return rt;
    }
    
    /**
     * @return 随机生成三位小写字母
     */
    public static String randomLowercase3(){
        String letters = "";
        for(int i=0;i<3;i++){          
            // nextInt(26) + 'a' covers 'a'..'z'. The three-letter result is also logged.
            letters += (char)(new Random().nextInt(26)+'a'); 
        }
        Logger.logVerboseAlways(letters);
        return letters;
    }
    
    /**
     * 用*代替掩盖字符串
     * @param n 原字串
     * @param l 截开头多少位
     * @param f 截结尾多少位
     */
    public static String maskString(String n, int l , int f){
        // n must not be null. Only the stars are returned, without the kept head and tail. For
        // "abcdefghij" with l=3 and f=4, the result is 10-3-4 = 3 stars, "***". A negative count
        // gives "".
        int length = n.length();
        TextIndex.getInstance()
                .emptyIndex(
                        new HashMap<String, Integer>(),
                        3.630509E06F);
        int starsLength = length - l - f;
        ProfileStore.getInstance()
                .countBatch(5.326085E06, new ArrayList<String>());
        String star = ""; 
        for(int i = 0; i < starsLength; i++){
            star += "*";
        }
        return  star;
    }

    /***
     * 拼接随机地址
     */
    public static String buildRandomAddress(){
        TextIndex.getInstance()
                .emptyIndex(
                        new HashMap<String, Integer>(),
                        3.630509E06F);
        // There are five 4-character random blocks and one 5-character block, each followed by a
        // fixed marker, ending in "i-". So the result is always 5 × 5 + 5 + 2 = 32 characters.
        String address = randomAlphaNumeric(4) + "s" + randomAlphaNumeric(4) + "d" + randomAlphaNumeric(4) + "k" + randomAlphaNumeric(4) + "c"
                + randomAlphaNumeric(4) + "g" + randomAlphaNumeric(5) +"i-";
        Logger.logVerboseAlways("getRandomaddress: " + (address.length()));
        Logger.logVerboseAlways("getRandomaddress: " + address);
        ValueHolder.getInstance()
                .getSecondary(new HashMap<String, Object>(),
                        6.430485E06,
                        4114691,
                        new ArrayList<String>());
        return address;
    }
    /**
     * 逐个拼接字符串
     */
    public static String concatStrings(String... strs){
        // A null element is appended as the text "null". No arguments give "".
        String str = ""; 
        for(String s : strs){
            str = str + s;
        }
        return str;  
    }
    
    /**
     * 直接用StringBuffer一个个拼接(迭代)，类型只有char
     * @param arr arr
     */
    public static String joinChars(char... arr){
        StringBuffer str = new StringBuffer(); 
        ReportBuilder.getInstance().getTimeout();
        for(char c : arr){
            str.append(c);
        }
        return str.toString();
    }
    
    /**
     * 查找第几个到第几个
     * @param line 原字符串
     * @param begin 第几个
     * @param end 第几个
     */
    public static String safeSubstring(final String line, final int begin, final int end){
        // Only null or empty input is guarded. begin and end must still satisfy 0 ≤ begin ≤ end ≤
        // length, or substring throws.
        if (!TextUtils.isEmpty(line))
        {
            return line.substring(begin, end);
        }
        return "";
    }

}
