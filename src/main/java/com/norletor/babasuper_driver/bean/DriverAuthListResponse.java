/*
 * Holds a message, a result code and a list of driver records. Each record is a nested
 * DriverAuthInfo that carries identity, license, vehicle and status values as plain strings. Data
 * goes in only through the setters and comes out through the getters, and no method reads, checks
 * or derives one field from another. The outer object keeps a reference to whatever list it is
 * given, so the list and its records are shared with the caller rather than owned. Every field is
 * null until its setter runs, and any setter can put null back.
 */
package com.norletor.babasuper_driver.bean;

import java.util.List;

public class DriverAuthListResponse
{
	private String msg;
	/**
	 * Null until setResult runs, so callers must tell an empty list apart from a missing one.
	 */
	private List<DriverAuthInfo> result;
	/**
	 * Kept as a String, so result codes are compared as text, and a caller that wants a number
	 * must parse it itself.
	 */
	private String resultCode;

	public String getMsg()
	{
		return msg;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing records through it changes
	 * what later calls see.
	 */
	public List<DriverAuthInfo> getResult()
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

	/**
	 * Stores the reference as given, so a later change the caller makes to the same list shows up
	 * through getResult.
	 */
	public void setResult(List<DriverAuthInfo> result)
	{
		this.result = result;
	}

	public void setResultCode(String resultCode)
	{
		this.resultCode = resultCode;
	}

	/**
	 * Static, so records exist without an outer DriverAuthListResponse and can be built on their
	 * own before being placed in a list.
	 */
	public static class DriverAuthInfo
	{

		/**
		 * All 28 fields are Strings, the status fields included, so a status check is a text
		 * comparison and no value is validated or converted here.
		 */
		private String authenticationStatus;
		private String avatorurl;
		/**
		 * Several fields come as a code and a matching CodeName field. The class keeps no link
		 * between them, so setting carBrandTypeCode leaves carBrandTypeCodeName unchanged and the
		 * two can disagree.
		 */
		private String carBrandTypeCode;
		private String carBrandTypeCodeName;
		private String carLengthTypeCode;
		private String carLengthTypeCodeName;
		private String carTypeCode;
		private String carTypeCodeName;
		private String clxxStatus;
		private String curProgress;
		private String driverPicture;
		private String drivingLicensePic;
		private String drivingNo;
		private String drivingType;
		private String drivingTypeName;
		private String idcard;
		private String idcardphoto;
		private String jszStatus;
		private String license;
		private String licensePlateTypeCode;
		private String licensePlateTypeCodeName;
		private String plateCode;
		private String realname;
		private String smrzStatus;
		private String trafficTypeCode;
		private String trafficTypeCodeName;
		private String userid;
		private String vehiclePic;

		public String getAuthenticationStatus()
		{
			return authenticationStatus;
		}

		public String getAvatorurl()
		{
			return avatorurl;
		}

		public String getCarBrandTypeCode()
		{
			return carBrandTypeCode;
		}

		public String getCarBrandTypeCodeName()
		{
			return carBrandTypeCodeName;
		}

		public String getCarLengthTypeCode()
		{
			return carLengthTypeCode;
		}

		public String getCarLengthTypeCodeName()
		{
			return carLengthTypeCodeName;
		}

		public String getCarTypeCode()
		{
			return carTypeCode;
		}

		public String getCarTypeCodeName()
		{
			return carTypeCodeName;
		}

		public String getClxxStatus()
		{
			return clxxStatus;
		}

		public String getCurProgress()
		{
			return curProgress;
		}

		public String getDriverPicture()
		{
			return driverPicture;
		}

		public String getDrivingLicensePic()
		{
			return drivingLicensePic;
		}

		public String getDrivingNo()
		{
			return drivingNo;
		}

		public String getDrivingType()
		{
			return drivingType;
		}

		public String getDrivingTypeName()
		{
			return drivingTypeName;
		}

		public String getIdcard()
		{
			return idcard;
		}

		public String getIdcardphoto()
		{
			return idcardphoto;
		}

		public String getJszStatus()
		{
			return jszStatus;
		}

		public String getLicense()
		{
			return license;
		}

		public String getLicensePlateTypeCode()
		{
			return licensePlateTypeCode;
		}

		public String getLicensePlateTypeCodeName()
		{
			return licensePlateTypeCodeName;
		}

		public String getPlateCode()
		{
			return plateCode;
		}

		public String getRealname()
		{
			return realname;
		}

		public String getSmrzStatus()
		{
			return smrzStatus;
		}

		public String getTrafficTypeCode()
		{
			return trafficTypeCode;
		}

		public String getTrafficTypeCodeName()
		{
			return trafficTypeCodeName;
		}

		public String getUserid()
		{
			return userid;
		}

		public String getVehiclePic()
		{
			return vehiclePic;
		}

		/**
		 * Setters accept any string, including null or empty, with no check, and the last call
		 * wins.
		 */
		public void setAuthenticationStatus(String authenticationStatus)
		{
			this.authenticationStatus = authenticationStatus;
		}

		public void setAvatorurl(String avatorurl)
		{
			this.avatorurl = avatorurl;
		}

		public void setCarBrandTypeCode(String carBrandTypeCode)
		{
			this.carBrandTypeCode = carBrandTypeCode;
		}

		public void setCarBrandTypeCodeName(String carBrandTypeCodeName)
		{
			this.carBrandTypeCodeName = carBrandTypeCodeName;
		}

		public void setCarLengthTypeCode(String carLengthTypeCode)
		{
			this.carLengthTypeCode = carLengthTypeCode;
		}

		public void setCarLengthTypeCodeName(String carLengthTypeCodeName)
		{
			this.carLengthTypeCodeName = carLengthTypeCodeName;
		}

		public void setCarTypeCode(String carTypeCode)
		{
			this.carTypeCode = carTypeCode;
		}

		public void setCarTypeCodeName(String carTypeCodeName)
		{
			this.carTypeCodeName = carTypeCodeName;
		}

		public void setClxxStatus(String clxxStatus)
		{
			this.clxxStatus = clxxStatus;
		}

		public void setCurProgress(String curProgress)
		{
			this.curProgress = curProgress;
		}

		public void setDriverPicture(String driverPicture)
		{
			this.driverPicture = driverPicture;
		}

		public void setDrivingLicensePic(String drivingLicensePic)
		{
			this.drivingLicensePic = drivingLicensePic;
		}

		public void setDrivingNo(String drivingNo)
		{
			this.drivingNo = drivingNo;
		}

		public void setDrivingType(String drivingType)
		{
			this.drivingType = drivingType;
		}

		public void setDrivingTypeName(String drivingTypeName)
		{
			this.drivingTypeName = drivingTypeName;
		}

		public void setIdcard(String idcard)
		{
			this.idcard = idcard;
		}

		public void setIdcardphoto(String idcardphoto)
		{
			this.idcardphoto = idcardphoto;
		}

		public void setJszStatus(String jszStatus)
		{
			this.jszStatus = jszStatus;
		}

		public void setLicense(String license)
		{
			this.license = license;
		}

		public void setLicensePlateTypeCode(String licensePlateTypeCode)
		{
			this.licensePlateTypeCode = licensePlateTypeCode;
		}

		public void setLicensePlateTypeCodeName(String licensePlateTypeCodeName)
		{
			this.licensePlateTypeCodeName = licensePlateTypeCodeName;
		}

		public void setPlateCode(String plateCode)
		{
			this.plateCode = plateCode;
		}

		public void setRealname(String realname)
		{
			this.realname = realname;
		}

		public void setSmrzStatus(String smrzStatus)
		{
			this.smrzStatus = smrzStatus;
		}

		public void setTrafficTypeCode(String trafficTypeCode)
		{
			this.trafficTypeCode = trafficTypeCode;
		}

		public void setTrafficTypeCodeName(String trafficTypeCodeName)
		{
			this.trafficTypeCodeName = trafficTypeCodeName;
		}

		public void setUserid(String userid)
		{
			this.userid = userid;
		}

		public void setVehiclePic(String vehiclePic)
		{
			this.vehiclePic = vehiclePic;
		}
	}
}
