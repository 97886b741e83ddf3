/*
 * Holds the state of a filter bottom sheet and of its show-more page. It builds its own copy of
 * the opening model and, from it, lookups, grid rows per section tab, tab selection and three key
 * sets: keys applied at load, keys applied now and default keys. Taps on items, tabs, back, clear
 * and apply change those sets in place and send row payloads through LiveData events, which
 * shouldUpdateItem applies to matching rows. Actions of type "api_call_on_tap" post the selection
 * through the filter repository, and the answers come back through callbacks. Those callbacks
 * either rebuild the sheet from a new modal or pass actions to the snippet interaction provider,
 * which also takes the snippet callbacks the sheet doesn't handle itself. The key sets must exist
 * before any request body is built; init sets them through computeFilterKeys.
 */
package com.zomato.android.zcommons.v2_filters.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.IBaseCommonSnippetInteractionProvider
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.android.zcommons.filters.utils.FilterDialogProvider
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.MapUtils
import com.zomato.android.zcommons.utils.UpdateTabItemChildDataProvider
import com.zomato.android.zcommons.v2_filters.data.FilterSection
import com.zomato.android.zcommons.v2_filters.data.Header
import com.zomato.android.zcommons.v2_filters.data.HeaderItem
import com.zomato.android.zcommons.v2_filters.data.SectionConfig
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersInitModel
import com.zomato.android.zcommons.v2_filters.data.V2FilterUpdateSectionItemData
import com.zomato.android.zcommons.v2_filters.data.V2FiltersBottomSheetInitModel
import com.zomato.android.zcommons.v2_filters.repo.V2FiltersRepositoryImpl
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.action.APICallMultiActionResponse
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterAppliedStatePayload
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.filters.base.FilterShimmerPayload
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetInteraction
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownCallback
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetInteraction
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.ui.PlayerView
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.zcommons.filters.interfaces.FilterSchedulingListener
import com.zomato.android.zcommons.init.ZCommonsInit
import com.zomato.android.zcommons.search.LocationPostBodyBuilder
import com.zomato.android.zcommons.v2_filters.data.SectionData
import com.zomato.android.zcommons.v2_filters.data.ShowMoreV2FiltersActionData
import com.zomato.android.zcommons.v2_filters.data.UpdateDynamicFiltersActionData
import com.zomato.android.zcommons.v2_filters.helper.FilterHeaderType
import com.zomato.android.zcommons.v2_filters.helper.buildAllSectionItems
import com.zomato.android.zcommons.v2_filters.helper.buildSectionItems
import com.zomato.android.zcommons.v2_filters.helper.buildGridItems
import com.zomato.android.zcommons.v2_filters.helper.buildSectionHeaderItems
import com.zomato.android.zcommons.v2_filters.helper.FilterSectionHelper
import com.zomato.commons.helpers.ListHelper
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.ResponseCallback
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.filters.base.UpdateFilterStateApiPayload
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.snippets.KeyboardFooterPayload
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.video.VideoPlaybackMarker
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.data.tooltipsnippet.type4.TooltipSnippetType4Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.calculation.ZCalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.ZCatalogueRecommendationSnippetType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type6.FilterDataType6Payloads
import com.zomato.ui.lib.organisms.snippets.filters.type6.PillData
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.TagLayoutDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type28.V2ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.ZV3ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.ZV3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3Type34BottomContainerItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ZV3VideoTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.ZV3ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.ZV3ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type8.ZV4ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type7.V4ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.V4ImageTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type18.ZInfoRailType18Data
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import com.zomato.ui.lib.organisms.snippets.instructions.v4.InstructionsV4Data
import com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia.MediaHeaderWithUIConfigData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.ZMultilineTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.ZOrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2BottomContainer
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.genericPill.GenericPillData
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Tag
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.data.PromoCardData
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.ZRadioButton9Data
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.video.ZV2ResCardVideoData11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video.ZV2ResCardVideoData14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.video.ZV2ResCardVideoData15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.ZV2ResCardDataType18
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardVideoData3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetItemDataType8
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.ZTextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.ZTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.ticker.type2.ZTickerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type1.TicketSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.ticket.type2.TicketSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.ToolTipUtils
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import com.zomato.ui.lib.utils.rv.viewrenderer.TextViewPayloads
import java.lang.ref.WeakReference
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.Pair

/**
 * A ViewModel that is also the sheet's snippet, tab and media-player listener.
 * IBaseCommonSnippetInteractionProvider methods that aren't overridden go to
 * snippetInteractionProvider through the by clause. The Player.Listener and
 * ControllerVisibilityListener callbacks overridden here are empty, so playback changes nothing in
 * this class. The constructor's initModel isn't used as state directly: init copies it and works
 * only on the copy held in v2FiltersInitModelLD.
 */
open class V2FiltersBottomSheetViewModelImpl(
    initModel: V2FiltersBottomSheetInitModel? = null,
    snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    filterDialogProvider: FilterDialogProvider?,
    filterRepo: V2FiltersRepositoryImpl
) : ViewModel(), V2FiltersBottomSheetViewModel, IBaseCommonSnippetInteractionProvider by snippetInteractionProvider, TabSnippetInteraction,
    BaseTabSnippetInteraction, Player.Listener, PlayerView.ControllerVisibilityListener {

    companion object {}

    private val initModel = initModel
    private val snippetInteractionProvider = snippetInteractionProvider
    private val filterDialogProvider = filterDialogProvider
    private val filterRepo = filterRepo

    /**
     * Holds the sheet's copy of the opening model or, after an update_dynamic_filters or
     * refresh_dynamic_filters answer, the model rebuilt from the matching modal. The builders
     * below read sections, header and button texts from here, so it has to be set before the
     * derived maps are built.
     */
    override val v2FiltersInitModelLD = MutableLiveData<V2FiltersBottomSheetInitModel?>()
    val headerLD = MutableLiveData<Header?>()
    /**
     * Receives the one shared overlayData object each time its overlayType or content changes; see
     * updateOverlay and onPageRefreshFailure.
     */
    override val overlayLD = MutableLiveData<NitroOverlayData?>()
    /**
     * Rows of the main sheet, replaced whole by setFilterSectionList from a list of sections.
     */
    val filterSectionListLD = MutableLiveData<List<UniversalRvData>?>()
    /**
     * Tab child updates for the main sheet. A tab tap sends a row list with start 0 and the stored
     * tab position; an unselect sends a null list with a count.
     */
    val universalListUpdateEvent = MutableLiveData<UpdateTabItemChildDataProvider?>()
    /**
     * Tab section events set by onTabSnippetItemUnSelected and onTabSnippetItemClicked. They carry
     * the section id, the tapped position where there is one, and the section config's maxItems;
     * resetShowMore sets both back to null.
     */
    val baseTabSectionUnSelectedLD = MutableLiveData<BaseTabSectionData?>()
    val baseTabSectionSelectedLD = MutableLiveData<BaseTabSectionData?>()

    /**
     * Row payloads for the main list: applied state, shimmer-free button enabling and similar.
     * Each is one of the kinds shouldUpdateItem knows how to apply to a row.
     */
    val updateItemEvent = MutableLiveData<Any>()

    val updateSectionItemsEvent = MutableLiveData<V2FilterUpdateSectionItemData>()

    /**
     * One-shot messages: the generic error text after a failed item call, or the toast text
     * carried by a rebuilt model.
     */
    val showToastLD = SingleLiveEvent<String?>()
    /**
     * Per section id, then per tab index, the grid rows built for the ids that tab lists.
     * initTabSectionToFilterMap builds it once per model. updateAppliedState edits the applied
     * flags of the cached rows in place, so a tab shown again later carries the current state.
     */
    val tabSectionToFilterMapLD = MutableLiveData<HashMap<String?, HashMap<Int, List<UniversalRvData>>>>()
    /**
     * Same shape as tabSectionToFilterMapLD, for the show-more page. onActionItemClicked replaces
     * the whole map each time a page opens, so it only holds the section opened last.
     */
    val showMoreTabSectionToFilterMapLD = MutableLiveData<HashMap<String?, HashMap<Int, List<UniversalRvData>>>>()

    /**
     * Per section id: the index of the selected tab (-1 when none is marked) and that section's
     * header items. Tab taps rewrite the pair and set the same map again so observers are
     * notified. initTabSelectionMap replaces the map, which drops entries that
     * setupShowMoreSection added.
     */
    val tabSelectionMapLD = MutableLiveData<HashMap<String?, Pair<Int, List<HeaderItem>>>>()
    /**
     * Request filters keyed by the provider's filter key, each holding a set of post keys. The
     * entry starts with the keys the provider reports as applied; updatePostFiltersMap rewrites it
     * from appliedKeysLD before a page fetch or a model rebuild.
     */
    override val postFiltersMap = MutableLiveData<HashMap<String, Any>>()
    /**
     * Lookups rebuilt by updateFilterLookups: filter id to item, and post key to filter id.
     * onClearClicked chains them to turn post keys back into FilterItem objects.
     */
    val filterIdToFilterItem = MutableLiveData<HashMap<String, FilterObject.FilterItem>>()
    val postKeyToId = MutableLiveData<HashMap<String, String>>()

    /**
     * Key sets read from the model by computeFilterKeys. initialKeysLD holds the keys applied at
     * load, appliedKeysLD the current selection (taps add and remove keys in place) and
     * defaultKeysLD the keys of items marked isDefaultApplied. hasFilterSelectionChanged and
     * hasAppliedChangesFromDefault compare them.
     */
    val initialKeysLD = MutableLiveData<LinkedHashSet<String>>()
    override val appliedKeysLD = MutableLiveData<LinkedHashSet<String>>()
    val defaultKeysLD = MutableLiveData<LinkedHashSet<String>>()

    /**
     * Current header and footer state. setHeaderAndFooterState is the only writer here, and it
     * saves the apply text in force into previousStateLD first.
     */
    override val updateHeaderAndFooterStateLD = MutableLiveData<UpdateHeaderAndFooterState?>()
    /**
     * The apply-button text in force before the last header and footer update. Failure paths read
     * it to restore the text after a call's waiting state blanked it.
     */
    override val previousStateLD = MutableLiveData<PreviousState?>()

    /**
     * Opens the show-more page with the init model built in onActionItemClicked; resetShowMore
     * sets it back to null.
     */
    val openShowMoreV2FiltersLD = MutableLiveData<ShowMoreV2FiltersInitModel?>()
    val showMoreV2FiltersListLD = MutableLiveData<List<UniversalRvData>?>()
    val showMoreUniversalListUpdateEvent = MutableLiveData<UpdateTabItemChildDataProvider?>()
    /**
     * Shimmer payloads, sent when an item or back-button call starts and when it ends.
     */
    val updateShimmerItemEvent = MutableLiveData<FilterShimmerPayload?>()

    /**
     * setScrollPosition stores the last reported position here. After a model rebuild the value is
     * copied to moveToScrollPosition.
     */
    val scrollPosition = MutableLiveData<Int>()
    val moveToScrollPosition = MutableLiveData<Int>()

    /**
     * interactedSectionId names the section of the latest item interaction, and its id goes into
     * the shimmer payload when a call starts. activeShowMoreSectionId names the open show-more
     * section: it is set when the page opens and read by the back button.
     */
    val interactedSectionId = MutableLiveData<String>()
    val activeShowMoreSectionId = MutableLiveData<String>()

    /**
     * Applied-state payloads for the show-more list, sent by updateAppliedState alongside
     * updateItemEvent.
     */
    val updateShowMoreItemEvent = MutableLiveData<Any>()

    private val sectionItemsMap = HashMap<String?, List<UniversalRvData>>()

    /**
     * One object reused for every overlay emission. updateOverlay and onPageRefreshFailure change
     * its fields and set it on overlayLD again, so every emission shares the same object.
     */
    private val overlayData = NitroOverlayData()

    /**
     * Runs each success action of an API answer. A null answer, or one whose status isn't exactly
     * "success", runs nothing. Dynamic filter actions rebuild this sheet; other actions go to the
     * provider (see handleActionItemData).
     */
    private fun handleSuccessApiCallAction(response: APICallMultiActionResponse?) {
        response?.takeIf { it.status == "success" }?.successActionList?.forEach { actionItemData ->
            handleActionItemData(actionItemData)
        }
    }

    /**
     * Restores the sheet after the show-more back call fails. The header flag comes from the
     * default comparison and the reset flag from the change check, both on the current key sets.
     * The footer returns with the apply text saved before the call blanked it. Then shimmer is
     * switched off on the filter rows (null sets, false) and the bottom button is enabled again.
     */
    private fun onBackPressApiCallFailure() {
        val showHeader = shouldShowHeader()
        val showResetButton = hasFilterSelectionChanged()
        val applyButtonText = previousStateLD.value?.applyButtonText
            ?: ResourceUtils.getString(R.string.apply)
        val headerData = updateHeaderAndFooterStateLD.value?.header
        setHeaderAndFooterState(
            showHeader,
            showResetButton,
            true,
            applyButtonText,
            headerData,
            updateHeaderAndFooterStateLD.value?.sectionHeader,
            false
        )
        updateShimmerStatus(null, null, false)
        updateBottomButtonState(true)
    }

    /**
     * Does the same as handleSuccessApiCallAction. Unlike the item callback, this path doesn't
     * itself clear shimmer or enable the button.
     */
    private fun onBackPressApiCallSuccess(response: APICallMultiActionResponse?) {
        response?.takeIf { it.status == "success" }?.successActionList?.forEach { actionItemData ->
            handleActionItemData(actionItemData)
        }
    }

    /**
     * Shows the error overlay after a page fetch fails. overlayType is set to 1 on the shared
     * object, together with a no-content view whose type follows connectivity. Header and footer
     * stay hidden, with the model's button text or the apply string.
     */
    private fun onPageRefreshFailure() {
        val overlayData = overlayData
        overlayData.overlayType = 1
        val noContentViewData = NoContentViewData()
        // activeNetworkInfo is null when no network is active, which is treated the same as a
        // network that isn't connected.
        val connectivityManager =
            CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // 0 when there is no connection, 1 otherwise
        noContentViewData.type = if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) 0 else 1
        overlayData.noContentViewData = noContentViewData
        // this.overlayData is the same object as the local above, so this emits the instance just
        // changed.
        overlayLD.value = this.overlayData

        val text = v2FiltersInitModelLD.value?.actionButtonData?.text
            ?: ResourceUtils.getString(R.string.apply)
        setHeaderAndFooterState(false, false, false, text, null, null, false)
    }

    /**
     * updateOverlay(false) sets overlayType to 0 before the actions run. An answer that isn't a
     * success still clears the overlay, and header and footer stay as fetchPageData hid them.
     */
    private fun onPageRefreshSuccess(response: APICallMultiActionResponse?) {
        setOverlayLoading(false)
        response?.takeIf { it.status == "success" }?.successActionList?.forEach { actionItemData ->
            handleActionItemData(actionItemData)
        }
    }

    /**
     * Sent through updateItemEvent; shouldUpdateItem applies it only to ZButtonItemRendererData
     * rows.
     */
    private fun updateBottomButtonState(isEnabled: Boolean) {
        updateItemEvent.value = ZButtonItemVR.ButtonChangePayload(enabled = isEnabled)
    }

    /**
     * Puts one shimmer payload on updateShimmerItemEvent; a null set means the payload names no
     * sections on that side.
     */
    private fun updateShimmerStatus(itemIds: HashSet<String>?, sectionIds: HashSet<String>?, showShimmer: Boolean?) {
        updateShimmerItemEvent.value = FilterShimmerPayload(itemIds, sectionIds, showShimmer)
    }

    /**
     * Rebuilds the id and post-key lookups from the items of every section and replaces both
     * LiveData values. With duplicate ids or keys the later item wins. Null or empty sections give
     * empty maps, not null ones. Example: an item with id f1 and key k1 gives filterIdToItem[f1] =
     * item and postKeyToId[k1] = f1.
     */
    fun updateFilterLookups(sections: List<FilterSection>?) {
        val filterIdToItem = HashMap<String, FilterObject.FilterItem>()
        val postKeyToIdMap = HashMap<String, String>()

        sections
            ?.takeIf { !CollectionHelper.isEmpty(it) }
            ?.forEach { section ->
                section.sectionData?.filterItemList?.forEach { item ->
                    // Items without an id (or a post key) can't be looked up, so they're left out.
                    val id = item.id ?: return@forEach
                    filterIdToItem[id] = item
                    // An item with an id but no key still goes into filterIdToItem.
                    item.key?.let { postKeyToIdMap[it] = id }
                }
            }

        filterIdToFilterItem.value = filterIdToItem
        postKeyToId.value = postKeyToIdMap
    }

    /**
     * Writes the item's applied flag into every cached tab row that has the same id, in both the
     * main and show-more caches, so a tab shown again later matches. Then it sends the same
     * applied-state payload to both lists. Rows that aren't BaseFilterItem fall out at the safe
     * cast. The item is read as it is now, so handleFailureApiCallAction flips the flag before
     * calling this.
     */
    fun updateAppliedState(item: BaseFilterItem?) {
        val filterId = item?.id
        val isNowApplied = item?.isApplied

        tabSectionToFilterMapLD.value?.values?.forEach { tabMap ->
            tabMap.values.forEach { itemList ->
                itemList?.forEach { listItem ->
                    val filterItem = listItem as? BaseFilterItem
                    if (filterItem?.id == filterId) {
                        filterItem?.isApplied = isNowApplied
                    }
                }
            }
        }

        showMoreTabSectionToFilterMapLD.value?.values?.forEach { tabMap ->
            tabMap.values.forEach { itemList ->
                itemList?.forEach { listItem ->
                    val filterItem = listItem as? BaseFilterItem
                    if (filterItem?.id == filterId) {
                        filterItem?.isApplied = isNowApplied
                    }
                }
            }
        }

        // shouldUpdateItem matches the payload's id against BaseFilterItem rows, or against one of
        // the PillData ids inside a FilterDataType6 row.
        updateItemEvent.value = BaseFilterAppliedStatePayload(item?.id, item?.isApplied)
        updateShowMoreItemEvent.value = BaseFilterAppliedStatePayload(item?.id, item?.isApplied)
    }

    /**
     * Publishes a new header and footer state after saving the apply text in force into
     * previousStateLD. With no saved state (the first call, or right after applyFilterSelection)
     * that text is the model's button text or the apply string. Otherwise it is the current
     * state's text unless empty, then the same fallbacks. Example: the current text is T and
     * handleStartedApiCallAction passes "", so T is saved. The failure path later passes T back,
     * and the saved text becomes the model's, since "" is skipped.
     */
    fun setHeaderAndFooterState(
        showHeader: Boolean,
        showResetButton: Boolean,
        showFooter: Boolean,
        applyButtonText: String?,
        headerData: Header?,
        sectionHeaderData: Header?,
        hideFooterDuringShimmer: Boolean
    ) {
        if (previousStateLD.value == null) {
            val text = v2FiltersInitModelLD.value?.actionButtonData?.text
                ?: ResourceUtils.getString(R.string.apply)
            previousStateLD.value = PreviousState(text)
        } else {
            val text = updateHeaderAndFooterStateLD.value?.applyButtonText
                ?.takeIf { it.isNotEmpty() }
                ?: (v2FiltersInitModelLD.value?.actionButtonData?.text)
                ?: ResourceUtils.getString(R.string.apply)
            previousStateLD.value = PreviousState(text)
        }

        updateHeaderAndFooterStateLD.value = UpdateHeaderAndFooterState(
            showHeader,
            showResetButton,
            showFooter,
            applyButtonText,
            headerData,
            sectionHeaderData,
            hideFooterDuringShimmer
        )
    }

    /**
     * Marks each header item of the config selected only when its index equals the tab's stored
     * position. With no entry, or -1, every item ends up unselected. It reads tabSelectionMapLD
     * but doesn't change it.
     */
    fun updateTabSelection(tabId: String?, sectionConfig: SectionConfig?) {
        val mainSelectedPosition = tabSelectionMapLD.value?.get(tabId)?.first

        sectionConfig?.headerItems?.forEachIndexed { index, headerItem ->
            headerItem.selected = (index == mainSelectedPosition)
        }
    }

    /**
     * This and the other one-line overrides below hand the call and its result straight to
     * snippetInteractionProvider, the same target the class's by clause would use.
     */
    override fun OnImageTextSnippet13RightIconClicked(data: ActionItemData?) =
        snippetInteractionProvider.OnImageTextSnippet13RightIconClicked(data)

    override fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13) =
        snippetInteractionProvider.OnImageTextSnippetClicked13(data)

    /**
     * Adds the key to the live applied set in place. Null or empty keys are ignored, and nothing
     * happens before computeFilterKeys has set the set. No LiveData event fires, since the set
     * changes without setValue.
     */
    fun addToAppliedKeys(key: String?) {
        key?.takeIf { it.isNotEmpty() }?.let { appliedKeysLD.value?.add(it) }
    }

    override fun blockRefresh(isBlocked: Boolean) = snippetInteractionProvider.blockRefresh(isBlocked)

    override fun cancelFetchOptionsData(data: ApiCallActionData?) = snippetInteractionProvider.cancelFetchOptionsData(data)

    override fun changeZInputType4BottomButtonState(searching: Boolean) {
        snippetInteractionProvider.changeZInputType4BottomButtonState(searching)
    }

    override fun checkCrystalOfferCollisions(crystalOfferSnippetData: CrystalOfferSnippetData?) =
        snippetInteractionProvider.checkCrystalOfferCollisions(crystalOfferSnippetData)

    /**
     * Builds the body for an item or back-button call: the common params, plus the filter key
     * mapped to the set to send. That set is the earlier post filters minus every key this sheet
     * knows (initial or applied), plus the applied keys. Keys applied elsewhere on the page
     * therefore survive, while keys the sheet started with and the user removed drop out. Example:
     * earlier {a, b, x}, initial {a, b}, applied {a, c} give {x}, then {x, a, c}. Both key sets
     * must be non-null, or the !! below throws.
     */
    fun createRequestBodyMap(requestBodyMap: HashMap<String, Any>, data: ApiCallActionData?): HashMap<String, Any> {
        addCommonRequestParams(requestBodyMap, data)

        val filtersMap = HashMap<String, LinkedHashSet<String>>()

        // Without a dialog provider the key is an empty string, the same fallback that
        // initPostFiltersMap and updatePostFiltersMap use, so reads and writes meet in one entry.
        val postKeyId = filterDialogProvider?.getFilterKey() ?: ""

        // Only the String entries of a stored Set are kept; a missing value or one that isn't a
        // Set gives an empty start.
        val previousFilterKeys = (postFiltersMap.value?.get(postKeyId) as? Set<*>)
            ?.mapNotNull { it as? String }
            ?.toCollection(LinkedHashSet())
            ?: LinkedHashSet()

        val changedKeys = LinkedHashSet<String>()

        val initialKeysSet = LinkedHashSet(initialKeysLD.value!!)
        val appliedKeysSet = LinkedHashSet(appliedKeysLD.value!!)

        val currentActivePopulationKeys = initialKeysSet.union(appliedKeysSet)

        // The sent set keeps insertion order: surviving earlier keys first, then the applied keys
        // in their own order.
        changedKeys.addAll(previousFilterKeys)
        changedKeys.removeAll(currentActivePopulationKeys)
        changedKeys.addAll(appliedKeysSet)

        filtersMap[postKeyId] = changedKeys

        MapUtils.putAll(requestBodyMap, filtersMap)

        return requestBodyMap
    }

    override fun fetchOptionsData(data: DropdownCallback?, text: ZDropdownLayoutData?, key: String?) =
        snippetInteractionProvider.fetchOptionsData(data, text, key)

    /**
     * Refetches the whole sheet for a button whose action is "api_call_on_tap". The body gets the
     * common params and postFiltersMap, which updatePostFiltersMap first rewrites from the applied
     * keys. The loading overlay then shows with header and footer hidden until
     * FilterRequestCallback answers. Other action types go to the provider's handle. A null button
     * or action, or data that isn't ApiCallActionData, does nothing. onClearClicked calls this
     * right after emptying the key sets, so its refetch sends an empty set under the filter key.
     */
    fun fetchPageData(actionData: ButtonData?) {
        if (actionData?.clickAction == null)
            return

        if (actionData.clickAction?.actionType == "api_call_on_tap") {
            (actionData.clickAction?.actionData as? ApiCallActionData)?.let { data ->
                val requestBodyMap = HashMap<String, Any>()

                addCommonRequestParams(requestBodyMap, data)
                updatePostFiltersMap()
                MapUtils.putAll(requestBodyMap, postFiltersMap.value)

                setOverlayLoading(true)
                val text = v2FiltersInitModelLD.value?.actionButtonData?.text
                    ?: ResourceUtils.getString(R.string.apply)
                setHeaderAndFooterState(false, false, false, text, null, null, false)

                filterRepo.fetchFilters(data.url, requestBodyMap, FilterRequestCallback(this))
            }
        } else {
            snippetInteractionProvider.handle(actionData.clickAction)
        }
    }

    override fun fireAction(actionItemData: ActionItemData?, tracking: BaseTrackingData?) =
        snippetInteractionProvider.fireAction(actionItemData, tracking)


    /**
     * Being open, this can be overridden by a subclass. onClearClicked both fetches with this
     * button and tracks it.
     */
    open val clearButtonActionData: ButtonData?
        get() =
            v2FiltersInitModelLD.value?.secondaryActionButtonData

    // Callback for the API call fired when a filter item with an "api_call_on_tap" action is tapped
    internal fun getDynamicDishFiltersApiCallBackOnFilterItemClick(
        baseFilterItemData: BaseFilterItem?,
    ): ResponseCallback<APICallMultiActionResponse> =
        object : ResponseCallback<APICallMultiActionResponse> {
            // On success the answer's actions run first, and they may rebuild the whole sheet.
            // Only after that is shimmer cleared and the bottom button enabled.
            override fun onSuccess(response: APICallMultiActionResponse) {
                handleSuccessApiCallAction(response)
                updateShimmerStatus(null, null, false)
                updateBottomButtonState(true)
            }

            // On failure the tapped item's key and flag are reverted and a toast shows; then
            // shimmer and the button are restored as on success.
            override fun onFailure(error: Throwable?) {
                handleFailureApiCallAction(baseFilterItemData)
                updateShimmerStatus(null, null, false)
                updateBottomButtonState(true)
            }
        }

    /**
     * Handles a tap on a filter item, reading isApplied as the item's new state. For
     * "api_call_on_tap" it first moves the item's post key into or out of the applied set to
     * match, then builds the body from the updated sets, starts the waiting state and fires the
     * call. The order matters, because createRequestBodyMap reads the sets. Other action types go
     * to the provider's onFilterSnippetItemClicked; a null item or action does nothing.
     */
    open fun handleClickActionOnFilterSnippetItemClicked(item: BaseFilterItem?) {
        if (item != null && item.clickAction != null) {
            if (item.clickAction?.actionType == "api_call_on_tap") {
                (item.clickAction?.actionData as? ApiCallActionData)?.let { apiCallActionData ->
                    val requestBody = hashMapOf<String, Any>()
                    // let returns Unit, which isn't null, so the elvis branch runs only when
                    // isApplied isn't true (false or null).
                    item.takeIf { it.isApplied == true }?.let {
                        addToAppliedKeys(item.postKey)
                    } ?: removeFromAppliedKeys(item.postKey)
                    createRequestBodyMap(
                        requestBody,
                        apiCallActionData,
                    )
                    handleStartedApiCallAction()
                    filterRepo.fetchFilters(
                        apiCallActionData.url,
                        requestBody,
                        getDynamicDishFiltersApiCallBackOnFilterItemClick(item),
                    )
                }
            } else {
                snippetInteractionProvider.onFilterSnippetItemClicked(item)
            }
        }
    }

    // Reverts the applied state of the tapped item after a failed API call
    fun handleFailureApiCallAction(
        baseFilterItemData: BaseFilterItem?,
        showToast: Boolean? = true,
    ) {
        // A null showToast shows the toast as well; only false suppresses it. Nothing shows if the
        // string lookup returns null.
        if (showToast != false) {
            ResourceUtils.getString(R.string.something_went_wrong_generic)?.let {
                showToastLD.value = it
            }
        }
        // Undoes the tap. An item that is applied now had its key added by the tap, so the key is
        // removed, and the other way round; then the flag is flipped. Example: a tap turned item k
        // on, so isApplied is true and k is in the applied set; after the failure k is gone and
        // isApplied is false. A null isApplied takes the else branch (the key is added) and stays
        // null.
        if (baseFilterItemData?.isApplied == true) {
            removeFromAppliedKeys(baseFilterItemData.postKey)
        } else {
            addToAppliedKeys(baseFilterItemData?.postKey)
        }
        baseFilterItemData?.apply {
            isApplied = isApplied?.not()
        }
        // Pushes the reverted flag into the cached tab rows and both lists. Then header and footer
        // are redrawn from the key sets with the apply text saved before the call blanked it.
        updateFilterItem(baseFilterItemData)
        updateHeaderAndFooter(
            hasAppliedChangesFromDefault(),
            hasFilterSelectionChanged(),
            true,
            previousStateLD.value?.applyButtonText
                ?: ResourceUtils.getString(R.string.apply),
            updateHeaderAndFooterStateLD.value?.header,
            updateHeaderAndFooterStateLD.value?.sectionHeader,
            false,
        )
    }

    /**
     * Returns the first section whose id equals the given one; a null id matches a section whose
     * id is null.
     */
    fun getSectionFromSectionId(sectionId: String?) : FilterSection? {
        return v2FiltersInitModelLD.value
            ?.filterSections?.firstOrNull { it.id == sectionId }
    }

    /**
     * Returns the header items stored for the tab in tabSelectionMapLD, or null when the tab has
     * no entry.
     */
    fun getTabItemList(tabId: String?): List<HeaderItem>? {
       val data =  tabSelectionMapLD.value?.get(tabId)
        if(data != null){
          return  data.second
        } else {
            return null
        }
    }

    /**
     * Puts the sheet into its waiting state while an item call runs. The header and reset flags
     * come from the key sets, the footer flag is false, the apply text is blanked (previousStateLD
     * keeps the old text) and the last flag is true. Shimmer goes out with the interacted
     * section's id, or an empty set when none was set, and the bottom button is disabled until the
     * callback enables it.
     */
    fun handleStartedApiCallAction() {
        val appliedChangesFromDefault = hasAppliedChangesFromDefault()
        val filterSelectionChanged = hasFilterSelectionChanged()
        updateHeaderAndFooter(
            showApplyButton = appliedChangesFromDefault,
            showClearButton = filterSelectionChanged,
            showBackButton = false,
            title = "",
            header = updateHeaderAndFooterStateLD.value?.header,
            sectionHeader = updateHeaderAndFooterStateLD.value?.sectionHeader,
            shimmerOnLeftTab = true
        )
        val shimmerSectionList = listOfNotNull(getInteractedSectionIdValue()).toHashSet()
        updateShimmerItemEvent.value =
            FilterShimmerPayload(shimmerSectionList, null, true)
        updateItemEvent.value = ZButtonItemVR.ButtonChangePayload(enabled = false)
    }

    /**
     * True when the current selection differs from the one loaded: either the sizes differ, or an
     * initial key is missing from the applied set. Both are sets, so equal sizes and no missing
     * key mean equal sets. Example: initial {a, b}, applied {a, c}: the sizes match but b is
     * missing, so true. A null set counts as empty.
     */
    override fun hasFilterSelectionChanged(): Boolean {
        val diff = appliedKeysLD.value?.size != initialKeysLD.value?.size || initialKeysLD.value
            .orEmpty()
            .subtract(appliedKeysLD.value.orEmpty().toList()).isNotEmpty()
        return diff
    }
    /**
     * Opens the show-more page for a "show_more_v2_filters" action; other actions go to the
     * provider. The page's header, background and config come from the section's own bottom-button
     * action; only the id is taken from the tapped action. The page's tab selection is registered
     * first through setupShowMoreSection, even when no section matches. Without a matching section
     * nothing else happens.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, updateItem: Boolean) {
        if (actionItemData.actionType == "show_more_v2_filters") {
            (actionItemData.actionData as? ShowMoreV2FiltersActionData)?.also { actionData ->
                val section = getSectionFromSectionId(actionData.id)
                val showMoreButtonActionData = section?.sectionData?.bottomButton?.clickAction?.actionData
                val showMoreV2FiltersActionData = showMoreButtonActionData as? ShowMoreV2FiltersActionData
                setupShowMoreSection(actionData.id, showMoreV2FiltersActionData?.config)
                section?.also {
                    val showMoreInitModel = ShowMoreV2FiltersInitModel(
                        id = actionData.id,
                        header = showMoreV2FiltersActionData?.header,
                        bgColor = showMoreV2FiltersActionData?.bgColor,
                        filterItemList = section.sectionData?.filterItemList,
                        showMoreFilterSectionData = section.sectionData,
                        config = showMoreV2FiltersActionData?.config,
                    )

                    val sectionToFiltersListMap: HashMap<String?, HashMap<Int, List<UniversalRvData>>> = HashMap()
                    // Rows are built only when the section has at least one filter item; an empty
                    // or null item list leaves the map empty.
                    showMoreInitModel.filterItemList.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.forEach { _ ->
                        val sectionId = showMoreInitModel.id
                        showMoreInitModel.config?.also { sectionConfig ->
                            val showMoreFilterSectionData = showMoreInitModel.showMoreFilterSectionData

                            // Build UI for all filters.
                            sectionConfig.headerItems.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.forEachIndexed { index, headerItem ->
                                val filtersList: ArrayList<FilterObject.FilterItem?> = arrayListOf()
                                // Each listed id maps to the first item with that id, or to null
                                // when none matches.
                                headerItem.filterIds.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.forEach { filterId ->
                                    filtersList.add(showMoreFilterSectionData?.filterItemList?.find { it.id == filterId })
                                }
                                val uiList = buildGridItems(
                                    sectionId,
                                    sectionConfig,
                                    showMoreFilterSectionData,
                                    filtersList,
                                ).filterIsInstance<UniversalRvData>()
                                // A header that listed ids is stored even if every lookup came
                                // back null, since the nulls still count as entries.
                                filtersList.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.also {
                                    if (sectionToFiltersListMap[sectionId] == null) {
                                        sectionToFiltersListMap[sectionId] = HashMap()
                                    }

                                    sectionToFiltersListMap[sectionId]?.put(index, uiList)
                                }
                            }
                        }
                    }
                    // Replaces the whole show-more map, so rows of a previously opened show-more
                    // section are dropped.
                    showMoreTabSectionToFilterMapLD.value = sectionToFiltersListMap
                    openShowMoreV2FiltersLD.value = showMoreInitModel
                    activeShowMoreSectionId.value = actionData.id
                }
            }
        } else {
            snippetInteractionProvider.onActionItemClicked(actionItemData, updateItem)
        }
    }

    /**
     * Reports the selection to the dialog provider. The applied set goes as it stands, and the
     * removed keys are those loaded as applied that are no longer in it. Example: initial {a, b},
     * applied {b, c} give appliedKeys {b, c} and removedKeys {a}. The modal map is always empty
     * here, and the action button is tracked after the report.
     */
    override fun onApplyClicked() {
        val prevSelectedFiltersSet = LinkedHashSet(initialKeysLD.value)
        val newSelectedFiltersSet = LinkedHashSet(appliedKeysLD.value)
        val changedFiltersSet = prevSelectedFiltersSet.subtract(newSelectedFiltersSet)
        // At runtime subtract returns a LinkedHashSet, which this cast relies on.
        @Suppress("UNCHECKED_CAST")
        val changedFilters: LinkedHashSet<String?>? = changedFiltersSet as LinkedHashSet<String?>?

        filterDialogProvider?.onFiltersAppliedFromDialog(
            appliedKeys = newSelectedFiltersSet,
            removedKeys = changedFilters.orEmpty().filterNotNull().toSet(),
            modalMap = hashMapOf(),
            params = v2FiltersInitModelLD.value?.commonFilterModalParams,
        )

        trackOnButtonClicked(v2FiltersInitModelLD.value?.actionButtonData)
    }

    /**
     * The Player.Listener callbacks here and further down are empty: playback events change
     * nothing in this view model.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    /**
     * Handles the back button of the open show-more page, taken from that section's data. Tracking
     * runs first, even when the button or its action is null, and then a null button or action
     * ends the call. An "api_call_on_tap" action posts the current selection through
     * createRequestBodyMap. While BackButtonCallback is pending, the footer is hidden, the apply
     * text blanked and the header data cleared. Other actions go to the provider.
     */
    override fun onBackButtonClicked() {
        val getSectionInitModel = getSectionFromSectionId(getActiveShowMoreSectionIdValue())
        val button = getSectionInitModel?.sectionData?.backButton
        trackOnButtonClicked(button)
        if (button == null || button.clickAction == null) {
            return
        }
        if (button.clickAction?.actionType == "api_call_on_tap") {
            (button.clickAction?.actionData as? ApiCallActionData)?.also { data ->
                val requestBody: HashMap<String, Any> = HashMap()
                createRequestBodyMap(requestBodyMap = requestBody, data = data)
                updateHeaderAndFooter(
                    showApplyButton = hasAppliedChangesFromDefault(),
                    showClearButton = hasFilterSelectionChanged(),
                    showBackButton = false,
                    title = "",
                    header = null,
                    sectionHeader = null,
                    shimmerOnLeftTab = true,
                )
                // Two payloads in a row: the first switches shimmer off on the filter rows, and
                // the second switches it on with the active show-more section's id in its first
                // set. setValue dispatches each at once to active observers, so they see both.
                updateShimmerItemEvent.value =
                    FilterShimmerPayload(null, null, false)
                updateShimmerItemEvent.value =
                    FilterShimmerPayload(null, listOfNotNull(getActiveShowMoreSectionIdValue()).toHashSet(), true)
                updateItemEvent.value = ZButtonItemVR.ButtonChangePayload(enabled = false)
                filterRepo.fetchFilters(data.url, requestBody, responseCallback = BackButtonCallback(this))
            }
        } else {
            snippetInteractionProvider.handle(button.clickAction)
        }
    }

    /**
     * Shows the child rows of a tab tapped in a main-sheet tab section. index is the tapped tab.
     * tabIndex, the position stored in tabSelectionMapLD, travels with the event and chooses the
     * closing item. Without itemCount the cached rows go out unchanged. With itemCount they are
     * cut or padded to whole grid rows and closed by a bottom button or an empty spacer. Nothing
     * is sent when index or the stored entry is missing, when index is out of range, or, with
     * itemCount, when spanCount is missing.
     */
    override fun onBaseTabSnippetItemClicked(
        tabId: String,
        index: Int?,
        itemCount: Int?,
        spanCount: Int?
    ) {
        if (index == null) return

        val tabItemList = getTabItemList(tabId)
        val tabSelectionState = tabSelectionMapLD.value?.get(tabId)
        val tabIndex = tabSelectionState?.first ?: return

        if (tabItemList == null || CollectionHelper.isEmptyOrNull(tabItemList) || !tabItemList.indices.contains(index)) {
            return
        }

        val tab = CollectionHelper.getItemAt(index, tabItemList)
        // The number of filter ids the tapped tab lists, or 0 when it lists none.
        val filterIdsCount = tab?.filterIds?.size ?: 0

        if (itemCount != null) {
            val fetchedCount = itemCount
            val updatedList = mutableListOf<UniversalRvData>()
            val viewedAllList = tabSectionToFilterMapLD.value?.get(tabId)?.get(index)
            val section = v2FiltersInitModelLD.value?.filterSections?.find { it.id == tabId }
            // Appends paddingSize filler cells built from the section's config and data. It is
            // defined before the spanCount check but only called after it.
            fun populatePaddedList(paddingSize: Int) {
                FilterSectionHelper
                    .createPaddingItems(section?.config, section?.sectionData, paddingSize)
                    .let { filterList ->
                        filterList.forEach {
                            updatedList.add(it)
                        }
                    }
            }
            if (spanCount == null) {
                return
            }
            // With more ids than the visible count, only the first itemCount cached rows go out
            // and the last grid row is padded. Example: 10 ids, itemCount 5, spanCount 3: 5 rows
            // are taken, 5 % 3 = 2, so one filler makes 6 cells. A spanCount of 0 throws
            // ArithmeticException on the modulo.
            if (filterIdsCount > fetchedCount) {
                // Only part of the items is shown: take that many and pad the last row:
                viewedAllList
                    ?.take(fetchedCount)
                    ?.forEach {
                        updatedList.add(it)
                    }
                if (fetchedCount % spanCount != 0) {
                    val paddingSpan = spanCount - (fetchedCount % spanCount)
                    populatePaddedList(paddingSpan)
                }
            } else {
                // Perform normal insertion:
                viewedAllList
                    ?.forEach {
                        updatedList.add(it)
                    }
                // The padding here is based on the id count, not on the number of cached rows.
                // Example: 7 ids with spanCount 3: 7 % 3 = 1, so 2 fillers are added.
                if (filterIdsCount % spanCount != 0) {
                    val paddingSpan = spanCount - (filterIdsCount % spanCount)
                    populatePaddedList(paddingSpan)
                }
            }

            // The closing item follows the tab at the stored position, which can differ from the
            // tapped index.
            val newSelectedTab = CollectionHelper.getItemAt(tabIndex, tabItemList)
            if (newSelectedTab?.showBottomButton == true) {
                FilterSectionHelper.createBottomButton(
                    section?.config,
                    section?.sectionData,
                    section
                )?.let { updatedList.add(it) }
            } else {
                // Without a bottom button, an empty snippet closes the list. It has femto spacing,
                // the section background (white 500 when unset) and a corner radius from the
                // config's bottom radius in dp, or the base spacing dimension when no radius is
                // set.
                val spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                val bgColor = section?.sectionData?.bgColor
                    ?: ColorData("white", "500")
                val cornerRadius = if (section?.config?.bottomRadius != null) {
                    ViewUtils2.dpToPxFloat(section.config!!.bottomRadius!!)
                } else {
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
                }

                val emptySnippetData = FilterSectionHelper.createEmptySnippet(
                    spacing,
                    bgColor,
                    cornerRadius
                ).apply {
                    // Tagged with the section id, or with the config id when the section has none.
                    id = section?.id ?: section?.config?.id
                }

                updatedList.add(emptySnippetData)
            }
            universalListUpdateEvent.value = UpdateTabItemChildDataProvider(updatedList, tabId, 0, tabIndex)
        } else {
            // Without itemCount, the cached rows for the tapped index go out uncut; the list is
            // null when none are cached.
            val updatedList = tabSectionToFilterMapLD.value?.get(tabId)?.get(index)
            universalListUpdateEvent.value = UpdateTabItemChildDataProvider(updatedList, tabId, 0, tabIndex)
        }
    }

    /**
     * Tells the list how far to collapse when a tab is unselected, as a count sent with a null row
     * list. With an index, the smaller of the index and the stored tab's id count is rounded up to
     * a multiple of itemCount and sent plus one. Example: 10 ids, index 4, itemCount 3: 4 % 3 = 1
     * gives 6, sent as 7. With 5 ids and index 8: 5 rounds up to 6, sent as 7. Without an index,
     * the stored tab's id count goes out unchanged.
     */
    override fun onBaseTabSnippetItemUnSelected(tabId: String, index: Int?, itemCount: Int?) {
        val tabItemList = getTabItemList(tabId)?.let {
            if (CollectionHelper.isEmptyOrNull(it)) null else it
        } ?: return

        val tabIndex = tabSelectionMapLD.value?.get(tabId)?.first ?: -1

        // Nothing happens when the tab has no stored entry or no selected tab (-1).
        if (tabIndex == -1) return

        val filterIdsCount = CollectionHelper.getItemAt(tabIndex, tabItemList)?.filterIds?.size ?: 0

        if (index != null) {
            // itemCount must also be non-zero, because Int % 0 throws ArithmeticException.
            if (itemCount == null) return
            val offset = if (filterIdsCount > index) {
                if (index % itemCount != 0) index + (itemCount - index % itemCount) else index
            } else {
                if (filterIdsCount % itemCount != 0) {
                    filterIdsCount + itemCount - filterIdsCount % itemCount
                } else {
                    filterIdsCount
                }
            }

            universalListUpdateEvent.value = UpdateTabItemChildDataProvider(null, tabId, offset + 1, null)
        } else {
            universalListUpdateEvent.run {
                value = UpdateTabItemChildDataProvider(null, tabId, filterIdsCount, null)
            }
        }
    }

    /**
     * Clears every filter the sheet touched, then refetches. With shouldResetAllFilters the
     * provider clears everything (null item list). Otherwise the provider gets the FilterItem of
     * each key applied at load or now, found through postKeyToId and then filterIdToFilterItem;
     * unknown keys are skipped. The key sets and postFiltersMap are then emptied in place, which
     * fires no event. fetchPageData posts the empty selection with the clear button's action. The
     * second branch needs both key sets non-null (!!).
     */
    override fun onClearClicked() {
        if (v2FiltersInitModelLD.value?.shouldResetAllFilters == true) {
            filterDialogProvider?.onFilterDialogClearAllClicked(
                null,
                v2FiltersInitModelLD.value?.commonFilterModalParams
            )
        } else {
            val filterItems = ArrayList<FilterObject.FilterItem>()
            val newAppliedSetCopy = LinkedHashSet(initialKeysLD.value!!)

            val oldAppliedSetCopy = LinkedHashSet(appliedKeysLD.value!!)
            // Union of the initial and applied keys, initial first, so each key is looked up only
            // once.
            val set = LinkedHashSet<String>()
            set.addAll(newAppliedSetCopy)
            set.addAll(oldAppliedSetCopy)
            val uniquePostKeys = set
            uniquePostKeys.forEach {
                postKeyToId.value?.get(it)?.run {
                    filterIdToFilterItem.value?.get(this)?.let { filterItem ->
                        filterItems.add(filterItem)
                    }
                }
            }

            filterDialogProvider?.onFilterDialogClearAllClicked(
                filterItems,
                v2FiltersInitModelLD.value?.commonFilterModalParams
            )
        }

        // Emptied only after the provider call, because the item list above is built from these
        // sets.
        initialKeysLD.value?.clear()
        appliedKeysLD.value?.clear()
        postFiltersMap.value?.clear()
        fetchPageData(clearButtonActionData)

        trackOnButtonClicked(clearButtonActionData)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) { }

    override fun onIsPlayingChanged(isPlaying: Boolean) { }

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) { }

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) { }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) { }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) { }

    override fun onMetadata(metadata: Metadata) { }

    override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceAddStepperActionAllowed()
    }

    override fun onMetadataInterfaceStepperIncrementClicked(data: ToggleButtonHolder?): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceStepperIncrementClicked(data)
    }

    override fun onMiddleButtonClicked(data: CrystalSnippetDataType2) {
        return this.snippetInteractionProvider.onMiddleButtonClicked(data)
    }

    override fun onMultiImageClicked(data: ActionItemData?) {
        return this.snippetInteractionProvider.onMultiImageClicked(data)
    }

    override fun onMultiLineTextSnippetType10BottomTagClicked(data: ActionItemData?) {
        return this.snippetInteractionProvider.onMultiLineTextSnippetType10BottomTagClicked(data)
    }

    override fun onMultiLineTextSnippetType10Clicked(type: MultilineTextSnippetDataType10?) {
        return this.snippetInteractionProvider.onMultiLineTextSnippetType10Clicked(type)
    }

    override fun onMultiLineTextSnippetType11Clicked(type: MultilineTextSnippetDataType11?) {
        return this.snippetInteractionProvider.onMultiLineTextSnippetType11Clicked(type)
    }

    override fun onMultiLineTextSnippetType12Clicked(
        type: ZMultilineTextSnippetDataType12?
    ) {
        return this.snippetInteractionProvider.onMultiLineTextSnippetType12Clicked(type)
    }

    override fun onMultilineButtonClicked(
        data: ActionItemData?,
        type: MultilineTextSnippetDataType1?
    ) {
        return this.snippetInteractionProvider.onMultilineButtonClicked(data, type)
    }

    override fun onMultilineTextSnippet1Clicked(type: MultilineTextSnippetDataType1?) {
        return this.snippetInteractionProvider.onMultilineTextSnippet1Clicked(type)
    }

    override fun onMultilineTextSnippetType3ButtonClicked(type: MultilineTextSnippetDataType3?) {
        return this.snippetInteractionProvider.onMultilineTextSnippetType3ButtonClicked(type)
    }

    override fun onMultilineTextSnippetType7Button1Click(type: MultilineTextSnippetDataType7?) {
        return this.snippetInteractionProvider.onMultilineTextSnippetType7Button1Click(type)
    }

    override fun onMultilineTextSnippetType7Button2Click(type: MultilineTextSnippetDataType7?) {
        return this.snippetInteractionProvider.onMultilineTextSnippetType7Button2Click(type)
    }

    override fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?) {
        return this.snippetInteractionProvider.onMultilineTextSnippetType9ButtonClicked(data)
    }

    override fun onMultilineType2BottomContainerButtonClick(data: ButtonData?) {
        return this.snippetInteractionProvider.onMultilineType2BottomContainerButtonClick(data)
    }

    override fun onMultilineType2SnippetClick(type: MultilineTextSnippetDataType2?) {
        return this.snippetInteractionProvider.onMultilineType2SnippetClick(type)
    }

    override fun onMultilineType4ButtonClicked(data: ButtonData?) {
        return this.snippetInteractionProvider.onMultilineType4ButtonClicked(data)
    }

    override fun onMuteButtonClicked(data: VideoPlaybackMarker?, isMuted: Boolean) {
        return this.snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
        return this.snippetInteractionProvider.onNudgeVisible(anchorView, nudgeInfoData)
    }

    override fun onOrderHistoryType1SnippetBottomContainerClicked(data: ActionItemData?) {
        return this.snippetInteractionProvider.onOrderHistoryType1SnippetBottomContainerClicked(
            data
        )
    }

    override fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?) {
        return this.snippetInteractionProvider.onOrderHistoryType1SnippetClicked(data)
    }

    override fun onOrderHistoryType1SnippetRightButtonClicked(data: ActionItemData?) {
        return this.snippetInteractionProvider.onOrderHistoryType1SnippetRightButtonClicked(data)
    }

    override fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {
        return this.snippetInteractionProvider.onOrderHistoryType1SnippetStatusClicked(data)
    }

    override fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data?) {
        return this.snippetInteractionProvider.onOrderHistoryType1SnippetTitleContainerLongPressed(
            data
        )
    }

    override fun onOrderHistoryType2BottomLeftButtonClicked(data: ButtonData?) {
        return this.snippetInteractionProvider.onOrderHistoryType2BottomLeftButtonClicked(data)
    }

    override fun onOrderHistoryType2ButtonClicked(
        type: OrderHistorySnippetType2Data?,
        data: ActionItemData?
    ) {
        return this.snippetInteractionProvider.onOrderHistoryType2ButtonClicked(type, data)
    }

    override fun onOrderHistoryType2HandleCLickAction(data: ActionItemData?) {
        return this.snippetInteractionProvider.onOrderHistoryType2HandleCLickAction(data)
    }

    override fun onOrderHistoryType2RatingChanged(
        type: OrderHistorySnippetType2Data?,
        data: ActionItemData?,
        index: Int
    ) {
        return this.snippetInteractionProvider.onOrderHistoryType2RatingChanged(type, data, index)
    }

    override fun onOrderHistoryType2RightIconClicked(
        type: String?,
        data: ActionItemData?,
        id: View?
    ) {
        return this.snippetInteractionProvider.onOrderHistoryType2RightIconClicked(type, data, id)
    }

    override fun onOrderHistoryType2SnippetBottomContainerClicked(data: OrderHistorySnippetType2BottomContainer?) {
        return this.snippetInteractionProvider.onOrderHistoryType2SnippetBottomContainerClicked(
            data
        )
    }

    override fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?) {
        return this.snippetInteractionProvider.onOrderHistoryType2SnippetClicked(data)
    }

    override fun onOrderHistoryType2SnippetTopContainerClicked(data: OrderHistorySnippetType2Data?) {
        return this.snippetInteractionProvider.onOrderHistoryType2SnippetTopContainerClicked(
            data
        )
    }

    override fun onOrderHistoryType2TopRightButtonClicked(
        type: OrderHistorySnippetType2Data?,
        data: ActionItemData?
    ) {
        return this.snippetInteractionProvider.onOrderHistoryType2TopRightButtonClicked(
            type,
            data
        )
    }

    override fun onOtpTextChange(
        isFocused: Int,
        length: Int
    ) {
        return this.snippetInteractionProvider.onOtpTextChange(isFocused, length)
    }

    override fun onOverlayAnimationClick(data: UniversalRvData?) {
        return this.snippetInteractionProvider.onOverlayAnimationClick(data)
    }

    override fun onOverlayLottieAnimationComplete(type: TimerSnippetDataType3?) {
        return this.snippetInteractionProvider.onOverlayLottieAnimationComplete(type)
    }

    override fun onPillClicked(data: GenericPillData?) {
        return this.snippetInteractionProvider.onPillClicked(data)
    }

    override fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {
        return this.snippetInteractionProvider.onPillSnippetType1Clicked(data)
    }

    override fun onPillSnippetType2Clicked(
        currentItem: PillSnippetType2Data?,
        data: PillSnippetType2Tag?
    ) {
        return this.snippetInteractionProvider.onPillSnippetType2Clicked(currentItem, data)
    }

    override fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?) {
        return this.snippetInteractionProvider.onPillSnippetType2InputFieldFocusChange(data)
    }

    override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {
        return this.snippetInteractionProvider.onPillSnippetType2TextChanged(data, text)
    }

    override fun onPlanWidgetSnippetType3Click(view: View, type: PlanWidgetSnippetDataType3?) {
        return this.snippetInteractionProvider.onPlanWidgetSnippetType3Click(view, type)
    }

    override fun onPlanWidgetSnippetType4BottomButtonImpression(
        view: View?,
        data: ZTooltipDataContainer?
    ) {
        return this.snippetInteractionProvider.onPlanWidgetSnippetType4BottomButtonImpression(
            view,
            data
        )
    }

    override fun onPositionSelected(
        index: Int,
        position: Int,
        data: ZTvSwitchDataWithEndText
    ) {
        return this.snippetInteractionProvider.onPositionSelected(index, position, data)
    }

    override fun onPreferenceCheckBoxClick(
        isChecked: Boolean,
        data: ActionItemData?,
        type: V3ImageTextSnippetDataType43?
    ) {
        return this.snippetInteractionProvider.onPreferenceCheckBoxClick(isChecked, data, type)
    }

    override fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?) {
        return this.snippetInteractionProvider.onProgressSnippetType1AnimationFinished(data)
    }

    override fun onProgressSnippetType1RightButtonClicked(data: ButtonData?) {
        return this.snippetInteractionProvider.onProgressSnippetType1RightButtonClicked(data)
    }

    override fun onPromoCodeTapped(data: PromoCardData?) {
        return this.snippetInteractionProvider.onPromoCodeTapped(data)
    }

    override fun onProviderCleared() {
        return this.snippetInteractionProvider.onProviderCleared()
    }

    override fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet3ButtonClicked(data)
    }

    override fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet3SelectedChanged(data)
    }

    override fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet4SelectedChanged(data)
    }

    override fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet5ButtonClicked(data)
    }

    override fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet5SelectedChanged(data)
    }

    override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet6SelectedChanged(data)
    }

    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet7SelectedChanged(data)
    }

    override fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet8SelectedChanged(data)
    }

    override fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?) {
        return this.snippetInteractionProvider.onRadioButtonSnippet8TitleClicked(data)
    }

    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        return this.snippetInteractionProvider.onRatingInfoClicked(actionItemData)
    }

    override fun onRatingSelected(
        rating: Int,
        data: String?,
        id: ActionItemData?
    ) {
        return this.snippetInteractionProvider.onRatingSelected(rating, data, id)
    }

    override fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?) {
        return this.snippetInteractionProvider.onResTopHeaderSubtitleClicked(data)
    }

    override fun onResTopHeaderViewed(data: ResTopHeaderData?) {
        return this.snippetInteractionProvider.onResTopHeaderViewed(data)
    }

    override fun onResV2Type7BottomItemClicked(data: ActionItemData?) {
        return this.snippetInteractionProvider.onResV2Type7BottomItemClicked(data)
    }

    override fun onResendOtpButtonClicked(
        data: ActionItemData?,
        id: ActionClickEvent?
    ) {
        return this.snippetInteractionProvider.onResendOtpButtonClicked(data, id)
    }

    override fun onResetTipButtonClicked(type: TipsSnippetDataType3?) {
        return this.snippetInteractionProvider.onResetTipButtonClicked(type)
    }

    override fun onRestaurantClick(
        type: ZResCardBaseData?,
        data: ActionItemData?,
        action: ActionItemData?
    ) {
        return this.snippetInteractionProvider.onRestaurantClick(type, data, action)
    }

    override fun onRetryClicked() {
        return this.snippetInteractionProvider.onRetryClicked()
    }

    override fun onRiderTipAmountClicked(data: ActionItemData?, type: ZTipPillViewData?) {
        return this.snippetInteractionProvider.onRiderTipAmountClicked(data, type)
    }

    override fun onRightActionClicked(data: SectionHeaderVR.Data?) {
        return this.snippetInteractionProvider.onRightActionClicked(data)
    }

    override fun onRightButtonClicked(data: ButtonData?) {
        return this.snippetInteractionProvider.onRightButtonClicked(data)
    }

    override fun onRightButtonInteracted(data: ButtonData?) {
        return this.snippetInteractionProvider.onRightButtonInteracted(data)
    }

    override fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?) {
        return this.snippetInteractionProvider.onRightIconClicked(view, data)
    }

    override fun onRightItemClicked(data: ActionItemData?, type: CrystalSnippetDataType1?) {
        return this.snippetInteractionProvider.onRightItemClicked(data, type)
    }

    override fun onRightTextTapped(actionItemData: ActionItemData) {
        return this.snippetInteractionProvider.onRightTextTapped(actionItemData)
    }

    override fun onSavingsSnippetBottomContainerClicked(data: ActionItemData?, type: ZSavingSnippetDataType1?) {
        return this.snippetInteractionProvider.onSavingsSnippetBottomContainerClicked(data, type)
    }

    override fun onScratchCardSnippetType1ButtonClicked(type: ScratchCardSnippetDataType1?) {
        return this.snippetInteractionProvider.onScratchCardSnippetType1ButtonClicked(type)
    }

    override fun onScratchCardSnippetType1Clicked(type: ScratchCardSnippetDataType1?) {
        return this.snippetInteractionProvider.onScratchCardSnippetType1Clicked(type)
    }

    override fun onSearchBarSnippetType1Tapped(data: ActionItemData?) {
        return this.snippetInteractionProvider.onSearchBarSnippetType1Tapped(data)
    }

    override fun onSecondButtonClicked(data: CrystalSnippetDataType2, clickEvent: ActionClickEvent?) {
        return this.snippetInteractionProvider.onSecondButtonClicked(data, clickEvent)
    }

    override fun onShareButtonTapped(type: ZShareSnippetDataType1?) {
        return this.snippetInteractionProvider.onShareButtonTapped(type)
    }

    // Pushes the cached child items of the clicked tab to the show-more list.
    override fun onShowMoreBaseTabSnippetItemClicked(data: String?, index: Int?) {
        // Nothing is sent for a null index, a tab with no stored header items, or an index beyond
        // them. The rows come from the show-more cache and go out with start 0 and no tab
        // position.
        if (index != null) {
            val tabItemList = getTabItemList(data)
            if ((tabItemList != null) && !CollectionHelper.isEmpty(tabItemList) && tabItemList.indices.contains(index)) {
                val childUniversalData = showMoreTabSectionToFilterMapLD.value?.get(data)?.get(index)
                showMoreUniversalListUpdateEvent.setValue(UpdateTabItemChildDataProvider(childUniversalData, data, 0, null))
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(
        playbackSuppressionReason: Int
    ) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    @Deprecated(message = "")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    @Deprecated(message = "")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * On unselecting a show-more tab, sends the stored tab's filter id count (0 when it lists
     * none) with a null row list. Nothing is sent when the tab has no header items or no stored
     * selection (-1). Unlike the main sheet, no rounding to itemCount happens here.
     */
    override fun onShowMoreBaseTabSnippetItemUnSelected(tabId: String?) {
        getTabItemList(tabId)?.let { tabItemList ->
            val finalItemList = if (CollectionHelper.isEmpty(tabItemList)) null else tabItemList
            if (finalItemList != null) {
                val selectedItemPos = tabSelectionMapLD.value?.get(tabId)?.first ?: -1
                if (selectedItemPos != -1) {
                    val selectedItem = CollectionHelper.getElementAt(selectedItemPos, finalItemList)
                    val numberOfClicksToBeMade =
                        selectedItem?.filterIds?.size
                            ?: 0
                    showMoreUniversalListUpdateEvent.value =
                        UpdateTabItemChildDataProvider(null, tabId, numberOfClicksToBeMade, null)
                }
            }
        }
    }

    /**
     * Records a tab selection. The previously stored item loses isSelected, the tapped one gains
     * it, and the pair is stored again with the new position. A tab with no entry gets one with an
     * empty item list. Setting the same map back on tabSelectionMapLD still notifies observers.
     * Then the selected-section event goes out with the section config's maxItems, and the tapped
     * header item is tracked.
     */
    override fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
        position: Int?
    ) {
        // The first callback after the child views were created only resets the flag
        if (baseTabSnippetData.areChildViewsAlreadyCreated == true) {
            baseTabSnippetData.areChildViewsAlreadyCreated = false
            return
        }
        if (position != null) {
            val tabId = baseTabSnippetData.tabConfig?.id
            tabSelectionMapLD.value.takeIf { it != null }?.let { map->
                val selectedItemPos = map[tabId]?.first ?:-1
                val list = map[tabId]?.second
                // Clearing the old item before marking the new one means a tap on the tab already
                // selected leaves it selected.
                CollectionHelper.getElementAt(selectedItemPos, list)?.apply {
                    isSelected = false
                }
                CollectionHelper.getElementAt(position, list)?.apply {
                    isSelected = true
                }
                map[tabId] = Pair(position, list.orEmpty())
                tabSelectionMapLD.value = map
            }
            // maxItems comes from the section whose id equals the tab config's id, and is null
            // when no section matches.
            baseTabSectionSelectedLD.value = BaseTabSectionData(
                tabId = baseTabSnippetData.tabConfig?.id,
                position,
                v2FiltersInitModelLD.value?.let { listData ->
                    listData.filterSections?.find { it.id == baseTabSnippetData.tabConfig?.id }
                }?.config?.maxItems
            )
            val tabsList = getTabItemList(tabId)
            val headerItem = CollectionHelper.getElementAt(position, tabsList)
            // Tracking is skipped while atomicProvider is null.
            if (atomicProvider != null) {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    UIKitDataTrackerProviderImpl, headerItem, null, 14
                )
            }
        }
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit

    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit

    /**
     * Uses the same flag handling as onTabSnippetItemClicked: the first call after the child views
     * were created only resets the flag. Otherwise the unselected event carries the section id and
     * maxItems, with no position passed.
     */
    override fun onTabSnippetItemUnSelected(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?
    ) {
        if (baseTabSnippetData.areChildViewsAlreadyCreated == true) {
            baseTabSnippetData.areChildViewsAlreadyCreated = false
            return
        }
        baseTabSectionUnSelectedLD.value = BaseTabSectionData(
            tabId = baseTabSnippetData.tabConfig?.id,
            maxItems = v2FiltersInitModelLD.value?.let { listData ->
                listData.filterSections?.find { it.id == baseTabSnippetData.tabConfig?.id }
            }?.config?.maxItems,
        )
    }

    /**
     * Passed on only when the provider also implements TabSnippetInteraction; otherwise the call
     * and its callback are dropped. The next two overrides work the same way.
     */
    override fun onTabSnippetItemGravityChecked(
        callback: TabSnippetInteraction.CheckItemGravityCallback?,
        snippetId: String?,
        itemPosition: Int,
        itemData: Any,
        xOffset: Int,
        viewType: Int
    ) {
        if (snippetInteractionProvider is TabSnippetInteraction) {
            (snippetInteractionProvider as TabSnippetInteraction).onTabSnippetItemGravityChecked(
                callback,
                snippetId,
                itemPosition,
                itemData,
                xOffset,
                viewType
            )
        }
    }

    override fun onTabSnippetItemInserted(
        itemPosition: Int,
        itemData: Any?,
        snippetId: String?,
        viewType: Int
    ) {
        if (snippetInteractionProvider is TabSnippetInteraction) {
            (snippetInteractionProvider as TabSnippetInteraction).onTabSnippetItemInserted(itemPosition,itemData,snippetId,viewType)
        }
    }

    override fun onTabSnippetItemChanged(
        itemPosition: Int,
        itemData: Any?,
        snippetId: String?,
        viewType: Int
    ) {
        if (snippetInteractionProvider is TabSnippetInteraction) {
            (snippetInteractionProvider as TabSnippetInteraction).onTabSnippetItemChanged(itemPosition,itemData,snippetId,viewType)
        }
    }

    /**
     * The ControllerVisibilityListener callback, empty like the player callbacks.
     */
    override fun onVisibilityChanged(visibility: Int) {}

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    override fun onTracksChanged(trackGroups: Tracks) {}

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    override fun onVideoEnded(videoUrl: String): Boolean {
        return snippetInteractionProvider.onVideoEnded(videoUrl)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onVolumeChanged(volume: Float) {}

    /**
     * Installs a new model and rebuilds the derived state from it, in this order: lookups from the
     * new sections, postFiltersMap, tab selection, key sets, tab rows, then the header and footer
     * baseline. Callers publish the header and the list themselves afterwards.
     */
    private fun updateV2FiltersBottomSheetModel(data: V2FiltersBottomSheetInitModel) {
        v2FiltersInitModelLD.value = data
        updateFilterLookups(v2FiltersInitModelLD.value?.filterSections)
        // Runs before computeFilterKeys, so the filters stored under the key are the applied keys
        // held just before this update.
        updatePostFiltersMap()
        updateTabSelectionMap()
        // Afterwards the initial and applied sets are equal, so hasFilterSelectionChanged reads
        // false until the next tap.
        computeFilterKeys()
        updateTabSectionToFilterMap()
        applyFilterSelection()
    }

    /**
     * Fills the common part of each request body built here. It adds the location, request_type
     * "default" and the action's post body parsed into a map and merged in, then the model's
     * common_filter_modal_params when present. That last entry is a direct assignment, so it
     * replaces a same-named key from the post body.
     */
    fun addCommonRequestParams(postBody: HashMap<String, Any>, ctaData: ApiCallActionData?) {
        postBody["location"] =
            LocationPostBodyBuilder.buildLocationPostBody()
        postBody["request_type"] = "default"
        // Fails if the communicator has not been initialised yet
        CommunicatorHolder.communicator
        MapUtils.putAll(
            postBody,
            BaseGsonParser.fromJson(HashMap<String, Any>()::class.java,
                ctaData?.postBody,
                "Edition"))
        v2FiltersInitModelLD.value?.commonFilterModalParams?.let { postBody["common_filter_modal_params"] = it }

    }

    /**
     * Returns the rows for a section header. Type 1 builds them from the section. Type 2 reuses
     * the cached rows of the section's selected tab, and gives nothing when no tab is selected or
     * no rows are cached. Any other type gives an empty list.
     */
    fun getSectionHeaderItems(section: FilterSection): List<UniversalRvData> {
        var items: List<UniversalRvData> = emptyList()
        val headerType = section.config?.headerType
        if (headerType == FilterHeaderType.FILTER_HEADER_TYPE_1.type) {
            items = buildSectionHeaderItems(section)
        } else if (headerType == FilterHeaderType.FILTER_HEADER_TYPE_2.type) {
            val id = section.id
            // Index of the currently selected tab for this section, -1 when none
            val selectedTabIndex = tabSelectionMapLD.value?.get(id)?.first ?: -1
            if (selectedTabIndex != -1) {
                tabSectionToFilterMapLD.value?.get(id)?.get(selectedTabIndex)?.let { items = it }
            }
        }
        return items
    }

    /**
     * Handles "update_dynamic_filters". It picks the modal whose id matches the payload's parent
     * id, or this sheet's own id when the payload names none, and rebuilds everything from it. A
     * null payload, or a null result from fromV2ModalsObjectData, returns before anything changes.
     */
    private fun updateV2ModalFilters(updatedFilterData: UpdateDynamicFiltersActionData?) {
        updatedFilterData ?: return
        // The modal named by the payload (this sheet's own when none is named) replaces the model.
        val modalId = updatedFilterData.parentV2ModalID ?: v2FiltersInitModelLD.value?.id
        // Only the first modal with that id is used.
        val modal = updatedFilterData.filterInfo?.v2ModalFilters?.filtersV2DialogObjectList?.find { it.v2ModalID == modalId }
        // Rebuilding the model refreshes postFiltersMap, the tab maps, the filter keys and the
        // selection, so the footer values below already reflect the new data.
        updateV2FiltersBottomSheetModel(V2FiltersBottomSheetInitModel.fromV2ModalsObjectData(modal) ?: return)
        val initModel = v2FiltersInitModelLD.value
        // updateFooter forwards its arguments in order: the default-change flag becomes
        // showHeader, the selection-change flag showResetButton, and the footer shows with the
        // model's text and header. Right after the rebuild the initial and applied keys are equal,
        // so the reset flag is false here.
        updateFooter(
            hasAppliedChangesFromDefault(),
            hasFilterSelectionChanged(),
            true,
            initModel?.actionButtonData?.text ?: ResourceUtils.getString(R.string.apply),
            initModel?.header,
            null,
            false
        )
        setupHeader(initModel?.header)
        setFilterSectionList(initModel?.filterSections)
        // Sends the last reported scroll position back for the rebuilt list.
        moveToScrollPosition.value = scrollPosition.value
        initModel?.toast?.text?.let { showToastLD.value = it }
    }

    /**
     * Handles "refresh_dynamic_filters". Only a modal whose id equals the payload's parent id is
     * taken; a null parent id matches a modal whose id is null, and no match ends the call. Unlike
     * updateV2ModalFilters, the model is set directly and can become null if the conversion gives
     * null. The derived state is then rebuilt in a different order.
     */
    open fun refreshBottomSheet(updatedFilterData: UpdateDynamicFiltersActionData?) {
        updatedFilterData ?: return
        val parentV2ModalID = updatedFilterData.parentV2ModalID
        val v2ModalId = updatedFilterData.filterInfo?.v2ModalFilters?.filtersV2DialogObjectList?.find {
            it.v2ModalID == parentV2ModalID
        } ?: return

        v2FiltersInitModelLD.value =
            V2FiltersBottomSheetInitModel.fromV2ModalsObjectData(v2ModalId)
        val actionButtonData = v2FiltersInitModelLD.value?.actionButtonData
        // These flags are read before computeFilterKeys runs below, so they compare the key sets
        // held before the refresh. Both the apply and the clear flag come from
        // hasFilterSelectionChanged.
        val categoryFilterCount = hasAppliedChangesFromDefault()
        val isApplyEnabled = hasFilterSelectionChanged()
        val isClearAllEnabled = hasFilterSelectionChanged()
        // The arguments go in order to setHeaderAndFooterState as showHeader, showResetButton and
        // showFooter, so here the footer's visibility follows the selection-change flag.
        updateFooter(
            categoryFilterCount,
            isApplyEnabled,
            isClearAllEnabled,
            actionButtonData?.text ?: ResourceUtils.getString(R.string.apply),
            null,
            null,
            false
        )

        initFilterStateFromSections(v2FiltersInitModelLD.value?.filterSections)
        updateFilterLookups(v2FiltersInitModelLD.value?.filterSections)
        updatePostFiltersMap()
        computeFilterKeys()
        updateTabSectionToFilterMap()
        // Tab selection is rebuilt after the tab rows here. Neither step reads the other's map,
        // and both replace their maps whole, so show-more entries are dropped.
        updateTabSelectionMap()
        applyFilterSelection()
        setupHeader(v2FiltersInitModelLD.value?.header)
        setFilterSectionList(v2FiltersInitModelLD.value?.filterSections)
        moveToScrollPosition.value = scrollPosition.value
        v2FiltersInitModelLD.value?.toast?.text?.let { showToastLD.value = it }
    }

    /**
     * Removes the key from the live applied set in place. Null or empty keys are ignored, and no
     * LiveData event fires.
     */
    fun removeFromAppliedKeys(key: String?) {
        if (!key.isNullOrEmpty()) {
            appliedKeysLD.value?.remove(key)
        }
    }

    /**
     * Replaces the model's header with one side-bar item titled with the popbox title string, with
     * shouldHideSideBar false. Only the model object changes; headerLD keeps its value until
     * setupHeader is called.
     */
    override fun showFilterSideBar() {
        v2FiltersInitModelLD.value?.header?.items
        v2FiltersInitModelLD.value?.header =
            Header(
                items =
                listOf(
                    HeaderItem(
                        title = TextData(text = ResourceUtils.getString(R.string.v2_popbox_title)),
                        shouldHideSideBar = false,
                        subType = FilterHeaderType.FILTER_SIDE_BAR.type)
                ))
    }

    /**
     * Sets the show-more page's events and both tab section events back to null.
     * activeShowMoreSectionId, the show-more row cache and the tab selection entries stay as they
     * are.
     */
    override fun resetShowMore() {
        baseTabSectionUnSelectedLD.value = null
        baseTabSectionSelectedLD.value = null
        openShowMoreV2FiltersLD.value = null
        showMoreV2FiltersListLD.value = null
        showMoreUniversalListUpdateEvent.value = null
        updateShowMoreItemEvent.value = null
    }

    /**
     * Rebuilds every main-list row from the given sections; built items that aren't
     * UniversalRvData are dropped by the filter.
     */
    override fun setFilterSectionList(sectionList: List<FilterSection>?) {
        val items = buildAllSectionItems(sectionList)
        filterSectionListLD.value = items.filterIsInstance<UniversalRvData>()
    }

    /**
     * Routes the two dynamic filter action types to their handlers; any other type, or a null one,
     * does nothing here. Data of another class reaches a handler as null, and the handler then
     * returns at once.
     */
    fun handleDynamicFilterAction(clickActionData: ActionItemData) {
        val actionType = clickActionData.actionType ?: return
        when (actionType) {
            "update_dynamic_filters" -> {
                updateV2ModalFilters(clickActionData.actionData as? UpdateDynamicFiltersActionData)
            }
            "refresh_dynamic_filters" -> {
                refreshBottomSheet(clickActionData.actionData as? UpdateDynamicFiltersActionData)
            }
        }
    }

    override fun setupHeader(header: Header?) {
        headerLD.value = header
    }

    override fun setInteractedSectionId(id: String?) {
        interactedSectionId.value = id
    }

    override fun setScrollPosition(pos: Int?) {
        scrollPosition.value = pos
    }

    override fun shouldAnimateCheckboxAnimation(key: String?): Boolean {
        return snippetInteractionProvider.shouldAnimateCheckboxAnimation(key)
    }

    override fun shouldAnimateCampaignTab(tabData: TabSnippetItemDataType8?): Boolean {
        return snippetInteractionProvider.shouldAnimateCampaignTab(tabData)
    }

    /**
     * Tracks the button, which may be null, with the fixed arguments below, but only while
     * atomicProvider is set.
     */
    fun trackOnButtonClicked(data: ButtonData?) {
        if (atomicProvider != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl, data, null, 14
            )
        }
    }

    /**
     * Publishes the main sheet: the model's header is marked as not a section header, then header
     * and rows are set from the model.
     */
    override fun setInitialData() {
        v2FiltersInitModelLD.value?.header?.sectionHeader = false
        setupHeader(v2FiltersInitModelLD.value?.header)
        setFilterSectionList(v2FiltersInitModelLD.value?.filterSections)
    }

    /**
     * Publishes the show-more page. Its header is marked as a section header, and a FilterSection
     * is put together from the page's id, config, items and background only, so other section data
     * such as buttons doesn't reach these rows.
     */
    override fun setShowMorePageInitialData(bottomSheetInitModel: ShowMoreV2FiltersInitModel?) {
        bottomSheetInitModel?.header?.sectionHeader = true
        setupHeader(bottomSheetInitModel?.header)
        val data = FilterSection(
            bottomSheetInitModel?.id,
            bottomSheetInitModel?.config,
            SectionData(
                filterItemList = bottomSheetInitModel?.filterItemList,
                bgColor = bottomSheetInitModel?.bgColor
            )
        )
        setShowMorePageRvData(data)
    }

    override fun setShowMorePageRvData(filterSection: FilterSection) {
        val itemsList = buildAllSectionItems(listOf(filterSection))
        showMoreV2FiltersListLD.value = itemsList.filterIsInstance<UniversalRvData>()
    }

    /**
     * Applies one row payload to one row. It returns true when it changed the row's data and false
     * when the payload isn't meant for that row. Applied-state payloads match BaseFilterItem rows
     * by id, or a FilterDataType6 row by one of its PillData ids. The API state payload sets the
     * applied and disabled flags, and the pills payload copies pill flags by index. Text, shimmer
     * and button payloads follow below, and payloads of unknown types give false.
     */
    override fun shouldUpdateItem(data: UniversalRvData, payload: Any): Boolean {
        when (payload) {
            is BaseFilterAppliedStatePayload -> {
                if (data is BaseFilterItem) {
                    if(data.id == payload.id){
                        data.isApplied = payload.isApplied
                        return true
                    }
                }
                // Only the first PillData with the id is set, and a row without such a pill gives
                // false.
                if (data is FilterDataType6) {
                    val itemData = data.snippets?.find {
                        it is PillData && it.id == payload.id
                    } as? PillData ?: return false
                    itemData.isApplied = payload.isApplied
                    return true
                }
                return false
            }
            is UpdateFilterStateApiPayload -> {
                // Sets both flags from the payload, and the result is true whenever the id
                // matches.
                if (data !is BaseFilterItem || data.id != payload.id) return false
                data.isApplied = payload.isApplied
                data.isDisabled = payload.isDisabled
            }
            is FilterDataType6Payloads.FilterPillsPayload -> {
                val filter = payload.filter
                if (data !is FilterDataType6 || data.id != filter?.id) return false
                if (data.snippets?.size != filter?.items?.size) return false
                data.snippets?.forEachIndexed { index, baseSnippetItemData ->
                    if (baseSnippetItemData is PillData) {
                        baseSnippetItemData.isApplied = CollectionHelper.getItemAt(index, filter?.items)?.isApplied
                    }
                    if (baseSnippetItemData is PillData) {
                        baseSnippetItemData.isDisabled = CollectionHelper.getItemAt(index, filter?.items)?.isDisabled
                    }
                }
            }
            is TextViewPayloads.TextChangePayload -> {
                // Sets the text inside the row's TextData when both exist. The row still counts as
                // updated when its text data is null.
                if (data !is ZTextViewItemRendererData || data.id != payload.id) return false
                (data.textViewItemData?.text)?.text = payload.text
            }
            is FilterShimmerPayload -> {
                if (data is BaseFilterItem) {
                    if (payload.showShimmer == true) {
                        val sectionIdFilter = payload.excludedSectionIds
                        if (!sectionIdFilter.isNullOrEmpty() && sectionIdFilter.contains(data.sectionId)) {
                            return false
                        }
                        val includedSectionIds = payload.includedSectionIds
                        if (!includedSectionIds.isNullOrEmpty() && includedSectionIds.contains(data.sectionId)) {
                            data.showShimmer = payload.showShimmer
                            return true
                        }
                        // Applied filters that are still enabled keep their state
                        if (data.isApplied == true && data.isDisabled != true) return false
                    }
                    // Reached with true only for rows outside both sets that are unapplied or
                    // disabled. With false or null, every BaseFilterItem takes the value.
                    data.showShimmer = payload.showShimmer
                } else if (data is FilterDataType6) {
                    if (payload.showShimmer == true) {
                        val sectionIdFilter = payload.excludedSectionIds
                        if (!sectionIdFilter.isNullOrEmpty() && sectionIdFilter.contains(data.id)) {
                            return false
                        }
                        val includedSectionIds = payload.includedSectionIds
                        if (!includedSectionIds.isNullOrEmpty() && includedSectionIds.contains(data.id)) {
                            data.snippets?.forEach {
                                if (it is PillData) {
                                    it.showShimmer = payload.showShimmer
                                }
                            }
                            return true
                        } else {
                            // Outside the named sections only pills that aren't applied, or are
                            // disabled, shimmer. The result is true only if at least one such pill
                            // exists.
                            var modified = false
                            data.snippets?.filterIsInstance<PillData>()
                                ?.filter { it.isApplied != true || it.isDisabled == true }
                                ?.forEach {
                                    modified = true
                                    it.showShimmer = payload.showShimmer
                                }
                            return modified
                        }
                    }else {
                        // With showShimmer false or null, every pill takes the value and the row
                        // counts as updated.
                        data.snippets?.forEach {
                            if (it is PillData) {
                                it.showShimmer = payload.showShimmer
                            }
                        }
                    }
                } else {
                    // Rows of other types never take shimmer from this payload.
                    return false
                }
            }
            is ZButtonItemVR.ButtonChangePayload -> {
                // Only button rows take the enable flag; rows of any other type give false.
                if(data !is ZButtonItemRendererData) return false
                val item = data.zButtonItemData
                item.isEnabled = payload.enabled
            }
            else -> return false
        }
        return true
    }

    /**
     * Resets the footer baseline. Because previousStateLD is cleared, the next save takes the
     * model's button text as the previous text. The header flag shows whether the selection goes
     * beyond the defaults; reset and footer are off, and the model's header is used.
     */
    fun applyFilterSelection() {
        previousStateLD.value = null
        val hasChanges = hasAppliedChangesFromDefault()
        setHeaderAndFooterState(
            hasChanges,
            false,
            false,
            v2FiltersInitModelLD.value?.actionButtonData?.text ?: ResourceUtils.getString(R.string.apply),
            v2FiltersInitModelLD.value?.header,
            null,
            false
        )
    }

    /**
     * Reads the key sets from the model's applied items. Each applied item with a non-empty key
     * goes into initial and, as a separate copy, into applied; items also marked isDefaultApplied
     * go into defaults as well. Each LiveData gets its own new set, so in-place edits of the
     * applied set never reach initial. Example: a (applied, default), b (applied), c (not applied)
     * give initial {a, b}, applied {a, b} and defaults {a}.
     */
    fun computeFilterKeys() {
        val initialKeys = LinkedHashSet<String>()
        val defaultKeys = LinkedHashSet<String>()
        v2FiltersInitModelLD.value?.filterSections
            ?.takeIf { !CollectionHelper.isEmpty(it) }
            ?.forEach { filterSection ->
                val filterItemList = filterSection.sectionData?.filterItemList
                filterItemList?.filter { it.isApplied }?.forEach { item ->
                    val key = item.key?.takeIf { it.isNotEmpty() } ?: return@forEach
                    if (item.isDefaultApplied) defaultKeys.add(key)
                    initialKeys.add(key)
                }
            }
        initialKeysLD.value = LinkedHashSet(initialKeys)
        appliedKeysLD.value = LinkedHashSet(initialKeys)
        defaultKeysLD.value = LinkedHashSet(defaultKeys)
    }

    /**
     * Builds all state from a serialized copy of the constructor's model, so edits made through
     * v2FiltersInitModelLD don't reach the caller's object. A null or blank serializer result
     * leaves the model null, and the steps below then work on empty data. The steps run in order:
     * lookups and rows, post filters, key sets, tab rows, tab selection, then header and footer
     * baseline. The property initializers above run before this block, because they come first in
     * the class body.
     */
    init {
        // The init model is copied through a JSON round trip; the communicator has to be set up for it
        val initModelJson = ZCommonsInit.communicator.let {
            BaseGsonParser.serialize(initModel, "Edition")
        }.takeIf { !it.isNullOrBlank() }
        val copiedInitModel = if (initModelJson != null) {
            ZCommonsInit.communicator.let {
                BaseGsonParser.deserialize(V2FiltersBottomSheetInitModel::class.java, initModelJson, "Edition")
            }
        } else {
            null
        }
        v2FiltersInitModelLD.value = copiedInitModel
        setupFilterSections(v2FiltersInitModelLD.value?.filterSections)
        initPostFiltersMap()
        initFilterState()
        initTabSectionToFilterMap()
        initTabSelectionMap()
        onInitCompleted()
        v2FiltersInitModelLD.value?.filterSections?.forEach { section ->
            sectionItemsMap[section.id] = getSectionItems(section)
        }
    }

    /**
     * Starts postFiltersMap with one entry: the provider's filter key mapped to a copy of the keys
     * it reports as applied. Without a provider both fall back to empty values.
     */
    fun initPostFiltersMap() {
        val postKey = filterDialogProvider?.getFilterKey() ?: ""
        val filterIds = HashSet(filterDialogProvider?.getCurrentlyAppliedFilterKeys() ?: emptySet<String>())
        val postFilters = HashMap<String, Any>()
        postFilters[postKey] = filterIds
        postFiltersMap.value = postFilters
    }

    /**
     * For each section with header items, builds the grid rows of each tab from the ids that tab
     * lists and stores them by section id and tab index. Ids are looked up among the section's
     * items and unmatched ones add null, so a tab that lists any ids gets an entry and a tab
     * listing none gets no entry. The whole map is replaced.
     */
    fun initTabSectionToFilterMap() {
        val tabSectionMap = HashMap<String?, HashMap<Int, List<UniversalRvData>>>()
        v2FiltersInitModelLD.value?.filterSections?.takeIf { !ListHelper.isEmpty(it) }?.forEach { filterSection ->
            val sectionId = filterSection.id
            val sectionConfig = filterSection.config
            val sectionData = filterSection.sectionData
            val headerItems = sectionConfig?.headerItems?.takeIf { !ListHelper.isEmpty(it) }
            headerItems?.forEachIndexed { tabIndex, headerItem ->
                val filterItems = ArrayList<FilterObject.FilterItem?>()
                headerItem.filterIds?.takeIf { !ListHelper.isEmpty(it) }?.forEach { filterId ->
                    filterItems.add(sectionData?.filterItemList?.find { it.id == filterId })
                }
                val filterRvItems = buildGridItems(sectionId, sectionConfig, sectionData, filterItems).filterIsInstance<UniversalRvData>()
                if (!ListHelper.isEmpty(filterItems)) {
                    tabSectionMap.getOrPut(sectionId) { HashMap() }.put(tabIndex, filterRvItems)
                }
            }
        }
        tabSectionToFilterMapLD.value = tabSectionMap
    }

    /**
     * Maps each section that has header items to the index of its first header item with
     * isSelected true (or -1 when none is), paired with those items. The whole map is replaced, so
     * entries from setupShowMoreSection are dropped.
     */
    fun initTabSelectionMap() {
        tabSelectionMapLD.value = HashMap<String?, Pair<Int, List<HeaderItem>>>().apply {
            v2FiltersInitModelLD.value?.filterSections?.takeIf { !ListHelper.isEmpty(it) }?.forEach { filterSection ->
                val sectionId = filterSection.id
                filterSection.config?.headerItems?.takeIf { !ListHelper.isEmpty(it) }?.let { headerItems ->
                    // Stays -1 when no header item is selected
                    var selectedHeaderIndex = -1
                    headerItems.forEachIndexed { headerItemIndex, headerItem ->
                        if (headerItem.isSelected == true && selectedHeaderIndex == -1) {
                            selectedHeaderIndex = headerItemIndex
                        }
                    }
                    put(sectionId, Pair(selectedHeaderIndex, headerItems))
                }
            }
        }
    }

    /**
     * Gives the show-more page's tabs their own selection entry, built from the show-more config's
     * header items as initTabSelectionMap does for the sheet's sections; the tab events of that
     * page read it by the section id.
     */
    fun setupShowMoreSection(sectionId: String?, config: SectionConfig?) {
        val headerItems = config?.headerItems?.takeIf { !ListHelper.isEmpty(it) } ?: return
        // indexOfFirst gives -1 when no item is selected, the same marker that initTabSelectionMap
        // uses.
        val selectedHeaderIndex = headerItems.indexOfFirst { it.isSelected == true }
        // The existing map is edited in place and then set again, so observers are notified and
        // the main sheet's entries stay.
        val map = tabSelectionMapLD.value ?: HashMap()
        map[sectionId] = Pair(selectedHeaderIndex, headerItems)
        tabSelectionMapLD.value = map
    }

    /**
     * True when the applied set holds a key that isn't a default; removing a default alone doesn't
     * count. Example: applied {a, b} with defaults {a} leaves {b}, so true; applied {} with
     * defaults {a} gives false.
     */
    fun hasAppliedChangesFromDefault(): Boolean {
        val extra = LinkedHashSet(appliedKeysLD.value).subtract(LinkedHashSet(defaultKeysLD.value))
        return !extra.isEmpty()
    }

    /**
     * Sets overlayType 2 on the shared overlay for true and 0 for false or null, then sets the
     * same object on overlayLD again.
     */
    fun updateOverlay(isClearAll: Boolean?) {
        if (isClearAll == true) {
            overlayData.overlayType = 2
            overlayLD.value = overlayData
        } else {
            overlayData.overlayType = 0
            overlayLD.value = overlayData
        }
    }

    override fun getActiveShowMoreSectionIdValue(): String? {
        return activeShowMoreSectionId.value
    }

    override fun getInteractedSectionIdValue(): String? {
        return interactedSectionId.value
    }


    @Deprecated("Deprecated in Java")
    override fun onCues(cues: List<Cue>) {
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    // The section ids the sheet's list observers compare against, read from their LiveData.
    val currentInteractedSectionId: String?
        get() = interactedSectionId.value
    val currentShowMoreSectionId: String?
        get() = activeShowMoreSectionId.value

    /** An action a filter API answered with: dynamic filter updates are the sheet's own, the rest the page's. */
    private fun handleActionItemData(actionItemData: ActionItemData?) {
        actionItemData ?: return
        when (actionItemData.actionType) {
            "update_dynamic_filters", "refresh_dynamic_filters" -> handleDynamicFilterAction(actionItemData)
            else -> snippetInteractionProvider.handle(actionItemData)
        }
    }

    // The clear button is shown once the selection differs from the defaults (the first flag of the state).
    private fun shouldShowHeader(): Boolean = hasAppliedChangesFromDefault()

    // Full-sheet progress while a page fetch runs; the content again when it ends.
    private fun setOverlayLoading(isLoading: Boolean) = updateOverlay(isLoading)

    // Same state as setHeaderAndFooterState, in the words of the API-call paths.
    private fun updateHeaderAndFooter(
        showApplyButton: Boolean,
        showClearButton: Boolean,
        showBackButton: Boolean,
        title: String?,
        header: Header?,
        sectionHeader: Header?,
        shimmerOnLeftTab: Boolean,
    ) = setHeaderAndFooterState(showApplyButton, showClearButton, showBackButton, title, header, sectionHeader, shimmerOnLeftTab)

    /**
     * Another alias of setHeaderAndFooterState that forwards its arguments in order:
     * isClearEnabled becomes showHeader, isApplyEnabled showResetButton, isApplyClickable
     * showFooter and showLoader hideFooterDuringShimmer.
     */
    private fun updateFooter(
        isClearEnabled: Boolean,
        isApplyEnabled: Boolean,
        isApplyClickable: Boolean,
        applyButtonText: String?,
        header: Header?,
        sectionHeader: Header?,
        showLoader: Boolean,
    ) = setHeaderAndFooterState(isClearEnabled, isApplyEnabled, isApplyClickable, applyButtonText, header, sectionHeader, showLoader)

    // The request-body filters follow the current selection: the applied keys under the page's filter key.
    private fun updatePostFiltersMap() {
        // Creates the map when none exists. The applied keys are copied into a new set, so later
        // taps don't change what is stored here until the next call.
        val postFilters = postFiltersMap.value ?: HashMap()
        postFilters[filterDialogProvider?.getFilterKey() ?: ""] = LinkedHashSet(appliedKeysLD.value.orEmpty())
        postFiltersMap.value = postFilters
    }

    // Tab maps are rebuilt from the model now held.
    private fun updateTabSelectionMap() = initTabSelectionMap()

    private fun updateTabSectionToFilterMap() = initTabSectionToFilterMap()

    // The key sets are read from the sections' applied items; callers pass the model's own sections.
    @Suppress("UNUSED_PARAMETER")
    private fun initFilterStateFromSections(sections: List<FilterSection>?) = computeFilterKeys()

    private fun initFilterState() = computeFilterKeys()

    /**
     * At init the lookups and main rows are built straight from the copied model's sections.
     */
    private fun setupFilterSections(sections: List<FilterSection>?) {
        updateFilterLookups(sections)
        setFilterSectionList(sections)
    }

    // Once the maps are built, the header shows and the footer takes the opening selection as its baseline.
    private fun onInitCompleted() {
        setupHeader(v2FiltersInitModelLD.value?.header)
        applyFilterSelection()
    }

    private fun getSectionItems(section: FilterSection): List<UniversalRvData> =
        buildSectionItems(section).filterIsInstance<UniversalRvData>()

    // A reverted item is written back into the cached tab lists and the shown rows.
    private fun updateFilterItem(item: BaseFilterItem?) = updateAppliedState(item)

    // The page fetch's answer: its actions run on success, the error overlay shows on failure.
    class FilterRequestCallback(private val viewModel: V2FiltersBottomSheetViewModelImpl) :
        ResponseCallback<APICallMultiActionResponse> {
        override fun onSuccess(response: APICallMultiActionResponse) = viewModel.onPageRefreshSuccess(response)

        override fun onFailure(error: Throwable?) = viewModel.onPageRefreshFailure()
    }

    // The show-more back press's fetch: its actions run on success, the footer comes back on failure.
    class BackButtonCallback(private val viewModel: V2FiltersBottomSheetViewModelImpl) :
        ResponseCallback<APICallMultiActionResponse> {
        override fun onSuccess(response: APICallMultiActionResponse) = viewModel.onBackPressApiCallSuccess(response)

        override fun onFailure(error: Throwable?) = viewModel.onBackPressApiCallFailure()
    }

    /**
     * The factory's create ignores modelClass and always returns a new
     * V2FiltersBottomSheetViewModelImpl, built from the four values the factory holds and cast to
     * T.
     */
    class ViewModelFactory(
        private val initModel: V2FiltersBottomSheetInitModel,
        private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        private val filterDialogProvider: FilterDialogProvider?,
        private val filterRepo: V2FiltersRepositoryImpl,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        public override fun <T : ViewModel> create(modelClass: Class<T>): T =
            V2FiltersBottomSheetViewModelImpl(
                initModel = initModel,
                snippetInteractionProvider = snippetInteractionProvider,
                filterDialogProvider = filterDialogProvider,
                filterRepo = filterRepo
            ) as T
    }
}
