package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import com.application.edition.login.ui.fragment.TabSnippetUtils
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.data.ActionButtonData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.commons.helpers.ListUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.source.curators.DiningSearchResultCurator
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetConfigurable
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.data.action.AddSnippetItemActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.config.SwitchColorConfig
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionType2Data
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.accordion.type3.AccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.accordion.type3.ZAccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.accordion.type9.AccordionSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.form.type1.FormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.V2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type72.V3ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13Data
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.inforail.type7.InfoRailType7Data
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Data
import com.zomato.ui.lib.organisms.snippets.inputtext.InputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.models.TabRendererData
import com.zomato.ui.lib.organisms.snippets.models.TabsResponseData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.promo.type1.PromoRailType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.V2RestaurantCardType10Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.ZV2RestaurantCardType10Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.V2RestaurantCardDataType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.carousel.ZV2ResCardCarouselData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.V2RestaurantCardDataType12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ZV2ResCardData12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2RestaurantCardDataType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.ZV2ResCardData13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2RestaurantCardDataType15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.carousel.ZV2ResCardCarouselData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardVideoData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardCarouselData3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.V2RestaurantCardDataType7
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type9.V2RestaurantCardDataType9
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.V2RestaurantCardDataType2
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.share.type1.ShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.ZTabularSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.TextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.ZTextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type18.TextSnippetType18Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.ZTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.TextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.ImageUtils
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.ErrorType1Renderer
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import java.util.ArrayList
import java.util.HashMap

/**
 * Builds a flat list of recycler-view items from snippet responses. Nested snippets (accordions,
 * tabs, rails, ticker and calendar containers) recurse through convertSnippetListTo with default
 * arguments, so callbacks, filter info, tabs and tooltips do not reach nested levels.
 */
object DiningSnippetCurator {

    /**
     * Shared mutable list on a singleton object. convertSnippetListTo builds its own local list
     * and never reads or writes this one.
     */
    @JvmField
    val items: ArrayList<Any> = ArrayList()

    /**
     * Converts the snippet responses into the flat list of items rendered by the recycler view.
     */
    fun convertSnippetListTo(
        snippetListResponse: List<SnippetResponseData>?,
        filterInfo: SearchData.FilterInfo? = null,
        isResImplEnabled: Boolean = false,
        processOrderSnippets: ((SnippetResponseData) -> List<UniversalRvData>?)? = null,
        defaultTab: BaseTabSnippet? = null,
        tabsList: List<BaseTabSnippet?>? = null,
        isOM2Enabled: Boolean = false,
        pushCentralTabIndex: ((Int) -> Unit)? = null,
        toolTipDataContainerList: List<ZTooltipDataContainer>? = null,
        pushCentrePillIndex: ((Int) -> Unit)? = null
    ): ArrayList<UniversalRvData> {
        // Item order is top separator, then an optional tab title, then the snippet's own items,
        // then the bottom separator. Positions recorded below are indexes into this list, so
        // inserting anything earlier shifts them.
        val itemList = ArrayList<UniversalRvData>()
        snippetListResponse?.forEachIndexed { index, it ->
            val snippetData = it.snippetData
            // Only the type-string branches near the end of the when read snippetType, and only
            // when no earlier snippetData type check matched.
            val snippetType = it.layoutData?.snippetType
            // Config-driven decoration is copied onto the data before curation so later wrappers
            // read it. Item-list responses are skipped because they hold several children rather
            // than one decorated snippet. An existing border on the data wins over the config
            // border.
            if (it.snippetData !is SnippetItemListResponse) {
                (it.snippetData as? CornerRadiusHolder)?.topRadius = it.snippetConfig?.topRadius?.let { radius -> ViewUtils2.dpToPx(radius).toFloat() }
                (it.snippetData as? CornerRadiusHolder)?.bottomRadius = it.snippetConfig?.bottomradius?.let { radius -> ViewUtils2.dpToPx(radius).toFloat() }
                (it.snippetData as? HighlightDataHolder)?.highlightData = it.snippetConfig?.highlightData
                (it.snippetData as? BorderHolder)?.border = (it.snippetData as? BorderHolder)?.border ?: it.snippetConfig?.border
                (it.snippetData as? OffsetConfigurable)?.shouldAddOffset = it.snippetConfig?.shouldAddOffset
            }
            // Position is the index the snippet will land at only if no top separator or title is
            // added before it. Those are added after this call, so the stored value can point at
            // them instead.
            if (snippetData is PositionAware) {
                (snippetData as? PositionAware)?.setPosition(itemList.size)
            }
            val config = it.snippetConfig
            val border = config?.border

            val topSeparator = config?.topSeparator
            // A border means the separator is drawn as part of the bordered group. Without a
            // border, a plain separator is used.
            if (config != null && border != null) {
                // Always true here: the top separator is treated as having an item above it, even
                // for the first snippet.
                val hasItemAbove = true
                addSeparatorWithBorder(itemList, topSeparator, border, hasItemAbove, config.shouldAddOffset)
            } else {
                addSeparator(itemList, topSeparator)
            }
            // Tab snippets get a title row above them, but only when the title text is non-empty.
            if (snippetData is BaseTabSnippet) {
                val snippetData1 = snippetData as BaseTabSnippet
                val titleData = snippetData1.titleData?.takeIf { !(it.text.isNullOrEmpty()) }
                if (titleData != null) {
                    // bottomPadding receives the current list size, not a dimension resource.
                    itemList.add(
                        TitleRvData(
                            titleData,
                            null,
                            bottomPadding = itemList.size,
                            topPadding = R.dimen.sushi_spacing_extra,
                            rightButtonData = snippetData1.rightButton
                        )
                    )
                }
            }

            when {
                // Branches are tested top to bottom and the first match wins. Type checks come
                // before the snippetType string checks, so a typed snippet never reaches those.
                // Types listed twice, such as V2ImageTextSnippetDataType15, only ever use their
                // first branch.
                snippetData is GameSnippetType1Data -> {
                    itemList.add(snippetData)
                }
                snippetData is AccordionSnippetType2Data -> {
                    // A null items list adds nothing, not even the parent. Children are curated
                    // first so the parent knows their count.
                    snippetData.items?.let { accordionItems ->
                        // Set The Parent Snippet Children
                        val items = ArrayList(
                            convertSnippetListTo(accordionItems)
                        )
                        // Layout flags default to not expanded and not collapsible when absent.
                        val isExpanded = it.layoutData?.isExpanded ?: false
                        val isCollapsible = it.layoutData?.isCollapsible ?: false

                        // Add the parent snippet
                        itemList.add(
                            AccordionType2Data(
                                isExpanded = isExpanded,
                                isCollapsible = isCollapsible,
                                image = snippetData.image,
                                title = ZTextData.create(36, snippetData.title),
                                subTitle = ZTextData.create(13, snippetData.subtitle),
                                bottomButton = snippetData.bottomButton,
                                position = items.size,
                                trackingDataHolderType21 = snippetData.trackingDataList
                            )
                        )

                        // Add children
                        itemList.addAll(items)
                    }
                }
                // Many branches pass the data through unchanged. The type only has to appear here
                // so it is not sent to the processOrderSnippets fallback at the end.
                snippetData is PromoSnippetDataType3 -> {
                    itemList.add(snippetData)
                }
                snippetData is ImageTimerSnippetType1Data -> {
                    // The carousel is set up before the snippet is added so the item already holds
                    // its final state.
                    setupImageTimerCarousel(it, snippetData, itemList)
                    itemList.add(snippetData)
                }
                snippetData is ImageCollectionSnippetType1Data  -> {
                    itemList.add(snippetData)
                }
                snippetData is FormFieldDataType2 -> {
                    itemList.add(snippetData)
                }
                snippetData is FooterSnippetType1Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TimelineDataType2 -> {
                    itemList.add(snippetData)
                }
                (snippetData is SnippetItemListResponse && ((snippetData as? SnippetItemListResponse)?.itemList?.let { list -> ListUtils.getItemOrNull(0, list) } as? UniversalRvData) is EdSnippetInterface)  -> {
                    // An item list whose first child is an EdSnippetInterface is handed entirely
                    // to the caller. Without processOrderSnippets nothing is added, and the list
                    // does not fall through to addSnippetItems.
                    processOrderSnippets?.invoke(it)?.let { orderSnippets ->
                        itemList.addAll(orderSnippets)
                    }

                }
                // index is the position among the response snippets, not in itemList.
                snippetData is SnippetItemListResponse -> {
                    addSnippetItems(snippetType, snippetData, it, itemList, index, isResImplEnabled, isOM2Enabled)
                }
                snippetData is TipsSnippetDataType3 -> {
                    itemList.add(snippetData)
                }
                snippetData is TextButtonSnippetType5Data -> {
                    itemList.add(snippetData)
                }
                snippetData is AccordionSnippetDataType10 -> {
                    itemList.add(snippetData)
                }
                snippetData is ImageTextSnippetDataType20 -> {
                    // The side spacing is set before adding so the first bind already uses
                    // page-side spacing.
                    snippetData.setSpacingConfiguration(
                        pageSideSpacingConfiguration()
                    )
                    itemList.add(snippetData)
                }
                snippetData is TextSnippetType17Data -> {
                    itemList.add(snippetData)
                }
                snippetData is V4ImageTextSnippetDataType17 -> {
                    itemList.add(snippetData)
                }
                snippetData is V4ImageTextSnippetDataType16 -> {
                    itemList.add(snippetData)
                }
                snippetData is TextButtonSnippetType6Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TextSnippetType18Data -> {
                    itemList.add(snippetData)
                }
                snippetData is VideoTextSnippetDataType2 -> {
                    // Only the bottom default is given here. Other edges fall back to the defaults
                    // of getSpacingConfiguration.
                    snippetData.spacingConfiguration = getSpacingConfiguration(
                        defaultBottomRes = R.dimen.sushi_spacing_extra
                    )
                    itemList.add(snippetData)
                }
                snippetData is InfoRailType14Data -> {
                    // Child snippets are cleared when the result object is absent, so a reused
                    // data object never keeps an old list.
                    snippetData.snippetResultObject?.let {
                        snippetData.snippets = convertSnippetListTo(listOf(it))
                    } ?: run {
                        snippetData.snippets = null
                    }
                    itemList.add(snippetData)
                }
                snippetData is TicketSnippetType6Data -> {
                    itemList.add(snippetData)
                }
                snippetData is InputTextSnippetType5Data -> {
                    // These radii are raw config values. The shared block at the top of the loop
                    // stores them converted to pixels on CornerRadiusHolder.
                    snippetData.topRadius = it.snippetConfig?.topRadius
                    snippetData.bottomRadius = it.snippetConfig?.bottomradius
                    itemList.add(snippetData)
                }
                snippetData is VideoTextSnippetDataType1 -> {
                    // The network data is replaced by a showcase wrapper, so the original object
                    // is not in the list.
                    val updatedSnippet = ZVideoShowcaseSnippetData().apply {
                        setFrom(snippetData)
                    }
                    itemList.add(updatedSnippet)
                }
                snippetData is V3ImageTextSnippetType8Data -> {
                    itemList.add(snippetData)
                }
                snippetData is SnippetHeaderType3Data -> {
                    itemList.add(snippetData)
                }
                snippetData is MapSnippetType3Data -> {
                    itemList.add(snippetData)
                }
                snippetData is SectionHeaderType5Data -> {
                    itemList.add(snippetData)
                }
                snippetData is SnippetHeaderType4DataV2 -> {
                    // The snippet id comes from the config identifier, and is null when the config
                    // has none.
                    snippetData.setId(it.snippetConfig?.identifier)
                    itemList.add(snippetData)
                }
                snippetData is SavingSnippetDataType2 -> {
                    itemList.add(snippetData)
                }
                snippetData is ZV3ImageTextSnippetDataType82 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2RestaurantCardDataType15 -> {
                    // Only the first media item decides the layout. A video builds a video card.
                    // Anything else, including an empty carousel, builds an image carousel card.
                    val mediaData = snippetData.mediaCarousel?.let { carousel -> ListUtils.getItemOrNull(0, carousel) }?.mediaContent?.mediaData
                    when (mediaData) {
                        is NetworkVideoData -> {
                            itemList.add(ZV2ResCardVideoData15().apply {
                                setFromNetworkData(snippetData)
                                // Rank comes from layout metadata and may be null.
                                setRankValue(it.layoutData?.metadata?.rank)

                            })
                        }

                        else -> {
                            itemList.add(ZV2ResCardCarouselData15().apply {
                                setFromNetworkData(snippetData)
                                // An empty carousel is treated as absent, so carouselData stays
                                // unset instead of holding an empty gallery.
                                val filteredMediaCarousel = mediaCarousel.takeUnless { ListUtils.isNullOrEmpty(it) }
                                filteredMediaCarousel
                                    ?.mapTo(ArrayList()) { media ->
                                        ZCarouselGalleryRvDataItem("media_image_1", media)
                                    }
                                    ?.let {
                                        // Infinite carousel with no indicator or padding. It
                                        // starts at the page the card last stored, or at 0.
                                        carouselData = ZCarouselGalleryRvData(
                                            data = it,
                                            infinite = true,
                                            horizontalPadding = 0,
                                            indicatorPosition = IndicatorPosition.none,
                                            showVerticalGradient = false,
                                            leftPadding = R.dimen.dimen_0,
                                            rightPadding = R.dimen.dimen_0,
                                            selectedPosition = currentSelectedPage ?: 0,
                                            shouldAutoScroll = false,
                                            disableImageLoadOnFling = true,
                                            isCarouselDraggable = true,
                                            scrollDuration = 1500L,
                                            autoScrollTime = 5000L,
                                            pageMargin = 0,
                                            offscreenPageLimit = 1
                                        )
                                        // Auto-scroll and swipe are enabled together, and only
                                        // when the carousel can scroll. The false passed to the
                                        // constructor above is overwritten here.
                                        val shouldScroll = ViewUtils2.canScrollCarousel(carouselData)
                                        carouselData?.setShouldAutoScroll(shouldScroll)
                                        setEnableScrolling(shouldScroll)
                                    }
                                // Rank is set last, so setFromNetworkData cannot overwrite it.
                                setRankValue(it.layoutData?.metadata?.rank)
                            })
                        }
                    }
                }
                snippetData is MultilineTextSnippetDataType9 -> {
                    itemList.add(snippetData)
                }
                snippetData is MultilineTextSnippetDataType10 -> {
                    itemList.add(snippetData)
                }
                snippetData is PillSnippetType2Data -> {
                    itemList.add(snippetData)
                }
                snippetData is ViewPagerSnippetType1Data -> {
                    itemList.add(snippetData)
                }
                snippetData is RiderTipSnippetData -> {
                    itemList.add(snippetData)
                }
                snippetData is ViewPagerSnippetType2Data -> {
                    itemList.add(snippetData)
                }
                snippetData is ViewPagerSnippetType6Data -> {
                    itemList.add(snippetData)
                }
                snippetData is PlanWidgetSnippetType2Data -> {
                    itemList.add(snippetData)
                }
                snippetData is PlanWidgetSnippetDataType4 -> {
                    itemList.add(snippetData)
                }
                snippetData is SimpleRestaurantCardType1 -> {
                    itemList.add(snippetData)
                }
                snippetData is V3ImageTextSnippetDataType31 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2RestaurantCardType10Data -> {
                    // A missing inner response leaves snippets null. Only a horizontal list in
                    // first position is adjusted.
                    val snippets = snippetData.snippetResponseData?.let { convertSnippetListTo(listOf(it)) }
                    if (ListUtils.getItemOrNull(0, snippets) is HorizontalRvData) {
                        val horizontSnippet = ListUtils.getItemOrNull(0, snippets) as? HorizontalRvData
                        horizontSnippet?.horizontalListItems?.forEach {
                            if (it is V2ImageTextSnippetDataType23) {
                                // The buffer each item added to its max height is taken back out
                                // before the items are shown inside this card. maxContainerHeight
                                // is decremented in place, so curating the same data twice
                                // subtracts it twice.
                                it.maxContainerHeight -= it.bufferAdded
                            }
                        }
                    }
                    val updatedSnippet = ZV2RestaurantCardType10Data.fromNetworkData(snippetData).apply { this.snippets = snippets }
                    itemList.add(updatedSnippet)
                }
                snippetData is V2RestaurantCardDataType1 -> {
                    // Cast only widens the type. setupCarouselImage works on the generic item.
                    val rankedCard = snippetData as UniversalRvData
                    setupCarouselImage(rankedCard)
                    itemList.add(snippetData)
                }
                snippetData is MultilineTextSnippetDataType5 -> {
                    // The card background colour is copied into the general background field the
                    // renderer reads.
                    snippetData.bgColor = snippetData.cardBgColor
                    itemList.add(snippetData)
                }
                snippetData is VideoSnippetDataType7 -> {
                    // Lists the root of the APK assets. A null listing gives zero files, so no
                    // local paths are added.
                    val assetsDirectoryContent = ResourceUtils.getContext().assets.list("")
                    val numFiles = assetsDirectoryContent?.size ?: 0
                    // Bundled asset files whose names start like a local video name are played before the remote url
                    snippetData.videoData?.localNameList?.forEach { videoName ->
                        try {
                            // A name without '.' makes indexOf return -1. substring then throws,
                            // and that name is logged and skipped.
                            val subString = videoName.substring(0, videoName.indexOf('.'))
                            for (index in 0 until numFiles) {
                                val fileName = assetsDirectoryContent?.getOrNull(index)
                                // Only the first asset whose name contains the prefix is used for
                                // each local name.
                                if (fileName != null && fileName.contains(subString)) {
                                    snippetData
                                        .mediaFilePaths
                                        .add(snippetData.directoryHost + fileName)
                                    break
                                }
                            }
                        } catch (e: StringIndexOutOfBoundsException) {
                            v.a?.logError(e)
                        }
                    }
                    // The remote url is appended after all local paths, so local files come first
                    // in mediaFilePaths.
                    snippetData.videoData?.url?.let {
                        snippetData.mediaFilePaths.add(it)
                    }
                    itemList.add(snippetData)
                }
                snippetData is CounterSnippetDataType1 -> {
                    itemList.add(snippetData)
                }
                snippetData is MultilineTextSnippetDataType7 -> {
                    snippetData.setLayoutConfigData(
                        LayoutConfigData(
                            paddingStart = R.dimen.sushi_spacing_extra,
                            paddingEnd = R.dimen.sushi_spacing_macro,
                            paddingTop = R.dimen.sushi_spacing_extra,
                            paddingBottom = R.dimen.sushi_spacing_extra
                        )
                    )
                    // All outer spacing is zeroed. Only the padding above sets the gaps.
                    snippetData.setSpacingConfiguration(object : SpacingConfiguration {
                        override fun getTopSpacing(): Int = 0
                        override fun getBottomSpacing(): Int = 0
                        override fun getLeftSpacing(): Int = 0
                        override fun getRightSpacing(): Int = 0
                    })
                    itemList.add(snippetData)
                }
                snippetData is MultiLineTextSnippetDataType6 -> {
                    itemList.add(snippetData)
                }
                snippetData is CrystalSnippetDataType1 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2RestaurantCardDataType2 -> {
                    itemList.add(snippetData)
                }
                snippetData is InfoRailType4Data -> {
                    itemList.add(snippetData)
                }
                snippetData is InfoRailType9Data -> {
                    itemList.add(snippetData)
                }
                snippetData is InteractiveSnippetDataType2 -> {
                    itemList.add(snippetData)
                }
                snippetData is InteractiveSnippetDataType3 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2RestaurantCardDataType13 -> {
                    // Container width must be fixed on the network data before it is copied into
                    // the wrapper.
                    updateBottomContainerWidth(snippetData)
                    itemList.add(
                        ZV2ResCardData13().apply {
                            setFromNetworkData(snippetData = snippetData)
                        }
                    )
                }
                snippetData is V2ImageTextSnippetDataType77 -> {
                    itemList.add(snippetData)
                }
                snippetData is PromoRailType1Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TextSnippetType20Data -> {
                    itemList.add(snippetData)
                }
                snippetData is EmptySnippetType2Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TextSnippetType10Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TextSnippetType16Data -> {
                    itemList.add(snippetData)
                }
                snippetData is V2ImageTextSnippetDataType55 -> {
                    itemList.add(ZV2ImageTextSnippetDataType55.create(snippetData))
                }
                snippetData is V2RestaurantCardDataType3 -> {
                    // Same split as the type-15 card: a video when the first media is a video, a
                    // carousel otherwise.
                    val mediaData = snippetData.mediaCarousel?.let { carousel -> ListUtils.getItemOrNull(0, carousel) }?.mediaContent?.mediaData
                    when (mediaData) {
                        is NetworkVideoData -> {
                            itemList.add(ZV2ResCardVideoData3().apply {
                                setFromNetworkData(snippetData)
                                // Attach the first page-level tooltip whose id matches the card's tooltip
                                toolTipDataContainerList?.firstOrNull { container -> container.id == toolTipDataContainer?.id }?.let { container ->
                                    val imageData = (container.tooltipData?.data as? TooltipImageProvider)?.imageData
                                    if (imageData != null) {
                                        // Image data and dimensions are updated in place on the
                                        // shared container, so every card that uses it sees the
                                        // change.
                                        ImageUtils.updateImageData(imageData, null, null)
                                        ImageUtils.updateImageDimensions(imageData)
                                    }
                                    toolTipDataContainer = container
                                }
                            })
                        }
                        else -> {
                            // Same tooltip matching as the video branch. It runs before the
                            // carousel setup, and the carousel does not depend on it.
                            itemList.add(ZV2ResCardCarouselData3().apply {
                                setFromNetworkData(snippetData)
                                toolTipDataContainerList?.firstOrNull { container -> container.id == toolTipDataContainer?.id }?.let { container ->
                                    val imageData = (container.tooltipData?.data as? TooltipImageProvider)?.imageData
                                    if (imageData != null) {
                                        ImageUtils.updateImageData(imageData, null, null)
                                        ImageUtils.updateImageDimensions(imageData)
                                    }
                                    toolTipDataContainer = container
                                }
                                val filteredMediaCarousel = mediaCarousel.takeUnless { ListUtils.isNullOrEmpty(it) }
                                filteredMediaCarousel
                                    ?.mapTo(ArrayList()) { media ->
                                        ZCarouselGalleryRvDataItem("media_image_1", media)
                                    }?.let {
                                        // Unlike the other card types, this carousel is not
                                        // infinite, and canScrollCarousel is not checked, so
                                        // auto-scroll stays as the constructor sets it.
                                        carouselData = ZCarouselGalleryRvData(
                                            data = it,
                                            infinite = false,
                                            horizontalPadding = 0,
                                            indicatorPosition = IndicatorPosition.none,
                                            showVerticalGradient = false,
                                            leftPadding = R.dimen.dimen_0,
                                            rightPadding = R.dimen.dimen_0,
                                            selectedPosition = currentSelectedPage ?: 0,
                                            shouldAutoScroll = false,
                                            disableImageLoadOnFling = true,
                                            isCarouselDraggable = true,
                                            scrollDuration = 1500L,
                                            autoScrollTime = 2500L
                                        )
                                    }
                                // Runs after carouselData is set so the image setup sees the
                                // gallery.
                                setupCarouselImage(this)
                            })
                        }
                    }
                }
                snippetData is V2RestaurantCardDataType8 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2RestaurantCardDataType4 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2RestaurantCardDataType12 -> {
                    itemList.add(ZV2ResCardData12().apply {
                        setFromNetworkData(snippetData)
                    })
                }
                snippetData is V2RestaurantCardDataType7 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2RestaurantCardDataType9 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2RestaurantCardDataType11 -> {
                    val mediaData = snippetData.mediaCarousel?.let { carousel -> ListUtils.getItemOrNull(0, carousel) }?.mediaContent?.mediaData
                    // A video first item gives a video card with no carousel.
                    when (mediaData) {
                        is NetworkVideoData -> {
                            itemList.add(ZV2ResCardVideoData11().apply {
                                setFromNetworkData(snippetData)
                            })
                        }
                        else -> {
                            itemList.add(ZV2ResCardCarouselData11().apply {
                                setFromNetworkData(snippetData)
                                val filteredMediaCarousel = mediaCarousel.takeUnless { ListUtils.isNullOrEmpty(it) }
                                filteredMediaCarousel
                                    ?.mapTo(ArrayList()) { media ->
                                        ZCarouselGalleryRvDataItem("media_image_1", media)
                                    }?.let {
                                        // Same gallery settings as the type-15 card, without the
                                        // page margin or offscreen limit.
                                        carouselData = ZCarouselGalleryRvData(
                                            data = it,
                                            infinite = true,
                                            horizontalPadding = 0,
                                            indicatorPosition = IndicatorPosition.none,
                                            showVerticalGradient = false,
                                            leftPadding = R.dimen.dimen_0,
                                            rightPadding = R.dimen.dimen_0,
                                            selectedPosition = currentSelectedPage ?: 0,
                                            shouldAutoScroll = false,
                                            disableImageLoadOnFling = true,
                                            isCarouselDraggable = true,
                                            scrollDuration = 1500L,
                                            autoScrollTime = 5000L
                                        )
                                        val shouldScroll = ViewUtils2.canScrollCarousel(carouselData)
                                        carouselData?.setShouldAutoScroll(shouldScroll)
                                        setEnableScrolling(shouldScroll)
                                    }
                                setupCarouselImage(this)
                            })
                        }
                    }
                }
                snippetData is InfoRailSnippetDataType1 -> {
                    // Each rail image is told its own index. Null entries are skipped but keep
                    // their index slot.
                    snippetData.railImages?.forEachIndexed { i, data ->
                        data?.setPosition(i)
                    }

                    itemList.add(snippetData)
                }
                snippetData is ImageTextSnippetDataType28 -> {
                    itemList.add(snippetData)
                }
                snippetData is TimerSnippetDataType2 -> {
                    // Top, start and end use page-side spacing, and the bottom keeps its default.
                    snippetData.setSpacingConfiguration(
                        getSpacingConfiguration(
                            defaultStartRes = R.dimen.sushi_spacing_page_side,
                            defaultTopRes = R.dimen.sushi_spacing_page_side,
                            defaultEndRes = R.dimen.sushi_spacing_page_side
                        )
                    )
                    snippetData.setShouldShowBGOverlay(true)
                    itemList.add(snippetData)
                }
                snippetData is ErrorType1Data -> {
                    // The drawable is set on the data before it is wrapped, since the wrapper only
                    // holds a reference.
                    snippetData.setImageDrawable(NoContentViewDrawables.errorDrawable)
                    itemList.add(ErrorType1Renderer.ErrorType1RVData(data = snippetData))
                }
                snippetData is SectionHeaderData -> {
                    itemList.add(
                        SectionHeaderVR.Data(
                            data = snippetData,
                            position = itemList.size,
                            bgColor = snippetData.bgColor,
                            shouldRemoveOffset = it.snippetConfig?.shouldRemoveOffset,
                            id = snippetData.id
                        ).apply { extractAndSaveBaseTrackingData(snippetData) }
                    )
                }
                snippetData is SectionHeaderType3 -> {
                    itemList.add(snippetData)
                }
                snippetData is TextButtonSnippetDataType3 -> {
                    snippetData.setShouldRemoveOffset(it.snippetConfig?.shouldRemoveOffset)
                    itemList.add(snippetData)
                }
                snippetData is V2ImageTextSnippetDataType15 -> {
                    itemList.add(snippetData)
                }
                snippetData is StickySnippetType1Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TabsResponseData -> {

                    // Tabs with no snippet list are dropped. Tab indexes therefore shift whenever
                    // an earlier tab has no snippets, and no longer match the response order.
                    val tabs: MutableList<TabRendererData> = ArrayList()
                    snippetData.tabs?.forEach { tabResponse ->
                        val snippetList = tabResponse?.snippets
                        snippetList?.let {
                            val tabItem = TabRendererData()
                            tabItem.titleData = tabResponse.titleData
                            tabItem.rvItemList = convertSnippetListTo(snippetList)
                            tabItem.endButton = tabResponse.rightButton
                            tabs.add(tabItem)
                        }
                    }
                    // -1 when tabs exist but none is selected, 0 when there are no tabs
                    val selectedPosition = snippetData.tabs?.indexOfFirst { tabResponse -> tabResponse.isSelected == true } ?: 0

                    // Fixed switch colours. The response cannot change them.
                    val bgColor = ColorData("grey", "100")
                    val selectedColor = ColorData("grey", "700")
                    val bgFocusColor = ColorData("black", null)
                    val textColor = ColorData("grey", "100")
                    val switchColorConfig = SwitchColorConfig(bgColor, selectedColor, bgFocusColor, textColor, ColorData("white", null))
                    itemList.add(ZTvSwitchDataWithEndText(selectedPosition, tabs, switchColorConfig))
                    // An out-of-range or -1 index gives null, so only the switch is added and no
                    // tab content.
                    val tabItem = ListUtils.getItemOrNull(selectedPosition, tabs) as? TabRendererData
                    // Only the selected tab's items go into the page. The other tabs stay in the
                    // switch data.
                    tabItem?.rvItemList?.let { itemList.addAll(it) }
                }
                snippetData is TabSnippetType3Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TabSnippetDataType4 -> {
                    itemList.add(snippetData)
                }
                snippetData is TabSnippetType7Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TabSnippetType6Data -> {
                    snippetData.tabConfig?.setShouldNotShowTabRippleColor(true)
                    // The header is added only when its data is a UniversalRvData. Other types are
                    // passed as null.
                    if (snippetData.header?.data != null) {
                        val headerData = snippetData.header?.data
                        addSectionHeader((headerData as? UniversalRvData), snippetData.bgColor, itemList)
                    }
                    // The tab snippet is added before handleTabClick, which may add the selected
                    // tab's content after it.
                    itemList.add(snippetData)
                    handleTabClick(snippetData, itemList)
                }
                snippetData is ActionSnippetType3Data -> {
                    itemList.add(snippetData)
                }
                snippetData is ActionSnippetType4Data -> {
                    itemList.add(snippetData)
                }
                snippetData is ActionSnippetType2Data -> {
                    val buttonData = snippetData.buttonData
                    // With no button data, nothing is added for this snippet.
                    if (buttonData != null) {
                        val buttonRenderer = ZButtonItemRendererData(
                            buttonItemData = ZButtonItemData(
                                height = -1,
                                width = -2,
                                buttonView = buttonData.type,
                                buttonSize = buttonData.size,
                                titleData = TextData(buttonData.text ?: "", null, null),
                                prefixIcon = buttonData.prefixIcon,
                                suffixIcon = buttonData.suffixIcon,
                                clickAction = buttonData.clickAction,
                                accentDatum = buttonData.color,
                                bgColorData = buttonData.color ?: ColorData("theme", "500"),
                                textColor = TextData(buttonData.subtext ?: ""),
                                gradient = buttonData.gradientColorData
                            ).apply { extractAndSaveBaseTrackingData(buttonData) },
                            bgColorData = snippetData.bgColor
                        )
                        // The radii are copied from the snippet onto the renderer.
                        buttonRenderer.extractAndSaveBaseTrackingData(snippetData).apply {
                            buttonRenderer.topRadius = snippetData.topRadius
                            buttonRenderer.bottomRadius = snippetData.bottomRadius
                        }

                        itemList.add(buttonRenderer)
                    }
                }
                snippetData is ActionSnippetType1Data -> {
                    // The deeplink url is filled only when the click action's data is a
                    // DeeplinkActionData. Otherwise it is null.
                    itemList.add(
                        ActionButtonData(
                            snippetData.image?.url,
                            null,
                            snippetData.title?.text,
                            (snippetData.clickAction?.actionData as? DeeplinkActionData)?.url,
                            null,
                            null,
                            null,
                            clickAction = snippetData.clickAction,
                            buttonSubText = snippetData.subtitle?.text,
                            identificationData = snippetData.identificationData
                        ).apply { extractAndSaveBaseTrackingData(snippetData) }
                    )
                }
                snippetData is TextSnippetType1Data -> {
                    // 8388611 is Gravity.START. It is used when no alignment is given.
                    val titleGravity = snippetData.titleData?.alignment?.let { alignment -> ViewUtils2.getGravityFromAlignment(alignment) } ?: 8388611
                    val subtitleGravity = snippetData.subtitle1Data?.alignment?.let { alignment -> ViewUtils2.getGravityFromAlignment(alignment) } ?: 8388611
                    itemList.add(
                        ZTextViewItemRendererData(
                            titleItemData = ZTextViewItemData(
                                ZTextData.create(25, snippetData.titleData),
                                snippetData.titleData,
                                R.attr.color_text_default,
                                layoutConfigData = LayoutConfigData(0, 0, 0, 0, 0, 0, 0, 0, titleGravity, titleGravity)
                            ),
                            bodyItemData = ZTextViewItemData(
                                ZTextData.create(13, snippetData.subtitle1Data),
                                snippetData.subtitle1Data,
                                R.attr.color_text_default,
                                layoutConfigData = LayoutConfigData(R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro, 0, 0, 0, 0, 0, 0, subtitleGravity, subtitleGravity)
                            ),
                            bgColor = snippetData.bgColor,
                            zColorData = snippetData.bgColor?.let { color -> ZColorData.create(color) },
                            id = snippetData.id,
                            comparisonHash = snippetData.comparisonHash,
                            identificationData = snippetData.identificationData,
                            topRadius = snippetData.topRadius,
                            bottomRadius = snippetData.bottomRadius,
                        )
                    )
                }
                snippetData is TextSnippetType2Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TextButtonSnippetDataType2 -> {
                    itemList.add(snippetData)
                }
                snippetData is TextSnippetType5Data -> {
                    itemList.add(ZTextSnippetType5Data.fromNetworkData(snippetData))
                }
                snippetData is TextSnippetType6Data -> {
                    itemList.add(ZTextSnippetType6Data.fromNetwork(snippetData))
                }
                snippetData is TextSnippetType7Data -> {
                    itemList.add(ZTextSnippetType7Data.fromNetworkData(snippetData))
                }
                snippetData is TextSnippetType9Data -> {
                    itemList.add(ZTextSnippetType9Data.fromNetworkData(snippetData))
                }
                snippetData is TextSnippetType11Data -> {
                    itemList.add(ZTextSnippetType11Data.fromNetworkData(snippetData))
                }
                snippetData is AccordionSnippetDataType1 -> {
                    itemList.add(snippetData)
                }
                snippetData is AccordionSnippetDataType11 -> {
                    applyConfigRadiusAndBorder(snippetData, it.snippetConfig)
                    itemList.add(snippetData)
                }
                snippetData is VideoTextSnippetDataType3 -> {
                    // Title, video and description each appear only when present, so the snippet
                    // can produce zero to three items.
                    if (!TextUtils.isEmpty(snippetData.title?.text)) {
                        itemList.add(
                            TitleRvData(
                                snippetData.title,
                                null,
                                null,
                                letterSpacing = ResourceUtils.getFloatFromDimen(R.dimen.letter_spacing_2)
                            )
                        )
                    }
                    snippetData.video?.let {
                        val videoData = VideoAllControlsType1Data(it)
                        // The video is shown with rounded corners on a black thumbnail background.
                        videoData.setMakeCornersRounded(true)
                        videoData.setThumbBackgroundColor(R.color.sushi_black)
                        itemList.add(videoData)
                    }

                    if (!TextUtils.isEmpty(snippetData.description?.text)) {
                        itemList.add(
                            ZTextViewItemRendererData(
                                titleItemData = ZTextViewItemData(
                                    ZTextData.create(13, snippetData.description),
                                    textColorRes = R.attr.color_text_secondary
                                )
                            )
                        )
                    }
                }
                snippetData is FormSnippetDataType1 -> {
                    itemList.add(
                        ZFormSnippetDataType1.fromNetwork(snippetData).apply {
                            // The qualified this is needed because the apply receiver also has a
                            // spacingConfiguration.
                            spacingConfiguration = this@DiningSnippetCurator.getSpacingConfiguration(
                                defaultStartRes = R.dimen.sushi_spacing_page_side,
                                defaultEndRes = R.dimen.sushi_spacing_page_side
                            )
                        }
                    )
                }
                snippetData is ShareSnippetDataType1 -> {
                    itemList.add(
                        ZShareSnippetDataType1.fromNetworkData(snippetData).apply {
                            spacingConfiguration = this@DiningSnippetCurator.getSpacingConfiguration(
                                defaultStartRes = R.dimen.sushi_spacing_page_side,
                                defaultEndRes = R.dimen.sushi_spacing_page_side
                            )
                        }
                    )
                }
                snippetData is TextSnippetType3Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TextSnippetType4Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TextSnippetType13Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TextSnippetType15Data -> {
                    itemList.add(snippetData)
                }
                snippetData is AccordionSnippetDataType8 -> {
                    itemList.add(snippetData)
                }
                snippetData is AccordionSnippetDataType9 -> {
                    // Corner radius comes from the border in dp converted to pixels. With no
                    // border or radius, the extra spacing dimension is used.
                    snippetData.setCornerRadius(
                        snippetData.border?.let { border ->
                            border.radius?.let {
                                ViewUtils2.dpToPx(it).toFloat()
                            }
                        } ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
                    )
                    snippetData.setId(it.snippetConfig?.identifier)
                    itemList.add(snippetData)
                }
                snippetData is InfoRailType16Data -> {
                    // Keyed by child snippet id. Children without an id are curated nowhere and
                    // left out of the map.
                    val filterToItemMap = HashMap<String, ArrayList<UniversalRvData>>()
                    snippetData.snippets?.forEach { snippet ->
                        snippet.id?.let {
                            filterToItemMap[it] = convertSnippetListTo(listOf(snippet))
                        }
                    }
                    snippetData.setAllAdditionalSnippets(filterToItemMap)

                    // Preselected items are built only when the first filter is selected, is not a
                    // dropdown, and its action is add_snippets.
                    if (ListUtils.getItemOrNull(0, snippetData.filters)?.isSelected == true &&
                        ListUtils.getItemOrNull(0, snippetData.filters)?.filterType != "dropdown" &&
                        ListUtils.getItemOrNull(0, snippetData.filters)?.clickAction?.actionType == "add_snippets"
                    ) {
                        val addSnippetItemData = ListUtils.getItemOrNull(0, snippetData.filters)?.clickAction?.actionData as? AddSnippetItemActionData
                        val addRemoveSnippetItemsList = ArrayList<UniversalRvData>()
                        addSnippetItemData?.railSnippetConfig?.forEach { railSnippetConfig ->
                            filterToItemMap[railSnippetConfig.snippetId]?.let { itemsList ->
                                val snippetIds = railSnippetConfig.itemIds
                                if (snippetIds != null) {
                                    val addSnippetList = ArrayList<UniversalRvData>()
                                    val addItemsList = ArrayList<ZCarouselGalleryRvDataItem>()
                                    var removeHeader: TitleRvData? = null
                                    var carouselData: ZCarouselGalleryRvData? = null
                                    // For each requested id, grid children and carousel pages with
                                    // that id are collected. Both are scanned for every item.
                                    itemsList.forEach { item ->
                                        snippetIds.forEach { id ->
                                            // Grid case
                                            (item as? HorizontalRvData)?.horizontalListItems?.forEachIndexed { _, snippetItem ->
                                                if (snippetItem is IdProvider && snippetItem.id == id) {
                                                    addSnippetList.add(snippetItem)
                                                }
                                            }
                                            // Carousel case
                                            (item as? ZCarouselGalleryRvData)?.let { carousel ->
                                                carouselData = carousel
                                                carousel.data?.forEachIndexed { _, data ->
                                                    val snippetItem = data.data
                                                    if (snippetItem is UniversalRvData) {
                                                        if (snippetItem is IdProvider && snippetItem.id == id) {
                                                            addItemsList.add(data)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // The last title row in the curated items is kept so it
                                        // can be repeated above the filtered content.
                                        if (item is TitleRvData)
                                            removeHeader = item
                                    }
                                    // The header is repeated above both the grid and the carousel
                                    // when both have matches.
                                    if (addSnippetList.isNotEmpty()) {
                                        removeHeader?.let { addRemoveSnippetItemsList.add(it) }
                                        addRemoveSnippetItemsList.add(HorizontalRvData(addSnippetList))
                                    }
                                    val carousel = carouselData
                                    if (addItemsList.isNotEmpty() && carousel != null) {
                                        removeHeader?.let { addRemoveSnippetItemsList.add(it) }
                                        addRemoveSnippetItemsList.add(
                                            carousel.copy(data = addItemsList,)
                                        )
                                    }
                                }
                            }
                        }
                        // Called only when the first filter qualifies. Otherwise the initial list
                        // is never set.
                        snippetData.setInitialAdditionalSnippets(addRemoveSnippetItemsList)
                    }
                    itemList.add(snippetData)
                }
                snippetData is V2ImageTextSnippetDataType72 -> {
                    itemList.add(snippetData)
                }
                snippetData is ZInfoRailType13Data -> {
                    // Nested snippets are curated on their own and kept inside the rail, not added
                    // to the page list.
                    snippetData.setSnippets(convertSnippetListTo(snippetData.snippetData))
                    itemList.add(snippetData)
                }
                snippetData is CheckBoxModel -> {
                    itemList.add(snippetData)
                }
                snippetData is ImageTextCheckBox3Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TextFieldData -> {
                    itemList.add(snippetData)
                }
                snippetData is TextFieldType2Data -> {
                    itemList.add(snippetData)
                }
                snippetData is ImageTextSnippetDataType13 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2ImageTextSnippetDataType15 -> {
                    itemList.add(snippetData)
                }
                snippetData is V3ImageTextSnippetDataType10 -> {
                    itemList.add(snippetData)
                }
                snippetData is TickerSnippetType2Data -> {
                    // Null entries are removed in place before the wrapper reads the list.
                    snippetData.tickerItems?.removeAll { it == null }
                    val zTickerSnippetData = ZTickerSnippetType2Data(
                        snippetData = snippetData,
                        pillPaddingRight = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose),
                        heightOfPill = ResourceUtils.getDimensionPixelSize(R.dimen.size_48))
                    itemList.add(zTickerSnippetData)
                }
                snippetData is AccordionSnippetDataType3 -> {
                    // Children are curated before the wrapper so it can store them. They are added
                    // to the page only when it starts expanded.
                    val accordionSnippetDataType3 = convertSnippetListTo(snippetData.data)
                    val accordionSnippetDataType3Updated = ZAccordionSnippetDataType3.fromNetworkData(snippetData)
                    accordionSnippetDataType3Updated.setCuratedExpandedSnippets(accordionSnippetDataType3)
                    itemList.add(accordionSnippetDataType3Updated)
                    if (accordionSnippetDataType3Updated.expanded) {
                        itemList.addAll(accordionSnippetDataType3)
                    }
                }
                snippetData is AccordionSnippetDataType7 -> {
                    // Curated children are stored on the data for later expansion and added now
                    // only when the accordion is expanded.
                    val curatedSnippets = convertSnippetListTo(snippetData.items)
                    snippetData.setCuratedExpandedSnippets(curatedSnippets)
                    itemList.add(snippetData)
                    if (snippetData.expanded) {
                        itemList.addAll(curatedSnippets)
                    }
                }
                snippetData is TipsSnippetDataType1 -> {
                    itemList.add(ZTipsSnippetDataType1.fromNetworkData(snippetData))
                }
                snippetData is TipsSnippetDataType2 -> {
                    itemList.add(snippetData)
                }
                snippetData is InputTextDataType3 -> {
                    itemList.add(ZInputTextDataType3.fromInputTextData(snippetData))
                }
                snippetData is InputTextDataType4 -> {
                    // Card height is a fixed part plus the rendered height of one text line
                    val regularTypeface = ResourcesCompat.c(R.font.okra_regular, ResourceUtils.getContext())
                    val bounds: Rect = Rect()
                    val textPaint = Paint()
                    with(textPaint) {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                        typeface = regularTypeface
                        style = Paint.Style.FILL
                        // The bounds are measured but never used. Only the font metrics below feed
                        // the height.
                        getTextBounds("WWWyyy", 0, 6, bounds)
                    }
                    val metrics = textPaint.getFontMetrics()
                    // Line height is descent minus ascent. For example, an ascent of -28 and a
                    // descent of 8 give 36 px, added to the size38 base.
                    val textHeight = (metrics.descent - metrics.ascent).toInt()
                    val cardHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size38)
                    snippetData.finalHeightOfCard = cardHeight + textHeight
                    itemList.add(snippetData)
                }
                snippetData is OrderHistorySnippetType1Data -> {
                    itemList.add(ZOrderHistorySnippetType1Data.fromNetworkData(snippetData))
                }
                snippetData is OrderHistorySnippetType2Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TabularSnippetType1Data -> {
                    itemList.add(ZTabularSnippetType1Data.fromNetworkData(snippetData))
                }
                snippetData is TabularSnippetDataType2 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2ImageTextSnippetDataType32 -> {
                    itemList.add(snippetData)
                }
                snippetData is AccordionSnippetDataType5 -> {
                    itemList.add(snippetData)
                }
                snippetData is CartDeliveryInstructionData -> {
                    itemList.add(snippetData)
                }
                snippetData is MultilineTextSnippetDataType2 -> {
                    if (!TextUtils.isEmpty(snippetData.titleData?.text)) {
                        itemList.add(
                            TitleRvData(
                                snippetData.titleData,
                                null,
                                null
                            )
                        )
                    }
                    itemList.add(snippetData)
                }
                "additional_snippets".equals(snippetType, ignoreCase = true) -> {
                    // Marker only: it reports where the next item would go and adds nothing.
                    pushCentralTabIndex?.invoke(itemList.size)
                }
                "info_snippets".equals(snippetType, ignoreCase = true) -> {
                    pushCentrePillIndex?.invoke(itemList.size)
                }
                // The pill's position is the index it is about to take.
                snippetType.equals("filter_info_card", ignoreCase = true) -> {
                    val updatedSearchHeaderData = DiningSearchResultCurator.createFilterInfoPill(filterInfo).apply {
                        position = itemList.size
                    }
                    itemList.add(updatedSearchHeaderData)
                    // The end padding is set after the pill is added. This works because the list
                    // holds the same object.
                    updatedSearchHeaderData.layoutConfigData = LayoutConfigData(paddingEnd = R.dimen.dimen_10)
                    if ((defaultTab as? TabSnippetType6Data)?.let {
                            // A thick separator follows only when the item just before the pill is
                            // a TabSnippetType6Data and the default tab does not hide its bottom
                            // separator.
                            itemList.size > 1 && ListUtils.getItemOrNull(itemList.size - 2, itemList) is TabSnippetType6Data && it.shouldHideBottomSeparator != true
                        } == true) {
                        itemList.add(
                            SnippetConfigSeparatorType(
                                id = "thick_v2_16",
                                color = ColorData("grey", "100"),
                            )
                        )
                    }
                }
                snippetType.equals("tab_snippet", ignoreCase = true) && defaultTab != null -> {
                    // Always index 0 for the default tab.
                    TabSnippetUtils.setupTabSnippetUi(0, defaultTab, itemList, defaultTab)
                }
                snippetType.equals("tab_snippet_type_3", ignoreCase = true) && tabsList != null -> {
                    if (tabsList.isNotEmpty()) {
                        tabsList.forEachIndexed { subIndex, tabSnippetType ->
                            tabSnippetType?.let {
                                // The null branch does nothing. Only non-null tabs are set up,
                                // with their index in tabsList.
                                TabSnippetUtils.setupTabSnippetUi(subIndex, it as BaseTabSnippet, itemList, it)
                            } ?: run {
                                (tabSnippetType as? TabSnippetType3Data)
                            }
                        }
                    }
                }
                snippetType.equals("tab_snippet_type_4", ignoreCase = true) && tabsList != null -> {
                    if (tabsList.isNotEmpty()) {
                        tabsList.forEachIndexed { subIndex, tabSnippetType ->
                            tabSnippetType?.let {
                                TabSnippetUtils.setupTabSnippetUi(subIndex, it as BaseTabSnippet, itemList, it)
                            } ?: run {
                                (tabSnippetType as? TabSnippetDataType4)
                            }
                        }
                    }
                }
                snippetType.equals("tab_snippet_type_5", ignoreCase = true) && tabsList != null -> {
                    val id = it.layoutData?.id
                    if (tabsList.isNotEmpty()) {
                        tabsList.forEachIndexed { subIndex, tabSnippetType ->
                            if (tabSnippetType != null) {
                                // Set up unconditionally when the layout has no id, or when a
                                // type-5 tab has no config id.
                                if (id == null || (tabSnippetType.tabConfig?.id == null && tabSnippetType is TabSnippetType5Data)) {
                                    TabSnippetUtils.setupTabSnippetUi(subIndex, tabSnippetType, itemList, tabSnippetType)
                                    return@forEachIndexed
                                }
                            }
                            (tabSnippetType as? TabSnippetType5Data)?.let {
                                // Otherwise, only type-5 tabs whose config id matches the layout
                                // id, ignoring case, are set up.
                                if (!id.isNullOrEmpty() && it.tabConfig?.id.isNullOrEmpty() == false && it.tabConfig?.id.equals(id, true)) {
                                    TabSnippetUtils.setupTabSnippetUi(subIndex, it, itemList, it)
                                }
                            }
                        }
                    }
                }
                snippetType.equals("tab_snippet_type_6", ignoreCase = true) && tabsList != null -> {
                    if (tabsList.isNotEmpty()) {
                        tabsList.forEachIndexed { subIndex, tabSnippetType ->
                            tabSnippetType?.let {
                                TabSnippetUtils.setupTabSnippetUi(subIndex, it as BaseTabSnippet, itemList, it)
                            } ?: run {
                                (tabSnippetType as? TabSnippetType6Data)
                            }
                        }
                    }
                }
                snippetType.equals("order_item_card_type_1", ignoreCase = true) -> {
                    // A match here needs an untyped snippet, or one listed after this branch.
                    // Without the callback, nothing is added.
                    processOrderSnippets?.invoke(it)?.let { orderSnippets ->
                        itemList.addAll(orderSnippets)
                    }

                }
                snippetData is V2ImageTextSnippetDataType52 -> {
                    itemList.add(snippetData)
                }
                snippetData is V2ImageTextSnippetDataType59 -> {
                    // Margin is forced on for gradient snippets unless it is explicitly false. A
                    // null flag becomes true.
                    if (snippetData.gradientColorData != null && snippetData.shouldShowMargin != false) {
                        snippetData.setShouldShowMargin(true)
                    }
                    itemList.add(snippetData)
                }
                snippetData is V2ImageTextSnippetType60Data -> {
                    snippetData.setId(it.snippetConfig?.identifier)
                    itemList.add(snippetData)
                }
                snippetData is InfoRailType5Data -> {
                    // Rail content is filled in before the snippet is added.
                    addInfoRailContent(snippetData)
                    itemList.add(snippetData)
                }
                snippetData is InfoRailType7Data -> {
                    itemList.add(snippetData)
                }
                snippetData is V2ImageTextSnippetType63Data -> {
                    itemList.add(snippetData)
                }
                snippetData is TicketSnippetType3Data -> {
                    itemList.add(snippetData)
                }
                snippetData is MultilineTextSnippetType4Data -> {
                    // Any item with its own background switches to tighter padding that is the
                    // same on all sides.
                    val hasBgColor = snippetData.itemsList?.any { it.bgColor != null }?: false
                    if(hasBgColor) {
                        snippetData.setRootViewPadding(
                            LayoutConfigData(
                                paddingStart = R.dimen.sushi_spacing_macro,
                                paddingEnd = R.dimen.sushi_spacing_macro,
                                paddingTop = R.dimen.sushi_spacing_base,
                                paddingBottom = R.dimen.sushi_spacing_base
                            )
                        )
                        snippetData.setItemViewPadding(
                            LayoutConfigData(
                                paddingStart = R.dimen.sushi_spacing_macro,
                                paddingEnd = R.dimen.sushi_spacing_macro,
                                paddingTop = R.dimen.sushi_spacing_macro,
                                paddingBottom = R.dimen.sushi_spacing_macro
                            )
                        )
                    } else {
                        snippetData.setRootViewPadding(
                            LayoutConfigData(
                                paddingStart = R.dimen.sushi_spacing_femto,
                                paddingEnd = R.dimen.size_12,
                                paddingTop = R.dimen.sushi_spacing_base,
                                paddingBottom = R.dimen.sushi_spacing_base
                            )
                        )
                    }
                    itemList.add(snippetData)
                }
                snippetData is FooterSnippetType2Data -> {
                    itemList.add(snippetData)
                }
                snippetData is V2ImageTextSnippetDataType15 -> {
                    itemList.add(snippetData)
                }
                snippetData is TextSnippetType14Data -> {
                    itemList.add(snippetData)
                }
                snippetData is DeliveryInstructionsV2Data -> {
                    snippetData.setId(it.snippetConfig?.identifier)
                    // Curated delivery instructions always show the bottom button.
                    snippetData.setShouldShowBottomButton(true)
                    snippetData.setCuratedValue(true)
                    itemList.add(snippetData)
                }
                snippetData is V3ImageTextSnippetDataType24 -> {
                    itemList.add(snippetData)
                }
                snippetData is V3ImageTextSnippetDataType30 -> {
                    itemList.add(snippetData)
                }
                snippetData is V3ImageTextSnippetDataType37 -> itemList.add(snippetData)
                snippetData is V3ImageTextSnippetDataType72 -> itemList.add(snippetData)
                snippetData is CalendarSnippetDataType1 -> {
                    // A missing container response curates an empty list, giving an empty
                    // container instead of null.
                    snippetData.bottomContainer = convertSnippetListTo(snippetData.bottomContainerResponse?.let { listOf(it) } ?: emptyList())
                    snippetData.shouldAddOffset = it.snippetConfig?.shouldAddOffset
                    itemList.add(snippetData)
                }
                // Fallback for unmatched non-null data. When there is no callback, unmatched
                // snippets are dropped with no output.
                snippetData != null && processOrderSnippets != null -> {
                    processOrderSnippets.invoke(it)?.let { orderSnippets ->
                        itemList.addAll(orderSnippets)
                    }
                }
            }

            val config1 = it.snippetConfig
            // A bottom separator needs a separator type. Without one, nothing is added, even if
            // there is a border.
            config1?.bottomSeparator?.takeIf { separator -> separator.snippetConfigSeparatorType != null }?.run {
                val border = config1.border
                // config1 cannot be null at this point. The check only restates it.
                if (config1 != null && border != null) {
                    addSeparatorWithDefaultBorder(itemList, config1.bottomSeparator, border)
                } else {
                    addSeparator(itemList, config1.bottomSeparator)
                }
            }
        }
        return itemList
    }

}
