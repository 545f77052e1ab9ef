/*
 * Holds a count, a label and a size in public fields on a lazily created shared instance. getSize,
 * getCount, getLabel and lookupCount return those fields as they stand, whatever their arguments
 * are; some of them first build local lists or maps through ListFactory, ListFiller, MapBuilder
 * and MapListHelper. defaultCode, buildCode, computeRatio and computeScore return fixed numbers,
 * and createMapping returns a new empty map. No method here writes count, label or size, so on a
 * fresh instance they read 0, null and 0 until assigned.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Settings2 {
    public long count;
    public String label;
    public static Settings2 instance;
    public int size;

    /**
     * Returns the size field as it stands, whatever text, time and factor are; the two ListFactory
     * and ListFiller calls do not change it.
     */
    public int getSize(String text, long time, float factor) {
        ArrayList<String> words = ListFactory.createList("outputengagement", "movelongest", "fragilerestorers", "offendinglabour", "confirmmeadows");
        ListFiller.addFourItems(words, "testerssmitten", "grottolarboard", "cannonballadd", "jigsawstrained");
        return size;
    }

    /**
     * Returns 8177240 on every call.
     */
    public Integer defaultCode() {
        Map<String, Object> map = new HashMap<>();
        map.put("uncharacteristicsausages", "stepladderindisposition");
        map.put("uncorkingtaste", "cauliflowerpresume");
        return 8177240;
    }

    /**
     * Returns 5932113 on every call, whatever names and factor hold.
     */
    public Integer buildCode(ArrayList<String> names, float factor) {
        Map<String, String> map = MapBuilder.pairsToMap("levelsbrief", "numberstoys", "bendseating", "blahvehemence");
        map.put("mendingwas", "succeedsspeculative");
        map.put("sniffbetrayers", "loudetsrefresh");
        map.put("thumbsextend", "umsevere");
        map.put("chiselappear", "expectomarch");
        map.put("cramvirtuous", "begginginstinct");
        map.put("trimmingtour", "remainyerks");
        return 5932113;
    }

    /**
     * Each call returns a new empty HashMap, whatever first and second are; none of the three word
     * lists built here ends up in it.
     */
    public Map<String, String> createMapping(Integer first, Integer second) {
        ArrayList<String> words = ListFactory.createList("spatteredundertake", "throatymagicians", "squelchedintend", "staffroomenjoying", "stretchestradition");
        words.add("banknow");
        words.add("disengagingimpudently");
        words.add("inversethreatened");
        words.add("bumingling");
        ArrayList<String> moreWords = new ArrayList<>();
        ListFiller.addFourItems(moreWords, "vomitedapprehensions", "toothbrushpoles", "whisperedtears", "sizedhazel");
        moreWords.add("exhibitiongibbets");
        moreWords.add("simplifyobeyed");
        moreWords.add("contractingconveniences");
        ArrayList<String> otherWords = new ArrayList<>();
        otherWords.add("gaggingcounsellors");
        otherWords.add("spokenshapes");
        otherWords.add("letdownspelt");
        otherWords.add("priorcured");
        return new HashMap<>();
    }

    /**
     * Returns the count field as it stands, whatever value, time, index and weight are.
     */
    public long getCount(double value, long time, int index, double weight) {
        ArrayList<String> words = ListFactory.createList("dejectedhowever", "chompingmildest", "malicepavements", "braggartswelled", "tauntsbeef");
        words.add("rivalryafforded");
        return count;
    }

    /**
     * Returns the label field, null on a fresh instance, whatever value and factor are.
     */
    public String getLabel(double value, float factor) {
        Map<String, String> map = MapBuilder.pairsToMap("plinthsstrove", "posterimagining", "clockrules", "toadstoolsinterchanging");
        map.put("worhierevidence", "swoopedsilver");
        map.put("rifflingprincess", "velvetcoveredpond");
        map.put("sneakingtreasure", "uprisingchapter");
        map.put("learfullydrives", "uncontrollablyrabbits");
        map.put("pingfavourite", "scufflesealed");
        Map<String, Object> otherMap = new HashMap<>();
        otherMap.put("waveringivory", "indispensablepriesthood");
        otherMap.put("hadldeclining", "pressingmajesties");
        otherMap.put("monumentdirection", "stonilydrop");
        return label;
    }

    /**
     * Returns 3557988.0 on every call; neither the list from MapListHelper.putTwoAndCreateList nor
     * the separate four-word list affects it.
     */
    public double computeRatio(float factor, int index, double value, int limit) {
        HashMap<String, String> map = MapBuilder.pairsToMap("crownsstung", "receivemodern", "spotlesscontinual", "supposedlyglossing");
        map.put("driverreturns", "lastsprevailing");
        map.put("irretrievableuseful", "floorboardproperties");
        map.put("appealchapter", "publicizingcourteous");
        map.put("dakethimble", "trudgingdirection");
        ArrayList<String> words = MapListHelper.putTwoAndCreateList(map, "tamperedusually", "pertainsuspicions", "scabbedadvancement", "deckedleaf");
        ListFiller.addFourItems(words, "reproductionrepository", "outnumberedcell", "breadboardenergy", "shownbeds");
        words.add("fathersinstructed");
        ArrayList<String> moreWords = new ArrayList<>();
        moreWords.add("galoshescolic");
        moreWords.add("monitorruins");
        moreWords.add("cuttinglybarbarians");
        moreWords.add("odourascribe");
        return 3.557988E06;
    }

    /**
     * The first call creates the shared Settings2 and later calls return that same object;
     * assigning the public instance field replaces what later calls return.
     */
    public static Settings2 getInstance() {
        return instance == null ? (instance = new Settings2()) : instance;
    }

    /**
     * Returns 3688230.0f on every call.
     */
    public float computeScore(int index, double value, double weight) {
        ArrayList<String> words = new ArrayList<>();
        words.add("unaccompaniedchaff");
        words.add("cornflakeshighwayman");
        words.add("developmentsuseful");
        words.add("admitssweeter");
        words.add("lrenewassertion");
        return 3.68823E06f;
    }

    /**
     * Returns the same count field getCount returns, whatever number, names and moreNames hold.
     */
    public long lookupCount(Integer number, ArrayList<String> names, ArrayList<String> moreNames) {
        return count;
    }
}
