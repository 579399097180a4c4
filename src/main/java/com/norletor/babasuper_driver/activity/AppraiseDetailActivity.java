/*
 * Shows the two evaluations on an order: the one the user gave and the one the user received.
 * initData reads goodsType and posts a query with the token, user id, rated user id and order
 * number. onResponse parses the reply into a CommentListResponse. It fills the first rating row
 * from the first result and the second row from the second result. It then assigns each comment
 * text by its type. The goodsType of "1" picks one pair of labels and any other value picks the
 * other.
 */
package com.norletor.babasuper_driver.activity;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.norletor.babasuper_driver.bean.CommentListResponse;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AppraiseDetailActivity extends BaseFragmentActivity {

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

    @BindView(R.id.tv_star_name)
    TextView tvStarName;
    @BindView(R.id.rating_bar)
    RatingBar ratingBar;
    @BindView(R.id.tv_fen)
    TextView tvFen;
    @BindView(R.id.tv_my_appraise)
    TextView tvMyAppraise;

    @BindView(R.id.tv_star_name1)
    TextView tvStarName1;
    @BindView(R.id.rating_bar1)
    RatingBar ratingBar1;
    @BindView(R.id.tv_fen1)
    TextView tvFen1;
    @BindView(R.id.tv_my_appraise1)
    TextView tvMyAppraise1;
    @BindView(R.id.activity_evaluation_detial)
    LinearLayout activityEvaluationDetial;

    /**
     * Read in initData and used by onResponse to choose the labels, so the query must be sent from
     * initData and not earlier.
     */
    private String goodsType;
    @Override
    public void initData() {
        goodsType=getIntent().getStringExtra("goodsType");
                Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(this, "token"));
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("byUserId", getIntent().getStringExtra("byUserId"));
        map.put("orderNo", getIntent().getStringExtra("orderNo"));
        // Tag 0 is passed, but onResponse does not check the tag.
        HttpUtils.doPost("https://api.freight.example/app/business/BaCommentsController/queryComments.do", map, 0, this,true);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_appraise_detail);
        ButterKnife.bind(this);
        tvTitleText.setText("评价详情");

    }

    @OnClick(R.id.iv_back_arrow)
    public void onClick() {
        finish();
    }

    @Override
    public void onErrResponse(Throwable t) {
        super.onErrResponse(t);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        if (response != null) {
            // The whole JSON reply goes through the shared Gson instance; the result code is
            // compared as the string "200".
            CommentListResponse commentListResponse = AppManager.getInstance().gson.fromJson(response.toString(), CommentListResponse.class);
            if (commentListResponse.getResultCode().equals("200")) {
                tvStarName.setText(goodsType.equals("1")?"您已对货主评价":"您已对经纪人评价");
                tvStarName1.setText(goodsType.equals("1")?"货主对您的评价":"经纪人对您的评价");

                // The first result feeds the upper row; its level is parsed as a float, so "5"
                // shows as "5.0分".
                ratingBar.setRating(Float.parseFloat(commentListResponse.getResult().get(0).getCommentsLevel()));
                tvFen.setText(Float.parseFloat(commentListResponse.getResult().get(0).getCommentsLevel()) + "分");

                // The second row shows 0 stars and a not-rated label when the level is "0" or
                // empty; otherwise it parses like the first row, e.g. "3.5" gives 3.5 stars.
                ratingBar1.setRating("0".equals(commentListResponse.getResult().get(1).getCommentsLevel()) ||
                        TextUtils.isEmpty(commentListResponse.getResult().get(1).getCommentsLevel()) ? 0 : Float.parseFloat(commentListResponse.getResult().get(1).getCommentsLevel()));
                tvFen1.setText("0".equals(commentListResponse.getResult().get(1).getCommentsLevel()) ||
                        TextUtils.isEmpty(commentListResponse.getResult().get(1).getCommentsLevel()) ? "未评价" :
                        Float.parseFloat(commentListResponse.getResult().get(1).getCommentsLevel()) + "分");

                // Comment type "0" fills the upper text and any other type fills the lower one,
                // each with a placeholder when the content is empty. With several results of one
                // type, the last one wins.
                for (int i = 0; i < commentListResponse.getResult().size(); i++) {
                    if (commentListResponse.getResult().get(i).getCommentType().equals("0")) {
                        tvMyAppraise.setText(TextUtils.isEmpty(commentListResponse.getResult().get(i).getCommentsContent()) ?
                                "大哥，您啥都没说...." :
                                commentListResponse.getResult().get(i).getCommentsContent());
                    } else {
                        tvMyAppraise1.setText(TextUtils.isEmpty(commentListResponse.getResult().get(i).getCommentsContent()) ?
                                goodsType.equals("1")?"货主啥都没说....":"经纪人啥都没说...."
                                : commentListResponse.getResult().get(i).getCommentsContent());

                    }
                }
            } else {
                // A non-200 reply shows the server message and leaves every row as laid out.
                showToast(commentListResponse.getMsg());
            }
        }
    }
}
