/*
 * Routes the callbacks that snippet views fire on the payment pages to one place. Each callback
 * does one of three things: it does nothing, it returns a fixed answer, or it takes one or two
 * ActionItemData values from its arguments and hands each to handleActionItemData. That method
 * checks that the activity given at construction is still alive, then passes the action, with an
 * optional ActionClickEvent, to PaymentActionHandler.handleAction. The class keeps no mutable
 * state, so a fixed answer is the same on every call and no callback affects another. Arguments
 * other than the forwarded action, such as positions, ratings, views and tracking data, are
 * dropped. The class and its override members are open, so a page can subclass it and replace
 * single callbacks while keeping the forwarding for the rest.
 */
package payments.zomato.paymentkit.common

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionEventListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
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
import java.lang.ref.WeakReference
import java.util.Date
import payments.zomato.paymentkit.clickActions.PaymentActionHandler
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3View
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4View

/**
 * What the payment pages' snippets do when tapped, unless a page overrides it: a tap that carries
 * an action (the action itself or a button's) runs it through the payment action handler on the
 * page's activity; other callbacks (scrolls, media, animations) need nothing from the payment
 * pages. Animations that run once are reported as not yet shown, and choices are allowed.
 */
open class PaymentsSnippetInteractionProviderImpl(
    private val activity: FragmentActivity,
) : PaymentsSnippetInteractionProvider,
    PaymentSnippetType1View.PaymentSnippetType1Interaction,
    PaymentSnippetType2View.PaymentSnippetType2Listener,
    PaymentSnippetType3View.InteractionListener,
    PaymentSnippetType4View.PaymentSnippetType4Listener {

    /**
     * Overrides the interface property with a fixed null, so this provider supplies no click
     * interval of its own, and the code that reads the property decides what null means. An
     * override val in an open class is itself open, so a subclass can return a number instead
     * without touching any callback below.
     */
    override val throttledClickInterval: Long? = null

    /** Runs the action on the activity; an api-call action reports to listener. */
    fun handleActionItemData(activity: FragmentActivity, clickAction: ActionItemData?, listener: ActionClickEvent? = null) {
        // Either flag being true makes the method return before the handler is reached, so an
        // action that arrives while the activity is finishing or destroyed is dropped with no
        // error. Example: a timer snippet reports onTimerFinish just after the user leaves the
        // page; isFinishing is true and nothing runs. The check reads the parameter named
        // activity, which shadows the constructor field. Every caller in this class passes the
        // field, but outside callers may pass a different activity.
        if (activity.isFinishing || activity.isDestroyed) return
        // The action and the listener pass through unchanged. Nothing here filters a null
        // clickAction, so a null from any caller reaches the handler as null, and what happens
        // then is up to PaymentActionHandler. The listener defaults to null; only four callers in
        // this class supply an ActionClickEvent.
        PaymentActionHandler.handleAction(activity, clickAction, listener)
    }

    /**
     * A tap on the body of a type 1 payment snippet runs the snippet's own clickAction. If data is
     * null, the safe call yields null and that null is still forwarded, not skipped.
     */
    override fun onPaymentSnippetType1ContainerClicked(data: PaymentSnippetType1Data?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * Runs the button's clickAction, not the snippet's. A snippet whose container and button carry
     * different actions therefore does different things depending on where the user taps.
     */
    override fun onPaymentSnippetType1ButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * The view has already extracted the icon's action, so it is forwarded as received, with no
     * lookup into snippet data.
     */
    override fun onPaymentSnippetType1RightIconClicked(action: ActionItemData?) {
        handleActionItemData(activity, action)
    }

    /**
     * Declared open and not override, so this is a member of this class rather than of any
     * implemented interface. The payment view can only reach it through a reference to this class,
     * and a subclass can replace it. By default it runs the given action like the other icon taps.
     */
    open fun onPaymentSnippetType1SubtitleRightIconClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * Selecting the radio button runs the same snippet clickAction as tapping the container, so
     * here the two gestures have the same effect. Any difference in selection state is not tracked
     * by this class.
     */
    override fun onPaymentSnippetType1RadioButtonClicked(data: PaymentSnippetType1Data?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * Expanding or collapsing a type 2 payment snippet needs no action here. The class records no
     * expanded state, so a subclass that must react to the toggle has to override this.
     */
    override fun onPaymentSnippetType2ContainerToggled(data: PaymentSnippetType2Data?) {}

    /**
     * Same path as the type 1 container tap: the snippet's clickAction, or null when data is null.
     */
    override fun onPaymentSnippetType2ContainerClicked(data: PaymentSnippetType2Data?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * Walks three nullable links, and a null at any of them ends the chain with null, which is
     * then forwarded. Example: data present but expandedContainerData null gives null. Data whose
     * expanded container has a button with action A gives A.
     */
    override fun onPaymentSnippetType2ExpandedBottomButtonClicked(data: PaymentSnippetType2Data?) {
        handleActionItemData(activity, data?.expandedContainerData?.buttonData?.clickAction)
    }

    /**
     * Uses the snippet's top-level clickAction, the same field the type 1 and type 2 container
     * taps read.
     */
    override fun onPaymentSnippetType3ContainerClicked(data: PaymentSnippetType3Data?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * Empty like the type 2 toggle; expansion of type 3 snippets triggers nothing here.
     */
    override fun onPaymentSnippetType3ContainerToggled(data: PaymentSnippetType3Data?) {}

    /**
     * The left and right expanded buttons each arrive as ButtonData and run their own clickAction.
     * Which button is which is decided by the view, not here.
     */
    override fun onPaymentSnippetType3ExpandedLeftButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * Same path as the left button. If both buttons carry the same action, the two taps cannot be
     * told apart from here.
     */
    override fun onPaymentSnippetType3ExpandedRightButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * The item inside a type 4 snippet arrives as PaymentSnippetType1Data, so items in this list
     * run a type 1 clickAction, not a type 4 one.
     */
    override fun onPaymentSnippetType4ItemClicked(data: PaymentSnippetType1Data?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * Toggling a type 4 snippet is ignored, matching the type 2 and type 3 toggles.
     */
    override fun onPaymentSnippetType4ContainerToggled(data: PaymentSnippetType4Data?) {}

    /**
     * The outer type 4 container runs its own clickAction, separately from the items handled by
     * onPaymentSnippetType4ItemClicked.
     */
    override fun onPaymentSnippetType4ContainerClicked(data: PaymentSnippetType4Data?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * An open hook with an empty body and no override keyword. No code in this class calls it, so
     * it runs only if something holding this class calls it by name or a subclass replaces it.
     */
    open fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {}

    /**
     * The parameter is non-null, so Kotlin callers cannot pass null here. A null can reach the
     * handler only through the nullable callbacks.
     */
    override fun handleButtonClickInteraction(actionItemData: ActionItemData) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Non-null like handleButtonClickInteraction and forwarded the same way; the two names lead to
     * the same result.
     */
    override fun handleClickAction(clickAction: ActionItemData) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * Uses two of its six arguments: actionItemData is the action, and clickEvent becomes the
     * listener the handler can report back through. clickHandlerData, eventListener, clickCallback
     * and view are ignored, so a caller waiting for clickCallback gets no call from this class.
     */
    override fun handleClickActionEvent(
        actionItemData: ActionItemData?,
        clickHandlerData: SnippetClickHandlerData?,
        clickEvent: ActionClickEvent?,
        eventListener: ActionEventListener?,
        clickCallback: SnippetClickCallback?,
        view: View?,
    ) {
        handleActionItemData(activity, actionItemData, clickEvent)
    }

    /**
     * A dropdown tap is treated like any other action; no dropdown state or selected position is
     * kept.
     */
    override fun handleDropdownClick(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Form field events carry no action here, so they are dropped. The field's contents are
     * neither read nor stored.
     */
    override fun handleFormField(formField: FormFieldData) {}

    /**
     * Forwards the action only; the type 14 snippet data never reaches this method, so it cannot
     * be used.
     */
    override fun handleImageTextType14V2Clickaction(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * A keyboard back press in a form field does nothing here. The method returns Unit, so it
     * cannot tell its caller that the press was consumed.
     */
    override fun handleKeyboardBackPressed(formField: FormFieldData) {}

    /**
     * rvData is ignored, so the handler cannot know which masthead item started the action.
     */
    override fun handleMastHeadClickAction(
        actionItemData: ActionItemData?,
        rvData: UniversalRvData?,
    ) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The scratch card data is dropped, so nothing records that a card was scratched or revealed;
     * only the action runs.
     */
    override fun handleMastHeadScratchCardClickEvent(
        actionItemData: ActionItemData?,
        scratchCardData: MastHeadScratchCardDataType1?,
    ) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Same forwarding as the other single-action callbacks; type 4 text snippet data is not needed
     * here.
     */
    override fun handleMultilineTextSnippetType4ClickAction(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * A pre-selected type 7 radio button triggers nothing. Because the class keeps no selection,
     * pre-selection is not remembered here for later callbacks.
     */
    override fun handlePreSelectedRadioButtonSnippet7(radioButtonData: ZRadioButton7Data?) {}

    override fun handleResCardType3ClickActions(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Scroll tracking data and swipe direction are both discarded, so these pages report no scroll
     * events through this provider unless a subclass overrides it.
     */
    override fun handleScrollEventTracking(
        trackingData: UiTrackingData?,
        direction: SwipeDirection?,
    ) {}

    /**
     * The selection configuration of a type 67 snippet is neither read nor applied here.
     */
    override fun handleSelectionConfig(snippetData: V2ImageTextSnippetType67Data?) {}

    /**
     * The masthead video's sound on or off state is discarded. A later callback cannot recover it
     * from this class because nothing is stored.
     */
    override fun handleSoundStateChanged(
        soundState: Boolean,
        videoData: MastHeadVideoSnippetDataType1?,
    ) {}

    /**
     * Taps on v2 type 16 snippets do nothing here; unlike many other taps, no action is pulled
     * from the snippet data.
     */
    override fun handleV2ImageTextSnippetType16Tap(snippetData: ZV2ImageTextSnippetDataType16?) {}

    /**
     * Interactions on v2 type 69 snippets are ignored, as are the stepper and view callbacks for
     * the same type further down.
     */
    override fun handleV2ImageTextSnippetType69Interaction(
        snippetData: V2ImageTextSnippetDataType69?,
    ) {}

    /**
     * Interactions on v2 type 77 snippets are ignored.
     */
    override fun handleV2ImageTextSnippetType77Interaction(
        snippetData: V2ImageTextSnippetDataType77?,
    ) {}

    /**
     * Pills in this layout pass their action directly, so it is forwarded without reading any pill
     * data.
     */
    override fun handleV341PillsClickAction(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Runs the given action for the v4 type 2 snippet tap.
     */
    override fun handleV4Type2SnippetClick(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Progress and duration are dropped. Example: progress 50 with duration 10000 produces no
     * tracking call, because the body is empty.
     */
    override fun handleVideoDurationTracking(
        trackingData: UiTrackingData?,
        progress: Int,
        duration: Long?,
    ) {}

    /**
     * The snippet data is ignored; only the tapped view's action runs.
     */
    override fun handleZV2ImageTextSnippetType27ViewClick(
        actionItemData: ActionItemData?,
        snippetData: ZV2ImageTextSnippetDataType27?,
    ) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Returns false on every call because the class has no field to remember that the animation
     * played. A view that asks before each play is told each time that it has not yet been shown.
     */
    override fun hasShownCheckBoxBottomContainerSizeChangeAnimation(): Boolean = false

    /**
     * Fixed false for the same reason as the check above; no flag is ever set after the animation
     * runs.
     */
    override fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean = false

    /**
     * Fixed false, so the once-only checkbox animation is reported as unplayed on every query.
     */
    override fun haveShownPureVegFleetCheckboxAnimation(): Boolean = false

    /**
     * Fixed false, like the other animation checks in this class.
     */
    override fun haveShownSaveTipCheckboxAnimation(): Boolean = false

    /**
     * No counter exists in this class, so the increment is a no-op and any count the caller relies
     * on stays with the caller.
     */
    override fun incrementMediaRequestCount() {}

    /**
     * The action runs when the interactive snippet's animation ends, not on a tap. If the view
     * reports the end more than once, the action runs once per report, since nothing here removes
     * duplicates.
     */
    override fun interactiveSnippetType1AnimationEnd(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The button type and clicked flag are dropped, so a tap on an interactive type 1 button
     * starts no action from here.
     */
    override fun interactiveSnippetType1ButtonClick(
        snippetData: InteractiveSnippetDataType1?,
        buttonType: String?,
        isClicked: Boolean,
    ) {}

    /**
     * The head radio button tap carries no data and triggers nothing.
     */
    override fun interactiveSnippetType1HeadRadioButtonClick() {}

    /**
     * The tail radio button tap is ignored, like the head.
     */
    override fun interactiveSnippetType1TailRadioButtonClick() {}

    /**
     * The played flag is not stored, so hasShown-style queries on this class cannot reflect it.
     */
    override fun interactiveSnippetType1UpdateAnimationPlayedFlag(played: Boolean) {}

    /**
     * The button state string is discarded.
     */
    override fun interactiveSnippetType1UpdateButtonState(state: String) {}

    /**
     * The fallback flag is discarded.
     */
    override fun interactiveSnippetType1UpdateFallback(fallback: Boolean) {}

    /**
     * The paused flag is discarded; no playback state lives in this class.
     */
    override fun interactiveSnippetType1UpdatePauseState(paused: Boolean) {}

    /**
     * Returns true for either value of selected, so every new selection of a type 3 radio button
     * is allowed and none is vetoed here.
     */
    override fun isRadioButtonSnippet3NewSelectedValueAllowed(selected: Boolean): Boolean = true

    /**
     * Returns true for both true and false, like the type 3 check above.
     */
    override fun isRadioButtonSnippet4NewSelectedValueAllowed(selected: Boolean): Boolean = true

    /**
     * The exception is discarded: nothing is logged or rethrown here, so errors sent through this
     * hook leave no trace unless a subclass overrides it.
     */
    override fun logAndPrintException(e: Exception) {}

    /**
     * The bottom button of accordion type 8 runs its action. The expand and collapse button just
     * below does not.
     */
    override fun onAccordion8BottomButtonClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The expanded value, which may be null, is dropped; accordion state is kept by the view, not
     * here.
     */
    override fun onAccordion8ExpandCollapseButtonClicked(expanded: Boolean?) {}

    /**
     * Same forwarding as the bottom button; the right button's action is passed directly.
     */
    override fun onAccordion8RightButtonClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The title button's action runs in the same way as the other accordion type 8 buttons.
     */
    override fun onAccordion8TitleButtonClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * An item inside accordion type 12 runs the action it was given.
     */
    override fun onAccordionSnippetType12ItemClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The button's clickAction is read with a safe call, so a null buttonData forwards null.
     */
    override fun onAccordionSnippetType17ButtonClick(buttonData: ButtonData?) {
        handleActionItemData(activity, buttonData?.clickAction)
    }

    /**
     * The right icon passes its action directly, unlike the button above, which passes ButtonData.
     */
    override fun onAccordionSnippetType17RightIconClick(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The accordion data is non-null but unused; expanding a type 1 accordion needs no action
     * here.
     */
    override fun onAccordionSnippetType1ExpandClicked(
        accordionDataType1: AccordionSnippetDataType1,
    ) {}

    /**
     * Two separate action items share the same path; the number in the name does not change what
     * happens.
     */
    override fun onActionItem1Clicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Identical in effect to onActionItem1Clicked.
     */
    override fun onActionItem2Clicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The Boolean named screenName is ignored, so both values lead to the same call.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData, screenName: Boolean) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Forwards the action for action snippet type 3 buttons.
     */
    override fun onActionSnippetType3ButtonClick(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The clickAction is non-null here, so this rating snippet always hands the handler a real
     * action.
     */
    override fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * Rating and comment are dropped. Example: a rating of 4 with typed feedback arrives; only
     * data goes on, so the handler never sees the 4 or the text.
     */
    override fun onAddRattingSnippetType1RatingChanged(
        data: ActionItemData?,
        rating: Int?,
        comment: String?,
    ) {
        handleActionItemData(activity, data)
    }

    /**
     * As with type 1, the rating value is not passed on; only the action runs.
     */
    override fun onAddRattingSnippetType2RatingChanged(data: ActionItemData?, rating: Int?) {
        handleActionItemData(activity, data)
    }

    /**
     * The identifier is dropped, so animation completion is not tracked by name here.
     */
    override fun onAnimationComplete(identifier: String?) {}

    /**
     * All five arguments are dropped, including uncheckActionClickEvent, which therefore never
     * reaches the handler from this method.
     */
    override fun onAudioInstructionUpdated(
        actionTypeEnabledOrDisabled: Boolean,
        actionInstructionData: InstructionsV4Data?,
        successMessage: String?,
        uncheckBodyMessage: String?,
        uncheckActionClickEvent: ActionClickEvent?,
    ) {}

    /**
     * Cancelling an audio pill runs the given action, while a plain tap on the pill, just below,
     * does nothing.
     */
    override fun onAudioPillCancelled(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The audio data is not played or stored here.
     */
    override fun onAudioPillClick(data: LocationAudioData?) {}

    /**
     * Forwards the action for the background action button under its parameter name.
     */
    override fun onBGActionButtonClicked(actionCallType: ActionItemData?) {
        handleActionItemData(activity, actionCallType)
    }

    /**
     * The page position and billboard data are dropped, so billboard taps do nothing here.
     */
    override fun onBillBoardType1Clicked(position: Int, billboardData: ZViewPagerV2Data?) {}

    /**
     * Page selection is ignored; no current page index is kept.
     */
    override fun onBillBoardType1PageSelected(position: Int, billboardData: ZViewPagerV2Data?) {}

    /**
     * Runs the action after the bottom button's own handling, as the name suggests; this class
     * adds no extra step.
     */
    override fun onBottomButtonClickHandled(actionCallType: ActionItemData?) {
        handleActionItemData(activity, actionCallType)
    }

    /**
     * Overload taking CrystalSnippetDataType1. It is empty, unlike the position, text and action
     * overload further down, which runs its action. Kotlin picks the overload by the argument's
     * declared type.
     */
    override fun onBottomButtonClicked(data: CrystalSnippetDataType1) {}

    /**
     * Forwards the bottom container button's action.
     */
    override fun onBottomContainerButtonClicked(actionCallType: ActionItemData?) {
        handleActionItemData(activity, actionCallType)
    }

    /**
     * Forwards the bottom right button's action.
     */
    override fun onBottomRightButtonClicked(actionCallType: ActionItemData?) {
        handleActionItemData(activity, actionCallType)
    }

    /**
     * This onButtonClicked takes only an ActionItemData and forwards it. The overload with a
     * TimerSnippetDataType2 second argument, further down, does the same with its first argument.
     */
    override fun onButtonClicked(type: ActionItemData?) {
        handleActionItemData(activity, type)
    }

    /**
     * The position is dropped, so no record is kept of which shimmer has played.
     */
    override fun onButtonShimmerAnimationPlayed(position: Int) {}

    /**
     * Catalogue recommendation taps and steppers do nothing here, so no item count exists in this
     * class.
     */
    override fun onCRType1ButtonClicked(data: ZCatalogueRecommendationSnippetType1?) {}

    /**
     * Returns null, which answers neither yes nor no; the caller decides how to treat an unknown
     * answer.
     */
    override fun onCRType1IsMaxItemsCountReached(): Boolean? = null

    /**
     * Reaching the maximum count triggers nothing here.
     */
    override fun onCRType1MaxCountReached(data: ZCatalogueRecommendationSnippetType1?) {}

    /**
     * Decrement is empty, so quantities are not changed by this class.
     */
    override fun onCRType1StepperDecrementClicked(data: ZCatalogueRecommendationSnippetType1?) {}

    /**
     * Increment is empty as well; with both stepper callbacks empty, no count is ever kept here.
     */
    override fun onCRType1StepperIncrementClicked(data: ZCatalogueRecommendationSnippetType1?) {}

    /**
     * A failed increment is ignored.
     */
    override fun onCRType1StepperIncrementFailedClicked(
        data: ZCatalogueRecommendationSnippetType1?,
    ) {}

    /**
     * Impressions of the snippet are not tracked.
     */
    override fun onCRType1Viewed(data: ZCatalogueRecommendationSnippetType1?) {}

    /**
     * Calculation item taps do nothing.
     */
    override fun onCalculationItemClick(data: ZCalculationsSnippetDataType1?) {}

    /**
     * The tab item is dropped when its animation finishes.
     */
    override fun onCampaignTabAnimationFinished(item: TabSnippetItemDataType8?) {}

    /**
     * The tag's action runs; the gallery data and UiTrackingData are ignored, so no tracking is
     * sent from here.
     */
    override fun onCarouselBottomRightTagClicked(
        item: ActionItemData?,
        data: ZCarouselGalleryRvData?,
        uiTrackingData: UiTrackingData?,
    ) {
        handleActionItemData(activity, item)
    }

    /**
     * Closing the carousel runs the given action, and the gallery data goes unused.
     */
    override fun onCarouselCloseIconClicked(item: ActionItemData?, data: ZCarouselGalleryRvData?) {
        handleActionItemData(activity, item)
    }

    /**
     * The item data is ignored and only actionData is forwarded.
     */
    override fun onCarouselGalleryItemActionButtonClicked(
        actionData: ActionItemData?,
        itemData: UniversalRvData?,
    ) {
        handleActionItemData(activity, actionData)
    }

    /**
     * Gallery item taps carry no separate action here and do nothing.
     */
    override fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem) {}

    /**
     * Gallery impressions are not recorded.
     */
    override fun onCarouselGalleryViewed(data: ZCarouselGalleryRvData?) {}

    /**
     * Forwards the carousel item button's action.
     */
    override fun onCarouselItemButtonClicked(item: ActionItemData?) {
        handleActionItemData(activity, item)
    }

    /**
     * Touches carry no data and trigger nothing.
     */
    override fun onCarouselTouch() {}

    /**
     * starIndex is dropped. Example: tapping the third star sends 3 and actionData; only
     * actionData reaches the handler, so every star runs the same action.
     */
    override fun onCarouselType9ItemRatingClicked(starIndex: Int, actionData: ActionItemData?) {
        handleActionItemData(activity, actionData)
    }

    /**
     * Cart item taps, image taps and stepper changes each run the action they are given. No
     * quantity is computed here, so any count change has to come from the action itself.
     */
    override fun onCartItemSnippetType1ButtonClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onCartItemSnippetType1Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onCartItemSnippetType1HorizontalImageClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * A decrement runs its action directly. Nothing here stops the count going below any limit;
     * that is left to the action's handling.
     */
    override fun onCartItemSnippetType1StepperDecrement(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * An increment runs its action the same way; no maximum is checked in this class.
     */
    override fun onCartItemSnippetType1StepperIncrement(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * Changing the payment method is carried out entirely by the given action.
     */
    override fun onChangePaymentClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * The checked state and view data are dropped.
     */
    override fun onCheckBox3Tapped(isChecked: Boolean, viewData: ImageTextCheckBox3Data?) {}

    /**
     * Delivery instruction checkbox taps do nothing here.
     */
    override fun onCheckboxClick(data: DeliveryInstructionsV2Data?) {}

    /**
     * All four arguments, including the ActionClickEvent, are dropped. The overload taking
     * InstructionsV4Data, further down, is empty as well.
     */
    override fun onCheckboxInstructionPillClicked(
        checkboxItemData: DeliveryInstructionsV2Data?,
        checkboxType: ImageTextCheckBox3Data?,
        tag: String?,
        actionClickEvent: ActionClickEvent?,
    ) {}

    /**
     * The new checked state is not passed in, so the handler sees only the action.
     */
    override fun onCheckboxStateChanged(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * Checkout is carried out entirely by the given action.
     */
    override fun onCheckoutClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * A generic trigger: whatever action the snippet sends is run.
     */
    override fun onClickActionTriggered(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * Collapsible button taps do nothing.
     */
    override fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {}

    /**
     * The collection data, typed Any?, and its position are dropped.
     */
    override fun onCollectionsInteracted(data: Any?, position: Int) {}

    /**
     * Completion carries no data and triggers nothing.
     */
    override fun onComplete() {}

    /**
     * Copying is not done here; the share data is dropped.
     */
    override fun onCopyTapped(data: ZShareSnippetDataType1?) {}

    /**
     * Same ButtonData pattern as the other button taps: clickAction, or null when data is null.
     */
    override fun onCounterSnippetType1ButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * The coupon data is not read, so a coupon tap starts no action through this class.
     */
    override fun onCouponSnippetType1Clicked(clickAction: CouponSnippetType1Data?) {}

    /**
     * Forwards the banner's right icon action.
     */
    override fun onCrystalHeaderBannerRightIconClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * Forwards the banner button's action.
     */
    override fun onCrystalHeaderBannerSnippetType1ButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * Forwards the action for a tap on the banner itself.
     */
    override fun onCrystalHeaderBannerSnippetType1Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * clickAction is non-null while snippetData may be null; only the action is used.
     */
    override fun onCrystalOfferSnippetButtonTapped(
        snippetData: CrystalOfferSnippetData?,
        clickAction: ActionItemData,
    ) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * Toggle states of the offer snippet are not tracked.
     */
    override fun onCrystalOfferSnippetToggleStates(snippetData: CrystalOfferSnippetData?) {}

    /**
     * Type 1 crystal snippet data is non-null but unused.
     */
    override fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1) {}

    /**
     * The star bar sends PostOrderReviewActionData, which is not an ActionItemData, so nothing is
     * forwarded and the position is dropped.
     */
    override fun onCrystalSnippet1RatingStarBarClicked(
        actionData: PostOrderReviewActionData?,
        type: CrystalSnippetDataType1?,
        position: Int,
    ) {}

    /**
     * The parameter named rating holds the action that is forwarded; the snippet and its position
     * are ignored.
     */
    override fun onCrystalSnippet1RatingViewClicked(
        rating: ActionItemData?,
        type: CrystalSnippetDataType1?,
        position: Int,
    ) {
        handleActionItemData(activity, rating)
    }

    /**
     * Forwards the right icon's action.
     */
    override fun onCrystalSnippet1RightIconClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onCrystalSnippetType10ImageClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * Type 11 taps do nothing.
     */
    override fun onCrystalSnippetType11Clicked(data: CrystalSnippetType11Data?) {}

    /**
     * Forwards the type 5 tap action.
     */
    override fun onCrystalSnippetType5Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * Expand state is not recorded.
     */
    override fun onCrystalSnippetType5ExpandCollapseClick(
        data: CrystalSnippetDataType5?,
        isExpanded: Boolean?,
    ) {}

    /**
     * The action is non-null here, so expanding the image passes a real action.
     */
    override fun onCrystalSnippetType5ImageExpanded(actionItemData: ActionItemData) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onCrystalSnippetType5TitleClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onCrystalSnippetType6BottomButtonClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onCrystalSnippetType6BottomContainerClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * Type 6 snippet taps do nothing, but the type 6 buttons, containers and impressions around
     * this method do run actions.
     */
    override fun onCrystalSnippetType6Clicked(type: CrystalSnippetDataType6?) {}

    /**
     * Fires on an impression, not a tap, so the action runs each time the view reports the
     * impression. There is no guard against repeats here.
     */
    override fun onCrystalSnippetType6ImpressionActionTriggered(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The snippet data is ignored and only clickAction is forwarded.
     */
    override fun onCrystalSnippetType6RightItemClicked(
        clickAction: ActionItemData?,
        type: CrystalSnippetDataType6?,
    ) {
        handleActionItemData(activity, clickAction)
    }

    override fun onCrystalSnippetType6StoryImageClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * Type 9 buttons and taps run their actions.
     */
    override fun onCrystalSnippetType9ButtonClicked(item: ActionItemData?) {
        handleActionItemData(activity, item)
    }

    override fun onCrystalSnippetType9Clicked(item: ActionItemData?) {
        handleActionItemData(activity, item)
    }

    /**
     * The rating value is dropped. Example: a rating of 5 and a rating of 1 with the same action
     * lead to the same call.
     */
    override fun onCrystalSnippetType9RatingClicked(ratingValue: Int, actionData: ActionItemData?) {
        handleActionItemData(activity, actionData)
    }

    /**
     * Right button 1 does nothing here.
     */
    override fun onCrystalSnippetV2Type1RightButton1Clicked(data: CrystalSnippetDataType1?) {}

    /**
     * V2 type 2 taps and right icon taps both forward their action.
     */
    override fun onCrystalSnippetV2Type2Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onCrystalSnippetV2Type2RightIconClick(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * The video snippet tap runs its action; no playback is started here.
     */
    override fun onCrystalVideoSnippetType1Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * Focus changes on the custom tip field do nothing.
     */
    override fun onCustomCardEditTextFocusChanged(
        hasFocus: Boolean,
        counter: ZTipPillViewData?,
        uncheckData: TipsSnippetDataType3?,
    ) {}

    /**
     * As above, the focus flag and tip data are dropped.
     */
    override fun onCustomCardTipAmountFocusChanged(
        hasFocus: Boolean,
        viewData: ZTipPillViewData?,
        data: TipsSnippetDataType3?,
    ) {}

    /**
     * Forwards the custom icon's action.
     */
    override fun onCustomIconViewClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * Completion of the detail page animation is ignored.
     */
    override fun onDetailPageAnimationCompleted() {}

    /**
     * The form field, passed as the parameter named position, is ignored; only the action runs.
     */
    override fun onDropdownItemClicked(position: FormFieldDataType2?, data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * Forwards the edit action.
     */
    override fun onEditButtonClick(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * The list data is dropped; only the end container's action runs.
     */
    override fun onEndContainerClicked(actionItemData: ActionItemData?, data: HorizontalListData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * buttonData is non-null, so clickAction is read without a safe call, though clickAction
     * itself may still be null.
     */
    override fun onErrorButtonClicked(buttonData: ButtonData) {
        handleActionItemData(activity, buttonData.clickAction)
    }

    /**
     * The backPress flag is dropped.
     */
    override fun onErrorStateChanged(backPress: Boolean) {}

    override fun onExpandCollapseTriggered(data: CrystalOfferSnippetData?) {}

    /**
     * Taps on the expandable form do nothing, but its right button, below, runs its action.
     */
    override fun onExpandableFormSnippetType1Clicked(data: ExpandableFormSnippetType1Data?) {}

    override fun onExpandableFormSnippetType1RightButtonClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onExpandableTextClicked(data: ZTextSnippetType6Data?) {}

    /**
     * Favourite interactions are dropped along with the position.
     */
    override fun onFavInteracted(data: Any?, position: Int) {}

    override fun onFavoriteIconClicked(item: ImageTextSnippetDataType38?) {}

    /**
     * The adapter position is ignored.
     */
    override fun onFeedbackButtonClicked(item: ActionItemData?, adapterPosition: Int?) {
        handleActionItemData(activity, item)
    }

    /**
     * Filter item taps do nothing, so filters are not applied through this class.
     */
    override fun onFilterSnippetItemClicked(item: BaseFilterItem?) {}

    override fun onFilterType1Clicked(data: FilterDataType1?) {}

    /**
     * The radio item and selected id are dropped.
     */
    override fun onFilterType1RadioBoxClicked(
        itemData: FilterType1RadioItemData?,
        selectedRadioButtonId: String?,
    ) {}

    /**
     * Only the filter's right button runs an action.
     */
    override fun onFilterType1RightButtonClicked(itemData: ActionItemData?) {
        handleActionItemData(activity, itemData)
    }

    /**
     * The checked state is dropped.
     */
    override fun onFilterType7CheckBoxChanged(isChecked: Boolean, data: FilterDataType7?) {}

    override fun onFirstButtonClicked(data: CrystalSnippetDataType2) {}

    override fun onFocusChange(hasFocus: Boolean) {}

    override fun onFooterType3Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The form data, input text and button view are ignored, so the submitted text is not
     * processed here.
     */
    override fun onFormActionButtonClicked(
        formData: ZFormSnippetDataType1?,
        inputFieldText: CharSequence,
        buttonView: View?,
    ) {}

    override fun onFormFieldType2FocusClear(boolean: Boolean) {}

    override fun onFormFieldType2PhoneNumberEditTextFocusChange(newFocus: Boolean) {}

    override fun onFormFieldType2SnippetInteracted(
        data: FormFieldDataType2?,
        item: ActionItemData?,
        actionItemDataList: List<ActionItemData>?,
    ) {
        // Only item is forwarded. Example: with an actionItemDataList of three actions and item A,
        // only A runs and the list is ignored.
        handleActionItemData(activity, item)
    }

    /**
     * The focus of the textbox inside a type 2 form field is ignored.
     */
    override fun onFormFieldType2TextboxEditTextFocusChange(
        root: View,
        textboxView: TextBoxSnippet,
        newFocus: Boolean,
    ) {}

    override fun onFormFieldType3SnippetInteracted(data: FormFieldDataType3?) {}

    override fun onFormSnippetEditTextHasFocus(data: ZFormSnippetDataType1?) {}

    /**
     * No full-screen player is opened here; the video data and playback info are dropped.
     */
    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo) {}

    override fun onGiftCardsTransactionClicked(data: TransactionItemData?) {}

    /**
     * The bottom container buttons of header types 6 and 7 do nothing, while header type 9's right
     * button, below, runs its action.
     */
    override fun onHeaderSnippetType6BottomContainerButtonClicked(data: HeaderSnippetDataType6?) {}

    override fun onHeaderSnippetType7BottomContainerButtonClicked(data: HeaderSnippetDataType7?) {}

    override fun onHeaderSnippetType9BottomContainerClicked(data: HeaderSnippetDataType9?) {}

    /**
     * Reads clickAction from the right button's ButtonData with a safe call.
     */
    override fun onHeaderSnippetType9BottomContainerRightButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onHeaderType2Clicked(data: SnippetHeaderType2Data?) {}

    override fun onHeaderType2RightButtonClicked(headerData: SnippetHeaderType2Data?) {}

    override fun onHeaderType3Clicked(data: SnippetHeaderType3Data?) {}

    override fun onHeaderType4Clicked(v: SnippetHeaderType4DataV2?) {}

    override fun onHeaderType5ShareButtonClicked(data: HeaderSnippetDataType5?) {}

    /**
     * Horizontal list action taps and views do nothing.
     */
    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {}

    override fun onHorizontalListActionViewed(data: ZHorizontalListActionData?) {}

    /**
     * Forwards the bottom tag's action.
     */
    override fun onHorizontalRVBottomTagClicked(item: ActionItemData?) {
        handleActionItemData(activity, item)
    }

    /**
     * The key and list data are dropped.
     */
    override fun onHorizontalRVItemInteraction(
        key: String?,
        horizontalRvData: HorizontalListData?,
    ) {}

    /**
     * The rail impression and view reference are ignored.
     */
    override fun onHorizontalRailImpression(horizontalRvData: HorizontalListData, view: View?) {}

    /**
     * The method name is kept as declared by the interface. It forwards the action.
     */
    override fun onIconTextViewCliked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Type 55 buttons do nothing here, unlike many other snippets' buttons.
     */
    override fun onImageTextSnippet55BottomButtonClicked(data: ZV2ImageTextSnippetDataType55?) {}

    override fun onImageTextSnippet55RightButtonClicked(data: ZV2ImageTextSnippetDataType55?) {}

    /**
     * The data is non-null but unused.
     */
    override fun onImageTextSnippetDataType32ActionButtonClicked(
        data: V2ImageTextSnippetDataType32,
    ) {}

    override fun onImageTextSnippetDataType32Clicked(data: V2ImageTextSnippetDataType32) {}

    override fun onImageTextSnippetDataType32Image2Clicked(data: V2ImageTextSnippetDataType32) {}

    override fun onImageTextSnippetDataType33Clicked(data: V2ImageTextSnippetDataType33) {}

    override fun onImageTextSnippetDataType34BottomContainerClicked(
        data: V2ImageTextSnippetDataType34BottomContainer,
    ) {}

    override fun onImageTextSnippetDataType34Clicked(data: V2ImageTextSnippetDataType34) {}

    /**
     * The wide run of image-text callbacks that take only snippet data from here on are empty.
     * Only those that are handed an ActionItemData or ButtonData run anything.
     */
    override fun onImageTextSnippetType11Click(item: ImageTextSnippetDataType11?) {}

    override fun onImageTextSnippetType33Clicked(data: ImageTextSnippetDataType33) {}

    override fun onImageTextSnippetType33CrossButtonClicked(data: ImageTextSnippetDataType33) {}

    override fun onImageTextSnippetType33Impression(data: ImageTextSnippetDataType33) {}

    override fun onImageTextSnippetType33TopRightButtonClicked(data: ImageTextSnippetDataType33) {}

    override fun onImageTextType10BottomButtonClick(data: ImageTextSnippetDataType10?) {}

    override fun onImageTextType14V2Impression(data: V2ImageTextSnippetDataType14?) {}

    override fun onImageTextType14V2RightActionClick(item: V2ImageTextSnippetDataType14?) {}

    override fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?) {}

    override fun onImageTextType15V2BottomActionClick(data: V2ImageTextSnippetDataType15?) {}

    override fun onImageTextType15V2RightActionClick(item: V2ImageTextSnippetDataType15?) {}

    override fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {}

    override fun onImageTextType17Click(itemData: ImageTextSnippetDataType17?) {}

    override fun onImageTextType18Click(data: ImageTextSnippetDataType18?) {}

    override fun onImageTextType18Impression(data: ImageTextSnippetDataType18?) {}

    override fun onImageTextType18OverlayImageClick(data: ImageTextSnippetDataType18?) {}

    override fun onImageTextType1Click(data: ImageTextSnippetDataType1?) {}

    override fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?) {}

    override fun onImageTextType21Click(data: ImageTextSnippetDataType21?) {}

    override fun onImageTextType21Impression(data: ImageTextSnippetDataType21?) {}

    override fun onImageTextType22Click(data: ImageTextSnippetDataType22?) {}

    override fun onImageTextType22Impression(data: ImageTextSnippetDataType22?) {}

    override fun onImageTextType23Click(data: ImageTextSnippetDataType23?) {}

    override fun onImageTextType25Click(data: ImageTextSnippetDataType25?) {}

    override fun onImageTextType26ItemClicked(data: ImageTextSnippetDataType26?) {}

    override fun onImageTextType26ItemViewed(data: ImageTextSnippetDataType26?) {}

    override fun onImageTextType2Click(data: ImageTextSnippetDataType2?) {}

    override fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?) {}

    override fun onImageTextType30Click(data: ImageTextSnippetDataType30?) {}

    override fun onImageTextType30RightButtonClick(data: ImageTextSnippetDataType30?) {}

    /**
     * The type 30 right icon runs its action, while the type 30 body and right button, just above,
     * do not.
     */
    override fun onImageTextType30RightIconClick(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onImageTextType31Click(data: ImageTextSnippetDataType31?) {}

    /**
     * Forwards the type 33 button's action.
     */
    override fun onImageTextType33ButtonClick(item: ActionItemData?) {
        handleActionItemData(activity, item)
    }

    override fun onImageTextType35Click(data: ImageTextSnippetDataType35?) {}

    override fun onImageTextType3Click(item: ImageTextSnippetDataType3?) {}

    override fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?) {}

    override fun onImageTextType41Click(data: ImageTextSnippetDataType41?) {}

    override fun onImageTextType42Click(data: ImageTextSnippetDataType42?) {}

    /**
     * The parameter named position holds snippet data and is ignored; the button's clickAction
     * runs.
     */
    override fun onImageTextType43ButtonClick(
        item: ButtonData?,
        position: ImageTextSnippetDataType43?,
    ) {
        handleActionItemData(activity, item?.clickAction)
    }

    /**
     * As with the button, the snippet passed as position is dropped and item is forwarded.
     */
    override fun onImageTextType43Click(
        item: ActionItemData?,
        position: ImageTextSnippetDataType43?,
    ) {
        handleActionItemData(activity, item)
    }

    override fun onImageTextType4Click(data: ImageTextSnippetDataType4?) {}

    override fun onImageTextType5Click(data: ImageTextSnippetDataType5?) {}

    /**
     * The WeakReference to the view is not dereferenced; only item is forwarded.
     */
    override fun onImageTextType5TopRightIconClick(
        item: ActionItemData?,
        itemViewReference: WeakReference<View>?,
    ) {
        handleActionItemData(activity, item)
    }

    override fun onImageTextType6Click(data: ImageTextSnippetDataType6?) {}

    override fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?) {}

    override fun onImageTextType7Click(data: ImageTextSnippetDataType7?) {}

    /**
     * Checking the box on a type 1 payment snippet does nothing. Its container, button and radio
     * button taps do run clickAction.
     */
    override fun onPaymentSnippetType1CheckBoxClicked(
        isChecked: Boolean?,
        data: ImageTextCheckBox3Data?,
    ) {}

    /**
     * The left image of a type 1 crystal snippet does nothing. The overload taking
     * CrystalSnippetDataType2, further down, is also empty.
     */
    override fun onLeftImageClicked(data: CrystalSnippetDataType1) {}

    override fun onMiddleButtonClicked(data: CrystalSnippetDataType2) {}

    /**
     * The anchor view and nudge data are dropped, so no nudge is shown from here.
     */
    override fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {}

    override fun onImageTextType8Click(data: ImageTextSnippetDataType8?) {}

    override fun onImageTextType9Click(data: ImageTextSnippetDataType9?) {}

    override fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?) {}

    override fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?) {}

    override fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?) {}

    /**
     * Forwards the type 7 info button's clickAction.
     */
    override fun onInfoType7ButtonClicked(buttonData: ButtonData?) {
        handleActionItemData(activity, buttonData?.clickAction)
    }

    /**
     * markerId is dropped.
     */
    override fun onInfoRailType8ButtonClick(buttonData: ButtonData?, markerId: String?) {
        handleActionItemData(activity, buttonData?.clickAction)
    }

    /**
     * The tracking data is dropped.
     */
    override fun onInfoRailType3Clicked(data: ActionItemData?, trackingData: UiTrackingData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The action is non-null here.
     */
    override fun onInfoRailType4Clicked(actionItemData: ActionItemData) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onInfoRailType4RightIconClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onInfoRailType9ButtonClick(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * Tab changes are ignored.
     */
    override fun onInfoRailType10TabChanged(data: InfoRailType10ItemData?) {}

    /**
     * Animation start and end events for rail type 5 are both ignored.
     */
    override fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?) {}

    override fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?) {}

    override fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?) {}

    override fun onMultiLineTextSnippetType12Clicked(data: ZMultilineTextSnippetDataType12?) {}

    override fun onMultiLineTextSnippetType11Clicked(data: MultilineTextSnippetDataType11?) {}

    /**
     * Only the bottom tag of type 10 runs an action; a tap on the snippet does not.
     */
    override fun onMultiLineTextSnippetType10BottomTagClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onMultiLineTextSnippetType10Clicked(data: MultilineTextSnippetDataType10?) {}

    override fun onMultilineType2SnippetClick(data: MultilineTextSnippetDataType2?) {}

    /**
     * Forwards the clickAction of the bottom container button.
     */
    override fun onMultilineType2BottomContainerButtonClick(buttonData: ButtonData?) {
        handleActionItemData(activity, buttonData?.clickAction)
    }

    override fun onMultilineTextSnippet1Clicked(data: MultilineTextSnippetDataType1?) {}

    /**
     * The parameter named buttonData is the action that is forwarded; the snippet data is ignored.
     */
    override fun onMultilineButtonClicked(
        buttonData: ActionItemData?,
        data: MultilineTextSnippetDataType1?,
    ) {
        handleActionItemData(activity, buttonData)
    }

    override fun onMultilineTextSnippetType3ButtonClicked(data: MultilineTextSnippetDataType3?) {}

    override fun onMultilineTextSnippetType7Button1Click(data: MultilineTextSnippetDataType7?) {}

    override fun onMultilineTextSnippetType7Button2Click(data: MultilineTextSnippetDataType7?) {}

    override fun onMultilineType4ButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * Forwards the multi-image action.
     */
    override fun onMultiImageClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * This onItemClicked takes RailItemsData and is empty. The overloads taking
     * ZMultiScrollViewRvDataItem and V3ImageTextSnippetDataType2 are empty too.
     */
    override fun onItemClicked(itemData: RailItemsData?) {}

    override fun onOverlayAnimationClick(item: UniversalRvData?) {}

    /**
     * The type 6 snippet data is ignored.
     */
    override fun onInteractiveSnippetType6ItemClicked(
        clickedItemData: ActionItemData?,
        interactiveSnippetType6Data: InteractiveSnippetDataType6?,
    ) {
        handleActionItemData(activity, clickedItemData)
    }

    /**
     * The parameter named toggleButtonHolder holds the action that is forwarded.
     */
    override fun onInteractiveSnippetType6ToggleClicked(
        toggleButtonHolder: ActionItemData?,
        interactiveSnippetType6Data: InteractiveSnippetDataType6?,
    ) {
        handleActionItemData(activity, toggleButtonHolder)
    }

    /**
     * The checked state is dropped, so checking and unchecking run the same action.
     */
    override fun onInteractiveType7PreferenceCheckBoxClicked(
        isChecked: Boolean,
        data: ActionItemData?,
        parentData: InteractiveSnippetDataType7?,
    ) {
        handleActionItemData(activity, data)
    }

    /**
     * pointValue is dropped. Example: choosing point 5 or point 2 with the same action leads to
     * the same call.
     */
    override fun onInteractiveType7SliderPointSelected(
        pointValue: Int,
        data: ActionItemData?,
        parentData: InteractiveSnippetDataType7?,
    ) {
        handleActionItemData(activity, data)
    }

    /**
     * clickAction is non-null here.
     */
    override fun onInteractiveType7TriggerClickAction(
        clickAction: ActionItemData,
        parentData: InteractiveSnippetDataType7?,
    ) {
        handleActionItemData(activity, clickAction)
    }

    override fun onInteractiveSnippetType2Clicked(data: InteractiveSnippetDataType2?) {}

    override fun onInteractiveSnippetType2RightImageClicked(data: InteractiveSnippetDataType2?) {}

    override fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?) {}

    /**
     * The dropdowns of interactive types 3 and 4 both run their action.
     */
    override fun onInteractiveSnippetType3DropdownClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onInteractiveSnippetType4DropdownClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Forwards the image timer's action.
     */
    override fun onImageTimerSnippetType1Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onOverlayLottieAnimationComplete(data: TimerSnippetDataType3?) {}

    /**
     * This onMuteButtonClicked takes a VideoPlaybackMarker; the mute flag is dropped and no player
     * is touched. Its overloads further down are empty too.
     */
    override fun onMuteButtonClicked(data: VideoPlaybackMarker?, isMute: Boolean) {}

    override fun onImageVideoSnippetSnippetClick(item: ImageVideoPlayerSnippetData?) {}

    override fun onImageVideoSnippetMuteIconClick(isMute: Boolean) {}

    /**
     * digitIndex and inputType are dropped.
     */
    override fun onOtpTextChange(digitIndex: Int, inputType: Int) {}

    /**
     * The updated text is not stored.
     */
    override fun onInstructionParamsUpdated(updatedText: String?) {}

    override fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {}

    /**
     * Long presses do nothing.
     */
    override fun onOrderHistoryType1SnippetTitleContainerLongPressed(
        data: ZOrderHistorySnippetType1Data?,
    ) {}

    /**
     * Right buttons and bottom containers of order history type 1 run their actions.
     */
    override fun onOrderHistoryType1SnippetRightButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onOrderHistoryType1SnippetBottomContainerClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?) {}

    /**
     * The parameter named data2 is the action that runs.
     */
    override fun onOrderHistoryType2ButtonClicked(
        data: OrderHistorySnippetType2Data?,
        data2: ActionItemData?,
    ) {
        handleActionItemData(activity, data2)
    }

    /**
     * The url and the view passed as something are ignored.
     */
    override fun onOrderHistoryType2RightIconClicked(
        url: String?,
        data: ActionItemData?,
        something: View?,
    ) {
        handleActionItemData(activity, data)
    }

    override fun onOrderHistoryType2BottomLeftButtonClicked(buttonData: ButtonData?) {
        handleActionItemData(activity, buttonData?.clickAction)
    }

    override fun onOrderHistoryType2SnippetBottomContainerClicked(
        data: OrderHistorySnippetType2BottomContainer?,
    ) {}

    override fun onOrderHistoryType2TopRightButtonClicked(
        data: OrderHistorySnippetType2Data?,
        data2: ActionItemData?,
    ) {
        handleActionItemData(activity, data2)
    }

    override fun onOrderHistoryType2SnippetTopContainerClicked(
        data: OrderHistorySnippetType2Data?,
    ) {}

    override fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?) {}

    override fun onOrderHistoryType2HandleCLickAction(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The Int passed as something is dropped. Example: a rating of 3 and a rating of 5 with the
     * same action lead to the same call.
     */
    override fun onOrderHistoryType2RatingChanged(
        data: OrderHistorySnippetType2Data?,
        data2: ActionItemData?,
        something: Int,
    ) {
        handleActionItemData(activity, data2)
    }

    /**
     * The last-seen map of recycler state is ignored.
     */
    override fun onInfoRailType16FilterItemClicked(
        item: ActionItemData?,
        recyclerViewLastSeenState: Map<String, List<UniversalRvData>>?,
    ) {
        handleActionItemData(activity, item)
    }

    /**
     * As with type 16, the map is dropped and only the clicked action runs.
     */
    override fun onInfoRailType17ItemClicked(
        clickedItemData: ActionItemData?,
        recyclerViewLastSeenState: Map<String, List<UniversalRvData>>?,
    ) {
        handleActionItemData(activity, clickedItemData)
    }

    override fun onInfoRailType7BottomViewClick(data: V2RestaurantCardDataType4?) {}

    /**
     * buttonType is dropped.
     */
    override fun onMediaHeaderWithUIConfigIconClicked(data: ActionItemData?, buttonType: String?) {
        handleActionItemData(activity, data)
    }

    override fun onMediaHeaderWithUIConfigViewed(data: MediaHeaderWithUIConfigData?) {}

    /**
     * Returns true every time, so adding a stepper is never blocked here.
     */
    override fun onMetadataInterfaceAddStepperActionAllowed(): Boolean = true

    override fun onMetadataInterfaceStepperTapped(toggleButtonHolder: ToggleButtonHolder?) {}

    override fun onMetadataInterfaceStepperDecrementClicked(data: ToggleButtonHolder?) {}

    /**
     * Returns false on every call. The decrement and tap callbacks around it are empty, so nothing
     * here changes quantities.
     */
    override fun onMetadataInterfaceStepperIncrementClicked(
        data: ToggleButtonHolder?,
    ): Boolean = false

    /**
     * This overload takes ToggleButtonHolder. The V2ImageTextSnippetDataType69 overload, further
     * down, is also empty.
     */
    override fun onMaxQuantityAdded(data: ToggleButtonHolder?) {}

    override fun onMetdataInterfaceItemViewed(data: ToggleButtonHolder?) {}

    override fun onMenuItemDescriptionExpanded(snippetDataType: ImageTextSnippetDataType36?) {}

    /**
     * The subtitle button on a type 1 payment snippet runs its clickAction.
     */
    override fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onPillClicked(data: GenericPillData?) {}

    override fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {}

    /**
     * The pill data and tag are dropped.
     */
    override fun onPillSnippetType2Clicked(
        data: PillSnippetType2Data?,
        tag: PillSnippetType2Tag?,
    ) {}

    override fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?) {}

    /**
     * Typed text is not stored.
     */
    override fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {}

    override fun onPlanWidgetSnippetType3Click(view: View, type: PlanWidgetSnippetDataType3?) {}

    /**
     * Impressions with tooltip data are ignored.
     */
    override fun onPlanWidgetSnippetType4BottomButtonImpression(
        view: View?,
        container: ZTooltipDataContainer?,
    ) {}

    /**
     * Both indices are dropped.
     */
    override fun onPositionSelected(index: Int, secondIndex: Int, data: ZTvSwitchDataWithEndText) {}

    /**
     * currentState is dropped, so both states run the same action.
     */
    override fun onPreferenceCheckBoxClick(
        currentState: Boolean,
        data: ActionItemData?,
        type: V3ImageTextSnippetDataType43?,
    ) {
        handleActionItemData(activity, data)
    }

    override fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?) {}

    /**
     * Forwards the clickAction of the right button.
     */
    override fun onProgressSnippetType1RightButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * The activity is held in a val, so there is nothing this class can reset when the provider is
     * cleared.
     */
    override fun onProviderCleared() {}

    /**
     * Radio button callbacks of types 3 through 9 are empty; selection is decided by the
     * permission checks above, not here.
     */
    override fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?) {}

    override fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?) {}

    override fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?) {}

    override fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?) {}

    override fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?) {}

    override fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {}

    override fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {}

    override fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?) {}

    override fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?) {}

    /**
     * The action is non-null.
     */
    override fun onRatingInfoClicked(actionItemData: ActionItemData) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The rating and text are dropped.
     */
    override fun onRatingSelected(rating: Int, text: String?, data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?) {}

    override fun onResTopHeaderViewed(data: ResTopHeaderData?) {}

    override fun onResV2Type7BottomItemClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The event is passed on as the listener, so the handler can report back through it.
     */
    override fun onResendOtpButtonClicked(data: ActionItemData?, event: ActionClickEvent?) {
        handleActionItemData(activity, data, event)
    }

    override fun onResetTipButtonClicked(type: TipsSnippetDataType3?) {}

    /**
     * Can start two actions from one tap. See the two calls below.
     */
    override fun onRestaurantClick(
        data: ZResCardBaseData?,
        favoriteClickData: ActionItemData?,
        clickAction: ActionItemData?,
    ) {
        // favoriteClickData runs first, and each call checks the activity separately. Example:
        // with favoriteClickData null and clickAction A, the handler receives null and then A.
        handleActionItemData(activity, favoriteClickData)
        // Runs after the favourite action. If the first action finishes the activity, the guard in
        // handleActionItemData drops this one.
        handleActionItemData(activity, clickAction)
    }

    /**
     * Retry does nothing here.
     */
    override fun onRetryClicked() {}

    /**
     * The section header data is dropped.
     */
    override fun onRightActionClicked(data: SectionHeaderVR.Data?) {}

    /**
     * Right button taps and right button interactions run the same clickAction.
     */
    override fun onRightButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onRightButtonInteracted(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    /**
     * The view and text data are dropped.
     */
    override fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?) {}

    /**
     * The crystal snippet data is ignored.
     */
    override fun onRightItemClicked(data: ActionItemData?, type: CrystalSnippetDataType1?) {
        handleActionItemData(activity, data)
    }

    /**
     * The action is non-null here.
     */
    override fun onRightTextTapped(actionItemData: ActionItemData) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The saving snippet data is ignored.
     */
    override fun onSavingsSnippetBottomContainerClicked(
        data: ActionItemData?,
        type: ZSavingSnippetDataType1?,
    ) {
        handleActionItemData(activity, data)
    }

    override fun onScratchCardSnippetType1ButtonClicked(type: ScratchCardSnippetDataType1?) {}

    override fun onScratchCardSnippetType1Clicked(type: ScratchCardSnippetDataType1?) {}

    override fun onSearchBarSnippetType1Tapped(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The second button does nothing, and the event is dropped.
     */
    override fun onSecondButtonClicked(data: CrystalSnippetDataType2, event: ActionClickEvent?) {}

    override fun onShareButtonTapped(type: ZShareSnippetDataType1?) {}

    override fun onSingleImageClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The action is non-null here.
     */
    override fun onSingleTagItemClicked(extraData: ActionItemData) {
        handleActionItemData(activity, extraData)
    }

    override fun onSlotSelectionMade() {}

    override fun onSnackbarType4SnippetImpression(type: SnackbarSnippetDataType4?) {}

    override fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37) {}

    /**
     * This onSnippetClicked takes an ActionItemData and forwards it. The overloads taking type 12,
     * type 15 and type 24 snippet data are empty.
     */
    override fun onSnippetClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onSnippetDismissed(type: ImageTextSnippetDataType24?) {}

    override fun onSnippetHeaderClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onSnippetType32BottomButtonClicked(type: ImageTextSnippetDataType32?) {}

    override fun onSnippetType32BottomRightButtonClicked(type: ImageTextSnippetDataType32?) {}

    override fun onSnippetType32Clicked(type: ImageTextSnippetDataType32?) {}

    /**
     * The snippet data is ignored.
     */
    override fun onSnippetType37Clicked(data: ActionItemData?, type: ImageTextSnippetDataType37) {
        handleActionItemData(activity, data)
    }

    override fun onSnippetType37RightButtonClicked(
        data: ActionItemData?,
        type: ImageTextSnippetDataType37?,
    ) {
        handleActionItemData(activity, data)
    }

    /**
     * The action runs when the timer ends, without any tap.
     */
    override fun onSnippetType37TimerEnd(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * clickCallback is not called here, so the view gets no answer for the toggle.
     */
    override fun onSnippetType37ToggleButtonClicked(
        data: ToggleButtonData?,
        clickCallback: (Boolean) -> Unit,
    ) {}

    override fun onSnippetType48Clicked(data: ActionItemData?, type: ImageTextSnippetDataType48?) {
        handleActionItemData(activity, data)
    }

    override fun onSnippetViewClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onStaggeredRvSnippetType1itemClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * Start carries no data and triggers nothing.
     */
    override fun onStart() {}

    override fun onStepperDecrementIconClicked(data: InteractiveSnippetDataType3?) {}

    override fun onStepperIncrementIconClicked(data: InteractiveSnippetDataType3?) {}

    override fun onSubItemButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onSubtitleIconClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The suffix text data is dropped.
     */
    override fun onSuffixButtonClicked(data: TextData?) {}

    override fun onSwitchClicked(view: View, data: ActionSnippetType4Data?) {}

    override fun onTab8ScrollStateChanged(
        baseTabSnippetData: BaseTabSnippet?,
        scrollData: RecyclerViewScrollData?,
    ) {}

    override fun onTabLayoutScrolled(value: Int) {}

    /**
     * The tab, item and index are dropped, so tab selection is not handled here.
     */
    override fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
        index: Int?,
    ) {}

    override fun onTabSnippetItemUnSelected(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
    ) {}

    override fun onTagLayoutType1Clicked(data: TagLayoutItemDataType1?) {}

    override fun onTagLayoutType2Clicked(data: ZTagLayoutItemDataType2?) {}

    override fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3?) {}

    override fun onTextButtonSnippetType5Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTextButtonType3ButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTextButtonType3Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTextChanged(data: String?) {}

    override fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {}

    override fun onTextFieldFocusChange(hasFocus: Boolean) {}

    override fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?) {}

    override fun onTextSnippetType10Clicked(data: TextSnippetType10Data) {}

    override fun onTextSnippetType13Clicked(data: TextSnippetType13Data?) {}

    override fun onTextSnippetType15BottomButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTextSnippetType15Clicked(data: TextSnippetType15Data?) {}

    override fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?) {}

    override fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data?) {}

    override fun onTextSnippetType15TitleButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * filterId is dropped.
     */
    override fun onTextSnippetType15TooltipButtonClicked(data: ActionItemData?, filterId: String?) {
        handleActionItemData(activity, data)
    }

    override fun onTextSnippetType16Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTextSnippetType17ItemClicked(data: TextSnippetType17Item?) {}

    override fun onTextSnippetType20Clicked(data: TextSnippetType20Data?) {}

    override fun onTextSnippetType21Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTextSnippetType21RightIconClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTextSnippetType22Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onTextSnippetType3Click(data: TextSnippetType3Data?) {}

    /**
     * The event is passed on as the listener, as in onResendOtpButtonClicked.
     */
    override fun onTextSnippetType3RightIconClick(
        data: ActionItemData?,
        actionClickEvent: ActionClickEvent?,
    ) {
        handleActionItemData(activity, data, actionClickEvent)
    }

    override fun onTextSnippetType5Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The rating value is dropped.
     */
    override fun onTextSnippetType9RatingChanged(data: ZTextSnippetType9Data?, value: Int) {}

    override fun onTextboxEditTextFocusChange(
        root: View,
        textboxView: TextBoxSnippet,
        focus: Boolean,
    ) {}

    override fun onTicketSnippetType11BottomButtonClicked(data: TicketSnippetType11Data?) {}

    override fun onTicketSnippetType11Clicked(data: TicketSnippetType11Data?) {}

    override fun onTicketSnippetType12Clicked(data: TicketSnippetType12Data?) {}

    override fun onTicketSnippetType12RightTagClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTicketSnippetType3Click(data: TicketSnippetType3Data?) {}

    override fun onTicketSnippetType5BottomContainerButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTicketSnippetType5Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * filterId, the view and the icon data are ignored.
     */
    override fun onTicketSnippetType5RightIconClicked(
        filterId: String?,
        view: View,
        data: IconData?,
    ) {}

    override fun onTicketSnippetType6BottomButtonClicked(data: TicketSnippetType6Data?) {}

    override fun onTicketSnippetType6Clicked(data: TicketSnippetType6Data?) {}

    override fun onTicketSnippetType7Click(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTicketSnippetType8Clicked(data: TicketSnippetType8Data?) {}

    /**
     * The action is non-null here.
     */
    override fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onTimelineType3CheckBoxClicked(data: TimelineData?, item: TimelineDataType3?) {}

    override fun onTimelineType3Clicked(data: TimelineDataType3?) {}

    override fun onTimelineType3HeaderLongClicked(data: TimelineDataType3?) {}

    override fun onTimelineType3InstructionEdit(data: TimelineData?, item: TimelineDataType3?) {}

    /**
     * Forwards the clickAction of the right button on timeline type 3.
     */
    override fun onTimelineType3RightButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onTimelineType3RightIconClicked(data: TimelineData?, item: TimelineDataType3?) {}

    /**
     * Timer completions run their action without a tap, and each reported finish leads to one
     * call.
     */
    override fun onTimerFinish(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTimerSnippetDataType5Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTimerSnippetType4ButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTimerSnippetType4TimerCompleted(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTimerSnippetType5TimerCompleted(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The countdown end runs its action. If the activity is already finishing, the guard drops it.
     */
    override fun onTimerSnippetType8CountdownEnded(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTimerType6Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTimerType6TagClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTipsSnippetType1ApplyClicked(data: ZTipPillViewData?) {}

    /**
     * isChecked is dropped.
     */
    override fun onTipsSnippetType1CheckBoxClick(isChecked: Boolean, data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTipsSnippetType1Click(data: ZTipPillViewData?, key: String?) {}

    override fun onTipsSnippetType1CustomTipClick(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTipsSnippetType1ResetClick(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onTipsSnippetType1ToggleKeyboard(isShow: Boolean) {}

    override fun onTipsSnippetType2ApplyClicked(data: ZTipPillViewData?) {}

    override fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, key: String?) {}

    override fun onTipsSnippetType2ToggleKeyboard(isShow: Boolean) {}

    /**
     * isChecked and the tips data are dropped.
     */
    override fun onTipsSnippetType3CheckBoxClick(
        isChecked: Boolean,
        data: ActionItemData?,
        item: TipsSnippetDataType3?,
    ) {
        handleActionItemData(activity, data)
    }

    /**
     * The entered amount stays inside the ZTipPillViewData, which is not used; only item runs.
     */
    override fun onTipsSnippetType3CustomCardAmountEntered(
        data: ZTipPillViewData?,
        item: ActionItemData?,
    ) {
        handleActionItemData(activity, item)
    }

    override fun onTipsSnippetType3CustomCardTipClicked(
        data: ZTipPillViewData?,
        isChecked: Boolean,
    ) {}

    override fun onTipsSnippetType3SuffixIconClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isChecked: Boolean) {}

    override fun onTipsSnippetType3ToggleKeyboard(
        isShow: Boolean,
        view: View,
        item: TipsSnippetDataType3?,
    ) {}

    /**
     * The toggle data, sourceId and view are dropped.
     */
    override fun onToggleInteracted(data: ToggleButtonData?, sourceId: String, isParent: View?) {}

    override fun onToggleSnippetType1Toggled(data: ToggleSnippetDataType1?) {}

    /**
     * The left vote button runs its non-null action, while the right button, below, does nothing.
     */
    override fun onToggleVoteSnippetLeftButtonClicked(data: ActionItemData) {
        handleActionItemData(activity, data)
    }

    override fun onToggleVoteSnippetRightButtonClicked(data: ToggleVoteSnippetData) {}

    override fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {}

    override fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {}

    override fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?) {}

    override fun onTooltipSnippetType4Clicked(data: TooltipSnippetType4Data?) {}

    override fun onTopRightButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onTopRightCircularIconClicked(
        filterId: String?,
        anchorView: View,
        data: IconData?,
    ) {}

    /**
     * filterId is dropped.
     */
    override fun onTopRightIconClicked(filterId: String?, data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onTopRightImageClicked(data: ImageData?) {}

    override fun onTransactionTabSelected(
        tabData: TransactionCategoryData,
        type: TabsEmptyStateData?,
    ) {}

    /**
     * The snippet data, typed Any?, is dropped.
     */
    override fun onType14ItemClicked(snippetData: Any?) {}

    override fun onType27ButtonClicked(data: ImageTextSnippetDataType27?) {}

    override fun onType27ItemClicked(data: ImageTextSnippetDataType27?) {}

    override fun onType28ItemClicked(data: ImageTextSnippetDataType28?) {}

    override fun onType29ButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onType29ItemClicked(data: ImageTextSnippetDataType29?) {}

    /**
     * The parameter named position is the action that is forwarded; isSelected is dropped.
     */
    override fun onType36ItemClicked(
        position: ActionItemData?,
        data: ImageTextSnippetDataType36?,
        isSelected: Boolean,
    ) {
        handleActionItemData(activity, position)
    }

    override fun onType36ItemDecremented(data: ImageTextSnippetDataType36?) {}

    override fun onType36ItemIncrementFailed(data: ImageTextSnippetDataType36?) {}

    override fun onType36ItemIncremented(data: ImageTextSnippetDataType36?) {}

    override fun onType38ItemClicked(data: ImageTextSnippetDataType38?) {}

    override fun onType38ItemDecremented(data: ImageTextSnippetDataType38?) {}

    override fun onType38ItemIncrementFailed(data: ImageTextSnippetDataType38?) {}

    override fun onType39InfoClicked(data: ImageTextSnippetDataType39?) {}

    override fun onType39ItemClicked(data: ImageTextSnippetDataType39?) {}

    /**
     * The event is dropped, so it never reaches the handler from here.
     */
    override fun onType39RightButtonClicked(
        data: ImageTextSnippetDataType39?,
        clickEvent: ActionClickEvent?,
    ) {}

    /**
     * The WeakReference view is not used.
     */
    override fun onType39ViewImpression(
        v: WeakReference<View>,
        data: ImageTextSnippetDataType39?,
    ) {}

    override fun onType40ItemClicked(data: ImageTextSnippetDataType40?) {}

    override fun onType47ItemButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The action runs when the timer completes.
     */
    override fun onType6TimerComplete(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?) {}

    override fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?) {}

    override fun onV2ImageTextSnippet55Clicked(data: ZV2ImageTextSnippetDataType55?) {}

    override fun onV2ImageTextSnippetDataType59Clicked(data: V2ImageTextSnippetDataType59?) {}

    override fun onV2ImageTextSnippetDataType59RightButtonClicked(
        data: V2ImageTextSnippetDataType59?,
    ) {}

    override fun onV2ImageTextSnippetDataType59RightIcon1Clicked(
        data: V2ImageTextSnippetDataType59?,
    ) {}

    override fun onV2ImageTextSnippetDataType59RightIcon2Clicked(
        data: V2ImageTextSnippetDataType59?,
    ) {}

    override fun onV2ImageTextSnippetType10StepperIncrement(data: V2ImageTextSnippetDataType10?) {}

    override fun onV2ImageTextSnippetType10TopButtonClicked(data: V2ImageTextSnippetDataType10?) {}

    override fun onV2ImageTextSnippetType14Clicked(data: V2ImageTextSnippetDataType14?) {}

    override fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(
        data: V2ImageTextSnippetDataType14?,
    ) {}

    override fun onV2ImageTextSnippetType16StepperIncrement(data: ZV2ImageTextSnippetDataType16?) {}

    override fun onV2ImageTextSnippetType17ItemClicked(data: V2ImageTextSnippetDataType17?) {}

    /**
     * The Boolean named clickEvent is dropped.
     */
    override fun onV2ImageTextSnippetType23ButtonClicked(
        data: V2ImageTextSnippetDataType23?,
        clickEvent: Boolean,
    ) {}

    override fun onV2ImageTextSnippetType23Clicked(
        data: V2ImageTextSnippetDataType23?,
        clickEvent: Boolean,
    ) {}

    override fun onV2ImageTextSnippetType23Decremented(data: V2ImageTextSnippetDataType23?) {}

    override fun onV2ImageTextSnippetType23IncrementFailed(data: V2ImageTextSnippetDataType23?) {}

    override fun onV2ImageTextSnippetType30ButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV2ImageTextSnippetType30Clicked(data: ZV2ImageTextSnippetDataType30?) {}

    /**
     * clickData runs and the snippet data is ignored.
     */
    override fun onV2ImageTextSnippetType37RightButtonClicked(
        data: V2ImageTextSnippetDataType37?,
        clickData: ActionItemData?,
    ) {
        handleActionItemData(activity, clickData)
    }

    override fun onV2ImageTextSnippetType37SnippetClicked(clickData: ActionItemData?) {
        handleActionItemData(activity, clickData)
    }

    override fun onV2ImageTextSnippetType38ItemClicked(data: V2ImageTextSnippetDataType38?) {}

    override fun onV2ImageTextSnippetType43Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?) {}

    override fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?) {}

    /**
     * The button's clickAction runs, and clickData is passed as the listener.
     */
    override fun onV2ImageTextSnippetType60RightButtonClicked(
        data: ButtonData?,
        clickData: ActionClickEvent?,
    ) {
        handleActionItemData(activity, data?.clickAction, clickData)
    }

    override fun onV2ImageTextSnippetType63Clicked(data: V2ImageTextSnippetType63Data?) {}

    override fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?) {}

    /**
     * The button and the snippet body of type 65 run the same kind of action.
     */
    override fun onV2ImageTextSnippetType65ButtonClicked(
        actionItemData: ActionItemData?,
        data: ZV2ImageTextSnippetType65Data?,
    ) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onV2ImageTextSnippetType65Clicked(
        actionItemData: ActionItemData?,
        data: ZV2ImageTextSnippetType65Data?,
    ) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onV2ImageTextSnippetType67Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The page position is dropped.
     */
    override fun onV2ImageTextSnippetType67PageSelected(
        position: Int,
        data: V2ImageTextSnippetType67Data?,
    ) {}

    override fun onV2ImageTextSnippetType69ItemViewed(data: V2ImageTextSnippetDataType69?) {}

    override fun onV2ImageTextSnippetType69StepperDecrease(data: V2ImageTextSnippetDataType69?) {}

    override fun onV2ImageTextSnippetType69StepperIncrease(data: V2ImageTextSnippetDataType69?) {}

    override fun onV2ImageTextSnippetType70Clicked(data: ZV2ImageTextSnippetType70Data?) {}

    override fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetType76Data?) {}

    override fun onV2ImageTextSnippetType76Clicked(data: V2ImageTextSnippetType76Data?) {}

    override fun onV2ImageTextSnippetType79IncrementFail(data: V2ImageTextSnippetType79Data?) {}

    override fun onV2ImageTextSnippetType79LeftButtonClicked(data: V2ImageTextSnippetType79Data?) {}

    override fun onV2ImageTextSnippetType79RightButtonClicked(
        data: V2ImageTextSnippetType79Data?,
    ) {}

    override fun onV2ImageTextSnippetType79RightIconClicked(data: V2ImageTextSnippetType79Data?) {}

    override fun onV2ImageTextSnippetType79RightImageClicked(data: V2ImageTextSnippetType79Data?) {}

    override fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {}

    override fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {}

    override fun onV2ImageTextSnippetType79TimerEnd() {}

    /**
     * Ticks are ignored. Example: a tick with millisUntilFinished 5000 produces no call.
     */
    override fun onV2ImageTextSnippetType79TimerTick(
        timerID: String,
        millisUntilFinished: Long,
        displayTime: String?,
    ) {}

    override fun onV2ImageTextSnippetType82ButtonClick(data: V2ImageTextSnippetDataType82?) {}

    override fun onV2ImageTextSnippetType82Click(data: V2ImageTextSnippetDataType82?) {}

    override fun onV2ImageTextType10RightAction2Click(data: V2ImageTextSnippetDataType10?) {}

    override fun onV2Res10HeaderContainerClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The string, view and icon are dropped.
     */
    override fun onV2Res10TopRightCircularIconClicked(item: String?, v: View, data: IconData?) {}

    override fun onV2Res15TopLeftImageClicked(actionData: ActionItemData?) {
        handleActionItemData(activity, actionData)
    }

    override fun onV2Res17TopRightCircularIconClicked(item: String?, v: View, data: IconData?) {}

    override fun onV2ResCardType8Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV2ResCardType8StoryOpenClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The action runs when the card's timer completes.
     */
    override fun onV2ResCardType8TimerComplete(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV2ResCardType8TimerTagClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV2ResCartType8BottomTagClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV2TextSnippetType83Interaction(clickData: V2TextSnippetDataType83?) {}

    override fun onV2TitleSubtitleSnippetType84Interacted(
        data: V2TitleSubtitleSnippetDataType84?,
    ) {}

    override fun onV2Type13ItemClicked(data: V2ImageTextSnippetDataType13?) {}

    /**
     * The type string is dropped.
     */
    override fun onV2Type13RightButtonClicked(button: ButtonData?, type: String?) {
        handleActionItemData(activity, button?.clickAction)
    }

    override fun onV2Type28ItemClicked(data: V2ImageTextSnippetDataType28?) {}

    override fun onV2Type29ItemClicked(data: V2ImageTextSnippetDataType29?) {}

    override fun onV2Type68BottomRightIconClicked(icon: IconData?) {}

    override fun onV3ImageTextSnippetType29IconClicked(data: IconData?) {}

    override fun onV3ImageTextSnippetType29BottomButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onV3ImageTextType26BottomButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextType26AddIconClick(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextType26Click(data: V3ImageTextSnippetDataType26?) {}

    override fun onV2Type68VideoStateChange(isPlaying: Boolean) {}

    /**
     * The name is kept as declared. The tap forwards its action.
     */
    override fun onLegoHrSnippetClick(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onLpLMrSnippetClick(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV2Type71ButtonClick(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV2Type71SnippetClick(data: V2ImageTextSnippetDataType71?) {}

    override fun onV2Type72BottomButtonClicked(data: V2ImageTextSnippetDataType72?) {}

    override fun onV2Type72RightIconClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType38Clicked(data: V3ImageTextSnippetDataType38?) {}

    override fun onV3ImageTextSnippetType38RightIconClicked(data: V3ImageTextSnippetDataType38?) {}

    override fun onV3ImageTextSnippetType40Click(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType41Click(data: V3ImageTextSnippetDataType41?) {}

    override fun onV3ImageTextSnippetType44Click(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType45Subtitle3Expanded(
        data: ZV3ImageTextSnippetDataType45?,
    ) {}

    override fun onV3ImageTextSnippetType48BottomButtonClick(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType48Click(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType49Clicked(
        data: V3ImageTextSnippetDataType49?,
        isChecked: Boolean,
    ) {}

    override fun onV3ImageTextSnippetType49Decremented(data: V3ImageTextSnippetDataType49?) {}

    override fun onV3ImageTextSnippetType49IncrementFailed(data: V3ImageTextSnippetDataType49?) {}

    override fun onV2Type72CheckBoxOrSnippetClicked(data: V2ImageTextSnippetDataType72?) {}

    override fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {}

    /**
     * The item data, id and button view are dropped.
     */
    override fun onV3ImageTextSnippetType34BottomContainerItemClicked(
        data: V3Type34BottomContainerItemData?,
        id: String?,
        buttonView: View?,
    ) {}

    override fun onV3ImageTextSnippetType35Clicked(data: V3ImageTextSnippetDataType35?) {}

    override fun onV3ImageTextSnippetType35ButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType34RightButtonClicked(
        data: V3ImageTextSnippetType34Data?,
    ) {}

    override fun onV3ImageTextSnippetType34RightButton2Clicked(
        data: V3ImageTextSnippetType34Data?,
    ) {}

    override fun onV3ImageTextSnippetType34CheckboxChecked(
        isChecked: Boolean,
        data: V3ImageTextSnippetType34Data?,
    ) {}

    override fun onV3ImageTextSnippetType34TooltipButtonClicked(
        data: V3ImageTextSnippetType34Data?,
    ) {}

    override fun onV3ImageTextSnippetType34BottomButtonClicked(
        data: V3ImageTextSnippetType34Data?,
    ) {}

    override fun onV3ImageTextSnippetType34RightIconClicked(data: V3ImageTextSnippetType34Data?) {}

    /**
     * The switch item is non-null but unused.
     */
    override fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, id: String?) {}

    override fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(
        data: V3Type34BottomContainerItemData?,
        id: String?,
    ) {}

    override fun onV3ImageTextSnippetType24Click(data: V3ImageTextSnippetDataType24?) {}

    override fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType24LeftButtonClick(data: V3ImageTextSnippetDataType24?) {}

    override fun onV3ImageTextSnippetType24RightButtonClick(data: V3ImageTextSnippetDataType24?) {}

    override fun onV3ImageTextSnippetType22Click(data: V3ImageTextSnippetDataType22?) {}

    override fun onV3ImageTextSnippetType22ButtonClick(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onV3ImageTextSnippetType22RightIconClick(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType22StepperIncrease(data: V3ImageTextSnippetDataType22?) {}

    override fun onV3ImageTextSnippetType22StepperDecrease(data: V3ImageTextSnippetDataType22?) {}

    override fun onV3ImageTextSnippetType22StepperIncrementFail(
        data: V3ImageTextSnippetDataType22?,
    ) {}

    override fun onV3ImageTextSnippetType21Clicked(
        data: V3ImageTextSnippetDataType21?,
        isChecked: Boolean,
    ) {}

    override fun onV3ImageTextSnippetType21Decremented(data: V3ImageTextSnippetDataType21?) {}

    override fun onV3ImageTextSnippetType21IncrementFailed(data: V3ImageTextSnippetDataType21?) {}

    override fun onV3ImageTextSnippetType12Subtitle4Expanded(
        data: ZV3ImageTextSnippetDataType12?,
    ) {}

    override fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType28Click(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The item and isChecked are dropped.
     */
    override fun onV3ImageTextSnippetType30Clicked(
        item: V3ImageTextSnippetDataType30,
        isChecked: Boolean,
    ) {}

    override fun onV3ImageTextSnippetType30Decremented(data: V3ImageTextSnippetDataType30?) {}

    override fun onV3ImageTextSnippetType30IncrementFailed(data: V3ImageTextSnippetDataType30?) {}

    override fun onV3ImageTextSnippetType30LeftButtonClicked(item: V3ImageTextSnippetDataType30) {}

    override fun onV3ImageTextSnippetType30RightButtonClicked(item: V3ImageTextSnippetDataType30) {}

    override fun onV3ImageTextSnippetType30StepperClicked(
        item: V3ImageTextSnippetDataType30,
        isChecked: Boolean,
    ) {}

    /**
     * The snippet data is ignored.
     */
    override fun onV3ImageTextSnippetType32Click(
        clickAction: ActionItemData?,
        type: ZV3ImageTextSnippetDataType32?,
    ) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV3ImageTextSnippetType32ButtonClick(
        clickAction: ActionItemData?,
        type: ZV3ImageTextSnippetDataType32?,
    ) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV3ImageTextSnippetType32StepperIncrease(data: ZV3ImageTextSnippetDataType32?) {}

    override fun onV3ImageTextSnippetType32StepperDecrease(data: ZV3ImageTextSnippetDataType32?) {}

    override fun onV3ImageTextSnippetType32StepperIncrementFail(
        data: ZV3ImageTextSnippetDataType32?,
    ) {}

    override fun onV3ImageTextSnippetType82Clicked(data: ZV3ImageTextSnippetDataType82?) {}

    override fun onV3ImageTextSnippetType82RightTagClicked(data: ZV3ImageTextSnippetDataType82?) {}

    override fun onV3ImageTextSnippetType8ItemButtonClicked(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onV3ImageTextSnippetType8ItemClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3Type51Clicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3Type60BottomButtonClicked(
        clickAction: ActionItemData?,
        type: ZV3ImageTextSnippetDataType60?,
    ) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV3Type51ButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3Type51StepperIncrementClicked(
        data: ZV3ImageTextSnippetDataType51?,
        isChecked: Boolean,
    ) {}

    override fun onV3Type51StepperDecrementClicked(data: ZV3ImageTextSnippetDataType51?) {}

    override fun onV3Type51StepperIncrementFailedClicked(data: ZV3ImageTextSnippetDataType51?) {}

    override fun onV3Type50Clicked(data: V3ImageTextSnippetDataType50?) {}

    override fun onV3Type50ButtonClicked(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    /**
     * The type 54 snippet data is ignored.
     */
    override fun onV3ImageTextSnippetType54ButtonClicked(
        data: ActionItemData?,
        type: V3ImageTextSnippetDataType54?,
    ) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType6ButtonClicked(
        actionItemData: ActionItemData?,
        type: V3ImageTextSnippetType6Data?,
    ) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onV3ImageTextSnippetType16ButtonClick(data: V3ImageTextSnippetDataType16?) {}

    override fun onV3ImageTextSnippetType15Click(data: V3ImageTextSnippetDataType15?) {}

    override fun onV3ImageTextSnippetType77Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV3ImageTextSnippetType77ButtonClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV3ImageTextSnippetType80Click(data: ZV3ImageTextSnippetDataType80?) {}

    override fun onV3ImageTextSnippetType80ButtonClick(data: ButtonData?) {
        handleActionItemData(activity, data?.clickAction)
    }

    override fun onV3ImageTextSnippetType80StepperIncrease(data: ZV3ImageTextSnippetDataType80?) {}

    override fun onV3ImageTextSnippetType80StepperDecrease(data: ZV3ImageTextSnippetDataType80?) {}

    override fun onV3ImageTextSnippetType80StepperIncrementFail(
        data: ZV3ImageTextSnippetDataType80?,
    ) {}

    override fun onV3ImageTextSnippetType80RightButtonClicked(
        data: ZV3ImageTextSnippetDataType80?,
    ) {}

    override fun onV3ImageTextSnippetType81ButtonClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV3Type47Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV3ImageTextSnippetType66Click(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType67Click(data: ActionItemData?) {
        handleActionItemData(activity, data)
    }

    override fun onV3ImageTextSnippetType74Clicked(data: V3ImageTextSnippetDataType74?) {}

    override fun onV3ImageTextSnippetType74Viewed(data: V3ImageTextSnippetDataType74?) {}

    /**
     * The parameter is named clickAction2 and is forwarded like any other action.
     */
    override fun onV3Type60Clicked(clickAction2: ActionItemData?) {
        handleActionItemData(activity, clickAction2)
    }

    override fun onV3Type71ButtonClick(clickAction2: ActionItemData?) {
        handleActionItemData(activity, clickAction2)
    }

    /**
     * The data, typed Any?, and its position are dropped.
     */
    override fun onV3VideoTextSnippetType45CollectionInteracted(data: Any?, position: Int) {}

    override fun onV3VideoTextSnippetType45FavInteracted(data: Any?, position: Int) {}

    override fun onV3VideoTextSnippetType45Subtitle3Expanded(
        snippetdata: ZV3VideoTextSnippetDataType45?,
    ) {}

    override fun onV4ImageTextSnippetDataType17Clicked(data: V4ImageTextSnippetDataType17) {}

    override fun onV4ImageTextSnippetDataType20BottomTagClicked(
        bottomTagClickAction: ActionItemData?,
    ) {
        handleActionItemData(activity, bottomTagClickAction)
    }

    override fun onV4ImageTextSnippetDataType20Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV4ImageTextSnippetType11Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV4ImageTextSnippetType14Clicked(snippetData: V4ImageTextSnippetType14Data?) {}

    override fun onV4ImageTextSnippetType15BottomButtonClick(clickAction2: ActionItemData?) {
        handleActionItemData(activity, clickAction2)
    }

    override fun onV4ImageTextSnippetType15BottomTagClick(clickAction2: ActionItemData?) {
        handleActionItemData(activity, clickAction2)
    }

    override fun onV4ImageTextSnippetType15Click(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV4ImageTextSnippetType15RightTagClick(clickAction2: ActionItemData?) {
        handleActionItemData(activity, clickAction2)
    }

    override fun onV4ImageTextSnippetType16ButtonClick(snippetData: ButtonData?) {
        handleActionItemData(activity, snippetData?.clickAction)
    }

    override fun onV4ImageTextSnippetType16Click(type: V4ImageTextSnippetDataType16?) {}

    override fun onV4ImageTextSnippetType16StepperDecrease(type: V4ImageTextSnippetDataType16?) {}

    override fun onV4ImageTextSnippetType16StepperIncrease(type: V4ImageTextSnippetDataType16?) {}

    override fun onV4ImageTextSnippetType16StepperIncrementFail(
        type: V4ImageTextSnippetDataType16?,
    ) {}

    override fun onV4ImageTextSnippetType18ButtonClicked(item: V4ImageTextSnippetDataType18?) {}

    override fun onV4ImageTextSnippetType18Clicked(item: V4ImageTextSnippetDataType18?) {}

    override fun onV4ImageTextSnippetType19ButtonClicked(buttonAction: ActionItemData?) {
        handleActionItemData(activity, buttonAction)
    }

    override fun onV4ImageTextSnippetType19Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV4ImageTextSnippetType19LeftImageClicked(leftImageClickAction: ActionItemData?) {
        handleActionItemData(activity, leftImageClickAction)
    }

    override fun onV4ImageTextSnippetType23Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV4ImageTextSnippetType23RightIconClicked(rightIconClickAction: ActionItemData?) {
        handleActionItemData(activity, rightIconClickAction)
    }

    override fun onV4ImageTextSnippetType4Clicked(type: V4ImageTextSnippetDataType4?) {}

    /**
     * The dismiss string is dropped.
     */
    override fun onV4ImageTextSnippetType5Clicked(clickAction: ActionItemData?, dismiss: String?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onV4ImageTextSnippetType7Clicked(item: V4ImageTextSnippetDataType7?) {}

    override fun onV4ImageTextSnippetType9Clicked(clickAction: V4ImageTextSnippetType9Data?) {}

    override fun onV4ImageTextSnippetType9StepperDecrement(
        clickAction: V4ImageTextSnippetType9Data?,
    ) {}

    override fun onV4ImageTextSnippetType9StepperIncrement(
        clickAction: V4ImageTextSnippetType9Data?,
    ) {}

    /**
     * The impression id, playing flag and position are dropped.
     */
    override fun onVideoCarouselPositionChange(
        impressionId: String?,
        isPlaying: Boolean,
        currentPosition: Long,
    ) {}

    override fun onVideoCarouselPositionUpdate(
        position: String?,
        isPlaying: Boolean,
        videoPosition: Long,
    ) {}

    override fun onVideoCompleted(impressionId: String?, videoId: String?) {}

    /**
     * Returns false for every url, so this class does not claim to have handled the end of a
     * video.
     */
    override fun onVideoEnded(url: String): Boolean = false

    override fun onVideoPlaybackEnded(url: String) {}

    override fun onVideoShowcaseButtonClicked(
        buttonData: ActionItemData?,
        videoShowcaseData: ZVideoShowcaseSnippetData?,
    ) {
        handleActionItemData(activity, buttonData)
    }

    /**
     * The videoTag is dropped.
     */
    override fun onVideoSnippetType4Clicked(item: ActionItemData?, videoTag: String?) {
        handleActionItemData(activity, item)
    }

    /**
     * The action runs on an impression, not a tap, so repeated impressions run it again.
     */
    override fun onVideoSnippetType4Impression(item: ActionItemData?, videoTag: String?) {
        handleActionItemData(activity, item)
    }

    override fun onVideoSoundToggled(isShowCaseMuted: Boolean) {}

    /**
     * The action runs when the video reaches its threshold, with no tap needed.
     */
    override fun onVideoThresholdReached(videoShowcaseData: ActionItemData?) {
        handleActionItemData(activity, videoShowcaseData)
    }

    /**
     * The view pager data is ignored.
     */
    override fun onViewPagerSnippetType6BottomContainerButtonClicked(
        button: ActionItemData?,
        data: ViewPagerSnippetType6Data?,
    ) {
        handleActionItemData(activity, button)
    }

    override fun onZAccordionSnippetType10ContainerClicked(
        clickedItem: AccordionSnippetDataType10?,
    ) {}

    override fun onZAccordionSnippetType10ItemClicked(
        clickedItem: AccordionSnippetDataType10ExpandedContainerItemData?,
    ) {}

    override fun onZAccordionSnippetType10TitleClicked(clickedAction: ActionItemData?) {
        handleActionItemData(activity, clickedAction)
    }

    override fun onZAccordionSnippetType10Toggled(snippetData: AccordionSnippetDataType10?) {}

    override fun onZAccordionSnippetType10TooltipClicked(tooltipInfoAction: ActionItemData?) {
        handleActionItemData(activity, tooltipInfoAction)
    }

    override fun onZAccordionSnippetType17ContainerClicked(
        snippetData: AccordionSnippetDataType17?,
    ) {}

    /**
     * The date and both flags are dropped, so the calendar selection is not stored.
     */
    override fun onZCalendarSnippetDateChanged(
        selectedDate: Date,
        snippetData: CalendarSnippetDataType1?,
        deselectInputText: Boolean,
        eventCallbackAfterDateSelected: Boolean,
    ) {}

    override fun onZCheckBoxType3BottomButtonClicked(clickedAction: ActionItemData?) {
        handleActionItemData(activity, clickedAction)
    }

    override fun onZCheckBoxType3SnippetClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onZCheckBoxType4Clicked(item: CheckBoxSnippetType4Data?) {}

    override fun onZCheckBoxType5CheckboxToggled(clickedItem: CheckBoxSnippetType5Data?) {}

    override fun onZCheckBoxType5Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onZCheckBoxType5SuffixIconClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onZCheckBoxType6Clicked(clickedItem: CheckBoxSnippetType6Data?) {}

    override fun onZCheckBoxType6Toggled(clickedItem: CheckBoxSnippetType6Data?) {}

    override fun onZCheckBoxType7CheckboxToggled(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onZCheckBoxType7Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    /**
     * The checked state is dropped.
     */
    override fun onZCheckBoxType8CheckboxToggled(
        isChecked: Boolean,
        clickedItem: CheckboxSnippetType8Data?,
    ) {}

    override fun onZHorizontalSliderProgressValueChanged(
        sliderData: HorizontalSliderSnippetData?,
    ) {}

    override fun onZImageCollectionSnippetType1ContainerClicked(action: ActionItemData?) {
        handleActionItemData(activity, action)
    }

    override fun onZInfoRailType14BottomContainerClicked(snippetData: InfoRailType14Data?) {}

    override fun onZInfoRailType14Clicked(snippetData: InfoRailType14Data?) {}

    override fun onZInfoRailType18Clicked(clickedData: ZInfoRailType18Data?) {}

    override fun onZInfoRailType18RightButtonClicked(clickedData: ZInfoRailType18Data?) {}

    /**
     * The action runs when the input timer ends.
     */
    override fun onZInputType3TimerEnd(interactionData: ActionItemData?) {
        handleActionItemData(activity, interactionData)
    }

    override fun onZInputType5FocusChanged(hasFocus: Boolean?) {}

    /**
     * Forwards its second argument, the ActionItemData, and ignores the text and the input data.
     */
    override fun onZInputType5TextChanged(
        text: String?,
        backgroundColor: ActionItemData?,
        data: InputTextSnippetType5Data?,
    ) {
        handleActionItemData(activity, backgroundColor)
    }

    /**
     * tabId and id are dropped.
     */
    override fun onZPlanWidgetSnippetType2ButtonTapped(
        data: ActionItemData,
        tabId: String,
        id: String?,
    ) {
        handleActionItemData(activity, data)
    }

    override fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, containerType: String?) {}

    override fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int) {}

    override fun onZSavingSnippetType2BottomButtonClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onZSavingSnippetType2RightButtonClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onZTagLayout5Clicked(snippetData: TagLayoutDataType5?) {}

    override fun onZTagLayout6Clicked(snippetData: TagLayoutDataType6?) {}

    override fun onZTextButtonSnippetType6LeftButtonClicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onZTextButtonSnippetType6RightButtonClicked(rightButtonAction: ActionItemData?) {
        handleActionItemData(activity, rightButtonAction)
    }

    override fun onZTextButtonSnippetType6TitleClicked(rightButtonAction: ActionItemData?) {
        handleActionItemData(activity, rightButtonAction)
    }

    override fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?) {}

    /**
     * The index and pill data are dropped.
     */
    override fun onZTextFieldType6PillClicked(
        index: Int?,
        data: TextFieldSnippetType6Data.PillData?,
    ) {}

    override fun onZTextFieldType6RightIconClicked(data: TextFieldSnippetType6Data?) {}

    override fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZTickerSnippetType2Click(forwardingAction: ZTickerSnippetType2Data?) {}

    override fun onZTicketSnippetType1Clicked(clickedItem: TicketSnippetType1Data?) {}

    override fun onZTicketSnippetType2BottomButton2Clicked(clickAction: ActionItemData?) {
        handleActionItemData(activity, clickAction)
    }

    override fun onZTicketSnippetType2BottomButtonClicked(clickedItem: TicketSnippetType2Data?) {}

    override fun onZV2ImageTextSnippetType18Clicked(clickedItem: V2ImageTextSnippetDataType18?) {}

    override fun onZV2ImageTextSnippetType19Clicked(
        item: V2ImageTextSnippetDataType19?,
        quantityLayout: View?,
    ) {}

    override fun onZV2ImageTextSnippetType19ImageClicked(
        actionData: ActionItemData?,
        snippetData: V2ImageTextSnippetDataType19?,
    ) {
        handleActionItemData(activity, actionData)
    }

    override fun onZV2ImageTextSnippetType20Clicked(
        view: View,
        data: V2ImageTextSnippetDataType20?,
    ) {}

    override fun onZV2ImageTextSnippetType20CopyIconClicked(type: V2ImageTextSnippetDataType20?) {}

    override fun onZV2ImageTextSnippetType22Clicked(type: ZV2ImageTextSnippetDataType22?) {}

    override fun onZV2ImageTextSnippetType27StepperDecrease(type: ZV2ImageTextSnippetDataType27?) {}

    override fun onZV2ImageTextSnippetType27StepperIncrease(type: ZV2ImageTextSnippetDataType27?) {}

    /**
     * Can run two actions; see below.
     */
    override fun onZV2ImageTextSnippetType40ButtonClicked(
        actionItemData: ActionItemData?,
        buttonData: ButtonData?,
    ) {
        // actionItemData runs first.
        handleActionItemData(activity, actionItemData)
        // Runs the button's clickAction second. If buttonData is null, null is passed through the
        // guard like any other value.
        handleActionItemData(activity, buttonData?.clickAction)
    }

    override fun onZV2ImageTextSnippetType40Clicked(v: View, type: V2ImageTextSnippetDataType40?) {}

    override fun onZV2ImageTextSnippetType41ButtonClicked(buttonData: ButtonData?) {
        handleActionItemData(activity, buttonData?.clickAction)
    }

    override fun onZV2ImageTextSnippetType45Clicked(type: V2ImageTextSnippetDataType45?) {}

    override fun onZV2ImageTextSnippetType47BottomButtonClick(
        type: V2ImageTextSnippetDataType47?,
    ) {}

    override fun onZV2ImageTextSnippetType47ResCardClick(type: V2ImageTextSnippetDataType2?) {}

    override fun onZV2ImageTextSnippetType47TopContainerClick(
        type: V2ImageTextSnippetDataType47?,
    ) {}

    override fun onZV2ImageTextSnippetType74Clicked(v: View, type: V2ImageTextSnippetDataType74?) {}

    override fun onZV2ImageTextType52Click(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResCardType18Click(type: ZV2ResCardDataType18?) {}

    override fun onZV2ResType12AdditionalInfoClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType12BottomContainerClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Impressions with tooltip data are ignored, as for res type 13.
     */
    override fun onZV2ResType12Impression(
        view: View?,
        zTooltipDataContainer: ZTooltipDataContainer?,
    ) {}

    override fun onZV2ResType12RightButtonClicked(actionItemData: ActionItemData?, view: View?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType12SubtitleClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType12TopContainerClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType13BottomItemButtonClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType13BottomItemImpression(
        view: View?,
        zTooltipDataContainer: ZTooltipDataContainer?,
    ) {}

    override fun onZV2ResType13RightButtonClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType16FloatingContainerClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Dismissing the floating container also runs its action.
     */
    override fun onZV2ResType16FloatingContainerDismissed(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Runs on an impression, so the action repeats with every reported view.
     */
    override fun onZV2ResType16Impression(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType16InfoContainerClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType16LeftTagContainerClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The anchor view and nudge data are dropped, as in onNudgeVisible.
     */
    override fun onZV2ResType16NudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {}

    override fun onZV2ResType16RightButtonClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType16SecondarySubtitleClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType16SecondarySubtitleIconClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType16SubtitleClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2ResType16TitleClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2RestaurantCardType10BottomButtonClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV2RestaurantCardType17BottomButtonClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV3ImageTextSnippetType10Clicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV3ImageTextSnippetType12Clicked(type: ZV3ImageTextSnippetDataType12?) {}

    override fun onZV3ImageTextSnippetType13ButtonClick(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV3ImageTextSnippetType13Click(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV3ImageTextSnippetType25Clicked(type: ZV3ImageTextSnippetDataType25?) {}

    override fun onZV3ImageTextSnippetType33ButtonClick(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV3ImageTextSnippetType33Click(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV3ImageTextSnippetType33TopRightIconClick(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV3ImageTextSnippetType33ViewPagerImgClick(
        type: ZV3ImageTextSnippetDataType33?,
    ) {}

    override fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) {}

    override fun onZV3ImageTextSnippetType42Clicked(type: ZV3ImageTextSnippetDataType42?) {}

    override fun onZV3ImageTextSnippetType42TagClicked(type: ZV3ImageTextSnippetDataType42?) {}

    override fun onZV3ImageTextSnippetType43BottomAnimationCompleted(id: String?) {}

    override fun onZV3ImageTextSnippetType43ButtonClickHandled(
        type: V3ImageTextSnippetDataType43?,
        id: String?,
    ) {}

    override fun onZV3ImageTextSnippetType43CheckboxToggled(
        isChecked: Boolean,
        type: V3ImageTextSnippetDataType43?,
        id: String?,
    ) {}

    override fun onZV3ImageTextSnippetType43FocusChanged(
        isFocused: Boolean,
        type: V3ImageTextSnippetDataType43?,
    ) {}

    override fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(show: Boolean) {}

    override fun onZV3ImageTextSnippetType43KeyboardCancel(type: V3ImageTextSnippetDataType43?) {}

    /**
     * The payload is dropped.
     */
    override fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
        type: V3ImageTextSnippetDataType43?,
        id: String?,
        payLoad: KeyboardFooterPayload?,
    ) {}

    override fun onZV3ImageTextSnippetType43TitleClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV3ImageTextSnippetType45Clicked(type: ZV3ImageTextSnippetDataType45?) {}

    override fun onZV3ImageTextSnippetType46Clicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV3ImageTextSnippetType53Clicked(type: ZV3ImageTextSnippetDataType53?) {}

    override fun onZV3ImageTextSnippetType57ButtonClick(type: ZV3ImageTextSnippetDataType57?) {}

    override fun onZV3ImageTextSnippetType57Click(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * Both parameters are typed Any? and both are dropped.
     */
    override fun onZV3ImageTextSnippetType57TopRightIconClick(actionItemData: Any?, type: Any?) {}

    override fun onZV3ImageTextSnippetType57ViewPagerImgClick(
        type: ZV3ImageTextSnippetDataType57?,
    ) {}

    override fun onZV3ImageTextSnippetType58Clicked(type: V3ImageTextSnippetDataType58?) {}

    override fun onZV3ImageTextSnippetType59BottomButtonClicked(
        type: V3ImageTextSnippetDataType59?,
    ) {}

    override fun onZV3ImageTextSnippetType59Clicked(type: V3ImageTextSnippetDataType59?) {}

    override fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(
        type: V3ImageTextSnippetDataType59?,
    ) {}

    override fun onZV3ImageTextSnippetType63BottomButtonClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV3VideoTextSnippetType45Clicked(type: ZV3VideoTextSnippetDataType45?) {}

    /**
     * adapterPosition is dropped.
     */
    override fun onZV4ImageTextSnippetType1ButtonClick(
        buttonData: ButtonData?,
        adapterPosition: Int?,
    ) {
        handleActionItemData(activity, buttonData?.clickAction)
    }

    override fun onZV4ImageTextSnippetType1Click(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The rating is dropped.
     */
    override fun onZV4ImageTextSnippetType1RatingChanged(
        rating: Int,
        actionItemData: ActionItemData?,
    ) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZV4ImageTextSnippetType6ButtonClicked(type: ZV4ImageTextSnippetDataType6?) {}

    override fun onZV4ImageTextSnippetType6Clicked(type: ZV4ImageTextSnippetDataType6?) {}

    override fun onZV4ImageTextSnippetType6RightButtonClicked(
        type: ZV4ImageTextSnippetDataType6?,
    ) {}

    override fun onZV4ImageTextSnippetType8Clicked(type: ZV4ImageTextSnippetDataType8?) {}

    override fun onZVideoSnippetType4AdapterImpression(type: VideoSnippetDataType4?) {}

    override fun onZViewPagerSnippetType1ItemClicked(actionItemData: ActionItemData?) {
        handleActionItemData(activity, actionItemData)
    }

    /**
     * The action is non-null; tabId and id are ignored.
     */
    override fun onZViewPagerSnippetType2ButtonTapped(
        actionItemData: ActionItemData,
        tabId: String,
        id: String?,
    ) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onZViewPagerSnippetType2ItemSelected(tabId: String, id: String?) {}

    /**
     * The event name and pixel URLs are dropped, so no tracking request is sent from here.
     */
    override fun pushTrackingEvent(eventName: String, commonEdkTrackingPixelUrls: List<String?>?) {}

    /**
     * This handleSoundStateChanged overload takes ResTopHeaderData. Like the masthead overload, it
     * discards the sound flag.
     */
    override fun handleSoundStateChanged(isSoundEnabled: Boolean, data: ResTopHeaderData?) {}

    override fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?) {}

    /**
     * The timer data is ignored, and the action runs like the single-argument onButtonClicked.
     */
    override fun onButtonClicked(actionItemData: ActionItemData?, data: TimerSnippetDataType2?) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onCheckboxInstructionPillClicked(
        instructionsData: InstructionsV4Data?,
        checkBoxData: ImageTextCheckBox3Data?,
        text: String?,
        clickEvent: ActionClickEvent?,
    ) {}

    override fun onItemClicked(item: ZMultiScrollViewRvDataItem) {}

    override fun onLeftImageClicked(data: CrystalSnippetDataType2) {}

    override fun onMaxQuantityAdded(data: V2ImageTextSnippetDataType69?) {}

    override fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?) {}

    override fun onMuteButtonClicked(data: V2ImageTextSnippetType68Data?, isMuted: Boolean) {}

    /**
     * The player, media source and views are not touched, so this class neither prepares nor
     * releases playback.
     */
    override fun onPlaybackStateChanged(
        bgImage: ImageView,
        view: PlayerView,
        data: VideoSnippetDataType7?,
        player: ExoPlayer?,
        mediaSource: MediaSource,
        state: Int,
    ) {}

    override fun onRightButtonClicked(data: CrystalSnippetDataType1) {}

    override fun onRightIconClicked(data: IconData?) {}

    override fun onSnippetClicked(data: ImageTextSnippetDataType12) {}

    override fun onZV3ImageTextSnippetType33Click(data: ZV3ImageTextSnippetDataType33?) {}

    override fun onZV3ImageTextSnippetType57Click(data: ZV3ImageTextSnippetDataType57?) {}

    /**
     * The tooltip data, position and view are dropped, so no tooltip is shown.
     */
    override fun showTooltip(tooltipData: TooltipActionData, position: Int, view: View?) {}

    override fun onBottomButtonClicked(
        data: DeliveryInstructionsV2Data?,
        text: String?,
        clickEvent: ActionClickEvent?,
    ) {}

    override fun onItemClicked(data: V3ImageTextSnippetDataType2?) {}

    override fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMute: Boolean) {}

    override fun onRightIconClicked(data: DeliveryInstructionsV2Data?) {}

    override fun onSnippetClicked(data: ImageTextSnippetDataType15?) {}

    override fun onBottomButtonClicked(data: SectionHeaderVR.Data?) {}

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean) {}

    override fun onSnippetClicked(data: ImageTextSnippetDataType24?) {}

    /**
     * The only onBottomButtonClicked overload that runs anything: position and text are dropped
     * and actionItemData is forwarded.
     */
    override fun onBottomButtonClicked(
        position: Int?,
        text: String?,
        actionItemData: ActionItemData?,
    ) {
        handleActionItemData(activity, actionItemData)
    }

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, isMuted: Boolean) {}

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean) {}

    override fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean) {}

    /**
     * The mute overload with only a Boolean is empty, like those taking video data.
     */
    override fun onMuteButtonClicked(isMuted: Boolean) {}
}
