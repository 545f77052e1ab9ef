/*
 * Holds an order's priority, customer name and an OrderAddress with recipient, street, city and
 * postal code, all as public fields with getters and setters. Every OrderAddress setter, plus
 * setPriority and setAddress on the order, calls a modicumcordials singleton after assigning. Only
 * setCustomerName just assigns. Nothing validates the values.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.CounterHolder;
import com.drararen.modicumcordials.ValueHolder;
import com.drararen.modicumcordials.ScoreHolder;
import com.drararen.modicumcordials.Counters;

import java.util.ArrayList;
import java.util.HashMap;

public class Order2 {
    /**
     * 订单优先级
     */
    public int priority;

    /**
     * 顾客姓名
     */
    public String customerName;
    /**
     * 收货地址
     */
    public OrderAddress address;

    /**
     * Returns 0 for an order whose priority was never set.
     */
    public int getPriority() {
        return priority;
    }

    /**
     * Null until setAddress runs, so getStreet and the other address getters must be reached
     * through a non-null result.
     */
    public OrderAddress getAddress() {
        return address;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        com.drararen.modicumcordials.Summary.getInstance().getLabels(1175304L);
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Keeps the caller's OrderAddress reference, so later edits to that object also change this
     * order's address.
     */
    public void setAddress(OrderAddress address) {
        this.address = address;
        ValueHolder.getInstance().getSecondary(new HashMap(), 4.851578E06, 7024693, new ArrayList<String>());
    }

    /**
     * Strings start as null, and city and postalCode are free text with no format check.
     */
    public static class OrderAddress{
        public String recipient;
        public String street;
        public String city;
        public String postalCode;
        public String getStreet() {
            return street;
        }

        public void setRecipient(String recipient) {
            this.recipient = recipient;
            ScoreHolder.getInstance().computeCode(new HashMap(), new HashMap(), 461759L, 97571L);
        }

        public void setStreet(String street) {
            this.street = street;
            com.drararen.modicumcordials.ScaleStore.getInstance().buildIndex(new HashMap());
        }

        public String getRecipient() {
            return recipient;
        }

        public void setCity(String city) {
            this.city = city;
            Counters.getInstance().buildMap(Integer.valueOf(7963254), 790820L, 1.83382E06);
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            CounterHolder.getInstance().computeAverage(new ArrayList<String>(), Integer.valueOf(8715326), new HashMap(), new HashMap());
        }

        public String getCity() {
            return city;
        }

        public String getPostalCode() {
            return postalCode;
        }
    }
}
