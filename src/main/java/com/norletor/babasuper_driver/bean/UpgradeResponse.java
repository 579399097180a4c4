/*
 * Wraps one UpgradeInfo with a message and a result code, storing and returning each value
 * unchanged with nothing checked or derived.
 */
package com.norletor.babasuper_driver.bean;

public class UpgradeResponse
{
	private String msg;
	private UpgradeInfo result;
	private String resultCode;

	public String getMsg()
	{
		return msg;
	}

	public UpgradeInfo getResult()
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

	public void setResult(UpgradeInfo result)
	{
		this.result = result;
	}

	public void setResultCode(String resultCode)
	{
		this.resultCode = resultCode;
	}

	public static class UpgradeInfo
	{
		private String downLoadUrl;
		/**
		 * Held as a String rather than a boolean, so callers compare its text. The getter keeps
		 * the field name and so reads getIsNewVersion.
		 */
		private String isNewVersion;
		private String priority;
		private String upgradeMessage;
		/**
		 * The only int in the nested class, so an unset mode reads as 0 and cannot be told apart
		 * from a mode explicitly set to 0.
		 */
		private int upgradeMode;

		public String getDownLoadUrl()
		{
			return downLoadUrl;
		}

		public String getIsNewVersion()
		{
			return isNewVersion;
		}

		public String getPriority()
		{
			return priority;
		}

		public String getUpgradeMessage()
		{
			return upgradeMessage;
		}

		public int getUpgradeMode()
		{
			return upgradeMode;
		}

		public void setDownLoadUrl(String downLoadUrl)
		{
			this.downLoadUrl = downLoadUrl;
		}

		public void setIsNewVersion(String isNewVersion)
		{
			this.isNewVersion = isNewVersion;
		}

		public void setPriority(String priority)
		{
			this.priority = priority;
		}

		public void setUpgradeMessage(String upgradeMessage)
		{
			this.upgradeMessage = upgradeMessage;
		}

		public void setUpgradeMode(int upgradeMode)
		{
			this.upgradeMode = upgradeMode;
		}
	}
}
