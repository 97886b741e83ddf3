package com.zomato.library.locations.address.viewmodel

import com.zomato.library.locations.address.model.AddressFormModel
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The whole address form screen as one state: the page (form values and tracking), the title,
 * the snippets, the footer, a pending snackbar message and, once the screen should close, how.
 */
data class AddressFormViewModel3(
    val pageData: PageData = PageData(),
    val titleGR: TextData? = null,
    val tabGR: List<UniversalRvData>? = null,
    val footerGR: ButtonData? = null,
    val snackbarData: String? = null,
    val finishData: FinishData? = null
) {

    data class PageData(
        val addressModel: AddressFormModel = AddressFormModel(),
        val trackingData: Map<String, String>? = null
    )

    fun getTrackingData(): Map<String, String>? = pageData.trackingData

    /** How the screen closes: dismissed, saved, or handing the filled form back to the caller. */
    sealed class FinishData

    object DismissFlow : FinishData()

    object SuccessFlow : FinishData()

    data class DataFlow(val dataModel: AddressFormModel?) : FinishData()
}
