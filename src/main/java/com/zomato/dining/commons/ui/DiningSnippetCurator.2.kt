package com.zomato.dining.commons.ui

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.GridPositionAware
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetConfigurable
import com.zomato.ui.atomiclib.utils.rv.interfaces.RemoveOffsetConfigurable
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.V2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.V2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.ZV2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.V2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.V2ImageTextSnippetDataType78
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.V3ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.V3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.ZRatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.rv.data.TitleRvData

/**
 * Stateless helper that prepares snippet items for a list. The preparation pass touches every
 * input item, but only the items within the count limits are converted and added to the output.
 */
object DiningSnippetCurator {

    val items: ArrayList<Any> = ArrayList()
    /**
     * Curates a list of `UniversalRvData` items: sets grid, position, gradient, offset, radius
     * and border values on each item, then converts each item into its display data and adds
     * it to [list1].
     *
     * @param list A list of UniversalRvData items to be transformed
     * @param list1 An ArrayList to hold the transformed items
     * @param integer An optional maximum number of items to add
     * @param integer1 An optional second maximum number of items to add
     * @param integer2 An optional Integer representing the number of items to show per row
     * @param config An optional SnippetConfig object representing the configuration of each snippet
     * @param data An optional TitleRvData object representing the title data
     * @param data1 An optional GradientColorData object used for items without their own gradient
     * @param data2 A SnippetResponseData object representing the response data
     */
    fun curateSnippets(
        list: List<UniversalRvData>,
        list1: ArrayList<Any>,
        integer: Int?,
        integer1: Int?,
        integer2: Int?,
        config: SnippetConfig?,
        data: TitleRvData?,
        data1: GradientColorData?,
        data2: SnippetResponseData
    ) {
        val snippetLayoutData = data2.layoutData
        
        // This first pass runs over the whole list, including items that the limits below will
        // drop. Grid flags, radii and borders are therefore set on every item.
        list.forEachIndexed { i: Int, universalRvData: UniversalRvData ->
            if (universalRvData is GridPositionAware) {
                universalRvData.isGridItem = true
                // The first row is the first `integer2` items, with one column when `integer2` is
                // null. For example, with 3 columns the items at indices 0, 1 and 2 are marked as
                // the first row.
                universalRvData.isFirstRowItem = i < (integer2 ?: 1)
                // This compares the item's 1-based position with size minus columns. With 7 items
                // and 3 columns, the check is 4 <= i + 1, so indices 3 to 6 are flagged.
                universalRvData.isLastRowItem = (list.size - (integer2 ?: 1)) <= i + 1
                universalRvData.totalGridItems = list.size
                // The section count falls back to 0 here, while the row checks above fall back to
                // 1 column.
                universalRvData.sectionCount = integer2 ?: 0
                universalRvData.gridItemPosition = i + 1
            }
            if (universalRvData is PositionAware) {
                val currentCount = list1.size
                // Nothing is added to `list1` during this pass. Every item in this call therefore
                // gets the same position, which is the number of entries `list1` already held.
                universalRvData.position = currentCount
            }

            if (universalRvData is GradientDataItem) {
                // An item keeps its own gradient, and the shared gradient only fills items that
                // have none.
                universalRvData.gradientColorData = universalRvData.gradientColorData ?: data1
            }

            (universalRvData as? RemoveOffsetConfigurable)?.shouldRemoveOffset = config?.shouldRemoveOffset

            (universalRvData as? OffsetConfigurable)?.shouldAddOffset = config?.shouldAddOffset

            (universalRvData as? CornerRadiusHolder)?.let { cornerRadiusHolder ->
                cornerRadiusHolder.topRadius = if (i == 0 && data == null) config?.topRadius?.let {
                    ViewUtils2.dpToPx(it).toFloat()
                } else null
                cornerRadiusHolder.bottomRadius =
                    if (i == list.size - 1) config?.bottomradius?.let {
                        ViewUtils2.dpToPx(it).toFloat()
                    } else null
            }

            val id = snippetLayoutData?.id
            // The id and animation flag are copied only when the layout data has both values. A
            // null in either one leaves the item's own id untouched.
            if (snippetLayoutData?.shouldAnimate != null && id != null && universalRvData is IdentifiableData) {
                universalRvData.id = id
                universalRvData.shouldAnimate = snippetLayoutData.shouldAnimate
            }

            // Borders draw the left and right edges on every item. The top and bottom edges are
            // drawn so that the stacked items form one outlined block.
            if (config?.border != null) {
                val borderWidth = config.border?.width
                val borderColors = config.border?.colors
                val borderRadius = config.border?.radius
                // An explicit top setting in the border config wins over the default. The default
                // closes the top only on the first item, and only when no title sits above it.
                val top = config.border?.config?.top ?: (i == 0 && data == null)
                val bottom = if (list.size == 1) {
                    // A single item takes its bottom edge from the config, which may be null. With
                    // more than one item, only the last item closes the bottom.
                    config.border?.config?.bottom
                } else {
                    i == list.size - 1
                }
                (universalRvData as? BorderHolder)?.border = Border(
                    borderWidth,
                    borderColors,
                    borderRadius,
                    Border.Config(
                        left = true,
                        top = top,
                        right = true,
                        bottom = bottom
                    ), config.border?.type
                )
            }
        }

        // The title sits above the items and forms the top of the same outlined block.
        if (data != null) {
            if (config?.border != null) {
                val borderWidth = config.border?.width
                val borderColors = config.border?.colors
                val borderRadius = config.border?.radius
                // The title always draws its top edge. It closes the bottom only when there are no
                // items below it.
                data.border = Border(
                    borderWidth,
                    borderColors,
                    borderRadius,
                    Border.Config(
                        left = true,
                        top = true,
                        right = true,
                        bottom = (list.size == 0)
                    ), config.border?.type
                )
            }

            // The title always takes the top radius, whether or not any items follow.
            data.topRadius = config?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }

            // The title gets the bottom radius only when it is the whole block, which means the
            // list is empty.
            data.bottomRadius =
                if (list.size == 0) config?.bottomradius?.let {
                    ViewUtils2.dpToPx(it).toFloat()
                } else null

        }
        // A list response with section data is expanded by `addSectionedItems`. In that case the
        // count limits and the per-type conversion below are skipped entirely.
        if (data2.snippetData is SnippetItemListResponse && (data2.snippetData as? SnippetItemListResponse)?.sectionData != null) {
            addSectionedItems(data2.snippetData as? SnippetItemListResponse ?: return, list1)
        } else {
            list.forEachIndexed { index: Int, universalRvData: UniversalRvData ->
                if (index <= (integer ?: Int.MAX_VALUE) - 1 && index <= (integer1 ?: Int.MAX_VALUE) - 1) {

                    if (universalRvData is CornerRadiusHolder) {
                        val sectionCount = data2.layoutData?.sectionCount ?: 1
                        // With more than one section, every item's radii are reset to the
                        // response's own config. This overrides the first-or-last-only radii set
                        // in the first pass.
                        if (sectionCount > 1) {
                            universalRvData.let { cornerRadiusHolder ->
                                cornerRadiusHolder.topRadius =
                                    data2.snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                                cornerRadiusHolder.bottomRadius =
                                    data2.snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }

                            }
                        }
                    }
                    // A form field is unwrapped only when its inner data is a `FormFieldData`.
                    // Other form fields fall through to the type checks below.
                    val formFieldItem = (universalRvData as? FormField)?.run {
                        if (formFieldData is FormFieldData) {
                            universalRvData
                        } else {
                            null
                        }
                    }
                    if (formFieldItem != null) {
                        // The inner form data is added to the output, not the wrapper.
                        list1.add((formFieldItem as FormField).formFieldData as FormFieldData)
                    } else if (universalRvData is V2ImageTextSnippetDataType13) {
                        universalRvData.also {
                            // Items without a separator get even base padding on all corners.
                            // Items with a separator get extra padding except the bottom left,
                            // which gets femto padding.
                            it.layoutConfigData = if (universalRvData.separatorData == null) {
                                LayoutConfigData(
                                    topLeftLeftPadding = R.dimen.sushi_spacing_base, topRightRightPadding = R.dimen.sushi_spacing_base, bottomRightRightPadding = R.dimen.sushi_spacing_base, bottomLeftLeftPadding = R.dimen.sushi_spacing_base
                                )
                            } else {
                                LayoutConfigData(
                                    topLeftLeftPadding = R.dimen.sushi_spacing_extra, topRightRightPadding = R.dimen.sushi_spacing_extra, bottomRightRightPadding = R.dimen.sushi_spacing_extra, bottomLeftLeftPadding = R.dimen.sushi_spacing_femto
                                )
                            }
                        }
                        list1.add(universalRvData)
                    } else {
                        if (universalRvData is TagLayoutItemDataType2) {
                            val temp1 = ZTagLayoutItemDataType2.fromNetwork(universalRvData)
                            list1.add(temp1)
                        } else if (universalRvData is V2ImageTextSnippetDataType6) {
                            list1.add(ZV2ImageTextSnippetDataType6.toZirconData(universalRvData))
                        } else if (universalRvData is V2ImageTextSnippetDataType7) {
                            list1.add(ZV2ImageTextSnippetDataType7.toZirconData(universalRvData))
                        } else if (
                            universalRvData is TooltipImageProvider &&
                            universalRvData is ClickActionProvider &&
                            universalRvData.clickAction?.actionType == "open_gallery" &&
                            CollectionHelper.isEmpty((universalRvData.clickAction?.actionData as? OpenGalleryActionData)?.images)
                        ) {
                            // Fill the gallery with the images of all items and point it at this item
                            val indexOfActionItem =
                                (universalRvData.clickAction?.actionData as? OpenGalleryActionData)?.index
                                    ?: list.indexOf(universalRvData)
                            // An index of -1 means the item is not in the list. The images are
                            // then set to null, and the index stays -1.
                            val imgDataList = (indexOfActionItem.takeIf { it != -1 }?.let {
                                list
                            })?.filterIsInstance<TooltipImageProvider>()?.filter { it.imageData?.url.isNullOrEmpty().not() }
                                ?.map { it.imageData }
                            (universalRvData.clickAction?.actionData as? OpenGalleryActionData)?.images = imgDataList
                            (universalRvData.clickAction?.actionData as? OpenGalleryActionData)?.index = indexOfActionItem
                            list1.add(universalRvData)
                        } else if (universalRvData is TicketSnippetType5Data) {
                            list1.add(ZTicketSnippetType5Data.fromTicketSnippetData(universalRvData))
                        } else if (universalRvData is ImageTextSnippetDataType12) {
                            universalRvData.apply {
                                // A non-blank third subtitle is parsed as markdown into a
                                // spannable. The plain text is then emptied, so a later pass finds
                                // it blank and keeps the existing spannable.
                                universalRvData.subtitle3Data?.text?.takeIf { it.isNotBlank() }?.let {
                                    markdownSubtitle3Text = MarkdownParser.toSpannable(it)
                                    universalRvData.subtitle3Data?.text = ""
                                }
                            }
                            list1.add(universalRvData)
                        } else if (universalRvData is ImageTextSnippetDataType31) {

                            // The item at the limit's position shows a count of the items that
                            // were cut. For example, with 10 items and a limit of 4, the fourth
                            // item shows "6+". An item that already has a title is left as it is.
                            if (integer != null && integer == index + 1 && universalRvData.titleData == null) {
                                val addedItems = list.size - integer
                                val text = "$addedItems+"
                                // The "800" here is a text size token passed to `TextSizeData`.
                                val textSizeData = TextSizeData("semibold", "800")
                                val colorData = ColorData("white", null)
                                universalRvData.titleData = TextData(
                                    colorData = colorData,
                                    textSize = textSizeData,
                                    text = text,
                                    alignment = "center"
                                )
                            }

                            // A gallery action is built only when the item's action asks for a
                            // gallery but carries no data. Its images are the type 31 items in the
                            // whole list that have a URL.
                            if (universalRvData.actionitemData?.actionType == "open_gallery" && universalRvData.actionitemData?.actionData == null) {
                                (list.indexOf(universalRvData).takeIf { it != -1 }?.let {
                                    list
                                })?.filter {
                                    (it as? ImageTextSnippetDataType31)?.imageData?.url.isNullOrEmpty().not()
                                }?.map { (it as? ImageTextSnippetDataType31)?.imageData }
                                    ?.toList()?.let { imgDataList ->
                                        universalRvData.actionitemData =
                                            ActionItemData(
                                                "open_gallery", OpenGalleryActionData(
                                                    imgDataList,
                                                    index = list.indexOf(universalRvData)
                                                )
                                            )
                                    }
                            }
                            list1.add(universalRvData)
                        } else if (universalRvData is SavingSnippetDataType1) {
                            // The saving snippet gets page-side padding on the left and right and
                            // none on the top and bottom.
                            val padding =
                                getSpacingConfiguration(
                                    R.dimen.sushi_spacing_page_side,
                                    0,
                                    R.dimen.sushi_spacing_page_side,
                                    0,
                                    10
                                )
                            list1.add(ZSavingSnippetDataType1.fromNetwork(universalRvData,padding))
                        } else if (universalRvData is V2ImageTextSnippetDataType24) {
                            universalRvData.let { ZV2ImageTextSnippetDataType24(it) }?.let {
                                list1.add(it)
                            }
                        } else if (universalRvData is V2ImageTextSnippetDataType22) {
                            universalRvData.let {
                                ZV2ImageTextSnippetDataType22.fromV2DataDefault(
                                    it
                                )
                            }?.let {
                                list1.add(it)
                            }
                        } else if (universalRvData is V2ImageTextSnippetDataType16) {
                            list1.add(ZV2ImageTextSnippetDataType16.fromNetworkData(universalRvData))
                        } else if (universalRvData is V2ImageTextSnippetDataType27) {
                            list1.add(ZV2ImageTextSnippetDataType27.toZirconData(universalRvData))
                        } else if (universalRvData is V3ImageTextSnippetDataType32) {
                            list1.add(
                                ZV3ImageTextSnippetDataType32.fromNetworkData(
                                    universalRvData
                                )
                            )
                        } else if (universalRvData is V3ImageTextSnippetDataType13) {
                            universalRvData.let {
                                val type =
                                    universalRvData.identificationData?.id
                                        ?: "v3_image_text_snippet_type_13"
                                // The timer is registered under the item's id, or under a fixed
                                // type name when the item has no id. Items without an id therefore
                                // share one timer key.
                                GlobalTimer.register(type)
                                val timerData =
                                    universalRvData.topContainer?.timer?.duration?.takeIf { it > 0 }
                                        ?.let {
                                            val duration =
                                                universalRvData.topContainer?.timer?.duration?.toLong()
                                            val timerData = TimerData(duration)
                                            GlobalTimer.start(
                                                GlobalTimer.InitModel(
                                                    timerData,
                                                    GlobalTimer.currentTime(),
                                                    universalRvData.identificationData?.id
                                                        ?: "v3_image_text_snippet_type_13"
                                                )
                                            )
                                        }
                                list1.add(
                                    ZV3ImageTextSnippetDataType13.fromNetworkData(
                                        it,
                                        timerData
                                    )
                                )
                            }
                        } else if (universalRvData is V3ImageTextSnippetDataType33) {
                            universalRvData.let {
                                val type =
                                    universalRvData.identificationData?.id
                                        ?: "v3_image_text_snippet_type_33"
                                GlobalTimer.register(type)
                                // This follows the type 13 timer setup, but the duration is
                                // converted to a Long before the positive check.
                                val timerData =
                                    universalRvData.topContainer?.timer?.duration?.toLong()?.takeIf { it > 0L }
                                        ?.let { duration ->
                                            val timerData = TimerData(duration)
                                            GlobalTimer.start(
                                                GlobalTimer.InitModel(
                                                    timerData,
                                                    GlobalTimer.currentTime(),
                                                    universalRvData.identificationData?.id
                                                        ?: "v3_image_text_snippet_type_33"
                                                )
                                            )
                                        }
                                list1.add(
                                    ZV3ImageTextSnippetDataType33.fromNetworkData(
                                        it,
                                        timerData
                                    )
                                )
                            }
                        } else if (universalRvData is V3ImageTextSnippetDataType40) {
                            list1.add(
                                ZV3ImageTextSnippetDataType40.fromNetworkData(
                                    universalRvData
                                )
                            )
                        } else if (universalRvData is V2ImageTextSnippetDataType41) {
                            universalRvData.let {
                                // Carousel image setup runs before the item is added, and the text
                                // is set to overlap the right image.
                                setupCarouselImage(it)
                                it.shouldTextOverlapOnRightImage = true
                                list1.add(it)
                            }
                        } else if (universalRvData is V2ImageTextSnippetDataType30) {
                            ZV2ImageTextSnippetDataType30.fromNetwork(universalRvData)
                                .apply {
                                    // Page-side padding is applied only when the converted item
                                    // draws a background or a border.
                                    if (this.bgColor != null || this.borderColor != null) {
                                        this.layoutConfigData = LayoutConfigData(
                                            topLeftLeftPadding = R.dimen.sushi_spacing_page_side,
                                            topRightRightPadding = R.dimen.sushi_spacing_page_side,
                                            bottomRightRightPadding = R.dimen.sushi_spacing_page_side,
                                            bottomLeftLeftPadding = R.dimen.sushi_spacing_page_side
                                        )
                                    }
                                }.also {
                                    list1.add(it)
                                }
                        } else if (universalRvData is V2ImageTextSnippetDataType59) {
                            universalRvData.also {
                                if (it.gradientColorData != null) {
                                    // An item with a gradient shows a margin unless the margin was
                                    // explicitly set to false. A null value becomes true.
                                    if (it.shouldShowMargin != false) {
                                        it.shouldShowMargin = true
                                    }
                                }
                                list1.add(it)
                            }
                        } else if (universalRvData is ZV3ImageTextSnippetDataType42) {
                            list1.add(universalRvData)
                        } else if (universalRvData is V3ImageTextSnippetDataType58) {
                            list1.add(universalRvData)
                        } else if (universalRvData is V3ImageTextSnippetDataType59) {
                            list1.add(universalRvData)
                        } else if (universalRvData is ZV3ImageTextSnippetDataType80) {
                            list1.add(universalRvData)
                        } else if (universalRvData is TicketSnippetType8Data) {
                            list1.add(universalRvData)
                        } else if (universalRvData is RadioButton3Data) {
                            list1.add(ZRadioButton3Data.create(universalRvData))
                        } else if (universalRvData is MultilineTextSnippetType4Data) {
                            list1.add(universalRvData)
                        } else if (universalRvData is V2ImageTextSnippetDataType38) {
                            list1.add(universalRvData)
                        } else if (universalRvData is RatingSnippetType1Data) {
                            list1.add(ZRatingSnippetType1Data.fromNetworkData(universalRvData))
                        } else if (universalRvData is V2ImageTextSnippetType70Data) {
                            list1.add(ZV2ImageTextSnippetType70Data.from(universalRvData))
                        } else if (universalRvData is V2ImageTextSnippetDataType78) {
                            universalRvData.also {
                                setupCarouselImage(it)
                                list1.add(it)
                            }
                        } else if (universalRvData is V2ImageTextSnippetDataType34) {
                            universalRvData.also {
                                setType34MinLines(
                                    list as MutableList<V2ImageTextSnippetDataType34>,
                                    integer2?.toFloat() ?: 2f
                                )
                                list1.add(it)
                            }
                        } else if (universalRvData is V2ImageTextSnippetDataType19) {
                            universalRvData.let {
                                it.shouldTagInvisible =
                                    hasTagData((list as? MutableList<UniversalRvData>) ?: ArrayList())
                                list1.add(it)
                            }
                        } else if (universalRvData is ImageTextSnippetDataType14) {
                            universalRvData.let {
                                val horizontalSubtitles = it.horizontalSubtitles
                                val ratingSnippetItemData = it.ratingSnippetItemData
                                // The measuring width is size_64 when the item has an image URL,
                                // and dimen_0 otherwise.
                                val maxWidth = if (it.imageData?.url != null) {
                                    ResourceUtils.getDimension(R.dimen.size_64)
                                } else {
                                    ResourceUtils.getDimension(R.dimen.dimen_0)
                                }
                                val result = measureTextBounds(horizontalSubtitles, maxWidth)
                                // The first value is the measured line count of the first
                                // subtitle, and the second is the line count of the whole subtitle
                                // row. Either one is flagged as multiline when it spans more than
                                // one line.
                                it.firstHorizontalSubtitleMultiline = result.first > 1
                                it.horizontalSubtitlesInMultiLine = result.second > 1
                            }
                            list1.add(universalRvData)
                        }
                        else {
                            // Any type not matched above is added to the output unchanged.
                            list1.add(universalRvData)
                        }
                    }
                }
            }
        }

    }

}
