/*
 * Holds one ad order as plain string fields, each with a getter and setter, and prints them all
 * for logging. OrderSyncManager stores these objects as JSON through Gson, finds them by order_sn,
 * and reads the start, end and report fields to decide which events to send. The start, end,
 * startreport and endreport fields default to "-1". The other fields default to "".
 */
package com.drararen.chillingfellowsdiwwk.supperbitesersyn;

public class AdOrderInfo {
    public String advertiser_name = "";
    /**
     * OrderSyncManager matches, replaces and removes orders by order_sn. Its containsOrder skips
     * stored entries whose order_sn is empty.
     */
    public String order_sn = "";
    public String advertising_id = "";
    public String is_finish = "";
    public String productId = "";
    /**
     * OrderSyncManager reports a start when start is "1" and startreport is still "-1". It treats
     * end and endreport the same way. With these "-1" defaults, a fresh object triggers neither
     * report.
     */
    public String start = "-1";
    public String end = "-1";
    public String startreport = "-1";
    public String endreport = "-1";

    public String getAdvertiser_name() {
        return advertiser_name;
    }

    public void setAdvertiser_name(String advertiser_name) {
        this.advertiser_name = advertiser_name;
    }

    public String getAdvertising_id() {
        return advertising_id;
    }

    public void setAdvertising_id(String advertising_id) {
        this.advertising_id = advertising_id;
    }

    public String getEnd() {
        return end;
    }

    public String getEndreport() {
        return endreport;
    }

    public void setEndreport(String endreport) {
        this.endreport = endreport;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStartreport() {
        return startreport;
    }

    public void setStartreport(String startreport) {
        this.startreport = startreport;
    }

    @Override
    public String toString() {
        // Prints every field as name='value' under a fixed label. Log lines such as the one in
        // getOrderByPlatformOrder use this output.
        return "Blessmagnifynfo{" +
                "advertiser_name='" + advertiser_name + '\'' +
                ", order_sn='" + order_sn + '\'' +
                ", advertising_id='" + advertising_id + '\'' +
                ", is_finish='" + is_finish + '\'' +
                ", productId='" + productId + '\'' +
                ", start='" + start + '\'' +
                ", end='" + end + '\'' +
                ", startreport='" + startreport + '\'' +
                ", endreport='" + endreport + '\'' +
                '}';
    }
}
