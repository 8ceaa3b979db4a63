/*
 * One entry of the manufacturer listing as Gson reads it: country, common and full name, id, and
 * vehicle types. It imports VehicleType from the manufacturedetails package rather than declaring
 * its own, so a change to that type reaches both responses. Fields left out of the JSON remain
 * null.
 */
package com.renrero.vindecoder.pojo.manufacturers;

import com.renrero.vindecoder.pojo.manufacturedetails.VehicleType;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("Country")
    @Expose
    private String country;
    /**
     * Bound to the "Mfr_CommonName" key, a field the details Result does not have.
     */
    @SerializedName("Mfr_CommonName")
    @Expose
    private String mfrCommonName;
    @SerializedName("Mfr_ID")
    @Expose
    private Integer mfrID;
    @SerializedName("Mfr_Name")
    @Expose
    private String mfrName;
    /**
     * The getter and setter hand the list over by reference, so a caller that changes it changes
     * this row.
     */
    @SerializedName("VehicleTypes")
    @Expose
    private List<VehicleType> vehicleTypes;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getMfrCommonName() {
        return mfrCommonName;
    }

    public void setMfrCommonName(String mfrCommonName) {
        this.mfrCommonName = mfrCommonName;
    }

    public Integer getMfrID() {
        return mfrID;
    }

    public void setMfrID(Integer mfrID) {
        this.mfrID = mfrID;
    }

    public String getMfrName() {
        return mfrName;
    }

    public void setMfrName(String mfrName) {
        this.mfrName = mfrName;
    }

    public List<VehicleType> getVehicleTypes() {
        return vehicleTypes;
    }

    public void setVehicleTypes(List<VehicleType> vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }

}
