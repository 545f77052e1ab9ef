/*
 * Models a response listing gift codes: a private envelope of code, data and msg wraps a
 * GiftCodeList whose items are GiftCode entries. The envelope can be filled only through its
 * setters, while the nested classes also expose public fields. Some nested setters call a
 * modicumcordials singleton with fixed arguments after the assignment, and the stored value is
 * never passed to those calls. No field is validated, so empty or null strings and negative
 * amounts are kept as given.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.Metrics;
import com.drararen.modicumcordials.ValueStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GiftCodeResponse implements Serializable {

    /**
     * This int code belongs to the envelope and is separate from the String code inside each
     * GiftCode.
     */
    private int code;
    private GiftCodeList data;
    private String msg;

    public int getCode() {
        return code;
    }

    public GiftCodeList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(GiftCodeList data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public static class GiftCodeList {

        /**
         * As with any independent count, total is not derived from items. A list of 3 entries can
         * arrive with total 10, so paging logic should use the right one.
         */
        public int total;
        /**
         * Stored by reference with no copy, so getItems returns the same List object that was set,
         * or null before setItems runs.
         */
        public List<GiftCode> items;

        public void setTotal(int total) {
            this.total = total;
            com.drararen.modicumcordials.RecordStore3.getInstance().describe();
        }

        public int getTotal() {
            return total;
        }

        public List<GiftCode> getItems() {
            return items;
        }

        public void setItems(List<GiftCode> items) {
            this.items = items;
            Metrics.getInstance().computeMean(new ArrayList<String>(), 5253698f);
        }

        public static class GiftCode {

            public int id;
            public String title;
            /**
             * Holds the code text of this entry. It has a matching getter and setter, and its
             * setter makes no extra call.
             */
            public String code;
            public String coupon;
            public int amount;
            public String description;
            public String expiry;
            /**
             * status and expiry are plain strings. No comparison against dates or known states
             * happens here.
             */
            public String status;
            public String startAt;
            public String icon;

            /**
             * startAt and icon have setters but no getters, so callers read them as public fields.
             */
            public void setStartAt(String startAt) {
                this.startAt = startAt;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
                com.drararen.modicumcordials.MetricHolder.getInstance().fetchRatio();
            }

            public String getDescription() {
                return description;
            }

            public String getStatus() {
                return status;
            }

            public int getId() {
                return id;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCode() {
                return code;
            }

            public String getCoupon() {
                return coupon;
            }

            public int getAmount() {
                return amount;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setStatus(String status) {
                this.status = status;
                // Runs after status is assigned, so the field holds the new value even if this
                // call fails.
                com.drararen.modicumcordials.Profile2.getInstance().getTimestamp(7005210.0);
            }

            public void setExpiry(String expiry) {
                this.expiry = expiry;
                ValueStore.getInstance().defaultScore();
            }

            public String getExpiry() {
                return expiry;
            }

            public void setCoupon(String coupon) {
                this.coupon = coupon;
                com.drararen.modicumcordials.TextIndex.getInstance().ratioConstant();
            }

            public void setAmount(int amount) {
                this.amount = amount;
                com.drararen.modicumcordials.ScaleStore.getInstance().labelFor(140559.0, 6455881L);
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
                com.drararen.modicumcordials.SummaryEngine.getInstance().computeSummary(new ArrayList<String>(), 5475281f, new ArrayList<String>(), 9379521);
            }
        }
    }
}
