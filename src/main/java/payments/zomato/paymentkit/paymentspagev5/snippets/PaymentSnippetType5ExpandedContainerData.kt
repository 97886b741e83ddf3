/*
 * Gson model for the type 5 expanded section, with an optional bg_color and a list of
 * PaymentSnippetType1Data rows under items, each null if missing.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

data class PaymentSnippetType5ExpandedContainerData(
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("items") val itemsList: List<PaymentSnippetType1Data>? = null
) : Serializable
