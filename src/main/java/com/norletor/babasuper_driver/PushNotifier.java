package com.norletor.babasuper_driver;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Share callback that turns the share outcome into a message for its PushListener. The message
 * contains "成功" only on success.
 */
public class PushNotifier<T> implements UMShareListener {
    private PushListener pushListener;

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        pushListener.result("分享成功");
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        pushListener.result("分享失败");
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        pushListener.result("分享取消");
    }

    public interface PushListener {
        void result(String result);
    }
}
