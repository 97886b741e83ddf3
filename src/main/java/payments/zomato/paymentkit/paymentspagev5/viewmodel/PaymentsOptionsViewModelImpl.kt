package payments.zomato.paymentkit.paymentspagev5.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import payments.zomato.paymentkit.banks.ZBank
import payments.zomato.paymentkit.paymentszomato.utils.addFormField
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.application.zomato.district.R
import com.google.gson.JsonParseException
import com.zomato.android.zcommons.init.ZCommonsInit
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.SheetSnippetData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickCallback
import com.zomato.ui.atomiclib.data.interfaces.SnippetClickHandlerData
import com.zomato.ui.atomiclib.data.interfaces.ToggleButtonHolder
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type4.ZRadioButton4Data
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.radiobutton.type6.ZRadioButton6Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterPayload
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.RadioButton5ViewRenderer
import com.zomato.ui.atomiclib.utils.video.VideoPlaybackMarker
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.data.action.PostOrderReviewActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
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
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type11.CrystalSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1RadioItemData
import com.zomato.ui.lib.organisms.snippets.filters.type7.FilterDataType7
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.form.type1.ZFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.RailItemsData
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6.TagLayoutDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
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
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34BottomContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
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
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6Data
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
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippetData
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TabsEmptyStateData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionCategoryData
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionItemData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection
import com.zomato.ui.lib.organisms.snippets.viewpager2.ZViewPagerV2Data
import com.zomato.ui.lib.utils.NudgeInfoData
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Request
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.request.ZomatoCard
import payments.zomato.paymentkit.cards.response.CardResponse
import payments.zomato.paymentkit.common.PaymentMethodType
import payments.zomato.paymentkit.common.PaymentsRvDataCurator
import payments.zomato.paymentkit.common.PaymentsSnippetInteractionProvider
import payments.zomato.paymentkit.models.GSONGenericResponseObject
import payments.zomato.paymentkit.models.GsonGenericRemoveWalletResponse
import payments.zomato.paymentkit.models.Response.MakePaymentResponse
import payments.zomato.paymentkit.models.Response.Popup
import payments.zomato.paymentkit.models.Response.TokenisationPopupWrapper
import payments.zomato.paymentkit.network.ApiResponse
import payments.zomato.paymentkit.paymentdetails.ReloadPaymentScreenData
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsInitModel
import payments.zomato.paymentkit.paymentmethodsv2.PaymentOptionsPageType
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsItem
import payments.zomato.paymentkit.paymentspagev5.data.GetAllWalletsResponseWrapper
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponse
import payments.zomato.paymentkit.paymentspagev5.data.PaymentOptionsPageResponseWrapper
import payments.zomato.paymentkit.paymentspagev5.data.PaymentsNavigationHeaderData
import payments.zomato.paymentkit.paymentspagev5.data.StickyHeader
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5Data
import payments.zomato.paymentkit.paymentszomato.utils.PaymentsZomatoUtils
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.tracking.PaymentTrackingHelper
import payments.zomato.paymentkit.tracking.PaymentsTracker
import payments.zomato.paymentkit.upicollect.dto.model.ZUPICollect
import payments.zomato.paymentkit.upicollect.dto.response.AddVpaResponse
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import payments.zomato.paymentkit.wallets.GSONGenericAddWalletResponse
import payments.zomato.paymentkit.wallets.GsonGenericLinkWalletResponse
import payments.zomato.paymentkit.wallets.ZWallet

class PaymentsOptionsViewModelImpl(
    internal val fetcher: PaymentOptionsApi,
    internal val initModel: PaymentOptionsInitModel,
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider,
) : ViewModel(), CoroutineScope, PaymentOptionsVM, PaymentsSnippetInteractionProvider {

    /**
     * Runs the remove request on the IO dispatcher, which keeps the network call off the calling
     * thread.
     */
    private suspend fun removeWalletInBackground(walletId: Int) {
        withContext(Dispatchers.IO) {
            performRemoveWallet(walletId)
        }
    }

    /**
     * Posts a bank preference change. A failed response and an empty body both end in the same
     * toast.
     */
    private suspend fun updateBankStatusInBackground(bank: ZBank, bankType: String, actionType:String) {
        // Any action other than "add" is sent as "remove"
        val prefStatusOverride = if (actionType == "add") {
            "add"
        } else {
            "remove"
        }

        val formBody = FormBody.Builder().apply {
            addFormField("payment_method_id", bank.id.toString())
            addFormField("payment_method_type", bankType)
            addFormField("pref_status", prefStatusOverride)
        }.build()

        // hideOverlay runs before the result is checked, so the overlay clears on both successful
        // and failed responses.
        val response = fetcher.updateBankStatus(formBody)
        hideOverlay()
        if (response.isSuccessful) {
            response.body()?.let {
                handleBankStatusResponse(it)
            } ?: kotlin.run { showToastLD.postValue(null) }
        } else {
            showToastLD.postValue(null)
        }
    }

    /**
     * Work launched on this scope is cancelled with viewModelScope when the ViewModel is cleared,
     * but runs on Dispatchers.Default; any LiveData write from a launched block must first switch
     * to Dispatchers.Main, as the handle*Data functions do.
     */
    override val coroutineContext: CoroutineContext =
        viewModelScope.coroutineContext + Dispatchers.Default

    /************************************************************************************
     * LIVE DATA SECTION START
     * These are the LD which communicate with Activity
     ************************************************************************************/
    override val rvItemsLD = MutableLiveData<List<UniversalRvData>>()
    override val stickyHeaderLD = MutableLiveData<StickyHeader>()
    override val headerLD = MutableLiveData<PaymentsNavigationHeaderData>()
    override val loadingOrErrorStateLD = MutableLiveData<Boolean>()
    override val overlayVisibilityStateLD = MutableLiveData<Boolean>()
    override val refreshContainerVisibilityStateLD = MutableLiveData<Boolean>()
    override val showToastLD = MutableLiveData<String>()
    override val collapsePaymentSnippetItem = MutableLiveData<PaymentSnippetType1Data>()
    override val openAlertPopupLD = MutableLiveData<AlertData>()
    internal val updateItemsFromGetAllWalletsResponse =
        MutableLiveData<List<GetAllWalletsItem>>()
    override val bottomContainerLD =
        MutableLiveData<PaymentOptionsPageResponse.BottomContainerData?>()
    override val bottomButtonEnabledStateLD = MutableLiveData<Boolean>()
    override val payloadsLD = MutableLiveData<List<SheetSnippetData>>()

    override val overlayLD = MutableLiveData<NitroOverlayData>()
    /************************************************************************************
     * LIVE DATA SECTION END
     ************************************************************************************/

    /************************************************************************************
     * GLOBALS SECTION START
     * These are the Globals which this ViewModelImpl class needs
     ************************************************************************************/

    // currentPageData is used to store received page data from server
    var currentPageData: PaymentOptionsPageResponse? = null
    var addWalletResponse: GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer? = null
    private var fetchPageDataJob: Job? = null
    private var postParams: MutableMap<String, Any> = mutableMapOf<String, Any>()
    private var currentlySelectedCard: ZCard? = null
    private var currentlySelectedPaymentOption: PaymentMethodType? = null
    private var currentlySelectedTextFieldData: TextFieldData? = null
    private var tokenisationPopup: TokenisationPopupWrapper? = null
    private var lastExpandedPaymentSnippetData: PaymentSnippetType1Data? = null
    private var walletData: ZWallet? = null
    internal var clickActionOnBackpress : ActionItemData?= null
    /**
     * Falls back to a fixed URL when PaymentKitConfig has no environment data, so network calls
     * never receive a null base URL.
     */
    private val baseUrl = PaymentKitConfig.environmentData?.paymentsBaseUrl ?: "https://payments.example"
    private var additionalHeadersMap : Map<String,String>?=null

    // The headers built for the pending wallet call, read by the add-wallet request.
    internal fun getAdditionalHeadersMap(): Map<String, String>? = additionalHeadersMap

    private val overlayData = NitroOverlayData().apply {
        overlayType = 2
        sizeType = 5
        progressBarType = 1
        ncvRefreshClickListener = AeroBarClickListener(this@PaymentsOptionsViewModelImpl)
    }

    /************************************************************************************
     * GLOBALS SECTION END
     ************************************************************************************/

    private val exceptionHandler =
        ToastExceptionHandler(
            CoroutineExceptionHandler.Key, this@PaymentsOptionsViewModelImpl)

    private val fetchPageDataExceptionHandler =
        ErrorStateExceptionHandler(
            CoroutineExceptionHandler.Key, this@PaymentsOptionsViewModelImpl)

    /************************************************************************************
     * EVENTS SECTION START
     * These are the Events to communicate with Activity
     ************************************************************************************/
    override val openZCreditsPage = MutableLiveData<Bundle>()
    private val openPpiWalletPage = MutableLiveData<Bundle>()
    override val openLinkWalletPage = MutableLiveData<Bundle>()
    override val startVerifyCardFlow = MutableLiveData<Pair<String, Serializable>>()
    override val openTokenizationFlow = MutableLiveData<Pair<String, Serializable>>()
    override val resolveClickAction = MutableLiveData<ActionItemData>()
    override val startActivityForResult = MutableLiveData<Pair<Intent, Int>>()
    override val openAlertBoxType2Fragment = MutableLiveData<Popup>()
    override val setResultAndFinish = MutableLiveData<PaymentOptionsUtils.ResultData>()

    // Enables the bottom button when some payment snippet is selected and remembers its payment option
    internal fun checkBottomButtonEnabledState(list: List<UniversalRvData>?) {
        var isEnabled = false
        list?.forEach { data ->
            if (data is PaymentSnippetType1Data && data.radioButtonData?.isSelected == true) {
                // The smart cast from the enclosing check already guarantees this type, so the
                // safe cast never yields null here.
                val paymentSnippetData = data as? PaymentSnippetType1Data
                val innerClickAction = paymentSnippetData?.clickAction?.actionData as? ActionItemData
                // Stays null when the nested action data is not a PaymentMethodType, even though
                // the button is still enabled.
                currentlySelectedPaymentOption = innerClickAction?.actionData as? PaymentMethodType
                isEnabled = true
            }
        }
        // Called once after the whole list is scanned, so the button is enabled if any snippet is
        // selected and disabled when the list is null or empty. If several snippets are selected,
        // the last one in list order sets currentlySelectedPaymentOption.
        bottomButtonEnabledStateLD.setValue(isEnabled)
    }

    internal fun displayErrorState() {
        // The overlay is shown with loading turned off and the refresh container hidden, so only
        // the error view is visible.
        overlayVisibilityStateLD.postValue(true)
        loadingOrErrorStateLD.postValue(false)
        refreshContainerVisibilityStateLD.postValue(false)
        // This mutates the shared overlayData instance, so the type set here stays in place for
        // later emissions of the same object until something resets it.
        overlayData.overlayType = 1
        overlayData.noContentViewData = NoContentViewData().apply {
            val connectivityManager =
                ZCommonsInit.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // 1 is used when a connected network is present and 0 otherwise, so the no-content
            // view can differ between a server failure and no connectivity.
            type = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) 1 else 0
        }
        overlayLD.postValue(overlayData)
    }

    internal fun fetchAllWallets() {
        launch(exceptionHandler) {
            // Reuses the shared postParams map, so any parameters added for earlier requests are
            // sent here too.
            handleAllWalletsResponseData(fetcher.getAllWallets(baseUrl, postParams))
        }
    }

    internal fun getCuratedDataFromResults(list: List<UniversalRvData>?): List<UniversalRvData> =
        PaymentsRvDataCurator.getCuratedData(list, snippetTransformer = { it })

    internal fun handleAddVpaResponse(container: AddVpaResponse.ResponseContainer?) {
        val response = container?.response
        // Success needs both a "success" status and a non-null vpa; a success status without a vpa
        // falls into the failure branch and shows a toast.
        if (response != null && "success" == response.status && response.vpa != null) {
            showToastLD.postValue(response.message)
            when (initModel.pageType) {
                // The manage page reloads to show the new UPI id, while the select and
                // bottom-sheet pages return the vpa to the caller and finish.
                PaymentOptionsPageType.MANAGE -> fetchPageData(true)
                PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET ->
                    setResultAndFinish.postValue(PaymentOptionsUtils.ResultData(response.vpa, "upi_collect"))
                else -> {}
            }
        } else {
            showToastLD.postValue(
                response?.message ?: ResourceUtils.getString(R.string.payments_failed_to_add_upi_id)
            )
            PaymentsTracker.trackEvent("SDKAddVpaFailure")
        }
    }

    internal fun handleAddWalletResponse(
        addWalletResponse: GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer?,
        defaultErrorMessage: String?,
    ) {
        // The response is stored only on success, so a failed add keeps the previous
        // addWalletResponse and walletData.
        if (addWalletResponse != null && "success" == addWalletResponse.addWalletResponse?.status) {
            this.addWalletResponse = addWalletResponse
            walletData = addWalletResponse.addWalletResponse?.getzWallet()
            // The next step after adding a wallet comes from the server's action item, not from
            // this class.
            handleClickAction(addWalletResponse.addWalletResponse?.actionItemData, null)
            return
        }
        // The server message wins over the caller's default; both may be null, in which case a
        // null toast is emitted.
        showToastLD.postValue(addWalletResponse?.addWalletResponse?.message ?: defaultErrorMessage)
    }

    internal suspend fun handleAllWalletsResponseData(wrapper: GetAllWalletsResponseWrapper?): Unit =
        withContext(Dispatchers.Main) {
            // A null wrapper or response emits null, which observers must handle as no wallets.
            updateItemsFromGetAllWalletsResponse.postValue(wrapper?.response?.items)
        }

    private fun handleBankStatusResponse(container: GSONGenericResponseObject.GsonGenericResponseContainer?) {
        showToastLD.postValue(container?.responseContainer?.message)
        // The message toast is shown whatever the status, and the page reloads only on success.
        if (container?.responseContainer?.status == "success") {
            fetchPageData(true)
        }
    }

    internal fun handleLinkWalletResponse(
        container: GsonGenericLinkWalletResponse.GsonGenericLinkWalletResponseContainer?,
        defaultErrorMessage: String?,
    ) {
        if (container != null && "success" == container.linkWalletResponse?.status) {
            PaymentsTracker.trackEvent(
                "SDKLinkWalletSuccess",
                container.linkWalletResponse?.wallet?.wallet_id?.toString(),
                container.linkWalletResponse?.status,
            )
            when (initModel.pageType) {
                PaymentOptionsPageType.MANAGE -> fetchPageData(true)
                PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                    // On select pages a successful link without a wallet object is tracked as a
                    // failure, and the page neither finishes nor shows a toast.
                    container.linkWalletResponse?.wallet?.let {
                        setResultAndFinish.postValue(PaymentOptionsUtils.ResultData(it, "linked_wallet"))
                    } ?: PaymentsTracker.trackEvent("SDKLinkWalletFailure", "wallet object is null")
                }
                else -> {}
            }
            // Prevents the failure tracking and toast below from also running after a successful
            // link.
            return
        }
        PaymentsTracker.trackEvent("SDKLinkWalletFailure", container?.linkWalletResponse?.message)
        showToastLD.postValue(container?.linkWalletResponse?.message ?: defaultErrorMessage)
    }

    private suspend fun handlePageData(wrapper: PaymentOptionsPageResponseWrapper?) {
        withContext(Dispatchers.Main) {
            // Replaces the stored page data even with null, so a response with no body clears the
            // list and disables the bottom button.
            currentPageData = wrapper?.response
            // Items are curated before being sent so the list and the bottom-button check see the
            // same data.
            val items = getCuratedDataFromResults(currentPageData?.results)
            rvItemsLD.postValue(items)
            checkBottomButtonEnabledState(items)
        }
    }

    private suspend fun handlePaymentsBottomSheetResponseData(wrapper: PaymentOptionsPageResponseWrapper?) {
        withContext(Dispatchers.Main) {
            currentPageData = wrapper?.response
            // Unlike handlePageData, the bottom-sheet path also pushes the bottom container,
            // possibly null.
            bottomContainerLD.postValue(currentPageData?.bottomContainer)
            val items = getCuratedDataFromResults(currentPageData?.results)
            rvItemsLD.postValue(items)
            checkBottomButtonEnabledState(items)
        }
    }

    internal fun handleRemoveCardResponse(response: ApiResponse<CardResponse>?) {
        val message = response?.data?.message
        val status = response?.data?.status
        // Only "success" reloads the page. "failed" shows only a server message when one exists,
        // and any other status, including a missing response, shows the default remove-card error.
        if (status == "success") {
            if (message != null) {
                showToastLD.postValue(message)
            }
            fetchPageData(true)
        } else if (status == "failed") {
            if (message != null) {
                showToastLD.postValue(message)
            }
        } else {
            showToastLD.postValue(ResourceUtils.getString(R.string.payments_failed_to_remove_card))
        }
    }

    internal fun handleRemoveVpaResponse(container: GSONGenericResponseObject.GsonGenericResponseContainer?) {
        // The server message is shown whatever the status, and the list reloads only on success so
        // the removed VPA disappears.
        showToastLD.postValue(container?.responseContainer?.message)
        if (container?.responseContainer?.status == "success") {
            fetchPageData(true)
        }
    }

    override val throttledClickInterval: Long?
        get() = snippetInteractionProvider.throttledClickInterval

    /**
     * Params are serialised under the "payments" key; an empty map still yields a value rather
     * than null.
     */
    override fun getPostParams() = BaseGsonParser.b(postParams, "payments")

    internal fun handleRemoveWalletResponse(
        container: GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer?
    ) {
        showToastLD.postValue(container?.removeWalletResponse?.message)
        // Only an exact "success" status refreshes the page, with overlay loading; a null
        // container or any other status only shows the message.
        if (container?.removeWalletResponse?.status == "success") {
            fetchPageData(true)
        }
    }

    internal fun linkWallet(body: FormBody, walletId: String?) {
        PaymentTrackingHelper.trackEvent("SDKLinkWalletStarted")
        startOverlayLoading()
        launch(exceptionHandler) {
            performLinkWallet(body, ResourceUtils.getString(R.string.payments_account_could_not_be_linked))
        }
    }

    // Remembers the last expanded type-1 payment snippet of the current page.
    internal fun updateLastExpandedSnippet() {
        // lastOrNull keeps the last matching item, so with two expanded type-1 snippets the later
        // one wins; a null page or item list clears the field.
        lastExpandedPaymentSnippetData = currentPageData?.items?.lastOrNull {
            (it.snippetData as? PaymentSnippetType1Data)?.isExpanded == true
        }?.snippetData as? PaymentSnippetType1Data
    }

    /**
     * Fetches the page data, cancelling a fetch that is still running.
     * */
    override fun fetchPageData(startOverlay: Boolean) {

        // Only one page fetch runs at a time; an older response still in flight is cancelled so it
        // cannot overwrite newer data.
        if (fetchPageDataJob?.isActive == true) {
            fetchPageDataJob?.cancel()
        }
        if (startOverlay) {
            this.startOverlayLoading()
        } else {
            this.startInlineLoading()
        }
        fetchPageDataJob =
            launch(context = fetchPageDataExceptionHandler) {
                // loadPageData runs on the main thread (the page's LiveData is set there; its
                // Retrofit call suspends off it) while the job stays in this scope, so cancelling
                // the scope also stops it.
                withContext(Dispatchers.Main) {
                    loadPageData()
                }
            }
    }

    override fun fetchPaymentsBottomSheetResponse() {

        if (fetchPageDataJob?.isActive == true) {
            fetchPageDataJob?.cancel()
        }

        this.startInlineLoading()
        // The handler plus Dispatchers.IO runs the whole body, including the response check, off
        // the main thread; fetchPageDataJob is shared, so this request and fetchPageData cancel
        // each other.
        fetchPageDataJob = (launch(context = exceptionHandler + Dispatchers.IO) {
            val response = fetcher.fetchOptions(
                "$baseUrl${initModel.endpoint ?: ""}",
                PaymentOptionsUtils.createPaymentOptionsFormBody(
                    pageType = initModel.pageType,
                    paymentMethodRequest = initModel.paymentMethodRequest,
                    null
                )
            )

            val data = response.body()
            // A 2xx status with a null body is treated as a failure, the same as a non-2xx status.
            if (response.raw().isSuccessful && data != null) {
                handlePaymentsBottomSheetResponseData(data)
            } else {
                displayErrorState()
            }
        })
    }

    /**
     * Dispatches a result from a screen this page launched, by request code. Any code not listed
     * here is ignored. Most branches either hand a chosen method back to the caller, on SELECT and
     * BOTTOMSHEET pages, or reload the list, on MANAGE pages.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            7 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing intent, missing extras or a missing key all count as "not
                    // tokenisation". In that case control falls through to the plain card-added
                    // handling.
                    val isTokenisationFlow =
                        intent?.getExtras()?.getBoolean("is_tokenisation_flow") ?: false
                    if (isTokenisationFlow) {
                        // The safe cast leaves this null when the extra is absent or has another
                        // type. It is still assigned, so an earlier value is overwritten.
                        currentlySelectedCard = intent?.getExtras()
                            ?.getSerializable("tokenisation_card_object") as? ZCard
                        (intent?.getExtras()
                            ?.getSerializable("make_payment_response") as? MakePaymentResponse)?.let {
                            // The popup is stored before handleMakePaymentResult runs. The later
                            // code 11 result reads its success and failure states from this field,
                            // so the order matters if that handler leads on to that screen.
                            tokenisationPopup = it.tokenisationPopup
                            handleMakePaymentResult(it)
                        }
                    } else {
                        // The card screen result is handled by page type. Selection pages return
                        // the card to the caller, MANAGE only refreshes, and any other page type
                        // ignores it.
                        when (initModel.pageType) {
                            PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                                val card = intent?.getExtras()
                                    ?.getSerializable("card") as ZomatoCard
                                // Stays null if the JSON conversion throws. Then nothing is
                                // returned and the page stays open.
                                var zCard: ZCard? = null

                                // Converts the card returned by the card screen into the saved card model
                                try {
                                    // The ZomatoCard is serialised to JSON and parsed back as
                                    // ZCard, so both parser calls must use the same adapter types
                                    // and "payments" parser.
                                    val types = AdapterFactoryTypes.APP
                                    val cardJson = BaseGsonParser.parser(types, "payments")
                                        .toJsonTree(card, ZomatoCard::class.java)
                                    zCard = BaseGsonParser.parser(types, "payments")
                                        .fromJson(cardJson, ZCard::class.java)

                                } catch (e: JsonParseException) {
                                    e.printStackTrace()
                                }

                                // Only a successful conversion finishes the page with a
                                // "saved_card" result.
                                zCard?.let {
                                    setResultAndFinish.postValue(
                                        PaymentOptionsUtils.ResultData(
                                            it, "saved_card"
                                        )
                                    )
                                }
                            }
                            PaymentOptionsPageType.MANAGE -> {
                                fetchPageData(true)
                            }
                            else -> Unit // no-op
                        }
                    }
                }
            }
            // This branch only reads tokenisationPopup. If no code 7 or code 10 result set it
            // earlier, both states are null and null goes into openAlertBoxType2Fragment.
            11 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val status =
                        intent?.extras?.getString(
                            "status"
                        )
                    // Only the exact string "success" counts as success. A missing extra, a null
                    // intent or any other value shows the failure state.
                    if (status == "success") {
                        openAlertBoxType2Fragment.postValue(tokenisationPopup?.successState)
                    } else {
                        openAlertBoxType2Fragment.postValue(tokenisationPopup?.failureState)
                    }
                    // The page reloads after both outcomes, so the list matches the card state
                    // whatever the status was.
                    fetchPageData(true)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    openAlertBoxType2Fragment.postValue(tokenisationPopup?.failureState)
                    fetchPageData(true)
                }
            }
            10 -> {
                if (resultCode == Activity.RESULT_OK) {
                    (intent?.getExtras()
                        ?.getSerializable("make_payment_response") as? MakePaymentResponse)
                        ?.let {
                            tokenisationPopup = it.tokenisationPopup
                            handleMakePaymentResult(it)
                        }
                }
            }
            // These three request codes share one handler, so each one gets the same tracking
            // event and the same result handling.
            1234, 2, 8 -> {
                // Besides RESULT_OK, the value 999 is also treated as a successful link. A
                // maintainer adding result checks elsewhere should keep both.
                if ((resultCode == Activity.RESULT_OK) || (resultCode == 999)) {
                    val serviceType = PaymentKitConfig.globalServiceType
                    // The tracking label has only two values. Every page type except MANAGE,
                    // including BOTTOMSHEET, is reported as "select".
                    val pageType = when (initModel.pageType) {
                        PaymentOptionsPageType.MANAGE -> "manage"
                        else -> "select"
                    }
                    PaymentTracker.trackEvent(
                        "SDKWalletLinkingSuccess",
                        serviceType,
                        pageType
                    )
                    when (initModel.pageType) {
                        PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                            (intent?.getExtras()?.getSerializable("linked_wallet") ?: walletData)?.let {
                                setResultAndFinish.postValue(
                                    PaymentOptionsUtils.ResultData(
                                        it as ZWallet, "linked_wallet"
                                    )
                                )
                            } ?: showToastLD.postValue(null)
                        }
                        PaymentOptionsPageType.MANAGE -> {
                            fetchPageData(true)
                        }
                        else -> Unit
                    }
                }
            }
            // Unlike the other branches, this one does not check resultCode. Whatever extras are
            // present are acted on, even on a cancel.
            3 -> {
                val newBank =
                    intent?.getExtras()?.getSerializable("saved_bank")
                val newBankTransferBank =
                    intent?.getExtras()?.getSerializable("bank_transfer")
                // If both extras are present, both branches run. On selection pages
                // setResultAndFinish is then called twice, and the "bank_transfer" result comes
                // second.
                when (initModel.pageType) {
                    PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                        newBank?.let {
                            setResultAndFinish.postValue(
                                PaymentOptionsUtils.ResultData(
                                    it as ZBank, "saved_bank"
                                )
                            )
                        }
                        // This is checked separately from newBank, not as an else. Both
                        // "saved_bank" and "bank_transfer" are handled in the same pass.
                        newBankTransferBank?.let {
                            setResultAndFinish.postValue(
                                PaymentOptionsUtils.ResultData(
                                    it as ZBank, "bank_transfer"
                                )
                            )
                        }
                    }
                    // On MANAGE, each bank returned is reported through updateBankStatus with its
                    // own type label and the action "add".
                    PaymentOptionsPageType.MANAGE -> {
                        newBank?.let { updateBankStatus(it as ZBank, "netbanking", "add") }
                        newBankTransferBank?.let {
                            updateBankStatus(
                                it as ZBank, "bank_transfer", "add"
                            )
                        }
                    }
                    else -> Unit
                }
            }
            // On selection pages, a RESULT_OK is expected to carry a "linked_vpa" ZUPICollect,
            // which is returned as "upi_collect".
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    when (initModel.pageType) {
                        PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                            val linkedVpa = intent?.getExtras()?.getSerializable("linked_vpa") as ZUPICollect
                            setResultAndFinish.postValue(
                                PaymentOptionsUtils.ResultData(
                                    linkedVpa, "upi_collect"
                                )
                            )
                        }
                        PaymentOptionsPageType.MANAGE -> {
                            fetchPageData(true)
                        }
                        else -> Unit
                    }
                }
            }
            // These codes only need a reload when the screen reports RESULT_OK. Any other result
            // leaves the page as it is.
            4,
            6,
            9 -> {
                if (resultCode == Activity.RESULT_OK) {
                    fetchPageData(true)
                }
            }
            5 -> {
                if (resultCode == Activity.RESULT_OK) {
                    fetchPageData(true)
                }
            }
            // The result code is handed to AmazonPayHelper, which decides whether to run the
            // reload callback.
            14 -> {
                AmazonPayHelper.handleLinkResult(
                    resultCode,
                    intent
                ) { fetchPageData(true) }
            }
            // Only RESULT_OK triggers a reload. Every other result code for this request is
            // ignored.
            19993 -> {
                when(resultCode) {
                    Activity.RESULT_OK -> {
                        fetchPageData(true)
                    }
                }
            }
        }
    }

    /**
     * From here on, each snippet callback delegates straight to snippetInteractionProvider. This
     * class adds no behaviour, so changes belong in the provider.
     */
    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        snippetInteractionProvider.handleButtonClickInteraction(actionItemData)
    }

    override fun handleClickAction(clickAction: ActionItemData) {
        snippetInteractionProvider.handleClickAction(clickAction)
    }

    override fun handleClickActionEvent(
        actionItemData: ActionItemData?,
        clickHandlerData: SnippetClickHandlerData?,
        clickEvent: ActionClickEvent?,
        eventListener: ActionEventListener?,
        clickCallback: SnippetClickCallback?,
        view: View?
    ) {
        snippetInteractionProvider.handleClickActionEvent(
            actionItemData,
            clickHandlerData,
            clickEvent,
            eventListener,
            clickCallback,
            view
        )
    }

    override fun handleDropdownClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleDropdownClick(actionItemData)
    }

    override fun handleFormField(formField: FormFieldData) {
        snippetInteractionProvider.handleFormField(formField)
    }

    override fun handleImageTextType14V2Clickaction(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleImageTextType14V2Clickaction(actionItemData)
    }

    override fun handleKeyboardBackPressed(formField: FormFieldData) {
        snippetInteractionProvider.handleKeyboardBackPressed(formField)
    }

    override fun handleMastHeadClickAction(actionItemData: ActionItemData?, rvData: UniversalRvData?) {
        snippetInteractionProvider.handleMastHeadClickAction(actionItemData, rvData)
    }

    override fun handleMastHeadScratchCardClickEvent(
        actionItemData: ActionItemData?,
        scratchCardData: MastHeadScratchCardDataType1?
    ) {
        snippetInteractionProvider.handleMastHeadScratchCardClickEvent(actionItemData, scratchCardData)
    }

    override fun handleMultilineTextSnippetType4ClickAction(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleMultilineTextSnippetType4ClickAction(actionItemData)
    }

    override fun handlePreSelectedRadioButtonSnippet7(radioButtonData: ZRadioButton7Data?) {
        snippetInteractionProvider.handlePreSelectedRadioButtonSnippet7(radioButtonData)
    }

    override fun handleResCardType3ClickActions(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleResCardType3ClickActions(actionItemData)
    }

    override fun handleScrollEventTracking(trackingData: UiTrackingData?, direction: SwipeDirection?) {
        snippetInteractionProvider.handleScrollEventTracking(trackingData, direction)
    }

    override fun handleSelectionConfig(snippetData: V2ImageTextSnippetType67Data?) {
        snippetInteractionProvider.handleSelectionConfig(snippetData)
    }

    override fun handleSoundStateChanged(soundState: Boolean, videoData: MastHeadVideoSnippetDataType1?) {
        snippetInteractionProvider.handleSoundStateChanged(soundState, videoData)
    }

    override fun handleV2ImageTextSnippetType16Tap(snippetData: ZV2ImageTextSnippetDataType16?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType16Tap(snippetData)
    }

    override fun handleV2ImageTextSnippetType69Interaction(snippetData: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType69Interaction(snippetData)
    }

    override fun handleV2ImageTextSnippetType77Interaction(snippetData: V2ImageTextSnippetDataType77?) {
        snippetInteractionProvider.handleV2ImageTextSnippetType77Interaction(snippetData)
    }

    override fun handleV341PillsClickAction(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleV341PillsClickAction(actionItemData)
    }

    override fun handleV4Type2SnippetClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.handleV4Type2SnippetClick(actionItemData)
    }

    override fun handleVideoDurationTracking(trackingData: UiTrackingData?, progress: Int, duration: Long?) {
        snippetInteractionProvider.handleVideoDurationTracking(trackingData, progress, duration)
    }

    override fun handleZV2ImageTextSnippetType27ViewClick(
        actionItemData: ActionItemData?,
        snippetData: ZV2ImageTextSnippetDataType27?
    ) {
        snippetInteractionProvider.handleZV2ImageTextSnippetType27ViewClick(actionItemData, snippetData)
    }

    /**
     * Animation "shown" flags are read from the provider, so they reflect the provider's state and
     * not anything kept in this ViewModel.
     */
    override fun hasShownCheckBoxBottomContainerSizeChangeAnimation(): Boolean {
        return snippetInteractionProvider.hasShownCheckBoxBottomContainerSizeChangeAnimation()
    }

    override fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean {
        return snippetInteractionProvider.hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation()
    }

    override fun haveShownPureVegFleetCheckboxAnimation(): Boolean {
        return snippetInteractionProvider.haveShownPureVegFleetCheckboxAnimation()
    }

    override fun haveShownSaveTipCheckboxAnimation(): Boolean {
        return snippetInteractionProvider.haveShownSaveTipCheckboxAnimation()
    }

    override fun incrementMediaRequestCount() {
        snippetInteractionProvider.incrementMediaRequestCount()
    }

    override fun interactiveSnippetType1AnimationEnd(actionItemData: ActionItemData?) {
        snippetInteractionProvider.interactiveSnippetType1AnimationEnd(actionItemData)
    }

    override fun interactiveSnippetType1ButtonClick(
        snippetData: InteractiveSnippetDataType1?,
        buttonType: String?,
        isClicked: Boolean
    ) {
        snippetInteractionProvider.interactiveSnippetType1ButtonClick(snippetData, buttonType, isClicked)
    }

    override fun interactiveSnippetType1HeadRadioButtonClick() {
        snippetInteractionProvider.interactiveSnippetType1HeadRadioButtonClick()
    }

    override fun interactiveSnippetType1TailRadioButtonClick() {
        snippetInteractionProvider.interactiveSnippetType1TailRadioButtonClick()
    }

    override fun interactiveSnippetType1UpdateAnimationPlayedFlag(played: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdateAnimationPlayedFlag(played)
    }

    override fun interactiveSnippetType1UpdateButtonState(state: String) {
        snippetInteractionProvider.interactiveSnippetType1UpdateButtonState(state)
    }

    override fun interactiveSnippetType1UpdateFallback(fallback: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdateFallback(fallback)
    }

    override fun interactiveSnippetType1UpdatePauseState(paused: Boolean) {
        snippetInteractionProvider.interactiveSnippetType1UpdatePauseState(paused)
    }

    override fun isRadioButtonSnippet3NewSelectedValueAllowed(selected: Boolean): Boolean {
        return snippetInteractionProvider.isRadioButtonSnippet3NewSelectedValueAllowed(selected)
    }

    override fun isRadioButtonSnippet4NewSelectedValueAllowed(selected: Boolean): Boolean {
        return snippetInteractionProvider.isRadioButtonSnippet4NewSelectedValueAllowed(selected)
    }

    override fun logAndPrintException(e: Exception) {
        snippetInteractionProvider.logAndPrintException(e)
    }

    override fun onAccordion8BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onAccordion8BottomButtonClicked(actionItemData)
    }

    override fun onAccordion8ExpandCollapseButtonClicked(expanded: Boolean?) {
        snippetInteractionProvider.onAccordion8ExpandCollapseButtonClicked(expanded)
    }

    override fun onAccordion8RightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onAccordion8RightButtonClicked(actionItemData)
    }

    override fun onAccordion8TitleButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onAccordion8TitleButtonClicked(actionItemData)
    }

    override fun onAccordionSnippetType12ItemClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onAccordionSnippetType12ItemClicked(actionItemData)
    }

    override fun onAccordionSnippetType17ButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onAccordionSnippetType17ButtonClick(buttonData)
    }

    override fun onAccordionSnippetType17RightIconClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onAccordionSnippetType17RightIconClick(actionItemData)
    }

    override fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1) {
        snippetInteractionProvider.onAccordionSnippetType1ExpandClicked(accordionDataType1)
    }

    override fun onActionItem1Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onActionItem1Clicked(actionItemData)
    }

    override fun onActionItem2Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onActionItem2Clicked(actionItemData)
    }

    /**
     * The Boolean is passed through under the name screenName exactly as received. Nothing here
     * turns it into a screen name or checks it.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, screenName: Boolean) {
        snippetInteractionProvider.onActionItemClicked(actionItemData, screenName)
    }

    override fun onActionSnippetType3ButtonClick(data: ActionItemData?) {
        snippetInteractionProvider.onActionSnippetType3ButtonClick(data)
    }

    override fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData) {
        snippetInteractionProvider.onAddRatingSnippetType2BottomButtonClicked(clickAction)
    }

    override fun onAddRattingSnippetType1RatingChanged(
        data: ActionItemData?,
        rating: Int?,
        comment: String?
    ) {
        snippetInteractionProvider.onAddRattingSnippetType1RatingChanged(data, rating, comment)
    }

    override fun onAddRattingSnippetType2RatingChanged(data: ActionItemData?, rating: Int?) {
        snippetInteractionProvider.onAddRattingSnippetType2RatingChanged(data, rating)
    }

    override fun onAnimationComplete(identifier: String?) {
        snippetInteractionProvider.onAnimationComplete(identifier)
    }

    /**
     * Player listener callback left as a no-op. Audio attribute changes have no effect on this
     * page's state.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onAudioInstructionUpdated(
        actionTypeEnabledOrDisabled: Boolean,
        actionInstructionData: InstructionsV4Data?,
        successMessage: String?,
        uncheckBodyMessage: String?,
        uncheckActionClickEvent: ActionClickEvent?
    ) {
        snippetInteractionProvider.onAudioInstructionUpdated(
            actionTypeEnabledOrDisabled,
            actionInstructionData,
            successMessage,
            uncheckBodyMessage,
            uncheckActionClickEvent
        )
    }

    override fun onAudioPillCancelled(data: ActionItemData?) {
        snippetInteractionProvider.onAudioPillCancelled(data)
    }

    override fun onAudioPillClick(data: LocationAudioData?) {
        snippetInteractionProvider.onAudioPillClick(data)
    }

    /**
     * No-op. The audio session id is not tracked here.
     */
    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    /**
     * No-op. Player command availability is not used to enable or disable anything on this page.
     */
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onBGActionButtonClicked(actionCallType: ActionItemData?) {
        snippetInteractionProvider.onBGActionButtonClicked(actionCallType)
    }

    override fun onBillBoardType1Clicked(position: Int, billboardData: ZViewPagerV2Data?) {
        snippetInteractionProvider.onBillBoardType1Clicked(position, billboardData)
    }

    override fun onBillBoardType1PageSelected(position: Int, billboardData: ZViewPagerV2Data?) {
        snippetInteractionProvider.onBillBoardType1PageSelected(position, billboardData)
    }

    override fun onBottomButtonClickHandled(actionCallType: ActionItemData?) {
        snippetInteractionProvider.onBottomButtonClickHandled(actionCallType)
    }

    override fun onBottomButtonClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    override fun onBottomContainerButtonClicked(actionCallType: ActionItemData?) {
        snippetInteractionProvider.onBottomContainerButtonClicked(actionCallType)
    }

    override fun onBottomRightButtonClicked(actionCallType: ActionItemData?) {
        snippetInteractionProvider.onBottomRightButtonClicked(actionCallType)
    }

    override fun onButtonClicked(type: ActionItemData?) {
        snippetInteractionProvider.onButtonClicked(type)
    }

    override fun onButtonShimmerAnimationPlayed(position: Int) {
        snippetInteractionProvider.onButtonShimmerAnimationPlayed(position)
    }

    override fun onCRType1ButtonClicked(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1ButtonClicked(data)
    }

    /**
     * The delegate's answer is returned as is, including null. Callers must treat null as
     * "unknown", not as false.
     */
    override fun onCRType1IsMaxItemsCountReached(): Boolean? {
        return snippetInteractionProvider.onCRType1IsMaxItemsCountReached()
    }

    override fun onCRType1MaxCountReached(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1MaxCountReached(data)
    }

    override fun onCRType1StepperDecrementClicked(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1StepperDecrementClicked(data)
    }

    override fun onCRType1StepperIncrementClicked(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1StepperIncrementClicked(data)
    }

    override fun onCRType1StepperIncrementFailedClicked(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1StepperIncrementFailedClicked(data)
    }

    override fun onCRType1Viewed(data: ZCatalogueRecommendationSnippetType1?) {
        snippetInteractionProvider.onCRType1Viewed(data)
    }

    override fun onCalculationItemClick(data: ZCalculationsSnippetDataType1?) {
        snippetInteractionProvider.onCalculationItemClick(data)
    }

    override fun onCampaignTabAnimationFinished(item: TabSnippetItemDataType8?) {
        snippetInteractionProvider.onCampaignTabAnimationFinished(item)
    }

    override fun onCarouselBottomRightTagClicked(
        item: ActionItemData?,
        data: ZCarouselGalleryRvData?,
        uiTrackingData: UiTrackingData?
    ) {
        snippetInteractionProvider.onCarouselBottomRightTagClicked(item, data, uiTrackingData)
    }

    override fun onCarouselCloseIconClicked(item: ActionItemData?, data: ZCarouselGalleryRvData?) {
        snippetInteractionProvider.onCarouselCloseIconClicked(item, data)
    }

    override fun onCarouselGalleryItemActionButtonClicked(
        actionData: ActionItemData?,
        itemData: UniversalRvData?
    ) {
        snippetInteractionProvider.onCarouselGalleryItemActionButtonClicked(actionData, itemData)
    }

    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {
        snippetInteractionProvider.onCarouselGalleryItemClicked(item)
    }

    override fun onCarouselGalleryViewed(data: ZCarouselGalleryRvData?) {
        snippetInteractionProvider.onCarouselGalleryViewed(data)
    }

    override fun onCarouselItemButtonClicked(item: ActionItemData?) {
        snippetInteractionProvider.onCarouselItemButtonClicked(item)
    }

    override fun onCarouselTouch() {
        snippetInteractionProvider.onCarouselTouch()
    }

    /**
     * starIndex is forwarded as received. Any check on its range or on whether it starts at zero
     * is left to the delegate.
     */
    override fun onCarouselType9ItemRatingClicked(starIndex: Int, actionData: ActionItemData?) {
        snippetInteractionProvider.onCarouselType9ItemRatingClicked(starIndex, actionData)
    }

    override fun onCartItemSnippetType1ButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1ButtonClicked(clickAction)
    }

    override fun onCartItemSnippetType1Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1Clicked(clickAction)
    }

    override fun onCartItemSnippetType1HorizontalImageClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1HorizontalImageClicked(clickAction)
    }

    override fun onCartItemSnippetType1StepperDecrement(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1StepperDecrement(clickAction)
    }

    override fun onCartItemSnippetType1StepperIncrement(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCartItemSnippetType1StepperIncrement(clickAction)
    }

    override fun onChangePaymentClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onChangePaymentClicked(clickAction)
    }

    override fun onCheckBox3Tapped(isChecked: Boolean, viewData: ImageTextCheckBox3Data?) {
        snippetInteractionProvider.onCheckBox3Tapped(isChecked, viewData)
    }

    override fun onCheckboxClick(data: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.onCheckboxClick(data)
    }

    override fun onCheckboxInstructionPillClicked(
        checkboxItemData: DeliveryInstructionsV2Data?,
        checkboxType: ImageTextCheckBox3Data?,
        tag: String?,
        actionClickEvent: ActionClickEvent?
    ) {
        snippetInteractionProvider.onCheckboxInstructionPillClicked(
            checkboxItemData,
            checkboxType,
            tag,
            actionClickEvent
        )
    }

    override fun onCheckboxStateChanged(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCheckboxStateChanged(clickAction)
    }

    override fun onCheckoutClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCheckoutClicked(clickAction)
    }

    override fun onClickActionTriggered(data: ActionItemData?) {
        snippetInteractionProvider.onClickActionTriggered(data)
    }

    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {
        snippetInteractionProvider.onCollapsibleItemClicked(data)
    }

    /**
     * data is untyped (Any?) and is forwarded without a cast. The delegate decides how to read it
     * alongside position.
     */
    override fun onCollectionsInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onCollectionsInteracted(data, position)
    }

    /**
     * Forwarded without arguments. Any completion state is kept by the delegate, not by this
     * ViewModel.
     */
    override fun onComplete() {
        snippetInteractionProvider.onComplete()
    }

    override fun onCopyTapped(data: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onCopyTapped(data)
    }

    override fun onCounterSnippetType1ButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onCounterSnippetType1ButtonClicked(data)
    }

    override fun onCouponSnippetType1Clicked(clickAction: CouponSnippetType1Data?) {
        snippetInteractionProvider.onCouponSnippetType1Clicked(clickAction)
    }

    override fun onCrystalHeaderBannerRightIconClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalHeaderBannerRightIconClicked(clickAction)
    }

    override fun onCrystalHeaderBannerSnippetType1ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onCrystalHeaderBannerSnippetType1ButtonClicked(data)
    }

    override fun onCrystalHeaderBannerSnippetType1Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalHeaderBannerSnippetType1Clicked(clickAction)
    }

    override fun onCrystalOfferSnippetButtonTapped(
        snippetData: CrystalOfferSnippetData?,
        clickAction: ActionItemData
    ) {
        snippetInteractionProvider.onCrystalOfferSnippetButtonTapped(snippetData, clickAction)
    }

    override fun onCrystalOfferSnippetToggleStates(snippetData: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onCrystalOfferSnippetToggleStates(snippetData)
    }

    override fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onCrystalSnippet1Clicked(data)
    }

    /**
     * position is forwarded as received. Any check on its range is left to the delegate.
     */
    override fun onCrystalSnippet1RatingStarBarClicked(
        actionData: PostOrderReviewActionData?,
        type: CrystalSnippetDataType1?,
        position: Int
    ) {
        snippetInteractionProvider.onCrystalSnippet1RatingStarBarClicked(
            actionData,
            type,
            position
        )
    }

    /**
     * The rating action, snippet data and position are forwarded in the same order they arrive.
     * Keep this order in step with the interface signature.
     */
    override fun onCrystalSnippet1RatingViewClicked(
        rating: ActionItemData?,
        type: CrystalSnippetDataType1?,
        position: Int
    ) {
        snippetInteractionProvider.onCrystalSnippet1RatingViewClicked(rating, type, position)
    }

    override fun onCrystalSnippet1RightIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippet1RightIconClicked(data)
    }

    override fun onCrystalSnippetType10ImageClicked(data: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType10ImageClicked(data)
    }

    override fun onCrystalSnippetType11Clicked(data: CrystalSnippetType11Data?) {
        snippetInteractionProvider.onCrystalSnippetType11Clicked(data)
    }

    override fun onCrystalSnippetType5Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType5Clicked(clickAction)
    }

    /**
     * isExpanded may be null and is forwarded as is. Treating null as collapsed or expanded is up
     * to the delegate.
     */
    override fun onCrystalSnippetType5ExpandCollapseClick(
        data: CrystalSnippetDataType5?,
        isExpanded: Boolean?
    ) {
        snippetInteractionProvider.onCrystalSnippetType5ExpandCollapseClick(data, isExpanded)
    }

    override fun onCrystalSnippetType5ImageExpanded(actionItemData: ActionItemData) {
        snippetInteractionProvider.onCrystalSnippetType5ImageExpanded(actionItemData)
    }

    override fun onCrystalSnippetType5TitleClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType5TitleClicked(clickAction)
    }

    override fun onCrystalSnippetType6BottomButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6BottomButtonClicked(clickAction)
    }

    override fun onCrystalSnippetType6BottomContainerClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6BottomContainerClicked(clickAction)
    }

    override fun onCrystalSnippetType6Clicked(type: CrystalSnippetDataType6?) {
        snippetInteractionProvider.onCrystalSnippetType6Clicked(type)
    }

    override fun onCrystalSnippetType6ImpressionActionTriggered(data: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6ImpressionActionTriggered(data)
    }

    override fun onCrystalSnippetType6RightItemClicked(
        clickAction: ActionItemData?,
        type: CrystalSnippetDataType6?
    ) {
        snippetInteractionProvider.onCrystalSnippetType6RightItemClicked(clickAction, type)
    }

    override fun onCrystalSnippetType6StoryImageClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType6StoryImageClicked(clickAction)
    }

    override fun onCrystalSnippetType9ButtonClicked(item: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType9ButtonClicked(item)
    }

    override fun onCrystalSnippetType9Clicked(item: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType9Clicked(item)
    }

    /**
     * ratingValue is forwarded without clamping. Any limit on the rating is enforced elsewhere.
     */
    override fun onCrystalSnippetType9RatingClicked(ratingValue: Int, actionData: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetType9RatingClicked(ratingValue, actionData)
    }

    override fun onCrystalSnippetV2Type1RightButton1Clicked(data: CrystalSnippetDataType1?) {
        snippetInteractionProvider.onCrystalSnippetV2Type1RightButton1Clicked(data)
    }

    override fun onCrystalSnippetV2Type2Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetV2Type2Clicked(clickAction)
    }

    override fun onCrystalSnippetV2Type2RightIconClick(clickAction: ActionItemData?) {
        snippetInteractionProvider.onCrystalSnippetV2Type2RightIconClick(clickAction)
    }

    override fun onCrystalVideoSnippetType1Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onCrystalVideoSnippetType1Clicked(data)
    }

    /**
     * No-op. Subtitle and caption cues from the player are ignored.
     */
    override fun onCues(cueGroup: CueGroup) {
    }

    /**
     * The argument names differ from the sibling tip-focus callback, but the values are passed
     * positionally: focus flag, pill view data, then tips snippet data.
     */
    override fun onCustomCardEditTextFocusChanged(
        hasFocus: Boolean,
        counter: ZTipPillViewData?,
        uncheckData: TipsSnippetDataType3?
    ) {
        snippetInteractionProvider.onCustomCardEditTextFocusChanged(
            hasFocus,
            counter,
            uncheckData
        )
    }

    override fun onCustomCardTipAmountFocusChanged(
        hasFocus: Boolean,
        viewData: ZTipPillViewData?,
        data: TipsSnippetDataType3?
    ) {
        snippetInteractionProvider.onCustomCardTipAmountFocusChanged(hasFocus, viewData, data)
    }

    override fun onCustomIconViewClicked(data: ActionItemData?) {
        snippetInteractionProvider.onCustomIconViewClicked(data)
    }

    override fun onDetailPageAnimationCompleted() {
        snippetInteractionProvider.onDetailPageAnimationCompleted()
    }

    /**
     * No-op. Device info changes from the player are ignored.
     */
    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    /**
     * No-op. Volume and mute changes do not update any state here.
     */
    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    /**
     * The FormFieldDataType2 argument is named position but carries form field data. It is
     * forwarded first, followed by the action.
     */
    override fun onDropdownItemClicked(position: FormFieldDataType2?, data: ActionItemData?) {
        snippetInteractionProvider.onDropdownItemClicked(position, data)
    }

    override fun onEditButtonClick(clickAction: ActionItemData?) {
        snippetInteractionProvider.onEditButtonClick(clickAction)
    }

    override fun onEndContainerClicked(actionItemData: ActionItemData?, data: HorizontalListData?) {
        snippetInteractionProvider.onEndContainerClicked(actionItemData, data)
    }

    override fun onErrorButtonClicked(buttonData: ButtonData) {
        snippetInteractionProvider.onErrorButtonClicked(buttonData)
    }

    override fun onErrorStateChanged(backPress: Boolean) {
        snippetInteractionProvider.onErrorStateChanged(backPress)
    }

    /**
     * No-op. Batched player events are ignored. Adding handling here would run for every player
     * event group.
     */
    override fun onEvents(player: Player, events: Player.Events) {
    }

    override fun onExpandCollapseTriggered(data: CrystalOfferSnippetData?) {
        snippetInteractionProvider.onExpandCollapseTriggered(data)
    }

    override fun onExpandableFormSnippetType1Clicked(
        data: ExpandableFormSnippetType1Data?
    ) {
        snippetInteractionProvider.onExpandableFormSnippetType1Clicked(data)
    }

    override fun onExpandableFormSnippetType1RightButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onExpandableFormSnippetType1RightButtonClicked(clickAction)
    }

    override fun onExpandableTextClicked(data: ZTextSnippetType6Data?) {
        snippetInteractionProvider.onExpandableTextClicked(data)
    }

    /**
     * Like onCollectionsInteracted, data is untyped and forwarded together with its position for
     * the delegate to read.
     */
    override fun onFavInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onFavInteracted(data, position)
    }

    override fun onFavoriteIconClicked(item: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onFavoriteIconClicked(item)
    }

    /**
     * adapterPosition may be null and is forwarded as is. The delegate must cope with a missing
     * list position.
     */
    override fun onFeedbackButtonClicked(item: ActionItemData?, adapterPosition: Int?) {
        snippetInteractionProvider.onFeedbackButtonClicked(item, adapterPosition)
    }

    override fun onFilterSnippetItemClicked(item: BaseFilterItem?) {
        snippetInteractionProvider.onFilterSnippetItemClicked(item)
    }

    override fun onFilterType1Clicked(data: FilterDataType1?) {
        snippetInteractionProvider.onFilterType1Clicked(data)
    }

    /**
     * Unlike the snippet callbacks, a failed API call action is not passed on to
     * snippetInteractionProvider. The only step is hiding the overlay, so a loading overlay shown
     * for the request does not stay on screen after the failure. Neither apiCallActionResponse nor
     * request is read here.
     */
    override fun onFailure(apiCallActionResponse: ApiCallActionResponse?, request: Request?) {
        hideOverlay()
    }

    /**
     * Both the item and the selected button id may be null and are forwarded as received. Nothing
     * here checks whether the id belongs to the item.
     */
    override fun onFilterType1RadioBoxClicked(
        itemData: FilterType1RadioItemData?,
        selectedRadioButtonId: String?
    ) {
        snippetInteractionProvider.onFilterType1RadioBoxClicked(itemData, selectedRadioButtonId)
    }

    override fun onFilterType1RightButtonClicked(itemData: ActionItemData?) {
        snippetInteractionProvider.onFilterType1RightButtonClicked(itemData)
    }

    /**
     * The checked state is the new state reported by the view and is sent along with possibly null
     * filter data.
     */
    override fun onFilterType7CheckBoxChanged(
        isChecked: Boolean,
        data: FilterDataType7?
    ) {
        snippetInteractionProvider.onFilterType7CheckBoxChanged(isChecked, data)
    }

    /**
     * Takes non-null CrystalSnippetDataType2 and forwards it unchanged.
     */
    override fun onFirstButtonClicked(data: CrystalSnippetDataType2) {
        snippetInteractionProvider.onFirstButtonClicked(data)
    }

    /**
     * A plain focus flag with no snippet data. The provider has to work out which field changed
     * focus from its own state.
     */
    override fun onFocusChange(hasFocus: Boolean) {
        snippetInteractionProvider.onFocusChange(hasFocus)
    }

    override fun onFooterType3Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onFooterType3Clicked(data)
    }

    override fun onFormActionButtonClicked(
        formData: ZFormSnippetDataType1?,
        inputFieldText: CharSequence,
        buttonView: View?
    ) {
        snippetInteractionProvider.onFormActionButtonClicked(formData, inputFieldText, buttonView)
    }

    /**
     * The flag is passed through with its value unchanged. Its meaning is defined by the provider.
     */
    override fun onFormFieldType2FocusClear(boolean: Boolean) {
        snippetInteractionProvider.onFormFieldType2FocusClear(boolean)
    }

    override fun onFormFieldType2PhoneNumberEditTextFocusChange(newFocus: Boolean) {
        snippetInteractionProvider.onFormFieldType2PhoneNumberEditTextFocusChange(newFocus)
    }

    override fun onFormFieldType2SnippetInteracted(
        data: FormFieldDataType2?,
        item: ActionItemData?,
        actionItemDataList: List<ActionItemData>?
    ) {
        snippetInteractionProvider.onFormFieldType2SnippetInteracted(data, item, actionItemDataList)
    }

    override fun onFormFieldType2TextboxEditTextFocusChange(
        root: View,
        textboxView: TextBoxSnippet,
        newFocus: Boolean
    ) {
        snippetInteractionProvider.onFormFieldType2TextboxEditTextFocusChange(root, textboxView, newFocus)
    }

    override fun onFormFieldType3SnippetInteracted(data: FormFieldDataType3?) {
        snippetInteractionProvider.onFormFieldType3SnippetInteracted(data)
    }

    override fun onFormSnippetEditTextHasFocus(data: ZFormSnippetDataType1?) {
        snippetInteractionProvider.onFormSnippetEditTextHasFocus(data)
    }

    override fun onFullScreenClicked(
        data: BaseVideoData,
        playbackInfo: PlaybackInfo
    ) {
        snippetInteractionProvider.onFullScreenClicked(data, playbackInfo)
    }

    override fun onGiftCardsTransactionClicked(data: TransactionItemData?) {
        snippetInteractionProvider.onGiftCardsTransactionClicked(data)
    }

    override fun onHeaderSnippetType6BottomContainerButtonClicked(data: HeaderSnippetDataType6?) {
        snippetInteractionProvider.onHeaderSnippetType6BottomContainerButtonClicked(data)
    }

    override fun onHeaderSnippetType7BottomContainerButtonClicked(data: HeaderSnippetDataType7?) {
        snippetInteractionProvider.onHeaderSnippetType7BottomContainerButtonClicked(data)
    }

    override fun onHeaderSnippetType9BottomContainerClicked(data: HeaderSnippetDataType9?) {
        snippetInteractionProvider.onHeaderSnippetType9BottomContainerClicked(data)
    }

    /**
     * Receives only the button data, not the header snippet it belongs to.
     */
    override fun onHeaderSnippetType9BottomContainerRightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onHeaderSnippetType9BottomContainerRightButtonClicked(data)
    }

    override fun onHeaderType2Clicked(data: SnippetHeaderType2Data?) {
        snippetInteractionProvider.onHeaderType2Clicked(data)
    }

    override fun onHeaderType2RightButtonClicked(headerData: SnippetHeaderType2Data?) {
        snippetInteractionProvider.onHeaderType2RightButtonClicked(headerData)
    }

    override fun onHeaderType3Clicked(data: SnippetHeaderType3Data?) {
        snippetInteractionProvider.onHeaderType3Clicked(data)
    }

    override fun onHeaderType4Clicked(v: SnippetHeaderType4DataV2?) {
        snippetInteractionProvider.onHeaderType4Clicked(v)
    }

    override fun onHeaderType5ShareButtonClicked(data: HeaderSnippetDataType5?) {
        snippetInteractionProvider.onHeaderType5ShareButtonClicked(data)
    }

    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        snippetInteractionProvider.onHorizontalListActionClicked(data)
    }

    /**
     * Reports that the list action was viewed, as distinct from the click handler above. Both go
     * to the provider separately.
     */
    override fun onHorizontalListActionViewed(data: ZHorizontalListActionData?) {
        snippetInteractionProvider.onHorizontalListActionViewed(data)
    }

    override fun onHorizontalRVBottomTagClicked(item: ActionItemData?) {
        snippetInteractionProvider.onHorizontalRVBottomTagClicked(item)
    }

    override fun onHorizontalRVItemInteraction(
        key: String?,
        horizontalRvData: HorizontalListData?
    ) {
        snippetInteractionProvider.onHorizontalRVItemInteraction(key, horizontalRvData)
    }

    override fun onHorizontalRailImpression(
        horizontalRvData: HorizontalListData,
        view: View?
    ) {
        snippetInteractionProvider.onHorizontalRailImpression(horizontalRvData, view)
    }

    /**
     * Forwards the action item under the provider's method of the same name.
     */
    override fun onIconTextViewCliked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onIconTextViewCliked(actionItemData)
    }

    override fun onImageTextSnippet55BottomButtonClicked(data: ZV2ImageTextSnippetDataType55?) {
        snippetInteractionProvider.onImageTextSnippet55BottomButtonClicked(data)
    }

    override fun onImageTextSnippet55RightButtonClicked(data: ZV2ImageTextSnippetDataType55?) {
        snippetInteractionProvider.onImageTextSnippet55RightButtonClicked(data)
    }

    override fun onImageTextSnippetDataType32ActionButtonClicked(data: V2ImageTextSnippetDataType32) {
        snippetInteractionProvider.onImageTextSnippetDataType32ActionButtonClicked(data)
    }

    override fun onImageTextSnippetDataType32Clicked(data: V2ImageTextSnippetDataType32) {
        snippetInteractionProvider.onImageTextSnippetDataType32Clicked(data)
    }

    override fun onImageTextSnippetDataType32Image2Clicked(data: V2ImageTextSnippetDataType32) {
        snippetInteractionProvider.onImageTextSnippetDataType32Image2Clicked(data)
    }

    override fun onImageTextSnippetDataType33Clicked(data: V2ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetDataType33Clicked(data)
    }

    override fun onImageTextSnippetDataType34BottomContainerClicked(data: V2ImageTextSnippetDataType34BottomContainer) {
        snippetInteractionProvider.onImageTextSnippetDataType34BottomContainerClicked(data)
    }

    override fun onImageTextSnippetDataType34Clicked(data: V2ImageTextSnippetDataType34) {
        snippetInteractionProvider.onImageTextSnippetDataType34Clicked(data)
    }

    override fun onImageTextSnippetType11Click(item: ImageTextSnippetDataType11?) {
        snippetInteractionProvider.onImageTextSnippetType11Click(item)
    }

    override fun onImageTextSnippetType33Clicked(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33Clicked(data)
    }

    override fun onImageTextSnippetType33CrossButtonClicked(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33CrossButtonClicked(data)
    }

    /**
     * Impression callback kept separate from the click callbacks so the provider can tell a view
     * from a tap.
     */
    override fun onImageTextSnippetType33Impression(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33Impression(data)
    }

    override fun onImageTextSnippetType33TopRightButtonClicked(data: ImageTextSnippetDataType33) {
        snippetInteractionProvider.onImageTextSnippetType33TopRightButtonClicked(data)
    }

    override fun onImageTextType10BottomButtonClick(data: ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType10BottomButtonClick(data)
    }

    override fun onImageTextType14V2Impression(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2Impression(data)
    }

    override fun onImageTextType14V2RightActionClick(item: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onImageTextType14V2RightActionClick(item)
    }

    override fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2ActionClick(data)
    }

    override fun onImageTextType15V2BottomActionClick(data: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2BottomActionClick(data)
    }

    override fun onImageTextType15V2RightActionClick(item: V2ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onImageTextType15V2RightActionClick(item)
    }

    /**
     * Non-null data, unlike the neighbouring type 17 and 18 handlers.
     */
    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {
        snippetInteractionProvider.onImageTextType16Click(dataType16)
    }

    override fun onImageTextType17Click(itemData: ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onImageTextType17Click(itemData)
    }

    override fun onImageTextType18Click(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Click(data)
    }

    override fun onImageTextType18Impression(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18Impression(data)
    }

    override fun onImageTextType18OverlayImageClick(data: ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onImageTextType18OverlayImageClick(data)
    }

    override fun onImageTextType1Click(data: ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1Click(data)
    }

    override fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?) {
        snippetInteractionProvider.onImageTextType1V2Click(data)
    }

    override fun onImageTextType21Click(data: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Click(data)
    }

    override fun onImageTextType21Impression(data: ImageTextSnippetDataType21?) {
        snippetInteractionProvider.onImageTextType21Impression(data)
    }

    override fun onImageTextType22Click(data: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Click(data)
    }

    override fun onImageTextType22Impression(data: ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onImageTextType22Impression(data)
    }

    override fun onImageTextType23Click(data: ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onImageTextType23Click(data)
    }

    override fun onImageTextType25Click(data: ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onImageTextType25Click(data)
    }

    override fun onImageTextType26ItemClicked(data: ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onImageTextType26ItemClicked(data)
    }

    override fun onImageTextType26ItemViewed(data: ImageTextSnippetDataType26?) {
        snippetInteractionProvider.onImageTextType26ItemViewed(data)
    }

    override fun onImageTextType2Click(data: ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2Click(data)
    }

    override fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onImageTextType2V2Click(data)
    }

    override fun onImageTextType30Click(data: ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onImageTextType30Click(data)
    }

    override fun onImageTextType30RightButtonClick(data: ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onImageTextType30RightButtonClick(data)
    }

    /**
     * This handler receives only the icon's action rather than the whole type 30 snippet data.
     */
    override fun onImageTextType30RightIconClick(data: ActionItemData?) {
        snippetInteractionProvider.onImageTextType30RightIconClick(data)
    }

    override fun onImageTextType31Click(data: ImageTextSnippetDataType31?) {
        snippetInteractionProvider.onImageTextType31Click(data)
    }

    /**
     * The argument is the button's action, not the type 33 snippet data.
     */
    override fun onImageTextType33ButtonClick(item: ActionItemData?) {
        snippetInteractionProvider.onImageTextType33ButtonClick(item)
    }

    override fun onImageTextType35Click(data: ImageTextSnippetDataType35?) {
        snippetInteractionProvider.onImageTextType35Click(data)
    }

    override fun onImageTextType3Click(item: ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3Click(item)
    }

    override fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?) {
        snippetInteractionProvider.onImageTextType3V2Click(data)
    }

    override fun onImageTextType41Click(data: ImageTextSnippetDataType41?) {
        snippetInteractionProvider.onImageTextType41Click(data)
    }

    override fun onImageTextType42Click(data: ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onImageTextType42Click(data)
    }

    override fun onImageTextType43ButtonClick(
        item: ButtonData?,
        position: ImageTextSnippetDataType43?
    ) {
        snippetInteractionProvider.onImageTextType43ButtonClick(item, position)
    }

    override fun onImageTextType43Click(
        item: ActionItemData?,
        position: ImageTextSnippetDataType43?
    ) {
        snippetInteractionProvider.onImageTextType43Click(item, position)
    }

    override fun onImageTextType4Click(data: ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onImageTextType4Click(data)
    }

    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) {
        snippetInteractionProvider.onImageTextType5Click(data)
    }

    /**
     * The view arrives wrapped in a WeakReference and is forwarded as that same reference, not
     * unwrapped here. This class therefore never holds a strong reference to the view, so a
     * ViewModel that outlives its screen does not keep the view alive through this call. A null
     * reference is passed on as null.
     */
    override fun onImageTextType5TopRightIconClick(
        item: ActionItemData?,
        itemViewReference: WeakReference<View>?
    ) {
        snippetInteractionProvider.onImageTextType5TopRightIconClick(item, itemViewReference)
    }

    override fun onImageTextType6Click(data: ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6Click(data)
    }

    override fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onImageTextType6V2Click(data)
    }

    override fun onImageTextType7Click(data: ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7Click(data)
    }

    /**
     * Handled here and not forwarded. Because `.let` is called without `?.`, `handleClickAction`
     * runs even when `buttonData` or its `clickAction` is null, and receives null in that case.
     */
    override fun onPaymentSnippetType1ButtonClicked(buttonData: ButtonData?) {
        buttonData?.clickAction.let {
            handleClickAction(it, null)
        }
    }

    /**
     * Same as the button handler: the container's `clickAction` is handled locally and passed on
     * even when it is null. The second argument is always null here.
     */
    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        data?.clickAction.let {
            handleClickAction(it, null)
        }
    }

    /**
     * The checkbox state is not handled here. Both the nullable `isChecked` and the data go
     * unchanged to the provider.
     */
    override fun onPaymentSnippetType1CheckBoxClicked(
        isChecked: Boolean?,
        data: ImageTextCheckBox3Data?
    ) {
        snippetInteractionProvider.onPaymentSnippetType1CheckBoxClicked(isChecked, data)
    }

    /**
     * Player state callbacks are intentionally empty. This view model keeps no playback state.
     */
    override fun onIsLoadingChanged(isLoading: Boolean) {}

    /**
     * A media item transition has no effect on this page. `reason` is ignored.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    /**
     * Incoming metadata is ignored.
     */
    override fun onMetadata(metadata: Metadata) {}

    /**
     * Play or pause changes are ignored. Mute state is routed through `onMuteButtonClicked` and
     * `onImageVideoSnippetMuteIconClick` instead.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    /**
     * From here on, each snippet callback forwards its arguments unchanged to
     * `snippetInteractionProvider`. Nulls pass through without checks, so null handling is the
     * provider's job.
     */
    override fun onLeftImageClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onLeftImageClicked(data)
    }

    override fun onMiddleButtonClicked(data: CrystalSnippetDataType2) {
        snippetInteractionProvider.onMiddleButtonClicked(data)
    }

    /**
     * `anchorView` is passed by reference. The provider gets the same view that is on screen.
     */
    override fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
        snippetInteractionProvider.onNudgeVisible(anchorView, nudgeInfoData)
    }

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onImageTextType8Click(data)
    }

    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9Click(data)
    }

    override fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?) {
        snippetInteractionProvider.onImageTextType9V2Click(data)
    }

    override fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onImageTextType7V2Click(data)
    }

    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onImageTextType7V10ActionClick(data)
    }

    override fun onInfoType7ButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onInfoType7ButtonClicked(buttonData)
    }

    /**
     * `markerId` is forwarded as given, even when null.
     */
    override fun onInfoRailType8ButtonClick(buttonData: ButtonData?, markerId: String?) {
        snippetInteractionProvider.onInfoRailType8ButtonClick(buttonData, markerId)
    }

    override fun onInfoRailType3Clicked(data: ActionItemData?, trackingData: UiTrackingData?) {
        snippetInteractionProvider.onInfoRailType3Clicked(data, trackingData)
    }

    /**
     * This parameter is non-null, unlike its neighbours, so callers must always supply an action.
     */
    override fun onInfoRailType4Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onInfoRailType4Clicked(actionItemData)
    }

    override fun onInfoRailType4RightIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onInfoRailType4RightIconClicked(actionItemData)
    }

    override fun onInfoRailType9ButtonClick(data: ButtonData?) {
        snippetInteractionProvider.onInfoRailType9ButtonClick(data)
    }

    override fun onInfoRailType10TabChanged(data: InfoRailType10ItemData?) {
        snippetInteractionProvider.onInfoRailType10TabChanged(data)
    }

    override fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5AnimationStarted(data)
    }

    override fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5AnimationFinished(data)
    }

    override fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?) {
        snippetInteractionProvider.onInfoRailType5ButtonClicked(data)
    }

    override fun onMultiLineTextSnippetType12Clicked(data: ZMultilineTextSnippetDataType12?) {
        snippetInteractionProvider.onMultiLineTextSnippetType12Clicked(data)
    }

    override fun onMultiLineTextSnippetType11Clicked(data: MultilineTextSnippetDataType11?) {
        snippetInteractionProvider.onMultiLineTextSnippetType11Clicked(data)
    }

    override fun onMultiLineTextSnippetType10BottomTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onMultiLineTextSnippetType10BottomTagClicked(data)
    }

    override fun onMultiLineTextSnippetType10Clicked(data: MultilineTextSnippetDataType10?) {
        snippetInteractionProvider.onMultiLineTextSnippetType10Clicked(data)
    }

    override fun onMultilineType2SnippetClick(data: MultilineTextSnippetDataType2?) {
        snippetInteractionProvider.onMultilineType2SnippetClick(data)
    }

    override fun onMultilineType2BottomContainerButtonClick(buttonData: ButtonData?) {
        snippetInteractionProvider.onMultilineType2BottomContainerButtonClick(buttonData)
    }

    override fun onMultilineTextSnippet1Clicked(data: MultilineTextSnippetDataType1?) {
        snippetInteractionProvider.onMultilineTextSnippet1Clicked(data)
    }

    /**
     * The first parameter is named `buttonData` but has type `ActionItemData`. It is forwarded in
     * first position together with the parent snippet data.
     */
    override fun onMultilineButtonClicked(buttonData: ActionItemData?, data: MultilineTextSnippetDataType1?) {
        snippetInteractionProvider.onMultilineButtonClicked(buttonData, data)
    }

    override fun onMultilineTextSnippetType3ButtonClicked(data: MultilineTextSnippetDataType3?) {
        snippetInteractionProvider.onMultilineTextSnippetType3ButtonClicked(data)
    }

    override fun onMultilineTextSnippetType7Button1Click(data: MultilineTextSnippetDataType7?) {
        snippetInteractionProvider.onMultilineTextSnippetType7Button1Click(data)
    }

    override fun onMultilineTextSnippetType7Button2Click(data: MultilineTextSnippetDataType7?) {
        snippetInteractionProvider.onMultilineTextSnippetType7Button2Click(data)
    }

    override fun onMultilineType4ButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onMultilineType4ButtonClicked(data)
    }

    override fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onMultilineTextSnippetType9ButtonClicked(data)
    }

    override fun onMultiImageClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onMultiImageClicked(actionItemData)
    }

    override fun onItemClicked(itemData: RailItemsData?) {
        snippetInteractionProvider.onItemClicked(itemData)
    }

    override fun onOverlayAnimationClick(item: UniversalRvData?) {
        snippetInteractionProvider.onOverlayAnimationClick(item)
    }

    override fun onInteractiveSnippetType6ItemClicked(
        clickedItemData: ActionItemData?,
        interactiveSnippetType6Data: InteractiveSnippetDataType6?
    ) {
        snippetInteractionProvider.onInteractiveSnippetType6ItemClicked(
            clickedItemData,
            interactiveSnippetType6Data
        )
    }

    /**
     * The parameter is named `toggleButtonHolder` but has type `ActionItemData`. It is forwarded
     * as-is.
     */
    override fun onInteractiveSnippetType6ToggleClicked(
        toggleButtonHolder: ActionItemData?,
        interactiveSnippetType6Data: InteractiveSnippetDataType6?
    ) {
        snippetInteractionProvider.onInteractiveSnippetType6ToggleClicked(
            toggleButtonHolder,
            interactiveSnippetType6Data
        )
    }

    /**
     * `isChecked` is non-null here, unlike the payment snippet checkbox. The provider always
     * receives a definite state.
     */
    override fun onInteractiveType7PreferenceCheckBoxClicked(
        isChecked: Boolean,
        data: ActionItemData?,
        parentData: InteractiveSnippetDataType7?
    ) {
        snippetInteractionProvider.onInteractiveType7PreferenceCheckBoxClicked(
            isChecked,
            data,
            parentData
        )
    }

    /**
     * `pointValue` is passed unchanged. No range check is done here.
     */
    override fun onInteractiveType7SliderPointSelected(
        pointValue: Int,
        data: ActionItemData?,
        parentData: InteractiveSnippetDataType7?
    ) {
        snippetInteractionProvider.onInteractiveType7SliderPointSelected(
            pointValue,
            data,
            parentData
        )
    }

    /**
     * `clickAction` is non-null, so this path always carries an action to the provider.
     */
    override fun onInteractiveType7TriggerClickAction(
        clickAction: ActionItemData,
        parentData: InteractiveSnippetDataType7?,
    ) {
        snippetInteractionProvider.onInteractiveType7TriggerClickAction(clickAction, parentData)
    }

    override fun onInteractiveSnippetType2Clicked(data: InteractiveSnippetDataType2?) {
        snippetInteractionProvider.onInteractiveSnippetType2Clicked(data)
    }

    override fun onInteractiveSnippetType2RightImageClicked(data: InteractiveSnippetDataType2?) {
        snippetInteractionProvider.onInteractiveSnippetType2RightImageClicked(data)
    }

    override fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onInteractiveSnippetType3Clicked(data)
    }

    override fun onInteractiveSnippetType3DropdownClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onInteractiveSnippetType3DropdownClicked(actionItemData)
    }

    override fun onInteractiveSnippetType4DropdownClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onInteractiveSnippetType4DropdownClicked(actionItemData)
    }

    override fun onImageTimerSnippetType1Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onImageTimerSnippetType1Clicked(data)
    }

    override fun onOverlayLottieAnimationComplete(data: TimerSnippetDataType3?) {
        snippetInteractionProvider.onOverlayLottieAnimationComplete(data)
    }

    override fun onMuteButtonClicked(data: VideoPlaybackMarker?, isMute: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMute)
    }

    override fun onImageVideoSnippetSnippetClick(item: ImageVideoPlayerSnippetData?) {
        snippetInteractionProvider.onImageVideoSnippetSnippetClick(item)
    }

    override fun onImageVideoSnippetMuteIconClick(isMute: Boolean) {
        snippetInteractionProvider.onImageVideoSnippetMuteIconClick(isMute)
    }

    /**
     * Both the digit index and the input type are raw ints and are forwarded without validation.
     */
    override fun onOtpTextChange(digitIndex: Int, inputType: Int) {
        snippetInteractionProvider.onOtpTextChange(digitIndex, inputType)
    }

    override fun onInstructionParamsUpdated(updatedText: String?) {
        snippetInteractionProvider.onInstructionParamsUpdated(updatedText)
    }

    /**
     * This is the deprecated player loading callback and it is left empty. Loading changes also
     * reach the empty `onIsLoadingChanged`, so neither path does anything.
     */
    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    /**
     * Media metadata changes are ignored, like `onMetadata`.
     */
    override fun onMediaMetadataChanged(metaData: MediaMetadata) {}

    override fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {
        snippetInteractionProvider.onOrderHistoryType1SnippetStatusClicked(data)
    }

    override fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data?) {
        snippetInteractionProvider.onOrderHistoryType1SnippetTitleContainerLongPressed(data)
    }

    override fun onOrderHistoryType1SnippetRightButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onOrderHistoryType1SnippetRightButtonClicked(data)
    }

    override fun onOrderHistoryType1SnippetBottomContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onOrderHistoryType1SnippetBottomContainerClicked(data)
    }

    override fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?) {
        snippetInteractionProvider.onOrderHistoryType1SnippetClicked(data)
    }

    override fun onOrderHistoryType2ButtonClicked(data: OrderHistorySnippetType2Data?, data2: ActionItemData?) {
        snippetInteractionProvider.onOrderHistoryType2ButtonClicked(data, data2)
    }

    /**
     * The view argument is forwarded along with the URL and action, so the provider can use it as
     * an anchor.
     */
    override fun onOrderHistoryType2RightIconClicked(url: String?, data: ActionItemData?, something: View?) {
        snippetInteractionProvider.onOrderHistoryType2RightIconClicked(url, data, something)
    }

    override fun onOrderHistoryType2BottomLeftButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onOrderHistoryType2BottomLeftButtonClicked(buttonData)
    }

    override fun onOrderHistoryType2SnippetBottomContainerClicked(data: OrderHistorySnippetType2BottomContainer?) {
        snippetInteractionProvider.onOrderHistoryType2SnippetBottomContainerClicked(data)
    }

    override fun onOrderHistoryType2TopRightButtonClicked(data: OrderHistorySnippetType2Data?, data2: ActionItemData?) {
        snippetInteractionProvider.onOrderHistoryType2TopRightButtonClicked(data, data2)
    }

    override fun onOrderHistoryType2SnippetTopContainerClicked(data: OrderHistorySnippetType2Data?) {
        snippetInteractionProvider.onOrderHistoryType2SnippetTopContainerClicked(data)
    }

    override fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?) {
        snippetInteractionProvider.onOrderHistoryType2SnippetClicked(data)
    }

    override fun onOrderHistoryType2HandleCLickAction(data: ActionItemData?) {
        snippetInteractionProvider.onOrderHistoryType2HandleCLickAction(data)
    }

    /**
     * The trailing int is forwarded unchanged with the two data objects. Argument order must match
     * the provider's signature.
     */
    override fun onOrderHistoryType2RatingChanged(
        data: OrderHistorySnippetType2Data?,
        data2: ActionItemData?,
        something: Int
    ) {
        snippetInteractionProvider.onOrderHistoryType2RatingChanged(data, data2, something)
    }

    /**
     * The last-seen state map, keyed by string and holding snippet lists, is forwarded as the same
     * reference. Nothing is copied here.
     */
    override fun onInfoRailType16FilterItemClicked(
        item: ActionItemData?,
        recyclerViewLastSeenState: Map<String, List<UniversalRvData>>?
    ) {
        snippetInteractionProvider.onInfoRailType16FilterItemClicked(
           item,
            recyclerViewLastSeenState
        )
    }

    /**
     * The same pass-through applies to the last-seen state as in the type 16 filter click.
     */
    override fun onInfoRailType17ItemClicked(
        clickedItemData: ActionItemData?,
        recyclerViewLastSeenState: Map<String, List<UniversalRvData>>?
    ) {
        snippetInteractionProvider.onInfoRailType17ItemClicked(
            clickedItemData,
            recyclerViewLastSeenState
        )
    }

    override fun onInfoRailType7BottomViewClick(data: V2RestaurantCardDataType4?) {
        snippetInteractionProvider.onInfoRailType7BottomViewClick(data)
    }

    override fun onMediaHeaderWithUIConfigIconClicked(data: ActionItemData?, buttonType: String?) {
        snippetInteractionProvider.onMediaHeaderWithUIConfigIconClicked(data, buttonType)
    }

    override fun onMediaHeaderWithUIConfigViewed(data: MediaHeaderWithUIConfigData?) {
        snippetInteractionProvider.onMediaHeaderWithUIConfigViewed(data)
    }

    /**
     * The seek-to-previous limit is ignored because this view model does no seeking.
     */
    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    /**
     * The answer comes entirely from the provider. This view model adds no rule of its own about
     * whether a stepper add is allowed.
     */
    override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceAddStepperActionAllowed()
    }

    override fun onMetadataInterfaceStepperTapped(toggleButtonHolder: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetadataInterfaceStepperTapped(toggleButtonHolder)
    }

    override fun onMetadataInterfaceStepperDecrementClicked(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetadataInterfaceStepperDecrementClicked(data)
    }

    /**
     * The provider's boolean result is returned as-is, so the caller sees the provider's decision
     * for the increment.
     */
    override fun onMetadataInterfaceStepperIncrementClicked(data: ToggleButtonHolder?): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceStepperIncrementClicked(data)
    }

    /**
     * Reaching the maximum quantity is reported to the provider only. No quantity is tracked here.
     */
    override fun onMaxQuantityAdded(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMaxQuantityAdded(data)
    }

    /**
     * The method name is spelled as in the interface. Renaming it would break the override.
     */
    override fun onMetdataInterfaceItemViewed(data: ToggleButtonHolder?) {
        snippetInteractionProvider.onMetdataInterfaceItemViewed(data)
    }

    override fun onMenuItemDescriptionExpanded(snippetDataType: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(snippetDataType)
    }

    /**
     * Marks the tapped option as chosen by enabling the bottom button, then runs its click action
     * before the other options are cleared. The tapped option's own radio state is never set here,
     * so it is assumed to be updated by whatever raised this callback.
     */
    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        bottomButtonEnabledStateLD.value = true
        handleClickAction(data?.clickAction, null)
        // Deselect every other enabled payment option and collect the resulting item payloads
        val payload = mutableListOf<SheetSnippetData>()
        // Reads the current list snapshot. If rvItemsLD has no value yet, nothing is deselected
        // and an empty payload list is still posted.
        rvItemsLD.value?.forEachIndexed { index, universalRvData ->
            if (universalRvData is PaymentSnippetType1Data &&
                universalRvData.radioButtonData?.id != data?.radioButtonData?.id &&
                universalRvData.radioButtonData?.isDisabled != true
            ) {
                // The payload records the adapter position, so it depends on the list order
                // staying unchanged between this loop and the time the payload is applied. For
                // example, tapping the option at index 2 in a list of three enabled options yields
                // payloads for indices 0 and 1.
                payload.add(
                    SheetSnippetData.ItemPayload(
                        index,
                        // The kit's radio deselection payload (no selection-update payload exists).
                        RadioButton5ViewRenderer.RadioSelectionPayload(false),
                    ),
                )
                // The model is changed in place along with the payload, so a later full rebind of
                // the item shows the same deselected state as the partial update.
                universalRvData.radioButtonData?.let {
                    it.selected = false
                }
            }
        }
        // postValue hands the payload over asynchronously, so the bottom button, which is set
        // synchronously through value, can be updated before the deselection payloads arrive.
        payloadsLD.postValue(payload)
    }

    /**
     * Right icon and subtitle right icon taps go through the local click handling, while the
     * subtitle button is passed on to the wrapped provider.
     */
    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        handleClickAction(data, null)
    }

    /**
     * This is delegated rather than handled here, so the wrapped provider decides what a subtitle
     * button does.
     */
    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onPaymentSnippetType1SubtitleButtonClicked(data)
    }

    override fun onPaymentSnippetType1SubtitleRightIconClicked(data: ActionItemData?) {
        handleClickAction(data, null)
    }

    override fun onPaymentSnippetType2ContainerClicked(data: PaymentSnippetType2Data?) {
        handleClickAction(data?.clickAction, null)
    }

    /**
     * Toggling an expandable snippet only records it as the last expanded one. Any click action is
     * run separately by the container-click callback.
     */
    override fun onPaymentSnippetType2ContainerToggled(data: PaymentSnippetType2Data?) {
        updateLastExpandedPaymentSnippet(data)
    }

    /**
     * The entered text field is remembered only when the expanded bottom button has a click
     * action. When that action is null, the earlier selection stays in place and nothing runs.
     */
    override fun onPaymentSnippetType2ExpandedBottomButtonClicked(data: PaymentSnippetType2Data?) {
        data?.expandedContainerData?.buttonData?.clickAction?.let {
            // This is stored before handleClickAction runs, so that code reached from the action
            // can read the field belonging to this snippet.
            currentlySelectedTextFieldData = data.expandedContainerData?.textFieldData
            handleClickAction(it, null)
        }
    }

    override fun onPaymentSnippetType3ContainerClicked(data: PaymentSnippetType3Data?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType3ContainerToggled(data: PaymentSnippetType3Data?) {
        updateLastExpandedPaymentSnippet(data)
    }

    override fun onPaymentSnippetType3ExpandedLeftButtonClicked(data: ButtonData?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType3ExpandedRightButtonClicked(data: ButtonData?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType4ContainerClicked(data: PaymentSnippetType4Data?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType4ContainerToggled(data: PaymentSnippetType4Data?) {
        updateLastExpandedPaymentSnippet(data)
    }

    override fun onPaymentSnippetType4ItemClicked(data: PaymentSnippetType1Data?) {
        handleClickAction(data?.clickAction, null)
    }

    /**
     * The checkbox state b is passed along as the second argument, where other snippet clicks pass
     * null. This lets the handler tell a check apart from an uncheck.
     */
    override fun onPaymentSnippetType5CheckBoxClicked(b: Boolean?, data: ImageTextCheckBox3Data?) {
        val actionItemData = data?.checkBoxData?.clickActionData
        handleClickAction(actionItemData, b)
    }

    override fun onPaymentSnippetType5ContainerClicked(data: PaymentSnippetType5Data?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType5ContainerRightButtonClicked(data: ButtonData?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType5ContainerToggled(data: PaymentSnippetType5Data?) {
        updateLastExpandedPaymentSnippet(data)
    }

    override fun onPaymentSnippetType5ItemClicked(data: PaymentSnippetType1Data?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPillClicked(data: GenericPillData?) {
        snippetInteractionProvider.onPillClicked(data)
    }

    override fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {
        snippetInteractionProvider.onPillSnippetType1Clicked(data)
    }

    override fun onPillSnippetType2Clicked(
        data: PillSnippetType2Data?,
        tag: PillSnippetType2Tag?,
    ) {
        snippetInteractionProvider.onPillSnippetType2Clicked(data, tag)
    }

    override fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?) {
        snippetInteractionProvider.onPillSnippetType2InputFieldFocusChange(data)
    }

    override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {
        snippetInteractionProvider.onPillSnippetType2TextChanged(data, text)
    }

    override fun onPlanWidgetSnippetType3Click(view: View, type: PlanWidgetSnippetDataType3?) {
        snippetInteractionProvider.onPlanWidgetSnippetType3Click(view, type)
    }

    override fun onPlanWidgetSnippetType4BottomButtonImpression(
        view: View?,
        container: ZTooltipDataContainer?,
    ) {
        snippetInteractionProvider.onPlanWidgetSnippetType4BottomButtonImpression(view, container)
    }

    /**
     * The media playback callbacks are required by the interface and are left empty on purpose, so
     * player events on this page have no effect.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
    }

    override fun onPlayerError(error: PlaybackException) {
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
    }

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    /**
     * The remaining interaction callbacks are forwarded unchanged to the provider given in the
     * constructor. This class adds behaviour only for the payment snippet types.
     */
    override fun onPositionSelected(
        index: Int,
        secondIndex: Int,
        data: ZTvSwitchDataWithEndText,
    ) {
        snippetInteractionProvider.onPositionSelected(index, secondIndex, data)
    }

    override fun onPreferenceCheckBoxClick(
        currentState: Boolean,
        data: ActionItemData?,
        type: V3ImageTextSnippetDataType43?,
    ) {
        snippetInteractionProvider.onPreferenceCheckBoxClick(currentState, data, type)
    }

    override fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?) {
        snippetInteractionProvider.onProgressSnippetType1AnimationFinished(data)
    }

    override fun onProgressSnippetType1RightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onProgressSnippetType1RightButtonClicked(data)
    }

    /**
     * Clearing is forwarded so the wrapped provider can release its own state as well.
     */
    override fun onProviderCleared() {
        snippetInteractionProvider.onProviderCleared()
    }

    override fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?) {
        snippetInteractionProvider.onRadioButtonSnippet3ButtonClicked(data)
    }

    override fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?) {
        snippetInteractionProvider.onRadioButtonSnippet3SelectedChanged(data)
    }

    override fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?) {
        snippetInteractionProvider.onRadioButtonSnippet4SelectedChanged(data)
    }

    override fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?) {
        snippetInteractionProvider.onRadioButtonSnippet5ButtonClicked(data)
    }

    override fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?) {
        snippetInteractionProvider.onRadioButtonSnippet5SelectedChanged(data)
    }

    override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {
        snippetInteractionProvider.onRadioButtonSnippet6SelectedChanged(data)
    }

    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {
        snippetInteractionProvider.onRadioButtonSnippet7SelectedChanged(data)
    }

    override fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?) {
        snippetInteractionProvider.onRadioButtonSnippet8SelectedChanged(data)
    }

    override fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?) {
        snippetInteractionProvider.onRadioButtonSnippet8TitleClicked(data)
    }

    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onRatingInfoClicked(actionItemData)
    }

    override fun onRatingSelected(rating: Int, text: String?, data: ActionItemData?) {
        snippetInteractionProvider.onRatingSelected(rating, text, data)
    }

    /**
     * This is an empty player callback kept only to satisfy the interface.
     */
    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?) {
        snippetInteractionProvider.onResTopHeaderSubtitleClicked(data)
    }

    override fun onResTopHeaderViewed(data: ResTopHeaderData?) {
        snippetInteractionProvider.onResTopHeaderViewed(data)
    }

    override fun onResV2Type7BottomItemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onResV2Type7BottomItemClicked(data)
    }

    override fun onResendOtpButtonClicked(data: ActionItemData?, event: ActionClickEvent?) {
        snippetInteractionProvider.onResendOtpButtonClicked(data, event)
    }

    override fun onResetTipButtonClicked(type: TipsSnippetDataType3?) {
        snippetInteractionProvider.onResetTipButtonClicked(type)
    }

    override fun onRestaurantClick(
        data: ZResCardBaseData?,
        favoriteClickData: ActionItemData?,
        clickAction: ActionItemData?,
    ) {
        snippetInteractionProvider.onRestaurantClick(data, favoriteClickData, clickAction)
    }

    override fun onRetryClicked() {
        snippetInteractionProvider.onRetryClicked()
    }

    override fun onRightActionClicked(data: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onRightActionClicked(data)
    }

    override fun onRightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onRightButtonClicked(data)
    }

    override fun onRightButtonInteracted(data: ButtonData?) {
        snippetInteractionProvider.onRightButtonInteracted(data)
    }

    override fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onRightIconClicked(view, data)
    }

    override fun onRightItemClicked(data: ActionItemData?, type: CrystalSnippetDataType1?) {
        snippetInteractionProvider.onRightItemClicked(data, type)
    }

    override fun onRightTextTapped(actionItemData: ActionItemData) {
        snippetInteractionProvider.onRightTextTapped(actionItemData)
    }

    override fun onSavingsSnippetBottomContainerClicked(
        data: ActionItemData?,
        type: ZSavingSnippetDataType1?,
    ) {
        snippetInteractionProvider.onSavingsSnippetBottomContainerClicked(data, type)
    }

    override fun onScratchCardSnippetType1ButtonClicked(type: ScratchCardSnippetDataType1?) {
        snippetInteractionProvider.onScratchCardSnippetType1ButtonClicked(type)
    }

    override fun onScratchCardSnippetType1Clicked(type: ScratchCardSnippetDataType1?) {
        snippetInteractionProvider.onScratchCardSnippetType1Clicked(type)
    }

    override fun onSearchBarSnippetType1Tapped(data: ActionItemData?) {
        snippetInteractionProvider.onSearchBarSnippetType1Tapped(data)
    }

    override fun onSecondButtonClicked(data: CrystalSnippetDataType2, event: ActionClickEvent?) {
        snippetInteractionProvider.onSecondButtonClicked(data, event)
    }

    /**
     * This is an empty player callback kept only to satisfy the interface.
     */
    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onShareButtonTapped(type: ZShareSnippetDataType1?) {
        snippetInteractionProvider.onShareButtonTapped(type)
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSingleImageClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSingleImageClicked(data)
    }

    override fun onSingleTagItemClicked(extraData: ActionItemData) {
        snippetInteractionProvider.onSingleTagItemClicked(extraData)
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onSlotSelectionMade() {
        snippetInteractionProvider.onSlotSelectionMade()
    }

    override fun onSnackbarType4SnippetImpression(type: SnackbarSnippetDataType4?) {
        snippetInteractionProvider.onSnackbarType4SnippetImpression(type)
    }

    override fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onSnippet37BottomButtonClicked(data)
    }

    override fun onSnippetClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onSnippetDismissed(type: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetDismissed(type)
    }

    override fun onSnippetHeaderClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSnippetHeaderClicked(data)
    }

    override fun onSnippetType32BottomButtonClicked(type: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32BottomButtonClicked(type)
    }

    override fun onSnippetType32BottomRightButtonClicked(type: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32BottomRightButtonClicked(type)
    }

    override fun onSnippetType32Clicked(type: ImageTextSnippetDataType32?) {
        snippetInteractionProvider.onSnippetType32Clicked(type)
    }

    override fun onSnippetType37Clicked(data: ActionItemData?, type: ImageTextSnippetDataType37) {
        snippetInteractionProvider.onSnippetType37Clicked(data, type)
    }

    override fun onSnippetType37RightButtonClicked(
        data: ActionItemData?,
        type: ImageTextSnippetDataType37?,
    ) {
        snippetInteractionProvider.onSnippetType37RightButtonClicked(data, type)
    }

    override fun onSnippetType37TimerEnd(data: ActionItemData?) {
        snippetInteractionProvider.onSnippetType37TimerEnd(data)
    }

    override fun onSnippetType37ToggleButtonClicked(data: ToggleButtonData?, clickCallback: (Boolean) -> Unit) {
        snippetInteractionProvider.onSnippetType37ToggleButtonClicked(data, clickCallback)
    }

    override fun onSnippetType48Clicked(data: ActionItemData?, type: ImageTextSnippetDataType48?) {
        snippetInteractionProvider.onSnippetType48Clicked(data, type)
    }

    override fun onSnippetViewClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSnippetViewClicked(data)
    }

    override fun onStaggeredRvSnippetType1itemClicked(data: ActionItemData?) {
        snippetInteractionProvider.onStaggeredRvSnippetType1itemClicked(data)
    }

    override fun onStart() {
        snippetInteractionProvider.onStart()
    }

    /**
     * This does not forward to snippetInteractionProvider, unlike onStart above. It calls
     * showRefreshContainer on this view model instead. Routing it to the provider would change
     * what the page shows when the callback fires.
     */
    override fun onStarted() {
        this.showRefreshContainer()
    }

    override fun onStepperDecrementIconClicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onStepperDecrementIconClicked(data)
    }

    override fun onStepperIncrementIconClicked(data: InteractiveSnippetDataType3?) {
        snippetInteractionProvider.onStepperIncrementIconClicked(data)
    }

    override fun onSubItemButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSubItemButtonClicked(data)
    }

    override fun onSubtitleIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onSubtitleIconClicked(data)
    }

    /**
     * A successful api-call action only hides the overlay. The response is not passed to
     * snippetInteractionProvider, so the provider never sees this result. It is called even when
     * the response is null.
     */
    override fun onSuccess(response: ApiCallActionResponse?) {
        this.hideOverlay()
    }

    override fun onSuffixButtonClicked(data: TextData?) {
        snippetInteractionProvider.onSuffixButtonClicked(data)
    }

    /**
     * This body is empty on purpose. Size changes are dropped and nothing is forwarded to
     * snippetInteractionProvider.
     */
    override fun onSurfaceSizeChanged(w: Int, h: Int) {

    }

    override fun onSwitchClicked(view: View, data: ActionSnippetType4Data?) {
        snippetInteractionProvider.onSwitchClicked(view, data)
    }

    /**
     * Both arguments may be null and are passed through unchecked. The provider must handle null
     * snippet or scroll data.
     */
    override fun onTab8ScrollStateChanged(baseTabSnippetData: BaseTabSnippet?, scrollData: RecyclerViewScrollData?) {
        snippetInteractionProvider.onTab8ScrollStateChanged(baseTabSnippetData, scrollData)
    }

    override fun onTabLayoutScrolled(value: Int) {
        snippetInteractionProvider.onTabLayoutScrolled(value)
    }

    /**
     * The index is nullable and is forwarded as given. A null index reaches the provider as null
     * and is not replaced with a default position.
     */
    override fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
        index: Int?
    ) {
        snippetInteractionProvider.onTabSnippetItemClicked(baseTabSnippetData, item, index)
    }

    override fun onTabSnippetItemUnSelected(baseTabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?) {
        snippetInteractionProvider.onTabSnippetItemUnSelected(baseTabSnippetData, item)

    }

    override fun onTagLayoutType1Clicked(data: TagLayoutItemDataType1?) {
        snippetInteractionProvider.onTagLayoutType1Clicked(data)
    }

    override fun onTagLayoutType2Clicked(data: ZTagLayoutItemDataType2?) {
        snippetInteractionProvider.onTagLayoutType2Clicked(data)
    }

    override fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3?) {
        snippetInteractionProvider.onTagLayoutType3ActionClicked(data)
    }

    override fun onTextButtonSnippetType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextButtonSnippetType5Clicked(data)
    }

    override fun onTextButtonType3ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextButtonType3ButtonClicked(data)
    }

    override fun onTextButtonType3Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextButtonType3Clicked(data)
    }

    /**
     * A null string from the text field is forwarded as null, not as an empty string.
     */
    override fun onTextChanged(data: String?) {
        snippetInteractionProvider.onTextChanged(data)
    }

    override fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {
        snippetInteractionProvider.onTextClicked(view, data)
    }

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

    override fun onTextSnippetType15BottomButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType15BottomButtonClicked(data)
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

    override fun onTextSnippetType15TitleButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType15TitleButtonClicked(data)
    }

    /**
     * The filterId is forwarded unchanged next to the action data. The provider receives both
     * values, including nulls.
     */
    override fun onTextSnippetType15TooltipButtonClicked(data: ActionItemData?, filterId: String?) {
        snippetInteractionProvider.onTextSnippetType15TooltipButtonClicked(data, filterId)
    }

    override fun onTextSnippetType16Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType16Clicked(data)
    }

    override fun onTextSnippetType17ItemClicked(data: TextSnippetType17Item?) {
        snippetInteractionProvider.onTextSnippetType17ItemClicked(data)

    }

    override fun onTextSnippetType20Clicked(data: TextSnippetType20Data?) {
        snippetInteractionProvider.onTextSnippetType20Clicked(data)
    }

    override fun onTextSnippetType21Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType21Clicked(data)
    }

    override fun onTextSnippetType21RightIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType21RightIconClicked(data)
    }

    override fun onTextSnippetType22Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType22Clicked(data)
    }

    /**
     * The action data parameter is non-null here, unlike most sibling callbacks. Callers must pass
     * a value.
     */
    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTextSnippetType2Clicked(actionItemData)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {
        snippetInteractionProvider.onTextSnippetType3Click(data)
    }

    /**
     * The ActionClickEvent is passed along with the data, so the provider can tell which click
     * produced it. Either value may be null.
     */
    override fun onTextSnippetType3RightIconClick(data: ActionItemData?, actionClickEvent: ActionClickEvent?) {
        snippetInteractionProvider.onTextSnippetType3RightIconClick(data, actionClickEvent)
    }

    override fun onTextSnippetType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTextSnippetType5Clicked(data)
    }

    /**
     * The rating value is forwarded without range checks. Any bounds must be enforced by the
     * caller or the provider.
     */
    override fun onTextSnippetType9RatingChanged(data: ZTextSnippetType9Data?, value: Int) {
        snippetInteractionProvider.onTextSnippetType9RatingChanged(data, value)

    }

    /**
     * The root view, the textbox and the focus flag are forwarded in the same order as received.
     */
    override fun onTextboxEditTextFocusChange(
        root: View,
        textboxView: TextBoxSnippet,
        focus: Boolean
    ) {
        snippetInteractionProvider.onTextboxEditTextFocusChange(root, textboxView, focus)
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

    override fun onTicketSnippetType12RightTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType12RightTagClicked(data)
    }

    override fun onTicketSnippetType3Click(data: TicketSnippetType3Data?) {
        snippetInteractionProvider.onTicketSnippetType3Click(data)
    }

    override fun onTicketSnippetType5BottomContainerButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType5BottomContainerButtonClicked(data)
    }

    override fun onTicketSnippetType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType5Clicked(data)
    }

    /**
     * The argument order is filterId, view, data, and it must match the provider's signature.
     * Swapping the order would compile only if the types lined up.
     */
    override fun onTicketSnippetType5RightIconClicked(
        filterId: String?,
        view: View,
        data: IconData?
    ) {
        snippetInteractionProvider.onTicketSnippetType5RightIconClicked(filterId, view, data)
    }

    override fun onTicketSnippetType6BottomButtonClicked(data: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketSnippetType6BottomButtonClicked(data)
    }

    override fun onTicketSnippetType6Clicked(data: TicketSnippetType6Data?) {
        snippetInteractionProvider.onTicketSnippetType6Clicked(data)
    }

    override fun onTicketSnippetType7Click(data: ActionItemData?) {
        snippetInteractionProvider.onTicketSnippetType7Click(data)
    }

    override fun onTicketSnippetType8Clicked(data: TicketSnippetType8Data?) {
        snippetInteractionProvider.onTicketSnippetType8Clicked(data)
    }

    override fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onTicketSnippetType9ButtonClicked(actionItemData)
    }

    /**
     * This body is empty, so player timeline changes are ignored and the reason code is not
     * inspected.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    /**
     * The parent TimelineData and the tapped item are both forwarded, so the provider can find the
     * item within its timeline.
     */
    override fun onTimelineType3CheckBoxClicked(data: TimelineData?, item: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3CheckBoxClicked(data, item)
    }

    override fun onTimelineType3Clicked(data: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3Clicked(data)
    }

    override fun onTimelineType3HeaderLongClicked(data: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3HeaderLongClicked(data)
    }

    override fun onTimelineType3InstructionEdit(data: TimelineData?, item: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3InstructionEdit(data, item)
    }

    override fun onTimelineType3RightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onTimelineType3RightButtonClicked(data)
    }

    override fun onTimelineType3RightIconClicked(data: TimelineData?, item: TimelineDataType3?) {
        snippetInteractionProvider.onTimelineType3RightIconClicked(data, item)
    }

    override fun onTimerFinish(data: ActionItemData?) {
        snippetInteractionProvider.onTimerFinish(data)
    }

    override fun onTimerSnippetDataType5Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetDataType5Clicked(data)
    }

    override fun onTimerSnippetType4ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType4ButtonClicked(data)
    }

    override fun onTimerSnippetType4TimerCompleted(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType4TimerCompleted(data)
    }

    override fun onTimerSnippetType5TimerCompleted(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType5TimerCompleted(data)
    }

    override fun onTimerSnippetType8CountdownEnded(data: ActionItemData?) {
        snippetInteractionProvider.onTimerSnippetType8CountdownEnded(data)
    }

    override fun onTimerType6Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerType6Clicked(data)
    }

    override fun onTimerType6TagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTimerType6TagClicked(data)
    }

    override fun onTipsSnippetType1ApplyClicked(data: ZTipPillViewData?) {
        snippetInteractionProvider.onTipsSnippetType1ApplyClicked(data)
    }

    override fun onTipsSnippetType1CheckBoxClick(isChecked: Boolean, data: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType1CheckBoxClick(isChecked, data)
    }

    override fun onTipsSnippetType1Click(data: ZTipPillViewData?, key: String?) {
        snippetInteractionProvider.onTipsSnippetType1Click(data, key)
    }

    override fun onTipsSnippetType1CustomTipClick(data: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType1CustomTipClick(data)
    }

    override fun onTipsSnippetType1ResetClick(data: ButtonData?) {
        snippetInteractionProvider.onTipsSnippetType1ResetClick(data)
    }

    override fun onTipsSnippetType1ToggleKeyboard(isShow: Boolean) {
        snippetInteractionProvider.onTipsSnippetType1ToggleKeyboard(isShow)
    }

    override fun onTipsSnippetType2ApplyClicked(data: ZTipPillViewData?) {
        snippetInteractionProvider.onTipsSnippetType2ApplyClicked(data)
    }

    override fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, key: String?) {
        snippetInteractionProvider.onTipsSnippetType2TipClicked(data, key)
    }

    override fun onTipsSnippetType2ToggleKeyboard(isShow: Boolean) {
        snippetInteractionProvider.onTipsSnippetType2ToggleKeyboard(isShow)
    }

    /**
     * The check state comes first, then the action data, then the item, all forwarded as received.
     */
    override fun onTipsSnippetType3CheckBoxClick(isChecked: Boolean, data: ActionItemData?, item: TipsSnippetDataType3?) {
        snippetInteractionProvider.onTipsSnippetType3CheckBoxClick(isChecked, data, item)
    }

    /**
     * The amount is carried inside the pill data. No parsing or validation of the entered amount
     * happens here.
     */
    override fun onTipsSnippetType3CustomCardAmountEntered(data: ZTipPillViewData?, item: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType3CustomCardAmountEntered(data, item)
    }

    override fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, isChecked: Boolean) {
        snippetInteractionProvider.onTipsSnippetType3CustomCardTipClicked(data, isChecked)
    }

    override fun onTipsSnippetType3SuffixIconClicked(data: ActionItemData?) {
        snippetInteractionProvider.onTipsSnippetType3SuffixIconClicked(data)
    }

    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isChecked: Boolean) {
        snippetInteractionProvider.onTipsSnippetType3TipClicked(data, isChecked)
    }

    /**
     * The keyboard toggle passes the view so the provider can act on it, for example by focusing
     * it.
     */
    override fun onTipsSnippetType3ToggleKeyboard(
        isShow: Boolean,
        view: View,
        item: TipsSnippetDataType3?
    ) {
        snippetInteractionProvider.onTipsSnippetType3ToggleKeyboard(isShow, view, item)
    }

    /**
     * Despite its name, isParent is a nullable View, not a flag. It is forwarded as it stands, and
     * sourceId is non-null.
     */
    override fun onToggleInteracted(
        data: ToggleButtonData?,
        sourceId: String,
        isParent: View?
    ) {
        snippetInteractionProvider.onToggleInteracted(data, sourceId, isParent)
    }

    override fun onToggleSnippetType1Toggled(data: ToggleSnippetDataType1?) {
        snippetInteractionProvider.onToggleSnippetType1Toggled(data)
    }

    /**
     * The left and right vote buttons take different non-null data types. The left takes action
     * data and the right takes the whole snippet data.
     */
    override fun onToggleVoteSnippetLeftButtonClicked(data: ActionItemData) {
        snippetInteractionProvider.onToggleVoteSnippetLeftButtonClicked(data)
    }

    override fun onToggleVoteSnippetRightButtonClicked(data: ToggleVoteSnippetData) {
        snippetInteractionProvider.onToggleVoteSnippetRightButtonClicked(data)
    }

    override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {
        snippetInteractionProvider.onTooltipSnippetType1Clicked(data)
    }

    override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {
        snippetInteractionProvider.onTooltipSnippetType2Clicked(data)
    }

    override fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?) {
        snippetInteractionProvider.onTooltipSnippetType3Clicked(data)
    }

    override fun onTooltipSnippetType4Clicked(data: TooltipSnippetType4Data?) {
        snippetInteractionProvider.onTooltipSnippetType4Clicked(data)
    }

    override fun onTopRightButtonClicked(data: ButtonData?) {
        snippetInteractionProvider.onTopRightButtonClicked(data)
    }

    /**
     * The anchorView is non-null and is passed through, so the provider can position something
     * relative to it.
     */
    override fun onTopRightCircularIconClicked(
        filterId: String?,
        anchorView: View,
        data: IconData?
    ) {
        snippetInteractionProvider.onTopRightCircularIconClicked(filterId, anchorView, data)
    }

    override fun onTopRightIconClicked(filterId: String?, data: ActionItemData?) {
        snippetInteractionProvider.onTopRightIconClicked(filterId, data)
    }

    override fun onTopRightImageClicked(data: ImageData?) {
        snippetInteractionProvider.onTopRightImageClicked(data)
    }

    /**
     * Track selection changes are ignored on purpose. Nothing is forwarded to the wrapped
     * provider, so any handler it has for this event never runs through this class.
     */
    override fun onTrackSelectionParametersChanged(trackSelectionParameters: TrackSelectionParameters) {}

    /**
     * Track changes are dropped as well. The body is empty, so a null or non-null Tracks value has
     * the same effect: none.
     */
    override fun onTracksChanged(tracks: Tracks){}

    /**
     * Every callback below this point passes its arguments through unchanged, including nulls. Any
     * null handling is left to the wrapped provider.
     */
    override fun onTransactionTabSelected(tabData: TransactionCategoryData, type: TabsEmptyStateData?) {
        snippetInteractionProvider.onTransactionTabSelected(tabData, type)
    }

    override fun onType14ItemClicked(snippetData: Any?) {
        snippetInteractionProvider.onType14ItemClicked(snippetData)
    }

    override fun onType27ButtonClicked(data: ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onType27ButtonClicked(data)
    }

    override fun onType27ItemClicked(data: ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onType27ItemClicked(data)
    }

    override fun onType28ItemClicked(data: ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onType28ItemClicked(data)
    }

    override fun onType29ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onType29ButtonClicked(data)
    }

    override fun onType29ItemClicked(data: ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onType29ItemClicked(data)
    }

    /**
     * The first parameter is named position but has the type ActionItemData. It is passed on in
     * the same slot, so the argument order must match the provider's signature.
     */
    override fun onType36ItemClicked(position: ActionItemData?, data: ImageTextSnippetDataType36?, isSelected: Boolean) {
        snippetInteractionProvider.onType36ItemClicked(position, data, isSelected)
    }

    override fun onType36ItemDecremented(data: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemDecremented(data)
    }

    override fun onType36ItemIncrementFailed(data: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemIncrementFailed(data)
    }

    override fun onType36ItemIncremented(data: ImageTextSnippetDataType36?) {
        snippetInteractionProvider.onType36ItemIncremented(data)
    }

    override fun onType38ItemClicked(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemClicked(data)
    }

    override fun onType38ItemDecremented(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemDecremented(data)
    }

    override fun onType38ItemIncrementFailed(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onType38ItemIncrementFailed(data)
    }

    override fun onType39InfoClicked(data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39InfoClicked(data)
    }

    override fun onType39ItemClicked(data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ItemClicked(data)
    }

    override fun onType39RightButtonClicked(data: ImageTextSnippetDataType39?, clickEvent: ActionClickEvent?) {
        snippetInteractionProvider.onType39RightButtonClicked(data, clickEvent)
    }

    /**
     * The view is passed as a WeakReference exactly as received. No strong reference is taken
     * here, so this view model does not keep the view alive.
     */
    override fun onType39ViewImpression(v: WeakReference<View>, data: ImageTextSnippetDataType39?) {
        snippetInteractionProvider.onType39ViewImpression(v, data)
    }

    override fun onType40ItemClicked(data: ImageTextSnippetDataType40?) {
        snippetInteractionProvider.onType40ItemClicked(data)
    }

    override fun onType47ItemButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onType47ItemButtonClicked(data)
    }

    override fun onType6TimerComplete(data: ActionItemData?) {
        snippetInteractionProvider.onType6TimerComplete(data)
    }

    override fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?) {
        snippetInteractionProvider.onType7SnippetStepperDecrease(data)
    }

    override fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?) {
        snippetInteractionProvider.onType7SnippetStepperIncrease(data)
    }

    override fun onV2ImageTextSnippet55Clicked(data: ZV2ImageTextSnippetDataType55?) {
        snippetInteractionProvider.onV2ImageTextSnippet55Clicked(data)
    }

    override fun onV2ImageTextSnippetDataType59Clicked(data: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59Clicked(data)
    }

    override fun onV2ImageTextSnippetDataType59RightButtonClicked(data: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightButtonClicked(data)
    }

    override fun onV2ImageTextSnippetDataType59RightIcon1Clicked(data: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightIcon1Clicked(data)
    }

    override fun onV2ImageTextSnippetDataType59RightIcon2Clicked(data: V2ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onV2ImageTextSnippetDataType59RightIcon2Clicked(data)
    }

    override fun onV2ImageTextSnippetType10StepperIncrement(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10StepperIncrement(data)
    }

    override fun onV2ImageTextSnippetType10TopButtonClicked(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onV2ImageTextSnippetType10TopButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType14Clicked(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onV2ImageTextSnippetType14Clicked(data)
    }

    override fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(data: V2ImageTextSnippetDataType14?) {
        snippetInteractionProvider.onV2ImageTextSnippetType14SubtitleTailButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType16StepperIncrement(data: ZV2ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV2ImageTextSnippetType16StepperIncrement(data)
    }

    override fun onV2ImageTextSnippetType17ItemClicked(data: V2ImageTextSnippetDataType17?) {
        snippetInteractionProvider.onV2ImageTextSnippetType17ItemClicked(data)
    }

    /**
     * The clickEvent flag is forwarded as given. No default is applied in either of the two type
     * 23 click paths.
     */
    override fun onV2ImageTextSnippetType23ButtonClicked(
        data: V2ImageTextSnippetDataType23?,
        clickEvent: Boolean
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType23ButtonClicked(data, clickEvent)
    }

    override fun onV2ImageTextSnippetType23Clicked(data: V2ImageTextSnippetDataType23?, clickEvent: Boolean) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Clicked(data, clickEvent)
    }

    override fun onV2ImageTextSnippetType23Decremented(data: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23Decremented(data)
    }

    override fun onV2ImageTextSnippetType23IncrementFailed(data: V2ImageTextSnippetDataType23?) {
        snippetInteractionProvider.onV2ImageTextSnippetType23IncrementFailed(data)
    }

    override fun onV2ImageTextSnippetType30ButtonClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType30ButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType30Clicked(data: ZV2ImageTextSnippetDataType30?) {
        snippetInteractionProvider.onV2ImageTextSnippetType30Clicked(data)
    }

    override fun onV2ImageTextSnippetType37RightButtonClicked(data: V2ImageTextSnippetDataType37?, clickData: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType37RightButtonClicked(data, clickData)
    }

    override fun onV2ImageTextSnippetType37SnippetClicked(clickData: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType37SnippetClicked(clickData)
    }

    override fun onV2ImageTextSnippetType38ItemClicked(data: V2ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onV2ImageTextSnippetType38ItemClicked(data)
    }

    override fun onV2ImageTextSnippetType43Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType43Clicked(data)
    }

    override fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?) {
        snippetInteractionProvider.onV2ImageTextSnippetType46Clicked(data)
    }

    override fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType60Clicked(data)
    }

    /**
     * Here the button data and click event are forwarded, not the type 60 snippet data. The
     * receiver only gets what the button supplied.
     */
    override fun onV2ImageTextSnippetType60RightButtonClicked(data: ButtonData?, clickData: ActionClickEvent?) {
        snippetInteractionProvider.onV2ImageTextSnippetType60RightButtonClicked(data, clickData)
    }

    override fun onV2ImageTextSnippetType63Clicked(data: V2ImageTextSnippetType63Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType63Clicked(data)
    }

    override fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType64Clicked(data)
    }

    override fun onV2ImageTextSnippetType65ButtonClicked(actionItemData: ActionItemData?, data: ZV2ImageTextSnippetType65Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType65ButtonClicked(actionItemData, data)
    }

    override fun onV2ImageTextSnippetType65Clicked(actionItemData: ActionItemData?, data: ZV2ImageTextSnippetType65Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType65Clicked(actionItemData, data)
    }

    override fun onV2ImageTextSnippetType67Clicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ImageTextSnippetType67Clicked(data)
    }

    /**
     * The page position is passed through without any range check. Validating it is up to the
     * wrapped provider.
     */
    override fun onV2ImageTextSnippetType67PageSelected(position: Int, data: V2ImageTextSnippetType67Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType67PageSelected(position, data)
    }

    override fun onV2ImageTextSnippetType69ItemViewed(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69ItemViewed(data)
    }

    override fun onV2ImageTextSnippetType69StepperDecrease(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69StepperDecrease(data)
    }

    override fun onV2ImageTextSnippetType69StepperIncrease(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onV2ImageTextSnippetType69StepperIncrease(data)
    }

    override fun onV2ImageTextSnippetType70Clicked(data: ZV2ImageTextSnippetType70Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType70Clicked(data)
    }

    override fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetType76Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType76ButtonClicked(data)
    }

    override fun onV2ImageTextSnippetType76Clicked(data: V2ImageTextSnippetType76Data?) {
        snippetInteractionProvider.onV2ImageTextSnippetType76Clicked(data)
    }

    /**
     * Unlike every other callback here, the type 79 tap is not forwarded to the wrapped provider.
     * Its click action goes to this view model's own handleClickAction. Code that relies on the
     * provider seeing type 79 taps will not be reached from this path.
     */
    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        // When data is null, the safe call passes a null click action, so a null snippet still
        // reaches handleClickAction rather than returning early. The second argument is always
        // null here.
        handleClickAction(data?.clickAction, null)
    }

    /**
     * The other type 79 events (increment failure, buttons, icons, image, stepper and timer) are
     * forwarded unchanged. Only the whole-snippet tap in onV2ImageTextSnippetType79Clicked is
     * handled locally.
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
     * The timer end event carries no data. The provider gets only the signal.
     */
    override fun onV2ImageTextSnippetType79TimerEnd() {
        snippetInteractionProvider.onV2ImageTextSnippetType79TimerEnd()
    }

    /**
     * The timer tick is forwarded on every call with the same timer id, remaining milliseconds and
     * optional display text. No throttling is done here.
     */
    override fun onV2ImageTextSnippetType79TimerTick(
        timerID: String,
        millisUntilFinished: Long,
        displayTime: String?
    ) {
        snippetInteractionProvider.onV2ImageTextSnippetType79TimerTick(timerID, millisUntilFinished, displayTime)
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

    override fun onV2Res10HeaderContainerClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2Res10HeaderContainerClicked(data)
    }

    /**
     * The View argument is non-null and is forwarded directly alongside the nullable item and
     * icon.
     */
    override fun onV2Res10TopRightCircularIconClicked(item: String?, v: View, data: IconData?) {
        snippetInteractionProvider.onV2Res10TopRightCircularIconClicked(item, v, data)
    }

    override fun onV2Res15TopLeftImageClicked(actionData: ActionItemData?) {
        snippetInteractionProvider.onV2Res15TopLeftImageClicked(actionData)
    }

    /**
     * This has the same shape as the Res10 icon callback. Both pass the view through directly.
     */
    override fun onV2Res17TopRightCircularIconClicked(item: String?, v: View, data: IconData?) {
        snippetInteractionProvider.onV2Res17TopRightCircularIconClicked(item, v, data)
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

    override fun onV2ResCartType8BottomTagClicked(data: ActionItemData?) {
        snippetInteractionProvider.onV2ResCartType8BottomTagClicked(data)
    }

    override fun onV2TextSnippetType83Interaction(clickData: V2TextSnippetDataType83?) {
        snippetInteractionProvider.onV2TextSnippetType83Interaction(clickData)
    }

    override fun onV2TitleSubtitleSnippetType84Interacted(data: V2TitleSubtitleSnippetDataType84?) {
        snippetInteractionProvider.onV2TitleSubtitleSnippetType84Interacted(data)
    }

    override fun onV2Type13ItemClicked(data: V2ImageTextSnippetDataType13?) {
        snippetInteractionProvider.onV2Type13ItemClicked(data)
    }

    /**
     * The button and its type string are forwarded as a pair. Either may be null.
     */
    override fun onV2Type13RightButtonClicked(button: ButtonData?, type: String?) {
        snippetInteractionProvider.onV2Type13RightButtonClicked(button, type)
    }

    override fun onV2Type28ItemClicked(data: V2ImageTextSnippetDataType28?) {
        snippetInteractionProvider.onV2Type28ItemClicked(data)
    }

    override fun onV2Type29ItemClicked(data: V2ImageTextSnippetDataType29?) {
        snippetInteractionProvider.onV2Type29ItemClicked(data)
    }

    override fun onV2Type68BottomRightIconClicked(icon: IconData?) {
        snippetInteractionProvider.onV2Type68BottomRightIconClicked(icon)
    }

        /**
         * Each override passes its arguments to the provider unchanged and in the same order.
         * Nulls go through as they arrive, so any null handling happens in the provider. The
         * expression body also makes each return type follow the provider's.
         */
        override fun onV3ImageTextSnippetType29IconClicked(data: IconData?) = snippetInteractionProvider.onV3ImageTextSnippetType29IconClicked(data)

    override fun onV3ImageTextSnippetType29BottomButtonClicked(data: ButtonData?) = snippetInteractionProvider.onV3ImageTextSnippetType29BottomButtonClicked(data)

    /**
     * Type 26 has three separate callbacks: bottom button, add icon and whole-snippet click. Keep
     * them apart so the provider can tell which part of the snippet was tapped.
     */
    override fun onV3ImageTextType26BottomButtonClicked(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextType26BottomButtonClicked(data)

    override fun onV3ImageTextType26AddIconClick(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextType26AddIconClick(data)

    override fun onV3ImageTextType26Click(data: V3ImageTextSnippetDataType26?) = snippetInteractionProvider.onV3ImageTextType26Click(data)

    override fun onV2Type68VideoStateChange(isPlaying: Boolean) = snippetInteractionProvider.onV2Type68VideoStateChange(isPlaying)

    override fun onLegoHrSnippetClick(data: ActionItemData?) = snippetInteractionProvider.onLegoHrSnippetClick(data)

    override fun onLpLMrSnippetClick(data: ActionItemData?) = snippetInteractionProvider.onLpLMrSnippetClick(data)

    override fun onV2Type71ButtonClick(data: ActionItemData?) = snippetInteractionProvider.onV2Type71ButtonClick(data)

    override fun onV2Type71SnippetClick(data: V2ImageTextSnippetDataType71?) = snippetInteractionProvider.onV2Type71SnippetClick(data)

    override fun onV2Type72BottomButtonClicked(data: V2ImageTextSnippetDataType72?) = snippetInteractionProvider.onV2Type72BottomButtonClicked(data)

    override fun onV2Type72RightIconClicked(data: ActionItemData?) = snippetInteractionProvider.onV2Type72RightIconClicked(data)

    override fun onV3ImageTextSnippetType38Clicked(data: V3ImageTextSnippetDataType38?) = snippetInteractionProvider.onV3ImageTextSnippetType38Clicked(data)

    override fun onV3ImageTextSnippetType38RightIconClicked(data: V3ImageTextSnippetDataType38?) = snippetInteractionProvider.onV3ImageTextSnippetType38RightIconClicked(data)

    override fun onV3ImageTextSnippetType40Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType40Click(data)

    override fun onV3ImageTextSnippetType41Click(data: V3ImageTextSnippetDataType41?) = snippetInteractionProvider.onV3ImageTextSnippetType41Click(data)

    override fun onV3ImageTextSnippetType44Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType44Click(data)

    override fun onV3ImageTextSnippetType45Subtitle3Expanded(data: ZV3ImageTextSnippetDataType45?) = snippetInteractionProvider.onV3ImageTextSnippetType45Subtitle3Expanded(data)

    override fun onV3ImageTextSnippetType48BottomButtonClick(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType48BottomButtonClick(data)

    override fun onV3ImageTextSnippetType48Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType48Click(data)

    /**
     * Here the data comes before the flag, while the type 34 checkbox callback takes the flag
     * first. Each call keeps the order of its own parameter list, so moving arguments into a
     * shared order would send them to the wrong parameters.
     */
    override fun onV3ImageTextSnippetType49Clicked(data: V3ImageTextSnippetDataType49?, isChecked: Boolean) = snippetInteractionProvider.onV3ImageTextSnippetType49Clicked(data, isChecked)

    override fun onV3ImageTextSnippetType49Decremented(data: V3ImageTextSnippetDataType49?) = snippetInteractionProvider.onV3ImageTextSnippetType49Decremented(data)

    override fun onV3ImageTextSnippetType49IncrementFailed(data: V3ImageTextSnippetDataType49?) = snippetInteractionProvider.onV3ImageTextSnippetType49IncrementFailed(data)

    override fun onV2Type72CheckBoxOrSnippetClicked(data: V2ImageTextSnippetDataType72?) = snippetInteractionProvider.onV2Type72CheckBoxOrSnippetClicked(data)

    override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34Clicked(data)

    /**
     * The tapped button's view is passed on as given, together with the item data and its id.
     */
    override fun onV3ImageTextSnippetType34BottomContainerItemClicked(data: V3Type34BottomContainerItemData?, id: String?, buttonView: View?) = snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerItemClicked(data, id, buttonView)

    override fun onV3ImageTextSnippetType35Clicked(data: V3ImageTextSnippetDataType35?) = snippetInteractionProvider.onV3ImageTextSnippetType35Clicked(data)

    override fun onV3ImageTextSnippetType35ButtonClicked(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType35ButtonClicked(data)

    override fun onV3ImageTextSnippetType34RightButtonClicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34RightButtonClicked(data)

    override fun onV3ImageTextSnippetType34RightButton2Clicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34RightButton2Clicked(data)

    /**
     * The flag comes first here, unlike the type 21, 30, 49 and 51 callbacks. The call keeps this
     * order.
     */
    override fun onV3ImageTextSnippetType34CheckboxChecked(isChecked: Boolean, data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34CheckboxChecked(isChecked, data)

    override fun onV3ImageTextSnippetType34TooltipButtonClicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34TooltipButtonClicked(data)

    override fun onV3ImageTextSnippetType34BottomButtonClicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34BottomButtonClicked(data)

    override fun onV3ImageTextSnippetType34RightIconClicked(data: V3ImageTextSnippetType34Data?) = snippetInteractionProvider.onV3ImageTextSnippetType34RightIconClicked(data)

    /**
     * The switch item is non-null, while the id may be null. The nullability matches the provider
     * signature, so changing it would stop this override from matching.
     */
    override fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, id: String?) = snippetInteractionProvider.onV3ImageTextSnippetType34SwitchItemClicked(item, id)

    override fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(data: V3Type34BottomContainerItemData?, id: String?) = snippetInteractionProvider.onV3ImageTextSnippetType34BottomContainerRightIconClicked(data, id)

    override fun onV3ImageTextSnippetType24Click(data: V3ImageTextSnippetDataType24?) = snippetInteractionProvider.onV3ImageTextSnippetType24Click(data)

    override fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType24BottomButtonClick(data)

    override fun onV3ImageTextSnippetType24LeftButtonClick(data: V3ImageTextSnippetDataType24?) = snippetInteractionProvider.onV3ImageTextSnippetType24LeftButtonClick(data)

    override fun onV3ImageTextSnippetType24RightButtonClick(data: V3ImageTextSnippetDataType24?) = snippetInteractionProvider.onV3ImageTextSnippetType24RightButtonClick(data)

    override fun onV3ImageTextSnippetType22Click(data: V3ImageTextSnippetDataType22?) = snippetInteractionProvider.onV3ImageTextSnippetType22Click(data)

    override fun onV3ImageTextSnippetType22ButtonClick(data: ButtonData?) = snippetInteractionProvider.onV3ImageTextSnippetType22ButtonClick(data)

    override fun onV3ImageTextSnippetType22RightIconClick(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType22RightIconClick(data)

    override fun onV3ImageTextSnippetType22StepperIncrease(data: V3ImageTextSnippetDataType22?) = snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrease(data)

    override fun onV3ImageTextSnippetType22StepperDecrease(data: V3ImageTextSnippetDataType22?) = snippetInteractionProvider.onV3ImageTextSnippetType22StepperDecrease(data)

    override fun onV3ImageTextSnippetType22StepperIncrementFail(data: V3ImageTextSnippetDataType22?) = snippetInteractionProvider.onV3ImageTextSnippetType22StepperIncrementFail(data)

    override fun onV3ImageTextSnippetType21Clicked(data: V3ImageTextSnippetDataType21?, isChecked: Boolean) = snippetInteractionProvider.onV3ImageTextSnippetType21Clicked(data, isChecked)

    override fun onV3ImageTextSnippetType21Decremented(data: V3ImageTextSnippetDataType21?) = snippetInteractionProvider.onV3ImageTextSnippetType21Decremented(data)

    override fun onV3ImageTextSnippetType21IncrementFailed(data: V3ImageTextSnippetDataType21?) = snippetInteractionProvider.onV3ImageTextSnippetType21IncrementFailed(data)

    override fun onV3ImageTextSnippetType12Subtitle4Expanded(data: ZV3ImageTextSnippetDataType12?) = snippetInteractionProvider.onV3ImageTextSnippetType12Subtitle4Expanded(data)

    override fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType31Clicked(data)

    override fun onV3ImageTextSnippetType28Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType28Click(data)

    /**
     * Type 30 item callbacks take a non-null item, but the decrement and increment-failed
     * callbacks take nullable data. Keep each signature as the provider declares it.
     */
    override fun onV3ImageTextSnippetType30Clicked(item: V3ImageTextSnippetDataType30, isChecked: Boolean) = snippetInteractionProvider.onV3ImageTextSnippetType30Clicked(item, isChecked)

    override fun onV3ImageTextSnippetType30Decremented(data: V3ImageTextSnippetDataType30?) = snippetInteractionProvider.onV3ImageTextSnippetType30Decremented(data)

    override fun onV3ImageTextSnippetType30IncrementFailed(data: V3ImageTextSnippetDataType30?) = snippetInteractionProvider.onV3ImageTextSnippetType30IncrementFailed(data)

    override fun onV3ImageTextSnippetType30LeftButtonClicked(item: V3ImageTextSnippetDataType30) = snippetInteractionProvider.onV3ImageTextSnippetType30LeftButtonClicked(item)

    override fun onV3ImageTextSnippetType30RightButtonClicked(item: V3ImageTextSnippetDataType30) = snippetInteractionProvider.onV3ImageTextSnippetType30RightButtonClicked(item)

    override fun onV3ImageTextSnippetType30StepperClicked(item: V3ImageTextSnippetDataType30, isChecked: Boolean) = snippetInteractionProvider.onV3ImageTextSnippetType30StepperClicked(item, isChecked)

    /**
     * The parameter named type carries the snippet data object, not a type tag. It is passed
     * second, after the click action, exactly as received.
     */
    override fun onV3ImageTextSnippetType32Click(clickAction: ActionItemData?, type: ZV3ImageTextSnippetDataType32?) = snippetInteractionProvider.onV3ImageTextSnippetType32Click(clickAction, type)

    override fun onV3ImageTextSnippetType32ButtonClick(clickAction: ActionItemData?, type: ZV3ImageTextSnippetDataType32?) = snippetInteractionProvider.onV3ImageTextSnippetType32ButtonClick(clickAction, type)

    override fun onV3ImageTextSnippetType32StepperIncrease(data: ZV3ImageTextSnippetDataType32?) = snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrease(data)

    override fun onV3ImageTextSnippetType32StepperDecrease(data: ZV3ImageTextSnippetDataType32?) = snippetInteractionProvider.onV3ImageTextSnippetType32StepperDecrease(data)

    override fun onV3ImageTextSnippetType32StepperIncrementFail(data: ZV3ImageTextSnippetDataType32?) = snippetInteractionProvider.onV3ImageTextSnippetType32StepperIncrementFail(data)

    override fun onV3ImageTextSnippetType82Clicked(data: ZV3ImageTextSnippetDataType82?) = snippetInteractionProvider.onV3ImageTextSnippetType82Clicked(data)

    override fun onV3ImageTextSnippetType82RightTagClicked(data: ZV3ImageTextSnippetDataType82?) = snippetInteractionProvider.onV3ImageTextSnippetType82RightTagClicked(data)

    override fun onV3ImageTextSnippetType8ItemButtonClicked(data: ButtonData?) = snippetInteractionProvider.onV3ImageTextSnippetType8ItemButtonClicked(data)

    override fun onV3ImageTextSnippetType8ItemClicked(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType8ItemClicked(data)

    override fun onV3Type51Clicked(data: ActionItemData?) = snippetInteractionProvider.onV3Type51Clicked(data)

    override fun onV3Type60BottomButtonClicked(clickAction: ActionItemData?, type: ZV3ImageTextSnippetDataType60?) = snippetInteractionProvider.onV3Type60BottomButtonClicked(clickAction, type)

    override fun onV3Type51ButtonClicked(data: ActionItemData?) = snippetInteractionProvider.onV3Type51ButtonClicked(data)

    /**
     * The stepper increment passes a checked flag along with the data. Decrement and
     * increment-failed pass only the data.
     */
    override fun onV3Type51StepperIncrementClicked(data: ZV3ImageTextSnippetDataType51?, isChecked: Boolean) = snippetInteractionProvider.onV3Type51StepperIncrementClicked(data, isChecked)

    override fun onV3Type51StepperDecrementClicked(data: ZV3ImageTextSnippetDataType51?) = snippetInteractionProvider.onV3Type51StepperDecrementClicked(data)

    override fun onV3Type51StepperIncrementFailedClicked(data: ZV3ImageTextSnippetDataType51?) = snippetInteractionProvider.onV3Type51StepperIncrementFailedClicked(data)

    override fun onV3Type50Clicked(data: V3ImageTextSnippetDataType50?) = snippetInteractionProvider.onV3Type50Clicked(data)

    override fun onV3Type50ButtonClicked(data: ActionItemData?) = snippetInteractionProvider.onV3Type50ButtonClicked(data)

    override fun onV3ImageTextSnippetType54ButtonClicked(data: ActionItemData?, type: V3ImageTextSnippetDataType54?) = snippetInteractionProvider.onV3ImageTextSnippetType54ButtonClicked(data, type)

    override fun onV3ImageTextSnippetType6ButtonClicked(actionItemData: ActionItemData?, type: V3ImageTextSnippetType6Data?) = snippetInteractionProvider.onV3ImageTextSnippetType6ButtonClicked(actionItemData, type)

    override fun onV3ImageTextSnippetType16ButtonClick(data: V3ImageTextSnippetDataType16?) = snippetInteractionProvider.onV3ImageTextSnippetType16ButtonClick(data)

    override fun onV3ImageTextSnippetType15Click(data: V3ImageTextSnippetDataType15?) = snippetInteractionProvider.onV3ImageTextSnippetType15Click(data)

    override fun onV3ImageTextSnippetType77Clicked(clickAction: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType77Clicked(clickAction)

    override fun onV3ImageTextSnippetType77ButtonClicked(clickAction: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType77ButtonClicked(clickAction)

    override fun onV3ImageTextSnippetType80Click(data: ZV3ImageTextSnippetDataType80?) = snippetInteractionProvider.onV3ImageTextSnippetType80Click(data)

    override fun onV3ImageTextSnippetType80ButtonClick(data: ButtonData?) = snippetInteractionProvider.onV3ImageTextSnippetType80ButtonClick(data)

    override fun onV3ImageTextSnippetType80StepperIncrease(data: ZV3ImageTextSnippetDataType80?) = snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrease(data)

    override fun onV3ImageTextSnippetType80StepperDecrease(data: ZV3ImageTextSnippetDataType80?) = snippetInteractionProvider.onV3ImageTextSnippetType80StepperDecrease(data)

    override fun onV3ImageTextSnippetType80StepperIncrementFail(data: ZV3ImageTextSnippetDataType80?) = snippetInteractionProvider.onV3ImageTextSnippetType80StepperIncrementFail(data)

    override fun onV3ImageTextSnippetType80RightButtonClicked(data: ZV3ImageTextSnippetDataType80?) = snippetInteractionProvider.onV3ImageTextSnippetType80RightButtonClicked(data)

    override fun onV3ImageTextSnippetType81ButtonClicked(clickAction: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType81ButtonClicked(clickAction)

    override fun onV3Type47Clicked(clickAction: ActionItemData?) = snippetInteractionProvider.onV3Type47Clicked(clickAction)

    override fun onV3ImageTextSnippetType66Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType66Click(data)

    override fun onV3ImageTextSnippetType67Click(data: ActionItemData?) = snippetInteractionProvider.onV3ImageTextSnippetType67Click(data)

    override fun onV3ImageTextSnippetType74Clicked(data: V3ImageTextSnippetDataType74?) = snippetInteractionProvider.onV3ImageTextSnippetType74Clicked(data)

    /**
     * Viewed is kept separate from the clicked callback so the provider can tell a display event
     * from a tap.
     */
    override fun onV3ImageTextSnippetType74Viewed(data: V3ImageTextSnippetDataType74?) = snippetInteractionProvider.onV3ImageTextSnippetType74Viewed(data)

    /**
     * The snippet callbacks below are pure pass-throughs. Any filtering, null handling or
     * analytics belongs in the provider, not here, so that every host of the provider behaves the
     * same way.
     */
    override fun onV3Type60Clicked(clickAction2: ActionItemData?) {
        snippetInteractionProvider.onV3Type60Clicked(clickAction2)
    }

    override fun onV3Type71ButtonClick(clickAction2: ActionItemData?) {
        snippetInteractionProvider.onV3Type71ButtonClick(clickAction2)
    }

    override fun onV3VideoTextSnippetType45CollectionInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45CollectionInteracted(data, position)
    }

    override fun onV3VideoTextSnippetType45FavInteracted(data: Any?, position: Int) {
        snippetInteractionProvider.onV3VideoTextSnippetType45FavInteracted(data, position)
    }

    /**
     * The snippet data may be null here; the provider receives the null as is and decides what to
     * do with it.
     */
    override fun onV3VideoTextSnippetType45Subtitle3Expanded(snippetdata: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onV3VideoTextSnippetType45Subtitle3Expanded(snippetdata)
    }

    /**
     * Unlike most callbacks here, this one takes non-null data, so callers must have the snippet
     * data in hand before invoking it.
     */
    override fun onV4ImageTextSnippetDataType17Clicked(data: V4ImageTextSnippetDataType17) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType17Clicked(data)
    }

    override fun onV4ImageTextSnippetDataType20BottomTagClicked(bottomTagClickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20BottomTagClicked(bottomTagClickAction)
    }

    override fun onV4ImageTextSnippetDataType20Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetDataType20Clicked(clickAction)
    }

    override fun onV4ImageTextSnippetType11Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType11Clicked(clickAction)
    }

    override fun onV4ImageTextSnippetType14Clicked(snippetData: V4ImageTextSnippetType14Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType14Clicked(snippetData)
    }

    override fun onV4ImageTextSnippetType15BottomButtonClick(clickAction2: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15BottomButtonClick(clickAction2)
    }

    override fun onV4ImageTextSnippetType15BottomTagClick(clickAction2: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15BottomTagClick(clickAction2)
    }

    override fun onV4ImageTextSnippetType15Click(clickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15Click(clickAction)
    }

    override fun onV4ImageTextSnippetType15RightTagClick(clickAction2: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType15RightTagClick(clickAction2)
    }

    override fun onV4ImageTextSnippetType16ButtonClick(snippetData: ButtonData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16ButtonClick(snippetData)
    }

    override fun onV4ImageTextSnippetType16Click(type: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16Click(type)
    }

    /**
     * Decrease, increase and increment-fail are separate callbacks. A failed increment is reported
     * on its own rather than as an increase, so the provider can tell the two apart.
     */
    override fun onV4ImageTextSnippetType16StepperDecrease(type: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperDecrease(type)
    }

    override fun onV4ImageTextSnippetType16StepperIncrease(type: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrease(type)
    }

    override fun onV4ImageTextSnippetType16StepperIncrementFail(type: V4ImageTextSnippetDataType16?) {
        snippetInteractionProvider.onV4ImageTextSnippetType16StepperIncrementFail(type)
    }

    override fun onV4ImageTextSnippetType18ButtonClicked(item: V4ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV4ImageTextSnippetType18ButtonClicked(item)
    }

    override fun onV4ImageTextSnippetType18Clicked(item: V4ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onV4ImageTextSnippetType18Clicked(item)
    }

    override fun onV4ImageTextSnippetType19ButtonClicked(buttonAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19ButtonClicked(buttonAction)
    }

    override fun onV4ImageTextSnippetType19Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19Clicked(clickAction)
    }

    override fun onV4ImageTextSnippetType19LeftImageClicked(leftImageClickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType19LeftImageClicked(leftImageClickAction)
    }

    override fun onV4ImageTextSnippetType23Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType23Clicked(clickAction)
    }

    override fun onV4ImageTextSnippetType23RightIconClicked(rightIconClickAction: ActionItemData?) {
        snippetInteractionProvider.onV4ImageTextSnippetType23RightIconClicked(rightIconClickAction)
    }

    override fun onV4ImageTextSnippetType4Clicked(type: V4ImageTextSnippetDataType4?) {
        snippetInteractionProvider.onV4ImageTextSnippetType4Clicked(type)
    }

    /**
     * The dismiss value is forwarded untouched alongside the click action, and it may be null.
     */
    override fun onV4ImageTextSnippetType5Clicked(clickAction: ActionItemData?, dismiss: String?) {
        snippetInteractionProvider.onV4ImageTextSnippetType5Clicked(clickAction, dismiss)
    }

    override fun onV4ImageTextSnippetType7Clicked(item: V4ImageTextSnippetDataType7?) {
        snippetInteractionProvider.onV4ImageTextSnippetType7Clicked(item)
    }

    override fun onV4ImageTextSnippetType9Clicked(clickAction: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9Clicked(clickAction)
    }

    override fun onV4ImageTextSnippetType9StepperDecrement(clickAction: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9StepperDecrement(clickAction)
    }

    override fun onV4ImageTextSnippetType9StepperIncrement(clickAction: V4ImageTextSnippetType9Data?) {
        snippetInteractionProvider.onV4ImageTextSnippetType9StepperIncrement(clickAction)
    }

    /**
     * The position is a Long, in the same unit the player reports; it is passed on without
     * conversion.
     */
    override fun onVideoCarouselPositionChange(impressionId: String?, isPlaying: Boolean, currentPosition: Long) {
        snippetInteractionProvider.onVideoCarouselPositionChange(impressionId, isPlaying, currentPosition)
    }

    /**
     * In this callback the first argument is a String named position, which differs from the Long
     * position in the callback above. The two are forwarded separately and must not be swapped.
     */
    override fun onVideoCarouselPositionUpdate(position: String?, isPlaying: Boolean, videoPosition: Long) {
        snippetInteractionProvider.onVideoCarouselPositionUpdate(position, isPlaying, videoPosition)
    }

    override fun onVideoCompleted(impressionId: String?, videoId: String?) {
        snippetInteractionProvider.onVideoCompleted(impressionId, videoId)
    }

    /**
     * This is the only callback that returns a value. The provider's Boolean is returned
     * unchanged, so the caller's handling of a video end depends entirely on the provider.
     */
    override fun onVideoEnded(url: String): Boolean =
        snippetInteractionProvider.onVideoEnded(url)

    /**
     * Unlike onVideoEnded, this variant returns nothing; the two are kept distinct and both are
     * forwarded.
     */
    override fun onVideoPlaybackEnded(url: String) {
        snippetInteractionProvider.onVideoPlaybackEnded(url)
    }

    override fun onVideoShowcaseButtonClicked(buttonData: ActionItemData?, videoShowcaseData: ZVideoShowcaseSnippetData?) {
        snippetInteractionProvider.onVideoShowcaseButtonClicked(buttonData, videoShowcaseData)
    }

    override fun onVideoSnippetType4Clicked(item: ActionItemData?, videoTag: String?) {
        snippetInteractionProvider.onVideoSnippetType4Clicked(item, videoTag)
    }

    override fun onVideoSnippetType4Impression(item: ActionItemData?, videoTag: String?) {
        snippetInteractionProvider.onVideoSnippetType4Impression(item, videoTag)
    }

    /**
     * The flag carries the showcase's muted state after the toggle and is forwarded as given.
     */
    override fun onVideoSoundToggled(isShowCaseMuted: Boolean) {
        snippetInteractionProvider.onVideoSoundToggled(isShowCaseMuted)
    }

    override fun onVideoThresholdReached(videoShowcaseData: ActionItemData?) {
        snippetInteractionProvider.onVideoThresholdReached(videoShowcaseData)
    }

    override fun onViewPagerSnippetType6BottomContainerButtonClicked(button: ActionItemData?, data: ViewPagerSnippetType6Data?) {
        snippetInteractionProvider.onViewPagerSnippetType6BottomContainerButtonClicked(button, data)
    }

    override fun onZAccordionSnippetType10ContainerClicked(clickedItem: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onZAccordionSnippetType10ContainerClicked(clickedItem)
    }

    override fun onZAccordionSnippetType10ItemClicked(clickedItem: AccordionSnippetDataType10ExpandedContainerItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10ItemClicked(clickedItem)
    }

    override fun onZAccordionSnippetType10TitleClicked(clickedAction: ActionItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10TitleClicked(clickedAction)
    }

    override fun onZAccordionSnippetType10Toggled(snippetData: AccordionSnippetDataType10?) {
        snippetInteractionProvider.onZAccordionSnippetType10Toggled(snippetData)
    }

    override fun onZAccordionSnippetType10TooltipClicked(tooltipInfoAction: ActionItemData?) {
        snippetInteractionProvider.onZAccordionSnippetType10TooltipClicked(tooltipInfoAction)
    }

    override fun onZAccordionSnippetType17ContainerClicked(snippetData: AccordionSnippetDataType17?) {
        snippetInteractionProvider.onZAccordionSnippetType17ContainerClicked(snippetData)
    }

    /**
     * The selected date is non-null, while the snippet data may be null. The two Boolean flags are
     * forwarded in the same order, so the argument positions must stay aligned with the provider's
     * signature.
     */
    override fun onZCalendarSnippetDateChanged(selectedDate: Date, snippetData: CalendarSnippetDataType1?, deselectInputText: Boolean, eventCallbackAfterDateSelected: Boolean) {
        snippetInteractionProvider.onZCalendarSnippetDateChanged(selectedDate, snippetData, deselectInputText, eventCallbackAfterDateSelected)
    }

    override fun onZCheckBoxType3BottomButtonClicked(clickedAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType3BottomButtonClicked(clickedAction)
    }

    override fun onZCheckBoxType3SnippetClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType3SnippetClicked(clickAction)
    }

    override fun onZCheckBoxType4Clicked(item: CheckBoxSnippetType4Data?) {
        snippetInteractionProvider.onZCheckBoxType4Clicked(item)
    }

    override fun onZCheckBoxType5CheckboxToggled(clickedItem: CheckBoxSnippetType5Data?) {
        snippetInteractionProvider.onZCheckBoxType5CheckboxToggled(clickedItem)
    }

    override fun onZCheckBoxType5Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType5Clicked(clickAction)
    }

    override fun onZCheckBoxType5SuffixIconClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType5SuffixIconClicked(clickAction)
    }

    override fun onZCheckBoxType6Clicked(clickedItem: CheckBoxSnippetType6Data?) {
        snippetInteractionProvider.onZCheckBoxType6Clicked(clickedItem)
    }

    override fun onZCheckBoxType6Toggled(clickedItem: CheckBoxSnippetType6Data?) {
        snippetInteractionProvider.onZCheckBoxType6Toggled(clickedItem)
    }

    override fun onZCheckBoxType7CheckboxToggled(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7CheckboxToggled(clickAction)
    }

    override fun onZCheckBoxType7Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZCheckBoxType7Clicked(clickAction)
    }

    /**
     * The checked state is passed explicitly rather than read from the item, because the item may
     * be null.
     */
    override fun onZCheckBoxType8CheckboxToggled(isChecked: Boolean, clickedItem: CheckboxSnippetType8Data?) {
        snippetInteractionProvider.onZCheckBoxType8CheckboxToggled(isChecked, clickedItem)
    }

    override fun onZHorizontalSliderProgressValueChanged(sliderData: HorizontalSliderSnippetData?) {
        snippetInteractionProvider.onZHorizontalSliderProgressValueChanged(sliderData)
    }

    override fun onZImageCollectionSnippetType1ContainerClicked(action: ActionItemData?) {
        snippetInteractionProvider.onZImageCollectionSnippetType1ContainerClicked(action)
    }

    override fun onZInfoRailType14BottomContainerClicked(snippetData: InfoRailType14Data?) {
        snippetInteractionProvider.onZInfoRailType14BottomContainerClicked(snippetData)
    }

    override fun onZInfoRailType14Clicked(snippetData: InfoRailType14Data?) {
        snippetInteractionProvider.onZInfoRailType14Clicked(snippetData)
    }

    override fun onZInfoRailType18Clicked(clickedData: ZInfoRailType18Data?) {
        snippetInteractionProvider.onZInfoRailType18Clicked(clickedData)
    }

    override fun onZInfoRailType18RightButtonClicked(clickedData: ZInfoRailType18Data?) {
        snippetInteractionProvider.onZInfoRailType18RightButtonClicked(clickedData)
    }

    override fun onZInputType3TimerEnd(interactionData: ActionItemData?) {
        snippetInteractionProvider.onZInputType3TimerEnd(interactionData)
    }

    /**
     * Focus is a nullable Boolean here, so the provider can receive null in addition to true and
     * false.
     */
    override fun onZInputType5FocusChanged(hasFocus: Boolean?) {
        snippetInteractionProvider.onZInputType5FocusChanged(hasFocus)
    }

    /**
     * Despite its name, the second argument is an ActionItemData; it is forwarded exactly in
     * second position.
     */
    override fun onZInputType5TextChanged(text: String?, backgroundColor: ActionItemData?, data: InputTextSnippetType5Data?) {
        snippetInteractionProvider.onZInputType5TextChanged(text, backgroundColor, data)
    }

    /**
     * The action and the tab id are non-null, and the id is optional. Callers must supply the
     * first two.
     */
    override fun onZPlanWidgetSnippetType2ButtonTapped(data: ActionItemData, tabId: String, id: String?) {
        snippetInteractionProvider.onZPlanWidgetSnippetType2ButtonTapped(data, tabId, id)
    }

    override fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, containerType: String?) {
        snippetInteractionProvider.onZPlanWidgetSnippetType2ItemSelected(tabId, containerType)
    }

    /**
     * The position is forwarded as given; it is not checked against any list size here.
     */
    override fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int) {
        snippetInteractionProvider.onZRadioButtonChecked(data, position)
    }

    override fun onZSavingSnippetType2BottomButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZSavingSnippetType2BottomButtonClicked(clickAction)
    }

    override fun onZSavingSnippetType2RightButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZSavingSnippetType2RightButtonClicked(clickAction)
    }

    override fun onZTagLayout5Clicked(snippetData: TagLayoutDataType5?) {
        snippetInteractionProvider.onZTagLayout5Clicked(snippetData)
    }

    override fun onZTagLayout6Clicked(snippetData: TagLayoutDataType6?) {
        snippetInteractionProvider.onZTagLayout6Clicked(snippetData)
    }

    override fun onZTextButtonSnippetType6LeftButtonClicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6LeftButtonClicked(clickAction)
    }

    override fun onZTextButtonSnippetType6RightButtonClicked(rightButtonAction: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6RightButtonClicked(rightButtonAction)
    }

    override fun onZTextButtonSnippetType6TitleClicked(rightButtonAction: ActionItemData?) {
        snippetInteractionProvider.onZTextButtonSnippetType6TitleClicked(rightButtonAction)
    }

    override fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?) {
        snippetInteractionProvider.onZTextFieldType6InputFieldFocusChange(data)
    }

    /**
     * The pill index is nullable and is not range-checked before being forwarded.
     */
    override fun onZTextFieldType6PillClicked(index: Int?, data: TextFieldSnippetType6Data.PillData?) {
        snippetInteractionProvider.onZTextFieldType6PillClicked(index, data)
    }

    override fun onZTextFieldType6RightIconClicked(data: TextFieldSnippetType6Data?) {
        snippetInteractionProvider.onZTextFieldType6RightIconClicked(data)
    }

    /**
     * This one takes a non-null action, unlike the other button callbacks, which accept null.
     */
    override fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData) {
        snippetInteractionProvider.onZTextSnippetType6ButtonClicked(actionItemData)
    }

    override fun onZTickerSnippetType2Click(forwardingAction: ZTickerSnippetType2Data?) {
        snippetInteractionProvider.onZTickerSnippetType2Click(forwardingAction)
    }

    override fun onZTicketSnippetType1Clicked(clickedItem: TicketSnippetType1Data?) {
        snippetInteractionProvider.onZTicketSnippetType1Clicked(clickedItem)
    }

    override fun onZTicketSnippetType2BottomButton2Clicked(clickAction: ActionItemData?) {
        snippetInteractionProvider.onZTicketSnippetType2BottomButton2Clicked(clickAction)
    }

    override fun onZTicketSnippetType2BottomButtonClicked(clickedItem: TicketSnippetType2Data?) {
        snippetInteractionProvider.onZTicketSnippetType2BottomButtonClicked(clickedItem)
    }

    override fun onZV2ImageTextSnippetType18Clicked(clickedItem: V2ImageTextSnippetDataType18?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType18Clicked(clickedItem)
    }

    /**
     * The quantity layout view may be null and is passed through, so the provider must handle a
     * missing view.
     */
    override fun onZV2ImageTextSnippetType19Clicked(item: V2ImageTextSnippetDataType19?, quantityLayout: View?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType19Clicked(item, quantityLayout)
    }

    override fun onZV2ImageTextSnippetType19ImageClicked(actionData: ActionItemData?, snippetData: V2ImageTextSnippetDataType19?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType19ImageClicked(actionData, snippetData)
    }

    /**
     * Here the view is non-null, while the snippet data may be null.
     */
    override fun onZV2ImageTextSnippetType20Clicked(view: View, data: V2ImageTextSnippetDataType20?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType20Clicked(view, data)
    }

    /**
     * Volume changes are deliberately ignored and are not forwarded to the provider.
     */
    override fun onVolumeChanged(volume: Float) {
        // no-op
    }

    /**
     * Video size changes are also ignored and never reach the provider, even when the size is
     * null.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // no-op
    }

    /**
     * Both visibility flags are set to false before the overlay data is re-emitted. This method
     * assigns LiveData.value, so it must run on the main thread.
     */
    fun hideOverlay() {
        // Posted: the page's requests (adding a UPI id, removing a method ...) end on the IO pool.
        overlayVisibilityStateLD.postValue(false)
        refreshContainerVisibilityStateLD.postValue(false)
        // overlayData is one shared instance that is changed in place rather than replaced. Any
        // observer still holding the previous emission will see this overlayType change too.
        overlayData.overlayType = 0
        // The same object reference is re-posted. LiveData notifies active observers on every
        // assignment even when the reference is unchanged, which is what pushes the new
        // overlayType out.
        overlayLD.postValue(overlayData)
    }

    override fun onZV2ImageTextSnippetType20CopyIconClicked(type: V2ImageTextSnippetDataType20?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType20CopyIconClicked(type)
    }

    override fun onZV2ImageTextSnippetType22Clicked(type: ZV2ImageTextSnippetDataType22?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType22Clicked(type)
    }

    override fun onZV2ImageTextSnippetType27StepperDecrease(type: ZV2ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType27StepperDecrease(type)
    }

    override fun onZV2ImageTextSnippetType27StepperIncrease(type: ZV2ImageTextSnippetDataType27?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType27StepperIncrease(type)
    }

    override fun onZV2ImageTextSnippetType40ButtonClicked(
        actionItemData: ActionItemData?,
        buttonData: ButtonData?
    ) {
        snippetInteractionProvider.onZV2ImageTextSnippetType40ButtonClicked(
            actionItemData,
            buttonData
        )
    }

    override fun onZV2ImageTextSnippetType40Clicked(
        v: View,
        type: V2ImageTextSnippetDataType40?
    ) {
        snippetInteractionProvider.onZV2ImageTextSnippetType40Clicked(v, type)
    }

    override fun onZV2ImageTextSnippetType41ButtonClicked(buttonData: ButtonData?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType41ButtonClicked(buttonData)
    }

    override fun onZV2ImageTextSnippetType45Clicked(type: V2ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType45Clicked(type)
    }

    override fun onZV2ImageTextSnippetType47BottomButtonClick(type: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47BottomButtonClick(type)
    }

    override fun onZV2ImageTextSnippetType47ResCardClick(type: V2ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47ResCardClick(type)
    }

    override fun onZV2ImageTextSnippetType47TopContainerClick(type: V2ImageTextSnippetDataType47?) {
        snippetInteractionProvider.onZV2ImageTextSnippetType47TopContainerClick(type)
    }

    override fun onZV2ImageTextSnippetType74Clicked(
        v: View,
        type: V2ImageTextSnippetDataType74?
    ) {
        snippetInteractionProvider.onZV2ImageTextSnippetType74Clicked(v, type)
    }

    override fun onZV2ImageTextType52Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ImageTextType52Click(actionItemData)
    }

    override fun onZV2ResCardType18Click(type: ZV2ResCardDataType18?) {
        snippetInteractionProvider.onZV2ResCardType18Click(type)
    }

    override fun onZV2ResType12AdditionalInfoClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12AdditionalInfoClicked(actionItemData)
    }

    override fun onZV2ResType12BottomContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12BottomContainerClicked(actionItemData)
    }

    override fun onZV2ResType12Impression(
        view: View?,
        zTooltipDataContainer: ZTooltipDataContainer?
    ) {
        snippetInteractionProvider.onZV2ResType12Impression(view, zTooltipDataContainer)
    }

    override fun onZV2ResType12RightButtonClicked(
        actionItemData: ActionItemData?,
        view: View?
    ) {
        snippetInteractionProvider.onZV2ResType12RightButtonClicked(actionItemData, view)
    }

    override fun onZV2ResType12SubtitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12SubtitleClicked(actionItemData)
    }

    override fun onZV2ResType12TopContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType12TopContainerClicked(actionItemData)
    }

    override fun onZV2ResType13BottomItemButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType13BottomItemButtonClicked(actionItemData)
    }

    override fun onZV2ResType13BottomItemImpression(
        view: View?,
        zTooltipDataContainer: ZTooltipDataContainer?
    ) {
        snippetInteractionProvider.onZV2ResType13BottomItemImpression(
            view,
            zTooltipDataContainer
        )
    }

    override fun onZV2ResType13RightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType13RightButtonClicked(actionItemData)
    }

    override fun onZV2ResType16FloatingContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16FloatingContainerClicked(actionItemData)
    }

    override fun onZV2ResType16FloatingContainerDismissed(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16FloatingContainerDismissed(actionItemData)
    }

    override fun onZV2ResType16Impression(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16Impression(actionItemData)
    }

    override fun onZV2ResType16InfoContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16InfoContainerClicked(actionItemData)
    }

    override fun onZV2ResType16LeftTagContainerClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16LeftTagContainerClicked(actionItemData)
    }

    /**
     * Both the anchor view and the nudge data are non-null and are passed straight through.
     */
    override fun onZV2ResType16NudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {
        snippetInteractionProvider.onZV2ResType16NudgeVisible(anchorView, nudgeInfoData)
    }

    override fun onZV2ResType16RightButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16RightButtonClicked(actionItemData)
    }

    override fun onZV2ResType16SecondarySubtitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SecondarySubtitleClicked(actionItemData)
    }

    override fun onZV2ResType16SecondarySubtitleIconClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SecondarySubtitleIconClicked(actionItemData)
    }

    override fun onZV2ResType16SubtitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16SubtitleClicked(actionItemData)
    }

    override fun onZV2ResType16TitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2ResType16TitleClicked(actionItemData)
    }

    override fun onZV2RestaurantCardType10BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2RestaurantCardType10BottomButtonClicked(actionItemData)
    }

    override fun onZV2RestaurantCardType17BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV2RestaurantCardType17BottomButtonClicked(actionItemData)
    }

    override fun onZV3ImageTextSnippetType10Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType10Clicked(actionItemData)
    }

    override fun onZV3ImageTextSnippetType12Clicked(type: ZV3ImageTextSnippetDataType12?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType12Clicked(type)
    }

    override fun onZV3ImageTextSnippetType13ButtonClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType13ButtonClick(actionItemData)
    }

    override fun onZV3ImageTextSnippetType13Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType13Click(actionItemData)
    }

    override fun onZV3ImageTextSnippetType25Clicked(type: ZV3ImageTextSnippetDataType25?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType25Clicked(type)
    }

    override fun onZV3ImageTextSnippetType33ButtonClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33ButtonClick(actionItemData)
    }

    override fun onZV3ImageTextSnippetType33Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33Click(actionItemData)
    }

    override fun onZV3ImageTextSnippetType33TopRightIconClick(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33TopRightIconClick(actionItemData)
    }

    override fun onZV3ImageTextSnippetType33ViewPagerImgClick(type: ZV3ImageTextSnippetDataType33?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33ViewPagerImgClick(type)
    }

    /**
     * Unlike most callbacks here, the data is non-null, so callers must supply a value before this
     * forwards it.
     */
    override fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) {
        snippetInteractionProvider.onZV3ImageTextSnippetType37Click(data)
    }

    override fun onZV3ImageTextSnippetType42Clicked(type: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42Clicked(type)
    }

    override fun onZV3ImageTextSnippetType42TagClicked(type: ZV3ImageTextSnippetDataType42?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType42TagClicked(type)
    }

    /**
     * Only an id is passed here, not the snippet data, so the delegate must resolve which snippet
     * finished animating.
     */
    override fun onZV3ImageTextSnippetType43BottomAnimationCompleted(id: String?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43BottomAnimationCompleted(id)
    }

    override fun onZV3ImageTextSnippetType43ButtonClickHandled(
        type: V3ImageTextSnippetDataType43?,
        id: String?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43ButtonClickHandled(type, id)
    }

    /**
     * The checked state is forwarded first, followed by the snippet data and id, in the delegate's
     * parameter order.
     */
    override fun onZV3ImageTextSnippetType43CheckboxToggled(
        isChecked: Boolean,
        type: V3ImageTextSnippetDataType43?,
        id: String?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43CheckboxToggled(
            isChecked,
            type,
            id
        )
    }

    override fun onZV3ImageTextSnippetType43FocusChanged(
        isFocused: Boolean,
        type: V3ImageTextSnippetDataType43?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43FocusChanged(isFocused, type)
    }

    /**
     * The flag is forwarded without being interpreted.
     */
    override fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(show: Boolean) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardActionButtonTapped(show)
    }

    override fun onZV3ImageTextSnippetType43KeyboardCancel(type: V3ImageTextSnippetDataType43?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardCancel(type)
    }

    /**
     * The payload may be null and is forwarded together with the snippet data and id in the same
     * order they were received.
     */
    override fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
        type: V3ImageTextSnippetDataType43?,
        id: String?,
        payLoad: KeyboardFooterPayload?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
            type,
            id,
            payLoad
        )
    }

    override fun onZV3ImageTextSnippetType43TitleClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType43TitleClicked(actionItemData)
    }

    override fun onZV3ImageTextSnippetType45Clicked(type: ZV3ImageTextSnippetDataType45?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType45Clicked(type)
    }

    override fun onZV3ImageTextSnippetType46Clicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType46Clicked(actionItemData)
    }

    override fun onZV3ImageTextSnippetType53Clicked(type: ZV3ImageTextSnippetDataType53?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType53Clicked(type)
    }

    override fun onZV3ImageTextSnippetType57ButtonClick(type: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57ButtonClick(type)
    }

    override fun onZV3ImageTextSnippetType57Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57Click(actionItemData)
    }

    /**
     * Both arguments are typed Any? and are forwarded with no cast or check. The delegate alone
     * decides what types it accepts.
     */
    override fun onZV3ImageTextSnippetType57TopRightIconClick(
        actionItemData: Any?,
        type: Any?
    ) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57TopRightIconClick(
            actionItemData,
            type
        )
    }

    override fun onZV3ImageTextSnippetType57ViewPagerImgClick(type: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57ViewPagerImgClick(type)
    }

    override fun onZV3ImageTextSnippetType58Clicked(type: V3ImageTextSnippetDataType58?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType58Clicked(type)
    }

    override fun onZV3ImageTextSnippetType59BottomButtonClicked(type: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59BottomButtonClicked(type)
    }

    override fun onZV3ImageTextSnippetType59Clicked(type: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59Clicked(type)
    }

    override fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(type: V3ImageTextSnippetDataType59?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType59MiddleContainerButtonClicked(type)
    }

    override fun onZV3ImageTextSnippetType63BottomButtonClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType63BottomButtonClicked(actionItemData)
    }

    override fun onZV3VideoTextSnippetType45Clicked(type: ZV3VideoTextSnippetDataType45?) {
        snippetInteractionProvider.onZV3VideoTextSnippetType45Clicked(type)
    }

    /**
     * adapterPosition may be null and is passed on as is, without a default.
     */
    override fun onZV4ImageTextSnippetType1ButtonClick(buttonData: ButtonData?, adapterPosition: Int?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1ButtonClick(buttonData, adapterPosition)
    }

    override fun onZV4ImageTextSnippetType1Click(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1Click(actionItemData)
    }

    /**
     * The rating is a plain Int with no range check here. Any value reaches the delegate.
     */
    override fun onZV4ImageTextSnippetType1RatingChanged(rating: Int, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType1RatingChanged(rating, actionItemData)
    }

    override fun onZV4ImageTextSnippetType6ButtonClicked(type: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6ButtonClicked(type)
    }

    override fun onZV4ImageTextSnippetType6Clicked(type: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6Clicked(type)
    }

    override fun onZV4ImageTextSnippetType6RightButtonClicked(type: ZV4ImageTextSnippetDataType6?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType6RightButtonClicked(type)
    }

    override fun onZV4ImageTextSnippetType8Clicked(type: ZV4ImageTextSnippetDataType8?) {
        snippetInteractionProvider.onZV4ImageTextSnippetType8Clicked(type)
    }

    override fun onZVideoSnippetType4AdapterImpression(type: VideoSnippetDataType4?) {
        snippetInteractionProvider.onZVideoSnippetType4AdapterImpression(type)
    }

    override fun onZViewPagerSnippetType1ItemClicked(actionItemData: ActionItemData?) {
        snippetInteractionProvider.onZViewPagerSnippetType1ItemClicked(actionItemData)
    }

    /**
     * actionItemData and tabId are non-null, while id may be null. The same nullability carries
     * through to the delegate.
     */
    override fun onZViewPagerSnippetType2ButtonTapped(
        actionItemData: ActionItemData,
        tabId: String,
        id: String?
    ) {
        snippetInteractionProvider.onZViewPagerSnippetType2ButtonTapped(
            actionItemData,
            tabId,
            id
        )
    }

    /**
     * tabId is required and id is optional, matching the button-tap variant above.
     */
    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, id: String?) {
        snippetInteractionProvider.onZViewPagerSnippetType2ItemSelected(tabId, id)
    }

    /**
     * Both the list and its elements may be null. Filtering, if any, is left to the delegate.
     */
    override fun pushTrackingEvent(eventName: String, commonEdkTrackingPixelUrls: List<String?>?) {
        snippetInteractionProvider.pushTrackingEvent(eventName, commonEdkTrackingPixelUrls)
    }

    /**
     * The branch depends only on an exact, case-sensitive match with "failed". Every other status,
     * including an unexpected or differently cased one, opens the tokenisation flow.
     */
    fun handleMakePaymentResult(response: MakePaymentResponse) {
        if (response.status != "failed") {
            // If no card is selected, the card id sent is the empty string, so observers must
            // accept "" as "no card". The response travels with it in the same Pair, so the id and
            // the result arrive together in one emission.
            openTokenizationFlow.value =
                Pair((currentlySelectedCard?.cardId ?: "").toString(), response)
        } else {
            // This posts whatever failureState holds. If tokenisationPopup was never set, null is
            // posted, and the observer of openAlertBoxType2Fragment receives a null Popup.
            openAlertBoxType2Fragment.value = tokenisationPopup?.failureState
        }
    }

    // Tracks the one payment snippet that is expanded, so opening another one collapses the
    // previous one first.
    fun updateLastExpandedPaymentSnippet(lastExpandedPaymentSnippetData: PaymentSnippetType1Data?) {
        // The comparison uses equals, so an equal snippet counts as the same item, not only the
        // same instance.
        if(this.lastExpandedPaymentSnippetData == lastExpandedPaymentSnippetData){
            // The same snippet was toggled again: keep it only while it is still expanded,
            // otherwise forget it so nothing is collapsed later.
            if(lastExpandedPaymentSnippetData?.isExpanded == true){
                this.lastExpandedPaymentSnippetData = lastExpandedPaymentSnippetData
            }else{
                this.lastExpandedPaymentSnippetData = null
            }
            return
        }else if(this.lastExpandedPaymentSnippetData != null){
            // A different snippet is now the target, so the previously expanded one is pushed to
            // observers to be collapsed before it is replaced.
            this.collapsePaymentSnippetItem.postValue(this.lastExpandedPaymentSnippetData)
            this.lastExpandedPaymentSnippetData = lastExpandedPaymentSnippetData
        }else{
            // Nothing was tracked yet, so there is nothing to collapse; a null argument keeps the
            // state empty.
            this.lastExpandedPaymentSnippetData = lastExpandedPaymentSnippetData
        }
    }

    // The loaders by the names the page's steps use: the full-page one, the refresh strip over the
    // list, and the strip again while a wallet is being added.
    fun startOverlayLoading() = showLoadingOverlay()

    fun startInlineLoading() = showRefreshContainer()

    fun showLoader() = showRefreshContainer()

    fun showLoadingOverlay() {
        this.loadingOrErrorStateLD.postValue(true)
        this.overlayVisibilityStateLD.postValue(true)
        // The overlay type is set before posting so observers read the new type with the same
        // object.
        this.overlayData.overlayType = 2
        this.overlayLD.postValue(this.overlayData)
    }

    fun showRefreshContainer() {
        this.refreshContainerVisibilityStateLD.postValue(true)
    }

    fun updateBankStatus(bank: ZBank, bankType: String, actionType: String) {
        showRefreshContainer()
        launch(exceptionHandler) {
            withContext(Dispatchers.IO) {
            }
        }
    }

    fun reloadWithBalanceData(data: ReloadPaymentScreenData, applyBalance: Boolean?) {
        data.postBody?.let {
            val reloadPostPair = PaymentOptionsUtils.parseStringMap(it)
            val map1 = mutableMapOf<String, String>()
            // Existing balance parameters go in first and the reload pairs second, so a key
            // present in both takes the reload value. For example, existing {a=1, b=2} with reload
            // {b=3} gives {a=1, b=3}.
            map1.putAll(PaymentOptionsUtils.parseStringMap(initModel.paymentMethodRequest.applyZomatoBalanceData))
            map1.putAll(reloadPostPair)
            // The merged map is stored back in its string form, replacing the previous value.
            initModel.paymentMethodRequest.applyZomatoBalanceData = map1.toString()
        }
        // A null flag leaves any earlier "apply_zomato_balance" value in place instead of clearing
        // it.
        if (applyBalance != null) {
            postParams["apply_zomato_balance"] = applyBalance
        }
        // The page is fetched only after the request data and post parameters are updated, so the
        // fetch sees the merged values.
        fetchPageData(true)
    }

    override fun getClickActionOnBackpress(): ActionItemData? = clickActionOnBackpress

    override fun getUpdateItemsFromGetAllWalletsResponse(): MutableLiveData<List<GetAllWalletsItem>> {
        return updateItemsFromGetAllWalletsResponse
    }

    /**
     * Entry point for every snippet click. It works in two passes. First the action data's type
     * (Subtype, ZCard, ZWallet, ZBank, ZUPICollect, ReloadPaymentScreenData) picks a handler. Then
     * the action type string is matched on its own. A null action does nothing.
     */
    override fun handleClickAction(data: ActionItemData?, isRetryClicked: Boolean?) {
        if (data == null)
            return

        (data.actionData as? PaymentMethodType)?.apply {
            additionalParams?.let { postParams = it }
            // Page level post params, when present, replace the option's own ones
            if (this@PaymentsOptionsViewModelImpl.postParams.isNotEmpty()) {
                postParams = this@PaymentsOptionsViewModelImpl.getPostParams()
            }
        }

        if (data.actionData is Subtype) {
            val actionType = data.actionType
            val subType: Subtype = data.actionData as Subtype
            if (actionType == "add_card") {
                subType.pageType = initModel.pageType
            } else if (actionType == "link_wallet") {
                // These two wallet types are linked by a direct call, without opening the
                // link-wallet page.
                if (subType.type == "amazon_pay" || subType.type == "amazon_pay_later") {
                    val formBody = FormBody.Builder().add("type", subType.type.orEmpty()).build()
                    val error = ResourceUtils.getString(R.string.payments_account_could_not_be_linked)
                    showLoader()
                    // Headers are rebuilt before each call so the request uses the current values.
                    additionalHeadersMap = PaymentsZomatoUtils.buildHeaders()
                    launch(exceptionHandler) {
                        addWalletRequest(formBody, error)
                    }
                } else if (subType.type == "simpl" && subType.version == "2") {
                    // With no text field selected the phone is sent as an empty string, not left
                    // out.
                    val phone = currentlySelectedTextFieldData?.text?.text.orEmpty()
                    val additionalParams = subType.addWalletData
                    val formBody = FormBody.Builder().add("type", subType.type.orEmpty()).apply {
                        // The additional_params field is added only when the subtype carries it.
                        // The phone field is always added.
                        additionalParams?.let { add("additional_params", additionalParams) }
                        add("phone", phone)
                    }.build()
                    val error = ResourceUtils.getString(R.string.payments_account_could_not_be_linked)
                    showLoader()
                    additionalHeadersMap = PaymentsZomatoUtils.buildHeaders()
                    launch(exceptionHandler) {
                        addWalletRequest(formBody, error)
                    }
                } else {
                    // The link-wallet screen reads these bundle keys. The phone is an empty string
                    // when no text field is selected.
                    openLinkWalletPage.value = Bundle().apply {
                        putString("WALLET_NAME", subType.displayText)
                        putString("wallet_type", subType.type)
                        putString("PAYMENT_CATEGORY", subType.paymentCategory)
                        putSerializable("payment_method_request", initModel.paymentMethodRequest)
                        putString("WALLET_PHONE_NO", currentlySelectedTextFieldData?.text?.text ?: "")
                    }
                }
            }
        } else if (data.actionData is ZCard) {
            val actionType = data.actionType
            val card: ZCard = data.actionData as ZCard
            if (actionType == "remove_card") {
                val cardToken = card.cardId
                showLoader()
                launch(exceptionHandler) {
                    performRemoveCard(cardToken)
                }
            } else if (actionType == "verify_card") {
                // The verify flow receives the page type's name together with the card.
                startVerifyCardFlow.value = Pair(initModel.pageType.name, card)
            }
        } else if (data.actionData is ZWallet) {
            val actionType = data.actionType
            val wallet: ZWallet = data.actionData as ZWallet
            if (actionType == "remove_wallet") {
                val walletId = wallet.wallet_id
                showLoader()
                launch(exceptionHandler) {
                    performRemoveWallet(walletId)
                }
            }
        } else if (data.actionData is ZBank) {
            val actionType = data.actionType
            val bank: ZBank = data.actionData as ZBank
            if (actionType == "remove_bank") {
                val bankCode = bank.type
                // Unlike the other removals, this branch shows no loader here; updateBankStatus
                // handles it.
                updateBankStatus(bank, bankCode.orEmpty(), "remove")
            }
        } else if (data.actionData is ZUPICollect) {
            val actionType = data.actionType
            val vpa: ZUPICollect = data.actionData as ZUPICollect
            if (actionType == "remove_vpa") {
                val vpaId = vpa.vpaID
                showLoader()
                launch(exceptionHandler) {
                    performRemoveVpa(vpaId)
                }
            }
        } else if (data.actionData is ReloadPaymentScreenData) {
            // Passes the retry flag through, so a reload can tell a retry from a first load.
            reloadWithBalanceData(data.actionData as ReloadPaymentScreenData, isRetryClicked)
        }

        // This runs for every action, even one already handled above. So an action type not listed
        // here, such as "remove_card", triggers its removal and is also posted to
        // getResolveClickAction.
        when (data.actionType) {
            "add_vpa" -> {
                // An empty id is still sent when no text field is selected.
                val vpaId = currentlySelectedTextFieldData?.text?.text.orEmpty()
                showLoader()
                launch(exceptionHandler) {
                    addVpaInBackground(vpaId)
                }
            }
            "select_payment_option" -> {
                // Expects the option to sit two levels deep, inside a nested ActionItemData. Any
                // other shape clears the selection to null, and the bottom button then keeps its
                // original action data.
                currentlySelectedPaymentOption = (data.actionData as? ActionItemData)?.actionData as? PaymentMethodType
            }
            "open_zcredits_page" -> openZCreditsPage.value = Bundle().apply {
                putString("city_id", initModel.paymentMethodRequest.cityId)
            }
            "custom_alert" -> {
                // Action data that is not AlertData is ignored, so no popup opens.
                val alertData = data.actionData as? AlertData
                alertData?.let {
                    openAlertPopupLD.value = it
                }
            }
            else -> resolveClickAction.value = data
        }
    }

    override fun handleSoundStateChanged(isSoundEnabled: Boolean, data: ResTopHeaderData?) {
        snippetInteractionProvider.handleSoundStateChanged(isSoundEnabled, data)
    }

    override fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    override fun onButtonClicked(actionItemData: ActionItemData?, data: TimerSnippetDataType2?) {
        snippetInteractionProvider.onButtonClicked(actionItemData, data)
    }

    override fun onCheckboxInstructionPillClicked(instructionsData: InstructionsV4Data?, checkBoxData: ImageTextCheckBox3Data?, text: String?, clickEvent: ActionClickEvent?) {
        snippetInteractionProvider.onCheckboxInstructionPillClicked(instructionsData, checkBoxData, text, clickEvent)
    }

    /**
     * Deliberate no-op: cue events are not used on this page.
     */
    @Deprecated("Deprecated in Java")
    override fun onCues(cues: MutableList<Cue>) {}

    override fun onItemClicked(item: ZMultiScrollViewRvDataItem) {
        snippetInteractionProvider.onItemClicked(item)
    }

    override fun onLeftImageClicked(data: CrystalSnippetDataType2) {
        snippetInteractionProvider.onLeftImageClicked(data)
    }

    override fun onMaxQuantityAdded(data: V2ImageTextSnippetDataType69?) {
        snippetInteractionProvider.onMaxQuantityAdded(data)
    }

    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?) {
        snippetInteractionProvider.onMenuItemDescriptionExpanded(data)
    }

    override fun onMuteButtonClicked(data: V2ImageTextSnippetType68Data?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onPlaybackStateChanged(bgImage: ImageView, view: PlayerView, data: VideoSnippetDataType7?, player: ExoPlayer?, mediaSource: MediaSource, state: Int) {
        snippetInteractionProvider.onPlaybackStateChanged(bgImage, view, data, player, mediaSource, state)
    }

    /**
     * Deliberate no-op: position jumps are not forwarded.
     */
    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}

    override fun onRightButtonClicked(data: CrystalSnippetDataType1) {
        snippetInteractionProvider.onRightButtonClicked(data)
    }

    override fun onRightIconClicked(data: IconData?) {
        snippetInteractionProvider.onRightIconClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onZV3ImageTextSnippetType33Click(data: ZV3ImageTextSnippetDataType33?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType33Click(data)
    }

    override fun onZV3ImageTextSnippetType57Click(data: ZV3ImageTextSnippetDataType57?) {
        snippetInteractionProvider.onZV3ImageTextSnippetType57Click(data)
    }

    override fun showTooltip(tooltipData: TooltipActionData, position: Int, view: View?) {
        snippetInteractionProvider.showTooltip(tooltipData, position, view)
    }

    override fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, text: String?, clickEvent: ActionClickEvent?) {
        snippetInteractionProvider.onBottomButtonClicked(data, text, clickEvent)
    }

    override fun onItemClicked(data: V3ImageTextSnippetDataType2?) {
        snippetInteractionProvider.onItemClicked(data)
    }

    override fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMute: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMute)
    }

    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) {
        snippetInteractionProvider.onRightIconClicked(data)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onBottomButtonClicked(data: SectionHeaderVR.Data?) {
        snippetInteractionProvider.onBottomButtonClicked(data)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) {
        snippetInteractionProvider.onSnippetClicked(data)
    }

    override fun onBottomButtonClicked(position: Int?, text: String?, actionItemData: ActionItemData?) {
        snippetInteractionProvider.onBottomButtonClicked(position, text, actionItemData)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    /**
     * Puts the last picked payment option into the page's bottom button action before handling it.
     * This changes the stored page data, so later clicks also carry that option. If nothing has
     * been picked, the action keeps whatever data the page response gave it.
     */
    override fun onBottomButtonClicked() {
        // The bottom button acts on the payment option picked last
        currentlySelectedPaymentOption?.let {
            currentPageData?.bottomContainerData?.buttonData?.clickAction?.actionData = it
        }
        // Sent through the same path as snippet clicks, with no retry flag. A page without a
        // bottom button gives null, which handleClickAction ignores.
        handleClickAction(currentPageData?.bottomContainerData?.buttonData?.clickAction, null)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(data, isMuted)
    }

    override fun onMuteButtonClicked(isMuted: Boolean) {
        snippetInteractionProvider.onMuteButtonClicked(isMuted)
    }
}
