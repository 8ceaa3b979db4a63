/*
 * Holds one vehicle type entry that Gson binds to the JSON keys GVWRFrom, GVWRTo, IsPrimary and
 * Name. @Expose keeps each field in when Gson is set to require that annotation. Getters and
 * setters read and write the fields with no checks.
 */
package com.renrero.vindecoder.pojo.manufacturedetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleType {

    /**
     * GVWR bounds stay as raw strings and are never parsed here.
     */
    @SerializedName("GVWRFrom")
    @Expose
    private String gVWRFrom;
    @SerializedName("GVWRTo")
    @Expose
    private String gVWRTo;
    /**
     * A boxed Boolean stays null when the key is missing, rather than becoming false.
     */
    @SerializedName("IsPrimary")
    @Expose
    private Boolean isPrimary;
    @SerializedName("Name")
    @Expose
    private String name;

    public String getGVWRFrom() {
        return gVWRFrom;
    }

    public void setGVWRFrom(String gVWRFrom) {
        this.gVWRFrom = gVWRFrom;
    }

    public String getGVWRTo() {
        return gVWRTo;
    }

    public void setGVWRTo(String gVWRTo) {
        this.gVWRTo = gVWRTo;
    }

    public Boolean getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(Boolean isPrimary) {
        this.isPrimary = isPrimary;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
