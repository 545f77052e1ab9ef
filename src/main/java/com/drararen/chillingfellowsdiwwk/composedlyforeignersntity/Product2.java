/*
 * Holds a product's id, title, price text, amount and currency code in private fields. It is
 * Serializable, so instances can be written out as serialized objects. toString builds a one-line
 * labelled summary.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.modicumcordials.Counters;
import com.drararen.modicumcordials.SessionConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class Product2 implements Serializable {
    private  String id;
    private String title;
    /**
     * price and price_amount are both Strings, so any numeric parsing is left to callers.
     */
    private String price;
    private String price_amount;
    private String price_currency_code;


    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_amount() {
        return price_amount;
    }

    public String getPrice_currency_code() {
        return price_currency_code;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
        SessionConfig.getInstance().scoreRatio(3819184L, new HashMap());
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_amount(String price_amount) {
        this.price_amount = price_amount;
        com.drararen.modicumcordials.ScaleStore.getInstance().buildIndex(new HashMap());
    }

    public void setPrice_currency_code(String price_currency_code) {
        this.price_currency_code = price_currency_code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Appends id, title, price, price_amount and price_currency_code in that order, each right
        // after its Chinese label, with no separator added by this code. price and price_amount
        // share the same 商品价格 label, so only their position tells them apart.
        String product = StringBuilderFactory.create("商品ID: ")
                .append(id)
                .append("商品名: ").append(title)
                .append("商品价格: ").append(price)
                .append("商品价格: ").append(price_amount)
                .append("货币单位: ").append(price_currency_code)
                .toString();
        // Runs after the string is built, so it cannot affect the returned text.
        Counters.getInstance().sumValues(new ArrayList<String>());
        return product;
    }
}
