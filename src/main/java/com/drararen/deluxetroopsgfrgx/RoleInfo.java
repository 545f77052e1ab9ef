/*
 * Holds the role details that PlatformSdk.roleLevelReport takes: gid, sid, and the role's name,
 * level and id. Every field starts null, unlike ServiceInfo, whose fields start as "". The level
 * is a plain string, with no numeric check. toString renders all five fields for logs, and two
 * setters also call into the RecordStore2 and CacheIndex singletons, ignoring what they return.
 */
package com.drararen.deluxetroopsgfrgx;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.modicumcordials.CacheIndex;
import com.drararen.modicumcordials.RecordStore2;

public class RoleInfo {
    public String getGid() {
        return gid;
    }

    public String getRole_id() {
        return role_id;
    }


    /**
     * The level is returned as it was stored; no numeric parsing or range check happens here.
     */
    public String getRole_level() {
        return role_level;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getSid() {
        return sid;
    }

    public void setGid(String xtfaf_gid) {
        this.gid = xtfaf_gid;
        RecordStore2.getInstance().getMapping(Integer.valueOf(9326496));
    }

    public void setRole_id(String xtfaf_role_id) {
        this.role_id = xtfaf_role_id;
    }

    public void setRole_level(String xtfaf_role_level) {

        this.role_level = xtfaf_role_level;
        CacheIndex.getInstance().estimateCost(3449054L);
    }

    public void setRole_name(String xtfaf_role_name) {
        this.role_name = xtfaf_role_name;
    }

    public void setSid(String xtfaf_sid) {
        this.sid = xtfaf_sid;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null, for example RoleInfo{xtfaf_gid='null',
        // xtfaf_sid='null', ...}, because they have no initial value.
        return StringBuilderFactory.create("RoleInfo{" +
                "xtfaf_gid='" + gid + '\'' +
                ", xtfaf_sid='" + sid + '\'' +
                ", xtfaf_role_name='" + role_name + '\'' +
                ", xtfaf_role_level='" + role_level + '\'' +
                ", xtfaf_role_id='" + role_id + '\'' +
                '}').toString();
    }

    private String gid;

    /**
     * 服务器id
     */
    private String sid;

    /**
     * 角色名称
     */
    private String role_name;

    /**
     * 角色等级
     */
    private String role_level;

    /**
     * 角色id
     */
    private String role_id;
}
