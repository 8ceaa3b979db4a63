/*
 * One vehicle type row: an id and a name read by Gson from "VehicleTypeId" and "VehicleTypeName";
 * the boxed id stays null when absent.
 */
package com.renrero.vindecoder.pojo.vehicletypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleResult {

    @SerializedName("VehicleTypeId")
    @Expose
    private Integer vehicleTypeId;
    @SerializedName("VehicleTypeName")
    @Expose
    private String vehicleTypeName;

    public Integer getVehicleTypeId() {
        return vehicleTypeId;
    }

    public void setVehicleTypeId(Integer vehicleTypeId) {
        this.vehicleTypeId = vehicleTypeId;
    }

    public String getVehicleTypeName() {
        return vehicleTypeName;
    }

    public void setVehicleTypeName(String vehicleTypeName) {
        this.vehicleTypeName = vehicleTypeName;
    }

}
