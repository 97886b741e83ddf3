package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The "response" envelope the server wraps a GetAllWalletsResponse in. */
data class GetAllWalletsResponseWrapper(
    @Expose @SerializedName("response") val response: GetAllWalletsResponse? = null,
) : Serializable
