/*
 * Shows a full-width sheet at the bottom of the screen for inviting agents. It also displays the
 * current user's code, read once from shared preferences under "userId". Three social targets
 * share a web link through the Umeng share API, and two entries open the contact-invite screen or
 * an invitation-code web page. As with the friend-invite sheet, onCreate inflates the layout
 * during super.show(), and show then positions the window and attaches that view. Every click ends
 * with dismiss. A share's result later arrives through PushNotifier, whose listener shows a toast
 * and dismisses on the UI thread.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.InviteContactActivity;
import com.norletor.babasuper_driver.activity.JsWebviewActivity;
import com.norletor.babasuper_driver.PushNotifier;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 邀请代理的分享对话框
 */

public class InviteProxyShareDialog extends AlertDialog implements View.OnClickListener {
    private WidgetOrder contact;
    private WidgetOrder qr_code;
    private Button btn_invite_code;
    private Button btn_cancel;
    private View view;
    private Context context;
    private String url = "";
    private String title = "";
    /**
     * Link, title, description and thumbnail URL for the shared web card, all replaced by the
     * constructor arguments.
     */
    private String msg = "";
    private String imgurl = "";
    /**
     * Read once in the constructor, so a later change to the stored "userId" is not shown until a
     * new dialog is built.
     */
    private String code;

    public InviteProxyShareDialog(Context context, String url, String title, String msg, String imgurl) {
        super(context, R.style.custom_Fullscreen);
        this.context = context;
        this.url = url;
        this.title = title;
        this.msg = msg;
        this.imgurl = imgurl;
        code = SpUtils.getString(context, "userId");
    }


    private void share(SHARE_MEDIA shareMedia) {
        // Requires an Activity context; any other context throws ClassCastException before
        // anything is shared.
        final Activity activity = (Activity) this.context;
        PushNotifier notifier = new PushNotifier<>();
        notifier.setPushListener(new PushNotifier.PushListener() {
            @Override
            public void result(final String msg) {
                // Posted so the toast and dismiss run on the UI thread whichever thread calls
                // result.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortToast(activity, msg);
                        InviteProxyShareDialog.this.dismiss();
                    }
                });
            }
        });
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(msg);
        web.setThumb(new UMImage(activity, imgurl));
        // Starts the share and returns; onClick then closes the sheet without waiting for the
        // callback.
        new ShareAction(activity).setPlatform(shareMedia).
                withMedia(web).setPlatform(shareMedia).setCallback(notifier).share();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.wechat_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.qq:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.contact:
                Intent intentContact = new Intent(context, InviteContactActivity.class);
                context.startActivity(intentContact);
                break;
            case R.id.qr_code:
                Intent intentCode = new Intent(context, JsWebviewActivity.class);
                intentCode.putExtra("title", "邀请码");
                intentCode.putExtra("url", "https://www.app.example/appHtml5/mine-invitationCode.html");
                context.startActivity(intentCode);
                break;
            // The cancel button has no case of its own and lands here; the dismiss after the
            // switch is what closes the sheet.
            default:
                break;
        }
        // Runs after every branch, so each tap closes the sheet once its action has started.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_invite_proxy_share, null);
        contact = this.view.findViewById(R.id.contact);
        qr_code = this.view.findViewById(R.id.qr_code);
        btn_invite_code = this.view.findViewById(R.id.btn_invite_code);
        btn_cancel = this.view.findViewById(R.id.btn_cancel);
        RelativeLayout wechat = this.view.findViewById(R.id.wechat);
        RelativeLayout wechat_circle = this.view.findViewById(R.id.wechat_circle);
        RelativeLayout qq = this.view.findViewById(R.id.qq);
        wechat.setOnClickListener(this);
        wechat_circle.setOnClickListener(this);
        qq.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
        contact.setOnClickListener(this);
        qr_code.setOnClickListener(this);
        // btn_invite_code only displays the code and gets no click listener, so tapping it does
        // nothing.
        btn_invite_code.setText(code);
    }

    @Override
    public void show() {
        // Must precede the lines below: it triggers onCreate, which sets view, and creates the
        // window whose layout params are changed.
        super.show();
        Window window = getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        setContentView(view);
        setCanceledOnTouchOutside(true);
    }
}
