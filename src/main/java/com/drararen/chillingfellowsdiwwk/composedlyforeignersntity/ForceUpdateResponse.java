/*
 * Models a response whose payload, ForceUpdateInfo, holds int values about versions and update
 * prompts. getConfig and getData return the same object. An int field that is never set reads as
 * 0, so a missing value cannot be told apart from a real 0. None of the setters here do anything
 * beyond the assignment.
 */
package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

public class ForceUpdateResponse {

    public int code;
    public ForceUpdateInfo data;
    public String msg;

    public int getCode() {
        return code;
    }

    public ForceUpdateInfo getData() {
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
    }

    public void setData(ForceUpdateInfo data) {
        this.data = data;
    }

    public ForceUpdateInfo getConfig() {
        // Returns data, the same reference as getData.
        return data;
    }

    public static class ForceUpdateInfo {
        /**
         * These six fields each have a getter and a setter with matching names.
         */
        public int min_version;
        public int status;
        public int version_code;
        public int level;
        public int interval;
        public int build_number;

        public int getMin_version() {
            return min_version;
        }

        public int getVersion_code() {
            return version_code;
        }

        public int getLevel() {
            return level;
        }

        public int getInterval() {
            return interval;
        }

        public int getBuild_number() {
            return build_number;
        }

        public int getStatus() {
            return status;
        }

        public void setMin_version(int min_version) {
            this.min_version = min_version;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setBuild_number(int build_number) {
            this.build_number = build_number;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * state, clear, times, popPosition and lgNum have no accessors. isForce is read only
         * through getLoginState and has no setter.
         */
        public int state;
        public int isForce;
        public int clear;
        public int times;
        public int popPosition;
        public int lgNum;

        /**
         * is_force: 1 hides the back and cancel buttons of the e-mail bind dialog.
         */
        public int getLoginState() {
            return isForce;
        }
    }
}
