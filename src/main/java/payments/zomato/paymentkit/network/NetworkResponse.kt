package payments.zomato.paymentkit.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The payment server wraps each answer in a "response" envelope; callers read the payload as value.
 */
data class NetworkResponse<T>(
    @SerializedName("response")
    @Expose
    val value: T? = null,
) : Serializable {
    // The name the payments page reads the payload by.
    val data: T?
        get() = value
}
