/*
 * Supplies rows for a list of goods offers, filling a reused row layout with each offer's loading
 * date, route, weight, vehicle, publisher, rating and freight. getView inflates a row once, binds
 * its widgets through ViewHolder, keeps the holder as the view's tag, and then reads the GoodsInfo
 * at that position. The phone icon and the whole row both check the stored authentication value.
 * When it is "2" they open a call prompt or the goods detail screen; otherwise a shared dialog
 * asks the user to verify and links to UserCerActivity. addMore swaps in a whole new list and
 * refreshes the rows.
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
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalrotia.mylibrary.custom_control.CautionDialog;
import com.zalrotia.mylibrary.img.RoundedImageView;
import com.zalrotia.mylibrary.util.LogUtil;
import com.zalrotia.mylibrary.util.SpUtils;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.Good_Details_Activity;
import com.norletor.babasuper_driver.activity.UserCerActivity;
import com.norletor.babasuper_driver.bean.GoodsListResponse;
import com.norletor.babasuper_driver.bean.PagedResponse;
import com.norletor.babasuper_driver.util.PermissionPageUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsMateHolderAdapter extends BaseAdapter {
    /**
     * This list is read by position in getView, and getCount reports 0 while it is null.
     */
    private List<PagedResponse.GoodsListItem.GoodsInfo> baGoodsInfoBean;
    private Context context;
    /**
     * Holds the holder of whichever row getView handled last; it is reassigned on every call and
     * is valid only inside that call.
     */
    private ViewHolder holder;
    /**
     * Created on the first click and then reused for every row, so each click resets the title,
     * message, button and listener before showing it.
     */
    private CautionDialog tipsDialog;
    private PermissionPageUtils permissionPageUtils;

    public GoodsMateHolderAdapter(Context context, List<PagedResponse.GoodsListItem.GoodsInfo> baGoodsInfoBean) {
        this.context = context;
        this.baGoodsInfoBean = baGoodsInfoBean;
        // The list must be non-null here, because its size is read at once.
        LogUtil.e("GoodsMateHolderAdapter--" + this.baGoodsInfoBean.size());
    }

    /**
     * Replaces the list instead of appending to it, so callers must pass the full set of items. A
     * null argument leaves the current rows unchanged.
     */
    public void addMore(List<PagedResponse.GoodsListItem.GoodsInfo> beans) {
        if (beans!=null) {
            this.baGoodsInfoBean = beans;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return baGoodsInfoBean != null ? baGoodsInfoBean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no view to recycle. The holder stored as its
        // tag saves later calls from repeating the id lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_goods_mate, null);
            convertView.setTag(holder = new ViewHolder(convertView));
            // Scaling runs once per inflated view, so recycled rows are not scaled a second time.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PagedResponse.GoodsListItem.GoodsInfo resultBean = baGoodsInfoBean.get(position);
        holder.tvZhuangcheDate.setText("装车日期:" + resultBean.getGoodsStartDate());
        holder.tvLastRefreshTime.setText(resultBean.getRelativeDate());
        // With no avatar URL, any pending Glide load on this recycled image view is cleared first.
        // This stops an earlier row's image from arriving late and replacing the default picture.
        if (!resultBean.getAvatorurl().isEmpty()) {
            Glide.with(context).load(resultBean.getAvatorurl()).into(holder.rivIcon);
        } else {
            Glide.with(context).clear(holder.rivIcon);
            holder.rivIcon.setImageResource(R.mipmap.katong_tuxiang);
        }

        // Without a city, only the province is shown. Otherwise the city and area are joined with
        // no separator, so city "A" and area "B" give "AB".
        if (TextUtils.isEmpty(resultBean.getStartAddressCity())) {//始发地的市
            holder.tvStartCity.setText(resultBean.getStartAddressProvince());
        } else {
            holder.tvStartCity.setText(resultBean.getStartAddressCity() + resultBean.getStartAddressArea());
        }
        if (TextUtils.isEmpty(resultBean.getEndAddressCity())) {//目的地的市
            holder.tvEndCity.setText(resultBean.getEndAddressProvince());
        } else {
            holder.tvEndCity.setText(resultBean.getEndAddressCity() + resultBean.getEndAddressArea());
        }
        if (!TextUtils.isEmpty("" + resultBean.getGoodsTraffic())) {
            holder.tvWeight.setText(resultBean.getGoodsTraffic() + "吨");
            holder.tvWeight.setVisibility(View.VISIBLE);
        } else {
            holder.tvWeight.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(resultBean.getVehicleLength())) {
            // The meter unit is added only when it is missing: "9.6" becomes "9.6米", while "9.6米"
            // is shown as it is.
            holder.tvCarLength.setText(resultBean.getVehicleLength().contains("米") ? resultBean.getVehicleLength() : resultBean.getVehicleLength() + "米");
            holder.tvCarLength.setVisibility(View.VISIBLE);
        } else {
            holder.tvCarLength.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(resultBean.getVehicleType())) {
            holder.tvCarType.setText(resultBean.getVehicleType());
            holder.tvCarType.setVisibility(View.VISIBLE);
        } else {
            holder.tvCarType.setVisibility(View.GONE);
        }
        // A userType of "2" labels the publisher as a broker (经纪人); any other value labels them as
        // the cargo owner (货主).
        if (resultBean.getUserType().equals("2")) {
            holder.faburenInfo.setText("经纪人：" + resultBean.getRealName());
        } else {
            holder.faburenInfo.setText("货主：" + resultBean.getRealName());
        }
        // An empty score is replaced by "0.0", so the bar shows no stars; a score of "4.5" shows
        // four and a half stars.
        holder.rbStarsScore.setRating(Float.parseFloat(resultBean.getScore().isEmpty() ? "0.0" : resultBean.getScore()));

        // With no charge given, the freight is shown as to be negotiated (待议).
        if (!TextUtils.isEmpty(resultBean.getFreighCharges())) {
            holder.tvFreight.setText("运费：" + resultBean.getFreighCharges() + "元");
        } else {
            holder.tvFreight.setText("运费：待议");
        }

        // Listeners are replaced on every bind and capture this position's resultBean, so a
        // recycled row acts on the offer it currently shows.
        holder.ivCellPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 拨打电话
                if (tipsDialog == null) {
                    tipsDialog = new CautionDialog(context);
                }
                // Contact details are offered only when the stored authentication value equals
                // "2".
                if (SpUtils.getString(context, "authentication").equals("2")) {
                    if (resultBean.getUserType().equals("2")) {
                        tipsDialog.setTitle("联系经纪人");
                        tipsDialog.setMessage("致电经纪人：" + resultBean.getMobile());
                    } else {
                        tipsDialog.setTitle("联系货主");
                        tipsDialog.setMessage("致电货主：" + resultBean.getMobile());
                    }
                    tipsDialog.setBtnConfirm("确定");
                    tipsDialog.show();
                    // Setting the listener here replaces the one that an earlier click left on the
                    // shared dialog.
                    tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                        @Override
                        public void ok() {
                            // On API 23 and later without CALL_PHONE granted, a permission dialog
                            // is shown instead of dialing. With the permission, or below API 23
                            // where it is granted at install, ACTION_CALL dials the mobile number
                            // directly.
                            if (Build.VERSION.SDK_INT >= 23 &&
                                    ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                if (permissionPageUtils == null) {
                                    permissionPageUtils = new PermissionPageUtils(context);
                                }
                                permissionPageUtils.showPermissionDialog();
                            } else {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + resultBean.getMobile()));
                                context.startActivity(intent);
                            }
                        }
                    });
                } else {
                    tipsDialog.setTitle("提示");
                    tipsDialog.setMessage("请进行实名认证");
                    tipsDialog.setBtnConfirm("去认证");
                    tipsDialog.show();
                    tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                        @Override
                        public void ok() {
                            context.startActivity(new Intent(context, UserCerActivity.class));
                        }
                    });
                }
            }
        });
        //跳转货源详情界面
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tipsDialog == null) {
                    tipsDialog = new CautionDialog(context);
                }
                if (SpUtils.getString(context, "authentication").equals("2")) {
                    // The bean is put into a one-item list on a GoodsListResponse and read back at
                    // index 0, so the extra is this same resultBean. The Serializable cast
                    // requires GoodsInfo to implement that interface at runtime.
                    GoodsListResponse n = new GoodsListResponse();
                    List list = new ArrayList<>();
                    list.add(resultBean);
                    n.setResult(list);
                    Intent intent = new Intent(context, Good_Details_Activity.class);
                    intent.putExtra("resultBean", (Serializable) n.getResult().get(0));
                    intent.putExtra("type", "route_come_from");
                    context.startActivity(intent);
                } else {
                    tipsDialog.setTitle("提示");
                    tipsDialog.setMessage("请进行实名认证");
                    tipsDialog.setBtnConfirm("去认证");
                    tipsDialog.show();
                    tipsDialog.setMyDialogOnClick(new CautionDialog.ConfirmListener() {
                        @Override
                        public void ok() {
                            context.startActivity(new Intent(context, UserCerActivity.class));
                        }
                    });
                }
            }
        });
        return convertView;
    }

    /**
     * These field names must match the generated binding, which assigns and clears each field
     * directly by name.
     */
    class ViewHolder {
        @BindView(R.id.cb_select)
        AppCompatCheckBox cbSelect;
        @BindView(R.id.tv_zhuangche_date)
        TextView tvZhuangcheDate;
        @BindView(R.id.tv_last_refresh_time)
        TextView tvLastRefreshTime;
        @BindView(R.id.tv_vip)
        TextView tvVip;
        @BindView(R.id.line)
        View line;
        @BindView(R.id.riv_icon)
        RoundedImageView rivIcon;
        @BindView(R.id.iv_vip_or_usual)
        ImageView ivVipOrUsual;
        @BindView(R.id.tv_start_city)
        TextView tvStartCity;
        @BindView(R.id.tv_end_city)
        TextView tvEndCity;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_car_length)
        TextView tvCarLength;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.relativeLayout)
        RelativeLayout relativeLayout;
        @BindView(R.id.faburen_info)
        TextView faburenInfo;
        @BindView(R.id.pf)
        TextView pf;
        @BindView(R.id.rb_stars_score)
        RatingBar rbStarsScore;
        @BindView(R.id.iv_cell_phone)
        ImageView ivCellPhone;
        @BindView(R.id.tv_freight)
        TextView tvFreight;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        ViewHolder(View view) {
            // Fills every annotated field at once, so a missing id throws here while the row is
            // being inflated.
            ButterKnife.bind(this, view);
        }
    }


}
