/*
 * Wraps the "results" array of wallet entries; items stays null when the key is absent.
 */
package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetAllWalletsResponse(
    @Expose
    @SerializedName("results")
    val items : List<GetAllWalletsItem>? = null
) : Serializable
