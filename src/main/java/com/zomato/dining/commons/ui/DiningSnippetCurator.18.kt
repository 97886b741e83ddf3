package com.zomato.dining.commons.ui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsHolder
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.DummyViewData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.V2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailDataType10
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3RendererData
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.rv.data.TitleRvData

object DiningSnippetCurator {
    val items = ArrayList<Any>()

    fun addSnippetItems(
        snippetType: String?,
        snippetListResponse: SnippetItemListResponse,
        snippetData: SnippetResponseData,
        universalList: ArrayList<Any>,
        index: Int,
        shouldAddTitle: Boolean,
        ignoreBgColor: Boolean
    ) {

        val snippetConfig = snippetData.snippetConfig
        val border = snippetConfig?.border
        snippetListResponse.itemList?.forEach {
            if (it is ItemSpacingHolder) {
                it.itemSpacing = snippetData.snippetConfig?.itemSpacing
            }
        }
        var isTitleNull = false
        if (snippetListResponse.titleData != null) {
            // isTitleNull becomes true when titleData is present. The loop at 117 reads it to
            // decide whether the first item gets the plain middle border or keeps its own top
            // edge.
            isTitleNull = true
            // The config radius is in dp. It is turned into pixels here because the view applies
            // it as a float pixel value.
            snippetListResponse.topRadius = snippetData.snippetConfig?.topRadius?.let {
                ViewUtils2.dpToPx(
                    it
                ).toFloat()
            }
            snippetListResponse.highlightData = snippetData.snippetConfig?.highlightData
            if (border != null) {
                val width = border.width
                val colorList = border.colors
                val radius = border.radius
                // Bottom is forced off on the title or first item, because only the last item may
                // draw the closing edge.
                val configVal = Border.Config(
                    border.config?.left,
                    border.config?.top,
                    border.config?.right,
                    false
                )
                snippetListResponse.border =
                    Border(width, colorList, radius, configVal, border.type)
            }
        } else {
            // With no title, the first list item carries the top radius, highlight and top border
            // instead of the title. This applies only when the item is a BaseSnippetData.
            val firstObject =
                CollectionHelper.getItemAt(
                    0,
                    snippetListResponse.itemList
                ) as? BaseSnippetData
            if (firstObject != null) {
                firstObject.topRadius =
                    snippetData.snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                firstObject.highlightData = snippetData.snippetConfig?.highlightData
                if (border != null) {
                    val width = border.width
                    val colorList = border.colors
                    val radius = border.radius
                    val configVal = Border.Config(
                        border.config?.left,
                        border.config?.top,
                        border.config?.right,
                        false
                    )
                    firstObject.border =
                        Border(
                            width,
                            colorList,
                            radius,
                            configVal,
                            border.type
                        )
                }
            }
        }
        // This gives every item except the last a border with top and bottom switched off, so the
        // list reads as one boxed card. The last item is skipped here because 132 handles it. When
        // there is no title, index 0 is also skipped so it keeps the top edge it got at 93. Elvis
        // binds tighter than !=, so the check is n != (size - 1 ?: -1). Example: 3 items with no
        // title means only index 1 changes here.
        snippetListResponse.itemList?.forEachIndexed { n, o ->
            if (n != snippetListResponse.itemList?.size?.minus(1)
                    ?: -1 && (isTitleNull || n != 0)
            ) {
                if (o is BorderHolder && border != null) {
                    o.border =
                        Border(
                            border.width, border.colors,
                            border.radius, Border.Config(border.config?.left, false, border.config?.right, false),
                            border.type
                        )
                }
            }
        }

        // The last item gets the bottom radius and closes the box. Its left, top and right sides
        // are taken from any border it already has, then from the config, and the config's bottom
        // side is added. With a single item and no title, that item is both first and last. It
        // keeps the top from 106 and gains the bottom here.
        val lastObject = CollectionHelper.getItemAt(
            (snippetListResponse.itemList?.size ?: 0) - 1,
            snippetListResponse.itemList
        ) as? BaseSnippetData
        if (lastObject != null) {
            lastObject.bottomRadius =
                snippetData.snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
            if (border != null) {
                val width = border.width
                val colorList = border.colors
                val radius = border.radius
                // The existing border comes first, so a top edge set at 106 is not lost when the
                // first and last item are the same.
                val configVal = Border.Config(
                    lastObject.border?.config?.left ?: border.config?.left,
                    lastObject.border?.config?.top ?: border.config?.top,
                    lastObject.border?.config?.right ?: border.config?.right,
                    border.config?.bottom
                )
                lastObject.border =
                    Border(width, colorList, radius, configVal, border.type)
            }
        }
        // Each form field takes the response id. Fields are left unchanged when the id is null.
        snippetListResponse.id?.let { id ->
            snippetListResponse.itemList?.filterIsInstance<FormFieldData>()
                ?.forEach {
                    it.id = id
                }
        }
        (snippetData.snippetData as? SnippetItemListResponse)?.itemList?.forEach {
            // visibleCards is read from layoutData and applied only to items of
            // snippetData.snippetData that hold it. Items that are not VisibleCardsHolder are left
            // alone.
            val visibleCards = snippetData.layoutData?.visibleCards?.toFloat()
            if (visibleCards != null && it is VisibleCardsHolder) {
                it.visibleCards = visibleCards
            }
        }
        snippetListResponse.itemList?.forEach {
            applyVisibleCardsRatio(it)
        }
        // A LiveData is made only when the response has a list action. Title and list builders get
        // null otherwise.
        val list: MutableLiveData<Any>? =
            if (snippetListResponse.listAction != null) MutableLiveData<Any>() else null
        val responseId = snippetListResponse.id
        // A placeholder row tagged with the response id goes in before any content. It is added
        // only when a title is wanted and an id exists.
        if (responseId != null && shouldAddTitle) {
            universalList.add(
                DummyViewData(id = "response_dummy_id_placeholder_type", snippetId = responseId)
            )
        }
        val obj = CollectionHelper.getItemAt(0, snippetListResponse.itemList)
        // shouldShowBottomContainer is shared by all type 40 items. If any item has a bottom title
        // or top separator, every item gets the same flag. This check runs only when the first
        // item is type 40.
        if (obj is V2ImageTextSnippetDataType40) {
            val shouldShowBottomContainer =
                if ((snippetListResponse.itemList?.firstOrNull { data ->
                        val type40Data = data as? V2ImageTextSnippetDataType40
                        type40Data?.bottomContainer?.titleData != null || type40Data?.topContainer?.bottomSeparator != null
                    }) != null
                ) {
                    true
                } else {
                    false
                }
            snippetListResponse.itemList?.forEach { data ->
                val type40Data = data as? V2ImageTextSnippetDataType40
                if (type40Data != null) {
                    type40Data.shouldShowBottomContainer = shouldShowBottomContainer
                }
            }
        }

        // Types listed here match exactly. Anything else, including null, goes to the else branch.
        when (snippetType) {
            "media_snippet_type_1" -> {
                populateSnippetList(snippetListResponse, snippetData, universalList, list)
            }

            "calculation_snippet_type_1" -> {
                addCalculationSnippet(snippetListResponse, universalList)
            }
            "image_text_snippet_type_36" -> {
                addHorizontalSnippet(snippetListResponse, universalList, list)
            }

            "image_text_snippet_type_16",
            "image_text_snippet_type_19" -> {
                populateSnippetList(snippetListResponse, snippetData, universalList, list)
            }

            "radio_button_snippet_type_1" -> {
                addRadioButtonSnippet(snippetListResponse, universalList)
            }

            "crystal_video_snippet_type_1" -> {
                populateSnippetList(snippetListResponse, snippetData, universalList, list)
            }
            "ticker_snippet_type_1" -> {
                // Only ResBottomContainer items are kept. A null item list gives null items.
                universalList.add(
                    BottomImageSubtitleRendererData(
                        items = snippetListResponse.itemList?.let { ArrayList(it.filterIsInstance<ResBottomContainer>()) }
                    )
                )
            }
            "multi_line_text_snippet_type_1" -> {
                addMultilineSnippet(snippetListResponse, snippetData, universalList)
            }
            "info_rail_type_10" -> {
                // The title row is added only if a title, subtitle or right button exists. The
                // rail is added either way when itemList is not null.
                if (snippetListResponse.titleData != null || snippetListResponse.subtitleData != null || snippetListResponse.rightButton != null) {
                    addTitleSnippet(
                        snippetListResponse = snippetListResponse,
                        universalList = universalList,
                        bgColor = snippetListResponse.bgColor,
                        listAction = list
                    )
                }
                snippetListResponse.itemList?.filterIsInstance<InfoRailType10ItemData>()
                    ?.let { infoRailItems ->
                        infoRailItems.forEach {
                            // Each item's own visible count and items are wrapped into the
                            // renderer data the rail expects.
                            it.data?.data =
                                InfoRailType3RendererData(it.data?.visibleCards, it.data?.items)
                        }

                        universalList.add(
                            InfoRailDataType10(
                                infoRailItems,
                                bgColor = snippetListResponse.bgColor
                            )
                        )
                    }
            }
            "info_rail_type_8" -> {
                populateSnippetList(snippetListResponse, snippetData, universalList, list)
            }
            "v2_image_text_snippet_type_67" -> {
                addCarouselSnippet(snippetListResponse, snippetData, universalList)
            }
            "v2_image_text_snippet_type_9" -> {
                (CollectionHelper.getItemAt(
                    0,
                    snippetListResponse.itemList
                ) as? V2ImageTextSnippetDataType9)?.let {
                    // Only the first item is used. It gets fixed base padding on the last four
                    // sides and zero on the first four.
                    it.layoutConfig = LayoutConfigData(
                        0,
                        0,
                        0,
                        0,
                        R.dimen.sushi_spacing_base,
                        R.dimen.sushi_spacing_base,
                        R.dimen.sushi_spacing_base,
                        R.dimen.sushi_spacing_base
                    )
                    universalList.add(it)
                }
            }
            "tag_layout_type_1" -> {
                addTagLayoutSnippet(snippetListResponse, universalList, list)
            }
            "info_rail_type_3" -> {
                // Items that are not InfoRailType3 are dropped. The visible count comes from
                // layoutData.
                universalList.add(InfoRailType3RendererData(snippetData.layoutData?.visibleCards,
                    arrayListOf<InfoRailType3>().apply {
                        snippetListResponse.itemList?.forEach { item ->
                            (item as? InfoRailType3)?.let { snippetItem ->
                                add(snippetItem)
                            }
                        }
                    }))
            }
            "v3_image_text_snippet_type_53" -> {
                populateSnippetList(snippetListResponse, snippetData, universalList, list)
            }
            "v2_image_text_snippet_type_63" -> {
                addRoundedCornerItem(snippetListResponse, universalList)
            }

            "v2_image_text_snippet_type_26" -> {
                snippetListResponse.itemList?.let { universalList.addAll(it) }
            }
            "v2_image_text_snippet_type_55" -> {
                (CollectionHelper.getItemAt(
                    0,
                    snippetListResponse.itemList
                ) as? V2ImageTextSnippetDataType55)?.let {
                    // Only the first item is shown, wrapped by the factory.
                    universalList.add(ZV2ImageTextSnippetDataType55.create(it))
                }
            }
            "multi_line_text_snippet_type_3" -> {
                if (snippetListResponse.titleData != null) {
                    addTitleSnippet(
                        snippetListResponse = snippetListResponse,
                        universalList = universalList,
                        bgColor = snippetListResponse.bgColor, titlePaddingData = LayoutConfigData().apply {
                            // The title gets a page-side top margin in this layout only.
                            marginTop = R.dimen.sushi_spacing_page_side
                        }
                    )
                }
                snippetListResponse.itemList?.forEach { item ->
                    (item as? MultilineTextSnippetDataType3)?.apply {
                        // The offset flag is copied from the snippet config to every type 3 item.
                        shouldAddOffset = snippetData.snippetConfig?.shouldAddOffset
                    }
                }
                // An empty list adds nothing. Items of other types are added as they are.
                snippetListResponse.itemList?.takeIf { it.isNotEmpty() }?.let {
                    universalList.addAll(it)
                }
            }

            else -> {
                processNullItems(snippetData, snippetListResponse)
                // These equals calls are case-sensitive and null-safe. A null snippetType falls
                // through to the layout-based handling below.
                if (snippetType.equals(
                        "image_text_snippet_type_12",
                        false
                    ) || snippetType.equals(
                        "image_text_snippet_type_13",
                        false
                    )
                ) {
                    // A paged carousel of this type is handed whole to populateSnippetList, and
                    // the method returns at once. The title, header, bottom button, tag, footer
                    // and collapse button further down are never added for it.
                    if (snippetData.layoutData?.layoutType.equals(
                            "carousel",
                            false
                        )
                        && snippetData.layoutData?.pagingConfig != null
                    ) {
                        populateSnippetList(snippetListResponse, snippetData, universalList, list)
                        return
                    }
                }

                if (snippetType.equals(
                        "v2_image_text_snippet_type_54",
                        false
                    )
                ) {
                    if (snippetData.layoutData?.layoutType.equals(
                            "carousel",
                            false
                        )
                        && snippetData.layoutData?.pagingConfig != null
                    ) {
                        populateSnippetList(snippetListResponse, snippetData, universalList, list)
                        return
                    }
                }
                if (snippetType.equals(
                        "v3_image_text_snippet_type_42",
                        false
                    )
                ) {
                    if (snippetData.layoutData?.layoutType.equals(
                            "carousel",
                            false
                        )
                        && snippetData.layoutData?.pagingConfig != null
                    ) {
                        populateSnippetList(snippetListResponse, snippetData, universalList, list)
                        return
                    }
                }

                if (snippetType.equals(
                        "image_text_snippet_type_35",
                        false
                    )
                ) {
                    if (snippetData.layoutData?.layoutType.equals(
                            "carousel",
                            false
                        )
                        && snippetData.layoutData?.pagingConfig != null
                    ) {
                        populateSnippetList(snippetListResponse, snippetData, universalList, list)
                        return
                    }
                }

                // A white background is dropped only when the caller asks to ignore bg colors. The
                // match on "white" ignores case. Any other color, or a null type, is kept.
                val bgColor: ColorData? =
                    if (ignoreBgColor && "white".equals(
                            snippetListResponse.bgColor?.type,
                            true
                        )
                    ) {
                        null
                    } else {
                        snippetListResponse.bgColor
                    }
                // Nothing in this branch is added when itemList is null, not even the title or
                // footer.
                snippetListResponse.itemList?.let { itemList ->
                    if (!TextUtils.isEmpty(snippetListResponse.titleData?.text) || !TextUtils.isEmpty(
                            snippetListResponse.titleImage?.url
                        )
                    ) {
                        addTitleSnippet(
                            snippetListResponse = snippetListResponse,
                            universalList = universalList,
                            bgColor = bgColor,
                            letterSpacing = 0f,
                            listAction = list,
                            snippetConfig = snippetData.snippetConfig,
                            snippetResponseData = snippetData,
                            bgGradient = snippetListResponse.bgGradient
                        )
                        // A separator is added only after a title row, and only when its type is
                        // set.
                        if (snippetListResponse.separator?.snippetConfigSeparatorType != null) {
                            addSeparator(universalList, snippetListResponse.separator)
                        }
                    }

                    if (snippetListResponse.header?.data != null) {
                        addHeaderSnippet(
                            snippetListResponse.header?.data as? UniversalRvData,
                            snippetListResponse.bgColor,
                            universalList
                        )
                    }

                    when (snippetData.layoutData?.layoutType) {
                        "grid" -> {
                            // If a title row was just added, it is the last element and is passed
                            // on as the title. Otherwise the cast gives null or whatever
                            // TitleRvData was already last.
                            curateSnippets(
                                itemList,
                                universalList,
                                snippetListResponse.maxCount,
                                snippetData.layoutData?.collapsedCount,
                                snippetData.layoutData?.sectionCount,
                                snippetData.snippetConfig,
                                universalList.lastOrNull() as? TitleRvData,
                                snippetListResponse.bgGradient, snippetData
                            )
                        }
                        "staggered_horizontal" -> {
                            addStaggeredHorizontalSection(
                                itemList,
                                universalList,
                                snippetListResponse.bgColor,
                                snippetData.layoutData,
                                snippetListResponse.bgGradient,
                                snippetListResponse.bgImage
                            )
                        }
                        "carousel" -> {
                            // Only the plain carousel passes the config border. The cyclic
                            // carousel below is built without it.
                            addSnippetItem(
                                itemList,
                                snippetListResponse,
                                list,
                                universalList,
                                bgColor,
                                snippetData,
                                snippetListResponse.bgGradient,
                                snippetConfig = snippetData.snippetConfig?.border
                            )
                        }
                        "cyclic_carousel" -> {
                            addSnippetItem(
                                itemList,
                                snippetListResponse,
                                list,
                                universalList,
                                bgColor,
                                snippetData,
                                snippetListResponse.bgGradient,
                                isCyclicTypeCarousel = true
                            )
                        }

                        "staggered" -> {
                            addStaggeredSections(
                                itemList,
                                universalList,
                                snippetListResponse.bgColor,
                                snippetData.layoutData
                            )
                        }
                        "multi_scroll_carousel" -> {
                            addMultiScrollSnippet(snippetListResponse, snippetData, universalList)
                        }
                    }
                    // The bottom button needs non-empty text, not just a button object.
                    if (snippetListResponse.bottomButton != null && !TextUtils.isEmpty(
                            snippetListResponse.bottomButton?.text
                        )
                    ) {
                        addBottomButton(
                            snippetType,
                            snippetListResponse,
                            bgColor,
                            universalList
                        )
                    }

                    // The tag takes its identifier from its own id and mini and base padding on
                    // the last four sides.
                    snippetListResponse.bottomTag?.let { bottomTag ->
                        val id = bottomTag.id
                        universalList.add(
                            TagLayoutDataType5(
                                data = bottomTag,
                                bgColor = snippetListResponse.bgColor,
                                layoutConfig = LayoutConfigData(
                                    0,
                                    0,
                                    0,
                                    0,
                                    R.dimen.sushi_spacing_mini,
                                    R.dimen.sushi_spacing_mini,
                                    R.dimen.sushi_spacing_base,
                                    R.dimen.sushi_spacing_base
                                ),
                                identifierId = id
                            )
                        )
                    }
                    (snippetListResponse.footer?.data as? UniversalRvData)?.let { data ->
                        val universalRvData: UniversalRvData = data.let {
                            val footerData = snippetListResponse.footer?.data
                            // Spacing is set by the first item's type. Type 16 lists get femto
                            // spacing with extra and base parent padding. Radio lists get base
                            // padding and a nano margin. Anything else keeps the footer as sent.
                            if (footerData is FooterSnippetType2Data) {
                                if (CollectionHelper.getItemAt(
                                        0,
                                        snippetListResponse.itemList
                                    ) is V2ImageTextSnippetDataType16
                                ) footerData.copy(
                                    layoutConfig = LayoutConfigData(
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto
                                    ),
                                    parentSnippetConfigLayout = LayoutConfigData(
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_femto,
                                        R.dimen.sushi_spacing_extra,
                                        R.dimen.sushi_spacing_base,
                                        R.dimen.sushi_spacing_femto
                                    )
                                ) else if (CollectionHelper.getItemAt(
                                        0,
                                        snippetListResponse.itemList
                                    ) is RadioButton3Data
                                ) {
                                    footerData.copy(
                                        layoutConfig = LayoutConfigData(
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_base,
                                            R.dimen.sushi_spacing_base,
                                            R.dimen.sushi_spacing_base,
                                            R.dimen.sushi_spacing_femto
                                        ),
                                        parentSnippetConfigLayout = LayoutConfigData(
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_femto,
                                            R.dimen.sushi_spacing_femto
                                        ),
                                        snippetMargin = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                                    )
                                } else {
                                    it
                                }
                            } else {
                                it
                            }
                        }
                        (universalRvData as? BaseTrackingData)?.let { trackingData ->
                            (snippetListResponse.footer?.data as? BaseTrackingData)?.let { d ->
                                trackingData.extractAndSaveBaseTrackingData(d)
                            }
                        }

                        // The rounded bottom moves from the last added row to the footer and is
                        // cleared on that row. Without this, the card would curve above the footer
                        // as well as below it.
                        if (universalRvData is CornerRadiusHolder) {
                            (universalList.lastOrNull() as? CornerRadiusHolder)?.let { lastItem ->
                                universalRvData.bottomRadius = lastItem.bottomRadius
                                lastItem.bottomRadius = null
                            }
                        }
                        universalList.add(universalRvData)
                    }

                    // The collapse button is added only when a collapsed count is set. Without a
                    // response id, the snippet index becomes its identifier.
                    if (snippetData.layoutData?.collapsedCount != null) {

                        ZCollapsibleButtonRendererData(
                            cta = ActionItemData().apply {
                                snippetIdentifier = snippetListResponse.id ?: index.toString()
                            },
                            bgColor = snippetListResponse.bottomButton?.bgColor,
                            borderColor = snippetListResponse.bottomButton?.borderColor,
                            cornerRadius = snippetData.snippetConfig?.bottomradius?.let {
                                ViewUtils2.dpToPx(
                                    it
                                ).toFloat()
                            }
                        ).apply {
                            // Text and colors are set only when the bottom button has a color.
                            // Otherwise the renderer keeps its own defaults, including for full
                            // width and hide-on-expand.
                            snippetListResponse.bottomButton?.color?.let { colorData ->
                                expandedText?.color = colorData
                                // Server text wins. The local "see less" and "see more" strings
                                // are only fallbacks.
                                expandedText?.text =
                                    snippetListResponse.collapsedButtonConfig?.expandedText?.text
                                        ?: getString2(R.string.see_less)
                                collapsedText?.color = colorData
                                collapsedText?.text =
                                    snippetListResponse.collapsedButtonConfig?.collapsedText?.text
                                        ?: getString2(R.string.see_more)

                                shouldShowFullWidth = snippetListResponse.collapsedButtonConfig?.shouldShowFullWidth
                                shouldHideOnExpand =  snippetListResponse.collapsedButtonConfig?.shouldHideOnExpand
                            }
                        }.let {
                            universalList.add(it)
                        }
                    }
                }
            }
        }

    }
}
