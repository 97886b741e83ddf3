package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect

import androidx.camera.core.internal.e_2
import androidx.compose.foundation.contextmenu.a_2
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.init.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.nullToEmpty
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.SnippetViewUtils

object DiningSnippetCurator {

    val items = arrayListOf<Any>()

    fun pageSideSpacingConfiguration(): SpacingConfiguration {
        return SpacingConfiguration(
            bottomSpacing = R.dimen.sushi_spacing_page_side,
            topSpacing = R.dimen.sushi_spacing_page_side,
            startSpacing = R.dimen.sushi_spacing_page_side,
            endSpacing = R.dimen.sushi_spacing_page_side
        )
    }

    fun spacingConfigurationWithDefaults(
        bottomSpacing: Int = R.dimen.dimen_0,
        topSpacing: Int = R.dimen.dimen_0,
        startSpacing: Int = R.dimen.dimen_0,
        endSpacing: Int = R.dimen.dimen_0,
    ): SpacingConfiguration {
        // Arguments are passed by position in the order bottom, start, top, end. This is only
        // correct if the SpacingConfiguration constructor uses that order, which differs from the
        // order of this function's parameters.
        return SpacingConfiguration(
            bottomSpacing,
            startSpacing,
            topSpacing,
            endSpacing,
        )
    }

    fun maxSubtitle2Width(
        itemList: List<UniversalRvData>,
        spanFactor: Float?
    ): Int {
        // Items without subtitle 2 count as empty strings, so they still occupy a slot in the list
        // but add no lines.
        val subtitleList = itemList.map {
            (it as? Subtitle2DataProvider)?.subtitle2Data?.text ?: ""
        }
        val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        // spanFactor is required here; a null value throws.
        val maxWidth = a_2.a(2f, pageSideSpacing, ViewUtils2.getScreenWidth(), spanFactor!!).toInt()
        val paddingLeftRight = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side) + ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        val typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
        // Starts at Int.MIN_VALUE, so a missing typeface returns Int.MIN_VALUE rather than 0.
        // Callers must treat a negative result as "not measured".
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    subtitleList,
                    paddingLeftRight,
                    typeface,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    maxWidth.toFloat()
                )
            )
        }
        return maxLineCount
    }

    fun maxSubtitleWidth(
        itemList: List<*>,
        spanFactor: Float? = null,
        subtitleTextList: ArrayList<String>? = null
    ) : Int {
        var subtitleList = ArrayList<String>()
        // An explicit subtitle list wins only when it is non-empty; otherwise subtitles come from
        // the items.
        if (CollectionHelper.isNullOrEmpty(subtitleTextList)) {
            (itemList as List<UniversalRvData>).forEach {
                val text = (it as? HasSubtitle)?.getSubtitleData()?.text
                subtitleList.add(text ?: "")
            }
        } else if (subtitleTextList != null) {
            subtitleList = subtitleTextList
        }

        val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        val maxWidth = a_2.a(
            2f,
            pageSideSpacing,
            ViewUtils2.getScreenWidth(),
            spanFactor ?: ViewUtils2.getFloatValue(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        ).toInt()
        // Horizontal padding is two macro spacings, where maxSubtitle2Width uses two page side
        // spacings.
        val paddingLeftRight = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro) + ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
        val typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    subtitleList,
                    paddingLeftRight,
                    typeface,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    maxWidth.toFloat()
                )
            )
        }
        return maxLineCount
    }

    fun maxTitleWidth(
        itemList: List<*>,
        spanFactor: Float?,
    ): Int {

        // mapNotNull drops items without title data, so the first title used for the text size is
        // the first item that has one.
        val titleList = itemList.mapNotNull { item ->
            (item as? TitleDataProvider)?.getTitleData()
        }
        val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        val maxWidth = a_2.a(
            2f,
            pageSideSpacing,
            ViewUtils2.getScreenWidth(),
            spanFactor ?: ViewUtils2.getFloatValue(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        ).toInt()
        // Only one page side spacing of padding here, not two as in the subtitle variants.
        val paddingLeftRight = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        val typeface = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            val texts = titleList.map {
                it.text ?: ""
            }
            // The first title's font decides the text size used for measuring
            val titleTextSizeDim = ZTextView.TextSizeResolver.getTextSizeDimen(
                titleList.firstOrNull()?.font?.let { ViewUtils2.getTextSizeType(it) } ?: 13
            )
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    texts,
                    paddingLeftRight,
                    typeface,
                    ResourceUtils.getTextSize(titleTextSizeDim).toFloat(),
                    maxWidth.toFloat()
                )
            )
        }
        return maxLineCount
    }

    /**
     * Returns 0, not Int.MIN_VALUE, when the font is missing or the list is null or empty.
     */
    fun maxTitleLineCount(
        itemList: List<ImageTextSnippetDataType43>?,
        spanFactor: Float?
    ) : Int {
        var maxTitleLines = 0
        val titleMaxLines = 2
        val maxTextLines = ViewUtils2.getItemWidth(
            ResourceUtils.getContext(),
            titleMaxLines,
            spanFactor ?: ViewUtils2.getFloatValue(R.dimen.items_new_per_screen_image_text_type_43, ResourceUtils.getContext())
        )
        val okraFontFamily = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())

        okraFontFamily ?: return maxTitleLines;

        itemList?.forEach {
            // Each item's count is capped at its own maxLines, or 2 by default, before taking the
            // maximum. A long title therefore never reports more lines than it may show.
            maxTitleLines = maxTitleLines.coerceAtLeast(
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    listOf(it.titleData?.text.nullToEmpty()),
                    0f,
                    okraFontFamily,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    maxTextLines.toFloat()
                ).coerceAtMost(it.titleData?.maxLines ?: titleMaxLines)
            )

        }
        return maxTitleLines
    }

    fun maxTitleWidthCompact(
        titleList : List<*>,
        spanFactor: Float?
    ) : Int {
        val texts = titleList.map {
            ((it as? TitleDataProvider)?.getTitleData()?.text) ?: ""
        }
        val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        // spanFactor is required; null throws.
        val maxWidth = a_2.a(2f, pageSideSpacing, ViewUtils2.getScreenWidth(), spanFactor!!).toInt()
        val typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    texts,
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_femto),
                    typeface,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                    maxWidth.toFloat()
                )
            )
        }
        return maxLineCount
    }

    fun maxTitleWidthTwoColumn(
        itemList: List<*>,
        spanFactor: Float?
    ) : Int {

        val texts = itemList.map {
            (it as? TitleDataProvider)?.getTitleData()?.text ?: ""
        }
        val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        val spacingMacro = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)

        // Example: on a 1080 px screen with 48 px page side spacing and spanFactor 2, the parent
        // width is (1080 - 96) / 2 = 492. The title gets 492 / 1.9 ≈ 259, minus two macro
        // spacings.
        val parentWidth = (ViewUtils2.getScreenWidth() - pageSideSpacing * 2) / spanFactor!!
        val titleWidth = parentWidth / 1.9f
        val width = titleWidth - spacingMacro * 2

        val typeface = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    texts,
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_femto),
                    typeface,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                    width
                )
            )
        }
        return maxLineCount
    }

    fun maxTitleWidthWithImage(
        itemList: List<*>,
        spanFactor: Float?
    ) : Int {
        // Image size and title font come from the first item only; the other items are assumed to
        // match.
        val firstItem = CollectionHelper.getItemAt(0, itemList) as? V3ImageTextSnippetDataType37
        val textContainerTotalPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)*2
        val cardWidth = spanFactor ?: ViewUtils2.getFloatValue(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        // Image width is height divided by aspect ratio (1 when unset), counted twice. Without a
        // height, size22 is used instead.
        val imageWidth = (if (firstItem != null && firstItem.leftImage != null && firstItem.leftImage?.height != null) {
            ViewUtils2.dpToPxFloat(firstItem.leftImage?.height!!) / (firstItem.leftImage?.aspectRatio ?: 1f)
        } else {
            getDimenPixelOffset(R.dimen.size22)
        }).toFloat() * 2
        // Width uses the display width divided by spanFactor, or the type 3 items-per-screen value
        // when spanFactor is null, not the screen width less page side spacing.
        val remainingSlotWidth = ViewUtils2.getDisplayWidth(context)/ cardWidth - textContainerTotalPadding - imageWidth
        val spacingBase = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)

        // Falls back to text type 24 when the first item has no title font.
        val titleTextType = firstItem?.titleData?.font?.let { ViewUtils2.getTextSizeType(it) } ?: 24

        val titleTextSize = ZTextView.TextSizeResolver.getFontType(titleTextType)
        val typeface = StaticTextViewUtils.getTypeface(titleTextSize, context)

        val titleTextSizeDim = ZTextView.TextSizeResolver.getTextSizeDimen(titleTextType)
        val titleTextSizePx = context.resources.getDimensionPixelOffset(titleTextSizeDim).toFloat()

        val texts = itemList.map {
            ((it as? TitleDataProvider)?.getTitleData()?.text)?:""
        }
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    texts,
                    spacingBase,
                    typeface,
                    titleTextSizePx,
                    remainingSlotWidth
                )
            )
        }
        return maxLineCount
    }

    fun addRvData(
        itemList: List<*>,
        response: SnippetItemListResponse,
        liveData: MutableLiveData<*>,
        rvDataList: ArrayList<Any>,
        bgColor: ColorData,
        snippetResponseData: SnippetResponseData,
        gradientColorData: GradientColorData,
        flag: Boolean = false,
        border: Border? = null
    ) {
        // buildRvData gets the same list it is appended to, so it sees the items added before this
        // call.
        rvDataList.add(
            buildRvData(
                itemList,
                response,
                liveData,
                rvDataList,
                bgColor,
                snippetResponseData,
                gradientColorData,
                flag,
                border
            )
        )
    }

    // Measures titles and subtitles of each item; when any of them wraps, the other items
    // that have no explicit setting get the same flags so that all cards line up.
    fun updateImageTextType33Visibility(
        itemList: List<V3ImageTextSnippetDataType33>?,
        spanFactor: Float
    ) {
        // Subtitles only lose fixed paddings, not the right column, so they have more width than
        // titles.
        val subtitleHorizontalSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 2f +
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) +
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano) +
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        var hasSubtitle4 = false
        var hasMultiLineSubtitle1 = false
        var hasMultiLineTitle = false
        itemList?.forEach { item ->
            if (item.subtitle4Data != null) {
                hasSubtitle4 = true
            }
            val rect = Rect()
            val itemWidth = ViewUtils2.getItemWidth(ResourceUtils.getContext(), 2, spanFactor)
            val titlePaint = Paint()
            titlePaint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
            titlePaint.typeface = ResourcesCompat.c(R.font.okra_bold, ResourceUtils.getContext())
            titlePaint.style = Paint.Style.FILL
            var title = "sample title"
            // The bounds returned here are reused as the target rect for the subtitle measurement
            // below, so this sample title's size is overwritten.
            val sampleRect = e_2.b(titlePaint, "sample title", 0, 12, rect)
            val subtitlePaint = Paint()
            subtitlePaint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
            subtitlePaint.typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
            subtitlePaint.style = Paint.Style.FILL
            subtitlePaint.getTextBounds("Freshly prepared and flown in from Bangalore today", 0, 50, sampleRect)

            val buttonTextLength = item.button?.text?.length ?: 0
            val button2TextLength = item.button2?.text?.length ?: 0
            // The longer of the two button labels sets the button width, so the title room is
            // sized for the worst case. When both lengths are equal, button2 is used.
            val buttonText = if (buttonTextLength > button2TextLength) {
                item.button?.text ?: "Order Now"
            } else {
                item.button2?.text ?: "Out of Stock"
            }
            val buttonRect = Rect()
            val buttonPaint = Paint()
            buttonPaint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
            buttonPaint.typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
            buttonPaint.style = Paint.Style.FILL
            buttonPaint.getTextBounds(buttonText, 0, buttonText.length, buttonRect)
            val buttonWidth = buttonRect.width()

            val rightTitle3Text = item.rightTitle3Data?.text ?: "Only 27 packs left"
            val rightTitle3Rect = Rect()
            val rightTitle3Paint = Paint()
            rightTitle3Paint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
            rightTitle3Paint.typeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
            rightTitle3Paint.style = Paint.Style.FILL
            rightTitle3Paint.getTextBounds(rightTitle3Text, 0, rightTitle3Text.length, rightTitle3Rect)
            val rightTitle3Width = rightTitle3Rect.width()

            // The right column is as wide as the wider of the padded button and the right title 3
            // text, plus a micro gap. Titles lose that width on top of the base padding on both
            // sides.
            val rightContainerWidth = maxOf(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) * 2 + buttonWidth,
                rightTitle3Width
            ).toFloat() + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            val titleHorizontalSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 2f + rightContainerWidth

            item.titleData?.text?.let { title = it }
            val availableWidth = itemWidth.toFloat()
            // Without title text the sample title is measured, so an item with no title still
            // takes part in the comparison.
            if (ViewUtils2.getLineCount(title, availableWidth - titleHorizontalSpacing, titlePaint) > 1) {
                // Only the wrapping item is set here; items that fit stay null and are filled in
                // by the second pass.
                item.shouldShowSampleTitleTextView = false
                hasMultiLineTitle = true
            }
            // A null subtitle 1 is passed through formatText before measuring; only a result over
            // one line marks the item.
            if (ViewUtils2.getLineCount(
                    ViewUtils2.formatText(null, item.subtitle1Data?.text).toString(),
                    availableWidth - subtitleHorizontalSpacing,
                    subtitlePaint
                ) > 1
            ) {
                item.shouldSetSubtitle1MaxNumberOfLines = true
                hasMultiLineSubtitle1 = true
            }
        }
        // Second pass: items the first pass left unset (null) take the shared result, so one
        // wrapped title or subtitle gives every card the same layout; values set in the first pass
        // are kept. The subtitle 4 flag is overwritten on every item.
        itemList?.forEach { item ->
            if (item.shouldShowSampleTitleTextView == null) {
                item.shouldShowSampleTitleTextView = hasMultiLineTitle
            }
            if (item.shouldSetSubtitle1MaxNumberOfLines == null) {
                item.shouldSetSubtitle1MaxNumberOfLines = hasMultiLineSubtitle1
            }
            item.shouldShowSampleSubtitle4TextView = hasSubtitle4
        }
    }

    fun addImageTextType63Data(
        response: SnippetItemListResponse,
        rvDataList: ArrayList<UniversalRvData>
    ) {
        val itemList = response.itemList
        if (itemList != null) {
            // Only the first item is used and only if it is type 63; any other item adds nothing.
            val firstItem = CollectionHelper.getItemAt(0, itemList)
            if (firstItem is V2ImageTextSnippetType63Data) {
                // Corners are only rounded when shouldRoundCorner is true. radius is read as dp
                // and replaced by its px value, so running this twice on the same item would
                // convert it again. Without a radius, extra spacing in px is used.
                if (firstItem.shouldRoundCorner == true) {
                    val radius = firstItem.radius
                    firstItem.radius = (if (radius != null) {
                        ViewUtils2.dpToPx(radius)
                    } else {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }).toFloat()
                    firstItem.radius?.let {
                        firstItem.gradientColorData?.cornerRadius = it
                    }
                }
                rvDataList.add(firstItem)
            }
        }
    }

}
