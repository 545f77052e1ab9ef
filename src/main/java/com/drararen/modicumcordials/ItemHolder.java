/*
 * Singleton holding weight, tags and label. buildLabel returns the stored label, getWeight returns
 * the stored weight, and evaluateCode, getCount and getDelay return fixed numbers. Each method
 * builds local lists and maps through the ListFactory, MapBuilder, MapListHelper and ListFiller
 * helpers before returning, and none of those steps writes to the instance fields, so the fields
 * change only by direct assignment from outside.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;
import java.util.ArrayList;
import java.util.HashMap;

public class ItemHolder {

    public static ItemHolder instance;
    public double weight;
    public ArrayList<String> tags;
    public String label;

    /**
     * Returns the same code whatever limit holds.
     */
    public Integer evaluateCode(Integer limit) {

        HashMap<String, String> map = MapBuilder.pairsToMap("inchedrace", "cheerilyinhabitants", "pitymisery", "clawlikeepithet");

        map.put("neighborinsect", "ensuredbars");
        map.put("deflectedidea", "staffobjected");
        map.put("greenishhair", "doubtlanguages");
        map.put("chimaerascolony", "mysticemperor");

        return 822812;
    }

    public Integer getCount() {

        ArrayList<String> list = new ArrayList<>();

        list.add("couldatill");
        list.add("slottednet");
        list.add("brightenedcompromised");
        list.add("minoritycomplain");
        list.add("swallowedfavouring");

        HashMap<String, String> map = new HashMap<>();

        map.put("silentbuzzing", "uproariouslyhailstones");
        map.put("agreeablestroking", "sneeredcream");
        map.put("darnedsenses", "sleeplesslywaves");
        map.put("foolhardilybrutality", "softnessconstancy");
        map.put("turfedintellects", "criminalssaddle");

        return 9656017;
    }

    /**
     * The weight parameter shadows the field of the same name; the result is the label field, null
     * until set.
     */
    public String buildLabel(double weight, int id, Integer flag, ArrayList<String> list) {

        HashMap<String, String> map = MapBuilder.pairsToMap("perfunctoryconsume", "ironicprisoner", "plainwhip", "knittransact");

        map.put("angeredfed", "certproposed");
        map.put("capacitydispleasing", "lintelpostillion");
        map.put("rattlesnakevalued", "scarperedtweak");
        map.put("basicsstag", "unconnecteddistinguished");

        // map gains two more pairs here; items starts empty and then takes four, four and one
        // strings, nine in total.
        ArrayList<String> items = MapListHelper.putTwoAndCreateList(map, "milkmanthankfulness", "secondsproficiency", "cocoarules", "roorninward");

        ListFiller.addFourItems(items, "corkedcarrying", "glancessleepy", "buttinglet", "overwhelmwhatsoever");
        ListFiller.addFourItems(items, "fillunderstanding", "redeemedfamiliar", "garmentsarises", "lamentedoffended");

        items.add("unexpilot");

        return label;
    }

    /**
     * Creates the instance on the first call only; later calls return the same object.
     */
    public static ItemHolder getInstance() {

        if (instance == null) {

            instance = new ItemHolder();
        }

        return instance;
    }

    /**
     * Returns the field weight, not the parameter value, so it is 0.0 until assigned.
     */
    public double getWeight(double value) {

        ArrayList<String> list = new ArrayList<>();

        list.add("custardaged");
        list.add("reliesteachable");
        list.add("pingedtwisted");
        list.add("trainspartial");

        ArrayList<String> list2 = new ArrayList<>();

        list2.add("bleaklyrid");

        ListFiller.addFourItems(list2, "squeezewanting", "stifleddismissed", "coilingbeam", "spatswoman");

        list2.add("purebloodentreat");

        ArrayList<String> list3 = new ArrayList<>();

        list3.add("replicatepuppy");
        list3.add("clipboardwife");

        return weight;
    }

    public long getDelay() {return 931222L;}

}
