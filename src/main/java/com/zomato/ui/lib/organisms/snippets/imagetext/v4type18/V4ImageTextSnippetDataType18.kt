/*
 * Describes one type-18 image-text snippet item shown in a recycler list, with images, texts, a
 * rating, a button and an image container. Fields with @Expose and @SerializedName map to the
 * named server JSON keys. The other fields (secondary actions, measured text height and image
 * width, default and edit buttons, metadata, shimmer flag) have no serialized names of their own.
 * The var fields button, quantity, maxTextContainerHeight, imageContainerWidth and startShimmer
 * let an item change after it is parsed.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider

/**
 * id, verticalSubtitles, clickAction, secondaryClickActions and quantity override members of the
 * listed supertypes. quantity defaults to 0, not null. As a data class, equals, hashCode and copy
 * cover every constructor property, the var ones included. Changing button or quantity in place
 * therefore changes the hashCode of an item already stored in a hash-based collection.
 */
data class V4ImageTextSnippetDataType18(
    @Expose @SerializedName("id") override val id: String? = null,
    @Expose @SerializedName("top_left_images") val topLeftImages: List<ImageData>? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle1") val subtitle1: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("rating_snippet") val ratingSnippet: RatingSnippetItemData? = null,
    @Expose @SerializedName("button") var button: ButtonData? = null,
    @Expose @SerializedName("left_image") val leftImage: ImageData? = null,
    @Expose @SerializedName("vertical_subtitles") override val verticalSubtitles: List<VerticalSubtitleListingData>? = null,
    @Expose @SerializedName("snippet_bg_color") val snippetBGColor: ColorData? = null,
    @Expose @SerializedName("image_container") val imageContainer: ImageContainer? = null,
    @Expose @SerializedName("click_action") override val clickAction: ActionItemData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null,
    var maxTextContainerHeight: Int? = null,
    var imageContainerWidth: Int? = null,
    val defaultButton: ButtonData? = null,
    val editButton: ButtonData? = null,
    val metadata: Any? = null,
    override var quantity: Int = 0,
    // Set while the item waits for its content; the view shimmers until it is cleared.
    var startShimmer: Boolean? = null,
) : InteractiveBaseSnippetData(), UniversalRvData, RvDataHelper,
    VerticalSubtitlesProvider, IdentifiableData,
    ToggleButtonHolder
