/*
 * Gson binding for a vehicle types response: its "Results" array becomes VehicleResult rows, each
 * holding a type id and name.
 */
package com.renrero.vindecoder.pojo.vehicletypes;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VehicleTypes {

    @SerializedName("Results")
    @Expose
    private List<VehicleResult> results;

    public List<VehicleResult> getResults() {
        return results;
    }

    public void setResults(List<VehicleResult> results) {
        this.results = results;
    }

}
