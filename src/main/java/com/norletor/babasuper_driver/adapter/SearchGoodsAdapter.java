/*
 * Shows goods search results as RecyclerView rows and handles taps on a row or on its call button.
 * onCreateViewHolder inflates the row layout, and the holder binds its views. onBindViewHolder
 * passes the item at the position to fillData, which sets the route, distance, a composed cargo
 * summary, the shipper avatar and counters, and installs the click handlers. Those handlers read
 * the stored "license" string to choose between the details screen, the calling dialog or a
 * certification prompt. The dialogs and the permission helper are created lazily and shared by all
 * rows.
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
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.DriverCarCerActivity;
import com.norletor.babasuper_driver.activity.Good_Details_Activity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.bean.GoodsListResponse;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.PermissionPageUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.List;

public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.ViewHolder> {

    /**
     * Receives the item id on every call-button tap, before any license check. It is called with
     * no null check, so setphoneCallOnClickListener must be set before a call button can be
     * tapped.
     */
    private PhoneCallListener listener;
    /**
     * Starts as an empty list, so counting and binding work before setData. setData keeps the
     * caller's list object itself rather than a copy.
     */
    private List<GoodsListResponse.GoodsItem> datas = Collections.emptyList();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Created on the first call attempt and then reused; its title, message and click action are
     * overwritten for each item.
     */
    private CautionDialog tipsDialog;
    private PermissionPageUtils permissionPageUtils;
    /**
     * Created on the first certification prompt and reused; each prompt replaces its message and
     * click action.
     */
    private AuthentDialog tips;

    public SearchGoodsAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null list passed to setData and an empty list both give zero rows.
        if (datas != null && datas.size() != 0) {
            return datas.size();
        } else {
            return 0;
        }

    }


    public void setData(List<GoodsListResponse.GoodsItem> datas) {
        this.datas = datas;
        // Rebinds every visible row, because no information about which items changed is
        // available.
        notifyDataSetChanged();
    }

    public void setphoneCallOnClickListener(PhoneCallListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only reached when getItemCount reported rows, but it still guards against the list being
        // null or empty.
        if (datas != null && datas.size() > 0) {
            holder.fillData(datas.get(position));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row keep its layout parameters, while
        // RecyclerView adds the view itself.
        View view = mInflater.inflate(R.layout.item_list_search_goods, parent, false);
        return new ViewHolder(view);
    }


    public interface PhoneCallListener {
        void callPhoneListener(String sourceId);
    }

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
        /**
         * The distance text color taken from the layout, kept so a recycled row can return to it
         * after showing grey.
         */
        private int distanceTextColor;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Read right after binding, before fillData has changed the color, so it holds the
            // layout's value.
            distanceTextColor = tvDistance.getCurrentTextColor();
        }


        private void fillData(GoodsListResponse.GoodsItem goodsItem) {
            tvLastRefreshTime.setText(goodsItem.getRelativeDate());
            tvUserName.setText(goodsItem.getRealName());
            // With a VIP code both icons show. Without one, INVISIBLE keeps the VIP flag's space
            // while GONE collapses the company icon.
            if (!TextUtils.isEmpty(goodsItem.getVipSourceCode())) {
                ivVipFlag.setVisibility(View.VISIBLE);
                ivCompanyCer.setVisibility(View.VISIBLE);
            } else {
                ivVipFlag.setVisibility(View.INVISIBLE);
                ivCompanyCer.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(goodsItem.getAvatorurl())) {
                // Clearing cancels any load started for the item this recycled holder showed
                // earlier, so that load cannot later overwrite the default head image.
                Glide.with(context).clear(shipperHeadPhoto);
                shipperHeadPhoto.setImageResource(R.mipmap.img_head_shipper);
            } else {
                RequestOptions requestOptions = new RequestOptions();
                // The default image shows while the avatar loads; the shipper head image replaces
                // it if loading fails.
                requestOptions.placeholder(R.mipmap.default_image);
                requestOptions.error(R.mipmap.img_head_shipper);
                Glide.with(context).load(goodsItem.getAvatorurl()).apply(requestOptions).into(shipperHeadPhoto);
            }
            String startProvince = goodsItem.getStartAddressProvince();
            String startCity = goodsItem.getStartAddressCity();
            String startArea = goodsItem.getStartAddressArea();
            // Start and end addresses are both built from province, city and area by the same
            // helper.
            String startAddress = DensityUtils.getInstance().getAddress(startProvince, startCity, startArea);
            tvStartCity.setText(startAddress);

            String endProvince = goodsItem.getEndAddressProvince();
            String endCity = goodsItem.getEndAddressCity();
            String endArea = goodsItem.getEndAddressArea();
            String endAddress = DensityUtils.getInstance().getAddress(endProvince, endCity, endArea);
            tvEndCity.setText(endAddress);

            String s2 = goodsItem.getUserEndDistance();
            // A null or empty distance shows a fixed notice in grey. Otherwise the value is
            // wrapped in an HTML font tag so only the number is darker, and the saved color is
            // restored for the prefix.
            if (TextUtils.isEmpty(s2) || s2.equals("")) {
                tvDistance.setText("未开启定位");
                tvDistance.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                String distance = "距<font color=#333333>" + s2 + "</font>";
                tvDistance.setTextColor(distanceTextColor);
                tvDistance.setText(Html.fromHtml(distance));
            }


            // The summary is built from "|"-separated parts. For transport type T, length "9.6",
            // no vehicle type and weight "30", the result is "T | 9.6米 | 不限车型 | 30吨". With neither
            // length nor type, the result is "T | 不限车型车长".
            StringBuilder mainInfoBuilder = new StringBuilder();
            String transportType = goodsItem.getTransportType();
            if (TextUtils.isEmpty(goodsItem.getVehicleLength()) && TextUtils.isEmpty(goodsItem.getVehicleType())) {
                mainInfoBuilder.append(transportType).append(" | ").append("不限车型车长");
            } else {
                if (!TextUtils.isEmpty(goodsItem.getVehicleLength())) {
                    mainInfoBuilder.append(transportType).append(" | ").append(goodsItem.getVehicleLength()).append("米");
                } else {
                    mainInfoBuilder.append(transportType).append(" | ").append("不限车长");
                }
                if (!TextUtils.isEmpty(goodsItem.getVehicleType())) {
                    mainInfoBuilder.append(" | ").append(goodsItem.getVehicleType());
                } else {
                    mainInfoBuilder.append(" | ").append("不限车型");
                }
            }


            // Optional parts are added only when non-empty, in a fixed order: weight, volume,
            // goods name, freight charge, then loading date.
            if (!TextUtils.isEmpty(goodsItem.getGoodsTraffic())) {
                mainInfoBuilder.append(" | ").append(goodsItem.getGoodsTraffic()).append("吨");
            }
            if (!TextUtils.isEmpty(goodsItem.getGoodsBulk())) {
                mainInfoBuilder.append(" | ").append(goodsItem.getGoodsBulk()).append("方");
            }
            // The goods name takes priority; the type name is used only when the name is empty.
            if (!TextUtils.isEmpty(goodsItem.getGoodsName())) {
                mainInfoBuilder.append(" | ").append(goodsItem.getGoodsName());
            } else if (!TextUtils.isEmpty(goodsItem.getGoodsTypeName())) {
                mainInfoBuilder.append(" | ").append(goodsItem.getGoodsTypeName());
            }
            if (!TextUtils.isEmpty(goodsItem.getFreighCharges())) {
                mainInfoBuilder.append(" | ").append("运费" + goodsItem.getFreighCharges() + "元");
            }
            if (!TextUtils.isEmpty(goodsItem.getGoodsStartDate())) {
                mainInfoBuilder.append(" | ").append(goodsItem.getGoodsStartDate()).append("装货");
            }
            tvMainInfo.setText(mainInfoBuilder.toString());
            // Counts are placed inside font tags, so only the numbers are drawn in the darker
            // color.
            String tradeNumberStr = "交易数   <font color=#333333>" + goodsItem.getDealCount() + "</font>  ";
            tvTradeNumber.setText(Html.fromHtml(tradeNumberStr));
            String contactNumberStr = "|   <font color=#333333>" + goodsItem.getContactsCount() + "</font> 人联系";
            tvContactNumber.setText(Html.fromHtml(contactNumberStr));

            // This listener is replaced on every bind, so it always acts on the item currently
            // shown in this holder.
            ivCallShipper.setOnClickListener(view -> {
                listener.callPhoneListener(goodsItem.getId() + "");
                // License "1" goes on to the calling dialog. "2", "3" and "4" show the
                // certification prompt with that number. Any other value, including an empty one,
                // does nothing after the listener has been notified.
                if (SpUtils.getString(context, "license").equals("1")) {
                    handlerCall(goodsItem);
                } else if (SpUtils.getString(context, "license").equals("2")) {
                    showAuthentDialog(2);
                } else if (SpUtils.getString(context, "license").equals("3")) {
                    showAuthentDialog(3);
                } else if (SpUtils.getString(context, "license").equals("4")) {
                    showAuthentDialog(4);
                }
            });
            // Logs an analytics event on every row tap before checking the license.
            itemView.setOnClickListener(view -> {
                MobclickAgent.onEvent(context, "goods_list_details");
                // Licenses "1", "2" and "4" open the details screen with the same three extras.
                // "3" shows the certification prompt. Other values only log the event.
                if (SpUtils.getString(context, "license").equals("1") || SpUtils.getString(context, "license").equals("2")) {
                    Intent intent = new Intent(context, Good_Details_Activity.class);
                    intent.putExtra("sourceId", goodsItem.getId() + "");
                    intent.putExtra("vipSourceCode", goodsItem.getVipSourceCode());
                    intent.putExtra("type", "ListSearchFragment");
                    context.startActivity(intent);
                } else if (SpUtils.getString(context, "license").equals("3")) {
                    showAuthentDialog(3);
                } else if (SpUtils.getString(context, "license").equals("4")) {
                    Intent intent = new Intent(context, Good_Details_Activity.class);
                    intent.putExtra("sourceId", goodsItem.getId() + "");
                    intent.putExtra("vipSourceCode", goodsItem.getVipSourceCode());
                    intent.putExtra("type", "ListSearchFragment");
                    context.startActivity(intent);
                }

            });
        }

    }


    /**
     * num 2 leads to the driver and vehicle certification screen; any other number leads to the
     * user certification screen.
     */
    private void showAuthentDialog(int num) {
        if (tips == null) {
            tips = new AuthentDialog(context);
        }
        tips.setMessage("完成司机认证才能联系货主与接单");

        // The action is set again on each call, so the shared dialog always uses the num of the
        // latest prompt.
        tips.setOnClickListener(() -> {
            if (num == 2) {
                context.startActivity(new Intent(context, DriverCarCerActivity.class));
            } else {
                context.startActivity(new Intent(context, UserCerActivity.class));
            }

        });
        tips.show();
    }

    private void handlerCall(GoodsListResponse.GoodsItem goodsItem) {
        // An item that is null or has no mobile number only gets a toast; no dialog is created or
        // shown.
        if (goodsItem != null && !TextUtils.isEmpty(goodsItem.getMobile())) {
            if (tipsDialog == null) {
                tipsDialog = new CautionDialog(context);
            }
            //userType==2是经纪人，否则是货主
            if (goodsItem.getUserType().equals("2")) {
                tipsDialog.setTitle("联系经纪人");
                tipsDialog.setMessage("致电经纪人：" + goodsItem.getMobile());
            } else {
                tipsDialog.setTitle("联系货主");
                tipsDialog.setMessage("致电货主：" + goodsItem.getMobile());
            }
            // Showing before setting the confirm action is harmless, because the action runs only
            // when the user confirms.
            tipsDialog.show();

            // Each confirmation replaces the shared dialog's action, so it dials the number of the
            // item tapped most recently.
            tipsDialog.setMyDialogOnClick(() -> {
                // From API 23 the CALL_PHONE permission is granted at runtime. Without it, the app
                // shows a dialog pointing to the permission page instead of calling.
                if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (permissionPageUtils == null) {
                        permissionPageUtils = new PermissionPageUtils(context);
                    }
                    permissionPageUtils.showPermissionDialog();
                } else {
                    // ACTION_CALL places the call directly without the dialer's confirmation,
                    // which is why the permission check above is needed.
                    Intent tel = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + goodsItem.getMobile()));
                    context.startActivity(tel);
                }
            });
        } else {
            // Shown when the item is null or its mobile number is empty.
            ToastUtils.showLongToast(context, "未获取到手机号码");
        }
    }
}
