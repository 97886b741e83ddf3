/*
 * Holds an order's rating section as parsed by Gson from JSON: a title, rating snippets, a bottom
 * button, click actions and a max-rating animation. clickAction and secondaryClickActions override
 * members of InteractiveBaseSnippetData, so the base type reads them through those names.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import java.io.Serializable

/**
 * isBottomButtonVisible and rating carry no Gson annotations; like bottomButton, they are mutable
 * and start as null. Serializable allows Java serialization, which also needs every non-null field
 * value to be serializable.
 */
data class OrderHistoryType2RatingContainer(
    @SerializedName("title")
    @Expose
    val titleData: TextData? = null,
    @SerializedName("rating_snippets")
    @Expose
    val ratingSnippet: List<RatingSnippetItemData>? = null,
    @SerializedName("bottom_button")
    @Expose
    var bottomButton: ButtonData? = null,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData? = null,
    @SerializedName("rating_change_click_action")
    @Expose
    val clickActionV2: ActionItemData? = null,
    @SerializedName("max_rating_lottie")
    @Expose
    val maxRatingLottie: AnimationData? = null,
    @SerializedName("rating_change_secondary_click_action")
    @Expose
    override val secondaryClickActions: List<ActionItemData>? = null,
    var isBottomButtonVisible: Boolean? = null,
    var rating: Int? = null
): InteractiveBaseSnippetData(), Serializable
