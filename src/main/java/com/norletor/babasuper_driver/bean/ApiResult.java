/*
 * Wraps a reply holding a result code, a message and a DisplayConfig whose only data is a
 * displayLogo string; the accessors just store and return values, so any field never set reads as
 * null.
 */
package com.norletor.babasuper_driver.bean;

public class ApiResult {

    private DisplayConfig result;
    private String resultCode;
    private String msg;

    public String getMsg() {
        return msg;
    }

    public DisplayConfig getResult() {
        return result;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(DisplayConfig result) {
        this.result = result;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Static nested, so it can be built on its own without an outer ApiResult instance.
     */
    public static class DisplayConfig {

        private String displayLogo;

        public String getDisplayLogo() {
            return displayLogo;
        }

        public void setDisplayLogo(String displayLogo) {
            this.displayLogo = displayLogo;
        }
    }
}
