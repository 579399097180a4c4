/*
 * Lets the user score the other party on an order with a star bar and up to four tags, then posts
 * the evaluation. initView reads the order and rated-user extras from the intent and wires the tag
 * grid. initData sets the titles and uses the type read in initView, so initView must run first.
 * Each rating change stores the score, swaps the tag set and enables submit. A "200" reply to the
 * submit post fires an order status event, closes this screen and opens the success screen.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.view.ScrollGridLayoutManager;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.EveluateAdapter;
import com.norletor.babasuper_driver.event.OrderStatusEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AppraiseActivity extends BaseFragmentActivity implements RatingBar.OnRatingBarChangeListener {

    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;

    /**
     * Latest value from the rating bar, stored by onRatingChanged and sent as the score; it stays
     * 0 until the bar is first changed.
     */
    private float rating;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private EveluateAdapter eveluateAdapter;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private String billCode;

    /**
     * Tags shown for ratings of 3 or more; the next array is shown below 3. Each holds four
     * entries, the number of slots getScoreTAG reads.
     */
    String[] niceScore={"优质货源","诚信经营","态度好","付款及时"};
    String[] badScore={"态度恶劣","付款较慢","地址交代不清楚","不诚信"};

    // Joins the four tag slots of the adapter, separated by "|"
    private String getScoreTAG(){
        // Copies the adapter's tags into exactly four slots; arraycopy throws if the adapter
        // returns more than four.
        String[] strings1=new String[4];
        System.arraycopy(eveluateAdapter.getArrayTag(), 0, strings1, 0, eveluateAdapter.getArrayTag().length);
        StringBuilder stringBuilderM=new StringBuilder("");
        for (int i=0;i<4;i++){
            stringBuilderM.append(strings1[i]);
            // A separator follows each non-empty slot except the last non-empty one, so
            // {"A", "", "C", "D"} gives "A|C|D".
            if (i<3&&!TextUtils.isEmpty(strings1[i])){
                stringBuilderM.append("|");
            }
        }
        // Drops a separator left after the last slot, e.g. {"A", "", "C", ""} builds "A|C|" and
        // returns "A|C".
        if (stringBuilderM.length()>0&&stringBuilderM.charAt(stringBuilderM.length()-1)=='|'){
            stringBuilderM.setLength(stringBuilderM.length()-1);
        }
        return stringBuilderM.toString();
    }

    private String userId;
    private String mobile;
    private String ownerName;
    private String type;


    /**
     * The evaluator's token, id, avatar, name and mobile come from stored preferences. The rated
     * user's fields and the order code come from the intent. The score is the float as text, so 4
     * stars sends "4.0". Request tag 1 routes the reply to onResponse.
     */
    private void submitEveluation() {
        String eveluate = getScoreTAG();
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getString(this, "token"));
        map.put("creatorId", SpUtils.getString(this, "userId"));
        map.put("avator", SpUtils.getString(this, "iconUserUrl", ""));
        map.put("creatorName", SpUtils.getString(this, "realName"));
        map.put("creatorMobile", SpUtils.getString(this, "mobile"));
        map.put("userId", userId);
        map.put("userName", ownerName);
        map.put("userMobile", mobile);
        map.put("score", String.valueOf(rating));
        map.put("content", eveluate);
        map.put("entityCode", billCode);

        HttpUtils.doPost("https://api.freight.example/app/appEvaluate/evaluateUser.do", map, 1, this, true);
    }


    @Override
    public void initData() {
        super.initData();
        tvTitleTextCenter.setText("评价");
        // A type of "2" replaces the subtitle; any other value keeps the layout's text.
        if(type.equals("2")){
            tvTitle.setText("给经纪人打分");
        }

    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_appraise);
        ButterKnife.bind(this);
        billCode = getIntent().getStringExtra("billCode");
        userId = getIntent().getStringExtra("userId");
        mobile = getIntent().getStringExtra("mobile");
        type = getIntent().getStringExtra("type");
        ownerName = getIntent().getStringExtra("ownerName");


        eveluateAdapter = new EveluateAdapter(this);
        recyclerView.setLayoutManager(new ScrollGridLayoutManager(this,2));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(eveluateAdapter);
        ratingbar.setOnRatingBarChangeListener(this);

    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_submit:
                submitEveluation();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.rating=rating;
        if (rating >= 3f) {
            eveluateAdapter.setData(niceScore);
        } else {
            eveluateAdapter.setData(badScore);

        }
        btnSubmit.setEnabled(true);
        btnSubmit.setBackgroundResource(R.drawable.shape_3dp_ff3030);
    }

    @Override
    public void onResponse(JSONObject response, int tag) {
        // Only tag 1, the evaluation post, is handled. Any code other than "200" shows the server
        // message. A reply without those keys raises JSONException, which is only printed.
        if (response != null && tag == 1) {
            try {
                if (response.getString("code").equals("200")) {
                    EventBus.getDefault().post(new OrderStatusEvent(new Intent("com.order.status.change")));
                    finish();
                    startActivity(new Intent(AppraiseActivity.this, AppraiseSuccessActivity.class));
                } else {
                    showToast(String.valueOf(response.get("msg")));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

}
