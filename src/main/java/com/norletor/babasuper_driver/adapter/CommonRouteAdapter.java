/*
 * Backs a list of up to three route areas (departure when the flag is 0, destination otherwise)
 * plus a trailing "添加" placeholder row, kept as two index-aligned lists: display labels in routes
 * and id beans in idRoutes. setData fills them from a server response or seeds just the
 * placeholder. Tapping the placeholder opens an AddressPickerDialog built from a bundled JSON
 * asset, and the dialog callbacks insert or replace an entry and drop overlapping older ones.
 * Tapping any other row removes it. Each pick and removal ends by refreshing the list and posting
 * an EventBus event, and setListRouteAddress copies the current entries into the typed lists
 * returned by the two getters.
 */
package com.norletor.babasuper_driver.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalrotia.mylibrary.address_pickerview.AreaResponse;
import com.zalrotia.mylibrary.address_pickerview.ProvinceBean;
import com.zalrotia.mylibrary.address_pickerview.AddressPickerDialog;
import com.zalrotia.mylibrary.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.VehicleTypeResponse;
import com.norletor.babasuper_driver.bean.RouteAddress;
import com.norletor.babasuper_driver.bean.address.AddressGroup;
import com.norletor.babasuper_driver.event.UserInfoEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommonRouteAdapter extends RecyclerView.Adapter<CommonRouteAdapter.RouteViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Labels shown per row. Every add, set or remove here is mirrored at the same index in
     * idRoutes, because setListRouteAddress and the de-duplication code read idRoutes.get(i) for
     * the label at routes index i.
     */
    private List<String> routes = new ArrayList<>();
    private List<RouteAddress> idRoutes = new ArrayList<>();

    private int[] positions;
    /**
     * Read once in the constructor but parsed again into a fresh province tree on every
     * placeholder tap.
     */
    private String strJson;

    private int addressFlag = 0;//出发地和目的地区分标志0：出发地，1：目的地

    /**
     * The field itself is never filled in, so it serves as the shared id bean for every
     * placeholder row. The duplicate checks in setAddressListener2 rely on its empty province id
     * to tell the placeholder apart from a real pick.
     */
    RouteAddress idBean = new RouteAddress();//地址id

    /**
     * These two lists are filled only by setListRouteAddress, so the getters return stale contents
     * unless that method is called first.
     */
    List<AddressGroup.StartAddress> startRouteAreas = new ArrayList<>();
    List<AddressGroup.EndAddress> endRouteAreas = new ArrayList<>();

    /**
     * 省市区数据
     */
    private AreaResponse addressBean;


    /**
     * Reads the asset synchronously on the calling thread before anything is shown. Any flag other
     * than 0 selects the destination lists and types throughout.
     */
    public CommonRouteAdapter(Context context, int flag){
        this.mContext= context;
        strJson = getCityJson();
        inflater=LayoutInflater.from(context);
        this.addressFlag = flag;

    }

    /**
     * Concatenates the asset's lines with no separators. On an IOException it prints the trace and
     * returns whatever text was read so far, which Gson later parses. Try-with-resources closes
     * the reader in both cases.
     */
    private String getCityJson() {
        StringBuilder sb = new StringBuilder();
        AssetManager am = mContext.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open("address_regions.json")))) {
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * The flag alone picks which list of the response is used; getResult() is dereferenced without
     * a null check.
     */
    private void handlerAddress(VehicleTypeResponse response){
        if(addressFlag == 0){//出发地
            handlerStartAddress(response.getResult().getStartAddresss());
        }else{//目的地
            handlerEndAddress(response.getResult().getEndAddresss());
        }
    }

    /**
     * A null or empty list only shows a toast and returns, leaving the current rows untouched.
     * Otherwise both lists are rebuilt from scratch, one row per server entry.
     */
    private void handlerEndAddress(List<VehicleTypeResponse.VehicleTypeData.EndAddress> endAddresss) {
        if(endAddresss == null || endAddresss.size() == 0){
            ToastUtils.showShortToast(mContext,"获取数据失败");
            return;
        }

        if(routes.size() > 0){
            routes.clear();
        }

        if(idRoutes.size() > 0){
            idRoutes.clear();
        }

        // This loop-local bean shadows the field, so each entry gets its own id object.
        for (int i = 0;i < endAddresss.size();i++){
            RouteAddress idBean = new RouteAddress();
            idBean.setProvinceId(endAddresss.get(i).getEndAddressProvinceid());
            idBean.setProvince(endAddresss.get(i).getEndAddressProvince());
            idBean.setCityId(endAddresss.get(i).getEndAddressCityid());
            idBean.setCity(endAddresss.get(i).getEndAddressCity());
            idBean.setAreaId(endAddresss.get(i).getEndAddressAreaid());
            idBean.setArea(endAddresss.get(i).getEndAddressArea());
            idRoutes.add(idBean);
            // The label is the narrowest level that has an id. For example, an entry with province
            // and city ids but an empty area id shows the city name.
            if(TextUtils.isEmpty(endAddresss.get(i).getEndAddressAreaid())){
                if(TextUtils.isEmpty(endAddresss.get(i).getEndAddressCityid())){
                    routes.add(endAddresss.get(i).getEndAddressProvince());
                }else {
                    routes.add(endAddresss.get(i).getEndAddressCity());
                }
            }else {
                routes.add(endAddresss.get(i).getEndAddressArea());
            }
        }
        // Only one or two server entries leave room for the placeholder. Three or more are shown
        // without one, so nothing further can be added. Here idBean is the shared field again,
        // because the loop variable is out of scope.
        if(endAddresss.size() < 3){
            routes.add("添加");
            idRoutes.add(idBean);
        }
    }

    /**
     * Same rebuild as handlerEndAddress, reading the start-address fields of the response.
     */
    private void handlerStartAddress(List<VehicleTypeResponse.VehicleTypeData.StartAddress> startAddresss) {
        if(startAddresss == null || startAddresss.size() == 0){
            ToastUtils.showShortToast(mContext,"获取数据失败");
            return;
        }

        if(routes.size() > 0){
            routes.clear();
        }

        if(idRoutes.size() > 0){
            idRoutes.clear();
        }

        for (int i = 0;i < startAddresss.size();i++){
            RouteAddress idBean = new RouteAddress();
            idBean.setProvinceId(startAddresss.get(i).getStartAddressProvinceid());
            idBean.setProvince(startAddresss.get(i).getStartAddressProvince());
            idBean.setCityId(startAddresss.get(i).getStartAddressCityid());
            idBean.setCity(startAddresss.get(i).getStartAddressCity());
            idBean.setAreaId(startAddresss.get(i).getStartAddressAreaid());
            idBean.setArea(startAddresss.get(i).getStartAddressArea());
            idRoutes.add(idBean);
            if(TextUtils.isEmpty(startAddresss.get(i).getStartAddressAreaid())){
                if(TextUtils.isEmpty(startAddresss.get(i).getStartAddressCityid())){
                    routes.add(startAddresss.get(i).getStartAddressProvince());
                }else {
                    routes.add(startAddresss.get(i).getStartAddressCity());
                }
            }else {
                routes.add(startAddresss.get(i).getStartAddressArea());
            }
        }
        // Appends the placeholder only when fewer than three entries arrived, pairing it with the
        // shared empty field bean.
        if(startAddresss.size() < 3){
            routes.add("添加");
            idRoutes.add(idBean);

        }


    }

    /**
     * Returns the live label list, not a copy, so changes by the caller show up in the adapter.
     */
    public List<String> getData() {
        return routes;
    }

    /**
     * With a null response, existing rows are kept and a placeholder is added only when the lists
     * are empty; the two lists are checked separately. A non-null response replaces the rows,
     * unless its address list is empty. The view is refreshed in every case.
     */
    public void setData(VehicleTypeResponse response) {
        if(response == null){
            if(routes.size() == 0){
                routes.add("添加");
            }

            if(idRoutes.size() == 0){
                idRoutes.add(idBean);
            }
        }else {
            handlerAddress(response);
        }
        notifyDataSetChanged();
    }

    public List<AddressGroup.StartAddress> getStartRouteAreas() {
        return startRouteAreas;
    }

    public List<AddressGroup.EndAddress> getEndRouteAreas() {
        return endRouteAreas;
    }

    /**
     * Rebuilds the flag's typed list from every row whose label is not the placeholder, copying
     * the ids at the same index. For example, routes ["X", "添加"] yields one StartAddress built
     * from idRoutes.get(0).
     */
    public void setListRouteAddress(){
        if(addressFlag == 0){
            startRouteAreas.clear();
            //保存出发地的数据
            for(int i = 0;i < routes.size();i++){
                if(!routes.get(i).equals("添加")){
                    AddressGroup.StartAddress routeArea = new AddressGroup.StartAddress();
                    routeArea.setStartAddressProvince(idRoutes.get(i).getProvince());
                    routeArea.setStartAddressProvinceid(idRoutes.get(i).getProvinceId());
                    routeArea.setStartAddressCity(idRoutes.get(i).getCity());
                    routeArea.setStartAddressCityid(idRoutes.get(i).getCityId());
                    routeArea.setStartAddressArea(idRoutes.get(i).getArea());
                    routeArea.setStartAddressAreaid(idRoutes.get(i).getAreaId());
                    startRouteAreas.add(routeArea);
                }
            }
        }else {
            endRouteAreas.clear();
            //保存目的地的数据
            for(int i = 0;i < routes.size();i++){
                if(!routes.get(i).equals("添加")){
                    AddressGroup.EndAddress routeArea = new AddressGroup.EndAddress();
                    routeArea.setEndAddressProvince(idRoutes.get(i).getProvince());
                    routeArea.setEndAddressProvinceid(idRoutes.get(i).getProvinceId());
                    routeArea.setEndAddressCity(idRoutes.get(i).getCity());
                    routeArea.setEndAddressCityid(idRoutes.get(i).getCityId());
                    routeArea.setEndAddressArea(idRoutes.get(i).getArea());
                    routeArea.setEndAddressAreaid(idRoutes.get(i).getAreaId());
                    endRouteAreas.add(routeArea);
                }
            }
        }

    }


    /**
     * Only dialogs opened after this call see the new value.
     */
    public void setAddressBean(AreaResponse addressBean) {
        this.addressBean = addressBean;
    }


    /**
     * Registers two callbacks on the dialog. Both edit routes and idRoutes in step, then refresh
     * and post the change event. position is the adapter position of the tapped placeholder row.
     * The items tree must be the same list the dialog was built from, because the index callback
     * resolves its indices against it.
     */
    private void setAddressListener2(AddressPickerDialog mPickerDialog, int position, List<ProvinceBean> items) {
        mPickerDialog.setAreaPickerViewCallback(indexs -> {
            // indexs[0], [1] and [2] select province, city and area in the items tree. A length-3
            // result is a full path, and any other length is handled as a province-only pick using
            // indexs[0].
            if (indexs.length == 3) {
                String cityName = items.get(indexs[0]).getChildren().get(indexs[1]).getLabel();
                String areaName = items.get(indexs[0]).getChildren().get(indexs[1]).getChildren().get(indexs[2]).getLabel();
                String areaCode = items.get(indexs[0]).getChildren().get(indexs[1]).getChildren().get(indexs[2]).getValue();

                // A placeholder at position 2 sits in the third slot, so the pick overwrites it in
                // place and the list stays at three rows.
                if(position == 2){//只有三个添加按钮时
                    RouteAddress idBean = new RouteAddress();
                    idBean.setProvinceId(items.get(indexs[0]).getValue());
                    idBean.setProvince(items.get(indexs[0]).getLabel());
                    idBean.setCityId(items.get(indexs[0]).getChildren().get(indexs[1]).getValue());
                    idBean.setCity(items.get(indexs[0]).getChildren().get(indexs[1]).getLabel());
                    // A "不限" area leaves the area id unset and labels the row with the city, so
                    // the entry covers the whole city.
                    if(areaName.equals("不限")){
                        routes.set(position,cityName);
                    }else{
                        idBean.setAreaId(areaCode);
                        idBean.setArea(items.get(indexs[0]).getChildren().get(indexs[1]).getChildren().get(indexs[2]).getLabel());
                        routes.set(position,items.get(indexs[0]).getChildren().get(indexs[1]).getChildren().get(indexs[2]).getLabel());
                    }

                    idRoutes.set(position,idBean);


                }else {//3个以下（点击添加按钮时）
                    RouteAddress idBean = new RouteAddress();
                    idBean.setProvinceId(items.get(indexs[0]).getValue());
                    idBean.setProvince(items.get(indexs[0]).getLabel());
                    idBean.setCityId(items.get(indexs[0]).getChildren().get(indexs[1]).getValue());
                    idBean.setCity(items.get(indexs[0]).getChildren().get(indexs[1]).getLabel());
                    if(areaName.equals("不限")){
                        routes.add(position,items.get(indexs[0]).getChildren().get(indexs[1]).getLabel());
                    }else{
                        idBean.setAreaId(areaCode);
                        idBean.setArea(items.get(indexs[0]).getChildren().get(indexs[1]).getChildren().get(indexs[2]).getLabel());
                        routes.add(position,areaName);
                    }
                    idRoutes.add(position,idBean);
                }

                // Duplicate checks run only once three rows exist. Two entries overlap when their
                // provinces match and either lacks a city id, or their cities match and either
                // lacks an area id, or their area ids are equal. The earlier of the two is then
                // removed from both lists.
                if(routes.size() == 3){

                    //移除重复项
                    if(TextUtils.isEmpty(idRoutes.get(2).getProvinceId())){

                        if(idRoutes.get(0).getProvinceId().equals(idRoutes.get(1).getProvinceId())){
                            if(TextUtils.isEmpty(idRoutes.get(0).getCityId()) || TextUtils.isEmpty(idRoutes.get(1).getCityId())){
                                idRoutes.remove(0);
                                routes.remove(0);
                            }else {
                                if(idRoutes.get(0).getCityId().equals(idRoutes.get(1).getCityId())){
                                    if(TextUtils.isEmpty(idRoutes.get(0).getAreaId()) || TextUtils.isEmpty(idRoutes.get(1).getAreaId())){
                                        idRoutes.remove(0);
                                        routes.remove(0);
                                    }else {
                                        if(idRoutes.get(0).getAreaId().equals(idRoutes.get(1).getAreaId())){
                                            idRoutes.remove(0);
                                            routes.remove(0);
                                        }
                                    }
                                }
                            }

                        }

                    }else{

                        // The new pick is in slot 2, so it is compared first with slot 0. Whether
                        // that removed a row decides which pair is checked next.
                        if(idRoutes.get(0).getProvinceId().equals(idRoutes.get(2).getProvinceId())){
                            if(TextUtils.isEmpty(idRoutes.get(0).getCityId()) || TextUtils.isEmpty(idRoutes.get(2).getCityId())){
                                idRoutes.remove(0);
                                routes.remove(0);
                            }else {
                                if(idRoutes.get(0).getCityId().equals(idRoutes.get(2).getCityId())){
                                    if(TextUtils.isEmpty(idRoutes.get(0).getAreaId()) || TextUtils.isEmpty(idRoutes.get(2).getAreaId())){
                                        idRoutes.remove(0);
                                        routes.remove(0);
                                    }else {
                                        if(idRoutes.get(0).getAreaId().equals(idRoutes.get(2).getAreaId())){
                                            idRoutes.remove(0);
                                            routes.remove(0);
                                        }
                                    }
                                }
                            }

                        }

                        // No removal yet: the new pick is still at index 2 and is compared with
                        // index 1. After a removal it has moved to index 1 and is compared with
                        // index 0.
                        if(idRoutes.size() == 3){
                            if(idRoutes.get(1).getProvinceId().equals(idRoutes.get(2).getProvinceId())){
                                if(TextUtils.isEmpty(idRoutes.get(1).getCityId()) || TextUtils.isEmpty(idRoutes.get(2).getCityId())){
                                    idRoutes.remove(1);
                                    routes.remove(1);
                                }else {
                                    if(idRoutes.get(1).getCityId().equals(idRoutes.get(2).getCityId())){
                                        if(TextUtils.isEmpty(idRoutes.get(1).getAreaId()) || TextUtils.isEmpty(idRoutes.get(2).getAreaId())){
                                            idRoutes.remove(1);
                                            routes.remove(1);
                                        }else {
                                            if(idRoutes.get(1).getAreaId().equals(idRoutes.get(2).getAreaId())){
                                                idRoutes.remove(1);
                                                routes.remove(1);
                                            }
                                        }
                                    }
                                }

                            }
                        }else {
                            if(idRoutes.get(0).getProvinceId().equals(idRoutes.get(1).getProvinceId())){
                                if(TextUtils.isEmpty(idRoutes.get(0).getCityId()) || TextUtils.isEmpty(idRoutes.get(1).getCityId())){
                                    idRoutes.remove(0);
                                    routes.remove(0);
                                }else {
                                    if(idRoutes.get(0).getCityId().equals(idRoutes.get(1).getCityId())){
                                        if(TextUtils.isEmpty(idRoutes.get(0).getAreaId()) || TextUtils.isEmpty(idRoutes.get(1).getAreaId())){
                                            idRoutes.remove(0);
                                            routes.remove(0);
                                        }else {
                                            if(idRoutes.get(0).getAreaId().equals(idRoutes.get(1).getAreaId())){
                                                idRoutes.remove(0);
                                                routes.remove(0);
                                            }
                                        }
                                    }
                                }

                            }
                        }


                    }


                    // Removals can leave fewer than three rows. The placeholder is appended again
                    // unless the last row already is one, which keeps a single placeholder at the
                    // end. This idBean is the shared field.
                    if (routes.size() < 3) {
                        if (!routes.get(routes.size() - 1).equals("添加")) {//如果最后一个位置不是添加的时候才添加
                            routes.add("添加");
                            idRoutes.add(idBean);
                        }
                    }
                }


            } else {
                // Province-only pick: the bean carries only the province id and name.
                String provinceName = items.get(indexs[0]).getLabel();//省
                String provinceId = items.get(indexs[0]).getValue();//省id

                if(position == 0){//第一个添加按钮
                    RouteAddress idBean = new RouteAddress();
                    idBean.setProvinceId(provinceId);
                    idBean.setProvince(provinceName);
                    idRoutes.add(position,idBean);
                    routes.add(position,provinceName);
                }else if(position == 1){//第二个添加按钮
                    RouteAddress idBean = new RouteAddress();
                    idBean.setProvinceId(provinceId);
                    idBean.setProvince(provinceName);
                    if(provinceId.equals(idRoutes.get(0).getProvinceId())){
                        routes.set(0,provinceName);
                        idRoutes.set(0,idBean);
                    }else {
                        routes.add(position,provinceName);
                        idRoutes.add(position,idBean);
                    }

                }else if(position == 2){//第三个添加按钮(先去重，去重成功在添加)
                    RouteAddress idBean = new RouteAddress();
                    idBean.setProvinceId(provinceId);
                    idBean.setProvince(provinceName);
                    routes.set(2, provinceName);
                    idRoutes.set(2,idBean);

                    if(provinceId.equals(idRoutes.get(0).getProvinceId())){
                        routes.remove(0);
                        idRoutes.remove(0);
                    }

                    if(idRoutes.size() == 3){
                        if(provinceId.equals(idRoutes.get(1).getProvinceId())){
                            routes.remove(1);
                            idRoutes.remove(1);
                        }
                    }else {
                        if(provinceId.equals(idRoutes.get(0).getProvinceId())){
                            routes.remove(0);
                            idRoutes.remove(0);
                        }
                    }

                    if (routes.size() < 3) {
                        if (!routes.get(routes.size() - 1).equals("添加")) {//如果最后一个位置不是添加的时候才添加
                            routes.add("添加");
                            idRoutes.add(this.idBean);
                        }
                    }
                }


            }
            // Each index pick ends here, whatever branch ran. Subscribers on the default bus get a
            // UserInfoEvent wrapping an Intent with action "route.address.ischanged".
            notifyDataSetChanged();
            EventBus.getDefault().post(new UserInfoEvent(new Intent("route.address.ischanged")));


        });

        //设置控件的监听1
        mPickerDialog.setOnSelectListener((provinceName, provinceCode, cityName, cityCode, areaName, areaCode) -> {
            // This callback branches on the current row count, not on position. One row means only
            // the placeholder is present. An empty cityName stands for a province-wide pick and
            // gives a province-level entry.
            if(routes.size() == 1){//只有一个添加按钮时（点击添加第一个添加按钮）
                //添加地址
                if(!TextUtils.isEmpty(cityName)){//不是不限时
                    RouteAddress idBean = new RouteAddress();
                    idBean.setProvinceId(provinceCode);
                    idBean.setProvince(provinceName);
                    idBean.setCityId(cityCode);
                    idBean.setCity(cityName);
                    idRoutes.add(position,idBean);
                    routes.add(position,cityName);

                }else {//名字是不限
                    RouteAddress idBean = new RouteAddress();
                    idBean.setProvinceId(provinceCode);
                    idBean.setProvince(provinceName);
                    idRoutes.add(position,idBean);
                    routes.add(position,provinceName);

                }
            }else if(routes.size() == 2){//只有两个添加按钮时
                //判断是哪个位置添加地址的，去重
                if(TextUtils.isEmpty(cityCode) || TextUtils.isEmpty(idRoutes.get(0).getCityId())){//省级操作时
                    if(provinceCode.equals(idRoutes.get(0).getProvinceId())){
                        RouteAddress idBean = new RouteAddress();
                        idBean.setProvinceId(provinceCode);
                        idBean.setProvince(provinceName);
                        if(!TextUtils.isEmpty(cityCode)){
                            idBean.setCityId(cityCode);
                            idBean.setCity(cityName);
                            routes.set(0,cityName);
                        }else {
                            routes.set(0,provinceName);
                        }
                        idRoutes.set(0,idBean);
                    }else {
                        RouteAddress idBean = new RouteAddress();
                        idBean.setProvinceId(provinceCode);
                        idBean.setProvince(provinceName);
                        if(!TextUtils.isEmpty(cityCode)){
                            idBean.setCityId(cityCode);
                            idBean.setCity(cityName);
                            routes.add(position,cityName);
                        }else {
                            routes.add(position,provinceName);
                        }
                        idRoutes.add(position,idBean);
                    }
                }else {//市级操作时
                    if(cityCode.equals(idRoutes.get(0).getCityId())){
                        RouteAddress idBean = new RouteAddress();
                        idBean.setProvinceId(provinceCode);
                        idBean.setProvince(provinceName);
                        idBean.setCityId(cityCode);
                        idBean.setCity(cityName);
                        idRoutes.set(0,idBean);
                        routes.set(0,cityName);
                    }else {
                        RouteAddress idBean = new RouteAddress();
                        idBean.setProvinceId(provinceCode);
                        idBean.setProvince(provinceName);
                        idBean.setCityId(cityCode);
                        idBean.setCity(cityName);
                        idRoutes.add(position,idBean);
                        routes.add(position,cityName);
                    }
                }


            }else  if(routes.size() == 3){//三个按钮全部出现时
                // With three rows, the pick overwrites slot 2, which is the placeholder, before
                // the duplicate checks run.
                RouteAddress idBean = new RouteAddress();
                idBean.setProvinceId(provinceCode);
                idBean.setProvince(provinceName);
                if(!TextUtils.isEmpty(cityCode)){
                    idBean.setCityId(cityCode);
                    idBean.setCity(cityName);
                    routes.set(2,cityName);
                }else {
                    routes.set(2,provinceName);
                }
                idRoutes.set(2,idBean);

                //定位去重位置
                if(!TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(idRoutes.get(0).getCityId())){//市级对比
                    if(cityCode.equals(idRoutes.get(0).getCityId())){
                        idRoutes.remove(0);
                        routes.remove(0);

                        if(TextUtils.isEmpty(idRoutes.get(0).getCityId()) || TextUtils.isEmpty(idRoutes.get(1).getCityId())){
                            if(idRoutes.get(1).getProvinceId().equals(idRoutes.get(0).getProvinceId())){
                                idRoutes.remove(0);
                                routes.remove(0);
                            }
                        }else {
                            if(idRoutes.get(1).getCityId().equals(idRoutes.get(0).getCityId())){
                                idRoutes.remove(0);
                                routes.remove(0);
                            }
                        }
                    }
                }else if(provinceCode.equals(idRoutes.get(0).getProvinceId())){//省级对比
                    idRoutes.remove(0);
                    routes.remove(0);

                    if(TextUtils.isEmpty(idRoutes.get(0).getCityId()) || TextUtils.isEmpty(idRoutes.get(1).getCityId())){
                        if(idRoutes.get(1).getProvinceId().equals(idRoutes.get(0).getProvinceId())){
                            idRoutes.remove(0);
                            routes.remove(0);
                        }
                    }else {
                        if(idRoutes.get(1).getCityId().equals(idRoutes.get(0).getCityId())){
                            idRoutes.remove(0);
                            routes.remove(0);
                        }
                    }
                }

                // Three rows still left means slot 0 was kept, so the pick is compared with slot
                // 1. Cities are compared when both have ids, and provinces otherwise.
                if (routes.size() == 3) {//去重出发地成功后再去重目的地

                    if(!TextUtils.isEmpty(cityCode) && !TextUtils.isEmpty(idRoutes.get(1).getCityId())){//去重目的地对比时01
                        if(cityCode.equals(idRoutes.get(1).getCityId())){
                            idRoutes.remove(1);
                            routes.remove(1);
                        }
                    }else {//去重目的地对比时00
                        if(provinceCode.equals(idRoutes.get(1).getProvinceId())){
                            idRoutes.remove(1);
                            routes.remove(1);
                        }
                    }

                }

                // Restores a single trailing placeholder after any removals, paired with the
                // shared empty bean.
                if (routes.size() < 3) {
                    if (!routes.get(routes.size() - 1).equals("添加")) {//如果最后一个位置不是添加的时候才添加
                        routes.add("添加");
                        idRoutes.add(this.idBean);
                    }
                }

            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new UserInfoEvent(new Intent("route.address.ischanged")));
        });

    }


    /**
     * Inflates with attachToRoot false, as RecyclerView expects, so the parent only supplies
     * layout params.
     */
    @Override
    public RouteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_route,parent,false);
        RouteViewHolder holder=new RouteViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RouteViewHolder holder, final int position) {
        holder.fillData(routes.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A placeholder tap opens the picker. A tap on any other row removes that entry.
                if(routes.get(position).equals("添加")){
                    String title = addressFlag == 0 ? "出发地" : "目的地";
                    // The two branches differ only in the last dialog argument: null, or the data
                    // of the stored AreaResponse.
                    if(addressBean == null){
                        // The province tree is parsed afresh, and the same list goes to both the
                        // dialog and setAddressListener2, so the callback indices resolve against
                        // what the user saw.
                        List<ProvinceBean> nativeAddresses = new Gson().fromJson(strJson, new TypeToken<List<ProvinceBean>>() {
                        }.getType());
                        AddressPickerDialog mPickerDialog = new AddressPickerDialog(mContext, R.style.Dialog, nativeAddresses,title, null);
                        mPickerDialog.setSelect();
                        mPickerDialog.show();

                        setAddressListener2(mPickerDialog,position,nativeAddresses);
                    }else {
                        List<ProvinceBean> nativeAddresses = new Gson().fromJson(strJson, new TypeToken<List<ProvinceBean>>() {
                        }.getType());
                        AddressPickerDialog mPickerDialog = new AddressPickerDialog(mContext, R.style.Dialog, nativeAddresses,
                                title, addressBean.getData());
                        mPickerDialog.setSelect();
                        mPickerDialog.show();

                        setAddressListener2(mPickerDialog,position,nativeAddresses);

                    }
                }else {
                    // Removes the entry from both lists at the same index to keep them aligned.
                    routes.remove(position);
                    idRoutes.remove(position);
                    notifyItemRemoved(position);
                    // Removing one of three real rows leaves two rows with no placeholder, so one
                    // is appended. An emptied list gets the placeholder back as its only row.
                    if(routes.size() == 0){//删除时判断添加按钮是否存在，不存在就添加
                        routes.add("添加");
                        idRoutes.add(idBean);
                    }else {
                        boolean flag = false;

                        for(int i = 0;i < routes.size();i++){
                            if(routes.get(i).equals("添加")){
                                flag = true;
                            }
                        }

                        if(!flag){
                            routes.add("添加");
                            idRoutes.add(idBean);
                        }

                    }

                    // Follows notifyItemRemoved with a full refresh, so captured positions are
                    // rebound, and posts the same change event as the picker callbacks.
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new UserInfoEvent(new Intent("route.address.ischanged")));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    /**
     * Its two views are injected by ButterKnife through the generated binding class when the
     * holder is constructed.
     */
    class RouteViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_route_name)
        TextView tvRouteName;
        @BindView(R.id.tv_remove)
        TextView tvRemove;

        public RouteViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The placeholder row gets the red text and background with the remove label hidden. Every
         * other row gets the neutral style with the remove label shown.
         */
        private void fillData(String s) {
            tvRouteName.setText(s);

            if(s.equals("添加")){
                tvRouteName.setTextColor(Color.parseColor("#ff3030"));
                itemView.setBackgroundResource(R.drawable.shape_3dp_fcf5_ff3030);
                tvRemove.setVisibility(View.GONE);
            }else {
                tvRouteName.setTextColor(Color.parseColor("#333333"));
                itemView.setBackgroundResource(R.drawable.shape_3dp_white_ebebeb);
                tvRemove.setVisibility(View.VISIBLE);
            }
        }

    }




}
