/*
 * Serializable abstract base that gives linking data subclasses, such as UpiCollectLinkingData, a
 * Gson-mapped description and submit text.
 */
package payments.zomato.paymentkit.paymentmethods.model.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

abstract class ExpandableLinkingData : Serializable{

    @Expose
    @SerializedName("description")
    val description: String? = null

    @Expose
    @SerializedName("submit_text")
    val submitText: String? = null

}
