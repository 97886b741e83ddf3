/*
 * Holds one tag question for the review list: its type, prompt, search placeholder, suggested
 * tags, search endpoint and limits, plus the tags picked so far.
 */
package com.zomato.library.mediakit.reviews.writereview.data

import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.api.model.TagQuestionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ReviewTagSelectionData(
    val type: String?,
    val title: String?,
    val hintText: String?,
    val hintTags: ArrayList<ReviewTagItemData>,
    val tagSearchApi: String?,
    val maxLines: Int,
    val maxSelectedTagCount: Int,
    val minCharacterForSearch: Int,
    val maxTagLength : Int,
    selectedTags: ArrayList<ReviewTagItemData> = arrayListOf()
    ) : UniversalRvData{
    /**
     * Starts from the constructor argument, which by default is a new empty list for each
     * instance. It is a nullable var, so callers can replace it or clear it to null.
     */
    var selectedTags: ArrayList<ReviewTagItemData>? = selectedTags

    /**
     * Builds the row from a question. searchPlaceholder becomes hintText, no tags start picked,
     * and missing limits fall back to maxLines 2, maxSelectedTagCount -1, minCharacterForSearch 2
     * and maxTagLength 24.
     */
    constructor(data: TagQuestionItemData, hintTags: ArrayList<ReviewTagItemData>): this(
        data.questionType,
        data.question,
        data.searchPlaceholder,
        hintTags,
        data.tagSearchApi,
        data.maxLines ?: 2,
        data.maxSelectedTagCount ?: -1,
        data.minCharacterForSearch ?: 2,
        data.maxTagLength ?: 24
    )
}
