/*
 * Shows a choice dialog of three insurance entries and a cancel entry, built from the
 * dialog_insurance layout. The three URLs given to the constructor are kept. On a tap, the
 * matching URL is sent with a title to MyWebViewActivity in the extras "title" and "url". Every
 * branch, cancel included, then dismisses the dialog.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.MyWebViewActivity;

public class InsuranceDialog implements View.OnClickListener {
    private Dialog dialog;
    private Context context;
    private TextView tv_title, tv_item_one, tv_item_two, tv_item_three, tv_cancel;
    /**
     * URLs for the first, second and third entry, in that order; each is put into its intent
     * exactly as passed.
     */
    private String url1, url2, url3;

    public InsuranceDialog(Context context, String url1, String url2, String url3) {
        this.context = context;
        this.url1 = url1;
        this.url2 = url2;
        this.url3 = url3;
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_insurance);
        tv_title = window.findViewById(R.id.tv_title);
        tv_item_one = window.findViewById(R.id.tv_item_one);
        tv_item_two = window.findViewById(R.id.tv_item_two);
        tv_item_three = window.findViewById(R.id.tv_item_three);
        tv_cancel = window.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_item_one.setOnClickListener(this);
        tv_item_two.setOnClickListener(this);
        tv_item_three.setOnClickListener(this);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void onClick(View v) {
        // Each entry starts the activity first and dismisses afterwards. The first two entries
        // send the same title with different URLs, and the third sends its own title.
        switch (v.getId()) {
            // 平安保险
            case R.id.tv_item_one:
                Intent intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra("title", "平安保险");
                intent.putExtra("url", url1);
                context.startActivity(intent);
                dialog.dismiss();
                break;
            case R.id.tv_item_two:
                Intent intent1 = new Intent(context, MyWebViewActivity.class);
                intent1.putExtra("title", "平安保险");
                intent1.putExtra("url", url2);
                context.startActivity(intent1);
                dialog.dismiss();
                break;
            // 货运无忧
            case R.id.tv_item_three:
                Intent intent2 = new Intent(context, MyWebViewActivity.class);
                intent2.putExtra("title", "货运无忧");
                intent2.putExtra("url", url3);
                context.startActivity(intent2);
                dialog.dismiss();
                break;
            // Cancel only closes the dialog and starts nothing.
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
        }
    }

    public void show() {
        dialog.show();
    }
}
