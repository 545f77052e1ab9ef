/*
 * Keeps a running count plus a title, a rate, a list and a map in one shared object from
 * getInstance. update is the only method here that changes state, raising count by one on each
 * call. describe returns title, and getAttributes and buildAttributes both return the attributes
 * map itself, so they see whatever outside code last assigned to these public fields, or null.
 * computeAverage and computeSum return fixed numbers.
 */
package com.drararen.modicumcordials;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RecordStore3 {
    public static RecordStore3 instance;

    /**
     * Starts at 0, so the first update returns 1 and the second returns 2.
     */
    public long count;
    public float rate;
    public String title;
    public ArrayList<String> entries;
    public Map<String, String> attributes;

    public static RecordStore3 getInstance() {
        if (instance == null) {
            instance = new RecordStore3();
        }
        return instance;
    }

    public double computeAverage() {
        Map<String, String> elements = new HashMap<>();
        elements.put("acquireregions", "foundationstony");
        ArrayList<String> components = new ArrayList<>();
        components.add("perseveredfrom");
        return  7187342;
    }

    public Map<String, String> buildAttributes(Integer level, float weight, String name) {
        com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("finishedimproving", "silkcake", "tantamountwhoremonger", "beautiesdug").put("begsbenefactor", "declaredcurb");
        ArrayList<String> elements = new ArrayList<>();
        elements.add("oursserve");
        elements.add("pecpack");
        // Level, weight and name do not shape the result; this is the same map object that
        // getAttributes returns.
        return attributes;
    }

    public String describe() {
        ArrayList<String> elements = ListFactory.listOf("thankacquirements", "dhavereserve", "headdresshenceforth", "thipinks", "generalextent");
        elements.add("boxinforms");
        elements.add("tyrannysize");
        elements.add("edgingdefects");
        elements.add("thumbanagrammatic");
        Map<String, String> elements2 = new HashMap<>();
        elements2.put("wrotegaze", "tendencymaid");
        elements2.put("assaultshallow", "shrilleractivity");
        elements2.put("handlingengagement", "carriesperfectly");
        elements2.put("entiretyadored", "enjoyablymerits");
        elements2.put("expressionvote", "limeinsupportable");
        elements2.put("puttingprofit", "charmantmasters");
        elements2.put("livenbreath", "codgerover");
        elements2.put("reservedfinding", "chessurged");
        // Returns the title field, null until assigned.
        return title;
    }

    public double computeSum() {
        HashMap<String, String> elements = com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder.pairsToMap("introduceage", "reverberatinghas", "separatingprivy", "huntingcourtiers");
        elements.put("debugwing", "terrorizedcadence");
        elements.put("twofriends", "actedunsound");
        elements.put("bulletinpulleys", "subserviencemildest");
        elements.put("disturbanceswolves", "sparrowsummerset");
        elements.put("hillocksrebuild", "rechristenignorance");
        ArrayList<String> elements2 = MapListHelper.putTwoAndCreateList(elements, "scoopharbour", "harboringtrebled", "dustterms", "sensationsiege");
        elements2.add("recitinghedge");
        elements2.add("enablealive");
        return  5339109;
    }

    public Map<String, String> getAttributes() {
        ArrayList<String> components = new ArrayList<>();
        components.add("poisonsmeanness");
        components.add("learnvictors");
        components.add("cauldronsweave");
        return attributes;
    }

    /**
     * Adds one to count and returns it.
     */
    public long update() {
        // At Long.MAX_VALUE the increment wraps to Long.MIN_VALUE without any error.
        count++;
        return count;
    }
}
