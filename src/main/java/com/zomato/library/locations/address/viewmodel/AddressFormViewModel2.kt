package com.zomato.library.locations.address.viewmodel

import com.zomato.library.locations.address.records.addaddress.AddAddressResult2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * One state of the address form screen, as the form's view model emits it: the list now shown,
 * the list to show next, the page load result, a one-off event and the overlay.
 */
data class AddressFormViewModel2(
    val items: List<UniversalRvData> = emptyList(),
    val newItems: List<UniversalRvData> = emptyList(),
    val addAddressState: AddAddressState = AddAddressState(),
    val event: AddressFormViewModelEvent? = null,
    val overlayState: AddressFormOverlayState? = null
) {

    data class AddAddressState(val result: AddAddressResult2? = null)

    /** One-off things the screen does once, whatever the state that carries them. */
    sealed class AddressFormViewModelEvent {
        data class HandleAction(val action: ActionItemData?) : AddressFormViewModelEvent()
        object Dismiss : AddressFormViewModelEvent()
    }

    enum class AddressFormOverlayState {
        None,
        Loading,
        Error
    }
}
