/*
 * A Gson-mapped, Serializable pop-up description with text fields, optional positive and negative
 * buttons and an icon, all nullable.
 */
package payments.zomato.paymentkit.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import payments.zomato.paymentkit.models.IconData

/**
 * The null defaults let any JSON key be missing; Serializable needs non-null ButtonData and
 * IconData to be serializable too.
 */
data class PopUp(
        @Expose @SerializedName("title") val title: String? = null,
        @Expose @SerializedName("message") val message: String? = null,
        @Expose @SerializedName("subtitle") val subtitle: String? = null,
        @Expose @SerializedName("positive_button") val positiveButton: ButtonData? = null,
        @Expose @SerializedName("negative_button") val negativeButton: ButtonData? = null,
        @Expose @SerializedName("icon") val icon: IconData? = null
    ) : Serializable
