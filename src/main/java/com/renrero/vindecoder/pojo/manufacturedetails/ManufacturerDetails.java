/*
 * Gson binding for a manufacturer details response: its "Results" array becomes a list of
 * manufacturedetails Result rows, null if the key is missing.
 */
package com.renrero.vindecoder.pojo.manufacturedetails;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ManufacturerDetails {

    @SerializedName("Results")
    @Expose
    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }

    public void setResults(List<Result> results) {
        this.results = results;
    }

}
