package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.zalrotia.mylibrary.util.SpUtils;

import org.json.JSONObject;

/**
 * Guide pages shown on the first launch (SplashActivity opens this while "isFirstIn" is unset).
 * The button on the last page stores "isFirstIn" false, so later launches skip the guide, and
 * goes on to the login screen.
 */
public class GuidanceActivity extends BaseFragmentActivity {

    private final int[] pages = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};

    @Override
    public void initView() {
        setContentView(R.layout.activity_guidance);
        ViewPager vpGuide = findViewById(R.id.vp_guide);
        Button btnStart = findViewById(R.id.btn_start);
        // The button shows on the last page only.
        btnStart.setVisibility(View.GONE);
        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(GuidanceActivity.this);
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                btnStart.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        btnStart.setOnClickListener(v -> {
            SpUtils.putBoolean(this, "isFirstIn", false);
            startActivity(new Intent(this, Login_Activity_for_Phone.class));
            finish();
        });
    }

    @Override
    public void onResponse(JSONObject response, int requestCode) {
    }
}
