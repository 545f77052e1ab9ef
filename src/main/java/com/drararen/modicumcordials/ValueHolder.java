/*
 * Singleton holding two boxed codes, a total, an index and a weight. clearValues resets them all,
 * and every getter returns either primary or total as stored. No method in this class gives
 * primary, secondary or total a non-default value, so they change only through direct field writes
 * from outside. buildGroups returns a new empty map.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ValueHolder {

    public static ValueHolder instance;
    public Integer primary;
    public Integer secondary;
    public long total;
    public int index;
    public float weight;

    public static ValueHolder getInstance() {

        if (instance == null) {

            instance = new ValueHolder();
        }

        return instance;
    }

    /**
     * Returns output, a new empty map, rather than cache or config.
     */
    public Map<String, String> buildGroups(int count, String flag, ArrayList<String> items, Map<String, String> config) {

        ArrayList<String> temp = ListFactory.createList("leavenedstrikes", "splinchedadjusting", "rampartssixty", "squattingrich", "fearbulls");


        temp.add("representativephilosophy");
        temp.add("wrinklesignorant");

        HashMap<String, String> cache = new HashMap<>();

        cache.put("compelledrocky", "droppedplausible");
        cache.put("overwhelmingbade", "plucksentence");
        cache.put("eldestsimilitudes", "tailcoatsmalady");
        cache.put("stragglingthereupon", "qualifiedpoisoned");
        cache.put("tunedhue", "barrelsmangers");
        cache.put("goalhoopsparched", "thinkerslearning");
        cache.put("meanconsulted", "disembarkingbear");
        cache.put("coupleshire", "fetidsloe");

        HashMap<String, String> output = new HashMap<>();

        return output;
    }

    /**
     * Returns primary, null on a fresh instance or after clearValues, so callers unboxing it must
     * check.
     */
    public Integer getPrimary() {

        HashMap<String, String> temp = MapBuilder.pairsToMap("eloquentsummer", "slenderlamenting", "displeasescited", "shovelpersonally");

        temp.put("whistledpredecessor", "scarcelypearls");
        temp.put("uesttreated", "franticallytribe");
        temp.put("wonderingyet", "bookednurses");

        return primary;
    }

    /**
     * The result is primary whatever key, extra, tag or limit hold.
     */
    public Integer resolveCode(String key, Map<String, String> extra, String tag, Integer limit) {

        HashMap<String, String> x = new HashMap<>();

        x.put("yelpsprofane", "crochetedcultivate");
        x.put("necessityexalted", "comfortingconsume");


        HashMap<String, String> y = new HashMap<>();

        y.put("unprofitableperceiving", "battyextravagancies");

        ArrayList<String> temp2 = new ArrayList<>();

        temp2.add("trowelprejudice");
        temp2.add("kindlingseniors");

        ListFiller.addFourItems(temp2, "panelgood", "inadequacymariners", "overworkeddispensers", "badgeringreverend");

        return primary;
    }

    /**
     * Returns total whatever time, count and ratio hold; sumValues below does the same.
     */
    public long getTotal(long time, int count, float ratio) {return total;}

    public long sumValues(float min, double max, Integer limit, int code) {return total;}

    /**
     * Returns primary, not secondary.
     */
    public Integer getSecondary(Map<String, ?> input, double threshold, int index, ArrayList<String> tags) {return primary;}

    /**
     * Puts every field back to null or 0.
     */
    public void clearValues() {
        // After this, getPrimary, resolveCode and getSecondary return null, and getTotal and
        // sumValues return 0.
        primary = null;
        secondary = null;
        total = 0;
        index = 0;
        weight = 0;
    }
}
