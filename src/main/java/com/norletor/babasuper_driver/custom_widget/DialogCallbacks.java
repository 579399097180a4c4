package com.norletor.babasuper_driver.custom_widget;

/**
 * Callbacks of the project's dialogs.
 */
public class DialogCallbacks {
    public interface ConfirmListener {
        void clickOnOk();
    }
}
