/*
 * Combines twelve listener interfaces with several hundred further callbacks into one type, so a
 * renderer needs a single reference to reach the class that hosts it. Calls travel one way, from
 * the renderer into whichever members that class overrides. No body here calls another member
 * except handle, which passes a non-null action to handleClickAction. A Kotlin interface cannot
 * hold backing fields, so the show-once flags, counters and selections these callbacks imply must
 * be stored by the implementing class, and nothing here imposes an order of calls. A member added
 * without a body would have to be implemented by every concrete implementer.
 */
package com.zomato.android.zcommons.baseinterface

import android.view.View
import com.zomato.android.zcommons.filters.interfaces.FilterSchedulingListener
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.filters.base.BaseFilterItem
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
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.KeyboardFooterPayload
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.ActionClickHandler
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.VideoPlaybackMarker
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.data.action.SelectCountryCodeActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.radiobutton.type7.ZRadioButton7Data
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.data.tooltipsnippet.type4.TooltipSnippetType4Data
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetType1ViewHolder
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10ExpandedContainerItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetType7View
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2Interaction
import com.zomato.ui.lib.organisms.snippets.calculation.ZCalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.ZCatalogueRecommendationSnippetType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4View
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8View
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.dropdown.DropdownCallback
import com.zomato.ui.lib.organisms.snippets.filters.type6.PillData
import com.zomato.ui.lib.organisms.snippets.giftcard.TransactionItemView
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
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetInteraction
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
import com.zomato.ui.lib.organisms.snippets.savings.type2.ZSavingSnippetType2
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetItemDataType8
import com.zomato.ui.lib.organisms.snippets.textbox.TextBoxSnippet
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3View
import com.zomato.ui.lib.organisms.snippets.textfield.type6.TextFieldSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Item
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.ZTextSnippetType6ViewHolder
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
import com.zomato.ui.lib.organisms.snippets.transactionsTabData.TransactionTabLayout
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
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Every snippet interaction the commons screens hand to their renderers, as one type: the sheets
 * and filters take a provider of this type and pass it to each snippet's view renderer.
 */
interface IBaseCommonSnippetInteractionProvider :
    ActionClickHandler,
    AccordionSnippetType1ViewHolder.AccordionInteraction,
    AccordionSnippetType7View.AccordionInteraction,
    AddRatingSnippetType2Interaction,
    CheckBoxSnippetType4View.CheckBoxInteraction,
    CheckboxSnippetType8View.Interaction,
    TransactionItemView.TransactionClickListener,
    V3ImageTextSnippetInteraction,
    ZSavingSnippetType2.SavingSnippetInteraction,
    TextButtonType3View.Listener,
    ZTextSnippetType6ViewHolder.Type10ClickListener,
    TransactionTabLayout.TransactionTabInteraction {

    /** Resolves a button's click action through [handleClickAction]; a button without one does nothing. */
    fun handle(clickAction: ActionItemData?) {
        // This is the only member whose body reaches another method. fireAction,
        // resolveClickAction, onButtonClicked and the other ActionItemData callbacks below take
        // the same kind of action, but they do not route it to handleClickAction unless the
        // implementer writes that.
        clickAction?.let { handleClickAction(it) }
    }

    // The callbacks below do nothing unless the screen's interaction overrides them; the checks
    // answer "not shown yet / not allowed" except the selection and stepper checks, which allow.
    fun OnImageTextSnippet13RightIconClicked(data: ActionItemData?) {}
    /**
     * Kotlin names are case-sensitive, so this method and the one above must be overridden with
     * the capital O; a lowercase spelling marked override does not compile. The parameter is
     * non-null, so a renderer must hold the type-13 data to call it.
     */
    fun OnImageTextSnippetClicked13(data: ImageTextSnippetDataType13) {}
    /**
     * One Boolean carries both directions, so an override that records a block on true must also
     * release it when false arrives; the interface itself remembers neither.
     */
    fun blockRefresh(isBlocked: Boolean) {}
    /**
     * Shares ApiCallActionData with openSchedulingBottomSheetForV2Filters but not with
     * fetchOptionsData, whose request is described by a DropdownCallback, a ZDropdownLayoutData
     * and a key; an implementer tying a cancel to an earlier fetch has to match them itself.
     */
    fun cancelFetchOptionsData(data: ApiCallActionData?) {}
    /**
     * Receives the searching flag as a plain Boolean; the default keeps no copy, so any later
     * reader of the button state must be supplied by the implementing class.
     */
    fun changeZInputType4BottomButtonState(searching: Boolean) {}
    /**
     * Takes the same nullable CrystalOfferSnippetData as resetOfferPositionsOnCollapse near the
     * end; with both defaults empty, a null argument and a real one have the same effect until one
     * is overridden.
     */
    fun checkCrystalOfferCollisions(crystalOfferSnippetData: CrystalOfferSnippetData?) {}
    /**
     * All three arguments are nullable and independent, so an override may receive a key without
     * layout data or the reverse, and it has to decide what a partial request means.
     */
    fun fetchOptionsData(data: DropdownCallback?, text: ZDropdownLayoutData?, key: String?) {}
    /**
     * Unlike handle, this default does not pass actionItemData to handleClickAction, and the
     * tracking data is dropped as well; a renderer calling fireAction on an unoverridden provider
     * gets neither the action nor its tracking.
     */
    fun fireAction(actionItemData: ActionItemData?, tracking: BaseTrackingData?) {}
    /**
     * Returns a boxed Long?, so null, 0L and a positive interval are three different answers to
     * the caller; the default answers null rather than a number.
     */
    fun getThrottledClickInterval(): Long? = null
    /**
     * Takes the same type-67 data that onV2ImageTextSnippetType67PageSelected receives later, so
     * both can be keyed on one object.
     */
    fun handleSelectionConfig(data: V2ImageTextSnippetType67Data?) {}
    /**
     * playState arrives non-null even when item is null, so an override keyed on the masthead data
     * must still accept a sound change that has no item attached.
     */
    fun handleSoundStateChanged(playState: Boolean, item: MastHeadVideoSnippetDataType1?) {}
    /**
     * The tap for ZV2 type 16 comes here, while its stepper increment is the separate
     * onV2ImageTextSnippetType16StepperIncrement.
     */
    fun handleV2ImageTextSnippetType16Tap(item: ZV2ImageTextSnippetDataType16?) {}
    /**
     * Types 69 and 77 each report interactions through one handle method with the whole snippet
     * data; type 69 also has viewed and stepper callbacks further down.
     */
    fun handleV2ImageTextSnippetType69Interaction(data: V2ImageTextSnippetDataType69?) {}
    fun handleV2ImageTextSnippetType77Interaction(data: V2ImageTextSnippetDataType77?) {}
    fun handleV341PillsClickAction(data: ActionItemData?) {}
    fun handleV4Type2SnippetClick(clickAction: ActionItemData?) {}
    /**
     * progress is a non-null Int while videoPlayerCreatedTime is a nullable Long, so an override
     * computing an elapsed value from the creation time needs a path for a null time.
     */
    fun handleVideoDurationTracking(videoWatchTracking: UiTrackingData?, progress: Int, videoPlayerCreatedTime: Long?) {}
    /**
     * The click action and the type-27 data arrive together, and either may be null.
     */
    fun handleZV2ImageTextSnippetType27ViewClick(clickAction: ActionItemData?, data: ZV2ImageTextSnippetDataType27?) {}
    /**
     * Reads one of four show-once flags; its writer is
     * setShownCheckBoxBottomContainerSizeChangeAnimation. Because both defaults are empty, calling
     * the setter with true and then this getter still yields false, so the pair has to be
     * overridden together around a field in the implementing class.
     */
    fun hasShownCheckBoxBottomContainerSizeChangeAnimation(): Boolean = false
    /**
     * Paired with setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation in the same way:
     * overriding only one side leaves the flag stuck at false.
     */
    fun hasZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(): Boolean = false
    /**
     * Paired with setShownPureVegFleetCheckboxAnimation; the getter starts with have and the
     * setter with set, which matters when searching for the partner.
     */
    fun haveShownPureVegFleetCheckboxAnimation(): Boolean = false
    /**
     * Paired with setShownSaveTipCheckboxAnimation; with the defaults the getter returns false
     * however often the setter runs.
     */
    fun haveShownSaveTipCheckboxAnimation(): Boolean = false
    /**
     * Takes no argument and returns nothing, so the count it advances can exist only in the
     * implementing class; with the default, three calls leave nothing counted.
     */
    fun incrementMediaRequestCount() {}
    fun interactiveSnippetType1AnimationEnd(data: ActionItemData?) {}
    /**
     * postBackParams is a nullable String passed through untouched, while isBlocking is required;
     * an override has to handle a blocking click that carries no params.
     */
    fun interactiveSnippetType1ButtonClick(item: InteractiveSnippetDataType1?, postBackParams: String?, isBlocking: Boolean) {}
    /**
     * The head and tail radio-button callbacks carry no data at all, so an override cannot tell
     * from the call alone which snippet instance was tapped.
     */
    fun interactiveSnippetType1HeadRadioButtonClick() {}
    fun interactiveSnippetType1TailRadioButtonClick() {}
    /**
     * This updater and the fallback and pause updaters each take a single Boolean snapshot;
     * nothing is stored here, so the last reported value lives wherever the override keeps it.
     */
    fun interactiveSnippetType1UpdateAnimationPlayedFlag(isAnimationPlayed: Boolean) {}
    /**
     * state is a non-null String whose accepted values are not fixed by this interface; an
     * override comparing it should decide what an unknown value does.
     */
    fun interactiveSnippetType1UpdateButtonState(state: String) {}
    fun interactiveSnippetType1UpdateFallback(isFallback: Boolean) {}
    fun interactiveSnippetType1UpdatePauseState(isPaused: Boolean) {}
    /**
     * The argument is ignored by default: isRadioButtonSnippet3NewSelectedValueAllowed(false) and
     * isRadioButtonSnippet3NewSelectedValueAllowed(true) both return true, so every selection
     * change is permitted until an override vetoes it.
     */
    fun isRadioButtonSnippet3NewSelectedValueAllowed(isNewSelectedY: Boolean): Boolean = true
    /**
     * Mirrors the type-3 check for type-4 radio buttons and returns true for either argument by
     * default.
     */
    fun isRadioButtonSnippet4NewSelectedValueAllowed(isNewSelectedY: Boolean): Boolean = true
    /**
     * The default neither logs nor rethrows e, so an exception routed here disappears unless the
     * provider overrides this; the return type is Unit, so the caller learns nothing either way.
     */
    fun logAndPrintException(e: Exception) {}
    /**
     * Four accordion-8 callbacks follow. Three of them receive the nullable ActionItemData of the
     * tapped part, and the expand callback receives a state instead.
     */
    fun onAccordion8BottomButtonClicked(clickAction: ActionItemData?) {}
    /**
     * isExpanded is a Boolean?, which gives three cases: true, false and null. An override
     * switching on it must handle null explicitly.
     */
    fun onAccordion8ExpandCollapseButtonClicked(isExpanded: Boolean?) {}
    fun onAccordion8RightButtonClicked(clickAction: ActionItemData?) {}
    fun onAccordion8TitleButtonClicked(clickAction: ActionItemData?) {}
    /**
     * Receives only the ActionItemData of the item, not the accordion-12 snippet data, so an
     * override cannot reach sibling items through this call.
     */
    fun onAccordionSnippetType12ItemClicked(item: ActionItemData?) {}
    /**
     * The type-17 accordion reports its button as ButtonData and its right icon as ActionItemData,
     * while its container tap goes to onZAccordionSnippetType17ContainerClicked with the snippet
     * data.
     */
    fun onAccordionSnippetType17ButtonClick(item: ButtonData?) {}
    fun onAccordionSnippetType17RightIconClick(item: ActionItemData?) {}
    fun onActionItem1Clicked(item: ActionItemData?) {}
    fun onActionItem2Clicked(item: ActionItemData?) {}
    /**
     * actionItemData is non-null here, unlike most action callbacks in this interface, and
     * updateItem is a separate flag that the override must honour or ignore.
     */
    fun onActionItemClicked(actionItemData: ActionItemData, updateItem: Boolean) {}
    fun onActionSnippetType3ButtonClick(item: ActionItemData?) {}
    /**
     * The spelling Ratting is part of the signature and must be kept in overrides. rating is an
     * Int?, so a missing rating can arrive as null alongside a valid action.
     */
    fun onAddRattingSnippetType1RatingChanged(data: ActionItemData?, rating: Int?, type: String?) {}
    /**
     * The id is nullable; an override that maps ids to animations needs a case for null.
     */
    fun onAnimationComplete(animationId: String?) {}
    fun onApplyPromoClicked(data: PromoCardData?) {}
    /**
     * All five parameters are non-null, so a caller must supply an instruction id, an action
     * string and a click event; the applyPadding flag travels with them.
     */
    fun onAudioInstructionUpdated(applyPadding: Boolean, updatedInstruction: InstructionsV4Data, instructionId: String, action: String, clickEvent: ActionClickEvent) {}
    /**
     * Cancel and click of the audio pill take different data, an ActionItemData? and a
     * LocationAudioData? respectively, so one override cannot serve both.
     */
    fun onAudioPillCancelled(action: ActionItemData?) {}
    fun onAudioPillClick(audioInstruction: LocationAudioData?) {}
    fun onBGActionButtonClicked(actionItemData: ActionItemData?) {}
    /**
     * Both billboard callbacks pair a non-null Int with nullable pager data. The Int is named i in
     * one and pos in the other, and nothing here bounds either.
     */
    fun onBillBoardType1Clicked(i: Int, data: ZViewPagerV2Data?) {}
    fun onBillBoardType1PageSelected(pos: Int, data: ZViewPagerV2Data?) {}
    fun onBottomButtonClickHandled(data: ActionItemData?) {}
    /**
     * First of five onBottomButtonClicked overloads, chosen by the static argument types. A bare
     * null fits both the SectionHeaderVR.Data? and the V2ImageTextSnippetDataType10?
     * single-argument versions but not this non-null CrystalSnippetDataType1 one, so a caller
     * passing null should give it a type, as in null as SectionHeaderVR.Data?.
     */
    fun onBottomButtonClicked(data: CrystalSnippetDataType1) {}
    /**
     * A three-argument overload in which the instruction data and key may be null but clickEvent
     * may not; overriding it leaves the other four overloads at their empty defaults.
     */
    fun onBottomButtonClicked(data: DeliveryInstructionsV2Data?, key: String?, clickEvent: ActionClickEvent) {}
    /**
     * index is an Int?, so a missing position is distinct from position 0; calls reach this
     * overload through its three-argument shape.
     */
    fun onBottomButtonClicked(index: Int?, key: String?, data: ActionItemData?) {}
    fun onBottomButtonClicked(title: SectionHeaderVR.Data?) {}
    fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?) {}
    fun onBottomContainerButtonClicked(data: ActionItemData?) {}
    fun onBottomRightButtonClicked(data: ActionItemData?) {}
    /**
     * Shares its ActionItemData? parameter with onBottomButtonClickHandled,
     * onBottomContainerButtonClicked and onBottomRightButtonClicked; they are separate members, so
     * overriding one does not cover the others.
     */
    fun onButtonClicked(data: ActionItemData?) {}
    /**
     * Keyed by a non-null Int. Recording which ids have played is left to the implementer, because
     * an interface keeps no set of its own.
     */
    fun onButtonShimmerAnimationPlayed(dataId: Int) {}
    fun onCRType1ButtonClicked(data: ZCatalogueRecommendationSnippetType1?) {}
    /**
     * Returns Boolean?, so there are three answers: true, false and null. The default is null
     * rather than false; a caller comparing with == true treats null like false, while one using
     * != false treats it like true.
     */
    fun onCRType1IsMaxItemsCountReached(): Boolean? = null
    fun onCRType1MaxCountReached(data: ZCatalogueRecommendationSnippetType1?) {}
    fun onCRType1StepperDecrementClicked(data: ZCatalogueRecommendationSnippetType1?) {}
    /**
     * Increment success and increment failure arrive on separate callbacks, so an override
     * tracking counts must update here and not in onCRType1StepperIncrementFailedClicked.
     */
    fun onCRType1StepperIncrementClicked(data: ZCatalogueRecommendationSnippetType1?) {}
    fun onCRType1StepperIncrementFailedClicked(data: ZCatalogueRecommendationSnippetType1?) {}
    /**
     * The viewed callback carries the same nullable data as the click callbacks, so impression
     * handling can reuse that data shape.
     */
    fun onCRType1Viewed(data: ZCatalogueRecommendationSnippetType1?) {}
    fun onCalculationItemClick(data: ZCalculationsSnippetDataType1?) {}
    fun onCampaignTabAnimationFinished(data: TabSnippetItemDataType8?) {}
    /**
     * trackingData arrives as a separate UiTrackingData? next to the action and carousel data; the
     * other carousel callbacks carry no tracking argument.
     */
    fun onCarouselBottomRightTagClicked(actionData: ActionItemData?, carouselData: ZCarouselGalleryRvData?, trackingData: UiTrackingData?) {}
    fun onCarouselCloseIconClicked(actionData: ActionItemData?, carouselData: ZCarouselGalleryRvData?) {}
    fun onCarouselGalleryItemActionButtonClicked(actionData: ActionItemData?, rvData: UniversalRvData?) {}
    /**
     * Unlike its neighbours, this carousel callback takes a non-null item, so the renderer must
     * resolve the clicked ZCarouselGalleryRvDataItem before calling.
     */
    fun onCarouselGalleryItemClicked(carouselGalleryRvDataItem: ZCarouselGalleryRvDataItem) {}
    fun onCarouselGalleryViewed(carouselGalleryRvData: ZCarouselGalleryRvData?) {}
    fun onCarouselItemButtonClicked(data: ActionItemData?) {}
    /**
     * Takes no data, so a touch cannot be tied to a particular carousel from the arguments.
     */
    fun onCarouselTouch() {}
    /**
     * Pairs the index i with the action. i is a plain Int, so nothing in the type lets an override
     * reject an out-of-range value.
     */
    fun onCarouselType9ItemRatingClicked(i: Int, actionItemData: ActionItemData?) {}
    /**
     * Five cart-item-1 callbacks share one ActionItemData? parameter. Stepper increment and
     * decrement are distinct members, so any net count must be worked out by the implementer.
     */
    fun onCartItemSnippetType1ButtonClicked(data: ActionItemData?) {}
    fun onCartItemSnippetType1Clicked(data: ActionItemData?) {}
    fun onCartItemSnippetType1HorizontalImageClicked(data: ActionItemData?) {}
    fun onCartItemSnippetType1StepperDecrement(data: ActionItemData?) {}
    fun onCartItemSnippetType1StepperIncrement(data: ActionItemData?) {}
    fun onChangePaymentClicked(it: ActionItemData?) {}
    /**
     * isChecked is non-null while the checkbox data is nullable, so a toggle may be reported
     * without its data.
     */
    fun onCheckBox3Tapped(isChecked: Boolean, data: ImageTextCheckBox3Data?) {}
    fun onCheckboxClick(checkBoxState: DeliveryInstructionsV2Data?) {}
    /**
     * Of the four parameters only clickEvent is required, and the instruction id is passed as a
     * separate String? rather than read from the data.
     */
    fun onCheckboxInstructionPillClicked(data: DeliveryInstructionsV2Data?, checkBoxData: ImageTextCheckBox3Data?, instructionId: String?, clickEvent: ActionClickEvent) {}
    fun onCheckboxStateChanged(data: ActionItemData?) {}
    fun onCheckoutClicked(items: ActionItemData?) {}
    fun onClickActionTriggered(actionData: ActionItemData?) {}
    fun onCollapsibleItemClicked(data: ZCollapsibleButtonRendererData?) {}
    /**
     * data is Any?, so an override must test its type before use; position is a non-null Int with
     * no range given here.
     */
    fun onCollectionsInteracted(data: Any?, position: Int) {}
    /**
     * This callback and onStart further down take no arguments, so an override cannot tell from
     * the call which snippet reached that point.
     */
    fun onComplete() {}
    /**
     * Copy and share for the share snippet are separate members, onCopyTapped and
     * onShareButtonTapped, and both take ZShareSnippetDataType1?.
     */
    fun onCopyTapped(data: ZShareSnippetDataType1?) {}
    fun onCounterSnippetType1ButtonClicked(data: ButtonData?) {}
    fun onCouponSnippetType1Clicked(data: CouponSnippetType1Data?) {}
    fun onCrystalHeaderBannerRightIconClicked(data: ActionItemData?) {}
    fun onCrystalHeaderBannerSnippetType1ButtonClicked(data: ActionItemData?) {}
    fun onCrystalHeaderBannerSnippetType1Clicked(data: ActionItemData?) {}
    fun onEditButtonClick(data: ActionItemData?) {}
    /**
     * Takes a BaseFilterItem? rather than an ActionItemData, so a filter override works from the
     * item's own fields.
     */
    fun onFilterSnippetItemClicked(item: BaseFilterItem?) {}
    /**
     * Both type-33 callbacks take non-null data, so they cannot be called without a snippet; the
     * button inside the snippet reports separately through onImageTextType33ButtonClick with only
     * an ActionItemData?.
     */
    fun onImageTextSnippetType33Impression(data: ImageTextSnippetDataType33) {}
    fun onImageTextSnippetType33TopRightButtonClicked(data: ImageTextSnippetDataType33) {}
    fun onImageTextType10BottomButtonClick(type: ImageTextSnippetDataType10?) {}
    /**
     * The impression and right-action callbacks for the type-14 V2 card take the same nullable
     * model, so one override can key both on it.
     */
    fun onImageTextType14V2Impression(cardModel: V2ImageTextSnippetDataType14?) {}
    fun onImageTextType14V2RightActionClick(cardModel: V2ImageTextSnippetDataType14?) {}
    /**
     * Three type-15 V2 callbacks are told apart only by name; each receives the whole card model
     * rather than the tapped part's action.
     */
    fun onImageTextType15V2ActionClick(cardModel: V2ImageTextSnippetDataType15?) {}
    fun onImageTextType15V2BottomActionClick(cardModel: V2ImageTextSnippetDataType15?) {}
    fun onImageTextType15V2RightActionClick(cardModel: V2ImageTextSnippetDataType15?) {}
    /**
     * Takes ImageTextSnippetDataType16 as non-null, unlike the nullable parameters of the
     * surrounding image-text click callbacks.
     */
    fun onImageTextType16Click(dataType16: ImageTextSnippetDataType16) {}
    fun onImageTextType17Click(type: ImageTextSnippetDataType17?) {}
    fun onImageTextType18Click(type: ImageTextSnippetDataType18?) {}
    /**
     * Impressions for type 18 use the same data as its click and overlay-image callbacks.
     */
    fun onImageTextType18Impression(type: ImageTextSnippetDataType18?) {}
    fun onImageTextType18OverlayImageClick(type: ImageTextSnippetDataType18?) {}
    fun onImageTextType1Click(type: ImageTextSnippetDataType1?) {}
    fun onImageTextType1V2Click(cardModel: V2ImageTextSnippetDataType1?) {}
    fun onImageTextType21Click(type: ImageTextSnippetDataType21?) {}
    fun onImageTextType21Impression(type: ImageTextSnippetDataType21?) {}
    fun onImageTextType22Click(item: ImageTextSnippetDataType22?) {}
    fun onImageTextType22Impression(item: ImageTextSnippetDataType22?) {}
    fun onImageTextType23Click(item: ImageTextSnippetDataType23?) {}
    fun onImageTextType25Click(item: ImageTextSnippetDataType25?) {}
    fun onImageTextType26ItemClicked(item: ImageTextSnippetDataType26?) {}
    fun onImageTextType26ItemViewed(item: ImageTextSnippetDataType26?) {}
    fun onImageTextType2Click(type: ImageTextSnippetDataType2?) {}
    fun onImageTextType2V2Click(cardModel: V2ImageTextSnippetDataType2?) {}
    /**
     * Type 30 reports the snippet click and the right button with the snippet data, but the right
     * icon with an ActionItemData? alone.
     */
    fun onImageTextType30Click(item: ImageTextSnippetDataType30?) {}
    fun onImageTextType30RightButtonClick(item: ImageTextSnippetDataType30?) {}
    fun onImageTextType30RightIconClick(actionData: ActionItemData?) {}
    fun onImageTextType31Click(type: ImageTextSnippetDataType31?) {}
    fun onImageTextType33ButtonClick(actionData: ActionItemData?) {}
    fun onImageTextType35Click(item: ImageTextSnippetDataType35?) {}
    fun onImageTextType3Click(type: ImageTextSnippetDataType3?) {}
    fun onImageTextType3V2Click(cardModel: V2ImageTextSnippetDataType3?) {}
    fun onImageTextType41Click(item: ImageTextSnippetDataType41?) {}
    fun onImageTextType42Click(type: ImageTextSnippetDataType42?) {}
    /**
     * The type-43 button callback passes ButtonData plus the snippet, and the plain click passes
     * an ActionItemData plus the snippet, so overrides of each read the action from a different
     * place.
     */
    fun onImageTextType43ButtonClick(buttonData: ButtonData?, type: ImageTextSnippetDataType43?) {}
    fun onImageTextType43Click(actionData: ActionItemData?, type: ImageTextSnippetDataType43?) {}
    fun onImageTextType4Click(type: ImageTextSnippetDataType4?) {}
    fun onImageTextType5Click(type: ImageTextSnippetDataType5?) {}
    /**
     * ref wraps the anchor View in a WeakReference that is itself nullable. Both ref and ref.get()
     * can be null, the latter once the view has been collected, so an override must check both.
     */
    fun onImageTextType5TopRightIconClick(actionData: ActionItemData?, ref: WeakReference<View>?) {}
    fun onImageTextType6Click(type: ImageTextSnippetDataType6?) {}
    fun onImageTextType6V2Click(cardModel: ZV2ImageTextSnippetDataType6?) {}
    fun onImageTextType7Click(type: ImageTextSnippetDataType7?) {}
    fun onImageTextType7V10ActionClick(cardModel: V2ImageTextSnippetDataType10?) {}
    fun onImageTextType7V2Click(cardModel: ZV2ImageTextSnippetDataType7?) {}
    fun onImageTextType8Click(type: ImageTextSnippetDataType8?) {}
    fun onImageTextType9Click(type: ImageTextSnippetDataType9?) {}
    fun onImageTextType9V2Click(cardModel: V2ImageTextSnippetDataType9?) {}
    fun onImageTimerSnippetType1Clicked(actionItemData: ActionItemData?) {}
    /**
     * isCurrentMute is a non-null Boolean sent without any snippet data, so keeping the resulting
     * mute state is up to the implementer.
     */
    fun onImageVideoSnippetMuteIconClick(isCurrentMute: Boolean) {}
    fun onImageVideoSnippetSnippetClick(data: ImageVideoPlayerSnippetData?) {}
    fun onInfoRailType10TabChanged(data: InfoRailType10ItemData?) {}
    /**
     * filters is Map<String?, List<UniversalRvData?>>?: the map may be null and a key may be null,
     * while each list is non-null but may hold null entries. The type-17 callback on the next line
     * uses exactly the same shape.
     */
    fun onInfoRailType16FilterItemClicked(actionData: ActionItemData?, filters: Map<String?, List<UniversalRvData?>>?) {}
    fun onInfoRailType17ItemClicked(actionData: ActionItemData?, filters: Map<String?, List<UniversalRvData?>>?) {}
    /**
     * Tracking data comes in a separate nullable parameter here rather than inside the action.
     */
    fun onInfoRailType3Clicked(actionData: ActionItemData?, uiTrackingDataProvider: UiTrackingData?) {}
    /**
     * actionItemData is non-null for the rail click but nullable for the right icon on the next
     * line.
     */
    fun onInfoRailType4Clicked(actionItemData: ActionItemData) {}
    fun onInfoRailType4RightIconClicked(actionItemData: ActionItemData?) {}
    /**
     * Animation start and finish for info rail type 5 are separate calls with the same data.
     * Nothing here orders them, so an override pairing them must tolerate a finish without a
     * start.
     */
    fun onInfoRailType5AnimationFinished(data: InfoRailType5Data?) {}
    fun onInfoRailType5AnimationStarted(data: InfoRailType5Data?) {}
    fun onInfoRailType5ButtonClicked(data: InfoRailType5Data?) {}
    fun onInfoRailType7BottomViewClick(cardModel: V2RestaurantCardDataType4?) {}
    /**
     * params is a nullable String beside the ButtonData, so an override must accept a button tap
     * without params.
     */
    fun onInfoRailType8ButtonClick(buttonData: ButtonData?, params: String?) {}
    fun onInfoRailType9ButtonClick(buttonData: ButtonData?) {}
    fun onInfoType7ButtonClicked(buttonData: ButtonData?) {}
    /**
     * Receives the instruction parameters as one nullable String, and nothing here parses it.
     */
    fun onInstructionParamsUpdated(instructionParams: String?) {}
    fun onInteractiveSnippetType2Clicked(data: InteractiveSnippetDataType2?) {}
    fun onInteractiveSnippetType2RightImageClicked(data: InteractiveSnippetDataType2?) {}
    /**
     * Interactive type 3 reports its click with its own data, while its dropdown and the type-4
     * dropdown below report an ActionItemData?.
     */
    fun onInteractiveSnippetType3Clicked(data: InteractiveSnippetDataType3?) {}
    fun onInteractiveSnippetType3DropdownClicked(actionItemData: ActionItemData?) {}
    fun onInteractiveSnippetType4DropdownClicked(actionItemData: ActionItemData?) {}
    /**
     * The item's action and the parent data arrive together, so an override can act on the item
     * while reading the parent; the toggle callback below has the same shape.
     */
    fun onInteractiveSnippetType6ItemClicked(item: ActionItemData?, parentData: InteractiveSnippetDataType6?) {}
    fun onInteractiveSnippetType6ToggleClicked(item: ActionItemData?, data: InteractiveSnippetDataType6?) {}
    /**
     * isSelected is a required Boolean, and the action and the type-7 data may each be null.
     */
    fun onInteractiveType7PreferenceCheckBoxClicked(isSelected: Boolean, clickAction: ActionItemData?, data: InteractiveSnippetDataType7?) {}
    /**
     * position is a non-null Int for the chosen slider point, and no bounds are carried with it.
     */
    fun onInteractiveType7SliderPointSelected(position: Int, actionItemData: ActionItemData?, item: InteractiveSnippetDataType7?) {}
    /**
     * clickAction is non-null here, unlike in the checkbox and slider callbacks above.
     */
    fun onInteractiveType7TriggerClickAction(clickAction: ActionItemData, item: InteractiveSnippetDataType7?) {}
    /**
     * Two onItemClicked overloads take RailItemsData? and V3ImageTextSnippetDataType2?. A bare
     * null fits both, so a caller passing null must give it a type.
     */
    fun onItemClicked(data: RailItemsData?) {}
    fun onItemClicked(item: V3ImageTextSnippetDataType2?) {}
    /**
     * item2 is a second, independently nullable row, so an override cannot assume it belongs to
     * item.
     */
    fun onKnowMoreClicked(item: PromoCardData?, item2: UniversalRvData?) {}
    fun onLeftImageClicked(data: CrystalSnippetDataType1) {}
    /**
     * ToggleButtonHolder? is the same parameter type that the metadata stepper callbacks use.
     */
    fun onMaxQuantityAdded(data: ToggleButtonHolder?) {}
    fun onMediaHeaderWithUIConfigIconClicked(actionItemData: ActionItemData?, url: String?) {}
    fun onMediaHeaderWithUIConfigViewed(item: MediaHeaderWithUIConfigData?) {}
    fun onMenuItemDescriptionExpanded(item: ImageTextSnippetDataType36?) {}
    /**
     * Returns true by default and so allows the add-stepper action, while the increment callback
     * two lines down returns false; the allow check and the increment result disagree unless both
     * are overridden.
     */
    fun onMetadataInterfaceAddStepperActionAllowed(): Boolean = true
    fun onMetadataInterfaceStepperDecrementClicked(data: ToggleButtonHolder?) {}
    /**
     * The only click callback here that returns a Boolean. The default answers false for every
     * holder, including null.
     */
    fun onMetadataInterfaceStepperIncrementClicked(data: ToggleButtonHolder?): Boolean = false
    fun onMetadataInterfaceStepperTapped(data: ToggleButtonHolder?) {}
    /**
     * The name is spelled Metdata, not Metadata, and an override must copy that spelling.
     */
    fun onMetdataInterfaceItemViewed(data: ToggleButtonHolder?) {}
    /**
     * onMiddleButtonClicked and onSecondButtonClicked both take non-null CrystalSnippetDataType2;
     * the latter also takes a nullable click event.
     */
    fun onMiddleButtonClicked(data: CrystalSnippetDataType2) {}
    fun onMultiImageClicked(data: ActionItemData?) {}
    /**
     * Multiline type 10 reports its bottom tag with an ActionItemData? and the snippet click with
     * the snippet data.
     */
    fun onMultiLineTextSnippetType10BottomTagClicked(data: ActionItemData?) {}
    fun onMultiLineTextSnippetType10Clicked(type: MultilineTextSnippetDataType10?) {}
    fun onMultiLineTextSnippetType11Clicked(type: MultilineTextSnippetDataType11?) {}
    fun onMultiLineTextSnippetType12Clicked(type: ZMultilineTextSnippetDataType12?) {}
    /**
     * Multiline type 1 has two entry points: a button, passed with its action and the type, and a
     * whole-snippet click, passed with the type alone.
     */
    fun onMultilineButtonClicked(data: ActionItemData?, type: MultilineTextSnippetDataType1?) {}
    fun onMultilineTextSnippet1Clicked(type: MultilineTextSnippetDataType1?) {}
    fun onMultilineTextSnippetType3ButtonClicked(type: MultilineTextSnippetDataType3?) {}
    /**
     * Type 7's two buttons have separate callbacks that receive the same snippet data, so only the
     * method called tells the buttons apart.
     */
    fun onMultilineTextSnippetType7Button1Click(type: MultilineTextSnippetDataType7?) {}
    fun onMultilineTextSnippetType7Button2Click(type: MultilineTextSnippetDataType7?) {}
    /**
     * Types 9 and 4 and the type-2 bottom container report a ButtonData? rather than snippet data.
     */
    fun onMultilineTextSnippetType9ButtonClicked(data: ButtonData?) {}
    fun onMultilineType2BottomContainerButtonClick(data: ButtonData?) {}
    fun onMultilineType2SnippetClick(type: MultilineTextSnippetDataType2?) {}
    fun onMultilineType4ButtonClicked(data: ButtonData?) {}
    /**
     * First of seven two-argument onMuteButtonClicked overloads, each with a nullable first
     * parameter, plus a one-argument version below. A bare null fits all seven, so a caller must
     * cast it, as in null as VideoPlaybackMarker?. The overload is chosen from the static type, so
     * overriding one version leaves calls resolved to the others at the empty default.
     */
    fun onMuteButtonClicked(data: V3ImageTextSnippetDataType50?, isMuted: Boolean) {}
    /**
     * Refers to V2ImageTextSnippetType68Data by its full package path rather than through an
     * import.
     */
    fun onMuteButtonClicked(data: com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data?, isMuted: Boolean) {}
    fun onMuteButtonClicked(data: VideoPlaybackMarker?, isMuted: Boolean) {}
    fun onMuteButtonClicked(data: ZV2ResCardVideoData11?, isMuted: Boolean) {}
    fun onMuteButtonClicked(data: ZV2ResCardVideoData14?, isMuted: Boolean) {}
    fun onMuteButtonClicked(data: ZV2ResCardVideoData15?, isMuted: Boolean) {}
    fun onMuteButtonClicked(data: ZV2ResCardVideoData3?, isMuted: Boolean) {}
    /**
     * The one-argument overload takes only the mute flag, with no data to say which player
     * changed.
     */
    fun onMuteButtonClicked(isMuted: Boolean) {}
    /**
     * Both parameters are non-null. onZV2ResType16NudgeVisible has the identical signature but is
     * a different member, so overriding one leaves the other empty.
     */
    fun onNudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {}
    /**
     * Order-history type 1 passes an ActionItemData? for its bottom container and right button,
     * but the snippet data for click, status and long press.
     */
    fun onOrderHistoryType1SnippetBottomContainerClicked(data: ActionItemData?) {}
    fun onOrderHistoryType1SnippetClicked(data: ZOrderHistorySnippetType1Data?) {}
    fun onOrderHistoryType1SnippetRightButtonClicked(data: ActionItemData?) {}
    fun onOrderHistoryType1SnippetStatusClicked(data: ZOrderHistorySnippetType1Data?) {}
    /**
     * A long press on the title container has its own callback, separate from
     * onOrderHistoryType1SnippetClicked.
     */
    fun onOrderHistoryType1SnippetTitleContainerLongPressed(data: ZOrderHistorySnippetType1Data?) {}
    fun onOrderHistoryType2BottomLeftButtonClicked(data: ButtonData?) {}
    fun onOrderHistoryType2ButtonClicked(type: OrderHistorySnippetType2Data?, data: ActionItemData?) {}
    fun onOrderHistoryType2HandleCLickAction(data: ActionItemData?) {}
    /**
     * index is a non-null Int alongside two nullable values, and no rating value is passed as a
     * parameter.
     */
    fun onOrderHistoryType2RatingChanged(type: OrderHistorySnippetType2Data?, data: ActionItemData?, index: Int) {}
    /**
     * type is a String? and the View parameter is named id; the View may be null.
     */
    fun onOrderHistoryType2RightIconClicked(type: String?, data: ActionItemData?, id: View?) {}
    fun onOrderHistoryType2SnippetBottomContainerClicked(data: OrderHistorySnippetType2BottomContainer?) {}
    fun onOrderHistoryType2SnippetClicked(data: OrderHistorySnippetType2Data?) {}
    fun onOrderHistoryType2SnippetTopContainerClicked(data: OrderHistorySnippetType2Data?) {}
    fun onOrderHistoryType2TopRightButtonClicked(type: OrderHistorySnippetType2Data?, data: ActionItemData?) {}
    /**
     * Both arguments are plain Ints, so swapping them at a call site compiles without warning.
     */
    fun onOtpTextChange(isFocused: Int, length: Int) {}
    fun onOverlayAnimationClick(data: UniversalRvData?) {}
    /**
     * Receives the timer-3 data when its overlay Lottie completes, and that data may be null.
     */
    fun onOverlayLottieAnimationComplete(type: TimerSnippetDataType3?) {}
    fun onPillClicked(data: GenericPillData?) {}
    fun onPillSnippetType1Clicked(data: PillSnippetType1Data?) {}
    /**
     * The tapped tag and the whole pill snippet arrive together, and either may be null.
     */
    fun onPillSnippetType2Clicked(currentItem: PillSnippetType2Data?, data: PillSnippetType2Tag?) {}
    fun onPillSnippetType2InputFieldFocusChange(data: PillSnippetType2Data?) {}
    /**
     * text is non-null even when data is null, so an override can read the text without the
     * snippet.
     */
    fun onPillSnippetType2TextChanged(data: PillSnippetType2Data?, text: String) {}
    /**
     * view is required here, so the caller must pass the clicked view; the type-4 impression on
     * the next line allows a null view.
     */
    fun onPlanWidgetSnippetType3Click(view: View, type: PlanWidgetSnippetDataType3?) {}
    fun onPlanWidgetSnippetType4BottomButtonImpression(view: View?, data: ZTooltipDataContainer?) {}
    /**
     * index and position are adjacent Ints, so swapped arguments compile; data is non-null.
     */
    fun onPositionSelected(index: Int, position: Int, data: ZTvSwitchDataWithEndText) {}
    /**
     * isChecked is required, and the action and the type-43 data are each nullable.
     */
    fun onPreferenceCheckBoxClick(isChecked: Boolean, data: ActionItemData?, type: V3ImageTextSnippetDataType43?) {}
    fun onProgressSnippetType1AnimationFinished(data: ProgressSnippetType1Data?) {}
    fun onProgressSnippetType1RightButtonClicked(data: ButtonData?) {}
    fun onPromoCodeTapped(data: PromoCardData?) {}
    /**
     * Takes no arguments, so the implementing class must already know what to release.
     */
    fun onProviderCleared() {}
    /**
     * Radio buttons 3 and 5 have both a button-clicked and a selection-changed callback, while 4,
     * 6 and 7 have only selection-changed.
     */
    fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?) {}
    fun onRadioButtonSnippet3SelectedChanged(data: ZRadioButton3Data?) {}
    fun onRadioButtonSnippet4SelectedChanged(data: ZRadioButton4Data?) {}
    fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?) {}
    fun onRadioButtonSnippet5SelectedChanged(data: ZRadioButton5Data?) {}
    fun onRadioButtonSnippet6SelectedChanged(data: ZRadioButton6Data?) {}
    fun onRadioButtonSnippet7SelectedChanged(data: ZRadioButton7Data?) {}
    /**
     * Both snippet-8 radio callbacks take ZRadioButton9Data? as their parameter type.
     */
    fun onRadioButtonSnippet8SelectedChanged(data: ZRadioButton9Data?) {}
    fun onRadioButtonSnippet8TitleClicked(data: ZRadioButton9Data?) {}
    /**
     * actionItemData is non-null here.
     */
    fun onRatingInfoClicked(actionItemData: ActionItemData) {}
    /**
     * rating is a required Int, followed by a String? data and an ActionItemData? named id.
     */
    fun onRatingSelected(rating: Int, data: String?, id: ActionItemData?) {}
    fun onResTopHeaderSubtitleClicked(data: ResTopHeaderData?) {}
    fun onResTopHeaderViewed(data: ResTopHeaderData?) {}
    fun onResV2Type7BottomItemClicked(data: ActionItemData?) {}
    /**
     * The event parameter is named id and may be null.
     */
    fun onResendOtpButtonClicked(data: ActionItemData?, id: ActionClickEvent?) {}
    fun onResetTipButtonClicked(type: TipsSnippetDataType3?) {}
    /**
     * Three independent nullable values, the card, the data and the action, so an override must
     * handle any subset of them being null.
     */
    fun onRestaurantClick(type: ZResCardBaseData?, data: ActionItemData?, action: ActionItemData?) {}
    /**
     * Takes no arguments, so a retry cannot be tied to a particular request from the call.
     */
    fun onRetryClicked() {}
    /**
     * The tip pill and its action arrive as separate nullable values.
     */
    fun onRiderTipAmountClicked(data: ActionItemData?, type: ZTipPillViewData?) {}
    fun onRightActionClicked(data: SectionHeaderVR.Data?) {}
    fun onRightButtonClicked(data: ButtonData?) {}
    fun onRightButtonInteracted(data: ButtonData?) {}
    /**
     * The two onRightIconClicked overloads differ in arity: one takes delivery-instruction data,
     * the other a View plus renderer data, so a call always fits just one of them.
     */
    fun onRightIconClicked(data: DeliveryInstructionsV2Data?) {}
    /**
     * The View is required here; the text and text-parent callbacks below use the same View plus
     * ZTextViewItemRendererData? shape.
     */
    fun onRightIconClicked(view: View, data: ZTextViewItemRendererData?) {}
    fun onRightItemClicked(data: ActionItemData?, type: CrystalSnippetDataType1?) {}
    /**
     * actionItemData is non-null.
     */
    fun onRightTextTapped(actionItemData: ActionItemData) {}
    /**
     * The action and the savings data are separately nullable.
     */
    fun onSavingsSnippetBottomContainerClicked(data: ActionItemData?, type: ZSavingSnippetDataType1?) {}
    fun onScratchCardSnippetType1ButtonClicked(type: ScratchCardSnippetDataType1?) {}
    fun onScratchCardSnippetType1Clicked(type: ScratchCardSnippetDataType1?) {}
    fun onSearchBarSnippetType1Tapped(data: ActionItemData?) {}
    /**
     * clickEvent is nullable, while the type-2 data is required.
     */
    fun onSecondButtonClicked(data: CrystalSnippetDataType2, clickEvent: ActionClickEvent?) {}
    fun onShareButtonTapped(type: ZShareSnippetDataType1?) {}
    fun onSingleImageClicked(actionData: ActionItemData?) {}
    /**
     * extraData is non-null.
     */
    fun onSingleTagItemClicked(extraData: ActionItemData) {}
    fun onSlotSelectionMade() {}
    fun onSnackbarType4SnippetImpression(type4Data: SnackbarSnippetDataType4?) {}
    fun onSnippet37BottomButtonClicked(data: ImageTextSnippetDataType37) {}
    /**
     * Three onSnippetClicked overloads take ActionItemData?, ImageTextSnippetDataType15? and
     * ImageTextSnippetDataType24?. A bare null fits all three, so it must be given a type.
     */
    fun onSnippetClicked(actionItemData: ActionItemData?) {}
    fun onSnippetClicked(data: ImageTextSnippetDataType15?) {}
    fun onSnippetClicked(data: ImageTextSnippetDataType24?) {}
    /**
     * Dismissal of type 24 has its own name, separate from the click overload, and takes the same
     * data.
     */
    fun onSnippetDismissed(type24Data: ImageTextSnippetDataType24?) {}
    fun onSnippetHeaderClicked(actionData: ActionItemData?) {}
    /**
     * Type 32 reports its bottom, bottom-right and whole-snippet taps through three callbacks with
     * the same data.
     */
    fun onSnippetType32BottomButtonClicked(type32Data: ImageTextSnippetDataType32?) {}
    fun onSnippetType32BottomRightButtonClicked(type32Data: ImageTextSnippetDataType32?) {}
    fun onSnippetType32Clicked(type32Data: ImageTextSnippetDataType32?) {}
    /**
     * The type-37 data is non-null here and in onSnippet37BottomButtonClicked, but nullable in the
     * right-button callback.
     */
    fun onSnippetType37Clicked(itemData: ActionItemData?, data: ImageTextSnippetDataType37) {}
    fun onSnippetType37RightButtonClicked(actionData: ActionItemData?, snippetData: ImageTextSnippetDataType37?) {}
    /**
     * Timer end passes only the action, not the type-37 data.
     */
    fun onSnippetType37TimerEnd(actionData: ActionItemData?) {}
    /**
     * The default body ignores callBack, so a renderer waiting on it receives nothing until an
     * override invokes it; the callback accepts null as well as true and false.
     */
    fun onSnippetType37ToggleButtonClicked(toggleButtonData: ToggleButtonData?, callBack: Function1<Boolean?, Unit>) {}
    fun onSnippetType48Clicked(actionData: ActionItemData?, snippetData: ImageTextSnippetDataType48?) {}
    fun onSnippetViewClicked(actionItemData: ActionItemData?) {}
    fun onStaggeredRvSnippetType1itemClicked(actionData: ActionItemData?) {}
    /**
     * Takes no arguments, like onComplete.
     */
    fun onStart() {}
    /**
     * Increment and decrement for interactive type 3 are separate callbacks with the same data.
     */
    fun onStepperDecrementIconClicked(type3Data: InteractiveSnippetDataType3?) {}
    fun onStepperIncrementIconClicked(type3Data: InteractiveSnippetDataType3?) {}
    fun onSubItemButtonClicked(data: ActionItemData?) {}
    /**
     * Subtitle button and subtitle icon taps come as separate callbacks, each with only the
     * action.
     */
    fun onSubtitleButtonClicked(actionData: ActionItemData?) {}
    fun onSubtitleIconClicked(actionData: ActionItemData?) {}
    /**
     * Receives TextData? rather than an action.
     */
    fun onSuffixButtonClicked(textData: TextData?) {}
    /**
     * view is required, while the action snippet data may be null.
     */
    fun onSwitchClicked(view: View, data: ActionSnippetType4Data?) {}
    /**
     * Tab scroll reports the tab snippet and a RecyclerViewScrollData, and each may be null.
     */
    fun onTab8ScrollStateChanged(tabSnippetData: BaseTabSnippet?, scrollData: RecyclerViewScrollData?) {}
    /**
     * position is a non-null Int.
     */
    fun onTabLayoutScrolled(position: Int) {}
    /**
     * Tag layouts 1, 2 and 3 each pass their own item type.
     */
    fun onTagLayoutType1Clicked(tagData: TagLayoutItemDataType1?) {}
    fun onTagLayoutType2Clicked(tagData: ZTagLayoutItemDataType2?) {}
    fun onTagLayoutType3ActionClicked(tagData: TagLayoutItemDataType3?) {}
    fun onTextButtonSnippetType5Clicked(actionData: ActionItemData?) {}
    /**
     * The new search text may be null.
     */
    fun onTextChanged(newSearchText: String?) {}
    /**
     * The View is required, and the data may be null.
     */
    fun onTextClicked(view: View, data: ZTextViewItemRendererData?) {}
    /**
     * hasFocus is a plain Boolean with no data, so an override cannot tell which field changed.
     */
    fun onTextFieldFocusChange(hasFocus: Boolean) {}
    fun onTextParentClicked(view: View, data: ZTextViewItemRendererData?) {}
    /**
     * Text snippets 13, 15, 17 and 20 pass their own data, while 16, 21, 22, 2 and 5 pass the
     * action only.
     */
    fun onTextSnippetType13Clicked(data: TextSnippetType13Data?) {}
    fun onTextSnippetType15BottomButtonClicked(actionItemData: ActionItemData?) {}
    fun onTextSnippetType15Clicked(data: TextSnippetType15Data?) {}
    fun onTextSnippetType15RightButton2Clicked(data: TextSnippetType15Data?) {}
    fun onTextSnippetType15RightButtonClicked(data: TextSnippetType15Data?) {}
    fun onTextSnippetType15TitleButtonClicked(actionItemData: ActionItemData?) {}
    /**
     * extra is a nullable String beside the action.
     */
    fun onTextSnippetType15TooltipButtonClicked(data: ActionItemData?, extra: String?) {}
    fun onTextSnippetType16Clicked(actionItemData: ActionItemData?) {}
    fun onTextSnippetType17ItemClicked(item: TextSnippetType17Item?) {}
    fun onTextSnippetType20Clicked(data: TextSnippetType20Data?) {}
    fun onTextSnippetType21Clicked(actionItemData: ActionItemData?) {}
    fun onTextSnippetType21RightIconClicked(actionItemData: ActionItemData?) {}
    fun onTextSnippetType22Clicked(actionItemData: ActionItemData?) {}
    /**
     * actionItemData is non-null for type 2 but nullable for types 5, 16, 21 and 22.
     */
    fun onTextSnippetType2Clicked(actionItemData: ActionItemData) {}
    fun onTextSnippetType3Click(data: TextSnippetType3Data?) {}
    /**
     * The click action and the click event are each nullable.
     */
    fun onTextSnippetType3RightIconClick(clickActionData: ActionItemData?, extra: ActionClickEvent?) {}
    fun onTextSnippetType5Clicked(actionItemData: ActionItemData?) {}
    /**
     * rating is a required Int, while data may be null.
     */
    fun onTextSnippetType9RatingChanged(data: ZTextSnippetType9Data?, rating: Int) {}
    /**
     * root, textboxView and hasFocus are all non-null.
     */
    fun onTextboxEditTextFocusChange(root: View, textboxView: TextBoxSnippet, hasFocus: Boolean) {}
    /**
     * Ticket types 11, 12, 6 and 8 pass snippet data, while types 5, 7 and 9 pass actions.
     */
    fun onTicketSnippetType11BottomButtonClicked(data: TicketSnippetType11Data?) {}
    fun onTicketSnippetType11Clicked(data: TicketSnippetType11Data?) {}
    fun onTicketSnippetType12Clicked(data: TicketSnippetType12Data?) {}
    fun onTicketSnippetType12RightTagClicked(actionData: ActionItemData?) {}
    fun onTicketSnippetType3Click(data: TicketSnippetType3Data?) {}
    fun onTicketSnippetType5BottomContainerButtonClicked(ticketCtaData: ActionItemData?) {}
    fun onTicketSnippetType5Clicked(actionItemData: ActionItemData?) {}
    /**
     * view is required, and tag and icon data are nullable; the same shape appears in
     * onTopRightCircularIconClicked.
     */
    fun onTicketSnippetType5RightIconClicked(tag: String?, view: View, data: IconData?) {}
    fun onTicketSnippetType6BottomButtonClicked(snippetData: TicketSnippetType6Data?) {}
    fun onTicketSnippetType6Clicked(snippetData: TicketSnippetType6Data?) {}
    fun onTicketSnippetType7Click(actionItemData: ActionItemData?) {}
    fun onTicketSnippetType8Clicked(snippetData: TicketSnippetType8Data?) {}
    /**
     * actionItemData is non-null for the type-9 button.
     */
    fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData) {}
    /**
     * The timeline container and type-3 right buttons pass ButtonData?.
     */
    fun onTimelineContainerButtonClicked(button: ButtonData?) {}
    fun onTimelineFooterRightIconClicked(actionItemData: ActionItemData?) {}
    /**
     * checkPopOverCondition is a required Boolean between nullable values, and tag is a nullable
     * String.
     */
    fun onTimelineType1RightIconClicked(actionItemData: ActionItemData?, snippetData: TimelineDataType1?, checkPopOverCondition: Boolean, tag: String?) {}
    /**
     * The type-3 timeline checkbox, edit and right-icon callbacks pass both the tapped entry and
     * the whole snippet.
     */
    fun onTimelineType3CheckBoxClicked(data: TimelineData?, snippetData: TimelineDataType3?) {}
    fun onTimelineType3Clicked(snippetData: TimelineDataType3?) {}
    /**
     * A long press on the header has its own callback, separate from the snippet click.
     */
    fun onTimelineType3HeaderLongClicked(snippetData: TimelineDataType3?) {}
    fun onTimelineType3InstructionEdit(data: TimelineData?, snippetData: TimelineDataType3?) {}
    fun onTimelineType3RightButtonClicked(button: ButtonData?) {}
    fun onTimelineType3RightIconClicked(data: TimelineData?, snippetData: TimelineDataType3?) {}
    /**
     * Several timers report completion with just an action: types 4 and 5 through their
     * TimerCompleted callbacks, type 6 through onType6TimerComplete and type 8 through
     * CountdownEnded.
     */
    fun onTimerFinish(actionItemData: ActionItemData?) {}
    fun onTimerSnippetDataType5Clicked(actionItemData: ActionItemData?) {}
    fun onTimerSnippetType4ButtonClicked(actionItemData: ActionItemData?) {}
    fun onTimerSnippetType4TimerCompleted(actionItemData: ActionItemData?) {}
    fun onTimerSnippetType5TimerCompleted(actionItemData: ActionItemData?) {}
    /**
     * The tick passes a non-null Long and no snippet data, so an override handling several type-8
     * timers cannot tell them apart from this call.
     */
    fun onTimerSnippetType8ClockTickCallback(currentTimerMillis: Long) {}
    fun onTimerSnippetType8CountdownEnded(actionItemData: ActionItemData?) {}
    fun onTimerType6Clicked(actionItemData: ActionItemData?) {}
    fun onTimerType6TagClicked(actionItemData: ActionItemData?) {}
    /**
     * isChecked is a Boolean?, so null is a third state distinct from false.
     */
    fun onTipRiderButtonClicked(isChecked: Boolean?) {}
    /**
     * Tip snippets 1 and 2 both report apply with the selected pill, and that pill can be null.
     */
    fun onTipsSnippetType1ApplyClicked(selectedTip: ZTipPillViewData?) {}
    /**
     * isKeyboardVisible is required, and the checkbox action may be null.
     */
    fun onTipsSnippetType1CheckBoxClick(isKeyboardVisible: Boolean, checkBoxActionItem: ActionItemData?) {}
    /**
     * snippetIdentifier is a nullable String next to the pill.
     */
    fun onTipsSnippetType1Click(data: ZTipPillViewData?, snippetIdentifier: String?) {}
    fun onTipsSnippetType1CustomTipClick(actionItemData: ActionItemData?) {}
    fun onTipsSnippetType1ResetClick(buttonData: ButtonData?) {}
    fun onTipsSnippetType1ToggleKeyboard(isKeyboardVisible: Boolean) {}
    fun onTipsSnippetType2ApplyClicked(selectedTip: ZTipPillViewData?) {}
    fun onTipsSnippetType2TipClicked(data: ZTipPillViewData?, snippetIdentifier: String?) {}
    fun onTipsSnippetType2ToggleKeyboard(isKeyboardVisible: Boolean) {}
    /**
     * Tips type 3 adds its own snippet data to the checkbox click, unlike type 1.
     */
    fun onTipsSnippetType3CheckBoxClick(isKeyboardVisible: Boolean, checkBoxActionItem: ActionItemData?, snippetData: TipsSnippetDataType3?) {}
    fun onTipsSnippetType3CustomCardAmountEntered(data: ZTipPillViewData?, actionItemData: ActionItemData?) {}
    /**
     * isSelectedNow is required, and the pill may be null; the regular tip callback two lines down
     * has the same shape.
     */
    fun onTipsSnippetType3CustomCardTipClicked(data: ZTipPillViewData?, isSelectedNow: Boolean) {}
    fun onTipsSnippetType3SuffixIconClicked(actionItemData: ActionItemData?) {}
    fun onTipsSnippetType3TipClicked(data: ZTipPillViewData?, isSelectedNow: Boolean) {}
    /**
     * view is required here, between the keyboard flag and the nullable snippet data.
     */
    fun onTipsSnippetType3ToggleKeyboard(isKeyboardVisible: Boolean, view: View, type: TipsSnippetDataType3?) {}
    /**
     * The focus flag is required, and the pill and snippet data may be null.
     */
    fun onCustomCardEditTextFocusChanged(isFocused: Boolean, pillViewData: ZTipPillViewData?, data: TipsSnippetDataType3?) {}
    /**
     * sourceId is a non-null String, while the toggle data and the View may be null.
     */
    fun onToggleInteracted(entry: ToggleButtonData?, sourceId: String, toggle: View?) {}
    fun onToggleSnippetType1Toggled(toggleSnippetData: ToggleSnippetDataType1?) {}
    /**
     * The left button passes a non-null ActionItemData and the right button a non-null
     * ToggleVoteSnippetData, so the two sides cannot share one override.
     */
    fun onToggleVoteSnippetLeftButtonClicked(data: ActionItemData) {}
    fun onToggleVoteSnippetRightButtonClicked(data: ToggleVoteSnippetData) {}
    /**
     * Tooltip snippets 1 to 4 each pass their own data type.
     */
    fun onTooltipSnippetType1Clicked(data: TooltipSnippetType1Data?) {}
    fun onTooltipSnippetType2Clicked(data: TooltipSnippetType2Data?) {}
    fun onTooltipSnippetType3Clicked(data: TooltipSnippetType3Data?) {}
    fun onTooltipSnippetType4Clicked(data: TooltipSnippetType4Data?) {}
    /**
     * Passes ButtonData? here rather than an action.
     */
    fun onTopRightButtonClicked(data: ButtonData?) {}
    /**
     * anchorView is non-null; the V2 res 10 and 17 circular-icon callbacks have the same parameter
     * shape but are separate members.
     */
    fun onTopRightCircularIconClicked(tag: String?, anchorView: View, data: IconData?) {}
    /**
     * clickAction here is a String?, separate from the ActionItemData?.
     */
    fun onTopRightIconClicked(clickAction: String?, actionItemData: ActionItemData?) {}
    /**
     * Receives ImageData? rather than an action.
     */
    fun onTopRightImageClicked(data: ImageData?) {}
    /**
     * item is Any?, so its type must be tested before use.
     */
    fun onType14ItemClicked(item: Any?) {}
    fun onType27ButtonClicked(data: ImageTextSnippetDataType27?) {}
    fun onType27ItemClicked(item: ImageTextSnippetDataType27?) {}
    fun onType28ItemClicked(item: ImageTextSnippetDataType28?) {}
    fun onType29ButtonClicked(actionItemData: ActionItemData?) {}
    fun onType29ItemClicked(item: ImageTextSnippetDataType29?) {}
    /**
     * forceClick is a required Boolean alongside the nullable action and item.
     */
    fun onType36ItemClicked(actionItemData: ActionItemData?, item: ImageTextSnippetDataType36?, forceClick: Boolean) {}
    /**
     * Type 36 splits stepper results into decremented, incremented and increment-failed callbacks;
     * type 38 below has decremented and increment-failed but no incremented.
     */
    fun onType36ItemDecremented(snippetItem: ImageTextSnippetDataType36?) {}
    fun onType36ItemIncrementFailed(snippetItem: ImageTextSnippetDataType36?) {}
    fun onType36ItemIncremented(snippetItem: ImageTextSnippetDataType36?) {}
    fun onType38ItemClicked(snippetItem: ImageTextSnippetDataType38?) {}
    fun onType38ItemDecremented(snippetItem: ImageTextSnippetDataType38?) {}
    fun onType38ItemIncrementFailed(snippetItem: ImageTextSnippetDataType38?) {}
    /**
     * Type 39 has info, item and right-button callbacks, and the right button also passes a
     * nullable ActionClickEvent.
     */
    fun onType39InfoClicked(snippetItem: ImageTextSnippetDataType39?) {}
    fun onType39ItemClicked(snippetItem: ImageTextSnippetDataType39?) {}
    fun onType39RightButtonClicked(item: ImageTextSnippetDataType39?, actionClickEvent: ActionClickEvent?) {}
    /**
     * view is a non-null WeakReference to a nullable View; view.get() can return null, so an
     * override reading the view must check it.
     */
    fun onType39ViewImpression(view: WeakReference<View?>, snippetItem: ImageTextSnippetDataType39?) {}
    fun onType40ItemClicked(item: ImageTextSnippetDataType40?) {}
    fun onType47ItemButtonClicked(actionItemData: ActionItemData?) {}
    fun onType6TimerComplete(actionItemData: ActionItemData?) {}
    /**
     * Stepper decrease and increase for text type 7 share the same nullable data.
     */
    fun onType7SnippetStepperDecrease(data: ZTextSnippetType7Data?) {}
    fun onType7SnippetStepperIncrease(data: ZTextSnippetType7Data?) {}
    /**
     * Several V2 callbacks name their parameter tabItem whatever their data type.
     */
    fun onV2ImageTextSnippet55Clicked(tabItem: ZV2ImageTextSnippetDataType55?) {}
    /**
     * Type 59 has a click plus a right button and two right icons, each a separate callback with
     * the same data.
     */
    fun onV2ImageTextSnippetDataType59Clicked(tabItem: V2ImageTextSnippetDataType59?) {}
    fun onV2ImageTextSnippetDataType59RightButtonClicked(tabItem: V2ImageTextSnippetDataType59?) {}
    fun onV2ImageTextSnippetDataType59RightIcon1Clicked(tabItem: V2ImageTextSnippetDataType59?) {}
    fun onV2ImageTextSnippetDataType59RightIcon2Clicked(tabItem: V2ImageTextSnippetDataType59?) {}
    /**
     * Type 10 reports stepper increment, top button and right action 2 separately; its bottom
     * button goes to the V2ImageTextSnippetDataType10 overload of onBottomButtonClicked.
     */
    fun onV2ImageTextSnippetType10StepperIncrement(tabItem: V2ImageTextSnippetDataType10?) {}
    fun onV2ImageTextSnippetType10TopButtonClicked(tabItem: V2ImageTextSnippetDataType10?) {}
    fun onV2ImageTextSnippetType14Clicked(item: V2ImageTextSnippetDataType14?) {}
    fun onV2ImageTextSnippetType14SubtitleTailButtonClicked(item: V2ImageTextSnippetDataType14?) {}
    /**
     * The stepper increment for type 16; its tap goes to handleV2ImageTextSnippetType16Tap.
     */
    fun onV2ImageTextSnippetType16StepperIncrement(tabItem: ZV2ImageTextSnippetDataType16?) {}
    fun onV2ImageTextSnippetType17ItemClicked(tabItem: V2ImageTextSnippetDataType17?) {}
    /**
     * value is a required Boolean on both the button and the click callbacks for type 23.
     */
    fun onV2ImageTextSnippetType23ButtonClicked(tabItem: V2ImageTextSnippetDataType23?, value: Boolean) {}
    fun onV2ImageTextSnippetType23Clicked(tabItem: V2ImageTextSnippetDataType23?, value: Boolean) {}
    /**
     * Decrement and increment failure for type 23 are their own callbacks, beside the click and
     * button ones.
     */
    fun onV2ImageTextSnippetType23Decremented(tabItem: V2ImageTextSnippetDataType23?) {}
    fun onV2ImageTextSnippetType23IncrementFailed(tabItem: V2ImageTextSnippetDataType23?) {}
    fun onV2ImageTextSnippetType30ButtonClicked(actionItemData: ActionItemData?) {}
    fun onV2ImageTextSnippetType30Clicked(tabItem: ZV2ImageTextSnippetDataType30?) {}
    /**
     * The type-37 right button passes the snippet and the action, while the snippet click passes
     * the action only.
     */
    fun onV2ImageTextSnippetType37RightButtonClicked(tabItem: V2ImageTextSnippetDataType37?, actionItemData: ActionItemData?) {}
    fun onV2ImageTextSnippetType37SnippetClicked(actionItemData: ActionItemData?) {}
    fun onV2ImageTextSnippetType38ItemClicked(data: V2ImageTextSnippetDataType38?) {}
    fun onV2ImageTextSnippetType43Clicked(actionItemData: ActionItemData?) {}
    fun onV2ImageTextSnippetType46Clicked(data: V2ImageTextSnippetDataType46?) {}
    /**
     * Types 60, 63 and 64 report clicks with itemData; type 60's right button passes ButtonData
     * and a click event.
     */
    fun onV2ImageTextSnippetType60Clicked(itemData: V2ImageTextSnippetType60Data?) {}
    fun onV2ImageTextSnippetType60RightButtonClicked(actionButton: ButtonData?, actionClickEvent: ActionClickEvent?) {}
    fun onV2ImageTextSnippetType63Clicked(itemData: V2ImageTextSnippetType63Data?) {}
    fun onV2ImageTextSnippetType64Clicked(itemData: V2ImageTextSnippetType64Data?) {}
    /**
     * The type-65 button and click callbacks have the same two-parameter signature under different
     * names.
     */
    fun onV2ImageTextSnippetType65ButtonClicked(actionItemData: ActionItemData?, zV2ImageTextSnippetType65Data: ZV2ImageTextSnippetType65Data?) {}
    fun onV2ImageTextSnippetType65Clicked(actionItemData: ActionItemData?, zV2ImageTextSnippetType65Data: ZV2ImageTextSnippetType65Data?) {}
    /**
     * Type 67 reports the click with an action and a page change with a position and the data.
     */
    fun onV2ImageTextSnippetType67Clicked(actionItemData: ActionItemData?) {}
    fun onV2ImageTextSnippetType67PageSelected(position: Int, itemData: V2ImageTextSnippetType67Data?) {}
    /**
     * Type 69 splits viewed, stepper decrease and stepper increase, and it also has
     * handleV2ImageTextSnippetType69Interaction near the top.
     */
    fun onV2ImageTextSnippetType69ItemViewed(dataType69: V2ImageTextSnippetDataType69?) {}
    fun onV2ImageTextSnippetType69StepperDecrease(dataType69: V2ImageTextSnippetDataType69?) {}
    fun onV2ImageTextSnippetType69StepperIncrease(dataType69: V2ImageTextSnippetDataType69?) {}
    fun onV2ImageTextSnippetType70Clicked(itemData: ZV2ImageTextSnippetType70Data?) {}
    fun onV2ImageTextSnippetType76ButtonClicked(data: V2ImageTextSnippetType76Data?) {}
    fun onV2ImageTextSnippetType76Clicked(data: V2ImageTextSnippetType76Data?) {}
    /**
     * Type 79 spreads across eight data callbacks plus a no-argument timer end and a timer tick.
     */
    fun onV2ImageTextSnippetType79Clicked(data: V2ImageTextSnippetType79Data?) {}
    fun onV2ImageTextSnippetType79IncrementFail(data: V2ImageTextSnippetType79Data?) {}
    fun onV2ImageTextSnippetType79LeftButtonClicked(data: V2ImageTextSnippetType79Data?) {}
    fun onV2ImageTextSnippetType79RightButtonClicked(data: V2ImageTextSnippetType79Data?) {}
    fun onV2ImageTextSnippetType79RightIconClicked(data: V2ImageTextSnippetType79Data?) {}
    fun onV2ImageTextSnippetType79RightImageClicked(data: V2ImageTextSnippetType79Data?) {}
    fun onV2ImageTextSnippetType79StepperDecrement(data: V2ImageTextSnippetType79Data?) {}
    fun onV2ImageTextSnippetType79StepperIncrement(data: V2ImageTextSnippetType79Data?) {}
    /**
     * Takes no arguments, so the ending timer cannot be identified from this call, while the tick
     * on the next line carries a uniqueSnippetId.
     */
    fun onV2ImageTextSnippetType79TimerEnd() {}
    /**
     * uniqueSnippetId is non-null, tickDuration is a required Long and displayTime may be null.
     */
    fun onV2ImageTextSnippetType79TimerTick(uniqueSnippetId: String, tickDuration: Long, displayTime: String?) {}
    /**
     * The button click and whole click for type 82 share the same data type.
     */
    fun onV2ImageTextSnippetType82ButtonClick(data: V2ImageTextSnippetDataType82?) {}
    fun onV2ImageTextSnippetType82Click(data: V2ImageTextSnippetDataType82?) {}
    fun onV2ImageTextType10RightAction2Click(data: V2ImageTextSnippetDataType10?) {}
    /**
     * V2 res card 10 reports its header container with an action; its circular-icon callback takes
     * a postBackUrl, a required anchor View and icon data.
     */
    fun onV2Res10HeaderContainerClicked(actionItemData: ActionItemData?) {}
    fun onV2Res10TopRightCircularIconClicked(postBackUrl: String?, anchorView: View, iconData: IconData?) {}
    fun onV2Res15TopLeftImageClicked(actionItemData: ActionItemData?) {}
    fun onV2Res17TopRightCircularIconClicked(postBackUrl: String?, anchorView: View, iconData: IconData?) {}
    /**
     * Res card type 8 has five callbacks, each taking ActionItemData?; the last is spelled Cart
     * rather than Card and must be overridden as spelled.
     */
    fun onV2ResCardType8Clicked(data: ActionItemData?) {}
    fun onV2ResCardType8StoryOpenClicked(data: ActionItemData?) {}
    fun onV2ResCardType8TimerComplete(data: ActionItemData?) {}
    fun onV2ResCardType8TimerTagClicked(data: ActionItemData?) {}
    fun onV2ResCartType8BottomTagClicked(data: ActionItemData?) {}
    fun onV2TextSnippetType83Interaction(data: V2TextSnippetDataType83?) {}
    fun onV2TitleSubtitleSnippetType84Interacted(itemData: V2TitleSubtitleSnippetDataType84?) {}
    fun onV2Type13ItemClicked(itemData: V2ImageTextSnippetDataType13?) {}
    /**
     * The source snippet is identified by a nullable String rather than by its data.
     */
    fun onV2Type13RightButtonClicked(actionButton: ButtonData?, sourceSnippetUniqueId: String?) {}
    fun onV2Type28ItemClicked(dataType28: V2ImageTextSnippetDataType28?) {}
    fun onV2Type29ItemClicked(dataType29: V2ImageTextSnippetDataType29?) {}
    /**
     * Icon and video-state callbacks for type 68; isVisible on the next line is a required
     * Boolean.
     */
    fun onV2Type68BottomRightIconClicked(iconData: IconData?) {}
    fun onV2Type68VideoStateChange(isVisible: Boolean) {}
    /**
     * Type 71 passes an action for the button and the snippet for the whole tap.
     */
    fun onV2Type71ButtonClick(data: ActionItemData?) {}
    fun onV2Type71SnippetClick(clickedItem: V2ImageTextSnippetDataType71?) {}
    /**
     * Type 72 splits bottom button, checkbox-or-snippet and right icon;
     * triggerClickActionOnPermissionGrantedForV2Type72 near the end is a fourth entry for the same
     * type.
     */
    fun onV2Type72BottomButtonClicked(data: V2ImageTextSnippetDataType72?) {}
    fun onV2Type72CheckBoxOrSnippetClicked(data: V2ImageTextSnippetDataType72?) {}
    fun onV2Type72RightIconClicked(data: ActionItemData?) {}
    /**
     * Subtitle expansion for V3 type 12 is separate from onZV3ImageTextSnippetType12Clicked.
     */
    fun onV3ImageTextSnippetType12Subtitle4Expanded(zv3ImageTextSnippetDataType12: ZV3ImageTextSnippetDataType12?) {}
    fun onV3ImageTextSnippetType15Click(data: V3ImageTextSnippetDataType15?) {}
    fun onV3ImageTextSnippetType16ButtonClick(data: V3ImageTextSnippetDataType16?) {}
    /**
     * isIncrement folds both stepper directions into one callback, yet decrement and increment
     * failure also have their own callbacks just below.
     */
    fun onV3ImageTextSnippetType21Clicked(snippetType21: V3ImageTextSnippetDataType21?, isIncrement: Boolean) {}
    fun onV3ImageTextSnippetType21Decremented(data: V3ImageTextSnippetDataType21?) {}
    fun onV3ImageTextSnippetType21IncrementFailed(data: V3ImageTextSnippetDataType21?) {}
    /**
     * V3 type 22 has a button, a click, a right icon and three stepper outcomes as separate
     * callbacks.
     */
    fun onV3ImageTextSnippetType22ButtonClick(buttonData: ButtonData?) {}
    fun onV3ImageTextSnippetType22Click(data: V3ImageTextSnippetDataType22?) {}
    fun onV3ImageTextSnippetType22RightIconClick(iconData: ActionItemData?) {}
    fun onV3ImageTextSnippetType22StepperDecrease(data: V3ImageTextSnippetDataType22?) {}
    fun onV3ImageTextSnippetType22StepperIncrease(data: V3ImageTextSnippetDataType22?) {}
    fun onV3ImageTextSnippetType22StepperIncrementFail(data: V3ImageTextSnippetDataType22?) {}
    /**
     * Type 24 passes an action for its bottom button but the snippet data for its click and for
     * its left and right buttons.
     */
    fun onV3ImageTextSnippetType24BottomButtonClick(data: ActionItemData?) {}
    fun onV3ImageTextSnippetType24Click(data: V3ImageTextSnippetDataType24?) {}
    fun onV3ImageTextSnippetType24LeftButtonClick(data: V3ImageTextSnippetDataType24?) {}
    fun onV3ImageTextSnippetType24RightButtonClick(data: V3ImageTextSnippetDataType24?) {}
    fun onV3ImageTextSnippetType28Click(data: ActionItemData?) {}
    /**
     * Type 29 passes ButtonData? for the bottom button and IconData? for the icon.
     */
    fun onV3ImageTextSnippetType29BottomButtonClicked(buttonData: ButtonData?) {}
    fun onV3ImageTextSnippetType29IconClicked(data: IconData?) {}
    /**
     * snippetType30 is non-null here and in the left, right and stepper callbacks, but nullable in
     * the decremented and increment-failed ones; Clicked and StepperClicked share the same
     * data-plus-isIncrement shape under different names.
     */
    fun onV3ImageTextSnippetType30Clicked(snippetType30: V3ImageTextSnippetDataType30, isIncrement: Boolean) {}
    fun onV3ImageTextSnippetType30Decremented(data: V3ImageTextSnippetDataType30?) {}
    fun onV3ImageTextSnippetType30IncrementFailed(data: V3ImageTextSnippetDataType30?) {}
    fun onV3ImageTextSnippetType30LeftButtonClicked(snippetType30: V3ImageTextSnippetDataType30) {}
    fun onV3ImageTextSnippetType30RightButtonClicked(snippetType30: V3ImageTextSnippetDataType30) {}
    fun onV3ImageTextSnippetType30StepperClicked(v3ImageTextSnippetDataType30: V3ImageTextSnippetDataType30, isIncrement: Boolean) {}
    fun onV3ImageTextSnippetType31Clicked(data: ActionItemData?) {}
    /**
     * The type-32 button and click callbacks pass the action and the snippet, while its three
     * stepper outcomes pass the snippet only.
     */
    fun onV3ImageTextSnippetType32ButtonClick(actionItemData: ActionItemData?, snippetData: ZV3ImageTextSnippetDataType32?) {}
    fun onV3ImageTextSnippetType32Click(actionItemData: ActionItemData?, snippetData: ZV3ImageTextSnippetDataType32?) {}
    fun onV3ImageTextSnippetType32StepperDecrease(item: ZV3ImageTextSnippetDataType32?) {}
    fun onV3ImageTextSnippetType32StepperIncrease(item: ZV3ImageTextSnippetDataType32?) {}
    fun onV3ImageTextSnippetType32StepperIncrementFail(item: ZV3ImageTextSnippetDataType32?) {}
    /**
     * V3 type 34 has ten callbacks. The bottom-container item click takes a postBackUrl and an
     * optional anchor View, and the checkbox callback takes a required isChecked.
     */
    fun onV3ImageTextSnippetType34BottomButtonClicked(item: V3ImageTextSnippetType34Data?) {}
    fun onV3ImageTextSnippetType34BottomContainerItemClicked(item: V3Type34BottomContainerItemData?, postBackUrl: String?, anchorView: View?) {}
    fun onV3ImageTextSnippetType34BottomContainerRightIconClicked(iconData: V3Type34BottomContainerItemData?, postBackUrl: String?) {}
    fun onV3ImageTextSnippetType34CheckboxChecked(isChecked: Boolean, data: V3ImageTextSnippetType34Data?) {}
    fun onV3ImageTextSnippetType34Clicked(data: V3ImageTextSnippetType34Data?) {}
    fun onV3ImageTextSnippetType34RightButton2Clicked(item: V3ImageTextSnippetType34Data?) {}
    fun onV3ImageTextSnippetType34RightButtonClicked(item: V3ImageTextSnippetType34Data?) {}
    fun onV3ImageTextSnippetType34RightIconClicked(itemData: V3ImageTextSnippetType34Data?) {}
    /**
     * switchItem is non-null, and atomSwitchPosition is a nullable String.
     */
    fun onV3ImageTextSnippetType34SwitchItemClicked(switchItem: SwitchItem, atomSwitchPosition: String?) {}
    fun onV3ImageTextSnippetType34TooltipButtonClicked(item: V3ImageTextSnippetType34Data?) {}
    /**
     * Type 35 passes the action for its button and the snippet for its click.
     */
    fun onV3ImageTextSnippetType35ButtonClicked(itemData: ActionItemData?) {}
    fun onV3ImageTextSnippetType35Clicked(item: V3ImageTextSnippetDataType35?) {}
    /**
     * The click and right icon for type 38 share the same data.
     */
    fun onV3ImageTextSnippetType38Clicked(item: V3ImageTextSnippetDataType38?) {}
    fun onV3ImageTextSnippetType38RightIconClicked(item: V3ImageTextSnippetDataType38?) {}
    fun onV3ImageTextSnippetType40Click(actionItemData: ActionItemData?) {}
    fun onV3ImageTextSnippetType41Click(item: V3ImageTextSnippetDataType41?) {}
    fun onV3ImageTextSnippetType44Click(actionItemData: ActionItemData?) {}
    /**
     * Subtitle-3 expansion for type 45 has image and video variants; the video one is
     * onV3VideoTextSnippetType45Subtitle3Expanded.
     */
    fun onV3ImageTextSnippetType45Subtitle3Expanded(item: ZV3ImageTextSnippetDataType45?) {}
    fun onV3ImageTextSnippetType48BottomButtonClick(actionData: ActionItemData?) {}
    fun onV3ImageTextSnippetType48Click(actionData: ActionItemData?) {}
    /**
     * fromAction is a required Boolean, and decrement and increment failure for type 49 come
     * separately.
     */
    fun onV3ImageTextSnippetType49Clicked(parent: V3ImageTextSnippetDataType49?, fromAction: Boolean) {}
    fun onV3ImageTextSnippetType49Decremented(parent: V3ImageTextSnippetDataType49?) {}
    fun onV3ImageTextSnippetType49IncrementFailed(parent: V3ImageTextSnippetDataType49?) {}
    /**
     * The type-54 button passes both its action and the parent snippet.
     */
    fun onV3ImageTextSnippetType54ButtonClicked(data: ActionItemData?, parent: V3ImageTextSnippetDataType54?) {}
    fun onV3ImageTextSnippetType67Click(actionItemData: ActionItemData?) {}
    /**
     * The type-6 button passes the action and the snippet.
     */
    fun onV3ImageTextSnippetType6ButtonClicked(itemData: ActionItemData?, v3ImageTextSnippetType6Data: V3ImageTextSnippetType6Data?) {}
    /**
     * Type 74 has click and viewed callbacks with the same data.
     */
    fun onV3ImageTextSnippetType74Clicked(item: V3ImageTextSnippetDataType74?) {}
    fun onV3ImageTextSnippetType74Viewed(item: V3ImageTextSnippetDataType74?) {}
    fun onV3ImageTextSnippetType77ButtonClicked(itemData: ActionItemData?) {}
    fun onV3ImageTextSnippetType77Clicked(actionItemData: ActionItemData?) {}
    /**
     * Type 80 passes ButtonData? for its button and the snippet for its click, right button and
     * three stepper outcomes.
     */
    fun onV3ImageTextSnippetType80ButtonClick(buttonData: ButtonData?) {}
    fun onV3ImageTextSnippetType80Click(item: ZV3ImageTextSnippetDataType80?) {}
    fun onV3ImageTextSnippetType80RightButtonClicked(type: ZV3ImageTextSnippetDataType80?) {}
    fun onV3ImageTextSnippetType80StepperDecrease(item: ZV3ImageTextSnippetDataType80?) {}
    fun onV3ImageTextSnippetType80StepperIncrease(item: ZV3ImageTextSnippetDataType80?) {}
    fun onV3ImageTextSnippetType80StepperIncrementFail(item: ZV3ImageTextSnippetDataType80?) {}
    fun onV3ImageTextSnippetType81ButtonClicked(actionItemData: ActionItemData?) {}
    /**
     * Type 82 has click and right-tag callbacks with the same data.
     */
    fun onV3ImageTextSnippetType82Clicked(item: ZV3ImageTextSnippetDataType82?) {}
    fun onV3ImageTextSnippetType82RightTagClicked(item: ZV3ImageTextSnippetDataType82?) {}
    fun onV3ImageTextSnippetType8ItemButtonClicked(buttonData: ButtonData?) {}
    fun onV3ImageTextSnippetType8ItemClicked(actionData: ActionItemData?) {}
    /**
     * Type 26 passes actions for its add icon and bottom button, and the snippet for its click.
     */
    fun onV3ImageTextType26AddIconClick(item: ActionItemData?) {}
    fun onV3ImageTextType26BottomButtonClicked(item: ActionItemData?) {}
    fun onV3ImageTextType26Click(item: V3ImageTextSnippetDataType26?) {}
    fun onV3Type47Clicked(itemData: ActionItemData?) {}
    fun onV3Type50ButtonClicked(actionItemData: ActionItemData?) {}
    /**
     * Type 50 passes the action for its button and the snippet for its click; the same snippet
     * type also appears in one onMuteButtonClicked overload.
     */
    fun onV3Type50Clicked(item: V3ImageTextSnippetDataType50?) {}
    fun onV3Type51ButtonClicked(actionItemData: ActionItemData?) {}
    fun onV3Type51Clicked(actionItemData: ActionItemData?) {}
    /**
     * The type-51 stepper increment takes fromAction, as type 49 does, while decrement and
     * increment failure take only the parent.
     */
    fun onV3Type51StepperDecrementClicked(parent: ZV3ImageTextSnippetDataType51?) {}
    fun onV3Type51StepperIncrementClicked(parent: ZV3ImageTextSnippetDataType51?, fromAction: Boolean) {}
    fun onV3Type51StepperIncrementFailedClicked(parent: ZV3ImageTextSnippetDataType51?) {}
    /**
     * Type 60's bottom button passes the action and the parent, while its click passes only an
     * action.
     */
    fun onV3Type60BottomButtonClicked(buttonData: ActionItemData?, parent: ZV3ImageTextSnippetDataType60?) {}
    fun onV3Type60Clicked(item: ActionItemData?) {}
    fun onV3Type71ButtonClick(actionItemData: ActionItemData?) {}
    /**
     * item is Any? and xPos is an Int here, while xPos is a String? in the V4 type 5 and video
     * type 4 callbacks; an override must test item's type.
     */
    fun onV3VideoTextSnippetType45CollectionInteracted(item: Any?, xPos: Int) {}
    fun onV3VideoTextSnippetType45FavInteracted(item: Any?, xPos: Int) {}
    fun onV3VideoTextSnippetType45Subtitle3Expanded(itemData: ZV3VideoTextSnippetDataType45?) {}
    /**
     * Takes its snippet data as non-null, unlike the other V4 callbacks.
     */
    fun onV4ImageTextSnippetDataType17Clicked(item: V4ImageTextSnippetDataType17) {}
    fun onV4ImageTextSnippetDataType20BottomTagClicked(actionItemData: ActionItemData?) {}
    fun onV4ImageTextSnippetDataType20Clicked(actionItemData: ActionItemData?) {}
    fun onV4ImageTextSnippetType11Clicked(actionItemData: ActionItemData?) {}
    fun onV4ImageTextSnippetType14Clicked(item: V4ImageTextSnippetType14Data?) {}
    /**
     * Type 15 has four callbacks, each with only the action.
     */
    fun onV4ImageTextSnippetType15BottomButtonClick(actionItemData: ActionItemData?) {}
    fun onV4ImageTextSnippetType15BottomTagClick(actionItemData: ActionItemData?) {}
    fun onV4ImageTextSnippetType15Click(actionItemData: ActionItemData?) {}
    fun onV4ImageTextSnippetType15RightTagClick(actionItemData: ActionItemData?) {}
    /**
     * Type 16 passes ButtonData? for its button and the snippet for its click and three stepper
     * outcomes.
     */
    fun onV4ImageTextSnippetType16ButtonClick(item: ButtonData?) {}
    fun onV4ImageTextSnippetType16Click(item: V4ImageTextSnippetDataType16?) {}
    fun onV4ImageTextSnippetType16StepperDecrease(item: V4ImageTextSnippetDataType16?) {}
    fun onV4ImageTextSnippetType16StepperIncrease(item: V4ImageTextSnippetDataType16?) {}
    fun onV4ImageTextSnippetType16StepperIncrementFail(item: V4ImageTextSnippetDataType16?) {}
    /**
     * The type-18 button and click share the same data.
     */
    fun onV4ImageTextSnippetType18ButtonClicked(item: V4ImageTextSnippetDataType18?) {}
    fun onV4ImageTextSnippetType18Clicked(item: V4ImageTextSnippetDataType18?) {}
    /**
     * The type-19 and type-23 callbacks pass only the action.
     */
    fun onV4ImageTextSnippetType19ButtonClicked(actionData: ActionItemData?) {}
    fun onV4ImageTextSnippetType19Clicked(actionData: ActionItemData?) {}
    fun onV4ImageTextSnippetType19LeftImageClicked(actionData: ActionItemData?) {}
    fun onV4ImageTextSnippetType23Clicked(actionData: ActionItemData?) {}
    fun onV4ImageTextSnippetType23RightIconClicked(actionData: ActionItemData?) {}
    fun onV4ImageTextSnippetType4Clicked(item: V4ImageTextSnippetDataType4?) {}
    /**
     * xPos is a String? here.
     */
    fun onV4ImageTextSnippetType5Clicked(actionItemData: ActionItemData?, xPos: String?) {}
    fun onV4ImageTextSnippetType7Clicked(item: V4ImageTextSnippetDataType7?) {}
    fun onV4ImageTextSnippetType9Clicked(item: V4ImageTextSnippetType9Data?) {}
    /**
     * Type 9 has a click plus stepper decrement and increment, but no increment-failure callback.
     */
    fun onV4ImageTextSnippetType9StepperDecrement(item: V4ImageTextSnippetType9Data?) {}
    fun onV4ImageTextSnippetType9StepperIncrement(item: V4ImageTextSnippetType9Data?) {}
    /**
     * Position change and position update have identical signatures as separate members, so a
     * caller choosing the wrong name reaches the other override.
     */
    fun onVideoCarouselPositionChange(videoUrl: String?, soundOn: Boolean, progress: Long) {}
    fun onVideoCarouselPositionUpdate(videoUrl: String?, soundOn: Boolean, progress: Long) {}
    /**
     * Three end-of-video callbacks have different shapes: onVideoCompleted takes a nullable url
     * and track id, onVideoEnded takes a non-null url and returns a Boolean, and
     * onVideoPlaybackEnded takes a non-null url and returns nothing.
     */
    fun onVideoCompleted(videoUrl: String?, trackid: String?) {}
    /**
     * The only video callback that returns a value; with the default false for every url, a caller
     * testing the result never sees true until this is overridden.
     */
    fun onVideoEnded(videoUrl: String): Boolean = false
    fun onVideoPlaybackEnded(videoUrl: String) {}
    /**
     * The showcase button passes the action and the parent snippet.
     */
    fun onVideoShowcaseButtonClicked(itemData: ActionItemData?, parent: ZVideoShowcaseSnippetData?) {}
    /**
     * Click and impression for video type 4 share the same action-and-xPos shape; the
     * adapter-level impression is onZVideoSnippetType4AdapterImpression, which takes snippet data.
     */
    fun onVideoSnippetType4Clicked(actionItemData: ActionItemData?, xPos: String?) {}
    fun onVideoSnippetType4Impression(actionItemData: ActionItemData?, xPos: String?) {}
    /**
     * soundOn is a required Boolean, reported without any video data.
     */
    fun onVideoSoundToggled(soundOn: Boolean) {}
    /**
     * The parameter named videoUrl holds an ActionItemData?, not a String.
     */
    fun onVideoThresholdReached(videoUrl: ActionItemData?) {}
    fun onViewPagerSnippetType6BottomContainerButtonClicked(itemData: ActionItemData?, parent: ViewPagerSnippetType6Data?) {}
    /**
     * Accordion type 10 has five callbacks: container and toggle take the snippet, item takes an
     * expanded-container item, and title and tooltip take actions.
     */
    fun onZAccordionSnippetType10ContainerClicked(item: AccordionSnippetDataType10?) {}
    fun onZAccordionSnippetType10ItemClicked(item: AccordionSnippetDataType10ExpandedContainerItemData?) {}
    fun onZAccordionSnippetType10TitleClicked(data: ActionItemData?) {}
    fun onZAccordionSnippetType10Toggled(type: AccordionSnippetDataType10?) {}
    fun onZAccordionSnippetType10TooltipClicked(data: ActionItemData?) {}
    fun onZAccordionSnippetType17ContainerClicked(type: AccordionSnippetDataType17?) {}
    /**
     * selectedDate is non-null, and isStartDate and isEndDate are separate required Booleans, so
     * both can be true or both false in one call. java.util.Date is mutable, so an override
     * keeping the instance holds a shared object.
     */
    fun onZCalendarSnippetDateChanged(selectedDate: Date, type: CalendarSnippetDataType1?, isStartDate: Boolean, isEndDate: Boolean) {}
    /**
     * Checkbox types 3, 5, 6 and 7 split click from toggle or button callbacks; types 3 and 7 pass
     * actions, type 6 passes its snippet data, and type 5 passes actions except for its toggle.
     */
    fun onZCheckBoxType3BottomButtonClicked(data: ActionItemData?) {}
    fun onZCheckBoxType3SnippetClicked(data: ActionItemData?) {}
    fun onZCheckBoxType5CheckboxToggled(data: CheckBoxSnippetType5Data?) {}
    fun onZCheckBoxType5Clicked(data: ActionItemData?) {}
    fun onZCheckBoxType5SuffixIconClicked(data: ActionItemData?) {}
    fun onZCheckBoxType6Clicked(data: CheckBoxSnippetType6Data?) {}
    fun onZCheckBoxType6Toggled(data: CheckBoxSnippetType6Data?) {}
    fun onZCheckBoxType7CheckboxToggled(data: ActionItemData?) {}
    fun onZCheckBoxType7Clicked(data: ActionItemData?) {}
    /**
     * Slider value changes report the whole slider data, not the value alone.
     */
    fun onZHorizontalSliderProgressValueChanged(data: HorizontalSliderSnippetData?) {}
    fun onZImageCollectionSnippetType1ContainerClicked(data: ActionItemData?) {}
    /**
     * Info rail types 14 and 18 pass their data on every callback.
     */
    fun onZInfoRailType14BottomContainerClicked(data: InfoRailType14Data?) {}
    fun onZInfoRailType14Clicked(data: InfoRailType14Data?) {}
    fun onZInfoRailType18Clicked(data: ZInfoRailType18Data?) {}
    fun onZInfoRailType18RightButtonClicked(data: ZInfoRailType18Data?) {}
    /**
     * The timer end for input type 3 passes only the action.
     */
    fun onZInputType3TimerEnd(data: ActionItemData?) {}
    /**
     * isFocused is a Boolean? here, which gives a third, null case.
     */
    fun onZInputType5FocusChanged(isFocused: Boolean?) {}
    /**
     * The text, the action and the input data are each nullable.
     */
    fun onZInputType5TextChanged(text: String?, data: ActionItemData?, inputData: InputTextSnippetType5Data?) {}
    /**
     * tabId is non-null and selectedId nullable in both plan-widget callbacks, and the button
     * version also requires its action; the view-pager type 2 pair near the end has the same
     * structure with tabItemType.
     */
    fun onZPlanWidgetSnippetType2ButtonTapped(data: ActionItemData, tabId: String, selectedId: String?) {}
    fun onZPlanWidgetSnippetType2ItemSelected(tabId: String, selectedId: String?) {}
    /**
     * data is non-null, and index is a required Int.
     */
    fun onZRadioButtonChecked(data: ZRadioButtonData, index: Int) {}
    fun onZTagLayout5Clicked(type: TagLayoutDataType5?) {}
    fun onZTagLayout6Clicked(type: TagLayoutDataType6?) {}
    /**
     * Text button type 6 has left, right and title callbacks, each with the action only.
     */
    fun onZTextButtonSnippetType6LeftButtonClicked(data: ActionItemData?) {}
    fun onZTextButtonSnippetType6RightButtonClicked(data: ActionItemData?) {}
    fun onZTextButtonSnippetType6TitleClicked(data: ActionItemData?) {}
    /**
     * Text field type 6 passes its data for focus and right icon; its pill click passes a nullable
     * index and a nested PillData.
     */
    fun onZTextFieldType6InputFieldFocusChange(data: TextFieldSnippetType6Data?) {}
    /**
     * pillIndex is an Int?, so a null index is different from index 0.
     */
    fun onZTextFieldType6PillClicked(pillIndex: Int?, data: TextFieldSnippetType6Data.PillData?) {}
    fun onZTextFieldType6RightIconClicked(data: TextFieldSnippetType6Data?) {}
    /**
     * actionItemData is non-null for the text type 6 button.
     */
    fun onZTextSnippetType6ButtonClicked(actionItemData: ActionItemData) {}
    fun onZTickerSnippetType2Click(data: ZTickerSnippetType2Data?) {}
    fun onZTicketSnippetType1Clicked(data: TicketSnippetType1Data?) {}
    /**
     * Ticket type 2 reports its second bottom button with an action, but its first with the
     * snippet data.
     */
    fun onZTicketSnippetType2BottomButton2Clicked(data: ActionItemData?) {}
    fun onZTicketSnippetType2BottomButtonClicked(data: TicketSnippetType2Data?) {}
    fun onZV2ImageTextSnippetType18Clicked(type: V2ImageTextSnippetDataType18?) {}
    /**
     * The View is optional for type 19's click but required for the type 20, 40 and 74 clicks
     * below.
     */
    fun onZV2ImageTextSnippetType19Clicked(type: V2ImageTextSnippetDataType19?, view: View?) {}
    fun onZV2ImageTextSnippetType19ImageClicked(data: ActionItemData?, type: V2ImageTextSnippetDataType19?) {}
    fun onZV2ImageTextSnippetType20Clicked(view: View, type: V2ImageTextSnippetDataType20?) {}
    fun onZV2ImageTextSnippetType20CopyIconClicked(type: V2ImageTextSnippetDataType20?) {}
    fun onZV2ImageTextSnippetType22Clicked(type: ZV2ImageTextSnippetDataType22?) {}
    /**
     * Stepper decrease and increase for ZV2 type 27; handleZV2ImageTextSnippetType27ViewClick near
     * the top handles its view click.
     */
    fun onZV2ImageTextSnippetType27StepperDecrease(type: ZV2ImageTextSnippetDataType27?) {}
    fun onZV2ImageTextSnippetType27StepperIncrease(type: ZV2ImageTextSnippetDataType27?) {}
    /**
     * Type 40's button passes both an action and its ButtonData.
     */
    fun onZV2ImageTextSnippetType40ButtonClicked(data: ActionItemData?, buttonData: ButtonData?) {}
    fun onZV2ImageTextSnippetType40Clicked(view: View, type: V2ImageTextSnippetDataType40?) {}
    fun onZV2ImageTextSnippetType41ButtonClicked(data: ButtonData?) {}
    fun onZV2ImageTextSnippetType45Clicked(type: V2ImageTextSnippetDataType45?) {}
    /**
     * Type 47 reports its res card with V2ImageTextSnippetDataType2 data, and its bottom button
     * and top container with type-47 data.
     */
    fun onZV2ImageTextSnippetType47BottomButtonClick(type: V2ImageTextSnippetDataType47?) {}
    fun onZV2ImageTextSnippetType47ResCardClick(type: V2ImageTextSnippetDataType2?) {}
    fun onZV2ImageTextSnippetType47TopContainerClick(type: V2ImageTextSnippetDataType47?) {}
    fun onZV2ImageTextSnippetType74Clicked(view: View, type: V2ImageTextSnippetDataType74?) {}
    fun onZV2ImageTextType52Click(data: ActionItemData?) {}
    fun onZV2ResCardType18Click(type: ZV2ResCardDataType18?) {}
    /**
     * ZV2 res type 12 has six callbacks; the right button also passes an optional View, and the
     * impression passes a View and a tooltip container.
     */
    fun onZV2ResType12AdditionalInfoClicked(data: ActionItemData?) {}
    fun onZV2ResType12BottomContainerClicked(data: ActionItemData?) {}
    /**
     * The View and the tooltip container may both be null for this impression.
     */
    fun onZV2ResType12Impression(view: View?, container: ZTooltipDataContainer?) {}
    fun onZV2ResType12RightButtonClicked(data: ActionItemData?, view: View?) {}
    fun onZV2ResType12SubtitleClicked(data: ActionItemData?) {}
    fun onZV2ResType12TopContainerClicked(data: ActionItemData?) {}
    fun onZV2ResType13BottomItemButtonClicked(data: ActionItemData?) {}
    fun onZV2ResType13BottomItemImpression(view: View?, container: ZTooltipDataContainer?) {}
    fun onZV2ResType13RightButtonClicked(data: ActionItemData?) {}
    /**
     * Res type 16 has eleven callbacks, ten of them with an ActionItemData?; the nudge callback
     * passes a required View and NudgeInfoData instead.
     */
    fun onZV2ResType16FloatingContainerClicked(data: ActionItemData?) {}
    fun onZV2ResType16FloatingContainerDismissed(data: ActionItemData?) {}
    fun onZV2ResType16Impression(data: ActionItemData?) {}
    fun onZV2ResType16InfoContainerClicked(data: ActionItemData?) {}
    fun onZV2ResType16LeftTagContainerClicked(data: ActionItemData?) {}
    fun onZV2ResType16NudgeVisible(anchorView: View, nudgeInfoData: NudgeInfoData) {}
    fun onZV2ResType16RightButtonClicked(data: ActionItemData?) {}
    fun onZV2ResType16SecondarySubtitleClicked(data: ActionItemData?) {}
    fun onZV2ResType16SecondarySubtitleIconClicked(data: ActionItemData?) {}
    fun onZV2ResType16SubtitleClicked(data: ActionItemData?) {}
    fun onZV2ResType16TitleClicked(data: ActionItemData?) {}
    /**
     * The bottom buttons for res cards 10 and 17 pass only the action.
     */
    fun onZV2RestaurantCardType10BottomButtonClicked(data: ActionItemData?) {}
    fun onZV2RestaurantCardType17BottomButtonClicked(data: ActionItemData?) {}
    fun onZV3ImageTextSnippetType10Clicked(data: ActionItemData?) {}
    fun onZV3ImageTextSnippetType12Clicked(type: ZV3ImageTextSnippetDataType12?) {}
    /**
     * The type-13 button and click both pass the action.
     */
    fun onZV3ImageTextSnippetType13ButtonClick(data: ActionItemData?) {}
    fun onZV3ImageTextSnippetType13Click(data: ActionItemData?) {}
    fun onZV3ImageTextSnippetType25Clicked(type: ZV3ImageTextSnippetDataType25?) {}
    /**
     * Type 33 has two onZV3ImageTextSnippetType33Click overloads, one for ActionItemData? and one
     * for ZV3ImageTextSnippetDataType33?; a bare null fits both and needs a type to pick one.
     */
    fun onZV3ImageTextSnippetType33ButtonClick(data: ActionItemData?) {}
    fun onZV3ImageTextSnippetType33Click(data: ActionItemData?) {}
    fun onZV3ImageTextSnippetType33Click(type33Data: ZV3ImageTextSnippetDataType33?) {}
    fun onZV3ImageTextSnippetType33TopRightIconClick(data: ActionItemData?) {}
    fun onZV3ImageTextSnippetType33ViewPagerImgClick(data: ZV3ImageTextSnippetDataType33?) {}
    /**
     * data is non-null for V3 type 37.
     */
    fun onZV3ImageTextSnippetType37Click(data: V3ImageTextSnippetDataType37) {}
    fun onZV3ImageTextSnippetType42Clicked(data: ZV3ImageTextSnippetDataType42?) {}
    fun onZV3ImageTextSnippetType42TagClicked(data: ZV3ImageTextSnippetDataType42?) {}
    /**
     * Type 43 has eight callbacks here, plus onPreferenceCheckBoxClick and its show-once flag pair
     * earlier; the animation id and the action ids are nullable Strings.
     */
    fun onZV3ImageTextSnippetType43BottomAnimationCompleted(id: String?) {}
    fun onZV3ImageTextSnippetType43ButtonClickHandled(data: V3ImageTextSnippetDataType43?, actionId: String?) {}
    /**
     * isChecked is required, while the data and actionId are nullable.
     */
    fun onZV3ImageTextSnippetType43CheckboxToggled(isChecked: Boolean, data: V3ImageTextSnippetDataType43?, actionId: String?) {}
    fun onZV3ImageTextSnippetType43FocusChanged(hasFocus: Boolean, data: V3ImageTextSnippetDataType43?) {}
    /**
     * The keyboard action callback carries only isKeyboardVisible, with no snippet data.
     */
    fun onZV3ImageTextSnippetType43KeyboardActionButtonTapped(isKeyboardVisible: Boolean) {}
    fun onZV3ImageTextSnippetType43KeyboardCancel(data: V3ImageTextSnippetDataType43?) {}
    /**
     * The keyboard payload arrives as a nullable KeyboardFooterPayload together with the data and
     * an id.
     */
    fun onZV3ImageTextSnippetType43KeyboardPayloadButtonHandling(data: V3ImageTextSnippetDataType43?, id: String?, keyboardPayload: KeyboardFooterPayload?) {}
    fun onZV3ImageTextSnippetType43TitleClicked(clickAction: ActionItemData?) {}
    fun onZV3ImageTextSnippetType45Clicked(data: ZV3ImageTextSnippetDataType45?) {}
    fun onZV3ImageTextSnippetType46Clicked(clickAction: ActionItemData?) {}
    fun onZV3ImageTextSnippetType53Clicked(data: ZV3ImageTextSnippetDataType53?) {}
    /**
     * Type 57 has two onZV3ImageTextSnippetType57Click overloads, as type 33 does, and a bare null
     * fits both.
     */
    fun onZV3ImageTextSnippetType57ButtonClick(data: ZV3ImageTextSnippetDataType57?) {}
    fun onZV3ImageTextSnippetType57Click(itemData: ActionItemData?) {}
    fun onZV3ImageTextSnippetType57Click(type57Data: ZV3ImageTextSnippetDataType57?) {}
    /**
     * Both parameters are Any?, so an override must test their types before use.
     */
    fun onZV3ImageTextSnippetType57TopRightIconClick(clickAction: Any?, fromSnippetType: Any?) {}
    fun onZV3ImageTextSnippetType57ViewPagerImgClick(data: ZV3ImageTextSnippetDataType57?) {}
    fun onZV3ImageTextSnippetType58Clicked(data: V3ImageTextSnippetDataType58?) {}
    /**
     * Type 59 splits bottom button, whole click and middle-container button, each with the same
     * data.
     */
    fun onZV3ImageTextSnippetType59BottomButtonClicked(data: V3ImageTextSnippetDataType59?) {}
    fun onZV3ImageTextSnippetType59Clicked(data: V3ImageTextSnippetDataType59?) {}
    fun onZV3ImageTextSnippetType59MiddleContainerButtonClicked(data: V3ImageTextSnippetDataType59?) {}
    fun onZV3ImageTextSnippetType63BottomButtonClicked(clickActionData: ActionItemData?) {}
    fun onZV3VideoTextSnippetType45Clicked(data: ZV3VideoTextSnippetDataType45?) {}
    /**
     * extraValues is an Int?, and the button data may also be null.
     */
    fun onZV4ImageTextSnippetType1ButtonClick(data: ButtonData?, extraValues: Int?) {}
    fun onZV4ImageTextSnippetType1Click(data: ActionItemData?) {}
    /**
     * rating is a required Int, unlike the Int? rating in onAddRattingSnippetType1RatingChanged.
     */
    fun onZV4ImageTextSnippetType1RatingChanged(rating: Int, data: ActionItemData?) {}
    /**
     * The ZV4 type 6 button, click and right button share the same data.
     */
    fun onZV4ImageTextSnippetType6ButtonClicked(data: ZV4ImageTextSnippetDataType6?) {}
    fun onZV4ImageTextSnippetType6Clicked(data: ZV4ImageTextSnippetDataType6?) {}
    fun onZV4ImageTextSnippetType6RightButtonClicked(data: ZV4ImageTextSnippetDataType6?) {}
    fun onZV4ImageTextSnippetType8Clicked(data: ZV4ImageTextSnippetDataType8?) {}
    fun onZVideoSnippetType4AdapterImpression(data: VideoSnippetDataType4?) {}
    fun onZViewPagerSnippetType1ItemClicked(data: ActionItemData?) {}
    /**
     * The view-pager type 2 button requires data and tabId, and item selection requires tabId.
     */
    fun onZViewPagerSnippetType2ButtonTapped(data: ActionItemData, tabId: String, tabItemType: String?) {}
    fun onZViewPagerSnippetType2ItemSelected(tabId: String, tabItemType: String?) {}
    /**
     * listener is non-null and the default never calls it, so a caller waiting on the
     * FilterSchedulingListener hears nothing until an override calls it.
     */
    fun openSchedulingBottomSheetForV2Filters(data: ApiCallActionData?, listener: FilterSchedulingListener) {}
    /**
     * eventName is required; trackers may be null and its entries may also be null, so an override
     * must filter both.
     */
    fun pushTrackingEvent(eventName: String, trackers: List<String?>?) {}
    fun resetOfferPositionsOnCollapse(data: CrystalOfferSnippetData?) {}
    /**
     * Like fireAction, this default does not reach handleClickAction, and the promo data and the
     * action are both dropped.
     */
    fun resolveClickAction(data: PromoCardData?, actionData: ActionItemData?) {}
    /**
     * Of the four parameters, three are required Booleans side by side, so swapping longPress and
     * tapAndLongPress compiles.
     */
    fun saveButtonState(isSaveListIconVisible: Boolean, toastData: ZTipPillViewData?, longPress: Boolean, tapAndLongPress: Boolean) {}
    /**
     * Paired with shouldAnimateCheckboxAnimation through a String? key. With both defaults,
     * marking a key complete here changes nothing, and the check still returns false for that key.
     */
    fun setCheckboxAnimationComplete(id: String?) {}
    fun setExpandCollapseState(data: DeliveryInstructionsV2Data?) {}
    /**
     * view is non-null.
     */
    fun setImageZoomable(view: View) {}
    fun setShownCheckBoxBottomContainerSizeChangeAnimation(shown: Boolean) {}
    fun setShownPureVegFleetCheckboxAnimation(shown: Boolean) {}
    fun setShownSaveTipCheckboxAnimation(shown: Boolean) {}
    fun setZV3ImageTextSnippetType43ShownBottomCheckboxAnimation(shown: Boolean) {}
    /**
     * Returns false for every tab, including null, by default; updateCampaignTabLottieCount and
     * onCampaignTabAnimationFinished are the related callbacks, and any count across them has to
     * be stored by the implementer.
     */
    fun shouldAnimateCampaignTab(tabData: TabSnippetItemDataType8?): Boolean = false
    fun shouldAnimateCheckboxAnimation(key: String?): Boolean = false
    /**
     * The container is required, while the id, the target View and the listener are nullable, and
     * the default never calls listener. showToolTip with a capital T is a different member from
     * the two showTooltip overloads below.
     */
    fun showToolTip(id: String?, targetView: View?, toolTipDataContainer: ZTooltipDataContainer, listener: ToolTipUtils.ToolTipListener?) {}
    /**
     * Has the same shape as showToolTip without a listener and is keyed by snippetId.
     */
    fun showToolTipOnOrderHistorySnippetType2(snippetId: String?, targetView: View?, toolTipDataContainer: ZTooltipDataContainer) {}
    /**
     * There are two showTooltip overloads: this one takes a required anchor View and container,
     * and the next takes TooltipActionData, a position and an optional View.
     */
    fun showTooltip(anchorView: View, tooltipData: ZTooltipDataContainer) {}
    fun showTooltip(tooltipData: TooltipActionData, position: Int, view: View?) {}
    fun startCountryCodeSelection(actionData: SelectCountryCodeActionData?) {}
    /**
     * item is non-null.
     */
    fun titleButtonClicked(item: TitleRvData) {}
    /**
     * No Boolean is passed, so the current auto-scroll state is not in the arguments; an override
     * that flips it must hold that state itself.
     */
    fun toggleCarouselAutoScroll(actionItemData: ActionItemData?) {}
    /**
     * Audio delete and save tracking take TrackingData?, and the save also takes a Double? upload
     * time.
     */
    fun trackAudioDeleted(data: TrackingData?) {}
    fun trackAudioSaved(data: TrackingData?, uploadTime: Double?) {}
    /**
     * itemIds may be null but holds non-null Strings.
     */
    fun trackCrystalVideoSnippetType1(eventName: String, itemIds: List<String>?) {}
    /**
     * Video error tracking takes a non-null BaseVideoData.
     */
    fun trackError(data: BaseVideoData) {}
    /**
     * trackPause and trackPlay share one signature: required video data, two Longs and two
     * Booleans. The Longs and the Booleans sit in adjacent pairs of one type, so swapped arguments
     * compile.
     */
    fun trackPause(videoData: BaseVideoData, currentTimeInMillis: Long, totalTimeInMillis: Long, shouldAutoPlay: Boolean, inView: Boolean) {}
    fun trackPlay(videoData: BaseVideoData, currentTimeInMillis: Long, totalTimeInMillis: Long, shouldAutoPlay: Boolean, inView: Boolean) {}
    fun trackRightIconClick(iconData: IconData?, isVisible: Boolean) {}
    /**
     * data and isSoundEnabled are required, with a Long time.
     */
    fun trackSoundToggle(data: BaseVideoData, isSoundEnabled: Boolean, currentTimeInMillis: Long) {}
    /**
     * resolution is a non-null String next to the Long lag.
     */
    fun trackVideoLag(data: BaseVideoData, lagInMilliseconds: Long, resolution: String) {}
    /**
     * The list may be null, but its elements may not.
     */
    fun trackVideoShowcaseClicked(trackingDataList: List<TrackingData>?, eventTimeInMillis: Long) {}
    /**
     * postbackParamKey is a nullable String beside the action; the V2 type 72 callbacks above take
     * that type's other taps.
     */
    fun triggerClickActionOnPermissionGrantedForV2Type72(actionData: ActionItemData?, postbackParamKey: String?) {}
    /**
     * One Boolean carries the loading state, and the default keeps no state.
     */
    fun updateButtonState(isLoading: Boolean) {}
    /**
     * id is an Int?, so a null id is a separate case.
     */
    fun updateCampaignTabLottieCount(id: Int?) {}
    /**
     * The name uses Carousal. Both the id and the alreadyInitialized flag are nullable, so the
     * flag has three states.
     */
    fun updateCarousalGalleryCurrentItemId(id: String?, alreadyInitialized: Boolean?) {}
    /**
     * position is required, and id is nullable.
     */
    fun updateCurrentSwitcherPosition(position: Int, id: String?) {}
    /**
     * shouldEnable is required, and any earlier value is the implementer's to keep.
     */
    fun updateLeftButtonEnabledState(shouldEnable: Boolean) {}
    /**
     * The last two callbacks start with v2 in lowercase rather than on, and take the type-44 and
     * type-53 data.
     */
    fun v2ImageTextSnippetType44SnippetClick(type: V2ImageTextSnippetDataType44?) {}
    /**
     * None of the members is marked override, so none shares a signature with a member of the
     * twelve supertypes; giving one such a signature would need override to compile.
     */
    fun v2ImageTextSnippetType53SnippetClick(type: V2ImageTextSnippetDataType53?) {}
}
