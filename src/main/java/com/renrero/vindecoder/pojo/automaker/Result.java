/*
 * One row of an automaker listing, read by Gson from the keys named in each @SerializedName. Each
 * row pairs a make id and name with a model id and name, and the accessors only store and return
 * without checks.
 */
package com.renrero.vindecoder.pojo.automaker;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Boxed Integer, so an id that is missing or null in the JSON stays null instead of becoming
     * 0.
     */
    @SerializedName("Make_ID")
    @Expose
    private Integer makeID;
    @SerializedName("Make_Name")
    @Expose
    private String makeName;
    @SerializedName("Model_ID")
    @Expose
    private Integer modelID;
    @SerializedName("Model_Name")
    @Expose
    private String modelName;

    public Integer getMakeID() {
        return makeID;
    }

    public void setMakeID(Integer makeID) {
        this.makeID = makeID;
    }

    public String getMakeName() {
        return makeName;
    }

    public void setMakeName(String makeName) {
        this.makeName = makeName;
    }

    public Integer getModelID() {
        return modelID;
    }

    public void setModelID(Integer modelID) {
        this.modelID = modelID;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

}
