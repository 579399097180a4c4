// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform, a camera-driven, licensed check):
// the screen shows an empty preview with a hidden background view. Its one camera frame is the picture file
// the system property babasuper.face names: the check then completes OK with that picture (base64) as both
// the face crop and the source image. Unset (or unreadable), no frame arrives and the check ends in a
// detection timeout with no images.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected boolean mIsCompletion;
    protected View mViewBg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(0x99000000);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
        root.post(new Runnable() {
            @Override
            public void run() {
                HashMap<String, ImageInfo> frame = frame();
                if (frame == null) {
                    onLivenessCompletion(FaceStatusNewEnum.DetectRemindCodeTimeout, "timeout", null, null, 0);
                } else {
                    onLivenessCompletion(FaceStatusNewEnum.OK, "ok", frame, frame, 1);
                }
            }
        });
    }

    /** The camera frame, keyed "frame_0_score" (score 1.0), or null when there is none. */
    private static HashMap<String, ImageInfo> frame() {
        String path = System.getProperty("babasuper.face");
        if (path == null || path.isEmpty()) return null;
        try {
            HashMap<String, ImageInfo> images = new HashMap<>();
            images.put("frame_0_1.0", new ImageInfo(Base64.encodeToString(Files.readAllBytes(Paths.get(path)), Base64.NO_WRAP)));
            return images;
        } catch (IOException e) {
            return null;
        }
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        mIsCompletion = status == FaceStatusNewEnum.OK;
    }
}
