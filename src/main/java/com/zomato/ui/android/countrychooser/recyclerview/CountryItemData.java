/*
 * Row model for one country in the chooser list: id, name, flag URL and numeric dialing code.
 * filterCountries builds it from a Country and sets its type to 1, which the adapter uses to pick
 * the country holder and cast back to this class. The constructor takes id, name, flag URL, then
 * code.
 */
package com.zomato.ui.android.countrychooser.recyclerview;

import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;

import java.io.Serializable;

public class CountryItemData extends CustomRecyclerViewData implements Serializable {
    /**
     * Dialing digits only, without the plus sign; copied from the country's ISD code, and the
     * adapter adds the "+".
     */
    private int countryCode;
    private String countryFlagUrl;
    private String countryName;
    private int mCountryId;

    public CountryItemData(int mCountryId, String countryName, String countryFlagUrl, int countryCode) {
        this.mCountryId = mCountryId;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.countryFlagUrl = countryFlagUrl;
    }

    public int getCountryCode() {
        return this.countryCode;
    }

    public String getCountryFlagUrl() {
        return this.countryFlagUrl;
    }

    public String getCountryName() {
        return this.countryName;
    }

    public int getmCountryId() {
        return this.mCountryId;
    }

    public void setCountryCode(int countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setmCountryId(int mCountryId) {
        this.mCountryId = mCountryId;
    }
}
