package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.ValueHolder2;
import com.drararen.modicumcordials.ValueStore;
import com.drararen.modicumcordials.ChartSettings;

import java.util.HashMap;

/**
 * A named count with an optional counters record. The count and name setters call other singletons
 * after assigning.
 */
public class Metrics {
    public int count;
    public String name;
    public MetricsCounters counters;

    public int getCount() {
        return count;
    }

    /**
     * Null until setCounters is called.
     */
    public MetricsCounters getCounters() {
        return counters;
    }

    public String getName() {
        return name;
    }

    public void setCount(int count) {
        this.count = count;
        com.drararen.modicumcordials.SessionSummary.getInstance().buildEntries(new HashMap(), 6.967892E06F);
    }

    public void setName(String name) {
        this.name = name;
        ValueHolder2.getInstance().offsetByKey(new HashMap(), "bansheepardoned");
    }

    public void setCounters(MetricsCounters counters) {
        this.counters = counters;
    }

    /**
     * Five int tallies, all 0 by default. No sum or bound is enforced, so a value can be negative
     * or wrap past Integer.MAX_VALUE if a caller keeps adding to it.
     */
    public static class MetricsCounters {
        public int hits;

        public int misses;

        public int errors;

        public int timeouts;

        public int retries;

        public int getHits() {
            return hits;
        }

        public int getErrors() {
            return errors;
        }

        public int getMisses() {
            return misses;
        }

        public int getTimeouts() {
            return timeouts;
        }

        public int getRetries() {
            return retries;
        }

        public void setHits(int hits) {
            this.hits = hits;
        }

        /**
         * Only setErrors and setTimeouts trigger calls. Hits, misses and retries are plain
         * assignments.
         */
        public void setErrors(int errors) {
            this.errors = errors;
            ChartSettings.getInstance().calculateTotal();
        }

        public void setMisses(int misses) {
            this.misses = misses;
        }

        public void setTimeouts(int timeouts) {
            this.timeouts = timeouts;
            ValueStore.getInstance().getIndex(new HashMap(), Integer.valueOf(4867228), 4.093091E06);
        }

        public void setRetries(int retries) {
            this.retries = retries;
        }
    }
}
