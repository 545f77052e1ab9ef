/*
 * Holds the server-login details that PlatformSdk.serverLoginReport takes, with the same five
 * string fields as RoleInfo. Here every field starts as "", so the getters and toString give null
 * only after a setter stores one. The no-argument constructor leaves all fields empty; the
 * two-argument one sets only gid and sid, and the role fields stay "" until their setters run.
 * Three setters also call into the Queue and TextIndex singletons, ignoring what they return.
 */
package com.drararen.deluxetroopsgfrgx;

import com.drararen.chillingfellowsdiwwk.adolescentsurroundeddutil.StringBuilderFactory;
import com.drararen.modicumcordials.Queue;
import com.drararen.modicumcordials.TextIndex;

import java.util.ArrayList;

public class ServiceInfo {
    public ServiceInfo() {

    }

    /**
     * Only gid and sid are filled here; role name, level and id stay "".
     */
    public ServiceInfo(String xtfaf_gid, String xtfaf_sid) {
        this.gid = xtfaf_gid;
        this.sid = xtfaf_sid;

    }

    public String getGid() {
        return gid;
    }

    public String getRole_id() {
        return role_id;
    }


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
        Queue.getInstance().getStatus();
    }

    public void setRole_id(String xtfaf_role_id) {
        this.role_id = xtfaf_role_id;
        Queue.getInstance().countItems();
    }

    public void setRole_level(String xtfaf_role_level) {
        this.role_level = xtfaf_role_level;
    }

    public void setRole_name(String xtfaf_role_name) {
        this.role_name = xtfaf_role_name;
        TextIndex.getInstance().copyNames(new ArrayList<String>());
    }

    public void setSid(String xtfaf_sid) {
        this.sid = xtfaf_sid;
    }

    @Override
    public String toString() {
        // new ServiceInfo("1", "2") prints " xtfaf_ServiceInfo{xtfaf_gid='1', xtfaf_sid='2',
        // xtfaf_role_name='', xtfaf_role_level='', xtfaf_role_id=''}", with a leading space.
        return StringBuilderFactory.create(" xtfaf_ServiceInfo{" +
                "xtfaf_gid='" + gid + '\'' +
                ", xtfaf_sid='" + sid + '\'' +
                ", xtfaf_role_name='" + role_name + '\'' +
                ", xtfaf_role_level='" + role_level + '\'' +
                ", xtfaf_role_id='" + role_id + '\'' +
                '}').toString();
    }

    /**
     * The "" initial values apply whichever constructor runs, because field initializers run
     * before either constructor body.
     */
    private String gid = "";
    private short reservedShort = 2590;

    /**
     * 服务器id
     */
    private String sid = "";
    private byte reservedByte = -80;

    /**
     * 角色名称
     */
    private String role_name = "";
    private String reservedText = "klcidjpxuohwyas";

    /**
     * 角色等级
     */
    private String role_level = "";
    

    /**
     * 角色id
     */
    private String role_id = "";
    private double reservedDouble = 10655.0;
}
