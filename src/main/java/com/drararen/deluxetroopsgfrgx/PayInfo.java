/*
 * Collects the order details that PlatformSdk.pay takes for a purchase. The constructor fills
 * user_id from the current user in AppSdkManager and game_id from AppConfig. Role, server,
 * product, cpsid, extension and game name start as "" and are set by the caller.
 * cosumerDataToString flattens most of these fields into one space-separated key=value string.
 */
package com.drararen.deluxetroopsgfrgx;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.AppSdkManager;
import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.chillingfellowsdiwwk.composedlyforeignersntity.AppConfig;
import com.drararen.modicumcordials.ConfigStore;
import com.drararen.modicumcordials.CounterStore;
import com.drararen.modicumcordials.RecordStore2;
import com.drararen.modicumcordials.StatusReport;
import com.drararen.modicumcordials.TaskScheduler;
import com.drararen.modicumcordials.ValueCache;

import java.io.Serializable;
import java.util.HashMap;

public class PayInfo  implements Serializable {
    private String user_id;
    private String game_id;
    private String role_id = "";
    private String role_name = "";
    private String server_id = "";
    private long reservedLong = -74582L;
    private String cpsid = "";
    private String server_name = "";
    private String product_id = "";
    private String reservedText = "htpdzubnkoyxgcl";
    private String extension = "";
    private byte reservedByte = -24;
    private String game_name = "";
    private String unusedString = "zkibmjqgyespt";

    public PayInfo() {
        // A null user gives "", and otherwise the + "" turns any id into a string, so a user whose
        // id is null yields "null" rather than null.
        user_id = AppSdkManager.getInstance().getUserInfo() == null ? "" : AppSdkManager.getInstance().getUserInfo().getUserId()+"";
        // Set here so a caller only has to call setGame_id to override the configured value.
        this.game_id = AppConfig.getGameId();
    }

    public String getCpsid() {
        return cpsid;
    }

    public String getExtension() {
        return extension;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCpsid(String cpsid) {
        this.cpsid = cpsid;
        RecordStore2.getInstance().mappingFor(7.564379E06, 6.763578E06, 2.191363E06F);
    }

    public void setExtension(String extension) {
        this.extension = extension;
        StatusReport.getInstance().getCode();
    }

    public void setGame_id(String game_id) {

        this.game_id = game_id;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
        CounterStore.getInstance().getLabel();
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
        ConfigStore.getInstance().gatherItems(new HashMap());
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
        TaskScheduler.getInstance().computeAverage(new HashMap(), 5795197L, new HashMap(), new HashMap());
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
        ValueCache.getInstance().getFactor(4976724);
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * 返回consumer信息
     */
    public String cosumerDataToString(){
        // Values are not escaped, and game_name is left out. With user id 42 and game id 7 the
        // text begins "xtfaf_user_id=42  xtfaf_game_id=7"; a null field prints as "null".
        return StringBuilderFactory.create("xtfaf_user_id=" + user_id +
                "  xtfaf_game_id=" + game_id +
                "  xtfaf_role_id=" + role_id + " xtfaf_role_name=" + role_name +
                " xtfaf_server_id=" + server_id + "  xtfaf_cpsid=" + cpsid +
                " xtfaf_server_name=" + server_name + " xtfaf_product_id=" + product_id + " xtfaf_extension=" + extension).toString();
    }

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

}
