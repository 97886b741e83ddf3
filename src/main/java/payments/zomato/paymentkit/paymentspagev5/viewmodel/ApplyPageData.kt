/*
 * Shows the main payment options page and then starts loading the wallets. On a valid response it
 * stores the page, hides the overlay, curates the items, pushes the header, list and sticky
 * header, and records the back-press action. A missing response is tracked as an error and shows
 * the error state.
 */
package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import payments.zomato.paymentkit.common.CollectionUtils
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper
import payments.zomato.paymentkit.tracking.PaymentTracker

internal suspend fun PaymentsOptionsViewModelImpl.applyPageData(
    paymentResponse: PaymentOptionsPageResponseWrapper?
) {
    paymentResponse?.response?.let { response ->
        this.currentPageData = response
        hideOverlay()
        // PageCuratedDataFilter keeps each item's snippet data only if the list can bind it.
        val curatedData: List<UniversalRvData> = CollectionUtils.curateItems(response.items, PageCuratedDataFilter)
        headerLD.setValue(response.navigationHeaderData)
        rvItemsLD.setValue(curatedData)
        // This is kept so that a later back press can act on it.
        clickActionOnBackpress = response.clickActionOnBackpress
        stickyHeaderLD.setValue(response.stickyHeader)
        // This runs after the list is set, so it sees the new items.
        this.updateLastExpandedSnippet()
        atomicProvider?.let {
            UIKitDataTrackerProviderImpl.instance?.trackEventWithDefaults(
                data = response,
                event = "impression",
                customParams = null
            )
        }
        // The wallets are fetched only after the page is on screen.
        fetchAllWallets()
    } ?: run {
        PaymentTracker.trackErrorEvent(
            errorPageName = "PaymentOptionsFragment",
            errorMessage = "Response is null"
        )
        // The tracking call comes first, so the error is recorded even if the error state fails to
        // show.
        displayErrorState()
    }
}
