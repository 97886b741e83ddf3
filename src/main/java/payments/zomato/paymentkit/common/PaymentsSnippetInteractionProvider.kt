/*
 * Declares one abstract member for each thing a snippet on the payment screens can report to, or
 * ask of, whoever hosts it. Each call carries the snippet's data, its ActionItemData click action,
 * a view, or a mix of these. No member has a body, so every implementing class must override all
 * of them, and a new member breaks each implementer until it does the same, unless the member is
 * given a default body here. The functions that return Boolean or Boolean? hand an answer back to
 * the caller; all the others return Unit and only report. Many names are overloaded on the data
 * type, and non-null parameters are enforced at runtime: a Java caller that passes null to a
 * Kotlin implementation gets a NullPointerException before the body runs.
 */
package payments.zomato.paymentkit.common

import android.view.View
import android.widget.ImageView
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

/**
 * Everything the snippets of the payment screens can ask of their host: taps, form input, media and
 * animation state. The payment options view model answers each of these by handing it on to the
 * provider it was built with, so screens swap behaviour by passing another provider.
 */
interface PaymentsSnippetInteractionProvider {
    /**
     * Abstract property: each implementer supplies it, and null is a legal value, so every reader
     * has to handle the missing case. Being a val only forbids assignment through this interface;
     * an implementer may still back it with a getter that gives a different value on each read.
     */
    val throttledClickInterval: Long?

    fun handleButtonClickInteraction(actionItemData: ActionItemData)

    /**
     * Has the same non-null contract as handleButtonClickInteraction but is a separate member, so
     * an implementer can give a plain click action different handling from a button's.
     */
    fun handleClickAction(clickAction: ActionItemData)

    /**
     * Takes every piece of a click at once: the action, the snippet's click handler data, the
     * click event, an event listener, a click callback and the view. All six are nullable, so an
     * implementation must work with any subset, down to a call where only one of them is present.
     */
    fun handleClickActionEvent(
        actionItemData: ActionItemData?,
        clickHandlerData: SnippetClickHandlerData?,
        clickEvent: ActionClickEvent?,
        eventListener: ActionEventListener?,
        clickCallback: SnippetClickCallback?,
        view: View?
    )

    /**
     * Unlike handleClickAction, the action here may be null, so the dropdown path has to accept a
     * tap that carries no action.
     */
    fun handleDropdownClick(actionItemData: ActionItemData?)

    /**
     * The field is non-null and is the caller's own object. The interface makes no copy, so any
     * change an implementation makes to it is seen by every other holder of that object.
     */
    fun handleFormField(formField: FormFieldData)

    fun handleImageTextType14V2Clickaction(actionItemData: ActionItemData?)

    /**
     * Takes the same non-null FormFieldData type as handleFormField, so one implementation can
     * look up the field under either event the same way.
     */
    fun handleKeyboardBackPressed(formField: FormFieldData)

    /**
     * rvData is typed as the general UniversalRvData, so an implementation must test its runtime
     * type (is or as?) before reading anything specific to a masthead.
     */
    fun handleMastHeadClickAction(actionItemData: ActionItemData?, rvData: UniversalRvData?)

    /**
     * Both arguments are nullable, so the action and the scratch card data can arrive
     * independently of each other; neither can be assumed when the other is present.
     */
    fun handleMastHeadScratchCardClickEvent(
        actionItemData: ActionItemData?,
        scratchCardData: MastHeadScratchCardDataType1?
    )

    fun handleMultilineTextSnippetType4ClickAction(actionItemData: ActionItemData?)

    fun handlePreSelectedRadioButtonSnippet7(radioButtonData: ZRadioButton7Data?)

    fun handleResCardType3ClickActions(actionItemData: ActionItemData?)

    /**
     * direction may be null as well as the tracking data, so a scroll can be reported without
     * saying which way it went.
     */
    fun handleScrollEventTracking(trackingData: UiTrackingData?, direction: SwipeDirection?)

    fun handleSelectionConfig(snippetData: V2ImageTextSnippetType67Data?)

    /**
     * Overloaded with the ResTopHeaderData version further down. Both second parameters are
     * nullable, so handleSoundStateChanged(true, null) is an ambiguous call that does not compile
     * until the null is cast to one of the two types.
     */
    fun handleSoundStateChanged(soundState: Boolean, videoData: MastHeadVideoSnippetDataType1?)

    fun handleV2ImageTextSnippetType16Tap(snippetData: ZV2ImageTextSnippetDataType16?)

    fun handleV2ImageTextSnippetType69Interaction(snippetData: V2ImageTextSnippetDataType69?)

    fun handleV2ImageTextSnippetType77Interaction(snippetData: V2ImageTextSnippetDataType77?)

    fun handleV341PillsClickAction(actionItemData: ActionItemData?)

    fun handleV4Type2SnippetClick(actionItemData: ActionItemData?)

    /**
     * progress is a non-null Int but duration is a nullable Long, so any ratio of the two needs a
     * null check and a widening of progress. With a duration of 0, Long division throws
     * ArithmeticException, while Double division gives Infinity or NaN.
     */
    fun handleVideoDurationTracking(trackingData: UiTrackingData?, progress: Int, duration: Long?)

    /**
     * The action and the snippet data are passed separately and both may be null, so the action is
     * not guaranteed to be the snippet's own click action.
     */
    fun handleZV2ImageTextSnippetType27ViewClick(
        actionItemData: ActionItemData?,
        snippetData: ZV2ImageTextSnippetDataType27?
    )

    /**
     * Takes no argument, so the answer cannot depend on which snippet instance asks: a single
     * answer in the implementer covers every snippet that calls it.
     */
    fun hasShownCheckBoxBottomContainerSizeChangeAnimation(): Boolean

    /**
     * This query and onZV3ImageTextSnippetType43BottomAnimationCompleted are separate members.
     * Nothing here links them, so an implementer that wants this to turn true after that report
     * must keep the flag itself.
     */
    fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean

    /**
     * Like the other has/have queries, this takes no argument, so the implementer's answer is
     * shared by every caller on the screen.
     */
    fun haveShownPureVegFleetCheckboxAnimation(): Boolean

    /**
     * Answers from the implementer's own state alone, since nothing about the asking snippet is
     * passed in.
     */
    fun haveShownSaveTipCheckboxAnimation(): Boolean

    /**
     * Has neither an argument nor a return value, and the interface has no member that reads a
     * count back. Whatever this changes stays inside the implementer.
     */
    fun incrementMediaRequestCount()

    /**
     * Only the action is passed, not the snippet data, so an implementation that needs the snippet
     * must find it from the action.
     */
    fun interactiveSnippetType1AnimationEnd(actionItemData: ActionItemData?)

    /**
     * buttonType is a free String, not an enum, so any matching against expected values happens in
     * the implementation; isClicked is always present even when both other arguments are null.
     */
    fun interactiveSnippetType1ButtonClick(
        snippetData: InteractiveSnippetDataType1?,
        buttonType: String?,
        isClicked: Boolean
    )

    /**
     * Carries no snippet data, so an implementer cannot tell interactive snippets apart from this
     * call alone; the same holds for the tail variant below.
     */
    fun interactiveSnippetType1HeadRadioButtonClick()

    fun interactiveSnippetType1TailRadioButtonClick()

    /**
     * This and the three update members that follow are setters. They pass a single value, none of
     * them returns anything, and the interface has no getter for any of them.
     */
    fun interactiveSnippetType1UpdateAnimationPlayedFlag(played: Boolean)

    /**
     * state is a non-null String, so a caller with no state has to pass a concrete string such as
     * an empty one; null is refused.
     */
    fun interactiveSnippetType1UpdateButtonState(state: String)

    fun interactiveSnippetType1UpdateFallback(fallback: Boolean)

    fun interactiveSnippetType1UpdatePauseState(paused: Boolean)

    /**
     * Returns a verdict on the selected flag passed in rather than reporting a change; a false
     * answer is the implementer's refusal.
     */
    fun isRadioButtonSnippet3NewSelectedValueAllowed(selected: Boolean): Boolean

    /**
     * Same shape as the type 3 query, but a separate member, so the two radio button types can be
     * given different answers for the same input.
     */
    fun isRadioButtonSnippet4NewSelectedValueAllowed(selected: Boolean): Boolean

    /**
     * Takes Exception, not Throwable, so an Error such as OutOfMemoryError cannot be passed
     * without wrapping it in an Exception first.
     */
    fun logAndPrintException(e: Exception)

    fun onAccordion8BottomButtonClicked(actionItemData: ActionItemData?)

    /**
     * expanded is a nullable Boolean, so there are three cases: true, false and null. A check
     * written as expanded == true treats null like false, and !expanded does not compile without a
     * null check.
     */
    fun onAccordion8ExpandCollapseButtonClicked(expanded: Boolean?)

    fun onAccordion8RightButtonClicked(actionItemData: ActionItemData?)

    fun onAccordion8TitleButtonClicked(actionItemData: ActionItemData?)

    fun onAccordionSnippetType12ItemClicked(actionItemData: ActionItemData?)

    /**
     * ButtonData here, and in every member of this interface, is the atomiclib class from the
     * explicit import. A Kotlin explicit import outranks a same-named class in the file's own
     * package, so the ButtonData declared in payments.zomato.paymentkit.common is not the one
     * meant.
     */
    fun onAccordionSnippetType17ButtonClick(buttonData: ButtonData?)

    fun onAccordionSnippetType17RightIconClick(actionItemData: ActionItemData?)

    /**
     * The only accordion member whose data is non-null; every other accordion callback here
     * accepts null.
     */
    fun onAccordionSnippetType1ExpandClicked(accordionDataType1: AccordionSnippetDataType1)

    fun onActionItem1Clicked(actionItemData: ActionItemData?)

    fun onActionItem2Clicked(actionItemData: ActionItemData?)

    /**
     * screenName is a Boolean flag, not a name. Both arguments are non-null, so neither can be
     * left out from Kotlin.
     */
    fun onActionItemClicked(actionItemData: ActionItemData, screenName: Boolean)

    fun onActionSnippetType3ButtonClick(data: ActionItemData?)

    /**
     * The click action is non-null, unlike the rating callbacks beside it, whose data may be null.
     */
    fun onAddRatingSnippetType2BottomButtonClicked(clickAction: ActionItemData)

    /**
     * rating is Int? and comment is String?, so a change can arrive with no rating, no comment or
     * neither; treating a null rating as 0 would be an implementation's own choice.
     */
    fun onAddRattingSnippetType1RatingChanged(
        data: ActionItemData?,
        rating: Int?,
        comment: String?
    )

    /**
     * The type 2 rating callback has no comment parameter, so only the action and the possibly
     * null rating arrive.
     */
    fun onAddRattingSnippetType2RatingChanged(data: ActionItemData?, rating: Int?)

    /**
     * identifier is nullable, so completions whose identifier is null cannot be told apart through
     * this call.
     */
    fun onAnimationComplete(identifier: String?)

    /**
     * The on/off flag is the only non-null argument. The instruction data, both messages and the
     * uncheck click event may each be null and must be checked one by one.
     */
    fun onAudioInstructionUpdated(
        actionTypeEnabledOrDisabled: Boolean,
        actionInstructionData: InstructionsV4Data?,
        successMessage: String?,
        uncheckBodyMessage: String?,
        uncheckActionClickEvent: ActionClickEvent?
    )

    fun onAudioPillCancelled(data: ActionItemData?)

    fun onAudioPillClick(data: LocationAudioData?)

    fun onBGActionButtonClicked(actionCallType: ActionItemData?)

    /**
     * position is always present even when billboardData is null, so an implementation that
     * indexes into the billboard's pages must check both the null and the index bound.
     */
    fun onBillBoardType1Clicked(position: Int, billboardData: ZViewPagerV2Data?)

    /**
     * Same argument shape as the click callback, so a page change and a click on the same position
     * reach the implementer as two different calls with identical arguments.
     */
    fun onBillBoardType1PageSelected(position: Int, billboardData: ZViewPagerV2Data?)

    fun onBottomButtonClickHandled(actionCallType: ActionItemData?)

    /**
     * The first of five onBottomButtonClicked overloads, and the only one whose single parameter
     * is non-null. Of the single-argument forms, onBottomButtonClicked(null) matches both the
     * V2ImageTextSnippetDataType10? and SectionHeaderVR.Data? versions, so it is ambiguous.
     */
    fun onBottomButtonClicked(data: CrystalSnippetDataType1)

    fun onBottomContainerButtonClicked(actionCallType: ActionItemData?)

    fun onBottomRightButtonClicked(actionCallType: ActionItemData?)

    /**
     * The parameter named type is the click action. The two-argument overload with
     * TimerSnippetDataType2? differs in arity, so a one-argument call always resolves here.
     */
    fun onButtonClicked(type: ActionItemData?)

    /**
     * Receives only a position, with no snippet data or action, so the implementer must map the
     * position to a row itself.
     */
    fun onButtonShimmerAnimationPlayed(position: Int)

    fun onCRType1ButtonClicked(data: ZCatalogueRecommendationSnippetType1?)

    /**
     * Returns Boolean?, which gives three answers: true, false or null. Kotlin will not accept the
     * result as an if condition without handling null, so each caller decides what a null answer
     * means.
     */
    fun onCRType1IsMaxItemsCountReached(): Boolean?

    fun onCRType1MaxCountReached(data: ZCatalogueRecommendationSnippetType1?)

    /**
     * Decrement, increment and failed increment are three separate members taking the same
     * nullable data, so an implementation keeps their effects apart by which member was called.
     */
    fun onCRType1StepperDecrementClicked(data: ZCatalogueRecommendationSnippetType1?)

    fun onCRType1StepperIncrementClicked(data: ZCatalogueRecommendationSnippetType1?)

    fun onCRType1StepperIncrementFailedClicked(data: ZCatalogueRecommendationSnippetType1?)

    fun onCRType1Viewed(data: ZCatalogueRecommendationSnippetType1?)

    fun onCalculationItemClick(data: ZCalculationsSnippetDataType1?)

    fun onCampaignTabAnimationFinished(item: TabSnippetItemDataType8?)

    /**
     * Three nullable arguments: the tag's action, the gallery data and a separate UiTrackingData,
     * so tracking can be passed even when the gallery data is absent.
     */
    fun onCarouselBottomRightTagClicked(
        item: ActionItemData?,
        data: ZCarouselGalleryRvData?,
        uiTrackingData: UiTrackingData?
    )

    fun onCarouselCloseIconClicked(item: ActionItemData?, data: ZCarouselGalleryRvData?)

    /**
     * itemData is the general UniversalRvData, so the concrete gallery item type has to be checked
     * at runtime before its fields are used.
     */
    fun onCarouselGalleryItemActionButtonClicked(
        actionData: ActionItemData?,
        itemData: UniversalRvData?
    )

    /**
     * Non-null item, unlike onCarouselGalleryViewed, which takes the whole gallery and allows
     * null.
     */
    fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem)

    fun onCarouselGalleryViewed(data: ZCarouselGalleryRvData?)

    fun onCarouselItemButtonClicked(item: ActionItemData?)

    /**
     * No arguments, so a touch cannot be attributed to a particular carousel through this call.
     */
    fun onCarouselTouch()

    /**
     * starIndex is a plain Int and the interface fixes no range for it, so whether it counts from
     * 0 or 1 depends only on the caller.
     */
    fun onCarouselType9ItemRatingClicked(starIndex: Int, actionData: ActionItemData?)

    fun onCartItemSnippetType1ButtonClicked(clickAction: ActionItemData?)

    fun onCartItemSnippetType1Clicked(clickAction: ActionItemData?)

    fun onCartItemSnippetType1HorizontalImageClicked(clickAction: ActionItemData?)

    fun onCartItemSnippetType1StepperDecrement(clickAction: ActionItemData?)

    fun onCartItemSnippetType1StepperIncrement(clickAction: ActionItemData?)

    fun onChangePaymentClicked(clickAction: ActionItemData?)

    /**
     * isChecked is non-null while the view data may be null, so the new checkbox state is always
     * known even when the snippet is not.
     */
    fun onCheckBox3Tapped(isChecked: Boolean, viewData: ImageTextCheckBox3Data?)

    fun onCheckboxClick(data: DeliveryInstructionsV2Data?)

    /**
     * Overloaded with the InstructionsV4Data version further down. Every parameter of both is
     * nullable, so a call with four literal nulls is ambiguous and needs a cast on the first
     * argument.
     */
    fun onCheckboxInstructionPillClicked(
        checkboxItemData: DeliveryInstructionsV2Data?,
        checkboxType: ImageTextCheckBox3Data?,
        tag: String?,
        actionClickEvent: ActionClickEvent?
    )

    fun onCheckboxStateChanged(clickAction: ActionItemData?)

    fun onCheckoutClicked(clickAction: ActionItemData?)

    fun onClickActionTriggered(data: ActionItemData?)

    fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?)

    /**
     * data is Any?, so the compiler checks nothing about it. An implementation has to test its
     * runtime type with is or as? first, since a plain as cast to the wrong type throws
     * ClassCastException.
     */
    fun onCollectionsInteracted(data: Any?, position: Int)

    fun onComplete()

    fun onCopyTapped(data: ZShareSnippetDataType1?)

    fun onCounterSnippetType1ButtonClicked(data: ButtonData?)

    fun onCouponSnippetType1Clicked(clickAction: CouponSnippetType1Data?)

    fun onCrystalHeaderBannerRightIconClicked(clickAction: ActionItemData?)

    fun onCrystalHeaderBannerSnippetType1ButtonClicked(data: ActionItemData?)

    fun onCrystalHeaderBannerSnippetType1Clicked(clickAction: ActionItemData?)

    /**
     * The snippet data may be null but the click action may not, so a tap always brings an action
     * to run.
     */
    fun onCrystalOfferSnippetButtonTapped(
        snippetData: CrystalOfferSnippetData?,
        clickAction: ActionItemData
    )

    fun onCrystalOfferSnippetToggleStates(snippetData: CrystalOfferSnippetData?)

    fun onCrystalSnippet1Clicked(data: CrystalSnippetDataType1)

    /**
     * Despite its name, the type parameter carries the crystal snippet data; the review data
     * arrives as PostOrderReviewActionData, not as ActionItemData.
     */
    fun onCrystalSnippet1RatingStarBarClicked(
        actionData: PostOrderReviewActionData?,
        type: CrystalSnippetDataType1?,
        position: Int
    )

    /**
     * The parameter named rating is an ActionItemData, not a number; no star value is passed here,
     * only the position.
     */
    fun onCrystalSnippet1RatingViewClicked(
        rating: ActionItemData?,
        type: CrystalSnippetDataType1?,
        position: Int
    )

    fun onCrystalSnippet1RightIconClicked(data: ActionItemData?)

    fun onCrystalSnippetType10ImageClicked(data: ActionItemData?)

    fun onCrystalSnippetType11Clicked(data: CrystalSnippetType11Data?)

    fun onCrystalSnippetType5Clicked(clickAction: ActionItemData?)

    /**
     * isExpanded is a nullable Boolean, which gives three cases (true, false, null); an
     * implementation that toggles on !isExpanded has to settle the null case first.
     */
    fun onCrystalSnippetType5ExpandCollapseClick(
        data: CrystalSnippetDataType5?,
        isExpanded: Boolean?
    )

    /**
     * The action is non-null, the only such case among the crystal type 5 callbacks.
     */
    fun onCrystalSnippetType5ImageExpanded(actionItemData: ActionItemData)

    fun onCrystalSnippetType5TitleClicked(clickAction: ActionItemData?)

    fun onCrystalSnippetType6BottomButtonClicked(clickAction: ActionItemData?)

    fun onCrystalSnippetType6BottomContainerClicked(clickAction: ActionItemData?)

    fun onCrystalSnippetType6Clicked(type: CrystalSnippetDataType6?)

    fun onCrystalSnippetType6ImpressionActionTriggered(data: ActionItemData?)

    fun onCrystalSnippetType6RightItemClicked(
        clickAction: ActionItemData?,
        type: CrystalSnippetDataType6?
    )

    fun onCrystalSnippetType6StoryImageClicked(clickAction: ActionItemData?)

    fun onCrystalSnippetType9ButtonClicked(item: ActionItemData?)

    fun onCrystalSnippetType9Clicked(item: ActionItemData?)

    fun onCrystalSnippetType9RatingClicked(ratingValue: Int, actionData: ActionItemData?)

    fun onCrystalSnippetV2Type1RightButton1Clicked(data: CrystalSnippetDataType1?)

    fun onCrystalSnippetV2Type2Clicked(clickAction: ActionItemData?)

    fun onCrystalSnippetV2Type2RightIconClick(clickAction: ActionItemData?)

    fun onCrystalVideoSnippetType1Clicked(data: ActionItemData?)

    /**
     * Has the same parameter types as onCustomCardTipAmountFocusChanged below. They are two names,
     * not overloads, so each call site picks one by name, and the parameter names here (counter,
     * uncheckData) do not match the other's.
     */
    fun onCustomCardEditTextFocusChanged(
        hasFocus: Boolean,
        counter: ZTipPillViewData?,
        uncheckData: TipsSnippetDataType3?
    )

    fun onCustomCardTipAmountFocusChanged(
        hasFocus: Boolean,
        viewData: ZTipPillViewData?,
        data: TipsSnippetDataType3?
    )

    fun onCustomIconViewClicked(data: ActionItemData?)

    fun onDetailPageAnimationCompleted()

    /**
     * The parameter named position is typed FormFieldDataType2?, so it carries the form field's
     * data rather than an index.
     */
    fun onDropdownItemClicked(position: FormFieldDataType2?, data: ActionItemData?)

    fun onEditButtonClick(clickAction: ActionItemData?)

    fun onEndContainerClicked(actionItemData: ActionItemData?, data: HorizontalListData?)

    /**
     * The button is non-null here, while nearly every other ButtonData parameter in this interface
     * is nullable.
     */
    fun onErrorButtonClicked(buttonData: ButtonData)

    /**
     * backPress is the only argument, so the error state itself is not passed and has to be known
     * by the implementer.
     */
    fun onErrorStateChanged(backPress: Boolean)

    fun onExpandCollapseTriggered(data: CrystalOfferSnippetData?)

    fun onExpandableFormSnippetType1Clicked(
        data: ExpandableFormSnippetType1Data?
    )

    fun onExpandableFormSnippetType1RightButtonClicked(clickAction: ActionItemData?)

    fun onExpandableTextClicked(data: ZTextSnippetType6Data?)

    /**
     * Like onCollectionsInteracted, data is Any? and must be type-checked at runtime before use;
     * position is a non-null Int.
     */
    fun onFavInteracted(data: Any?, position: Int)

    fun onFavoriteIconClicked(item: ImageTextSnippetDataType38?)

    /**
     * adapterPosition is nullable, so a feedback tap can arrive with no row position at all.
     */
    fun onFeedbackButtonClicked(item: ActionItemData?, adapterPosition: Int?)

    fun onFilterSnippetItemClicked(item: BaseFilterItem?)

    fun onFilterType1Clicked(data: FilterDataType1?)

    /**
     * The selected radio button's id is a nullable String, separate from the item data, so an
     * implementation can receive data for one item together with an id that is null.
     */
    fun onFilterType1RadioBoxClicked(
        itemData: FilterType1RadioItemData?,
        selectedRadioButtonId: String?
    )

    fun onFilterType1RightButtonClicked(itemData: ActionItemData?)

    /**
     * isChecked is non-null, so the new state is known even when the filter data is null.
     */
    fun onFilterType7CheckBoxChanged(
        isChecked: Boolean,
        data: FilterDataType7?
    )

    fun onFirstButtonClicked(data: CrystalSnippetDataType2)

    fun onFocusChange(hasFocus: Boolean)

    fun onFooterType3Clicked(data: ActionItemData?)

    /**
     * inputFieldText is a CharSequence, not a String. If the caller passes an EditText's Editable,
     * its content keeps changing as the user types, so toString() keeps the value as of the tap.
     * buttonView may be null.
     */
    fun onFormActionButtonClicked(
        formData: ZFormSnippetDataType1?,
        inputFieldText: CharSequence,
        buttonView: View?
    )

    /**
     * The single Boolean parameter is named boolean; nothing else identifies which form field lost
     * focus.
     */
    fun onFormFieldType2FocusClear(boolean: Boolean)

    fun onFormFieldType2PhoneNumberEditTextFocusChange(newFocus: Boolean)

    /**
     * The list may be null but its elements may not, so null and an empty list are two distinct
     * cases an implementation has to handle.
     */
    fun onFormFieldType2SnippetInteracted(
        data: FormFieldDataType2?,
        item: ActionItemData?,
        actionItemDataList: List<ActionItemData>?
    )

    /**
     * Both views are non-null, and the types match onTextboxEditTextFocusChange exactly; the two
     * members are told apart only by name.
     */
    fun onFormFieldType2TextboxEditTextFocusChange(
        root: View,
        textboxView: TextBoxSnippet,
        newFocus: Boolean
    )

    fun onFormFieldType3SnippetInteracted(data: FormFieldDataType3?)

    fun onFormSnippetEditTextHasFocus(data: ZFormSnippetDataType1?)

    /**
     * Both the video data and the PlaybackInfo are required, so a full-screen request always comes
     * with the playback state to resume from.
     */
    fun onFullScreenClicked(
        data: BaseVideoData,
        playbackInfo: PlaybackInfo
    )

    fun onGiftCardsTransactionClicked(data: TransactionItemData?)

    fun onHeaderSnippetType6BottomContainerButtonClicked(data: HeaderSnippetDataType6?)

    fun onHeaderSnippetType7BottomContainerButtonClicked(data: HeaderSnippetDataType7?)

    fun onHeaderSnippetType9BottomContainerClicked(data: HeaderSnippetDataType9?)

    fun onHeaderSnippetType9BottomContainerRightButtonClicked(data: ButtonData?)

    fun onHeaderType2Clicked(data: SnippetHeaderType2Data?)

    fun onHeaderType2RightButtonClicked(headerData: SnippetHeaderType2Data?)

    fun onHeaderType3Clicked(data: SnippetHeaderType3Data?)

    fun onHeaderType4Clicked(v: SnippetHeaderType4DataV2?)

    fun onHeaderType5ShareButtonClicked(data: HeaderSnippetDataType5?)

    fun onHorizontalListActionClicked(data: ZHorizontalListActionData?)

    fun onHorizontalListActionViewed(data: ZHorizontalListActionData?)

    fun onHorizontalRVBottomTagClicked(item: ActionItemData?)

    /**
     * key is a nullable String, so interactions on a rail that has no key are possible and must
     * not be assumed keyed.
     */
    fun onHorizontalRVItemInteraction(
        key: String?,
        horizontalRvData: HorizontalListData?
    )

    /**
     * The rail data is non-null but the view may be null, so an impression can be reported without
     * a view.
     */
    fun onHorizontalRailImpression(
        horizontalRvData: HorizontalListData,
        view: View?
    )

    fun onIconTextViewCliked(actionItemData: ActionItemData?)

    fun onImageTextSnippet55BottomButtonClicked(data: ZV2ImageTextSnippetDataType55?)

    fun onImageTextSnippet55RightButtonClicked(data: ZV2ImageTextSnippetDataType55?)

    /**
     * This and the next two take non-null V2ImageTextSnippetDataType32. The onSnippetType32
     * members further down take the different, nullable ImageTextSnippetDataType32.
     */
    fun onImageTextSnippetDataType32ActionButtonClicked(data: V2ImageTextSnippetDataType32)

    fun onImageTextSnippetDataType32Clicked(data: V2ImageTextSnippetDataType32)

    fun onImageTextSnippetDataType32Image2Clicked(data: V2ImageTextSnippetDataType32)

    fun onImageTextSnippetDataType33Clicked(data: V2ImageTextSnippetDataType33)

    /**
     * The bottom container data is non-null and is its own type, not the parent snippet's data, so
     * the parent is not available from this call.
     */
    fun onImageTextSnippetDataType34BottomContainerClicked(data: V2ImageTextSnippetDataType34BottomContainer)

    fun onImageTextSnippetDataType34Clicked(data: V2ImageTextSnippetDataType34)

    fun onImageTextSnippetType11Click(item: ImageTextSnippetDataType11?)

    fun onImageTextSnippetType33Clicked(data: ImageTextSnippetDataType33)

    fun onImageTextSnippetType33CrossButtonClicked(data: ImageTextSnippetDataType33)

    fun onImageTextSnippetType33Impression(data: ImageTextSnippetDataType33)

    fun onImageTextSnippetType33TopRightButtonClicked(data: ImageTextSnippetDataType33)

    fun onImageTextType10BottomButtonClick(data: ImageTextSnippetDataType10?)

    fun onImageTextType14V2Impression(data: V2ImageTextSnippetDataType14?)

    fun onImageTextType14V2RightActionClick(item: V2ImageTextSnippetDataType14?)

    fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?)

    fun onImageTextType15V2BottomActionClick(data: V2ImageTextSnippetDataType15?)

    fun onImageTextType15V2RightActionClick(item: V2ImageTextSnippetDataType15?)

    /**
     * Non-null data, unlike the nearby onImageTextTypeNClick members, which accept null.
     */
    fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16)

    fun onImageTextType17Click(itemData: ImageTextSnippetDataType17?)

    fun onImageTextType18Click(data: ImageTextSnippetDataType18?)

    fun onImageTextType18Impression(data: ImageTextSnippetDataType18?)

    fun onImageTextType18OverlayImageClick(data: ImageTextSnippetDataType18?)

    fun onImageTextType1Click(data: ImageTextSnippetDataType1?)

    fun onImageTextType1V2Click(data: V2ImageTextSnippetDataType1?)

    fun onImageTextType21Click(data: ImageTextSnippetDataType21?)

    fun onImageTextType21Impression(data: ImageTextSnippetDataType21?)

    fun onImageTextType22Click(data: ImageTextSnippetDataType22?)

    fun onImageTextType22Impression(data: ImageTextSnippetDataType22?)

    fun onImageTextType23Click(data: ImageTextSnippetDataType23?)

    fun onImageTextType25Click(data: ImageTextSnippetDataType25?)

    fun onImageTextType26ItemClicked(data: ImageTextSnippetDataType26?)

    fun onImageTextType26ItemViewed(data: ImageTextSnippetDataType26?)

    fun onImageTextType2Click(data: ImageTextSnippetDataType2?)

    fun onImageTextType2V2Click(data: V2ImageTextSnippetDataType2?)

    fun onImageTextType30Click(data: ImageTextSnippetDataType30?)

    fun onImageTextType30RightButtonClick(data: ImageTextSnippetDataType30?)

    fun onImageTextType30RightIconClick(data: ActionItemData?)

    fun onImageTextType31Click(data: ImageTextSnippetDataType31?)

    fun onImageTextType33ButtonClick(item: ActionItemData?)

    fun onImageTextType35Click(data: ImageTextSnippetDataType35?)

    fun onImageTextType3Click(item: ImageTextSnippetDataType3?)

    fun onImageTextType3V2Click(data: V2ImageTextSnippetDataType3?)

    fun onImageTextType41Click(data: ImageTextSnippetDataType41?)

    fun onImageTextType42Click(data: ImageTextSnippetDataType42?)

    /**
     * The parameter named position is the snippet's data (ImageTextSnippetDataType43?), not an
     * index; the first argument is the tapped button.
     */
    fun onImageTextType43ButtonClick(
        item: ButtonData?,
        position: ImageTextSnippetDataType43?
    )

    /**
     * As in the button variant, position is the snippet data; here the first argument is the click
     * action instead of a ButtonData.
     */
    fun onImageTextType43Click(
        item: ActionItemData?,
        position: ImageTextSnippetDataType43?
    )

    fun onImageTextType4Click(data: ImageTextSnippetDataType4?)

    fun onImageTextType5Click(data: ImageTextSnippetDataType5?)

    /**
     * The view comes through a WeakReference, so get() returns null once the view has been
     * collected; the reference itself is also nullable, so two checks are needed before touching
     * the view.
     */
    fun onImageTextType5TopRightIconClick(
        item: ActionItemData?,
        itemViewReference: WeakReference<View>?
    )

    fun onImageTextType6Click(data: ImageTextSnippetDataType6?)

    fun onImageTextType6V2Click(data: ZV2ImageTextSnippetDataType6?)

    fun onImageTextType7Click(data: ImageTextSnippetDataType7?)

    /**
     * isChecked is a nullable Boolean here, unlike the non-null flag of onCheckBox3Tapped, so a
     * checkbox event can arrive with no state.
     */
    fun onPaymentSnippetType1CheckBoxClicked(
        isChecked: Boolean?,
        data: ImageTextCheckBox3Data?
    )

    fun onLeftImageClicked(data: CrystalSnippetDataType1)

    fun onMiddleButtonClicked(data: CrystalSnippetDataType2)

    /**
     * Both the anchor view and the nudge info are non-null. onZV2ResType16NudgeVisible has the
     * same signature types and is told apart only by name.
     */
    fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData)

    fun onImageTextType8Click(data: ImageTextSnippetDataType8?)

    fun onImageTextType9Click(data: ImageTextSnippetDataType9?)

    fun onImageTextType9V2Click(data: V2ImageTextSnippetDataType9?)

    fun onImageTextType7V2Click(data: ZV2ImageTextSnippetDataType7?)

    fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?)

    fun onInfoType7ButtonClicked(buttonData: ButtonData?)

    /**
     * markerId is a separate nullable String, so it can be absent while the button data is
     * present, and the reverse.
     */
    fun onInfoRailType8ButtonClick(buttonData: ButtonData?, markerId: String?)

    /**
     * Tracking data travels beside the action, not inside it, and either can be null.
     */
    fun onInfoRailType3Clicked(data: ActionItemData?, trackingData: UiTrackingData?)

    /**
     * The non-null action here contrasts with the right-icon variant below, which accepts null.
     */
    fun onInfoRailType4Clicked(actionItemData: ActionItemData)

    fun onInfoRailType4RightIconClicked(actionItemData: ActionItemData?)

    fun onInfoRailType9ButtonClick(data: ButtonData?)

    fun onInfoRailType10TabChanged(data: InfoRailType10ItemData?)

    /**
     * Start and finish are reported through two members taking the same nullable data; nothing in
     * the interface enforces that a finish follows a start.
     */
    fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?)

    fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?)

    fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?)

    fun onMultiLineTextSnippetType12Clicked(data: ZMultilineTextSnippetDataType12?)

    fun onMultiLineTextSnippetType11Clicked(data: MultilineTextSnippetDataType11?)

    fun onMultiLineTextSnippetType10BottomTagClicked(data: ActionItemData?)

    fun onMultiLineTextSnippetType10Clicked(data: MultilineTextSnippetDataType10?)

    fun onMultilineType2SnippetClick(data: MultilineTextSnippetDataType2?)

    fun onMultilineType2BottomContainerButtonClick(buttonData: ButtonData?)

    fun onMultilineTextSnippet1Clicked(data: MultilineTextSnippetDataType1?)

    /**
     * The parameter named buttonData is an ActionItemData, not a ButtonData.
     */
    fun onMultilineButtonClicked(buttonData: ActionItemData?, data: MultilineTextSnippetDataType1?)

    fun onMultilineTextSnippetType3ButtonClicked(data: MultilineTextSnippetDataType3?)

    fun onMultilineTextSnippetType7Button1Click(data: MultilineTextSnippetDataType7?)

    fun onMultilineTextSnippetType7Button2Click(data: MultilineTextSnippetDataType7?)

    fun onMultilineType4ButtonClicked(data: ButtonData?)

    fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?)

    fun onMultiImageClicked(actionItemData: ActionItemData?)

    /**
     * One of three onItemClicked overloads. onItemClicked(null) matches both this and the
     * V3ImageTextSnippetDataType2? version, so it does not compile; the ZMultiScrollViewRvDataItem
     * version never takes null.
     */
    fun onItemClicked(itemData: RailItemsData?)

    fun onOverlayAnimationClick(item: UniversalRvData?)

    fun onInteractiveSnippetType6ItemClicked(
        clickedItemData: ActionItemData?,
        interactiveSnippetType6Data: InteractiveSnippetDataType6?
    )

    /**
     * The parameter named toggleButtonHolder is an ActionItemData, not the ToggleButtonHolder type
     * the metadata stepper members use.
     */
    fun onInteractiveSnippetType6ToggleClicked(
        toggleButtonHolder: ActionItemData?,
        interactiveSnippetType6Data: InteractiveSnippetDataType6?
    )

    /**
     * isChecked is non-null; the action and the parent snippet may each be null.
     */
    fun onInteractiveType7PreferenceCheckBoxClicked(
        isChecked: Boolean,
        data: ActionItemData?,
        parentData: InteractiveSnippetDataType7?
    )

    /**
     * pointValue is a non-null Int with no range fixed here, so any bounds check against the
     * slider happens in the implementation.
     */
    fun onInteractiveType7SliderPointSelected(
        pointValue: Int,
        data: ActionItemData?,
        parentData: InteractiveSnippetDataType7?
    )

    /**
     * The click action is non-null and the parent snippet data is optional.
     */
    fun onInteractiveType7TriggerClickAction(
        clickAction: ActionItemData,
        parentData: InteractiveSnippetDataType7?,
    )

    fun onInteractiveSnippetType2Clicked(data: InteractiveSnippetDataType2?)

    fun onInteractiveSnippetType2RightImageClicked(data: InteractiveSnippetDataType2?)

    fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?)

    fun onInteractiveSnippetType3DropdownClicked(actionItemData: ActionItemData?)

    fun onInteractiveSnippetType4DropdownClicked(actionItemData: ActionItemData?)

    fun onImageTimerSnippetType1Clicked(data: ActionItemData?)

    fun onOverlayLottieAnimationComplete(data: TimerSnippetDataType3?)

    /**
     * The first of eight onMuteButtonClicked overloads. Seven of them are (nullable data,
     * Boolean), so onMuteButtonClicked(null, true) is ambiguous and needs a cast to pick one; the
     * Boolean-only form is the single-argument one.
     */
    fun onMuteButtonClicked(data: VideoPlaybackMarker?, isMute: Boolean)

    fun onImageVideoSnippetSnippetClick(item: ImageVideoPlayerSnippetData?)

    /**
     * Receives only the flag, with no snippet data, so it cannot tell which image-video snippet
     * changed.
     */
    fun onImageVideoSnippetMuteIconClick(isMute: Boolean)

    /**
     * Both arguments are plain Ints, and nothing here ties inputType to a fixed set of values.
     */
    fun onOtpTextChange(digitIndex: Int, inputType: Int)

    /**
     * updatedText may be null, so a cleared instruction and a missing one both reach this as null
     * unless the caller passes an empty string.
     */
    fun onInstructionParamsUpdated(updatedText: String?)

    fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?)

    /**
     * Returns Unit, so this cannot report whether the long press was consumed; any
     * View.OnLongClickListener result has to be decided by the caller.
     */
    fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data?)

    fun onOrderHistoryType1SnippetRightButtonClicked(data: ActionItemData?)

    fun onOrderHistoryType1SnippetBottomContainerClicked(data: ActionItemData?)

    fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?)

    /**
     * data2 carries the action separately from the order data, and either may be null.
     */
    fun onOrderHistoryType2ButtonClicked(data: OrderHistorySnippetType2Data?, data2: ActionItemData?)

    /**
     * The last parameter, named something, is a nullable View; url is a nullable String passed
     * alongside the action.
     */
    fun onOrderHistoryType2RightIconClicked(url: String?, data: ActionItemData?, something: View?)

    fun onOrderHistoryType2BottomLeftButtonClicked(buttonData: ButtonData?)

    fun onOrderHistoryType2SnippetBottomContainerClicked(data: OrderHistorySnippetType2BottomContainer?)

    fun onOrderHistoryType2TopRightButtonClicked(data: OrderHistorySnippetType2Data?, data2: ActionItemData?)

    fun onOrderHistoryType2SnippetTopContainerClicked(data: OrderHistorySnippetType2Data?)

    fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?)

    fun onOrderHistoryType2HandleCLickAction(data: ActionItemData?)

    /**
     * The last parameter, named something, is a non-null Int, so a rating change always carries a
     * number even when the order data is null.
     */
    fun onOrderHistoryType2RatingChanged(
        data: OrderHistorySnippetType2Data?,
        data2: ActionItemData?,
        something: Int
    )

    /**
     * The map and its lists are Kotlin read-only types, so an implementation cannot add to them
     * through these references. A key missing from the map gives null from get, just as the map
     * itself may be null.
     */
    fun onInfoRailType16FilterItemClicked(
        item: ActionItemData?,
        recyclerViewLastSeenState: Map<String, List<UniversalRvData>>?
    )

    /**
     * Takes the same nullable map of last-seen rows as the type 16 filter callback, so both read
     * saved row state the same way.
     */
    fun onInfoRailType17ItemClicked(
        clickedItemData: ActionItemData?,
        recyclerViewLastSeenState: Map<String, List<UniversalRvData>>?
    )

    fun onInfoRailType7BottomViewClick(data: V2RestaurantCardDataType4?)

    fun onMediaHeaderWithUIConfigIconClicked(data: ActionItemData?, buttonType: String?)

    fun onMediaHeaderWithUIConfigViewed(data: MediaHeaderWithUIConfigData?)

    /**
     * Takes no argument, so whether a stepper add is allowed is one answer for every stepper that
     * asks.
     */
    fun onMetadataInterfaceAddStepperActionAllowed(): Boolean

    fun onMetadataInterfaceStepperTapped(toggleButtonHolder: ToggleButtonHolder?)

    fun onMetadataInterfaceStepperDecrementClicked(data: ToggleButtonHolder?)

    /**
     * Unlike the decrement member, this returns a Boolean, so an increment can be answered with
     * false, while a decrement cannot be refused through a return value.
     */
    fun onMetadataInterfaceStepperIncrementClicked(data: ToggleButtonHolder?): Boolean

    /**
     * Overloaded with the V2ImageTextSnippetDataType69? version. Both parameters are nullable, so
     * onMaxQuantityAdded(null) is ambiguous and needs a cast.
     */
    fun onMaxQuantityAdded(data: ToggleButtonHolder?)

    fun onMetdataInterfaceItemViewed(data: ToggleButtonHolder?)

    /**
     * Overloaded with the ImageTextSnippetDataType38? version; both are nullable, so a literal
     * null argument does not compile without a cast.
     */
    fun onMenuItemDescriptionExpanded(snippetDataType: ImageTextSnippetDataType36?)

    fun onPaymentSnippetType1SubtitleButtonClicked(data: ButtonData?)

    fun onPillClicked(data: GenericPillData?)

    fun onPillSnippetType1Clicked(data: PillSnippetType1Data?)

    /**
     * The tag is passed beside the pill data, and either may be null.
     */
    fun onPillSnippetType2Clicked(
        data: PillSnippetType2Data?,
        tag: PillSnippetType2Tag?,
    )

    fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?)

    /**
     * text is non-null: an empty field has to come as an empty string, since null is refused; the
     * pill data may still be null.
     */
    fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String)

    /**
     * The view is required and the widget data is optional, so the view is always there to anchor
     * to.
     */
    fun onPlanWidgetSnippetType3Click(view: View, type: PlanWidgetSnippetDataType3?)

    /**
     * Both the view and the tooltip container are nullable, so an impression may come with
     * neither.
     */
    fun onPlanWidgetSnippetType4BottomButtonImpression(
        view: View?,
        container: ZTooltipDataContainer?,
    )

    /**
     * Two indexes and a non-null switch data are always passed. The interface gives no ranges, so
     * an index can fall outside the data's items unless the caller guarantees it.
     */
    fun onPositionSelected(
        index: Int,
        secondIndex: Int,
        data: ZTvSwitchDataWithEndText,
    )

    /**
     * The parameter named type is the snippet data (V3ImageTextSnippetDataType43?); currentState
     * is the non-null checkbox state.
     */
    fun onPreferenceCheckBoxClick(
        currentState: Boolean,
        data: ActionItemData?,
        type: V3ImageTextSnippetDataType43?,
    )

    fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?)

    fun onProgressSnippetType1RightButtonClicked(data: ButtonData?)

    fun onProviderCleared()

    fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?)

    fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?)

    fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?)

    fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?)

    fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?)

    fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?)

    fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?)

    fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?)

    fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?)

    fun onRatingInfoClicked(actionItemData: ActionItemData)

    /**
     * rating is a non-null Int while its text may be null, so a rating always carries a number.
     */
    fun onRatingSelected(rating: Int, text: String?, data: ActionItemData?)

    fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?)

    fun onResTopHeaderViewed(data: ResTopHeaderData?)

    fun onResV2Type7BottomItemClicked(data: ActionItemData?)

    /**
     * The click event is optional, so a resend can be requested without an event to report back
     * through.
     */
    fun onResendOtpButtonClicked(data: ActionItemData?, event: ActionClickEvent?)

    fun onResetTipButtonClicked(type: TipsSnippetDataType3?)

    /**
     * The restaurant data, the favourite action and the click action are all nullable and
     * independent, so any of them may be missing.
     */
    fun onRestaurantClick(
        data: ZResCardBaseData?,
        favoriteClickData: ActionItemData?,
        clickAction: ActionItemData?,
    )

    fun onRetryClicked()

    /**
     * Takes the nested SectionHeaderVR.Data, the same type as the SectionHeaderVR.Data? overload
     * of onBottomButtonClicked.
     */
    fun onRightActionClicked(data: SectionHeaderVR.Data?)

    /**
     * Overloaded with the CrystalSnippetDataType1 version further down, whose parameter is
     * non-null. onRightButtonClicked(null) therefore compiles and always resolves to this
     * ButtonData? form.
     */
    fun onRightButtonClicked(data: ButtonData?)

    fun onRightButtonInteracted(data: ButtonData?)

    /**
     * The only two-argument onRightIconClicked, so it never competes with the IconData? and
     * DeliveryInstructionsV2Data? overloads. Those two are both nullable, so
     * onRightIconClicked(null) is ambiguous between them.
     */
    fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?)

    /**
     * The parameter named type is the crystal snippet data; the action comes first and either may
     * be null.
     */
    fun onRightItemClicked(data: ActionItemData?, type: CrystalSnippetDataType1?)

    fun onRightTextTapped(actionItemData: ActionItemData)

    fun onSavingsSnippetBottomContainerClicked(
        data: ActionItemData?,
        type: ZSavingSnippetDataType1?,
    )

    fun onScratchCardSnippetType1ButtonClicked(type: ScratchCardSnippetDataType1?)

    fun onScratchCardSnippetType1Clicked(type: ScratchCardSnippetDataType1?)

    fun onSearchBarSnippetType1Tapped(data: ActionItemData?)

    /**
     * The snippet data is required and the event is optional; onFirstButtonClicked and
     * onMiddleButtonClicked take no event at all.
     */
    fun onSecondButtonClicked(data: CrystalSnippetDataType2, event: ActionClickEvent?)

    fun onShareButtonTapped(type: ZShareSnippetDataType1?)

    fun onSingleImageClicked(data: ActionItemData?)

    /**
     * extraData is a non-null ActionItemData, so a tag tap always brings an action.
     */
    fun onSingleTagItemClicked(extraData: ActionItemData)

    fun onSlotSelectionMade()

    fun onSnackbarType4SnippetImpression(type: SnackbarSnippetDataType4?)

    fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37)

    /**
     * One of four onSnippetClicked overloads. onSnippetClicked(null) matches the ActionItemData?,
     * ImageTextSnippetDataType15? and ImageTextSnippetDataType24? versions, so it does not
     * compile; only the ImageTextSnippetDataType12 version refuses null.
     */
    fun onSnippetClicked(data: ActionItemData?)

    fun onSnippetDismissed(type: ImageTextSnippetDataType24?)

    fun onSnippetHeaderClicked(data: ActionItemData?)

    fun onSnippetType32BottomButtonClicked(type: ImageTextSnippetDataType32?)

    fun onSnippetType32BottomRightButtonClicked(type: ImageTextSnippetDataType32?)

    fun onSnippetType32Clicked(type: ImageTextSnippetDataType32?)

    /**
     * The snippet data is non-null here but nullable in the right-button variant below, so the two
     * paths do not share one null check.
     */
    fun onSnippetType37Clicked(data: ActionItemData?, type: ImageTextSnippetDataType37)

    fun onSnippetType37RightButtonClicked(
        data: ActionItemData?,
        type: ImageTextSnippetDataType37?,
    )

    fun onSnippetType37TimerEnd(data: ActionItemData?)

    /**
     * The answer goes back by calling clickCallback with a Boolean rather than by a return value,
     * so an implementation can reply after asynchronous work; the caller receives nothing until
     * the callback is invoked.
     */
    fun onSnippetType37ToggleButtonClicked(data: ToggleButtonData?, clickCallback: (Boolean) -> Unit)

    fun onSnippetType48Clicked(data: ActionItemData?, type: ImageTextSnippetDataType48?)

    fun onSnippetViewClicked(data: ActionItemData?)

    fun onStaggeredRvSnippetType1itemClicked(data: ActionItemData?)

    fun onStart()

    fun onStepperDecrementIconClicked(data: InteractiveSnippetDataType3?)

    fun onStepperIncrementIconClicked(data: InteractiveSnippetDataType3?)

    fun onSubItemButtonClicked(data: ActionItemData?)

    fun onSubtitleIconClicked(data: ActionItemData?)

    /**
     * The suffix button comes in as TextData, not as a button or action type.
     */
    fun onSuffixButtonClicked(data: TextData?)

    /**
     * The view is non-null, so the implementation always has the switch's view even when the
     * snippet data is null.
     */
    fun onSwitchClicked(view: View, data: ActionSnippetType4Data?)

    fun onTab8ScrollStateChanged(baseTabSnippetData: BaseTabSnippet?, scrollData: RecyclerViewScrollData?)

    fun onTabLayoutScrolled(value: Int)

    /**
     * The tab snippet is required, while the item and the index are both optional, so a click may
     * arrive without an index to look the item up by.
     */
    fun onTabSnippetItemClicked(
        baseTabSnippetData: BaseTabSnippet,
        item: BaseTabSnippetItem?,
        index: Int?
    )

    /**
     * Has no index parameter, unlike the click member, so an unselected item has to be identified
     * from the item data.
     */
    fun onTabSnippetItemUnSelected(baseTabSnippetData: BaseTabSnippet, item: BaseTabSnippetItem?)

    fun onTagLayoutType1Clicked(data: TagLayoutItemDataType1?)

    fun onTagLayoutType2Clicked(data: ZTagLayoutItemDataType2?)

    fun onTagLayoutType3ActionClicked(data: TagLayoutItemDataType3?)

    fun onTextButtonSnippetType5Clicked(data: ActionItemData?)

    fun onTextButtonType3ButtonClicked(data: ActionItemData?)

    fun onTextButtonType3Clicked(data: ActionItemData?)

    /**
     * data is the text itself and may be null, unlike onPillSnippetType2TextChanged, whose text is
     * non-null.
     */
    fun onTextChanged(data: String?)

    /**
     * Same (View, ZTextViewItemRendererData?) shape as onTextParentClicked and the two-argument
     * onRightIconClicked; only the name says which part was tapped.
     */
    fun onTextClicked(view: View, data: ZTextViewItemRendererData?)

    fun onTextFieldFocusChange(hasFocus: Boolean)

    fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?)

    fun onTextSnippetType10Clicked(data: TextSnippetType10Data)

    fun onTextSnippetType13Clicked(data: TextSnippetType13Data?)

    fun onTextSnippetType15BottomButtonClicked(data: ActionItemData?)

    fun onTextSnippetType15Clicked(data: TextSnippetType15Data?)

    fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?)

    fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data?)

    fun onTextSnippetType15TitleButtonClicked(data: ActionItemData?)

    /**
     * filterId is a nullable String passed beside the action, and either may be missing.
     */
    fun onTextSnippetType15TooltipButtonClicked(data: ActionItemData?, filterId: String?)

    fun onTextSnippetType16Clicked(data: ActionItemData?)

    fun onTextSnippetType17ItemClicked(data: TextSnippetType17Item?)

    fun onTextSnippetType20Clicked(data: TextSnippetType20Data?)

    fun onTextSnippetType21Clicked(data: ActionItemData?)

    fun onTextSnippetType21RightIconClicked(data: ActionItemData?)

    fun onTextSnippetType22Clicked(data: ActionItemData?)

    fun onTextSnippetType2Clicked(actionItemData: ActionItemData)

    fun onTextSnippetType3Click(data: TextSnippetType3Data?)

    /**
     * The click event is optional and comes beside the action, and both may be null.
     */
    fun onTextSnippetType3RightIconClick(data: ActionItemData?, actionClickEvent: ActionClickEvent?)

    fun onTextSnippetType5Clicked(data: ActionItemData?)

    /**
     * value is a non-null Int with no range fixed by the interface.
     */
    fun onTextSnippetType9RatingChanged(data: ZTextSnippetType9Data?, value: Int)

    /**
     * Shares its parameter types with onFormFieldType2TextboxEditTextFocusChange, so either can be
     * called with the same three values.
     */
    fun onTextboxEditTextFocusChange(
        root: View,
        textboxView: TextBoxSnippet,
        focus: Boolean
    )

    fun onTicketSnippetType11BottomButtonClicked(data: TicketSnippetType11Data?)

    fun onTicketSnippetType11Clicked(data: TicketSnippetType11Data?)

    fun onTicketSnippetType12Clicked(data: TicketSnippetType12Data?)

    fun onTicketSnippetType12RightTagClicked(data: ActionItemData?)

    fun onTicketSnippetType3Click(data: TicketSnippetType3Data?)

    fun onTicketSnippetType5BottomContainerButtonClicked(data: ActionItemData?)

    fun onTicketSnippetType5Clicked(data: ActionItemData?)

    /**
     * IconData here is the atomiclib class from this file's imports, not the payments models
     * IconData used by the common ButtonData class. The view is required, while filterId and data
     * are optional.
     */
    fun onTicketSnippetType5RightIconClicked(
        filterId: String?,
        view: View,
        data: IconData?
    )

    fun onTicketSnippetType6BottomButtonClicked(data: TicketSnippetType6Data?)

    fun onTicketSnippetType6Clicked(data: TicketSnippetType6Data?)

    fun onTicketSnippetType7Click(data: ActionItemData?)

    fun onTicketSnippetType8Clicked(data: TicketSnippetType8Data?)

    fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData)

    /**
     * Passes the timeline data and the tapped item separately, both nullable; the item is not
     * guaranteed to belong to the timeline passed.
     */
    fun onTimelineType3CheckBoxClicked(data: TimelineData?, item: TimelineDataType3?)

    fun onTimelineType3Clicked(data: TimelineDataType3?)

    fun onTimelineType3HeaderLongClicked(data: TimelineDataType3?)

    fun onTimelineType3InstructionEdit(data: TimelineData?, item: TimelineDataType3?)

    fun onTimelineType3RightButtonClicked(data: ButtonData?)

    fun onTimelineType3RightIconClicked(data: TimelineData?, item: TimelineDataType3?)

    fun onTimerFinish(data: ActionItemData?)

    fun onTimerSnippetDataType5Clicked(data: ActionItemData?)

    fun onTimerSnippetType4ButtonClicked(data: ActionItemData?)

    fun onTimerSnippetType4TimerCompleted(data: ActionItemData?)

    fun onTimerSnippetType5TimerCompleted(data: ActionItemData?)

    fun onTimerSnippetType8CountdownEnded(data: ActionItemData?)

    fun onTimerType6Clicked(data: ActionItemData?)

    fun onTimerType6TagClicked(data: ActionItemData?)

    fun onTipsSnippetType1ApplyClicked(data: ZTipPillViewData?)

    /**
     * isChecked is non-null while the action may be null.
     */
    fun onTipsSnippetType1CheckBoxClick(isChecked: Boolean, data: ActionItemData?)

    /**
     * key is a nullable String beside the pill data, so a tip tap may come without a key.
     */
    fun onTipsSnippetType1Click(data: ZTipPillViewData?, key: String?)

    fun onTipsSnippetType1CustomTipClick(data: ActionItemData?)

    fun onTipsSnippetType1ResetClick(data: ButtonData?)

    /**
     * Only the show or hide flag is passed, so nothing identifies which tips snippet asked.
     */
    fun onTipsSnippetType1ToggleKeyboard(isShow: Boolean)

    fun onTipsSnippetType2ApplyClicked(data: ZTipPillViewData?)

    fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, key: String?)

    fun onTipsSnippetType2ToggleKeyboard(isShow: Boolean)

    /**
     * Passes the flag, the action and the parent tips data; only the flag is guaranteed present.
     */
    fun onTipsSnippetType3CheckBoxClick(isChecked: Boolean, data: ActionItemData?, item: TipsSnippetDataType3?)

    /**
     * No separate value argument is passed, so anything the implementer needs about the entry must
     * come from the pill data or the action.
     */
    fun onTipsSnippetType3CustomCardAmountEntered(data: ZTipPillViewData?, item: ActionItemData?)

    fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, isChecked: Boolean)

    fun onTipsSnippetType3SuffixIconClicked(data: ActionItemData?)

    fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isChecked: Boolean)

    /**
     * The view is non-null here, unlike the two-argument keyboard toggles for tips types 1 and 2,
     * which pass no view.
     */
    fun onTipsSnippetType3ToggleKeyboard(
        isShow: Boolean,
        view: View,
        item: TipsSnippetDataType3?
    )

    /**
     * sourceId is a required String, while the parameter named isParent is a nullable View, not a
     * Boolean.
     */
    fun onToggleInteracted(
        data: ToggleButtonData?,
        sourceId: String,
        isParent: View?
    )

    fun onToggleSnippetType1Toggled(data: ToggleSnippetDataType1?)

    /**
     * The left button brings a non-null action, while the right button below brings the whole
     * non-null ToggleVoteSnippetData instead; the two sides are not symmetric.
     */
    fun onToggleVoteSnippetLeftButtonClicked(data: ActionItemData)

    fun onToggleVoteSnippetRightButtonClicked(data: ToggleVoteSnippetData)

    fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?)

    fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?)

    fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?)

    fun onTooltipSnippetType4Clicked(data: TooltipSnippetType4Data?)

    fun onTopRightButtonClicked(data: ButtonData?)

    /**
     * Same argument types as onTicketSnippetType5RightIconClicked and the V2Res10 and V2Res17
     * circular icon members; only the name tells the caller's snippet.
     */
    fun onTopRightCircularIconClicked(
        filterId: String?,
        anchorView: View,
        data: IconData?
    )

    /**
     * Unlike the circular icon variant, no view is passed, only the filter id and the action.
     */
    fun onTopRightIconClicked(filterId: String?, data: ActionItemData?)

    /**
     * The image comes as ImageData, not IconData, so the icon members above cannot take it.
     */
    fun onTopRightImageClicked(data: ImageData?)

    /**
     * The tab data is required and the empty-state data is optional.
     */
    fun onTransactionTabSelected(tabData: TransactionCategoryData, type: TabsEmptyStateData?)

    /**
     * snippetData is Any?, so an implementation must check its runtime type before use.
     */
    fun onType14ItemClicked(snippetData: Any?)

    fun onType27ButtonClicked(data: ImageTextSnippetDataType27?)

    fun onType27ItemClicked(data: ImageTextSnippetDataType27?)

    fun onType28ItemClicked(data: ImageTextSnippetDataType28?)

    fun onType29ButtonClicked(data: ActionItemData?)

    fun onType29ItemClicked(data: ImageTextSnippetDataType29?)

    /**
     * The parameter named position is the click action, not an index. isSelected is non-null.
     */
    fun onType36ItemClicked(position: ActionItemData?, data: ImageTextSnippetDataType36?, isSelected: Boolean)

    /**
     * The decrement, increment and failed increment of type 36 are three members with the same
     * nullable data, so an implementation keeps their effects apart by which member was called.
     */
    fun onType36ItemDecremented(data: ImageTextSnippetDataType36?)

    fun onType36ItemIncrementFailed(data: ImageTextSnippetDataType36?)

    fun onType36ItemIncremented(data: ImageTextSnippetDataType36?)

    fun onType38ItemClicked(data: ImageTextSnippetDataType38?)

    fun onType38ItemDecremented(data: ImageTextSnippetDataType38?)

    fun onType38ItemIncrementFailed(data: ImageTextSnippetDataType38?)

    fun onType39InfoClicked(data: ImageTextSnippetDataType39?)

    fun onType39ItemClicked(data: ImageTextSnippetDataType39?)

    /**
     * The click event may be null and comes with the snippet data, not with an action.
     */
    fun onType39RightButtonClicked(data: ImageTextSnippetDataType39?, clickEvent: ActionClickEvent?)

    /**
     * The WeakReference itself is non-null, but get() returns null once the view has been
     * collected, so every use must re-check it.
     */
    fun onType39ViewImpression(v: WeakReference<View>, data: ImageTextSnippetDataType39?)

    fun onType40ItemClicked(data: ImageTextSnippetDataType40?)

    fun onType47ItemButtonClicked(data: ActionItemData?)

    fun onType6TimerComplete(data: ActionItemData?)

    fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?)

    fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?)

    fun onV2ImageTextSnippet55Clicked(data: ZV2ImageTextSnippetDataType55?)

    fun onV2ImageTextSnippetDataType59Clicked(data: V2ImageTextSnippetDataType59?)

    fun onV2ImageTextSnippetDataType59RightButtonClicked(data: V2ImageTextSnippetDataType59?)

    fun onV2ImageTextSnippetDataType59RightIcon1Clicked(data: V2ImageTextSnippetDataType59?)

    fun onV2ImageTextSnippetDataType59RightIcon2Clicked(data: V2ImageTextSnippetDataType59?)

    fun onV2ImageTextSnippetType10StepperIncrement(data: V2ImageTextSnippetDataType10?)

    fun onV2ImageTextSnippetType10TopButtonClicked(data: V2ImageTextSnippetDataType10?)

    fun onV2ImageTextSnippetType14Clicked(data: V2ImageTextSnippetDataType14?)

    fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(data: V2ImageTextSnippetDataType14?)

    fun onV2ImageTextSnippetType16StepperIncrement(data: ZV2ImageTextSnippetDataType16?)

    fun onV2ImageTextSnippetType17ItemClicked(data: V2ImageTextSnippetDataType17?)

    /**
     * The parameter named clickEvent is a non-null Boolean, not an ActionClickEvent.
     */
    fun onV2ImageTextSnippetType23ButtonClicked(
        data: V2ImageTextSnippetDataType23?,
        clickEvent: Boolean
    )

    /**
     * Takes the same types as the button member above and uses the same Boolean named clickEvent;
     * only the member name separates a snippet tap from a button tap.
     */
    fun onV2ImageTextSnippetType23Clicked(data: V2ImageTextSnippetDataType23?, clickEvent: Boolean)

    fun onV2ImageTextSnippetType23Decremented(data: V2ImageTextSnippetDataType23?)

    fun onV2ImageTextSnippetType23IncrementFailed(data: V2ImageTextSnippetDataType23?)

    fun onV2ImageTextSnippetType30ButtonClicked(data: ActionItemData?)

    fun onV2ImageTextSnippetType30Clicked(data: ZV2ImageTextSnippetDataType30?)

    /**
     * clickData is the action and is separate from the snippet data, so either can arrive without
     * the other.
     */
    fun onV2ImageTextSnippetType37RightButtonClicked(data: V2ImageTextSnippetDataType37?, clickData: ActionItemData?)

    fun onV2ImageTextSnippetType37SnippetClicked(clickData: ActionItemData?)

    fun onV2ImageTextSnippetType38ItemClicked(data: V2ImageTextSnippetDataType38?)

    fun onV2ImageTextSnippetType43Clicked(data: ActionItemData?)

    fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?)

    fun onV2ImageTextSnippetType60Clicked(data: V2ImageTextSnippetType60Data?)

    /**
     * clickData here is an ActionClickEvent, not an action; the button is the atomiclib
     * ButtonData.
     */
    fun onV2ImageTextSnippetType60RightButtonClicked(data: ButtonData?, clickData: ActionClickEvent?)

    fun onV2ImageTextSnippetType63Clicked(data: V2ImageTextSnippetType63Data?)

    fun onV2ImageTextSnippetType64Clicked(data: V2ImageTextSnippetType64Data?)

    fun onV2ImageTextSnippetType65ButtonClicked(actionItemData: ActionItemData?, data: ZV2ImageTextSnippetType65Data?)

    fun onV2ImageTextSnippetType65Clicked(actionItemData: ActionItemData?, data: ZV2ImageTextSnippetType65Data?)

    fun onV2ImageTextSnippetType67Clicked(data: ActionItemData?)

    /**
     * position is a non-null Int, while the snippet data it points into may be null, so bounds and
     * null checks are both needed.
     */
    fun onV2ImageTextSnippetType67PageSelected(position: Int, data: V2ImageTextSnippetType67Data?)

    fun onV2ImageTextSnippetType69ItemViewed(data: V2ImageTextSnippetDataType69?)

    fun onV2ImageTextSnippetType69StepperDecrease(data: V2ImageTextSnippetDataType69?)

    fun onV2ImageTextSnippetType69StepperIncrease(data: V2ImageTextSnippetDataType69?)

    fun onV2ImageTextSnippetType70Clicked(data: ZV2ImageTextSnippetType70Data?)

    fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetType76Data?)

    fun onV2ImageTextSnippetType76Clicked(data: V2ImageTextSnippetType76Data?)

    fun onV2ImageTextSnippetType79IncrementFail(data: V2ImageTextSnippetType79Data?)

    fun onV2ImageTextSnippetType79LeftButtonClicked(data: V2ImageTextSnippetType79Data?)

    fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?)

    fun onV2ImageTextSnippetType79RightIconClicked(data: V2ImageTextSnippetType79Data?)

    fun onV2ImageTextSnippetType79RightImageClicked(data: V2ImageTextSnippetType79Data?)

    fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?)

    fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?)

    fun onV2ImageTextSnippetType79TimerEnd()

    /**
     * The remaining time comes twice: as a non-null Long of milliseconds and as a nullable
     * displayTime string; for example, 90_000 is 90 seconds. timerID is non-null, so ticks of
     * different timers can be told apart.
     */
    fun onV2ImageTextSnippetType79TimerTick(
        timerID: String,
        millisUntilFinished: Long,
        displayTime: String?
    )

    fun onV2ImageTextSnippetType82ButtonClick(data: V2ImageTextSnippetDataType82?)

    fun onV2ImageTextSnippetType82Click(data: V2ImageTextSnippetDataType82?)

    fun onV2ImageTextType10RightAction2Click(data: V2ImageTextSnippetDataType10?)

    fun onV2Res10HeaderContainerClicked(data: ActionItemData?)

    /**
     * The first parameter, named item, is a nullable String; the view is required and the icon
     * data optional.
     */
    fun onV2Res10TopRightCircularIconClicked(item: String?, v: View, data: IconData?)

    fun onV2Res15TopLeftImageClicked(actionData: ActionItemData?)

    fun onV2Res17TopRightCircularIconClicked(item: String?, v: View, data: IconData?)

    fun onV2ResCardType8Clicked(data: ActionItemData?)

    fun onV2ResCardType8StoryOpenClicked(data: ActionItemData?)

    fun onV2ResCardType8TimerComplete(data: ActionItemData?)

    fun onV2ResCardType8TimerTagClicked(data: ActionItemData?)

    fun onV2ResCartType8BottomTagClicked(data: ActionItemData?)

    fun onV2TextSnippetType83Interaction(clickData: V2TextSnippetDataType83?)

    fun onV2TitleSubtitleSnippetType84Interacted(data: V2TitleSubtitleSnippetDataType84?)

    fun onV2Type13ItemClicked(data: V2ImageTextSnippetDataType13?)

    /**
     * type is a nullable String beside the button, not a snippet data type.
     */
    fun onV2Type13RightButtonClicked(button: ButtonData?, type: String?)

    fun onV2Type28ItemClicked(data: V2ImageTextSnippetDataType28?)

    fun onV2Type29ItemClicked(data: V2ImageTextSnippetDataType29?)

    fun onV2Type68BottomRightIconClicked(icon: IconData?)

    fun onV3ImageTextSnippetType29IconClicked(data: IconData?)

    fun onV3ImageTextSnippetType29BottomButtonClicked(data: ButtonData?)

    fun onV3ImageTextType26BottomButtonClicked(data: ActionItemData?)

    fun onV3ImageTextType26AddIconClick(data: ActionItemData?)

    fun onV3ImageTextType26Click(data: V3ImageTextSnippetDataType26?)

    /**
     * Only the playing flag is passed, so nothing identifies which type 68 video changed state.
     */
    fun onV2Type68VideoStateChange(isPlaying: Boolean)

    fun onLegoHrSnippetClick(data: ActionItemData?)

    fun onLpLMrSnippetClick(data: ActionItemData?)

    fun onV2Type71ButtonClick(data: ActionItemData?)

    fun onV2Type71SnippetClick(data: V2ImageTextSnippetDataType71?)

    fun onV2Type72BottomButtonClicked(data: V2ImageTextSnippetDataType72?)

    fun onV2Type72RightIconClicked(data: ActionItemData?)

    fun onV3ImageTextSnippetType38Clicked(data: V3ImageTextSnippetDataType38?)

    fun onV3ImageTextSnippetType38RightIconClicked(data: V3ImageTextSnippetDataType38?)

    fun onV3ImageTextSnippetType40Click(data: ActionItemData?)

    fun onV3ImageTextSnippetType41Click(data: V3ImageTextSnippetDataType41?)

    fun onV3ImageTextSnippetType44Click(data: ActionItemData?)

    fun onV3ImageTextSnippetType45Subtitle3Expanded(data: ZV3ImageTextSnippetDataType45?)

    fun onV3ImageTextSnippetType48BottomButtonClick(data: ActionItemData?)

    fun onV3ImageTextSnippetType48Click(data: ActionItemData?)

    /**
     * isChecked is non-null; the snippet data may be null.
     */
    fun onV3ImageTextSnippetType49Clicked(data: V3ImageTextSnippetDataType49?, isChecked: Boolean)

    fun onV3ImageTextSnippetType49Decremented(data: V3ImageTextSnippetDataType49?)

    fun onV3ImageTextSnippetType49IncrementFailed(data: V3ImageTextSnippetDataType49?)

    fun onV2Type72CheckBoxOrSnippetClicked(data: V2ImageTextSnippetDataType72?)

    fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?)

    /**
     * The id and the button view are both optional, so an item click can arrive without a view to
     * anchor to.
     */
    fun onV3ImageTextSnippetType34BottomContainerItemClicked(data: V3Type34BottomContainerItemData?, id: String?, buttonView: View?)

    fun onV3ImageTextSnippetType35Clicked(data: V3ImageTextSnippetDataType35?)

    fun onV3ImageTextSnippetType35ButtonClicked(data: ActionItemData?)

    fun onV3ImageTextSnippetType34RightButtonClicked(data: V3ImageTextSnippetType34Data?)

    fun onV3ImageTextSnippetType34RightButton2Clicked(data: V3ImageTextSnippetType34Data?)

    fun onV3ImageTextSnippetType34CheckboxChecked(isChecked: Boolean, data: V3ImageTextSnippetType34Data?)

    fun onV3ImageTextSnippetType34TooltipButtonClicked(data: V3ImageTextSnippetType34Data?)

    fun onV3ImageTextSnippetType34BottomButtonClicked(data: V3ImageTextSnippetType34Data?)

    fun onV3ImageTextSnippetType34RightIconClicked(data: V3ImageTextSnippetType34Data?)

    /**
     * The switch item is non-null and the id optional, so the item is always available even when
     * its id is not.
     */
    fun onV3ImageTextSnippetType34SwitchItemClicked(item: SwitchItem, id: String?)

    fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(data: V3Type34BottomContainerItemData?, id: String?)

    fun onV3ImageTextSnippetType24Click(data: V3ImageTextSnippetDataType24?)

    fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?)

    fun onV3ImageTextSnippetType24LeftButtonClick(data: V3ImageTextSnippetDataType24?)

    fun onV3ImageTextSnippetType24RightButtonClick(data: V3ImageTextSnippetDataType24?)

    fun onV3ImageTextSnippetType22Click(data: V3ImageTextSnippetDataType22?)

    fun onV3ImageTextSnippetType22ButtonClick(data: ButtonData?)

    fun onV3ImageTextSnippetType22RightIconClick(data: ActionItemData?)

    fun onV3ImageTextSnippetType22StepperIncrease(data: V3ImageTextSnippetDataType22?)

    fun onV3ImageTextSnippetType22StepperDecrease(data: V3ImageTextSnippetDataType22?)

    fun onV3ImageTextSnippetType22StepperIncrementFail(data: V3ImageTextSnippetDataType22?)

    fun onV3ImageTextSnippetType21Clicked(data: V3ImageTextSnippetDataType21?, isChecked: Boolean)

    fun onV3ImageTextSnippetType21Decremented(data: V3ImageTextSnippetDataType21?)

    fun onV3ImageTextSnippetType21IncrementFailed(data: V3ImageTextSnippetDataType21?)

    fun onV3ImageTextSnippetType12Subtitle4Expanded(data: ZV3ImageTextSnippetDataType12?)

    fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?)

    fun onV3ImageTextSnippetType28Click(data: ActionItemData?)

    /**
     * The type 30 members are split: those that take item require non-null data, while the
     * decrement and failed increment members accept null.
     */
    fun onV3ImageTextSnippetType30Clicked(item: V3ImageTextSnippetDataType30, isChecked: Boolean)

    fun onV3ImageTextSnippetType30Decremented(data: V3ImageTextSnippetDataType30?)

    fun onV3ImageTextSnippetType30IncrementFailed(data: V3ImageTextSnippetDataType30?)

    fun onV3ImageTextSnippetType30LeftButtonClicked(item: V3ImageTextSnippetDataType30)

    fun onV3ImageTextSnippetType30RightButtonClicked(item: V3ImageTextSnippetDataType30)

    fun onV3ImageTextSnippetType30StepperClicked(item: V3ImageTextSnippetDataType30, isChecked: Boolean)

    /**
     * The parameter named type is the snippet data (ZV3ImageTextSnippetDataType32?), and the
     * action comes first.
     */
    fun onV3ImageTextSnippetType32Click(clickAction: ActionItemData?, type: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32ButtonClick(clickAction: ActionItemData?, type: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32StepperIncrease(data: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32StepperDecrease(data: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType32StepperIncrementFail(data: ZV3ImageTextSnippetDataType32?)

    fun onV3ImageTextSnippetType82Clicked(data: ZV3ImageTextSnippetDataType82?)

    fun onV3ImageTextSnippetType82RightTagClicked(data: ZV3ImageTextSnippetDataType82?)

    fun onV3ImageTextSnippetType8ItemButtonClicked(data: ButtonData?)

    fun onV3ImageTextSnippetType8ItemClicked(data: ActionItemData?)

    fun onV3Type51Clicked(data: ActionItemData?)

    fun onV3Type60BottomButtonClicked(clickAction: ActionItemData?, type: ZV3ImageTextSnippetDataType60?)

    fun onV3Type51ButtonClicked(data: ActionItemData?)

    /**
     * The increment carries an isChecked flag that the decrement and failed increment members do
     * not have.
     */
    fun onV3Type51StepperIncrementClicked(data: ZV3ImageTextSnippetDataType51?, isChecked: Boolean)

    fun onV3Type51StepperDecrementClicked(data: ZV3ImageTextSnippetDataType51?)

    fun onV3Type51StepperIncrementFailedClicked(data: ZV3ImageTextSnippetDataType51?)

    fun onV3Type50Clicked(data: V3ImageTextSnippetDataType50?)

    fun onV3Type50ButtonClicked(data: ActionItemData?)

    fun onV3ImageTextSnippetType54ButtonClicked(data: ActionItemData?, type: V3ImageTextSnippetDataType54?)

    fun onV3ImageTextSnippetType6ButtonClicked(actionItemData: ActionItemData?, type: V3ImageTextSnippetType6Data?)

    fun onV3ImageTextSnippetType16ButtonClick(data: V3ImageTextSnippetDataType16?)

    fun onV3ImageTextSnippetType15Click(data: V3ImageTextSnippetDataType15?)

    fun onV3ImageTextSnippetType77Clicked(clickAction: ActionItemData?)

    fun onV3ImageTextSnippetType77ButtonClicked(clickAction: ActionItemData?)

    fun onV3ImageTextSnippetType80Click(data: ZV3ImageTextSnippetDataType80?)

    fun onV3ImageTextSnippetType80ButtonClick(data: ButtonData?)

    fun onV3ImageTextSnippetType80StepperIncrease(data: ZV3ImageTextSnippetDataType80?)

    fun onV3ImageTextSnippetType80StepperDecrease(data: ZV3ImageTextSnippetDataType80?)

    fun onV3ImageTextSnippetType80StepperIncrementFail(data: ZV3ImageTextSnippetDataType80?)

    fun onV3ImageTextSnippetType80RightButtonClicked(data: ZV3ImageTextSnippetDataType80?)

    fun onV3ImageTextSnippetType81ButtonClicked(clickAction: ActionItemData?)

    fun onV3Type47Clicked(clickAction: ActionItemData?)

    fun onV3ImageTextSnippetType66Click(data: ActionItemData?)

    fun onV3ImageTextSnippetType67Click(data: ActionItemData?)

    fun onV3ImageTextSnippetType74Clicked(data: V3ImageTextSnippetDataType74?)

    fun onV3ImageTextSnippetType74Viewed(data: V3ImageTextSnippetDataType74?)

    fun onV3Type60Clicked(clickAction2: ActionItemData?)

    fun onV3Type71ButtonClick(clickAction2: ActionItemData?)

    /**
     * Both type 45 video members take Any? data with a non-null position, so the runtime type must
     * be checked before use.
     */
    fun onV3VideoTextSnippetType45CollectionInteracted(data: Any?, position: Int)

    fun onV3VideoTextSnippetType45FavInteracted(data: Any?, position: Int)

    fun onV3VideoTextSnippetType45Subtitle3Expanded(snippetdata: ZV3VideoTextSnippetDataType45?)

    /**
     * Non-null snippet data, unlike most V4 callbacks, which accept null.
     */
    fun onV4ImageTextSnippetDataType17Clicked(data: V4ImageTextSnippetDataType17)

    fun onV4ImageTextSnippetDataType20BottomTagClicked(bottomTagClickAction: ActionItemData?)

    fun onV4ImageTextSnippetDataType20Clicked(clickAction: ActionItemData?)

    fun onV4ImageTextSnippetType11Clicked(clickAction: ActionItemData?)

    fun onV4ImageTextSnippetType14Clicked(snippetData: V4ImageTextSnippetType14Data?)

    fun onV4ImageTextSnippetType15BottomButtonClick(clickAction2: ActionItemData?)

    fun onV4ImageTextSnippetType15BottomTagClick(clickAction2: ActionItemData?)

    fun onV4ImageTextSnippetType15Click(clickAction: ActionItemData?)

    fun onV4ImageTextSnippetType15RightTagClick(clickAction2: ActionItemData?)

    fun onV4ImageTextSnippetType16ButtonClick(snippetData: ButtonData?)

    fun onV4ImageTextSnippetType16Click(type: V4ImageTextSnippetDataType16?)

    fun onV4ImageTextSnippetType16StepperDecrease(type: V4ImageTextSnippetDataType16?)

    fun onV4ImageTextSnippetType16StepperIncrease(type: V4ImageTextSnippetDataType16?)

    fun onV4ImageTextSnippetType16StepperIncrementFail(type: V4ImageTextSnippetDataType16?)

    fun onV4ImageTextSnippetType18ButtonClicked(item: V4ImageTextSnippetDataType18?)

    fun onV4ImageTextSnippetType18Clicked(item: V4ImageTextSnippetDataType18?)

    fun onV4ImageTextSnippetType19ButtonClicked(buttonAction: ActionItemData?)

    fun onV4ImageTextSnippetType19Clicked(clickAction: ActionItemData?)

    fun onV4ImageTextSnippetType19LeftImageClicked(leftImageClickAction: ActionItemData?)

    fun onV4ImageTextSnippetType23Clicked(clickAction: ActionItemData?)

    fun onV4ImageTextSnippetType23RightIconClicked(rightIconClickAction: ActionItemData?)

    fun onV4ImageTextSnippetType4Clicked(type: V4ImageTextSnippetDataType4?)

    /**
     * dismiss is a nullable String, not a Boolean, so its values are whatever strings the caller
     * sends.
     */
    fun onV4ImageTextSnippetType5Clicked(clickAction: ActionItemData?, dismiss: String?)

    fun onV4ImageTextSnippetType7Clicked(item: V4ImageTextSnippetDataType7?)

    fun onV4ImageTextSnippetType9Clicked(clickAction: V4ImageTextSnippetType9Data?)

    fun onV4ImageTextSnippetType9StepperDecrement(clickAction: V4ImageTextSnippetType9Data?)

    fun onV4ImageTextSnippetType9StepperIncrement(clickAction: V4ImageTextSnippetType9Data?)

    /**
     * currentPosition is a non-null Long, while the id it belongs to may be null.
     */
    fun onVideoCarouselPositionChange(impressionId: String?, isPlaying: Boolean, currentPosition: Long)

    /**
     * The parameter named position is a nullable String, and the numeric playback position arrives
     * as videoPosition.
     */
    fun onVideoCarouselPositionUpdate(position: String?, isPlaying: Boolean, videoPosition: Long)

    fun onVideoCompleted(impressionId: String?, videoId: String?)

    /**
     * Returns a Boolean answer, while onVideoPlaybackEnded takes the same non-null url and returns
     * nothing; only this one lets the implementer answer back.
     */
    fun onVideoEnded(url: String): Boolean

    fun onVideoPlaybackEnded(url: String)

    /**
     * The button's action and the showcase data are separate and both optional.
     */
    fun onVideoShowcaseButtonClicked(buttonData: ActionItemData?, videoShowcaseData: ZVideoShowcaseSnippetData?)

    /**
     * videoTag is a nullable String passed beside the action; the impression member below takes
     * the same pair.
     */
    fun onVideoSnippetType4Clicked(item: ActionItemData?, videoTag: String?)

    fun onVideoSnippetType4Impression(item: ActionItemData?, videoTag: String?)

    fun onVideoSoundToggled(isShowCaseMuted: Boolean)

    /**
     * The parameter named videoShowcaseData is an ActionItemData, not ZVideoShowcaseSnippetData.
     */
    fun onVideoThresholdReached(videoShowcaseData: ActionItemData?)

    fun onViewPagerSnippetType6BottomContainerButtonClicked(button: ActionItemData?, data: ViewPagerSnippetType6Data?)

    fun onZAccordionSnippetType10ContainerClicked(clickedItem: AccordionSnippetDataType10?)

    fun onZAccordionSnippetType10ItemClicked(clickedItem: AccordionSnippetDataType10ExpandedContainerItemData?)

    fun onZAccordionSnippetType10TitleClicked(clickedAction: ActionItemData?)

    fun onZAccordionSnippetType10Toggled(snippetData: AccordionSnippetDataType10?)

    fun onZAccordionSnippetType10TooltipClicked(tooltipInfoAction: ActionItemData?)

    fun onZAccordionSnippetType17ContainerClicked(snippetData: AccordionSnippetDataType17?)

    /**
     * selectedDate is a java.util.Date, which is mutable, so keeping the same instance lets later
     * changes by the caller show through; copy it to keep it. The two Boolean flags sit side by
     * side and are easy to swap, and named arguments keep them apart in Kotlin callers.
     */
    fun onZCalendarSnippetDateChanged(selectedDate: Date, snippetData: CalendarSnippetDataType1?, deselectInputText: Boolean, eventCallbackAfterDateSelected: Boolean)

    fun onZCheckBoxType3BottomButtonClicked(clickedAction: ActionItemData?)

    fun onZCheckBoxType3SnippetClicked(clickAction: ActionItemData?)

    fun onZCheckBoxType4Clicked(item: CheckBoxSnippetType4Data?)

    fun onZCheckBoxType5CheckboxToggled(clickedItem: CheckBoxSnippetType5Data?)

    fun onZCheckBoxType5Clicked(clickAction: ActionItemData?)

    fun onZCheckBoxType5SuffixIconClicked(clickAction: ActionItemData?)

    fun onZCheckBoxType6Clicked(clickedItem: CheckBoxSnippetType6Data?)

    fun onZCheckBoxType6Toggled(clickedItem: CheckBoxSnippetType6Data?)

    fun onZCheckBoxType7CheckboxToggled(clickAction: ActionItemData?)

    fun onZCheckBoxType7Clicked(clickAction: ActionItemData?)

    /**
     * isChecked is non-null, while the checkbox data may be null.
     */
    fun onZCheckBoxType8CheckboxToggled(isChecked: Boolean, clickedItem: CheckboxSnippetType8Data?)

    /**
     * No value argument is passed, so the new slider value has to be read from the slider data
     * itself.
     */
    fun onZHorizontalSliderProgressValueChanged(sliderData: HorizontalSliderSnippetData?)

    fun onZImageCollectionSnippetType1ContainerClicked(action: ActionItemData?)

    fun onZInfoRailType14BottomContainerClicked(snippetData: InfoRailType14Data?)

    fun onZInfoRailType14Clicked(snippetData: InfoRailType14Data?)

    fun onZInfoRailType18Clicked(clickedData: ZInfoRailType18Data?)

    fun onZInfoRailType18RightButtonClicked(clickedData: ZInfoRailType18Data?)

    fun onZInputType3TimerEnd(interactionData: ActionItemData?)

    /**
     * hasFocus is a nullable Boolean here, so focus can be reported as unknown, unlike the
     * non-null focus flags elsewhere.
     */
    fun onZInputType5FocusChanged(hasFocus: Boolean?)

    /**
     * The parameter named backgroundColor is an ActionItemData, and the text may be null.
     */
    fun onZInputType5TextChanged(text: String?, backgroundColor: ActionItemData?, data: InputTextSnippetType5Data?)

    /**
     * The action and tabId are required, while id is optional.
     * onZViewPagerSnippetType2ButtonTapped takes exactly the same types.
     */
    fun onZPlanWidgetSnippetType2ButtonTapped(data: ActionItemData, tabId: String, id: String?)

    /**
     * tabId is required, while containerType is an optional String.
     */
    fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, containerType: String?)

    /**
     * The radio button data is non-null, and position is a non-null Int.
     */
    fun onZRadioButtonChecked(data: ZRadioButtonData, position: Int)

    fun onZSavingSnippetType2BottomButtonClicked(clickAction: ActionItemData?)

    fun onZSavingSnippetType2RightButtonClicked(clickAction: ActionItemData?)

    fun onZTagLayout5Clicked(snippetData: TagLayoutDataType5?)

    fun onZTagLayout6Clicked(snippetData: TagLayoutDataType6?)

    fun onZTextButtonSnippetType6LeftButtonClicked(clickAction: ActionItemData?)

    fun onZTextButtonSnippetType6RightButtonClicked(rightButtonAction: ActionItemData?)

    fun onZTextButtonSnippetType6TitleClicked(rightButtonAction: ActionItemData?)

    fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?)

    /**
     * index is a nullable Int, so a pill tap can come without an index; the pill data is the
     * nested TextFieldSnippetType6Data.PillData type.
     */
    fun onZTextFieldType6PillClicked(index: Int?, data: TextFieldSnippetType6Data.PillData?)

    fun onZTextFieldType6RightIconClicked(data: TextFieldSnippetType6Data?)

    /**
     * The action is non-null here, unlike the other text-button callbacks nearby.
     */
    fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData)

    /**
     * The parameter named forwardingAction is the ticker snippet data, not an action.
     */
    fun onZTickerSnippetType2Click(forwardingAction: ZTickerSnippetType2Data?)

    fun onZTicketSnippetType1Clicked(clickedItem: TicketSnippetType1Data?)

    fun onZTicketSnippetType2BottomButton2Clicked(clickAction: ActionItemData?)

    fun onZTicketSnippetType2BottomButtonClicked(clickedItem: TicketSnippetType2Data?)

    fun onZV2ImageTextSnippetType18Clicked(clickedItem: V2ImageTextSnippetDataType18?)

    /**
     * quantityLayout is a nullable View passed with the item, so there may be no layout to anchor
     * to.
     */
    fun onZV2ImageTextSnippetType19Clicked(item: V2ImageTextSnippetDataType19?, quantityLayout: View?)

    fun onZV2ImageTextSnippetType19ImageClicked(actionData: ActionItemData?, snippetData: V2ImageTextSnippetDataType19?)

    /**
     * The view is non-null and the snippet data optional.
     */
    fun onZV2ImageTextSnippetType20Clicked(view: View, data: V2ImageTextSnippetDataType20?)

    fun onZV2ImageTextSnippetType20CopyIconClicked(type: V2ImageTextSnippetDataType20?)

    fun onZV2ImageTextSnippetType22Clicked(type: ZV2ImageTextSnippetDataType22?)

    fun onZV2ImageTextSnippetType27StepperDecrease(type: ZV2ImageTextSnippetDataType27?)

    fun onZV2ImageTextSnippetType27StepperIncrease(type: ZV2ImageTextSnippetDataType27?)

    /**
     * Takes both an action and a ButtonData, and either may be null independently.
     */
    fun onZV2ImageTextSnippetType40ButtonClicked(
        actionItemData: ActionItemData?,
        buttonData: ButtonData?
    )

    fun onZV2ImageTextSnippetType40Clicked(
        v: View,
        type: V2ImageTextSnippetDataType40?
    )

    fun onZV2ImageTextSnippetType41ButtonClicked(buttonData: ButtonData?)

    fun onZV2ImageTextSnippetType45Clicked(type: V2ImageTextSnippetDataType45?)

    fun onZV2ImageTextSnippetType47BottomButtonClick(type: V2ImageTextSnippetDataType47?)

    /**
     * A type 47 callback whose argument is V2ImageTextSnippetDataType2?, the type 2 data, not the
     * type 47 data the sibling members take.
     */
    fun onZV2ImageTextSnippetType47ResCardClick(type: V2ImageTextSnippetDataType2?)

    fun onZV2ImageTextSnippetType47TopContainerClick(type: V2ImageTextSnippetDataType47?)

    fun onZV2ImageTextSnippetType74Clicked(
        v: View,
        type: V2ImageTextSnippetDataType74?
    )

    fun onZV2ImageTextType52Click(actionItemData: ActionItemData?)

    fun onZV2ResCardType18Click(type: ZV2ResCardDataType18?)

    fun onZV2ResType12AdditionalInfoClicked(actionItemData: ActionItemData?)

    fun onZV2ResType12BottomContainerClicked(actionItemData: ActionItemData?)

    /**
     * Both the view and the tooltip container may be null, as in the type 13 bottom item
     * impression.
     */
    fun onZV2ResType12Impression(
        view: View?,
        zTooltipDataContainer: ZTooltipDataContainer?
    )

    /**
     * The view is optional here, so a right-button tap can come without a view.
     */
    fun onZV2ResType12RightButtonClicked(
        actionItemData: ActionItemData?,
        view: View?
    )

    fun onZV2ResType12SubtitleClicked(actionItemData: ActionItemData?)

    fun onZV2ResType12TopContainerClicked(actionItemData: ActionItemData?)

    fun onZV2ResType13BottomItemButtonClicked(actionItemData: ActionItemData?)

    fun onZV2ResType13BottomItemImpression(
        view: View?,
        zTooltipDataContainer: ZTooltipDataContainer?
    )

    fun onZV2ResType13RightButtonClicked(actionItemData: ActionItemData?)

    fun onZV2ResType16FloatingContainerClicked(actionItemData: ActionItemData?)

    fun onZV2ResType16FloatingContainerDismissed(actionItemData: ActionItemData?)

    fun onZV2ResType16Impression(actionItemData: ActionItemData?)

    fun onZV2ResType16InfoContainerClicked(actionItemData: ActionItemData?)

    fun onZV2ResType16LeftTagContainerClicked(actionItemData: ActionItemData?)

    /**
     * Same signature types as onNudgeVisible, with both arguments non-null.
     */
    fun onZV2ResType16NudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData)

    fun onZV2ResType16RightButtonClicked(actionItemData: ActionItemData?)

    fun onZV2ResType16SecondarySubtitleClicked(actionItemData: ActionItemData?)

    fun onZV2ResType16SecondarySubtitleIconClicked(actionItemData: ActionItemData?)

    fun onZV2ResType16SubtitleClicked(actionItemData: ActionItemData?)

    fun onZV2ResType16TitleClicked(actionItemData: ActionItemData?)

    fun onZV2RestaurantCardType10BottomButtonClicked(actionItemData: ActionItemData?)

    fun onZV2RestaurantCardType17BottomButtonClicked(actionItemData: ActionItemData?)

    fun onZV3ImageTextSnippetType10Clicked(actionItemData: ActionItemData?)

    fun onZV3ImageTextSnippetType12Clicked(type: ZV3ImageTextSnippetDataType12?)

    fun onZV3ImageTextSnippetType13ButtonClick(actionItemData: ActionItemData?)

    fun onZV3ImageTextSnippetType13Click(actionItemData: ActionItemData?)

    fun onZV3ImageTextSnippetType25Clicked(type: ZV3ImageTextSnippetDataType25?)

    fun onZV3ImageTextSnippetType33ButtonClick(actionItemData: ActionItemData?)

    /**
     * Overloaded with the ZV3ImageTextSnippetDataType33? version further down. Both accept null,
     * so a call with a literal null does not compile without a cast.
     */
    fun onZV3ImageTextSnippetType33Click(actionItemData: ActionItemData?)

    fun onZV3ImageTextSnippetType33TopRightIconClick(actionItemData: ActionItemData?)

    fun onZV3ImageTextSnippetType33ViewPagerImgClick(type: ZV3ImageTextSnippetDataType33?)

    fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37)

    fun onZV3ImageTextSnippetType42Clicked(type: ZV3ImageTextSnippetDataType42?)

    fun onZV3ImageTextSnippetType42TagClicked(type: ZV3ImageTextSnippetDataType42?)

    /**
     * Reports completion with only an optional id; it returns nothing and does not change what
     * hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation answers unless the implementer
     * links the two.
     */
    fun onZV3ImageTextSnippetType43BottomAnimationCompleted(id: String?)

    fun onZV3ImageTextSnippetType43ButtonClickHandled(
        type: V3ImageTextSnippetDataType43?,
        id: String?
    )

    /**
     * isChecked is non-null, while the snippet data and id may be missing.
     */
    fun onZV3ImageTextSnippetType43CheckboxToggled(
        isChecked: Boolean,
        type: V3ImageTextSnippetDataType43?,
        id: String?
    )

    fun onZV3ImageTextSnippetType43FocusChanged(
        isFocused: Boolean,
        type: V3ImageTextSnippetDataType43?
    )

    /**
     * Only a show flag is passed; there is no snippet or id to say which field's keyboard this is.
     */
    fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(show: Boolean)

    fun onZV3ImageTextSnippetType43KeyboardCancel(type: V3ImageTextSnippetDataType43?)

    /**
     * The keyboard payload is optional and comes beside the snippet data and id.
     */
    fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(
        type: V3ImageTextSnippetDataType43?,
        id: String?,
        payLoad: KeyboardFooterPayload?
    )

    fun onZV3ImageTextSnippetType43TitleClicked(actionItemData: ActionItemData?)

    fun onZV3ImageTextSnippetType45Clicked(type: ZV3ImageTextSnippetDataType45?)

    fun onZV3ImageTextSnippetType46Clicked(actionItemData: ActionItemData?)

    fun onZV3ImageTextSnippetType53Clicked(type: ZV3ImageTextSnippetDataType53?)

    fun onZV3ImageTextSnippetType57ButtonClick(type: ZV3ImageTextSnippetDataType57?)

    /**
     * Overloaded with the ZV3ImageTextSnippetDataType57? version. Both are nullable, so a literal
     * null argument needs a cast.
     */
    fun onZV3ImageTextSnippetType57Click(actionItemData: ActionItemData?)

    /**
     * Both parameters are Any?, so the compiler checks neither; each must be type-checked at
     * runtime before use.
     */
    fun onZV3ImageTextSnippetType57TopRightIconClick(
        actionItemData: Any?,
        type: Any?
    )

    fun onZV3ImageTextSnippetType57ViewPagerImgClick(type: ZV3ImageTextSnippetDataType57?)

    fun onZV3ImageTextSnippetType58Clicked(type: V3ImageTextSnippetDataType58?)

    fun onZV3ImageTextSnippetType59BottomButtonClicked(type: V3ImageTextSnippetDataType59?)

    fun onZV3ImageTextSnippetType59Clicked(type: V3ImageTextSnippetDataType59?)

    fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(type: V3ImageTextSnippetDataType59?)

    fun onZV3ImageTextSnippetType63BottomButtonClicked(actionItemData: ActionItemData?)

    fun onZV3VideoTextSnippetType45Clicked(type: ZV3VideoTextSnippetDataType45?)

    /**
     * adapterPosition is a nullable Int, so the button tap can come without a row position.
     */
    fun onZV4ImageTextSnippetType1ButtonClick(buttonData: ButtonData?, adapterPosition: Int?)

    fun onZV4ImageTextSnippetType1Click(actionItemData: ActionItemData?)

    /**
     * rating is a non-null Int, while the action may be null.
     */
    fun onZV4ImageTextSnippetType1RatingChanged(rating: Int, actionItemData: ActionItemData?)

    fun onZV4ImageTextSnippetType6ButtonClicked(type: ZV4ImageTextSnippetDataType6?)

    fun onZV4ImageTextSnippetType6Clicked(type: ZV4ImageTextSnippetDataType6?)

    fun onZV4ImageTextSnippetType6RightButtonClicked(type: ZV4ImageTextSnippetDataType6?)

    fun onZV4ImageTextSnippetType8Clicked(type: ZV4ImageTextSnippetDataType8?)

    fun onZVideoSnippetType4AdapterImpression(type: VideoSnippetDataType4?)

    fun onZViewPagerSnippetType1ItemClicked(actionItemData: ActionItemData?)

    /**
     * Same types as onZPlanWidgetSnippetType2ButtonTapped: a non-null action and tabId with an
     * optional id.
     */
    fun onZViewPagerSnippetType2ButtonTapped(
        actionItemData: ActionItemData,
        tabId: String,
        id: String?
    )

    fun onZViewPagerSnippetType2ItemSelected(tabId: String, id: String?)

    /**
     * Both the list and its entries may be null, so an implementer has to skip null URLs;
     * listOf("x", null) holds one usable entry. eventName is non-null.
     */
    fun pushTrackingEvent(eventName: String, commonEdkTrackingPixelUrls: List<String?>?)

    /**
     * The ResTopHeaderData overload of handleSoundStateChanged; with a literal null as the second
     * argument it competes with the masthead video version.
     */
    fun handleSoundStateChanged(isSoundEnabled: Boolean, data: ResTopHeaderData?)

    fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?)

    /**
     * Differs from the one-argument onButtonClicked by arity, so the two never compete.
     */
    fun onButtonClicked(actionItemData: ActionItemData?, data: TimerSnippetDataType2?)

    fun onCheckboxInstructionPillClicked(instructionsData: InstructionsV4Data?, checkBoxData: ImageTextCheckBox3Data?, text: String?, clickEvent: ActionClickEvent?)

    /**
     * The only onItemClicked overload with a non-null parameter, so a null argument can never
     * resolve here.
     */
    fun onItemClicked(item: ZMultiScrollViewRvDataItem)

    /**
     * Overloads the CrystalSnippetDataType1 version. Both parameters are non-null, so
     * onLeftImageClicked(null) does not compile at all.
     */
    fun onLeftImageClicked(data: CrystalSnippetDataType2)

    fun onMaxQuantityAdded(data: V2ImageTextSnippetDataType69?)

    fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38?)

    fun onMuteButtonClicked(data: V2ImageTextSnippetType68Data?, isMuted: Boolean)

    /**
     * Passes live views and the player, not copies. Any of them kept past the call keeps that
     * view's Context reachable. player may be null, while mediaSource and the Int state are always
     * present.
     */
    fun onPlaybackStateChanged(bgImage: ImageView, view: PlayerView, data: VideoSnippetDataType7?, player: ExoPlayer?, mediaSource: MediaSource, state: Int)

    /**
     * Non-null, so onRightButtonClicked(null) never lands here; it resolves to the ButtonData?
     * overload instead.
     */
    fun onRightButtonClicked(data: CrystalSnippetDataType1)

    /**
     * Competes with the DeliveryInstructionsV2Data? overload when the argument is a literal null,
     * so such a call needs a cast.
     */
    fun onRightIconClicked(data: IconData?)

    /**
     * The only onSnippetClicked overload whose parameter is non-null.
     */
    fun onSnippetClicked(data: ImageTextSnippetDataType12)

    fun onZV3ImageTextSnippetType33Click(data: ZV3ImageTextSnippetDataType33?)

    fun onZV3ImageTextSnippetType57Click(data: ZV3ImageTextSnippetDataType57?)

    /**
     * tooltipData is non-null and position is a non-null Int, while the view may be null.
     */
    fun showTooltip(tooltipData: TooltipActionData, position: Int, view: View?)

    /**
     * Competes with the three-argument overload taking Int?, String? and ActionItemData?; since
     * every parameter of both is nullable, three literal nulls are ambiguous.
     */
    fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, text: String?, clickEvent: ActionClickEvent?)

    fun onItemClicked(data: V3ImageTextSnippetDataType2?)

    fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMute: Boolean)

    fun onRightIconClicked(data: DeliveryInstructionsV2Data?)

    fun onSnippetClicked(data: ImageTextSnippetDataType15?)

    /**
     * Shares SectionHeaderVR.Data? with onRightActionClicked, but as an overload of
     * onBottomButtonClicked it competes with the V2ImageTextSnippetDataType10? form whenever the
     * argument is a literal null.
     */
    fun onBottomButtonClicked(data: SectionHeaderVR.Data?)

    fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean)

    fun onSnippetClicked(data: ImageTextSnippetDataType24?)

    /**
     * Here position is a nullable Int, the one onBottomButtonClicked overload whose first argument
     * is a number.
     */
    fun onBottomButtonClicked(position: Int?, text: String?, actionItemData: ActionItemData?)

    fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, isMuted: Boolean)

    fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean)

    fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean)

    /**
     * The single-argument onMuteButtonClicked. Every other overload takes data plus a flag, so a
     * call with just a Boolean always resolves here.
     */
    fun onMuteButtonClicked(isMuted: Boolean)
}
