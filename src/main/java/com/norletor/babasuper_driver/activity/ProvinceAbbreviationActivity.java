package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.ProvinceAbbreviationAdapter1;

import org.json.JSONObject;

/**
 * Picks the province abbreviation that starts a plate number. A tap on the grid shows the
 * abbreviation, delete clears it, and the right-hand button returns it to the caller as the
 * "result" extra.
 */
public class ProvinceAbbreviationActivity extends BaseFragmentActivity {

    TextView tvPlateCode;
    TextView tvRight;
    ImageView ivDelete;
    GridView gvPro;

    private final char[] provinces = "京津沪渝冀豫鲁晋陕皖苏浙鄂湘赣闽粤桂琼川贵云辽吉黑蒙甘宁青新藏".toCharArray();

    @Override
    public void initView() {
        setContentView(R.layout.activity_province_abbreviation);
        ButterKnife.bind(this);
        gvPro.setAdapter(new ProvinceAbbreviationAdapter1(this, provinces));
        gvPro.setOnItemClickListener((parent, view, position, id) -> tvPlateCode.setText(String.valueOf(provinces[position])));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_delete) {
            tvPlateCode.setText("");
        } else if (view.getId() == R.id.tv_right) {
            setResult(RESULT_OK, new Intent().putExtra("result", tvPlateCode.getText().toString()));
            finish();
        }
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }
}
