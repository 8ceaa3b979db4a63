/*
 * One WMI entry as Gson reads it: country, name, vehicle type and the WMI itself, all strings that
 * stay null when absent from the JSON.
 */
package com.renrero.vindecoder.pojo.wmi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("VehicleType")
    @Expose
    private String vehicleType;
    /**
     * Gson binds this field by the "WMI" key, so the lower-case first letter of the field name
     * does not matter; the accessors are getWMI and setWMI.
     */
    @SerializedName("WMI")
    @Expose
    private String wMI;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public String getWMI() {
        return wMI;
    }

    public void setWMI(String wMI) {
        this.wMI = wMI;
    }

}
