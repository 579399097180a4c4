/*
 * Lets the user pick either one month or a start/end day range on wheel pickers, then returns the
 * choice to the calling activity as result extras. initView reads the incoming extras to choose
 * month mode or day mode and fill the wheels. Each wheel's end-select listener writes the matching
 * selectFor* string field and, for year or month changes, calls getMonthTime, getSDayTime or
 * getEDayTime to rebuild the dependent month and day lists. Those lists stop at DateUtil's default
 * year, month and day, which act as the latest selectable date. On confirm, a day range that
 * isMoreSixMonth rejects opens a dialog instead of finishing.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.util.DateUtil;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.custom_widget.CenterDialog;
import com.norletor.babasuper_driver.custom_widget.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Registers itself as the RadioGroup listener, so toggling rb_month or rb_day runs
 * onCheckedChanged and swaps the month panel for the day panel.
 */
public class BillDateActivity extends BaseFragmentActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.wv_year)
    WheelView wvYear;
    @BindView(R.id.wv_month)
    WheelView wvMonth;
    @BindView(R.id.wv_year_start)
    WheelView wvYearStart;
    @BindView(R.id.wv_month_start)
    WheelView wvMonthStart;
    @BindView(R.id.wv_day_start)
    WheelView wvDayStart;
    @BindView(R.id.wv_year_end)
    WheelView wvYearEnd;
    @BindView(R.id.wv_month_end)
    WheelView wvMonthEnd;
    @BindView(R.id.wv_day_end)
    WheelView wvDayEnd;
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.iv_del_month)
    ImageView ivDelMonth;
    @BindView(R.id.iv_del_day)
    ImageView ivDelDay;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.tv_select_month)
    TextView tvSelectMonth;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.cs_month)
    ConstraintLayout csMonth;
    @BindView(R.id.cs_day_start)
    ConstraintLayout csDayStart;
    @BindView(R.id.cs_day_end)
    ConstraintLayout csDayEnd;
    @BindView(R.id.item_month)
    LinearLayout itemMonth;
    @BindView(R.id.item_day)
    LinearLayout itemDay;
    @BindView(R.id.tv_time_tips)
    TextView tvTimeTips;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.view_month)
    View viewMonth;
    @BindView(R.id.view_day)
    View viewDay;
    //月份
    private String selectForMonthY;
    /**
     * Two-digit month string such as "03". Together with selectForMonthY it mirrors
     * tvSelectMonth's text. The year-wheel listener parses it, so it must hold a number before
     * that wheel fires; initView always sets it.
     */
    private String selectForMonthM;
    /**
     * Year entries are filled once and kept. Month entries are cleared and refilled on each
     * getMonthTime call, and the same list instance is handed to the wheel again.
     */
    private List<String> listForMonthY = new ArrayList<>();
    private List<String> listForMonthM = new ArrayList<>();
    //开始时间
    private String selectForSDayY;
    /**
     * Start-day parts kept as zero-padded strings. getSDayTime may overwrite the month and day
     * when they exceed the allowed range, so the displayed text is always built from these fields
     * after that call.
     */
    private String selectForSDayM;
    private String selectForSDayD;
    /**
     * Backing lists for the three start wheels; the day lists are rebuilt on every getSDayTime
     * call.
     */
    private List<String> listForDayY = new ArrayList<>();
    private List<String> listForDayM = new ArrayList<>();
    private List<String> listForDayD = new ArrayList<>();
    //结束时间
    private String selectForEDayY;
    /**
     * End-day parts. When they come from the intent, only these fields and the text are set; the
     * end wheels are first built when tv_end_time is tapped, through the restoring branch there.
     */
    private String selectForEDayM;
    private String selectForEDayD;
    private List<String> listForEDayY = new ArrayList<>();
    private List<String> listForEDayM = new ArrayList<>();
    private List<String> listForEDayD = new ArrayList<>();
    //弹出框
    private CenterDialog customDialog;

    @Override
    public void initView() {
        // The layout must be inflated before ButterKnife.bind, or every @BindView field stays null
        // and the listener setup below would fail.
        setContentView(R.layout.activity_bill_date);
        ButterKnife.bind(this);
        // The radio listener is registered before the setChecked calls below, so those calls may
        // fire onCheckedChanged and load the default date. The explicit setSelectMonthData or
        // setStartTime calls that follow then overwrite it with the passed value.
        rgSelect.setOnCheckedChangeListener(this);
        initWheelLisenter();
        //属性传递过来的时间数据
        String fromMonth = getIntent().getStringExtra("fromMonth");
        // fromMonth is expected as "yyyy-MM"; for example "2019-07" splits into "2019" and "07". A
        // value without '-' leaves split[1] out of bounds.
        if (!TextUtils.isEmpty(fromMonth)) {
            rbMonth.setChecked(true);
            rbDay.setChecked(false);
            String[] split = fromMonth.split("-");
            setSelectMonthData(split[0], split[1]);
        } else {
            String fromStartDay = getIntent().getStringExtra("fromStartDay");
            String fromEndDay = getIntent().getStringExtra("fromEndDay");
            // With no start and no end extras, month mode shows the default month, padded with a
            // leading zero below 10, so 3 becomes "03".
            if (TextUtils.isEmpty(fromStartDay) && TextUtils.isEmpty(fromEndDay)) {
                //默认选中当月
                rbMonth.setChecked(true);
                rbDay.setChecked(false);
                if (DateUtil.defaultM < 10)
                    setSelectMonthData(DateUtil.defaultY + "", "0" + DateUtil.defaultM);
                else
                    setSelectMonthData(DateUtil.defaultY + "", DateUtil.defaultM + "");
            } else {
                // Day mode: the start date goes through setStartTime, which also builds the start
                // wheels. Both day extras are expected as "yyyy-MM-dd" with three '-' separated
                // parts.
                rbMonth.setChecked(false);
                rbDay.setChecked(true);
                if (!TextUtils.isEmpty(fromStartDay)) {
                    String[] split = fromStartDay.split("-");
                    setStartTime(split[0], split[1], split[2]);
                }
                if (!TextUtils.isEmpty(fromEndDay)) {
                    String[] split = fromEndDay.split("-");
                    selectForEDayY = split[0];
                    selectForEDayM = split[1];
                    selectForEDayD = split[2];
                    tvEndTime.setText(selectForEDayY + "-" + selectForEDayM + "-" + selectForEDayD);
                }
                // Shows the day panel with only the start wheels open and marks the day row as
                // active with the red underline colour.
                itemMonth.setVisibility(View.GONE);
                itemDay.setVisibility(View.VISIBLE);
                csDayStart.setVisibility(View.VISIBLE);
                csDayEnd.setVisibility(View.GONE);
                viewDay.setBackgroundColor(getResources().getColor(R.color.color_ff3030));
            }
        }


    }


    @Override
    public void onResponse(JSONObject response, int type) {

    }

    /**
     * 选择按钮监听
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each mode switch reseeds its panel with the default date, so any earlier choice in that
        // mode is replaced.
        switch (checkedId) {

            // Resets the month to the default month and shows the month row. tvSelectMonth is
            // refilled even after iv_del_month emptied it.
            case R.id.rb_month:
                if (DateUtil.defaultM < 10)
                    setSelectMonthData(DateUtil.defaultY + "", "0" + DateUtil.defaultM);
                else
                    setSelectMonthData(DateUtil.defaultY + "", DateUtil.defaultM + "");
                itemMonth.setVisibility(View.VISIBLE);
                itemDay.setVisibility(View.GONE);

                break;

            // Resets the start to the default date but leaves any end text in place.
            // setTipsVisible therefore compares the new start against that old end.
            case R.id.rb_day:
                String mS = DateUtil.defaultM < 10 ? "0" + DateUtil.defaultM : DateUtil.defaultM + "";
                String dS = DateUtil.defaultD < 10 ? "0" + DateUtil.defaultD : DateUtil.defaultD + "";
                setStartTime(DateUtil.defaultY + "", mS, dS);
                itemMonth.setVisibility(View.GONE);
                itemDay.setVisibility(View.VISIBLE);
                csDayStart.setVisibility(View.VISIBLE);
                csDayEnd.setVisibility(View.GONE);
                tvStartTime.setBackground(getDrawable(R.drawable.shape_3dp_ff3030_solid_white));
                tvEndTime.setBackground(getDrawable(R.drawable.shape_3dp_halfone_ccc_solid_white));
                viewDay.setBackgroundColor(getResources().getColor(R.color.color_ff3030));
                setTipsVisible();
                break;

        }
    }

    /**
     * ButterKnife routes the clicks of all seven listed views into this one method.
     */
    @OnClick({R.id.iv_back_arrow, R.id.iv_del_month, R.id.tv_select_month, R.id.iv_del_day, R.id.tv_start_time,
            R.id.tv_end_time, R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            // Empties the month text and hides its wheels. Confirming in this state returns an
            // empty "monthY" extra.
            case R.id.iv_del_month:
                tvSelectMonth.setText(null);
                viewMonth.setBackgroundColor(getResources().getColor(R.color.default_bg));
                csMonth.setVisibility(View.GONE);
                break;
            // Seeds the default month only while the wheels are hidden. A tap with the panel open
            // keeps the current wheel choice.
            case R.id.tv_select_month:
                if (csMonth.getVisibility() == View.GONE) {
                    selectForMonthY = DateUtil.defaultY + "";
                    if (DateUtil.defaultM < 10)
                        selectForMonthM = "0" + DateUtil.defaultM;
                    else selectForMonthM = DateUtil.defaultM + "";
                    setSelectMonthData(selectForMonthY, selectForMonthM);
                }
                break;
            // Clears both day texts, closes both wheel panels and resets both borders. tvTimeTips
            // goes GONE here, whereas setTipsVisible only toggles it between VISIBLE and
            // INVISIBLE.
            case R.id.iv_del_day:
                tvStartTime.setText(null);
                tvEndTime.setText(null);
                csDayStart.setVisibility(View.GONE);
                csDayEnd.setVisibility(View.GONE);
                viewDay.setBackgroundColor(getResources().getColor(R.color.default_bg));
                tvStartTime.setBackground(getDrawable(R.drawable.shape_3dp_halfone_ccc_solid_white));
                tvEndTime.setBackground(getDrawable(R.drawable.shape_3dp_halfone_ccc_solid_white));
                tvTimeTips.setVisibility(View.GONE);
                break;
            // A hidden panel with empty text (after iv_del_day) gets the default date. Otherwise
            // the stored start parts are passed back through setStartTime, which rebuilds the
            // wheels and switches the open panel from end to start.
            case R.id.tv_start_time:
                if (csDayStart.getVisibility() == View.GONE && TextUtils.isEmpty(tvStartTime.getText())) {
                    String mS = DateUtil.defaultM < 10 ? "0" + DateUtil.defaultM : DateUtil.defaultM + "";
                    String dS = DateUtil.defaultD < 10 ? "0" + DateUtil.defaultD : DateUtil.defaultD + "";
                    setStartTime(DateUtil.defaultY + "", mS, dS);
                } else {
                    //还原数据
                    setStartTime(selectForSDayY, selectForSDayM, selectForSDayD);
                }
                // The red border marks which of the two fields the visible wheels are editing.
                tvStartTime.setBackground(getDrawable(R.drawable.shape_3dp_ff3030_solid_white));
                tvEndTime.setBackground(getDrawable(R.drawable.shape_3dp_halfone_ccc_solid_white));
                setTipsVisible();
                break;
            // Same logic for the end date. The else branch also builds the end wheels for the
            // first time when the end date arrived through the intent, because the text is then
            // non-empty.
            case R.id.tv_end_time:
                if (csDayEnd.getVisibility() == View.GONE && TextUtils.isEmpty(tvEndTime.getText())) {
                    String mS = DateUtil.defaultM < 10 ? "0" + DateUtil.defaultM : DateUtil.defaultM + "";
                    String dS = DateUtil.defaultD < 10 ? "0" + DateUtil.defaultD : DateUtil.defaultD + "";
                    setEndTime(DateUtil.defaultY + "", mS, dS);
                } else {
                    setEndTime(selectForEDayY, selectForEDayM, selectForEDayD);
                }
                tvStartTime.setBackground(getDrawable(R.drawable.shape_3dp_halfone_ccc_solid_white));
                tvEndTime.setBackground(getDrawable(R.drawable.shape_3dp_ff3030_solid_white));
                setTipsVisible();
                break;
            case R.id.tv_more:
                Intent intent = new Intent();

                // Month mode returns the "yyyy-MM" text under "monthY". Day mode returns the two
                // texts under "dayStart" and "dayEnd", either of which may be empty.
                if (rbMonth.isChecked()) {
                    intent.putExtra("monthY", tvSelectMonth.getText().toString());
                } else {
                    //判断间隔
                    String s = tvStartTime.getText().toString();
                    String e = tvEndTime.getText().toString();
                    // A range rejected by isMoreSixMonth opens the dialog and returns early, so no
                    // result is set and the screen stays open.
                    if (isMoreSixMonth(s, e)) {

                        showCustomDialog();
                        return;
                    }
                    intent.putExtra("dayStart", s);
                    intent.putExtra("dayEnd", e);
                }
                // RESULT_OK plus the extras hand the choice back to the caller through
                // onActivityResult before finish closes the screen.
                setResult(BaseFragmentActivity.RESULT_OK, intent);
                finish();
                break;
        }
    }


    /**
     * 设置月滚动控件数据
     *
     * @param y 该月的年
     * @param m 该月份
     */
    private void setSelectMonthData(String y, String m) {
        // The fields are written before getMonthTime so later listeners read the same values.
        // getMonthTime rebuilds the month list and positions the month wheel; the year wheel is
        // positioned here.
        this.selectForMonthY = y;
        this.selectForMonthM = m;
        getMonthTime(selectForMonthY, selectForMonthM);
        //设置默认滚动条位置
        for (int i = 0; i < listForMonthY.size(); i++) {
            // Linear search for the year string. For example "2018" in a list starting at "2016"
            // is index 2. A year outside 2016 up to the default year leaves the year wheel where
            // it was.
            if (selectForMonthY.equals(listForMonthY.get(i))) {
                wvYear.setDefault(i);
            }
        }
        // Shows the month as "yyyy-MM", marks the row active and opens the month wheels.
        tvSelectMonth.setText(selectForMonthY + "-" + selectForMonthM);
        viewMonth.setBackgroundColor(getResources().getColor(R.color.color_ff3030));
        csMonth.setVisibility(View.VISIBLE);
    }

    /**
     * 设置开始日滚动控件数据
     */
    private void setStartTime(String y, String m, String d) {
        // The fields are set first because getSDayTime may clamp selectForSDayM or selectForSDayD.
        // The text below is built from the fields after that call, so a clamped value is what the
        // user sees.
        this.selectForSDayY = y;
        this.selectForSDayM = m;
        this.selectForSDayD = d;
        getSDayTime(selectForSDayY, selectForSDayM, selectForSDayD);
        //设置默认滚动条位置
        for (int i = 0; i < listForDayY.size(); i++) {
            if (selectForSDayY.equals(listForDayY.get(i))) {
                wvYearStart.setDefault(i);
            }
        }
        tvStartTime.setText(selectForSDayY + "-" + selectForSDayM + "-" + selectForSDayD);
        // Only one wheel panel is open at a time; opening the start wheels closes the end wheels.
        csDayStart.setVisibility(View.VISIBLE);
        csDayEnd.setVisibility(View.GONE);
        viewDay.setBackgroundColor(getResources().getColor(R.color.color_ff3030));
    }

    /**
     * 设置结束日滚动控件数据
     */
    private void setEndTime(String y, String m, String d) {
        // Mirrors setStartTime for the end date, using getEDayTime and the end wheels.
        this.selectForEDayY = y;
        this.selectForEDayM = m;
        this.selectForEDayD = d;
        getEDayTime(selectForEDayY, selectForEDayM, selectForEDayD);
        //设置默认滚动条位置
        for (int i = 0; i < listForEDayY.size(); i++) {
            if (selectForEDayY.equals(listForEDayY.get(i))) {
                wvYearEnd.setDefault(i);
            }
        }
        // Built after getEDayTime so any clamped month or day appears in the text.
        tvEndTime.setText(selectForEDayY + "-" + selectForEDayM + "-" + selectForEDayD);
        //滚动条只显示结束日时间
        csDayStart.setVisibility(View.GONE);
        csDayEnd.setVisibility(View.VISIBLE);
        viewDay.setBackgroundColor(getResources().getColor(R.color.color_ff3030));
    }


    /**
     * 获取选择的年月
     *
     * @param y 选择的年
     * @param m 选择的月
     */
    private void getMonthTime(String y, String m) {

        // The year list runs from 2016 to the default year inclusive; a default year of 2020 gives
        // five entries. It is filled and handed to the wheel only once. The month list is cleared
        // so repeated calls don't stack entries.
        if (listForMonthY.size() == 0) {
            for (int i = 2016; i <= DateUtil.defaultY; i++) {
                listForMonthY.add(i + "");
            }
            wvYear.setData(listForMonthY);
        }
        if (listForMonthM.size() > 0) {
            listForMonthM.clear();
        }
        //判断是否为当年
        if (!y.equals(DateUtil.defaultY + "")) {
            //月份需全部12个月
            for (int i = 1; i <= 12; i++) {
                if (i < 10) listForMonthM.add("0" + i);
                else listForMonthM.add(i + "");
            }
            // Any year other than the default year offers all twelve months. The month wheel is
            // positioned by exact string match, so an unpadded "3" finds nothing and the wheel
            // keeps its previous position.
            wvMonth.setData(listForMonthM);
            for (int i = 0; i < listForMonthM.size(); i++) {
                if (m.equals(listForMonthM.get(i))) {
                    wvMonth.setDefault(i);
                }
            }

        } else {
            //获取月份，1月到当月
            for (int i = 1; i <= DateUtil.defaultM; i++) {
                // In the default year only months up to the default month exist; a default month
                // of 8 gives "01" to "08".
                if (i < 10) listForMonthM.add("0" + i);
                else listForMonthM.add(i + "");
            }
            wvMonth.setData(listForMonthM);
            boolean pass = false;
            for (int i = 0; i < listForMonthM.size(); i++) {
                if (m.equals(listForMonthM.get(i))) {
                    wvMonth.setDefault(i);
                    pass = true;
                }
            }
            // When m lies beyond the list, for example "11" with eight entries, the wheel falls to
            // the last month. The caller's field is not changed here; the year listener clamps it
            // beforehand.
            if (!pass) {
                wvMonth.setDefault(listForMonthM.size() - 1);
            }
        }

    }

    /**
     * 获取选择的年月日   -----开始时间
     *
     * @param y 选择的年
     * @param m 选择的月
     */
    private void getSDayTime(String y, String m, String d) {

        // Same year-list rule as getMonthTime, using the start-wheel lists. Month and day lists
        // are cleared first because they depend on the chosen year and month.
        if (listForDayY.size() == 0) {//如果没有数据
            for (int i = 2016; i <= DateUtil.defaultY; i++) {
                listForDayY.add(i + "");
            }
            wvYearStart.setData(listForDayY);
        }
        if (listForDayM.size() > 0) {//如果有数据
            listForDayM.clear();
        }
        if (listForDayD.size() > 0) {
            listForDayD.clear();
        }
        //判断是否为当年
        if (!y.equals(DateUtil.defaultY + "")) {
            // A year other than the default year: twelve months, and the month wheel is found by
            // string match.
            for (int i = 1; i <= 12; i++) {
                if (i < 10) listForDayM.add("0" + i);
                else listForDayM.add(i + "");
            }
            wvMonthStart.setData(listForDayM);
            for (int i = 0; i < listForDayM.size(); i++) {
                if (m.equals(listForDayM.get(i))) {
                    wvMonthStart.setDefault(i);
                }
            }
            //当月总天数，
            int countDay = DateUtil.getDaysByYearMonth(Integer.parseInt(y), Integer.parseInt(m));
            // The day count for that year and month comes from DateUtil.getDaysByYearMonth; days
            // are padded to "01".."NN".
            for (int i = 1; i <= countDay; i++) {
                if (i < 10) listForDayD.add("0" + i);
                else listForDayD.add(i + "");
            }

            //滚到为之前所选的日期
            if (Integer.parseInt(d) <= listForDayD.size()) {
                // The list starts at "01", so day d sits at index d-1; for example "15" is index
                // 14.
                wvDayStart.setData(listForDayD);
                wvDayStart.setDefault(Integer.parseInt(d) - 1);
            } else {
                //如果当前日期超过了滚动条的最大天
                wvDayStart.setData(listForDayD);
                // A day past the month's end, such as a 31 carried into a shorter month, moves the
                // wheel to the last day. Writing that day back into the field keeps the text in
                // step with the wheel.
                wvDayStart.setDefault(listForDayD.size() - 1);
                selectForSDayD = listForDayD.get(listForDayD.size() - 1);
            }

        } else {
            //获取月份，1月到当月
            for (int i = 1; i <= DateUtil.defaultM; i++) {
                // The default year only offers months up to the default month.
                if (i < 10) listForDayM.add("0" + i);
                else listForDayM.add(i + "");
            }
            //判断选择月份,判断是否为当月
            if (Integer.parseInt(m) <= DateUtil.defaultM) {
                wvMonthStart.setData(listForDayM);
                // The month list starts at "01", so month m is index m-1; for example "05" is
                // index 4.
                wvMonthStart.setDefault(Integer.parseInt(m) - 1);

            } else {
                //当前月份超过了滚动条的最大月
                wvMonthStart.setData(listForDayM);//最大月为当前月
                // A month beyond the default month is clamped to the last entry. It is written to
                // both the local m and the field, so the day list below is computed for the
                // clamped month.
                wvMonthStart.setDefault(DateUtil.defaultM - 1);
                m = listForDayM.get(listForDayM.size() - 1);
                selectForSDayM = m;
            }
            //是当月
            if (Integer.parseInt(m) == DateUtil.defaultM) {
                //获取天数，是当天。例如：1-19号；1-4
                for (int i = 1; i <= DateUtil.defaultD; i++) {
                    // In the default month, days stop at the default day. With a default day of 19
                    // the list is "01".."19", and a chosen "25" is clamped to "19" below.
                    if (i < 10) listForDayD.add("0" + i);
                    else listForDayD.add(i + "");
                }
                //滚到为之前所选的日期
                if (Integer.parseInt(d) <= listForDayD.size()) {
                    wvDayStart.setData(listForDayD);
                    wvDayStart.setDefault(Integer.parseInt(d) - 1);
                } else {
                    //如果当天日期超过了滚动条的最大天
                    wvDayStart.setData(listForDayD);
                    wvDayStart.setDefault(listForDayD.size() - 1);
                    selectForSDayD = listForDayD.get(listForDayD.size() - 1);
                }

            } else {
                // An earlier month of the default year gets its full length from
                // getDaysByYearMonth, with the same clamping as the other branches.
                int countDay = DateUtil.getDaysByYearMonth(Integer.parseInt(y), Integer.parseInt(m));
                for (int i = 1; i <= countDay; i++) {
                    if (i < 10) listForDayD.add("0" + i);
                    else listForDayD.add(i + "");
                }
                //滚到为之前所选的日期
                if (Integer.parseInt(d) <= listForDayD.size()) {
                    wvDayStart.setData(listForDayD);
                    wvDayStart.setDefault(Integer.parseInt(d) - 1);
                } else {
                    //如果当天日期超过了滚动条的最大天
                    wvDayStart.setData(listForDayD);
                    wvDayStart.setDefault(listForDayD.size() - 1);
                    selectForSDayD = listForDayD.get(listForDayD.size() - 1);
                }
            }

        }


    }

    /**
     * 获取选择的年月日   -----结束时间
     *
     * @param y 选择的年
     * @param m 选择的月
     */
    private void getEDayTime(String y, String m, String d) {

        // Mirrors getSDayTime step for step, but fills the end lists, moves the end wheels and
        // clamps the selectForEDay* fields.
        if (listForEDayY.size() == 0) {//如果没有数据
            for (int i = 2016; i <= DateUtil.defaultY; i++) {
                listForEDayY.add(i + "");
            }
            wvYearEnd.setData(listForEDayY);
        }
        if (listForEDayM.size() > 0) {//如果有数据
            listForEDayM.clear();
        }
        if (listForEDayD.size() > 0) {
            listForEDayD.clear();
        }
        //判断是否为当年
        if (!y.equals(DateUtil.defaultY + "")) {

            for (int i = 1; i <= 12; i++) {
                if (i < 10) listForEDayM.add("0" + i);
                else listForEDayM.add(i + "");
            }
            wvMonthEnd.setData(listForEDayM);
            // Unlike the start version, the month wheel is placed at index m-1 directly rather
            // than by string search; for example "07" parses to 7 and lands on index 6.
            wvMonthEnd.setDefault(Integer.parseInt(m) - 1);
            //当月总天数，
            int countDay = DateUtil.getDaysByYearMonth(Integer.parseInt(y), Integer.parseInt(m));
            for (int i = 1; i <= countDay; i++) {
                if (i < 10) listForEDayD.add("0" + i);
                else listForEDayD.add(i + "");
            }

            //滚到为之前所选的日期
            if (Integer.parseInt(d) <= listForEDayD.size()) {
                wvDayEnd.setData(listForEDayD);
                wvDayEnd.setDefault(Integer.parseInt(d) - 1);
            } else {
                //如果当前日期超过了滚动条的最大天
                wvDayEnd.setData(listForEDayD);
                wvDayEnd.setDefault(listForEDayD.size() - 1);
                // Clamps the end day to the month's last day so the text built by the caller
                // matches the wheel.
                selectForEDayD = listForEDayD.get(listForEDayD.size() - 1);
            }


        } else {

            //获取月份，1月到当月
            for (int i = 1; i <= DateUtil.defaultM; i++) {
                if (i < 10) listForEDayM.add("0" + i);
                else listForEDayM.add(i + "");
            }
            //判断选择月份,判断是否为当月
            if (Integer.parseInt(m) <= DateUtil.defaultM) {
                wvMonthEnd.setData(listForEDayM);
                wvMonthEnd.setDefault(Integer.parseInt(m) - 1);

            } else {
                //当前月份超过了滚动条的最大月
                wvMonthEnd.setData(listForEDayM);//最大月为当前月
                wvMonthEnd.setDefault(DateUtil.defaultM - 1);
                m = listForEDayM.get(listForEDayM.size() - 1);
                // The clamped end month replaces both the local m and the field before the day
                // count is derived.
                selectForEDayM = m;
            }
            //是当月
            if (Integer.parseInt(m) == DateUtil.defaultM) {
                //获取天数，是当天。例如：1-19号；1-4
                for (int i = 1; i <= DateUtil.defaultD; i++) {
                    if (i < 10) listForEDayD.add("0" + i);
                    else listForEDayD.add(i + "");
                }
                //滚到为之前所选的日期
                if (Integer.parseInt(d) <= listForEDayD.size()) {
                    wvDayEnd.setData(listForEDayD);
                    wvDayEnd.setDefault(Integer.parseInt(d) - 1);
                } else {
                    //如果当天日期超过了滚动条的最大天
                    wvDayEnd.setData(listForEDayD);
                    wvDayEnd.setDefault(listForEDayD.size() - 1);
                    selectForEDayD = listForEDayD.get(listForEDayD.size() - 1);
                }

            } else {
                // Full-length month in the default year; the day clamp follows the same rule as
                // the other branches.
                int countDay = DateUtil.getDaysByYearMonth(Integer.parseInt(y), Integer.parseInt(m));

                for (int i = 1; i <= countDay; i++) {
                    if (i < 10) listForEDayD.add("0" + i);
                    else listForEDayD.add(i + "");
                }
                //滚到为之前所选的日期
                if (Integer.parseInt(d) <= listForEDayD.size()) {
                    wvDayEnd.setData(listForEDayD);
                    wvDayEnd.setDefault(Integer.parseInt(d) - 1);
                } else {
                    //如果当天日期超过了滚动条的最大天
                    wvDayEnd.setData(listForEDayD);
                    wvDayEnd.setDefault(listForEDayD.size() - 1);
                    selectForEDayD = listForEDayD.get(listForEDayD.size() - 1);
                }
            }

        }


    }

    /**
     * 选择时间监听
     */
    private void initWheelLisenter() {

        // Moving to the default year can leave a month beyond the default month. The field is
        // clamped first, for example "11" becomes "08" when the default month is 8, and then
        // getMonthTime rebuilds the month wheel and the text shows a valid month.
        wvYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                selectForMonthY = text;
                if (Integer.parseInt(selectForMonthY) == DateUtil.defaultY && Integer.parseInt(selectForMonthM) > DateUtil.defaultM)
                    selectForMonthM = DateUtil.defaultM < 10 ? "0" + DateUtil.defaultM : DateUtil.defaultM + "";
                getMonthTime(selectForMonthY, selectForMonthM);
                tvSelectMonth.setText(selectForMonthY + "-" + selectForMonthM);
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        // The month list is already bounded by the year, so a month change only updates the text.
        wvMonth.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                selectForMonthM = text;
                tvSelectMonth.setText(selectForMonthY + "-" + selectForMonthM);
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        //开始时间
        wvYearStart.setOnSelectListener(new WheelView.OnSelectListener() {
            // A year change alters which months and how many days exist, so the start lists are
            // rebuilt. The text is set after getSDayTime so any clamped month or day shows, then
            // the range tip is rechecked.
            @Override
            public void endSelect(int id, String text) {
                selectForSDayY = text;
                getSDayTime(selectForSDayY, selectForSDayM, selectForSDayD);
                tvStartTime.setText(selectForSDayY + "-" + selectForSDayM + "-" + selectForSDayD);
                setTipsVisible();
            }


            @Override
            public void selecting(int id, String text) {

            }
        });
        // A month change alters the day count, so the day wheel is rebuilt; for example moving
        // from a 31-day month to a 30-day month clamps a day of 31.
        wvMonthStart.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                selectForSDayM = text;
                getSDayTime(selectForSDayY, selectForSDayM, selectForSDayD);
                tvStartTime.setText(selectForSDayY + "-" + selectForSDayM + "-" + selectForSDayD);
                setTipsVisible();
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        // A day change affects no other wheel, so only the text and the tip are updated.
        wvDayStart.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                selectForSDayD = text;
                tvStartTime.setText(selectForSDayY + "-" + selectForSDayM + "-" + selectForSDayD);
                setTipsVisible();
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        //结束时间
        wvYearEnd.setOnSelectListener(new WheelView.OnSelectListener() {
            // End-date counterpart of the start year listener; the end lists are rebuilt through
            // getEDayTime.
            @Override
            public void endSelect(int id, String text) {
                selectForEDayY = text;
                getEDayTime(selectForEDayY, selectForEDayM, selectForEDayD);
                tvEndTime.setText(selectForEDayY + "-" + selectForEDayM + "-" + selectForEDayD);
                setTipsVisible();
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        // Rebuilds the end day list for the new month before the text is written.
        wvMonthEnd.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                selectForEDayM = text;
                getEDayTime(selectForEDayY, selectForEDayM, selectForEDayD);
                tvEndTime.setText(selectForEDayY + "-" + selectForEDayM + "-" + selectForEDayD);
                setTipsVisible();
            }

            @Override
            public void selecting(int id, String text) {

            }
        });
        // Updates only the end text and the range tip.
        wvDayEnd.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                selectForEDayD = text;
                tvEndTime.setText(selectForEDayY + "-" + selectForEDayM + "-" + selectForEDayD);
                setTipsVisible();
            }

            @Override
            public void selecting(int id, String text) {

            }
        });

    }

    /**
     * 时间提示
     */
    private void setTipsVisible() {
        // Reads the displayed texts rather than the fields, so an empty field text from iv_del_day
        // never triggers the tip.
        String s = tvStartTime.getText().toString();
        String e = tvEndTime.getText().toString();
        if (isMoreSixMonth(s, e)) {
            // INVISIBLE hides the tip while keeping its layout space, so the views around it don't
            // jump as the tip toggles.
            tvTimeTips.setVisibility(View.VISIBLE);

        } else {
            tvTimeTips.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 判断是否超时六个月
     */
    private boolean isMoreSixMonth(String s, String e) {
        // Both dates must be non-empty. Only a DateUtil.dayCompare result strictly above 6 counts,
        // so exactly 6 is accepted; tv_more uses the same check to block the result.
        if (!TextUtils.isEmpty(s) && !TextUtils.isEmpty(e)) {
            if (DateUtil.dayCompare(s, e) > 6) {
                return true;
            }
        }
        return false;
    }

    private void showCustomDialog() {
        // The dialog is created on first use and reused on later calls.
        if (customDialog == null) {
            customDialog = new CenterDialog(this, Gravity.CENTER, R.style.dialog);
        }
        // A fresh content layout is inflated on every call, so the button listener below always
        // binds to the views now shown.
        LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_tips_info, null);
        customDialog.show();
        customDialog.setContentView(view);
        customDialog.setCanceledOnTouchOutside(true);

        TextView textView = view.findViewById(R.id.tv_tips);
        TextView sureBT = view.findViewById(R.id.tv_sure);
        TextView tvTipsText = view.findViewById(R.id.tv_tips_text);

        // Only the message line is used; the title view is hidden and the text says the range is
        // too long.
        textView.setVisibility(View.GONE);
        tvTipsText.setText("选择的时间范围超过6个月，请缩小范围\n后重试");
        // The confirm button only dismisses the dialog, leaving the user on this screen to shorten
        // the range; touching outside the dialog also closes it.
        sureBT.setOnClickListener(view1 -> {
            customDialog.dismiss();
        });
    }

}
