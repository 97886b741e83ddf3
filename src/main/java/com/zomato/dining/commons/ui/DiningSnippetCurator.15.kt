package com.zomato.dining.commons.ui

import android.graphics.Rect
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.nullToEmpty
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.calculation.ZCalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.SnippetViewUtils
import kotlin.math.max

object DiningSnippetCurator {

    @JvmStatic
    fun applyContainerHeights(it: List<*>) {
        // Every list item is cast to the type of item 0, so the list must hold only one snippet
        // type; an empty list or a different first item leaves the whole list untouched.
        if (CollectionHelper.getOrNull(0, it) !is V3ImageTextSnippetDataType41) {
            return
        }
        val sushiSpacingBase = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val itemHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_96)
        val containerHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)

        // All cards take the height of the tallest one
        var totalContainerHeight = 0.0f
        for (type41Data in it as List<V3ImageTextSnippetDataType41>) {
            // Each card is three base spacings plus the 96 image, the 40 container and one extra
            // pixel, and a card with top container data adds another 14 plus a base spacing.
            val itemHt =
                (if (type41Data.topContainerData != null) ResourceUtils.getDimension(R.dimen.dimen_14) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else 0.0f) + (sushiSpacingBase * 3 + itemHeight + containerHeight + 1)
            totalContainerHeight = maxOf(
                itemHt,
                totalContainerHeight
            )
        }
        for (type41Data in it as List<V3ImageTextSnippetDataType41>) {
            // Every card gets the same height, the tallest card plus a mini spacing, so cards in
            // one row line up.
            type41Data.totalContainerHeight =
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) + totalContainerHeight.toInt()
            // Marks each item as handled so it is treated as already measured.
            type41Data.tracked = true
        }
    }

    @JvmStatic
    fun applySubtitleHeights(it: List<*>, maxWidth: Float) {
        if (CollectionHelper.getOrNull(0, it) !is ZV3ImageTextSnippetDataType42) {
            return
        }
        // Null when no context is available, and then the measured width passed on below is null
        // as well.
        var maxLines = ResourceUtils.getContext()?.let { ViewUtils2.measureLines(it, 2, maxWidth) }
        // Without the fallback font nothing can be measured, so the method returns and no subtitle
        // height is set.
        val defaultFontFamily = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext()) ?: return
        // Fonts for the paints come from the first item only and are reused for every item in the
        // list.
        val rightTagZGlobalTextDataText = (CollectionHelper.getOrNull(0, it) as ZV3ImageTextSnippetDataType42?)
        var maxSubtitleHeight = 0.0f
        val zomatoTextSubtitle = ViewUtils2.getPaint(rightTagZGlobalTextDataText?.subtitleData?.font,
            13, Rect())
        val zomatoTextTrailing = ViewUtils2.getPaint(rightTagZGlobalTextDataText?.rightTag?.tagText?.font,
            33, Rect())
        (it as List<ZV3ImageTextSnippetDataType42>).forEach { imageTextSnippetDataType42 ->
            // Width taken by the right tag is not available to the subtitle
            val rightTagSubtitle = if (imageTextSnippetDataType42.rightTag != null) (zomatoTextTrailing.measureText(imageTextSnippetDataType42.rightTag?.tagText?.text)
                    + ResourceUtils.getDimensionPixelOffset(R.dimen.size38)) else 0.0f 
            // Markdown subtitles are measured by their rendered text, so markup characters do not
            // add width.
            val subtitleText = if (imageTextSnippetDataType42.subtitleData?.isMarkdown() == 1) ViewUtils2.markdownToText(
                null,
                text = imageTextSnippetDataType42.subtitleData?.text.toString(),
                type = imageTextSnippetDataType42.subtitleData?.markDownVersion?.let { version -> version } ?: 1
            ).toString() else imageTextSnippetDataType42.subtitleData?.text
            // A blank subtitle takes no lines; otherwise it uses its max lines, or two when none
            // is set.
            val subtitleLines = if (!imageTextSnippetDataType42.subtitleData?.text.isNullOrBlank()) imageTextSnippetDataType42.subtitleData?.maxLines ?: 2 else 0
            // The measured line count is capped at the subtitle's max lines before being turned
            // into a height, and the largest height across items wins.
            maxSubtitleHeight = maxOf(
                ViewUtils2.getTextHeight(
                    zomatoTextSubtitle, minOf(
                        SnippetViewUtils.measureTextHeight(
                            ResourceUtils.getContext(), listOf(subtitleText.nullToEmpty()), ResourceUtils.getDimension(R.dimen.size_32),
                            ViewUtils2.getTypeface(imageTextSnippetDataType42.subtitleData?.font, 13) ?: defaultFontFamily,  ViewUtils2.getLineHeight(imageTextSnippetDataType42.subtitleData?.font, 13),maxLines?.toFloat()?.plus(ResourceUtils.getDimension(R.dimen.sushi_spacing_pico))?.minus(rightTagSubtitle)
                        ), subtitleLines
                    ), null
                ), maxSubtitleHeight
            )
        }

        (it as List<ZV3ImageTextSnippetDataType42>).forEach { it.subtitleHeight = maxSubtitleHeight }
    }

    @JvmStatic
    fun applyMaxContainerHeights(it: List<*>, maxWidth: Float) {
        // Same one-type rule as above: item 0 decides whether the list is processed and cast.
        if (CollectionHelper.getOrNull(0, it) !is V3ImageTextSnippetDataType58) {
            return
        }
        val imageContainerWidth = ResourceUtils.getContext()?.let { ViewUtils2.measureLines(it, 2, maxWidth) }
        val defaultFontFamily = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext()) ?: return
        // Item 0's image ratio sets the image height for every card; without one, 1.7 is used, so
        // a 340 wide image gets 200 high.
        val aspectRatio = (CollectionHelper.getOrNull(0, it) as V3ImageTextSnippetDataType58?)?.image?.aspectRatio ?: 1.7f
        val zv3ImageTextSnippetDataType = (CollectionHelper.getOrNull(0, it) as V3ImageTextSnippetDataType58?)
        // Starts at the lowest int so the first card always sets the max; an empty list is caught
        // by the check above and never reaches this.
        var maxContainerHeight = Int.MIN_VALUE
        val zomatoTextTitle = ViewUtils2.getPaint(zv3ImageTextSnippetDataType?.titleData?.font,
            34, Rect())
        val zomatoTextSubtitle = ViewUtils2.getPaint(zv3ImageTextSnippetDataType?.subtitleData?.font,
            3, Rect())
        val zomatoTextBottomSubtitle = ViewUtils2.getPaint(zv3ImageTextSnippetDataType?.subtitle2Data?.font,
            3, Rect())
        (it as List<V3ImageTextSnippetDataType58>).forEach {
            // Despite its name this holds the title text, rendered from markdown when needed, and
            // it is used for the title line count.
            val subtitle2Text = if (it.titleData?.isMarkdown() == 1) ViewUtils2.markdownToText(
                null,
                text = it.titleData?.text.toString(),
                type = it.titleData?.markDownVersion?.let { version -> version } ?: 1
            ).toString() else it.titleData?.text
            val maxTitleLines = if (!it.titleData?.text.isNullOrBlank()) it.titleData?.maxLines ?: 2 else 0
            val titleLines = minOf(
                SnippetViewUtils.measureTextHeight(
                    ResourceUtils.getContext(), listOf(subtitle2Text.nullToEmpty()), ResourceUtils.getDimension(R.dimen.size24),
                    ViewUtils2.getTypeface(it.titleData?.font, 34) ?: defaultFontFamily, ViewUtils2.getLineHeight(it.titleData?.font, 34),
                    imageContainerWidth?.toFloat()?.plus(ResourceUtils.getDimension(R.dimen.sushi_spacing_pico))
                ), maxTitleLines
            )
            // Image height is the width divided by the ratio, truncated, and zero when no width
            // could be measured.
            val imageHeight = imageContainerWidth?.let { width -> (width / aspectRatio).toInt() } ?: 0
            var titleHeight = ViewUtils2.getTextHeight(zomatoTextTitle, titleLines, null)
            // Subtitle heights use their max lines, or one line when unset, and are not measured
            // against the actual text.
            var subtitleHeight = ViewUtils2.getTextHeight(zomatoTextSubtitle, it.subtitleData?.maxLines ?: 1, null)
            var subtitle2Height = ViewUtils2.getTextHeight(zomatoTextBottomSubtitle, it.subtitle2Data?.maxLines ?: 1, null)
            // A text block adds its top margin only when it takes up space
            if (titleHeight != 0.0f) {
                titleHeight += ResourceUtils.getDimension(R.dimen.size_12)
            }
            if (subtitleHeight != 0.0f) {
                subtitleHeight += ResourceUtils.getDimension(R.dimen.size_8)
            }
            if (subtitle2Height != 0.0f) {
                subtitle2Height += ResourceUtils.getDimension(R.dimen.size_8)
            }
            val separatorHeight = if (it.bottomSeparator != null) ResourceUtils.getDimension(R.dimen.size_30) else 0.0f
            // The extra pixel matches the one added to type 41 cards; the sum is truncated to an
            // int when compared below.
            val totalContainerHeight = imageHeight + titleHeight + subtitleHeight + subtitle2Height + separatorHeight + 1
            maxContainerHeight = maxOf(totalContainerHeight.toInt(), maxContainerHeight)
        }

        (it as List<V3ImageTextSnippetDataType58>).forEach { it.maxContainerHeight = maxContainerHeight }
    }

    @JvmStatic
    fun setupImageTimerCarousel(snippetResponseData: SnippetResponseData, snippet: ImageTimerSnippetType1Data, rvData: ArrayList<UniversalRvData?>) {
        // Missing layout data turns auto scroll off and falls back to 4000 ms between scrolls,
        // with no initial delay.
        val autoScroll = snippetResponseData.layoutData?.shouldAutoScroll?: false
        val zCarouselCards = snippet.items?.map { ZCarouselGalleryRvDataItem("timer_type_1", it) }
        // Each timer item has its visible cards ratio applied before the carousel is built around
        // it.
        snippet.items?.forEach { applyVisibleCardsRatio(it) }
        val indicatorPosition = IndicatorPosition.inside
        // Starts on the page the snippet last had selected, or the first page when none is stored.
        val startIndex: Int = snippet.currentSelectedPage ?: 0
        val autoScrollSpeed = snippetResponseData.layoutData?.autoScrollDuration?.toLong() ?: 4000L
        val initialAutoScrollDelay = snippetResponseData.layoutData?.initialAutoScrollDelay?.toLong()
        val updateInterval = 1500L

        val zCarouselGalleryRvData = ZCarouselGalleryRvData(
            zCarouselCards = zCarouselCards,
            shouldAutoScroll = autoScroll,
            indicatorPosition = indicatorPosition,
            bgColor = snippet.bgColor,
            pagingConfig = snippetResponseData.layoutData?.pagingConfig,
            numberOfViewPagerItems = rvData.size,
            verticalPadding = R.dimen.sushi_spacing_macro,
            horizontalPadding = R.dimen.dimen_0,
            initialSelectedPage = startIndex,
            showIndicator = true,
            showRangeIndicator = true,
            autoScrollDelay = initialAutoScrollDelay,
            updateInterval = updateInterval,
            autoScrollInterval = autoScrollSpeed,
            infiniteScroll = true,
            isViewPagerPagingEnabled = true,
            indicatorShouldOverLapCards = true,
            offSetEnd = R.dimen.dimen_0,
            offSetStart = R.dimen.sushi_spacing_extra,
        )
        snippet.carouselData = zCarouselGalleryRvData
    }

    @JvmStatic
    fun measureTextBounds(textDataList: List<ZTextData?>?, sidePadding: Float): Pair<Int, Int> {
        // A title entry is added whenever the list is non-null, even when the list is empty.
        val dynamicTitleElement = ArrayList<String?>()
        val dynamicSubtitleElement = ArrayList<String>()

        textDataList?.let {
            dynamicTitleElement.add(
                SnippetViewUtils.joinSnippetText(
                    ResourceUtils.getCurrentActivityContext(),
                    it, "  "
                ).toString()
            )
        }

        // The subtitle line only joins the first two texts
        textDataList?.takeIf { !CollectionHelper.isEmpty(it) && it.size > 1 }?.subList(0, 2)?.let {
            dynamicSubtitleElement.add(
                SnippetViewUtils.joinSnippetText(
                    ResourceUtils.getCurrentActivityContext(),
                    it,
                    "  "
                ).toString()
            )
        }
        // Two mini spacings plus the side padding, plus a macro spacing only when the side padding
        // is not zero.
        val horizontalPadding =
            2 * ResourceUtils.getDimension(R.dimen.sushi_spacing_mini) + sidePadding + if (sidePadding == ResourceUtils.getDimension(R.dimen.dimen_0))ResourceUtils.getDimension(R.dimen.dimen_0) else ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
        val textMaxWidth = (ViewUtils2.getScreenWidth() - horizontalPadding).toInt()
        // When the font cannot be loaded the method returns the lowest int for both heights.
        val defaultFontFamily = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
        defaultFontFamily?.let {
            val minHeight = SnippetViewUtils.measureTextHeight(
                ResourceUtils.getContext(),
                dynamicSubtitleElement, horizontalPadding, it, ResourceUtils.getDimension(R.dimen.sushi_textsize_200), textMaxWidth.toFloat()
            )
            val minHeight1 = SnippetViewUtils.measureTextHeight(
                ResourceUtils.getContext(),
                dynamicTitleElement,
                horizontalPadding,
                it, ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                textMaxWidth.toFloat()
            )

            // Comparing with the lowest int always gives back the measured value itself.
            val subtitleMinHeight = Math.max(Int.MIN_VALUE, minHeight)
            val titleMinHeight = max(Int.MIN_VALUE, minHeight1)
            // The subtitle height comes first in the pair and the title height second.
            return Pair(subtitleMinHeight, titleMinHeight)
        } ?: return Pair(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    fun addCalculationsSnippet(response: SnippetItemListResponse<*>, rvData: ArrayList<UniversalRvData?>) {
        // Items are copied only when the item list is an ArrayList; any other list type leaves the
        // calculation snippet empty.
        val calculationItems = ArrayList<Any?>()
        (response.itemList as? ArrayList<*>)?.let { calculationItems.addAll(it) }
        // A header is added only when there is a title text or a title image to show
        if (!TextUtils.isEmpty(response.titleData?.text) || !TextUtils.isEmpty(response.titleImage?.url)) {
            addHeaderSnippet(response, rvData, response.bgColor)
        }
        // The calculation snippet is always added after any header, even when it holds no items.
        rvData.add(ZCalculationsSnippetDataType1(calculationItems, response.bgColor))
    }
}
