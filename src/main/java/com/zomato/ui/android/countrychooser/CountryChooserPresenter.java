/*
 * Loads the country list over the network and turns it into adapter rows. loadCountries shows the
 * spinner and enqueues the request; on success it stores the countries, then builds the adapter,
 * layout manager, scroll listener and search watcher on the activity, and on error it shows the
 * no-content view. filterCountries reads the stored countries, so it can only run after a
 * successful response. Every callback casts the view to CountryChooserActivity.
 */
package com.zomato.ui.android.countrychooser;

import android.view.View;

import androidx.annotation.NonNull;

import com.application.zomato.district.R;
import com.library.zomato.commonskit.EditionServices;
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal;
import com.zomato.android.zcommons.nocontentview.NoContentView;
import com.zomato.commons.helpers.ListUtils;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.network.retrofit.APICallback;
import com.zomato.ui.android.countrychooser.network.CountriesApi;
import com.zomato.ui.android.countrychooser.network.CountriesResponse;
import com.zomato.ui.android.countrychooser.recyclerview.CountryChooserAdapter;
import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData;
import com.zomato.ui.android.helpers.Country;
import com.zomato.ui.android.helpers.LinearLayoutManager;
import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;
import retrofit2.Response;

public class CountryChooserPresenter {
    /**
     * Holds the list from the last response whose status was "success", including a null or empty
     * one; it stays null before that, and filterCountries iterates it without a null check.
     */
    public ArrayList countries;
    /**
     * Cast to CountryChooserActivity wherever it is used, so any other CountryChooserView
     * implementation would throw ClassCastException.
     */
    public final CountryChooserView view;

    public CountryChooserPresenter(CountryChooserView countryChooserView) {
        this.view = countryChooserView;
    }

    /**
     * Builds the adapter rows: one header of type 0, then one CountryItemData of type 1 per kept
     * country, in response order. A null query keeps every country. Otherwise a name is kept if
     * its lower-cased form contains the lower-cased query, so "IN" keeps both "India" and
     * "Argentina", and an empty string keeps all. The header is always present, so the result is
     * never empty.
     */
    public final ArrayList filterCountries(String str) {
        CountryItemData countryItemData;
        ArrayList<CustomRecyclerViewData> arrayList = new ArrayList<>();
        HeaderRvData headerRvData = new HeaderRvData(ResourceUtils.getString(R.string.select_your_country), null);
        // Types 0 and 1 are the values the adapter switches on to choose the header or country
        // view holder.
        headerRvData.setType(0);
        headerRvData.showSeparator = true;
        arrayList.add(headerRvData);
        if (str != null) {
            Iterator it = this.countries.iterator();
            while (it.hasNext()) {
                Country country = (Country) it.next();
                // A country with a null name would throw NullPointerException here.
                if (country.getCountryName().toLowerCase().contains(str.toLowerCase())) {
                    countryItemData = new CountryItemData(country.getCountryId(), country.getCountryName(), country.getCountryFlagUrl(), country.getCountryIsdCode());
                    countryItemData.setType(1);
                    arrayList.add(countryItemData);
                }
            }
            return arrayList;
        } else {
            Iterator it2 = this.countries.iterator();
            while (it2.hasNext()) {
                Country country2 = (Country) it2.next();
                countryItemData = new CountryItemData(country2.getCountryId(), country2.getCountryName(), country2.getCountryFlagUrl(), country2.getCountryIsdCode());
                countryItemData.setType(1);
                arrayList.add(countryItemData);
            }
            return arrayList;
        }
    }

    /**
     * Each call issues a fresh request. The view is first put in the loading state: results
     * hidden, the no-content container shown with the spinner visible and the no-content view
     * hidden.
     */
    public final void loadCountries() {
        CountryChooserView countryChooserView = this.view;
        if (countryChooserView != null) {
            CountryChooserActivity countryChooserActivity = (CountryChooserActivity) countryChooserView;
            countryChooserActivity.views.resultContainer.setVisibility(View.GONE);
            countryChooserActivity.views.ncvContainer.setVisibility(View.VISIBLE);
            countryChooserActivity.views.noContentView.setVisibility(View.GONE);
            countryChooserActivity.views.progressView.setVisibility(View.VISIBLE);
        }
        // The URL comes from CountriesApi's companion. Invalid responses are passed to onFailure
        // with an "Invalid API response" throwable rather than handled inline.
        EditionServices.createService(CountriesApi.class).getCountriesByUrl(CountriesApi.Companion.getCOUNTRIES_BASE_URL()).enqueue(new APICallback<CountriesResponse>() {
            @Override
            public final void onError(@NonNull Call<CountriesResponse> call, @NonNull Throwable throwable) {
                // Transport errors hide the results and the spinner and show the no-content view
                // in its network state, which also exposes the retry handler set in onCreate.
                CountryChooserView countryChooserView = CountryChooserPresenter.this.view;
                if (countryChooserView != null) {
                    CountryChooserActivity countryChooserActivity = (CountryChooserActivity) countryChooserView;
                    countryChooserActivity.views.resultContainer.setVisibility(View.GONE);
                    countryChooserActivity.views.ncvContainer.setVisibility(View.VISIBLE);
                    NoContentView.applyNetworkState(countryChooserActivity.views.noContentView, true);
                    countryChooserActivity.views.progressView.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onSuccess(@NonNull Call<CountriesResponse> call, @NonNull Response<CountriesResponse> response2) {
                // A response counts as success only when the HTTP status is successful, the body is
                // non-null, the status is exactly "success" and the list is non-empty. Every other
                // case goes to onFailure.
                if (response2.isSuccessful() && response2.body() != null) {
                    CountriesResponse countriesResponse = response2.body();
                    if ("success".equals(countriesResponse.getStatus())) {
                        ArrayList<Country> newCountries = countriesResponse.getCountries();
                        CountryChooserPresenter countryChooserPresenter = CountryChooserPresenter.this;
                        // Stored before the emptiness check, so a null or empty list still
                        // replaces whatever was held before.
                        countryChooserPresenter.countries = newCountries;
                        if (ListUtils.isNullOrEmpty(newCountries)) {
                            onFailure(call, new Throwable("Invalid API response"));
                            return;
                        }
                        CountryChooserView countryChooserView = countryChooserPresenter.view;
                        if (countryChooserView != null) {
                            CountryChooserActivity countryChooserActivity = (CountryChooserActivity) countryChooserView;
                            countryChooserActivity.views.resultContainer.setVisibility(View.VISIBLE);
                            countryChooserActivity.views.ncvContainer.setVisibility(View.GONE);
                            // The adapter, layout manager, scroll listener and search watcher are
                            // created only here, once data exists, so searching cannot run against
                            // a null list.
                            countryChooserActivity.adapter = new CountryChooserAdapter(countryChooserActivity);
                            countryChooserActivity.views.countryList.setLayoutManager(new LinearLayoutManager(countryChooserActivity));
                            // A null query yields the header plus every country.
                            countryChooserActivity.adapter.setItems(countryChooserActivity.presenter.filterCountries(null));
                            countryChooserActivity.views.countryList.setAdapter(countryChooserActivity.adapter);
                            countryChooserActivity.views.countryList.addOnScrollListener(new CountryListScrollListener(countryChooserActivity));
                            ZEditTextFinal zEditTextFinal = countryChooserActivity.views.searchEditText;
                            zEditTextFinal.setTextWatcher(new CountrySearchWatcher(countryChooserActivity));
                            zEditTextFinal.setDebounce(true);
                            return;
                        }
                        return;
                    }
                }
                onFailure(call, new Throwable("Invalid API response"));
            }
        });
    }
}
