/*
 * On a filter pill click, sends the pill's modal key and button state to the view model, after
 * first tracking the search bar's trailing icon when v.a is non-null. Both values are null when
 * filterActionData is null.
 */
package com.zomato.dining.search.view

import android.view.View
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener

class FilterPillClickListener(
    val searchBarData: SearchBarData,
    val fragment: DiningSearchV14Fragment,
    val filterActionData: FilterActionData?
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if(v.a != null) {
            UIKitDataTrackerProviderImpl.trackViewWithDefaults(searchBarData.trailingIconData, null)
        }
        fragment.viewModel.onFilterPillClicked(filterActionData?.filterButtonState?.modalKey, filterActionData?.filterButtonState)
    }

}
