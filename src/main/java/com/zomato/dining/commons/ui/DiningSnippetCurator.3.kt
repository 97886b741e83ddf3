package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.Identifiable
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.V3ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2

// Helpers that build snippet item lists, headers, separators, buttons and sectioned rows.
object DiningSnippetCurator {

    val snippetItems = ArrayList<Any>()

    fun addSnippetData(data: UniversalRvData?, bgColor: ColorData?, list: ArrayList<Any>) {
        // A null item adds nothing and leaves the list size, and so later positions, unchanged.
        if (data == null) {
            return
        }
        (data as? PositionAware)?.setPosition(list.size)
        if (data is SnippetHeaderType4DataV2) {
            val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
            // Height taken by the title lines, measured with the title's font
            val titleHeight: Int? = if (typeface != null) {
                val context = ResourceUtils.getContext()
                val texts = listOf(AndroidUtils.toCharSequence(data.title?.text))
                val horizontalPadding = ResourceUtils.getDimension(R.dimen.size_8) * 2
                val lineCount = SnippetViewUtils.getMaxLineCount(
                    context,
                    texts,
                    horizontalPadding,
                    typeface,
                    ResourceUtils.getDimensionPixelSize(
                        ZTextView.getTextSizeRes(data.title?.font?.let { ViewUtils2.getFontSize(it) } ?: 13)
                    ),
                    (ViewUtils2.getScreenWidth() - ResourceUtils.getDimensionPixelOffset(R.dimen.size_64) -
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_36)).toFloat()
                )
                // The measured count is capped by the title's maxLines, which defaults to 2 when
                // unset.
                val lines = Math.min(lineCount, data.title?.maxLines ?: 2)
                val rect = Rect()
                val paint = Paint()
                paint.textSize = ResourceUtils.getDimensionPixelSize(
                    ZTextView.getTextSizeRes(data.title?.font?.let { ViewUtils2.getFontSize(it) } ?: 13)
                ).toFloat()
                paint.typeface = typeface
                paint.style = Paint.Style.FILL
                // Only the height of one sample line is read from the bounds, so the text sample
                // does not affect the result beyond its glyph extents; 10 is its full length.
                paint.getTextBounds("dummyTitle", 0, 10, rect)
                (ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro) + rect.height()) * lines
            } else {
                null
            }
            val headerBgColor = data.bgColor ?: bgColor
            // Left padding is wider when the header or the fallback colour supplies a background,
            // and minimal otherwise.
            val leftPadding = if ((data.bgColor ?: bgColor) != null) R.dimen.sushi_spacing_micro
            else R.dimen.sushi_spacing_femto
            val layoutConfigData = LayoutConfigData(
                0, 0, 0, 0, leftPadding, R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto
            )
            // A zero, negative or unmeasurable height becomes Int.MIN_VALUE rather than null, so
            // the copied header always carries a value.
            val height = titleHeight?.takeIf { it > 0 } ?: Int.MIN_VALUE
            val header = data.copy(
                bgColor = headerBgColor,
                layoutConfigData = layoutConfigData,
                titleHeight = height
            )
            // The id is copied over by hand after copy(), since it is set on the result separately
            // from the copy arguments.
            header.id = (data as? Identifiable)?.id
            list.add(header)
        } else {
            list.add(data)
        }
    }

    fun addUniversalRvData(data: UniversalRvData?, bgColor: ColorData?, list: ArrayList<Any>) {
        addSnippetData(data, bgColor, list)
    }

    fun addMultiScrollData(response: SnippetItemListResponse, data: SnippetResponseData, list: ArrayList<Any>) {
        val items = ArrayList<ZMultiScrollViewRvDataItem>()
        response.itemList?.forEach { item ->
            (item as? ImageTextSnippetDataType1)?.let {
                // Only ImageTextSnippetDataType1 items are kept; others are silently skipped.
                items.add(ZMultiScrollViewRvDataItem("image_text_snippet_type_1", it))
            }
        }
        val shouldAutoScroll = data.layoutData?.shouldAutoScroll
        // The section count defaults to 1 when the layout does not give one.
        list.add(ZMultiScrollViewRvData(items, shouldAutoScroll, data.layoutData?.sectionCount ?: 1))
    }

    fun setupInfoRailBottomItems(data: InfoRailType5Data?) {
        val response = data?.bottomItem?.snippetData as? SnippetItemListResponse
        if (response != null) {
            val spacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            val sideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
            val itemsPerScreen = ViewUtils2.getFloatResource(
                R.dimen.items_per_screen_image_text_v2_type_16,
                ResourceUtils.getContext()
            )
            // Titles and subtitles are aligned before heights are measured, so the heights reflect
            // the aligned line counts.
            alignTitleSubtitleLines(response.itemList, itemsPerScreen, spacing, sideSpacing)
            applyMeasuredHeights(response.itemList, itemsPerScreen)
        }
    }

    fun addSeparator(list: ArrayList<Any>, separator: SnippetConfigSeparator?) {
        // Nothing is added when there is no separator type, even if a title text is present.
        if (separator?.snippetConfigSeparatorType == null) {
            return
        }
        val text = separator?.title?.text
        if (!text.isNullOrEmpty()) {
            list.add(ZSeparatorWithTextData(separator))
        } else {
            // When there is no title, the separator type object itself is added after its fields
            // are overwritten from the config, so the same instance carries the latest config
            // values.
            val separatorType = separator.snippetConfigSeparatorType!!
            separatorType.colorData = separator.colorData
            separatorType.bgColor = separator.bgColor
            separatorType.gradient = separator.gradient
            separatorType.triangleData = separator.triangleData
            separatorType.data = separator.data
            separatorType.id = separator.id
            list.add(separatorType)
        }
    }

    fun addSeparatorWithBorder(
        list: ArrayList<Any>,
        separator: SnippetConfigSeparator?,
        border: Border,
        hideBottomBorder: Boolean?,
        shouldAddOffset: Boolean?
    ) {
        if (separator?.snippetConfigSeparatorType == null) {
            return
        }
        val text = separator.title?.text
        if (!text.isNullOrEmpty()) {
            list.add(ZSeparatorWithTextData(separator))
        } else {
            val separatorType = separator.snippetConfigSeparatorType!!
            separatorType.colorData = separator.colorData
            separatorType.bgColor = separator.bgColor
            separatorType.gradient = separator.gradient
            separatorType.triangleData = separator.triangleData
            separatorType.data = separator.data
            separatorType.id = separator.id
            separatorType.shouldAddOffset = shouldAddOffset
            // Either the bottom or the top edge of the border is hidden
            separatorType.border = Border(
                border.width,
                border.colors,
                border.radius,
                if (hideBottomBorder != true) {
                    // With hideBottomBorder null or false the top edge is hidden; only an explicit
                    // true hides the bottom edge instead.
                    Border.Config(border.config?.left, false, border.config?.right, border.config?.bottom)
                } else {
                    Border.Config(border.config?.left, border.config?.top, border.config?.right, false)
                },
                border.type
            )
            list.add(separatorType)
        }
    }

    fun addSeparatorWithoutTopBorder(list: ArrayList<Any>, separator: SnippetConfigSeparator?, border: Border) {
        // Passing false keeps the bottom edge and hides the top one, and leaves the offset flag
        // unset.
        addSeparatorWithBorder(list, separator, border, false, null)
    }

    fun addBottomButton(
        snippetType: String?,
        response: SnippetItemListResponse,
        bgColor: ColorData?,
        list: ArrayList<Any>
    ) {
        val isWrapContent = snippetType == "image_text_snippet_type_38" ||
                snippetType == "v2_image_text_snippet_type_16"
        // -2: wrap content, -1: match parent
        val width = if (isWrapContent) -2 else -1
        val type = response.bottomButton?.type ?: "solid"
        val size = response.bottomButton?.size ?: "large"
        // A missing button still produces a renderer item, with an empty text and the solid, large
        // defaults.
        val text = response.bottomButton?.text ?: ""
        val textData = TextData(text, null, null)
        val clickAction = response.bottomButton?.clickAction
        // End, start or center gravity
        val gravity = when (response.bottomButton?.buttonAlignment) {
            // 8388613 and 8388611 are the end and start gravity values; 17 is centre, used for any
            // other or missing alignment.
            ButtonAlignment.RIGHT -> 8388613
            ButtonAlignment.LEFT -> 8388611
            else -> 17
        }
        val themeColor = ResourceUtils.getColorFromAttr(R.attr.themeColor500)
        val prefixIcon = response.bottomButton?.prefixIcon
        val borderColor = response.bottomButton?.borderColor
        val color = response.bottomButton?.color
        val suffixIcon = response.bottomButton?.suffixIcon
        val cornerRadius = if (snippetType == "v2_image_text_snippet_type_57") R.dimen.corner_radius
        else R.dimen.v15_corner_radius
        val layoutConfigData = if (snippetType == "image_text_snippet_type_38") {
            LayoutConfigData(
                R.dimen.dimen_0, R.dimen.dimen_0, 0, 0, R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_base
            )
        } else if (snippetType == "v2_image_text_snippet_type_23") {
            LayoutConfigData(0, 0, 0, 0, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro)
        } else {
            LayoutConfigData()
        }
        val buttonItemData = ZButtonItemData(
            null, width, -2, type, size, textData, prefixIcon, suffixIcon, clickAction,
            null, color, borderColor, null, themeColor, gravity, true, layoutConfigData, null, cornerRadius
        )
        val rendererData = ZButtonItemRendererData(buttonItemData, bgColor)
        // Tracking data is copied only when a bottom button exists.
        response.bottomButton?.let {
            rendererData.extractAndSaveBaseTrackingData(it)
        }
        list.add(rendererData)
    }

    fun applySnippetConfig(type: AccordionSnippetDataType11?, config: SnippetConfig?) {
        (type as? CornerRadiusHolder)?.apply {
            // Radii are converted from dp to pixels; a missing value clears the existing radius to
            // null.
            topRadius = config?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
            bottomRadius = config?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
        }
        (type as? BorderHolder)?.border = config?.border
    }

    fun addSectionedItems(response: SnippetItemListResponse?, list: ArrayList<Any>) {
        if (response?.sectionData != null) {
            // Nothing is added when sectionData is null, even if items exist.
            response.itemList?.forEachIndexed { index, item ->
                if (index == 0) {
                    // The section header goes before the first item
                    val headerData = response.sectionData?.snippetResponseData?.snippetData as? TextSnippetType16Data
                    headerData?.spanCount =
                        response.sectionData?.sectionWidthRatio?.let { (it * 100).toInt() } ?: 20
                    if (headerData != null) {
                        list.add(headerData)
                    }
                    list.add(item)
                } else {
                    // Every item after the first is preceded by a fixed-height empty spacer, so n
                    // items add 2n - 1 entries plus the optional header.
                    list.add(EmptySnippetData(ResourceUtils.getDimensionPixelSize(R.dimen.size_30)))
                    list.add(item)
                }
            }
        }
    }

    fun addStaggeredHorizontalData(
        items: List<UniversalRvData>,
        list: ArrayList<Any>,
        bgColor: ColorData?,
        layoutData: LayoutData?,
        gradient: GradientColorData?,
        image: ImageData?
    ) {
        val sectionItems = ArrayList<UniversalRvData>()
        // Items are matched only when the first item is a V3ImageTextSnippetDataType44; otherwise
        // the staggered row is added with no items.
        if (CollectionHelper.getSafely(0, items) is V3ImageTextSnippetDataType44) {
            items.forEachIndexed { index, item ->
                val id = (item as? V3ImageTextSnippetDataType44)?.identificationData?.id
                val section = layoutData?.sectionsData?.let { CollectionHelper.getSafely(index, it) }
                // An item is kept only when its id equals the id of the section at the same index,
                // so items and sections are paired by position; unmatched or surplus items are
                // dropped.
                if (id != null && id == section?.id) {
                    sectionItems.add(item)
                }
            }
        }
        list.add(
            StaggeredHorizontalData(
                layoutData?.sectionCount,
                layoutData?.sectionsData,
                sectionItems,
                bgColor,
                null,
                gradient,
                image
            )
        )
    }
}
