/*
 * Drives the payment options page. It loads the page over PaymentOptionsApi, turns the server's
 * results into list items and publishes what the screen shows through LiveData fields that the
 * hosting activity observes. Snippet callbacks and the bottom button all feed handleClickAction,
 * which starts a request, opens a screen or posts an event, depending on the action's payload type
 * and action type. The request handlers post toasts, reload the page through fetchPageData, or
 * post a result through setResultAndFinish, depending on whether the page type is MANAGE or
 * SELECT/BOTTOMSHEET; handleActivityResult does the same for screens opened from here, keyed by
 * request code. Fields such as the selected payment option, the last expanded snippet, the wallet
 * from an add-wallet response and the tokenisation popup carry state between these steps, so later
 * callbacks rely on earlier ones having stored it.
 */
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

/**
 * Delegates PaymentsSnippetInteractionProvider to the constructor argument, so any provider
 * callback not overridden below goes straight to it; several overrides below also forward to it
 * explicitly.
 */
class PaymentsOptionsViewModelImpl(
    internal val fetcher: PaymentOptionsApi,
    internal val initModel: PaymentOptionsInitModel,
    private val snippetInteractionProvider: PaymentsSnippetInteractionProvider,
) : ViewModel(), CoroutineScope, PaymentOptionsVM,
    PaymentsSnippetInteractionProvider by snippetInteractionProvider {

    /**
     * Runs the wallet removal on the IO dispatcher and suspends until it finishes.
     */
    private suspend fun removeWalletInBackground(walletId: Int) {
        withContext(Dispatchers.IO) {
            performRemoveWallet(walletId)
        }
    }

    /**
     * Sends the bank's id and method type with the preference status. It hides the overlay before
     * looking at the result, so the loader clears on success and failure alike. A successful
     * response with a body goes to handleBankStatusResponse; an empty body or an unsuccessful
     * status posts a toast with no text.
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
     * Jobs launched from this class join viewModelScope's job, so clearing the view model cancels
     * them. Dispatchers.Default replaces the scope's main dispatcher, so launched code starts off
     * the main thread unless it switches.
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
    /**
     * Set true by showLoadingOverlay; displayErrorState and hideOverlay set it false.
     */
    override val loadingOrErrorStateLD = MutableLiveData<Boolean>()
    override val overlayVisibilityStateLD = MutableLiveData<Boolean>()
    override val refreshContainerVisibilityStateLD = MutableLiveData<Boolean>()
    /**
     * Several handlers post null here when there is no message, so observers have to handle a null
     * toast.
     */
    override val showToastLD = MutableLiveData<String>()
    /**
     * Receives the previously expanded snippet when a different one is toggled; see
     * updateLastExpandedPaymentSnippet.
     */
    override val collapsePaymentSnippetItem = MutableLiveData<PaymentSnippetType1Data>()
    override val openAlertPopupLD = MutableLiveData<AlertData>()
    /**
     * In this class it is filled by handleAllWalletsResponseData, with null when the wallets
     * response or its items are missing; the page reads it through
     * getUpdateItemsFromGetAllWalletsResponse.
     */
    internal val updateItemsFromGetAllWalletsResponse =
        MutableLiveData<List<GetAllWalletsItem>>()
    override val bottomContainerLD =
        MutableLiveData<PaymentOptionsPageResponse.BottomContainerData?>()
    /**
     * Written with setValue, so every write has to happen on the main thread.
     */
    override val bottomButtonEnabledStateLD = MutableLiveData<Boolean>()
    /**
     * Carries index-tagged item payloads, built by onPaymentSnippetType1RadioButtonClicked for
     * rows that have to be deselected.
     */
    override val payloadsLD = MutableLiveData<List<SheetSnippetData>>()

    /**
     * Each post hands over the same overlayData instance with only overlayType or
     * noContentViewData changed, so observers receive one mutable object.
     */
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
    /**
     * The last add-wallet response whose status was "success", stored by handleAddWalletResponse.
     */
    var addWalletResponse: GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer? = null
    /**
     * Shared by fetchPageData and fetchPaymentsBottomSheetResponse, so starting either one cancels
     * a still-running fetch from the other.
     */
    private var fetchPageDataJob: Job? = null
    /**
     * Page-level parameters. reloadWithBalanceData sets the balance flag here, and fetchAllWallets
     * sends these entries as form fields. When the map is non-empty, handleClickAction copies it
     * into a PaymentMethodType through getPostParams.
     */
    private var postParams: MutableMap<String, Any> = mutableMapOf<String, Any>()
    /**
     * In this class it is set only from the tokenisation extras of request code 7. Its cardId, or
     * an empty string when it is null, goes into openTokenizationFlow.
     */
    private var currentlySelectedCard: ZCard? = null
    /**
     * The option the bottom button acts on. It is written by checkBottomButtonEnabledState and by
     * the select_payment_option action, and becomes null only when that action has no nested
     * PaymentMethodType.
     */
    private var currentlySelectedPaymentOption: PaymentMethodType? = null
    /**
     * The text field of the last type-2 snippet whose expanded button had a click action. Its text
     * is the UPI id for add_vpa and the phone number for the wallet-linking paths.
     */
    private var currentlySelectedTextFieldData: TextFieldData? = null
    /**
     * Success and failure popups from the last MakePaymentResponse; they are read when request
     * code 11 returns and when a payment result is "failed".
     */
    private var tokenisationPopup: TokenisationPopupWrapper? = null
    /**
     * Updated by updateLastExpandedPaymentSnippet and updateLastExpandedSnippet; at most one
     * snippet is tracked.
     */
    private var lastExpandedPaymentSnippetData: PaymentSnippetType1Data? = null
    /**
     * The wallet from the last successful add-wallet response. It is used as the linked wallet
     * when the result for request codes 1234, 2 or 8 carries none.
     */
    private var walletData: ZWallet? = null
    /**
     * Returned by getClickActionOnBackpress; nothing in this class assigns it.
     */
    internal var clickActionOnBackpress : ActionItemData?= null
    /**
     * Falls back to a fixed default when the environment data or its payments base URL is null;
     * the bottom sheet fetch and the wallets request are built from it.
     */
    private val baseUrl = PaymentKitConfig.environmentData?.paymentsBaseUrl ?: "https://payments.example"
    /**
     * Rebuilt from PaymentsZomatoUtils.buildHeaders just before each add-wallet request that
     * handleClickAction launches.
     */
    private var additionalHeadersMap : Map<String,String>?=null

    // The headers built for the pending wallet call, read by the add-wallet request.
    internal fun getAdditionalHeadersMap(): Map<String, String>? = additionalHeadersMap

    /**
     * One overlay description is built here and mutated by the loading, error and hide steps. It
     * starts with overlayType 2, the same value showLoadingOverlay sets, and its refresh listener
     * receives this view model.
     */
    private val overlayData = NitroOverlayData().apply {
        overlayType = 2
        sizeType = 5
        progressBarType = 1
        ncvRefreshClickListener = OverlayRefreshListener(this@PaymentsOptionsViewModelImpl)
    }

    /************************************************************************************
     * GLOBALS SECTION END
     ************************************************************************************/

    private val exceptionHandler =
        ToastExceptionHandler(
            CoroutineExceptionHandler.Key, this@PaymentsOptionsViewModelImpl)

    /**
     * Used only by fetchPageData's launch; every other launch in this class, the bottom sheet
     * fetch included, uses exceptionHandler.
     */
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
    /**
     * Receives each non-null action whose actionType does not match the four cases at the end of
     * handleClickAction, so the activity can resolve it.
     */
    override val resolveClickAction = MutableLiveData<ActionItemData>()
    override val startActivityForResult = MutableLiveData<Pair<Intent, Int>>()
    override val openAlertBoxType2Fragment = MutableLiveData<Popup>()
    /**
     * Posted only in SELECT and BOTTOMSHEET mode, with the chosen method and a tag such as
     * "saved_card" or "linked_wallet" naming its kind.
     */
    override val setResultAndFinish = MutableLiveData<PaymentOptionsUtils.ResultData>()

    // Enables the bottom button when some payment snippet is selected and remembers its payment option
    internal fun checkBottomButtonEnabledState(list: List<UniversalRvData>?) {
        // Each selected snippet overwrites the option, so the last selected one in list order
        // wins. When none is selected, the button is disabled but the previously stored option is
        // kept. Example: [A selected, B, C selected] stores C's option and enables the button.
        var isEnabled = false
        list?.forEach { data ->
            if (data is PaymentSnippetType1Data && data.radioButtonData?.isSelected == true) {
                // The option sits two levels down: the snippet's click action wraps an
                // ActionItemData whose payload is the PaymentMethodType. Any other shape yields
                // null.
                val innerClickAction = data.clickAction?.actionData as? ActionItemData
                currentlySelectedPaymentOption = innerClickAction?.actionData as? PaymentMethodType
                isEnabled = true
            }
        }
        // setValue, unlike postValue, has to run on the main thread; the page handlers call this
        // inside withContext(Dispatchers.Main).
        bottomButtonEnabledStateLD.setValue(isEnabled)
    }

    /**
     * Shows the overlay in its error form, with the loader and refresh strip hidden. The
     * no-content view gets type 1 when the device reports a connected active network and 0
     * otherwise.
     */
    internal fun displayErrorState() {
        overlayVisibilityStateLD.postValue(true)
        loadingOrErrorStateLD.postValue(false)
        refreshContainerVisibilityStateLD.postValue(false)
        overlayData.overlayType = 1
        overlayData.noContentViewData = NoContentViewData().apply {
            val connectivityManager =
                ZCommonsInit.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            type = if (activeNetworkInfo != null && activeNetworkInfo.isConnected) 1 else 0
        }
        overlayLD.postValue(overlayData)
    }

    /**
     * Runs on Dispatchers.Default. The post params go out as form fields, and an unsuccessful
     * response reaches the handler as a null wrapper.
     */
    internal fun fetchAllWallets() {
        launch(exceptionHandler) {
            handleAllWalletsResponseData(fetcher.getAllWallets(baseUrl, postParams))
        }
    }

    /**
     * The transformer returns each snippet unchanged, so the curation is done by
     * PaymentsRvDataCurator alone.
     */
    internal fun getCuratedDataFromResults(list: List<UniversalRvData>?): List<UniversalRvData> =
        PaymentsRvDataCurator.getCuratedData(list, snippetTransformer = { it })

    /**
     * Success needs status "success" and a non-null vpa. Then MANAGE reloads the page, SELECT and
     * BOTTOMSHEET finish with the VPA tagged "upi_collect", and any other page type only shows the
     * message. Any other reply, a null container included, toasts the server message or the
     * fallback string and tracks a failure.
     */
    internal fun handleAddVpaResponse(container: AddVpaResponse.ResponseContainer?) {
        val response = container?.response
        if (response != null && "success" == response.status && response.vpa != null) {
            showToastLD.postValue(response.message)
            when (initModel.pageType) {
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

    /**
     * Only a "success" status is stored. The wallet is then kept in walletData for a later
     * activity result, and the response's own action is run through handleClickAction. Otherwise
     * the server message is toasted, or defaultErrorMessage when the message is null.
     */
    internal fun handleAddWalletResponse(
        addWalletResponse: GSONGenericAddWalletResponse.GsonGenericAddWalletResponseContainer?,
        defaultErrorMessage: String?,
    ) {
        if (addWalletResponse != null && "success" == addWalletResponse.addWalletResponse?.status) {
            this.addWalletResponse = addWalletResponse
            walletData = addWalletResponse.addWalletResponse?.getzWallet()
            handleClickAction(addWalletResponse.addWalletResponse?.actionItemData, null)
            return
        }
        showToastLD.postValue(addWalletResponse?.addWalletResponse?.message ?: defaultErrorMessage)
    }

    /**
     * Switches to the main dispatcher but still posts; the items are null when the wrapper or its
     * response is null.
     */
    internal suspend fun handleAllWalletsResponseData(wrapper: GetAllWalletsResponseWrapper?): Unit =
        withContext(Dispatchers.Main) {
            updateItemsFromGetAllWalletsResponse.postValue(wrapper?.response?.items)
        }

    /**
     * The message is toasted whatever the status, null included; only "success" reloads with the
     * full overlay.
     */
    private fun handleBankStatusResponse(container: GSONGenericResponseObject.GsonGenericResponseContainer?) {
        showToastLD.postValue(container?.responseContainer?.message)
        if (container?.responseContainer?.status == "success") {
            fetchPageData(true)
        }
    }

    /**
     * On "success" the wallet id and status are tracked. MANAGE then reloads, and
     * SELECT/BOTTOMSHEET finish with the linked wallet, or track a failure when the response has
     * no wallet; other page types do nothing more.
     */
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
                    container.linkWalletResponse?.wallet?.let {
                        setResultAndFinish.postValue(PaymentOptionsUtils.ResultData(it, "linked_wallet"))
                    } ?: PaymentsTracker.trackEvent("SDKLinkWalletFailure", "wallet object is null")
                }
                else -> {}
            }
            // Returning here keeps the failure path below from also running after a success.
            return
        }
        // Reached for a null container or for any status other than "success".
        PaymentsTracker.trackEvent("SDKLinkWalletFailure", container?.linkWalletResponse?.message)
        showToastLD.postValue(container?.linkWalletResponse?.message ?: defaultErrorMessage)
    }

    /**
     * Replaces currentPageData with the new response, null when it is missing, then curates its
     * results and recomputes the bottom button. It switches to the main thread because
     * checkBottomButtonEnabledState uses setValue.
     */
    private suspend fun handlePageData(wrapper: PaymentOptionsPageResponseWrapper?) {
        withContext(Dispatchers.Main) {
            currentPageData = wrapper?.response
            val items = getCuratedDataFromResults(currentPageData?.results)
            rvItemsLD.postValue(items)
            checkBottomButtonEnabledState(items)
        }
    }

    /**
     * Works like handlePageData but also posts the page's bottom container, which handlePageData
     * leaves untouched.
     */
    private suspend fun handlePaymentsBottomSheetResponseData(wrapper: PaymentOptionsPageResponseWrapper?) {
        withContext(Dispatchers.Main) {
            currentPageData = wrapper?.response
            bottomContainerLD.postValue(currentPageData?.bottomContainer)
            val items = getCuratedDataFromResults(currentPageData?.results)
            rvItemsLD.postValue(items)
            checkBottomButtonEnabledState(items)
        }
    }

    /**
     * Three outcomes. "success" toasts any message and reloads; "failed" only toasts any message;
     * any other status, a null response included, toasts the fixed remove-card error.
     */
    internal fun handleRemoveCardResponse(response: ApiResponse<CardResponse>?) {
        val message = response?.data?.message
        val status = response?.data?.status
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

    /**
     * The message is toasted unconditionally, and only "success" reloads the page.
     */
    internal fun handleRemoveVpaResponse(container: GSONGenericResponseObject.GsonGenericResponseContainer?) {
        showToastLD.postValue(container?.responseContainer?.message)
        if (container?.responseContainer?.status == "success") {
            fetchPageData(true)
        }
    }

    override val throttledClickInterval: Long?
        get() = snippetInteractionProvider.throttledClickInterval

    override fun getPostParams() = BaseGsonParser.b(postParams, "payments")

    internal fun handleRemoveWalletResponse(
        container: GsonGenericRemoveWalletResponse.GsonGenericRemoveWalletResponseContainer?
    ) {
        // Same pattern: the message, possibly null, is toasted first, and "success" alone triggers
        // a reload.
        showToastLD.postValue(container?.removeWalletResponse?.message)
        if (container?.removeWalletResponse?.status == "success") {
            fetchPageData(true)
        }
    }

    /**
     * Shows the full overlay before the request starts. The default error text is read on the
     * calling thread and handed to the request.
     */
    internal fun linkWallet(body: FormBody, walletId: String?) {
        PaymentTrackingHelper.trackEvent("SDKLinkWalletStarted")
        startOverlayLoading()
        launch(exceptionHandler) {
            performLinkWallet(body, ResourceUtils.getString(R.string.payments_account_could_not_be_linked))
        }
    }

    // Remembers the last expanded type-1 payment snippet of the current page.
    internal fun updateLastExpandedSnippet() {
        // Scans from the end, so when several type-1 snippets are marked expanded the last one in
        // the page wins; the result is null when none is, or when no page is loaded.
        lastExpandedPaymentSnippetData = currentPageData?.items?.lastOrNull {
            (it.snippetData as? PaymentSnippetType1Data)?.isExpanded == true
        }?.snippetData as? PaymentSnippetType1Data
    }

    /**
     * Fetches the page data, cancelling a fetch that is still running.
     * */
    override fun fetchPageData(startOverlay: Boolean) {

        if (fetchPageDataJob?.isActive == true) {
            fetchPageDataJob?.cancel()
        }
        // startOverlay chooses the full-page loader. When it is false, only the refresh strip flag
        // is posted and the overlay is left as it is.
        if (startOverlay) {
            this.startOverlayLoading()
        } else {
            this.startInlineLoading()
        }
        // Exceptions from loadPageData go to fetchPageDataExceptionHandler rather than to the
        // toast handler used by the other requests.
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

    /**
     * Shares fetchPageDataJob with fetchPageData, so each cancels the other's running fetch. This
     * one shows the refresh strip, not the full overlay.
     */
    override fun fetchPaymentsBottomSheetResponse() {

        if (fetchPageDataJob?.isActive == true) {
            fetchPageDataJob?.cancel()
        }

        this.startInlineLoading()
        fetchPageDataJob = (launch(context = exceptionHandler + Dispatchers.IO) {
            // The URL is the base URL followed by the init model's endpoint, or the bare base URL
            // when endpoint is null. The form body comes from PaymentOptionsUtils, built from the
            // page type and the payment method request.
            val response = fetcher.fetchOptions(
                "$baseUrl${initModel.endpoint ?: ""}",
                PaymentOptionsUtils.createPaymentOptionsFormBody(
                    pageType = initModel.pageType,
                    paymentMethodRequest = initModel.paymentMethodRequest,
                    null
                )
            )

            val data = response.body()
            // Both a successful HTTP status and a parsed body are needed; if either is missing,
            // the error overlay is shown. Exceptions thrown by the call go to exceptionHandler
            // instead.
            if (response.raw().isSuccessful && data != null) {
                handlePaymentsBottomSheetResponseData(data)
            } else {
                displayErrorState()
            }
        })
    }

    /**
     * Routes the results of screens opened from this page by request code. Codes not listed are
     * ignored, and most branches act only on RESULT_OK. On MANAGE pages the usual outcome is a
     * full reload; on SELECT and BOTTOMSHEET pages it is a result posted through
     * setResultAndFinish.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            // A tokenisation result goes to handleMakePaymentResult. Any other result either
            // finishes the page with the returned card or, on MANAGE, reloads it.
            7 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extras bundle counts as false.
                    val isTokenisationFlow =
                        intent?.getExtras()?.getBoolean("is_tokenisation_flow") ?: false
                    if (isTokenisationFlow) {
                        // The card is kept so handleMakePaymentResult can put its id into the
                        // tokenisation event. The popup is kept for the later result of request
                        // code 11.
                        currentlySelectedCard = intent?.getExtras()
                            ?.getSerializable("tokenisation_card_object") as? ZCard
                        (intent?.getExtras()
                            ?.getSerializable("make_payment_response") as? MakePaymentResponse)?.let {
                            tokenisationPopup = it.tokenisationPopup
                            handleMakePaymentResult(it)
                        }
                    } else {
                        when (initModel.pageType) {
                            PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                                // The card extra is cast without a null check, so it has to be
                                // present in this branch.
                                val card = intent?.getExtras()
                                    ?.getSerializable("card") as ZomatoCard
                                var zCard: ZCard? = null

                                // Converts the card returned by the card screen into the saved card model
                                try {
                                    // The conversion goes through a JSON tree built with the
                                    // payments parser: ZomatoCard is written out and read back as
                                    // ZCard, so fields are matched by their serialised names.
                                    val types = AdapterFactoryTypes.APP
                                    val cardJson = BaseGsonParser.parser(types, "payments")
                                        .toJsonTree(card, ZomatoCard::class.java)
                                    zCard = BaseGsonParser.parser(types, "payments")
                                        .fromJson(cardJson, ZCard::class.java)

                                } catch (e: JsonParseException) {
                                    // A parse failure leaves zCard null, so no result is posted
                                    // and the page stays open.
                                    e.printStackTrace()
                                }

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
            // Both popups come from the stored tokenisation popup, which is null if no payment
            // response has been seen. RESULT_OK and RESULT_CANCELED both end in a full reload.
            11 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val status =
                        intent?.extras?.getString(
                            "status"
                        )
                    // Any status other than "success", null included, shows the failure state.
                    if (status == "success") {
                        openAlertBoxType2Fragment.postValue(tokenisationPopup?.successState)
                    } else {
                        openAlertBoxType2Fragment.postValue(tokenisationPopup?.failureState)
                    }
                    fetchPageData(true)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    openAlertBoxType2Fragment.postValue(tokenisationPopup?.failureState)
                    fetchPageData(true)
                }
            }
            // Same as the tokenisation branch of code 7 except that no card is stored, so
            // openTokenizationFlow uses the card kept from an earlier code-7 result.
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
            1234, 2, 8 -> {
                // Result code 999 takes the same path as RESULT_OK. The tracked page type is
                // "manage" only for MANAGE, so BOTTOMSHEET is reported as "select".
                if ((resultCode == Activity.RESULT_OK) || (resultCode == 999)) {
                    val serviceType = PaymentKitConfig.globalServiceType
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
            // No resultCode check here: the extras alone decide. In SELECT/BOTTOMSHEET both
            // results may be posted, and LiveData.postValue delivers only the last value posted
            // before the main thread runs, so the bank transfer result then replaces the saved
            // bank. In MANAGE each bank present is added through updateBankStatus with its own
            // method type.
            3 -> {
                val newBank =
                    intent?.getExtras()?.getSerializable("saved_bank")
                val newBankTransferBank =
                    intent?.getExtras()?.getSerializable("bank_transfer")
                when (initModel.pageType) {
                    PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                        newBank?.let {
                            setResultAndFinish.postValue(
                                PaymentOptionsUtils.ResultData(
                                    it as ZBank, "saved_bank"
                                )
                            )
                        }
                        newBankTransferBank?.let {
                            setResultAndFinish.postValue(
                                PaymentOptionsUtils.ResultData(
                                    it as ZBank, "bank_transfer"
                                )
                            )
                        }
                    }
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
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    when (initModel.pageType) {
                        PaymentOptionsPageType.SELECT, PaymentOptionsPageType.BOTTOMSHEET -> {
                            // The VPA extra is cast without a null check, so it has to be present
                            // on RESULT_OK.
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
            // Request codes 4, 6, 9 and 5 reload the page on RESULT_OK and otherwise do nothing.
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
            14 -> {
                // The helper decides from resultCode and the intent whether to call the reload
                // lambda.
                AmazonPayHelper.handleLinkResult(
                    resultCode,
                    intent
                ) { fetchPageData(true) }
            }
            // Only RESULT_OK reloads; other result codes for this request are ignored.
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
     * These checks forward to the injected provider explicitly and give the same answer the
     * class-level delegation would.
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

    override fun isRadioButtonSnippet3NewSelectedValueAllowed(selected: Boolean): Boolean {
        return snippetInteractionProvider.isRadioButtonSnippet3NewSelectedValueAllowed(selected)
    }

    override fun isRadioButtonSnippet4NewSelectedValueAllowed(selected: Boolean): Boolean {
        return snippetInteractionProvider.isRadioButtonSnippet4NewSelectedValueAllowed(selected)
    }

    /**
     * The Media3 player callbacks in this class have empty bodies, so player events do not change
     * the page.
     */
    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
    }

    override fun onAudioSessionIdChanged(audioSessionId: Int) {
    }

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
    }

    override fun onCRType1IsMaxItemsCountReached(): Boolean? {
        return snippetInteractionProvider.onCRType1IsMaxItemsCountReached()
    }

    override fun onCues(cueGroup: CueGroup) {
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
    }

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
    }

    override fun onEvents(player: Player, events: Player.Events) {
    }

    /**
     * A failed API-call action only hides the overlay; no message is posted from here.
     */
    override fun onFailure(apiCallActionResponse: ApiCallActionResponse?, request: Request?) {
        hideOverlay()
    }

    override fun onPaymentSnippetType1ButtonClicked(buttonData: ButtonData?) {
        // The let is not null-safe on clickAction, so a missing action reaches handleClickAction
        // as null, and handleClickAction returns at once.
        buttonData?.clickAction.let {
            handleClickAction(it, null)
        }
    }

    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        // As above, a null snippet or action reaches handleClickAction as null and is ignored
        // there.
        data?.clickAction.let {
            handleClickAction(it, null)
        }
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {}

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {}

    override fun onMetadata(metadata: Metadata) {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    @Deprecated("Deprecated in Java")
    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onMediaMetadataChanged(metaData: MediaMetadata) {}

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
    }

    override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceAddStepperActionAllowed()
    }

    override fun onMetadataInterfaceStepperIncrementClicked(data: ToggleButtonHolder?): Boolean {
        return snippetInteractionProvider.onMetadataInterfaceStepperIncrementClicked(data)
    }

    /**
     * The button is enabled and the action dispatched before any other row is touched.
     */
    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        bottomButtonEnabledStateLD.value = true
        handleClickAction(data?.clickAction, null)
        // Deselect every other enabled payment option and collect the resulting item payloads
        val payload = mutableListOf<SheetSnippetData>()
        // Reads the list currently held in rvItemsLD, so a value that was posted but not yet
        // delivered is not seen. Rows whose radio id equals the clicked one are skipped, both ids
        // null included, and the clicked row itself is not changed here. Example: rows 0 (id "a",
        // selected), 1 (a header), 2 (id "b", clicked) and 3 (id "c", disabled) give one payload,
        // for index 0.
        rvItemsLD.value?.forEachIndexed { index, universalRvData ->
            if (universalRvData is PaymentSnippetType1Data &&
                universalRvData.radioButtonData?.id != data?.radioButtonData?.id &&
                universalRvData.radioButtonData?.isDisabled != true
            ) {
                payload.add(
                    SheetSnippetData.ItemPayload(
                        index,
                        // The kit's radio deselection payload (no selection-update payload exists).
                        RadioButton5ViewRenderer.RadioSelectionPayload(false),
                    ),
                )
                // The model is changed as well as the row, so later reads of rvItemsLD see the
                // option unselected.
                universalRvData.radioButtonData?.let {
                    it.selected = false
                }
            }
        }
        // Posted even when no row needed deselecting.
        payloadsLD.postValue(payload)
    }

    override fun onPaymentSnippetType1RightIconClicked(data: ActionItemData?) {
        handleClickAction(data, null)
    }

    override fun onPaymentSnippetType1SubtitleRightIconClicked(data: ActionItemData?) {
        handleClickAction(data, null)
    }

    override fun onPaymentSnippetType2ContainerClicked(data: PaymentSnippetType2Data?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onPaymentSnippetType2ContainerToggled(data: PaymentSnippetType2Data?) {
        // Toggles from snippet types 2 to 5 all feed updateLastExpandedPaymentSnippet, so one
        // field tracks the expanded snippet across all of them.
        updateLastExpandedPaymentSnippet(data)
    }

    override fun onPaymentSnippetType2ExpandedBottomButtonClicked(data: PaymentSnippetType2Data?) {
        // The text field is captured only when the button has an action, and before dispatch,
        // because add_vpa and the wallet-linking paths of handleClickAction read it.
        data?.expandedContainerData?.buttonData?.clickAction?.let {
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

    override fun onPaymentSnippetType5CheckBoxClicked(b: Boolean?, data: ImageTextCheckBox3Data?) {
        // The checkbox state b becomes isRetryClicked. For a ReloadPaymentScreenData action,
        // handleClickAction passes it on as applyBalance.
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

    override fun onRenderedFirstFrame() {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
    }

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
    }

    override fun onStarted() {
        // onStarted shows the refresh strip; onSuccess and onFailure hide the overlay again.
        this.showRefreshContainer()
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        this.hideOverlay()
    }

    override fun onSurfaceSizeChanged(w: Int, h: Int) {

    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {

    }

    override fun onTrackSelectionParametersChanged(trackSelectionParameters: TrackSelectionParameters) {}

    override fun onTracksChanged(tracks: Tracks){}

    override fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {
        handleClickAction(data?.clickAction, null)
    }

    override fun onV2Type68BottomRightIconClicked(icon: IconData?) {
        snippetInteractionProvider.onV2Type68BottomRightIconClicked(icon)
    }

        override fun onV3ImageTextSnippetType29IconClicked(data: IconData?) = snippetInteractionProvider.onV3ImageTextSnippetType29IconClicked(data)

    override fun onVolumeChanged(volume: Float) {
        // no-op
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // no-op
    }

    fun hideOverlay() {
        // Posted: the page's requests (adding a UPI id, removing a method ...) end on the IO pool.
        overlayVisibilityStateLD.postValue(false)
        refreshContainerVisibilityStateLD.postValue(false)
        // The loading overlay hid the list (showLoadingOverlay); it shows again with the overlay gone.
        loadingOrErrorStateLD.postValue(false)
        // The shared overlayData is set to type 0 and reposted together with the cleared
        // visibility flags.
        overlayData.overlayType = 0
        overlayLD.postValue(overlayData)
    }

    /**
     * Any status other than "failed", null included, starts tokenisation with the selected card's
     * id, or an empty string when no card is stored. Both branches use setValue, so this has to
     * run on the main thread.
     */
    fun handleMakePaymentResult(response: MakePaymentResponse) {
        if (response.status != "failed") {
            openTokenizationFlow.value =
                Pair((currentlySelectedCard?.cardId ?: "").toString(), response)
        } else {
            openAlertBoxType2Fragment.value = tokenisationPopup?.failureState
        }
    }

    /**
     * Keeps at most one expanded payment snippet and posts the old one for collapsing when another
     * is toggled. Example: A expands with nothing tracked, so A is tracked; B expands, so A is
     * posted to collapsePaymentSnippetItem and B is tracked; B collapses, matches, is not expanded
     * and is cleared.
     */
    fun updateLastExpandedPaymentSnippet(lastExpandedPaymentSnippetData: PaymentSnippetType1Data?) {
        // The comparison uses equals, so an equal copy of the tracked snippet counts as the same
        // one.
        if(this.lastExpandedPaymentSnippetData == lastExpandedPaymentSnippetData){
            if(lastExpandedPaymentSnippetData?.isExpanded == true){
                this.lastExpandedPaymentSnippetData = lastExpandedPaymentSnippetData
            }else{
                this.lastExpandedPaymentSnippetData = null
            }
            return
        }else if(this.lastExpandedPaymentSnippetData != null){
            this.collapsePaymentSnippetItem.postValue(this.lastExpandedPaymentSnippetData)
            // The new snippet is stored whether or not it reports isExpanded.
            this.lastExpandedPaymentSnippetData = lastExpandedPaymentSnippetData
        }else{
            this.lastExpandedPaymentSnippetData = lastExpandedPaymentSnippetData
        }
    }

    // The loaders by the names the page's steps use: the full-page one, the refresh strip over the
    // list, and the strip again while a wallet is being added.
    fun startOverlayLoading() = showLoadingOverlay()

    fun startInlineLoading() = showRefreshContainer()

    fun showLoader() = showRefreshContainer()

    /**
     * Posts the loader state and reposts the shared overlayData with type 2.
     */
    fun showLoadingOverlay() {
        this.loadingOrErrorStateLD.postValue(true)
        this.overlayVisibilityStateLD.postValue(true)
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

    /**
     * Example: applyZomatoBalanceData parses to {a=1} and postBody to {a=2, b=3}; because the
     * reload pairs are put in last, they win, giving {a=2, b=3}, which is stored back as the map's
     * toString text. A null postBody leaves the request data as it was, and a null applyBalance
     * leaves postParams unchanged; the page then reloads with the full overlay.
     */
    fun reloadWithBalanceData(data: ReloadPaymentScreenData, applyBalance: Boolean?) {
        data.postBody?.let {
            val reloadPostPair = PaymentOptionsUtils.parseStringMap(it)
            val map1 = mutableMapOf<String, String>()
            map1.putAll(PaymentOptionsUtils.parseStringMap(initModel.paymentMethodRequest.applyZomatoBalanceData))
            map1.putAll(reloadPostPair)
            initModel.paymentMethodRequest.applyZomatoBalanceData = map1.toString()
        }
        if (applyBalance != null) {
            postParams["apply_zomato_balance"] = applyBalance
        }
        fetchPageData(true)
    }

    override fun getClickActionOnBackpress(): ActionItemData? = clickActionOnBackpress

    override fun getUpdateItemsFromGetAllWalletsResponse(): MutableLiveData<List<GetAllWalletsItem>> {
        return updateItemsFromGetAllWalletsResponse
    }

    /**
     * Works in two passes: first by the payload's type, then by actionType, and the second pass
     * runs for every non-null action. So an action handled in the first pass, such as remove_card,
     * also reaches resolveClickAction unless its actionType is one of the four named in the final
     * when.
     */
    override fun handleClickAction(data: ActionItemData?, isRetryClicked: Boolean?) {
        if (data == null)
            return

        (data.actionData as? PaymentMethodType)?.apply {
            // Inside apply, postParams names the PaymentMethodType's own field, while the view
            // model's map is reached through the labelled this.
            additionalParams?.let { postParams = it }
            // Page level post params, when present, replace the option's own ones
            if (this@PaymentsOptionsViewModelImpl.postParams.isNotEmpty()) {
                postParams = this@PaymentsOptionsViewModelImpl.getPostParams()
            }
        }

        if (data.actionData is Subtype) {
            val actionType = data.actionType
            val subType: Subtype = data.actionData as Subtype
            // add_card only stamps the page type on the subtype; the action then continues to
            // resolveClickAction.
            if (actionType == "add_card") {
                subType.pageType = initModel.pageType
            } else if (actionType == "link_wallet") {
                // These two wallet types are linked in place, with no link page opened: a form
                // with the type, the refresh strip, fresh headers and an add-wallet request.
                if (subType.type == "amazon_pay" || subType.type == "amazon_pay_later") {
                    val formBody = FormBody.Builder().add("type", subType.type.orEmpty()).build()
                    val error = ResourceUtils.getString(R.string.payments_account_could_not_be_linked)
                    showLoader()
                    additionalHeadersMap = PaymentsZomatoUtils.buildHeaders()
                    launch(exceptionHandler) {
                        addWalletRequest(formBody, error)
                    }
                } else if (subType.type == "simpl" && subType.version == "2") {
                    val phone = currentlySelectedTextFieldData?.text?.text.orEmpty()
                    val additionalParams = subType.addWalletData
                    val formBody = FormBody.Builder().add("type", subType.type.orEmpty()).apply {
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
                    // Any other wallet type opens the link page with the wallet's name, type and
                    // category, the payment request and the captured phone, empty when none was
                    // captured.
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
                // The page type is passed by its enum name.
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
                // The bank's type is sent as its method type, and a null type becomes an empty
                // string.
                val bankCode = bank.type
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
            reloadWithBalanceData(data.actionData as ReloadPaymentScreenData, isRetryClicked)
        }

        when (data.actionType) {
            "add_vpa" -> {
                val vpaId = currentlySelectedTextFieldData?.text?.text.orEmpty()
                showLoader()
                launch(exceptionHandler) {
                    addVpaInBackground(vpaId)
                }
            }
            "select_payment_option" -> {
                // Expects the payload to be a further ActionItemData that holds the
                // PaymentMethodType; any other payload sets the option to null.
                currentlySelectedPaymentOption = (data.actionData as? ActionItemData)?.actionData as? PaymentMethodType
            }
            "open_zcredits_page" -> openZCreditsPage.value = Bundle().apply {
                // The credits page reads the city as an Int.
                putInt("city_id", initModel.paymentMethodRequest.cityId?.toIntOrNull() ?: 0)
            }
            "custom_alert" -> {
                // Ignored unless the payload is an AlertData.
                val alertData = data.actionData as? AlertData
                alertData?.let {
                    openAlertPopupLD.value = it
                }
            }
            else -> resolveClickAction.value = data
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCues(cues: MutableList<Cue>) {}

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {}

    override fun onBottomButtonClicked() {
        // The bottom button acts on the payment option picked last
        currentlySelectedPaymentOption?.let {
            // Overwrites the payload of the server's button action inside currentPageData, so the
            // change persists for later clicks. With no option picked, the server's own payload
            // goes out unchanged.
            currentPageData?.bottomContainerData?.buttonData?.clickAction?.actionData = it
        }
        // A page without a bottom button action sends null here, and handleClickAction ignores it.
        handleClickAction(currentPageData?.bottomContainerData?.buttonData?.clickAction, null)
    }

}
