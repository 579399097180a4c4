/*
 * Lists saved routes in a RecyclerView, one row each with address, vehicle text, a count badge,
 * and edit, divider and delete views shown only in edit mode. setData supplies the rows and a
 * subscription object that is used when a row is tapped. Edit opens AddCommonRouteActivity. Delete
 * opens a confirmation dialog whose OK posts a request tagged 21, and onResponse handles that
 * reply. Tapping a row zeroes its count, redraws, and opens RouteSourcesMateActivity with the
 * route's fields as extras.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.activity.AddCommonRouteActivity;
import com.norletor.babasuper_driver.activity.RouteSourcesMateActivity;
import com.norletor.babasuper_driver.bean.PageResult2;
import com.norletor.babasuper_driver.custom_widget.PromptDialog2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteLineAdapter extends RecyclerView.Adapter<RouteLineAdapter.LineViewHolder> implements HttpUtils.RequestCallback {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Starts empty, so getItemCount is zero before setData runs. setData then replaces it with the
     * caller's list reference.
     */
    private List<PageResult2.ResultData.CommonRoute> datas = new ArrayList<>();
    /**
     * Edit-mode flag read by fillData at bind time. Only changeVisible sets it.
     */
    private boolean isEdit = false;

    public RouteLineAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

    }

    /**
     * The full redraw rebinds every visible row, so each holder reads the new isEdit and shows or
     * hides its controls.
     */
    public void changeVisible(boolean isShow) {
        isEdit = isShow;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return datas == null || datas.size() == 0 ? 0 : datas.size();
    }

    /**
     * Only code 21 is handled. The msg value is always toasted. When resultCode is "200", the
     * string "Tab_HomeFragment" is posted to EventBus for whatever listens for it. A missing key
     * throws JSONException, which is only logged.
     */
    @Override
    public void onResponse(JSONObject jsonObject, int requst_code) {
        try {
            // 21: delete-route request
            if (requst_code == 21) {
                String result_code = (String) jsonObject.get("resultCode");
                ToastUtils.showShortToast(context, (String) jsonObject.get("msg"));
                if (result_code.equals("200")) {
                    EventBus.getDefault().post("Tab_HomeFragment");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Transport errors and the request start and end callbacks take no action here.
     */
    @Override
    public void onErrResponse(Throwable throwable) {

    }

    @Override
    public void onStartRequest(boolean isNetWork) {

    }

    @Override
    public void onEndRequest(boolean isNetWork) {

    }

    /**
     * The list is used by reference. subscriptionGoodsBean is read only when a row is tapped, so
     * storing it after the redraw request still reaches every row.
     */
    public void setData(List<PageResult2.ResultData.CommonRoute> datas, PageResult2.ResultData.SubscriptionGoods subscriptionGood) {
        this.datas = datas;
        notifyDataSetChanged();
        subscriptionGoodsBean = subscriptionGood;
    }


    class LineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_addree)
        TextView tvAddree;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.view_flag)
        TextView viewFlag;
        @BindView(R.id.tv_del)
        TextView tvDel;
        @BindView(R.id.tv_push_total)
        TextView tvPushTotal;

        public LineViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Vehicle text cases: type and length give "type | length米" (for example "A" and "4.2"
         * give "A | 4.2米"). Type alone shows just the type. Length alone shows length with the
         * suffix. Neither clears the text and hides the view.
         */
        private void fillData(PageResult2.ResultData.CommonRoute commonRoute) {
            tvAddree.setText(commonRoute.getRouteAddress());
            if (!TextUtils.isEmpty(commonRoute.getVehicleType())) {
                tvCarType.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(commonRoute.getVehicleLength())) {
                    tvCarType.setText(commonRoute.getVehicleType() + " | " + commonRoute.getVehicleLength() + "米");
                } else {
                    tvCarType.setText(commonRoute.getVehicleType());
                }

            } else {
                if (!TextUtils.isEmpty(commonRoute.getVehicleLength())) {
                    tvCarType.setText(commonRoute.getVehicleLength() + "米");
                    tvCarType.setVisibility(View.VISIBLE);
                } else {
                    tvCarType.setText(null);
                    tvCarType.setVisibility(View.GONE);
                }

            }

            // A total of 3 shows "3" on the circle drawable. Zero or less removes the background,
            // via resource 0, and clears the text, so a recycled holder drops an older badge.
            if (commonRoute.getTotal() > 0) {
                tvPushTotal.setBackgroundResource(R.drawable.circle);
                tvPushTotal.setText(commonRoute.getTotal() + "");
            } else {
                tvPushTotal.setBackgroundResource(0);
                tvPushTotal.setText(null);
            }
            if (isEdit) {
                tvEdit.setVisibility(View.VISIBLE);
                viewFlag.setVisibility(View.VISIBLE);
                tvDel.setVisibility(View.VISIBLE);
            } else {
                tvEdit.setVisibility(View.GONE);
                viewFlag.setVisibility(View.GONE);
                tvDel.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind, so each one captures the route this holder
            // now shows. Edit passes the id as a String with type 2.
            tvEdit.setOnClickListener(view -> {
                Intent intent = new Intent(context, AddCommonRouteActivity.class)
                        .putExtra("id", commonRoute.getId() + "")
                        .putExtra("type", 2);
                context.startActivity(intent);
            });
            tvDel.setOnClickListener(view -> {
                    deleteRoute(commonRoute.getId() + "");
            });
        }
    }

    /**
     * One dialog is created on first use and then reused. Each call resets its message and OK
     * listener, so the id sent is the latest one chosen.
     */
    private void deleteRoute(String id) {
        if (promptingDialog == null) {
            promptingDialog = new PromptDialog2(context);
        }
        promptingDialog.setMessage("确定要删除此线路吗？");
        promptingDialog.show();
        promptingDialog.setMyDialogOnClick(new PromptDialog2.OkListener() {
            @Override
            public void ok() {
                Map<String, String> map = new HashMap<>();
                map.put("token", SpUtils.getString(context, "token"));
                map.put("batchIds", id);
                // The POST carries the stored token and the id as batchIds, with this adapter as
                // callback and code 21 so onResponse can tell the reply apart.
                HttpUtils.doPost("https://api.logistics.example/app/bussiness/baReleaseline/batchDeleteReleaseline.do", map, 21, RouteLineAdapter.this, true);
            }
        });
    }

    private PromptDialog2 promptingDialog;

    /**
     * Route address of the last tapped row. It is written and read only in the row click handler.
     */
    private String completeRout = "";
    private PageResult2.ResultData.SubscriptionGoods subscriptionGoodsBean;

    @NonNull
    @Override
    public LineViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView add the view itself, while viewGroup
        // still supplies the layout params.
        View view = mInflater.inflate(R.layout.item_car_line, viewGroup, false);
        return new LineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LineViewHolder lineViewHolder, int i) {
        if (datas != null && datas.size() > 0) {
            lineViewHolder.fillData(datas.get(i));
        }
        // The handler reads datas at the position i captured at this bind. It sets that route's
        // total to 0 and redraws, so its badge is cleared before the next screen opens.
        lineViewHolder.itemView.setOnClickListener(view -> {
            PageResult2.ResultData.CommonRoute commonRoute = datas.get(i);
            commonRoute.setTotal(0);
            notifyDataSetChanged();
            Intent intent = new Intent(context, RouteSourcesMateActivity.class);
            completeRout = commonRoute.getRouteAddress();
            intent.putExtra("id", commonRoute.getId() + "");
            intent.putExtra("completeRout", completeRout);
            intent.putExtra("pushStatus", commonRoute.getPushStatus());
            intent.putExtra("vehicleLength", commonRoute.getVehicleLength());
            intent.putExtra("vehicleLengthId", commonRoute.getVehicleLengthId());
            intent.putExtra("vehicleType", commonRoute.getVehicleType());
            intent.putExtra("vehicleTypeId", commonRoute.getVehicleTypeId());
            // totalSwitch comes from the subscription object last passed to setData.
            intent.putExtra("totalSwitch", subscriptionGoodsBean.getSubscriptionGoods());
            context.startActivity(intent);
        });
    }


}
