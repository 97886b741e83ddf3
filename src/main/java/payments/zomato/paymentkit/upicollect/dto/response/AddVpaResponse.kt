/*
 * Gson maps an add-VPA reply into a status, a message and a ZUPICollect, and ResponseContainer
 * reads the same object nested under a "response" key; every field is nullable, so a missing key
 * gives null.
 */
package payments.zomato.paymentkit.upicollect.dto.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect

data class AddVpaResponse(

        @SerializedName("status")
        @Expose
        val status: String?,

        @SerializedName("message")
        @Expose
        val message: String?,

        @SerializedName("vpa")
        @Expose
        val vpa: ZUPICollect?
) {

    data class ResponseContainer(
            @SerializedName("response")
            @Expose
            val responseContainer: AddVpaResponse?
    ) {
        // The name the UPI pages read the result by.
        val response: AddVpaResponse?
            get() = responseContainer
    }

    /**
     * The text labels the vpa field as upiCollect.
     */
    override fun toString(): String {
        return "AddVPAResponse(status=$status, message=$message, upiCollect=$vpa)"
    }

}
