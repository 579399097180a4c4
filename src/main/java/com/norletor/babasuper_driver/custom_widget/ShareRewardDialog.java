/*
 * Shows a reward message with a share button in a tips_dialog-styled dialog. setShareData fills in
 * the text and stores a base64 image string. Pressing share opens a ShareDialog built with that
 * string and passes View.GONE to its setReportGone. Every click handled here dismisses this dialog
 * afterwards.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norletor.babasuper_driver.R;

public class ShareRewardDialog implements View.OnClickListener {
    private Context context;
    private TextView tv_content;
    private ImageView iv_close;
    private ImageView iv_bg_flag;
    private Button btn_share;

    public Dialog dialog;
    private ShareDialog shareDialog;
    private String img_base64;

    public ShareRewardDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.tips_dialog);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_push_message_share);

        tv_content = (TextView) window.findViewById(R.id.tv_content);
        iv_close = (ImageView) window.findViewById(R.id.iv_close);
        iv_bg_flag = (ImageView) window.findViewById(R.id.iv_bg_flag);
        btn_share = (Button) window.findViewById(R.id.btn_share);

        iv_close.setOnClickListener(this);
        btn_share.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_share:
                // A new ShareDialog is built on each press, replacing the earlier reference.
                if (shareDialog != null) {
                    shareDialog = null;
                }
                shareDialog = new ShareDialog(context, img_base64);
                shareDialog.show();
                shareDialog.setReportGone(View.GONE);
                break;
        }
        // This line is outside the switch, so the close icon and the share button both dismiss
        // this dialog.
        dialog.dismiss();
    }

    public void setShareData(String content, String base64) {
        // The amount is inserted into fixed text and the result is parsed as HTML, so any markup
        // in content is rendered rather than shown literally.
        String str = "又赚到" + content + "元，每天数钱数到手抽筋";
        tv_content.setText(Html.fromHtml(str));
        // img_base64 stays null until this is called, and sharing before that passes null to
        // ShareDialog.
        img_base64 = base64;
    }

    public void show() {
        dialog.show();
    }
}
