/*
 * Models a response envelope made of an int code, a msg string and a CoinInfo payload. CoinInfo
 * carries display text, a rank, an amount, a url and a second group of balance-related fields.
 * Every field is public, so a caller can fill it directly or through its setter. Some setters also
 * call a modicumcordials singleton with fixed arguments after the assignment, and none of those
 * calls receives the stored value.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.LabelStore2;
import com.drararen.modicumcordials.Options;

import java.util.ArrayList;
import java.util.HashMap;

public class CoinInfoResponse {

    public int code;
    /**
     * Stays null until setData runs or the field is assigned, so callers of getData must handle
     * null.
     */
    public CoinInfo data;
    public String msg;

    public int getCode() {
        return code;
    }

    public CoinInfo getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        com.drararen.modicumcordials.ItemIndex.getInstance().describeEntries(new ArrayList<String>(), new HashMap(), "knockerdesigned");
    }

    public void setData(CoinInfo data) {
        // Keeps the reference it is given, so later changes to the passed CoinInfo show through
        // getData.
        this.data = data;
        com.drararen.modicumcordials.MetricsHolder2.getInstance().buildItems();
    }

    public static class CoinInfo {
        public String title;
        public int rank;
        public String subtitle;
        public int amount;
        public String url;

        public int getRank() {
            return rank;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
            Options.getInstance().computeThreshold(new HashMap());
        }

        public void setRank(int rank) {
            this.rank = rank;
            LabelStore2.getInstance().formatLabel(4146659f, 3004096);
        }

        public void setAmount(int amount) {
            this.amount = amount;
            com.drararen.modicumcordials.ProfileStore.getInstance().countWithFilter(new HashMap(), 773121.0, 5696578, 1128351.0);
        }

        public int getAmount() {
            return amount;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            com.drararen.modicumcordials.SessionCounter.getInstance().computeFactor(8996805, 9989137, 1426112, 3497598.0);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }

        /**
         * This second field group has no getters. Callers read it through the public fields, and
         * currentExpend has no setter either.
         */
        public String username;
        public int coinBalance;
        public String coinName;
        /**
         * The name is spelled comfirmPop here and in setComfirmPop, so renaming the field means
         * renaming the setter too.
         */
        public int comfirmPop;
        public String currentExpend;

        public void setUsername(String username) {
            this.username = username;
        }

        public void setCoinBalance(int coinBalance) {
            this.coinBalance = coinBalance;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setComfirmPop(int comfirmPop) {
            this.comfirmPop = comfirmPop;
        }
    }
}
