package com.zomato.ui.android.helpers;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one country of the countries response: its id, name, flag image and ISD code
 * (91 for +91).
 */
public class Country implements Serializable {
    @Expose
    @SerializedName("country_id")
    private int countryId;
    @Expose
    @SerializedName("country_name")
    private String countryName;
    @Expose
    @SerializedName("country_flag_url")
    private String countryFlagUrl;
    @Expose
    @SerializedName("country_isd")
    private int countryIsdCode;

    public int getCountryId() {
        return this.countryId;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public String getCountryFlagUrl() {
        return this.countryFlagUrl;
    }

    public int getCountryIsdCode() {
        return this.countryIsdCode;
    }
}
