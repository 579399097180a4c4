/*
 * A compound view that inflates widget_order into itself, showing an icon, a dot badge and a text
 * label. ShareDialog uses it for its share and report entries. The icon, text and text color come
 * from the CustomWidgetOrder attributes. Only the (Context, AttributeSet) constructor inflates and
 * binds, so with the one-argument constructor the bound fields stay null and every setter throws.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;

/**
 * drawableImg 图片显示的文本框
 * textColor 文字颜色
 * text 显示的文字
 */

public class WidgetOrder extends RelativeLayout {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_dot)
    TextView tvDot;
    @BindView(R.id.fm_img)
    FrameLayout fmImg;
    @BindView(R.id.tv_content)
    TextView tvContent;


    private Drawable img;
    private String text;
    private int textColor;


    public WidgetOrder(Context context) {
        super(context);

    }

    public WidgetOrder(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypedArray(context, attrs);
        initView(context);
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        // Reads index 1 as the drawable, 2 as the text and 3 as the color, leaving index 0 unread.
        // The color defaults to text_color_666.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomWidgetOrder);
        img = typedArray.getDrawable(1);
        textColor = typedArray.getColor(3
                , getResources().getColor(R.color.text_color_666));
        text = typedArray.getString(2);
        typedArray.recycle();
    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflate = layoutInflater.inflate(R.layout.widget_order, this, true);
        // inflate() with attachToRoot returns this view, so ButterKnife fills this view's own
        // fields.
        ButterKnife.bind(inflate);
        ivImg.setImageDrawable(img);
        tvContent.setText(text);
        tvContent.setTextColor(textColor);
    }

    /**
     * Takes a drawable resource id, replacing the drawable read from XML.
     */
    public void setImg(int id) {
        ivImg.setImageResource(id);
    }

    public void setDotNum(String dot) {
        tvDot.setText(dot);
    }

    public void setContentText(String content) {
        tvContent.setText(content);
    }

    /**
     * Hiding forces the height to 1 pixel before GONE. Showing again lifts that height limit
     * before making the text visible.
     */
    public void setContentTextVisible(boolean isVisible){
        if (isVisible) {
            // setHeight(1) pins both the minimum and the maximum height to 1 px, so both limits
            // must be reset here or the text stays 1 px tall once visible.
            tvContent.setMinHeight(0);
            tvContent.setMaxHeight(Integer.MAX_VALUE);
            tvContent.setVisibility(View.VISIBLE);
        }else {
            tvContent.setHeight(1);
            tvContent.setVisibility(View.GONE);
        }
    }

    /**
     * textColor is a color value, unlike WidgetMsgTextView's resource id. backgroundImg is a
     * drawable resource id.
     */
    public void setDotColor(int textColor, int backgroundImg) {
        tvDot.setTextColor(textColor);
        tvDot.setBackgroundResource(backgroundImg);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setDotVisbility(int visbility) {
        tvDot.setVisibility(visbility);
    }
}
