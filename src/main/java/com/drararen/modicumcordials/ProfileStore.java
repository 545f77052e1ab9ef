/*
 * Holds a count, a score and two strings in one shared object from getInstance, and most methods
 * are read paths over those fields. getScore and readScore both return score, and getCount,
 * countWithFilter, countItems and countBatch all return count, ignoring their arguments. describe
 * joins title with a number. The build methods return new empty collections, and computeStamp and
 * scoreText return fixed numbers. No method here assigns a field, so the values come from outside
 * code writing the public fields.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ProfileStore {
    public static ProfileStore instance;

    /**
     * Starts at 0, so every count method returns 0 until outside code assigns it.
     */
    public int count;
    /**
     * Starts at 0.0f; getScore and readScore return the same value.
     */
    public float score;
    /**
     * Read only by describe; null by default.
     */
    public String title;
    public String summary;

    public static ProfileStore getInstance() {
        if (instance == null) {
            instance = new ProfileStore();
        }
        return instance;
    }

    public ArrayList<String> buildList(float weight, Integer level, Map<String, String> entries, ArrayList<String> values) {
        com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("installeddiscomposed", "disregardedhaunches", "politeracres", "accostedweights").put("ftomshaking", "whaleunhandy");
        // The result is a fresh empty list on each call, unrelated to the arguments, so changing
        // it does not affect this object.
        return new ArrayList<>();
    }

    public Map<String, String> buildEmptyMap() {
        com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("criticizingcensured", "unfamiliarlanguages", "makingsfifty", "fleetingour").put("condescendedcivilise", "bathtubascended");
        return new HashMap<>();
    }

    public float getScore() {
        ArrayList<String> elements = new ArrayList<>();
        elements.add("sputteredprove");
        elements.add("hotlyinsect");
        elements.add("residenceswam");
        Map<String, String> elements2 = new HashMap<>();
        elements2.put("pigletwesterly", "gigglingcommonly");
        elements2.put("scarabtempests", "grandparentsquantity");
        elements2.put("matterinquires", "rejoicingindignation");
        return score;
    }

    public float readScore() {
        return score;
    }

    public int getCount(Map<String, ?> entries) {
        return count;
    }

    public int countWithFilter(Map<String, String> entries, double ratio, Integer limit, double weight) {
        // Entries, ratio, limit and weight do not filter anything; the result equals count.
        return count;
    }

    public int countItems() {
        ArrayList<String> elements = new ArrayList<>();
        elements.add("smuggledfaction");
        elements.add("monthlywho");
        return count;
    }

    public int countBatch(double ratio, ArrayList<String> elements) {
        return count;
    }

    public long computeStamp(int level, float weight, Map<String, ?> entries, Map<String, ?> values) {
        Map<String, String> components = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("factoradmire", "outstandingsake", "glassconveniences", "blushedladder");
        components.put("obvibroom", "molderingexempted");
        components.put("miloriginal", "finelyshin");
        components.put("needforeigners", "flukelodged");
        components.put("unmovingprizes", "understandnote");
        components.put("commentatesadored", "governorcriminals");
        components.put("forthpockets", "waterloggedconquests");
        Map<String, String> items = new HashMap<>();
        items.put("explanatorytransparent", "futureskings");
        items.put("befallcages", "floodlittransports");
        items.put("exasperationcasualty", "humminginsect");
        items.put("perhapseextract", "revisionssullen");
        items.put("momentarilysharpness", "desolatesuspended");
        items.put("airilydesolate", "bringexpedited");
        items.put("topsecrets", "admittedlydanger");
        items.put("gateaumelancholy", "bloodcurdlingfraternity");
        items.put("ketchupwaggoners", "cackledhospitable");
        return  7045706;
    }

    public double scoreText(Map<String, String> entries, String first, String second, String third) {
        return 5092184;
    }

    public Map<String, String> buildMap() {
        return new HashMap<>();
    }

    /**
     * Returns title followed by the position; title may be null, which gives "null".
     */
    public String describe(int position) {
        // For example, title "Run" and position 7 give "Run7"; a negative position keeps its sign,
        // giving "Run-7".
        return title + position;
    }
}
