/*
 * Holds the tokenize reply's status, token and message. Each is nullable and defaults to null, so
 * a key missing from the JSON stays null; Serializable allows Java serialization.
 */
package payments.zomato.paymentkit.cards.winecellar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardTokenizeResponse(

    @Expose
    @SerializedName("status")
    val status: String? = null,

    @Expose
    @SerializedName("token")
    val cardToken: String? = null,

    @Expose
    @SerializedName("message")
    val message: String? = null

): Serializable
