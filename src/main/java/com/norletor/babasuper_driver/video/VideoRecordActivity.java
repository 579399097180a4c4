/*
 * Records a short verification video while the user holds a button and returns the saved file path
 * to the caller. onCreate binds the views, gets the shared CameraController, points it at the
 * camera folder on external storage and gives the circular progress bar 100 steps, and each
 * onResume attaches the camera to the texture view. Pressing tv_video starts recording and a
 * 6-second progress animation. Releasing it sorts the hold by its length, and reaching full
 * progress ends the recording the same way a long hold does. mIsRecordingVideo is shared by the
 * touch handler, the progress listener, the delayed handler message and back handling, and it
 * guards each start and stop.
 */
package com.norletor.babasuper_driver.video;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.R;

public class VideoRecordActivity extends AppCompatActivity {


    /**
     * Built once when the class loads, from the external storage root plus its DCIM/Camera folder.
     */
    public static final String VIDEO_BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/Camera";
    @BindView(R.id.textureview)
    CircleTextureView textureview;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.cv_pb)
    CircleVideoProgressBar cvPb;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_ok)
    TextView tvOk;


    private CameraController mCameraController;
    private long mCurrentTouchTime;
    private long mOverTouchTime;
    private String videoPath;

    private boolean mIsRecordingVideo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record);
        ButterKnife.bind(this);
        mCameraController = CameraController.getmInstance(VideoRecordActivity.this);
        //设置外部存储地址
        mCameraController.setFolderPath(VIDEO_BASE_PATH);
        //设置progressBar的循环步数
        cvPb.setMaxStepNum(100);
        initOnTouchListener();
    }

    /**
     * Message 10 is a delayed stop: it stops recording only if a recording is still marked active
     * when the message arrives.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10 && mIsRecordingVideo) {
                mCameraController.stopRecordingVideo();
                mIsRecordingVideo = false;
            }
        }
    };


    private void initOnTouchListener() {
        // Returning true consumes every touch, so the view keeps getting the UP event that follows
        // a DOWN.
        tvVideo.setOnTouchListener((view, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // A DOWN while a recording is already active is ignored, so a second press
                    // cannot start another recording.
                    if (!mIsRecordingVideo) {
                        tvOk.setVisibility(View.INVISIBLE);
                        mCurrentTouchTime = System.currentTimeMillis();
                        // Animates to 100 over 6000 ms, and reaching 100 lets the progress
                        // listener below end the recording.
                        cvPb.startAnimProgress(100, 6000);
                        mCameraController.startRecordingVideo();
                        tvVideo.setText(" ");
                        mIsRecordingVideo = true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (mIsRecordingVideo) {
                        mOverTouchTime = System.currentTimeMillis();
                        long videoTime = mOverTouchTime - mCurrentTouchTime;
                        // For holds under one second the recording is not stopped now; a stop is
                        // posted one second later and mIsRecordingVideo stays true until then, so
                        // a new press in that second is ignored. Example: a 400 ms tap stops
                        // recording about 1400 ms after the press.
                        if (videoTime < 1000) {
                            handler.sendEmptyMessageDelayed(10, 1000);
                            tvVideo.setText("按住认证");
                            cvPb.destroy();
                            cvPb.setCurrent(0);
                            ToastUtils.showLongToast2(this, "请按住按钮录制认证视频");
                        } else if (videoTime < 4 * 1000) {
                            cvPb.destroy();
                            cvPb.setCurrent(0);
                            mCameraController.stopRecordingVideo();
                            tvVideo.setText("按住认证");
                            mIsRecordingVideo = false;
                            ToastUtils.showLongToast2(this, "录制认证视频过短");
                        } else {
                            cvPb.destroy();
                            mCameraController.stopRecordingVideo();
                            mIsRecordingVideo = false;
                            tvVideo.setText("录制成功");
                            tvOk.setVisibility(View.VISIBLE);
                            //保存录制短视频成功路径
                            videoPath = mCameraController.getSavePath();
                            Intent intent = new Intent();
                            intent.putExtra("videoPath", videoPath);
                            setResult(RESULT_OK, intent);
                            finish();
                        }

                    }
                    break;
            }
            return true;
        });

        cvPb.setOnAnimProgressListener(currentProgress -> {
            // Fires when the 6-second animation completes while still recording, and returns the
            // same result as a long hold.
            if (currentProgress == 100 && mIsRecordingVideo) {
                mCameraController.stopRecordingVideo();
                mIsRecordingVideo = false;
                tvVideo.setText("录制成功");
                tvOk.setVisibility(View.VISIBLE);
                //保存录制短视频成功路径
                videoPath = mCameraController.getSavePath();
                Intent intent = new Intent();
                intent.putExtra("videoPath", videoPath);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Drops any pending delayed stop before closing, so the handler does not act after
                // the screen is gone.
                handler.removeMessages(10);
                finish();
                break;

        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Any active recording is stopped and the pending delayed stop is removed when the user
        // backs out.
        if (mIsRecordingVideo) {
            mCameraController.stopRecordingVideo();
            mIsRecordingVideo = false;
        }
        handler.removeMessages(10);

    }

    /**
     * 初始化Camera
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the camera is set up again each time the screen comes back.
        mCameraController.InitCamera(textureview);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked because the bound field may be null here.
        if (cvPb != null) {
            cvPb.destroy();
        }

    }
}
