/*
 * Handles a cart refresh for one stepper snippet on the sub-cart bottom sheet. The stepper's
 * current count is written into the refresh request body. The refresh data and that count are then
 * stored in the sheet's maps under the snippet id, and the sheet is notified. Trip-booking and
 * generic refreshes are ignored.
 */
package com.zomato.cartkit.subcartbottomsheet

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data

class StepperCountRefreshListener(
    private val snippetData: V2ImageTextSnippetType79Data,
    private val bottomSheet: SubCartBottomSheet
) : RefreshActionListener {
    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) = Unit

    override fun onGenericRefresh(data: GenericRefreshData?) = Unit

    override fun onCartRefresh(data: RefreshGenericCartData?) {
        data?.run {
            // A missing right container or stepper is treated as a count of 0.
            val count = snippetData.rightContainer?.stepper?.count ?: 0

            (requestBodyData as? RefreshGenericCartData.SelectedTicketItemsData).apply {
                // A request body that is not selected ticket items leaves this cast null, so
                // nothing is written.
                this?.value = (snippetData.rightContainer?.stepper?.count ?: 0).toString()
            }

            // With a null snippet id nothing is stored and the sheet is not notified, though the
            // request body was already changed.
            snippetData.id?.let { id ->
                bottomSheet.refreshCartDataMap[id] = data
                bottomSheet.selectedCountMap[id] = count
                bottomSheet.onCartDataUpdated()
            }
        }
    }
}
