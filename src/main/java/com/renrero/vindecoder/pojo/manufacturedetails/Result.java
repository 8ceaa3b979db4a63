/*
 * One manufacturer's details as Gson reads them from the keys in each @SerializedName: postal
 * fields, id and name, and a nested list of VehicleType rows. The accessors only store and return,
 * so any field absent from the JSON stays null, the list included.
 */
package com.renrero.vindecoder.pojo.manufacturedetails;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("Address")
    @Expose
    private String address;
    @SerializedName("City")
    @Expose
    private String city;
    @SerializedName("Country")
    @Expose
    private String country;
    /**
     * Integer rather than int, so an id missing from the response is null, not 0.
     */
    @SerializedName("Mfr_ID")
    @Expose
    private Integer mfrID;
    @SerializedName("Mfr_Name")
    @Expose
    private String mfrName;
    /**
     * VehicleType is declared in this package and is also imported by the manufacturers listing
     * rows, so both responses share one nested type.
     */
    @SerializedName("VehicleTypes")
    @Expose
    private List<VehicleType> vehicleTypes;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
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
