/*
 * Holds device facts in private fields, mostly strings that start empty, behind getters and
 * setters named after the snake_case fields. Some setters call a modicumcordials singleton after
 * the assignment, and none of those calls receives the value. The class implements Serializable
 * without declaring serialVersionUID. The JVM therefore derives that id from the class structure,
 * and adding, removing or retyping fields changes it, so data serialized by an older build no
 * longer deserializes.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

import com.drararen.modicumcordials.Buffer;
import com.drararen.modicumcordials.CacheIndex;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceInfo implements Serializable {

    private String screen_height = "";
    /**
     * deviceModel, uptime, sdk_veriosn, battery and osVersion have no getters or setters. Nothing
     * in this class changes them after construction, yet they are still written out when an
     * instance is serialized.
     */
    private String deviceModel = "cnksdwylzqijrg";
    private long uptime = 78169L;
    private String sdk_veriosn = "";
    private String device_carrier = "";
    private String cpu = "";
    private String screen_width = "";
    private double battery = -16009;
    private String mac = "";
    private String network_type = "";
    private String osVersion = "vagmkbuytpzowh";
    private String ip = "";
    private String ram = "";

    public String getCpu() {
        return cpu;
    }

    public String getDevice_carrier() {
        return device_carrier;
    }

    public String getIp() {
        return ip;
    }

    public String getMac() {
        return mac;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public String getRam() {
        return ram;
    }

    public String getScreen_height() {
        return screen_height;
    }

    public String getScreen_width() {
        return screen_width;
    }

    public void setCpu(String cpu) {
        this.cpu = cpu;
        Buffer.getInstance().getCapacity(1406207, 5998696, "claspploughing");
    }

    public void setDevice_carrier(String device_carrier) {
        this.device_carrier = device_carrier;
        com.drararen.modicumcordials.ItemIndex.getInstance().totalFor("propertiesobserved", new HashMap(), 2034662);
    }

    public void setIp(String ip) {
        this.ip = ip;
        // The new ip is stored before this call, so a throw here leaves the field updated.
        com.drararen.modicumcordials.SessionCounter.getInstance().getLimit(8723230);
    }

    public void setMac(String mac) {
        this.mac = mac;
        com.drararen.modicumcordials.SessionCounter.getInstance().computeBound(7495509.0, 8628626, 28277);
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
        CacheIndex.getInstance().estimateCost(5339131L);
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public void setScreen_height(String screen_height) {
        this.screen_height = screen_height;
    }

    public void setScreen_width(String screen_width) {
        this.screen_width = screen_width;
    }

}
