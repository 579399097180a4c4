/*
 * Holds a reply whose result is a list of strings plus a message and result code; getResult
 * returns the same List that was set, or null if none was.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class StringListResponse {

    private String msg;
    private List<String> result;
    private String resultCode;

    public String getMsg() {
        return msg;
    }

    public List<String> getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }
}
