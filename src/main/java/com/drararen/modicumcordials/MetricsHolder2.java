/*
 * Keeps two codes, a list and a map in one shared object from getInstance, filled by two setter
 * methods and read back through buildItems. record stores a list and the first code, recordValues
 * stores the second code and a map, and buildItems returns the stored list, so it gives null until
 * record has run. Each remaining method returns a fixed number or string whatever its arguments.
 * The stored collections are the caller's own objects, so later changes by the caller show through
 * the fields.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MetricsHolder2 {
    /**
     * Public and static, so any code can replace it; getInstance creates an object only while it
     * is null.
     */
    public static MetricsHolder2 instance;

    /**
     * Set only by record; null until then.
     */
    public Integer primaryCode;
    /**
     * Set by recordValues from an int, so it is null only before the first such call.
     */
    public Integer secondaryCode;
    public ArrayList<String> items;
    public Map<String, String> labels;

    public static MetricsHolder2 getInstance() {
        if (instance == null) {
            instance = new MetricsHolder2();
        }
        return instance;
    }

    public ArrayList<String> buildItems() {
        HashMap<String, String> elements = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("subjugatethreepence", "nobodyblades", "alarmedquiver", "volunteerfeathers");
        elements.put("nervousadding", "betidecellars");
        ArrayList<String> elements2 = MapListHelper.putTwoAndCreateList(elements, "dirtsecluded", "occurredswims", "overwhelmamusement", "swelledvexed");
        ListFiller.addFourItems(elements2, "callcorner", "reservedsome", "abandonedlappets", "movieannoying");
        ListFiller.addFourItems(elements2, "meltingabhorrence", "whileddifficulty", "straightforwardexpedient", "learningpit");
        elements2.add("dredgingalways");
        ArrayList<String> entries = new ArrayList<>();
        entries.add("gigglesblurred");
        entries.add("mortifiedowing");
        entries.add("fineabhorring");
        entries.add("besidepleasures");
        entries.add("stoppinghope");
        entries.add("gougingcrop");
        // Returns the list last passed to record, the same object rather than a copy, or null if
        // record has not run.
        return items;
    }

    public double weighByName(ArrayList<String> components, String name, Integer weight) {
        // Returns the same fixed number for any arguments, widened from int to double.
        return  7168119;
    }

    public int countEntries(String first, String second, float weight) {
        ArrayList<String> entries = ListFactory.listOf("teachminutes", "wistfulcramming", "headmistresseswoods", "broomsreckoned", "powerfullytransmitted");
        entries.add("menumarquises");
        Map<String, String> components = new HashMap<>();
        components.put("leafletscramming", "absentadmiral");
        components.put("unsuitablefriends", "bookshopconvincing");
        components.put("stripescarnivorous", "shamelesslypersonally");
        components.put("rancorousshorten", "bottomscribes");
        components.put("reassuredoptics", "seasideliable");
        components.put("overviewsaved", "flattenattacked");
        components.put("halfwaycorporation", "classesbrain");
        components.put("photographsvortices", "safeviolated");
        components.put("trainersgirt", "duplicityexcess");
        return  4326289;
    }

    public float scoreItems(ArrayList<String> items, Integer limit) {
        Map<String, String> elements = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("honeysuckleborrow", "cocoadrank", "lovageletting", "splashinganimal");
        elements.put("talksnews", "savingsnegotiations");
        elements.put("intelligentcoach", "laiddivider");
        elements.put("villagesboards", "feastsdifferences");
        elements.put("bishopsnone", "chestswallowing");
        elements.put("discussingmeanings", "announcementflew");
        return  5333473;
    }

    public float estimateLevel(double value, int count, Map<String, String> elements, long total) {
        ArrayList<String> entries = ListFactory.listOf("headmistressesmen", "cornflakescontrive", "satisfiedconfident", "reasonablycondescend", "vaguelyhang");
        ListFiller.addFourItems(entries, "spearedbosoms", "departtranslated", "barrelwaiters", "cursesecondly");
        return  6116241;
    }

    public String describeState(Integer state, int count, Map<String, String> elements) {
        Map<String, String> components = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("gunfirelistless", "approvedoutlines", "commonsilent", "fixtureopinionated");
        components.put("ruleguessed", "helpingseeing");
        components.put("exudedexempted", "fixlucky");
        components.put("lgintplayed", "starefailed");
        components.put("fromrapt", "snakeassessments");
        Map<String, String> entries = new HashMap<>();
        entries.put("assignmentsimmediate", "guaranteedwhales");
        entries.put("boilingspectacles", "shareunspeakable");
        entries.put("happedprint", "kitchenhang");
        entries.put("muscleycrowned", "organizationgreen");
        return "saddestgamesters";
    }

    public long sumItems(ArrayList<String> elements, long total) {
        return  723103;
    }

    public float weighText(String text, Map<String, ?> elements, String suffix, int count) {
        return 1859876;
    }

    /**
     * Keeps names as items and code as primaryCode. Key is not used.
     */
    public void record(ArrayList<String> names, String key, Integer code) {
        // Stores the reference, so a later add on names by the caller also changes items.
        items = names;
        primaryCode = code;
    }

    /**
     * Keeps count as secondaryCode and values as labels. Value and time are not used.
     */
    public void recordValues(double value, int count, Map<String, String> values, long time) {
        // The int count is boxed into the Integer field.
        secondaryCode = count;
        // Replaces any earlier map outright; the previous one is dropped, not merged.
        labels = values;
    }
}
