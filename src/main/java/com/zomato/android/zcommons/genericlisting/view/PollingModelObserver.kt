/*
 * Triggers a view model refresh on each non-null polling update, but only while the view model's
 * pullToRefresh value is null.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.android.zcommons.genericlisting.utils.GenericListingPollingModel

internal class PollingModelObserver(
    private val fragment: GenericListingFragment
) : (GenericListingPollingModel?) -> Unit {

    override fun invoke(data: GenericListingPollingModel?) {
        if (data != null && fragment.viewModel?.pullToRefresh?.value == null) {
            fragment.viewModel?.refresh()
        }
    }
}
