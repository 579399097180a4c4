/*
 * Shows call records as RecyclerView rows, each with a route, the other party's role and name, an
 * avatar, and a relative call time with an arrow chosen by record type. setData swaps the list and
 * redraws all rows. onBindViewHolder hands the summary at each position to CallHolder.fillData,
 * which sets the views and attaches click listeners. The call button and the row click both check
 * the stored "license" value: when it is "3" they open the authentication dialog instead. One
 * CautionDialog, one PermissionPageUtils and one AuthentDialog are shared by all rows, and each is
 * created on first use.
 */
package com.norletor.babasuper_driver.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.Good_Details_Activity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.bean.PagedGoodsResponse;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.PermissionPageUtils;

import java.util.Collections;
import java.util.List;

/**
 * 通话记录适配器
 */
public class CallRecordAdapter extends RecyclerView.Adapter<CallRecordAdapter.CallHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list so getItemCount is 0 before setData is called.
     */
    private List<PagedGoodsResponse.GoodsSummary> datas = Collections.emptyList();
    /**
     * Shared by every row and created on the first click that needs it.
     */
    private CautionDialog tipsDialog;
    private PermissionPageUtils permissionPageUtils;
    private AuthentDialog tips;

    public CallRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * Reuses one AuthentDialog and sets its listener again on each call, so tapping its action
     * starts UserCerActivity.
     */
    private void showAuthentDialog() {
        if (tips == null) {
            tips = new AuthentDialog(context);
        }
        tips.setOnClickListener(() -> context.startActivity(new Intent(context, UserCerActivity.class)));
        tips.show();
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0; otherwise this is the list size.
        return datas != null && datas.size() != 0 ? datas.size() : 0;
    }

    /**
     * Stores the given list as is; notifyDataSetChanged rebinds every visible row. A null list is
     * accepted and shows no rows.
     */
    public void setData(List<PagedGoodsResponse.GoodsSummary> data) {
        datas = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CallHolder holder, int position) {
        // Skips binding when the list is null or empty.
        if (datas != null && datas.size() > 0) {
            holder.fillData(datas.get(position));
        }
    }

    @NonNull
    @Override
    public CallHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_call_record, parent, false);
        return new CallHolder(view);
    }


    /**
     * An inner class, so it can use the adapter's context, shared dialogs and showAuthentDialog.
     */
    class CallHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_head)
        CircleImageView tvHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_cer_status)
        ImageView ivCerStatus;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_detail)
        TextView tvDetail;

        @BindView(R.id.ll_middle)
        LinearLayout llMiddle;
        @BindView(R.id.tv_call_time)
        TextView tvCallTime;
        @BindView(R.id.iv_call)
        ImageView ivCall;

        public CallHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        /**
         * Every view and listener is set again on each bind, because a reused holder still carries
         * the previous record's state. The listeners capture this goodsSummary, so clicks act on
         * the record currently shown.
         */
        private void fillData(PagedGoodsResponse.GoodsSummary goodsSummary) {
            String startProvinceName = goodsSummary.getStartAddressProvince();
            String startCityName = goodsSummary.getStartAddressCity();
            String startAreaName = goodsSummary.getStartAddressArea();
            String address1 = DensityUtils.getInstance().getAddress(startProvinceName, startCityName, startAreaName);

            String endProvinceName = goodsSummary.getEndAddressProvince();
            String endCityName = goodsSummary.getEndAddressCity();
            String endAreaName = goodsSummary.getEndAddressArea();
            String address2 = DensityUtils.getInstance().getAddress(endProvinceName, endCityName, endAreaName);
            // Joins the start and end addresses with a dash, each built by getAddress from
            // province, city and area.
            tvAddress.setText(address1 + "—" + address2);
            // Type "1" gets a ↗ arrow and shows the detail view unless the goods status is "2".
            // For example, status null or "1" shows it, and "2" hides it. Any other type gets ↖
            // and no detail. The certification icon is hidden in both cases.
            if (goodsSummary.getType().equals("1")) {
                tvCallTime.setText(goodsSummary.getRelativeDate() + "↗");
                ivCerStatus.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(goodsSummary.getGoodsStatus()) && goodsSummary.getGoodsStatus().equals("2")) {
                    tvDetail.setVisibility(View.GONE);
                } else {
                    tvDetail.setVisibility(View.VISIBLE);
                }
            } else {
                tvCallTime.setText(goodsSummary.getRelativeDate() + "↖");
                ivCerStatus.setVisibility(View.GONE);
                tvDetail.setVisibility(View.GONE);
            }
            //头像显示
            if (TextUtils.isEmpty(goodsSummary.getAvotoUrl())) {
                // Clears any pending Glide load so an earlier request for a recycled row cannot
                // later replace the local image. Type "2" gets the goods-owner image; every other
                // type gets the driver image.
                Glide.with(context).clear(tvHead);
                if (goodsSummary.getType().equals("2")) {
                    tvHead.setImageResource(R.mipmap.icon_goods_owner_head);
                } else {
                    tvHead.setImageResource(R.mipmap.driver_head);
                }
            } else {
                // Any failed load falls back to the goods-owner image, whatever the record type.
                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                options.error(R.mipmap.icon_goods_owner_head);
                Glide.with(context).load(goodsSummary.getAvotoUrl()).apply(options).into(tvHead);
            }
            //司机，货主，经纪人
            if (goodsSummary.getUserType().equals("0")) {
                tvName.setText("司机：" + goodsSummary.getRealName());
            } else if (goodsSummary.getUserType().equals("1")) {
                tvName.setText("货主：" + goodsSummary.getRealName());
            } else {
                tvName.setText("经纪人：" + goodsSummary.getRealName());
            }
            //打电话
            ivCall.setOnClickListener(view -> {
                if (tipsDialog == null) {
                    tipsDialog = new CautionDialog(context);
                }
                // A stored license of "3" opens the authentication dialog instead of the call
                // prompt.
                if (SpUtils.getString(context, "license").equals("3")) {
                    showAuthentDialog();
                } else {
                    // An empty mobile number shows a toast and stops before the dialog is shown.
                    if (goodsSummary == null || TextUtils.isEmpty(goodsSummary.getMobile())) {
                        ToastUtils.showLongToast(context, "未获取到手机号码");
                        return;
                    }
                    String userTypeName ;
                    if(goodsSummary.getUserType().equals("0")){
                        userTypeName="司机";
                    }else if(goodsSummary.getUserType().equals("1")){
                        userTypeName="货主";
                    }else{
                        userTypeName="经纪人";
                    }
                    tipsDialog.setTitle("联系"+userTypeName);
                    String tips = "致电" + userTypeName + "：" + goodsSummary.getMobile();
                    tipsDialog.setMessage(tips);
                    tipsDialog.show();
                    // The shared dialog's confirm listener is replaced on every click, so
                    // confirming dials the number of the row clicked last.
                    tipsDialog.setMyDialogOnClick(() -> {
                        // From Android 6.0 CALL_PHONE is a runtime permission. Without it, only
                        // the permission-page dialog is shown and no call is placed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (ContextCompat.checkSelfPermission(context,
                                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                //没有拨打电话的权限，弹出权限提示
                                if (permissionPageUtils == null) {
                                    permissionPageUtils = new PermissionPageUtils(context);
                                }
                                permissionPageUtils.showPermissionDialog();
                            } else {
                                //说明已经获取到Phone_call的权限
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goodsSummary.getMobile()));
                                context.startActivity(intent);
                            }
                        } else {
                            //这个说明系统版本在6.0之下，不需要动态获取权限。
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goodsSummary.getMobile()));
                            context.startActivity(intent);
                        }
                    });
                }
            });
            //点击进货源详情
            itemView.setOnClickListener(view -> {
                // Only type "1" rows whose goods status is not "2" react. These are the same rows
                // that show the detail view.
                if (!goodsSummary.getType().equals("1")) {
                    return;
                }
                if ("2".equals(goodsSummary.getGoodsStatus())) {
                    return;
                }
                if (tipsDialog == null) {
                    tipsDialog = new CautionDialog(context);
                }
                //检验是否认证通过
                if (!SpUtils.getString(context, "license").equals("3")) {
                    Intent intent = new Intent(context, Good_Details_Activity.class);
                    intent.putExtra("sourceId", goodsSummary.getGoodsId());
                    intent.putExtra("vipSourceCode", goodsSummary.getVipSourceCode());
                    intent.putExtra("type", "BrowseRecordFragment");
                    context.startActivity(intent);
                } else {//还没有通过认证
                    showAuthentDialog();
                }
            });
        }
    }
}
