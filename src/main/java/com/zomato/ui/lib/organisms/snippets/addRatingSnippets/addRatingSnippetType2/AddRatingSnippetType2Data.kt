/*
 * A Serializable, Gson-annotated model for the second add-rating snippet, which reuses StarRating
 * from the first type. Each annotated field is read from its JSON key and is null when absent. The
 * four overridden members carry no annotations or defaults, so every caller must pass them when
 * building it.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.StarRating
import java.io.Serializable

/**
 * Only spanLayoutConfig and bgColor are var, so those are the only members that can be changed
 * after construction; maxRatingLottie here sits beside, and is separate from, any lottie held
 * inside starRating.
 */
data class AddRatingSnippetType2Data(
    @Expose
    @SerializedName("top_image")
    val topImage: ImageData? = null,
    @Expose
    @SerializedName("image_subtitle")
    val subtitle1: TextData? = null,
    @Expose
    @SerializedName("separator")
    val separator: SeparatorItemData? = null,
    @Expose
    @SerializedName("title_pre_rated")
    val preRatedTitle: TextData? = null,
    @Expose
    @SerializedName("title_post_rated")
    val postRatedTitle: TextData? = null,
    @Expose
    @SerializedName("rating_bar")
    val ratingBar: FeedbackRatingBarData? = null,
    @Expose
    @SerializedName("max_rating_lottie")
    val maxRatingLottie: AnimationData? = null,
    @Expose
    @SerializedName("star_rating")
    val starRating: StarRating? = null,
    override val clickAction: ActionItemData?,
    override val secondaryClickActions: List<ActionItemData>?,
    override var spanLayoutConfig: SpanLayoutConfig?,
    override var bgColor: ColorData?,
) : InteractiveBaseSnippetData(), UniversalRvData, Serializable, SpanLayoutConfigAware, BackgroundColorHolder
