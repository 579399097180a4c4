/*
 * Holds one page of order items together with paging counters, a status code and a message. Unlike
 * the other reply beans, it names its payload data and its status code code, and it mixes
 * primitive ints with strings. The counters are plain stored values: nothing here computes
 * pageCount from count and pageSize or checks currentPage against pageCount, so they agree only if
 * whoever fills them makes them agree. The list of OrderItem entries is stored by reference and
 * returned as is.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class OrderPageResponse
{
	private String code;
	/**
	 * An int, so it reads 0 both when the total was zero and when it was never set. The same holds
	 * for currentPage, pageCount and pageSize.
	 */
	private int    count;
	private int    currentPage;
	private List<OrderItem> data;
	private String extra;
	private String msg;
	/**
	 * Not derived here. With count 45 and pageSize 20, rounding up 45/20 would give 3 pages, but
	 * pageCount stays at whatever setPageCount last stored, or 0 if it was never called.
	 */
	private int pageCount;
	private int pageSize;
	private String queryType;

	public String getCode()
	{
		return code;
	}

	public int getCount()
	{
		return count;
	}

	public int getCurrentPage()
	{
		return currentPage;
	}

	/**
	 * Returns the stored list, not a copy, and null until setData runs.
	 */
	public List<OrderItem> getData()
	{
		return data;
	}

	public String getExtra()
	{
		return extra;
	}

	public String getMsg()
	{
		return msg;
	}

	public int getPageCount()
	{
		return pageCount;
	}

	public int getPageSize()
	{
		return pageSize;
	}

	public String getQueryType()
	{
		return queryType;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setCount(int count)
	{
		this.count = count;
	}

	public void setCurrentPage(int currentPage)
	{
		this.currentPage = currentPage;
	}

	public void setData(List<OrderItem> data)
	{
		this.data = data;
	}

	public void setExtra(String extra)
	{
		this.extra = extra;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public void setPageCount(int pageCount)
	{
		this.pageCount = pageCount;
	}

	public void setPageSize(int pageSize)
	{
		this.pageSize = pageSize;
	}

	public void setQueryType(String queryType)
	{
		this.queryType = queryType;
	}

	/**
	 * Static nested, so items are built without an outer page object. Fields mix String, int,
	 * boolean and double, and the primitive ones default to 0, false or 0.0 when not set.
	 */
	public static class OrderItem
	{
		private String avator;
		private int    baGoodsId;
		private String billCode;
		private String billStatus;
		private String endAddress;
		/**
		 * The two boolean fields use is-prefixed getters, isEvaluateStatus and isPaidStatus,
		 * following the JavaBeans convention for boolean properties.
		 */
		private boolean evaluateStatus;
		private String goodsBulk;
		private String goodsName;
		private String goodsTraffic;
		private String goodsTypeName;
		private boolean paidStatus;
		private String payMethod;
		private String score;
		/**
		 * shouldPay is text while sumPrice is a double. The class does not relate them, so they
		 * can hold different amounts.
		 */
		private String shouldPay;
		private String startAddress;
		/**
		 * A double, so a price such as 0.1 is held as the nearest binary fraction, and sums of
		 * such values can differ in the last digits.
		 */
		private double sumPrice;
		private int type;
		private int userId;
		private String userMobile;
		private String userName;
		private String vehicleLength;
		private String vehicleType;
		private String vipSourceCode;

		public String getAvator()
		{
			return avator;
		}

		public int getBaGoodsId()
		{
			return baGoodsId;
		}

		public String getBillCode()
		{
			return billCode;
		}

		public String getBillStatus()
		{
			return billStatus;
		}

		public String getEndAddress()
		{
			return endAddress;
		}

		public String getGoodsBulk()
		{
			return goodsBulk;
		}

		public String getGoodsName()
		{
			return goodsName;
		}

		public String getGoodsTraffic()
		{
			return goodsTraffic;
		}

		public String getGoodsTypeName()
		{
			return goodsTypeName;
		}

		public String getPayMethod()
		{
			return payMethod;
		}

		public String getScore()
		{
			return score;
		}

		public String getShouldPay()
		{
			return shouldPay;
		}

		public String getStartAddress()
		{
			return startAddress;
		}

		public double getSumPrice()
		{
			return sumPrice;
		}

		public int getType()
		{
			return type;
		}

		public int getUserId()
		{
			return userId;
		}

		public String getUserMobile()
		{
			return userMobile;
		}

		public String getUserName()
		{
			return userName;
		}

		public String getVehicleLength()
		{
			return vehicleLength;
		}

		public String getVehicleType()
		{
			return vehicleType;
		}

		public String getVipSourceCode()
		{
			return vipSourceCode;
		}

		public boolean isEvaluateStatus()
		{
			return evaluateStatus;
		}

		public boolean isPaidStatus()
		{
			return paidStatus;
		}

		public void setAvator(String avator)
		{
			this.avator = avator;
		}

		public void setBaGoodsId(int baGoodsId)
		{
			this.baGoodsId = baGoodsId;
		}

		public void setBillCode(String billCode)
		{
			this.billCode = billCode;
		}

		public void setBillStatus(String billStatus)
		{
			this.billStatus = billStatus;
		}

		public void setEndAddress(String endAddress)
		{
			this.endAddress = endAddress;
		}

		public void setEvaluateStatus(boolean evaluateStatus)
		{
			this.evaluateStatus = evaluateStatus;
		}

		public void setGoodsBulk(String goodsBulk)
		{
			this.goodsBulk = goodsBulk;
		}

		public void setGoodsName(String goodsName)
		{
			this.goodsName = goodsName;
		}

		public void setGoodsTraffic(String goodsTraffic)
		{
			this.goodsTraffic = goodsTraffic;
		}

		public void setGoodsTypeName(String goodsTypeName)
		{
			this.goodsTypeName = goodsTypeName;
		}

		public void setPaidStatus(boolean paidStatus)
		{
			this.paidStatus = paidStatus;
		}

		public void setPayMethod(String payMethod)
		{
			this.payMethod = payMethod;
		}

		public void setScore(String score)
		{
			this.score = score;
		}

		public void setShouldPay(String shouldPay)
		{
			this.shouldPay = shouldPay;
		}

		public void setStartAddress(String startAddress)
		{
			this.startAddress = startAddress;
		}

		public void setSumPrice(double sumPrice)
		{
			this.sumPrice = sumPrice;
		}

		public void setType(int type)
		{
			this.type = type;
		}

		public void setUserId(int userId)
		{
			this.userId = userId;
		}

		public void setUserMobile(String userMobile)
		{
			this.userMobile = userMobile;
		}

		public void setUserName(String userName)
		{
			this.userName = userName;
		}

		public void setVehicleLength(String vehicleLength)
		{
			this.vehicleLength = vehicleLength;
		}

		public void setVehicleType(String vehicleType)
		{
			this.vehicleType = vehicleType;
		}

		public void setVipSourceCode(String vipSourceCode)
		{
			this.vipSourceCode = vipSourceCode;
		}
	}
}
