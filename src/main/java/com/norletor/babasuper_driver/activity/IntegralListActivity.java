/*
 * Shows a weekly points-ranking screen with the user's own total, invite count, own rank card, a
 * top-three podium and a list of the remaining entries. initView sets up the window, inflates and
 * binds the layout and registers for EventBus events. initData then prepares the list and posts
 * the ranking request tagged INIT. HttpUtils hands each result back to onResponse with its request
 * code: INIT fills the screen, and WX_INVITE opens a share dialog. totalIntegral is shared between
 * the ranking response, the event handler and the detail-screen launch.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.zalrotia.mylibrary.view.CustomDividerItemDecoration;
import com.zalrotia.mylibrary.view.ScrollLinearLayoutManager;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.IntegralListAdapter;
import com.norletor.babasuper_driver.bean.IntegralListResponse;
import com.norletor.babasuper_driver.custom_widget.InviteFriendShareDialog;
import com.norletor.babasuper_driver.event.IntegralInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分排行
 */
public class IntegralListActivity extends BaseFragmentActivity {
    /**
     * Holds ranking rows from the fourth entry onward. It is created in init, so it must exist
     * before onResponse or setEnmyView calls setData on it.
     */
    private IntegralListAdapter adapter;
    @BindView(R.id.btn_reload)
    Button btnReload;
    @BindView(R.id.tv_netword_err)
    TextView tvNetwordErr;
    @BindView(R.id.tv_enmy_view)
    TextView tvEnmyView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_all_invite_numbers)
    TextView tvAllInviteNumbers;
    @BindView(R.id.rl_second)
    RelativeLayout rlSecond;
    @BindView(R.id.rl_third)
    RelativeLayout rlThird;
    @BindView(R.id.civ_first)
    CircleImageView civFirst;
    @BindView(R.id.tv_name_one)
    TextView tvNameOne;
    @BindView(R.id.tv_interal_one)
    TextView tvInteralOne;
    @BindView(R.id.civ_second)
    CircleImageView civSecond;
    @BindView(R.id.tv_name_two)
    TextView tvNameTwo;
    @BindView(R.id.tv_interal_two)
    TextView tvInteralTwo;
    @BindView(R.id.civ_third)
    CircleImageView civThird;
    @BindView(R.id.tv_name_three)
    TextView tvNameThree;
    @BindView(R.id.tv_interal_three)
    TextView tvInteralThree;
    @BindView(R.id.tv_get_integral)
    TextView tvGetIntegral;
    @BindView(R.id.ll_cumulative_income)
    LinearLayout llCumulativeIncome;
    @BindView(R.id.iv_number_one)
    ImageView ivNumberOne;
    @BindView(R.id.iv_number_two)
    ImageView ivNumberTwo;
    @BindView(R.id.iv_number_three)
    ImageView ivNumberThree;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_people_number)
    LinearLayout llPeopleNumber;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_owner)
    LinearLayout llOwner;
    @BindView(R.id.tv_week_integral_number)
    TextView tvWeekIntegralNumber;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.value_mid)
    RelativeLayout valueMid;
    @BindView(R.id.btn_invite_friend)
    Button btnInviteFriend;
    /**
     * Own total points from the last INIT response that carried one. A later response without a
     * total leaves it unchanged. It starts at "0", so the detail screen receives "0" if opened
     * before any load.
     */
    private String totalIntegral = "0";
    /**
     * Built from the first share response that reaches showInviteDialog and reused afterwards.
     * Content from later share responses does not change the dialog already built.
     */
    private InviteFriendShareDialog inviteDialog;

    /**
     * Uses recyclerView and creates the adapter, so it must run after ButterKnife has bound the
     * views and before any ranking response is handled.
     */
    private void init() {
        //列表自身不滑动
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Adds a vertical divider between list rows, using the library decoration's own divider
        // mode.
        CustomDividerItemDecoration decoration = new CustomDividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDividerMode(0);
        recyclerView.addItemDecoration(decoration);
        adapter = new IntegralListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * init runs before the first request so the adapter is non-null by the time a response or the
     * empty view touches it.
     */
    @Override
    public void initData() {
        super.initData();
        init();
        httpRequest(INIT);
    }

    /**
     * Request codes passed to HttpUtils.doPost and returned as whichRequest in onResponse, which
     * routes each result to its handling branch.
     */
    public static final int INIT = 0;
    public static final int WX_INVITE = 1;

    /**
     * Window flags are set before setContentView, and views are bound only after the layout is
     * inflated. The EventBus registration here is paired with the unregister call in onDestroy.
     */
    @Override
    public void initView() {
        initBarConfig();
        setContentView(R.layout.activity_integral_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
    }

    /**
     * FLAG_TRANSLUCENT_STATUS exists only from API 19 (KITKAT), so older devices keep the default
     * status bar.
     */
    private void initBarConfig() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_invite_friend, R.id.tv_rule, R.id.btn_reload, R.id.ll_cumulative_income, R.id.ll_people_number})
    public void onClick(View view) {
        switch (view.getId()) {
            // The share content is fetched from the server with code WX_INVITE; the dialog appears
            // only after that response arrives in onResponse.
            case R.id.btn_invite_friend:
                Map<String, String> map = new HashMap<>();
                map.put("userId", SpUtils.getString(this, "userId"));
                map.put("token", SpUtils.getString(this, "token"));
                HttpUtils.doPost("https://api.freight.example/app/integral/getIntegralShareContent.do", map, WX_INVITE, IntegralListActivity.this, true);

                break;
            case R.id.btn_reload:
                httpRequest(INIT);
                break;
            case R.id.iv_back:
                finish();
                break;
            // Passes the last loaded own total, or "0" if no ranking response has set one yet.
            case R.id.ll_cumulative_income:
                startActivity(new Intent(this, IntegralDetailActivity.class).putExtra("totalIntegral", totalIntegral));
                break;
            case R.id.tv_rule:
                startActivity(new Intent(this, MyWebViewActivity.class).putExtra("title", "积分规则").putExtra("url", "https://api.freight.example/app/integral/getAwardRules.do"));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(IntegralInfo integralInfo) {
        // The ranking is reloaded only when the total carried by the event differs from the one
        // last shown. totalIntegral starts at "0", so an event reporting "0" before any successful
        // load triggers no request.
        if (!integralInfo.getTotalIntegral().equals(totalIntegral))
            httpRequest(INIT);
    }

    /**
     * Every ranking load posts to the same endpoint; whichRequest only tags the response. Missing
     * stored credentials are sent as empty strings.
     */
    private void httpRequest(int whichRequest) {
        String token = SpUtils.getString(this, "token", "");
        String userId = SpUtils.getString(this, "userId", "");
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("userId", userId);
        HttpUtils.doPost("https://api.freight.example/app/integral/getIntegralWeekRanking.do", map, whichRequest, IntegralListActivity.this, true);
    }

    /**
     * Unregistering here matches the registration in initView, so a destroyed activity stops
     * receiving IntegralInfo events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Replaces the ranking, own card and empty view with the error text and reload button;
     * btn_reload then re-sends the INIT request. This callback carries no request code, so a
     * failed share request also switches the screen to this error state. Any exception while
     * changing visibility is ignored.
     */
    @Override
    public void onErrResponse(Throwable ex) {
        super.onErrResponse(ex);
        try {
            tvNetwordErr.setVisibility(View.VISIBLE);
            btnReload.setVisibility(View.VISIBLE);
            valueMid.setVisibility(View.GONE);
            llOwner.setVisibility(View.GONE);
            tvEnmyView.setVisibility(View.GONE);
        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(JSONObject response, int whichRequest) {
        switch (whichRequest) {
            case INIT:
                // Clears any earlier error or empty state first, so a successful reload after a
                // failure hides them; the branches below re-show the empty view where needed.
                tvNetwordErr.setVisibility(View.GONE);
                tvEnmyView.setVisibility(View.GONE);
                btnReload.setVisibility(View.GONE);
                IntegralListResponse integralListResponse = AppManager.getInstance().gson.fromJson(response.toString(), IntegralListResponse.class);
                // A response that fails to parse or has a blank code is treated as an empty
                // ranking.
                if (integralListResponse == null || TextUtils.isEmpty(integralListResponse.getCode())) {
                    setEnmyView();
                    return;
                }
                if (integralListResponse.getCode().equals("200")) {
                    //总积分
                    if (integralListResponse.getData() != null && !TextUtils.isEmpty(integralListResponse.getData().getOwnTotalIntegral())) {
                        totalIntegral = integralListResponse.getData().getOwnTotalIntegral();
                        tvGetIntegral.setText(totalIntegral);
                    } else
                        tvGetIntegral.setText("0");
                    if (integralListResponse.getData() == null) {
                        setEnmyView();
                        return;
                    }
                    //总邀请人数
                    tvAllInviteNumbers.setText(String.valueOf(integralListResponse.getData().getInviteAmount()));
                    // Shown here, but setEnmyView hides it again, together with the own card
                    // filled in below, when the ranking list turns out to be empty.
                    valueMid.setVisibility(View.VISIBLE);
                    //个人排行榜信息
                    IntegralListResponse.IntegralListData.OwnIntegral ownIntegral = integralListResponse.getData().getOwnIntegral();
                    if (ownIntegral == null)
                        llOwner.setVisibility(View.GONE);
                    else {
                        llOwner.setVisibility(View.VISIBLE);
                        // A blank rank is shown as "-" and a blank integral as "0 积分".
                        if (TextUtils.isEmpty(ownIntegral.getRank()))//排名
                            tvNumber.setText("-");
                        else
                            tvNumber.setText(ownIntegral.getRank());
                        if (TextUtils.isEmpty(ownIntegral.getIntegral()))//积分
                            tvWeekIntegralNumber.setText("0 积分");
                        else
                            tvWeekIntegralNumber.setText(ownIntegral.getIntegral() + " 积分");
                        tvWeekIntegralNumber.setTextColor(getResources().getColor(R.color.red));
                        // A flag of "1" shows a congratulation with the rank enlarged in dark
                        // text. For example, rank "5" renders as 恭喜排行第5名 with the 5 in big type.
                        // Otherwise the line shows how many more invitees are needed to enter the
                        // ranking.
                        if (integralListResponse.getData().getOwnInTop10().equals("1")) {
                            String rank = "-";
                            if (!TextUtils.isEmpty(ownIntegral.getRank()))
                                rank = ownIntegral.getRank();
                            tvUserName.setText(Html.fromHtml("恭喜排行第" + "<font color='#333333'><big>" + rank + "</big></font>名"));
                        } else {
                            tvUserName.setText(Html.fromHtml("再邀请" + "<font color='#333333'><big>" + ownIntegral.getNeedInvitationUser() + "</big></font>人可进入排行榜"));
                        }
                        //头像
                        if (TextUtils.isEmpty(ownIntegral.getAvoteUrl())) {
                            String url = SpUtils.getString(this, "iconUserUrl", "");
                            if (!TextUtils.isEmpty(url))
                                Glide.with(this).load(url).into(ivHead);
                            else {
                                if (ownIntegral.getUserType().equals("2")) {
                                    ivHead.setImageResource(R.mipmap.icon_agent);
                                } else if (ownIntegral.getUserType().equals("1")) {
                                    ivHead.setImageResource(R.mipmap.goods_owner_head);
                                } else if (ownIntegral.getUserType().equals("0")) {
                                    ivHead.setImageResource(R.mipmap.driver_head);
                                } else
                                    ivHead.setImageResource(R.mipmap.goods_owner_head);
                            }
                        } else
                            Glide.with(this).load(ownIntegral.getAvoteUrl()).into(ivHead);
                    }
                    //前三排行榜
                    final List<IntegralListResponse.IntegralListData.IntegralListItem> integralRankingList = integralListResponse.getData().getIntegralRankingList();
                    // A missing or empty list hides the whole ranking area, including the own card
                    // filled in above, and clears the list rows.
                    if (integralRankingList == null || integralRankingList.size() == 0) {
                        setEnmyView();
                        return;
                    }
                    // The first podium slot is filled whenever the list is non-empty, using the
                    // same avatar fallback by userType as the own card.
                    String url = integralRankingList.get(0).getAvoteUrl();
                    if (TextUtils.isEmpty(url)) {
                        if (integralRankingList.get(0).getUserType().equals("2")) {
                            civFirst.setImageResource(R.mipmap.icon_agent);
                        } else if (integralRankingList.get(0).getUserType().equals("1")) {
                            civFirst.setImageResource(R.mipmap.goods_owner_head);
                        } else if (integralRankingList.get(0).getUserType().equals("0")) {
                            civFirst.setImageResource(R.mipmap.driver_head);
                        } else
                            civFirst.setImageResource(R.mipmap.goods_owner_head);
                    } else {
                        Glide.with(this).load(url).into(civFirst);
                    }
                    // A blank integral or name leaves the text empty; otherwise the integral gets
                    // the " 积分" suffix.
                    tvInteralOne.setText(TextUtils.isEmpty(integralRankingList.get(0).getIntegral()) ? "" : (integralRankingList.get(0).getIntegral() + " 积分"));
                    tvNameOne.setText(TextUtils.isEmpty(integralRankingList.get(0).getUserName()) ? "" : (integralRankingList.get(0).getUserName()));
                    // INVISIBLE keeps the slots' layout space. With one entry, the second and
                    // third slots are both hidden. With two, the second is shown and the third is
                    // hidden by the size check below.
                    if (integralRankingList.size() > 1) {
                        rlSecond.setVisibility(View.VISIBLE);
                        url = integralRankingList.get(1).getAvoteUrl();
                        if (TextUtils.isEmpty(url)) {
                            if (integralRankingList.get(1).getUserType().equals("2")) {
                                civSecond.setImageResource(R.mipmap.icon_agent);
                            } else if (integralRankingList.get(1).getUserType().equals("1")) {
                                civSecond.setImageResource(R.mipmap.goods_owner_head);
                            } else if (integralRankingList.get(1).getUserType().equals("0")) {
                                civSecond.setImageResource(R.mipmap.driver_head);
                            } else
                                civSecond.setImageResource(R.mipmap.goods_owner_head);
                        } else {
                            Glide.with(this).load(url).into(civSecond);
                        }

                        tvInteralTwo.setText(TextUtils.isEmpty(integralRankingList.get(1).getIntegral()) ? "" : (integralRankingList.get(1).getIntegral() + " 积分"));
                        tvNameTwo.setText(TextUtils.isEmpty(integralRankingList.get(1).getUserName()) ? "" : (integralRankingList.get(1).getUserName()));
                    } else {
                        rlSecond.setVisibility(View.INVISIBLE);
                        rlThird.setVisibility(View.INVISIBLE);
                    }
                    if (integralRankingList.size() > 2) {
                        rlThird.setVisibility(View.VISIBLE);
                        url = integralRankingList.get(2).getAvoteUrl();
                        if (TextUtils.isEmpty(url)) {
                            if (integralRankingList.get(2).getUserType().equals("2")) {
                                civThird.setImageResource(R.mipmap.icon_agent);
                            } else if (integralRankingList.get(2).getUserType().equals("1")) {
                                civThird.setImageResource(R.mipmap.goods_owner_head);
                            } else if (integralRankingList.get(2).getUserType().equals("0")) {
                                civThird.setImageResource(R.mipmap.driver_head);
                            } else
                                civThird.setImageResource(R.mipmap.goods_owner_head);
                        } else {
                            Glide.with(this).load(url).into(civThird);
                        }
                        tvInteralThree.setText(TextUtils.isEmpty(integralRankingList.get(2).getIntegral()) ? "" : (integralRankingList.get(2).getIntegral() + " 积分"));
                        tvNameThree.setText(TextUtils.isEmpty(integralRankingList.get(2).getUserName()) ? "" : (integralRankingList.get(2).getUserName()));
                    } else
                        rlThird.setVisibility(View.INVISIBLE);
                    //后面排行榜
                    if (integralRankingList.size() > 3) {
                        List<IntegralListResponse.IntegralListData.IntegralListItem> datas = new ArrayList<>();
                        datas.addAll(integralRankingList.subList(3, integralRankingList.size()));
                        adapter.setData(datas);
                    } else
                        adapter.setData(new ArrayList<IntegralListResponse.IntegralListData.IntegralListItem>());
                } else {
                    // On a non-200 code, both totals show "0" and the empty view appears, while
                    // totalIntegral keeps its previous value.
                    tvGetIntegral.setText("0");
                    tvAllInviteNumbers.setText("0");
                    setEnmyView();
                }
                break;
            case WX_INVITE:
                // getString and getJSONObject throw JSONException when "code" or an object "data"
                // is missing; the catch below logs it and no dialog is shown.
                try {
                    if (response.getString("code").equals("200")) {
                        JSONObject data = response.getJSONObject("data");
                        if (data == null)
                            return;
                        showInviteDialog(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    /**
     * 展示邀请弹窗
     *
     * @param data
     */
    private void showInviteDialog(JSONObject data) {
        try {
            String H5url = data.getString("url");
            String title = data.getString("title");
            String message = data.getString("message");
            String imageurl = data.getString("imageurl");
            if (inviteDialog == null)
                inviteDialog = new InviteFriendShareDialog(this, H5url, title, message, imageurl);
            inviteDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared empty state for a blank code, missing data, an empty ranking and a non-200 code. It
     * hides the ranking area and own card, clears the list rows and shows the empty-view text.
     */
    private void setEnmyView() {
        valueMid.setVisibility(View.GONE);
        llOwner.setVisibility(View.GONE);
        adapter.setData(new ArrayList<IntegralListResponse.IntegralListData.IntegralListItem>());
        tvEnmyView.setVisibility(View.VISIBLE);
    }
}
