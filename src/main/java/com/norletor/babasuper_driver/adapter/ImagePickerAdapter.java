package com.norletor.babasuper_driver.adapter;

import android.view.View;

/**
 * Image picker grid of the report screen; the screen implements its item callbacks.
 */
public class ImagePickerAdapter {

    public interface OnPickerItemListener {
        void onItemClick(View view, int position);

        void onItemDelete(View view, int position);
    }
}
