/*
 * Shows a full-width dialog at the top of the screen with two sort options; each reports 1 or 2 to
 * OnTimeDistanceListener and then closes the dialog. Its height matches the visible area of the
 * host activity's window, and the two close areas dismiss without reporting. setStatus colours the
 * active option. Like the click handlers, it needs the views that onCreate looks up, so call it
 * after show.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norletor.babasuper_driver.R;

public class TimeDistanceDialog extends Dialog {
    private Activity context;
    private OnTimeDistanceListener onchangeListener;
    TextView tv_publish_recently, tv_distance_near;

    public TimeDistanceDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Height of the host window's visible display frame, which leaves out areas covered by system
     * windows such as the status bar.
     */
    private int getContextRect() {
        Rect rect = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return rect.height();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_distance_des);
        int contextHeight = getContextRect();
        Window winDow = getWindow();
        winDow.setGravity(Gravity.TOP);
        // A zero height falls back to MATCH_PARENT so the window is never sized to nothing.
        winDow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, contextHeight == 0 ?
                LinearLayout.LayoutParams.MATCH_PARENT : contextHeight);

        tv_publish_recently = (TextView) findViewById(R.id.tv_publish_recently);
        tv_distance_near = (TextView) findViewById(R.id.tv_distance_near);
        LinearLayout ll_close = (LinearLayout) findViewById(R.id.ll_close);
        LinearLayout ll_close2 = (LinearLayout) findViewById(R.id.ll_close2);

        ll_close.setOnClickListener(v -> dismiss());
        ll_close2.setOnClickListener(v -> dismiss());
        tv_publish_recently.setOnClickListener(v -> {
            // The listener is optional here; without one, the option just closes the dialog.
            if (onchangeListener != null) {
                onchangeListener.onclick(1);
            }
            dismiss();
        });
        tv_distance_near.setOnClickListener(v -> {
            if (onchangeListener != null) {
                onchangeListener.onclick(2);
            }
            dismiss();
        });
    }

    /**
     * Type 1 highlights tv_publish_recently. Any other value, not only 2, highlights
     * tv_distance_near.
     */
    public void setStatus(int type) {
        if (type == 1) {
            tv_publish_recently.setTextColor(context.getResources().getColor(R.color
                    .color_ff3030));
            tv_distance_near.setTextColor(context.getResources().getColor(R.color.color_3333333));
        } else {
            tv_publish_recently.setTextColor(context.getResources().getColor(R.color
                    .color_3333333));
            tv_distance_near.setTextColor(context.getResources().getColor(R.color.color_ff3030));
        }
    }

    public void setTimeDistanceListener(OnTimeDistanceListener onchangeListener) {
        this.onchangeListener = onchangeListener;
    }

    public interface OnTimeDistanceListener {
        void onclick(int type);
    }

    @Override
    public void show() {
        super.show();
        // Cleared after super.show() so the shown window is focusable and can take key input.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
