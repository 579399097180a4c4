/*
 * Shows the average rating and the comments for one user. initView inflates the layout and creates
 * tagList. initData sets the title and posts the stored token, the userId extra and a normalized
 * userType to the comment query endpoint with request code 0. onResponse parses the reply into
 * CommentResponse. On result code "200" it fills the score text, the rating bar, a tag cloud of
 * "type(count)" labels and the comment list.
 */
package com.norletor.babasuper_driver.activity;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.SeeEvaluationAdapter;
import com.norletor.babasuper_driver.bean.CommentResponse;
import com.norletor.babasuper_driver.bean.CommentResponse.CommentResult.CommentCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.next.tagview.TagCloudView;

import org.json.JSONObject;

public class SeeEvaluationActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.cb_title_right)
    CheckBox cbTitleRight;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_fen)
    TextView tvFen;
    @BindView(R.id.tag_cloud_view_8)
    TagCloudView tagCloudView8;
    @BindView(R.id.lv_list)
    ListView lvList;
    /**
     * Filled in onResponse with one label per comment category, then handed to the tag cloud.
     */
    private List<String> tagList;

    @Override
    public void initView() {
        setContentView(R.layout.activity_see_evaluation);
        ButterKnife.bind(this);
        tagList = new ArrayList<>();
    }

    @Override
    public void initData() {
        tvTitleText.setText("查看评价");
        Map<String, String> map = new HashMap<>();
        // The token comes from SpUtils, saved there outside this screen.
        map.put("token", SpUtils.getString(this, "token"));
        map.put("userId", getIntent().getStringExtra("userId"));
        // Normalizes the type: "1" stays "1", and any other value is sent as "2".
        map.put("userType", getIntent().getStringExtra("userType").equals("1") ? "1" : "2");

        HttpUtils.doPost("https://api.example/app/business/BaCommentsController/queryCommentsByUserId.do", map, 0, this, true);
    }

    @Override
    public void onErrResponse(Throwable ex) {
        super.onErrResponse(ex);
    }

    @Override
    public void onResponse(JSONObject jo, int url) {
        // A null reply leaves the screen unchanged.
        if (jo == null) {
            return;
        }
        CommentResponse commentResponse = AppManager.getInstance().gson.fromJson(jo.toString(), CommentResponse.class);
        // The result code is compared as a string, so only the exact text "200" fills the views.
        if (commentResponse.getResultCode().equals("200")) {
            tvFen.setText(commentResponse.getResult().getAvg_comments_level());
            // An empty average gives 0 stars. Otherwise the text is parsed, so "4.5" gives 4.5.
            ratingbar.setRating(TextUtils.isEmpty(commentResponse.getResult().getAvg_comments_level())
                    ? 0 : Float.parseFloat(commentResponse.getResult().getAvg_comments_level()));
            List<CommentCategory> categoryList = commentResponse.getResult().getUserCommentCateglory();
            for (int i = 0; i < categoryList.size(); i++) {
                // A category with typename "Punctual" and num 3 becomes the tag "Punctual(3)".
                tagList.add(categoryList.get(i).getTypename() + "(" + categoryList.get(i).getNum() + ")");
            }
            tagCloudView8.setTags(tagList);
            // A new adapter over the reply's comment list replaces any earlier one.
            lvList.setAdapter(new SeeEvaluationAdapter(this, commentResponse.getResult().getUserComment()));
        }
    }

    @OnClick(R.id.iv_back_arrow)
    public void onClick() {
        finish();
    }
}
