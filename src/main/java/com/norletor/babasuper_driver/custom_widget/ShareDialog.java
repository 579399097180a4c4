/*
 * A full-screen-style AlertDialog anchored to the bottom, offering WeChat, WeChat Moments, QQ and
 * Qzone sharing, plus a report entry and cancel. The constructor used picks the mode: the
 * five-argument form shares a web link with a title, description and thumbnail URL, while the
 * base64 form shares a decoded image. onClick routes each share button to the link or image path
 * depending on whether imgBase64 is empty, and always ends by dismissing. The share SDK reports
 * its result through a PushNotifier listener, which shows a toast on the UI thread. context must
 * be an Activity, because both share methods cast it.
 */
package com.norletor.babasuper_driver.custom_widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.PushNotifier;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.ReportActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

public class ShareDialog extends AlertDialog implements View.OnClickListener {

    private Context context;
    private View view;
    /**
     * report and line are assigned only in onCreate, which runs when the dialog is first created
     * on show(). setReportGone must therefore be called after the first show().
     */
    private WidgetOrder report;
    /**
     * Holds the report extras passed by setReportParams. It stays null unless that method is
     * called.
     */
    private Map<String, String> map;
    private View line;
    private String url = "";
    private String title = "";
    private String msg = "";
    private String imgurl = "";


    private String imgBase64;

    public ShareDialog(Context context, String url, String title, String msg, String imgUrl) {
        super(context, R.style.custom_Fullscreen);
        this.context = context;
        this.url = url;
        this.title = title;
        this.msg = msg;
        this.imgurl = imgUrl;
    }

    //先给方法中传进来的activity和监听创建对象
    private void share(SHARE_MEDIA share_media) {
        // A ClassCastException is thrown here if the dialog was built with a non-Activity context.
        Activity activity = (Activity) context;
        PushNotifier pushNotifier = new PushNotifier<>();
        pushNotifier.setPushListener(new PushNotifier.PushListener() {
            @Override
            public void result(final String value) {
                // The result callback may arrive off the UI thread, so the toast and dismiss are
                // posted through runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortToast(activity, value);
                        dismiss();
                    }
                });
            }
        });
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setDescription(msg);//描述
        // The thumbnail is loaded from imgurl. With the five-argument constructor this is the
        // caller's URL, and otherwise it stays "".
        web.setThumb(new UMImage(activity, imgurl));
        new ShareAction(activity).setPlatform(share_media).withMedia(web).setPlatform(share_media).setCallback(pushNotifier).share();
    }


    public ShareDialog(Context context, String imgbase64) {
        super(context, R.style.custom_Fullscreen);
        this.context = context;
        this.imgBase64 = imgbase64;
    }

    private void shareImageView(SHARE_MEDIA share_media, String imgBase64) {
        Activity activity = (Activity) context;
        PushNotifier pushNotifier = new PushNotifier<>();
        pushNotifier.setPushListener(new PushNotifier.PushListener() {
            @Override
            public void result(final String value) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShortToast(activity, value);
                        dismiss();
                    }
                });
            }
        });

        try {
            // Decodes the base64 text into bytes, then into a Bitmap. If decoding fails, the
            // exception is only logged and nothing is shared.
            byte[] bytes = Base64.decode(imgBase64, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            UMImage image = new UMImage(context, bitmap);
            // The image serves as its own thumbnail.
            image.setThumb(image);
            new ShareAction(activity).withMedia(image).setCallback(pushNotifier).setPlatform(share_media).share();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("base64转换图片失败");
        }
        // The field is cleared whether or not the share succeeds, so a later click on this same
        // dialog takes the link-share path.
        this.imgBase64 = null;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat:
                // An empty or null imgBase64 selects the link share. Any other value selects the
                // image share. The same rule repeats for each platform.
                if (TextUtils.isEmpty(imgBase64)) {
                    share(SHARE_MEDIA.WEIXIN);
                } else {
                    shareImageView(SHARE_MEDIA.WEIXIN, imgBase64);
                }
                break;
            case R.id.wechat_circle:
                if (TextUtils.isEmpty(imgBase64)) {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    shareImageView(SHARE_MEDIA.WEIXIN_CIRCLE, imgBase64);
                }
                break;
            case R.id.qq:
                if (TextUtils.isEmpty(imgBase64)) {
                    share(SHARE_MEDIA.QQ);
                } else {
                    shareImageView(SHARE_MEDIA.QQ, imgBase64);
                }
                break;
            case R.id.qzone:
                if (TextUtils.isEmpty(imgBase64)) {
                    share(SHARE_MEDIA.QZONE);
                } else {
                    shareImageView(SHARE_MEDIA.QZONE, imgBase64);
                }
                break;
            case R.id.report:
                // The report screen opens even without report params. In that case it gets no
                // extras at all, not even reportType.
                Intent intent = new Intent(context, ReportActivity.class);
                if (map != null) {
                    String billCode = map.get("billCode");
                    String reportedId = map.get("reportedId");
                    String reportedName = map.get("reportedName");
                    String reportedMobile = map.get("reportedMobile");
                    intent.putExtra("billCode", billCode);
                    // reportType is always "1" from this dialog.
                    intent.putExtra("reportType", "1");
                    intent.putExtra("reportedId", reportedId);
                    intent.putExtra("reportedName", reportedName);
                    intent.putExtra("reportedMobile", reportedMobile);
                }
                context.startActivity(intent);
                break;
            // Cancel has no action of its own and falls through to the shared dismiss below.
            case R.id.btn_cancel:
                break;
        }
        // Every click ends here, including share clicks, so the dialog closes as soon as a share
        // is started.
        dismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the view here, but the view is attached only in show(), after super.show() has
        // triggered onCreate.
        view = View.inflate(context, R.layout.dialog_share, null);
        WidgetOrder wechat = view.findViewById(R.id.wechat);
        WidgetOrder wechatCircle = view.findViewById(R.id.wechat_circle);
        WidgetOrder qq = view.findViewById(R.id.qq);
        WidgetOrder qzone = view.findViewById(R.id.qzone);
        report = view.findViewById(R.id.report);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        line = view.findViewById(R.id.line);
        wechat.setOnClickListener(this);
        wechatCircle.setOnClickListener(this);
        qq.setOnClickListener(this);
        qzone.setOnClickListener(this);
        report.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    /**
     * Takes a View visibility constant and applies it to both the divider and the report entry.
     */
    public void setReportGone(int visible) {
        line.setVisibility(visible);
        report.setVisibility(visible);
    }

    public void setReportParams(Map<String, String> reportParams) {
        map = reportParams;
    }

    @Override
    public void show() {
        super.show();
        // Window attributes are set after super.show(), so the dialog spans the full width, wraps
        // its content and sits at the bottom edge with no decor padding.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(attributes);
        setContentView(view);
        setCanceledOnTouchOutside(true);
    }
}
