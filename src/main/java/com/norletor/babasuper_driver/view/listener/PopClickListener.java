package com.norletor.babasuper_driver.view.listener;

/**
 * Button callbacks of a popup; override the ones needed.
 */
public class PopClickListener {
    public void onCancel() {
    }

    public void onSure(Object... objects) {
    }
}
