/*
 * Enables or disables a verification-code form as the user types into a two-field form. The first
 * field must hold exactly 11 characters and the second exactly 6 before the Button is enabled,
 * with each field's watcher re-checking the other field. initEvent also manages the clear icons
 * and swaps tv's background, while initEvent2 only changes tv's text colour. Both methods run on
 * one shared instance and write the same isTimeFlag field, which is recomputed from tv's current
 * text each time the first field reaches 11 characters.
 */
package com.norletor.babasuper_driver.listener;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;

public class InputFieldHelper {

    private static InputFieldHelper instance;
    /**
     * True when tv shows something other than either of its two idle label texts. In that case
     * tv's enabled state is left alone while the first field reaches 11 characters.
     */
    private boolean isTimeFlag = false;
    private InputFieldHelper() {
    }

    public static InputFieldHelper getInstance() {
        if (instance == null) {
            instance = new InputFieldHelper();
        }
        return instance;
    }

    /**
     * Each call adds new text watchers on top of any earlier ones, while the click and focus
     * listeners replace earlier ones, so wire a given set of views only once.
     */
    public void initEvent(EditText editText, ImageView iv_del, EditText editText2, ImageView iv_del2, TextView tv, Button btn) {
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires the watcher below with length 0, which hides the icon and
                // disables both tv and btn.
                editText.setText(null);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // This shows the icon for any non-empty text, but afterTextChanged runs next and
                // hides it again when the field is not focused.
                if (charSequence.length() > 0) {
                    iv_del.setVisibility(View.VISIBLE);
                } else {
                    iv_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The focus check keeps the icon hidden when the text changes while another view
                // has focus.
                if(editText.isFocused()){
                    if (editable.length() > 0) {
                        iv_del.setVisibility(View.VISIBLE);
                    } else {
                        iv_del.setVisibility(View.GONE);
                    }
                }else {
                    iv_del.setVisibility(View.GONE);
                }
                // The length is compared untrimmed and must be exactly 11. For example, 10 or 12
                // characters fall to the else branch and disable both views.
                if (editable.length()==11){
                    String text = tv.getText().toString();
                    // Only when tv shows one of these two texts is it switched on; any other text,
                    // for example a countdown, leaves tv as it is.
                    if (text.equals("获取验证码") || text.equals("重新获取")) {
                        isTimeFlag = false;
                    }else{
                        isTimeFlag = true;
                    }
                    if (!isTimeFlag){
                        tv.setEnabled(true);
                        tv.setBackgroundResource(R.drawable.shape_3dp_ffc600);
                    }
                    // Despite its name, this value is the second field's text, which must be
                    // exactly 6 characters after trimming. For example, " 12345 " trims to 5 and
                    // keeps btn disabled.
                    String phone = editText2.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone) && phone.length()==6){
                        btn.setEnabled(true);
                        btn.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    }else{
                        btn.setEnabled(false);
                        btn.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                }else{
                    // Any first-field length other than 11 disables tv as well as btn.
                    tv.setEnabled(false);
                    tv.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    btn.setEnabled(false);
                    btn.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Gaining focus shows the icon only when there is text, and losing focus always
                // hides it.
                if (hasFocus) {
                    if (editText.getText().length()>0){
                        iv_del.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv_del.setVisibility(View.GONE);
                }
            }
        });

        iv_del2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText2.setText(null);
            }
        });
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    iv_del2.setVisibility(View.VISIBLE);
                } else {
                    iv_del2.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(editText2.isFocused()){
                    if (editable.length() > 0) {
                        iv_del2.setVisibility(View.VISIBLE);
                    } else {
                        iv_del2.setVisibility(View.GONE);
                    }
                }else {
                    iv_del2.setVisibility(View.GONE);
                }
                // This mirrors the first watcher: 6 characters here plus exactly 11 trimmed
                // characters in the first field enable btn.
                if (editable.length()==6){
                    String phone = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone) && phone.length()==11){
                        btn.setEnabled(true);
                        btn.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    }else{
                        btn.setEnabled(false);
                        btn.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                }else{
                    btn.setEnabled(false);
                    btn.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }
            }
        });
        editText2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    if (editText2.getText().length()>0){
                        iv_del2.setVisibility(View.VISIBLE);
                    }
                } else {
                    iv_del2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Same length rules as initEvent, but with no clear icons. tv is shown as available through
     * its text colour, and tv is never disabled when the first field's length changes.
     */
    public void initEvent2(EditText editText, EditText editText2, TextView tv, Button btn) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length()==11){
                    String text = tv.getText().toString();
                    if (text.equals("获取验证码") || text.equals("重新获取")) {
                        isTimeFlag = false;
                    }else{
                        isTimeFlag = true;
                    }
                    if (!isTimeFlag){
                        // Only the colour and enabled state change here; tv's background is left
                        // untouched.
                        tv.setTextColor(Color.parseColor("#ffc600"));
                        tv.setEnabled(true);
                    }
                    String phone = editText2.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone) && phone.length()==6){
                        btn.setEnabled(true);
                        btn.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    }else{
                        btn.setEnabled(false);
                        btn.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                }else{
                    // Unlike initEvent, tv keeps its current state here; only btn is disabled.
                    btn.setEnabled(false);
                    btn.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }
            }
        });
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length()==6){
                    String phone = editText.getText().toString().trim();
                    if (!TextUtils.isEmpty(phone) && phone.length()==11){
                        btn.setEnabled(true);
                        btn.setBackgroundResource(R.drawable.shape_3dp_ff3030);
                    }else{
                        btn.setEnabled(false);
                        btn.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                    }
                }else{
                    btn.setEnabled(false);
                    btn.setBackgroundResource(R.drawable.shape_3dp_cccccc);
                }
            }
        });
    }
}
