/*
 * Shows a scrolling list of goods listings in a RecyclerView and routes taps on them. setData
 * supplies the list, and onCreateViewHolder inflates the same row layout for every holder.
 * onBindViewHolder hands each item to ViewHolder.fillData, which writes the addresses, the vehicle
 * and cargo summary, the avatar and the counts, and installs the click handlers. Those handlers
 * read the "license" string from SpUtils and decide between opening details, the confirm-then-dial
 * flow of handlerCall, or an AuthentDialog. The dialogs and the permission helper are created on
 * first use and shared by all rows.
 */
package com.norletor.babasuper_driver.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.DriverCarCerActivity;
import com.norletor.babasuper_driver.activity.Good_Details_Activity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.bean.PageResult2;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.PermissionPageUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.List;

public class HomeRouteGoodSAdapter extends RecyclerView.Adapter<HomeRouteGoodSAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts as an empty list so counting and binding work before setData. setData may later
     * replace it with null, which getItemCount and onBindViewHolder check for.
     */
    private List<PageResult2.ResultData.GoodsInfo> datas = Collections.emptyList();
    private LayoutInflater mInflater;
    private PermissionPageUtils permissionPageUtils;
    /**
     * Set through setphoneCallOnClickListener. fillData calls it on every call-icon tap before the
     * license check, so it must be set before rows can be tapped.
     */
    private SearchGoodsAdapter.PhoneCallListener listener;
    /**
     * Built on first use and reused for every row. handlerCall rewrites its title, message and
     * confirm listener each time, so it always acts on the last item tapped.
     */
    private CautionDialog tipsDialog;
    private AuthentDialog tips;

    public HomeRouteGoodSAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Shows a long toast when there is no item or no mobile number; otherwise it shows a confirm
     * dialog. A userType of "2" gets the broker wording and any other value gets the shipper
     * wording. Confirming dials only if CALL_PHONE is granted or the device is below API 23.
     * Otherwise PermissionPageUtils shows its permission dialog and no call is made, so the user
     * must tap again after granting.
     */
    private void handlerCall(PageResult2.ResultData.GoodsInfo goodsInfo) {
        if (goodsInfo == null || TextUtils.isEmpty(goodsInfo.getMobile())) {
            ToastUtils.showLongToast(context, "未获取到手机号码");
            return;
        }
        if (tipsDialog == null) {
            tipsDialog = new CautionDialog(context);
        }
        if (goodsInfo.getUserType().equals("2")) {
            tipsDialog.setTitle("联系经纪人");
            tipsDialog.setMessage("致电经纪人：" + goodsInfo.getMobile());
        } else {
            tipsDialog.setTitle("联系货主");
            tipsDialog.setMessage("致电货主：" + goodsInfo.getMobile());
        }
        tipsDialog.show();
        tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
            @Override
            public void ok() {
                //6.0才用动态权限
                if (Build.VERSION.SDK_INT >= 23
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (permissionPageUtils == null) {
                        permissionPageUtils = new PermissionPageUtils(context);
                    }
                    permissionPageUtils.showPermissionDialog();
                } else {
                    // 传入 Uri.parse("tel:" + phone)才能直接拨号
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goodsInfo.getMobile()));
                    context.startActivity(intent);//开始拨号
                }
            }
        });
    }

    /**
     * Reuses one AuthentDialog whose click action is replaced on each call, so the latest flag
     * decides the target. A flag of 2 opens DriverCarCerActivity, and any other value (3 or 4 from
     * fillData) opens UserCerActivity.
     */
    private void showAuthentDialog(int flag) {
        if (tips == null) {
            tips = new AuthentDialog(context);
        }
        tips.setMessage("完成司机认证才能联系货主与接单");
        tips.setOnClickListener(() -> {
            if (flag == 2) {
                context.startActivity(new Intent(context, DriverCarCerActivity.class));
            } else {
                context.startActivity(new Intent(context, UserCerActivity.class));
            }
        });
        tips.show();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0, so the list shows nothing instead of failing
        // when setData was given null.
        if (datas == null || datas.size() == 0) {
            return 0;
        } else {
            return datas.size();
        }
    }

    /**
     * Keeps the caller's list reference without copying it, then asks RecyclerView to rebind every
     * row.
     */
    public void setData(List<PageResult2.ResultData.GoodsInfo> goodsInfos) {
        this.datas = goodsInfos;
        notifyDataSetChanged();
    }

    public void setphoneCallOnClickListener(SearchGoodsAdapter.PhoneCallListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (datas == null || datas.size() <= 0) return;
        holder.fillData(datas.get(position));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses this one layout. Passing attachToRoot false lets RecyclerView add the
        // view itself while the view still gets the parent's layout params.
        View v = mInflater.inflate(R.layout.item_list_search_goods, parent, false);
        return new ViewHolder(v);
    }


    /**
     * An inner, non-static class, so fillData can use the adapter's context, listener and dialog
     * helpers.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_vip_flag)
        ImageView ivVipFlag;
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
        @BindView(R.id.rl_middle)
        RelativeLayout rlMiddle;
        @BindView(R.id.shipper_head_photo)
        CircleImageView shipperHeadPhoto;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.iv_company_cer)
        ImageView ivCompanyCer;
        @BindView(R.id.ll_driver_info_top)
        LinearLayout llDriverInfoTop;
        @BindView(R.id.tv_trade_number)
        TextView tvTradeNumber;
        @BindView(R.id.tv_contact_number)
        TextView tvContactNumber;
        @BindView(R.id.iv_call_shipper)
        ImageView ivCallShipper;
        @BindView(R.id.rl_bottom)
        RelativeLayout rlBottom;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; this throws if the layout lacks one of the
            // ids.
            ButterKnife.bind(this, itemView);
        }


        /**
         * Runs on every bind, including for recycled holders. For that reason the VIP icons and
         * the avatar are set in both branches, and both click listeners are replaced so they
         * capture the current item.
         */
        private void fillData(PageResult2.ResultData.GoodsInfo goodsInfo) {

            tvLastRefreshTime.setText(goodsInfo.getRelativeDate());
            tvUserName.setText(goodsInfo.getRealName());
            if (!TextUtils.isEmpty(goodsInfo.getVipSourceCode())) {
                ivVipFlag.setVisibility(View.VISIBLE);
                ivCompanyCer.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the flag's space in the layout, while GONE removes the
                // certificate icon entirely.
                ivVipFlag.setVisibility(View.INVISIBLE);
                ivCompanyCer.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(goodsInfo.getAvatorurl())) {
                // Cancels any load still pending from the item this holder showed before, so that
                // load cannot later replace the default head image.
                Glide.with(context).clear(shipperHeadPhoto);
                shipperHeadPhoto.setImageResource(R.mipmap.img_head_shipper);
            } else {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.default_image);//加载成功之前占位图
                options.error(R.mipmap.img_head_shipper);//加载失败后异常占位符
                Glide.with(context).load(goodsInfo.getAvatorurl()).apply(options).into(shipperHeadPhoto);
            }
            //起点终点行政区域
            String startProvince = goodsInfo.getStartAddressProvince();
            String startCity = goodsInfo.getStartAddressCity();
            String startArea = goodsInfo.getStartAddressArea();
            // DensityUtils.getAddress builds the shown start text from province, city and area;
            // the end address below uses the same call.
            String fromDistrict = DensityUtils.getInstance().getAddress(startProvince, startCity, startArea);
            tvStartCity.setText(fromDistrict);
            String endProvince = goodsInfo.getEndAddressProvince();
            String endCity = goodsInfo.getEndAddressCity();
            String endArea = goodsInfo.getEndAddressArea();
            String toDistrict = DensityUtils.getInstance().getAddress(endProvince, endCity, endArea);
            tvEndCity.setText(toDistrict);
            //距离
            String distance = goodsInfo.getUserEndDistance();
            if (!TextUtils.isEmpty(distance) && !distance.equals("")) {
                tvDistance.setText(Html.fromHtml("距<font color=#333333>" + distance + "</font>"));
                tvDistance.setVisibility(View.GONE);
            } else {
                tvDistance.setText("未开启定位");
                tvDistance.setTextColor(context.getResources().getColor(R.color.color_999999));
                tvDistance.setVisibility(View.GONE);
            }
            //车辆类型车长 | 货物量
            StringBuilder sb = new StringBuilder();
            String transportType = goodsInfo.getTransportType();
            if (TextUtils.isEmpty(goodsInfo.getVehicleLength()) && TextUtils.isEmpty(goodsInfo.getVehicleType())) {
                sb.append(transportType);
                sb.append(" | ");
                sb.append("不限车型车长");
            } else {
                if (!TextUtils.isEmpty(goodsInfo.getVehicleLength())) {
                    sb.append(transportType);
                    sb.append(" | ");
                    sb.append(goodsInfo.getVehicleLength());
                    sb.append("米");
                } else {
                    sb.append(transportType);
                    sb.append(" | ");
                    sb.append("不限车长");
                }
                if (!TextUtils.isEmpty(goodsInfo.getVehicleType())) {
                    sb.append(" | ");
                    sb.append(goodsInfo.getVehicleType());
                } else {
                    sb.append(" | ");
                    sb.append("不限车型");
                }
            }
            if (!TextUtils.isEmpty(goodsInfo.getGoodsTraffic())) {
                sb.append(" | ");
                sb.append(goodsInfo.getGoodsTraffic());
                sb.append("吨");
            }
            if (!TextUtils.isEmpty(goodsInfo.getGoodsBulk())) {
                sb.append(" | ");
                sb.append(goodsInfo.getGoodsBulk());
                sb.append("方");
            }
            if (!TextUtils.isEmpty(goodsInfo.getGoodsName())) {
                sb.append(" | ");
                sb.append(goodsInfo.getGoodsName());
            } else if (!TextUtils.isEmpty(goodsInfo.getGoodsTypeName())) {
                sb.append(" | ");
                sb.append(goodsInfo.getGoodsTypeName());
            }
            if (!TextUtils.isEmpty(goodsInfo.getFreighCharges())) {
                sb.append(" | ");
                sb.append("运费" + goodsInfo.getFreighCharges() + "元");
            }
            if (!TextUtils.isEmpty(goodsInfo.getGoodsStartDate())) {
                sb.append(" | ");
                sb.append(goodsInfo.getGoodsStartDate());
                sb.append("装货");
            }
            tvMainInfo.setText(sb.toString());
            //交易数 | 联系人数
            tvTradeNumber.setText(Html.fromHtml("交易数   <font color=#333333>" + goodsInfo.getDealCount() + "</font>" + "  "));
            tvContactNumber.setText(Html.fromHtml("|   <font color=#333333>" + goodsInfo.getContactsCount() + "</font> 人联系"));
            // Reports the item id to listener first, then branches on the stored "license" value.
            // "1" goes to handlerCall, and "2", "3" and "4" show the certification dialog with
            // that flag. Any other value does nothing more.
            ivCallShipper.setOnClickListener(v -> {
                listener.callPhoneListener(goodsInfo.getId() + "");
                if (SpUtils.getString(context, "license").equals("1")) {
                    handlerCall(goodsInfo);
                } else if (SpUtils.getString(context, "license").equals("2")) {
                    showAuthentDialog(2);
                } else if (SpUtils.getString(context, "license").equals("3")) {
                    showAuthentDialog(3);
                } else if (SpUtils.getString(context, "license").equals("4")) {
                    showAuthentDialog(4);
                }
            });
            // Logs the "goods_list_details" event, then branches on "license". "1", "2" and "4"
            // open Good_Details_Activity with the item id, vipSourceCode and type
            // "ListSearchFragment". "3" shows the certification dialog, and other values do
            // nothing.
            itemView.setOnClickListener(v -> {
                MobclickAgent.onEvent(context,"goods_list_details");
                if (SpUtils.getString(context, "license").equals("1") || SpUtils.getString(context, "license").equals("2")) {
                    Intent intent = new Intent(context, Good_Details_Activity.class);
                    intent.putExtra("sourceId", goodsInfo.getId() + "");
                    intent.putExtra("vipSourceCode", goodsInfo.getVipSourceCode());
                    intent.putExtra("type","ListSearchFragment");
                    context.startActivity(intent);
                } else if (SpUtils.getString(context, "license").equals("3")) {
                    showAuthentDialog(3);
                } else if (SpUtils.getString(context, "license").equals("4")) {
                    Intent intent = new Intent(context, Good_Details_Activity.class);
                    intent.putExtra("sourceId", goodsInfo.getId() + "");
                    intent.putExtra("vipSourceCode", goodsInfo.getVipSourceCode());
                    intent.putExtra("type","ListSearchFragment");
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * A callback that receives a listing id as a string.
     */
    public interface PhoneCallListener {
        void callPhoneListener(String id);
    }
}
