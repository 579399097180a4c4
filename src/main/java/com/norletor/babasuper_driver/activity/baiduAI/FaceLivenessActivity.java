/*
 * Extends the Baidu face-liveness screen to return a photo to its caller. When the inherited flow
 * reports OK and completion, getBestImage sorts the captured original images by the score in their
 * keys and finishes with RESULT_OK and the best image's Base64 text in the "picByte" extra. On a
 * detection timeout it shows the background view and a one-button dialog whose confirm also
 * finishes with RESULT_OK, but without any data.
 */
package com.norletor.babasuper_driver.activity.baiduAI;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.zalrotia.mylibrary.custom_control.SingleButtonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceLivenessActivity extends com.baidu.idl.face.platform.ui.FaceLivenessActivity {

    private final int SUCCESS = 0;
    private final int ERROR = 1;
    private SingleButtonDialog singleBtnTipsDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount);

        // mIsCompletion comes from the parent class; both conditions must hold, so an OK status
        // before completion does nothing here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        }
        if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            // 超时显示背景
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }
            showMessageDialog("人脸采集超时");
        }
    }

    /**
     * 获取视频中质量最好的人脸
     *
     * @param base64ImageCropMap 扣取人脸后的图片
     * @param base64ImageSrcMap  原图
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap,
                              HashMap<String, ImageInfo> base64ImageSrcMap) {
        // 扣图按质量排序
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> base64ImageCrop = new ArrayList<Map.Entry<String, ImageInfo>>(
                    base64ImageCropMap.entrySet());
            Collections.sort(base64ImageCrop, new Comparator<Map.Entry<String, ImageInfo>>() {
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    // Keys are split on "_" and the third part is read as a float score; comparing
                    // o2 to o1 sorts high to low, e.g. scores 0.72 and 0.91 put the 0.91 entry
                    // first. A key with fewer than three parts or a non-numeric third part throws
                    // during the sort.
                    String key1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(key1));
                }
            });
        }

        // 原图按质量排序
        String bestBase64 = null;
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> base64ImageSrc = new ArrayList<Map.Entry<String, ImageInfo>>(
                    base64ImageSrcMap.entrySet());
            Collections.sort(base64ImageSrc, new Comparator<Map.Entry<String, ImageInfo>>() {
                public int compare(Map.Entry<String, ImageInfo> o1, Map.Entry<String, ImageInfo> o2) {
                    String key1 = o1.getKey().split("_")[2];
                    return Float.valueOf(o2.getKey().split("_")[2]).compareTo(Float.valueOf(key1));
                }
            });
            // After the descending sort, index 0 holds the highest-scoring original image.
            bestBase64 = base64ImageSrc.get(0).getValue().getBase64();
        }

        // If the original-image map is null or empty, bestBase64 stays null and the extra is sent
        // as null.
        Intent intent = new Intent();
        intent.putExtra("picByte", bestBase64);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showMessageDialog(final String message) {
        singleBtnTipsDialog = new SingleButtonDialog(FaceLivenessActivity.this);
        singleBtnTipsDialog.setBtnText("确认");
        singleBtnTipsDialog.setMessage(message, Gravity.CENTER);
        singleBtnTipsDialog.setCanceledOnTouchOutside(true);
        singleBtnTipsDialog.setMyDialogOnClick(new SingleButtonDialog.ConfirmListener() {
            @Override
            public void ok() {
                // Uses the same result code as a successful capture but passes no Intent, so the
                // caller receives null result data for a timeout.
                setResult(RESULT_OK);
                finish();
                singleBtnTipsDialog.dismiss();
            }
        });
        singleBtnTipsDialog.show();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
