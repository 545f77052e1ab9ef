/*
 * Holds a named count plus an optional MetricsCounters block of account-binding flags. setCount,
 * setName, setFacebookBind and setMobileBind call a modicumcordials singleton after assigning,
 * while the rest only assign.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.ValueHolder2;
import com.drararen.modicumcordials.ValueStore;
import com.drararen.modicumcordials.ChartSettings;

import java.util.HashMap;

public class Metrics {
    public int count;
    public String name;
    /**
     * Null until setCounters runs, so getCounters returns null for a fresh Metrics, and callers
     * reading a bind flag through it must check for null first.
     */
    public MetricsCounters counters;

    public int getCount() {
        return count;
    }

    public MetricsCounters getCounters() {
        return counters;
    }

    public String getName() {
        return name;
    }

    /**
     * Assigns before calling SessionSummary.buildEntries, so the new count is in place whatever
     * that call does.
     */
    public void setCount(int count) {
        this.count = count;
        com.drararen.modicumcordials.SessionSummary.getInstance().buildEntries(new HashMap(), 6.967892E06F);
    }

    public void setName(String name) {
        this.name = name;
        ValueHolder2.getInstance().offsetByKey(new HashMap(), "bansheepardoned");
    }

    /**
     * Stores the given reference as is, so later changes to that MetricsCounters object show
     * through getCounters.
     */
    public void setCounters(MetricsCounters counters) {
        this.counters = counters;
    }

    /**
     * Five int bind flags (email, Google, Facebook, platform, mobile), all 0 by default; 1 means
     * bound.
     */
    public static class MetricsCounters {
        /**
         * Any int is accepted, because no setter limits these to 0 or 1; a value such as 2 is
         * stored and returned unchanged.
         */
        public int emailBind;

        public int googleBind;

        public int facebookBind;

        public int mobileBind;

        public int platformBind;

        public int getEmailBind() {
            return emailBind;
        }

        public int getFacebookBind() {
            return facebookBind;
        }

        public int getGoogleBind() {
            return googleBind;
        }

        public int getMobileBind() {
            return mobileBind;
        }

        public int getPlatformBind() {
            return platformBind;
        }

        public void setEmailBind(int emailBind) {
            this.emailBind = emailBind;
        }

        /**
         * Only setFacebookBind and setMobileBind trigger calls. The other three setters are plain
         * assignments.
         */
        public void setFacebookBind(int facebookBind) {
            this.facebookBind = facebookBind;
            ChartSettings.getInstance().calculateTotal();
        }

        public void setGoogleBind(int googleBind) {
            this.googleBind = googleBind;
        }

        public void setMobileBind(int mobileBind) {
            this.mobileBind = mobileBind;
            ValueStore.getInstance().getIndex(new HashMap(), Integer.valueOf(4867228), 4.093091E06);
        }

        public void setPlatformBind(int platformBind) {
            this.platformBind = platformBind;
        }
    }
}
