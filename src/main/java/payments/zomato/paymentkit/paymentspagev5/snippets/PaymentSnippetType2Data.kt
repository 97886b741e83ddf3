package payments.zomato.paymentkit.paymentspagev5.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.textfield.TextFieldData
import java.io.Serializable

/** A payment method row that expands to a text field (e.g. a UPI id) and a button that submits it. */
class PaymentSnippetType2Data : PaymentSnippetType1Data() {
    @Expose @SerializedName("expanded_container")
    val expandedContainerData: ExpandedContainerData? = null

    data class ExpandedContainerData(
        @Expose @SerializedName("text_field") val textFieldData: TextFieldData? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    ) : Serializable
}
