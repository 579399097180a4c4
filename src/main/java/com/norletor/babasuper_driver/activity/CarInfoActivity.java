/*
 * Shows a driver's vehicle details and lets the driver change the car length and type. initView
 * binds the views and parses the cached dictionary data, and initData posts a fetch tagged 0.
 * onResponse fills in the plate, colour, length/type, volume, load and certification status from
 * that reply. Picking a length and type in the popup posts an update tagged 1, and its reply
 * refreshes volume and load. The stored status decides where a tap on the status row leads, and
 * returning from either certification screen fetches again.
 */
package com.norletor.babasuper_driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalrotia.mylibrary.AppManager;
import com.zalrotia.mylibrary.http.HttpUtils;
import com.zalrotia.mylibrary.util.SpUtils;
import com.zalrotia.mylibrary.util.CommonUtils;
import com.norletor.babasuper_driver.BaseFragmentActivity;
import com.norletor.babasuper_driver.R;
import com.norletor.babasuper_driver.bean.VehicleResponse;
import com.norletor.babasuper_driver.bean.DictionaryResponse;
import com.norletor.babasuper_driver.bean.ApiResult2;
import com.norletor.babasuper_driver.custom_widget.CarLengthCarTypeSelector;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 车辆信息
 */
public class CarInfoActivity extends BaseFragmentActivity {
	@BindView(R.id.iv_back_arrow)
	ImageView ivBackArrow;// 关闭
	@BindView(R.id.tv_title_text_center)
	TextView tvTitleTextCenter;// 标题
	@BindView(R.id.iv_more)
	ImageView ivMore;// 更多
	@BindView(R.id.tv_car_num)
	TextView tvCarNum;//车牌号
	@BindView(R.id.tv_car_type)
	TextView tvCarType;//车牌颜色
	@BindView(R.id.tv_car_length_type)
	TextView tvCarLengthType;//车长车型
	@BindView(R.id.tv_weight)
	TextView tvWeight;//载重
	@BindView(R.id.tv_volume)
	TextView tvVolume;//体积
	@BindView(R.id.tv_car_status)
	TextView tvCarStatus;
	/**
	 * Certification status from the last car-info reply, read by onClick; it is null until a
	 * successful fetch, so taps on the status row are ignored before then.
	 */
	private String status;
	//车辆长度车型
	private PopupWindow carLength_popupWindow;
	/**
	 * Created together with carLength_popupWindow on the first selection and reused afterwards;
	 * both stay null while no dictionary data is loaded.
	 */
	private CarLengthCarTypeSelector carLength_carType_popwindows;
	/**
	 * Length and type choices parsed from the locally cached dictionary in initView; it stays null
	 * when nothing is cached or reading fails, and then the length/type row ignores taps.
	 */
	private DictionaryResponse realNameBasicDataBean;
	/**
	 * Reused for the length/type label across car-info replies instead of allocating a new builder
	 * each time.
	 */
	private StringBuilder builder = new StringBuilder();

	@Override
	public void initData() {
		super.initData();
		initRequest();
	}

	/**
	 * Sends the chosen length and type ids with the stored token and user id; the reply is handled
	 * by case 1 of onResponse.
	 */
	private void editCarInfoRequest(String carLengthIds,String carTypeIds) {
		Map<String, String> map = new HashMap<>();
		map.put("token", SpUtils.getString(this, "token"));
		map.put("userId", SpUtils.getString(this, "userId"));
		map.put("carLengthId",carLengthIds);
		map.put("carTypeId",carTypeIds);

		HttpUtils.doPost("https://api.example/app/driverBaseInfo/updateCarInfo.do", map, 1, this, true);

	}

	private void initRequest() {
		Map<String, String> map = new HashMap<>();
		map.put("token", SpUtils.getString(this, "token"));
		map.put("userId", SpUtils.getString(this, "userId"));

		HttpUtils.doPost("https://api.example/app/driverBaseInfo/getCarInfo.do",map,0,this,true );
	}

	//选择车型车长
	private void selectCarTypeLength(){
		// Without dictionary data there is nothing to offer, so the tap does nothing.
		if(realNameBasicDataBean==null){
			return;
		}
		if(carLength_carType_popwindows==null){
			carLength_carType_popwindows =new CarLengthCarTypeSelector();
			carLength_popupWindow= carLength_carType_popwindows.creteCarLengthPopWindow(this,realNameBasicDataBean.getResult(),null,null);
		}
		// Each tap toggles the popup: when hidden it is shown at the bottom with the window
		// dimmed, otherwise it is dismissed.
		if(!carLength_popupWindow.isShowing()){
			//弹窗透明度
			setBackgroundAlpha(0.5f);
			carLength_popupWindow.showAtLocation(tvCarLengthType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);//弹出位置
		}else{
			carLength_popupWindow.dismiss();
		}
		// A choice counts only when both length and type are non-empty, e.g. type "厢式" and length
		// "4.2" show "厢式 4.2米", post the two ids and close the popup.
		carLength_carType_popwindows.setOnchangeListener(new CarLengthCarTypeSelector.CarTypeLengthListener() {
			@Override
			public void getText(String length,String id,String type,String tyId) {
				if(!TextUtils.isEmpty(length)&&!TextUtils.isEmpty(type)){
					tvCarLengthType.setText(type + " " + length +"米");
					editCarInfoRequest(id,tyId);
					carLength_popupWindow.dismiss();
				}else{
					showToast("请选择车长车型");
				}
			}
		});

		// Restores full opacity whenever the popup closes, whether after a choice or by a toggle
		// tap.
		carLength_popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));
	}

	@Override
	public void initView() {
		setContentView(R.layout.activity_car_info);
		ButterKnife.bind(this);
		tvTitleTextCenter.setText("车辆信息");
		//用户认证数据初始化
		try {
			// Dictionary cached locally under this key; an empty result or an IOException leaves
			// realNameBasicDataBean null.
			String json = CommonUtils.loadData(this, "RealName_BasicData");
			if(!TextUtils.isEmpty(json)){
				realNameBasicDataBean = AppManager.getInstance().gson.fromJson(json, DictionaryResponse.class);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Refetches on return from either certification screen, whatever the resultCode, so the
		// status row shows the latest state.
		if(requestCode ==0||requestCode==1){
			//认证页面返回后刷新界面
			initRequest();
		}
	}

	@OnClick({R.id.iv_back_arrow, R.id.tv_car_length_type, R.id.tv_car_status})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_back_arrow://关闭当前界面
				finish();
				break;
			case R.id.tv_car_length_type://车辆类型
				selectCarTypeLength();
				break;
			case R.id.tv_car_status://认证状态
				if(TextUtils.isEmpty(status)){
					return;
				}
				// "0" means already submitted; "1" opens car certification with request code 0,
				// and any other value opens user certification with request code 1.
				if(status.equals("0")){
					showToast("您已提交认证信息！");
				}else if(status.equals("1")){
					Intent mide = new Intent(this, DriverCarCerActivity.class);
					startActivityForResult(mide,0);
				}else{
					Intent mid = new Intent(this, UserCerActivity.class);
					startActivityForResult(mid,1);
				}
				break;
		}
	}
	/**
	 * 改变背景的透明度
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		lp.alpha = bgAlpha;
		this.getWindow().setAttributes(lp);
	}
	@Override
	public void onResponse(JSONObject response, int requestType) {
		switch (requestType) {
			case 0://车辆信息
				ApiResult2 carInfo = getGson().fromJson(response.toString(), ApiResult2.class);
				if (carInfo == null) {
					return;
				}
				if (carInfo.getResultCode().equals("200")) {
					ApiResult2.VehicleInfo infoBean = carInfo.getResult();
					if(!TextUtils.isEmpty(infoBean.getPlateCode())){
						tvCarNum.setText(infoBean.getPlateCode());
					}
					// Cleared so a refetch rebuilds the label instead of appending; e.g. type "厢式"
					// and length "4.2" give "厢式  4.2米", and if both are empty the label is just
					// "米".
					if (builder.length()>0){
						builder.delete(0,builder.length());
					}
					if (!TextUtils.isEmpty(infoBean.getVehicleType())){
						builder.append(infoBean.getVehicleType());
					}
					if (!TextUtils.isEmpty(infoBean.getLength())){
						builder.append("  ");
						builder.append(infoBean.getLength());
					}
					tvCarLengthType.setText( builder.toString() + "米");
					tvCarType.setText(carInfo.getResult().getPlateCodeColor() + " ");
					// A zero volume or load leaves the view's existing text unchanged.
					if (infoBean.getVolume()!=0){
						tvVolume.setText(String.valueOf(infoBean.getVolume())+"方");

					}
					if (infoBean.getLoad()!=0){
						tvWeight.setText(String.valueOf(infoBean.getLoad())+"吨");
					}
					status=infoBean.getAuthentication();
					// With no status the row keeps its previous text, and onClick ignores taps on
					// it.
					if(TextUtils.isEmpty(status)){
						return;
					}
					if (status.equals("0")) {
						tvCarStatus.setText("已认证");
						tvCarStatus.setTextColor(getResources().getColor(R.color.color_3baf34));
					}else{
						tvCarStatus.setText("未认证");
					}
				}
				break;
			case 1:
				// The update reply carries fresh volume and load; for a code other than "200" the
				// server message is shown instead.
				VehicleResponse response2 = getGson().fromJson(response.toString(),VehicleResponse.class);
				if (response2 == null) {
					return;
				}
				if (response2.getResultCode().equals("200")) {
					if (response2.getResult().getVolume()!=0){
						tvVolume.setText(String.valueOf(response2.getResult().getVolume())+"方");
					}
					if (response2.getResult().getLoad()!=0){
						tvWeight.setText(String.valueOf(response2.getResult().getLoad())+"吨");
					}
				}else{
					showToast(response2.getMsg() + " ");
				}
				break;
			default:
				break;

		}
	}
}
