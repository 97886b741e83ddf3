/*
 * Holds an optional title, background colour and border that Gson reads from the "title",
 * "bg_color" and "border" keys, each null when absent; the title is also exposed through
 * TitleDataProvider.
 */
package payments.zomato.paymentkit.paymentdetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class DescriptionConfig(@Expose @SerializedName("title") override val titleData: TextData? = null,
                             @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
                             @Expose @SerializedName("border") val borderData: Border? = null)
    : Serializable, TitleDataProvider
