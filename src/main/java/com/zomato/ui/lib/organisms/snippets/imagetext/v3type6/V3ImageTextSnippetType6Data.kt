/*
 * Holds the content for the image-text snippet, read from JSON by Gson using the SerializedName
 * keys. Every property is nullable and defaults to null, so a missing key just leaves the value
 * unset. The top-level class covers the snippet's text, tag, button, background and click actions.
 * Two nested types hold the bottom and middle sections and are parsed from their own JSON objects.
 * Each class implements Serializable, so the whole object, nested sections included, can be
 * serialized by Java.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.GradientDataItem
import java.io.Serializable

/**
 * Only bgColor and gradientColorData are var among the top-level properties, so they are the only
 * ones that can be reassigned after parsing. Both the bg_color and bg_gradient keys are read, and
 * this class does not pick between them.
 */
data class V3ImageTextSnippetType6Data(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1Data: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData? = null,
    @SerializedName("tag1")
    @Expose
    val tag1Data: TagData? = null,
    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData?>? = null,
    @SerializedName("bg_gradient")
    @Expose
    override var gradientColorData: GradientColorData? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainer: V3ImageTextSnippetType6Data.BottomContainer? = null,
    @SerializedName("middle_container")
    @Expose
    val middleContainer: V3ImageTextSnippetType6Data.MiddleContainerData? = null
) : InteractiveBaseSnippetData(), Serializable, UniversalRvData, RvDataHelper, BackgroundColorHolder,
    GradientDataItem {
    /**
     * shouldShowShimmer is a nullable var, so a missing show_shimmer key gives null rather than
     * false, and the value can be changed after parsing. This section has its own background and
     * separator gradients, apart from the outer bg_gradient.
     */
    data class BottomContainer(
        @SerializedName("title")
        @Expose
        val titleData: TextData? = null,
        @SerializedName("show_shimmer")
        @Expose
        var shouldShowShimmer: Boolean? = null,
        @SerializedName("top_separator_gradient")
        @Expose
        val topSeparatorGradient: GradientColorData? = null,
        @SerializedName("bg_gradient")
        @Expose
        val bgGradient: GradientColorData? = null
    ) : Serializable

    /**
     * The JSON key subtitle1 maps to subtitleData to meet the TitleSubtitleDataProvider contract.
     * subtitle2 and left_image are extra fields that the interface does not cover.
     */
    data class MiddleContainerData(
        @SerializedName("title")
        @Expose
        override val titleData: TextData? = null,
        @SerializedName("subtitle1")
        @Expose
        override val subtitleData: TextData? = null,
        @SerializedName("subtitle2")
        @Expose
        val subtitle2Data: TextData? = null,
        @SerializedName("left_image")
        @Expose
        val leftImage: ImageData? = null
    ) : Serializable, TitleSubtitleDataProvider
}
