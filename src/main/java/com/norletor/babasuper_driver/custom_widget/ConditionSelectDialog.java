/*
 * Shows a full-width, top-anchored filter dialog where the user picks a goods type, a transport
 * category, a loading date, a weight range, and car lengths and types, then reports those choices
 * through a callback. Each tap on an option chip goes through onClick, which writes a code into
 * one of the string fields and recolours that chip's group. Two text watchers write the typed
 * weight bounds into the same two fields that the preset weight chips use. Car length and car type
 * picks live in two CarLength_CarType_Adapter instances, and their lists are read only when
 * confirm is tapped. On confirm, getSelectedDatas joins those lists, handlerCondition builds a
 * summary, and everything goes to the listener set through setOnchangeListener.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zalrotia.mylibrary.util.EditTextUtils;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.CarLength_CarType_Adapter;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.util.InputFilters;

import java.util.List;

/**
 * 条件选择dialog
 */
public class ConditionSelectDialog extends Dialog implements View.OnClickListener {

    /**
     * Confirm button. setButtonIsOnclik switches its enabled state and background.
     */
    private TextView btnConfirm;
    /**
     * Built in "carLength" mode. Its carLengthDatas and carLengthIDDatas lists hold the current
     * picks, and confirm reads them directly.
     */
    private CarLength_CarType_Adapter carLengthAdapter;
    /**
     * Built in "carType" mode. Confirm reads its carTypeDatas and carTypeIDDatas lists.
     */
    private CarLength_CarType_Adapter carTypeAdapter;
    /**
     * Typed upper weight bound. Typing text into it replaces any preset weight chip selection.
     */
    private EditText et_goods_max_weight;
    /**
     * Typed lower weight bound, handled the same way as the upper box.
     */
    private EditText et_goods_min_weight;
    private GridView gvCarLength, gvCarType;
    private LinearLayout llClose, llClose2;
    /**
     * Host activity. It supplies resource colours, and its window is measured to size the dialog.
     */
    private Activity context;

    /**
     * Goods type code. It is the default "不限", "1" for the VIP chip or "2" for the general chip,
     * as set in onClick and rendered by handlerCondition.
     */
    private String goodsType = "不限";
    // 车型范畴
    private String transportType = "不限";
    // 货源时间要求
    private String goodsStartDateType = "不限";
    /**
     * Lower weight bound as text. It is filled by a preset chip (for example "10" for the 10–20
     * chip) or read from et_goods_min_weight. It is "" after the unrestricted chip or clear.
     */
    private String sgoodsTrafficSmall = "";
    /**
     * Upper weight bound as text. It is also "" for the 40-and-above chip, which sets only the
     * lower bound "40".
     */
    private String sgoodsTrafficBig = "";
    /**
     * Resets every condition to its default. See the listener set in onCreate.
     */
    private TextView tvClear;
    /**
     * Chips for group 1 (goods type) and group 4 (weight) of clearSameTypeSetTextViewStatus.
     */
    private TextView tv_goods_type_general, tv_goods_type_limitless, tv_goods_type_vip,
            tv_goods_weight_limitless,
            tv_goods_weight_zero_five,
            tv_goods_weight_five_ten, tv_goods_weight_ten_twenty, tv_goods_weight_twenty_thirdty,
            tv_goods_weight_thirdty_fourty, tv_goods_weight_fourty_above;
    /**
     * Chips for group 3, the loading date.
     */
    private TextView tv_load_goods_time_limitless, tv_load_goods_today, tv_load_goods_tomorrow,
            tv_load_goods_tomorrow_after;
    /**
     * Chips for group 2, the transport category.
     */
    private TextView tv_usecar_type_all, tv_usecar_type_limitless, tv_usecar_type_zero;
    /**
     * Dictionary data, handed unchanged to both adapters.
     */
    private DictionaryResponse.DictionaryData result;
    /**
     * Receives the result on confirm. Confirm calls it without a check, so it must be set before
     * the user can tap confirm.
     */
    private OnConditionSelectedListener onchangeListener;
    private int type;

    /**
     * Only stores its arguments. The views exist only after onCreate inflates the layout.
     */
    public ConditionSelectDialog(@NonNull Activity context, int themeResId, DictionaryResponse.DictionaryData result, int type) {
        super(context, themeResId);
        this.context = context;
        this.result = result;
        this.type = type;
    }


    /**
     * Gives radio-style selection. It resets every chip in the group chosen by type (1 goods type,
     * 2 transport, 3 date, 4 weight) to the white/dark style, then gives setTextView the red
     * selected style. A type outside 1..4 resets nothing. It needs the views bound in onCreate.
     */
    private void clearSameTypeSetTextViewStatus(int type, TextView setTextView) {
        //货源类型
        if (type == 1) {
            tv_goods_type_limitless.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_goods_type_limitless.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_goods_type_vip.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_goods_type_vip.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_goods_type_general.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_goods_type_general.setTextColor(context.getResources().getColor(R.color.color_3333333));

        }//车型范畴
        else if (type == 2) {
            tv_usecar_type_limitless.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_usecar_type_limitless.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_usecar_type_all.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_usecar_type_all.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_usecar_type_zero.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_usecar_type_zero.setTextColor(context.getResources().getColor(R.color.color_3333333));
        }//货源时间要求
        else if (type == 3) {
            tv_load_goods_time_limitless.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_load_goods_time_limitless.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_load_goods_today.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_load_goods_today.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_load_goods_tomorrow.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_load_goods_tomorrow.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_load_goods_tomorrow_after.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_load_goods_tomorrow_after.setTextColor(context.getResources().getColor(R.color.color_3333333));
        }//货物快捷称重
        else if (type == 4) {
            tv_goods_weight_limitless.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_goods_weight_limitless.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_goods_weight_zero_five.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_goods_weight_zero_five.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_goods_weight_five_ten.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_goods_weight_five_ten.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_goods_weight_ten_twenty.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_goods_weight_ten_twenty.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_goods_weight_twenty_thirdty.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_goods_weight_twenty_thirdty.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_goods_weight_thirdty_fourty.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_goods_weight_thirdty_fourty.setTextColor(context.getResources().getColor(R.color.color_3333333));

            tv_goods_weight_fourty_above.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
            tv_goods_weight_fourty_above.setTextColor(context.getResources().getColor(R.color.color_3333333));
        }
        // Highlighting happens after the reset because the chosen chip belongs to the group just
        // reset. Passing null leaves the whole group unselected.
        if (setTextView != null) {
            setTextView.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
            setTextView.setTextColor(context.getResources().getColor(R.color.color_ff3030));
        }
    }

    //获取屏幕的有效高度
    private int getContextRect() {
        // Fills rect with the visible display frame of the host activity's window, which excludes
        // the system bars covering it. onCreate uses the height as the dialog height and falls
        // back to MATCH_PARENT when it is 0.
        Rect rect = new Rect();
        //取得window区域
        context.getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(rect);

        return rect.height();
    }

    //获取集合里的数据
    private String getSelectedDatas(int type, List<String> dataSource) {
        // Joins the picked strings with "/", so ["4.2","6.8"] gives "4.2/6.8". Types 1 and 3 are
        // the ID lists and give "" when nothing real is picked. Types 0 and 2 are the name lists
        // and give "不限" instead, so the caller gets a placeholder name but an empty ID. The list
        // must be non-null.
        String contentStr = "";

        if (type == 1 || type == 3) {
            // An empty list, or a single blank entry, counts as no pick. A single non-blank entry
            // falls through to the loop and is returned alone.
            if (dataSource.size() == 0 || (dataSource.size() == 1 && (TextUtils.isEmpty(dataSource.get(0)) || dataSource.get(0).equals("")))) {
                return "";
            }
        } else {
            // Only a lone "不限" counts as no pick here. A "不限" mixed with other entries is joined
            // like any other string.
            if (dataSource.size() == 0 || (dataSource.size() == 1 && dataSource.get(0).equals("不限"))) {
                return "不限";
            }
        }

        for (int i = 0; i < dataSource.size(); i++) {
            // The first element is taken without a separator, and later ones get a "/" prefix.
            // While contentStr is still "", the next element is again added bare, so ["", "a"]
            // gives "a".
            if (!contentStr.equals("")) {
                contentStr += "/" + dataSource.get(i);
            } else {
                contentStr = dataSource.get(i);
            }
        }

        return contentStr;
    }

    //处理条件
    private String handlerCondition() {
        // Builds a one-line summary in the form "goods | transport | date". For example, goodsType
        // "1", transportType "VEHICLE" and goodsStartDateType "2" give "VIP | 整车 | 明天", and the
        // defaults give "不限类型 | 不限类型 | 不限". The separator is appended only after the first two
        // parts.
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(goodsType)) {
            if (goodsType.equals("不限")) {
                stringBuilder.append("不限类型");
            } else {
                // Any code other than "不限" and "1" renders as the general label, which covers "2".
                if (goodsType.equals("1")) {
                    stringBuilder.append("VIP");
                } else {
                    stringBuilder.append("普通货源");
                }
            }
            stringBuilder.append(" | ");
        }
        if (!TextUtils.isEmpty(transportType)) {
            if (transportType.equals("不限")) {
                stringBuilder.append("不限类型");
            } else {
                // Any value other than "VEHICLE" renders as the second label, which covers
                // "BREAK_BULK".
                if (transportType.equals("VEHICLE")) {
                    stringBuilder.append("整车");
                } else {
                    stringBuilder.append("零担");
                }
            }
            stringBuilder.append(" | ");
        }

        if (!TextUtils.isEmpty(goodsStartDateType)) {
            if (goodsStartDateType.equals("不限")) {
                stringBuilder.append("不限");
            } else {
                // "3", and any other unmatched code, renders as the after-tomorrow label.
                if (goodsStartDateType.equals("1")) {
                    stringBuilder.append("今天");
                } else if (goodsStartDateType.equals("2")) {
                    stringBuilder.append("明天");
                } else {
                    stringBuilder.append("明天以后");
                }
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Copies typed text into the weight bound fields. An editNo of 1 targets the lower bound, and
     * any other value targets the upper bound.
     */
    private void initEditTextViewListener(EditText mEditText, int editNo) {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit first stores its own box's trimmed text. When the box becomes empty,
                // this is the only update, so the other bound field keeps its value.
                if (editNo == 1) {
                    sgoodsTrafficSmall = s.toString().trim();
                } else {
                    sgoodsTrafficBig = s.toString().trim();
                }
                // When the edited box has text, both fields are reread from both boxes,
                // overwriting preset chip values. setTextViewStatus(null) then unhighlights every
                // weight chip. Example: the 10–20 chip clears both boxes, and then typing "8" in
                // the min box gives "8" and "".
                if (!TextUtils.isEmpty(s.toString())) {
                    sgoodsTrafficSmall = et_goods_min_weight.getText().toString().trim();
                    sgoodsTrafficBig = et_goods_max_weight.getText().toString().trim();
                    setTextViewStatus(null);
                }
            }
        });
    }

    /**
     * Registers this dialog as the click handler for every chip, and onClick tells the chips apart
     * by view id. It must run after onCreate has found the views.
     */
    private void initSelectOnClickListener() {
        //货源类型选择
        tv_goods_type_limitless.setOnClickListener(this);
        tv_goods_type_vip.setOnClickListener(this);
        tv_goods_type_general.setOnClickListener(this);
        //车型范畴
        tv_usecar_type_limitless.setOnClickListener(this);
        tv_usecar_type_all.setOnClickListener(this);
        tv_usecar_type_zero.setOnClickListener(this);
        //货源时间要求
        tv_load_goods_time_limitless.setOnClickListener(this);
        tv_load_goods_today.setOnClickListener(this);
        tv_load_goods_tomorrow.setOnClickListener(this);
        tv_load_goods_tomorrow_after.setOnClickListener(this);
        //货源快捷称重
        tv_goods_weight_limitless.setOnClickListener(this);
        tv_goods_weight_zero_five.setOnClickListener(this);
        tv_goods_weight_five_ten.setOnClickListener(this);
        tv_goods_weight_ten_twenty.setOnClickListener(this);
        tv_goods_weight_twenty_thirdty.setOnClickListener(this);
        tv_goods_weight_thirdty_fourty.setOnClickListener(this);
        tv_goods_weight_fourty_above.setOnClickListener(this);
    }

    /**
     * Resets only the weight chips, then highlights setTextView. This is the same effect as
     * clearSameTypeSetTextViewStatus with type 4. Passing null leaves all weight chips unselected.
     */
    private void setTextViewStatus(TextView setTextView) {
        tv_goods_weight_limitless.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
        tv_goods_weight_limitless.setTextColor(context.getResources().getColor(R.color.color_3333333));

        tv_goods_weight_zero_five.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
        tv_goods_weight_zero_five.setTextColor(context.getResources().getColor(R.color.color_3333333));

        tv_goods_weight_five_ten.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
        tv_goods_weight_five_ten.setTextColor(context.getResources().getColor(R.color.color_3333333));

        tv_goods_weight_ten_twenty.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
        tv_goods_weight_ten_twenty.setTextColor(context.getResources().getColor(R.color.color_3333333));

        tv_goods_weight_twenty_thirdty.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
        tv_goods_weight_twenty_thirdty.setTextColor(context.getResources().getColor(R.color.color_3333333));

        tv_goods_weight_thirdty_fourty.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
        tv_goods_weight_thirdty_fourty.setTextColor(context.getResources().getColor(R.color.color_3333333));

        tv_goods_weight_fourty_above.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
        tv_goods_weight_fourty_above.setTextColor(context.getResources().getColor(R.color.color_3333333));

        if (setTextView != null) {
            setTextView.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
            setTextView.setTextColor(context.getResources().getColor(R.color.color_ff3030));
        }
    }

    @Override
    public void onClick(View v) {
        // Each chip sets one condition field and recolours only its own group, so choices in other
        // groups stay as they were.
        switch (v.getId()) {
            case R.id.tv_goods_type_limitless:
                goodsType = "不限";
                clearSameTypeSetTextViewStatus(1, tv_goods_type_limitless);
                break;
            case R.id.tv_goods_type_vip:
                goodsType = "1";
                clearSameTypeSetTextViewStatus(1, tv_goods_type_vip);
                break;
            case R.id.tv_goods_type_general:
                goodsType = "2";
                clearSameTypeSetTextViewStatus(1, tv_goods_type_general);
                break;

            // Transport codes are "不限", "VEHICLE" and "BREAK_BULK".
            case R.id.tv_usecar_type_limitless:
                transportType = "不限";
                clearSameTypeSetTextViewStatus(2, tv_usecar_type_limitless);
                break;
            case R.id.tv_usecar_type_all:
                transportType = "VEHICLE";
                clearSameTypeSetTextViewStatus(2, tv_usecar_type_all);
                break;
            case R.id.tv_usecar_type_zero:
                transportType = "BREAK_BULK";
                clearSameTypeSetTextViewStatus(2, tv_usecar_type_zero);
                break;

            // Loading date codes are "不限", "1", "2" and "3".
            case R.id.tv_load_goods_time_limitless:
                goodsStartDateType = "不限";
                clearSameTypeSetTextViewStatus(3, tv_load_goods_time_limitless);
                break;
            case R.id.tv_load_goods_today:
                goodsStartDateType = "1";
                clearSameTypeSetTextViewStatus(3, tv_load_goods_today);
                break;
            case R.id.tv_load_goods_tomorrow:
                goodsStartDateType = "2";
                clearSameTypeSetTextViewStatus(3, tv_load_goods_tomorrow);
                break;
            case R.id.tv_load_goods_tomorrow_after:
                goodsStartDateType = "3";
                clearSameTypeSetTextViewStatus(3, tv_load_goods_tomorrow_after);
                break;

            case R.id.tv_goods_weight_limitless:
                // The boxes are cleared before the fields are assigned. setText(null) runs the
                // watchers, which write "" into both bound fields, so assigning first would lose
                // the chip's values.
                et_goods_max_weight.setText(null);
                et_goods_min_weight.setText(null);

                // The unrestricted chip leaves both bounds empty.
                sgoodsTrafficSmall = "";
                sgoodsTrafficBig = "";
                setTextViewStatus(tv_goods_weight_limitless);
                break;
            case R.id.tv_goods_weight_zero_five:
                et_goods_max_weight.setText(null);
                et_goods_min_weight.setText(null);

                sgoodsTrafficSmall = "0";
                sgoodsTrafficBig = "5";
                setTextViewStatus(tv_goods_weight_zero_five);
                break;
            case R.id.tv_goods_weight_five_ten:
                et_goods_max_weight.setText(null);
                et_goods_min_weight.setText(null);

                sgoodsTrafficSmall = "5";
                sgoodsTrafficBig = "10";
                setTextViewStatus(tv_goods_weight_five_ten);
                break;
            case R.id.tv_goods_weight_ten_twenty:
                et_goods_max_weight.setText(null);
                et_goods_min_weight.setText(null);

                sgoodsTrafficSmall = "10";
                sgoodsTrafficBig = "20";
                setTextViewStatus(tv_goods_weight_ten_twenty);
                break;
            case R.id.tv_goods_weight_twenty_thirdty:
                et_goods_max_weight.setText(null);
                et_goods_min_weight.setText(null);

                sgoodsTrafficSmall = "20";
                sgoodsTrafficBig = "30";
                setTextViewStatus(tv_goods_weight_twenty_thirdty);
                break;
            case R.id.tv_goods_weight_thirdty_fourty:
                et_goods_max_weight.setText(null);
                et_goods_min_weight.setText(null);

                sgoodsTrafficSmall = "30";
                sgoodsTrafficBig = "40";
                setTextViewStatus(tv_goods_weight_thirdty_fourty);
                break;
            case R.id.tv_goods_weight_fourty_above:
                et_goods_max_weight.setText(null);
                et_goods_min_weight.setText(null);

                sgoodsTrafficSmall = "40";
                // Leaving the upper bound "" makes this range open-ended above "40".
                sgoodsTrafficBig = "";
                setTextViewStatus(tv_goods_weight_fourty_above);
                break;
            // Views not registered in initSelectOnClickListener never reach here, so no other
            // branch is needed.
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_condition_select);
        // The dialog height is measured from the host activity's window, not from the dialog's own
        // window.
        int rect = getContextRect();

        //设置window大小
        Window window = getWindow();
        // The dialog is anchored to the top and fills the width. Its height matches the host's
        // visible area, or the full parent size when that area measures 0.
        window.setGravity(Gravity.TOP);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                rect == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : rect);

        // All views are found here, before any method below attaches listeners or calls
        // clearSameTypeSetTextViewStatus.
        tvClear = (TextView) findViewById(R.id.tv_clear);
        btnConfirm = (TextView) findViewById(R.id.btn_confirm);

        tv_goods_type_limitless = (TextView) findViewById(R.id.tv_goods_type_limitless);
        tv_goods_type_vip = (TextView) findViewById(R.id.tv_goods_type_vip);
        tv_goods_type_general = (TextView) findViewById(R.id.tv_goods_type_general);
        tv_usecar_type_limitless = (TextView) findViewById(R.id.tv_usecar_type_limitless);
        tv_usecar_type_all = (TextView) findViewById(R.id.tv_usecar_type_all);
        tv_usecar_type_zero = (TextView) findViewById(R.id.tv_usecar_type_zero);
        tv_load_goods_time_limitless = (TextView) findViewById(R.id.tv_load_goods_time_limitless);
        tv_load_goods_today = (TextView) findViewById(R.id.tv_load_goods_today);
        tv_load_goods_tomorrow = (TextView) findViewById(R.id.tv_load_goods_tomorrow);
        tv_load_goods_tomorrow_after = (TextView) findViewById(R.id.tv_load_goods_tomorrow_after);
        et_goods_min_weight = (EditText) findViewById(R.id.et_goods_min_weight);
        et_goods_max_weight = (EditText) findViewById(R.id.et_goods_max_weight);

        tv_goods_weight_limitless = (TextView) findViewById(R.id.tv_goods_weight_limitless);
        tv_goods_weight_zero_five = (TextView) findViewById(R.id.tv_goods_weight_zero_five);
        tv_goods_weight_five_ten = (TextView) findViewById(R.id.tv_goods_weight_five_ten);
        tv_goods_weight_ten_twenty = (TextView) findViewById(R.id.tv_goods_weight_ten_twenty);
        tv_goods_weight_twenty_thirdty = (TextView) findViewById(R.id.tv_goods_weight_twenty_thirdty);
        tv_goods_weight_thirdty_fourty = (TextView) findViewById(R.id.tv_goods_weight_thirdty_fourty);
        tv_goods_weight_fourty_above = (TextView) findViewById(R.id.tv_goods_weight_fourty_above);
        //车长
        gvCarLength = (GridView) findViewById(R.id.gv_car_length);
        //车型
        gvCarType = (GridView) findViewById(R.id.gv_car_type);

        llClose = (LinearLayout) findViewById(R.id.ll_close);
        llClose2 = (LinearLayout) findViewById(R.id.ll_close2);

        //重量的小数位数与范围限制
        et_goods_min_weight.addTextChangedListener(EditTextUtils.getDecimalRestrictionsTextWatcher(2));
        et_goods_max_weight.addTextChangedListener(EditTextUtils.getDecimalRestrictionsTextWatcher(2));

        // setFilters replaces the box's whole filter array, leaving this range filter as its only
        // filter.
        et_goods_min_weight.setFilters(new InputFilter[]{new InputFilters.RangeFloatFilter("0.00", "999")});
        et_goods_max_weight.setFilters(new InputFilter[]{new InputFilters.RangeFloatFilter("0.00", "999")});

        // Existing adapters are reused, so their picked lists are kept. Both adapters share result
        // and differ only by their mode string.
        if (carLengthAdapter == null) {
            carLengthAdapter = new CarLength_CarType_Adapter(context, result, "carLength");
        }
        gvCarLength.setAdapter(carLengthAdapter);

        if (carTypeAdapter == null) {
            carTypeAdapter = new CarLength_CarType_Adapter(context, result, "carType");
        }
        gvCarType.setAdapter(carTypeAdapter);

        // Both close areas dismiss without calling the listener, so nothing is reported.
        llClose.setOnClickListener(view -> this.dismiss());
        llClose2.setOnClickListener(view -> this.dismiss());

        // Restores every field to its default and empties both boxes, whose watchers write ""
        // again. It also cleans both adapters and highlights each group's unrestricted chip. It
        // neither reports nor dismisses.
        tvClear.setOnClickListener(v -> {
            goodsType = "不限";
            transportType = "不限";
            goodsStartDateType = "不限";
            sgoodsTrafficSmall = "";
            sgoodsTrafficBig = "";
            et_goods_max_weight.setText(null);
            et_goods_min_weight.setText(null);
            carLengthAdapter.clean();
            carTypeAdapter.clean();

            clearSameTypeSetTextViewStatus(1, tv_goods_type_limitless);
            clearSameTypeSetTextViewStatus(2, tv_usecar_type_limitless);
            clearSameTypeSetTextViewStatus(3, tv_load_goods_time_limitless);
            clearSameTypeSetTextViewStatus(4, tv_goods_weight_limitless);
        });

        btnConfirm.setOnClickListener(view -> {
            // The lists are read from the adapters at tap time, so the picks made up to that
            // moment are what get reported.
            List<String> carLengthDatas = carLengthAdapter.carLengthDatas;
            List<String> carLengthIDDatas = carLengthAdapter.carLengthIDDatas;
            List<String> carTypeDatas = carTypeAdapter.carTypeDatas;
            List<String> carTypeIDDatas = carTypeAdapter.carTypeIDDatas;

            // Type codes 0–3 select how getSelectedDatas handles an empty pick: names become "不限"
            // and IDs become "".
            String contentCarLength = getSelectedDatas(0, carLengthDatas);
            String contentCarLengthID = getSelectedDatas(1, carLengthIDDatas);
            String contentCarType = getSelectedDatas(2, carTypeDatas);
            String contentCarTypeID = getSelectedDatas(3, carTypeIDDatas);

            String condition = handlerCondition();

            // Passes ten values, in the interface's order. The dialog stays open, so dismissing it
            // is left to the caller.
            onchangeListener.getText(contentCarLength, contentCarLengthID, contentCarType, contentCarTypeID, goodsType, transportType, goodsStartDateType, sgoodsTrafficSmall, sgoodsTrafficBig, condition);
        });

        // Wired last, after the views exist. These weight watchers run after the decimal watchers
        // added above.
        initSelectOnClickListener();
        initEditTextViewListener(et_goods_min_weight, 1);
        initEditTextViewListener(et_goods_max_weight, 2);
    }

    //设置button的点击状态
    public void setButtonIsOnclik() {
        // Enabled only when both name lists have at least one entry. It reads the adapters and
        // btnConfirm, so it may be called only after onCreate.
        if (carLengthAdapter.carLengthDatas.size() > 0 && carTypeAdapter.carTypeDatas.size() > 0) {
            btnConfirm.setEnabled(true);
            btnConfirm.setBackgroundResource(R.color.color_ff3030);
        } else {
            btnConfirm.setEnabled(false);
            btnConfirm.setBackgroundResource(R.color.color_ccccccc);
        }
    }

    public void setOnchangeListener(OnConditionSelectedListener onchangeListener) {
        // Must be called before confirm can be tapped, because the confirm handler calls
        // onchangeListener directly.
        this.onchangeListener = onchangeListener;
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show so that the flag is cleared on the shown window. Without
        // FLAG_NOT_FOCUSABLE the window can take input focus, so the weight boxes can receive
        // typing.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    //条件回调接口
    public interface OnConditionSelectedListener {
        /**
         * Receives the joined car length names and IDs, the joined car type names and IDs, the
         * three condition codes, the two weight bounds and the summary from handlerCondition.
         */
        void getText(String contentCarLength, String contentCarLengthID, String contentCarType,
                     String contentCarTypeID, String goodsType, String transportType, String goodsStartDateType,
                     String sgoodsTrafficSmall, String sgoodsTrafficBig, String condition);
    }
}
