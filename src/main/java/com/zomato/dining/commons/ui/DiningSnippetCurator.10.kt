package com.zomato.dining.commons.ui

import android.graphics.Rect
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.utils.SnippetViewUtils
import kotlin.math.max
import kotlin.math.min

// Sizing helpers for dining snippets: gives ticket snippets one common height
// and truncates horizontal subtitles to the available width.
object DiningSnippetCurator {
    /**
     * Computes one height for every snippet in the list and writes that height into each of them,
     * so the snippets line up when shown side by side.
     */
    fun setTicketSnippetHeights(
        data: MutableList<TicketSnippetType8Data>,
        imageRatio: Float
    ) {
        // Returns early when the first item is missing, because the list is then empty and there
        // is nothing to size.
        if (CollectionHelper.getItemAt(
                0,
                data
            ) !is TicketSnippetType8Data
        ) return
        val imageHeight: Int = ViewUtils.resolvePixelSize(
            ResourceUtils.getContext(), 2, imageRatio
        )
        val firstSnippet: TicketSnippetType8Data? =
            CollectionHelper.getItemAt(
                0,
                data
            ) as TicketSnippetType8Data?
        val okraFont: Typeface = ResourcesCompat.c(
            R.font.okra_bold, ResourceUtils.getContext()
        ) ?: return
        var topContainerHeightNeeded = 0
        var titleHeightNeeded = 0
        var subtitle1HeightNeeded = 0
        var subtitle2HeightNeeded = 0
        var subtitle3HeightNeeded = 0
        var maxHeight = Int.MIN_VALUE
        // The paints are built once from the first snippet's fonts and reused for every snippet,
        // so all items are measured as if they used those fonts.
        val topContainerHeightPaint = ViewUtils.createPaint(
            firstSnippet?.topContainer?.titleData?.font,
            31,
            Rect()
        )
        val titleHeightPaint = ViewUtils.createPaint(
            firstSnippet?.titleData?.font,
            22,
            Rect()
        )
        val subtitle1HeightPaint = ViewUtils.createPaint(
            firstSnippet?.subtitleData?.font,
            13,
            Rect()
        )
        val subtitle2HeightPaint = ViewUtils.createPaint(
            firstSnippet?.subtitle2Data?.font,
            46,
            Rect()
        )
        val subtitle3HeightPaint = ViewUtils.createPaint(
            firstSnippet?.subtitle3Data?.font,
            13,
            Rect()
        )
        // These two flags are checked across the whole list, so a single snippet having a third
        // subtitle or a markdown subtitle changes the gaps used for every snippet.
        val hasSubtitle3: Boolean = data.any {
            it.subtitle3Data != null
        }
        val hasMarkdownSubtitle: Boolean = data.any {
            it.subtitleData?.isMarkdown == 1
        }
        data.forEach {
            // A blank or missing text takes no lines. Otherwise it takes its maxLines, or 1 when
            // maxLines is unset.
            topContainerHeightNeeded = if (!it.topContainer?.titleData?.text.isNullOrBlank())
                it.topContainer?.titleData?.maxLines ?: 1 else 0
            titleHeightNeeded = if (!it.titleData?.text.isNullOrBlank())
                it.titleData?.maxLines ?: 1 else 0
            subtitle1HeightNeeded = if (!it.subtitleData?.text.isNullOrBlank())
                it.subtitleData?.maxLines ?: 1 else 0
            subtitle2HeightNeeded = if (!it.subtitle2Data?.text.isNullOrBlank())
                it.subtitle2Data?.maxLines ?: 2 else 0
            // Subtitle 2 is capped at the smaller of its own maxLines (2 when unset) and the line
            // count the text actually needs at that width and font. A short text therefore
            // reserves no spare line.
            subtitle2HeightNeeded = min(
                SnippetViewUtils.getMaxLinesCount(
                    ResourceUtils.getContext(),
                    listOf(AndroidUtils.nullToEmpty(it.subtitle2Data?.text)),
                    ResourceUtils.getDimen(R.dimen.size_32),
                    ViewUtils.getTypeface(it.subtitle2Data?.font, 46)
                        ?: okraFont,
                    ViewUtils.getLineHeight(
                        it.subtitle2Data?.font,
                        46
                    ),
                    imageHeight + ResourceUtils.getDimen(R.dimen.sushi_spacing_pico)
                ),
                subtitle2HeightNeeded
            )
            subtitle3HeightNeeded = if (!it.subtitle3Data?.text.isNullOrBlank())
                it.subtitle3Data?.maxLines ?: 1 else 0

            val padding = ViewUtils.getTextHeight(
                titleHeightPaint,
                titleHeightNeeded,
                ResourceUtils.getDimen(R.dimen.sushi_spacing_extra)
            )

            val padding1 = ViewUtils.getTextHeight(
                topContainerHeightPaint,
                topContainerHeightNeeded,
                ResourceUtils.getDimen(R.dimen.sushi_spacing_extra)
            )
            val padding2 = ViewUtils.getTextHeight(
                subtitle1HeightPaint,
                subtitle1HeightNeeded,
                ResourceUtils.getDimen(R.dimen.dimen_12)
            )
            val padding3 = ViewUtils.getTextHeight(
                subtitle2HeightPaint,
                subtitle2HeightNeeded,
                ResourceUtils.getDimen(R.dimen.size_4)
            )
            var padding4 = ViewUtils.getTextHeight(
                subtitle3HeightPaint,
                subtitle3HeightNeeded,
                ResourceUtils.getDimen(R.dimen.sushi_spacing_extra)
            )
            // When no snippet has a third subtitle, a fixed gap replaces its height.
            if (!hasSubtitle3) padding4 = ResourceUtils.getDimen(R.dimen.size_12)

            val contentPadding2 = if (hasMarkdownSubtitle)
                ResourceUtils.getDimen(R.dimen.size_6) else 0f
            val separatorPadding =
                if (it.topContainer?.separator != null) ResourceUtils.getDimen(R.dimen.sushi_spacing_femto) else ResourceUtils.getDimen(
                    R.dimen.sushi_spacing_pico
                )
            // The snippet height is the sum of the text block heights, the fixed gaps and one
            // extra pixel. When the snippet has an image, the image height is derived as
            // (imageHeight - size32) / aspectRatio, plus an extra spacing. An image with no aspect
            // ratio adds nothing.
            val totalPadding =
                padding + padding1 + padding2 + padding3 + padding4 + separatorPadding + ResourceUtils.getDimen(
                    R.dimen.sushi_spacing_nano
                ) + 1 + contentPadding2 + if (it.image == null) 0f else (it.image?.aspectRatio?.let { aspectRatio ->
                    (imageHeight - ResourceUtils.getDimensionPixelSize(
                        R.dimen.size32
                    )) / aspectRatio + ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                }
                    ?: 0f)
            // The loop keeps the largest total. For an empty list the loop never runs, so
            // maxHeight stays at Int.MIN_VALUE and no snippet gets a height.
            maxHeight = max(totalPadding.toInt(), maxHeight)
        }

        // Every snippet takes the tallest computed height.
        data.forEach {
            it.setSnippetHeight(maxHeight)
        }
    }

    /**
     * A null list, or an item with no horizontal subtitles, is skipped.
     */
    fun truncateHorizontalSubtitles(
        verticalSubtitleListingData: MutableList<VerticalSubtitleListingData>?,
        startPadding: Float,
        spacingBetween: Float
    ) {
        // Usable width is the screen width minus the start padding on both sides, divided by
        // spacingBetween. For example, with a 1080 screen width, padding 40 and spacingBetween 2,
        // the width is (1080 - 80) / 2 = 500.
        val width =
            ((ViewUtils.getScreenWidth() - (startPadding + 0f) * 2) / spacingBetween).toInt()
        verticalSubtitleListingData?.forEach {
            it.horizontalSubtitles?.forEach { horizontalSubtitle ->
                horizontalSubtitle.text = SnippetViewUtils.truncateText(
                    ResourceUtils.getContext(),
                    horizontalSubtitle,
                    width
                )
            }
        }
    }
}
