/*
 * Holds the JSON payload for one restaurant card. Gson maps each snake_case key to a nullable
 * field that defaults to null, so any absent key simply stays empty. RestaurantCardView reads
 * these fields to draw the card.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.vtype2

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider

data class V2RestaurantCardDataType2(
    @com.google.gson.annotations.Expose
    @SerializedName("top_image")
    val image : ImageData? = null,
    @com.google.gson.annotations.Expose
    @SerializedName("title")
    val title : TextData? = null,
    @com.google.gson.annotations.Expose
    @SerializedName("subtitle")
    val subtitle : TextData? = null,
    @com.google.gson.annotations.Expose
    @SerializedName("rating_snippets")
    val ratingSnippets : List<RatingSnippetItemData>? = null,
    @com.google.gson.annotations.Expose
    @SerializedName("vertical_subtitles")
    override val verticalSubtitles : List<VerticalSubtitleListingData>? = null,
    @com.google.gson.annotations.Expose
    @SerializedName("click_action")
    override val clickAction : ActionItemData? = null,
) : BaseSnippetData(), VerticalSubtitlesProvider, ClickActionProvider, UniversalRvData
