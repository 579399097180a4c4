/*
 * Shows the details of one report on a waybill. initView reads the waybill code and user type from
 * the launching intent, binds the views, sets up a three-column image grid and posts a detail
 * request with the stored token. The reply returns through onResponse under request code 0. It is
 * parsed into a ReportListResponse and, when its code is "200" and it carries data, setViewData
 * fills the route, status badge, cargo summary, price, audit block, reporter block and picture
 * grid. The confirm button opens an appeal dialog; its confirm asks PermissionHelper for phone
 * permission under request code 1, and onRequestPermissionsResult hands that result back to
 * PermissionHelper.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.zalrotia.mylibrary.view.ScrollGridLayoutManager;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.adapter.ImageAdapter;
import com.norletor.babasuper_driver.bean.ReportListResponse;
import com.norletor.babasuper_driver.util.PermissionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 查看举报详情
 */
public class ReportDetailActivity extends BaseFragmentActivity {
    @BindView(R.id.iv_back_arrow)
    ImageView ivBackArrow;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    @BindView(R.id.tv_title_text_center)
    TextView tvTitleTextCenter;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_right1)
    ImageView ivRight1;
    @BindView(R.id.iv_right2)
    ImageView ivRight2;
    @BindView(R.id.view_top_line)
    View viewTopLine;
    @BindView(R.id.iv_status_tag)
    ImageView ivStatusTag;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.iv_drec)
    ImageView ivDrec;
    @BindView(R.id.tv_end_city)
    TextView tvEndCity;
    @BindView(R.id.tv_material)
    TextView tvMaterial;
    @BindView(R.id.tv_cost_title)
    TextView tvCostTitle;
    @BindView(R.id.tv_cost)
    TextView tvCost;
    @BindView(R.id.rl_item_goods)
    RelativeLayout rlItemGoods;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.auto_change_line)
    View autoChangeLine;
    @BindView(R.id.iv_grey)
    ImageView ivGrey;
    @BindView(R.id.service_head)
    CircleImageView serviceHead;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.tv_date_one)
    TextView tvDateOne;
    @BindView(R.id.tv_report_result)
    TextView tvReportResult;
    @BindView(R.id.tv_judge_reason)
    TextView tvJudgeReason;
    @BindView(R.id.tv_bond_handle)
    TextView tvBondHandle;
    @BindView(R.id.ll_item_waiter)
    LinearLayout llItemWaiter;
    @BindView(R.id.goods_head)
    CircleImageView goodsHead;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.tv_date_two)
    TextView tvDateTwo;
    @BindView(R.id.ll_item_middle)
    LinearLayout llItemMiddle;
    @BindView(R.id.tv_report_reason)
    TextView tvReportReason;
    @BindView(R.id.tv_report_des)
    TextView tvReportDes;
    @BindView(R.id.tv_pic)
    TextView tvPic;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_item_report)
    LinearLayout llItemReport;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Grid adapter created in initWidget; setViewData hands it the image URLs split from the
     * reply.
     */
    private ImageAdapter adapter;
    // 当前登录用户 id
    private String login_UserId;

    /**
     * Created on the first confirm-button tap and reused on later taps.
     */
    private CautionDialog tipsDialog;
    // 运单号
    private String billCode;
    // 用户类型
    private String userType;
    /**
     * Backing list for the image grid; created empty in initWidget and appended to only in
     * setViewData.
     */
    private List<String> images;

    @Override
    public void initView() {
        // setContentView must come before ButterKnife.bind, because binding looks the annotated
        // views up in the inflated layout; using a bound field before this point would hit null.
        setContentView(R.layout.activity_look_report_detail);
        ButterKnife.bind(this);
        tvTitleTextCenter.setText("举报详情");

        Intent intent = getIntent();
        userType = intent.getStringExtra("userType");
        // Runs at once so the cost label matches the role before the detail reply arrives.
        setRoleCost();

        billCode = getIntent().getStringExtra("billCode");
        // Fallback for launches that carry the code under the key "sourceCode" instead of
        // "billCode"; in that case userType is read again from the same extras and the cost label
        // is set again.
        if (TextUtils.isEmpty(billCode)) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                try {
                    billCode = bundle.getString("sourceCode");
                    userType = bundle.getString("userType");
                    setRoleCost();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Read before request() so it is set by the time setViewData compares it with the reporter
        // id.
        login_UserId = SpUtils.getString(this, "userId");
        initWidget();
        request();
    }

    private void initWidget() {
        images = new ArrayList<>();
        adapter = new ImageAdapter(this);

        recyclerView.setLayoutManager(new ScrollGridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    private void request() {
        Map<String, String> params = new HashMap<>();
        params.put("billCode", billCode);
        params.put("token", SpUtils.getString(this, "token"));
        // The 0 passed here is the request code that onResponse checks before parsing the reply as
        // report details.
        HttpUtils.doPost("https://api.example/app/appreport/getReportDetail.do", params, 0, this, true);
    }

    @OnClick({R.id.iv_back_arrow, R.id.btn_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            case R.id.btn_sure:
                // Lazily created so repeated taps reuse one dialog instance.
                if (tipsDialog == null) {
                    tipsDialog = new CautionDialog(this);
                }
                tipsDialog.setTitle("电话申诉");
                tipsDialog.setMessage("400-000-0000");
                tipsDialog.setBtnConfirm("确定");
                tipsDialog.show();
                // The listener is set again on every tap; its ok() uses request code 1, which
                // onRequestPermissionsResult matches.
                tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                    @Override
                    public void ok() {
                        // ACTION_CALL dials straight away with no dialer screen, and it needs the
                        // CALL_PHONE permission, which is asked for first.
                        PermissionHelper.getInstance().requestPhoneStatePermission(ReportDetailActivity.this, "400-000-0000", 1);
                    }
                });
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 1, the one used by the dialog's confirm, is forwarded, together with the grant
        // results and the same number that was requested.
        if (requestCode == 1) {
            PermissionHelper.getInstance().getPhonePermissionResult(this, grantResults, "400-000-0000");
        }
    }


    @Override
    public void onResponse(JSONObject response, int requestCode) {
        // A null body is dropped without feedback; server-side failures are reported by the code
        // check below.
        if (response == null) return;
        if (requestCode == 0) {
            ReportListResponse responseEntity = AppManager.getInstance().gson.fromJson(response.toString(), ReportListResponse.class);
            if (responseEntity == null) {
                return;
            }
            // Anything other than the exact string "200" counts as failure; appending "" makes a
            // null message show as the text "null" rather than passing null.
            if (TextUtils.isEmpty(responseEntity.getCode()) || !responseEntity.getCode().equals("200")) {
                showToast(responseEntity.getMsg() + "");
                return;
            }
            ReportListResponse.ReportItem item = responseEntity.getData();
            if (item == null) {
                return;
            }

            setViewData(item);
        }
    }

    /**
     * userType "2" labels the cost as an information fee and any other non-empty value as freight;
     * a null or empty type leaves the label as the layout defines it.
     */
    private void setRoleCost() {
        if (!TextUtils.isEmpty(userType)) {
            if (userType.equals("2")) {
                tvCostTitle.setText("信息费");
            } else {
                tvCostTitle.setText("运费");
            }
        }
    }

    private void setViewData(ReportListResponse.ReportItem item) {
        // startAddress（起始地）和endAddress（结束地）
        String startAddress = item.getStartAddress();
        String endAddress = item.getEndAddress();

        // Appending "" turns a missing address into the text "null" instead of passing null to
        // setText.
        tvStartCity.setText(startAddress + "");
        tvEndCity.setText(endAddress + "");
        // TRANSPORT and WAITFOR share one badge; any status not listed here leaves the layout's
        // image in place.
        if (!TextUtils.isEmpty(item.getBillStatus())) {
            if (item.getBillStatus().equals("SETTLEMENT")) {
                ivStatusTag.setImageResource(R.mipmap.settlement);
            } else if (item.getBillStatus().equals("REFUND")) {
                ivStatusTag.setImageResource(R.mipmap.order_refund);
            } else if (item.getBillStatus().equals("TRANSPORT") || item.getBillStatus().equals("WAITFOR")) {
                ivStatusTag.setImageResource(R.mipmap.transport);
            } else if (item.getBillStatus().equals("FINISHED")) {
                ivStatusTag.setImageResource(R.mipmap.finished);
            } else if (item.getBillStatus().equals("CANCEL")) {
                ivStatusTag.setImageResource(R.mipmap.order_cancel);
            }
        }

        // Each present part is followed by a space except the vehicle length. For example goods
        // "Steel", weight "20", no volume, vehicle type "Flatbed" and length "13" give "Steel 20吨
        // Flatbed 13米"; with no length the text ends in a space.
        StringBuilder materialStr = new StringBuilder("");
        if (!TextUtils.isEmpty(item.getGoodsName())) {
            materialStr.append(item.getGoodsName());
            materialStr.append(" ");
        }
        if (!TextUtils.isEmpty(item.getGoodsTraffic())) {
            materialStr.append(item.getGoodsTraffic());
            materialStr.append("吨");
            materialStr.append(" ");
        }
        if (!TextUtils.isEmpty(item.getGoodsBulk())) {
            materialStr.append(item.getGoodsBulk());
            materialStr.append("方");
            materialStr.append(" ");
        }
        if (!TextUtils.isEmpty(item.getVehicleType())) {
            materialStr.append(item.getVehicleType());
            materialStr.append(" ");
        }
        if (!TextUtils.isEmpty(item.getVehicleLength())) {
            materialStr.append(item.getVehicleLength());
            materialStr.append("米");
        }
        tvMaterial.setText(materialStr.toString());
        // A null price shows as "¥null" because of string concatenation.
        tvCost.setText("¥" + item.getSumPrice());


        // An empty audit result means the report is still unhandled. The handler block, its
        // divider and the grey marker are hidden, and the appeal button is hidden only when the
        // logged-in user is the reporter, matched by comparing the stored id with the reporter id
        // as text. Once a result exists, the button is hidden in every case and the handler block
        // is filled.
        if (TextUtils.isEmpty(item.getAuditResult())) {
            llItemWaiter.setVisibility(View.GONE);
            autoChangeLine.setVisibility(View.GONE);
            ivGrey.setVisibility(View.GONE);
            if (login_UserId.equals(String.valueOf(item.getReportorId()))) {
                btnSure.setVisibility(View.GONE);
            }
        } else {
            btnSure.setVisibility(View.GONE);
            // Falls back to the generic label when no handler name is given.
            serviceName.setText(TextUtils.isEmpty(item.getHandlerName()) ? "客服" : item.getHandlerName());
            tvDateOne.setText(item.getHandleTime() + "");
            tvReportResult.setText("举报结果：" + (TextUtils.isEmpty(item.getAuditResult()) ? "" : item.getAuditResult()));
            tvJudgeReason.setText("判定原因：" + (TextUtils.isEmpty(item.getHandleReason()) ? "" : item.getHandleReason()));
            tvBondHandle.setText("保证金处理：" + (TextUtils.isEmpty(item.getMarginOpt()) ? "" : item.getMarginOpt()));
        }

        // The error drawable is shown in place of the reporter's avatar when the image load fails.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.icon_goods_owner_head);
        Glide.with(this).load(item.getReportorAvator()).apply(requestOptions).into(goodsHead);
        goodsName.setText(item.getReportorName() + "");
        tvDateTwo.setText(item.getReportTime() + "");
        tvReportReason.setText("举报原因：" + item.getReportReason());

        tvReportDes.setText("举报详情：" + (TextUtils.isEmpty(item.getReportDesc()) ? "" : item.getReportDesc()));
        // 图片地址以 "|" 分隔
        String images = item.getImg();
        if (TextUtils.isEmpty(images)) return;
        // The pipe is escaped because split takes a regular expression; "a.jpg|b.jpg" becomes two
        // grid items.
        String[] imageArr = images.split("\\|");
        // A string made only of pipes, such as "||", splits into an empty array because trailing
        // empty strings are dropped, so the adapter is left untouched.
        if (imageArr.length == 0) return;
        for (int i = 0; i < imageArr.length; i++) {
            // The local variable above shadows the field, so this.images is needed to reach the
            // grid's list.
            this.images.add(imageArr[i]);
        }
        // The whole list held by the field is handed to the adapter after appending.
        adapter.setData(this.images);
    }
}
