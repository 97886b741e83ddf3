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

open class V2FiltersBottomSheetViewModelImpl(
    initModel: V2FiltersBottomSheetInitModel? = null,
    snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
    filterDialogProvider: FilterDialogProvider?,
    filterRepo: V2FiltersRepositoryImpl
) : ViewModel(), V2FiltersBottomSheetViewModel, IBaseCommonSnippetInteractionProvider, TabSnippetInteraction,
    BaseTabSnippetInteraction, Player.Listener, PlayerView.ControllerVisibilityListener {

    companion object {}

    private val initModel = initModel
    private val snippetInteractionProvider = snippetInteractionProvider
    private val filterDialogProvider = filterDialogProvider
    private val filterRepo = filterRepo

    override val v2FiltersInitModelLD = MutableLiveData<V2FiltersBottomSheetInitModel?>()
    val headerLD = MutableLiveData<Header?>()
    override val overlayLD = MutableLiveData<NitroOverlayData?>()
    val filterSectionListLD = MutableLiveData<List<UniversalRvData>?>()
    val universalListUpdateEvent = MutableLiveData<UpdateTabItemChildDataProvider?>()
    val baseTabSectionUnSelectedLD = MutableLiveData<BaseTabSectionData?>()
    val baseTabSectionSelectedLD = MutableLiveData<BaseTabSectionData?>()

    val updateItemEvent = MutableLiveData<Any>()

    val updateSectionItemsEvent = MutableLiveData<V2FilterUpdateSectionItemData>()

    val showToastLD = SingleLiveEvent<String?>()
    val tabSectionToFilterMapLD = MutableLiveData<HashMap<String?, HashMap<Int, List<UniversalRvData>>>>()
    val showMoreTabSectionToFilterMapLD = MutableLiveData<HashMap<String?, HashMap<Int, List<UniversalRvData>>>>()

    val tabSelectionMapLD = MutableLiveData<HashMap<String?, Pair<Int, List<HeaderItem>>>>()
    override val postFiltersMap = MutableLiveData<HashMap<String, Any>>()
    val filterIdToFilterItem = MutableLiveData<HashMap<String, FilterObject.FilterItem>>()
    val postKeyToId = MutableLiveData<HashMap<String, String>>()

    val initialKeysLD = MutableLiveData<LinkedHashSet<String>>()
    override val appliedKeysLD = MutableLiveData<LinkedHashSet<String>>()
    val defaultKeysLD = MutableLiveData<LinkedHashSet<String>>()

    override val updateHeaderAndFooterStateLD = MutableLiveData<UpdateHeaderAndFooterState?>()
    override val previousStateLD = MutableLiveData<PreviousState?>()

    val openShowMoreV2FiltersLD = MutableLiveData<ShowMoreV2FiltersInitModel?>()
    val showMoreV2FiltersListLD = MutableLiveData<List<UniversalRvData>?>()
    val showMoreUniversalListUpdateEvent = MutableLiveData<UpdateTabItemChildDataProvider?>()
    val updateShimmerItemEvent = MutableLiveData<FilterShimmerPayload?>()

    val scrollPosition = MutableLiveData<Int>()
    val moveToScrollPosition = MutableLiveData<Int>()

    val interactedSectionId = MutableLiveData<String>()
    val activeShowMoreSectionId = MutableLiveData<String>()

    val updateShowMoreItemEvent = MutableLiveData<Any>()

    private val sectionItemsMap = HashMap<String?, List<UniversalRvData>>()

    private val overlayData = NitroOverlayData()

    /**
     * Actions run only when the status is exactly "success"; any other status, or a null response,
     * does nothing.
     */
    private fun handleSuccessApiCallAction(response: APICallMultiActionResponse?) {
        response?.takeIf { it.status == "success" }?.successActionList?.forEach { actionItemData ->
            handleActionItemData(actionItemData)
        }
    }

    /**
     * When the back-press call fails, the footer is shown again and the apply button gets back the
     * text remembered before the call, so the sheet stays usable.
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
    }

    private fun onBackPressApiCallSuccess(response: APICallMultiActionResponse?) {
        response?.takeIf { it.status == "success" }?.successActionList?.forEach { actionItemData ->
            handleActionItemData(actionItemData)
        }
    }

    /**
     * The shared overlayData instance is changed in place and then republished, so earlier
     * observers see the same object.
     */
    private fun onPageRefreshFailure() {
        val overlayData = overlayData
        overlayData.overlayType = 1
        val noContentViewData = NoContentViewData()
        val connectivityManager =
            CommunicatorHolder.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // 0 when there is no connection, 1 otherwise
        noContentViewData.type = if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) 0 else 1
        overlayData.noContentViewData = noContentViewData
        overlayLD.value = this.overlayData

        val text = v2FiltersInitModelLD.value?.actionButtonData?.text
            ?: ResourceUtils.getString(R.string.apply)
        // Header, reset button and footer are all hidden while the error overlay is showing.
        setHeaderAndFooterState(false, false, false, text, null, null, false)
    }

    private fun onPageRefreshSuccess(response: APICallMultiActionResponse?) {
        setOverlayLoading(false)
        response?.takeIf { it.status == "success" }?.successActionList?.forEach { actionItemData ->
            handleActionItemData(actionItemData)
        }
    }

    private fun updateBottomButtonState(isEnabled: Boolean) {
        updateItemEvent.value = ZButtonItemVR.ButtonChangePayload(enabled = isEnabled)
    }

    private fun updateShimmerStatus(itemIds: HashSet<String>?, sectionIds: HashSet<String>?, showShimmer: Boolean?) {
        updateShimmerItemEvent.value = FilterShimmerPayload(itemIds, sectionIds, showShimmer)
    }

    /**
     * Both lookups are rebuilt from scratch and replaced on every call; a null or empty list
     * publishes empty maps rather than keeping the old ones.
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
                    item.key?.let { postKeyToIdMap[it] = id }
                }
            }

        filterIdToFilterItem.value = filterIdToItem
        postKeyToId.value = postKeyToIdMap
    }

    /**
     * Mirrors one item's applied flag into every cached tab list, in both the main and show-more
     * maps, and then notifies both lists. The flag is copied as given, including null.
     */
    fun updateAppliedState(item: BaseFilterItem?) {
        val filterId = item?.id
        val isNowApplied = item?.isApplied

        tabSectionToFilterMapLD.value?.values?.forEach { tabMap ->
            tabMap.values.forEach { itemList ->
                itemList?.forEach { listItem ->
                    val filterItem = listItem as? BaseFilterItem
                    // A null item gives a null filterId, which also matches every list entry whose
                    // id is null.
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

        updateItemEvent.value = BaseFilterAppliedStatePayload(item?.id, item?.isApplied)
        updateShowMoreItemEvent.value = BaseFilterAppliedStatePayload(item?.id, item?.isApplied)
    }

    fun setHeaderAndFooterState(
        showHeader: Boolean,
        showResetButton: Boolean,
        showFooter: Boolean,
        applyButtonText: String?,
        headerData: Header?,
        sectionHeaderData: Header?,
        hideFooterDuringShimmer: Boolean
    ) {
        // On the first call the remembered button text comes from the init model. After that it is
        // the text of the state being replaced, so previousStateLD always holds the text from one
        // update earlier.
        if (previousStateLD.value == null) {
            val text = v2FiltersInitModelLD.value?.actionButtonData?.text
                ?: ResourceUtils.getString(R.string.apply)
            previousStateLD.value = PreviousState(text)
        } else {
            // An empty applyButtonText counts as absent and falls through to the init-model text,
            // then to the string resource.
            val text = updateHeaderAndFooterStateLD.value?.applyButtonText
                ?.takeIf { it.isNotEmpty() }
                ?: (v2FiltersInitModelLD.value?.actionButtonData?.text)
                ?: ResourceUtils.getString(R.string.apply)
            previousStateLD.value = PreviousState(text)
        }

        // This is published after previousStateLD, because the branch above reads the old value of
        // this LiveData.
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
     * Only the header item whose index equals the stored position for this tab is marked selected.
     * With no stored entry, every item is left unselected.
     */
    fun updateTabSelection(tabId: String?, sectionConfig: SectionConfig?) {
        val mainSelectedPosition = tabSelectionMapLD.value?.get(tabId)?.first

        sectionConfig?.headerItems?.forEachIndexed { index, headerItem ->
            headerItem.selected = (index == mainSelectedPosition)
        }
    }

    override fun OnImageTextSnippet13RightIconClicked(data: ActionItemData?) =
        snippetInteractionProvider.OnImageTextSnippet13RightIconClicked(data)

    override fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13) =
        snippetInteractionProvider.OnImageTextSnippetClicked13(data)

    fun addToAppliedKeys(key: String?) {
        // Nothing is added for a null or empty key, or while appliedKeysLD has no set.
        key?.takeIf { it.isNotEmpty() }?.let { appliedKeysLD.value?.add(it) }
    }

    override fun blockRefresh(isBlocked: Boolean) = snippetInteractionProvider.blockRefresh(isBlocked)

    override fun cancelFetchOptionsData(data: ApiCallActionData?) = snippetInteractionProvider.cancelFetchOptionsData(data)

    override fun changeZInputType4BottomButtonState(searching: Boolean) {
        snippetInteractionProvider.changeZInputType4BottomButtonState(searching)
    }

    override fun checkCrystalOfferCollisions(crystalOfferSnippetData: CrystalOfferSnippetData?) =
        snippetInteractionProvider.checkCrystalOfferCollisions(crystalOfferSnippetData)

    fun createRequestBodyMap(requestBodyMap: HashMap<String, Any>, data: ApiCallActionData?): HashMap<String, Any> {
        addCommonRequestParams(requestBodyMap, data)

        val filtersMap = HashMap<String, LinkedHashSet<String>>()

        // With no filterDialogProvider or filterKey, both the lookup and the result fall under the
        // empty-string key.
        val postKeyId = filterDialogProvider?.getFilterKey() ?: ""

        // Entries that are not strings are dropped, and a missing or non-Set value yields an empty
        // set, so the key arithmetic below still runs.
        val previousFilterKeys = (postFiltersMap.value?.get(postKeyId) as? Set<*>)
            ?.mapNotNull { it as? String }
            ?.toCollection(LinkedHashSet())
            ?: LinkedHashSet()

        val changedKeys = LinkedHashSet<String>()

        // The `!!` here requires initialKeysLD and appliedKeysLD to have been given a value before
        // any request body is built; if either is still null, this throws.
        val initialKeysSet = LinkedHashSet(initialKeysLD.value!!)
        val appliedKeysSet = LinkedHashSet(appliedKeysLD.value!!)

        // Keys present at the start or applied now are the current population. They are removed
        // from the previous set, and then the applied ones are added back.
        val currentActivePopulationKeys = initialKeysSet.union(appliedKeysSet)

        // Worked example: previous {a,b,c}, initial {b}, applied {d}. Removing {b,d} leaves {a,c},
        // and adding {d} gives {a,c,d}. Keys that were posted before but are neither initial nor
        // applied are kept, an initial key that is no longer applied drops out, and every applied
        // key is sent.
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
     * Only the api_call_on_tap action is handled here; any other click action is passed to the
     * snippet provider.
     */
    fun fetchPageData(actionData: ButtonData?) {
        if (actionData?.clickAction == null)
            return

        if (actionData.clickAction?.actionType == "api_call_on_tap") {
            (actionData.clickAction?.actionData as? ApiCallActionData)?.let { data ->
                val requestBodyMap = HashMap<String, Any>()

                addCommonRequestParams(requestBodyMap, data)
                // postFiltersMap is refreshed before being merged into the body, so the request
                // carries the current selection.
                updatePostFiltersMap()
                MapUtils.putAll(requestBodyMap, postFiltersMap.value)

                // The loading overlay appears and the header and footer are hidden before the
                // request starts. The success callback clears the loading state.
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
     * Read on each access from the init model, so this is null until v2FiltersInitModelLD has a
     * value.
     */
    open val clearButtonActionData: ButtonData?
        get() =
            v2FiltersInitModelLD.value?.secondaryActionButtonData

    // Callback for the API call fired when a filter item with an "api_call_on_tap" action is tapped
    internal fun getDynamicDishFiltersApiCallBackOnFilterItemClick(
        baseFilterItemData: BaseFilterItem?,
    ): ResponseCallback<APICallMultiActionResponse> =
        object : ResponseCallback<APICallMultiActionResponse> {
            // Both outcomes clear the shimmer and enable the bottom button again, so the sheet is
            // not left locked whichever way the call ends.
            override fun onSuccess(response: APICallMultiActionResponse) {
                handleSuccessApiCallAction(response)
                updateShimmerStatus(null, null, false)
                updateBottomButtonState(true)
            }

            override fun onFailure(error: Throwable?) {
                // The original item is captured by the callback so the failure path can revert
                // exactly the item that was tapped.
                handleFailureApiCallAction(baseFilterItemData)
                updateShimmerStatus(null, null, false)
                updateBottomButtonState(true)
            }
        }

    open fun handleClickActionOnFilterSnippetItemClicked(item: BaseFilterItem?) {
        // Items with no click action are ignored entirely, so tapping them changes no keys and
        // fires no request.
        if (item != null && item.clickAction != null) {
            // Only "api_call_on_tap" items go through the repository; any other click action is
            // handed to the snippet interaction provider unchanged.
            if (item.clickAction?.actionType == "api_call_on_tap") {
                (item.clickAction?.actionData as? ApiCallActionData)?.let { apiCallActionData ->
                    val requestBody = hashMapOf<String, Any>()
                    // Applied keys are updated before the request body is built, so the body
                    // reflects the tap that is being sent.
                    item.takeIf { it.isApplied == true }?.let {
                        addToAppliedKeys(item.postKey)
                    } ?: removeFromAppliedKeys(item.postKey)
                    createRequestBodyMap(
                        requestBody,
                        apiCallActionData,
                    )
                    // Marks the call as started before the fetch, so the started state is set
                    // before either callback can clear it.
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
        // A null showToast still shows the toast; only an explicit false hides it.
        if (showToast != false) {
            ResourceUtils.getString(R.string.something_went_wrong_generic)?.let {
                showToastLD.value = it
            }
        }
        // The tapped item's isApplied was already toggled before the call, so the failure path
        // undoes it: an applied item loses its key, an unapplied one gets it back.
        if (baseFilterItemData?.isApplied == true) {
            removeFromAppliedKeys(baseFilterItemData.postKey)
        } else {
            addToAppliedKeys(baseFilterItemData?.postKey)
        }
        // The flag is flipped after the key sets are restored, so both agree again; a null
        // isApplied stays null.
        baseFilterItemData?.apply {
            isApplied = isApplied?.not()
        }
        updateFilterItem(baseFilterItemData)
        // Header and footer are recomputed from the restored keys, and the apply text falls back
        // to the string resource when no previous state is stored.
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
     * Returns the first section whose id matches; a null id matches only a section whose id is
     * also null.
     */
    fun getSectionFromSectionId(sectionId: String?) : FilterSection? {
        return v2FiltersInitModelLD.value
            ?.filterSections?.firstOrNull { it.id == sectionId }
    }

    /**
     * The Int in the stored pair is not used here; only the header items are returned, or null
     * when the tab id has no entry.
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
     * Forwarded explicitly to the same provider the interface is delegated to, so throttling
     * follows the wrapped provider.
     */
    override fun getThrottledClickInterval(): Long? = snippetInteractionProvider.getThrottledClickInterval()

    override fun handleSelectionConfig(data: V2ImageTextSnippetType67Data?) =
        snippetInteractionProvider.handleSelectionConfig(data)

    override fun handleSoundStateChanged(playState: Boolean, item: MastHeadVideoSnippetDataType1?) =
        snippetInteractionProvider.handleSoundStateChanged(playState, item)

    /**
     * Refreshes the chrome for an in-flight API call: the apply and clear buttons reflect the
     * current selection, back is hidden, the title is blanked, and the existing header and section
     * header are kept.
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
        // Shimmers only the section the user interacted with; the buttons are disabled until the
        // call completes.
        val shimmerSectionList = listOfNotNull(getInteractedSectionIdValue()).toHashSet()
        updateShimmerItemEvent.value =
            FilterShimmerPayload(shimmerSectionList, null, true)
        updateItemEvent.value = ZButtonItemVR.ButtonChangePayload(enabled = false)
    }

    override fun handleV2ImageTextSnippetType16Tap(item: ZV2ImageTextSnippetDataType16?) =
        snippetInteractionProvider.handleV2ImageTextSnippetType16Tap(item)

    override fun handleV2ImageTextSnippetType69Interaction(data: V2ImageTextSnippetDataType69?) =
        snippetInteractionProvider.handleV2ImageTextSnippetType69Interaction(data)

    override fun handleV2ImageTextSnippetType77Interaction(data: V2ImageTextSnippetDataType77?) =
        snippetInteractionProvider.handleV2ImageTextSnippetType77Interaction(data)

    override fun handleV341PillsClickAction(data: ActionItemData?) =
        snippetInteractionProvider.handleV341PillsClickAction(data)

    override fun handleV4Type2SnippetClick(clickAction: ActionItemData?) =
        snippetInteractionProvider.handleV4Type2SnippetClick(clickAction)

    override fun handleVideoDurationTracking(
        videoWatchTracking: UiTrackingData?,
        progress: Int,
        videoPlayerCreatedTime: Long?,
    ) = snippetInteractionProvider.handleVideoDurationTracking(videoWatchTracking, progress, videoPlayerCreatedTime)

    override fun handleZV2ImageTextSnippetType27ViewClick(
        clickAction: ActionItemData?,
        data: ZV2ImageTextSnippetDataType27?,
    ) = snippetInteractionProvider.handleZV2ImageTextSnippetType27ViewClick(clickAction, data)

    /**
     * True when the applied keys differ from the initial keys: either the sizes differ, or some
     * initial key is absent from the applied keys. With initial {a, b} and applied {a, c}, the
     * sizes match but "b" is missing, so the result is true. Null values count as empty in the
     * subtraction, but a null set and an empty set differ in the size check (null versus 0).
     */
    override fun hasFilterSelectionChanged(): Boolean {
        val diff = appliedKeysLD.value?.size != initialKeysLD.value?.size || initialKeysLD.value
            .orEmpty()
            .subtract(appliedKeysLD.value.orEmpty().toList()).isNotEmpty()
        return diff
    }
    override fun hasShownCheckBoxBottomContainerSizeChangeAnimation(): Boolean =
        snippetInteractionProvider.hasShownCheckBoxBottomContainerSizeChangeAnimation()

    override fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean =
        snippetInteractionProvider.hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation()

    override fun haveShownPureVegFleetCheckboxAnimation(): Boolean =
        snippetInteractionProvider.haveShownPureVegFleetCheckboxAnimation()

    override fun haveShownSaveTipCheckboxAnimation(): Boolean =
        snippetInteractionProvider.haveShownSaveTipCheckboxAnimation()

    override fun incrementMediaRequestCount() = snippetInteractionProvider.incrementMediaRequestCount()

    override fun interactiveSnippetType1AnimationEnd(data: ActionItemData?) =
        snippetInteractionProvider.interactiveSnippetType1AnimationEnd(data)

    override fun interactiveSnippetType1ButtonClick(
        item: InteractiveSnippetDataType1?,
        postBackParams: String?,
        isBlocking: Boolean,
    ) {
        snippetInteractionProvider.interactiveSnippetType1ButtonClick(item, postBackParams, isBlocking)
    }

    override fun interactiveSnippetType1HeadRadioButtonClick() =
        snippetInteractionProvider.interactiveSnippetType1HeadRadioButtonClick()

    override fun interactiveSnippetType1TailRadioButtonClick() =
        snippetInteractionProvider.interactiveSnippetType1TailRadioButtonClick()

    override fun interactiveSnippetType1UpdateAnimationPlayedFlag(isAnimationPlayed: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdateAnimationPlayedFlag(isAnimationPlayed)
    }

    override fun interactiveSnippetType1UpdateButtonState(state: String) =
        snippetInteractionProvider.interactiveSnippetType1UpdateButtonState(state)

    override fun interactiveSnippetType1UpdateFallback(isFallback: Boolean) =
        snippetInteractionProvider.interactiveSnippetType1UpdateFallback(isFallback)

    override fun interactiveSnippetType1UpdatePauseState(isPaused: Boolean) =
        snippetInteractionProvider.interactiveSnippetType1UpdatePauseState(isPaused)

    override fun isRadioButtonSnippet3NewSelectedValueAllowed(isNewSelectedY: Boolean): Boolean =
        snippetInteractionProvider.isRadioButtonSnippet3NewSelectedValueAllowed(isNewSelectedY)

    override fun isRadioButtonSnippet4NewSelectedValueAllowed(isNewSelectedY: Boolean): Boolean =
        snippetInteractionProvider.isRadioButtonSnippet4NewSelectedValueAllowed(isNewSelectedY)

    override fun logAndPrintException(e: Exception) = snippetInteractionProvider.logAndPrintException(e)

    override fun onAccordion8BottomButtonClicked(clickAction: ActionItemData?) =
        snippetInteractionProvider.onAccordion8BottomButtonClicked(clickAction)

    override fun onAccordion8ExpandCollapseButtonClicked(isExpanded: Boolean?) =
        snippetInteractionProvider.onAccordion8ExpandCollapseButtonClicked(isExpanded)

    override fun onAccordion8RightButtonClicked(clickAction: ActionItemData?) =
        snippetInteractionProvider.onAccordion8RightButtonClicked(clickAction)

    override fun onAccordion8TitleButtonClicked(clickAction: ActionItemData?) =
        snippetInteractionProvider.onAccordion8TitleButtonClicked(clickAction)

    override fun onAccordionSnippetType12ItemClicked(item: ActionItemData?) =
        snippetInteractionProvider.onAccordionSnippetType12ItemClicked(item)

    override fun onAccordionSnippetType17ButtonClick(item: ButtonData?) =
        snippetInteractionProvider.onAccordionSnippetType17ButtonClick(item)

    override fun onAccordionSnippetType17RightIconClick(item: ActionItemData?) =
        snippetInteractionProvider.onAccordionSnippetType17RightIconClick(item)

    override fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1) =
        snippetInteractionProvider.onAccordionSnippetType1ExpandClicked(accordionDataType1)

    override fun onActionItem1Clicked(item: ActionItemData?) = snippetInteractionProvider.onActionItem1Clicked(item)
    override fun onActionItem2Clicked(item: ActionItemData?) = snippetInteractionProvider.onActionItem2Clicked(item)
    override fun onActionItemClicked(actionItemData: ActionItemData, updateItem: Boolean) {
        // Only "show_more_v2_filters" actions are handled here; every other action type goes to
        // the shared snippet provider unchanged.
        if (actionItemData.actionType == "show_more_v2_filters") {
            (actionItemData.actionData as? ShowMoreV2FiltersActionData)?.also { actionData ->
                val section = getSectionFromSectionId(actionData.id)
                // The header, background and config come from the section's own bottom button
                // action, not from the tapped action, which only supplies the section id.
                val showMoreButtonActionData = section?.sectionData?.bottomButton?.clickAction?.actionData
                val showMoreV2FiltersActionData = showMoreButtonActionData as? ShowMoreV2FiltersActionData
                // Runs even when no section matches the id; the init model and the LiveData
                // updates below need a non-null section.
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

                    // Two-level map keyed by section id, then by the header item's index within
                    // the config; the inner index is the headerItems position, so indices can skip
                    // values where a header's filter list was empty.
                    val sectionToFiltersListMap: HashMap<String?, HashMap<Int, List<UniversalRvData>>> = HashMap()
                    // The loop variable is ignored: the body runs once per filter item but each
                    // pass rebuilds the same map from the same config, so later passes overwrite
                    // earlier entries with identical lists. A null or empty filterItemList leaves
                    // the map empty.
                    showMoreInitModel.filterItemList.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.forEach { _ ->
                        val sectionId = showMoreInitModel.id
                        showMoreInitModel.config?.also { sectionConfig ->
                            val showMoreFilterSectionData = showMoreInitModel.showMoreFilterSectionData

                            // Build UI for all filters.
                            sectionConfig.headerItems.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.forEachIndexed { index, headerItem ->
                                val filtersList: ArrayList<FilterObject.FilterItem?> = arrayListOf()
                                // A filter id with no matching item adds null to the list, so
                                // filtersList can contain nulls and its size equals the number of
                                // ids, not the number of matches.
                                headerItem.filterIds.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.forEach { filterId ->
                                    filtersList.add(showMoreFilterSectionData?.filterItemList?.find { it.id == filterId })
                                }
                                val uiList = buildGridItems(
                                    sectionId,
                                    sectionConfig,
                                    showMoreFilterSectionData,
                                    filtersList,
                                ).filterIsInstance<UniversalRvData>()
                                // Only headers that listed at least one filter id get an entry; a
                                // header whose filterIds is null or empty is skipped even though a
                                // grid was built for it.
                                filtersList.takeUnless { CollectionHelper.isNullOrEmpty(it) }?.also {
                                    if (sectionToFiltersListMap[sectionId] == null) {
                                        sectionToFiltersListMap[sectionId] = HashMap()
                                    }

                                    sectionToFiltersListMap[sectionId]?.put(index, uiList)
                                }
                            }
                        }
                    }
                    // The map is published before the init model and the active section id, so
                    // observers of openShowMoreV2FiltersLD can read the matching grid data when
                    // they react.
                    showMoreTabSectionToFilterMapLD.value = sectionToFiltersListMap
                    openShowMoreV2FiltersLD.value = showMoreInitModel
                    activeShowMoreSectionId.value = actionData.id
                }
            }
        } else {
            snippetInteractionProvider.onActionItemClicked(actionItemData, updateItem)
        }
    }

    override fun onActionSnippetType3ButtonClick(item: ActionItemData?) =
        snippetInteractionProvider.onActionSnippetType3ButtonClick(item)

    override fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData) =
        snippetInteractionProvider.onAddRatingSnippetType2BottomButtonClicked(clickAction)

    override fun onAddRattingSnippetType1RatingChanged(data: ActionItemData?, rating: Int?, type: String?) =
        snippetInteractionProvider.onAddRattingSnippetType1RatingChanged(data, rating, type)

    override fun onAddRattingSnippetType2RatingChanged(data: ActionItemData?, rating: Int?) =
        snippetInteractionProvider.onAddRattingSnippetType2RatingChanged(data, rating)

    override fun onAnimationComplete(animationId: String?) = snippetInteractionProvider.onAnimationComplete(animationId)

    override fun onApplyClicked() {
        // Copies into fresh sets so the subtraction cannot change the LiveData contents. A null
        // LiveData value makes the LinkedHashSet constructor throw.
        val prevSelectedFiltersSet = LinkedHashSet(initialKeysLD.value)
        val newSelectedFiltersSet = LinkedHashSet(appliedKeysLD.value)
        // Only filters that were deselected, meaning present initially and absent now, end up in
        // changedFilters; newly added filters are not included. With initial {a, b} and new {b,
        // c}, the changed set is {a}.
        val changedFiltersSet = prevSelectedFiltersSet.subtract(newSelectedFiltersSet)
        // subtract returns a Kotlin Set backed by a LinkedHashSet, which is why this cast succeeds
        // at runtime.
        @Suppress("UNCHECKED_CAST")
        val changedFilters: LinkedHashSet<String?>? = changedFiltersSet as LinkedHashSet<String?>?

        filterDialogProvider?.onFiltersAppliedFromDialog(
            appliedKeys = newSelectedFiltersSet,
            removedKeys = changedFilters.orEmpty().filterNotNull().toSet(),
            modalMap = hashMapOf(),
            params = v2FiltersInitModelLD.value?.commonFilterModalParams,
        )

        // Tracking runs after the dialog provider is notified, and it runs even when
        // filterDialogProvider is null.
        trackOnButtonClicked(v2FiltersInitModelLD.value?.actionButtonData)
    }

    override fun onApplyPromoClicked(data: PromoCardData?) =
        snippetInteractionProvider.onApplyPromoClicked(data)

    /**
     * The player callbacks below are intentionally empty, so these events have no effect in this
     * view model.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {}

    override fun onAudioInstructionUpdated(
        applyPadding: Boolean,
        updatedInstruction: InstructionsV4Data,
        instructionId: String,
        action: String,
        clickEvent: ActionClickEvent,
    ) =
        snippetInteractionProvider.onAudioInstructionUpdated(
            applyPadding,
            updatedInstruction,
            instructionId,
            action,
            clickEvent,
        )

    override fun onAudioPillCancelled(action: ActionItemData?) =
        snippetInteractionProvider.onAudioPillCancelled(action)

    override fun onAudioPillClick(audioInstruction: LocationAudioData?) =
        snippetInteractionProvider.onAudioPillClick(audioInstruction)

    override fun onAudioSessionIdChanged(audioSessionId: Int) {}

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {}

    override fun onBGActionButtonClicked(actionItemData: ActionItemData?) =
        snippetInteractionProvider.onBGActionButtonClicked(actionItemData)

    override fun onBackButtonClicked() {
        // Resolves the section currently open in the show-more view; its backButton decides what
        // back does.
        val getSectionInitModel = getSectionFromSectionId(getActiveShowMoreSectionIdValue())
        val button = getSectionInitModel?.sectionData?.backButton
        // Tracking fires before the null checks, so it is sent even when the button or its action
        // is missing.
        trackOnButtonClicked(button)
        if (button == null || button.clickAction == null) {
            return
        }
        // For "api_call_on_tap", the back press refetches filters; any other action type is
        // delegated to the shared provider.
        if (button.clickAction?.actionType == "api_call_on_tap") {
            (button.clickAction?.actionData as? ApiCallActionData)?.also { data ->
                val requestBody: HashMap<String, Any> = HashMap()
                // Fills requestBody in place from the action data before it is passed to
                // fetchFilters.
                createRequestBodyMap(requestBodyMap = requestBody, data = data)
                // Unlike handleStartedApiCallAction, this path clears the header and section
                // header, because the view is leaving the show-more section.
                updateHeaderAndFooter(
                    showApplyButton = hasAppliedChangesFromDefault(),
                    showClearButton = hasFilterSelectionChanged(),
                    showBackButton = false,
                    title = "",
                    header = null,
                    sectionHeader = null,
                    shimmerOnLeftTab = true,
                )
                // The first payload clears any existing shimmer, and the second starts a shimmer
                // for the active show-more section. The order matters because the second value
                // replaces the first.
                updateShimmerItemEvent.value =
                    FilterShimmerPayload(null, null, false)
                updateShimmerItemEvent.value =
                    FilterShimmerPayload(null, listOfNotNull(getActiveShowMoreSectionIdValue()).toHashSet(), true)
                // Buttons stay disabled until BackButtonCallback handles the fetch result.
                updateItemEvent.value = ZButtonItemVR.ButtonChangePayload(enabled = false)
                filterRepo.fetchFilters(data.url, requestBody, responseCallback = BackButtonCallback(this))
            }
        } else {
            snippetInteractionProvider.handle(button.clickAction)
        }
    }

    override fun onBaseTabSnippetItemClicked(
        tabId: String,
        index: Int?,
        itemCount: Int?,
        spanCount: Int?
    ) {
        if (index == null) return

        val tabItemList = getTabItemList(tabId)
        val tabSelectionState = tabSelectionMapLD.value?.get(tabId)
        // If no selection state is stored for this tab, the click does nothing.
        val tabIndex = tabSelectionState?.first ?: return

        // The click is ignored when the index falls outside the tab's items.
        if (tabItemList == null || CollectionHelper.isEmptyOrNull(tabItemList) || !tabItemList.indices.contains(index)) {
            return
        }

        val tab = CollectionHelper.getItemAt(index, tabItemList)
        // A tab with no filterIds counts as 0, so no padding is added from it.
        val filterIdsCount = tab?.filterIds?.size ?: 0

        if (itemCount != null) {
            val fetchedCount = itemCount
            val updatedList = mutableListOf<UniversalRvData>()
            val viewedAllList = tabSectionToFilterMapLD.value?.get(tabId)?.get(index)
            val section = v2FiltersInitModelLD.value?.filterSections?.find { it.id == tabId }
            fun populatePaddedList(paddingSize: Int) {
                FilterSectionHelper
                    .createPaddingItems(section?.config, section?.sectionData, paddingSize)
                    .let { filterList ->
                        filterList.forEach {
                            updatedList.add(it)
                        }
                    }
            }
            // spanCount is checked only after the local helper is set up; without it no list is
            // published and no update event fires.
            if (spanCount == null) {
                return
            }
            // Only the first itemCount entries of the cached list are shown when the tab has more
            // filter ids than that; otherwise the whole cached list is inserted.
            if (filterIdsCount > fetchedCount) {
                // Only part of the items is shown: take that many and pad the last row:
                viewedAllList
                    ?.take(fetchedCount)
                    ?.forEach {
                        updatedList.add(it)
                    }
                // When fetchedCount doesn't fill whole rows, padding completes the last row; e.g.
                // fetchedCount 7, spanCount 3 gives 7 % 3 = 1, so 2 padding items are added.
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
                // When all items fit, the row padding is based on filterIdsCount, not itemCount;
                // e.g. 10 filters, spanCount 4 gives 2 padding items.
                if (filterIdsCount % spanCount != 0) {
                    val paddingSpan = spanCount - (filterIdsCount % spanCount)
                    populatePaddedList(paddingSpan)
                }
            }

            // The trailing snippet depends on the tab at the stored selection index, not on the
            // clicked index.
            val newSelectedTab = CollectionHelper.getItemAt(tabIndex, tabItemList)
            if (newSelectedTab?.showBottomButton == true) {
                FilterSectionHelper.createBottomButton(
                    section?.config,
                    section?.sectionData,
                    section
                )?.let { updatedList.add(it) }
            } else {
                val spacing = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                val bgColor = section?.sectionData?.bgColor
                    ?: ColorData("white", "500")
                // A configured bottomRadius is in dp and is converted to px; otherwise the base
                // spacing dimension is used directly.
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
                    // The empty snippet takes the section id, or the config id when the section id
                    // is null.
                    id = section?.id ?: section?.config?.id
                }

                updatedList.add(emptySnippetData)
            }
            // The list is published with offset 0 and the stored tab index, so the consumer
            // replaces the tab's children from the start.
            universalListUpdateEvent.value = UpdateTabItemChildDataProvider(updatedList, tabId, 0, tabIndex)
        } else {
            // When itemCount is null, the cached list for the clicked index is sent unchanged,
            // with no padding or trailing snippet.
            val updatedList = tabSectionToFilterMapLD.value?.get(tabId)?.get(index)
            universalListUpdateEvent.value = UpdateTabItemChildDataProvider(updatedList, tabId, 0, tabIndex)
        }
    }

    /**
     * On unselect, only an offset is published with a null list, so the consumer trims the tab's
     * children from that point.
     */
    override fun onBaseTabSnippetItemUnSelected(tabId: String, index: Int?, itemCount: Int?) {
        val tabItemList = getTabItemList(tabId)?.let {
            if (CollectionHelper.isEmptyOrNull(it)) null else it
        } ?: return

        // -1 stands for "no stored selection" and ends the call right after.
        val tabIndex = tabSelectionMapLD.value?.get(tabId)?.first ?: -1

        if (tabIndex == -1) return

        val filterIdsCount = CollectionHelper.getItemAt(tabIndex, tabItemList)?.filterIds?.size ?: 0

        if (index != null) {
            // Rounding needs itemCount as a divisor; a null itemCount ends the call with no
            // update. A zero itemCount is not checked.
            if (itemCount == null) return
            // The offset is rounded up to the next multiple of itemCount so it lands on a row
            // boundary; e.g. index 5, itemCount 3 gives 5 + (3 - 2) = 6. When index reaches or
            // passes the filter count, the filter count is rounded up instead; e.g. 7 filters,
            // itemCount 4 gives 8.
            val offset = if (filterIdsCount > index) {
                if (index % itemCount != 0) index + (itemCount - index % itemCount) else index
            } else {
                if (filterIdsCount % itemCount != 0) {
                    filterIdsCount + itemCount - filterIdsCount % itemCount
                } else {
                    filterIdsCount
                }
            }

            // One is added to the rounded offset before it is sent, and no list is given.
            universalListUpdateEvent.value = UpdateTabItemChildDataProvider(null, tabId, offset + 1, null)
        } else {
            // Without an index, the raw filter count is used as the offset, with no rounding and
            // no +1.
            universalListUpdateEvent.run {
                value = UpdateTabItemChildDataProvider(null, tabId, filterIdsCount, null)
            }
        }
    }

    override fun onBillBoardType1Clicked(i: Int, data: ZViewPagerV2Data?) =
        snippetInteractionProvider.onBillBoardType1Clicked(i, data)

    override fun onBillBoardType1PageSelected(pos: Int, data: ZViewPagerV2Data?) =
        snippetInteractionProvider.onBillBoardType1PageSelected(pos, data)

    override fun onBottomButtonClickHandled(data: ActionItemData?) =
        snippetInteractionProvider.onBottomButtonClickHandled(data)

    override fun onBottomButtonClicked(data: CrystalSnippetDataType1) =
        snippetInteractionProvider.onBottomButtonClicked(data)

    override fun onBottomContainerButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onBottomContainerButtonClicked(data)

    override fun onBottomRightButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onBottomRightButtonClicked(data)

    override fun onButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onButtonClicked(data)

    override fun onButtonShimmerAnimationPlayed(dataId: Int) =
        snippetInteractionProvider.onButtonShimmerAnimationPlayed(dataId)

    override fun onCRType1ButtonClicked(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1ButtonClicked(data)

    override fun onCRType1IsMaxItemsCountReached(): Boolean? =
        snippetInteractionProvider.onCRType1IsMaxItemsCountReached()

    override fun onCRType1MaxCountReached(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1MaxCountReached(data)

    override fun onCRType1StepperDecrementClicked(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1StepperDecrementClicked(data)

    override fun onCRType1StepperIncrementClicked(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1StepperIncrementClicked(data)

    override fun onCRType1StepperIncrementFailedClicked(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1StepperIncrementFailedClicked(data)

    override fun onCRType1Viewed(data: ZCatalogueRecommendationSnippetType1?) =
        snippetInteractionProvider.onCRType1Viewed(data)

    override fun onCalculationItemClick(data: ZCalculationsSnippetDataType1?) =
        snippetInteractionProvider.onCalculationItemClick(data)

    override fun onCampaignTabAnimationFinished(data: TabSnippetItemDataType8?) =
        snippetInteractionProvider.onCampaignTabAnimationFinished(data)

    override fun onCarouselBottomRightTagClicked(
        actionData: ActionItemData?,
        carouselData: ZCarouselGalleryRvData?,
        trackingData: UiTrackingData?
    ) =
        snippetInteractionProvider.onCarouselBottomRightTagClicked(actionData, carouselData, trackingData)

    override fun onCarouselCloseIconClicked(actionData: ActionItemData?, carouselData: ZCarouselGalleryRvData?) =
        snippetInteractionProvider.onCarouselCloseIconClicked(actionData, carouselData)

    override fun onCarouselGalleryItemActionButtonClicked(actionData: ActionItemData?, rvData: UniversalRvData?) =
        snippetInteractionProvider.onCarouselGalleryItemActionButtonClicked(actionData, rvData)

    override fun onCarouselGalleryItemClicked(carouselGalleryRvDataItem: ZCarouselGalleryRvDataItem) =
        snippetInteractionProvider.onCarouselGalleryItemClicked(carouselGalleryRvDataItem)

    override fun onCarouselGalleryViewed(carouselGalleryRvData: ZCarouselGalleryRvData?) =
        snippetInteractionProvider.onCarouselGalleryViewed(carouselGalleryRvData)

    override fun onCarouselItemButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onCarouselItemButtonClicked(data)

    override fun onCarouselTouch() =
        snippetInteractionProvider.onCarouselTouch()

    override fun onCarouselType9ItemRatingClicked(i: Int, actionItemData: ActionItemData?) =
        snippetInteractionProvider.onCarouselType9ItemRatingClicked(i, actionItemData)

    override fun onCartItemSnippetType1ButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onCartItemSnippetType1ButtonClicked(data)

    override fun onCartItemSnippetType1Clicked(data: ActionItemData?) =
        snippetInteractionProvider.onCartItemSnippetType1Clicked(data)

    override fun onCartItemSnippetType1HorizontalImageClicked(data: ActionItemData?) =
        snippetInteractionProvider.onCartItemSnippetType1HorizontalImageClicked(data)

    override fun onCartItemSnippetType1StepperDecrement(data: ActionItemData?) =
        snippetInteractionProvider.onCartItemSnippetType1StepperDecrement(data)

    override fun onCartItemSnippetType1StepperIncrement(data: ActionItemData?) =
        snippetInteractionProvider.onCartItemSnippetType1StepperIncrement(data)

    override fun onChangePaymentClicked(it: ActionItemData?) =
        snippetInteractionProvider.onChangePaymentClicked(it)

    override fun onCheckBox3Tapped(isChecked: Boolean, data: ImageTextCheckBox3Data?) =
        snippetInteractionProvider.onCheckBox3Tapped(isChecked, data)

    override fun onCheckboxClick(checkBoxState: DeliveryInstructionsV2Data?) =
        snippetInteractionProvider.onCheckboxClick(checkBoxState)

    override fun onCheckboxInstructionPillClicked(
        data: DeliveryInstructionsV2Data?,
        checkBoxData: ImageTextCheckBox3Data?,
        instructionId: String?,
        clickEvent: ActionClickEvent
    ) =
        snippetInteractionProvider.onCheckboxInstructionPillClicked(data, checkBoxData, instructionId, clickEvent)

    override fun onCheckboxStateChanged(data: ActionItemData?) =
        snippetInteractionProvider.onCheckboxStateChanged(data)

    override fun onCheckoutClicked(items: ActionItemData?) =
        snippetInteractionProvider.onCheckoutClicked(items)

    override fun onClearClicked() {
        // When the model asks for a full reset, the provider gets a null item list; otherwise it
        // gets the items for every key that was in the initial or applied set.
        if (v2FiltersInitModelLD.value?.shouldResetAllFilters == true) {
            filterDialogProvider?.onFilterDialogClearAllClicked(
                null,
                v2FiltersInitModelLD.value?.commonFilterModalParams
            )
        } else {
            val filterItems = ArrayList<FilterObject.FilterItem>()
            // Both sets are copied before they are merged, because they are cleared further down;
            // the !! assumes both are already set.
            val newAppliedSetCopy = LinkedHashSet(initialKeysLD.value!!)

            val oldAppliedSetCopy = LinkedHashSet(appliedKeysLD.value!!)
            // LinkedHashSet drops keys that appear in both sets and keeps the initial keys first.
            val set = LinkedHashSet<String>()
            set.addAll(newAppliedSetCopy)
            set.addAll(oldAppliedSetCopy)
            val uniquePostKeys = set
            uniquePostKeys.forEach {
                // Keys with no mapped id, or ids with no filter item, are skipped quietly.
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

        // Local state is cleared only after the provider has been told, so the collected items
        // still match the old keys.
        initialKeysLD.value?.clear()
        appliedKeysLD.value?.clear()
        postFiltersMap.value?.clear()
        // The page is fetched again with the clear button's action data, and only then is the
        // click tracked.
        fetchPageData(clearButtonActionData)

        trackOnButtonClicked(clearButtonActionData)
    }

    override fun onClickActionTriggered(actionData: ActionItemData?) =
        snippetInteractionProvider.onClickActionTriggered(actionData)

    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) =
        snippetInteractionProvider.onCollapsibleItemClicked(data)

    override fun onCollectionsInteracted(data: Any?, position: Int) =
        snippetInteractionProvider.onCollectionsInteracted(data, position)

    override fun onComplete() =
        snippetInteractionProvider.onComplete()

    override fun onCopyTapped(data: ZShareSnippetDataType1?) =
        snippetInteractionProvider.onCopyTapped(data)

    override fun onCounterSnippetType1ButtonClicked(data: ButtonData?) =
        snippetInteractionProvider.onCounterSnippetType1ButtonClicked(data)

    override fun onCouponSnippetType1Clicked(data: CouponSnippetType1Data?) =
        snippetInteractionProvider.onCouponSnippetType1Clicked(data)

    override fun onCrystalHeaderBannerRightIconClicked(data: ActionItemData?) =
        snippetInteractionProvider.onCrystalHeaderBannerRightIconClicked(data)

    override fun onCrystalHeaderBannerSnippetType1ButtonClicked(data: ActionItemData?) =
        snippetInteractionProvider.onCrystalHeaderBannerSnippetType1ButtonClicked(data)

    override fun onCrystalHeaderBannerSnippetType1Clicked(data: ActionItemData?) =
        snippetInteractionProvider.onCrystalHeaderBannerSnippetType1Clicked(data)

    /**
     * The impression is forwarded with non-null data. This matches the non-null parameter on the
     * sibling top-right-button callback below.
     */
    override fun onImageTextSnippetType33Impression(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33Impression(data)
    }

    override fun onImageTextSnippetType33TopRightButtonClicked(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33TopRightButtonClicked(data)
    }

    override fun onImageTextType10BottomButtonClick(type: ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType10BottomButtonClick(type)
    }

    override fun onImageTextType14V2Impression(cardModel: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2Impression(cardModel)
    }

    override fun onImageTextType14V2RightActionClick(cardModel: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2RightActionClick(cardModel)
    }

    override fun onImageTextType15V2ActionClick(cardModel: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2ActionClick(cardModel)
    }

    override fun onImageTextType15V2BottomActionClick(cardModel: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2BottomActionClick(cardModel)
    }

    override fun onImageTextType15V2RightActionClick(cardModel: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2RightActionClick(cardModel)
    }

    /**
     * This is one of the few click handlers with a non-null data parameter.
     */
    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {
        snippetInteractionProvider.onImageTextType16Click(dataType16)
    }

    override fun onImageTextType17Click(type: ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onImageTextType17Click(type)
    }

    override fun onImageTextType18Click(type: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Click(type)
    }

    override fun onImageTextType18Impression(type: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Impression(type)
    }

    override fun onImageTextType18OverlayImageClick(type: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18OverlayImageClick(type)
    }

    override fun onImageTextType1Click(type: ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1Click(type)
    }

    override fun onImageTextType1V2Click(cardModel: V2ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1V2Click(cardModel)
    }

    override fun onImageTextType21Click(type: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Click(type)
    }

    override fun onImageTextType21Impression(type: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Impression(type)
    }

    override fun onImageTextType22Click(item: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Click(item)
    }

    override fun onImageTextType22Impression(item: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Impression(item)
    }

    override fun onImageTextType23Click(item: ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onImageTextType23Click(item)
    }

    override fun onImageTextType25Click(item: ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onImageTextType25Click(item)
    }

    override fun onImageTextType26ItemClicked(item: ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onImageTextType26ItemClicked(item)
    }

    override fun onImageTextType26ItemViewed(item: ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onImageTextType26ItemViewed(item)
    }

    override fun onImageTextType2Click(type: ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2Click(type)
    }

    override fun onImageTextType2V2Click(cardModel: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2V2Click(cardModel)
    }

    override fun onImageTextType30Click(item: ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onImageTextType30Click(item)
    }

    override fun onImageTextType30RightButtonClick(item: ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onImageTextType30RightButtonClick(item)
    }

    /**
     * Only the action is passed on, not the snippet data. The provider cannot tell which snippet
     * the icon belonged to unless the action itself carries that.
     */
    override fun onImageTextType30RightIconClick(
        actionData: ActionItemData?,
    ) {
        snippetInteractionProvider.onImageTextType30RightIconClick(actionData)
    }

    override fun onImageTextType31Click(type: ImageTextSnippetDataType31?) {
        snippetInteractionProvider.onImageTextType31Click(type)
    }

    override fun onImageTextType33ButtonClick(actionData: ActionItemData?) {
        snippetInteractionProvider.onImageTextType33ButtonClick(actionData)
    }

    override fun onImageTextType35Click(item: ImageTextSnippetDataType35?) {
        snippetInteractionProvider.onImageTextType35Click(item)
    }

    override fun onImageTextType3Click(type: ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3Click(type)
    }

    override fun onImageTextType3V2Click(cardModel: V2ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3V2Click(cardModel)
    }

    override fun onImageTextType41Click(item: ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onImageTextType41Click(item)
    }

    override fun onImageTextType42Click(type: ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onImageTextType42Click(type)
    }

    override fun onImageTextType43ButtonClick(
        buttonData: ButtonData?,
        type: ImageTextSnippetDataType43?,
    ) {
        snippetInteractionProvider.onImageTextType43ButtonClick(buttonData, type)
    }

    override fun onImageTextType43Click(
        actionData: ActionItemData?,
        type: ImageTextSnippetDataType43?,
    ) {
        snippetInteractionProvider.onImageTextType43Click(actionData, type)
    }

    override fun onImageTextType4Click(type: ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onImageTextType4Click(type)
    }

    override fun onImageTextType5Click(type: ImageTextSnippetDataType5?) {
        snippetInteractionProvider.onImageTextType5Click(type)
    }

    /**
     * The view reference is forwarded inside its weak wrapper and is never unwrapped here. This
     * class therefore holds no strong reference to the view.
     */
    override fun onImageTextType5TopRightIconClick(
        actionData: ActionItemData?,
        ref: WeakReference<View>?
    ) {
        snippetInteractionProvider.onImageTextType5TopRightIconClick(actionData, ref)
    }

    override fun onImageTextType6Click(type: ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6Click(type)
    }

    override fun onImageTextType6V2Click(cardModel: ZV2ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6V2Click(cardModel)
    }

    override fun onImageTextType7Click(type: ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7Click(type)
    }

    override fun onImageTextType7V10ActionClick(cardModel: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType7V10ActionClick(cardModel)
    }

    override fun onImageTextType7V2Click(cardModel: ZV2ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7V2Click(cardModel)
    }

    override fun onImageTextType8Click(type: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onImageTextType8Click(type)
    }

    override fun onImageTextType9Click(type: ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9Click(type)
    }

    override fun onImageTextType9V2Click(cardModel: V2ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9V2Click(cardModel)
    }

    override fun onImageTimerSnippetType1Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onImageTimerSnippetType1Clicked(actionItemData)
    }

    /**
     * The flag describes the mute state before the tap. The provider receives it unchanged and
     * decides the new state.
     */
    override fun onImageVideoSnippetMuteIconClick(isCurrentMute: Boolean) {
        snippetInteractionProvider.onImageVideoSnippetMuteIconClick(isCurrentMute)
    }

    override fun onImageVideoSnippetSnippetClick(data: ImageVideoPlayerSnippetData?) {
        snippetInteractionProvider.onImageVideoSnippetSnippetClick(data)
    }

    override fun onInfoRailType10TabChanged(data: InfoRailType10ItemData?) {
        snippetInteractionProvider.onInfoRailType10TabChanged(data)
    }

    /**
     * The filters map is forwarded as received. Null keys, null list items or a null map all reach
     * the provider unchanged.
     */
    override fun onInfoRailType16FilterItemClicked(
        actionData: ActionItemData?,
        filters: Map<String?, List<UniversalRvData?>>?
    ) {
        snippetInteractionProvider.onInfoRailType16FilterItemClicked(actionData, filters)
    }

    /**
     * This behaves like the type 16 filter click above, with the same nullable map shape passed
     * through unchanged.
     */
    override fun onInfoRailType17ItemClicked(
        actionData: ActionItemData?,
        filters: Map<String?, List<UniversalRvData?>>?
    ) {
        snippetInteractionProvider.onInfoRailType17ItemClicked(actionData, filters)
    }

    /**
     * Tracking data travels with the action so the provider can use both for the same click.
     */
    override fun onInfoRailType3Clicked(
        actionData: ActionItemData?,
        uiTrackingDataProvider: UiTrackingData?
    ) {
        snippetInteractionProvider.onInfoRailType3Clicked(actionData, uiTrackingDataProvider)
    }

    /**
     * Unlike most handlers here, this one takes a non-null action. Callers must supply one, and it
     * is handed to the provider as is.
     */
    override fun onInfoRailType4Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onInfoRailType4Clicked(actionItemData)
    }

    override fun onInfoRailType4RightIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onInfoRailType4RightIconClicked(actionItemData)
    }

    override fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5AnimationFinished(data)
    }

    override fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5AnimationStarted(data)
    }

    override fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5ButtonClicked(data)
    }

    override fun onInfoRailType7BottomViewClick(cardModel: V2RestaurantCardDataType4?) {
        snippetInteractionProvider.onInfoRailType7BottomViewClick(cardModel)
    }

    /**
     * The params string is passed through opaquely and is not parsed here.
     */
    override fun onInfoRailType8ButtonClick(buttonData: ButtonData?, params: String?) {
        snippetInteractionProvider.onInfoRailType8ButtonClick(buttonData, params)
    }

    override fun onInfoRailType9ButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onInfoRailType9ButtonClick(buttonData)
    }

    override fun onInfoType7ButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onInfoType7ButtonClicked(buttonData)
    }

    /**
     * Instruction params are forwarded as a raw nullable string.
     */
    override fun onInstructionParamsUpdated(instructionParams: String?) {
        snippetInteractionProvider.onInstructionParamsUpdated(instructionParams)
    }

    override fun onInteractiveSnippetType2Clicked(
        data: InteractiveSnippetDataType2?,
    ) {
        snippetInteractionProvider.onInteractiveSnippetType2Clicked(data)
    }

    override fun onInteractiveSnippetType2RightImageClicked(
        data: InteractiveSnippetDataType2?,
    ) {
        snippetInteractionProvider.onInteractiveSnippetType2RightImageClicked(data)
    }

    override fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onInteractiveSnippetType3Clicked(data)
    }

    override fun onInteractiveSnippetType3DropdownClicked(
        actionItemData: ActionItemData?
    ) {
        snippetInteractionProvider.onInteractiveSnippetType3DropdownClicked(actionItemData)
    }

    override fun onInteractiveSnippetType4DropdownClicked(
        actionItemData: ActionItemData?
    ) {
        snippetInteractionProvider.onInteractiveSnippetType4DropdownClicked(actionItemData)
    }

    override fun onInteractiveSnippetType6ItemClicked(
        item: ActionItemData?,
        parentData: InteractiveSnippetDataType6?
    ) {
        snippetInteractionProvider.onInteractiveSnippetType6ItemClicked(item, parentData)
    }

    override fun onInteractiveSnippetType6ToggleClicked(
        item: ActionItemData?,
        data: InteractiveSnippetDataType6?,
    ) {
        snippetInteractionProvider.onInteractiveSnippetType6ToggleClicked(item, data)
    }

    /**
     * The checkbox state comes first, ahead of the action and the snippet, and it is forwarded in
     * that same order.
     */
    override fun onInteractiveType7PreferenceCheckBoxClicked(
        isSelected: Boolean,
        clickAction: ActionItemData?,
        data: InteractiveSnippetDataType7?,
    ) {
        snippetInteractionProvider.onInteractiveType7PreferenceCheckBoxClicked(isSelected, clickAction, data)
    }

    /**
     * The slider position is forwarded as given, with no range check in this class.
     */
    override fun onInteractiveType7SliderPointSelected(
        position: Int,
        actionItemData: ActionItemData?,
        item: InteractiveSnippetDataType7?
    ) {
        snippetInteractionProvider.onInteractiveType7SliderPointSelected(position, actionItemData, item)
    }

    /**
     * The click action is non-null while the snippet data may be null. Both are forwarded together
     * without checks.
     */
    override fun onInteractiveType7TriggerClickAction(
        clickAction: ActionItemData,
        item: InteractiveSnippetDataType7?,
    ) {
        snippetInteractionProvider.onInteractiveType7TriggerClickAction(clickAction, item)
    }

    /**
     * Playback-state callbacks are not forwarded, so the provider never sees loading changes from
     * this view model. Forwarding them would mean every player event in the sheet reaches the
     * provider.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) { }

    /**
     * Play and pause transitions stop here as well. Any reaction to playback must be added in this
     * body, because the provider is not called.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) { }

    override fun onItemClicked(data: RailItemsData?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    /**
     * Both items are forwarded in order. Either may be null.
     */
    override fun onKnowMoreClicked(item: PromoCardData?, item2: UniversalRvData?) {
        snippetInteractionProvider.onKnowMoreClicked(item, item2)
    }

    /**
     * The data parameter is non-null here, unlike the nullable parameters on most forwarded
     * callbacks.
     */
    override fun onLeftImageClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onLeftImageClicked(data)
    }

    /**
     * This override is kept only to satisfy the inherited listener contract, and it stays empty
     * like its replacement above. The annotation repeats the inherited deprecation so callers
     * still get the warning.
     */
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) { }

    override fun onMaxQuantityAdded(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMaxQuantityAdded(data)
    }

    /**
     * Seek-limit updates are ignored. The value is in milliseconds and is not stored or passed on.
     */
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) { }

    override fun onMediaHeaderWithUIConfigIconClicked(
        actionItemData: ActionItemData?,
        url: String?
    ) {
        snippetInteractionProvider.onMediaHeaderWithUIConfigIconClicked(actionItemData, url)
    }

    override fun onMediaHeaderWithUIConfigViewed(item: MediaHeaderWithUIConfigData?) {
        snippetInteractionProvider.onMediaHeaderWithUIConfigViewed(item)
    }

    /**
     * Media item transitions are dropped along with their reason code. Nothing in this class
     * tracks which item is current.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) { }

    /**
     * Metadata changes for the current media are not forwarded. This keeps them apart from the
     * snippet metadata-interface callbacks further down, which do reach the provider.
     */
    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) { }

    override fun onMenuItemDescriptionExpanded(item: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(item)
    }

    /**
     * Timed metadata from the stream is ignored. Despite the similar name, it is unrelated to the
     * stepper callbacks below.
     */
    override fun onMetadata(metadata: Metadata) { }

    /**
     * The answer comes straight from the provider, so whether the stepper may add is decided
     * there. This class adds no condition of its own.
     */
    override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceAddStepperActionAllowed()
    }

    override fun onMetadataInterfaceStepperDecrementClicked(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetadataInterfaceStepperDecrementClicked(data)
    }

    /**
     * The Boolean result is passed back unchanged. The caller's handling of the increment depends
     * on what the provider returns.
     */
    override fun onMetadataInterfaceStepperIncrementClicked(data: ToggleButtonHolder?): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceStepperIncrementClicked(data)
    }

    override fun onMetadataInterfaceStepperTapped(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetadataInterfaceStepperTapped(data)
    }

    /**
     * The misspelt name matches the inherited member and must stay as written. Renaming it would
     * stop it overriding the interface method.
     */
    override fun onMetdataInterfaceItemViewed(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetdataInterfaceItemViewed(data)
    }

    /**
     * CrystalSnippetDataType2 is non-null here, matching the delegate's signature. A null snippet
     * cannot reach the provider through this path.
     */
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

    /**
     * Both the anchor view and the nudge data are non-null. The delegate receives the live view
     * and not a copy of its position.
     */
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

    /**
     * The index is forwarded unchanged alongside the snippet and its action. No bounds check is
     * done here.
     */
    override fun onOrderHistoryType2RatingChanged(
        type: OrderHistorySnippetType2Data?,
        data: ActionItemData?,
        index: Int
    ) {
        return this.snippetInteractionProvider.onOrderHistoryType2RatingChanged(type, data, index)
    }

    /**
     * All three arguments are nullable and are forwarded untouched, including a null view.
     */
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

    /**
     * Both values are Ints and are forwarded in declaration order. Swapping them would compile
     * without error.
     */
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

    /**
     * The clicked view is non-null while the snippet data may be null. Both are forwarded together
     * so the provider can anchor UI to the view.
     */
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

    /**
     * All three arguments are forwarded in the same order: index, then position, then data.
     * Swapping the two Int values would still compile but send the wrong selection.
     */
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

    /**
     * This forwards to the delegate only. No state held by this view model is cleared here, so
     * ViewModel cleanup stays separate from this callback.
     */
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

    /**
     * Unlike most callbacks here, this one takes a non-null ActionItemData, so callers must supply
     * an action before invoking it.
     */
    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        return this.snippetInteractionProvider.onRatingInfoClicked(actionItemData)
    }

    /**
     * The rating is required, while the String and action may be null. The argument order is kept
     * exactly as received.
     */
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

    /**
     * Two ActionItemData arguments travel side by side here. Their order must stay as received,
     * because the types give no protection against swapping them.
     */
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

    /**
     * This takes a non-null ActionItemData, the same as onRatingInfoClicked.
     */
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

    /**
     * The snippet data is required, but clickEvent may be null and is passed through as-is.
     */
    override fun onSecondButtonClicked(data: CrystalSnippetDataType2, clickEvent: ActionClickEvent?) {
        return this.snippetInteractionProvider.onSecondButtonClicked(data, clickEvent)
    }

    override fun onShareButtonTapped(type: ZShareSnippetDataType1?) {
        return this.snippetInteractionProvider.onShareButtonTapped(type)
    }

    // Pushes the cached child items of the clicked tab to the show-more list.
    override fun onShowMoreBaseTabSnippetItemClicked(data: String?, index: Int?) {
        // Nothing is pushed when index is null, so a click without a position is silently ignored
        // rather than mapped to a default tab.
        if (index != null) {
            val tabItemList = getTabItemList(data)
            // Three guards must all pass before any lookup. The tab list must exist, it must not
            // be empty, and index must fall inside its bounds. For example, with a three-item
            // list, index 3 or -1 is dropped here instead of reaching get(index).
            if ((tabItemList != null) && !CollectionHelper.isEmpty(tabItemList) && tabItemList.indices.contains(index)) {
                // The range check above runs against getTabItemList(data), but the child value is
                // read from showMoreTabSectionToFilterMapLD. If that map has no entry for data, or
                // its value is null, the safe calls give null, and that null is still passed on
                // below.
                val childUniversalData = showMoreTabSectionToFilterMapLD.value?.get(data)?.get(index)
                // An event is emitted for every accepted click, even when childUniversalData is
                // null. Consumers of showMoreUniversalListUpdateEvent must therefore tolerate a
                // null child payload. The constant 0 and null arguments are fixed for every call
                // from this path.
                showMoreUniversalListUpdateEvent.setValue(UpdateTabItemChildDataProvider(childUniversalData, data, 0, null))
            }
        }
    }

    /**
     * The following player callbacks have empty bodies. Player events that reach this view model
     * are accepted and deliberately produce no state change, so no error or state change is
     * surfaced from playback here.
     */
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

    /**
     * Playback errors are swallowed here. Nothing is logged or forwarded, so a failing video
     * leaves this view model unaffected.
     */
    override fun onPlayerError(error: PlaybackException) {
    }

    /**
     * A null error clears a previous error state. Both null and non-null values are ignored alike.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    /**
     * This overrides a deprecated player callback and is kept empty. Removing it would break the
     * override while the listener still declares it.
     */
    @Deprecated(message = "")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    /**
     * This is the deprecated variant of the position discontinuity callback, and it is also kept
     * empty.
     */
    @Deprecated(message = "")
    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * When show-more is deselected, this sends the tab id and the number of clicks to replay,
     * which is the filter id count of the selected item.
     */
    override fun onShowMoreBaseTabSnippetItemUnSelected(tabId: String?) {
        // A null item list for the tab ends the method here. An empty list is mapped to null just
        // below, so an empty list also posts nothing.
        getTabItemList(tabId)?.let { tabItemList ->
            val finalItemList = if (CollectionHelper.isEmpty(tabItemList)) null else tabItemList
            if (finalItemList != null) {
                // Reads the stored pair for this tab, whose first element is the selected
                // position. A missing map, tab entry or position falls back to -1, which means
                // nothing is selected and no event is posted.
                val selectedItemPos = tabSelectionMapLD.value?.get(tabId)?.first ?: -1
                if (selectedItemPos != -1) {
                    val selectedItem = CollectionHelper.getElementAt(selectedItemPos, finalItemList)
                    // The click count is the number of filter ids on the selected item. For
                    // example, an item with three filterIds gives 3. If the position is out of
                    // range or filterIds is null, the count is 0.
                    val numberOfClicksToBeMade =
                        selectedItem?.filterIds?.size
                            ?: 0
                    // Posts one event carrying the tab id and the click count. Only the tab id and
                    // the count are set; the other two fields stay null.
                    showMoreUniversalListUpdateEvent.value =
                        UpdateTabItemChildDataProvider(null, tabId, numberOfClicksToBeMade, null)
                }
            }
        }
    }

    /**
     * This handles a tab item click. It moves the isSelected flag from the previously stored item
     * to the clicked one, updates the selection map, and publishes the tab section data.
     */
    override fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
        position: Int?
    ) {
        // The first callback after the child views were created only resets the flag
        if (baseTabSnippetData.areChildViewsAlreadyCreated == true) {
            // Clearing the flag means only the next callback is swallowed. Callbacks after that
            // one reach the selection logic below.
            baseTabSnippetData.areChildViewsAlreadyCreated = false
            return
        }
        // A null position means there is nothing to select. In that case neither the selection map
        // nor the section LiveData changes.
        if (position != null) {
            val tabId = baseTabSnippetData.tabConfig?.id
            tabSelectionMapLD.value.takeIf { it != null }?.let { map->
                val selectedItemPos = map[tabId]?.first ?:-1
                val list = map[tabId]?.second
                // The old item is deselected before the new one is selected. If position equals
                // the old index, the item ends up selected.
                CollectionHelper.getElementAt(selectedItemPos, list)?.apply {
                    isSelected = false
                }
                CollectionHelper.getElementAt(position, list)?.apply {
                    isSelected = true
                }
                // The same map instance is changed in place and then assigned back. Assigning the
                // value again is what notifies observers; changing the entries alone does not.
                map[tabId] = Pair(position, list.orEmpty())
                tabSelectionMapLD.value = map
            }
            // maxItems comes from the filter section whose id matches this tab's id. It is null if
            // the init model is not set yet or no section matches.
            baseTabSectionSelectedLD.value = BaseTabSectionData(
                tabId = baseTabSnippetData.tabConfig?.id,
                position,
                v2FiltersInitModelLD.value?.let { listData ->
                    listData.filterSections?.find { it.id == baseTabSnippetData.tabConfig?.id }
                }?.config?.maxItems
            )
            // The header item is looked up by the clicked position in the tab's item list. If the
            // list is null or the position is out of range, null is passed to tracking.
            val tabsList = getTabItemList(tabId)
            val headerItem = CollectionHelper.getElementAt(position, tabsList)
            // Tracking runs only when atomicProvider is set. Without it, the click still updates
            // selection state but records no impression.
            if (atomicProvider != null) {
                UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                    UIKitDataTrackerProviderImpl, headerItem, null, 14
                )
            }
        }
    }

    /**
     * This player callback is not used by the bottom sheet, so it is left as a no-op.
     */
    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit

    /**
     * This player callback is not used by the bottom sheet, so it is left as a no-op.
     */
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit

    /**
     * From here on, snippet callbacks are passed unchanged to snippetInteractionProvider. The
     * arguments are forwarded as given, with no checks or changes.
     */
    override fun onSingleImageClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSingleImageClicked(actionData)
    }

    override fun onSingleTagItemClicked(extraData: ActionItemData) {
        snippetInteractionProvider.onSingleTagItemClicked(extraData)
    }

    override fun onSlotSelectionMade() {
        snippetInteractionProvider.onSlotSelectionMade()
    }

    override fun onSnackbarType4SnippetImpression(type4Data: SnackbarSnippetDataType4?) {
        snippetInteractionProvider.onSnackbarType4SnippetImpression(type4Data)
    }

    override fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onSnippet37BottomButtonClicked(data)
    }

    override fun onSnippetClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onSnippetClicked(actionItemData)
    }

    override fun onSnippetDismissed(type24Data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetDismissed(type24Data)
    }

    override fun onSnippetHeaderClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSnippetHeaderClicked(actionData)
    }

    override fun onSnippetType32BottomButtonClicked(type32Data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32BottomButtonClicked(type32Data)
    }

    override fun onSnippetType32BottomRightButtonClicked(type32Data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32BottomRightButtonClicked(type32Data)
    }

    override fun onSnippetType32Clicked(type32Data: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32Clicked(type32Data)
    }

    override fun onSnippetType37Clicked(itemData: ActionItemData?, data: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onSnippetType37Clicked(itemData, data)
    }

    override fun onSnippetType37RightButtonClicked(
        actionData: ActionItemData?,
        snippetData: ImageTextSnippetDataType37?
    ) {
        snippetInteractionProvider.onSnippetType37RightButtonClicked(actionData, snippetData)
    }

    override fun onSnippetType37TimerEnd(actionData: ActionItemData?) {
        snippetInteractionProvider.onSnippetType37TimerEnd(actionData)
    }

    /**
     * The callback is handed to the provider, which is expected to report the toggle result
     * through it.
     */
    override fun onSnippetType37ToggleButtonClicked(
        toggleButtonData: ToggleButtonData?,
        callBack: Function1<Boolean?, Unit>
    ) {
        snippetInteractionProvider.onSnippetType37ToggleButtonClicked(toggleButtonData, callBack)
    }

    override fun onSnippetType48Clicked(
        actionData: ActionItemData?,
        snippetData: ImageTextSnippetDataType48?
    ) {
        snippetInteractionProvider.onSnippetType48Clicked(actionData, snippetData)
    }

    override fun onSnippetViewClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onSnippetViewClicked(actionItemData)
    }

    override fun onStaggeredRvSnippetType1itemClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onStaggeredRvSnippetType1itemClicked(actionData)
    }

    /**
     * onStart is forwarded as well, so lifecycle start reaches the provider through this view
     * model.
     */
    override fun onStart() {
        snippetInteractionProvider.onStart()
    }

    override fun onStepperDecrementIconClicked(type3Data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onStepperDecrementIconClicked(type3Data)
    }

    override fun onStepperIncrementIconClicked(type3Data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onStepperIncrementIconClicked(type3Data)
    }

    override fun onSubItemButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSubItemButtonClicked(data)
    }

    override fun onSubtitleButtonClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSubtitleButtonClicked(actionData)
    }

    override fun onSubtitleIconClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onSubtitleIconClicked(actionData)
    }

    override fun onSuffixButtonClicked(textData: TextData?) {
        snippetInteractionProvider.onSuffixButtonClicked(textData)
    }

    /**
     * Surface size changes are ignored here and are not forwarded to snippetInteractionProvider.
     */
    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit

    /**
     * The View is passed through together with the data, so the provider can work with the clicked
     * switch view itself.
     */
    override fun onSwitchClicked(view: View, data: ActionSnippetType4Data?) {
        snippetInteractionProvider.onSwitchClicked(view, data)
    }

    /**
     * Scroll state for tab type 8 is forwarded along with the tab data; neither is inspected here.
     */
    override fun onTab8ScrollStateChanged(
        tabSnippetData: BaseTabSnippet?,
        scrollData: RecyclerViewScrollData?
    ) {
        snippetInteractionProvider.onTab8ScrollStateChanged(tabSnippetData, scrollData)
    }

    /**
     * Tab layout scroll positions are forwarded as they are; this does not change the tab
     * selection map.
     */
    override fun onTabLayoutScrolled(position: Int) {
        snippetInteractionProvider.onTabLayoutScrolled(position)
    }

    /**
     * This runs when a tab item is deselected.
     */
    override fun onTabSnippetItemUnSelected(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?
    ) {
        // This follows the same rule as onTabSnippetItemClicked: the first callback after the
        // child views were created only resets the flag and changes no state.
        if (baseTabSnippetData.areChildViewsAlreadyCreated == true) {
            baseTabSnippetData.areChildViewsAlreadyCreated = false
            return
        }
        // The unselect event carries the tab id and its section's maxItems, but no position.
        // Observers get only the header and the limit.
        baseTabSectionUnSelectedLD.value = BaseTabSectionData(
            tabId = baseTabSnippetData.tabConfig?.id,
            maxItems = v2FiltersInitModelLD.value?.let { listData ->
                listData.filterSections?.find { it.id == baseTabSnippetData.tabConfig?.id }
            }?.config?.maxItems,
        )
    }

    override fun onTagLayoutType1Clicked(tagData: TagLayoutItemDataType1?) {
        snippetInteractionProvider.onTagLayoutType1Clicked(tagData)
    }

    override fun onTagLayoutType2Clicked(tagData: ZTagLayoutItemDataType2?) {
        snippetInteractionProvider.onTagLayoutType2Clicked(tagData)
    }

    override fun onTagLayoutType3ActionClicked(tagData: TagLayoutItemDataType3?) {
        snippetInteractionProvider.onTagLayoutType3ActionClicked(tagData)
    }

    override fun onTextButtonSnippetType5Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTextButtonSnippetType5Clicked(actionData)
    }

    override fun onTextButtonType3ButtonClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTextButtonType3ButtonClicked(actionData)
    }

    override fun onTextButtonType3Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTextButtonType3Clicked(actionData)
    }

    /**
     * Search text, including null, goes straight to the provider. This view model keeps no copy of
     * it.
     */
    override fun onTextChanged(newSearchText: String?) {
        snippetInteractionProvider.onTextChanged(newSearchText)
    }

    override fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onTextClicked(view, data)
    }

    /**
     * Focus changes of text fields are forwarded without being recorded here.
     */
    override fun onTextFieldFocusChange(hasFocus: Boolean) {
        snippetInteractionProvider.onTextFieldFocusChange(hasFocus)
    }

    override fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onTextParentClicked(view, data)
    }

    override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {
        snippetInteractionProvider.onTextSnippetType10Clicked(data)
    }

    override fun onTextSnippetType13Clicked(data: TextSnippetType13Data?) {
        snippetInteractionProvider.onTextSnippetType13Clicked(data)
    }

    override fun onTextSnippetType15BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType15BottomButtonClicked(actionItemData)
    }

    override fun onTextSnippetType15Clicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTextSnippetType15Clicked(data)
    }

    override fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTextSnippetType15RightButton2Clicked(data)
    }

    override fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data?) {
        snippetInteractionProvider.onTextSnippetType15RightButtonClicked(data)
    }

    override fun onTextSnippetType15TitleButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType15TitleButtonClicked(actionItemData)
    }

    override fun onTextSnippetType15TooltipButtonClicked(
        data: ActionItemData?,
        extra: String?
    ) {
        snippetInteractionProvider.onTextSnippetType15TooltipButtonClicked(data, extra)
    }

    override fun onTextSnippetType16Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType16Clicked(actionItemData)
    }

    override fun onTextSnippetType17ItemClicked(item: TextSnippetType17Item?) {
        snippetInteractionProvider.onTextSnippetType17ItemClicked(item)
    }

    override fun onTextSnippetType20Clicked(data: TextSnippetType20Data?) {
        snippetInteractionProvider.onTextSnippetType20Clicked(data)
    }

    override fun onTextSnippetType21Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType21Clicked(actionItemData)
    }

    override fun onTextSnippetType21RightIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType21RightIconClicked(actionItemData)
    }

    override fun onTextSnippetType22Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType22Clicked(actionItemData)
    }

    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTextSnippetType2Clicked(actionItemData)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {
        snippetInteractionProvider.onTextSnippetType3Click(data)
    }

    override fun onTextSnippetType3RightIconClick(
        clickActionData: ActionItemData?,
        extra: ActionClickEvent?
    ) {
        snippetInteractionProvider.onTextSnippetType3RightIconClick(clickActionData, extra)
    }

    override fun onTextSnippetType5Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType5Clicked(actionItemData)
    }

    override fun onTextSnippetType9RatingChanged(data: ZTextSnippetType9Data?, rating: Int) {
        snippetInteractionProvider.onTextSnippetType9RatingChanged(data, rating)
    }

    override fun onTextboxEditTextFocusChange(
        root: View,
        textboxView: TextBoxSnippet,
        hasFocus: Boolean
    ) {
        snippetInteractionProvider.onTextboxEditTextFocusChange(root, textboxView, hasFocus)
    }

    override fun onTicketSnippetType11BottomButtonClicked(data: TicketSnippetType11Data?) {
        snippetInteractionProvider.onTicketSnippetType11BottomButtonClicked(data)
    }

    override fun onTicketSnippetType11Clicked(data: TicketSnippetType11Data?) {
        snippetInteractionProvider.onTicketSnippetType11Clicked(data)
    }

    override fun onTicketSnippetType12Clicked(data: TicketSnippetType12Data?) {
        snippetInteractionProvider.onTicketSnippetType12Clicked(data)
    }

    override fun onTicketSnippetType12RightTagClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType12RightTagClicked(actionData)
    }

    override fun onTicketSnippetType3Click(data: TicketSnippetType3Data?) {
        snippetInteractionProvider.onTicketSnippetType3Click(data)
    }

    override fun onTicketSnippetType5BottomContainerButtonClicked(ticketCtaData: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType5BottomContainerButtonClicked(ticketCtaData)
    }

    /**
     * The left button passes an ActionItemData while the right button passes the whole
     * ToggleVoteSnippetData, so the two handlers receive different payloads.
     */
    override fun onToggleVoteSnippetLeftButtonClicked(
        data: ActionItemData
    ) {
        snippetInteractionProvider.onToggleVoteSnippetLeftButtonClicked(data)
    }

    override fun onToggleVoteSnippetRightButtonClicked(
        data: ToggleVoteSnippetData
    ) {
        snippetInteractionProvider.onToggleVoteSnippetRightButtonClicked(data)
    }

    override fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTicketSnippetType9ButtonClicked(actionItemData)
    }

    /**
     * A null snippet is forwarded as null; this class adds no null check here or in the other
     * pass-through methods.
     */
    override fun onTicketSnippetType6Clicked(snippetData: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketSnippetType6Clicked(snippetData)
    }

    override fun onTicketSnippetType6BottomButtonClicked(snippetData: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketSnippetType6BottomButtonClicked(snippetData)
    }

    override fun onTicketSnippetType8Clicked(snippetData: TicketSnippetType8Data?) {
        snippetInteractionProvider.onTicketSnippetType8Clicked(snippetData)
    }

    override fun onType6TimerComplete(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onType6TimerComplete(actionItemData)
    }

    override fun onTimerSnippetType4TimerCompleted(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType4TimerCompleted(actionItemData)
    }
    override fun onTimerSnippetType5TimerCompleted(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType5TimerCompleted(actionItemData)
    }
    override fun onTimerFinish(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerFinish(actionItemData)
    }
    override fun onTimerSnippetType8CountdownEnded(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType8CountdownEnded(actionItemData)
    }
    override fun onTimerSnippetType4ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType4ButtonClicked(actionItemData)
    }

    override fun onTimerType6Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerType6Clicked(actionItemData)
    }

    override fun onTimerType6TagClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerType6TagClicked(actionItemData)
    }

    override fun onTimerSnippetDataType5Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetDataType5Clicked(actionItemData)
    }

    override fun onToggleSnippetType1Toggled(toggleSnippetData: ToggleSnippetDataType1?) {
        snippetInteractionProvider.onToggleSnippetType1Toggled(toggleSnippetData)
    }

    override fun onType47ItemButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onType47ItemButtonClicked(actionItemData)
    }

    override fun onV2ImageTextSnippetType10TopButtonClicked(tabItem: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10TopButtonClicked(tabItem)
    }

    override fun onV2ImageTextSnippetType10StepperIncrement(tabItem: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10StepperIncrement(tabItem)
    }

    override fun onV2ImageTextSnippetType37SnippetClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType37SnippetClicked(actionItemData)
    }

    override fun onTipsSnippetType3SuffixIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType3SuffixIconClicked(actionItemData)
    }

    /**
     * The selection flag is passed through exactly as received, so the receiver sees the state
     * after the tap.
     */
    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isSelectedNow: Boolean) {
        snippetInteractionProvider.onTipsSnippetType3TipClicked(data,isSelectedNow)
    }

    override fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, isSelectedNow: Boolean
    ) {
        snippetInteractionProvider.onTipsSnippetType3CustomCardTipClicked(data,isSelectedNow)
    }

    /**
     * The view parameter is non-null, so callers must supply a view even when the keyboard is
     * being hidden.
     */
    override fun onTipsSnippetType3ToggleKeyboard(
        isKeyboardVisible: Boolean,
        view: View,
        type: TipsSnippetDataType3?
    ) {
        snippetInteractionProvider.onTipsSnippetType3ToggleKeyboard(isKeyboardVisible,view,type)
    }

    /**
     * The keyboard state, checkbox action and snippet data are forwarded in the order received.
     */
    override fun onTipsSnippetType3CheckBoxClick(
        isKeyboardVisible: Boolean,
        checkBoxActionItem: ActionItemData?,
        snippetData: TipsSnippetDataType3?
    ) {
        snippetInteractionProvider.onTipsSnippetType3CheckBoxClick(isKeyboardVisible,checkBoxActionItem,snippetData)
    }

    /**
     * The entered amount reaches the receiver only through the pill data and action item forwarded
     * here.
     */
    override fun onTipsSnippetType3CustomCardAmountEntered(
        data: ZTipPillViewData?,
        actionItemData: ActionItemData?
    ) {
        snippetInteractionProvider.onTipsSnippetType3CustomCardAmountEntered(data,actionItemData)
    }

    override fun onV2ImageTextSnippetType17ItemClicked(tabItem: V2ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onV2ImageTextSnippetType17ItemClicked(tabItem)
    }

    override fun onTipRiderButtonClicked(isChecked: Boolean?) {
        snippetInteractionProvider.onTipRiderButtonClicked(isChecked)
    }

    override fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(
        item: V2ImageTextSnippetDataType14?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType14SubtitleTailButtonClicked(item)
    }

    override fun onV2ImageTextSnippetType14Clicked(item: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onV2ImageTextSnippetType14Clicked(item)
    }

    override fun onV2ImageTextSnippetType16StepperIncrement(
        tabItem: ZV2ImageTextSnippetDataType16?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType16StepperIncrement(tabItem)
    }

    override fun onV2ImageTextSnippet55Clicked(tabItem: ZV2ImageTextSnippetDataType55?) {
        snippetInteractionProvider.onV2ImageTextSnippet55Clicked(tabItem)
    }

    override fun onV2ImageTextSnippetType30Clicked(tabItem: ZV2ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onV2ImageTextSnippetType30Clicked(tabItem)
    }

    override fun onV2ImageTextSnippetType30ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType30ButtonClicked(actionItemData)
    }

    /**
     * The Boolean is forwarded unchanged alongside the item; the same pairing is used for the type
     * 23 button handler below.
     */
    override fun onV2ImageTextSnippetType23Clicked(
        tabItem: V2ImageTextSnippetDataType23?,
        value: Boolean
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Clicked(tabItem, value)
    }

    override fun onV2ImageTextSnippetType23ButtonClicked(
        tabItem: V2ImageTextSnippetDataType23?,
        value: Boolean
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType23ButtonClicked(tabItem, value)
    }

    override fun onV2ImageTextSnippetType23IncrementFailed(tabItem: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23IncrementFailed(tabItem)
    }

    override fun onV2ImageTextSnippetType23Decremented(tabItem: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Decremented(tabItem)
    }

    override fun onV2ImageTextSnippetDataType59Clicked(tabItem: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59Clicked(tabItem)
    }

    override fun onV2ImageTextSnippetDataType59RightIcon1Clicked(
        tabItem: V2ImageTextSnippetDataType59?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightIcon1Clicked(tabItem)
    }

    override fun onV2ImageTextSnippetDataType59RightIcon2Clicked(
        tabItem: V2ImageTextSnippetDataType59?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightIcon2Clicked(tabItem)
    }

    override fun onV2ImageTextSnippetDataType59RightButtonClicked(
        tabItem: V2ImageTextSnippetDataType59?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightButtonClicked(tabItem)
    }

    override fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?) {
        snippetInteractionProvider.onType7SnippetStepperIncrease(data)
    }

    override fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?) {
        snippetInteractionProvider.onType7SnippetStepperDecrease(data)
    }

    override fun onV2ImageTextSnippetType37RightButtonClicked(
        tabItem: V2ImageTextSnippetDataType37?,
        actionItemData: ActionItemData?
    ) {
        // Both the snippet item and its action are forwarded, in that order.
        snippetInteractionProvider.onV2ImageTextSnippetType37RightButtonClicked(
            tabItem,
            actionItemData
        )
    }

    /**
     * The force-click flag is passed through unchanged for the receiver to act on.
     */
    override fun onType36ItemClicked(
        actionItemData: ActionItemData?,
        item: ImageTextSnippetDataType36?,
        forceClick: Boolean
    ) {
        snippetInteractionProvider.onType36ItemClicked(actionItemData, item, forceClick)
    }

    override fun onType36ItemIncremented(snippetItem: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemIncremented(snippetItem)
    }

    override fun onType36ItemDecremented(snippetItem: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemDecremented(snippetItem)
    }

    override fun onType36ItemIncrementFailed(snippetItem: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemIncrementFailed(snippetItem)
    }

    override fun onType38ItemDecremented(snippetItem: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemDecremented(snippetItem)
    }

    override fun onType38ItemIncrementFailed(snippetItem: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemIncrementFailed(snippetItem)
    }

    override fun onType38ItemClicked(snippetItem: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemClicked(snippetItem)
    }

    override fun onType40ItemClicked(item: ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onType40ItemClicked(item)
    }

    /**
     * The view arrives as a WeakReference and is passed on unchanged, so the receiver must handle
     * a cleared reference or a null view.
     */
    override fun onType39ViewImpression(
        view: WeakReference<View?>,
        snippetItem: ImageTextSnippetDataType39?
    ) {
        snippetInteractionProvider.onType39ViewImpression(view, snippetItem)
    }

    override fun onType39ItemClicked(snippetItem: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ItemClicked(snippetItem)
    }

    override fun onType39InfoClicked(snippetItem: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39InfoClicked(snippetItem)
    }

    /**
     * The click event is forwarded together with the item it belongs to.
     */
    override fun onType39RightButtonClicked(
        item: ImageTextSnippetDataType39?,
        actionClickEvent: ActionClickEvent?
    ) {
        snippetInteractionProvider.onType39RightButtonClicked(item, actionClickEvent)
    }

    override fun onType29ItemClicked(item: ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onType29ItemClicked(item)
    }

    override fun onType29ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onType29ButtonClicked(actionItemData)
    }

    override fun onType27ItemClicked(item: ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onType27ItemClicked(item)
    }

    override fun onType27ButtonClicked(data: ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onType27ButtonClicked(data)
    }

    /**
     * The item is typed Any? and handed on without a type check, so the receiver decides how to
     * treat it.
     */
    override fun onType14ItemClicked(item: Any?) {
        snippetInteractionProvider.onType14ItemClicked(item)
    }

    override fun onType28ItemClicked(item: ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onType28ItemClicked(item)
    }

    override fun onTooltipSnippetType4Clicked(data: TooltipSnippetType4Data?) {
        snippetInteractionProvider.onTooltipSnippetType4Clicked(data)
    }

    override fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?) {
        snippetInteractionProvider.onTooltipSnippetType3Clicked(data)
    }

    override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
        snippetInteractionProvider.onTooltipSnippetType2Clicked(data)
    }

    override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {
        snippetInteractionProvider.onTooltipSnippetType1Clicked(data)
    }

    override fun onTopRightImageClicked(data: ImageData?) {
        snippetInteractionProvider.onTopRightImageClicked(data)
    }

    /**
     * The click action string and the action item are forwarded in that order.
     */
    override fun onTopRightIconClicked(clickAction: String?, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTopRightIconClicked(clickAction, actionItemData)
    }

    override fun onTopRightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onTopRightButtonClicked(data)
    }

    /**
     * The anchor view is non-null and is forwarded as is for the receiver to position against.
     */
    override fun onTopRightCircularIconClicked(
        tag: String?, anchorView: View, data: IconData?) {
        snippetInteractionProvider.onTopRightCircularIconClicked(tag,anchorView,data)
    }

    override fun onTicketSnippetType7Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType7Click(actionItemData)
    }

    override fun onTicketSnippetType5Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType5Clicked(actionItemData)
    }

    /**
     * The view is non-null and is forwarded with the tag and icon data.
     */
    override fun onTicketSnippetType5RightIconClicked(tag: String?, view: View, data: IconData?) {
        snippetInteractionProvider.onTicketSnippetType5RightIconClicked(tag,view,data)
    }

    override fun onTimelineContainerButtonClicked(button: ButtonData?) {
        snippetInteractionProvider.onTimelineContainerButtonClicked(button)
    }

    override fun onTimelineFooterRightIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTimelineFooterRightIconClicked(actionItemData)
    }

    /**
     * All four arguments, including the pop-over check flag and tag, are forwarded in the same
     * order; the receiver decides what the flag does.
     */
    override fun onTimelineType1RightIconClicked(
        actionItemData: ActionItemData?,
        snippetData: TimelineDataType1?,
        checkPopOverCondition: Boolean,
        tag: String?
    ) {
        snippetInteractionProvider.onTimelineType1RightIconClicked(actionItemData,snippetData,checkPopOverCondition,tag)
    }

    /**
     * Both the timeline entry and its parent snippet data are forwarded, in that order.
     */
    override fun onTimelineType3CheckBoxClicked(data: TimelineData?, snippetData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3CheckBoxClicked(data,snippetData)
    }

    override fun onTimelineType3Clicked(snippetData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3Clicked(snippetData)
    }

    override fun onTimelineType3HeaderLongClicked(snippetData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3HeaderLongClicked(snippetData)
    }

    /**
     * Both the timeline entry and its parent snippet data are forwarded, in that order.
     */
    override fun onTimelineType3InstructionEdit(data: TimelineData?, snippetData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3InstructionEdit(data,snippetData)
    }

    override fun onTimelineType3RightButtonClicked(button: ButtonData?) {
        snippetInteractionProvider.onTimelineType3RightButtonClicked(button)
    }

    /**
     * Both the timeline entry and its parent snippet data are forwarded, in that order.
     */
    override fun onTimelineType3RightIconClicked(data: TimelineData?, snippetData: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3RightIconClicked(data,snippetData)
    }

    override fun onTipsSnippetType2ApplyClicked(selectedTip: ZTipPillViewData?) {
        snippetInteractionProvider.onTipsSnippetType2ApplyClicked(selectedTip)
    }

    /**
     * The snippet identifier lets the receiver tell tip snippets apart, since the pill data alone
     * may not.
     */
    override fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, snippetIdentifier: String?) {
        snippetInteractionProvider.onTipsSnippetType2TipClicked(data,snippetIdentifier)
    }

    override fun onTipsSnippetType2ToggleKeyboard(isKeyboardVisible: Boolean) {
        snippetInteractionProvider.onTipsSnippetType2ToggleKeyboard(isKeyboardVisible)
    }

    override fun onTipsSnippetType1ToggleKeyboard(isKeyboardVisible: Boolean) {
        snippetInteractionProvider.onTipsSnippetType1ToggleKeyboard(isKeyboardVisible)
    }

    /**
     * The snippet identifier is forwarded with the pill data so the receiver knows which tips
     * snippet was tapped.
     */
    override fun onTipsSnippetType1Click(data: ZTipPillViewData?, snippetIdentifier: String?) {
        snippetInteractionProvider.onTipsSnippetType1Click(data,snippetIdentifier)
    }

    /**
     * The keyboard state at the moment of the tap is forwarded with the checkbox action.
     */
    override fun onTipsSnippetType1CheckBoxClick(
        isKeyboardVisible: Boolean, checkBoxActionItem: ActionItemData?
    ) {
        snippetInteractionProvider.onTipsSnippetType1CheckBoxClick(isKeyboardVisible,checkBoxActionItem)
    }

    override fun onTipsSnippetType1CustomTipClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType1CustomTipClick(actionItemData)
    }

    override fun onTipsSnippetType1ResetClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onTipsSnippetType1ResetClick(buttonData)
    }

    override fun onTipsSnippetType1ApplyClicked(selectedTip: ZTipPillViewData?) {
        snippetInteractionProvider.onTipsSnippetType1ApplyClicked(selectedTip)
    }

    /**
     * Called on each clock tick with the current timer value in milliseconds and forwarded without
     * throttling, so the receiver runs at the tick rate.
     */
    override fun onTimerSnippetType8ClockTickCallback(currentTimerMillis: Long) {
        snippetInteractionProvider.onTimerSnippetType8ClockTickCallback(currentTimerMillis)
    }

    override fun onTabSnippetItemGravityChecked(
        callback: TabSnippetInteraction.CheckItemGravityCallback?,
        snippetId: String?,
        itemPosition: Int,
        itemData: Any,
        xOffset: Int,
        viewType: Int
    ) {
        // The wrapped provider is typed only as IBaseCommonSnippetInteractionProvider, so tab
        // callbacks reach it only when it also implements TabSnippetInteraction. Otherwise the
        // call is dropped and the callback passed in is never invoked, so a caller waiting on it
        // gets no answer.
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
        // Forwarded only when the wrapped provider also implements TabSnippetInteraction;
        // otherwise the insertion event is silently dropped.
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
        // Forwarded only when the wrapped provider also implements TabSnippetInteraction;
        // otherwise the change event is silently dropped.
        if (snippetInteractionProvider is TabSnippetInteraction) {
            (snippetInteractionProvider as TabSnippetInteraction).onTabSnippetItemChanged(itemPosition,itemData,snippetId,viewType)
        }
    }

    /**
     * The source id is non-null while the entry and toggle view may be null; all three are
     * forwarded unchanged.
     */
    override fun onToggleInteracted(
        entry: ToggleButtonData?, sourceId: String, toggle: View?
    ) {
        snippetInteractionProvider.onToggleInteracted(entry,sourceId,toggle)
    }

    /**
     * Visibility changes stop here and never reach the wrapped provider.
     */
    override fun onVisibilityChanged(visibility: Int) {}

    /**
     * Timeline changes are not forwarded; the wrapped provider never sees them through this class.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {}

    /**
     * Track changes are not forwarded; the wrapped provider never sees them through this class.
     */
    override fun onTracksChanged(trackGroups: Tracks) {}

    /**
     * Track selection parameter changes are not forwarded; the wrapped provider never sees them
     * through this class.
     */
    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {}

    /**
     * The tab data is required, while the empty-state data may be null and is forwarded as null.
     */
    override fun onTransactionTabSelected(
        tabData: TransactionCategoryData, emptyStateData: TabsEmptyStateData?
    ) {
        snippetInteractionProvider.onTransactionTabSelected(tabData,emptyStateData)
    }

    /**
     * Every forward below passes null arguments through unchanged. Null handling is the provider's
     * job.
     */
    override fun onV2ImageTextSnippetType38ItemClicked(data: V2ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV2ImageTextSnippetType38ItemClicked(data)
    }

    override fun onV2ImageTextSnippetType43Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType43Clicked(actionItemData)
    }

    override fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?) {
        snippetInteractionProvider.onV2ImageTextSnippetType46Clicked(data)
    }

    override fun onV2ImageTextSnippetType60Clicked(itemData: V2ImageTextSnippetType60Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType60Clicked(itemData)
    }

    /**
     * Both the button and its click event are forwarded. Either may be null and neither is checked
     * here.
     */
    override fun onV2ImageTextSnippetType60RightButtonClicked(
        actionButton: ButtonData?,
        actionClickEvent: ActionClickEvent?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType60RightButtonClicked(
            actionButton, actionClickEvent
        )
    }

    override fun onV2ImageTextSnippetType63Clicked(itemData: V2ImageTextSnippetType63Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType63Clicked(itemData)
    }

    override fun onV2ImageTextSnippetType64Clicked(itemData: V2ImageTextSnippetType64Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType64Clicked(itemData)
    }

    /**
     * The button click and the whole-card click for type 65 take the same two arguments. Only the
     * method name tells them apart, so keep each one wired to its matching provider method.
     */
    override fun onV2ImageTextSnippetType65ButtonClicked(
        actionItemData: ActionItemData?,
        zV2ImageTextSnippetType65Data: ZV2ImageTextSnippetType65Data?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType65ButtonClicked(
            actionItemData,
            zV2ImageTextSnippetType65Data
        )
    }

    override fun onV2ImageTextSnippetType65Clicked(
        actionItemData: ActionItemData?,
        zV2ImageTextSnippetType65Data: ZV2ImageTextSnippetType65Data?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType65Clicked(
            actionItemData,
            zV2ImageTextSnippetType65Data
        )
    }

    override fun onV2ImageTextSnippetType67Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType67Clicked(actionItemData)
    }

    /**
     * position is passed through with no range check. Any bounds handling belongs to the provider.
     */
    override fun onV2ImageTextSnippetType67PageSelected(
        position: Int,
        itemData: V2ImageTextSnippetType67Data?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType67PageSelected(position, itemData)
    }

    /**
     * This is a view event, not a click, so it may fire whenever the item is shown. Nothing here
     * deduplicates it.
     */
    override fun onV2ImageTextSnippetType69ItemViewed(dataType69: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69ItemViewed(dataType69)
    }

    override fun onV2ImageTextSnippetType69StepperDecrease(dataType69: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69StepperDecrease(dataType69)
    }

    override fun onV2ImageTextSnippetType69StepperIncrease(dataType69: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69StepperIncrease(dataType69)
    }

    override fun onV2ImageTextSnippetType70Clicked(itemData: ZV2ImageTextSnippetType70Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType70Clicked(itemData)
    }

    override fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetType76Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType76ButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType76Clicked(data: V2ImageTextSnippetType76Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType76Clicked(data)
    }

    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79Clicked(data)
    }

    /**
     * Reports an increment the stepper refused. It is its own callback rather than a flagged
     * increment, so the provider can react to the refusal separately.
     */
    override fun onV2ImageTextSnippetType79IncrementFail(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79IncrementFail(data)
    }

    override fun onV2ImageTextSnippetType79LeftButtonClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79LeftButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79RightButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType79RightIconClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79RightIconClicked(data)
    }

    override fun onV2ImageTextSnippetType79RightImageClicked(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79RightImageClicked(data)
    }

    override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79StepperDecrement(data)
    }

    override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType79StepperIncrement(data)
    }

    /**
     * Carries no arguments, so the provider cannot tell which type 79 timer ended from this call
     * alone.
     */
    override fun onV2ImageTextSnippetType79TimerEnd() {
        snippetInteractionProvider.onV2ImageTextSnippetType79TimerEnd()
    }

    /**
     * uniqueSnippetId is non-null, so every tick the provider receives is tied to one snippet.
     * displayTime may be null and is passed through unchanged. The method is called on every tick,
     * so any work added here runs at that rate.
     */
    override fun onV2ImageTextSnippetType79TimerTick(
        uniqueSnippetId: String,
        tickDuration: Long,
        displayTime: String?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType79TimerTick(
            uniqueSnippetId, tickDuration, displayTime
        )
    }

    override fun onV2ImageTextSnippetType82ButtonClick(data: V2ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV2ImageTextSnippetType82ButtonClick(data)
    }

    override fun onV2ImageTextSnippetType82Click(data: V2ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV2ImageTextSnippetType82Click(data)
    }

    override fun onV2ImageTextType10RightAction2Click(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextType10RightAction2Click(data)
    }

    override fun onV2Res10HeaderContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2Res10HeaderContainerClicked(actionItemData)
    }

    /**
     * anchorView is a non-null View here and in the Res17 variant. It is forwarded as is, so the
     * provider can position UI against it without a null check.
     */
    override fun onV2Res10TopRightCircularIconClicked(
        postBackUrl: String?,
        anchorView: View,
        iconData: IconData?
    ) {
        snippetInteractionProvider.onV2Res10TopRightCircularIconClicked(
            postBackUrl, anchorView, iconData
        )
    }

    override fun onV2Res15TopLeftImageClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV2Res15TopLeftImageClicked(actionItemData)
    }

    override fun onV2Res17TopRightCircularIconClicked(
        postBackUrl: String?,
        anchorView: View,
        iconData: IconData?
    ) {
        snippetInteractionProvider.onV2Res17TopRightCircularIconClicked(
            postBackUrl, anchorView, iconData
        )
    }

    override fun onV2ResCardType8Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8Clicked(data)
    }

    override fun onV2ResCardType8StoryOpenClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8StoryOpenClicked(data)
    }

    override fun onV2ResCardType8TimerComplete(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8TimerComplete(data)
    }

    override fun onV2ResCardType8TimerTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCardType8TimerTagClicked(data)
    }

    /**
     * The name spells Cart rather than Card and must stay exactly as the interface declares it to
     * keep overriding.
     */
    override fun onV2ResCartType8BottomTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCartType8BottomTagClicked(data)
    }

    override fun onV2TextSnippetType83Interaction(data: V2TextSnippetDataType83?) {
        snippetInteractionProvider.onV2TextSnippetType83Interaction(data)
    }

    override fun onV2TitleSubtitleSnippetType84Interacted(itemData: V2TitleSubtitleSnippetDataType84?) {
        snippetInteractionProvider.onV2TitleSubtitleSnippetType84Interacted(itemData)
    }

    override fun onV2Type13ItemClicked(itemData: V2ImageTextSnippetDataType13?) {
        snippetInteractionProvider.onV2Type13ItemClicked(itemData)
    }

    /**
     * sourceSnippetUniqueId is nullable and forwarded as is. It is the only value here that
     * identifies which snippet sent the button.
     */
    override fun onV2Type13RightButtonClicked(
        actionButton: ButtonData?,
        sourceSnippetUniqueId: String?
    ) {
        snippetInteractionProvider.onV2Type13RightButtonClicked(
            actionButton, sourceSnippetUniqueId
        )
    }

    override fun onV2Type28ItemClicked(dataType28: V2ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onV2Type28ItemClicked(dataType28)
    }

    override fun onV2Type29ItemClicked(dataType29: V2ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onV2Type29ItemClicked(dataType29)
    }

    override fun onV2Type68BottomRightIconClicked(iconData: IconData?) {
        snippetInteractionProvider.onV2Type68BottomRightIconClicked(iconData)
    }

    /**
     * isVisible is forwarded raw. Repeated identical values are not collapsed here.
     */
    override fun onV2Type68VideoStateChange(isVisible: Boolean) {
        snippetInteractionProvider.onV2Type68VideoStateChange(isVisible)
    }

    override fun onV2Type71ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV2Type71ButtonClick(data)
    }

    override fun onV2Type71SnippetClick(clickedItem: V2ImageTextSnippetDataType71?) {
        snippetInteractionProvider.onV2Type71SnippetClick(clickedItem)
    }

    override fun onV2Type72BottomButtonClicked(data: V2ImageTextSnippetDataType72?) {
        snippetInteractionProvider.onV2Type72BottomButtonClicked(data)
    }

    override fun onV2Type72CheckBoxOrSnippetClicked(data: V2ImageTextSnippetDataType72?) {
        snippetInteractionProvider.onV2Type72CheckBoxOrSnippetClicked(data)
    }

    override fun onV2Type72RightIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2Type72RightIconClicked(data)
    }

    override fun onV3ImageTextSnippetType12Subtitle4Expanded(
        zv3ImageTextSnippetDataType12: ZV3ImageTextSnippetDataType12?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType12Subtitle4Expanded(
            zv3ImageTextSnippetDataType12
        )
    }

    override fun onV3ImageTextSnippetType15Click(data: V3ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onV3ImageTextSnippetType15Click(data)
    }

    override fun onV3ImageTextSnippetType16ButtonClick(data: V3ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV3ImageTextSnippetType16ButtonClick(data)
    }

    /**
     * The type 21 callback takes nullable data, unlike type 30. Null is forwarded, and isIncrement
     * keeps the tap direction.
     */
    override fun onV3ImageTextSnippetType21Clicked(
        snippetType21: V3ImageTextSnippetDataType21?,
        isIncrement: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType21Clicked(snippetType21, isIncrement)
    }

    override fun onV3ImageTextSnippetType21Decremented(data: V3ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onV3ImageTextSnippetType21Decremented(data)
    }

    /**
     * This is the type 21 counterpart of the failed-increment callbacks. Null data is forwarded
     * unchanged.
     */
    override fun onV3ImageTextSnippetType21IncrementFailed(data: V3ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onV3ImageTextSnippetType21IncrementFailed(data)
    }

    override fun onV3ImageTextSnippetType22ButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22ButtonClick(buttonData)
    }

    override fun onV3ImageTextSnippetType22Click(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22Click(data)
    }

    /**
     * The parameter named iconData is an ActionItemData here, so it carries the action, not the
     * icon.
     */
    override fun onV3ImageTextSnippetType22RightIconClick(iconData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22RightIconClick(iconData)
    }

    override fun onV3ImageTextSnippetType22StepperDecrease(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperDecrease(data)
    }

    override fun onV3ImageTextSnippetType22StepperIncrease(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrease(data)
    }

    /**
     * Failed increments for type 22 are kept apart from StepperIncrease in the same way, so a
     * refused step is never counted as a success.
     */
    override fun onV3ImageTextSnippetType22StepperIncrementFail(data: V3ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrementFail(data)
    }

    override fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24BottomButtonClick(data)
    }

    override fun onV3ImageTextSnippetType24Click(data: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24Click(data)
    }

    override fun onV3ImageTextSnippetType24LeftButtonClick(data: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24LeftButtonClick(data)
    }

    override fun onV3ImageTextSnippetType24RightButtonClick(data: V3ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onV3ImageTextSnippetType24RightButtonClick(data)
    }

    override fun onV3ImageTextSnippetType28Click(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType28Click(data)
    }

    override fun onV3ImageTextSnippetType29BottomButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType29BottomButtonClicked(buttonData)
    }

    override fun onV3ImageTextSnippetType29IconClicked(data: IconData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType29IconClicked(data)
    }

    /**
     * snippetType30 is non-null here, unlike most callbacks in this class. Kotlin rejects a null
     * argument at the call site, so the provider never sees null for this event. The isIncrement
     * flag is passed on as given and only tells which direction was tapped.
     */
    override fun onV3ImageTextSnippetType30Clicked(
        snippetType30: V3ImageTextSnippetDataType30,
        isIncrement: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Clicked(snippetType30, isIncrement)
    }

    override fun onV3ImageTextSnippetType30Decremented(data: V3ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onV3ImageTextSnippetType30Decremented(data)
    }

    override fun onV3ImageTextSnippetType30IncrementFailed(data: V3ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onV3ImageTextSnippetType30IncrementFailed(data)
    }

    /**
     * The type 30 left and right button callbacks also take non-null data. A caller holding only a
     * nullable V3ImageTextSnippetDataType30 has to resolve null before calling, because this
     * method cannot absorb it.
     */
    override fun onV3ImageTextSnippetType30LeftButtonClicked(snippetType30: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30LeftButtonClicked(snippetType30)
    }

    override fun onV3ImageTextSnippetType30RightButtonClicked(snippetType30: V3ImageTextSnippetDataType30) {
        snippetInteractionProvider.onV3ImageTextSnippetType30RightButtonClicked(snippetType30)
    }

    /**
     * This is a separate event from onV3ImageTextSnippetType30Clicked, even though both carry the
     * same data and flag. Keep them apart so the provider can tell a stepper tap from a plain
     * click.
     */
    override fun onV3ImageTextSnippetType30StepperClicked(
        v3ImageTextSnippetDataType30: V3ImageTextSnippetDataType30,
        isIncrement: Boolean
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType30StepperClicked(
            v3ImageTextSnippetDataType30, isIncrement
        )
    }

    override fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType31Clicked(data)
    }

    /**
     * Button click and card click for type 32 share one signature. Swapping the forwards would
     * route button taps to the card handler without any compile error.
     */
    override fun onV3ImageTextSnippetType32ButtonClick(
        actionItemData: ActionItemData?,
        snippetData: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32ButtonClick(
            actionItemData,
            snippetData
        )
    }

    override fun onV3ImageTextSnippetType32Click(
        actionItemData: ActionItemData?,
        snippetData: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32Click(
            actionItemData,
            snippetData
        )
    }

    override fun onV3ImageTextSnippetType32StepperDecrease(
        item: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperDecrease(item)
    }

    override fun onV3ImageTextSnippetType32StepperIncrease(
        item: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrease(item)
    }

    /**
     * Type 32 stepper failures follow the same split: the increase and the failed increase reach
     * the provider through different methods.
     */
    override fun onV3ImageTextSnippetType32StepperIncrementFail(
        item: ZV3ImageTextSnippetDataType32?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrementFail(item)
    }

    override fun onV3ImageTextSnippetType34BottomButtonClicked(item: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomButtonClicked(item)
    }

    /**
     * Unlike the Res10 and Res17 icon callbacks, anchorView is nullable here. The provider has to
     * handle a missing anchor for this event.
     */
    override fun onV3ImageTextSnippetType34BottomContainerItemClicked(
        item: V3Type34BottomContainerItemData?,
        postBackUrl: String?,
        anchorView: View?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerItemClicked(
            item, postBackUrl, anchorView
        )
    }

    /**
     * The parameter named iconData is the bottom container item, not an IconData, and it is
     * forwarded unchanged.
     */
    override fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(
        iconData: V3Type34BottomContainerItemData?,
        postBackUrl: String?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerRightIconClicked(
            iconData, postBackUrl
        )
    }

    /**
     * isChecked is the new checkbox state, and it is forwarded before the data argument, in the
     * provider's own argument order.
     */
    override fun onV3ImageTextSnippetType34CheckboxChecked(
        isChecked: Boolean,
        data: V3ImageTextSnippetType34Data?
    ) {
        snippetInteractionProvider.onV3ImageTextSnippetType34CheckboxChecked(isChecked, data)
    }

    override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34Clicked(data)
    }

    /**
     * Stepper failure events are forwarded as their own callbacks rather than folded into the
     * increase handler, so the wrapped provider can react to a failed increment separately from a
     * successful one.
     */
    override fun onV4ImageTextSnippetType16StepperIncrementFail(item: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrementFail(item)
    }

    override fun onV3ImageTextSnippetType35ButtonClicked(itemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType35ButtonClicked(itemData)
    }

    override fun onV3ImageTextSnippetType40Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType40Click(actionItemData)
    }

    override fun onV4ImageTextSnippetType5Clicked(actionItemData: ActionItemData?, xPos: String?) {
        snippetInteractionProvider.onV4ImageTextSnippetType5Clicked(actionItemData, xPos)
    }

    override fun onV3ImageTextSnippetType54ButtonClicked(data: ActionItemData?, parent: V3ImageTextSnippetDataType54?) {
        snippetInteractionProvider.onV3ImageTextSnippetType54ButtonClicked(data, parent)
    }

    override fun onV3ImageTextSnippetType80StepperIncrementFail(item: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrementFail(item)
    }

    override fun onV3ImageTextType26Click(item: V3ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onV3ImageTextType26Click(item)
    }

    override fun onV3ImageTextSnippetType45Subtitle3Expanded(item: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onV3ImageTextSnippetType45Subtitle3Expanded(item)
    }

    override fun onV4ImageTextSnippetType7Clicked(item: V4ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onV4ImageTextSnippetType7Clicked(item)
    }

    override fun onVideoPlaybackEnded(videoUrl: String) {
        snippetInteractionProvider.onVideoPlaybackEnded(videoUrl)
    }

    override fun onV3ImageTextSnippetType38Clicked(item: V3ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV3ImageTextSnippetType38Clicked(item)
    }

    override fun onV3ImageTextSnippetType77ButtonClicked(itemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType77ButtonClicked(itemData)
    }

    override fun onV3Type60BottomButtonClicked(buttonData: ActionItemData?, parent: ZV3ImageTextSnippetDataType60?) {
        snippetInteractionProvider.onV3Type60BottomButtonClicked(buttonData, parent)
    }

    override fun onV3ImageTextSnippetType8ItemClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType8ItemClicked(actionData)
    }

    override fun onV3ImageTextSnippetType8ItemButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType8ItemButtonClicked(buttonData)
    }

    override fun onV3Type50Clicked(item: V3ImageTextSnippetDataType50?) {
        snippetInteractionProvider.onV3Type50Clicked(item)
    }

    /**
     * The SwitchItem is non-null while the position string may be null. The pair is handed on
     * exactly as received, so any handling of a missing position belongs to the wrapped provider.
     */
    override fun onV3ImageTextSnippetType34SwitchItemClicked(switchItem: SwitchItem, atomSwitchPosition: String?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34SwitchItemClicked(switchItem, atomSwitchPosition)
    }

    override fun onV4ImageTextSnippetDataType20Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20Clicked(actionItemData)
    }

    override fun onVideoCompleted(videoUrl: String?, trackid: String?) {
        snippetInteractionProvider.onVideoCompleted(videoUrl, trackid)
    }

    /**
     * The item is typed as Any, so no type is checked at this layer; xPos is passed through as
     * given. The same holds for the favourite callback below.
     */
    override fun onV3VideoTextSnippetType45CollectionInteracted(item: Any?, xPos: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45CollectionInteracted(item, xPos)
    }

    /**
     * The URL may be null while soundOn and progress always carry values. All three go to the
     * wrapped provider in the same order, with no clamping or checks on progress here.
     */
    override fun onVideoCarouselPositionUpdate(videoUrl: String?, soundOn: Boolean, progress: Long) {
        snippetInteractionProvider.onVideoCarouselPositionUpdate(videoUrl, soundOn, progress)
    }

    override fun onV3ImageTextSnippetType34RightIconClicked(itemData: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightIconClicked(itemData)
    }

    override fun onV3Type47Clicked(itemData: ActionItemData?) {
        snippetInteractionProvider.onV3Type47Clicked(itemData)
    }

    /**
     * Despite its name, videoUrl here is an ActionItemData, not a String. It is passed on
     * unchanged, so the wrapped provider decides what the threshold action does.
     */
    override fun onVideoThresholdReached(videoUrl: ActionItemData?) {
        snippetInteractionProvider.onVideoThresholdReached(videoUrl)
    }

    override fun onV4ImageTextSnippetType4Clicked(item: V4ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onV4ImageTextSnippetType4Clicked(item)
    }

    override fun onV3ImageTextSnippetType82RightTagClicked(item: ZV3ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV3ImageTextSnippetType82RightTagClicked(item)
    }

    override fun onV4ImageTextSnippetType16StepperDecrease(item: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperDecrease(item)
    }

    override fun onV4ImageTextSnippetType16StepperIncrease(item: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrease(item)
    }

    override fun onV3ImageTextSnippetType49Decremented(parent: V3ImageTextSnippetDataType49?) {
        snippetInteractionProvider.onV3ImageTextSnippetType49Decremented(parent)
    }

    override fun onV3ImageTextSnippetType66Click(itemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType66Click(itemData)
    }

    override fun onV3ImageTextSnippetType80ButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80ButtonClick(buttonData)
    }

    override fun onV3ImageTextSnippetType38RightIconClicked(item: V3ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV3ImageTextSnippetType38RightIconClicked(item)
    }

    override fun onV3ImageTextSnippetType49IncrementFailed(parent: V3ImageTextSnippetDataType49?) {
        snippetInteractionProvider.onV3ImageTextSnippetType49IncrementFailed(parent)
    }

    override fun onV4ImageTextSnippetType15BottomTagClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15BottomTagClick(actionItemData)
    }

    override fun onV3ImageTextSnippetType35Clicked(item: V3ImageTextSnippetDataType35?) {
        snippetInteractionProvider.onV3ImageTextSnippetType35Clicked(item)
    }

    override fun onVideoSoundToggled(soundOn: Boolean) {
        snippetInteractionProvider.onVideoSoundToggled(soundOn)
    }

    override fun onV4ImageTextSnippetType23RightIconClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType23RightIconClicked(actionData)
    }

    override fun onV3Type71ButtonClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3Type71ButtonClick(actionItemData)
    }

    override fun onV3ImageTextSnippetType74Clicked(item: V3ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV3ImageTextSnippetType74Clicked(item)
    }

    override fun onV3VideoTextSnippetType45FavInteracted(item: Any?, xPos: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45FavInteracted(item, xPos)
    }

    override fun onV4ImageTextSnippetType15Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15Click(actionItemData)
    }

    override fun onV3ImageTextSnippetType82Clicked(item: ZV3ImageTextSnippetDataType82?) {
        snippetInteractionProvider.onV3ImageTextSnippetType82Clicked(item)
    }

    override fun onV4ImageTextSnippetType14Clicked(item: V4ImageTextSnippetType14Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType14Clicked(item)
    }

    override fun onV4ImageTextSnippetDataType20BottomTagClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20BottomTagClicked(actionItemData)
    }

    override fun onV3ImageTextSnippetType67Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType67Click(actionItemData)
    }

    override fun onV3Type51ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3Type51ButtonClicked(actionItemData)
    }

    override fun onV3Type50ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3Type50ButtonClicked(actionItemData)
    }

    override fun onZAccordionSnippetType10ContainerClicked(item: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onZAccordionSnippetType10ContainerClicked(item)
    }

    override fun onZAccordionSnippetType10ItemClicked(item: AccordionSnippetDataType10ExpandedContainerItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10ItemClicked(item)
    }

    override fun onV3ImageTextSnippetType74Viewed(item: V3ImageTextSnippetDataType74?) {
        snippetInteractionProvider.onV3ImageTextSnippetType74Viewed(item)
    }

    override fun onV4ImageTextSnippetType16Click(item: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16Click(item)
    }

    /**
     * This is the only forwarded callback that returns a value, and the view model passes the
     * wrapped provider's Boolean back unchanged. Any meaning the caller gives to true or false is
     * decided entirely by the wrapped provider; the bottom sheet adds no default of its own.
     */
    override fun onVideoEnded(videoUrl: String): Boolean {
        return snippetInteractionProvider.onVideoEnded(videoUrl)
    }

    /**
     * The fromAction flag is forwarded untouched, so the wrapped provider can tell a click raised
     * by an action apart from a direct tap.
     */
    override fun onV3ImageTextSnippetType49Clicked(parent: V3ImageTextSnippetDataType49?, fromAction: Boolean) {
        snippetInteractionProvider.onV3ImageTextSnippetType49Clicked(parent, fromAction)
    }

    override fun onV4ImageTextSnippetType19Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19Clicked(actionData)
    }

    override fun onV3ImageTextType26AddIconClick(item: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextType26AddIconClick(item)
    }

    override fun onV3ImageTextSnippetType48BottomButtonClick(actionData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType48BottomButtonClick(actionData)
    }

    override fun onV3ImageTextSnippetType48Click(actionData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType48Click(actionData)
    }

    /**
     * As with the type 49 click, fromAction is forwarded as received and its meaning is left
     * entirely to the wrapped provider.
     */
    override fun onV3Type51StepperIncrementClicked(parent: ZV3ImageTextSnippetDataType51?, fromAction: Boolean) {
        snippetInteractionProvider.onV3Type51StepperIncrementClicked(parent, fromAction)
    }

    override fun onV3Type60Clicked(item: ActionItemData?) {
        snippetInteractionProvider.onV3Type60Clicked(item)
    }

    override fun onV3ImageTextSnippetType34RightButton2Clicked(item: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightButton2Clicked(item)
    }

    override fun onV4ImageTextSnippetType9StepperIncrement(item: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9StepperIncrement(item)
    }

    override fun onV3ImageTextSnippetType80StepperIncrease(item: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrease(item)
    }

    override fun onV3ImageTextSnippetType80StepperDecrease(item: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80StepperDecrease(item)
    }

    override fun onV4ImageTextSnippetType9StepperDecrement(item: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9StepperDecrement(item)
    }

    override fun onV3Type51StepperIncrementFailedClicked(parent: ZV3ImageTextSnippetDataType51?) {
        snippetInteractionProvider.onV3Type51StepperIncrementFailedClicked(parent)
    }

    /**
     * This mirrors onVideoCarouselPositionUpdate with the same arguments but is a separate
     * callback, and each one reaches its own counterpart on the wrapped provider. Merging them
     * here would change which handler the provider receives.
     */
    override fun onVideoCarouselPositionChange(videoUrl: String?, soundOn: Boolean, progress: Long) {
        snippetInteractionProvider.onVideoCarouselPositionChange(videoUrl, soundOn, progress)
    }

    override fun onV3Type51Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3Type51Clicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType11Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType11Clicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType18Clicked(item: V4ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV4ImageTextSnippetType18Clicked(item)
    }

    override fun onV3ImageTextSnippetType6ButtonClicked(itemData: ActionItemData?, v3ImageTextSnippetType6Data: V3ImageTextSnippetType6Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType6ButtonClicked(itemData, v3ImageTextSnippetType6Data)
    }

    override fun onV3ImageTextSnippetType81ButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType81ButtonClicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType18ButtonClicked(item: V4ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV4ImageTextSnippetType18ButtonClicked(item)
    }

    override fun onV4ImageTextSnippetType15BottomButtonClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15BottomButtonClick(actionItemData)
    }

    override fun onV3ImageTextSnippetType44Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType44Click(actionItemData)
    }

    override fun onV3ImageTextSnippetType80Click(item: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80Click(item)
    }

    override fun onV3ImageTextSnippetType77Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextSnippetType77Clicked(actionItemData)
    }

    override fun onV4ImageTextSnippetType19LeftImageClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19LeftImageClicked(actionData)
    }

    override fun onV4ImageTextSnippetType16ButtonClick(item: ButtonData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16ButtonClick(item)
    }

    override fun onV4ImageTextSnippetType23Clicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType23Clicked(actionData)
    }

    /**
     * This override is deliberately empty, so video size changes stop here and never reach the
     * wrapped provider, unlike almost every other callback in this class. A size change reported
     * by a video snippet inside the filters sheet therefore has no effect through this view model.
     * If the wrapped provider's handling is wanted, the call has to be forwarded explicitly, as
     * the neighbouring methods do.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {}

    override fun onV3ImageTextSnippetType34RightButtonClicked(item: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34RightButtonClicked(item)
    }

    override fun onV4ImageTextSnippetType9Clicked(item: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9Clicked(item)
    }

    override fun onV3ImageTextSnippetType80RightButtonClicked(type: ZV3ImageTextSnippetDataType80?) {
        snippetInteractionProvider.onV3ImageTextSnippetType80RightButtonClicked(type)
    }

    /**
     * Volume changes are dropped here in the same way as size changes: the body is empty, so the
     * wrapped provider never sees them. Sound toggles are still forwarded through
     * onVideoSoundToggled, so a listener that needs every audio change must not rely on this
     * method.
     */
    override fun onVolumeChanged(volume: Float) {}

    override fun onV3Type51StepperDecrementClicked(parent: ZV3ImageTextSnippetDataType51?) {
        snippetInteractionProvider.onV3Type51StepperDecrementClicked(parent)
    }

    override fun onV3ImageTextType26BottomButtonClicked(item: ActionItemData?) {
        snippetInteractionProvider.onV3ImageTextType26BottomButtonClicked(item)
    }

    override fun onV3VideoTextSnippetType45Subtitle3Expanded(itemData: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onV3VideoTextSnippetType45Subtitle3Expanded(itemData)
    }

    /**
     * Unlike almost every other callback here, this parameter is non-null. A caller must always
     * supply a V4ImageTextSnippetDataType17 instance, and Kotlin rejects a null at the call site
     * before the value can reach the wrapped provider.
     */
    override fun onV4ImageTextSnippetDataType17Clicked(item: V4ImageTextSnippetDataType17) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType17Clicked(item)
    }

    override fun onVideoSnippetType4Clicked(actionItemData: ActionItemData?, xPos: String?) {
        snippetInteractionProvider.onVideoSnippetType4Clicked(actionItemData, xPos)
    }

    override fun onV4ImageTextSnippetType19ButtonClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19ButtonClicked(actionData)
    }

    override fun onV3ImageTextSnippetType34TooltipButtonClicked(item: V3ImageTextSnippetType34Data?) {
        snippetInteractionProvider.onV3ImageTextSnippetType34TooltipButtonClicked(item)
    }

    override fun onV3ImageTextSnippetType41Click(item: V3ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onV3ImageTextSnippetType41Click(item)
    }

    override fun onVideoShowcaseButtonClicked(itemData: ActionItemData?, parent: ZVideoShowcaseSnippetData?) {
        snippetInteractionProvider.onVideoShowcaseButtonClicked(itemData, parent)
    }

    override fun onVideoSnippetType4Impression(actionItemData: ActionItemData?, xPos: String?) {
        snippetInteractionProvider.onVideoSnippetType4Impression(actionItemData, xPos)
    }

    override fun onV4ImageTextSnippetType15RightTagClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15RightTagClick(actionItemData)
    }

    override fun onViewPagerSnippetType6BottomContainerButtonClicked(itemData: ActionItemData?, parent: ViewPagerSnippetType6Data?) {
        snippetInteractionProvider.onViewPagerSnippetType6BottomContainerButtonClicked(itemData, parent)
    }

    /**
     * Each override in this class is a single pass-through call, and the provider receives the
     * same arguments in the same order. No state is kept here, so a repeated or duplicate event is
     * forwarded as many times as it arrives.
     */
    override fun onZAccordionSnippetType10TitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10TitleClicked(data)
    }

    /**
     * The toggled snippet's data is passed as received and may be null.
     */
    override fun onZAccordionSnippetType10Toggled(type: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onZAccordionSnippetType10Toggled(type)
    }

    override fun onZAccordionSnippetType10TooltipClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10TooltipClicked(data)
    }

    /**
     * This reports a click on the whole container, separate from the type 10 title and tooltip
     * callbacks above.
     */
    override fun onZAccordionSnippetType17ContainerClicked(type: AccordionSnippetDataType17?) {
        snippetInteractionProvider.onZAccordionSnippetType17ContainerClicked(type)
    }

    override fun onZCalendarSnippetDateChanged(
        selectedDate: Date,
        type: CalendarSnippetDataType1?,
        isStartDate: Boolean,
        isEndDate: Boolean
    ) {
        // Both flags are passed through exactly as received, and nothing here checks that at most
        // one of them is true. The date is passed as the same object, so any change the provider
        // makes to it is visible to the caller.
        snippetInteractionProvider.onZCalendarSnippetDateChanged(selectedDate, type, isStartDate, isEndDate)
    }

    override fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType3BottomButtonClicked(data)
    }

    override fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType3SnippetClicked(data)
    }

    /**
     * Type 4 receives its full snippet data, while types 3 and 7 receive only action data.
     */
    override fun onZCheckBoxType4Clicked(data: CheckBoxSnippetType4Data?) {
        snippetInteractionProvider.onZCheckBoxType4Clicked(data)
    }

    /**
     * Toggling the checkbox and clicking the row are separate events, so each goes to its own
     * provider method.
     */
    override fun onZCheckBoxType5CheckboxToggled(data: CheckBoxSnippetType5Data?) {
        snippetInteractionProvider.onZCheckBoxType5CheckboxToggled(data)
    }

    override fun onZCheckBoxType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType5Clicked(data)
    }

    override fun onZCheckBoxType5SuffixIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType5SuffixIconClicked(data)
    }

    override fun onZCheckBoxType6Clicked(data: CheckBoxSnippetType6Data?) {
        snippetInteractionProvider.onZCheckBoxType6Clicked(data)
    }

    /**
     * Toggle and click both carry the same type 6 data. The method name is the only thing that
     * tells them apart.
     */
    override fun onZCheckBoxType6Toggled(data: CheckBoxSnippetType6Data?) {
        snippetInteractionProvider.onZCheckBoxType6Toggled(data)
    }

    override fun onZCheckBoxType7CheckboxToggled(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7CheckboxToggled(data)
    }

    override fun onZCheckBoxType7Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7Clicked(data)
    }

    override fun onZCheckBoxType8CheckboxToggled(
        isChecked: Boolean,
        data: CheckboxSnippetType8Data?
    ) {
        // The checked state goes first and the data second. This differs from most callbacks in
        // this class, so keep that order if the signature changes.
        snippetInteractionProvider.onZCheckBoxType8CheckboxToggled(isChecked, data)
    }

    /**
     * This fires on every progress change the slider reports, with no throttling in this class.
     */
    override fun onZHorizontalSliderProgressValueChanged(data: HorizontalSliderSnippetData?) {
        snippetInteractionProvider.onZHorizontalSliderProgressValueChanged(data)
    }

    override fun onZImageCollectionSnippetType1ContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZImageCollectionSnippetType1ContainerClicked(data)
    }

    override fun onZInfoRailType14BottomContainerClicked(data: InfoRailType14Data?) {
        snippetInteractionProvider.onZInfoRailType14BottomContainerClicked(data)
    }

    override fun onZInfoRailType14Clicked(data: InfoRailType14Data?) {
        snippetInteractionProvider.onZInfoRailType14Clicked(data)
    }

    override fun onZInfoRailType18Clicked(data: ZInfoRailType18Data?) {
        snippetInteractionProvider.onZInfoRailType18Clicked(data)
    }

    override fun onZInfoRailType18RightButtonClicked(data: ZInfoRailType18Data?) {
        snippetInteractionProvider.onZInfoRailType18RightButtonClicked(data)
    }

    /**
     * The timer end event is forwarded with its action data, which may be null.
     */
    override fun onZInputType3TimerEnd(data: ActionItemData?) {
        snippetInteractionProvider.onZInputType3TimerEnd(data)
    }

    /**
     * The focus state is a nullable Boolean, so the provider must handle three states: true, false
     * and null.
     */
    override fun onZInputType5FocusChanged(isFocused: Boolean?) {
        snippetInteractionProvider.onZInputType5FocusChanged(isFocused)
    }

    /**
     * All three arguments may be null independently. Keep them in the order text, action data,
     * input data.
     */
    override fun onZInputType5TextChanged(text: String?, data: ActionItemData?, inputData: InputTextSnippetType5Data?) {
        snippetInteractionProvider.onZInputType5TextChanged(text, data, inputData)
    }

    override fun onZPlanWidgetSnippetType2ButtonTapped(
        data: ActionItemData,
        tabId: String,
        selectedId: String?
    ) {
        // The data and tab id are non-null and the selected id is nullable. The provider receives
        // the same nullability, with no defaulting here.
        snippetInteractionProvider.onZPlanWidgetSnippetType2ButtonTapped(data, tabId, selectedId)
    }

    /**
     * An absent selected id reaches the provider as null. It is never turned into an empty string.
     */
    override fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, selectedId: String?) {
        snippetInteractionProvider.onZPlanWidgetSnippetType2ItemSelected(tabId, selectedId)
    }

    /**
     * The index goes through unchanged. Any range check on it belongs to the provider.
     */
    override fun onZRadioButtonChecked(data: ZRadioButtonData, index: Int) {
        snippetInteractionProvider.onZRadioButtonChecked(data, index)
    }

    override fun onZSavingSnippetType2BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZSavingSnippetType2BottomButtonClicked(data)
    }

    override fun onZSavingSnippetType2RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZSavingSnippetType2RightButtonClicked(data)
    }

    /**
     * Tag layouts 5 and 6 have different data types, so each needs its own override.
     */
    override fun onZTagLayout5Clicked(type: TagLayoutDataType5?) {
        snippetInteractionProvider.onZTagLayout5Clicked(type)
    }

    override fun onZTagLayout6Clicked(type: TagLayoutDataType6?) {
        snippetInteractionProvider.onZTagLayout6Clicked(type)
    }

    override fun onZTextButtonSnippetType6LeftButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6LeftButtonClicked(data)
    }

    override fun onZTextButtonSnippetType6RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6RightButtonClicked(data)
    }

    override fun onZTextButtonSnippetType6TitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6TitleClicked(data)
    }

    /**
     * Focus changes forward only the snippet data. The new focus state is not passed separately.
     */
    override fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?) {
        snippetInteractionProvider.onZTextFieldType6InputFieldFocusChange(data)
    }

    /**
     * The pill index and the pill data are nullable independently. A null index with non-null data
     * reaches the provider as is.
     */
    override fun onZTextFieldType6PillClicked(pillIndex: Int?, data: TextFieldSnippetType6Data.PillData?) {
        snippetInteractionProvider.onZTextFieldType6PillClicked(pillIndex, data)
    }

    override fun onZTextFieldType6RightIconClicked(data: TextFieldSnippetType6Data?) {
        snippetInteractionProvider.onZTextFieldType6RightIconClicked(data)
    }

    /**
     * This one callback takes non-null action data, so a null payload cannot reach the provider
     * through this path.
     */
    override fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onZTextSnippetType6ButtonClicked(actionItemData)
    }

    override fun onZTickerSnippetType2Click(data: ZTickerSnippetType2Data?) {
        snippetInteractionProvider.onZTickerSnippetType2Click(data)
    }

    override fun onZTicketSnippetType1Clicked(data: TicketSnippetType1Data?) {
        snippetInteractionProvider.onZTicketSnippetType1Clicked(data)
    }

    override fun onZTicketSnippetType2BottomButton2Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onZTicketSnippetType2BottomButton2Clicked(data)
    }

    override fun onZTicketSnippetType2BottomButtonClicked(data: TicketSnippetType2Data?) {
        snippetInteractionProvider.onZTicketSnippetType2BottomButtonClicked(data)
    }

    override fun onZV2ImageTextSnippetType18Clicked(type: V2ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType18Clicked(type)
    }

    override fun onZV2ImageTextSnippetType19Clicked(
        type: V2ImageTextSnippetDataType19?,
        view: View?
    ) {
        // The snippet data comes before the view here.
        snippetInteractionProvider.onZV2ImageTextSnippetType19Clicked(type, view)
    }

    override fun onZV2ImageTextSnippetType19ImageClicked(
        data: ActionItemData?,
        type: V2ImageTextSnippetDataType19?
    ) {
        // The action data comes before the snippet data. Both may be null.
        snippetInteractionProvider.onZV2ImageTextSnippetType19ImageClicked(data, type)
    }

    override fun onZV2ImageTextSnippetType20Clicked(
        view: View,
        type: V2ImageTextSnippetDataType20?
    ) {
        // The view comes first and is non-null, which is the reverse of the type 19 click above.
        // Keep each order matched to its own interface method.
        snippetInteractionProvider.onZV2ImageTextSnippetType20Clicked(view, type)
    }

    override fun onZV2ImageTextSnippetType20CopyIconClicked(type: V2ImageTextSnippetDataType20?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType20CopyIconClicked(type)
    }

    override fun onZV2ImageTextSnippetType22Clicked(type: ZV2ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType22Clicked(type)
    }

    /**
     * Decrease and increase are separate calls. Any bounds on the stepper value are not enforced
     * here.
     */
    override fun onZV2ImageTextSnippetType27StepperDecrease(type: ZV2ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType27StepperDecrease(type)
    }

    override fun onZV2ImageTextSnippetType27StepperIncrease(type: ZV2ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType27StepperIncrease(type)
    }

    override fun onZV2ImageTextSnippetType40ButtonClicked(
        data: ActionItemData?,
        buttonData: ButtonData?
    ) {
        // The item action and the button data are separate nullable arguments. Either one may
        // arrive without the other.
        snippetInteractionProvider.onZV2ImageTextSnippetType40ButtonClicked(data, buttonData)
    }

    override fun onZV2ImageTextSnippetType40Clicked(
        view: View,
        type: V2ImageTextSnippetDataType40?
    ) {
        // The non-null view comes first, matching the type 20 and type 74 click callbacks.
        snippetInteractionProvider.onZV2ImageTextSnippetType40Clicked(view, type)
    }

    override fun onZV2ImageTextSnippetType41ButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType41ButtonClicked(data)
    }

    override fun onZV2ImageTextSnippetType45Clicked(type: V2ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType45Clicked(type)
    }

    override fun onZV2ImageTextSnippetType47BottomButtonClick(type: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47BottomButtonClick(type)
    }

    /**
     * This type 47 callback carries type 2 snippet data, as declared in the signature. It is
     * forwarded without conversion.
     */
    override fun onZV2ImageTextSnippetType47ResCardClick(type: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47ResCardClick(type)
    }

    override fun onZV2ImageTextSnippetType47TopContainerClick(type: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47TopContainerClick(type)
    }

    override fun onZV2ImageTextSnippetType74Clicked(
        view: View,
        type: V2ImageTextSnippetDataType74?
    ) {
        snippetInteractionProvider.onZV2ImageTextSnippetType74Clicked(view, type)
    }

    override fun onZV2ImageTextType52Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ImageTextType52Click(data)
    }

    override fun onZV2ResCardType18Click(type: ZV2ResCardDataType18?) {
        snippetInteractionProvider.onZV2ResCardType18Click(type)
    }

    override fun onZV2ResType12AdditionalInfoClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12AdditionalInfoClicked(data)
    }

    override fun onZV2ResType12BottomContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12BottomContainerClicked(data)
    }

    /**
     * The view and tooltip container are both nullable, so an impression can be reported with
     * neither present.
     */
    override fun onZV2ResType12Impression(view: View?, container: ZTooltipDataContainer?) {
        snippetInteractionProvider.onZV2ResType12Impression(view, container)
    }

    override fun onZV2ResType12RightButtonClicked(
        data: ActionItemData?,
        view: View?
    ) {
        // The action data comes before the view here, unlike the type 20, 40 and 74 clicks, where
        // the view comes first.
        snippetInteractionProvider.onZV2ResType12RightButtonClicked(data, view)
    }

    override fun onZV2ResType12SubtitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12SubtitleClicked(data)
    }

    override fun onZV2ResType12TopContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12TopContainerClicked(data)
    }

    override fun onZV2ResType13BottomItemButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType13BottomItemButtonClicked(data)
    }

    /**
     * This mirrors the type 12 impression. Both arguments may be null.
     */
    override fun onZV2ResType13BottomItemImpression(view: View?, container: ZTooltipDataContainer?) {
        snippetInteractionProvider.onZV2ResType13BottomItemImpression(view, container)
    }

    override fun onZV2ResType13RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType13RightButtonClicked(data)
    }

    override fun onZV2ResType16FloatingContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16FloatingContainerClicked(data)
    }

    /**
     * Dismissal is reported separately from a click on the same floating container.
     */
    override fun onZV2ResType16FloatingContainerDismissed(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16FloatingContainerDismissed(data)
    }

    /**
     * This impression forwards only action data, with no view.
     */
    override fun onZV2ResType16Impression(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16Impression(data)
    }

    override fun onZV2ResType16InfoContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16InfoContainerClicked(data)
    }

    override fun onZV2ResType16LeftTagContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16LeftTagContainerClicked(data)
    }

    /**
     * Both arguments are non-null, so every nudge event forwarded here has an anchor view and
     * nudge info.
     */
    override fun onZV2ResType16NudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
        snippetInteractionProvider.onZV2ResType16NudgeVisible(anchorView, nudgeInfoData)
    }

    override fun onZV2ResType16RightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16RightButtonClicked(data)
    }

    override fun onZV2ResType16SecondarySubtitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SecondarySubtitleClicked(data)
    }

    override fun onZV2ResType16SecondarySubtitleIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SecondarySubtitleIconClicked(data)
    }

    override fun onZV2ResType16SubtitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SubtitleClicked(data)
    }

    override fun onZV2ResType16TitleClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16TitleClicked(data)
    }

    override fun onZV2RestaurantCardType10BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2RestaurantCardType10BottomButtonClicked(data)
    }

    override fun onZV2RestaurantCardType17BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV2RestaurantCardType17BottomButtonClicked(data)
    }

    override fun onZV3ImageTextSnippetType10Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType10Clicked(data)
    }

    override fun onZV3ImageTextSnippetType12Clicked(type: ZV3ImageTextSnippetDataType12?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType12Clicked(type)
    }

    override fun onZV3ImageTextSnippetType13ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType13ButtonClick(data)
    }

    override fun onZV3ImageTextSnippetType13Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType13Click(data)
    }

    override fun onZV3ImageTextSnippetType25Clicked(type: ZV3ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType25Clicked(type)
    }

    override fun onZV3ImageTextSnippetType33ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33ButtonClick(data)
    }

    override fun onZV3ImageTextSnippetType33Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33Click(data)
    }

    override fun onZV3ImageTextSnippetType33TopRightIconClick(data: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33TopRightIconClick(data)
    }

    private fun updateV2FiltersBottomSheetModel(data: V2FiltersBottomSheetInitModel) {
        // The model is set first because every step below reads v2FiltersInitModelLD.value.
        v2FiltersInitModelLD.value = data
        // The order matters. The post filters map feeds the tab selection and the filter keys, and
        // applyFilterSelection runs last so it sees all of the derived maps.
        updatePostFiltersMap()
        updateTabSelectionMap()
        computeFilterKeys()
        updateTabSectionToFilterMap()
        applyFilterSelection()
    }

    fun addCommonRequestParams(postBody: HashMap<String, Any>, ctaData: ApiCallActionData?) {
        // The location and a request_type of "default" are written first. Keys in the CTA post
        // body parsed below can overwrite them.
        postBody["location"] =
            LocationPostBodyBuilder.buildLocationPostBody()
        postBody["request_type"] = "default"
        // Fails if the communicator has not been initialised yet
        CommunicatorHolder.communicator
        // The CTA post body is parsed from JSON into a map and merged over the common keys. When
        // ctaData or its body is null, the parse result is passed straight to MapUtils.putAll.
        MapUtils.putAll(
            postBody,
            BaseGsonParser.fromJson(HashMap<String, Any>()::class.java,
                ctaData?.postBody,
                "Edition") as HashMap<String, Any>?)
        // Written last, so this value always wins over a same-named key from the CTA body. It is
        // null when no model is set.
        v2FiltersInitModelLD.value?.commonFilterModalParams?.let { postBody["common_filter_modal_params"] = it }

    }

    // Header items depend on the header type. Type 1 builds them from the section itself. Type 2
    // uses the prebuilt items for the selected tab. Any other type, a null config, or type 2 with
    // no selected tab gives an empty list.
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
                // A missing section entry or a missing tab index leaves the result empty; no
                // exception is thrown.
                tabSectionToFilterMapLD.value?.get(id)?.get(selectedTabIndex)?.let { items = it }
            }
        }
        return items
    }

    private fun updateV2ModalFilters(updatedFilterData: UpdateDynamicFiltersActionData?) {
        // A null payload leaves every map, LiveData and the footer untouched.
        updatedFilterData ?: return
        // The modal named by the payload (this sheet's own when none is named) replaces the model.
        val modalId = updatedFilterData.parentV2ModalID ?: v2FiltersInitModelLD.value?.id
        val modal = updatedFilterData.filterInfo?.v2ModalFilters?.filtersV2DialogObjectList?.find { it.v2ModalID == modalId }
        // Rebuilding the model refreshes postFiltersMap, the tab maps, the filter keys and the
        // selection, so the footer values below already reflect the new data.
        updateV2FiltersBottomSheetModel(V2FiltersBottomSheetInitModel.fromV2ModalsObjectData(modal) ?: return)
        val initModel = v2FiltersInitModelLD.value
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
        // Restores the scroll position saved before the rebuild, so the list does not jump back to
        // the top after it is replaced.
        moveToScrollPosition.value = scrollPosition.value
        initModel?.toast?.text?.let { showToastLD.value = it }
    }

    open fun refreshBottomSheet(updatedFilterData: UpdateDynamicFiltersActionData?) {
        // Nothing changes unless a modal in the payload has an ID equal to parentV2ModalID. A null
        // payload or no match returns before any state is touched.
        updatedFilterData ?: return
        val parentV2ModalID = updatedFilterData.parentV2ModalID
        // Picks the first modal whose v2ModalID equals parentV2ModalID. Later duplicates with the
        // same ID are ignored.
        val v2ModalId = updatedFilterData.filterInfo?.v2ModalFilters?.filtersV2DialogObjectList?.find {
            it.v2ModalID == parentV2ModalID
        } ?: return

        // The model is replaced directly rather than through updateV2FiltersBottomSheetModel, so
        // the derived maps are rebuilt explicitly further down.
        v2FiltersInitModelLD.value =
            V2FiltersBottomSheetInitModel.fromV2ModalsObjectData(v2ModalId)
        val actionButtonData = v2FiltersInitModelLD.value?.actionButtonData
        // The footer is computed before the filter state is re-initialised from the new sections.
        // Its counts and enabled flags therefore come from the state as it was before this
        // refresh.
        val categoryFilterCount = hasAppliedChangesFromDefault()
        // Apply and Clear All share one condition: both are enabled only when the selection
        // differs from its starting state.
        val isApplyEnabled = hasFilterSelectionChanged()
        val isClearAllEnabled = hasFilterSelectionChanged()
        updateFooter(
            categoryFilterCount,
            isApplyEnabled,
            isClearAllEnabled,
            actionButtonData?.text ?: ResourceUtils.getString(R.string.apply),
            null,
            null,
            false
        )

        // Filter state must be seeded from the sections before the post filters map and the keys
        // are derived from it. The derived steps that follow depend on this order.
        initFilterStateFromSections(v2FiltersInitModelLD.value?.filterSections)
        updatePostFiltersMap()
        computeFilterKeys()
        updateTabSectionToFilterMap()
        updateTabSelectionMap()
        applyFilterSelection()
        setupHeader(v2FiltersInitModelLD.value?.header)
        setFilterSectionList(v2FiltersInitModelLD.value?.filterSections)
        moveToScrollPosition.value = scrollPosition.value
        v2FiltersInitModelLD.value?.toast?.text?.let { showToastLD.value = it }
    }

    fun removeFromAppliedKeys(key: String?) {
        // Null and empty keys are ignored. Removing a key that is not present has no effect.
        if (!key.isNullOrEmpty()) {
            appliedKeysLD.value?.remove(key)
        }
    }

    override fun showFilterSideBar() {
        v2FiltersInitModelLD.value?.header?.items
        // The whole header is replaced with a single sidebar item. This only happens when a model
        // exists; otherwise the safe call skips the assignment.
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

    override fun resetOfferPositionsOnCollapse(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.resetOfferPositionsOnCollapse(data = data)
    }

    override fun onZV3ImageTextSnippetType33ViewPagerImgClick(data: ZV3ImageTextSnippetDataType33?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33ViewPagerImgClick(data = data)
    }

    override fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) {
        snippetInteractionProvider.onZV3ImageTextSnippetType37Click(data = data)
    }

    override fun onZV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42Clicked(data = data)
    }

    override fun onZV3ImageTextSnippetType42TagClicked(data: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42TagClicked(data = data)
    }

    override fun onZV3ImageTextSnippetType43BottomAnimationCompleted(id: String?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43BottomAnimationCompleted(id = id)
    }

    override fun onZV3ImageTextSnippetType43ButtonClickHandled(
        data: V3ImageTextSnippetDataType43?,
        actionId: String?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43ButtonClickHandled(data = data, actionId = actionId)
    }

    override fun onZV3ImageTextSnippetType43CheckboxToggled(
        isChecked: Boolean,
        data: V3ImageTextSnippetDataType43?,
        actionId: String?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43CheckboxToggled(isChecked = isChecked, data = data, actionId = actionId)
    }

    override fun onZV3ImageTextSnippetType43FocusChanged(
        hasFocus: Boolean,
        data: V3ImageTextSnippetDataType43?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43FocusChanged(hasFocus = hasFocus, data = data)
    }

    override fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(isKeyboardVisible: Boolean) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardActionButtonTapped(isKeyboardVisible = isKeyboardVisible)
    }

    override fun onZV3ImageTextSnippetType43KeyboardCancel(data: V3ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardCancel(data = data)
    }

    override fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
        data: V3ImageTextSnippetDataType43?,
        id: String?,
        keyboardPayload: KeyboardFooterPayload?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(data = data, id = id, keyboardPayload = keyboardPayload)
    }

    override fun onZV3ImageTextSnippetType43TitleClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43TitleClicked(clickAction = clickAction)
    }

    override fun onZV3ImageTextSnippetType45Clicked(data: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType45Clicked(data = data)
    }

    override fun onZV3ImageTextSnippetType46Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType46Clicked(clickAction = clickAction)
    }

    override fun onZV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType53Clicked(data = data)
    }

    override fun onZV3ImageTextSnippetType57ButtonClick(data: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57ButtonClick(data = data)
    }

    override fun onZV3ImageTextSnippetType57Click(itemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57Click(itemData = itemData)
    }

    override fun onZV3ImageTextSnippetType57TopRightIconClick(
        clickAction: Any?,
        fromSnippetType: Any?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57TopRightIconClick(clickAction = clickAction, fromSnippetType = fromSnippetType)
    }

    override fun onZV3ImageTextSnippetType57ViewPagerImgClick(data: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57ViewPagerImgClick(data = data)
    }

    override fun onZV3ImageTextSnippetType58Clicked(data: V3ImageTextSnippetDataType58?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType58Clicked(data = data)
    }

    override fun onZV3ImageTextSnippetType59BottomButtonClicked(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59BottomButtonClicked(data = data)
    }

    override fun onZV3ImageTextSnippetType59Clicked(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59Clicked(data = data)
    }

    override fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(data: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59MiddleContainerButtonClicked(data = data)
    }

    override fun onZV3ImageTextSnippetType63BottomButtonClicked(clickActionData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType63BottomButtonClicked(clickActionData = clickActionData)
    }

    override fun onZV3VideoTextSnippetType45Clicked(data: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onZV3VideoTextSnippetType45Clicked(data = data)
    }

    override fun onZV4ImageTextSnippetType1ButtonClick(
        data: ButtonData?,
        extraValues: Int?
    ) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1ButtonClick(data = data, extraValues = extraValues)
    }

    override fun onZV4ImageTextSnippetType1Click(data: ActionItemData?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1Click(data = data)
    }

    override fun onZV4ImageTextSnippetType1RatingChanged(
        rating: Int,
        data: ActionItemData?
    ) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1RatingChanged(rating = rating, data = data)
    }

    override fun onZV4ImageTextSnippetType6ButtonClicked(data: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6ButtonClicked(data = data)
    }

    override fun onZV4ImageTextSnippetType6Clicked(data: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6Clicked(data = data)
    }

    override fun onZV4ImageTextSnippetType6RightButtonClicked(data: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6RightButtonClicked(data = data)
    }

    override fun onZV4ImageTextSnippetType8Clicked(data: ZV4ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType8Clicked(data = data)
    }

    override fun onZVideoSnippetType4AdapterImpression(data: VideoSnippetDataType4?) {
        snippetInteractionProvider.onZVideoSnippetType4AdapterImpression(data = data)
    }

    override fun onZViewPagerSnippetType1ItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onZViewPagerSnippetType1ItemClicked(data = data)
    }

    override fun onZViewPagerSnippetType2ButtonTapped(
        data: ActionItemData,
        tabId: String,
        tabItemType: String?
    ) {
        snippetInteractionProvider.onZViewPagerSnippetType2ButtonTapped(data = data, tabId = tabId, tabItemType = tabItemType)
    }

    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, tabItemType: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId = tabId, tabItemType = tabItemType)
    }

    override fun openSchedulingBottomSheetForV2Filters(data: ApiCallActionData?, listener: FilterSchedulingListener) {
        snippetInteractionProvider.openSchedulingBottomSheetForV2Filters(data = data, listener = listener)
    }

    override fun pushTrackingEvent(eventName: String, trackers: List<String?>?) {
        snippetInteractionProvider.pushTrackingEvent(eventName = eventName, trackers = trackers)
    }

    override fun resetShowMore() {
        // Every show-more LiveData is reset to null so observers do not replay stale show-more
        // state the next time they attach.
        baseTabSectionUnSelectedLD.value = null
        baseTabSectionSelectedLD.value = null
        openShowMoreV2FiltersLD.value = null
        showMoreV2FiltersListLD.value = null
        showMoreUniversalListUpdateEvent.value = null
        updateShowMoreItemEvent.value = null
    }

    override fun resolveClickAction(
        data: PromoCardData?,
        actionData: ActionItemData?
    ) {
        snippetInteractionProvider.resolveClickAction(data = data, actionData = actionData)
    }

    override fun saveButtonState(isSaveListIconVisible: Boolean, toastData: ZTipPillViewData?, longPress: Boolean, tapAndLongPress: Boolean) {
        snippetInteractionProvider.saveButtonState(isSaveListIconVisible = isSaveListIconVisible, toastData = toastData, longPress = longPress, tapAndLongPress = tapAndLongPress)
    }

    override fun setCheckboxAnimationComplete(id: String?) {
        snippetInteractionProvider.setCheckboxAnimationComplete(id = id)
    }

    override fun setExpandCollapseState(data: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.setExpandCollapseState(data = data)
    }

    override fun setFilterSectionList(sectionList: List<FilterSection>?) {
        // Sections are flattened into a single list of items, and the whole list is published at
        // once.
        val items = buildAllSectionItems(sectionList)
        filterSectionListLD.value = items.filterIsInstance<UniversalRvData>()
    }

    fun handleDynamicFilterAction(clickActionData: ActionItemData) {
        // Actions without a type are dropped. Unknown types and a payload of the wrong class fall
        // through without doing anything.
        val actionType = clickActionData.actionType ?: return
        when (actionType) {
            "update_dynamic_filters" -> {
                // Update merges the new filter data into the current state. Refresh, below, swaps
                // in the modal whose ID matches the parent.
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

    override fun setImageZoomable(view: View) {
        snippetInteractionProvider.setImageZoomable(view)
    }

    override fun showToolTip(
        id: String?,
        targetView: View?,
        toolTipDataContainer: ZTooltipDataContainer,
        listener: ToolTipUtils.ToolTipListener?
    ) {
        snippetInteractionProvider.showToolTip(id, targetView, toolTipDataContainer, listener)
    }

    override fun showToolTipOnOrderHistorySnippetType2(
        snippetId: String?,
        targetView: View?,
        toolTipDataContainer: ZTooltipDataContainer
    ) {
        snippetInteractionProvider.showToolTipOnOrderHistorySnippetType2(snippetId, targetView, toolTipDataContainer)
    }

    override fun showTooltip(anchorView: View, tooltipData: ZTooltipDataContainer) {
        snippetInteractionProvider.showTooltip(anchorView, tooltipData)
    }

    override fun startCountryCodeSelection(actionData: SelectCountryCodeActionData?) {
        snippetInteractionProvider.startCountryCodeSelection(actionData)
    }

    override fun triggerClickActionOnPermissionGrantedForV2Type72(
        actionData: ActionItemData?,
        postbackParamKey: String?
    ) {
        snippetInteractionProvider.triggerClickActionOnPermissionGrantedForV2Type72(actionData, postbackParamKey)
    }

    override fun titleButtonClicked(item: TitleRvData) {
        snippetInteractionProvider.titleButtonClicked(item)
    }

    override fun toggleCarouselAutoScroll(actionItemData: ActionItemData?) {
        snippetInteractionProvider.toggleCarouselAutoScroll(actionItemData)
    }

    override fun updateButtonState(isLoading: Boolean) {
        snippetInteractionProvider.updateButtonState(isLoading)
    }

    override fun setShownPureVegFleetCheckboxAnimation(shown: Boolean) {
        snippetInteractionProvider.setShownPureVegFleetCheckboxAnimation(shown)
    }

    override fun setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(shown: Boolean) {
        snippetInteractionProvider.setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(shown)
    }

    override fun setShownCheckBoxBottomContainerSizeChangeAnimation(shown: Boolean) {
        snippetInteractionProvider.setShownCheckBoxBottomContainerSizeChangeAnimation(shown)
    }

    override fun shouldAnimateCheckboxAnimation(key: String?): Boolean {
        return snippetInteractionProvider.shouldAnimateCheckboxAnimation(key)
    }

    override fun setShownSaveTipCheckboxAnimation(shown: Boolean) {
        snippetInteractionProvider.setShownSaveTipCheckboxAnimation(shown)
    }

    override fun updateCampaignTabLottieCount(id: Int?) {
        snippetInteractionProvider.updateCampaignTabLottieCount(id)
    }

    override fun shouldAnimateCampaignTab(tabData: TabSnippetItemDataType8?): Boolean {
        return snippetInteractionProvider.shouldAnimateCampaignTab(tabData)
    }

    override fun trackAudioDeleted(data: TrackingData?) {
        snippetInteractionProvider.trackAudioDeleted(data)
    }

    override fun trackAudioSaved(data: TrackingData?, uploadTime: Double?) {
        snippetInteractionProvider.trackAudioSaved(data, uploadTime)
    }

    override fun trackCrystalVideoSnippetType1(eventName: String, itemIds: List<String>?) {
        snippetInteractionProvider.trackCrystalVideoSnippetType1(eventName, itemIds)
    }

    override fun trackError(data: BaseVideoData) {
        snippetInteractionProvider.trackError(data)
    }

    /**
     * Tracks only when an atomic provider is set up. Otherwise the click is silently dropped.
     */
    fun trackOnButtonClicked(data: ButtonData?) {
        if (atomicProvider != null) {
            UiTrackingListener.UiTrackingDefaults.trackViewWithDefaults(
                UIKitDataTrackerProviderImpl, data, null, 14
            )
        }
    }

    override fun trackPause(
        videoData: BaseVideoData,
        currentTimeInMillis: Long,
        totalTimeInMillis: Long,
        shouldAutoPlay: Boolean,
        inView: Boolean
    ) {
        snippetInteractionProvider.trackPause(videoData, currentTimeInMillis, totalTimeInMillis, shouldAutoPlay, inView)
    }

    override fun trackPlay(
        videoData: BaseVideoData,
        currentTimeInMillis: Long,
        totalTimeInMillis: Long,
        shouldAutoPlay: Boolean,
        inView: Boolean
    ) {
        snippetInteractionProvider.trackPlay(videoData, currentTimeInMillis, totalTimeInMillis, shouldAutoPlay, inView)
    }

    override fun trackRightIconClick(iconData: IconData?, isVisible: Boolean) {
        snippetInteractionProvider.trackRightIconClick(iconData, isVisible)
    }

    override fun trackSoundToggle(data: BaseVideoData, isSoundEnabled: Boolean, currentTimeInMillis: Long) {
        snippetInteractionProvider.trackSoundToggle(data, isSoundEnabled, currentTimeInMillis)
    }

    override fun trackVideoLag(data: BaseVideoData, lagInMilliseconds: Long, resolution: String) {
        snippetInteractionProvider.trackVideoLag(data, lagInMilliseconds, resolution)
    }

    override fun trackVideoShowcaseClicked(trackingDataList: List<TrackingData>?, eventTimeInMillis: Long) {
        snippetInteractionProvider.trackVideoShowcaseClicked(trackingDataList, eventTimeInMillis)
    }

    /**
     * The main sheet's header is marked as a non-section header before it is published, unlike the
     * show-more page, which sets sectionHeader to true.
     */
    override fun setInitialData() {
        v2FiltersInitModelLD.value?.header?.sectionHeader = false
        setupHeader(v2FiltersInitModelLD.value?.header)
        setFilterSectionList(v2FiltersInitModelLD.value?.filterSections)
    }

    /**
     * Wraps the show-more model into a single FilterSection, so the same layout builder as the
     * main sheet renders it. A null model still produces an empty section.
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
        // A one-element list is passed because the builder works on a list of sections. The result
        // replaces the whole show-more list.
        val itemsList = buildAllSectionItems(listOf(filterSection))
        showMoreV2FiltersListLD.value = itemsList.filterIsInstance<UniversalRvData>()
    }

    /**
     * Applies a DiffUtil-style payload to an item in place and reports whether that item changed.
     * Each branch first checks that the item type and id match, and returns false on a mismatch so
     * other rows are left alone. Branches that fall through the when end at the shared return
     * true.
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
                if (data is FilterDataType6) {
                    // Only the pill whose id matches the payload is changed. If no pill matches,
                    // false is returned and the row is not rebound.
                    val itemData = data.snippets?.find {
                        it is PillData && it.id == payload.id
                    } as? PillData ?: return false
                    itemData.isApplied = payload.isApplied
                    return true
                }
                return false
            }
            is UpdateFilterStateApiPayload -> {
                // This payload sets both applied and disabled, while BaseFilterAppliedStatePayload
                // touches only isApplied.
                if (data !is BaseFilterItem || data.id != payload.id) return false
                data.isApplied = payload.isApplied
                data.isDisabled = payload.isDisabled
            }
            is FilterDataType6Payloads.FilterPillsPayload -> {
                val filter = payload.filter
                if (data !is FilterDataType6 || data.id != filter?.id) return false
                // Pills are copied by position, so a size mismatch means the indexes don't line
                // up, and the item is skipped rather than taking the wrong states. Two null lists
                // also count as equal sizes here.
                if (data.snippets?.size != filter?.items?.size) return false
                data.snippets?.forEachIndexed { index, baseSnippetItemData ->
                    if (baseSnippetItemData is PillData) {
                        // A non-PillData item at the same index in filter.items gives null, so
                        // isApplied and isDisabled are set to null, not left unchanged.
                        baseSnippetItemData.isApplied = (CollectionHelper.getItemAt(index, filter?.items) as? PillData)?.isApplied
                    }
                    if (baseSnippetItemData is PillData) {
                        baseSnippetItemData.isDisabled = (CollectionHelper.getItemAt(index, filter?.items) as? PillData)?.isDisabled
                    }
                }
            }
            is TextViewPayloads.TextChangePayload -> {
                // The text is written only when textViewItemData and its text object are non-null.
                // The branch still returns true either way.
                if (data !is ZTextViewItemRendererData || data.id != payload.id) return false
                (data.textViewItemData?.text)?.text = payload.text
            }
            is FilterShimmerPayload -> {
                // With showShimmer true, an excluded section id wins over an included one, because
                // the exclusion check runs first. An included section always shimmers. Otherwise
                // an item that is applied and still enabled keeps its current state. With
                // showShimmer false or null, the item is set unconditionally, so every filter item
                // clears its shimmer.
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
                            // Only pills that are not applied, or are disabled, get the shimmer.
                            // If no pill qualifies, false is returned so the row is not rebound
                            // for nothing.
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
                        // Turning the shimmer off clears it on every pill, whatever its applied
                        // state. The false path always returns true.
                        data.snippets?.forEach {
                            if (it is PillData) {
                                it.showShimmer = payload.showShimmer
                            }
                        }
                    }
                } else {
                    return false
                }
            }
            is ZButtonItemVR.ButtonChangePayload -> {
                // Only the enabled flag is copied from the payload. Other button fields stay as
                // they are.
                if(data !is ZButtonItemRendererData) return false
                val item = data.zButtonItemData
                item.isEnabled = payload.enabled
            }
            else -> return false
        }
        return true
    }

    /**
     * Clears the saved previous state before recomputing, so this selection becomes the new
     * baseline. The button label falls back to the localized "apply" string when the init model
     * gives no text.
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
     * Builds the key sets from the filter items that are applied at open time. A null or empty key
     * is skipped. Because the sets are LinkedHashSets, duplicates collapse and first-seen order is
     * kept. Default keys are always a subset of the initial keys.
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
        // Each LiveData gets its own copy. Later edits to the applied keys then can't change the
        // initial snapshot that is used for comparison. For example, with applied keys "a", "b",
        // "a", where "b" is a default, this gives initial {a, b}, applied {a, b} and default {b}.
        initialKeysLD.value = LinkedHashSet(initialKeys)
        appliedKeysLD.value = LinkedHashSet(initialKeys)
        defaultKeysLD.value = LinkedHashSet(defaultKeys)
    }

    override fun updateCarousalGalleryCurrentItemId(
        id: String?,
        alreadyInitialized: Boolean?
    ) {
        snippetInteractionProvider.updateCarousalGalleryCurrentItemId(id, alreadyInitialized)
    }

    override fun updateCurrentSwitcherPosition(position: Int, id: String?) {
        snippetInteractionProvider.updateCurrentSwitcherPosition(position, id)
    }

    override fun updateLeftButtonEnabledState(shouldEnable: Boolean) {
        snippetInteractionProvider.updateLeftButtonEnabledState(shouldEnable)
    }

    override fun v2ImageTextSnippetType44SnippetClick(type: V2ImageTextSnippetDataType44?) {
        snippetInteractionProvider.v2ImageTextSnippetType44SnippetClick(type)
    }

    override fun v2ImageTextSnippetType53SnippetClick(type: V2ImageTextSnippetDataType53?) {
        snippetInteractionProvider.v2ImageTextSnippetType53SnippetClick(type)
    }

    init {
        // The init model is copied through a JSON round trip; the communicator has to be set up for it
        val initModelJson = ZCommonsInit.communicator.let {
            // The model is serialized to JSON and parsed back so that this view model edits its
            // own instance, not the caller's initModel.
            BaseGsonParser.serialize(initModel, "Edition")
        }.takeIf { !it.isNullOrBlank() }
        val copiedInitModel = if (initModelJson != null) {
            ZCommonsInit.communicator.let {
                BaseGsonParser.deserialize(V2FiltersBottomSheetInitModel::class.java, initModelJson, "Edition")
            }
        } else {
            null
        }
        // The copy must be published before the setup calls below, because each of them reads
        // filter sections from this LiveData.
        v2FiltersInitModelLD.value = copiedInitModel
        setupFilterSections(v2FiltersInitModelLD.value?.filterSections)
        initPostFiltersMap()
        initFilterState()
        initTabSectionToFilterMap()
        initTabSelectionMap()
        onInitCompleted()
        // Section items are cached per section id after all maps are built; a duplicate id keeps
        // the items of the last section with that id.
        v2FiltersInitModelLD.value?.filterSections?.forEach { section ->
            sectionItemsMap[section.id] = getSectionItems(section)
        }
    }

    fun initPostFiltersMap() {
        // Without a provider the applied ids are stored under the empty key with an empty set.
        val postKey = filterDialogProvider?.getFilterKey() ?: ""
        // The applied keys are copied into a new HashSet, so later edits to this map do not touch
        // the provider's set.
        val filterIds = HashSet(filterDialogProvider?.getCurrentlyAppliedFilterKeys() ?: emptySet<String>())
        val postFilters = HashMap<String, Any>()
        postFilters[postKey] = filterIds
        postFiltersMap.value = postFilters
    }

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
                // A tab is left out of the map only when its header has no filter ids; ids that
                // match nothing still count, so such a tab is stored.
                if (!ListHelper.isEmpty(filterItems)) {
                    // Keys are the tab's position in headerItems, for example 0, 1, 2 for three
                    // headers, matching the index kept in the tab selection map.
                    tabSectionMap.getOrPut(sectionId) { HashMap() }.put(tabIndex, filterRvItems)
                }
            }
        }
        tabSectionToFilterMapLD.value = tabSectionMap
    }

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
                    // Sections with no header items get no entry at all, not an entry with -1.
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
        val selectedHeaderIndex = headerItems.indexOfFirst { it.isSelected == true }
        val map = tabSelectionMapLD.value ?: HashMap()
        map[sectionId] = Pair(selectedHeaderIndex, headerItems)
        tabSelectionMapLD.value = map
    }

    fun hasAppliedChangesFromDefault(): Boolean {
        // extra comes from the applied keys and the default keys, each copied into a new
        // LinkedHashSet; a null value gives an empty copy.
        val extra = LinkedHashSet(appliedKeysLD.value).subtract(LinkedHashSet(defaultKeysLD.value))
        // Any non-empty result counts as a change.
        return !extra.isEmpty()
    }

    fun updateOverlay(isClearAll: Boolean?) {
        // A clear-all shows overlay type 2, the same type set at construction; any other value,
        // including null, switches to type 0.
        if (isClearAll == true) {
            overlayData.overlayType = 2
            // The same overlayData instance is reposted each time, so observers get a mutated
            // object, not a new one.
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

    /**
     * Left empty: position changes of the player need no handling here.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
    }

    /**
     * The mute overloads differ only in the parameter type. Passing a bare null means Kotlin has
     * to pick one, so callers must use a typed value or an explicit cast.
     */
    override fun onMuteButtonClicked(isMuted: Boolean) = snippetInteractionProvider.onMuteButtonClicked(isMuted)

    override fun onBottomButtonClicked(title: SectionHeaderVR.Data?) = snippetInteractionProvider.onBottomButtonClicked(title)

    override fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, key: String?, clickEvent: ActionClickEvent) = snippetInteractionProvider.onBottomButtonClicked(data, key, clickEvent)

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean) =
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean) =
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, isMuted: Boolean) =
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean) =
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)

    override fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMuted: Boolean) =
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)

    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) = snippetInteractionProvider.onSnippetClicked(data)

    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) = snippetInteractionProvider.onSnippetClicked(data)

    override fun onItemClicked(item: V3ImageTextSnippetDataType2?) = snippetInteractionProvider.onItemClicked(item)

    override fun onZV3ImageTextSnippetType57Click(type57Data: ZV3ImageTextSnippetDataType57?) = snippetInteractionProvider.onZV3ImageTextSnippetType57Click(type57Data)

    override fun onZV3ImageTextSnippetType33Click(type33Data: ZV3ImageTextSnippetDataType33?) = snippetInteractionProvider.onZV3ImageTextSnippetType33Click(type33Data)

    /**
     * This overload takes an index and an ActionItemData and is separate from the header and
     * instructions variants above. All of them forward the arguments exactly as received, nulls
     * included.
     */
    override fun onBottomButtonClicked(index: Int?, key: String?, data: ActionItemData?) = snippetInteractionProvider.onBottomButtonClicked(index, key, data)

    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) = snippetInteractionProvider.onRightIconClicked(data)

    /**
     * The view may be null. It is passed through as received, and any anchoring choice is left to
     * the wrapped provider.
     */
    override fun showTooltip(tooltipData: TooltipActionData, position: Int, view: View?) = snippetInteractionProvider.showTooltip(tooltipData, position, view)

    override fun handleClickAction(actionItemData: ActionItemData) =
        snippetInteractionProvider.handleClickAction(actionItemData)

    override fun handleAccordionSnippetType7Tap(data: AccordionSnippetDataType7) =
        snippetInteractionProvider.handleAccordionSnippetType7Tap(data)

    override fun onGiftCardsTransactionClicked(transactionData: TransactionItemData?) =
        snippetInteractionProvider.onGiftCardsTransactionClicked(transactionData)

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
     * Holds the constructor arguments so the ViewModelProvider can build the ViewModel when none
     * exists for the owner yet. Once one exists it is reused across configuration changes, and the
     * arguments passed on later calls are ignored.
     */
    class ViewModelFactory(
        private val initModel: V2FiltersBottomSheetInitModel,
        private val snippetInteractionProvider: IBaseCommonSnippetInteractionProvider,
        private val filterDialogProvider: FilterDialogProvider?,
        private val filterRepo: V2FiltersRepositoryImpl,
    ) : ViewModelProvider.Factory {

        // The cast is unchecked because create always builds this class, whatever modelClass asks
        // for. Request this factory only for V2FiltersBottomSheetViewModelImpl or a supertype of
        // it; any other class fails with ClassCastException where the result is used.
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
