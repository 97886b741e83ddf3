/*
 * Routes a search bar click by its action. No action type opens search with no action item, an
 * OpenSearchClickActionData opens search with that item, and anything else goes to the view
 * model's handleAction. Tracking data, source and the auto-complete flag go along for search.
 */
package com.zomato.dining.search.view

import android.view.View
import com.zomato.android.zcommons.search.data.OpenSearchClickActionData

class SearchBarClickListener(
    val fragment: DiningSearchV14Fragment,
    val source: String?
) : View.OnClickListener {

    override fun onClick(p0: View?) {
        if(fragment.searchBarData?.actionItemData?.actionType == null) {
            fragment.handleSearchAction(null, fragment.searchBarData?.trackingDataList, source, fragment.viewModel.enableAutoCompleteFlag)
            return
        }
        if(fragment.searchBarData?.actionItemData?.actionData is OpenSearchClickActionData)
            fragment.handleSearchAction(fragment.searchBarData?.actionItemData, fragment.searchBarData?.trackingDataList, source, fragment.viewModel.enableAutoCompleteFlag ) else {

            fragment.viewModel.handleAction(fragment.searchBarData?.actionItemData)
        }
    }

}
