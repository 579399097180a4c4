/*
 * Builds a centred reminder popup in code and shows it over the activity's window. The constructor
 * lays out the title, the message and a row of two equal-width buttons in a white, padded column.
 * The setters adjust the buttons before or after display. initPopShow fills in the texts, wires
 * the buttons to the listener and shows the popup, and dismissPopWindow closes it.
 */
package com.norletor.babasuper_driver.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norletor.babasuper_driver.view.listener.PopClickListener;

/**
 * Centered popup with a title, a message (its clickable spans work) and a cancel and a confirm
 * button. The buttons only report to the PopClickListener; the caller dismisses the popup.
 */
public class CommonRemindPopup {
    private final Activity activity;
    private final PopupWindow popupWindow;
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvCancel;
    private final TextView tvSure;

    public CommonRemindPopup(Activity activity) {
        this.activity = activity;
        float density = activity.getResources().getDisplayMetrics().density;
        // 16 dp in pixels, e.g. 48 px at density 3; it is reused as the column padding and as the
        // message's vertical padding.
        int padding = (int) (16 * density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        tvTitle = new TextView(activity);
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.parseColor("#333333"));
        tvTitle.setGravity(Gravity.CENTER);
        // tvContent must be created and padded before button() runs, since button() takes its
        // padding from tvContent's top padding.
        tvContent = new TextView(activity);
        tvContent.setTextSize(14);
        tvContent.setTextColor(Color.parseColor("#666666"));
        tvContent.setPadding(0, padding, 0, padding);
        // LinkMovementMethod makes ClickableSpans in the message respond to taps; the transparent
        // highlight colour hides the tap highlight.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);
        LinearLayout buttons = new LinearLayout(activity);
        tvCancel = button(buttons);
        tvCancel.setTextColor(Color.parseColor("#999999"));
        tvSure = button(buttons);
        root.addView(tvTitle);
        root.addView(tvContent);
        root.addView(buttons);
        // The popup width is 80% of the screen width, e.g. 864 px on a 1080 px screen; the last
        // argument makes the popup focusable.
        popupWindow = new PopupWindow(root, (int) (activity.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView button(LinearLayout parent) {
        TextView tv = new TextView(parent.getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        // Half of tvContent's top padding, i.e. 8 dp, goes above and below each button's text.
        tv.setPadding(0, tvContent.getPaddingTop() / 2, 0, tvContent.getPaddingTop() / 2);
        // A width of 0 with weight 1 gives each button half of the row.
        parent.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return tv;
    }

    public void setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
        // Focusability is tied to the same flag, so turning outside touches off also stops the
        // popup taking focus.
        popupWindow.setFocusable(touchable);
    }

    public void setSureColor(int color) {
        tvSure.setTextColor(color);
    }

    public void setSureText(String text) {
        tvSure.setText(text);
    }

    public void setCancelText(String text) {
        tvCancel.setText(text);
    }

    /**
     * titleAndContent holds the title, then the message.
     */
    public void initPopShow(PopClickListener listener, CharSequence[] titleAndContent) {
        // titleAndContent needs at least two entries: index 0 goes to the title and index 1 to the
        // message.
        tvTitle.setText(titleAndContent[0]);
        tvContent.setText(titleAndContent[1]);
        // The click listeners are replaced on each call, so only the latest listener receives
        // clicks.
        tvCancel.setOnClickListener(v -> listener.onCancel());
        tvSure.setOnClickListener(v -> listener.onSure());
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismissPopWindow() {
        popupWindow.dismiss();
    }
}
