/*
 * Shows an earnings ranking: the top three entries on a podium of avatars, names and amounts, the
 * entries after them in a RecyclerView, and in some cases the current user's own entry in a bottom
 * bar. initView binds the views, sets up the list and sends one POST, and the reload button sends
 * the same request again. onResponse fills the views from the reply. It switches between three
 * containers, scrollView for content, rlErrorView for errors and rlEnmyView for the empty state,
 * and each path that changes them leaves exactly one visible. A failed request or a non-"200" code
 * shows the error container.
 */
package com.norletor.babasuper_driver.activity;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.zalrotia.mylibrary.view.CustomDividerItemDecoration;
import com.zalrotia.mylibrary.view.ScrollLinearLayoutManager;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.ProfitInfoListAdapter;
import com.norletor.babasuper_driver.bean.RankListResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ProfitInfoListActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.civ_first)
    CircleImageView civFirst;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;
    @BindView(R.id.civ_second)
    CircleImageView civSecond;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_second_money)
    TextView tvSecondMoney;
    @BindView(R.id.rl_second)
    RelativeLayout rlSecond;
    @BindView(R.id.civ_third)
    CircleImageView civThird;
    @BindView(R.id.tv_name_three)
    TextView tvNameThree;
    @BindView(R.id.tv_three_money)
    TextView tvThreeMoney;
    @BindView(R.id.rl_thrid)
    RelativeLayout rlThrid;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_money)
    TextView tvItemMoney;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_netword_err)
    TextView tvNetwordErr;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.rl_enmy_view)
    RelativeLayout rlEnmyView;
    /**
     * Holds the ranking entries after the first three; it is created once and reused for every
     * reply.
     */
    private ProfitInfoListAdapter adapter;

    /**
     * Views are bound before init touches recyclerView, and the request is sent only after the
     * adapter is in place to receive data.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_profit_list_info);
        ButterKnife.bind(this);
        init();
        httpRequset();
    }

    /**
     * 请求网络
     */
    private void httpRequset() {
        // Sends the stored userId and token under request code 0; no other code is used here, so
        // onResponse ignores requestCode.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SpUtils.getString(this, "userId"));
        map.put("token", SpUtils.getString(this, "token"));
        HttpUtils.doPost("https://api.example/app/distributor/queryProceedsRanking.do", map, 0, this, true);
    }

    /**
     * 初始化
     */
    private void init() {
        ScrollLinearLayoutManager manager = new ScrollLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        recyclerView.setLayoutManager(manager);
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(this, 1);
        decoration.setDividerMode(0);
        recyclerView.addItemDecoration(decoration);

        adapter = new ProfitInfoListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 处理沉浸式
     */
    private void initBarConfig() {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_reload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Sends the same request again; onResponse or onErrResponse then decides which
            // container is shown.
            case R.id.btn_reload:
                httpRequset();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResponse(JSONObject json_obj, int requestCode) {
        if (json_obj == null) {
            return;
        }
        RankListResponse response = AppManager.getInstance().gson.fromJson(json_obj.toString(), RankListResponse.class);
        // A "200" reply with a missing result leaves the current views as they are.
        if (response == null || (response.getResult() == null && "200".equals(response.getResultCode()))) {
            return;
        }

        // Any code other than "200" goes to the final branch, which shows msg and the error
        // container.
        if (response.getResultCode().equals("200")) {
            List<RankListResponse.RankItem> rankItems = response.getResult();
            // An empty ranking shows the empty container and leaves the podium views as they were.
            if (rankItems.size() == 0) {
                createEmptyView();
                return;
            }

            scrollView.setVisibility(View.VISIBLE);
            rlErrorView.setVisibility(View.GONE);
            rlEnmyView.setVisibility(View.GONE);
            // Each avatar load uses the owner-head image both as the placeholder and as the
            // fallback when the load fails.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.icon_goods_owner_head);
            options.error(R.mipmap.icon_goods_owner_head);
            Glide.with(this).load(rankItems.get(0).getAvatorurl()).apply(options).into(civFirst);
            tvName.setText(rankItems.get(0).getName());
            double double_first = rankItems.get(0).getTotalFratioPrice();
            // "0.00" always prints two decimals and at least one integer digit, so 1234.5 gives
            // "1234.50" and 0.5 gives "0.50".
            DecimalFormat df = new DecimalFormat("0.00");
            tvMoney.setText("￥" + df.format(double_first));

            // With only one entry, both lower podium slots are hidden; with two entries, only the
            // third is hidden. INVISIBLE keeps their layout space, so the podium does not shift.
            if (rankItems.size() > 1) {
                RequestOptions options_two = new RequestOptions();
                options_two.placeholder(R.mipmap.icon_goods_owner_head);
                options_two.error(R.mipmap.icon_goods_owner_head);
                Glide.with(this).load(rankItems.get(1).getAvatorurl()).apply(options_two).into(civSecond);
                tvNameTwo.setText(rankItems.get(1).getName());
                tvSecondMoney.setText("￥" + df.format(rankItems.get(1).getTotalFratioPrice()));
            } else {
                rlSecond.setVisibility(View.INVISIBLE);
                rlThrid.setVisibility(View.INVISIBLE);
            }

            if (rankItems.size() > 2) {
                RequestOptions options_three = new RequestOptions();
                options_three.placeholder(R.mipmap.icon_goods_owner_head);
                options_three.error(R.mipmap.icon_goods_owner_head);
                Glide.with(this).load(rankItems.get(2).getAvatorurl()).apply(options_three).into(civThird);
                tvNameThree.setText(rankItems.get(2).getName());
                tvThreeMoney.setText("￥" + df.format(rankItems.get(2).getTotalFratioPrice()));
            } else {
                rlThrid.setVisibility(View.INVISIBLE);
            }

            // Entries from index 3 onward go to the list. The last entry moves to the bottom bar
            // only when its userId matches the stored userId and its rank is not 15. For example,
            // with 8 entries whose last is the user at rank 23, the list gets indices 3 to 6 and
            // the bar shows rank 23. In every other case the list gets indices 3 to 7 and the bar
            // is hidden.
            if (rankItems.size() > 3) {
                if (SpUtils.getString(this, "userId").equals(String.valueOf(rankItems.get(rankItems.size() - 1).getUserId()))
                        && rankItems.get(rankItems.size() - 1).getRank() != 15) {//最后一个显示底部
                    llBottom.setVisibility(View.VISIBLE);
                    tvOrder.setText("" + rankItems.get(rankItems.size() - 1).getRank());
                    tvItemName.setText(rankItems.get(rankItems.size() - 1).getName());
                    double double_three = rankItems.get(rankItems.size() - 1).getTotalFratioPrice();
                    // The bar amount uses the same two-decimal format as the podium, but without
                    // the ￥ sign.
                    tvItemMoney.setText(df.format(double_three));

                    RequestOptions options_four = new RequestOptions();
                    options_four.placeholder(R.mipmap.icon_goods_owner_head);
                    options_four.error(R.mipmap.icon_goods_owner_head);
                    Glide.with(this).load(rankItems.get(rankItems.size() - 1).getAvatorurl()).apply(options_four).into(ivHead);
                    List<RankListResponse.RankItem> data = new ArrayList<>();
                    // The subList end index is exclusive, so size - 1 leaves out the last entry
                    // that the bar already shows. Copying into a new ArrayList gives the adapter a
                    // list separate from the reply's.
                    data.addAll(rankItems.subList(3, rankItems.size() - 1));
                    adapter.setData(data);
                } else {
                    List<RankListResponse.RankItem> data = new ArrayList<>();
                    data.addAll(rankItems.subList(3, rankItems.size()));
                    adapter.setData(data);
                    llBottom.setVisibility(View.GONE);
                }
            } else {
                // With three or fewer entries the bar is hidden and the adapter gets no new data,
                // so it keeps whatever rows it held before.
                llBottom.setVisibility(View.GONE);
            }
        } else {
            // Shows the server's msg and replaces the content with the error container.
            showToast(response.getMsg() + " ");
            scrollView.setVisibility(View.GONE);
            rlErrorView.setVisibility(View.VISIBLE);
            rlEnmyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrResponse(Throwable obj) {
        super.onErrResponse(obj);
        // These visibility changes run inside a try with an empty catch, so any exception they
        // raise is dropped and the method returns normally.
        try {
            scrollView.setVisibility(View.GONE);
            rlErrorView.setVisibility(View.VISIBLE);
            rlEnmyView.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    /**
     * Shows only the empty container; onResponse calls it when the ranking has no entries.
     */
    private void createEmptyView() {
        scrollView.setVisibility(View.GONE);
        rlErrorView.setVisibility(View.GONE);
        rlEnmyView.setVisibility(View.VISIBLE);
    }
}
