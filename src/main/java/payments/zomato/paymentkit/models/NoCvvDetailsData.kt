package payments.zomato.paymentkit.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * What the screen shown while a saved card is charged without its CVV displays: an animation
 * with a title and subtitle.
 */
data class NoCvvDetailsData(
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("animation") val animationData: AnimationData? = null,
) : Serializable
