package com.drararen.chillingfellowsdiwwk.composedlyforeignersntity;

/**
 * Code and message of a failed account request (server code/msg or the transport's).
 */
public class AccountInfo {

    public int code;
    public String msg;

    public int getCode() {
        return code;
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
}
