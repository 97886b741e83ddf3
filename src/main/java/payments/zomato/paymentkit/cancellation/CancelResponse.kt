/*
 * Gson model of a cancel reply, holding status and message.
 */
package payments.zomato.paymentkit.cancellation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CancelResponse(
    @SerializedName("status")
    @Expose
    private val status: String?,

    @SerializedName("message")
    @Expose
    private val message: String?
) {
    /**
     * Returns the raw status; CancellationHandler treats only "success" as cancelled.
     */
    val isCancelled: String?
        get() = status
}
