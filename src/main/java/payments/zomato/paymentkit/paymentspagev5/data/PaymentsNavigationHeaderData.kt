/*
 * Describes the payments page's header bar: title and subtitle texts, a left icon, a background
 * color and right-side buttons.
 */
package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * titleData and subtitleData override AccordionHeaderData's members, letting this header be passed
 * where that interface is expected; every value is null when the JSON omits it.
 */
data class PaymentsNavigationHeaderData(
    @Expose @SerializedName("title") override val titleData : TextData? = null,
    @Expose @SerializedName("right_buttons") val rightButtons: List<ZButtonFontWithBadgeCountData>? = null,
    @Expose @SerializedName("left_icon") val leftIconData: IconData? = null,
    @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    @Expose @SerializedName("subtitle") override val subtitleData: TextData? = null
) : Serializable, AccordionHeaderData
