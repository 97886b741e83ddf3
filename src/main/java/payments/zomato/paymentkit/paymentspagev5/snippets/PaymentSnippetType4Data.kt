package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** A payment method group (e.g. the user's saved cards) that expands to its methods, each a type-1 row. */
class PaymentSnippetType4Data : PaymentSnippetType1Data() {
    @Expose @SerializedName("expanded_container")
    val expandedContainerData: PaymentSnippetType4ExpandedContainerData? = null
}
