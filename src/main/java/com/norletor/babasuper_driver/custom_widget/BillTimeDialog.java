/*
 * Bottom dialog for picking a period, either a year and month or a whole year, from wheels that
 * run from 2016 up to the current date. The constructor keeps the target TextView and a Context;
 * bindView looks up the views, attaches the wheel listeners and loads the month wheels. The two
 * tabs set type and call setTypeData to swap which wheels show, and changing the year in month
 * mode rebuilds the month list so the current year stops at the current month. Confirming writes
 * the chosen text into tvTime and passes it to DateListener; selections live in fields, so they
 * carry over to a later bindView on the same instance.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norletor.babasuper_driver.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

@SuppressLint("ValidFragment")
public class BillTimeDialog extends BaseBottomDialog implements View.OnClickListener {
    public TextView tvCancel;
    public TextView tv_sure;
    public TextView tv_from_month;
    public TextView tv_from_year;
    private LinearLayout cs_month;

    /**
     * Wheel contents: years and months for month mode, and years for year mode. Both year lists
     * are filled once and then reused, while the month list is rebuilt on each year change.
     */
    private List<String> listForMonthY = new ArrayList<>();
    private List<String> listForMonthM = new ArrayList<>();
    private List<String> listForYear = new ArrayList<>();

    public WheelView wvMonthY;
    public WheelView wvMonthM;
    public WheelView wvYear;

    Calendar now = Calendar.getInstance();
    /**
     * Taken when the dialog object is created; defaultM adds 1 because Calendar.MONTH counts from
     * 0, so March gives 3.
     */
    int defaultY = now.get(Calendar.YEAR);
    int defaultM = now.get(Calendar.MONTH) + 1;

    /**
     * Current selections as the wheels show them: a four-digit year and a zero-padded month such
     * as "03", so they can be joined straight into the year-dash-month text.
     */
    private String selectForMonthY;
    private String selectForMonthM;
    private String selectForY;

    public TextView tvTime;
    private Context context;

    private DateListener dateListener;
    /**
     * 1 for year-and-month mode, 2 for whole-year mode; it decides which wheels setTypeData shows
     * and which text the confirm button sends.
     */
    private int type = 1;

    public Dialog dialog;


    /**
     * Used only when the system restores the dialog, for example after a rotation. Such a dialog has
     * no tvTime or listener, so it closes at once.
     */
    public BillTimeDialog() {
    }

    public BillTimeDialog(Context context, TextView tvTime) {
        this.tvTime = tvTime;
        this.context = context;
        this.dialog = new Dialog(context, R.style.tips_dialog);
    }

    private void initWheelLisenter(){
        wvMonthY.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {
            }

            @Override
            public void endSelect(int id, String text) {
                // Changing the year refills the month list, since the current year allows fewer
                // months; the month chosen so far is passed along so it stays selected when still
                // allowed.
                setFromMonthData(text, selectForMonthM);
            }
        });
        wvMonthM.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {
            }

            @Override
            public void endSelect(int id, String text) {
                selectForMonthM = text;
            }
        });
        wvYear.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void selecting(int id, String text) {
            }

            @Override
            public void endSelect(int id, String text) {
                selectForY = text;
            }
        });
    }


    /**
     * Loads both month-mode wheels and selects y and m on them; y and m must be non-null, since
     * equals is called on them. When y is the current year and m is past the current month, m is
     * replaced by the current month.
     */
    private void setFromMonthData(String y,String m) {
        selectForMonthY = y;
        selectForMonthM = m;

        if (listForMonthY.size() == 0 && listForMonthY.size() == 0) {
            // Years run from 2016 up to and including defaultY; the list is filled once and later
            // calls reuse it.
            for (int i = 2016; i <= defaultY; i++) {
                listForMonthY.add(i + "");
            }
        }
        wvMonthY.setData(listForMonthY);
        for (int i = 0; i < listForMonthY.size(); i++) {
            if (selectForMonthY.equals(listForMonthY.get(i))) {
                wvMonthY.setDefault(i);
            }
        }
        // Months are cleared on every call because the current year and earlier years need
        // different lists.
        if (listForMonthM.size() > 0) {
            listForMonthM.clear();
        }

        if (selectForMonthY.equals(defaultY + "")) {
            for (int i = 1; i <= defaultM; i++) {
                // Months under 10 get a leading zero, so 3 becomes "03", matching the text the
                // month wheel hands back and the saved selection.
                if (i < 10) {
                    listForMonthM.add("0" + i);
                } else {
                    listForMonthM.add(i + "");
                }
            }
            wvMonthM.setData(listForMonthM);
            boolean bo = false;
            for (int i = 0; i < listForMonthM.size(); i++) {
                    if (selectForMonthM.equals(listForMonthM.get(i))) {
                        wvMonthM.setDefault(i);
                        bo = true;
                    }
                }
            // Example: current month 5 and "11" kept from an earlier year; the list is 01 to 05,
            // no match is found, so the selection becomes "05" and the wheel rests on the last
            // item, index 4.
            if (!bo){
                if (defaultM < 10) {
                    selectForMonthM = "0" + defaultM;
                } else {
                    selectForMonthM = defaultM + "";
                }
                wvMonthM.setDefault(listForMonthM.size() - 1);
            }
        }else {
            if (listForMonthM.size()==0) {
                for (int i = 1; i <= 12; i++) {
                    if (i < 10) {
                        listForMonthM.add("0" + i);
                    } else {
                        listForMonthM.add(i + "");
                    }
                }
            }
            // Earlier years offer all twelve months, so a zero-padded m such as "11" is selected
            // again as it was.
            wvMonthM.setData(listForMonthM);
            for (int i = 0; i < listForMonthM.size(); i++) {
                if (selectForMonthM.equals(listForMonthM.get(i))) {
                    wvMonthM.setDefault(i);
                }
            }
        }
    }

    /**
     * Fills the year-mode wheel with the same range from 2016 to the current year and selects y; y
     * must be non-null.
     */
    private void setFromYearData(String y) {
        selectForY = y;

        if (listForYear.size() == 0) {
            for (int i = 2016; i <= defaultY; i++) {
                listForYear.add(i + "");
            }
        }
        wvYear.setData(listForYear);
        for (int i = 0; i < listForYear.size(); i++) {
            if (selectForY.equals(listForYear.get(i))) {
                wvYear.setDefault(i);
            }
        }
    }

    /**
     * Switches the tab styles and wheel visibility for the current type. Year mode also loads the
     * year wheel, starting at the current year when nothing was picked before, so confirm in year
     * mode always has a year to send.
     */
    private void setTypeData() {
        if (type == 1) {
            tv_from_month.setBackground(context.getDrawable(R.drawable.shape_3dp_ffc600_left));
            tv_from_month.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv_from_year.setBackground(context.getDrawable(R.drawable.shape_3dp_solid_white_stroke_ffc600_right));
            tv_from_year.setTextColor(ContextCompat.getColor(context, R.color.color_ffc600));
            cs_month.setVisibility(View.VISIBLE);
            wvYear.setVisibility(View.GONE);
        } else {
            tv_from_month.setBackground(context.getDrawable(R.drawable.shape_3dp_solid_white_stroke_ffc600_left));
            tv_from_month.setTextColor(ContextCompat.getColor(context, R.color.color_ffc600));
            tv_from_year.setBackground(context.getDrawable(R.drawable.shape_3dp_ffc600_right));
            tv_from_year.setTextColor(ContextCompat.getColor(context, R.color.white));
            cs_month.setVisibility(View.GONE);
            wvYear.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(selectForY)) {
                setFromYearData(defaultY + "");
            } else {
                setFromYearData(selectForY);
            }
        }
    }

    @Override
    public void bindView(View v) {
        tvCancel = v.findViewById(R.id.tv_cancel);
        tv_sure = v.findViewById(R.id.tv_sure);
        tv_from_month = v.findViewById(R.id.tv_from_month);
        tv_from_year = v.findViewById(R.id.tv_from_year);
        cs_month = v.findViewById(R.id.cs_month);
        wvMonthY = v.findViewById(R.id.wv_year_m);
        wvMonthM = v.findViewById(R.id.wv_month_m);
        wvYear = v.findViewById(R.id.wv_year);

        tv_from_month.setOnClickListener(this);
        tv_from_year.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        initWheelLisenter();

        //尚未选择时默认当前年月
        if (TextUtils.isEmpty(selectForMonthY) && (TextUtils.isEmpty(selectForMonthY))) {
            if (defaultM < 10) {
                // Pads the current month, so month 3 is passed as "03" to match the wheel's
                // entries.
                setFromMonthData(defaultY+"", "0"+defaultM);
            } else {
                setFromMonthData(defaultY+"", defaultM+"");
            }
        }else {
            //展示输入数值
            setFromMonthData(selectForMonthY, selectForMonthM);
            // Reapplies the saved mode, so a dialog shown again after the year tab was chosen
            // opens in year mode.
            setTypeData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Cancel closes without touching tvTime or calling the listener.
                this.dismiss();
                break;
            case R.id.tv_from_month:
                type = 1;
                setTypeData();
                break;
            case R.id.tv_from_year:
                type = 2;
                setTypeData();
                break;
            case R.id.tv_sure:
                    // tvTime is updated before the listener runs, and the dialog closes only after
                    // both.
                    if (type == 1) {
                        tvTime.setText(selectForMonthY+"-"+selectForMonthM);
                        if (dateListener != null) {
                            dateListener.onSure(selectForMonthY + "-" + selectForMonthM,null);
                        }
                    }else {
                        tvTime.setText(selectForY);
                        if (dateListener != null) {
                            dateListener.onSure(null,selectForY);
                        }
                    }
                this.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (tvTime == null) {
            dismiss();
        }
    }

    /**
     * Optional; with no listener set, confirm still updates tvTime.
     */
    public void setLisenter(DateListener dateListener) {
        this.dateListener = dateListener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_bill_time;
    }

    /**
     * Exactly one argument is non-null: month gets the year and zero-padded month joined by a
     * dash, year gets the four-digit year.
     */
    public interface DateListener {
        void onSure(String month, String year);
    }
}
