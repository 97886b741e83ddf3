/*
 * Holds the content and runtime flags of one info rail type 5 snippet, read from JSON by Gson.
 * Each @Expose field takes the JSON key named in its @SerializedName. Text, images, button,
 * colours, separators and a nested bottom item describe what is drawn, while clickAction and
 * secondaryClickActions describe what taps lead to. Several properties override members of the
 * implemented interfaces, so code that works through those interfaces reads these values directly.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.AccordionHeaderData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.helper.AnimatableRvData
import com.zomato.ui.lib.organisms.snippets.helper.IndicatorCallbacks
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelperData
import com.zomato.ui.lib.snippets.SnippetResponseData

data class InfoRailType5Data(
    @SerializedName("subtitle1")
    @Expose
    override val subtitleData: TextData? = null,
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("subtitle3")
    val subtitle3Data: TextData? = null,
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,
    @Expose
    @SerializedName("right_image")
    val rightImageData: ImageData? = null,
    @Expose
    @SerializedName("button")
    val buttonData: ButtonData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("gradient")
    val gradientColorData: GradientColorData? = null,
    @Expose
    @SerializedName("bottom_item")
    val bottomItem: SnippetResponseData? = null,
    @Expose
    @SerializedName("top_separator")
    val topSeparator: SnippetConfigSeparator? = null,
    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose
    @SerializedName("should_animate_on_load")
    override var shouldAnimateOnLoad: Boolean? = false,
    @Expose
    @SerializedName("should_stick_on_top")
    override val shouldStickOnTop: Boolean? = false,
    @Expose
    @SerializedName("sticky_view")
    override val stickyViewData: SnippetResponseData? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    override var isAlreadyAnimated: Boolean = false,
    override var viewPossibleHeight: Int? = Int.MIN_VALUE,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null
) : InteractiveBaseSnippetData(),
    AccordionHeaderData,
    SnippetHelperData,
    IndicatorCallbacks,
    RvDataHelper,
    AnimatableRvData,
    UniversalRvData
