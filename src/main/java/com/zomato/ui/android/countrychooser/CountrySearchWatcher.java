/*
 * Refilters the country list on each edit of the search field. Only afterTextChanged does work: it
 * toggles the no-match text against the list, then hands the new rows to the adapter. It is
 * attached only after a successful load, so the presenter's countries and the activity's adapter
 * are both set when it runs.
 */
package com.zomato.ui.android.countrychooser;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;

import java.util.ArrayList;
import java.util.Iterator;

public final class CountrySearchWatcher implements TextWatcher {

    public final CountryChooserActivity activity;

    public CountrySearchWatcher(CountryChooserActivity countryChooserActivity) {
        this.activity = countryChooserActivity;
    }

    /**
     * The query is filtered twice, once to choose visibility and once for the adapter. For "zz"
     * with no match, the list holds only the header, the loop ends without finding a
     * CountryItemData, and the message with "zz" is shown while the list is hidden; the adapter
     * still receives the header-only list.
     */
    public final void afterTextChanged(Editable editable) {
        CountryChooserActivity countryChooserActivity = this.activity;
        ArrayList list = countryChooserActivity.presenter.filterCountries(editable.toString());
        countryChooserActivity.presenter.getClass();
        // The filtered list always starts with the header row, so a list with no CountryItemData
        // means nothing matched. In that case the error text with the query is shown and the list
        // is hidden.
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                String query = editable.toString();
                countryChooserActivity.views.errorText.setVisibility(View.VISIBLE);
                // The query is the only format argument.
                countryChooserActivity.views.errorText.setText(String.format(ResourceUtils.getString(R.string.order_no_matching_results), new Object[]{query}));
                countryChooserActivity.views.countryList.setVisibility(View.GONE);
                break;
            } else if (((CustomRecyclerViewData) it.next()) instanceof CountryItemData) {
                countryChooserActivity.views.countryList.setVisibility(View.VISIBLE);
                countryChooserActivity.views.errorText.setVisibility(View.GONE);
                break;
            }
        }
        // notifyDataSetChanged redraws every row, since the row set is replaced wholesale rather
        // than edited.
        countryChooserActivity.adapter.setItems(countryChooserActivity.presenter.filterCountries(editable.toString()));
        countryChooserActivity.adapter.notifyDataSetChanged();
    }

    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
