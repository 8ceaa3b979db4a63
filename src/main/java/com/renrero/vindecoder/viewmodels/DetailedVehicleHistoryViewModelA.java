/*
 * Holds one history record's date, mileage, source and details, and returns each with a label
 * prefix. For example, setMileage("12000") makes getMileage() return "Mileage: 12000". Fields
 * start empty, so an unset date reads "Date: ".
 */
package com.renrero.vindecoder.viewmodels;

public class DetailedVehicleHistoryViewModelA {

    String Date = "";
    String Mileage = "";
    String Source = "";
    String Details = "";

    public String getDate() {
        return "Date: " + Date;
    }

    public void setDate(String value) {
        this.Date = value;
    }

    public String getMileage() {
        return "Mileage: " + Mileage;
    }

    public void setMileage(String value) {
        this.Mileage = value;
    }

    public String getSource() {
        return "Source: " + Source;
    }

    public void setSource(String value) {
        this.Source = value;
    }

    public String getDetails() {
        return "Details: " + Details;
    }

    public void setDetails(String value) {
        this.Details = value;
    }

}
