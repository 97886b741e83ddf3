/*
 * Callback for a countries request that shows a country flag on an IsdEditText. onSuccess proceeds
 * only with an HTTP success, a non-null body, status "success" and a non-empty country list. Every
 * other outcome goes to onFailure with an "Invalid API response" throwable. On success, the first
 * country's flag URL is stored as the edit text's placeholder text and loaded through
 * ZImageLoader, which hands the result to CountryFlagImageCallback. onError shows a placeholder
 * drawable instead.
 */
package com.zomato.ui.android.nitro.editText;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.network.retrofit.APICallback;
import com.zomato.ui.android.countrychooser.network.CountriesResponse;
import com.zomato.ui.android.helpers.Country;
import com.zomato.zimageloader.ZImageLoader;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public final class CountryFlagCallback extends APICallback<CountriesResponse> {

    public final IsdEditText isdEditText;

    public CountryFlagCallback(final IsdEditText isdEditText) {
        this.isdEditText = isdEditText;
    }

    @Override
    public final void onError(@NonNull Call<CountriesResponse> call, @NonNull Throwable t) {
        // The drawable comes from the application context, so this path does not depend on the
        // edit text's context.
        Drawable errorDrawable = ResourceUtils.appContext.getDrawable(R.drawable.icon_ads_place_holder);
        IsdEditText.updateCountryFlag(isdEditText, errorDrawable);
    }

    @Override
    public final void onSuccess(@NonNull Call<CountriesResponse> call, @NonNull Response<CountriesResponse> response) {
        // Each failed check returns right after onFailure, so later steps never see a null body or
        // an empty list.
        if (!response.isSuccessful() || response.body() == null) {
            onFailure(call, new Throwable("Invalid API response"));
            return;
        }

        CountriesResponse countriesResponse = response.body();
        if (!"success".equals(countriesResponse.getStatus())) {
            onFailure(call, new Throwable("Invalid API response"));
            return;
        }

        ArrayList<Country> countriesList = countriesResponse.getCountries();
        if (ListUtils.isEmpty(countriesList)) {
            onFailure(call, new Throwable("Invalid API response"));
            return;
        }

        Country country = countriesList.get(0);
        // A null first entry gives an empty URL, which is still stored and passed to the loader.
        String flagImageUrl = country != null ? country.getCountryFlagUrl() : "";
        isdEditText.setPlaceholderText(flagImageUrl);
        // The loader reads the URL back from the edit text, so it uses whatever setPlaceholderText
        // stored.
        ZImageLoader.loadSized(isdEditText.getContext(), isdEditText.getPlaceholderText(), 0, Integer.MIN_VALUE, Integer.MIN_VALUE, new CountryFlagImageCallback(isdEditText), null);

    }
}
