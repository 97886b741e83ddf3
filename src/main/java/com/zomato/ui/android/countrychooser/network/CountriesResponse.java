/*
 * Gson model of the countries endpoint reply with status, message and countries, each @Expose'd
 * and mapped by @SerializedName. The presenter accepts a reply only when status equals "success"
 * and the countries list is non-empty; message is not read by the presenter.
 */
package com.zomato.ui.android.countrychooser.network;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.ui.android.helpers.Country;

import java.io.Serializable;
import java.util.ArrayList;

public class CountriesResponse implements Serializable {
    @Expose
    @SerializedName("countries")
    private ArrayList<Country> countries;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;

    public ArrayList<Country> getCountries() {
        return this.countries;
    }

    public String getMessage() {
        return this.message;
    }

    public String getStatus() {
        return this.status;
    }

    public void setCountries(ArrayList<Country> countries) {
        this.countries = countries;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
