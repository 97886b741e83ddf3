package payments.zomato.paymentkit.models.Response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The dialogs shown after a saved card is tokenised: one for success, one for failure. */
data class TokenisationPopupWrapper(
    @Expose @SerializedName("success_state") val successState: Popup? = null,
    @Expose @SerializedName("failure_state") val failureState: Popup? = null,
) : Serializable
