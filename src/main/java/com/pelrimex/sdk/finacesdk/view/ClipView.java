/*
 * Paints a dark translucent mask with a square hole and a white outline, used as a crop frame. The
 * getters compute the hole: its side is four fifths of the constructor width, it is centred
 * horizontally, and it is centred vertically in the space below customTopBarHeight. onDraw fills
 * the mask around the hole, strokes its border and then calls the listener, so the caller can read
 * the hole's bounds after each draw.
 */
package com.pelrimex.sdk.finacesdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * 裁剪框：整个区域盖半透明遮罩，中间留出正方形裁剪框（宽为屏幕宽度的4/5，水平居中，
 * 在头部以下的区域垂直居中）。每次绘制完成后通知监听器。
 */
public class ClipView extends View {

    public interface OnDrawCompleteListener {
        void onDrawCompelete();
    }

    private final Paint maskPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final int width;
    private int customTopBarHeight;
    private OnDrawCompleteListener listener;

    public ClipView(Context context, int width) {
        super(context);
        this.width = width;
        maskPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getClipLeftMargin();
        int top = getClipTopMargin();
        int right = left + getClipWidth();
        int bottom = top + getClipHeight();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Four rectangles cover the top band, the strips to the left and right of the hole, and
        // the bottom band, which leaves the hole unmasked.
        canvas.drawRect(0, 0, viewWidth, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, viewWidth, bottom, maskPaint);
        canvas.drawRect(0, bottom, viewWidth, viewHeight, maskPaint);
        canvas.drawRect(left, top, right, bottom, borderPaint);
        if (listener != null) {
            listener.onDrawCompelete();
        }
    }

    public void setCustomTopBarHeight(int customTopBarHeight) {
        this.customTopBarHeight = customTopBarHeight;
    }

    public float getCustomTopBarHeight() {
        return customTopBarHeight;
    }

    public int getClipWidth() {
        return width * 4 / 5;
    }

    public int getClipHeight() {
        return getClipWidth();
    }

    public int getClipLeftMargin() {
        // Uses the constructor width rather than getWidth(); a width of 1080 gives (1080 - 864) /
        // 2 = 108.
        return (width - getClipWidth()) / 2;
    }

    public int getClipTopMargin() {
        // This depends on getHeight(), so it only holds after layout. Example: a height of 1920, a
        // bar of 200 and a width of 1080 give a side of 864, so top = 200 + (1920 - 200 - 864) / 2
        // = 628.
        return customTopBarHeight + (getHeight() - customTopBarHeight - getClipHeight()) / 2;
    }

    public void addOnDrawCompleteListener(OnDrawCompleteListener listener) {
        this.listener = listener;
    }

    public void removeOnDrawCompleteListener() {
        this.listener = null;
    }
}
