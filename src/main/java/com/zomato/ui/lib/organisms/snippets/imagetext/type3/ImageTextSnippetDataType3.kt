/*
 * Holds one image-and-text snippet that Gson fills from JSON: each @Expose field reads the key in
 * its @SerializedName, and subtitle1 and subtitle2 feed the contract's subtitleData and
 * optionalTextData. spanLayoutConfig, the min-line counts and the body fields have no JSON key, so
 * other code sets them after parsing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type3

import com.zomato.ui.atomiclib.data.interfaces.GridPositionAware
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.BottomSpacingProvider
import com.zomato.ui.atomiclib.data.interfaces.SnippetContentProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.organisms.snippets.helper.ImageTextSnippetDataContract

/**
 * The min-line counts default to Int.MIN_VALUE rather than 0, so an explicit 0 stays distinct from
 * one never set.
 */
data class ImageTextSnippetDataType3(
    @Expose @SerializedName("image") override val imageData: ImageData? = null,
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("subtitle1") override val subtitleData: TextData? = null,
    @Expose @SerializedName("subtitle2") override val optionalTextData: TextData? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    @Expose @SerializedName("tag") override val tagData: TagData? = null,
    @Expose @SerializedName("top_image") val topImageData: ImageData? = null,
    @Expose @SerializedName("should_hide_shadow") override val shouldHideShadow: Boolean? = null,
    @Expose @SerializedName("secondary_click_actions") override val secondaryClickActions: List<ActionItemData>? = null,
    override var spanLayoutConfig: SpanLayoutConfig? = null,
    @Expose @SerializedName("bg_color") override var bgColor: ColorData? = null,
    var subtitleMinLines: Int = Int.MIN_VALUE,
    var titleMinLines: Int = Int.MIN_VALUE
) : InteractiveBaseSnippetData(), 
    UniversalRvData,
    SnippetContentProvider,
    RvDataHelper,
    SpanLayoutConfigAware,
    BackgroundColorHolder,
    BottomSpacingProvider,
    ImageTextSnippetDataContract, GridPositionAware {

    // Where the item sits when the curator lays the list out as a grid; set on the client.
    override var isGridItem: Boolean = false
    /**
     * Body properties are not in the data class's equals, hashCode or copy, so copy() resets this
     * grid state to false and 0.
     */
    override var totalGridItems: Int = 0
    /**
     * Left at 0 until code outside this class assigns the grid layout.
     */
    override var sectionCount: Int = 0
    override var gridItemPosition: Int = 0

    override var isFirstRowItem: Boolean = false

    override var isLastRowItem: Boolean = false

    /**
     * Stays false until bottomSpacing is assigned; while false, bottomSpacing holds its default 0,
     * not a chosen value.
     */
    override var isBottomPaddingInit: Boolean = false
    override var bottomSpacing: Int = 0
}
