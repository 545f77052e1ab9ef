/*
 * Models a response listing gift bags: a private envelope of code, data and msg wraps a
 * GiftBagList of total and items, and each item is a GiftBag. The envelope fields are private, so
 * they can be filled only through the setters. The nested classes use public fields that can be
 * written directly. Several setters in the nested classes call a modicumcordials singleton with
 * fixed arguments after the assignment. Lists are stored by reference without copying or checks.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.TotalStore;
import com.drararen.modicumcordials.ValueStore;

import java.io.Serializable;
import java.util.List;

public class GiftBagResponse implements Serializable {

    private int code;
    private GiftBagList data;
    private String msg;

    public int getCode() {
        return code;
    }

    public GiftBagList getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(GiftBagList data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class GiftBagList {

        /**
         * total is stored separately from items and nothing keeps them in step. For example, total
         * can be 5 while items holds 2 entries, such as when only one page of a larger result is
         * present.
         */
        public int total;
        public List<GiftBag> items;

        public void setTotal(int total) {
            this.total = total;
            // Runs after total is assigned, so the new total is already in place if this call
            // throws.
            ValueStore.getInstance().getSize("flufftwisting");
        }

        public int getTotal() {
            return total;
        }

        public List<GiftBag> getItems() {
            return items;
        }

        public void setItems(List<GiftBag> items) {
            this.items = items;
            com.drararen.modicumcordials.SummaryEngine.getInstance().computeCode(2462034f, 7856839, "disregardpebbles", 5825587);
        }

        public static class GiftBag {

            public int id;
            public String title;
            public String subtitle;
            public String image;
            public int quantity;
            /**
             * expire and startAt are kept as raw strings. No date parsing or comparison happens
             * here, so an invalid or empty value is stored unchanged.
             */
            public String expire;
            /**
             * startAt has no getter or setter, so it is reached only as a public field.
             */
            public String startAt;
            public String url;

            public void setId(int id) {
                this.id = id;
                com.drararen.modicumcordials.Settings2.getInstance().computeScore(7199678, 127205.0, 2028418.0);
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public int getId() {
                return id;
            }

            public void setTitle(String title) {
                this.title = title;
                com.drararen.modicumcordials.RecordStore3.getInstance().computeAverage();
            }

            public String getTitle() {
                return title;
            }

            public String getExpire() {
                return expire;
            }

            public int getQuantity() {
                return quantity;
            }

            public String getUrl() {
                return url;
            }

            public void setImage(String image) {
                this.image = image;
                com.drararen.modicumcordials.TotalsHolder.getInstance().getTotal(7065235, 2260760.0);
            }

            public void setExpire(String expire) {
                this.expire = expire;
            }

            public void setUrl(String url) {
                this.url = url;
                TotalStore.getInstance().computeFactor(3634273, 8182883);
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getImage() {
                return image;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }
        }
    }
}
