package com.application.zomato.eduikit.curator

import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.EdAccordionSnippetDataType1
import com.application.zomato.eduikit.accordiansnippet.type2.DTAccordionSnippetDataType2
import com.application.zomato.eduikit.button.type1.EdButtonSnippetDataType1
import com.application.zomato.eduikit.button.type2.ButtonSnippetType2Mapper
import com.application.zomato.eduikit.button.type3.EdButtonSnippetDataType3
import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData
import com.application.zomato.eduikit.container.type1.ContainerSnippetDataType1
import com.application.zomato.eduikit.edswitch.type1.EdTextSwitchSnippetDataType1
import com.application.zomato.eduikit.edswitch.type2.EdTextSwitchSnippetDataType2
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetData
import com.application.zomato.eduikit.filters.FilterDataMapper
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1
import com.application.zomato.eduikit.headersnippet.type2.EdHeaderSnippetDataType2
import com.application.zomato.eduikit.histogram.type1.EdHistogramSnippetDataType1
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.imagesnippet.type2.EdImageSnippetDataType2
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetDataType3
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetDataType1
import com.application.zomato.eduikit.imagetext.type10.EdImageTextSnippetDataType10
import com.application.zomato.eduikit.imagetext.type11.EdImageTextSnippetDataType11
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetDataType12
import com.application.zomato.eduikit.imagetext.type13.EdImageTextSnippetDataType13
import com.application.zomato.eduikit.imagetext.type14.EdImageTextSnippetDataType14
import com.application.zomato.eduikit.imagetext.type15.EdImageTextSnippetDataType15
import com.application.zomato.eduikit.imagetext.type16.EdImageTextSnippetDataType16
import com.application.zomato.eduikit.imagetext.type17.ImageTextSnippetType17Mapper
import com.application.zomato.eduikit.imagetext.type18.EdImageTextSnippetDataType18
import com.application.zomato.eduikit.imagetext.type19.EdImageTextSnippetDataType19
import com.application.zomato.eduikit.imagetext.type2.EdImageTextSnippetDataType2
import com.application.zomato.eduikit.imagetext.type20.DImageTextSnippetDataType20
import com.application.zomato.eduikit.imagetext.type21.DTImageTextSnippetDataType21
import com.application.zomato.eduikit.imagetext.type21.circular.DTCircularImageTextSnippetDataType21
import com.application.zomato.eduikit.imagetext.type22.DImageTextSnippetDataType22
import com.application.zomato.eduikit.imagetext.type23.DTImageTextSnippetDataType23
import com.application.zomato.eduikit.imagetext.type24.DTImageTextSnippetDataType24
import com.application.zomato.eduikit.imagetext.type25.DTImageTextSnippetDataType25
import com.application.zomato.eduikit.imagetext.type3.EdImageTextSnippetDataType3
import com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetType4Mapper
import com.application.zomato.eduikit.imagetext.type5.ImageTextSnippetType5Mapper
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetDataType6
import com.application.zomato.eduikit.imagetext.type7.EdImageTextSnippetDataType7
import com.application.zomato.eduikit.imagetext.type8.EdImageTextSnippetDataType8
import com.application.zomato.eduikit.imagetext.type9.EdImageTextSnippetDataType9
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetDataType1
import com.application.zomato.eduikit.mediasnippet.type1.EdMediaSnippetDataType1
import com.application.zomato.eduikit.mediasnippet.type2.MediaSnippetType2Mapper
import com.application.zomato.eduikit.pass.type1.PassSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.PillSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.pillsnippet.type3.PillSnippetDataType3Mapper
import com.application.zomato.eduikit.pillsnippet.type4.DPillSnippetDataType4
import com.application.zomato.eduikit.railsnippet.type1.EdRailSnippetDataType1
import com.application.zomato.eduikit.railsnippet.type2.EdRailSnippetDataType2
import com.application.zomato.eduikit.rating.type1.EdRatingSnippetDataType1
import com.application.zomato.eduikit.rive.type1.DTRiveSnippetDataType1
import com.application.zomato.eduikit.searchbarsnippet.type1.EdSearchBarSnippetDataType1
import com.application.zomato.eduikit.separator.type1.EdSeparatorSnippetDataType1
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetDataType2
import com.application.zomato.eduikit.spotlightsnippet.type1.EdSpotlightSnippetDataType1
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightSnippetType2Mapper
import com.application.zomato.eduikit.spotlightsnippet.type3.DTSpotlightSnippetDataType3
import com.application.zomato.eduikit.spotlightsnippet.type4.SpotlightSnippetType4Mapper
import com.application.zomato.eduikit.spotlightsnippet.type5.DTSpotlightSnippetDataType5
import com.application.zomato.eduikit.star.type1.EdStarSnippetDataType1
import com.application.zomato.eduikit.star.type2.DTStarSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.type3.TabSnippetType3Mapper
import com.application.zomato.eduikit.tag.type1.EdTagSnippetDataType1
import com.application.zomato.eduikit.tag.type2.EdTagSnippetDataType2
import com.application.zomato.eduikit.textfieldsnippet.type1.EdTextFieldSnippetDataType1
import com.application.zomato.eduikit.textfieldsnippet.type2.EdTextFieldSnippetDataType2
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type2.EdTextSnippetDataType2
import com.application.zomato.eduikit.textsnippet.type3.EdTextSnippetDataType3
import com.application.zomato.eduikit.textsnippet.type4.EdTextSnippetDataType4
import com.application.zomato.eduikit.textsnippet.type5.EdTextSnippetDataType5
import com.application.zomato.eduikit.textsnippet.type6.EdTextSnippetDataType6
import com.application.zomato.eduikit.textsnippet.type7.EdTextSnippetDataType7
import com.application.zomato.eduikit.textsnippet.type8.EdTextSnippetDataType8
import com.application.zomato.eduikit.ticketsnippet.type1.DTTicketSnippetDataType1
import com.application.zomato.eduikit.timeline.type1.TimelineSnippetType1Mapper
import com.application.zomato.eduikit.utils.ProtoMappingUtils
import com.application.zomato.eduikit.utils.SnippetSizeUtils
import com.application.zomato.eduikit.utils.appupdate.EdAppUpdateManager
import com.quavaren.snippetregistrykt.protos.SnippetResponse
import com.quavaren.snippetregistrykt.protos.SnippetType
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.ItemSpacing
import com.zomato.ui.atomiclib.utils.UiUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * This maps snippet responses to UI data. The enabled flag chooses the tab snippet mapper.
 */
class SnippetCurator {

    var enabled: Boolean = true

    /**
     * This turns one snippet response into recycler rows. For the matching payload it adds one row
     * per item, or one row for container-style types, then decorates the rows. When a collapse
     * count is set, it returns the visible head plus a trailing collapsible wrapper. A missing
     * payload or missing items add nothing.
     */
    fun buildSnippetList(response: SnippetResponse): ArrayList<UniversalRvData> {
        val list = arrayListOf<UniversalRvData>()

        val layoutConfig = response.layout_config

        // A null layout config, or a type with no branch here, produces no items. Decoration and
        // collapsing still run on the empty list.
        when (layoutConfig?.snippet_type) {
            SnippetType.HEADER_V1 -> {
                response
                    .header_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdHeaderSnippetDataType1.create(it))
                    }
            }
            SnippetType.HEADER_V2 -> {
                response
                    .header_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(EdHeaderSnippetDataType2.create(it))
                    }
            }
            SnippetType.TEXT_V1 -> {
                response
                    .text_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdTextSnippetDataType1.create(it))
                    }
            }
            SnippetType.PILL_V1 -> {
                response
                    .pill_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(PillSnippetDataType1.fromItem(it))
                    }
            }
            SnippetType.PILL_V3 -> {
                response
                    .pill_snippet_type_3
                    ?.items
                    ?.forEach {
                        list.add(PillSnippetDataType3Mapper.fromItem(it))
                    }
            }
            SnippetType.PILL_V4 -> {
                response
                    .pill_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(DPillSnippetDataType4.create(it))
                    }
            }
            SnippetType.BUTTON_V2 -> {
                // The whole payload goes to the mapper, which may return any number of entries,
                // including none.
                response
                    .button_snippet_type_2
                    ?.let {
                        list.addAll(ButtonSnippetType2Mapper.toSnippetList(it))
                    }
            }
            SnippetType.TEXT_V2 -> {
                response
                    .text_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(EdTextSnippetDataType2.create(it))
                    }
            }
            SnippetType.TEXT_V3 -> {
                response
                    .text_snippet_type_3
                    ?.items
                    ?.forEach {
                        list.add(EdTextSnippetDataType3.create(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V17 -> {
                response
                    .image_text_snippet_type_17
                    ?.items
                    ?.forEach {
                        list.add(ImageTextSnippetType17Mapper.fromItem(it))
                    }
            }
            SnippetType.MEDIA_SNIPPET_TYPE2 -> {
                response
                    .media_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(MediaSnippetType2Mapper.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V8 -> {
                response
                    .image_text_snippet_type_8
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType8.create(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V20 -> {
                response
                    .image_text_snippet_type_20
                    ?.items
                    ?.forEach {
                        list.add(DImageTextSnippetDataType20.create(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V22 -> {
                response
                    .image_text_snippet_type_22
                    ?.items
                    ?.forEach {
                        list.add(DImageTextSnippetDataType22.create(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V25 -> {
                response
                    .image_text_snippet_type_25
                    ?.items
                    ?.forEach {
                        list.add(DTImageTextSnippetDataType25.create(it))
                    }
            }
            SnippetType.TEXT_V4 -> {
                response
                    .text_snippet_type_4
                    ?.items
                    ?.forEach {
                        list.add(EdTextSnippetDataType4.createFromItem(it))
                    }
            }
            SnippetType.TEXT_V7 -> {
                response
                    .text_snippet_type_7
                    ?.items
                    ?.forEach {
                        list.add(EdTextSnippetDataType7.create(it))
                    }
            }
            SnippetType.TEXT_V8 -> {
                response
                    .text_snippet_type_8
                    ?.items
                    ?.forEach {
                        val zTextData = EdTextSnippetDataType8.create(it)
                            .apply {
                                // The exact title line count is measured at build time against the
                                // full screen width. Both item spacing and snippet spacing reduce
                                // the usable width. Either may be null when snippet_config omits
                                // it, and it is passed through as null.
                                titleExactLineCount = SnippetSizeUtils.getExactLineCount(
                                    ProtoMappingUtils.toZTextData(it.title),
                                    UiUtils.getScreenWidth(),
                                    response
                                        .snippet_config
                                        ?.item_spacing
                                        ?.let { itemSpacing ->
                                        ProtoMappingUtils.toItemSpacing(itemSpacing)
                                    },
                                    response
                                        .snippet_config
                                        ?.snippet_spacing
                                        ?.let { spacing ->
                                        ProtoMappingUtils.toItemSpacing(spacing)
                                    }
                                )
                            }
                        list.add(zTextData)
                    }
            }
            SnippetType.BUTTON_V1 -> {
                response
                    .button_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdButtonSnippetDataType1.create(it))
                    }
            }
            SnippetType.STAR_V1 -> {
                response
                    .star_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdStarSnippetDataType1.create(it))
                    }
            }
            SnippetType.STAR_V2 -> {
                response
                    .star_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(DTStarSnippetDataType2.create(it))
                    }

            }
            SnippetType.BUTTON_V3 -> {
                response
                    .button_snippet_type_3
                    ?.items
                    ?.forEach {
                        list.add(EdButtonSnippetDataType3.create(it))
                    }
            }
            SnippetType.RAIL_V1 -> {
                response
                    .rail_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdRailSnippetDataType1.fromItem(it))
                    }
            }
            SnippetType.RAIL_V2 -> {
                response
                    .rail_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(EdRailSnippetDataType2.fromItem(it))
                    }
            }
            SnippetType.IMAGE_V1 -> {
                response
                    .image_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(
                            EdImageSnippetDataType1.fromItem(
                                it,
                                layoutConfig
                            )
                        )
                    }
            }
            SnippetType.IMAGE_V2 -> {
                response
                    .image_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(
                            EdImageSnippetDataType2.fromItem(
                                it,
                                layoutConfig
                            )
                        )
                    }
            }
            SnippetType.IMAGE_V3 -> {
                response
                    .image_snippet_type_3
                    ?.items
                    ?.forEach {
                        list.add(
                            EdImageSnippetDataType3.fromItem(
                                it
                            )
                        )
                    }
            }
            SnippetType.TAB_SNIPPET_TYPE1 -> {
                response.tab_snippet_type_1?.let {
                    // When enabled, the tab layout mapper is used, and its max height is computed
                    // with the size_108 dimension as input. When disabled, it falls back to
                    // TabSnippetType1Mapper with no height computation.
                    list.add(if (enabled) {
                        com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetMapper.toSnippetData(it).apply {
                            tabMaxHeight = SnippetSizeUtils.getTabMaxHeight(
                                this,
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_108)
                            )
                        }
                    } else com.application.zomato.eduikit.tabsnippet.type1.TabSnippetType1Mapper.fromProto(it))
                }
            }
            SnippetType.TAB_SNIPPET_TYPE3 -> {
                response.tab_snippet_type_3?.let { list.add(TabSnippetType3Mapper.fromProto(it)) }
            }
            SnippetType.FILTERS -> {
                response.filters?.let {
                    list.add(FilterDataMapper.fromProto(it))
                }
            }
            SnippetType.IMAGE_TEXT_V1 -> {
                response.image_text_snippet_type_1?.items?.forEach {
                    list.add(EdImageTextSnippetDataType1.fromItem(it))
                }
            }
            SnippetType.IMAGE_TEXT_V2 -> {
                response.image_text_snippet_type_2?.items?.forEach {
                    list.add(EdImageTextSnippetDataType2.fromItem(it))
                }
            }
            SnippetType.APP_STORE_UPDATE_SNIPPET -> {
                // Items are added only when the update manager reports true. Both false and null
                // leave this snippet type empty.
                if (EdAppUpdateManager.getInstance().isUpdateAvailable() == true) {
                    response.app_store_update_snippet?.items?.forEach {
                        list.add(EdImageTextSnippetDataType1.fromItem(it))
                    }
                }

            }
            SnippetType.IMAGE_TEXT_V3 -> {
                response
                    .image_text_snippet_type_3
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType3.fromSnippetData(it))
                    }
            }
            SnippetType.IMAGE_TEXT_TYPE_4 -> {
                response
                    .image_text_snippet_type_4
                    ?.items
                    ?.forEach {
                        list.add(ImageTextSnippetType4Mapper.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_TYPE_5 -> {
                response
                    .image_text_snippet_type_5
                    ?.items
                    ?.forEach {
                        list.add(ImageTextSnippetType5Mapper.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V6 -> {
                response
                    .image_text_snippet_type_6
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType6.fromSnippetData(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V7 -> {
                response
                    .image_text_snippet_type_7
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType7.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V11 -> {
                response
                    .image_text_snippet_type_11
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType11.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V12 -> {
                response
                    .image_text_snippet_type_12
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType12.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V15 -> {
                response
                    .image_text_snippet_type_15
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType15.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V16 -> {
                response
                    .image_text_snippet_type_16
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType16.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V18 -> {
                response
                    .image_text_snippet_type_18
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType18.fromItem(it))
                    }
            }
            SnippetType.IMAGE_TEXT_V19 -> {
                response
                    .image_text_snippet_type_19
                    ?.items
                    ?.forEach {
                        list.add(EdImageTextSnippetDataType19.createFromItem(it))
                    }
            }
            SnippetType.PASS_TYPE_1 -> {
                response
                    .pass_snippet_type_1
                    ?.items
                    ?.forEach {
                        // The preference is read once per item, with false as the default when it
                        // has never been set.
                        val shouldShowGoogleWallet = BasePreferencesManager.getBoolean("should_show_google_wallet", false)
                        list.add(
                            PassSnippetDataType1.fromItem(
                                it,
                                shouldShowGoogleWallet
                            )
                        )
                    }
            }
            SnippetType.INFO_SNIPPET_TYPE_1 -> {
                response
                    .info_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(
                            EdInfoSnippetDataType1.fromItem(
                                it,
                                response.info_snippet_type_1?.delimiter_data
                            )
                        )
                    }
            }
            SnippetType.ACCORDION_SNIPPET_TYPE_1 -> response.accordion_snippet_type_1?.let {
                list.add(
                    EdAccordionSnippetDataType1.fromSnippetData(
                        it
                    )
                )
            }
            SnippetType.SPOTLIGHT_SNIPPET_TYPE1 -> {
                response.spotlight_snippet_type_1?.items?.forEach {
                    list.add(
                        EdSpotlightSnippetDataType1.fromSnippetData(
                            it
                        )
                    )
                }
            }
            SnippetType.SEARCHBAR_SNIPPET -> response.searchbar_snippet?.let {
                list.add(
                    EdSearchBarSnippetDataType1.create(
                        it
                    )
                )
            }
            SnippetType.SEPARATOR_SNIPPET_1 -> response.separator_snippet_type_1?.items?.forEach {
                list.add(
                    EdSeparatorSnippetDataType1.create(it)
                )
            }
            SnippetType.SEPARATOR_SNIPPET_2 -> response.separator_snippet_type_2?.items?.forEach {
                list.add(
                    EdSeparatorSnippetDataType2.create(
                        it
                    )
                )
            }
            SnippetType.YOUTUBE_TYPE_1 -> {
                if (response.yt_snippet_type_1 != null) {
                    response.yt_snippet_type_1?.items?.forEach {
                        list.add(com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1Mapper.fromItem(it))
                    }
                }
            }
            SnippetType.YOUTUBE_TYPE_2 -> {
                response.yt_snippet_type_2?.items?.forEach {
                    list.add(com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetType2Mapper.fromItem(it))
                }
            }
            SnippetType.FILTER_TYPE_2 -> {
                response.filter_snippet_type_2?.let {
                    list.add(EdFilterDataType2.fromProto(it))
                }
            }
            SnippetType.CHECKBOX_SNIPPET_1 -> {
                response.checkbox_snippet_type_1?.items?.forEach {
                    list.add(com.application.zomato.eduikit.checkbox.type1.CheckboxSnippetType1Mapper.fromItem(it))
                }
            }
            SnippetType.CHECKBOX_SNIPPET_2 -> {
                response.checkbox_snippet_type_2?.items?.forEach {
                    list.add(com.application.zomato.eduikit.checkbox.type2.CheckboxSnippetType2Mapper.fromItem(it))
                }
            }

            SnippetType.IMAGE_TEXT_V9 -> response.image_text_snippet_type_9?.items?.let { items ->
                val snippets = items.map { EdImageTextSnippetDataType9.fromSnippetItem(it) }
                list.addAll(snippets)
            }

            SnippetType.IMAGE_TEXT_V10 -> response.image_text_snippet_type_10?.items?.let { items ->
                val snippets = items.map { EdImageTextSnippetDataType10.fromProto(it) }
                list.addAll(snippets)
            }

            SnippetType.RATING_SNIPPET_TYPE1 -> response.rating_snippet_type_1?.items?.let { items ->
                val ratingSnippets = items.map { EdRatingSnippetDataType1.fromItem(it) }
                list.addAll(ratingSnippets)
            }

            SnippetType.TAG_SNIPPET_TYPE1 -> response.tag_snippet_type_1?.items?.let { items ->
                val tagSnippets = items.map { EdTagSnippetDataType1.create(it) }
                list.addAll(tagSnippets)
            }

            SnippetType.TAG_SNIPPET_TYPE2 -> response.tag_snippet_type_2?.items?.let { items ->
                val tagSnippets = items.map { EdTagSnippetDataType2.create(it) }
                list.addAll(tagSnippets)
            }

            SnippetType.SPOTLIGHT_SNIPPET_TYPE_2 -> {
                response.spotlight_snippet_type_2?.let {
                    val spotlightData = SpotlightSnippetType2Mapper.toSnippetData(it)
                    // The horizontal items are curated recursively through curateLayouts, and only
                    // the first resulting list is attached. When the mapper produced no
                    // containerType2, that curated data is dropped.
                    it.spotlight_container_type_2?.horizontal_items?.let { horizontalItems ->
                        spotlightData.containerType2?.setSnippetData(
                            curateLayouts(
                                listOf(horizontalItems)
                            ).first()
                        )
                    }
                    list.add(spotlightData)
                }
            }

            SnippetType.SPOTLIGHT_SNIPPET_TYPE_4 -> response.spotlight_snippet_type_4?.let {
                list.add(SpotlightSnippetType4Mapper.toSnippetData(it))
            }

            SnippetType.TEXT_V5 -> response.text_snippet_type_5?.items?.let { items ->
                val textSnippetData = items.map { EdTextSnippetDataType5.create(it) }
                list.addAll(textSnippetData)
            }
            // This type ignores the response payload and always adds exactly one empty snippet.
            SnippetType.EMPTY_SNIPPET -> list.add(EdEmptySnippetData())
            SnippetType.TIME_LINE_SNIPPET_TYPE_1 -> response.timeline_snippet_type_1?.let {
                list.addAll(TimelineSnippetType1Mapper.toSnippetList(it))
            }
            SnippetType.CONTAINER_TYPE_1_SNIPPET -> response.container_snippet_type_1?.let {
                list.add(ContainerSnippetDataType1.fromProto(it))
            }

            SnippetType.IMAGE_TEXT_V13 -> response.image_text_snippet_type_13?.items?.let { items ->
                val imageTextSnippetData = items.map { EdImageTextSnippetDataType13.create(it) }
                list.addAll(imageTextSnippetData)
            }

            SnippetType.IMAGE_TEXT_V14 -> response.image_text_snippet_type_14?.items?.let { items ->
                val imageTextSnippetData = items.map { EdImageTextSnippetDataType14.create(it) }
                list.addAll(imageTextSnippetData)
            }

            SnippetType.PILL_V2 -> response.pill_snippet_type_2?.items?.let { items ->
                val pillSnippetData = items.map { PillSnippetDataType2.fromItem(it) }
                list.addAll(pillSnippetData)
            }

            SnippetType.TEXT_FIELD_SNIPPET_TYPE1 -> response.text_field_snippet_type_1?.items?.let { items ->
                val textFieldSnippetData = items.map { EdTextFieldSnippetDataType1.create(it) }
                list.addAll(textFieldSnippetData)
            }

            SnippetType.TEXT_FIELD_SNIPPET_TYPE2 -> response.text_field_snippet_type_2?.items?.let { items ->
                val textFieldSnippetData = items.map { EdTextFieldSnippetDataType2.fromItem(it) }
                list.addAll(textFieldSnippetData)
            }

            SnippetType.TEXT_V6 -> response.text_snippet_type_6?.items?.let { items ->
                val textSnippetDataType6 = items.map { EdTextSnippetDataType6.fromSnippetData(it) }
                list.addAll(textSnippetDataType6)
            }

            SnippetType.HISTOGRAM_SNIPPET_TYPE_1 -> response.histogram_snippet_type_1?.let {
                list.add(EdHistogramSnippetDataType1.fromProto(it))
            }

            SnippetType.MEDIA_SNIPPET_TYPE1 -> {
                response
                    .media_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(EdMediaSnippetDataType1.create(it))
                    }
            }

            SnippetType.ACCORDION_SNIPPET_TYPE_2 -> {
                response.accordion_snippet_type_2?.items?.let { items ->
                    val accordionSnippetType2 = items.map { DTAccordionSnippetDataType2.create(it) }
                    list.addAll(accordionSnippetType2)
                }
            }

            SnippetType.IMAGE_TEXT_V21 -> {
                response.image_text_snippet_type_21?.let {
                    // The first item decides the variant for the whole group. If its
                    // media_container has more than one entry, every item is built as the circular
                    // variant. If the list is empty or the container is missing, the count is 0
                    // and the standard variant is used.
                    val containerItem = it.items.firstOrNull()
                    val itemsCount = containerItem?.media_container?.size ?: 0
                    if (itemsCount > 1) {
                        list.addAll(
                            it.items.map { item -> DTCircularImageTextSnippetDataType21.create(item) }
                        )
                    } else {
                        list.addAll(
                            it.items.map { item -> DTImageTextSnippetDataType21.toSnippetData(item) }
                        )
                    }
                }
            }
            SnippetType.TEXT_SWITCH_SNIPPET_TYPE_1 -> {
                response
                    .text_switch_snippet_type_1
                    ?.items
                    ?.forEach {
                        list.add(
                            EdTextSwitchSnippetDataType1.create(
                                it
                            )
                        )
                    }
            }
            SnippetType.TEXT_SWITCH_SNIPPET_TYPE_2 -> {
                response
                    .text_switch_snippet_type_2
                    ?.items
                    ?.forEach {
                        list.add(
                            EdTextSwitchSnippetDataType2.create(
                                it
                            )
                        )
                    }
            }
            SnippetType.SPOTLIGHT_TYPE_3 -> {
                response
                    .spotlight_snippet_type_3
                    ?.let {
                        list.add(DTSpotlightSnippetDataType3.create(it))
                    }
            }
            SnippetType.RIVE -> {
                response
                    .rive_snippet_type_1
                    ?.let {
                        list.add(DTRiveSnippetDataType1.convert(it))
                    }
            }
            SnippetType.TICKET_SNIPPET_TYPE_1 -> {
                response
                    .ticket_snippet_type_1
                    ?.items
                    ?.let { items ->
                        val ticketSnippet = items.map { DTTicketSnippetDataType1.fromItem(it) }
                        list.addAll(ticketSnippet)
                    }
            }

            SnippetType.IMAGE_TEXT_V23 -> {
                response.image_text_snippet_type_23?.items?.let { items ->
                    val snippet = items.map { DTImageTextSnippetDataType23.fromItemProto(it) }
                    list.addAll(snippet)
                }
            }

            SnippetType.SPOTLIGHT_TYPE_5 -> {
                response.spotlight_snippet_type_5?.let {
                    val type5 = DTSpotlightSnippetDataType5.fromProto(it)
                    list.add(type5)
                }
            }

            SnippetType.IMAGE_TEXT_V24 -> {
                response.image_text_snippet_type_24?.items?.let { items ->
                    val snippet = items.map { DTImageTextSnippetDataType24.fromItem(it) }
                    list.addAll(snippet)
                }
            }

            else -> Unit
        }

        // The order of these passes matters. Span layout and spacing are set before backgrounds
        // and borders, and max width is applied last. The collapsible wrapper below repeats part
        // of this sequence for itself.
        applySpanLayoutConfig(response = response, list = list)

        addWithSpacing(list = list, response = response)

        applyItemBackgrounds(response = response, list = list)
        applyBorders(response = response, list = list)

        applyMaxWidth(response = response, list = list)

        // The size is captured before the collapse split, so subList covers the whole curated
        // list. The copy leaves the original list intact for building the collapsed tail.
        val size = list.size
        var newList = ArrayList(list)

        // The collapse config's count wins when it is positive, else the layout config's count is used.
        val collapseCount
            = layoutConfig?.collapse_config?.takeIf { it.collapsed_count > 0 }?.collapsed_count
                ?: layoutConfig?.collapsed_count ?: 0

        // A nonzero count splits the curated list into a visible head and a collapsible tail. The
        // count must not exceed the list size, because subList(collapseCount, size) throws when
        // the start is past the end, while take() would simply stop. For example, with 5 items and
        // a count of 2, items 0–1 stay in place and items 2–4 move into the collapsible view.
        if (collapseCount != 0) {
            // only the first collapseCount items stay visible, the rest go into the collapsible view
            newList = ArrayList(newList.take(collapseCount))

            val collapsibleViewData = EdCollapsibleViewData(
                expandedStateTextData = layoutConfig?.collapse_config?.expanded_state_text?.let {
                    ProtoMappingUtils.toTextData(it)
                } ?: TextData(
                    text = ResourceUtils.getString(R.string.caps_see_less),
                    color = ColorData("theme", "500")
                ),
                collapsedStateTextData = layoutConfig?.collapse_config?.collapsed_state_text?.let {
                    ProtoMappingUtils.toTextData(it)
                } ?: TextData(
                    text = ResourceUtils.getString(R.string.caps_see_more),
                    color = ColorData("theme", "500")
                ),
                snippetId = response.identity?.id,
                _list = prepareList(list.subList(collapseCount, size)),
                separator = layoutConfig?.collapse_config?.top_separator?.let {
                    ProtoMappingUtils.toSeparatorData(it)
                }
            )
            // The collapsible wrapper is decorated separately as its own one-item list, so it gets
            // the response's spacing, background and border like any other item. The COLLAPSIBLE
            // value lets addWithSpacing treat it differently from ordinary snippets.
            addWithSpacing(
                list = arrayListOf(collapsibleViewData),
                response = response,
                scratchCard = ScratchCardSnippet.COLLAPSIBLE
            )

            applyItemBackgrounds(
                response = response,
                list = arrayListOf(collapsibleViewData)
            )

            applyBorders(
                response = response,
                list = arrayListOf(collapsibleViewData)
            )

            // flatten the top corners and carry over the bottom ones
            val bottomLeft = collapsibleViewData.cornerRadiusData?.isBottomLeft
            val bottomRight = collapsibleViewData.cornerRadiusData?.isBottomRight
            collapsibleViewData.cornerRadiusData =
                CornerRadiusData(false, false, bottomRight, bottomLeft)
            // Vertical outer spacing is zeroed so the wrapper joins the last visible item with no
            // gap. The horizontal values are kept from the decoration step.
            collapsibleViewData.outerSpacing =
                ItemSpacing(
                    collapsibleViewData.outerSpacing?.start,
                    collapsibleViewData.outerSpacing?.end,
                    0,
                    0
                )
            // A fixed 16dp top inset replaces the top padding, since the wrapper's top edge is no
            // longer a snippet boundary. The other sides keep their decorated values.
            collapsibleViewData.innerSpacing =
                ItemSpacing(
                    collapsibleViewData.innerSpacing?.start,
                    collapsibleViewData.innerSpacing?.end,
                    UiUtils.dpToPx(16),
                    collapsibleViewData.innerSpacing?.bottom
                )
            // The top border is switched off so no line is drawn between the visible items and the
            // wrapper. The left, right and bottom edges keep whatever the border config already
            // had.
            collapsibleViewData.border?.let { border ->
                border.config = Border.Config(
                    collapsibleViewData.border?.config?.left,
                    false,
                    collapsibleViewData.border?.config?.right,
                    collapsibleViewData.border?.config?.bottom
                )
            }

            newList.add(collapsibleViewData)
        }

        return newList
    }

    companion object {
        @JvmField
        var instance: SnippetCurator? = null

        /**
         * Lazily creates the shared curator on first access. A value assigned directly to instance
         * is returned as is.
         */
        fun getInstance(): SnippetCurator {
            if (instance == null) {
                instance = SnippetCurator()
            }
            return instance!!
        }
    }
}
