/*
 * Shows a full-width sheet at the bottom of the screen for inviting friends. Three social targets
 * share a web link through the Umeng share API, and two entries open the contact-invite screen or
 * an invitation-code web page. The layout is inflated in onCreate, which Android runs during the
 * first super.show(), and show then sets bottom gravity, full width and zero decor padding before
 * attaching that view. Every click ends with the sheet dismissed. A share also reports later
 * through PushNotifier, whose listener shows a toast and dismisses again on the UI thread.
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
 * 邀请好友分享对话框
 */

public class InviteFriendShareDialog extends AlertDialog implements View.OnClickListener {
    private WidgetOrder contact;
    private WidgetOrder qr_code;
    private View view;
    private Context context;
    /**
     * Link, title, description and thumbnail image URL for the shared card; the empty defaults are
     * replaced by the constructor arguments.
     */
    private String url = "";
    private String title = "";
    private String msg = "";
    private String imgurl = "";

    public InviteFriendShareDialog(Context context, String url, String title, String msg, String imgurl) {
        super(context, R.style.custom_Fullscreen);
        this.context = context;
        this.url = url;
        this.title = title;
        this.msg = msg;
        this.imgurl = imgurl;
    }


    private void share(SHARE_MEDIA shareMedia) {
        // The context must be an Activity, since both ShareAction and runOnUiThread need one; any
        // other context throws ClassCastException here.
        final Activity activity = (Activity) this.context;
        PushNotifier notifier = new PushNotifier<>();
        notifier.setPushListener(new PushNotifier.PushListener() {
            @Override
            public void result(final String msg) {
                // Posting to the UI thread lets the toast and dismiss run correctly whichever
                // thread delivers the share result.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortToast(activity, msg);
                        InviteFriendShareDialog.this.dismiss();
                    }
                });
            }
        });
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(msg);
        web.setThumb(new UMImage(activity, imgurl));
        // onClick dismisses the sheet as soon as this returns, whatever the share outcome turns
        // out to be.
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
            // Cancel dismisses here and again after the switch; dismissing a dialog that is
            // already closed has no effect.
            case R.id.btn_cancel:
                dismiss();
                break;
            default:
                break;
        }
        // Runs for every click, including ids with no case, so each tap closes the sheet after its
        // action has started.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = View.inflate(context, R.layout.dialog_invite_friend, null);
        contact = this.view.findViewById(R.id.contact);
        qr_code = this.view.findViewById(R.id.qr_code);
        RelativeLayout wechat = this.view.findViewById(R.id.wechat);
        RelativeLayout wechat_circle = this.view.findViewById(R.id.wechat_circle);
        RelativeLayout qq = this.view.findViewById(R.id.qq);
        Button btn_cancel = this.view.findViewById(R.id.btn_cancel);
        wechat.setOnClickListener(this);
        wechat_circle.setOnClickListener(this);
        qq.setOnClickListener(this);
        contact.setOnClickListener(this);
        qr_code.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void show() {
        // super.show() must come first: it runs onCreate, which inflates view, and creates the
        // window whose attributes are changed below.
        super.show();
        Window window = getWindow();
        android.view.WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(lp);
        // view is non-null here only because onCreate has already run inside super.show().
        setContentView(view);
        setCanceledOnTouchOutside(true);
    }
}
