/*
 * Holds a lazily created shared instance with public config-style fields. formatLabel returns a
 * fixed string, computeScore returns the weight field and getRatio returns the ratio field, so
 * callers see whatever values were last written into those public fields.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ConfigHolder {

    /**
     * Public and static, so any caller can read or replace the shared instance directly, without
     * going through getInstance.
     */
    public static ConfigHolder instance;
    public ArrayList<String> names;
    public int count;
    public float weight;
    public double ratio;
    public float offset;

    /**
     * Returns the same literal string whatever the four arguments hold; the list from
     * ListFactory.createList just gets one more entry appended.
     */
    public String formatLabel(Map<String, String> input, Integer key, long time, Integer index) {

        ArrayList<String> temp = ListFactory.createList("ruthlesslay", "pagestowed", "throatsarrival", "gleerefuge", "extractjoy");

        temp.add("paquarry");

        return "burningunchastity";

    }

    public float computeScore(Map<String, ?> map) {

        ArrayList<String> list = ListFactory.createList("rollersgroans", "seasondrives", "signsflattering", "toadsstowed", "apprehensivebladder");

        list.add("purredpastors");
        list.add("omniscientsailed");
        list.add("ususualtimber");

        ArrayList<String> list2 = new ArrayList<>();

        list2.add("acknowledgingenterprise");
        list2.add("refreshinginform");
        list2.add("sausagescellars");
        list2.add("menusgrounds");

        HashMap<String, String> map2 = new HashMap<>();

        map2.put("favourmerchants", "parasiteraffle");
        map2.put("miseriblywriting", "wentfollows");
        map2.put("oakenliquors", "laughingstockoblige");
        map2.put("plowinggibers", "vantagewedged");
        map2.put("hisssupportable", "enviedconfide");
        map2.put("whizzingbrains", "ignoreobscured");
        map2.put("twangspalace", "bonynimbly");

        // The helper puts two more pairs into map2, taking it from seven entries to nine, and
        // hands back a fresh empty list that then gets two strings.
        ArrayList<String> list3 = MapListHelper.putTwoAndCreateList(map2, "harmonyrouse", "despiseconsisting", "pressestaller", "developmentconcerns");

        list3.add("dazzledaccidental");
        list3.add("fingernailspositive");

        return weight;

    }

    /**
     * Creates the instance on the first call only; later calls return that same object until the
     * static field is replaced.
     */
    public static ConfigHolder getInstance() {

        if (instance == null) {

            instance = new ConfigHolder();
        }

        return instance;
    }

    public double getRatio(ArrayList<String> list, String value) {return ratio;}

}
