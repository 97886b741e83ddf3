package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat

import com.application.edition.commons.crashlogger.CrashLogger
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.TagDataProvider
import com.zomato.ui.atomiclib.utils.GridUtils
import com.zomato.ui.atomiclib.utils.StringUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.utils.TextLineUtils

object DiningSnippetCurator {

    /**
     * This returns true as soon as any element provides non-null tag data. An empty list gives
     * false.
     */
    fun hasTagData(list: List<UniversalRvData>): Boolean {
        for (obj in list) {
            val tagDataProvider = obj as? TagDataProvider
            if ((tagDataProvider?.tagData) != null) {
                return true
            }
        }
        return false
    }

    fun setType69LineLayout(list: List<V2ImageTextSnippetDataType69>, containerWidthPx: Float) {
        var maxTitleLines = Int.MIN_VALUE
        var maxDescriptionHeight = Int.MIN_VALUE
        try {
            val fillDefaultTitle = ResourceUtils.getString(R.string.zomato)
            val checkedContext = ResourceUtils.getContext()
            // The item width assumes a two-column grid inside the container width.
            val int = GridUtils.getItemWidth(checkedContext, 2, containerWidthPx)
            val titlePaddingDimen = ResourceUtils.getDimension(R.dimen.size_8)
            val typeface = ResourcesCompat.c(R.font.okra_semibold, ResourceUtils.getContext())
            val mediumTf = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())
            // If either font cannot be loaded, no height or line count is written, and the items
            // keep their previous values.
            if (typeface == null || mediumTf == null) {
                return
            }
            // A short sample of the first title is measured to get the height of one text line
            val firstTextData = list.firstOrNull()?.titleData?.text?.take(3) ?: fillDefaultTitle
            val bounds = Rect()
            val titlePaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400).toFloat()
                this.typeface = typeface
                style = Paint.Style.FILL
            }
            titlePaint.getTextBounds(firstTextData, 0, firstTextData.length, bounds)

            val verByrounds = Rect()
            val subtitlePaint = Paint().apply {
                this.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300).toFloat()
                this.typeface = typeface
                this.style = Paint.Style.FILL
            }
            // The subtitle sample uses the same three characters, drawn with the semibold typeface
            // at the smaller text size.
            subtitlePaint.getTextBounds(firstTextData, 0, firstTextData.length, verByrounds)
            for (item in list) {
                // If the title gives no maxLines, it is capped at 2 lines.
                val maxLines = item.titleData?.maxLines ?: 2
                val checkedContext = ResourceUtils.getContext()
                val calculateTextLineCount = TextLineUtils.getLineCount(checkedContext, listOf(StringUtils.getNonNullText(item.titleData?.text)), titlePaddingDimen * 2, typeface, ResourceUtils.getDimension(R.dimen.sushi_textsize_300), int.toFloat())

                var newTitleLines = kotlin.math.min(calculateTextLineCount, maxLines)

                // Calculate title height based on actual bounds.
                // The extra padding is only added when there is a title line.
                var newTitleHeight = newTitleLines * (bounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4))
                // With zero title lines the height stays 0, so no top spacing is added for an item
                // without a title.
                if (newTitleHeight != 0) {
                    newTitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
                }
                // Multi-line titles get one more small gap below them.
                if (newTitleLines > 1) {
                    newTitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                }

                var totalNewDescriptionHeight = 0

                val verticalSubtitles = item.verticalSubtitles

                if(verticalSubtitles != null) {
                    // Vertical subtitles with no horizontal subtitles add no height at all. Only
                    // the first horizontal subtitle of each one is measured.
                    val finalSet = verticalSubtitles.filter {
                        !(it.horizontalSubtitles.isNullOrEmpty())
                    }

                    for(verti in finalSet) {
                        val lLimit = verti.horizontalSubtitles?.getOrNull(0)?.maxLines ?: 2
                        var newDescriptionLines = 1
                        // Markdown subtitles are not measured and always count as one line.
                        if (verti.horizontalSubtitles?.getOrNull(0)?.isMarkdown != 1) {
                            val checkedContext = ResourceUtils.getContext()
                            newDescriptionLines = kotlin.math.min(
                                TextLineUtils.getLineCount(checkedContext,
                                listOf(
                                    StringUtils.getNonNullText(verti.horizontalSubtitles?.getOrNull(0)?.text)
                                ), titlePaddingDimen * 2, typeface,
                                ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                                int.toFloat()), lLimit)
                        }
                        totalNewDescriptionHeight += newDescriptionLines

                    }
                }
                // Each description line costs one subtitle text height plus a small gap. For
                // example, three lines at a 14px height with a 2px gap give (14 + 2) * 3 = 48px.
                val newDescriptionHeight = (verByrounds.height() +
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2)) * totalNewDescriptionHeight
                val newContainerHeight = newDescriptionHeight + newTitleHeight +
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
                // The tallest item wins, so every card in the row gets the same container height
                // and the cards line up.
                maxDescriptionHeight = kotlin.math.max(maxDescriptionHeight, newContainerHeight)

                // The title line count is the largest over all items after each is capped at its
                // own maxLines, not the largest raw count.
                maxTitleLines = kotlin.math.max(newTitleLines, maxTitleLines)
            }
            // This runs only after the first loop has seen every item. With an empty list it does
            // nothing, so the Int.MIN_VALUE starting values are never written.
            for (item in list) {
                item.maxContainerHeight = maxDescriptionHeight
                item.titleLineCount = maxTitleLines
            }
        } catch (e: Exception) {
            // Any failure during measuring is only logged when this check passes. Items that were
            // already processed keep their values.
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }

    fun setType33MinLines(list: List<V2ImageTextSnippetDataType33>?, containerWidthPx: Float) {
        try {
            // Calculate title lines
            val maxTitleLines = list?.maxTitleWidthCompact(containerWidthPx)
            // The measured title lines are capped at the first item's title maxLines, which
            // defaults to 2. When nothing was measured, the result is null.
            val minTitleLines = if ((maxTitleLines ?: 0) > (list?.getOrNull(0)?.titleData?.maxLines ?: 2)) list?.getOrNull(0)?.titleData?.maxLines
                ?: 2 else maxTitleLines
            // Calculate subtitle lines
            val maxSubtitleLines = list?.measureMaxLines(containerWidthPx)
            val minSubtitleLines = if ((maxSubtitleLines ?: 0) > (list?.getOrNull(0)?.subtitleData?.maxLines ?: 1)) list?.getOrNull(0)?.subtitleData?.maxLines
                ?: 1 else maxSubtitleLines

            for (item in list.orEmpty()) {
                // A null line count, from a null list, is stored as Int.MIN_VALUE rather than 0.
                item.titleMinLines = minTitleLines ?: Int.MIN_VALUE
                item.subtitleMinLines = minSubtitleLines ?: Int.MIN_VALUE
            }
        } catch (e: Exception) {
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }

    fun setType34MinLines(list: List<V2ImageTextSnippetDataType34>?, containerWidthPx: Float) {
        try {
            val maxTitleLines = list?.maxTitleWidthTwoColumn(containerWidthPx)
            val minTitleLines = if ((maxTitleLines ?: 0) > (list?.getOrNull(0)?.titleData?.maxLines ?: 2)) list?.getOrNull(0)?.titleData?.maxLines
                ?: 2 else maxTitleLines
            val maxSubtitleLines = list?.measureMaxLines(containerWidthPx)
            val minSubtitleLines = if ((maxSubtitleLines ?: 0) > (list?.getOrNull(0)?.subtitleData?.maxLines ?: 1)) list?.getOrNull(0)?.subtitleData?.maxLines
                ?: 1 else maxSubtitleLines
            // Each extra subtitle is measured over all items, with missing texts as empty strings.
            // The result is capped at the first item's maxLines for that subtitle, which defaults
            // to 1.
            val minSubtitle2Lines = list?.let { items ->
                items.maxSubtitleWidth(
                    containerWidthPx,
                    ArrayList(items.map { (it as? V2ImageTextSnippetDataType34)?.subtitle2Data?.text ?: "" })
                )
            }.let {
                return@let if ((it ?: 0) > (list?.getOrNull(0)?.subtitle2Data?.maxLines ?: 1)) list?.getOrNull(0)?.subtitle2Data?.maxLines
                    ?: 1 else it
            }
            val minSubtitle3Lines = list?.let { items ->
                items.maxSubtitleWidth(
                    containerWidthPx,
                    ArrayList(items.map { (it as? V2ImageTextSnippetDataType34)?.subtitle3Data?.text ?: "" })
                )
            }.let {
                return@let if ((it ?: 0) > (list?.getOrNull(0)?.subtitle3Data?.maxLines ?: 1)) list?.getOrNull(0)?.subtitle3Data?.maxLines
                    ?: 1 else it
            }
            val minSubtitle4Lines = list?.let { items ->
                items.maxSubtitleWidth(
                    containerWidthPx,
                    ArrayList(items.map { (it as? V2ImageTextSnippetDataType34)?.subtitle4Data?.text ?: "" })
                )
            }.let {
                return@let if ((it ?: 0) > (list?.getOrNull(0)?.subtitle4Data?.maxLines ?: 1)) list?.getOrNull(0)?.subtitle4Data?.maxLines
                    ?: 1 else it
            }
            // If any one item has a second image, every item is marked to show one, so the cards
            // keep the same layout.
            val image2Holder = list?.find { it.image2Data != null }
            for (item in list.orEmpty()) {
                item.titleMinLines = minTitleLines ?: Int.MIN_VALUE
                item.subtitleMinLines = minSubtitleLines ?: Int.MIN_VALUE
                item.subtitle2MinLines = minSubtitle2Lines ?: Int.MIN_VALUE
                item.subtitle3MinLines = minSubtitle3Lines ?: Int.MIN_VALUE
                item.subtitle4MinLines = minSubtitle4Lines ?: Int.MIN_VALUE
                item.shouldShowImage2 = image2Holder != null
            }
        } catch (e: Exception) {
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }

}
