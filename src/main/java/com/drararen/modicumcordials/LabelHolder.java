/*
 * Lazily created singleton with entries, total and size fields. selectEntries returns the entries
 * list and sumTotal returns total, while getStatus, renderText, computeRatio, lookupValue and
 * getCode return fixed values. The collections each method builds stay local to it.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LabelHolder {

    public static LabelHolder instance;
    public ArrayList<String> entries;
    public long total;
    public int size;

    public static LabelHolder getInstance() {

        if (instance == null) {

            instance = new LabelHolder();
        }

        return instance;
    }

    public Integer getStatus() {return 5421854;}

    /**
     * Returns the shared entries list itself, so a caller that edits it alters the singleton's
     * state; it is null until assigned, and none of the four arguments filters it.
     */
    public ArrayList<String> selectEntries(Integer count, ArrayList<String> filter, long cutoff, Integer min) {

        HashMap<String, String> map = MapBuilder.pairsToMap("expectsweigh", "thunderboltwhite", "numberleaky", "stacksloathsome");

        map.put("bumpingrarity", "reimbursehoofs");
        map.put("rushedmidnight", "cancelforced");
        map.put("rightpoint", "retellingmember");
        map.put("standbyagility", "thicksetbemired");
        map.put("vigorousdiameters", "muggedpleasantly");

        return entries;
    }

    public String renderText(Map<String, String> map, String key, Map<String, String> info, long stamp) {

        // ListFiller appends four strings to the list ListFactory.createList returns; the returned
        // text does not depend on that list.
        ListFiller.addFourItems(ListFactory.createList("ribsticking", "whiskedsink", "drumsticktrouble", "perhapssuperior", "volunteerslabours"), "drizzlingfollowing", "imploringbanish", "attackerample", "speechthe");

        return "asphodelchallenging";
    }

    /**
     * Returns the same float constant for any input.
     */
    public float computeRatio(String input) {

        HashMap<String, String> map = new HashMap<>();

        map.put("fastbackreclined", "unwrappingexpectation");

        ArrayList<String> list = new ArrayList<>();

        list.add("kicksregard");
        list.add("handshakepicking");
        list.add("sternlookingattested");
        list.add("magentapushing");
        list.add("grenadeseconomy");
        list.add("smoothedherd");

        return 1.440642E06f;
    }

    /**
     * Returns total, a long field left at 0 unless set from outside; input does not affect it.
     */
    public long sumTotal(double input) {

        ArrayList<String> list = ListFactory.createList("bedpostpestilence", "performsminister", "eentupfair", "witnessensued", "tighdydesperate");

        list.add("concealingclamour");
        list.add("elusiveeither");
        list.add("kidsfrizzled");
        list.add("commentsnauseous");

        ArrayList<String> list2 = new ArrayList<>();

        ListFiller.addFourItems(list2, "warningsscumming", "inextricablyordure", "wandsvexatious", "pillaroppression");

        list2.add("dislikesupportable");
        list2.add("randomreflected");
        list2.add("defectiveseem");

        return total;
    }

    public Integer lookupValue(double input, Map<String, String> config, String flag) {return 785610;}

    public Integer getCode(String input) {return 4129143;}

}
