/*
 * Keeps one static mode string, defaulting to the production constant and replaced through static
 * accessors, so the whole process shares it.
 */
package com.drararen.chillingfellowsdiwwk.luggagepullingannel;

public class PayConfig {

    public static final String PRODUCTION_TYPE = "SPETypeProduction";

    public static String type = PRODUCTION_TYPE;

    public long sequence = 36252;
    public String label = "picvdmrlukwo";

    public static String getType() {
        return type;
    }

    public static void setType(String type) {
        PayConfig.type = type;
    }
}
