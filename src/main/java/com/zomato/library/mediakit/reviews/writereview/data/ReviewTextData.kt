/*
 * Holds a free-text review question for the list: its type, its title, its placeholder hint and
 * how many lines the text may take.
 */
package com.zomato.library.mediakit.reviews.writereview.data

import com.zomato.library.mediakit.reviews.api.model.TagQuestionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

class ReviewTextData(
    val type: String?,
    val title: String?,
    val hintText: String?,
    val maxLines: Int
): UniversalRvData{
    /**
     * searchPlaceholder becomes hintText, and maxLines falls back to 5 when the question gives
     * none.
     */
    constructor(data:TagQuestionItemData) : this(
        data.questionType,
        data.question,
        data.searchPlaceholder,
        data.maxLines ?: 5
    )
}
