package payments.zomato.paymentkit.paymentspagev5.viewmodel

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.init.atomicProvider
import payments.zomato.paymentkit.common.CollectionUtils
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper

/**
 * Shows a bottom-sheet page, or the error state when there is no response.
 */
internal suspend fun PaymentsOptionsViewModelImpl.applyBottomSheetResponse(
    paymentResponse: PaymentOptionsPageResponseWrapper?
) {
    // also returns its receiver, so the elvis branch runs only when the wrapper or its response is
    // null.
    paymentResponse?.response?.also { response ->
        currentPageData = response
        // The overlay is hidden before the new content is pushed.
        hideOverlay()
        // Items first get internal ids and are then curated.
        val curatedData = getCuratedDataFromResults(CollectionUtils.getListWithInternalId(response.items))
        headerLD.setValue(response.navigationHeaderData)
        rvItemsLD.setValue(curatedData)
        bottomContainerLD.setValue(response.bottomContainerData)
        // The button state is checked against the same curated list that was just shown.
        checkBottomButtonEnabledState(curatedData)
        // The impression event is sent only when an atomic provider is set.
        atomicProvider?.let {
            UIKitDataTrackerProviderImpl.instance?.trackEventWithDefaults(
                data = response,
                event = "impression",
                customParams = null
            )
        }
    } ?: displayErrorState()
}
