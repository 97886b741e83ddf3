package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import androidx.camera.core.internal.e_2
import androidx.compose.foundation.contextmenu.a_2
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.PagerSnapHelper
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.utils.DiningHorizontalListLoadMoreHelper
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.HeaderTitleSubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.HeightHolder
import com.zomato.ui.atomiclib.data.interfaces.MagnifyingFactorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigHolder
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.data.textfield.CheckableFormFieldData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.V2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.V2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.V3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalOverlayHelper
import kotlin.math.max
import kotlin.math.min

object DiningSnippetCurator {
    @JvmField
    val items = ArrayList<Any>()

    @Suppress("UNCHECKED_CAST")
    fun buildRvData(
        list: List<UniversalRvData>,
        snippetData: SnippetItemListResponse,
        visibleLD: MutableLiveData<Any?>?,
        universalList: ArrayList<UniversalRvData>,
        dividerColorData: ColorData?,
        snippetResponseData: SnippetResponseData,
        bgGradient: GradientColorData?,
        removeHorizontalPadding: Boolean,
        borderData: Border?,
    ): UniversalRvData {
        val horizontalSnippetRvDataList = ArrayList<UniversalRvData>()

        val firstItem = CollectionUtils.getSafely(0, list)
        // Only the type of the first item picks the height or line pre-pass. Items of other types
        // in the same list are left out by the casts inside each helper. An empty list matches no
        // branch.
        if (firstItem is V2ImageTextSnippetDataType27) {
            // Across these branches, visible cards from the layout data win, and the per-type
            // dimension resource is the fallback.
            applyContainerHeights(list, snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_16, ResourceUtils.getContext()))
        }
        else if (firstItem is V3ImageTextSnippetDataType35) {
            setBottomTitleLineCounts(list, snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v3_type_35, ResourceUtils.getContext()))
        }
        else if (firstItem is V3ImageTextSnippetDataType32) {
            setContainerHeights(list, snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v3_type_32, ResourceUtils.getContext()))
        }
        else if (firstItem is V3ImageTextSnippetDataType41) {
            applyLayoutHeights(list)
        }
        else if (firstItem is TicketSnippetType6Data) {
            applyMaxSnippetHeights(list, snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_ticket_snippet_type_1, ResourceUtils.getContext()))
        }
        else if (firstItem is TicketSnippetType8Data) {
            setTicketSnippetHeights(list, snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_ticket_snippet_type_8, ResourceUtils.getContext()))
        }
        else if (firstItem is TicketSnippetType12Data) {
            setTicketType12SnippetHeights(list)
        }
        else if (firstItem is V2ImageTextSnippetDataType52) {
            layoutV2ImageTextContainers(list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_52, ResourceUtils.getContext())
            )
        }
        else if (firstItem is ZV3ImageTextSnippetDataType42) {
            applySubtitleHeights(list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v3_type_42, ResourceUtils.getContext())
            )
        }
        else if (firstItem is V3ImageTextSnippetDataType58) {
            applyMaxContainerHeights(list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v3_type_58, ResourceUtils.getContext())
            )
        }
        else if (firstItem is V2ImageTextSnippetDataType23) {
            applyType23LayoutHeights(list)
        }
        else if (firstItem is V3ImageTextSnippetDataType21) {
            layoutV3Type21Containers(
                list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v3_type_21, ResourceUtils.getContext())
            )
        }
        else if (firstItem is V2ImageTextSnippetDataType16) {
            // Title and subtitle lines are aligned first, and the heights are measured after that,
            // because the height depends on the line counts just set.
            val horizontalSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
            val visibleCards = snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_16, ResourceUtils.getContext())
            alignTitleSubtitleLines(
                list,
                visibleCards,
                horizontalSpacing,
                pageSideSpacing
            )
            applyMeasuredHeights(list, visibleCards)
        }
        else if (firstItem is V2ImageTextSnippetDataType69) {
            // This type always uses the resource count and ignores the layout's visibleCards.
            val visibleItems = ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_69, ResourceUtils.getContext())

            setType69LineLayout(list, visibleItems)
        }
        else if (firstItem is V2ImageTextSnippetDataType33) {
            val maxLines = ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_33, ResourceUtils.getContext())
            setType33MinLines(list as? MutableList<UniversalRvData>, maxLines)
        }
        else if (firstItem is V2ImageTextSnippetDataType34) {
            val maxLines = ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_34, ResourceUtils.getContext())
            setType34MinLines(list as? MutableList<UniversalRvData>, maxLines)
        }
        else if (firstItem is V3ImageTextSnippetDataType33) {
            val visibleItems = snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_v3_image_text_snippet_type_33, ResourceUtils.getContext())
            updateSampleTextVisibility(list as? MutableList<UniversalRvData>, visibleItems)
        }
        // The magnifying factor is set on the source item before any conversion, so a null layout
        // value also clears it.
        list.forEachIndexed { _, item ->
            if (item is MagnifyingFactorHolder) {
                item.setMagnifyingFactor(snippetResponseData.layoutData?.magnifyingFactor)
            }

            // Types not listed here pass through unchanged.
            val dataItem: UniversalRvData = when (item) {
                is V2ImageTextSnippetDataType6 ->
                    ZV2ImageTextSnippetDataType6.fromNetworkData(item)
                is V2ImageTextSnippetDataType7 ->
                    ZV2ImageTextSnippetDataType7.fromNetworkData(item)
                is V2ImageTextSnippetDataType16 ->
                    ZV2ImageTextSnippetDataType16.fromNetworkData(item)
                is TagLayoutItemDataType2 ->
                    ZTagLayoutItemDataType2.fromNetwork(item)
                is SavingSnippetDataType1 ->
                    ZSavingSnippetDataType1.fromNetworkData(item, null)
                is V2ImageTextSnippetDataType22 -> {
                    // This type always gets a nano-spacing layout config.
                    val layoutConfig = LayoutConfigData(R.dimen.sushi_spacing_nano)
                    ZV2ImageTextSnippetDataType22.fromV2Data(item, layoutConfig)
                }
                is V3ImageTextSnippetDataType40 ->
                    ZV3ImageTextSnippetDataType40.fromNetworkData(item)
                is V2ImageTextSnippetDataType30 -> {
                    ZV2ImageTextSnippetDataType30.fromNetwork(item).apply {
                        // Page-side padding is added only when the card draws a background or a
                        // border. Without either, the card keeps its default layout.
                        if (bgColor != null || borderColor != null) {
                            layoutConfigData = LayoutConfigData(
                                paddingLeft = R.dimen.sushi_spacing_page_side,
                                paddingBottom = R.dimen.sushi_spacing_page_side,
                                paddingTop = R.dimen.sushi_spacing_page_side,
                                paddingRight = R.dimen.sushi_spacing_page_side
                            )
                        }
                    }
                }
                is V2ImageTextSnippetDataType27 ->
                    ZV2ImageTextSnippetDataType27.fromNetworkData(item)
                is V3ImageTextSnippetDataType32 ->
                    ZV3ImageTextSnippetDataType32.fromNetworkData(item)
                is V2ImageTextSnippetType65Data ->
                    ZV2ImageTextSnippetType65Data.convert(item)
                is V2ImageTextSnippetType70Data ->
                    ZV2ImageTextSnippetType70Data.convert(item)
                is VideoSnippetDataType4 -> {
                    // The video URL is collected, but the item itself is kept as is.
                    collectVideoUrl(item.media?.mediaData as? NetworkVideoData)
                    item
                }
                is V3ImageTextSnippetDataType33 -> {
                    val v33 = item
                    val snippetIdForTimer: String =
                        v33.identificationData?.id ?: "v3_image_text_snippet_type_33"

                    // Any existing timer under this id is removed before a new one may be created.
                    // Rebuilding the row therefore does not leave an old timer running under the
                    // same id. Snippets without an id all share the fallback id, so they also
                    // share one timer slot.
                    GlobalTimer.deleteTimer(snippetIdForTimer)

                    val topContainer = v33.topContainer
                    val timerSeconds: Long? = topContainer?.timer?.duration?.toLong()

                    // A timer is only created for a positive duration
                    val timerObj = if (timerSeconds != null && timerSeconds > 0L) {
                        val timerData = TimerData(timerSeconds)
                        GlobalTimer.createTimer(
                            GlobalTimer.InitModel(
                                timerData,
                                GlobalTimer.getTimers(),
                                v33.identificationData?.id ?: "v3_image_text_snippet_type_33"
                            )
                        )
                    } else {
                        null
                    }

                    ZV3ImageTextSnippetDataType33.fromNetworkData(v33, timerObj)
                }
                else -> item
            }

            horizontalSnippetRvDataList.add(dataItem)
        }

        // The list action is appended after every snippet, so it is always the last element of the
        // row when present. It also receives the visibility LiveData.
        val listAction = snippetData.listAction
        if (listAction != null) {
            snippetData.listAction?.setVisibleLD(visibleLD)
            horizontalSnippetRvDataList.add(listAction)
        }
        if (CollectionUtils.getSafely(0, list) is V2ImageTextSnippetDataType19) {
            val mutableItems = (list as? MutableList<UniversalRvData>) ?: ArrayList()
            val shouldTagInvisible = mutableItems.hasTagData()
            val visibleCards = snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_19, ResourceUtils.getContext())
            val titleLinesMin = mutableItems.maxTitleWidth(visibleCards)
            val subtitle1LinesMin = mutableItems.maxSubtitleLines(visibleCards)
            val subtitle2LinesMin = mutableItems.maxSubtitle2Width(visibleCards)
            // Two passes are needed: the first finds the largest line count across all cards, and
            // the second applies it to every card so the texts align. The MIN_VALUE seeds are
            // always replaced, because the first item is this type and the list is not empty.
            var maxTitle = Int.MIN_VALUE
            var maxSubtitle1 = Int.MIN_VALUE
            var maxSubtitle2 = Int.MIN_VALUE

            list.forEach {
                val item = it as? V2ImageTextSnippetDataType19
                // Each card's own maxLines caps the shared minimum. A card with no maxLines
                // contributes the computed value unchanged.
                maxTitle = max(
                    min(titleLinesMin, (item?.titleData?.maxLines ?: titleLinesMin)),
                    maxTitle
                )
                maxSubtitle1 = max(
                    min(subtitle1LinesMin, (item?.subtitleData?.maxLines ?: subtitle1LinesMin)),
                    maxSubtitle1
                )
                maxSubtitle2 = max(
                    min(subtitle2LinesMin, (item?.subtitle2Data?.maxLines ?: subtitle2LinesMin)),
                    maxSubtitle2
                )
            }
            list.forEach {
                val item2 = (it as? V2ImageTextSnippetDataType19)
                // The tag-invisibility flag is computed over the whole list and given to every
                // card, so all cards agree on whether tags are shown.
                item2?.setShouldTagInvisible(shouldTagInvisible)
                item2?.setTitleMinLines(maxTitle)
                item2?.setSubtitleMinLines(maxSubtitle1)
                item2?.setSubtitle2MinLines(maxSubtitle2)
            }
        }
        if (CollectionUtils.getSafely(0, list) is ImageTextSnippetDataType43) {
            val mutableItems = (list as? MutableList<UniversalRvData>) ?: ArrayList()
            val maxTitleLinesCount = mutableItems.maxTitleLineCount(snippetResponseData.layoutData?.visibleCards)
            list.forEach {
                val item = (it as? ImageTextSnippetDataType43) ?: return@forEach
                item.setTitleMinLines(maxTitleLinesCount)
            }

        }
        if (CollectionUtils.getSafely(0, list) is ImageTextSnippetDataType3) {
            val maxTitleWidth = (list as? MutableList<UniversalRvData>)?.maxTitleWidth(snippetResponseData.layoutData?.visibleCards)
            list.forEach {
                (it as? ImageTextSnippetDataType3)?.setSubtitleMinLines(
                    ((list as? MutableList<UniversalRvData>) ?: ArrayList()).maxSubtitleLines()
                )
                // A card whose title maxLines is set and below the widest-title count gets
                // Int.MIN_VALUE instead of that count. Without a maxLines (0), it gets the shared
                // count.
                val titleMaxLines = (it as? ImageTextSnippetDataType3)?.titleData?.maxLines ?: 0
                (it as? ImageTextSnippetDataType41)?.setTitleMinLines(
                    if (titleMaxLines != 0 && titleMaxLines < (maxTitleWidth ?: 0)) Int.MIN_VALUE else maxTitleWidth ?: 0
                )
            }
        }

        if (CollectionUtils.getSafely(0, list) is ImageTextSnippetDataType41) {
            list.forEach {
                (it as? ImageTextSnippetDataType41)?.setTitleMinLines(
                    ((list as? MutableList<UniversalRvData>) ?: ArrayList()).maxTitleWidth(null)
                )
            }
        }

        if (CollectionUtils.getSafely(0, list) is V3ImageTextSnippetDataType37) {
            list.forEach {
                (it as? V3ImageTextSnippetDataType37)?.setTitleMinLines(
                    ((list as? MutableList<UniversalRvData>) ?: ArrayList()).maxTitleWidthWithImage(
                        snippetResponseData.layoutData?.visibleCards
                    )
                )
            }
        }

        // This check runs on the converted list, because the type-65 network data has already been
        // replaced by its converted form.
        if (CollectionUtils.getSafely(0, horizontalSnippetRvDataList) is ZV2ImageTextSnippetType65Data) {
            val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
            val visibleItems = ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_65, ResourceUtils.getContext())

            // Per-card width derived from the page side spacing, the screen width and the visible item count
            val availableWidthPx = a_2.a(2, pageSideSpacing, ViewUtils.getScreenWidth(), visibleItems).toInt()

            // The space left for text is the card width minus a fixed 40 size resource.
            val availableTextWidthPx = availableWidthPx - ResourceUtils.getDimension(R.dimen.size_40)

            val titleTextBounds = Rect()
            val titleTextPaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                typeface = ResourcesCompat.c(R.font.okra_bold, ResourceUtils.getContext())
                style = Paint.Style.FILL
            }
            // The Rect returned here receives the subtitle bounds at the getTextBounds call below,
            // so it must stay separate from titleTextBounds. Otherwise the title height would be
            // overwritten before it is read.
            val subtitle1TextBounds = e_2.b(titleTextPaint, "title", 0, 5, titleTextBounds)

            val subtitleTextPaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                typeface = ResourcesCompat.c(R.font.okra_medium, ResourceUtils.getContext())
                style = Paint.Style.FILL
            }
            // The bounds are measured on fixed sample strings. Only the glyph height matters, and
            // it comes from the paint's size and typeface, not from the real text.
            subtitleTextPaint.getTextBounds("subtitle", 0, 8, subtitle1TextBounds)
            val titleHeightPx: Int = titleTextBounds.height()
            val subtitle1HeightPx: Int = subtitle1TextBounds.height()

            // Every type-65 card gets the tallest middle container so that cards in the row line
            // up. The result is 0 when no card has info items.
            val maxHeightOfMiddleContainerPx =
                horizontalSnippetRvDataList.fold(0) { acc: Int, item ->
                    val middleContainer = (item as? ZV2ImageTextSnippetType65Data)?.middleContainer
                    val heightOfMiddleContainerPx: Int = middleContainer?.infoItems?.fold(0)
                    { total: Int, it ->
                        val horizontalPaddingPx: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) * 2
                        val totalHorizontalPaddingPx = horizontalPaddingPx + total

                        val text1: String = it.titleData?.text?.toString() ?: "title"
                        // The line count is capped at 1, so each info item adds at most one title
                        // row of height. An empty title gives 0 rows, and then only the padding
                        // counts.
                        val titleLines = min(ViewUtils.getLineCount(text1, availableTextWidthPx, titleTextPaint), 1)
                        val text1HeightPx = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

                        val heightWithTitle = (text1HeightPx + titleHeightPx) * titleLines + totalHorizontalPaddingPx

                        // The extra spacing and subtitle height are added only when subtitle1 or
                        // subtitle3 has text.
                        if (it.subtitle1Data?.text.isNullOrEmpty() && it.subtitle3Data?.text.isNullOrEmpty())
                            heightWithTitle else
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_7) + subtitle1HeightPx + heightWithTitle
                    } ?: 0

                    max(heightOfMiddleContainerPx, acc)
                }

            horizontalSnippetRvDataList.forEach {
                (it as? ZV2ImageTextSnippetType65Data)?.middleContainer?.setMaxContainerHeight(
                    maxHeightOfMiddleContainerPx
                )
            }
        }

        if (CollectionUtils.getSafely(0, horizontalSnippetRvDataList) is ImageTextSnippetDataType29) {
            var layoutList = false
            var singleLayout = false
            var layoutContact = false
            var shouldResize = false
            // First pass: if any card has a subtitle, an info container, info items or a
            // subtitle3, the matching flag is set. Second pass: the flag is pushed to every card,
            // so all cards reserve the same space even when their own field is empty.
            horizontalSnippetRvDataList.forEach { snippet ->
                (snippet as? ImageTextSnippetDataType29)?.middleContainer?.let { middleContainer ->
                    if (!middleContainer.subtitleData?.text.isNullOrEmpty()) {
                        layoutList = true
                    }
                    if (middleContainer.infoContainer != null) {
                        singleLayout = true
                    }
                    if (!middleContainer.infoItems.isNullOrEmpty()) {
                        layoutContact = true
                    }
                }
                (snippet as? ImageTextSnippetDataType29)?.bottomContainer?.let { bottomContainer ->
                    if (bottomContainer.subtitle3Data?.text?.isNotEmpty() == true) {
                        shouldResize = true
                    }
                }
            }
            horizontalSnippetRvDataList.forEach { snippet ->
                (snippet as? ImageTextSnippetDataType29)?.middleContainer?.let { middleContainer ->
                    middleContainer.setSubtitleExists(layoutList)
                    middleContainer.setInfoContainerExists(singleLayout)
                    middleContainer.setInfoItemsExists(layoutContact)
                }
                (snippet as? ImageTextSnippetDataType29)?.bottomContainer?.let { bottomContainer ->
                    bottomContainer.setSubtitle3Exists(shouldResize)
                }
            }
        }

        if (CollectionUtils.getSafely(0, list) is ImageTextSnippetDataType10) {
            // If even one card has a subtitle3, every card is marked for resizing. With none, the
            // cards are left unchanged.
            val itemWithSubtitle3 = list.firstOrNull {
                !(it as? ImageTextSnippetDataType10)?.subtitle3?.text.isNullOrEmpty()
            }
            if (itemWithSubtitle3 != null) {
                list.forEach {
                    val item2 = (it as? ImageTextSnippetDataType10)
                    item2?.setShouldResizeView(true)
                }
            }
        }
        if (CollectionUtils.getSafely(0, list) is CheckableFormFieldData) {
            list.forEach { it ->
                val item2 = (it as? CheckableFormFieldData)
                // A missing checkable flag on the list response means not checkable.
                item2?.setCheckable(snippetData.checkable ?: false)
            }
        }
        if (CollectionUtils.getSafely(0, list) is ImageTextSnippetDataType9) {
            list.forEach {
                (it as? ImageTextSnippetDataType9)?.setMinLinesCount((list as MutableList<UniversalRvData>).maxTitleWidth(null))
            }
        }
        if (CollectionUtils.getSafely(0, list) is V2ImageTextSnippetDataType1) {
            list.forEach {
                val dataType1 = it as? V2ImageTextSnippetDataType1 ?: return@forEach
                // The resource default is filled in only when the item has no horizontal count.
                // The truncation below then always has a value to divide by.
                if (dataType1.getNoOfItemsHorizontal() == null) {
                    dataType1.setNoOfItemsHorizontal(ResourceUtils.getFloat(R.dimen.items_per_screen_image_text_v2_type_1)
                        .toDouble())
                }
                truncateHorizontalSubtitles(
                    dataType1.verticalSubtitles,
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                    dataType1.getNoOfItemsHorizontal()?.toFloat()
                        ?: ResourceUtils.getFloat(R.dimen.items_per_screen_image_text_v2_type_1),
                )
            }
        }

        // A span layout is used only when the first converted item is a tag layout. The span count
        // then comes from that first item's config, falling back to 1.
        val isTagLayoutList = CollectionUtils.getSafely(0, horizontalSnippetRvDataList) is ZTagLayoutItemDataType2
        val spanCount: Int =
            if (isTagLayoutList) {
                ((CollectionUtils.getSafely(0, horizontalSnippetRvDataList) as? SpanLayoutConfigHolder)?.spanLayoutConfig?.layoutSectionCount?.toInt()) ?: 1
            } else {
                1
            }
        // A list with no background and no footer layout becomes a plain horizontal list, a
        // snapping list or a circular list. Otherwise the overlay helper builds the row.
        if (snippetData.bgLayout == null && snippetData.footerLayout == null) {
            // Types 47 and 57, and layouts that ask for snapping, skip the plain list and fall
            // through to the snap builders below.
            if (snippetResponseData.layoutData?.snippetType != "v2_image_text_snippet_type_47"
                && snippetResponseData.layoutData?.snippetType != "v2_image_text_snippet_type_57"
                && snippetResponseData.layoutData?.shouldSnapItems != true) {
                // The layout id takes precedence, and the load-more id is used only when it is
                // missing.
                val id = snippetResponseData.layoutData?.id
                    ?: DiningHorizontalListLoadMoreHelper.getLoadMoreId(snippetResponseData.loadMoreConfig)
                val scrollData = RecyclerViewScrollData(
                    snippetResponseData.layoutData?.scrollToPosition,
                    scrollAlignment = snippetResponseData.layoutData?.scrollAlignment,
                )
                // With a list title present, the top corners are square. Without one, the
                // configured radius is converted from dp to pixels, or stays null.
                val topRadius: Float? = if (snippetData.titleData == null) {
                    snippetResponseData.snippetConfig?.topRadius?.let { ViewUtils.dpToPx(it).toFloat() }
                } else {
                    ResourceUtils.getDimension(R.dimen.dimen_0)
                }
                val bottomRadius: Float? =
                    snippetResponseData.snippetConfig?.bottomradius?.let { ViewUtils.dpToPx(it).toFloat() }
                // The row height comes from the last item. That can be the appended list action,
                // and it is Int.MIN_VALUE when that item holds no height.
                val height = (horizontalSnippetRvDataList.lastOrNull() as? HeightHolder)?.height ?: Int.MIN_VALUE
                val headerData = snippetData.header?.data as? HeaderTitleSubtitleInterface

                val horizontalRvData = HorizontalRvData(
                    horizontalSnippetRvDataList,
                    dividerColorData,
                    bgGradient = bgGradient,
                    bgColor = null,
                    shouldUseSpanLayout = isTagLayoutList,
                    no_of_items_horizontal = spanCount,
                    scrollData = scrollData,
                    id = id,
                    loadMoreConfig = snippetResponseData.loadMoreConfig,
                    snippet_view_state = UniversalAdapter.LoadMoreRequestState.FINISHED,
                    shouldPlayFromStart = snippetResponseData.layoutData?.snippetType == "v2_image_text_snippet_type_57",
                    isLoading = false,
                    topRadius = topRadius,
                    bottomRadius = bottomRadius,
                    highlightData = snippetResponseData.snippetConfig?.highlightData,
                    identificationData = snippetData.identificationData,
                    shouldRemoveOffset = snippetResponseData.snippetConfig?.shouldRemoveOffset,
                    height = height,
                    visibleCards = snippetResponseData.layoutData?.visibleCards,
                    border = borderData,
                    headerSubtitle = headerData?.subtitle,
                    headerTitle = headerData?.title,
                    bgImage = snippetData.bgImage,
                    showAsSingleSnippet = snippetData.showAsSingleSnippet,
                    shouldUseContainerWidthForVisibleCards = snippetData.shouldUseContainerWidthForVisibleCards,
                )
                horizontalRvData.setPageConfig(snippetResponseData.layoutData?.pagingConfig)
                // The position recorded is the size of universalList at build time, not an index
                // within this row.
                horizontalRvData.setPosition(universalList.size)
                return horizontalRvData
            }

            // Impression tracking is switched off for type-47 cards and their top containers on
            // both snap paths.
            horizontalSnippetRvDataList.forEach {
                (it as? V2ImageTextSnippetDataType47)?.apply {
                    setDisableImpressionTracking(true)
                    this.topContainer?.setDisableImpressionTracking(true)
                }
            }
            val snippetType = snippetResponseData.layoutData?.snippetType
            val shouldPlayFromStart = snippetType == "v2_image_text_snippet_type_57"
                || snippetType == "v3_image_text_snippet_type_37"
                || snippetType == "v3_image_text_snippet_type_41"
            // These two types never get a magnifier, even when the layout sets a factor.
            // shouldMagnify below still follows the raw factor.
            val magnifier = if (snippetType != "v3_image_text_snippet_type_24" && snippetType != "image_text_snippet_type_8")
                snippetResponseData.layoutData?.magnifyingFactor else null

            // A non-cyclic list that keeps its horizontal padding snaps page by page. A cyclic
            // list, or one with the padding removed, uses the circular variant instead.
            if (!removeHorizontalPadding && snippetResponseData.layoutData?.isCyclic != true) {
                val horizontalSnapRvData = HorizontalSnapRvData(
                    horizontalSnippetRvDataList,
                    dividerColorData,
                    pagerSnapHelper = PagerSnapHelper(),
                    shouldUseSpanLayout = isTagLayoutList,
                    no_of_items_horizontal = spanCount,
                    id = DiningHorizontalListLoadMoreHelper.getLoadMoreId(snippetResponseData.loadMoreConfig),
                    loadMoreConfig = snippetResponseData.loadMoreConfig,
                    snippet_view_state = UniversalAdapter.LoadMoreRequestState.FINISHED,
                    shouldPlayFromStart = shouldPlayFromStart,
                    bottomText = snippetData.bottomText,
                    shouldMagnify = snippetResponseData.layoutData?.magnifyingFactor != null,
                    layoutData = snippetResponseData.layoutData,
                    bgGradient = snippetData.bgGradient,
                    visibleCards = snippetResponseData.layoutData?.visibleCards,
                    magnifier = magnifier,
                    shouldFirstSlideDouble = snippetType == "v3_image_text_snippet_type_37",
                )
                horizontalSnapRvData.setPosition(universalList.size)
                return horizontalSnapRvData
            }

            val circularHorizontalSnapRvData = CircularHorizontalSnapRvData(
                horizontalSnippetRvDataList,
                dividerColorData,
                pagerSnapHelper = PagerSnapHelper(),
                shouldUseSpanLayout = isTagLayoutList,
                no_of_items_horizontal = spanCount,
                id = DiningHorizontalListLoadMoreHelper.getLoadMoreId(snippetResponseData.loadMoreConfig),
                loadMoreConfig = snippetResponseData.loadMoreConfig,
                snippet_view_state = UniversalAdapter.LoadMoreRequestState.FINISHED,
                shouldPlayFromStart = shouldPlayFromStart,
                bottomText = snippetData.bottomText,
                shouldMagnify = snippetResponseData.layoutData?.magnifyingFactor != null,
                layoutData = snippetResponseData.layoutData,
                bgGradient = snippetData.bgGradient,
                visibleCards = snippetResponseData.layoutData?.visibleCards,
                magnifier = magnifier,
                shouldAutoScroll = snippetResponseData.layoutData?.shouldAutoScroll ?: false,
                autoScrollDuration = snippetResponseData.layoutData?.autoScrollDuration?.toInt(),
                shouldFirstSlideDouble = snippetType == "v3_image_text_snippet_type_37",
            )
            circularHorizontalSnapRvData.setPosition(universalList.size)
            return circularHorizontalSnapRvData
        }

        // With a background or footer layout, all the snap and scroll settings above are skipped,
        // and only the items, the divider and the gradient go to the overlay helper.
        val horizontalOverlayRvData: HorizontalOverlayRvData = HorizontalOverlayHelper.createHorizontalOverlayRvData(
            bgLayout = snippetData.bgLayout,
            footerLayout = snippetData.footerLayout,
            snippetItemListResponse = snippetData,
            horizontalDataList = horizontalSnippetRvDataList,
            dividerColorData = dividerColorData,
            bgGradient = bgGradient,
        )
        horizontalOverlayRvData.setPosition(universalList.size)
        return horizontalOverlayRvData
    }

}
