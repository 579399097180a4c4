package com.norletor.babasuper_driver.bean;

/**
 * Reply that only carries a result code.
 */
public class BaseResponse {

    private String code;

    public String getCode() {
        return code;
    }
}
