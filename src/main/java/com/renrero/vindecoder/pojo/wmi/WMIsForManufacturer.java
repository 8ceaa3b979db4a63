/*
 * Gson binding whose "Results" array becomes a list of wmi Result rows, left null if the key is
 * missing.
 */
package com.renrero.vindecoder.pojo.wmi;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WMIsForManufacturer {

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
