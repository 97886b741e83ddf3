/*
 * Estimates the pixel sizes of list snippets from their data before any view is laid out, so that
 * a row of cards can share one height. Text height is the number of wrapped lines, from
 * SnippetViewUtils.getLineCount at a given width, times one line's height from the paint's font
 * metrics. Images, buttons, tags and containers add dimension resources or padding on top of that.
 * maxViewHeight works out a card width from the screen width and item count, then asks each
 * ViewHeightProvider for its height. applySnippetHeights then writes that maximum into every
 * SnippetHeightSetter. The text measurers read ResourceUtils.context with !!, so they throw when
 * that context is unset.
 */
package com.application.zomato.eduikit.utils

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetDataType7
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetDataType1
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetHeightSetter
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.SnippetViewUtils
import kotlin.math.min

/**
 * Measures snippet sizes from their data using text paint metrics.
 * Provides helpers for height (vertical), width (horizontal), and aspect-ratio-based sizing.
 */
object SnippetSizeUtils {
    // Height of numLines lines in the paint's metrics, each line spaced by the multiplier (1 when null).
    private fun textHeight(paint: Paint, numLines: Float, lineSpacingMultiplier: Float?): Float {
        // One line is descent minus ascent, and ascent is negative, so the result is positive. For
        // example, ascent -20 and descent 5 give 25 px per line, so 3 lines give 75.
        val metrics = paint.fontMetrics
        return (metrics.descent - metrics.ascent) * (lineSpacingMultiplier ?: 1f) * numLines
    }

    // Width of one of itemCount cards across the screen: the screen's side paddings (screenPadding
    // of them) and the gaps between cards are horizontalSpacing wide.
    private fun itemWidth(screenPadding: Int, itemCount: Float, horizontalSpacing: Int): Int {
        // A zero or negative count becomes 1, which keeps the division below from dividing by
        // zero.
        val count = itemCount.takeIf { it > 0f } ?: 1f
        // The number of gaps is the side paddings plus one fewer than the rounded-up card count.
        // For example, screenPadding 2 and count 2.5 give 2 + (3 - 1) = 4 gaps; on a 1080 px
        // screen with 20 px spacing that is (1080 - 80) / 2.5 = 400 px per card.
        val gaps = screenPadding + (kotlin.math.ceil(count).toInt() - 1).coerceAtLeast(0)
        return ((ViewUtils2.getScreenWidth() - gaps * horizontalSpacing) / count).toInt()
    }

    /**
     * Implemented by snippet data; maxViewHeight calls provideViewHeight with the card width it
     * computed.
     */
    interface ViewHeightProvider {
        fun provideViewHeight(width: Int): Int
        fun provideViewHeightWithMargins(width: Int): Int
    }

    /**
     * Sets every snippet that accepts a height to the tallest height found in the list.
     */
    @JvmStatic
    fun applySnippetHeights(
        snippetDataList: ArrayList<UniversalRvData>,
        maxItemCount: Float
    ) {
        // The maximum is found once, before any item is changed; items that are not
        // SnippetHeightSetter are skipped.
        val maxHeight = maxViewHeight(snippetDataList, maxItemCount)
        snippetDataList.forEach {
            (it as? SnippetHeightSetter)?.setSnippetHeight(maxHeight)
        }
    }

    /**
     * Returns the tallest height reported by the items; items without a height count as Int.MIN_VALUE.
     */
    @JvmStatic
    fun maxViewHeight(
        snippetDataList: List<UniversalRvData>,
        maxItemCount: Float
    ): Int {
        // maxOf throws on an empty collection, so an empty list returns 0 here first.
        if (snippetDataList.isEmpty()) {
            return 0
        }
        // With no context the full screen width is used instead of a card width; otherwise two
        // side paddings and the gaps between cards are sushi_spacing_extra each.
        val width = ResourceUtils.context?.let { itemWidth(
            screenPadding = 2,
            itemCount = maxItemCount,
            horizontalSpacing = AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        ) } ?: ViewUtils2.getScreenWidth()
        return snippetDataList.maxOf { (it as? ViewHeightProvider)?.provideViewHeight(width) ?: Int.MIN_VALUE }
    }

    // The text's own form, as the data classes call it (`with(SnippetSizeUtils) { text.measureTextHeight(w) }`):
    // measured in width less the start padding, the vertical padding added when there is text.
    fun ZTextData?.measureTextHeight(
        width: Int,
        maxLines: Int? = null,
        verticalPadding: Int = 0,
        paddingStart: Int = 0
    ): Int = measureTextHeight(this, width - paddingStart, verticalMargin = verticalPadding, maxLines = maxLines)

    /**
     * Measures the height of a text plus its vertical margin; returns 0 for null or empty text.
     */
    fun measureTextHeight(
        data: ZTextData?,
        width: Int,
        defaultType: Int = 13,
        verticalMargin: Int = 0,
        maxLines: Int? = null
    ): Int {
        // Null or empty text returns 0, and the vertical margin is not added either.
        if (data == null || data.text.isNullOrEmpty()) return 0

        // If the default font cannot be loaded, the text is measured as 0 high.
        val defaultTypeface = ResourcesCompat.getFont(ResourceUtils.context, R.font.vietnam_regular) ?: return 0
        // The weight that the type maps to is the second choice of typeface, used below when
        // fontWeight gives none.
        val zatopTypeface = data.type
            ?.let { ZTextView.getFontWeight(it) }

        // The typeface is picked in this order: explicit fontWeight, then the weight from type,
        // then ViewUtils2's typeface for type or 13. It only drives the line count; line height
        // comes from the separate paint below.
        val resolvedTypeface = run {
            val fontWeightTypeface = data.fontWeight
                ?.let { StaticTextViewUtils.getTypefaceForWeight(it, ResourceUtils.getContext()) }
            if (fontWeightTypeface != null) return@run fontWeightTypeface

            val fallbackTypeface = zatopTypeface
                ?.let { StaticTextViewUtils.getTypefaceForWeight(it, ResourceUtils.getContext()) }
            if (fallbackTypeface != null) return@run fallbackTypeface

            ViewUtils2.getTypeface(null, data.type ?: defaultType)
        }

        // data is null, so the paint's size and face come from fontSize, fontWeight and type
        // alone. The Rect only receives sample bounds and is not read.
        val paint = createMeasurePaint(
            data = null,
            textSize = data.fontSize,
            fontWeight = data.fontWeight,
            type = data.type ?: defaultType
        , rect = Rect())

        // The maxLines argument wins. Otherwise data.maxLines is used unless it is Int.MIN_VALUE
        // or 0, both of which mean unlimited. For example, a null argument with data.maxLines 0
        // gives Int.MAX_VALUE.
        val effectiveMaxLines = maxLines
            ?: data.maxLines?.takeIf { it != Int.MIN_VALUE && it != 0 }
            ?: Int.MAX_VALUE

        // Same size rule as the paint, so the line count and the line height agree on one text
        // size.
        val textSize = data.fontSize?.toFloat()
            ?: ViewUtils2.getTextSize(null, data.type ?: defaultType)

        // Wrapped lines are capped at the effective maximum, then multiplied by line height. For
        // example, 5 wrapped lines, max 2 and 25 px lines give 50; toInt truncates any fraction.
        val lineHeight = textHeight(
            paint = paint,
            numLines = min(SnippetViewUtils.getLineCount(ResourceUtils.context!!, listOf("${data.text}"),  0f,  resolvedTypeface ?: defaultTypeface, textSize, width.toFloat()), effectiveMaxLines).toFloat(),
            lineSpacingMultiplier = null
        ).toInt()

        // The margin is added once, however many lines there are.
        return lineHeight + verticalMargin
    }

    /**
     * The result is a line count, not pixels: the text is wrapped in width less the container's
     * horizontal margins and paddings, with the same typeface order as measureTextHeight.
     */
    @JvmStatic
    fun measureWrappedTextHeight(
        data: ZTextData,
        width: Int,
        containerMargin: ItemSpacing?,
        containerVerticalPadding: ItemSpacing?
    ): Int {
        // Null or empty text counts as 0 lines.
        if (data.text.isNullOrEmpty()) return 0

        val defaultType = 13
        // Each side given in dp is converted to px, and a missing side defaults to dimen_16. For
        // example, start 12 dp with no end gives dpToPx(12) + dimen_16.
        val horizontalMargin = (containerMargin?.start?.let { ViewUtils2.dpToPx(it).toFloat() } ?: ResourceUtils.getDimension(R.dimen.dimen_16)) +
                (containerMargin?.end?.let { ViewUtils2.dpToPx(it).toFloat() } ?: ResourceUtils.getDimension(R.dimen.dimen_16))
        // The start and end of containerVerticalPadding are subtracted from the width too; a
        // missing side counts 0.
        val horizontalPadding = (containerVerticalPadding?.start?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f) +
                (containerVerticalPadding?.end?.let { ViewUtils2.dpToPx(it).toFloat() } ?: 0f)

        // This measurer falls back to okra_regular, while measureTextHeight falls back to
        // vietnam_regular.
        val defaultTypeface = ResourcesCompat.getFont(ResourceUtils.context, R.font.okra_regular) ?: return 0
        val zatopTypeface = data.type
            ?.let { ZTextView.getFontWeight(it) }

        val resolvedTypeface = run {
            val fontWeightTypeface = data.fontWeight
                ?.let { StaticTextViewUtils.getTypefaceForWeight(it, ResourceUtils.getContext()) }
            if (fontWeightTypeface != null) return@run fontWeightTypeface

            val fallbackTypeface = zatopTypeface
                ?.let { StaticTextViewUtils.getTypefaceForWeight(it, ResourceUtils.getContext()) }
            if (fallbackTypeface != null) return@run fallbackTypeface

            ViewUtils2.getTypeface(null, data.type ?: defaultType)
        }

        val textSize = data.fontSize?.toFloat()
            ?: ViewUtils2.getTextSize(null, data.type ?: defaultType)

        return SnippetViewUtils.getLineCount(
            ResourceUtils.context!!, listOf("${data.text}"), 0f, resolvedTypeface ?: defaultTypeface,
            textSize, width - (horizontalMargin + horizontalPadding)
        )
    }

    /**
     * Measures the rendered width of a text run.
     * Returns 0 for null data.
     */
    @JvmStatic
    fun measureTextWidth(
        data: ZTextData?,
        defaultType: Int
    ): Int {
        // Null data measures 0 wide.
        data ?: return 0
        val rect = Rect()
        val paint = Paint().apply {
            // An explicit fontSize is used as is; otherwise the size resource for the type, or
            // defaultType, is read.
            textSize = (data.fontSize ?: ResourceUtils.getDimensionPixelSize(ZTextView.getTextSizeRes(data.type ?: defaultType))).toFloat()
            val style = ZTextView.getFontWeight(data.type ?: defaultType)
            // An explicit fontWeight wins; otherwise the weight mapped from the type is used.
            typeface = data.fontWeight
                ?.let { StaticTextViewUtils.getTypefaceForWeight(it, ResourceUtils.getContext()) }
                ?: StaticTextViewUtils.getTypefaceForWeight(style, ResourceUtils.getContext())
            this.style = Paint.Style.FILL
            // getTextBounds measures the whole text on one line with no wrapping, so the width can
            // exceed any available width.
            getTextBounds(data.text.toString(), 0, data.text.length, rect)
        }
        return rect.width()
    }

    /**
     * Measures maximum height across a tab layout's items (icon + optional title).
     */
    @JvmStatic
    fun measureTabLayoutHeight(
        type: TabLayoutSnippetDataType1,
        width: Int
    ): Int {
        // The fold starts at 0, and null items give 0; each tab's total is compared and the
        // largest wins.
        return type.items?.fold(0) { maxHeight, tabItemData ->
            var currentHeight = 0

            if (tabItemData.image != null)
                // size_32 is divided by density to get dp, because measureImageHeight converts its
                // result back with dpToPx.
                currentHeight += measureImageHeight(
                    data = tabItemData.image,
                    width = (ResourceUtils.getDimension(R.dimen.size_32) / AtomicInitKt.context.resources.displayMetrics.density).toInt(),
                    aspectWidth = (ResourceUtils.getDimension(R.dimen.size_32) / AtomicInitKt.context.resources.displayMetrics.density).toInt(),
                    padding = 0
                )

            if (tabItemData.title != null) {
                // A title counts at most 2 lines, plus a size_8 gap.
                currentHeight += measureTextHeight(
                    data = tabItemData.title,
                    width = width,
                    maxLines = 2
                ) + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
            }

            // Every tab gets dimen_16 added before the comparison, so a tab with no image or title
            // still counts dimen_16.
            maxOf(maxHeight, ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16) + currentHeight)
        } ?: 0
    }

    /**
     * Measures the height of an EdImageTextSnippet in its expanded state:
     * its expanded texts plus the difference between width and height.
     */
    fun measureImageTextSnippetHeight(
        type: EdImageTextSnippetDataType7,
        width: Int,
        height: Int,
    ): Int {
        // Each text adds its own margin only when it has text; measureTextHeight returns 0
        // otherwise.
        var heightAfterTextView = 0
        heightAfterTextView += measureTextHeight(
            data = type.expandedStateTopTitle,
            width = width,
            verticalMargin = AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        )
        heightAfterTextView += measureTextHeight(
            data = type.expandedStateBottomTitle,
            width = width,
            verticalMargin = AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        )
        heightAfterTextView += measureTextHeight(
            data = type.expandedStateBottomSubtitle,
            width = width,
            verticalMargin = AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
        )
        // This extra spacing is added when either bottom text object exists, even if its text is
        // empty.
        if (type.expandedStateBottomTitle != null ||  type.expandedStateBottomSubtitle != null)
            heightAfterTextView += AtomicInitKt.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        // For example, width 360, height 200 and 80 px of texts give 160 + 80 = 240.
        return (width-height) + heightAfterTextView
    }

    /**
     * The result is twice the padding plus the height of the tag text wrapped in width less that
     * padding. For example, padding 6 and one 20 px line give 32.
     */
    @JvmStatic
    fun measureTagWidth(data: TagData?, width: Int, padding: Int): Int {
        val tagDataWidth = if (data == null) 0 else {
            val textPadding = padding * 2
            var textWidth = 0
            // With no tagText, or a font that fails to load, textWidth stays 0 and only the
            // padding is returned.
            data.tagText?.let { zTextData ->
                ResourcesCompat.getFont(ResourceUtils.context, R.font.okra_regular)?.let { defaultTypeface ->
                    val paint = createMeasurePaint(
                        data = zTextData.font,
                        textSize = null,
                        fontWeight = null,
                        type = 13, rect = Rect()
                    )
                    val textSize = ViewUtils2.getTextSize(zTextData.font, 13)
                    // Only Int.MIN_VALUE means unlimited here; a maxLines of 0 gives 0 lines.
                    val maxLines = zTextData.maxLines?.takeIf { it != Int.MIN_VALUE } ?: Int.MAX_VALUE
                    textWidth = textHeight(
                        paint = paint,
                        numLines = minOf(SnippetViewUtils.getLineCount(ResourceUtils.context!!, listOf("${zTextData.text}"), 0f,  ViewUtils2.getTypeface(zTextData.font, 13) ?: defaultTypeface, textSize, (width - textPadding).toFloat()), maxLines).toFloat(),
                        lineSpacingMultiplier = null
                    ).toInt()
                }
            }
            textPadding + textWidth
        }
        return tagDataWidth
    }

    @JvmStatic
    fun measureImageHeight(data: ImageData, width: Int?, aspectWidth: Int, padding: Int): Int {
        // All values are in dp. Height is taken in this order: explicit height, then aspectWidth
        // divided by aspectRatio, then width, then 0. For example, aspectWidth 32 and ratio 2 give
        // 16 dp.
        val itemHeight = data.height ?: data.aspectRatio?.let { (aspectWidth / it).toInt() } ?: width ?: 0
        // A zero height returns 0 without adding the padding.
        return if (itemHeight == 0) 0 else ViewUtils2.dpToPx(itemHeight) + padding
    }

    @JvmStatic
    fun measureButtonHeight(data: ButtonData?, padding: Int): Int {
        // Null data returns 0, with no padding.
        val buttonSizeHeight = data ?: return 0
        // Size codes 0, 1 and 2 map to the large, medium and small minimum heights; any other code
        // gives 0, so only the padding remains.
        val buttonSize = when (ViewUtils2.getButtonSize(buttonSizeHeight.size)) {
            0 -> AtomicInitKt.getDimensionPixelSize(R.dimen.sushi_button_large_minheight)
            1 -> AtomicInitKt.getDimensionPixelSize(R.dimen.sushi_button_medium_minheight)
            2 -> AtomicInitKt.getDimensionPixelSize(R.dimen.sushi_button_small_minheight)
            else -> 0
        }
        return buttonSize + padding
    }

    @JvmStatic
    fun measureButtonContentHeight(data: ButtonData?, width: Int, padding: Int): Int {
        val buttonData = data ?: return 0
        // Only type code 2 is measured by its text; every other type uses the button minimum
        // heights.
        val buttonType = ViewUtils2.getButtonType(buttonData.type)

        return if (buttonType == 2) {
            val buttonSize = ViewUtils2.getButtonSize(buttonData.size)
            val textSize = when (buttonSize) {
                // Sizes other than 0, 1 and 2 fall back to the large text size.
                0 -> AtomicInitKt.context.resources.getDimension(R.dimen.sushi_textsize_button_large)
                1 -> AtomicInitKt.context.resources.getDimension(R.dimen.sushi_textsize_button_medium)
                2 -> AtomicInitKt.context.resources.getDimension(R.dimen.sushi_textsize_button_small)
                else -> AtomicInitKt.context.resources.getDimension(R.dimen.sushi_textsize_button_large)
            }

            val paint = Paint().apply {
                this.textSize = textSize
                // This return leaves measureButtonContentHeight with 0 when the font cannot be
                // loaded.
                typeface = ResourcesCompat.getFont(ResourceUtils.context, R.font.vietnam_regular) ?: return 0
            }

            (paint.fontMetrics.bottom - paint.fontMetrics.top).toInt() + padding
        } else {
            // Non-text buttons take their height from the size-based minimum heights.
            measureButtonHeight(buttonData, padding)
        }
    }

    /**
     * textSize and fontWeight override the size and face that ViewUtils2 derives from data and
     * type.
     */
    @JvmStatic
    fun createMeasurePaint(
        data: TextSizeData?,
        textSize: Int?,
        fontWeight: Int?,
        type: Int,
        rect: Rect
    ) = Paint().apply {
        isAntiAlias = true
        this.textSize = textSize?.toFloat() ?: ViewUtils2.getTextSize(data, type)
        typeface = fontWeight?.let {
            StaticTextViewUtils.getTypefaceForWeight(it, ResourceUtils.getContext())
        } ?: ViewUtils2.getTypeface(data, type)
        style = Paint.Style.FILL
        // Fills the caller's rect with the bounds of a fixed sample string; the paint itself is
        // the result.
        getTextBounds("WWWyyy", 0, 6, rect)
    }

    // The container's own form, as the data classes call it (`bottomContainerData?.measureContainerSnippetHeight(w)`).
    @JvmName("measureContainerSnippetHeightOf")
    fun ContainerSnippetDataType1?.measureContainerSnippetHeight(width: Int): Int = measureContainerSnippetHeight(this, width)

    /**
     * Measures the height of a container snippet.
     */
    fun measureContainerSnippetHeight(
        type: ContainerSnippetDataType1?,
        width: Int
    ): Int {
        // A null container is 0 high.
        type ?: return 0
        // The right column is as wide as its widest piece: the right title, a fixed size_45 when
        // there is a rating, or the right subtitle.
        val rightSideMaxWidth = maxOf(
            type.rightTitleData?.let { measureTextWidth(it, 13) } ?: 0,
            type.ratingData?.let { AtomicInitKt.getDimensionPixelOffset(R.dimen.size_45) } ?: 0,
            type.rightSubtitleData?.let { measureTextWidth(it, 13) } ?: 0
        )
        // The right-side pieces stack: the button's minimum height, then the title and the
        // subtitle, each measured at the full width.
        val rightItemsHeight =
            (type.rightButtonData?.let { measureButtonHeight(it, 0) } ?: 0) +
                    (type.rightTitleData?.run {
                        measureTextHeight(
                            data = this,
                            width = width,
                            defaultType = 13,
                            verticalMargin = 0,
                            maxLines = null
                        )
                    } ?: 0) + (type.rightSubtitleData?.let { measureTextHeight(it, width) } ?: 0)
        // The left texts wrap in what the right column leaves, less sushi_spacing_base. For
        // example, width 300, right column 80 and spacing 12 leave 208.
        val leftItemWidth = width - rightSideMaxWidth - AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        // subtitle3 is measured at the full width, not the left width. The last row adds whichever
        // is taller: the tag plus sushi_spacing_macro, or the bottom button.
        val leftItemHeight =
            measureTextHeight(type.titleData, leftItemWidth) +
                    measureTextHeight(type.subtitle1Data, leftItemWidth, verticalMargin = AtomicInitKt.getDimensionPixelOffset(R.dimen.dimen_4)) +
                    measureTextHeight(type.subtitle2Data, leftItemWidth, verticalMargin = AtomicInitKt.getDimensionPixelOffset(R.dimen.dimen_4)) +
                    measureTextHeight(type.subtitle3Data, width, verticalMargin = AtomicInitKt.getDimensionPixelOffset(R.dimen.dimen_4)) +
                    maxOf(
                        type.leftTagData?.let { AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) + measureTagWidth(it, leftItemWidth, AtomicInitKt.getDimensionPixelOffset(R.dimen.size_6)) } ?: 0,
                        type.rightBottomButtonData?.let { measureButtonHeight(it, AtomicInitKt.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)) } ?: 0
                    )

        // The container is as tall as its taller column.
        return maxOf(leftItemHeight, rightItemsHeight)
    }
}

// The tallest item of a list, laid out maxItemCount to a screen width.
fun getMaxSnippetHeight(snippetDataList: List<UniversalRvData>, maxItemCount: Float): Int =
    SnippetSizeUtils.maxViewHeight(snippetDataList, maxItemCount)
