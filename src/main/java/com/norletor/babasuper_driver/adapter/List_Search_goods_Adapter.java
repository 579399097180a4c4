/*
 * Feeds a ListView with goods entries from a GoodsListResponse, building each row's text and click
 * handling in getView. The list is set by the constructor or by refresh, and addMore grows it;
 * refresh and addMore both notify the view. Row taps and call-button taps read the "license" value
 * through SpUtils. Value "1" opens the goods details or a call dialog through handlerCall, while
 * "2", "3" and "4" go through showAuthentDialog. The call dialog, the permission helper and the
 * auth dialog are each created on first use and then reused for every row.
 */
package com.norletor.babasuper_driver.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.img.CircleImageView;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.DriverCarCerActivity;
import com.norletor.babasuper_driver.activity.Good_Details_Activity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.bean.GoodsListResponse;
import com.norletor.babasuper_driver.custom_widget.AuthentDialog;
import com.norletor.babasuper_driver.util.DensityUtils;
import com.norletor.babasuper_driver.util.DateUtils;
import com.norletor.babasuper_driver.util.PermissionPageUtils;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class List_Search_goods_Adapter extends BaseAdapter {
    private Context mContext;
    private List<GoodsListResponse.GoodsItem> result;
    /**
     * Holds the holder of the row most recently handled by getView. The click listeners do not
     * read it; they capture the row's item instead.
     */
    private ViewHolder holder;
    /**
     * Created on the first call request and reused. handlerCall rewrites its title, message and
     * listener each time.
     */
    private CautionDialog tipsDialog;
    private PermissionPageUtils permissionPageUtils;
    private AuthentDialog tips;


    /**
     * bean must not be null. The item list is taken from it and may be null, which getCount treats
     * as empty.
     */
    public List_Search_goods_Adapter(Context context, GoodsListResponse bean) {
        this.mContext = context;
        result = bean.getResult();
    }

    /**
     * A null bean is ignored, but a non-null bean must have a non-null result list. Items are
     * appended in order after the current ones, so a later page follows the earlier one.
     */
    public void addMore(GoodsListResponse bean) {
        if (bean != null) {
            if (result == null) {
                result = new ArrayList<>();
            }
            for (int i = 0; i < bean.getResult().size(); i++) {
                result.add(bean.getResult().get(i));
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return result != null ? result.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Expects a position below getCount; with a null list this throws.
        return result.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so an id follows the slot, not the item, across refresh.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when the ListView offers no recycled view. Its holder is
        // stored as the tag, so later reuses skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_list_search_goods, null);
            convertView.setTag(holder = new ViewHolder(convertView));
            // Scales a freshly inflated row once; recycled rows were already scaled.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GoodsListResponse.GoodsItem resultBean = result.get(position);
        holder.tvLastRefreshTime.setText(resultBean.getRelativeDate());
        holder.tvUserName.setText(resultBean.getRealName());

        // INVISIBLE rather than GONE keeps the flag's space, so the row layout does not shift
        // between VIP entries and other entries.
        if (!TextUtils.isEmpty(resultBean.getVipSourceCode())) {
            holder.ivVipFlag.setVisibility(View.VISIBLE);
        } else {
            holder.ivVipFlag.setVisibility(View.INVISIBLE);
        }
        if (TextUtils.isEmpty(resultBean.getAvatorurl())) {
            // Cancels any load still pending for this recycled image view, so an avatar requested
            // for an earlier row cannot land after the default image is set.
            Glide.with(mContext).clear(holder.civIcon);
            holder.civIcon.setImageResource(R.mipmap.img_head_shipper);
        } else {
            // The default head image serves as both placeholder and error image, so the view is
            // never empty while loading or after a failed load.
            RequestOptions options = new RequestOptions();
            options.placeholder(R.mipmap.img_head_shipper);
            options.error(R.mipmap.img_head_shipper);
            Glide.with(mContext).load(resultBean.getAvatorurl()).apply(options).into(holder.civIcon);//头像
        }

        String startAddressProvince = resultBean.getStartAddressProvince();
        String startAddressCity = resultBean.getStartAddressCity();
        String startAddressArea = resultBean.getStartAddressArea();
        // Province, city and area go to DensityUtils.getAddress, whose result is shown as the
        // start text. The end address below follows the same path.
        String startAddress = DensityUtils.getInstance().getAddress(startAddressProvince, startAddressCity, startAddressArea);

        holder.tvStartCity.setText(startAddress);
        String endAddressProvince = resultBean.getEndAddressProvince();
        String endAddressCity = resultBean.getEndAddressCity();
        String endAddressArea = resultBean.getEndAddressArea();
        String endAddress = DensityUtils.getInstance().getAddress(endAddressProvince, endAddressCity, endAddressArea);
        holder.tvEndCity.setText(endAddress);

        // The main line puts the quantity first, with weight taking priority over volume. Vehicle
        // length and type follow, each part after a " | " separator.
        StringBuilder sbMainInfo = new StringBuilder("");
        if (!TextUtils.isEmpty(resultBean.getGoodsTraffic())) {
            sbMainInfo.append(resultBean.getGoodsTraffic());
            sbMainInfo.append("吨");
        } else if (!TextUtils.isEmpty(resultBean.getGoodsBulk())) {
            sbMainInfo.append(resultBean.getGoodsBulk());
            sbMainInfo.append("方");
        }
        // Records whether a quantity was written, because every vehicle part below starts with the
        // separator.
        boolean hasGoodsInfo = sbMainInfo.length() > 0;
        // When neither length nor type is given, one combined text replaces both parts.
        if (TextUtils.isEmpty(resultBean.getVehicleLength()) && TextUtils.isEmpty(resultBean.getVehicleType())) {
            sbMainInfo.append(" | ");
            sbMainInfo.append("不限车型车长");
        } else {
            if (!TextUtils.isEmpty(resultBean.getVehicleLength())) {
                sbMainInfo.append(" | ");
                sbMainInfo.append(resultBean.getVehicleLength());
                sbMainInfo.append("米");
            } else {
                sbMainInfo.append(" | ");
                sbMainInfo.append("不限车长");
            }
            if (!TextUtils.isEmpty(resultBean.getVehicleType())) {
                sbMainInfo.append(" | ");
                sbMainInfo.append(resultBean.getVehicleType());
            } else {
                sbMainInfo.append(" | ");
                sbMainInfo.append("不限车型");
            }
        }
        // Without a quantity the text starts with the three-character separator, which
        // substring(3) removes. Example: traffic "10", length "9.6" and no type give "10吨 | 9.6米 |
        // 不限车型". With no traffic, bulk or vehicle data, " | 不限车型车长" becomes "不限车型车长".
        holder.tvMainInfo.setText(hasGoodsInfo ? sbMainInfo.toString() : sbMainInfo.substring(3));

        // The second line holds the goods name, or failing that the goods type name, then the
        // loading date, then the optional freight, receipt, deposit and remark parts.
        StringBuilder sbOtherInfo = new StringBuilder("");
        if (!TextUtils.isEmpty(resultBean.getGoodsName())) {
            sbOtherInfo.append(resultBean.getGoodsName());
            sbOtherInfo.append(" | ");
        } else if (!TextUtils.isEmpty(resultBean.getGoodsTypeName())) {
            sbOtherInfo.append(resultBean.getGoodsTypeName());
            sbOtherInfo.append(" | ");
        }

        // With no start date the creation time is used, and it must parse as a long of
        // milliseconds. A start date is first converted by DateUtils.getMillisecondFromFormat.
        if (TextUtils.isEmpty(resultBean.getGoodsStartDate())) {
            sbOtherInfo.append(DateUtils.getDateFromMillisecond(Long.valueOf(resultBean.getCreateTime())));
            sbOtherInfo.append("装货");
        } else {
            sbOtherInfo.append(DateUtils.getDateFromMillisecond(Long.valueOf(DateUtils.getMillisecondFromFormat(resultBean.getGoodsStartDate()))));
            sbOtherInfo.append("装货");
        }

        if (!TextUtils.isEmpty(resultBean.getFreighCharges())) {
            sbOtherInfo.append(" | ");
            sbOtherInfo.append("运费" + resultBean.getFreighCharges() + "元");
        }

        // Flag fields count only when equal to "1"; any other non-empty value adds nothing.
        if (!TextUtils.isEmpty(resultBean.getIsneedReceipt()) && resultBean.getIsneedReceipt().equals("1")) {
            sbOtherInfo.append(" | ");
            sbOtherInfo.append("需要回单");
        }
        if (!TextUtils.isEmpty(resultBean.getIsPayMargin()) && resultBean.getIsPayMargin().equals("1")) {
            sbOtherInfo.append(" | ");
            sbOtherInfo.append("需要缴纳保证金");
        }
        // A remark made of a single space is treated as absent.
        if (!TextUtils.isEmpty(resultBean.getRemark()) && !resultBean.getRemark().equals(" ")) {
            sbOtherInfo.append(" | ");
            sbOtherInfo.append(resultBean.getRemark());
        }
        holder.tvOtherInfo.setText(sbOtherInfo.toString());

        // A new listener is set on every bind, replacing the one from the row's previous item. It
        // captures resultBean, so a tap acts on the item now shown.
        holder.ivCellPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // License values other than "1" to "4" make the tap do nothing.
                if (SpUtils.getString(mContext, "license").equals("1")) {
                    handlerCall(resultBean);
                } else if (SpUtils.getString(mContext, "license").equals("2")) {
                    showAuthentDialog(2);
                } else if (SpUtils.getString(mContext, "license").equals("3")) {
                    showAuthentDialog(3);
                } else if (SpUtils.getString(mContext, "license").equals("4")) {
                    showAuthentDialog(4);
                }
            }
        });


        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The analytics event is sent on every tap, before the license check and whatever
                // its result.
                MobclickAgent.onEvent(mContext, "goods_list_details");

                if (SpUtils.getString(mContext, "license").equals("1")) {
                    Intent intent = new Intent(mContext, Good_Details_Activity.class);
                    // The whole item travels as an extra, so GoodsItem must be Serializable or
                    // Parcelable.
                    intent.putExtra("resultBean", resultBean);
                    intent.putExtra("type", "ListSearchFragment");
                    mContext.startActivity(intent);
                } else if (SpUtils.getString(mContext, "license").equals("2")) {
                    showAuthentDialog(2);
                } else if (SpUtils.getString(mContext, "license").equals("3")) {
                    showAuthentDialog(3);
                } else if (SpUtils.getString(mContext, "license").equals("4")) {
                    showAuthentDialog(4);
                }
            }
        });
        return convertView;
    }

    /**
     * Replaces the current list instead of appending, for a fresh first page. The response must
     * not be null.
     */
    public void refresh(GoodsListResponse goodsListResponse) {
        result = goodsListResponse.getResult();
        notifyDataSetChanged();
    }

    /**
     * Shows the contact dialog for one item. The phone call starts only from the dialog's confirm
     * callback.
     */
    private void handlerCall(GoodsListResponse.GoodsItem resultBean) {
        if (tipsDialog == null) {
            tipsDialog = new CautionDialog(mContext);
        }
        // userType "2" selects the first title and message; any other value selects the second.
        // getUserType must not return null.
        if (resultBean.getUserType().equals("2")) {
            tipsDialog.setTitle("联系经纪人");
            tipsDialog.setMessage("致电经纪人：" + resultBean.getMobile());
        } else {
            tipsDialog.setTitle("联系货主");
            tipsDialog.setMessage("致电货主：" + resultBean.getMobile());
        }
        tipsDialog.show();
        // The listener is replaced on each call, so the confirm action dials the number of the
        // item tapped last.
        tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
            @Override
            public void ok() {

                /*Android6.0适配*/
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkCallPhonePermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE);
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        if (permissionPageUtils == null) {
                            permissionPageUtils = new PermissionPageUtils(mContext);
                        }
                        permissionPageUtils.showPermissionDialog();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + resultBean.getMobile()));
                        mContext.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + resultBean.getMobile()));
                    mContext.startActivity(intent);
                }

            }
        });

    }

    /**
     * status 2 leads to DriverCarCerActivity. Any other value, which is 3 or 4 from the callers,
     * leads to UserCerActivity.
     */
    private void showAuthentDialog(int status) {
        if (tips == null) {
            tips = new AuthentDialog(mContext);
        }
        // The lambda captures this call's status and replaces any earlier listener on the shared
        // dialog.
        tips.setOnClickListener(() -> {
            if (status == 2) {
                Intent intent = new Intent(mContext, DriverCarCerActivity.class);
                mContext.startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, UserCerActivity.class);
                mContext.startActivity(intent);
            }
        });
        tips.show();
    }

    /**
     * The fields stay package-private so the generated binding class can assign them when
     * ButterKnife.bind runs.
     */
    static class ViewHolder {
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
        @BindView(R.id.tv_other_info)
        TextView tvOtherInfo;
        @BindView(R.id.civ_icon)
        CircleImageView civIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.iv_cell_phone)
        ImageView ivCellPhone;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;
        @BindView(R.id.iv_vip_flag)
        ImageView ivVipFlag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
