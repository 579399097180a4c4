/*
 * Shows the goods listings the driver has browsed, one row per item. setData swaps in the list and
 * refreshes. onCreateViewHolder inflates a row whose holder binds its views, and onBindViewHolder
 * hands the item at that position to the holder's fillData. fillData writes the route, a joined
 * summary line, trader stats, avatar, distance and status, then installs row and call-button
 * handlers for that item. Those handlers read a stored "license" value to choose between opening
 * details, placing a call or showing a verification prompt. The call and verification dialogs are
 * created once per adapter and reused.
 */
package com.norletor.babasuper_driver.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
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
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.DriverCarCerActivity;
import com.norletor.babasuper_driver.activity.Good_Details_Activity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.bean.PagedGoodsResponse2;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.PermissionPageUtils;

import java.util.Collections;
import java.util.List;

public class BrowseRecordAdapter extends RecyclerView.Adapter<BrowseRecordAdapter.BrowseHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list so counting works before setData. setData may later replace it with
     * null, which getItemCount and onBindViewHolder both treat as empty.
     */
    private List<PagedGoodsResponse2.BrowseGoodsItem> datas = Collections.emptyList();
    /**
     * Created on the first call attempt and reused. Its title, message and confirm action are
     * rewritten on every use.
     */
    private CautionDialog tipsDialog;
    private PermissionPageUtils permissionPageUtils;
    /**
     * Verification prompt, created lazily and shared by every row. Each showAuthentDialog call
     * replaces its click action.
     */
    private AuthentDialog tips;

    public BrowseRecordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference as given and redraws every row.
     */
    public void setData(List<PagedGoodsResponse2.BrowseGoodsItem> data) {
        this.datas = data;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows.
        if (datas != null && datas.size() != 0) {
            return datas.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public BrowseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemV = inflater.inflate(R.layout.item_browse_record, viewGroup, false);
        return new BrowseHolder(itemV);
    }

    @Override
    public void onBindViewHolder(@NonNull BrowseHolder browseHolder, int i) {
        // This guard mirrors getItemCount, so a null list never reaches get.
        if (datas != null && datas.size() > 0) {
            browseHolder.fillData(datas.get(i));
        }
    }

    class BrowseHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_start_city)
        TextView tvStartCity;
        @BindView(R.id.tv_end_city)
        TextView tvEndCity;
        @BindView(R.id.tv_last_refresh_time)
        TextView tvLastRefreshTime;
        @BindView(R.id.ll_address_info)
        LinearLayout llAddressInfo;
        @BindView(R.id.tv_main_info)
        TextView tvMainInfo;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_head)
        CircleImageView tvHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_cer_status)
        ImageView ivCerStatus;
        @BindView(R.id.tv_trade_number)
        TextView tvTradeNumber;
        @BindView(R.id.view_flag)
        View viewFlag;
        @BindView(R.id.tv_contact_number)
        TextView tvContactNumber;
        @BindView(R.id.iv_call)
        ImageView ivCall;
        @BindView(R.id.tv_browse_time)
        TextView tvBrowseTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        /**
         * Text colors from the inflated layout, captured before any bind changes them. This lets a
         * recycled row that was greyed for missing location be restored.
         */
        private final ColorStateList distanceColors;

        public BrowseHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Views must be bound first, because tvDistance is null until ButterKnife.bind runs.
            distanceColors = tvDistance.getTextColors();
        }

        @SuppressLint("SetTextI18n")
        private void fillData(PagedGoodsResponse2.BrowseGoodsItem item) {
            String startAddressProvince = item.getStartAddressProvince();
            String startAddressCity = item.getStartAddressCity();
            String startAddressArea = item.getStartAddressArea();
            // Province, city and area are merged into one display string by the shared helper. The
            // destination below is built the same way.
            String address = DensityUtils.getInstance().getAddress(startAddressProvince, startAddressCity, startAddressArea);
            tvStartCity.setText(address);

            String endAddressProvince = item.getEndAddressProvince();
            String endAddressCity = item.getEndAddressCity();
            String endAddressArea = item.getEndAddressArea();
            String endAddress = DensityUtils.getInstance().getAddress(endAddressProvince, endAddressCity, endAddressArea);
            tvEndCity.setText(endAddress);

            tvLastRefreshTime.setText(item.getRelativeDate());

            tvBrowseTime.setText("浏览时间：" + item.getBrowseTime());

            StringBuilder stringBuilder = new StringBuilder();

            String goodsTag = item.getTransportType();

            // When both vehicle fields are empty, a single no-limit phrase follows the transport
            // type, giving two segments. Otherwise length and type each print their value or their
            // own no-limit phrase, giving three segments before the optional ones.
            if (TextUtils.isEmpty(item.getVehicleLength()) && TextUtils.isEmpty(item.getVehicleType())) {
                stringBuilder.append(goodsTag);
                stringBuilder.append(" | ");
                stringBuilder.append("不限车型车长");
            } else {
                if (!TextUtils.isEmpty(item.getVehicleLength())) {
                    stringBuilder.append(goodsTag);
                    stringBuilder.append(" | ");
                    stringBuilder.append(item.getVehicleLength());
                    stringBuilder.append("米");
                } else {
                    stringBuilder.append(goodsTag);
                    stringBuilder.append(" | ");
                    stringBuilder.append("不限车长");
                }
                if (!TextUtils.isEmpty(item.getVehicleType())) {
                    stringBuilder.append(" | ");
                    stringBuilder.append(item.getVehicleType());
                } else {
                    stringBuilder.append(" | ");
                    stringBuilder.append("不限车型");
                }
            }
            // Each optional field adds a " | " separator and its unit only when it is non-empty,
            // so missing values leave no empty slots.
            if (!TextUtils.isEmpty(item.getGoodsTraffic())) {
                stringBuilder.append(" | ");
                stringBuilder.append(item.getGoodsTraffic());
                stringBuilder.append("吨");
            }
            if (!TextUtils.isEmpty(item.getGoodsBulk())) {
                stringBuilder.append(" | ");
                stringBuilder.append(item.getGoodsBulk());
                stringBuilder.append("方");
            }
            if (!TextUtils.isEmpty(item.getGoodsTypeName())) {
                stringBuilder.append(" | ");
                stringBuilder.append(item.getGoodsTypeName());
            }
            if (!TextUtils.isEmpty(item.getHopeFreight())) {
                stringBuilder.append(" | ");
                stringBuilder.append("运费" + item.getHopeFreight() + "元");
            }
            if (!TextUtils.isEmpty(item.getGoodsStartDate())) {
                stringBuilder.append(" | ");
                stringBuilder.append(item.getGoodsStartDate());
                stringBuilder.append("装货");
            }
            // Example: transport type T, length "9.6", empty type, tonnage "10" and nothing else
            // gives "T | 9.6米 | 不限车型 | 10吨".
            tvMainInfo.setText(stringBuilder.toString());

            // Html.fromHtml lets only the count be drawn in a darker color while the label keeps
            // the view's own color.
            tvTradeNumber.setText(Html.fromHtml("交易数   " + "<font color=#333333>" + item.getDealCount() + "</font>" + "  "));
            tvContactNumber.setText(Html.fromHtml("|   " + "<font color=#333333>" + item.getContactsCount() + "</font>" + " 人联系"));
            if (TextUtils.isEmpty(item.getAvotoUrl())) {
                // Clearing cancels any load still pending from the item this recycled row showed
                // before, so that load cannot land over the default avatar set next.
                Glide.with(context).clear(tvHead);
                tvHead.setImageResource(R.mipmap.goods_owner_head);
            } else {
                RequestOptions options = new RequestOptions();
                // A failed load falls back to the same default avatar used when no URL is given.
                options.error(R.mipmap.goods_owner_head);
                Glide.with(context).load(item.getAvotoUrl()).apply(options).into(tvHead);
            }
            tvName.setText(item.getRealName());

            String userEndDistance = item.getUserEndDistance();
            if (!TextUtils.isEmpty(userEndDistance) && (!userEndDistance.equals(""))) {
                tvDistance.setText(Html.fromHtml("距" + "<font color=#333333>" + userEndDistance + "</font>"));
                // Restores the layout's original color, undoing the grey a previous bind may have
                // set on this reused view.
                tvDistance.setTextColor(distanceColors);
            } else {
                tvDistance.setText("未开启定位");
                tvDistance.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            // Status "1" shows the red take-order label, and any other value shows the grey
            // delisted label. The same "1" test gates the row click below.
            if (item.getGoodsStatus().equals("1")) {
                tvStatus.setText("接单");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_ff3030));
                tvStatus.setBackgroundResource(R.drawable.shape_3dp_solid_white_stroke_ff3030);
            } else {
                tvStatus.setText("已下架");
                tvStatus.setTextColor(context.getResources().getColor(R.color.color_999999));
                tvStatus.setBackgroundResource(R.drawable.shape_solid_white_3dp_stroke_grey);
            }
            // Listeners are replaced on every bind so the lambdas capture this row's current item,
            // not one from before the view was recycled.
            itemView.setOnClickListener(v -> {
                if (item.getGoodsStatus().equals("1")) {
                    // Only license "3" opens the verification prompt instead of the details
                    // screen. The extras pass the goods id, its source code and this list as the
                    // caller.
                    if (SpUtils.getString(context, "license").equals("3")) {
                        showAuthentDialog(3);
                    } else {
                        Intent intent = new Intent(context, Good_Details_Activity.class);
                        intent.putExtra("sourceId", item.getGoodsId());
                        intent.putExtra("vipSourceCode", item.getVipSourceCode());
                        intent.putExtra("type", "BrowseRecordFragment");
                        context.startActivity(intent);
                    }
                }
            });
            // License "1" goes to the call dialog. Values "2" to "4" show the verification prompt
            // with that value, and any other value makes the button do nothing.
            ivCall.setOnClickListener(v -> {
                if (SpUtils.getString(context, "license").equals("1")) {
                    handlerCall(item);
                } else if (SpUtils.getString(context, "license").equals("2")) {
                    showAuthentDialog(2);
                }else if (SpUtils.getString(context, "license").equals("3")) {
                    showAuthentDialog(3);
                }else if (SpUtils.getString(context, "license").equals("4")) {
                    showAuthentDialog(4);
                }
            });
        }
    }


    /**
     * 拨打电话
     */
    @SuppressLint("SetTextI18n")
    private void handlerCall(PagedGoodsResponse2.BrowseGoodsItem data) {
        // Without an item or a phone number, a toast is shown and no dialog opens.
        if (data == null || TextUtils.isEmpty(data.getMobile())) {
            ToastUtils.showLongToast(context, "未获取到手机号码");
            return;
        }
        if (tipsDialog == null) {
            tipsDialog = new CautionDialog(context);
        }
        tipsDialog.setTitle("拨打电话");
        tipsDialog.setMessage("致电" + data.getRealName() + "：" + data.getMobile());
        tipsDialog.show();
        // The confirm action is rebuilt each time so it dials the number of the row tapped last.
        tipsDialog.setMyDialogOnClick(() -> {
            // From API 23, CALL_PHONE is a runtime permission. When it is not granted, the
            // permission helper's dialog opens and no call is placed.
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (permissionPageUtils == null) {
                        permissionPageUtils = new PermissionPageUtils(context);
                    }
                    permissionPageUtils.showPermissionDialog();
                    return;
                }
            }
            // ACTION_CALL dials straight away instead of opening the dialer, which is why the
            // permission check above is needed.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + data.getMobile()));
            context.startActivity(intent);
        });
    }

    /**
     * 完成司机认证才能联系货主与接单
     */
    private void showAuthentDialog(int type) {
        // Built once. The message and click action are set again before each show.
        if (tips == null) {
            tips = new AuthentDialog(context);
        }
        tips.setMessage("完成司机认证才能联系货主与接单");
        tips.setOnClickListener(() -> {
            // Type 2 opens DriverCarCerActivity, and every other type opens UserCerActivity.
            if (type == 2) {
                context.startActivity(new Intent(context, DriverCarCerActivity.class));
            }else{
                context.startActivity(new Intent(context, UserCerActivity.class));
            }

        });
        tips.show();
    }


}
