/*
 * Gson models of a rating form's questions: a QuestionsAndTags holds its RatingTagOption list, and
 * each option points to a RatingTagConfig for its selected and unselected look. textAnswer and
 * selected are var, so the user's answer and picks can be written back into these objects.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A question of a rating form: "text", "singleSelect" or a multi-select of tags, whether it must
 * be answered, and for text questions the placeholder, character limit and the answer so far.
 */
data class QuestionsAndTags(
    @Expose @SerializedName("questionID") val questionID: String? = null,
    @Expose @SerializedName("question") val question: String? = null,
    @Expose @SerializedName("mandatory") val mandatory: Boolean? = null,
    @Expose @SerializedName("questionType") val questionType: String? = null,
    @Expose @SerializedName("options") val options: List<RatingTagOption>? = null,
    @Expose @SerializedName("placeHolder") val placeHolder: TextData? = null,
    @Expose @SerializedName("charLimit") val charLimit: Int? = null,
    @Expose @SerializedName("textAnswer") var textAnswer: String? = null
) : Serializable

/**
 * Unlike the nullable fields, selected is a plain Boolean that starts as false unless set; the two
 * configs hold the tag's colours for each state.
 */
data class RatingTagOption(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("tag") val tag: String? = null,
    @Expose @SerializedName("selected") var selected: Boolean = false,
    @Expose @SerializedName("selectedConfig") val selectedRatingTagConfig: RatingTagConfig? = null,
    @Expose @SerializedName("unselectedConfig") val unselectedRatingTagConfig: RatingTagConfig? = null
) : Serializable

/**
 * Property names differ from the JSON keys: textColor is read into ratingTagTextColor, and
 * likewise for bgColor and borderColor.
 */
data class RatingTagConfig(
    @Expose @SerializedName("textColor") val ratingTagTextColor: ColorData? = null,
    @Expose @SerializedName("bgColor") val ratingTagBgColor: ColorData? = null,
    @Expose @SerializedName("borderColor") val ratingTagBorderColor: ColorData? = null
) : Serializable
