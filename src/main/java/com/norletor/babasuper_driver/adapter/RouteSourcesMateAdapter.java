/*
 * Shows route-matching goods in a RecyclerView as one flat list with two sections: exact matches
 * first, then nearby matches. setData supplies the list and the two section sizes. getItemViewType
 * uses those sizes alone to decide which positions are placeholder rows saying a section is empty,
 * and onCreateViewHolder and onBindViewHolder pick the matching holder. Data rows print route,
 * cargo, vehicle and fee text. On a tap they read the stored license value, which decides whether
 * to call the shipper, open the goods details or prompt for certification. Dialogs are created on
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
import com.zalrotia.mylibrary.util.PreferenceHelper;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.DriverCarCerActivity;
import com.norletor.babasuper_driver.activity.Good_Details_Activity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.bean.PagedResponse;
import com.norletor.babasuper_driver.bean.GoodsListResponse;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.custom_widget.PromptDialog2;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.PermissionPageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线匹配，货源底下的adapter
 */
public class RouteSourcesMateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, Glide loads, reading the license preference and starting activities.
     */
    private Context context;

    private LayoutInflater mInflater;

    /**
     * Rows to show, including entries at placeholder positions: the row count is this list's size,
     * and empty rows sit inside it. setData replaces it by reference and does not copy it.
     */
    private List<PagedResponse.GoodsListItem> datas = new ArrayList<>();
    private int preciseGoodsSize = 0;//精确货源
    /**
     * Both section sizes drive the view type of each position and where the nearby header appears.
     * Nothing checks them against datas.size().
     */
    private int arroundGoodsSize = 0;//周边货源
    /**
     * Shared by every row and reused across taps. Its OK listener is replaced on each phone tap,
     * so it dials the number of the row tapped last.
     */
    private PromptDialog2 promptingDialog;
    private PermissionPageUtils permissionPageUtils;

    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder.
     */
    private final static int ITEM_DATA = 1;
    private final static int ITEM_EMPTY = 2;
    /**
     * Certification prompt, created on first use by showAuthentDialog.
     */
    private AuthentDialog tips;

    public RouteSourcesMateAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Returns ITEM_EMPTY for placeholder rows. Example: precise 3 and nearby 0 gives data rows at
     * 0 to 2 and empty rows from 3 on. Precise 0 and nearby 2 gives an empty row at 0 and data
     * rows at 1 and 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (preciseGoodsSize == 0) {  //如果精确货源为0,判断周边货源是否为0，
            if (position == 0) {
                return ITEM_EMPTY;//如果是数量位0的第一个，显示；无精确数据。如果没有周边数据
            } else if (arroundGoodsSize == 0) {//第二个
                return ITEM_EMPTY;
            } else {
                return ITEM_DATA;
            }
        } else { //如果精确货源不为0时；
            if (position < preciseGoodsSize) {//你的position小于精确货源
                return ITEM_DATA;
            } else {
                // Past the exact section with no nearby goods, every remaining position is a 'no
                // nearby goods' row.
                if (arroundGoodsSize == 0) {//周边货源为0
                    return ITEM_EMPTY;
                } else {
                    return ITEM_DATA;
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class rather than the view type. Empty rows never read datas,
        // so their entries are only counted.
        if (holder instanceof RouteViewHolder) {
            RouteViewHolder routeViewHolder = (RouteViewHolder) holder;
            routeViewHolder.fillData(datas.get(position), position);
        } else if (holder instanceof EmptyViewHolder) {
            EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.showEmpyData(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than ITEM_DATA falls through to the empty layout.
        if (viewType == ITEM_DATA) {
            return new RouteViewHolder(mInflater.inflate(R.layout.item_route_source_data, parent, false));
        } else {
            return new EmptyViewHolder(mInflater.inflate(R.layout.item_route_source_empty, parent, false));
        }
    }

    /**
     * The two sizes must describe this same list, since positions are mapped to sections from them
     * alone. notifyDataSetChanged then redraws every row.
     */
    public void setData(List<PagedResponse.GoodsListItem> datas, int preciseGoodsSize, int arroundGoodsSize) {
        this.datas = datas;
        this.preciseGoodsSize = preciseGoodsSize;
        this.arroundGoodsSize = arroundGoodsSize;
        notifyDataSetChanged();
    }

    /**
     * Holder for one goods row. ButterKnife binds its views in the constructor, and fillData fills
     * them again on every bind.
     */
    class RouteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_arround_flag)
        TextView tvArroundFlag;
        @BindView(R.id.tv_load_time)
        TextView tvLoadTime;
        @BindView(R.id.tv_date_time)
        TextView tvDateTime;
        @BindView(R.id.tv_start_city)
        TextView tvStartCity;
        @BindView(R.id.tv_end_city)
        TextView tvEndCity;
        @BindView(R.id.ll_address_info)
        LinearLayout llAddressInfo;
        @BindView(R.id.tv_main_info)
        TextView tvMainInfo;
        @BindView(R.id.tv_freight_fee)
        TextView tvFreightFee;
        @BindView(R.id.rl_middle)
        RelativeLayout rlMiddle;
        @BindView(R.id.civ_icon)
        CircleImageView civIcon;
        @BindView(R.id.rl_head)
        RelativeLayout rlHead;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.iv_cell_phone)
        ImageView ivCellPhone;

        @BindView(R.id.ll_bottom)
        LinearLayout llBottom;

        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public RouteViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rewrites every view and both click listeners on each bind, so a recycled holder keeps
         * nothing from its previous row. All text comes from dataBean.getBaGoodsInfo().
         */
        private void fillData(PagedResponse.GoodsListItem dataBean, int position) {
            if (preciseGoodsSize == 0) {  //如果精确为个数为0.
                // Here position 0 is the empty exact-section row, so position 1 is the first
                // nearby row and carries the nearby header.
                if (position == 1) {//第二个显示
                    tvArroundFlag.setVisibility(View.VISIBLE);
                } else {
                    tvArroundFlag.setVisibility(View.GONE);
                }
            } else {//个数不为0.表示有精确数据。在精确数据之后的第一个显示。
                // The nearby header sits on the first row after the exact section. For example,
                // with 3 exact goods it shows at position 3.
                if (position == preciseGoodsSize) {
                    tvArroundFlag.setVisibility(View.VISIBLE);
                } else {
                    tvArroundFlag.setVisibility(View.GONE);
                }
            }
            tvLoadTime.setText(dataBean.getBaGoodsInfo().getGoodsStartDate() + " ");
            tvDateTime.setText(dataBean.getBaGoodsInfo().getRelativeDate());
            String startAddress;
            String startAddressProvince = dataBean.getBaGoodsInfo().getStartAddressProvince();
            String startAddressCity = dataBean.getBaGoodsInfo().getStartAddressCity();
            String startAddressArea = dataBean.getBaGoodsInfo().getStartAddressArea();
            // Start and end places are each joined from province, city and area by
            // DensityUtils.getAddress.
            startAddress = DensityUtils.getInstance().getAddress(startAddressProvince, startAddressCity, startAddressArea);
            tvStartCity.setText(startAddress);
            String endAddress;
            String endAddressProvince = dataBean.getBaGoodsInfo().getEndAddressProvince();
            String endAddressCity = dataBean.getBaGoodsInfo().getEndAddressCity();
            String endAddressArea = dataBean.getBaGoodsInfo().getEndAddressArea();
            endAddress = DensityUtils.getInstance().getAddress(endAddressProvince, endAddressCity, endAddressArea);
            tvEndCity.setText(endAddress);
            // Builds the summary as name, amount, length and type joined by ' | '. Example: name
            // 'Steel', weight '30', length '9.6' and an empty type give 'Steel | 30吨 | 9.6米 |
            // 不限车型'.
            StringBuilder stringBuilder = new StringBuilder("");
            // The goods name wins over the type name. Whichever is used is followed by a separator
            // that the block below may drop.
            if (!TextUtils.isEmpty(dataBean.getBaGoodsInfo().getGoodsName())) {
                stringBuilder.append(dataBean.getBaGoodsInfo().getGoodsName());
                stringBuilder.append(" | ");
            } else {
                if (!TextUtils.isEmpty(dataBean.getBaGoodsInfo().getGoodsTypeName())) {
                    stringBuilder.append(dataBean.getBaGoodsInfo().getGoodsTypeName());
                    stringBuilder.append(" | ");
                }
            }
            // Weight in tons wins over volume in cubic metres, so at most one of them is printed.
            if (!TextUtils.isEmpty(dataBean.getBaGoodsInfo().getGoodsTraffic())) {
                stringBuilder.append(dataBean.getBaGoodsInfo().getGoodsTraffic());
                stringBuilder.append("吨");
            } else {
                if (!TextUtils.isEmpty(dataBean.getBaGoodsInfo().getGoodsBulk())) {
                    stringBuilder.append(dataBean.getBaGoodsInfo().getGoodsBulk());
                    stringBuilder.append("方");
                }
            }
            // Drops the separator left after the name when neither weight nor volume follows it.
            if (TextUtils.isEmpty(dataBean.getBaGoodsInfo().getGoodsTraffic()) && TextUtils.isEmpty(dataBean.getBaGoodsInfo().getGoodsBulk())
                    && stringBuilder.length() > 0) {
                stringBuilder.setLength(stringBuilder.length() - 3);
            }
            // Recorded before the vehicle part, which always starts with ' | '. If nothing came
            // before it, that leading separator is cut off when the text is set.
            boolean hasGoodsInfo = stringBuilder.length() > 0;
            // When both vehicle fields are empty, they collapse into one 'any type and length'
            // part instead of two separate defaults.
            if (TextUtils.isEmpty(dataBean.getBaGoodsInfo().getVehicleLength()) && TextUtils.isEmpty(dataBean.getBaGoodsInfo().getVehicleType())) {
                stringBuilder.append(" | ");
                stringBuilder.append("不限车型车长");
            } else {
                if (!TextUtils.isEmpty(dataBean.getBaGoodsInfo().getVehicleLength())) {
                    stringBuilder.append(" | ");
                    stringBuilder.append(dataBean.getBaGoodsInfo().getVehicleLength());
                    stringBuilder.append("米");
                } else {
                    stringBuilder.append(" | ");
                    stringBuilder.append("不限车长");
                }
                if (!TextUtils.isEmpty(dataBean.getBaGoodsInfo().getVehicleType())) {
                    stringBuilder.append(" | ");
                    stringBuilder.append(dataBean.getBaGoodsInfo().getVehicleType());
                } else {
                    stringBuilder.append(" | ");
                    stringBuilder.append("不限车型");
                }

            }
            // Example: with no name, type, weight or volume the builder holds ' | 不限车型车长', and
            // substring(3) removes the leading ' | ' to show '不限车型车长'.
            tvMainInfo.setText(hasGoodsInfo ? stringBuilder.toString() : stringBuilder.substring(3));
            // The fee text is HTML so that only the amount, or the 'to be negotiated' text when
            // the amount is empty, is drawn in red.
            if (!TextUtils.isEmpty(dataBean.getBaGoodsInfo().getFreighCharges())) {
                tvFreightFee.setText(Html.fromHtml("运费：<font color = '#ff3030'>" + dataBean.getBaGoodsInfo().getFreighCharges() + "元" + "</font>"));
            } else {
                tvFreightFee.setText(Html.fromHtml("运费：<font color = '#ff3030'>" + "待议" + "</font>"));
            }
            // The placeholder and error images are the same default avatar, so a failed load still
            // shows a head.
            if (!TextUtils.isEmpty(dataBean.getBaGoodsInfo().getAvatorurl())) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.mipmap.img_head_shipper);
                options.error(R.mipmap.img_head_shipper);
                Glide.with(context).load(dataBean.getBaGoodsInfo().getAvatorurl()).apply(options).into(civIcon);
            } else {
                // Clearing first cancels any Glide request still pending for this recycled view.
                // Otherwise an old avatar could arrive later and replace the default.
                Glide.with(context).clear(civIcon);
                civIcon.setImageResource(R.mipmap.img_head_shipper);
            }
            // Every branch shows the real name, so the user type does not change this text.
            if (!TextUtils.isEmpty(dataBean.getBaGoodsInfo().getUserType())) {
                if (dataBean.getBaGoodsInfo().getUserType().equals("2")) {
                    tvUserName.setText(dataBean.getBaGoodsInfo().getRealName());
                } else {
                    tvUserName.setText(dataBean.getBaGoodsInfo().getRealName());
                }
            } else {
                tvUserName.setText(dataBean.getBaGoodsInfo().getRealName());
            }

            // The license preference gates calling. '1' opens a confirm dialog with the number,
            // '2' to '4' open the certification prompt with that code, and any other value does
            // nothing.
            ivCellPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PreferenceHelper.getString(context, "license").equals("1")) {
                        if (promptingDialog == null) {
                            promptingDialog = new PromptDialog2(context);
                        }
                        //经纪人与货主的提示不同
                        if ("2".equals(dataBean.getBaGoodsInfo().getUserType())) {
                            promptingDialog.setMessage("致电经纪人：" + dataBean.getBaGoodsInfo().getMobile());
                        } else {
                            promptingDialog.setMessage("致电货主：" + dataBean.getBaGoodsInfo().getMobile());
                        }
                        promptingDialog.show();
                        // The listener is set after show and replaced on every tap, so OK always
                        // acts on this row's number.
                        promptingDialog.setMyDialogOnClick(new PromptDialog2.OkListener() {
                            @Override
                            public void ok() {
                                // Below API 23 the permission is granted at install, so only newer
                                // versions check it at run time. When it is missing, the
                                // permission dialog is shown and no call is made.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                                        ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    if (permissionPageUtils == null) {
                                        permissionPageUtils = new PermissionPageUtils(context);
                                    }
                                    permissionPageUtils.showPermissionDialog();
                                } else {
                                    // ACTION_CALL dials without a confirming dialer screen, which
                                    // is why CALL_PHONE is checked above.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dataBean.getBaGoodsInfo().getMobile()));
                                    context.startActivity(intent);
                                }
                            }
                        });
                    } else if (PreferenceHelper.getString(context, "license").equals("2")) {
                        showAuthentDialog(2);
                    } else if (PreferenceHelper.getString(context, "license").equals("3")) {
                        showAuthentDialog(3);
                    } else if (PreferenceHelper.getString(context, "license").equals("4")) {
                        showAuthentDialog(4);
                    }
                }
            });

            // Licenses '1', '2' and '4' open the details page. Any other value, including '3',
            // shows the certification prompt with code 3.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (promptingDialog == null) {
                        promptingDialog = new PromptDialog2(context);
                    }
                    if (PreferenceHelper.getString(context, "license").equals("1") || PreferenceHelper.getString(context, "license").equals("2") || PreferenceHelper.getString(context, "license").equals("4")) {
                        // The item is wrapped in a one-element GoodsListResponse and read back at
                        // index 0, so the extras come from this row's goods.
                        GoodsListResponse goodsListResponse = new GoodsListResponse();
                        List<GoodsListResponse.GoodsItem> result = new ArrayList<>();
                        result.add(dataBean.getBaGoodsInfo());
                        goodsListResponse.setResult(result);
                        Intent intent = new Intent(context, Good_Details_Activity.class);
                        // Prefixing an empty string turns the id into a string. The details page
                        // also gets the VIP code and a type value marking that it was opened from
                        // route matching.
                        intent.putExtra("sourceId", "" + goodsListResponse.getResult().get(0).getId());
                        intent.putExtra("vipSourceCode", goodsListResponse.getResult().get(0).getVipSourceCode());
                        intent.putExtra("type", "route_come_from");
                        context.startActivity(intent);
                    } else {
                        showAuthentDialog(3);
                    }
                }
            });
        }
    }

    /**
     * Placeholder row for an empty section. Which section it belongs to is decided only by its
     * position.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_context)
        TextView tvContext;
        @BindView(R.id.tv_arround_flag)
        TextView tvArroundFlag;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Position 0 can be empty only when there are no exact goods, so it reads 'no goods on
         * this route' without the header. Any other empty position is in the nearby section and
         * shows the nearby header with 'no nearby goods'.
         */
        private void showEmpyData(int position) {
            if (position == 0) {
                tvArroundFlag.setVisibility(View.GONE);
                tvContext.setText("该条线路暂无货源");
            } else {
                tvArroundFlag.setVisibility(View.VISIBLE);
                tvContext.setText("周边暂无货源");
            }
        }
    }

    /**
     * Type 2 leads to the vehicle certification page, and every other type, 3 and 4 from the
     * callers, leads to user certification. The dialog is reused and its listener replaced on each
     * call, so it acts on the type of the latest call.
     */
    private void showAuthentDialog(int type) {
        if (tips == null) {
            tips = new AuthentDialog(context);
        }
        tips.setMessage("完成司机认证才能联系货主与接单");
        tips.setOnClickListener(() -> {
            if (type == 2) {
                //我的车辆
                context.startActivity(new Intent(context, DriverCarCerActivity.class));

            } else {
                //用户认证
                context.startActivity(new Intent(context, UserCerActivity.class));

            }
        });
        tips.show();

    }
}
