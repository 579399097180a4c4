/*
 * Wraps a single license record with a message and a result code. Unlike the list-based
 * authentication bean, the result here is one nested DriverLicenseInfo object. Values go in
 * through setters and come back unchanged through getters, with no checks or conversions, and
 * every field is null until set.
 */
package com.norletor.babasuper_driver.bean;

public class DriverLicenseResponse
{
	private String msg;
	/**
	 * One object, not a list, and null when never set, so check it before reading its fields.
	 */
	private DriverLicenseInfo result;
	private String resultCode;

	public String getMsg()
	{
		return msg;
	}

	public DriverLicenseInfo getResult()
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

	public void setResult(DriverLicenseInfo result)
	{
		this.result = result;
	}

	public void setResultCode(String resultCode)
	{
		this.resultCode = resultCode;
	}

	/**
	 * Static nested, so it is created without an outer instance. Its ten String fields hold
	 * exactly what the setters were given; imgUrl and imgBackUrl, for example, are kept as plain
	 * text and never parsed.
	 */
	public static class DriverLicenseInfo
	{
		private String carLength;
		/**
		 * carLength and carLengthCode are separate fields with no link, so setting one does not
		 * update the other.
		 */
		private String carLengthCode;
		private String carVehicleType;
		private String carVehicleTypeCode;
		private String idCardNo;
		private String imgBackUrl;
		private String imgUrl;
		private String plateCode;
		private String userName;
		private String vehicleTravelLicense;

		public String getCarLength()
		{
			return carLength;
		}

		public String getCarLengthCode()
		{
			return carLengthCode;
		}

		public String getCarVehicleType()
		{
			return carVehicleType;
		}

		public String getCarVehicleTypeCode()
		{
			return carVehicleTypeCode;
		}

		public String getIdCardNo()
		{
			return idCardNo;
		}

		public String getImgBackUrl()
		{
			return imgBackUrl;
		}

		public String getImgUrl()
		{
			return imgUrl;
		}

		public String getPlateCode()
		{
			return plateCode;
		}

		public String getUserName()
		{
			return userName;
		}

		public String getVehicleTravelLicense()
		{
			return vehicleTravelLicense;
		}

		public void setCarLength(String carLength)
		{
			this.carLength = carLength;
		}

		public void setCarLengthCode(String carLengthCode)
		{
			this.carLengthCode = carLengthCode;
		}

		public void setCarVehicleType(String carVehicleType)
		{
			this.carVehicleType = carVehicleType;
		}

		public void setCarVehicleTypeCode(String carVehicleTypeCode)
		{
			this.carVehicleTypeCode = carVehicleTypeCode;
		}

		public void setIdCardNo(String idCardNo)
		{
			this.idCardNo = idCardNo;
		}

		public void setImgBackUrl(String imgBackUrl)
		{
			this.imgBackUrl = imgBackUrl;
		}

		public void setImgUrl(String imgUrl)
		{
			this.imgUrl = imgUrl;
		}

		public void setPlateCode(String plateCode)
		{
			this.plateCode = plateCode;
		}

		public void setUserName(String userName)
		{
			this.userName = userName;
		}

		public void setVehicleTravelLicense(String vehicleTravelLicense)
		{
			this.vehicleTravelLicense = vehicleTravelLicense;
		}
	}
}
