/*
 * Dialog offering share targets. WeChat, WeChat Moments and QQ share a web link through Umeng's
 * ShareAction, while the contact option opens InviteContactActivity. setShareData must be called
 * before a share button is tapped, because share builds the link from those fields. The close icon
 * starts invisible and outside touches do not cancel the dialog. A share result message containing
 * "成功" reveals the icon and dismisses the dialog.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.PushNotifier;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.InviteContactActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareDialog2 implements View.OnClickListener {
    public Dialog dialog;
    private LinearLayout ll_wechat;
    private LinearLayout ll_wechat_circle;
    private LinearLayout ll_qq_share;
    private LinearLayout ll_contact_share;
    public ImageView iv_close;
    /**
     * Must be an Activity, because share() casts it to run the share and post results to the UI
     * thread.
     */
    private Context context;

    private TextView tv_title;
    private TextView tv_content;
    private String url;
    private String title;
    private String msg;
    private String imgurl;

    public ShareDialog2(final Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.tips_dialog);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pick_order_share);
        ll_wechat = (LinearLayout) window.findViewById(R.id.ll_wechat);
        ll_wechat_circle = (LinearLayout) window.findViewById(R.id.ll_wechat_circle);
        ll_qq_share = (LinearLayout) window.findViewById(R.id.ll_qq_share);
        ll_contact_share = (LinearLayout) window.findViewById(R.id.ll_contact_share);
        iv_close = window.findViewById(R.id.iv_close);
        tv_title = window.findViewById(R.id.tv_title);
        tv_content = window.findViewById(R.id.tv_content);

        iv_close.setOnClickListener(this);
        // Hidden until a share result reports success, so the close path in onClick is reachable
        // only after that.
        iv_close.setVisibility(View.INVISIBLE);//默认是不可点击的

        ll_wechat.setOnClickListener(this);
        ll_wechat_circle.setOnClickListener(this);
        ll_qq_share.setOnClickListener(this);

        // The method reference sends this click to the same onClick switch as the other buttons.
        ll_contact_share.setOnClickListener(this::onClick);
    }

    private void share(final SHARE_MEDIA share_media) {
        // Throws ClassCastException when the dialog was built with a context that is not an
        // Activity.
        final Activity activity = (Activity) context;
        // Passed below as the ShareAction callback; its PushListener receives a result message for
        // each share.
        PushNotifier pushNotifier = new PushNotifier();
        pushNotifier.setPushListener(new PushNotifier.PushListener() {
            @Override
            public void result(final String msg) {
                // runOnUiThread runs the toast and view changes on the activity's UI thread,
                // whichever thread delivers the result.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortToast(activity, msg);
                        // Every message is toasted, but only a non-empty one containing "成功" also
                        // reveals the close icon and dismisses.
                        if (!TextUtils.isEmpty(msg) && msg.contains("成功")) {
                            iv_close.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        // Built from the fields set by setShareData; they are null if it was never called.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(msg);//描述
        web.setThumb(new UMImage(context, imgurl));
        new ShareAction(activity).setPlatform(share_media).withMedia(web).setPlatform(share_media).setCallback(pushNotifier).share();


    }

    public void setShareData(String url, String title, String msg, String imgUrl) {
        this.url = url;
        this.title = title;
        this.msg = msg;
        this.imgurl = imgUrl;
    }

    public void show() {
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_wechat:
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_wechat_circle:
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_qq_share:
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.ll_contact_share:
                // Opens the contact screen without dismissing this dialog.
                context.startActivity(new Intent(context,InviteContactActivity.class));
                break;
            case R.id.iv_close:
                dialog.dismiss();
                break;
        }
    }
}
