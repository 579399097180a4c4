package com.pelrimex.sdk.finacesdk.model;

/**
 * A vehicle of the bank-params reply. ApiClient fills it from the reply's keys; QuickPayFacade reads
 * it under the names of the loan request's car entries (carNo, licence and ownership photos).
 */
public class VehicleInfo {
    private String plateNo;
    private String drivePic;
    private String vehiclePic;

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setDrivePic(String drivePic) {
        this.drivePic = drivePic;
    }

    public void setVehiclePic(String vehiclePic) {
        this.vehiclePic = vehiclePic;
    }

    public String getCarNo() {
        return plateNo;
    }

    public String getVehicleDrivingLicensePhoto() {
        return drivePic;
    }

    public String getVehicleOwnershipCertificate() {
        return vehiclePic;
    }
}
