/*
 * One decoded variable of a VIN lookup, read by Gson as a variable name and id paired with a value
 * and a value id. The accessors only store and return.
 */
package com.renrero.vindecoder.pojo.vindetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Result {

    /**
     * Typed Object, so Gson keeps whatever JSON kind arrives: a string as String, a number as
     * Double, null as null.
     */
    @SerializedName("Value")
    @Expose
    private Object value;
    @SerializedName("ValueId")
    @Expose
    private String valueId;
    @SerializedName("Variable")
    @Expose
    private String variable;
    @SerializedName("VariableId")
    @Expose
    private Integer variableId;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public String getValueId() {
        return valueId;
    }

    public void setValueId(String valueId) {
        this.valueId = valueId;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public Integer getVariableId() {
        return variableId;
    }

    public void setVariableId(Integer variableId) {
        this.variableId = variableId;
    }

}
