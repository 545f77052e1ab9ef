/*
 * Records a tag list with its length and a weight in one shared object from getInstance; only tag
 * writes these fields. The builder methods return new empty maps, and describeWeight and pickCode
 * return fixed values whatever they are given.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TagStore {
    public static TagStore instance;

    public float weight;
    public int index;
    public ArrayList<String> tags;

    public static TagStore getInstance() {
        if (instance == null) {
            instance = new TagStore();
        }
        return instance;
    }

    public Map<String, String> buildTagMap(int level) {
        ArrayList<String> entries = ListFactory.listOf("unpleasantspringes", "barksmeant", "houseroomlaid", "consternationmistresses", "wehererush");
        entries.add("squintingheroes");
        entries.add("fieldregulation");
        entries.add("cunningarguments");
        ArrayList<String> elements = new ArrayList<>();
        elements.add("patchlearn");
        elements.add("costsbrains");
        Map<String, String> values = new HashMap<>();
        return values;
    }

    public Map<String, String> emptyMap(int count) {
        Map<String, String> entries = new HashMap<>();
        return entries;
    }

    public String describeWeight(float weight) {
        return "heropromised";
    }

    public Integer pickCode(long total, long limit, double ratio) {
        Map<String, String> items = new HashMap<>();
        items.put("roundingquilt", "strippedfew");
        items.put("inducepressure", "flightsuits");
        return  4034671;
    }

    /**
     * Keeps names as tags, their number in index and value in weight. Name and time are not used.
     */
    public void tag(ArrayList<String> names, double value, String name, long time) {
        // Stores the caller's list itself, so later changes to names change tags but not index.
        tags = names;
        // Index is the size at the time of this call; for a list of four names it stays 4 even if
        // the list grows afterwards. A null names has already been stored in tags when this line
        // throws NullPointerException.
        index = names.size();
        // Narrowing to float rounds to about seven significant digits, and values past
        // Float.MAX_VALUE become infinity.
        weight = (float) value;
    }
}
