/*
 * Wraps the touchpoint reply: a status string and nullable touchPointData, both checked by
 * TouchPointCallback.
 */
package payments.zomato.paymentkit.adcbtouchpoints.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TouchPointResponse(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("touchpoint_data") val touchPointData: TouchPointData?
)
