package com.zalrotia.mylibrary.address_pickerview;

import android.content.Context;

import java.util.List;

/**
 * The region picker under the name the route editor uses; it is the AreaPickerView dialog.
 */
public class AddressPickerDialog extends AreaPickerView {

    public AddressPickerDialog(Context context, int themeResId, List<ProvinceBean> provinces, String title, List<AreaResponse.AreaInfo> presets) {
        super(context, themeResId, provinces, title, presets);
    }
}
