/*
 * Counts how many match calls on one shared LabelMatcher passed two equal labels, and returns the
 * running count each time.
 */
package com.gamesdk.filler;

/**
 * Public matches field behind one shared instance.
 */
public class LabelMatcher {

    public static LabelMatcher instance;
    public int matches;

    public static LabelMatcher getInstance() {
        if (instance == null) {
            instance = new LabelMatcher();
        }
        return instance;
    }

    /**
     * Counts the calls whose two labels are equal; weight and time are not used.
     */
    public int match(String first, float weight, String second, long time) {
        // The comparison is case-sensitive; example: "a" and "A" do not match. A null first throws
        // NullPointerException, while a null second only fails to match.
        if (first.equals(second)) {
            matches++;
        }
        return matches;
    }
}
