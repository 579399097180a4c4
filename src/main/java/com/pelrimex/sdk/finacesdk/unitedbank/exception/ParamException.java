package com.pelrimex.sdk.finacesdk.unitedbank.exception;

/**
 * Thrown by UnitedBankPlugin's start methods when a required parameter is missing; the message
 * names the field. Unchecked, since QuickPayFacade calls those methods from its callbacks.
 */
public class ParamException extends RuntimeException {
    public ParamException(String msg) {
        super(msg);
    }
}
