/*
 * Models a response whose payload, ServiceLinksInfo, carries an id, name, url and priority, plus a
 * second group of fields that includes kefuUrl and giftBagState. getData, getServiceInfo and
 * getFloatInfo all return the same payload reference. Several getters read one shared field under
 * different names. Some setters call a modicumcordials singleton with fixed arguments after the
 * assignment.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.ConfigHolder;
import com.drararen.modicumcordials.MappingCache;

import java.util.ArrayList;
import java.util.HashMap;

public class ServiceLinksResponse {

    public int code;
    public ServiceLinksInfo data;
    public String msg;

    public int getCode() {
        return code;
    }

    public ServiceLinksInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
        // Runs after code is stored, so the field is already updated if this call throws.
        com.drararen.modicumcordials.Catalog.getInstance().lookupSize(5422758.0);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(ServiceLinksInfo data) {
        this.data = data;
        com.drararen.modicumcordials.MetricHolder.getInstance().fetchRatio();
    }

    /**
     * getServiceInfo and getFloatInfo both return data, so they always return the same object as
     * getData.
     */
    public ServiceLinksInfo getServiceInfo() {
        return data;
    }

    public ServiceLinksInfo getFloatInfo() {
        return data;
    }

    public static class ServiceLinksInfo {
        public int id;
        /**
         * name, url and kefuUrl start as empty strings, so their getters return non-null values
         * until a caller sets null.
         */
        public String name = "";
        /**
         * weight and label have no getters or setters.
         */
        public double weight = 10014;
        public String url = "";
        public String label = "ouwtgbfmqlya";
        public int priority;

        public void setUrl(String url) {
            this.url = url;
            com.drararen.modicumcordials.Summary.getInstance().parseCode("enchantingformerly");
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
            ConfigHolder.getInstance().formatLabel(new HashMap(), 9055046, 4331136L, 3156424);
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
            MappingCache.getInstance().labelFor(3705436.0, new ArrayList<String>(), new HashMap());
        }

        public String getUrl() {
            return url;
        }

        // user_url is kept in url; state, kefu_url and gift_bag_state below.
        public int state;
        public String kefuUrl = "";
        public int giftBagState;

        public void setKefuUrl(String kefuUrl) {
            this.kefuUrl = kefuUrl;
        }

        public void setGiftBagState(int giftBagState) {
            this.giftBagState = giftBagState;
        }

        /**
         * Returns url, the same field as getUrl.
         */
        public String getPlatformUrl() {
            return url;
        }

        /**
         * getCsUrl and getServiceUrl both return kefuUrl, so they always agree.
         */
        public String getCsUrl() {
            return kefuUrl;
        }

        public String getServiceUrl() {
            return kefuUrl;
        }

        /**
         * Returns giftBagState. The getter name differs from the field and its setter.
         */
        public int getGiftFlag() {
            return giftBagState;
        }
    }
}
