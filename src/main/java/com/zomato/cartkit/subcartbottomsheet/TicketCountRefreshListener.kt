/*
 * Handles a cart refresh for one ticket snippet of the sub-cart bottom sheet, using a ticket count
 * fixed at construction. The count goes into the request body when it holds selected ticket items.
 * The refresh data and the count are then stored under the snippet id, and the sheet is notified.
 * Trip-booking and generic refreshes do nothing.
 */
package com.zomato.cartkit.subcartbottomsheet

import com.zomato.android.zcommons.refreshAction.RefreshActionListener
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData
import com.zomato.ui.lib.data.action.GenericRefreshData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data

class TicketCountRefreshListener(
    private val ticketCount: Int,
    private val snippetData: V2ImageTextSnippetType79Data?,
    private val bottomSheet: SubCartBottomSheet
) : RefreshActionListener {
    override fun onTrBookingRefresh(data: RefreshTrBookingPageActionData?) = Unit

    override fun onGenericRefresh(data: GenericRefreshData?) = Unit

    override fun onCartRefresh(data: RefreshGenericCartData?) {
        data?.run {
            (requestBodyData as? RefreshGenericCartData.SelectedTicketItemsData).apply {
                // The qualified this is needed because inside run and apply the receivers are the
                // refresh data and the cast body, not the listener.
                this?.value = this@TicketCountRefreshListener.ticketCount.toString()
            }

            // let runs even for a null snippet or id. The check inside then skips storing and
            // notifying, so a null snippetData leaves only the request body changed.
            snippetData?.id.let { id ->
                if (id != null) {
                    bottomSheet.refreshCartDataMap[id] = data
                    bottomSheet.selectedCountMap[id] = ticketCount
                    bottomSheet.onCartDataUpdated()
                }
            }
        }
    }
}
