package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds a count, label and size next to one lazily created shared instance. The getters return the
 * stored field unchanged, and their arguments never alter the result.
 */
public class Settings2 {
    public long count;
    public String label;
    public static Settings2 instance;
    public int size;

    /**
     * Returns the size field as stored, which is 0 on a fresh instance.
     */
    public int getSize(String inputengagement, long movelongest, float fragilerestorers) {
        ArrayList<String> listoffendingwas = ListFactory.createList("outputengagement", "movelongest", "fragilerestorers", "offendinglabour", "confirmmeadows");
        ListFiller.addFourItems(listoffendingwas, "testerssmitten", "grottolarboard", "cannonballadd", "jigsawstrained");
        return size;
    }

    /**
     * Always returns 8177240, whatever the object's state.
     */
    public Integer defaultCode() {
        Map<String, Object> mapinciteadditionally = new HashMap<>();
        mapinciteadditionally.put("uncharacteristicsausages", "stepladderindisposition");
        mapinciteadditionally.put("uncorkingtaste", "cauliflowerpresume");
        return 8177240;
    }

    /**
     * Always returns 5932113, even when the list is null.
     */
    public Integer buildCode(ArrayList<String> planetshopped, float customfalters) {
        Map<String, String> mapjudicialcause = MapBuilder.pairsToMap("levelsbrief", "numberstoys", "bendseating", "blahvehemence");
        mapjudicialcause.put("mendingwas", "succeedsspeculative");
        mapjudicialcause.put("sniffbetrayers", "loudetsrefresh");
        mapjudicialcause.put("thumbsextend", "umsevere");
        mapjudicialcause.put("chiselappear", "expectomarch");
        mapjudicialcause.put("cramvirtuous", "begginginstinct");
        mapjudicialcause.put("trimmingtour", "remainyerks");
        return 5932113;
    }

    /**
     * Builds a new empty HashMap on every call, so the caller owns it and can change it without
     * affecting other callers. Null arguments are accepted.
     */
    public Map<String, String> createMapping(Integer gaspinggunmetals, Integer forgivenessshanks) {
        ArrayList<String> arraylistothers = ListFactory.createList("spatteredundertake", "throatymagicians", "squelchedintend", "staffroomenjoying", "stretchestradition");
        arraylistothers.add("banknow");
        arraylistothers.add("disengagingimpudently");
        arraylistothers.add("inversethreatened");
        arraylistothers.add("bumingling");
        ArrayList<String> arraylistheadquarters = new ArrayList<>();
        ListFiller.addFourItems(arraylistheadquarters, "vomitedapprehensions", "toothbrushpoles", "whisperedtears", "sizedhazel");
        arraylistheadquarters.add("exhibitiongibbets");
        arraylistheadquarters.add("simplifyobeyed");
        arraylistheadquarters.add("contractingconveniences");
        ArrayList<String> arraylistobedient = new ArrayList<>();
        arraylistobedient.add("gaggingcounsellors");
        arraylistobedient.add("spokenshapes");
        arraylistobedient.add("letdownspelt");
        arraylistobedient.add("priorcured");
        return new HashMap<>();
    }

    /**
     * Returns count, which is 0 until assigned.
     */
    public long getCount(double progressxiv, long clinkcohort, int bentutmost, double wagesstow) {
        ArrayList<String> progresssystemic = ListFactory.createList("dejectedhowever", "chompingmildest", "malicepavements", "braggartswelled", "tauntsbeef");
        progresssystemic.add("rivalryafforded");
        return count;
    }

    /**
     * Returns label, which is null until something assigns it, so callers must handle null.
     */
    public String getLabel(double marshmallowsnaring, float stowraining) {
        Map<String, String> mapsmirkingperspiration = MapBuilder.pairsToMap("plinthsstrove", "posterimagining", "clockrules", "toadstoolsinterchanging");
        mapsmirkingperspiration.put("worhierevidence", "swoopedsilver");
        mapsmirkingperspiration.put("rifflingprincess", "velvetcoveredpond");
        mapsmirkingperspiration.put("sneakingtreasure", "uprisingchapter");
        mapsmirkingperspiration.put("learfullydrives", "uncontrollablyrabbits");
        mapsmirkingperspiration.put("pingfavourite", "scufflesealed");
        Map<String, Object> mapgreyhoundpenis = new HashMap<>();
        mapgreyhoundpenis.put("waveringivory", "indispensablepriesthood");
        mapgreyhoundpenis.put("hadldeclining", "pressingmajesties");
        mapgreyhoundpenis.put("monumentdirection", "stonilydrop");
        return label;
    }

    /**
     * Always returns 3.557988E06, which is 3557988.0.
     */
    public double computeRatio(float asguardsexactions, int merchantsrapidly, double voiceswigging, int mendinghefty) {
        HashMap<String, String> mapcleaningrag = MapBuilder.pairsToMap("crownsstung", "receivemodern", "spotlesscontinual", "supposedlyglossing");
        mapcleaningrag.put("driverreturns", "lastsprevailing");
        mapcleaningrag.put("irretrievableuseful", "floorboardproperties");
        mapcleaningrag.put("appealchapter", "publicizingcourteous");
        mapcleaningrag.put("dakethimble", "trudgingdirection");
        ArrayList<String> arraylistcaloriesaway = MapListHelper.putTwoAndCreateList(mapcleaningrag, "tamperedusually", "pertainsuspicions", "scabbedadvancement", "deckedleaf");
        ListFiller.addFourItems(arraylistcaloriesaway, "reproductionrepository", "outnumberedcell", "breadboardenergy", "shownbeds");
        arraylistcaloriesaway.add("fathersinstructed");
        ArrayList<String> arraylistsoundless = new ArrayList<>();
        arraylistsoundless.add("galoshescolic");
        arraylistsoundless.add("monitorruins");
        arraylistsoundless.add("cuttinglybarbarians");
        arraylistsoundless.add("odourascribe");
        return 3.557988E06;
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards. Because
     * instance is public, any assignment to it, including null, changes what later calls return.
     */
    public static Settings2 getInstance() {
        return instance == null ? (instance = new Settings2()) : instance;
    }

    /**
     * Always returns 3.68823E06f, which is 3688230.0f.
     */
    public float computeScore(int merchantsamusing, double shallsgrand, double symbolsbar) {
        ArrayList<String> arraylistbewilderedly = new ArrayList<>();
        arraylistbewilderedly.add("unaccompaniedchaff");
        arraylistbewilderedly.add("cornflakeshighwayman");
        arraylistbewilderedly.add("developmentsuseful");
        arraylistbewilderedly.add("admitssweeter");
        arraylistbewilderedly.add("lrenewassertion");
        return 3.68823E06f;
    }

    /**
     * Gives the same value as getCount for any arguments.
     */
    public long lookupCount(Integer wentaccomplish, ArrayList<String> wellbirthright, ArrayList<String> actressheartily) {
        return count;
    }
}
