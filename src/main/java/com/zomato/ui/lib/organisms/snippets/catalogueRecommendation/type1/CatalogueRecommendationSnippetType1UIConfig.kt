/*
 * Describes, as a Gson-parsed serializable value, the display pieces of one recommendation item,
 * covering its text, pricing, offer tag and bar rating; every field defaults to null, so absent
 * JSON keys leave that part unset.
 */
package com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.BarRatingData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class CatalogueRecommendationSnippetType1UIConfig(
    @Expose
    @SerializedName(value = "title")
    val title: TextData? = null,

    @Expose
    @SerializedName(value = "price_text")
    val price: TextData? = null,

    @Expose
    @SerializedName(value = "strike_off_price_text")
    val strikeOffPrice: TextData? = null,

    @Expose
    @SerializedName(value = "offer_tag")
    val offerTag: TagData? = null,

    @Expose
    @SerializedName(value = "rating_snippet")
    val ratingSnippet: BarRatingData? = null
) : Serializable
