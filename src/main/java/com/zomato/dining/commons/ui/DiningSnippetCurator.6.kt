package com.zomato.dining.commons.ui

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.interfaces.FragmentObserver
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.utils.ImageUtils
import com.zomato.ui.lib.utils.SnippetViewUtils
import kotlin.Pair

object DiningSnippetCurator {

    // When the tags wrap onto more than one line, keeps only the tags that fit and turns
    // the last kept tag into a "+N" counter for the hidden ones.
    fun applyTagOverflow(
        listItem: V2ImageTextSnippetDataType52,
        tags: List<*>,
        tagLineCountWithHeightAndSingleLineCount: Pair<Pair<Int, Int>, Pair<Int, Float>>,
        availableWidth: Int
    ) {
            // With a line count of one or less, newTagList is left unchanged.
            if (tagLineCountWithHeightAndSingleLineCount.first.second > 1) {
                val newTags = ArrayList<TagData>()
                tags.forEachIndexed { index, tagData ->
                    newTags.add(index, tagData as TagData)
                }
                val visibleTags: MutableList<TagData>
                // 100 is added to the single-line tag width before comparing it with the available
                // width less size24; when that sum is larger, the counter takes one of the tags
                // that fit instead of an extra slot.
                if (tagLineCountWithHeightAndSingleLineCount.second.second + 100 >
                    (availableWidth - ResourceUtils.getDimensionPixelSize(R.dimen.size24))) {
                    // take returns a new list, so the original tags list keeps its size for the
                    // count.
                    visibleTags = newTags.take(tagLineCountWithHeightAndSingleLineCount.second.first) as MutableList<TagData>
                    CollectionHelper.getOrNull(tagLineCountWithHeightAndSingleLineCount.second.first - 1,
                        visibleTags)?.apply {
                        // The counter counts every tag not shown plus the one it replaces, e.g. 7
                        // tags with 4 kept gives "+4".
                        tagText?.text = "+" + (tags.size - (visibleTags.size - 1))
                    }
                } else {
                    // Keeps one more tag than fit on the first line, and that extra tag becomes
                    // the counter.
                    visibleTags = newTags.take(tagLineCountWithHeightAndSingleLineCount.second.first + 1) as MutableList<TagData>
                    CollectionHelper.getOrNull(tagLineCountWithHeightAndSingleLineCount.second.first,
                        visibleTags)?.apply {
                        tagText?.text = "+" + (tags.size - (visibleTags.size - 1))
                    }
                }
                listItem.newTagList = visibleTags
            }
    }

    fun alignTitleSubtitleLines(
        list: List<V2ImageTextSnippetDataType16>?,
        columnCount: Float,
        startPadding: Float,
        endPadding: Float
    ) {
        // Padding is counted on both sides of each column, so it is doubled.
        val availableWidth =
            (ViewUtils.getWindowWidth() / columnCount) - (startPadding + endPadding) * 2
        var maxTitle = 0
        var maxSubtitle = 0

        list?.forEach {
            val titleData = it.titleData
            if (titleData != null) {
                // Line counts are capped at maxLines, which is 1 when unset, so one overlong text
                // cannot raise the maximum beyond what can be shown.
                val lineCount = SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    titleData,
                    availableWidth,
                    24
                ).coerceAtMost(titleData.maxLines ?: 1)
                if (maxTitle < lineCount) {
                    maxTitle = lineCount
                }
            }

            val subtitleData = it.subtitleData
            if (subtitleData != null) {
                val lineCount = SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    subtitleData,
                    availableWidth,
                    21
                ).coerceAtMost(subtitleData.maxLines ?: 1)
                if (maxSubtitle < lineCount) {
                    maxSubtitle = lineCount
                }
            }
        }

        // Pads each snippet's subtitle so that all snippets take the same number of lines.
        list?.forEach {
            val titleLineCount =
                SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    it?.titleData,
                    availableWidth,
                    24
                ).coerceAtMost(
                    it?.titleData?.maxLines ?: 1
                )
            val subTitleLineCount =
                SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    it?.subtitleData,
                    availableWidth,
                    21
                ).coerceAtMost(
                    it?.subtitleData?.maxLines ?: 1
                )
            // Missing title lines are added to the subtitle count too, so titles and subtitles
            // together fill the same height, e.g. max 2+2 with 1+1 gives 2.
            val lineCountDiff = maxTitle - titleLineCount + (maxSubtitle - subTitleLineCount)
            if (lineCountDiff > 0) {
                it.subTitleExtraLineCount = lineCountDiff
            }
        }
    }

    fun setupCarouselImage(
        data: UniversalRvData
    ){ (data as? TooltipImageProvider)?.imageData?.apply {
        // When data has no visibleCards, one visible card is assumed.
        ImageUtils.applyVisibleCards(this, (data as? FragmentObserver)?.visibleCards ?: 1f, null)
        ImageUtils.applyImageDimensions(this)
    }}
}
