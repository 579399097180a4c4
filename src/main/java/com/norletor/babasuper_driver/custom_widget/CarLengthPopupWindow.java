package com.norletor.babasuper_driver.custom_widget;

import android.view.View;
import android.widget.PopupWindow;

/**
 * Popup window of the car length / type and city pickers.
 */
public class CarLengthPopupWindow extends PopupWindow {
    public CarLengthPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }
}
