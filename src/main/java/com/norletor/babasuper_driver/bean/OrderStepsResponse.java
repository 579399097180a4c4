/*
 * Carries a list of order step records with a message and a result code. Each OrderStep is a flat
 * set of values, all strings except the int id, filled through setters and read back unchanged.
 * The class neither sorts the steps nor relates them to one another, so the list keeps the order
 * in which it was built.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class OrderStepsResponse
{
	private String msg;
	private List<OrderStep> result;
	private String resultCode;

	public String getMsg()
	{
		return msg;
	}

	/**
	 * Returns the stored list itself, and null until setResult runs.
	 */
	public List<OrderStep> getResult()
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

	public void setResult(List<OrderStep> result)
	{
		this.result = result;
	}

	public void setResultCode(String resultCode)
	{
		this.resultCode = resultCode;
	}

	public static class OrderStep
	{

		private String breachType;
		private String countdownTips;
		/**
		 * Kept as text with no parsing here, so any date arithmetic or ordering by time must parse
		 * it first.
		 */
		private String createtime;
		/**
		 * The only primitive field, so an unset id reads as 0 rather than null.
		 */
		private int    id;
		private String orderNo;
		private String orderType;
		private String status;
		private String stepsCode;
		private String stepsName;
		private String stepsRemark;

		public String getBreachType()
		{
			return breachType;
		}

		public String getCountdownTips()
		{
			return countdownTips;
		}

		public String getCreatetime()
		{
			return createtime;
		}

		public int getId()
		{
			return id;
		}

		public String getOrderNo()
		{
			return orderNo;
		}

		public String getOrderType()
		{
			return orderType;
		}

		public String getStatus()
		{
			return status;
		}

		public String getStepsCode()
		{
			return stepsCode;
		}

		public String getStepsName()
		{
			return stepsName;
		}

		public String getStepsRemark()
		{
			return stepsRemark;
		}

		public void setBreachType(String breachType)
		{
			this.breachType = breachType;
		}

		public void setCountdownTips(String countdownTips)
		{
			this.countdownTips = countdownTips;
		}

		public void setCreatetime(String createtime)
		{
			this.createtime = createtime;
		}

		public void setId(int id)
		{
			this.id = id;
		}

		public void setOrderNo(String orderNo)
		{
			this.orderNo = orderNo;
		}

		public void setOrderType(String orderType)
		{
			this.orderType = orderType;
		}

		public void setStatus(String status)
		{
			this.status = status;
		}

		public void setStepsCode(String stepsCode)
		{
			this.stepsCode = stepsCode;
		}

		public void setStepsName(String stepsName)
		{
			this.stepsName = stepsName;
		}

		public void setStepsRemark(String stepsRemark)
		{
			this.stepsRemark = stepsRemark;
		}
	}
}
