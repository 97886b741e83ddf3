/*
 * Models the payment options page parsed from JSON: a navigation header, result snippets, a
 * back-press action, a sticky header and a bottom container with one button. Raw fields carry the
 * JSON keys, while the two computed properties present rows and bottom container under other
 * names, recomputed on every read.
 */
package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable
import payments.zomato.paymentkit.deserializer.PaymentsSnippetResponseData

data class PaymentOptionsPageResponse(
    @Expose @SerializedName("navigation_header") val navigationHeaderData: PaymentsNavigationHeaderData? = null,
    @Expose @SerializedName("results") val items : List<PaymentsSnippetResponseData>? = null,
    @Expose @SerializedName("back_click_action") val clickActionOnBackpress: ActionItemData? = null,
    @Expose @SerializedName("sticky_header") val stickyHeader: StickyHeader? = null,
    @Expose @SerializedName("bottom_container") val bottomContainerData: BottomContainerData? = null
) : BaseTrackingData(), Serializable {

    /**
     * Nested type whose only key, "button", maps to buttonData; null when the container has no
     * button.
     */
    data class BottomContainerData(@Expose @SerializedName("button") val buttonData: ButtonData? = null) : Serializable

    // The page's rows as the list shows them (each result's snippet), and the bottom container,
    // under the names the page's view model reads.
    val results: List<UniversalRvData>?
        get() = items?.mapNotNull { it.snippetData as? UniversalRvData }

    /**
     * Has no backing field, so Gson neither reads nor writes it; it returns bottomContainerData as
     * is.
     */
    val bottomContainer: BottomContainerData?
        get() = bottomContainerData
}
