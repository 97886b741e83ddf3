/*
 * Holds the data for a type-13 image-text snippet as Gson reads it from JSON, with each exposed
 * field taken from the key in its SerializedName. Every field is nullable, so a key missing from
 * the payload leaves its field null. The overlay reuses the overlay container type of the type-19
 * snippet data rather than defining its own.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19

/**
 * The base class and interfaces let the snippet serve as a RecyclerView item with an id, a main
 * click action and secondary click actions. visibleCards has no Expose annotation, so a Gson set
 * to require Expose skips it. It is a var so it can be set after parsing.
 */
data class V4ImageTextSnippetDataType13(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("bottom_left_image")
    val bottomLeftImage: ImageData? = null,
    @Expose
    @SerializedName("top_right_tag")
    val topRightTag: TagData? = null,
    @Expose
    @SerializedName("id")
    override val id: String? = null,
    @Expose
    @SerializedName("overlay_container")
    val overlayContainerData: V2ImageTextSnippetDataType19.OverlayContainerData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,
    @Expose
    @SerializedName("is_selected")
    val isSelected: Boolean? = null,
    // Cards visible across the screen, set by the curator for width-based image sizing.
    var visibleCards: Float? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper, IdentifiableData
