/*
 * Holds a promo rail snippet's payload as parsed by Gson. Each @SerializedName key fills the
 * property beside it. The class joins recycler-view lists and accordion headers through the
 * interfaces it implements, and its overridden members satisfy their contracts.
 */
package com.zomato.ui.lib.organisms.snippets.promo.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15ImageContainerData

/**
 * Every property is nullable. Only secondaryClickActions has no default, so Kotlin callers must
 * pass it, even as null. The JSON key "subtitle1" fills subtitleData. bgColor is a var, so code
 * holding the item can recolour it after parsing. As a constructor property it counts in the
 * generated equals and hashCode, so changing it changes both.
 */
data class PromoRailType1Data(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("image_container") val imageContainer: V2ImageTextSnippetDataType15ImageContainerData? = null,
    @Expose @SerializedName("gradient") val gradientColorData: GradientColorData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>?,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null
) : InteractiveBaseSnippetData(), AccordionHeaderData, RvDataHelper, UniversalRvData, BackgroundColorHolder
