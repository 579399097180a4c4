/*
 * Runs one loaded animation on two text views at once and cancels it when the activity is
 * destroyed. The screen sends no requests, so its response callback does nothing.
 */
package com.norletor.babasuper_driver.activity;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.WaterTextView;

import org.json.JSONObject;

public class AnimationActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_one)
    WaterTextView tvOne;
    @BindView(R.id.tv_two)
    WaterTextView tvTwo;
    private Animation mAnimation;
    @BindView(R.id.gl_view)
    Guideline glView;

    @Override
    public void initView() {
        setContentView(R.layout.activity_animation_demo);
        ButterKnife.bind(this);
        // A single Animation instance drives both views, so cancelling it in onDestroy stops both.
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.test_animation);
        tvOne.startAnimation(mAnimation);
        tvTwo.startAnimation(mAnimation);

    }

    @Override
    public void onResponse(JSONObject result, int code) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and depends on initView having assigned mAnimation.
        mAnimation.cancel();

    }
}
