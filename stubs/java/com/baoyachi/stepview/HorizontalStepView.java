// Stand-in for StepView (com.baoyachi.stepview): a small working horizontal step indicator.
// Each step is a cell with its icon above its name (complete icon for done, attention icon for the
// current step, default icon for the rest; completed text colour unless not yet reached), and a line
// joins each icon to the next, in the completed colour when the next step has been reached.
// setLineLength(n) divides the width into n equal cells.
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each step is one TextView with its icon as the top compound drawable, and dispatchDraw draws the
 * joining lines over those cells, unlike the library, which draws icons and lines in a separate
 * indicator view above a row of labels.
 */
public class HorizontalStepView extends LinearLayout {
    private List<StepBean> steps = new ArrayList<>();
    private int textSize = 14;
    private int completedLineColor = 0xffffffff;
    private int unCompletedLineColor = 0xffffffff;
    private int completedTextColor = 0xffffffff;
    private int unCompletedTextColor = 0xffffffff;
    private Drawable completeIcon;
    private Drawable defaultIcon;
    private Drawable attentionIcon;
    private final Paint linePaint = new Paint();

    public HorizontalStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public HorizontalStepView setStepViewTexts(List<StepBean> steps) {
        this.steps = steps;
        return refresh();
    }

    public HorizontalStepView setTextSize(int textSize) {
        this.textSize = textSize;
        return refresh();
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int color) {
        completedLineColor = color;
        return refresh();
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int color) {
        unCompletedLineColor = color;
        return refresh();
    }

    public HorizontalStepView setStepViewComplectedTextColor(int color) {
        completedTextColor = color;
        return refresh();
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int color) {
        unCompletedTextColor = color;
        return refresh();
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable icon) {
        completeIcon = icon;
        return refresh();
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable icon) {
        defaultIcon = icon;
        return refresh();
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable icon) {
        attentionIcon = icon;
        return refresh();
    }

    public HorizontalStepView setLineLength(int cells) {
        setWeightSum(cells);
        return refresh();
    }

    private HorizontalStepView refresh() {
        removeAllViews();
        for (StepBean step : steps) {
            TextView cell = new TextView(getContext());
            cell.setText(step.getName());
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            cell.setTextColor(step.getState() == -1 ? unCompletedTextColor : completedTextColor);
            cell.setCompoundDrawablesWithIntrinsicBounds(null,
                    step.getState() == 1 ? completeIcon : step.getState() == 0 ? attentionIcon : defaultIcon, null, null);
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return this;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (int i = 0; i + 1 < getChildCount(); i++) {
            View from = getChildAt(i);
            View to = getChildAt(i + 1);
            Drawable icon = ((TextView) from).getCompoundDrawables()[1];
            int iconWidth = icon == null ? 0 : icon.getIntrinsicWidth();
            float y = from.getTop() + from.getPaddingTop() + (icon == null ? 0 : icon.getIntrinsicHeight() / 2f);
            linePaint.setColor(steps.get(i + 1).getState() == -1 ? unCompletedLineColor : completedLineColor);
            canvas.drawLine((from.getLeft() + from.getRight() + iconWidth) / 2f, y,
                    (to.getLeft() + to.getRight() - iconWidth) / 2f, y, linePaint);
        }
    }
}
