/*
 * Describes a bottom container's background, border, title, prefix image, suffix icon, tooltip and
 * click action, read from JSON keys through the Gson annotations. Three mutable z-prefixed fields
 * at the end have no JSON key. The class extends BaseTrackingData and implements Serializable, and
 * it satisfies HasToolTipContainer by overriding toolTipDataContainer, which is read from the
 * "tooltip" key.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.HasToolTipContainer
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

data class BottomContainerData(
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("bg_gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("border") val border: Border? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("prefix_image") val prefixImageData: ImageData? = null,
    @Expose @SerializedName("should_align_prefix_image") val shouldAlignPrefixImage: Boolean? = null,
    @Expose @SerializedName("corner_radius") val cornerRadius: Float? = null,
    @Expose @SerializedName("is_tooltip") val isTooltipShaped: Boolean? = null,
    @Expose @SerializedName("suffix_icon") val suffixIconData: IconData? = null,
    @Expose @SerializedName("tooltip") override val toolTipDataContainer: ZTooltipDataContainer? = null,
    var zTextData: ZTextData? = null,
    var zPrefixImageData: ZImageData? = null,
    var zSuffixIconData: ZIconData? = null
) : BaseTrackingData(), Serializable, HasToolTipContainer
