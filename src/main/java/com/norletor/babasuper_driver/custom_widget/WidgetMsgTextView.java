/*
 * A compound view that inflates msg_text into itself, giving a title text plus a dot badge, then
 * binds both through ButterKnife. The title text and color come from the custom_msg_textview XML
 * attributes. Only the (Context, AttributeSet) constructor inflates and binds. With the
 * one-argument constructor, tvMsgTitle and tvDot stay null and every setter throws.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.R;

public class WidgetMsgTextView extends RelativeLayout {

    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_dot)
    TextView tvDot;


    private String text;
    private int textColor;

    public WidgetMsgTextView(Context context) {
        super(context);
    }

    public WidgetMsgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypedArray(context, attrs);
        initView(context);
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.custom_msg_textview);
        // Reads styleable index 0 as the text and index 1 as the color. The color falls back to
        // color_3333333 when the attribute is absent.
        text = typedArray.getString(0);
        textColor = typedArray.getColor(1
                , getResources().getColor(R.color.color_3333333));
        // The TypedArray is recycled only after both values have been copied into fields.
        typedArray.recycle();

    }

    private void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View inflate = layoutInflater.inflate(R.layout.msg_text, this, true);
        // inflate() with attachToRoot true returns this view, so the binding fills this view's own
        // fields from its new children.
        ButterKnife.bind(inflate);
        tvMsgTitle.setText(text);
        tvMsgTitle.setTextColor(textColor);
    }


    /**
     * Returns true only when the dot is VISIBLE. INVISIBLE and GONE both return false.
     */
    public boolean isDotVisbile(){
        if(tvDot.getVisibility() == View.VISIBLE){
            return true;
        }else {
            return false;
        }
    }

    public void setContentText(String content) {
        tvMsgTitle.setText(content);
    }

    public void setContentTypeface(boolean isBold) {
        if (isBold) {
            tvMsgTitle.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        } else {
            tvMsgTitle.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        }
    }

    public void setContentTextColor(int color) {
        // Takes a color resource id, not a color value, and resolves it through getResources().
        tvMsgTitle.setTextColor(getResources().getColor(color));
    }

    public void setDotContent(String msg) {
        tvDot.setText(msg);
    }

    /**
     * Expects View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setDotVisbility(int visbility) {
        tvDot.setVisibility(visbility);
    }
}
