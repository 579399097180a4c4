/*
 * Holds the string action names for starting and stopping foreground mode and for starting,
 * stopping, sending and resending location work, plus the integer id of the foreground service.
 */
package com.norletor.babasuper_driver.service;

public class ServiceConstants
{

    public interface LocationActions
    {
        String START_FOREGROUND_ACTION = "com.action.startforeground";
        String STOP_FOREGROUND_ACTION = "com.action.stopforeground";
        String LOCATION_START_ACTION = "com.action.location.start";
        String LOCATION_STOP_ACTION = "com.action.location.stop";
        String LOCATION_SEND_ACTION = "com.action.location.send";
        String LOCATION_RESEND_ACTION = "com.action.location.resend";
    }

    public interface ForegroundServiceId
    {
        int FOREGROUND_SERVICE = 1;
    }
}
