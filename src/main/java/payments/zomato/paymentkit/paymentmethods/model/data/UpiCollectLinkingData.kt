package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Linking data for UPI collect; description and submitText come from ExpandableLinkingData. The
 * data class equals and copy cover only the constructor fields, not those inherited ones.
 */
data  class UpiCollectLinkingData(

    /**
     * regex used to validate the VPA(virtual payment address)
     */
    @Expose
    @SerializedName("vpa_regex")
    val regex: String? = null,

    /**
     * URL of the description image
     */
    @Expose
    @SerializedName("description_image")
    val descriptionImage: String? = null,

    /**
     * Error Message for wrong VPA
     */
    @Expose
    @SerializedName("error_message")
    val errorMessage: String? = null,

    /**
     * Input hint for VPA
     */
    @Expose
    @SerializedName("vpa_input_hint")
    val inputHint: String? = null
) : ExpandableLinkingData(), Serializable
