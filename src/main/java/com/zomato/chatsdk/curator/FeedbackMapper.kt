/*
 * Converts feedback rating responses from the network into view data for the rating UI, and drops
 * any rating, question or option that lacks a required field instead of failing.
 * toFeedbackRatingViewData builds one rating and passes its questions to
 * toQuestionsAndTagsDataList, which calls toQuestionsAndTagsData for each question and keeps only
 * the non-null results. Each question's options become styled tags whose colors come from either
 * the selected or the unselected config. The object holds no state, so the calls can run in any
 * order.
 */
package com.zomato.chatsdk.curator

import com.zomato.chatsdk.chatcorekit.network.response.FeedbackRating
import com.zomato.chatsdk.chatcorekit.network.response.QuestionsAndTags
import com.zomato.chatsdk.chatuikit.data.CSATQuestionType
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData
import com.zomato.chatsdk.chatuikit.data.QuestionsAndTagsData
import com.zomato.chatsdk.chatuikit.data.RatingTagsData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

object FeedbackMapper {

/**
 * Returns null when the input is null or when any of rating, ratingName, selectedData or
 * unSelectedData is null; id, feedbackRatingId and questions may be absent. Both images use a
 * fixed 50 by 50 size, and every result starts with selected set to false.
 */
fun toFeedbackRatingViewData(feedbackRating: FeedbackRating?): FeedbackRatingViewData? {
    feedbackRating ?: return null

    val ratingNo = feedbackRating.rating ?: return null
    val ratingName = feedbackRating.ratingName ?: return null
    val selectedImageURL = feedbackRating.selectedData ?: return null
    val unSelectedImageURL = feedbackRating.unSelectedData ?: return null

    return FeedbackRatingViewData(
        id = feedbackRating.id,
        feedbackRatingId = feedbackRating.feedbackRatingId,
        rating = ratingNo,
        ratingName = ratingName,
        unSelectedData = ImageData(
            imageUrl = unSelectedImageURL,
            width = 50,
            height = 50
        ),
        selectedData = ImageData(
            imageUrl = selectedImageURL,
            width = 50,
            height = 50
        ),
        questions = toQuestionsAndTagsDataList(feedbackRating.questions),
        selected = false
    )
}

/**
 * Never returns null. A null list gives an empty list, and a question whose conversion returns
 * null is skipped, so three questions with one lacking an id yield two entries in their original
 * order.
 */
fun toQuestionsAndTagsDataList(questions: List<QuestionsAndTags>?): ArrayList<QuestionsAndTagsData> {
    return ArrayList<QuestionsAndTagsData>().apply {
        questions?.forEach {
            toQuestionsAndTagsData(it)?.let { questionsAndTagsData ->
                add(questionsAndTagsData)
            }
        }
    }
}

/**
 * Returns null if questionID, question, mandatory or questionType is null, so that question is
 * dropped from the list built above.
 */
fun toQuestionsAndTagsData(questionsAndTags: QuestionsAndTags): QuestionsAndTagsData? {
    val questionID = questionsAndTags.questionID ?: return null
    val question = questionsAndTags.question ?: return null
    val isMandatory = questionsAndTags.mandatory ?: return null
    val questionType = questionsAndTags.questionType ?: return null

    val tagsList = ArrayList<RatingTagsData>().apply {
        questionsAndTags.options?.forEach {
            // The return@forEach inside the constructor argument leaves this option before add
            // runs. An option counts as selected only when selected is true; null or false use the
            // unselected config. Only the background has a fallback, the accent color when
            // selected and white surface-primary otherwise, so text and border colors can stay
            // null. Every tag carries its question's id and mandatory flag.
            add(
                RatingTagsData(
                    // Options without an id are skipped
                    id = it.id?.toInt() ?: return@forEach,
                    tag = TagData(
                        text = TextData(
                            text = it.tag,
                            colorData =
                            if (it.selected == true) it.selectedRatingTagConfig?.ratingTagTextColor
                            else it.unselectedRatingTagConfig?.ratingTagTextColor
                        ),
                        bgColorData =
                        if (it.selected == true) it.selectedRatingTagConfig?.ratingTagBgColor
                            ?: ChatUiKit.getAccentColorData()
                        else it.unselectedRatingTagConfig?.ratingTagBgColor ?: ColorData(
                            "white", "500", bucketColor = BucketData(ColorToken.COLOR_SURFACE_PRIMARY)
                        ),
                        borderData =
                        if (it.selected == true)
                            it.selectedRatingTagConfig?.ratingTagBorderColor
                        else
                            it.unselectedRatingTagConfig?.ratingTagBorderColor


                    ),

                    questionID = questionID.toInt(),
                    isSelected = it.selected,
                    isMandatory = isMandatory
                )
            )
        }
    }

    // Only "text" and "singleSelect" are matched, so any other string, including an unknown or
    // misspelled type, becomes MULTI_SELECT.
    val type = when (questionType) {
        "text" -> CSATQuestionType.TEXT
        "singleSelect" -> CSATQuestionType.SINGLE_SELECT
        else -> CSATQuestionType.MULTI_SELECT
    }

    return QuestionsAndTagsData(
        questionID = questionID.toInt(),
        questionText = TextData(question),
        tagsList = tagsList,
        isMandatory = isMandatory,
        type = type,
        placeHolder = questionsAndTags.placeHolder,
        charLimit = questionsAndTags.charLimit,
        textAnswer = questionsAndTags.textAnswer
    )
}
}
