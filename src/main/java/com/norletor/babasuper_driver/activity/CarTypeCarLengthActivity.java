/*
 * Shows a pick list of either vehicle types or vehicle lengths and returns the chosen entry to the
 * calling screen. The "type" intent extra picks the mode. initView reads the cached dictionary
 * JSON from local storage and parses it with the shared Gson instance. It gives the parsed object
 * to the adapter in the matching mode, and the item-click handler reads the same object by list
 * position. The result intent carries the entry's label and id as strings, under keys that depend
 * on the mode, and then the activity finishes.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.CarTypeCarLengthAdapter;
import com.norletor.babasuper_driver.bean.DictionaryResponse;

import java.io.IOException;
import java.util.List;

import org.json.JSONObject;

public class CarTypeCarLengthActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.cb_title_right)
    CheckBox cbTitleRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.lv)
    ListView lv;
    private String type;
    private List<DictionaryResponse.DictionaryData.VehicleTypeItem> carType;
    private List<DictionaryResponse.DictionaryData.VehicleLengthItem> carLength;
    /**
     * Parsed dictionary shared by the adapter and the click handler; it stays null when the stored
     * text is empty or loading throws IOException.
     */
    private DictionaryResponse realNameBasicDataBean;

    @Override
    public void initView() {
        setContentView(R.layout.activity_car_type_car_length);
        ButterKnife.bind(this);
        // Starts empty so that a failed load leaves nothing to parse.
        String loadData = "";
        try {
            loadData = CommonUtils.loadData(this, "RealName_BasicData");
            // Only non-empty text is parsed; otherwise the bean keeps its null default.
            if (!loadData.isEmpty()) {
                realNameBasicDataBean = AppManager.getInstance().gson.fromJson(loadData, DictionaryResponse.class);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The same "type" value sets the title, the adapter mode and the result keys; a value
        // other than "carType" or "carLength" leaves the list with no adapter.
        type = getIntent().getStringExtra("type");
        if (type.equals("carType")) {
            tvTitleText.setText("车型");
            lv.setAdapter(new CarTypeCarLengthAdapter(this, realNameBasicDataBean, "carType"));

        } else if (type.equals("carLength")) {
            tvTitleText.setText("车长");
            lv.setAdapter(new CarTypeCarLengthAdapter(this, realNameBasicDataBean, "carLength"));
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is used directly as an index into the dictionary list, so
                // the adapter has to show items in the same order as getBaVehicleType or
                // getBaVehicleLength.
                DictionaryResponse.DictionaryData result = realNameBasicDataBean.getResult();
                if (type.equals("carType")) {
                    Intent intent = new Intent();
                    intent.putExtra("carTypeStr", result.getBaVehicleType().get(position).getVehicletype());
                    // The id is concatenated with "" so that it travels as a string, for example
                    // id 3 becomes "3".
                    intent.putExtra("carTypeId", result.getBaVehicleType().get(position).getId() + "");
                    // The result is set before finish so the caller receives RESULT_OK with these
                    // extras.
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (type.equals("carLength")) {
                    Intent intent = new Intent();
                    intent.putExtra("carLengthStr", result.getBaVehicleLength().get(position).getLength());
                    intent.putExtra("carLengthId", result.getBaVehicleLength().get(position).getId() + "");
                    setResult(RESULT_OK, intent);
                    finish();
                }

            }
        });
    }

    @Override
    public void onResponse(JSONObject jsonObject, int from) {

    }

    /**
     * Going back sets no result, so the caller gets the default canceled result with no data.
     */
    @OnClick(R.id.iv_back_arrow)
    public void onClick() {
        finish();
    }
}
