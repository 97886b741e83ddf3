/*
 * Declares the contract for building the feedback list: background and tint colours, spacing for a
 * rate snippet by whether it is first or last, turning fetched FeedbackItems into rows, and
 * merging a first section with processed items into Int-row pairs.
 */
package com.zomato.reviewsFeed.feedback

import com.zomato.reviewsFeed.feedback.data.FeedbackItem
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackItemRateSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

interface FeedbackCurator {
    fun setBgColor(bgColorData: ColorData)
    fun getSpacingConfiguration(data: FeedbackItemRateSnippetData, isFirst: Boolean, isLast: Boolean): SpacingConfiguration
    fun getTintColor(isRating: Boolean): ColorData?
    fun mergeItems(firstSection: List<UniversalRvData>?, processedSections: List<FeedbackItem>): ArrayList<Pair<Int, UniversalRvData>>
    fun createFeedbackItems(fetchedItems: List<FeedbackItem>): ArrayList<UniversalRvData>
}
