/*
 * Holds one paged goods-list reply: top-level counters, a message, a result code and a nested
 * result that carries a list of goods records. The three classes nest inside one another.
 * GoodsListResponse2 holds one GoodsListResult, which holds a list of GoodsInfo. Each class has
 * only private fields with matching getters and setters, with no logic, checks or defaults beyond
 * Java's own. Values go in through the setters and come out through the getters, so no call order
 * is required. Nothing is synchronized, so sharing an instance across threads needs outside
 * locking.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one. After it runs, count and
 * pageCount are 0 and msg, result and resultCode are null until set.
 */
public class GoodsListResponse2 {

	/**
	 * count is kept apart from the nested list. Nothing here compares it with goodsInfoListCount
	 * or with the list size, so only the list's own size is sure to match the records actually
	 * held.
	 */
	private int count;
	private String msg;
	/**
	 * Stored as given with no link to count. For example, count 45 and pageCount 3 are accepted
	 * together with any list length, since no setter derives one value from another.
	 */
	private int pageCount;
	/**
	 * result stays null when never set, so callers that chain getResult().getGoodsInfoList() must
	 * check both steps for null.
	 */
	private GoodsListResult result;
	/**
	 * resultCode is a String, so comparing it needs equals rather than ==. A null code, which is
	 * what an unset field holds, must be handled before calling methods on it.
	 */
	private String resultCode;
	/**
	 * Returns 0 both when the count was set to 0 and when it was never set, so the two cases can't
	 * be told apart from here.
	 */
	public int getCount() {
		return count;
	}
	public String getMsg() {
		return msg;
	}
	public int getPageCount() {
		return pageCount;
	}
	/**
	 * Returns the same nested object that was stored, so changes made through it show up in this
	 * response too.
	 */
	public GoodsListResult getResult() {
		return result;
	}
	public String getResultCode() {
		return resultCode;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}
	/**
	 * Accepts null and stores it as is; no check is made.
	 */
	public void setResult(GoodsListResult result) {
		this.result = result;
	}
	public void setResultCode(String resultCode) {
		this.resultCode = resultCode;
	}
	/**
	 * Static nested class, so it can be created without an outer GoodsListResponse2 instance. It
	 * has only the implicit no-argument constructor.
	 */
	public static class GoodsListResult {
		/**
		 * Null until set. getGoodsInfoList returns this same reference, so adding or removing
		 * through the returned list changes this object.
		 */
		private List<GoodsInfo> goodsInfoList;
		/**
		 * A separate int that no code here ties to goodsInfoList. Setting a list of 20 items
		 * leaves this at its prior value, which is 0 if it was never set.
		 */
		private int goodsInfoListCount;
		public List<GoodsInfo> getGoodsInfoList() {
			return goodsInfoList;
		}
		public int getGoodsInfoListCount() {
			return goodsInfoListCount;
		}
		/**
		 * Stores the caller's list without copying it here, so later edits the caller makes to
		 * that list are seen through the getter.
		 */
		public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
			this.goodsInfoList = goodsInfoList;
		}
		public void setGoodsInfoListCount(int goodsInfoListCount) {
			this.goodsInfoListCount = goodsInfoListCount;
		}
		/**
		 * Flat per-entry record of address, location, vehicle, price, status and contact fields.
		 * It is static and has only the implicit no-argument constructor. Until set, every String
		 * is null, every int and long is 0 and every double is 0.0. No equals or hashCode is
		 * defined, so two records with identical fields are unequal under equals unless they are
		 * the same object.
		 */
		public static class GoodsInfo {
			private String avatorurl;
			private String closeTime;
			private String collectGoodStatus;
			private String contactsCount;
			/**
			 * createTime and updateTime are long, while the other time fields such as closeTime,
			 * releaseTime and refreshTime are Strings, so comparing or sorting across them needs a
			 * parse step first.
			 */
			private long createTime;
			private String currentCity;
			private String currentCityId;
			private String dealCount;
			/**
			 * Both dispatch dates are kept as raw Strings. Nothing here checks that start precedes
			 * end or that either one parses.
			 */
			private String dispatchDate_end;
			private String dispatchDate_start;
			/**
			 * The end address is split into parallel name and id Strings at province, city and
			 * area level. Nothing keeps a name in step with its id, so updating one without the
			 * other leaves them mismatched.
			 */
			private String endAddress;
			private String endAddressArea;
			private String endAddressAreaid;
			private String endAddressCity;
			private String endAddressCityid;
			private String endAddressProvince;
			private String endAddressProvinceid;
			/**
			 * endAroundDistance is an int while startEndDistance and userEndDistance are Strings,
			 * so arithmetic mixing them needs the String ones parsed first.
			 */
			private int endAroundDistance;
			/**
			 * endLat and endLon read 0.0 when unset, which is also a valid coordinate, so an unset
			 * point can't be told from one at 0,0 by value alone.
			 */
			private double endLat;
			private double endLon;
			/**
			 * Held as a String, not a number. Any sum or comparison of charges needs parsing and a
			 * choice about null or non-numeric text.
			 */
			private String freighCharges;
			private String freightType;
			private String goodSurTraffic;
			private String goodsBulk;
			private String goodsBulkSmall;
			private String goodsName;
			private String goodsRealMobile;
			private String goodsRealName;
			private String goodsSoruceType;
			private String goodsStartDate;
			private String goodsStatus;
			private String goodsTraffic;
			private String goodsTrafficSmall;
			private String goodsTypeCode;
			private String goodsTypeName;
			/**
			 * id and userId are int, so 0 stands both for unset and for an actual 0 value.
			 */
			private int id;
			private String idcard;
			private String importflag;
			private String informationMoney;
			private String invalid;
			private String invitecode;
			private String invoicesAddress;
			private String invoicesTitle;
			private String isCityWideShow;
			private String isComplaint;
			private String isPayMargin;
			private String isUserPayMargin;
			private String isneedReceipt;
			private String isopenInvoices;
			private String lockStatus;
			private String mobile;
			/**
			 * needMargin is an int while isPayMargin and isUserPayMargin are Strings, so code
			 * combining them reads two different representations.
			 */
			private int needMargin;
			private String orderStatus;
			private String priceType;
			private String queryBeginTime;
			private String queryEndTime;
			private String queryVehicleLengthId;
			private String queryVehicleTypeId;
			private String realName;
			private String refreshFlag;
			private String refreshTime;
			private String relativeDate;
			private String releasePhotoUrl;
			private String releaseTime;
			private String remark;
			/**
			 * Defaults to 0 when never set, the same as an explicit zero.
			 */
			private int resendNum;
			private String route;
			private String score;
			private String sortType;
			private String startAddress;
			private String startAddressArea;
			private String startAddressAreaid;
			private String startAddressCity;
			private String startAddressCityid;
			private String startAddressProvince;
			private String startAddressProvinceid;
			private int startAroundDistance;
			private String startEndDistance;
			/**
			 * startLat and startLon are doubles while userLat and userLon are Strings. Any
			 * distance between the user and the start point must parse the user pair first and
			 * handle a null pair.
			 */
			private double startLat;
			private double startLon;
			private String status;
			private String timeQuantum;
			private String timeQuantumCn;
			private String transportType;
			private long updateTime;
			private String userEndDistance;
			private int userId;
			private String userLat;
			private String userLon;
			private String userType;
			/**
			 * vehicleLength and vehicleLengthCode are independent Strings, and so are vehicleType
			 * and vehicleTypeCode. Setting a code does not fill in its matching text, nor the
			 * reverse.
			 */
			private String vehicleLength;
			private String vehicleLengthCode;
			private String vehicleType;
			private String vehicleTypeCode;
			/**
			 * viewCount, dealCount and contactsCount are Strings, so code that adds to them must
			 * parse the text and write back a String.
			 */
			private String viewCount;
			private String vipSourceCode;
			
			/**
			 * Each getter from here returns its field exactly as stored. String getters can return
			 * null, and numeric ones return 0 or 0.0 when the field was never set.
			 */
			public String getAvatorurl() {
				return avatorurl;
			}
			public String getCloseTime() {
				return closeTime;
			}
			public String getCollectGoodStatus() {
				return collectGoodStatus;
			}
			public String getContactsCount() {
				return contactsCount;
			}
			public long getCreateTime() {
				return createTime;
			}
			public String getCurrentCity() {
				return currentCity;
			}
			public String getCurrentCityId() {
				return currentCityId;
			}
			public String getDealCount() {
				return dealCount;
			}
			public String getDispatchDate_end() {
				return dispatchDate_end;
			}
			public String getDispatchDate_start() {
				return dispatchDate_start;
			}
			public String getEndAddress() {
				return endAddress;
			}
			public String getEndAddressArea() {
				return endAddressArea;
			}
			public String getEndAddressAreaid() {
				return endAddressAreaid;
			}
			public String getEndAddressCity() {
				return endAddressCity;
			}
			public String getEndAddressCityid() {
				return endAddressCityid;
			}
			public String getEndAddressProvince() {
				return endAddressProvince;
			}
			public String getEndAddressProvinceid() {
				return endAddressProvinceid;
			}
			public int getEndAroundDistance() {
				return endAroundDistance;
			}
			public double getEndLat() {
				return endLat;
			}
			public double getEndLon() {
				return endLon;
			}
			public String getFreighCharges() {
				return freighCharges;
			}
			public String getFreightType() {
				return freightType;
			}
			public String getGoodSurTraffic() {
				return goodSurTraffic;
			}
			public String getGoodsBulk() {
				return goodsBulk;
			}
			public String getGoodsBulkSmall() {
				return goodsBulkSmall;
			}
			public String getGoodsName() {
				return goodsName;
			}
			public String getGoodsRealMobile() {
				return goodsRealMobile;
			}
			public String getGoodsRealName() {
				return goodsRealName;
			}
			public String getGoodsSoruceType() {
				return goodsSoruceType;
			}
			public String getGoodsStartDate() {
				return goodsStartDate;
			}
			public String getGoodsStatus() {
				return goodsStatus;
			}
			public String getGoodsTraffic() {
				return goodsTraffic;
			}
			public String getGoodsTrafficSmall() {
				return goodsTrafficSmall;
			}
			public String getGoodsTypeCode() {
				return goodsTypeCode;
			}
			public String getGoodsTypeName() {
				return goodsTypeName;
			}
			public int getId() {
				return id;
			}
			public String getIdcard() {
				return idcard;
			}
			public String getImportflag() {
				return importflag;
			}
			public String getInformationMoney() {
				return informationMoney;
			}
			public String getInvalid() {
				return invalid;
			}
			public String getInvitecode() {
				return invitecode;
			}
			public String getInvoicesAddress() {
				return invoicesAddress;
			}
			public String getInvoicesTitle() {
				return invoicesTitle;
			}
			public String getIsCityWideShow() {
				return isCityWideShow;
			}
			public String getIsComplaint() {
				return isComplaint;
			}
			public String getIsPayMargin() {
				return isPayMargin;
			}
			public String getIsUserPayMargin() {
				return isUserPayMargin;
			}
			public String getIsneedReceipt() {
				return isneedReceipt;
			}
			public String getIsopenInvoices() {
				return isopenInvoices;
			}
			public String getLockStatus() {
				return lockStatus;
			}
			public String getMobile() {
				return mobile;
			}
			public int getNeedMargin() {
				return needMargin;
			}
			public String getOrderStatus() {
				return orderStatus;
			}
			public String getPriceType() {
				return priceType;
			}
			public String getQueryBeginTime() {
				return queryBeginTime;
			}
			public String getQueryEndTime() {
				return queryEndTime;
			}
			public String getQueryVehicleLengthId() {
				return queryVehicleLengthId;
			}
			public String getQueryVehicleTypeId() {
				return queryVehicleTypeId;
			}
			public String getRealName() {
				return realName;
			}
			public String getRefreshFlag() {
				return refreshFlag;
			}
			public String getRefreshTime() {
				return refreshTime;
			}
			public String getRelativeDate() {
				return relativeDate;
			}
			public String getReleasePhotoUrl() {
				return releasePhotoUrl;
			}
			public String getReleaseTime() {
				return releaseTime;
			}
			public String getRemark() {
				return remark;
			}
			public int getResendNum() {
				return resendNum;
			}
			public String getRoute() {
				return route;
			}
			public String getScore() {
				return score;
			}
			public String getSortType() {
				return sortType;
			}
			public String getStartAddress() {
				return startAddress;
			}
			public String getStartAddressArea() {
				return startAddressArea;
			}
			public String getStartAddressAreaid() {
				return startAddressAreaid;
			}
			public String getStartAddressCity() {
				return startAddressCity;
			}
			public String getStartAddressCityid() {
				return startAddressCityid;
			}
			public String getStartAddressProvince() {
				return startAddressProvince;
			}
			public String getStartAddressProvinceid() {
				return startAddressProvinceid;
			}
			public int getStartAroundDistance() {
				return startAroundDistance;
			}
			public String getStartEndDistance() {
				return startEndDistance;
			}
			public double getStartLat() {
				return startLat;
			}
			public double getStartLon() {
				return startLon;
			}
			public String getStatus() {
				return status;
			}
			public String getTimeQuantum() {
				return timeQuantum;
			}
			public String getTimeQuantumCn() {
				return timeQuantumCn;
			}
			public String getTransportType() {
				return transportType;
			}
			public long getUpdateTime() {
				return updateTime;
			}
			public String getUserEndDistance() {
				return userEndDistance;
			}
			public int getUserId() {
				return userId;
			}
			public String getUserLat() {
				return userLat;
			}
			public String getUserLon() {
				return userLon;
			}
			public String getUserType() {
				return userType;
			}
			public String getVehicleLength() {
				return vehicleLength;
			}
			public String getVehicleLengthCode() {
				return vehicleLengthCode;
			}
			public String getVehicleType() {
				return vehicleType;
			}
			public String getVehicleTypeCode() {
				return vehicleTypeCode;
			}
			public String getViewCount() {
				return viewCount;
			}
			public String getVipSourceCode() {
				return vipSourceCode;
			}
			/**
			 * Each setter from here stores its argument directly, with no validation, trimming or
			 * parsing. Empty strings, null and out-of-range numbers pass through unchanged, and a
			 * later call simply overwrites the earlier value.
			 */
			public void setAvatorurl(String avatorurl) {
				this.avatorurl = avatorurl;
			}
			public void setCloseTime(String closeTime) {
				this.closeTime = closeTime;
			}
			public void setCollectGoodStatus(String collectGoodStatus) {
				this.collectGoodStatus = collectGoodStatus;
			}
			public void setContactsCount(String contactsCount) {
				this.contactsCount = contactsCount;
			}
			public void setCreateTime(long createTime) {
				this.createTime = createTime;
			}
			public void setCurrentCity(String currentCity) {
				this.currentCity = currentCity;
			}
			public void setCurrentCityId(String currentCityId) {
				this.currentCityId = currentCityId;
			}
			public void setDealCount(String dealCount) {
				this.dealCount = dealCount;
			}
			public void setDispatchDate_end(String dispatchDate_end) {
				this.dispatchDate_end = dispatchDate_end;
			}
			public void setDispatchDate_start(String dispatchDate_start) {
				this.dispatchDate_start = dispatchDate_start;
			}
			public void setEndAddress(String endAddress) {
				this.endAddress = endAddress;
			}
			public void setEndAddressArea(String endAddressArea) {
				this.endAddressArea = endAddressArea;
			}
			public void setEndAddressAreaid(String endAddressAreaid) {
				this.endAddressAreaid = endAddressAreaid;
			}
			public void setEndAddressCity(String endAddressCity) {
				this.endAddressCity = endAddressCity;
			}
			public void setEndAddressCityid(String endAddressCityid) {
				this.endAddressCityid = endAddressCityid;
			}
			public void setEndAddressProvince(String endAddressProvince) {
				this.endAddressProvince = endAddressProvince;
			}
			public void setEndAddressProvinceid(String endAddressProvinceid) {
				this.endAddressProvinceid = endAddressProvinceid;
			}
			public void setEndAroundDistance(int endAroundDistance) {
				this.endAroundDistance = endAroundDistance;
			}
			/**
			 * Any double is kept, including NaN or values outside the usual latitude range; no
			 * bound is enforced here.
			 */
			public void setEndLat(double endLat) {
				this.endLat = endLat;
			}
			public void setEndLon(double endLon) {
				this.endLon = endLon;
			}
			public void setFreighCharges(String freighCharges) {
				this.freighCharges = freighCharges;
			}
			public void setFreightType(String freightType) {
				this.freightType = freightType;
			}
			public void setGoodSurTraffic(String goodSurTraffic) {
				this.goodSurTraffic = goodSurTraffic;
			}
			public void setGoodsBulk(String goodsBulk) {
				this.goodsBulk = goodsBulk;
			}
			public void setGoodsBulkSmall(String goodsBulkSmall) {
				this.goodsBulkSmall = goodsBulkSmall;
			}
			public void setGoodsName(String goodsName) {
				this.goodsName = goodsName;
			}
			public void setGoodsRealMobile(String goodsRealMobile) {
				this.goodsRealMobile = goodsRealMobile;
			}
			public void setGoodsRealName(String goodsRealName) {
				this.goodsRealName = goodsRealName;
			}
			public void setGoodsSoruceType(String goodsSoruceType) {
				this.goodsSoruceType = goodsSoruceType;
			}
			public void setGoodsStartDate(String goodsStartDate) {
				this.goodsStartDate = goodsStartDate;
			}
			public void setGoodsStatus(String goodsStatus) {
				this.goodsStatus = goodsStatus;
			}
			public void setGoodsTraffic(String goodsTraffic) {
				this.goodsTraffic = goodsTraffic;
			}
			public void setGoodsTrafficSmall(String goodsTrafficSmall) {
				this.goodsTrafficSmall = goodsTrafficSmall;
			}
			public void setGoodsTypeCode(String goodsTypeCode) {
				this.goodsTypeCode = goodsTypeCode;
			}
			public void setGoodsTypeName(String goodsTypeName) {
				this.goodsTypeName = goodsTypeName;
			}
			/**
			 * No uniqueness is enforced. Two GoodsInfo objects can hold the same id, so code that
			 * removes duplicates from a list must do so itself.
			 */
			public void setId(int id) {
				this.id = id;
			}
			public void setIdcard(String idcard) {
				this.idcard = idcard;
			}
			public void setImportflag(String importflag) {
				this.importflag = importflag;
			}
			public void setInformationMoney(String informationMoney) {
				this.informationMoney = informationMoney;
			}
			public void setInvalid(String invalid) {
				this.invalid = invalid;
			}
			public void setInvitecode(String invitecode) {
				this.invitecode = invitecode;
			}
			public void setInvoicesAddress(String invoicesAddress) {
				this.invoicesAddress = invoicesAddress;
			}
			public void setInvoicesTitle(String invoicesTitle) {
				this.invoicesTitle = invoicesTitle;
			}
			public void setIsCityWideShow(String isCityWideShow) {
				this.isCityWideShow = isCityWideShow;
			}
			public void setIsComplaint(String isComplaint) {
				this.isComplaint = isComplaint;
			}
			public void setIsPayMargin(String isPayMargin) {
				this.isPayMargin = isPayMargin;
			}
			public void setIsUserPayMargin(String isUserPayMargin) {
				this.isUserPayMargin = isUserPayMargin;
			}
			public void setIsneedReceipt(String isneedReceipt) {
				this.isneedReceipt = isneedReceipt;
			}
			public void setIsopenInvoices(String isopenInvoices) {
				this.isopenInvoices = isopenInvoices;
			}
			public void setLockStatus(String lockStatus) {
				this.lockStatus = lockStatus;
			}
			public void setMobile(String mobile) {
				this.mobile = mobile;
			}
			public void setNeedMargin(int needMargin) {
				this.needMargin = needMargin;
			}
			public void setOrderStatus(String orderStatus) {
				this.orderStatus = orderStatus;
			}
			public void setPriceType(String priceType) {
				this.priceType = priceType;
			}
			public void setQueryBeginTime(String queryBeginTime) {
				this.queryBeginTime = queryBeginTime;
			}
			public void setQueryEndTime(String queryEndTime) {
				this.queryEndTime = queryEndTime;
			}
			public void setQueryVehicleLengthId(String queryVehicleLengthId) {
				this.queryVehicleLengthId = queryVehicleLengthId;
			}
			public void setQueryVehicleTypeId(String queryVehicleTypeId) {
				this.queryVehicleTypeId = queryVehicleTypeId;
			}
			public void setRealName(String realName) {
				this.realName = realName;
			}
			public void setRefreshFlag(String refreshFlag) {
				this.refreshFlag = refreshFlag;
			}
			public void setRefreshTime(String refreshTime) {
				this.refreshTime = refreshTime;
			}
			public void setRelativeDate(String relativeDate) {
				this.relativeDate = relativeDate;
			}
			public void setReleasePhotoUrl(String releasePhotoUrl) {
				this.releasePhotoUrl = releasePhotoUrl;
			}
			public void setReleaseTime(String releaseTime) {
				this.releaseTime = releaseTime;
			}
			public void setRemark(String remark) {
				this.remark = remark;
			}
			public void setResendNum(int resendNum) {
				this.resendNum = resendNum;
			}
			public void setRoute(String route) {
				this.route = route;
			}
			public void setScore(String score) {
				this.score = score;
			}
			public void setSortType(String sortType) {
				this.sortType = sortType;
			}
			public void setStartAddress(String startAddress) {
				this.startAddress = startAddress;
			}
			public void setStartAddressArea(String startAddressArea) {
				this.startAddressArea = startAddressArea;
			}
			public void setStartAddressAreaid(String startAddressAreaid) {
				this.startAddressAreaid = startAddressAreaid;
			}
			public void setStartAddressCity(String startAddressCity) {
				this.startAddressCity = startAddressCity;
			}
			public void setStartAddressCityid(String startAddressCityid) {
				this.startAddressCityid = startAddressCityid;
			}
			public void setStartAddressProvince(String startAddressProvince) {
				this.startAddressProvince = startAddressProvince;
			}
			public void setStartAddressProvinceid(String startAddressProvinceid) {
				this.startAddressProvinceid = startAddressProvinceid;
			}
			public void setStartAroundDistance(int startAroundDistance) {
				this.startAroundDistance = startAroundDistance;
			}
			/**
			 * Takes a String, so a numeric distance must be converted first; for example,
			 * String.valueOf(12.5) stores "12.5" as text.
			 */
			public void setStartEndDistance(String startEndDistance) {
				this.startEndDistance = startEndDistance;
			}
			public void setStartLat(double startLat) {
				this.startLat = startLat;
			}
			public void setStartLon(double startLon) {
				this.startLon = startLon;
			}
			/**
			 * status, goodsStatus, orderStatus and lockStatus are four independent Strings;
			 * setting one does not change any other.
			 */
			public void setStatus(String status) {
				this.status = status;
			}
			public void setTimeQuantum(String timeQuantum) {
				this.timeQuantum = timeQuantum;
			}
			public void setTimeQuantumCn(String timeQuantumCn) {
				this.timeQuantumCn = timeQuantumCn;
			}
			public void setTransportType(String transportType) {
				this.transportType = transportType;
			}
			/**
			 * Nothing updates this automatically when other setters run. A caller that changes a
			 * record and wants the stamp moved must call this itself.
			 */
			public void setUpdateTime(long updateTime) {
				this.updateTime = updateTime;
			}
			public void setUserEndDistance(String userEndDistance) {
				this.userEndDistance = userEndDistance;
			}
			public void setUserId(int userId) {
				this.userId = userId;
			}
			/**
			 * Stored as text, unlike setStartLat and setEndLat which take doubles, so a value such
			 * as 31.2 must be passed as a String.
			 */
			public void setUserLat(String userLat) {
				this.userLat = userLat;
			}
			public void setUserLon(String userLon) {
				this.userLon = userLon;
			}
			public void setUserType(String userType) {
				this.userType = userType;
			}
			public void setVehicleLength(String vehicleLength) {
				this.vehicleLength = vehicleLength;
			}
			public void setVehicleLengthCode(String vehicleLengthCode) {
				this.vehicleLengthCode = vehicleLengthCode;
			}
			public void setVehicleType(String vehicleType) {
				this.vehicleType = vehicleType;
			}
			public void setVehicleTypeCode(String vehicleTypeCode) {
				this.vehicleTypeCode = vehicleTypeCode;
			}
			/**
			 * Replaces the text as given. Increasing a view count means reading getViewCount,
			 * parsing it, adding and writing back a String, and a null or non-numeric value must
			 * be handled first.
			 */
			public void setViewCount(String viewCount) {
				this.viewCount = viewCount;
			}
			public void setVipSourceCode(String vipSourceCode) {
				this.vipSourceCode = vipSourceCode;
			}
			
		}
	}

}
