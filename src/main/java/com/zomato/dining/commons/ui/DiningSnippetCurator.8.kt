package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.FragmentObserver
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2RestaurantCardDataType13
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.utils.ImageUtils
import kotlin.math.floor

// Helpers that apply visible-card ratios to images, collect video URLs, size ticket snippet
// text and set the bottom container width of restaurant cards.
object DiningSnippetCurator {
    /**
     * Shared list that is never cleared here, so URLs collected by collectVideoUrl build up across
     * calls.
     */
    @JvmField
    val items = ArrayList<String>()

    @JvmStatic
    fun applyVisibleCardsRatio(data: UniversalRvData) {
        (data as? TooltipImageProvider)?.imageData?.let { imageData ->
            val visibleCards = (data as? FragmentObserver)?.visibleCards ?: 1f
            ImageUtils.applyVisibleCards(imageData, visibleCards, null)
        }
    }

    @JvmStatic
    fun collectVideoUrl(data: NetworkVideoData?) {
        data?.url?.let {
            // A blank URL exits the let without adding anything, so only non-blank URLs go into
            // items.
            items.add(it.takeIf { it.isNotBlank() } ?: return@let)
        }
    }

    @JvmStatic
    fun setTicketSnippetHeights(list: List<TicketSnippetType12Data>) {
        // Int.MIN_VALUE is the start value for the running maximum; any real snippet height
        // replaces it. If the list is empty the function returns earlier and nothing is set.
        var finalSnippetHeight = Int.MIN_VALUE
        // Paints are built once from the first item's fonts and reused for every item. This
        // assumes all snippets in the list share the fonts of the first one.
        val ticketSnippetType12Data =
            CollectionHelper.getOrNull(0, list) as? TicketSnippetType12Data ?: return
        val titleFont = Rect()
        val titlePaint =
            ViewUtils2.createTextPaint(ticketSnippetType12Data.titleData?.font, 40, titleFont)

        val subtitleFont = Rect()
        val subtitlePaint =
            ViewUtils2.createTextPaint(ticketSnippetType12Data.subtitleData?.font, 38, subtitleFont)

        val subtitle2Font = Rect()
        val subtitle2Paint = ViewUtils2.createTextPaint(
            ticketSnippetType12Data.subtitle2Data?.font,
            11,
            subtitle2Font
        )

        val subtitle3Font = Rect()
        val subtitle3Paint = ViewUtils2.createTextPaint(
            ticketSnippetType12Data.subtitle3Data?.font,
            11,
            subtitle3Font
        )

        val subtitle4Font = Rect()
        val subtitle4Paint = ViewUtils2.createTextPaint(
            ticketSnippetType12Data.subtitle4Data?.font,
            33,
            subtitle4Font
        )

        val subtitle5Font = Rect()
        val subtitle5Paint = ViewUtils2.createTextPaint(
            ticketSnippetType12Data.subtitle5Data?.font,
            11,
            subtitle5Font
        )

        val bottomContainerTitleFont = Rect()
        val bottomContainerTitlePaint = ViewUtils2.createTextPaint(
            ticketSnippetType12Data.bottomContainerData?.titleData?.font,
            11,
            bottomContainerTitleFont
        )

        list.forEach {
            val isTitleEmpty = it.titleData?.text.isNullOrBlank()
            // A blank text counts as zero lines, so that row adds no height. A present text with
            // no maxLines counts as one line.
            val titleHeightTransformed =
                if (isTitleEmpty) 0 else it.titleData?.maxLines ?: 1

            val isSubtitleEmpty = it.subtitleData?.text.isNullOrBlank()
            val subtitleHeightTransformed =
                if (isSubtitleEmpty) 0 else it.subtitleData?.maxLines ?: 1

            val isSubtitle2Empty = it.subtitle2Data?.text.isNullOrBlank()
            val subtitle2HeightTransformed =
                if (isSubtitle2Empty) 0 else it.subtitle2Data?.maxLines ?: 1

            val isSubtitle3Empty = it.subtitle3Data?.text.isNullOrBlank()
            val subtitle3HeightTransformed =
                if (isSubtitle3Empty) 0 else it.subtitle3Data?.maxLines ?: 1

            val isSubtitle4Empty = it.subtitle4Data?.text.isNullOrBlank()
            val subtitle4HeightTransformed =
                if (isSubtitle4Empty) 0 else it.subtitle4Data?.maxLines ?: 1

            val isSubtitle5Empty = it.subtitle5Data?.text.isNullOrBlank()
            val subtitle5HeightTransformed =
                if (isSubtitle5Empty) 0 else it.subtitle5Data?.maxLines ?: 1

            val isBottomContainerTitleEmpty = it.bottomContainerData?.titleData?.text.isNullOrBlank()
            val bottomContainerHeightTransformed = if (isBottomContainerTitleEmpty) 0 else it.bottomContainerData?.titleData?.maxLines ?: 1

            val titleTransformedHeight = ViewUtils2.calculateTextHeight(
                titlePaint,
                titleHeightTransformed,
                ResourceUtils.getDimension(R.dimen.size_12)
            )
            val subtitleTransformedHeight = ViewUtils2.calculateTextHeight(
                subtitlePaint,
                subtitleHeightTransformed,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
            )
            // subtitle2 and subtitle3 are stacked, so their heights add up and are compared
            // against subtitle alone.
            val subtitleAndSubtitle2TransformedHeight =
                ViewUtils2.calculateTextHeight(
                    subtitle3Paint,
                    subtitle3HeightTransformed,
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                ) +
                        ViewUtils2.calculateTextHeight(
                            subtitle2Paint,
                            subtitle2HeightTransformed,
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                        )
            // Equal heights give 0, so the row adds nothing. This includes the case where both
            // sides are empty. Otherwise the taller side plus size_8 spacing is used.
            var subtitleAndSubtitle2SpaceBetween =
                if (subtitleTransformedHeight > subtitleAndSubtitle2TransformedHeight) {
                    ResourceUtils.getDimension(R.dimen.size_8) + subtitleTransformedHeight
                } else if (subtitleTransformedHeight < subtitleAndSubtitle2TransformedHeight) {
                    subtitleAndSubtitle2TransformedHeight + ResourceUtils.getDimension(R.dimen.size_8)
                } else {
                    0f
                }
            var subtitle3TransformedHeight = ViewUtils2.calculateTextHeight(
                subtitle4Paint,
                subtitle4HeightTransformed,
                ResourceUtils.getDimension(R.dimen.size_12)
            )
            var subtitle4TransformedHeight = ViewUtils2.calculateTextHeight(
                subtitle5Paint,
                subtitle5HeightTransformed,
                ResourceUtils.getDimension(R.dimen.size22)
            )
            val bottomContainerTitleTransformedHeight = ViewUtils2.calculateTextHeight(
                bottomContainerTitlePaint,
                bottomContainerHeightTransformed,
                ResourceUtils.getDimension(R.dimen.size_8)
            )
            // Extra spacing goes to whichever of the lower rows is present
            if (subtitle4TransformedHeight == 0f && subtitle3TransformedHeight == 0f) {
                subtitleAndSubtitle2SpaceBetween += ResourceUtils.getDimension(R.dimen.size_12)
            } else if (subtitle4TransformedHeight == 0f) {
                subtitle3TransformedHeight += ResourceUtils.getDimension(R.dimen.size18)
            } else if (subtitle3TransformedHeight == 0f) {
                subtitle4TransformedHeight += ResourceUtils.getDimension(R.dimen.size18)
            }
            // The extra 1f together with toInt(), which truncates, makes the height round up
            // rather than lose a fractional pixel. For example, 120.4 becomes 121.
            val snippetFinalHeight =
                (titleTransformedHeight + subtitleAndSubtitle2SpaceBetween + subtitle3TransformedHeight + subtitle4TransformedHeight
                        + bottomContainerTitleTransformedHeight + ResourceUtils.getDimension(R.dimen.sushi_spacing_nano) + 1f).toInt()

            // Running maximum over every snippet in the list; the outer coerceAtLeast repeats the
            // inner one, so the result is just max(previous, this snippet's height).
            finalSnippetHeight = finalSnippetHeight.coerceAtLeast(snippetFinalHeight).coerceAtLeast(
                finalSnippetHeight.coerceAtLeast(snippetFinalHeight)
            )

        }
        // Runs only after the first pass has seen every item, so all snippets in the list get the
        // same height, the tallest one measured.
        list.forEach {
            it.snippetHeight = finalSnippetHeight
        }
    }

    @JvmStatic
    fun updateBottomContainerWidth(type: V2RestaurantCardDataType13) {
        val textPaint = Paint()
        textPaint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_200)
        val typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.context)
        textPaint.typeface = typeface
        textPaint.style = Paint.Style.FILL

        val margin = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
        // Card width is the screen width minus the margin on both sides. For example, 1080 −
        // 2×margin.
        val cardWidth =
            floor((ViewUtils2.getScreenWidth(AtomicInit.context) - margin * 2).toDouble()).toFloat()
        var maxWidth = 0f

        type.bottomItems?.takeIf { it.isNotEmpty() }?.forEach {
            // Horizontal space taken by the item: twice the image width in px, or twice the margin
            // when there is no image, plus one more margin.
            val padding = (it.imageData?.width?.let { ViewUtils2.dpToPx(it) }
                ?: margin) * 2 + margin
            val textWidth = cardWidth - padding.toFloat()
            val text = it.titleData?.text.toString()
            val splitTextList = ViewUtils2.splitTextIntoLines(text, textWidth, textPaint)
            // A single-line title makes the container only as wide as that line plus padding. Any
            // wrapped title forces the full card width.
            if (splitTextList.size == 1) {
                val viewWidth = (textPaint.measureText(
                    CollectionHelper.getOrNull(0, splitTextList)
                ) + padding).toFloat()
                maxWidth = maxWidth.coerceAtLeast(viewWidth)
            } else if (splitTextList.size > 1) {
                maxWidth = cardWidth
            }
        }

        // Stays 0 when bottomItems is null or empty, and also when every item yields no lines.
        type.bottomContainerWidth = maxWidth.toInt()
    }

}
