/*
 * Holds a message, a result code and one PayOrderInfo. That record stores order and signing values
 * as given, all strings except the Object-typed orderStatus. Both the outer and the nested class
 * implement Serializable, so an instance can be written with Java object serialization as one
 * graph. No method builds, checks or recomputes the sign value; it is stored and returned
 * unchanged.
 */
package com.norletor.babasuper_driver.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or renaming a field changes it, and instances serialized before the change then no
 * longer deserialize.
 */
public class PayOrderResponse implements Serializable
{
	private String msg;
	private PayOrderInfo result;
	private String resultCode;

	public String getMsg()
	{
		return msg;
	}

	public PayOrderInfo getResult()
	{
		return result;
	}

	public String getResultCode()
	{
		return resultCode;
	}

	public void setMsg(String msg)
	{
		this.msg = msg;
	}

	public void setResult(PayOrderInfo result)
	{
		this.result = result;
	}

	public void setResultCode(String resultCode)
	{
		this.resultCode = resultCode;
	}

	/**
	 * Static nested and Serializable on its own, which serializing the outer object needs because
	 * the outer object holds a PayOrderInfo.
	 */
	public static class PayOrderInfo implements Serializable
	{

		private String busi_partner;
		private String dt_order;
		private String info_order;
		private String money_order;
		private String name_goods;
		private String no_order;
		private String notify_url;
		private String oid_partner;
		/**
		 * Typed as Object, so any value can be stored. Serialization throws
		 * NotSerializableException if the value held here is not itself serializable, and readers
		 * must check its type before casting.
		 */
		private Object orderStatus;
		private String risk_item;
		private String sign;
		private String sign_type;
		private String user_id;
		private String valid_order;

		public String getBusi_partner()
		{
			return busi_partner;
		}

		public String getDt_order()
		{
			return dt_order;
		}

		public String getInfo_order()
		{
			return info_order;
		}

		public String getMoney_order()
		{
			return money_order;
		}

		public String getName_goods()
		{
			return name_goods;
		}

		public String getNo_order()
		{
			return no_order;
		}

		public String getNotify_url()
		{
			return notify_url;
		}

		public String getOid_partner()
		{
			return oid_partner;
		}

		public Object getOrderStatus()
		{
			return orderStatus;
		}

		public String getRisk_item()
		{
			return risk_item;
		}

		public String getSign()
		{
			return sign;
		}

		public String getSign_type()
		{
			return sign_type;
		}

		public String getUser_id()
		{
			return user_id;
		}

		public String getValid_order()
		{
			return valid_order;
		}

		public void setBusi_partner(String busi_partner)
		{
			this.busi_partner = busi_partner;
		}

		public void setDt_order(String dt_order)
		{
			this.dt_order = dt_order;
		}

		public void setInfo_order(String info_order)
		{
			this.info_order = info_order;
		}

		public void setMoney_order(String money_order)
		{
			this.money_order = money_order;
		}

		public void setName_goods(String name_goods)
		{
			this.name_goods = name_goods;
		}

		public void setNo_order(String no_order)
		{
			this.no_order = no_order;
		}

		public void setNotify_url(String notify_url)
		{
			this.notify_url = notify_url;
		}

		public void setOid_partner(String oid_partner)
		{
			this.oid_partner = oid_partner;
		}

		public void setOrderStatus(Object orderStatus)
		{
			this.orderStatus = orderStatus;
		}

		public void setRisk_item(String risk_item)
		{
			this.risk_item = risk_item;
		}

		public void setSign(String sign)
		{
			this.sign = sign;
		}

		public void setSign_type(String sign_type)
		{
			this.sign_type = sign_type;
		}

		public void setUser_id(String user_id)
		{
			this.user_id = user_id;
		}

		public void setValid_order(String valid_order)
		{
			this.valid_order = valid_order;
		}
	}
}
