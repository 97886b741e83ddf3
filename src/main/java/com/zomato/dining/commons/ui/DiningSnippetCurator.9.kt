package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.snippets.SnippetResponseData

object DiningSnippetCurator {
    @JvmStatic
    fun applyLayoutAndBgColor(
        snippetResponseData: SnippetResponseData,
        snippetData: SnippetItemListResponse
    ) {
        val layout = snippetResponseData.layoutData
        val bgColor = snippetData.getBgColor()
        // Layout goes only to SpanLayoutConfigAware items and the background color only to the two
        // holder types; other items are left unchanged. A null layout or color leaves that
        // property as it was.
        snippetData.getItemList()?.forEach { item ->
            if (layout != null) {
                (item as? SpanLayoutConfigAware)?.apply {
                    val sectionCount = layout.sectionCount?.toInt()
                    // Never use more sections than there are items
                    val spanCount = sectionCount?.let {
                        minOf(snippetData.getItemList()?.size ?: Int.MAX_VALUE, it)
                    }
                    spanLayoutConfig =
                        SpanLayoutConfig.fromData(
                            SpanLayoutConfigData(
                                layout.layoutType,
                                spanCount
                            )
                        )
                }
            }
            if (bgColor != null) {
                (item as? BackgroundColorHolder)?.bgColor = bgColor
                (item as? ImageTextSnippetDataType32)?.bgColor = bgColor
            }
        }
    }

    @JvmStatic
    fun applyMaxSnippetHeights(list: List<UniversalRvData>, maxWidthPx: Float) {
        val firstItem = list.getOrNull(0)

        // Only a list whose first item is a TicketSnippetType6Data is measured; the rest of the
        // list is then treated as that type too.
        if (firstItem is TicketSnippetType6Data) {
            ViewUtils2.getItemWidth(ResourceUtils.getContext(), 2, maxWidthPx, 0, null, 28)

            val testText = ResourceUtils.getString(R.string.placeholder_text)

            // Paints set up with the fonts of the first snippet, used to measure line heights
            val titlePaint = firstItem.titleData.let {
                val bounds = Rect()
                val paint = Paint()
                paint.textSize = ViewUtils2.getTextSize(it?.font, 24)
                paint.typeface = ViewUtils2.getTypeface(it?.font, 24)
                paint.style = Paint.Style.FILL
                paint.getTextBounds(testText, 0, testText.length, bounds)
                paint
            }

            val subtitlePaint = firstItem.subtitleData.let {
                val bounds = Rect()
                val paint = Paint()
                paint.textSize = ViewUtils2.getTextSize(it?.font, 22)
                paint.typeface = ViewUtils2.getTypeface(it?.font, 22)
                paint.style = Paint.Style.FILL
                paint.getTextBounds(testText, 0, testText.length, bounds)
                paint
            }

            val rightTitlePaint = firstItem.bottomContainerData?.titleData.let {
                val bounds = Rect()
                val paint = Paint()
                paint.textSize = ViewUtils2.getTextSize(it?.font, 22)
                paint.typeface = ViewUtils2.getTypeface(it?.font, 22)
                paint.style = Paint.Style.FILL
                paint.getTextBounds(testText, 0, testText.length, bounds)
                paint
            }

            // These start at Int.MIN_VALUE so the first snippet's values always win maxOf; with an
            // empty or non-ticket list they stay at that value.
            var maxHeight = Int.MIN_VALUE
            var maxBottomContainerHeight = Int.MIN_VALUE
            var maxTopContainerHeight = Int.MIN_VALUE

            (list as? List<TicketSnippetType6Data>)?.forEach { snippetData ->
                val titleLines = if (!snippetData.titleData?.text.isNullOrBlank()) {
                    snippetData.titleData?.maxLines ?: 1
                } else {
                    0
                }
                val subtitleLines = if (!snippetData.subtitleData?.text.isNullOrBlank()) {
                    snippetData.subtitleData?.maxLines ?: 2
                } else {
                    0
                }
                val rightTitleLines = if (!snippetData.bottomContainerData?.titleData?.text.isNullOrBlank()) {
                    snippetData.bottomContainerData?.titleData?.maxLines ?: 2
                } else {
                    0
                }

                // One line is ascent to descent of the first snippet's font, so each snippet's
                // line count is measured with the first snippet's fonts. A title with maxLines 2
                // gives twice that height.
                val titleTextHeight = titlePaint.fontMetrics.let { (it.descent - it.ascent) * titleLines }
                val subtitleTextHeight = subtitlePaint.fontMetrics.let { (it.descent - it.ascent) * subtitleLines }
                val rightTitleTextHeight = rightTitlePaint.fontMetrics.let { (it.descent - it.ascent) * rightTitleLines }

                val imgHeight = snippetData.image?.let {
                    val imageSize = ResourceUtils.getDimension(R.dimen.size24)
                    val margin = ResourceUtils.getDimension(R.dimen.size_12)
                    imageSize + margin
                } ?: 0f

                // The spacing above the text is added whenever the data object exists, even when
                // its text is blank and its line count is 0.
                val titleHeight = if (snippetData.titleData != null) {
                    ResourceUtils.getDimension(R.dimen.size_8) + titleTextHeight
                } else 0f
                val subtitleHeight = if (snippetData.subtitleData != null) {
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_nano) + subtitleTextHeight
                } else 0f
                val separatorHeight = if (snippetData.separator != null) {
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_micro) + ResourceUtils.getDimension(R.dimen.size24)
                } else 0f
                val rightTitleHeight = if (snippetData.bottomContainerData?.titleData != null) {
                    ResourceUtils.getDimension(R.dimen.dimen_0) + rightTitleTextHeight
                } else 0f

                val buttonHeight = if (snippetData.bottomContainerData?.button != null) {
                    ViewUtils2.getButtonHeight(
                        ResourceUtils.getContext(),
                        ViewUtils2.getButtonSize(snippetData.bottomContainerData?.button?.size),
                        ViewUtils2.getButtonType(snippetData.bottomContainerData?.button?.type)
                    ) + ResourceUtils.getDimension(R.dimen.dimen_0)
                } else 0f

                // Top-part height is truncated to whole pixels before it is compared across
                // snippets.
                val imgTitleAndSubtitleHeight = (titleHeight + subtitleHeight + imgHeight).toInt()

                val containerPadding = ResourceUtils.getDimension(R.dimen.size_12)
                val bottomContainerHeight = rightTitleHeight + buttonHeight

                // Tallest top part plus tallest bottom part plus the separator
                maxHeight = maxOf(
                    (maxOf(maxTopContainerHeight, imgTitleAndSubtitleHeight).toFloat() +
                        maxOf((containerPadding + bottomContainerHeight).toInt(), maxBottomContainerHeight) +
                        separatorHeight).toInt(),
                    maxHeight
                )

                maxBottomContainerHeight = maxOf(
                    maxBottomContainerHeight,
                    (bottomContainerHeight + containerPadding).toInt()
                )

                maxTopContainerHeight = maxOf(
                    maxTopContainerHeight,
                    imgTitleAndSubtitleHeight
                )
            }

            (list as? List<TicketSnippetType6Data>)?.forEach { snippetData ->
                snippetData.maxSnippetHeight = maxHeight
                snippetData.maxBottomContainerHeight = maxBottomContainerHeight

                // Share of the snippet height taken by the bottom container, in percent
                val scallepLinePosition =
                    (ResourceUtils.getDimension(R.dimen.size_12) + maxBottomContainerHeight) / maxHeight * 100f

                // The scallop is placed this far down from the top: 100 minus the bottom share.
                // With maxHeight 200 and size_12 plus maxBottomContainerHeight at 60, the share is
                // 30 and the scallop sits at 70 percent.
                snippetData.scallopPositionPercent = 100f - scallepLinePosition
            }
        }
    }

}
