/*
 * Adds a two-button expanded area to the type 1 row's fields, which are all inherited unchanged.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** A payment method row that expands to two buttons side by side. */
class PaymentSnippetType3Data : PaymentSnippetType1Data() {
    /**
     * Gson fills this body property from "expanded_container" by reflection, and it stays null
     * when the key is absent.
     */
    @Expose @SerializedName("expanded_container")
    val expandedContainerData: ExpandedContainerData? = null

    /**
     * Either button may be null on its own.
     */
    data class ExpandedContainerData(
        @Expose @SerializedName("left_button") val leftButtonData: ButtonData? = null,
        @Expose @SerializedName("right_button") val rightButtonData: ButtonData? = null,
    ) : Serializable
}
