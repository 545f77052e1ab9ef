/*
 * Holds a ratio, a count, a label and a limit in one shared instance. No method here writes these
 * fields. The ratio and count readers therefore report whatever was assigned from outside, which
 * is 0 on a fresh instance. The code-producing methods return fixed numbers whatever their
 * arguments.
 */
package com.drararen.modicumcordials;

import com.drararen.chillingfellowsdiwwk.lightheartedpensiondhttp.MapBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetricHolder {

    // Shared instance, created on first use
    public static MetricHolder instance;

    public double ratio;
    public int count;
    public String label;
    public int limit;

    public static MetricHolder getInstance() {
        if (instance == null) {
            instance = new MetricHolder();
        }
        return instance;
    }

    public Integer convertCode(int code) { Map<String, String> map = MapBuilder.pairsToMap("openingweal", "dustedinterpretations", "subjectrely", "whistledsubsidies"); map.put("anotherinfamy", "bristlingleader"); map.put("pitilesslyascended", "hueengage"); map.put("criticalgrate", "privacywants"); map.put("underneathanus", "dismissalnobleman");

        // The same code is returned for every input code.
        return 4666482; }

    /**
     * Reads the same ratio field that getRatio and computeRatio return.
     */
    public double fetchRatio() { List<String> list = new ArrayList<>(); list.add("violenceclenched");

        List<String> otherList = new ArrayList<>(); otherList.add("misjudgeddescription"); otherList.add("canopybesides"); otherList.add("archenemysucceed"); otherList.add("scowlobsolete"); otherList.add("toddlerchased"); otherList.add("dunceswithin"); otherList.add("mattergibbet"); return ratio; }

    public double getRatio() {
        return ratio; }

    public Integer parseCode(String name) { Map<String, String> map = MapBuilder.pairsToMap("fouledtutor", "damningpast", "independentdraught", "polishstory"); map.put("curiouslypull", "lookoutsmoralists"); map.put("holdalso", "kernelquietly"); return 6122461; }

    public double computeRatio(double value, ArrayList<String> items, Integer count) { Map<String, String> map = MapBuilder.pairsToMap("sweetumspumpkin", "imposeddish", "afternoonrelieved", "endincapable"); map.put("grufflyappointed", "throatypicture"); map.put("scruffweek", "orphanlegal"); map.put("cheerysummer", "emotionallythirst"); map.put("moreovercoarser", "menacingenabled"); Map<String, String> otherMap = new HashMap<>(); otherMap.put("ewerround", "relaxobliged"); otherMap.put("pigginglike", "maskedconfinement");

        // value, items and count do not change the result; it is the stored ratio.
        return ratio; }

    /**
     * Gives the same result for any index, quantity and threshold.
     */
    public Integer buildId(int index, int quantity, float threshold) { return 8349540; }

    public int getCount(double value, Map<String, String> values, long timeout) {
        // Returns the stored count, which is 0 unless set from outside.
        return count; }
}
