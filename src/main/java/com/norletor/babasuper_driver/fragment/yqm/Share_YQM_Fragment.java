/*
 * Loads the user's invite share content in initData using the stored userId and token. onResponse
 * keeps that content only when resultCode is 200, shows its code and saves it to preferences under
 * share_yqm. One button opens a share board for four social platforms and builds a web link from
 * the content's url, title, text and picture; the other opens the SMS composer with the content
 * text. A PushNotifier passed as the share callback turns each reported result into a toast on the
 * UI thread.
 */
package com.norletor.babasuper_driver.fragment.yqm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragment;
import com.norletor.babasuper_driver.PushNotifier;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.YQM_Activity;
import com.norletor.babasuper_driver.bean.ShareYQMBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Shows the user's own invite code and offers ways to share it. yqm_activity is set only by the
 * YQM_Activity constructor.
 */
@SuppressLint("ValidFragment")
public class Share_YQM_Fragment extends BaseFragment {

    @BindView(R.id.tv_yqm)
    TextView tvYqm;
    YQM_Activity yqm_activity;
    private Unbinder unbinder;
    private ShareYQMBean shareYQMBean;

    private ShareAction mShareAction;
    private PushNotifier customShareListener;
    
    /**
     * The no-argument form leaves yqm_activity null, which is the state the Android framework
     * produces when it recreates the fragment.
     */
    public Share_YQM_Fragment() {
    }

    public Share_YQM_Fragment(YQM_Activity activity){
        yqm_activity = activity;
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.fragment_share_yqm, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(getActivity(), "userId"));
        map.put("token", SpUtils.getString(getActivity(), "token"));
        // The reply arrives in onResponse; until it succeeds, both share buttons do nothing.
        HttpUtils.doPost("https://api.example/app/bauser/bainvitecode/getContent.do", map, 0, this, true);
        customShareListener = new PushNotifier();
        customShareListener.setPushListener(new PushNotifier.PushListener() {
            @Override
            public void result(String msg) {
                // The toast is posted to the UI thread so that result can be called from any
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast(msg);
                    }
                });
            }
        });
    }

    @OnClick({R.id.btn_share, R.id.btn_msg_share})
    public void onClick(View view) {
        // Both buttons reach here through the binding and are told apart by id.
        switch (view.getId()) {
            case R.id.btn_share:
                if (shareYQMBean != null) {
                    // The board only lists the platforms; the share itself is built when the user
                    // picks one, reading the bean at that moment.
                    mShareAction = new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setShareboardclickCallback(new ShareBoardlistener() {
                                @Override
                                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                                    UMWeb web = new UMWeb(shareYQMBean.getResult().getUrl());
                                    web.setTitle(shareYQMBean.getResult().getTypename());
                                    web.setDescription(shareYQMBean.getResult().getContent());
                                    web.setThumb(new UMImage(getActivity(), shareYQMBean.getResult().getPic()));
                                    // A fresh ShareAction carries the web link to the chosen
                                    // platform, and customShareListener reports the outcome
                                    // through the toast set up in initData.
                                    new ShareAction(getActivity()).withMedia(web).setPlatform(share_media).setCallback(customShareListener).share();
                                }
                            });
                    ShareBoardConfig config = new ShareBoardConfig();
                    config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_CENTER);
                    config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                    mShareAction.open(config);
                }
                break;
            case R.id.btn_msg_share:
                if (shareYQMBean != null) {
                    // smsto: with no number opens a composer with no recipient, and sms_body fills
                    // the message with the share text.
                    Intent sendIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
                    sendIntent.putExtra("sms_body", shareYQMBean.getResult().getContent());
                    startActivity(sendIntent);
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in initView; tvYqm is null afterwards.
        unbinder.unbind();
    }

    @Override
    public void onErrResponse(Throwable ex) {
        super.onErrResponse(ex);
    }

    @Override
    public void onResponse(JSONObject result, int code) {
        if (result != null) {
            // shareYQMBean is replaced only when resultCode is "200", and the buttons then share
            // that bean.
            ShareYQMBean bean = AppManager.getInstance().gson.fromJson(result.toString(), ShareYQMBean.class);
            if (bean.getResultCode().equals("200")) {
                shareYQMBean = bean;
                tvYqm.setText(shareYQMBean.getResult().getCode());

                // Appending an empty string stores the code's string form, whatever type getCode
                // returns.
                SpUtils.putString(getActivity(), "share_yqm", shareYQMBean.getResult().getCode() + "");
            }
        }
    }
}
