/*
 * Screen that lets the user record a short verification video and then plays it back. Tapping
 * tv_cer starts VideoRecordActivity with request code 100. When that returns RESULT_OK, the path
 * sent back in the "videoPath" extra is shown in tv_cer and loaded into the VideoView, which
 * starts playing. The back arrow closes the screen, and the views are bound through ButterKnife in
 * initView.
 */
package com.norletor.babasuper_driver.video;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;

import org.json.JSONObject;

public class FaceCerActivity extends BaseFragmentActivity {


    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_cer)
    TextView tvCer;
    @BindView(R.id.video_view)
    VideoView videoView;

    @Override
    public void initView() {
        setContentView(R.layout.activity_face_cer);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("活体认证");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled, and 100 is the code used when onClick
        // launches the recorder.
        if (resultCode == RESULT_OK && requestCode == 100) {
            String videoPath = data.getStringExtra("videoPath");
            // An empty or missing path leaves the screen as it was.
            if (!TextUtils.isEmpty(videoPath)) {
                    tvCer.setText("认证短视频路径：" + videoPath);
                videoView.setVideoPath(videoPath);
                videoView.start();
            }
        }
    }

    @Override
    public void onResponse(JSONObject response, int id) {

    }


    @OnClick({R.id.iv_back_arrow, R.id.tv_cer})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;

            case R.id.tv_cer:
                // The request code 100 must match the check in onActivityResult, or the returned
                // path is ignored.
                startActivityForResult(new Intent(FaceCerActivity.this, VideoRecordActivity.class), 100);
                break;

        }

    }
}
