/*
 * Holds one restaurant card of this type, filled by Gson from JSON where each @SerializedName key
 * sets the field below it. Through its supertypes it also acts as a list item, a trailing-blocks
 * provider and a story snippet, and its id, click actions and trailing blocks override members
 * from them. slideOutBlocks and titleLayoutConfigData carry no @Expose or @SerializedName, so a
 * Gson set to read only exposed fields leaves them at their defaults and they are set in code
 * instead.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ZTrailingBlockData
import com.zomato.ui.lib.organisms.snippets.helper.StorySnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageData
import com.zomato.ui.lib.utils.TrailingBlocksDataProvider
import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

/**
 * Every constructor parameter has a default: null, except slideOutBlocks, which is true. Kotlin
 * therefore generates a no-argument constructor, which Gson can use, so keys missing from the JSON
 * keep these defaults. The var fields can be changed after parsing, and the val fields cannot. As
 * a data class, its equals, hashCode and copy cover every constructor field.
 */
data class V2RestaurantCardDataType4(
    @SerializedName("image")
    @Expose
    var image: ImageData? = null,
    @SerializedName("title")
    @Expose
    var title: TextData? = null,
    @SerializedName("subtitle1")
    @Expose
    var subtitle1: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    var subtitle2: TextData? = null,
    @SerializedName("tag")
    @Expose
    val tagData: TagData? = null,
    @SerializedName("bottom_container")
    @Expose
    var bottomContainer: BottomContainer? = null,
    @SerializedName("right_block")
    @Expose
    val rightBlock: BlockContainerData? = null,
    @SerializedName("trailing_blocks")
    @Expose
    override var trailingBlocks: List<ZTrailingBlockData>? = null,
    var slideOutBlocks: Boolean = true,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("secondary_click_actions")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    @SerializedName("top_image")
    @Expose
    val topImage: ImageData? = null,
    @SerializedName("id")
    @Expose
    override val id: String? = null,
    @SerializedName("highlight_image")
    @Expose
    val progressiveImageData: ProgressiveImageData? = null,
    var titleLayoutConfigData: LayoutConfigData? = null,
    // What a screen reader says for the card.
    @SerializedName("content_description")
    @Expose
    val contentDescription: AccessibilityVoiceOverData? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, TrailingBlocksDataProvider, StorySnippet
