package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A question of the rating screen: tags to pick (one or several) or a text answer of at most
 * charLimit characters.
 */
data class QuestionsAndTagsData(
    val questionID: Int,
    val questionText: TextData,
    val tagsList: ArrayList<RatingTagsData>,
    val isMandatory: Boolean,
    val type: CSATQuestionType,
    val placeHolder: TextData? = null,
    val charLimit: Int? = null,
    var textAnswer: String? = null
) : Serializable {

    // The question view reads the question, its kind and its tags under these names
    val question: TextData
        get() = questionText
    val questionType: CSATQuestionType
        get() = type
    val options: ArrayList<RatingTagsData>
        get() = tagsList
}
