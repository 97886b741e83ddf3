/*
 * Holds the data for one cooking-instruction row in a cart list: title, subtitle, left image,
 * button, right title, background and click actions. Values that carry a SerializedName key are
 * filled from JSON by Gson. The class also implements the shared recycler-view and snippet
 * interfaces, so generic list code can read its layout and background settings.
 */
package com.zomato.ui.lib.organisms.snippets.cart.cookingInstruction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.LayoutConfigProvider
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware

/**
 * Properties marked override fulfil the implemented interfaces. Those declared var, such as
 * bgColor, spanLayoutConfig, layoutConfigData and quantity, can be changed after the object is
 * created. secondaryClickActions and spanLayoutConfig have no default and no JSON key, so Kotlin
 * callers must always pass them. quantity starts at 0.
 */
data class CookingInstructionType1Data(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("left_image") @Expose val leftImageData: ImageData? = null,
    @SerializedName("button") @Expose val buttonData: ButtonData? = null,
    @SerializedName("right_title") @Expose val rightTitleData: TextData? = null,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("bg_gradient") @Expose var bgGradientColorData: GradientColorData? = null,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    val metadata: Any? = null,
    override var quantity: Int = 0,
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, BackgroundColorHolder,
    SpanLayoutConfigAware, ToggleButtonHolder, LayoutConfigProvider
