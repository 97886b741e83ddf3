package com.zomato.dining.commons.ui

import android.graphics.Paint
import android.graphics.Rect
import android.view.Gravity
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData

import com.application.zomato.district.R
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.HasSubtitle
import com.zomato.ui.atomiclib.data.interfaces.Subtitle2DataProvider
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.init.context
import com.zomato.ui.atomiclib.init.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.nullToEmpty
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.ui.lib.utils.SnippetViewUtils
import android.graphics.Typeface
import android.text.TextUtils
import androidx.recyclerview.widget.PagerSnapHelper
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.ui.fragment.TabSnippetUtils
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.data.ActionButtonData
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.commons.helpers.CollectionUtils
import com.zomato.commons.helpers.ListUtils
import com.zomato.dining.search.source.curators.DiningSearchResultCurator
import com.zomato.dining.utils.DiningHorizontalListLoadMoreHelper
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.atomiclib.data.StickySnippetType1Data
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.data.interfaces.GridPositionAware
import com.zomato.ui.atomiclib.data.interfaces.HeaderTitleSubtitleInterface
import com.zomato.ui.atomiclib.data.interfaces.IdAnimationSetter
import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.data.interfaces.HeightProvider
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.MagnifyingFactorHolder
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.interfaces.TagDataProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsHolder
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.type3.RadioButton3Data
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemData
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.init.AtomicInit
import com.zomato.ui.atomiclib.init.getString2
import com.zomato.ui.atomiclib.markdown.MarkdownParser
import com.zomato.ui.atomiclib.molecules.ZStepperV2
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.DummyViewData
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.GridUtils
import com.zomato.ui.atomiclib.utils.SnippetWidthUtils
import com.zomato.ui.atomiclib.utils.StringUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.PagingUtils
import com.zomato.ui.atomiclib.utils.rv.data.RecyclerViewScrollData
import com.zomato.ui.atomiclib.utils.rv.data.SpanLayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfig
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigAware
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.ItemSpacingHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetConfigurable
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.data.ZTvSwitchDataWithEndText
import com.zomato.ui.lib.data.action.AddSnippetItemActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data
import com.zomato.ui.lib.data.config.SwitchColorConfig
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.listing.VerticalSubtitleListingData
import com.zomato.ui.lib.data.textfield.CheckableFormFieldData
import com.zomato.ui.lib.data.textfield.FormField
import com.zomato.ui.lib.data.textfield.FormFieldData
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.data.textfield.TextFieldType2Data
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.separator.textseparator.ZSeparatorWithTextData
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
import com.zomato.ui.lib.organisms.snippets.calculation.ZCalculationsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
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
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.ZMultiScrollViewRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.ZTagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.Type36ItemView
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.ZV2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.ZV2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.V2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.ZV2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.ZV2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.ZV2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.V2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.ZV2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.ZV2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.V2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.ZV2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.ZV2ImageTextSnippetType65Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.V2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.ZV2ImageTextSnippetType70Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.V2ImageTextSnippetDataType78
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.V3ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.ZV3ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.ZV3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type53.ZV3ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type82.ZV3ImageTextSnippetDataType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.V3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.ZV3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type42.ZV3ImageTextSnippetDataType42
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.V3ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type72.V3ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type80.ZV3ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailDataType10
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailType10ItemData
import com.zomato.ui.lib.organisms.snippets.inforail.type13.ZInfoRailType13Data
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3RendererData
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data
import com.zomato.ui.lib.organisms.snippets.inforail.type7.InfoRailType7Data
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Data
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Data
import com.zomato.ui.lib.organisms.snippets.inputtext.InputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputTextDataType3
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.DeliveryInstructionsV2Data
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.TabRendererData
import com.zomato.ui.lib.organisms.snippets.models.TabsResponseData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3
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
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.ZRatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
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
import com.zomato.ui.lib.organisms.snippets.savings.type1.SavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type1.ZSavingSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.savings.type2.SavingSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.share.type1.ShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.share.type1.ZShareSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.staggeredRvSnippet.type1.StaggeredRvDataType1
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetItemDataType6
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
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.ticket.type3.TicketSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.timeline.type2.TimelineDataType2
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.ZTipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.ZVideoShowcaseSnippetData
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type2.ViewPagerSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type6.ViewPagerSnippetType6Data
import com.zomato.ui.lib.utils.GlobalTimer
import com.zomato.ui.lib.utils.ImageUtils
import com.zomato.ui.lib.utils.TextLineUtils
import com.zomato.ui.lib.utils.TextLinesUtils
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data
import com.zomato.ui.lib.utils.rv.data.HorizontalOverlayRvData
import com.zomato.ui.lib.utils.rv.data.HorizontalSnapRvData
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
import com.zomato.ui.lib.utils.rv.viewrenderer.base.HorizontalOverlayVR
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import kotlin.Pair
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

object DiningSnippetCurator {

    val items = arrayListOf<Any>()

    fun pageSideSpacingConfiguration(): SpacingConfiguration {
        return getSpacingConfiguration(
            defaultBottomRes = R.dimen.sushi_spacing_page_side,
            defaultTopRes = R.dimen.sushi_spacing_page_side,
            defaultStartRes = R.dimen.sushi_spacing_page_side,
            defaultEndRes = R.dimen.sushi_spacing_page_side
        )
    }

    // Spacing given as dimen resources, resolved to pixels when the decoration reads each side.
    fun getSpacingConfiguration(
        defaultBottomRes: Int = R.dimen.dimen_0,
        defaultTopRes: Int = R.dimen.dimen_0,
        defaultStartRes: Int = R.dimen.dimen_0,
        defaultEndRes: Int = R.dimen.dimen_0,
    ): SpacingConfiguration {
        return object : SpacingConfiguration {
            override fun getBottom(): Int = ResourceUtils.getDimensionPixelOffset(defaultBottomRes)
            override fun getTop(): Int = ResourceUtils.getDimensionPixelOffset(defaultTopRes)
            override fun getLeft(): Int = ResourceUtils.getDimensionPixelOffset(defaultStartRes)
            override fun getRight(): Int = ResourceUtils.getDimensionPixelOffset(defaultEndRes)
        }
    }

    fun maxSubtitle2Width(
        itemList: List<UniversalRvData>,
        spanFactor: Float?
    ): Int {
        // Items without subtitle 2 count as empty strings, so they still occupy a slot in the list
        // but add no lines.
        val subtitleList = itemList.map {
            (it as? Subtitle2DataProvider)?.subtitle2Data?.text ?: ""
        }
        val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        // spanFactor is required here; a null value throws.
        val maxWidth = carouselItemWidth(2f, pageSideSpacing, ViewUtils2.getScreenWidth(), spanFactor!!).toInt()
        val paddingLeftRight = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side) + ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        // Starts at Int.MIN_VALUE, so a missing typeface returns Int.MIN_VALUE rather than 0.
        // Callers must treat a negative result as "not measured".
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    subtitleList,
                    paddingLeftRight,
                    typeface,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    maxWidth.toFloat()
                )
            )
        }
        return maxLineCount
    }

    fun maxSubtitleWidth(
        itemList: List<*>,
        spanFactor: Float? = null,
        subtitleTextList: ArrayList<String>? = null
    ) : Int {
        var subtitleList = ArrayList<String>()
        // An explicit subtitle list wins only when it is non-empty; otherwise subtitles come from
        // the items.
        if (CollectionHelper.isNullOrEmpty(subtitleTextList)) {
            (itemList as List<UniversalRvData>).forEach {
                val text = (it as? HasSubtitle)?.subtitleData?.text
                subtitleList.add(text ?: "")
            }
        } else if (subtitleTextList != null) {
            subtitleList = subtitleTextList
        }

        val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        val maxWidth = carouselItemWidth(
            2f,
            pageSideSpacing,
            ViewUtils2.getScreenWidth(),
            spanFactor ?: ViewUtils2.getFloatValue(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        ).toInt()
        // Horizontal padding is two macro spacings, where maxSubtitle2Width uses two page side
        // spacings.
        val paddingLeftRight = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro) + ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
        val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    subtitleList,
                    paddingLeftRight,
                    typeface,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    maxWidth.toFloat()
                )
            )
        }
        return maxLineCount
    }

    fun maxTitleWidth(
        itemList: List<*>,
        spanFactor: Float?,
    ): Int {

        // mapNotNull drops items without title data, so the first title used for the text size is
        // the first item that has one.
        val titleList = itemList.mapNotNull { item ->
            (item as? TitleDataProvider)?.titleData
        }
        val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        val maxWidth = carouselItemWidth(
            2f,
            pageSideSpacing,
            ViewUtils2.getScreenWidth(),
            spanFactor ?: ViewUtils2.getFloatValue(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        ).toInt()
        // Only one page side spacing of padding here, not two as in the subtitle variants.
        val paddingLeftRight = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            val texts = titleList.map {
                it.text ?: ""
            }
            // The first title's font decides the text size used for measuring
            val titleTextSizeDim = ZTextView.TextSizeResolver.getTextSizeDimen(
                titleList.firstOrNull()?.font?.let { ViewUtils2.getTextSizeType(it) } ?: 13
            )
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    texts,
                    paddingLeftRight,
                    typeface,
                    ResourceUtils.getTextSize(titleTextSizeDim).toFloat(),
                    maxWidth.toFloat()
                )
            )
        }
        return maxLineCount
    }

    /**
     * Returns 0, not Int.MIN_VALUE, when the font is missing or the list is null or empty.
     */
    fun maxTitleLineCount(
        itemList: List<ImageTextSnippetDataType43>?,
        spanFactor: Float?
    ) : Int {
        var maxTitleLines = 0
        val titleMaxLines = 2
        val maxTextLines = ViewUtils2.getItemWidth(
            ResourceUtils.getContext(),
            spanFactor ?: ViewUtils2.getFloatValue(R.dimen.items_new_per_screen_image_text_type_43, ResourceUtils.getContext())
        )
        val okraFontFamily = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)

        okraFontFamily ?: return maxTitleLines;

        itemList?.forEach {
            // Each item's count is capped at its own maxLines, or 2 by default, before taking the
            // maximum. A long title therefore never reports more lines than it may show.
            maxTitleLines = maxTitleLines.coerceAtLeast(
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    listOf(it.titleData?.text.nullToEmpty()),
                    0f,
                    okraFontFamily,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                    maxTextLines.toFloat()
                ).coerceAtMost(it.titleData?.maxLines ?: titleMaxLines)
            )

        }
        return maxTitleLines
    }

    fun maxTitleWidthCompact(
        titleList : List<*>,
        spanFactor: Float?
    ) : Int {
        val texts = titleList.map {
            ((it as? TitleDataProvider)?.titleData?.text) ?: ""
        }
        val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        // spanFactor is required; null throws.
        val maxWidth = carouselItemWidth(2f, pageSideSpacing, ViewUtils2.getScreenWidth(), spanFactor!!).toInt()
        val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    texts,
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_femto),
                    typeface,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                    maxWidth.toFloat()
                )
            )
        }
        return maxLineCount
    }

    fun maxTitleWidthTwoColumn(
        itemList: List<*>,
        spanFactor: Float?
    ) : Int {

        val texts = itemList.map {
            (it as? TitleDataProvider)?.titleData?.text ?: ""
        }
        val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
        val spacingMacro = ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)

        // Example: on a 1080 px screen with 48 px page side spacing and spanFactor 2, the parent
        // width is (1080 - 96) / 2 = 492. The title gets 492 / 1.9 ≈ 259, minus two macro
        // spacings.
        val parentWidth = (ViewUtils2.getScreenWidth() - pageSideSpacing * 2) / spanFactor!!
        val titleWidth = parentWidth / 1.9f
        val width = titleWidth - spacingMacro * 2

        val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    texts,
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_femto),
                    typeface,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                    width
                )
            )
        }
        return maxLineCount
    }

    fun maxTitleWidthWithImage(
        itemList: List<*>,
        spanFactor: Float?
    ) : Int {
        // Image size and title font come from the first item only; the other items are assumed to
        // match.
        val firstItem = CollectionHelper.getItemAt(0, itemList) as? V3ImageTextSnippetDataType37
        val textContainerTotalPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)*2
        val cardWidth = spanFactor ?: ViewUtils2.getFloatValue(R.dimen.items_per_screen_image_text_type_3, ResourceUtils.getContext())
        // Image width is height divided by aspect ratio (1 when unset), counted twice. Without a
        // height, size22 is used instead.
        val imageWidth = (if (firstItem != null && firstItem.leftImage != null && firstItem.leftImage?.height != null) {
            ViewUtils2.dpToPxFloat(firstItem.leftImage?.height!!) / (firstItem.leftImage?.aspectRatio ?: 1f)
        } else {
            getDimenPixelOffset(R.dimen.size22)
        }).toFloat() * 2
        // Width uses the display width divided by spanFactor, or the type 3 items-per-screen value
        // when spanFactor is null, not the screen width less page side spacing.
        val remainingSlotWidth = ViewUtils2.getDisplayWidth(context)/ cardWidth - textContainerTotalPadding - imageWidth
        val spacingBase = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)

        // Falls back to text type 24 when the first item has no title font.
        val titleTextType = firstItem?.titleData?.font?.let { ViewUtils2.getTextSizeType(it) } ?: 24

        // The typeface lookup takes the text type itself.
        val titleTextSize = titleTextType
        val typeface = StaticTextViewUtils.getTypeface(titleTextSize, context)

        val titleTextSizeDim = ZTextView.TextSizeResolver.getTextSizeDimen(titleTextType)
        val titleTextSizePx = context.resources.getDimensionPixelOffset(titleTextSizeDim).toFloat()

        val texts = itemList.map {
            ((it as? TitleDataProvider)?.titleData?.text)?:""
        }
        var maxLineCount = Int.MIN_VALUE
        if (typeface != null) {
            maxLineCount = maxOf(
                maxLineCount,
                SnippetViewUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    texts,
                    spacingBase,
                    typeface,
                    titleTextSizePx,
                    remainingSlotWidth
                )
            )
        }
        return maxLineCount
    }

    fun addRvData(
        itemList: List<*>,
        response: SnippetItemListResponse<*>,
        liveData: MutableLiveData<Any?>?,
        rvDataList: ArrayList<UniversalRvData>,
        bgColor: ColorData?,
        snippetResponseData: SnippetResponseData,
        gradientColorData: GradientColorData?,
        flag: Boolean = false,
        border: Border? = null
    ) {
        // buildRvData gets the same list it is appended to, so it sees the items added before this
        // call.
        rvDataList.add(
            buildRvData(
                itemList.filterIsInstance<UniversalRvData>(),
                response,
                liveData,
                rvDataList,
                bgColor,
                snippetResponseData,
                gradientColorData,
                flag,
                border
            )
        )
    }

    // Measures titles and subtitles of each item; when any of them wraps, the other items
    // that have no explicit setting get the same flags so that all cards line up.
    fun updateImageTextType33Visibility(
        itemList: List<V3ImageTextSnippetDataType33>?,
        spanFactor: Float
    ) {
        // Subtitles only lose fixed paddings, not the right column, so they have more width than
        // titles.
        val subtitleHorizontalSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 2f +
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) +
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano) +
            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        var hasSubtitle4 = false
        var hasMultiLineSubtitle1 = false
        var hasMultiLineTitle = false
        itemList?.forEach { item ->
            if (item.subtitle4Data != null) {
                hasSubtitle4 = true
            }
            val rect = Rect()
            val itemWidth = ViewUtils2.getItemWidth(ResourceUtils.getContext(), spanFactor)
            val titlePaint = Paint()
            titlePaint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
            titlePaint.typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_bold)
            titlePaint.style = Paint.Style.FILL
            var title = "sample title"
            // The bounds returned here are reused as the target rect for the subtitle measurement
            // below, so this sample title's size is overwritten.
            val sampleRect = rect.also { titlePaint.getTextBounds("sample title", 0, 12, it) }
            val subtitlePaint = Paint()
            subtitlePaint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
            subtitlePaint.typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
            subtitlePaint.style = Paint.Style.FILL
            subtitlePaint.getTextBounds("Freshly prepared and flown in from Bangalore today", 0, 50, sampleRect)

            val buttonTextLength = item.button?.text?.length ?: 0
            val button2TextLength = item.button2?.text?.length ?: 0
            // The longer of the two button labels sets the button width, so the title room is
            // sized for the worst case. When both lengths are equal, button2 is used.
            val buttonText = if (buttonTextLength > button2TextLength) {
                item.button?.text ?: "Order Now"
            } else {
                item.button2?.text ?: "Out of Stock"
            }
            val buttonRect = Rect()
            val buttonPaint = Paint()
            buttonPaint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
            buttonPaint.typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
            buttonPaint.style = Paint.Style.FILL
            buttonPaint.getTextBounds(buttonText, 0, buttonText.length, buttonRect)
            val buttonWidth = buttonRect.width()

            val rightTitle3Text = item.rightTitle3Data?.text ?: "Only 27 packs left"
            val rightTitle3Rect = Rect()
            val rightTitle3Paint = Paint()
            rightTitle3Paint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
            rightTitle3Paint.typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
            rightTitle3Paint.style = Paint.Style.FILL
            rightTitle3Paint.getTextBounds(rightTitle3Text, 0, rightTitle3Text.length, rightTitle3Rect)
            val rightTitle3Width = rightTitle3Rect.width()

            // The right column is as wide as the wider of the padded button and the right title 3
            // text, plus a micro gap. Titles lose that width on top of the base padding on both
            // sides.
            val rightContainerWidth = maxOf(
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) * 2 + buttonWidth,
                rightTitle3Width
            ).toFloat() + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            val titleHorizontalSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 2f + rightContainerWidth

            item.titleData?.text?.let { title = it }
            val availableWidth = itemWidth.toFloat()
            // Without title text the sample title is measured, so an item with no title still
            // takes part in the comparison.
            if (ViewUtils2.getLineCount(title, availableWidth - titleHorizontalSpacing, titlePaint) > 1) {
                // Only the wrapping item is set here; items that fit stay null and are filled in
                // by the second pass.
                item.shouldShowSampleTitleTextView = false
                hasMultiLineTitle = true
            }
            // A null subtitle 1 is passed through formatText before measuring; only a result over
            // one line marks the item.
            if (ViewUtils2.getLineCount(
                    ViewUtils2.getFormattedText(null, item.subtitle1Data?.text, false).toString(),
                    availableWidth - subtitleHorizontalSpacing,
                    subtitlePaint
                ) > 1
            ) {
                item.shouldSetSubtitle1MaxNumberOfLines = true
                hasMultiLineSubtitle1 = true
            }
        }
        // Second pass: items the first pass left unset (null) take the shared result, so one
        // wrapped title or subtitle gives every card the same layout; values set in the first pass
        // are kept. The subtitle 4 flag is overwritten on every item.
        itemList?.forEach { item ->
            if (item.shouldShowSampleTitleTextView == null) {
                item.shouldShowSampleTitleTextView = hasMultiLineTitle
            }
            if (item.shouldSetSubtitle1MaxNumberOfLines == null) {
                item.shouldSetSubtitle1MaxNumberOfLines = hasMultiLineSubtitle1
            }
            item.shouldShowSampleSubtitle4TextView = hasSubtitle4
        }
    }

    fun addImageTextType63Data(
        response: SnippetItemListResponse<*>,
        rvDataList: ArrayList<UniversalRvData>
    ) {
        val itemList = response.itemList
        if (itemList != null) {
            // Only the first item is used and only if it is type 63; any other item adds nothing.
            val firstItem = CollectionHelper.getItemAt(0, itemList)
            if (firstItem is V2ImageTextSnippetType63Data) {
                // Corners are only rounded when shouldRoundCorner is true. radius is read as dp
                // and replaced by its px value, so running this twice on the same item would
                // convert it again. Without a radius, extra spacing in px is used.
                if (firstItem.shouldRoundCorner == true) {
                    val radius = firstItem.radius
                    firstItem.radius = (if (radius != null) {
                        ViewUtils2.dpToPx(radius)
                    } else {
                        ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                    }).toFloat()
                    firstItem.radius?.let {
                        firstItem.gradientColorData?.cornerRadius = it
                    }
                }
                rvDataList.add(firstItem)
            }
        }
    }


    /**
     * Curates a list of `UniversalRvData` items: sets grid, position, gradient, offset, radius
     * and border values on each item, then converts each item into its display data and adds
     * it to [list1].
     *
     * @param list A list of UniversalRvData items to be transformed
     * @param list1 An ArrayList to hold the transformed items
     * @param integer An optional maximum number of items to add
     * @param integer1 An optional second maximum number of items to add
     * @param integer2 An optional Integer representing the number of items to show per row
     * @param config An optional SnippetConfig object representing the configuration of each snippet
     * @param data An optional TitleRvData object representing the title data
     * @param data1 An optional GradientColorData object used for items without their own gradient
     * @param data2 A SnippetResponseData object representing the response data
     */
    fun curateSnippets(
        list: List<UniversalRvData>,
        list1: ArrayList<Any>,
        integer: Int?,
        integer1: Int?,
        integer2: Int?,
        config: SnippetConfig?,
        data: TitleRvData?,
        data1: GradientColorData?,
        data2: SnippetResponseData
    ) {
        val snippetLayoutData = data2.layoutData
        
        // This first pass runs over the whole list, including items that the limits below will
        // drop. Grid flags, radii and borders are therefore set on every item.
        list.forEachIndexed { i: Int, universalRvData: UniversalRvData ->
            if (universalRvData is GridPositionAware) {
                universalRvData.isGridItem = true
                // The first row is the first `integer2` items, with one column when `integer2` is
                // null. For example, with 3 columns the items at indices 0, 1 and 2 are marked as
                // the first row.
                universalRvData.isFirstRowItem = i < (integer2 ?: 1)
                // This compares the item's 1-based position with size minus columns. With 7 items
                // and 3 columns, the check is 4 <= i + 1, so indices 3 to 6 are flagged.
                universalRvData.isLastRowItem = (list.size - (integer2 ?: 1)) <= i + 1
                universalRvData.totalGridItems = list.size
                // The section count falls back to 0 here, while the row checks above fall back to
                // 1 column.
                universalRvData.sectionCount = integer2 ?: 0
                universalRvData.gridItemPosition = i + 1
            }
            if (universalRvData is PositionAware) {
                val currentCount = list1.size
                // Nothing is added to `list1` during this pass. Every item in this call therefore
                // gets the same position, which is the number of entries `list1` already held.
                universalRvData.position = currentCount
            }

            if (universalRvData is GradientDataItem) {
                // An item keeps its own gradient, and the shared gradient only fills items that
                // have none.
                universalRvData.gradientColorData = universalRvData.gradientColorData ?: data1
            }

            (universalRvData as? BaseSnippetData)?.shouldRemoveOffset = config?.shouldRemoveOffset

            (universalRvData as? OffsetConfigurable)?.shouldAddOffset = config?.shouldAddOffset

            (universalRvData as? CornerRadiusHolder)?.let { cornerRadiusHolder ->
                cornerRadiusHolder.topRadius = if (i == 0 && data == null) config?.topRadius?.let {
                    ViewUtils2.dpToPx(it).toFloat()
                } else null
                cornerRadiusHolder.bottomRadius =
                    if (i == list.size - 1) config?.bottomradius?.let {
                        ViewUtils2.dpToPx(it).toFloat()
                    } else null
            }

            val id = snippetLayoutData?.id
            // The id and animation flag are copied only when the layout data has both values. A
            // null in either one leaves the item's own id untouched.
            if (snippetLayoutData?.shouldAnimate != null && id != null && universalRvData is IdAnimationSetter) {
                universalRvData.id = id
                universalRvData.shouldAnimate = snippetLayoutData.shouldAnimate
            }

            // Borders draw the left and right edges on every item. The top and bottom edges are
            // drawn so that the stacked items form one outlined block.
            if (config?.border != null) {
                val borderWidth = config.border?.width
                val borderColors = config.border?.colors
                val borderRadius = config.border?.radius
                // An explicit top setting in the border config wins over the default. The default
                // closes the top only on the first item, and only when no title sits above it.
                val top = config.border?.config?.top ?: (i == 0 && data == null)
                val bottom = if (list.size == 1) {
                    // A single item takes its bottom edge from the config, which may be null. With
                    // more than one item, only the last item closes the bottom.
                    config.border?.config?.bottom
                } else {
                    i == list.size - 1
                }
                (universalRvData as? BorderHolder)?.border = Border(
                    borderWidth,
                    borderColors,
                    borderRadius,
                    Border.Config(
                        left = true,
                        top = top,
                        right = true,
                        bottom = bottom
                    ), config.border?.type
                )
            }
        }

        // The title sits above the items and forms the top of the same outlined block.
        if (data != null) {
            if (config?.border != null) {
                val borderWidth = config.border?.width
                val borderColors = config.border?.colors
                val borderRadius = config.border?.radius
                // The title always draws its top edge. It closes the bottom only when there are no
                // items below it.
                data.border = Border(
                    borderWidth,
                    borderColors,
                    borderRadius,
                    Border.Config(
                        left = true,
                        top = true,
                        right = true,
                        bottom = (list.size == 0)
                    ), config.border?.type
                )
            }

            // The title always takes the top radius, whether or not any items follow.
            data.topRadius = config?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }

            // The title gets the bottom radius only when it is the whole block, which means the
            // list is empty.
            data.bottomRadius =
                if (list.size == 0) config?.bottomradius?.let {
                    ViewUtils2.dpToPx(it).toFloat()
                } else null

        }
        // A list response with section data is expanded by `addSectionedItems`. In that case the
        // count limits and the per-type conversion below are skipped entirely.
        if (data2.snippetData is SnippetItemListResponse<*> && (data2.snippetData as? SnippetItemListResponse<*>)?.sectionData != null) {
            addSectionedItems(data2.snippetData as? SnippetItemListResponse<*> ?: return, list1)
        } else {
            list.forEachIndexed { index: Int, universalRvData: UniversalRvData ->
                if (index <= (integer ?: Int.MAX_VALUE) - 1 && index <= (integer1 ?: Int.MAX_VALUE) - 1) {

                    if (universalRvData is CornerRadiusHolder) {
                        val sectionCount = data2.layoutData?.sectionCount ?: 1
                        // With more than one section, every item's radii are reset to the
                        // response's own config. This overrides the first-or-last-only radii set
                        // in the first pass.
                        if (sectionCount > 1) {
                            universalRvData.let { cornerRadiusHolder ->
                                cornerRadiusHolder.topRadius =
                                    data2.snippetConfig?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
                                cornerRadiusHolder.bottomRadius =
                                    data2.snippetConfig?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }

                            }
                        }
                    }
                    // A form field is unwrapped only when its inner data is a `FormFieldData`.
                    // Other form fields fall through to the type checks below.
                    val formFieldItem = (universalRvData as? FormField)?.run {
                        if (formFieldData is FormFieldData) {
                            universalRvData
                        } else {
                            null
                        }
                    }
                    if (formFieldItem != null) {
                        // The inner form data is added to the output, not the wrapper.
                        list1.add(formFieldItem.formFieldData as FormFieldData)
                    } else if (universalRvData is V2ImageTextSnippetDataType13) {
                        universalRvData.also {
                            // Items without a separator get even base padding on all corners.
                            // Items with a separator get extra padding except the bottom left,
                            // which gets femto padding.
                            it.layoutConfigData = if (universalRvData.separatorData == null) {
                                LayoutConfigData(
                                    paddingStart = R.dimen.sushi_spacing_base, paddingEnd = R.dimen.sushi_spacing_base, paddingTop = R.dimen.sushi_spacing_base, paddingBottom = R.dimen.sushi_spacing_base
                                )
                            } else {
                                LayoutConfigData(
                                    paddingStart = R.dimen.sushi_spacing_extra, paddingEnd = R.dimen.sushi_spacing_extra, paddingTop = R.dimen.sushi_spacing_extra, paddingBottom = R.dimen.sushi_spacing_femto
                                )
                            }
                        }
                        list1.add(universalRvData)
                    } else {
                        if (universalRvData is TagLayoutItemDataType2) {
                            val temp1 = ZTagLayoutItemDataType2.fromNetwork(universalRvData)
                            list1.add(temp1)
                        } else if (universalRvData is V2ImageTextSnippetDataType6) {
                            list1.add(ZV2ImageTextSnippetDataType6.fromNetworkData(universalRvData))
                        } else if (universalRvData is V2ImageTextSnippetDataType7) {
                            list1.add(ZV2ImageTextSnippetDataType7.toZirconData(universalRvData))
                        } else if (
                            universalRvData is TooltipImageProvider &&
                            universalRvData is ClickActionProvider &&
                            universalRvData.clickAction?.actionType == "open_gallery" &&
                            CollectionHelper.isEmpty((universalRvData.clickAction?.actionData as? OpenGalleryActionData)?.images)
                        ) {
                            // Fill the gallery with the images of all items and point it at this item
                            val indexOfActionItem =
                                (universalRvData.clickAction?.actionData as? OpenGalleryActionData)?.index
                                    ?: list.indexOf(universalRvData)
                            // An index of -1 means the item is not in the list. The images are
                            // then set to null, and the index stays -1.
                            val imgDataList = (indexOfActionItem.takeIf { it != -1 }?.let {
                                list
                            })?.filterIsInstance<TooltipImageProvider>()?.filter { it.imageData?.url.isNullOrEmpty().not() }
                                ?.mapNotNull { it.imageData }
                            (universalRvData.clickAction?.actionData as? OpenGalleryActionData)?.images = imgDataList
                            (universalRvData.clickAction?.actionData as? OpenGalleryActionData)?.index = indexOfActionItem
                            list1.add(universalRvData)
                        } else if (universalRvData is TicketSnippetType5Data) {
                            list1.add(ZTicketSnippetType5Data.fromTicketSnippetData(universalRvData))
                        } else if (universalRvData is ImageTextSnippetDataType12) {
                            universalRvData.apply {
                                // A non-blank third subtitle is parsed as markdown into a
                                // spannable. The plain text is then emptied, so a later pass finds
                                // it blank and keeps the existing spannable.
                                universalRvData.subtitle3Data?.text?.takeIf { it.isNotBlank() }?.let {
                                    markdownSubtitle3Text = MarkdownParser.toSpannable(it)
                                    universalRvData.subtitle3Data?.text = ""
                                }
                            }
                            list1.add(universalRvData)
                        } else if (universalRvData is ImageTextSnippetDataType31) {

                            // The item at the limit's position shows a count of the items that
                            // were cut. For example, with 10 items and a limit of 4, the fourth
                            // item shows "6+". An item that already has a title is left as it is.
                            if (integer != null && integer == index + 1 && universalRvData.titleData == null) {
                                val addedItems = list.size - integer
                                val text = "$addedItems+"
                                // The "800" here is a text size token passed to `TextSizeData`.
                                val textSizeData = TextSizeData("semibold", "800")
                                val colorData = ColorData("white", null)
                                universalRvData.titleData = TextData(
                                    colorData = colorData,
                                    textSize = textSizeData,
                                    text = text,
                                    alignment = "center"
                                )
                            }

                            // A gallery action is built only when the item's action asks for a
                            // gallery but carries no data. Its images are the type 31 items in the
                            // whole list that have a URL.
                            if (universalRvData.actionitemData?.actionType == "open_gallery" && universalRvData.actionitemData?.actionData == null) {
                                (list.indexOf(universalRvData).takeIf { it != -1 }?.let {
                                    list
                                })?.filter {
                                    (it as? ImageTextSnippetDataType31)?.imageData?.url.isNullOrEmpty().not()
                                }?.mapNotNull { (it as? ImageTextSnippetDataType31)?.imageData }
                                    ?.toList()?.let { imgDataList ->
                                        universalRvData.actionitemData =
                                            ActionItemData(
                                                "open_gallery", OpenGalleryActionData(
                                                    imgDataList,
                                                    index = list.indexOf(universalRvData)
                                                )
                                            )
                                    }
                            }
                            list1.add(universalRvData)
                        } else if (universalRvData is SavingSnippetDataType1) {
                            // The saving snippet gets page-side padding on the left and right and
                            // none on the top and bottom.
                            val padding =
                                getSpacingConfiguration(
                                    defaultStartRes = R.dimen.sushi_spacing_page_side,
                                    defaultEndRes = R.dimen.sushi_spacing_page_side
                                )
                            list1.add(ZSavingSnippetDataType1.fromNetworkData(universalRvData,padding))
                        } else if (universalRvData is V2ImageTextSnippetDataType24) {
                            universalRvData.let { ZV2ImageTextSnippetDataType24(it) }?.let {
                                list1.add(it)
                            }
                        } else if (universalRvData is V2ImageTextSnippetDataType22) {
                            universalRvData.let {
                                ZV2ImageTextSnippetDataType22.fromV2DataDefault(
                                    it
                                )
                            }?.let {
                                list1.add(it)
                            }
                        } else if (universalRvData is V2ImageTextSnippetDataType16) {
                            list1.add(ZV2ImageTextSnippetDataType16.fromNetworkData(universalRvData))
                        } else if (universalRvData is V2ImageTextSnippetDataType27) {
                            list1.add(ZV2ImageTextSnippetDataType27.toZirconData(universalRvData))
                        } else if (universalRvData is V3ImageTextSnippetDataType32) {
                            list1.add(
                                ZV3ImageTextSnippetDataType32.fromNetworkData(
                                    universalRvData
                                )
                            )
                        } else if (universalRvData is V3ImageTextSnippetDataType13) {
                            universalRvData.let {
                                val type =
                                    universalRvData.identificationData?.id
                                        ?: "v3_image_text_snippet_type_13"
                                // The timer is registered under the item's id, or under a fixed
                                // type name when the item has no id. Items without an id therefore
                                // share one timer key.
                                GlobalTimer.register(type)
                                val timerData =
                                    universalRvData.topContainer?.timer?.duration?.takeIf { it > 0 }
                                        ?.let {
                                            val duration =
                                                universalRvData.topContainer?.timer?.duration?.toLong()
                                            val timerData = TimerData(duration)
                                            GlobalTimer.start(
                                                GlobalTimer.InitModel(
                                                    timerData,
                                                    GlobalTimer.currentTime(),
                                                    universalRvData.identificationData?.id
                                                        ?: "v3_image_text_snippet_type_13"
                                                )
                                            )
                                            // The item reads its running timer by this data's id.
                                            timerData
                                        }
                                list1.add(
                                    ZV3ImageTextSnippetDataType13.fromNetworkData(
                                        it,
                                        timerData
                                    )
                                )
                            }
                        } else if (universalRvData is V3ImageTextSnippetDataType33) {
                            universalRvData.let {
                                val type =
                                    universalRvData.identificationData?.id
                                        ?: "v3_image_text_snippet_type_33"
                                GlobalTimer.register(type)
                                // This follows the type 13 timer setup, but the duration is
                                // converted to a Long before the positive check.
                                val timerData =
                                    universalRvData.topContainer?.timer?.duration?.toLong()?.takeIf { it > 0L }
                                        ?.let { duration ->
                                            val timerData = TimerData(duration)
                                            GlobalTimer.start(
                                                GlobalTimer.InitModel(
                                                    timerData,
                                                    GlobalTimer.currentTime(),
                                                    universalRvData.identificationData?.id
                                                        ?: "v3_image_text_snippet_type_33"
                                                )
                                            )
                                        }
                                list1.add(
                                    ZV3ImageTextSnippetDataType33.fromNetworkData(
                                        it,
                                        timerData
                                    )
                                )
                            }
                        } else if (universalRvData is V3ImageTextSnippetDataType40) {
                            list1.add(
                                ZV3ImageTextSnippetDataType40.fromNetworkData(
                                    universalRvData
                                )
                            )
                        } else if (universalRvData is V2ImageTextSnippetDataType41) {
                            universalRvData.let {
                                // Carousel image setup runs before the item is added, and the text
                                // is set to overlap the right image.
                                setupCarouselImage(it)
                                it.shouldTextOverlapOnRightImage = true
                                list1.add(it)
                            }
                        } else if (universalRvData is V2ImageTextSnippetDataType30) {
                            ZV2ImageTextSnippetDataType30.fromNetwork(universalRvData)
                                .apply {
                                    // Page-side padding is applied only when the converted item
                                    // draws a background or a border.
                                    if (this.bgColor != null || this.borderColor != null) {
                                        this.layoutConfigData = LayoutConfigData(
                                            paddingStart = R.dimen.sushi_spacing_page_side,
                                            paddingEnd = R.dimen.sushi_spacing_page_side,
                                            paddingTop = R.dimen.sushi_spacing_page_side,
                                            paddingBottom = R.dimen.sushi_spacing_page_side
                                        )
                                    }
                                }.also {
                                    list1.add(it)
                                }
                        } else if (universalRvData is V2ImageTextSnippetDataType59) {
                            universalRvData.also {
                                if (it.gradientColorData != null) {
                                    // An item with a gradient shows a margin unless the margin was
                                    // explicitly set to false. A null value becomes true.
                                    if (it.shouldShowMargin != false) {
                                        it.shouldShowMargin = true
                                    }
                                }
                                list1.add(it)
                            }
                        } else if (universalRvData is ZV3ImageTextSnippetDataType42) {
                            list1.add(universalRvData)
                        } else if (universalRvData is V3ImageTextSnippetDataType58) {
                            list1.add(universalRvData)
                        } else if (universalRvData is V3ImageTextSnippetDataType59) {
                            list1.add(universalRvData)
                        } else if (universalRvData is ZV3ImageTextSnippetDataType80) {
                            list1.add(universalRvData)
                        } else if (universalRvData is TicketSnippetType8Data) {
                            list1.add(universalRvData)
                        } else if (universalRvData is RadioButton3Data) {
                            list1.add(ZRadioButton3Data.create(universalRvData))
                        } else if (universalRvData is MultilineTextSnippetType4Data) {
                            list1.add(universalRvData)
                        } else if (universalRvData is V2ImageTextSnippetDataType38) {
                            list1.add(universalRvData)
                        } else if (universalRvData is RatingSnippetType1Data) {
                            list1.add(ZRatingSnippetType1Data.fromNetworkData(universalRvData))
                        } else if (universalRvData is V2ImageTextSnippetType70Data) {
                            list1.add(ZV2ImageTextSnippetType70Data.from(universalRvData))
                        } else if (universalRvData is V2ImageTextSnippetDataType78) {
                            universalRvData.also {
                                setupCarouselImage(it)
                                list1.add(it)
                            }
                        } else if (universalRvData is V2ImageTextSnippetDataType34) {
                            universalRvData.also {
                                setType34MinLines(
                                    list as MutableList<V2ImageTextSnippetDataType34>,
                                    integer2?.toFloat() ?: 2f
                                )
                                list1.add(it)
                            }
                        } else if (universalRvData is V2ImageTextSnippetDataType19) {
                            universalRvData.let {
                                it.shouldTagInvisible =
                                    hasTagData((list as? MutableList<UniversalRvData>) ?: ArrayList<UniversalRvData>())
                                list1.add(it)
                            }
                        } else if (universalRvData is ImageTextSnippetDataType14) {
                            universalRvData.let {
                                val horizontalSubtitles = it.horizontalSubtitles
                                val ratingSnippetItemData = it.ratingSnippetItemData
                                // The measuring width is size_64 when the item has an image URL,
                                // and dimen_0 otherwise.
                                val maxWidth = if (it.imageData?.url != null) {
                                    ResourceUtils.getDimension(R.dimen.size_64)
                                } else {
                                    ResourceUtils.getDimension(R.dimen.dimen_0)
                                }
                                val result = measureTextBounds(horizontalSubtitles, maxWidth)
                                // The first value is the measured line count of the first
                                // subtitle, and the second is the line count of the whole subtitle
                                // row. Either one is flagged as multiline when it spans more than
                                // one line.
                                it.firstHorizontalSubtitleMultiline = result.first > 1
                                it.horizontalSubtitlesInMultiLine = result.second > 1
                            }
                            list1.add(universalRvData)
                        }
                        else {
                            // Any type not matched above is added to the output unchanged.
                            list1.add(universalRvData)
                        }
                    }
                }
            }
        }

    }

    val snippetItems = ArrayList<Any>()

    fun addSnippetData(data: UniversalRvData?, bgColor: ColorData?, list: ArrayList<UniversalRvData>) {
        // A null item adds nothing and leaves the list size, and so later positions, unchanged.
        if (data == null) {
            return
        }
        (data as? PositionAware)?.position = list.size
        if (data is SnippetHeaderType4DataV2) {
            val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
            // Height taken by the title lines, measured with the title's font
            val titleHeight: Int? = if (typeface != null) {
                val context = ResourceUtils.getContext()
                val texts = listOf(data.title?.text)
                val horizontalPadding = ResourceUtils.getDimension(R.dimen.size_8) * 2
                val lineCount = SnippetViewUtils.getMaxLineCount(
                    context,
                    texts,
                    horizontalPadding,
                    typeface,
                    ResourceUtils.getDimensionPixelSize(
                        ZTextView.getTextSizeRes(data.title?.font?.let { ViewUtils2.getFontSize(it) } ?: 13)
                    ).toFloat(),
                    (ViewUtils2.getScreenWidth() - ResourceUtils.getDimensionPixelOffset(R.dimen.size_64) -
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_36)).toFloat()
                )
                // The measured count is capped by the title's maxLines, which defaults to 2 when
                // unset.
                val lines = Math.min(lineCount, data.title?.maxLines ?: 2)
                val rect = Rect()
                val paint = Paint()
                paint.textSize = ResourceUtils.getDimensionPixelSize(
                    ZTextView.getTextSizeRes(data.title?.font?.let { ViewUtils2.getFontSize(it) } ?: 13)
                ).toFloat()
                paint.typeface = typeface
                paint.style = Paint.Style.FILL
                // Only the height of one sample line is read from the bounds, so the text sample
                // does not affect the result beyond its glyph extents; 10 is its full length.
                paint.getTextBounds("dummyTitle", 0, 10, rect)
                (ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro) + rect.height()) * lines
            } else {
                null
            }
            val headerBgColor = data.bgColor ?: bgColor
            // Left padding is wider when the header or the fallback colour supplies a background,
            // and minimal otherwise.
            val leftPadding = if ((data.bgColor ?: bgColor) != null) R.dimen.sushi_spacing_micro
            else R.dimen.sushi_spacing_femto
            val layoutConfigData = LayoutConfigData(
                0, 0, 0, 0, leftPadding, R.dimen.sushi_spacing_femto,
                R.dimen.sushi_spacing_femto, R.dimen.sushi_spacing_femto
            )
            // A zero, negative or unmeasurable height becomes Int.MIN_VALUE rather than null, so
            // the copied header always carries a value.
            val height = titleHeight?.takeIf { it > 0 } ?: Int.MIN_VALUE
            val header = data.copy(
                bgColor = headerBgColor,
                layoutConfigData = layoutConfigData,
                titleHeight = height
            )
            // The id is copied over by hand after copy(), since it is set on the result separately
            // from the copy arguments.
            header.id = (data as? IdProvider)?.id
            list.add(header)
        } else {
            list.add(data)
        }
    }

    fun addUniversalRvData(data: UniversalRvData?, bgColor: ColorData?, list: ArrayList<UniversalRvData>) {
        addSnippetData(data, bgColor, list)
    }

    fun addMultiScrollData(response: SnippetItemListResponse<*>, data: SnippetResponseData, list: ArrayList<UniversalRvData>) {
        val items = ArrayList<ZMultiScrollViewRvDataItem>()
        response.itemList?.forEach { item ->
            (item as? ImageTextSnippetDataType1)?.let {
                // Only ImageTextSnippetDataType1 items are kept; others are silently skipped.
                items.add(ZMultiScrollViewRvDataItem("image_text_snippet_type_1", it))
            }
        }
        val shouldAutoScroll = data.layoutData?.shouldAutoScroll
        // The section count defaults to 1 when the layout does not give one.
        list.add(ZMultiScrollViewRvData(items, shouldAutoScroll, data.layoutData?.sectionCount ?: 1))
    }

    fun setupInfoRailBottomItems(data: InfoRailType5Data?) {
        val response = data?.bottomItem?.snippetData as? SnippetItemListResponse<*>
        if (response != null) {
            val spacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            val sideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
            val itemsPerScreen = ViewUtils2.getFloatResource(
                R.dimen.items_per_screen_image_text_v2_type_16,
                ResourceUtils.getContext()
            )
            // Titles and subtitles are aligned before heights are measured, so the heights reflect
            // the aligned line counts.
            alignTitleSubtitleLines(response.itemList?.filterIsInstance<V2ImageTextSnippetDataType16>(), itemsPerScreen, spacing, sideSpacing)
            applyMeasuredHeights(response.itemList?.filterIsInstance<V2ImageTextSnippetDataType16>(), itemsPerScreen)
        }
    }

    fun addSeparator(list: ArrayList<UniversalRvData>, separator: SnippetConfigSeparator?) {
        // Nothing is added when there is no separator type, even if a title text is present.
        if (separator?.snippetConfigSeparatorType == null) {
            return
        }
        val text = separator?.title?.text
        if (!text.isNullOrEmpty()) {
            list.add(ZSeparatorWithTextData(separator))
        } else {
            // When there is no title, the separator type object itself is added after its fields
            // are overwritten from the config, so the same instance carries the latest config
            // values.
            val separatorType = separator.snippetConfigSeparatorType!!
            separatorType.colorData = separator.colorData
            separatorType.bgColor = separator.bgColor
            separatorType.gradient = separator.gradient
            separatorType.triangleData = separator.triangleData
            separatorType.data = separator.data
            separatorType.id = separator.id
            list.add(separatorType)
        }
    }

    fun addSeparatorWithBorder(
        list: ArrayList<UniversalRvData>,
        separator: SnippetConfigSeparator?,
        border: Border,
        hideBottomBorder: Boolean?,
        shouldAddOffset: Boolean?
    ) {
        if (separator?.snippetConfigSeparatorType == null) {
            return
        }
        val text = separator.title?.text
        if (!text.isNullOrEmpty()) {
            list.add(ZSeparatorWithTextData(separator))
        } else {
            val separatorType = separator.snippetConfigSeparatorType!!
            separatorType.colorData = separator.colorData
            separatorType.bgColor = separator.bgColor
            separatorType.gradient = separator.gradient
            separatorType.triangleData = separator.triangleData
            separatorType.data = separator.data
            separatorType.id = separator.id
            separatorType.shouldAddOffset = shouldAddOffset
            // Either the bottom or the top edge of the border is hidden
            separatorType.border = Border(
                border.width,
                border.colors,
                border.radius,
                if (hideBottomBorder != true) {
                    // With hideBottomBorder null or false the top edge is hidden; only an explicit
                    // true hides the bottom edge instead.
                    Border.Config(border.config?.left, false, border.config?.right, border.config?.bottom)
                } else {
                    Border.Config(border.config?.left, border.config?.top, border.config?.right, false)
                },
                border.type
            )
            list.add(separatorType)
        }
    }

    fun addSeparatorWithoutTopBorder(list: ArrayList<UniversalRvData>, separator: SnippetConfigSeparator?, border: Border) {
        // Passing false keeps the bottom edge and hides the top one, and leaves the offset flag
        // unset.
        addSeparatorWithBorder(list, separator, border, false, null)
    }

    fun addBottomButton(
        snippetType: String?,
        response: SnippetItemListResponse<*>,
        bgColor: ColorData?,
        list: ArrayList<UniversalRvData>
    ) {
        val isWrapContent = snippetType == "image_text_snippet_type_38" ||
                snippetType == "v2_image_text_snippet_type_16"
        val width = if (isWrapContent) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
        val type = response.bottomButton?.type ?: "solid"
        val size = response.bottomButton?.size ?: "large"
        // A missing button still produces a renderer item, with an empty text and the solid, large
        // defaults.
        val text = response.bottomButton?.text ?: ""
        val textData = TextData(text, null, null)
        val clickAction = response.bottomButton?.clickAction
        // End, start or center gravity
        val gravity = when (response.bottomButton?.buttonAlignment) {
            // Centre is used for any other or missing alignment.
            ButtonAlignment.RIGHT -> Gravity.END
            ButtonAlignment.LEFT -> Gravity.START
            else -> Gravity.CENTER
        }
        val themeColor = ResourceUtils.getColorFromAttr(R.attr.themeColor500)
        val prefixIcon = response.bottomButton?.prefixIcon
        val borderColor = response.bottomButton?.borderColor
        val color = response.bottomButton?.color
        val suffixIcon = response.bottomButton?.suffixIcon
        val cornerRadius = if (snippetType == "v2_image_text_snippet_type_57") R.dimen.corner_radius
        else R.dimen.v15_corner_radius
        val layoutConfigData = if (snippetType == "image_text_snippet_type_38") {
            LayoutConfigData(
                R.dimen.dimen_0, R.dimen.dimen_0, 0, 0, R.dimen.sushi_spacing_macro,
                R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_micro, R.dimen.sushi_spacing_base
            )
        } else if (snippetType == "v2_image_text_snippet_type_23") {
            LayoutConfigData(0, 0, 0, 0, R.dimen.sushi_spacing_macro, R.dimen.sushi_spacing_macro)
        } else {
            LayoutConfigData()
        }
        val buttonItemData = ZButtonItemData(
            widthType = width, heightType = -2, buttonType = type, buttonDimension = size, text = textData,
            prefixIcon = prefixIcon, suffixIcon = suffixIcon, clickAction = clickAction, buttonColor = color,
            strokeColor = borderColor, staticColor = themeColor, gravity = gravity, isIconContinuous = true,
            layoutConfigData = layoutConfigData, cornerRadius = cornerRadius
        )
        val rendererData = ZButtonItemRendererData(buttonItemData, bgColor)
        // Tracking data is copied only when a bottom button exists.
        response.bottomButton?.let {
            rendererData.extractAndSaveBaseTrackingData(it)
        }
        list.add(rendererData)
    }

    fun applySnippetConfig(type: AccordionSnippetDataType11?, config: SnippetConfig?) {
        (type as? CornerRadiusHolder)?.apply {
            // Radii are converted from dp to pixels; a missing value clears the existing radius to
            // null.
            topRadius = config?.topRadius?.let { ViewUtils2.dpToPx(it).toFloat() }
            bottomRadius = config?.bottomradius?.let { ViewUtils2.dpToPx(it).toFloat() }
        }
        (type as? BorderHolder)?.border = config?.border
    }

    fun addSectionedItems(response: SnippetItemListResponse<*>?, list: ArrayList<Any>) {
        if (response?.sectionData != null) {
            // Nothing is added when sectionData is null, even if items exist.
            response.itemList?.forEachIndexed { index, item ->
                if (index == 0) {
                    // The section header goes before the first item
                    val headerData = response.sectionData?.snippetResponseData?.snippetData as? TextSnippetType16Data
                    headerData?.spanCount =
                        response.sectionData?.sectionWidthRatio?.let { (it * 100).toInt() } ?: 20
                    if (headerData != null) {
                        list.add(headerData)
                    }
                    list.add(item as Any)
                } else {
                    // Every item after the first is preceded by a fixed-height empty spacer, so n
                    // items add 2n - 1 entries plus the optional header.
                    list.add(EmptySnippetData(ResourceUtils.getDimensionPixelSize(R.dimen.size_30)))
                    list.add(item as Any)
                }
            }
        }
    }

    fun addStaggeredHorizontalData(
        items: List<*>,
        list: ArrayList<UniversalRvData>,
        bgColor: ColorData?,
        layoutData: LayoutData?,
        gradient: GradientColorData?,
        image: ImageData?
    ) {
        val sectionItems = ArrayList<UniversalRvData>()
        // Items are matched only when the first item is a V3ImageTextSnippetDataType44; otherwise
        // the staggered row is added with no items.
        if (CollectionHelper.getSafely(0, items) is V3ImageTextSnippetDataType44) {
            items.forEachIndexed { index, item ->
                val id = (item as? V3ImageTextSnippetDataType44)?.identificationData?.id
                val section = layoutData?.sectionsData?.let { CollectionHelper.getSafely(index, it) }
                // An item is kept only when its id equals the id of the section at the same index,
                // so items and sections are paired by position; unmatched or surplus items are
                // dropped.
                if (id != null && id == section?.id) {
                    sectionItems.add(item)
                }
            }
        }
        list.add(
            StaggeredHorizontalData(
                layoutData?.sectionCount,
                layoutData?.sectionsData,
                sectionItems,
                bgColor,
                null,
                gradient,
                image
            )
        )
    }

    /**
     * Appends exactly one TitleRvData built from item, with the optional styling overrides passed
     * through.
     */
    fun addTitleSnippet(
        snippetListResponse: SnippetItemListResponse<*>,
        universalList: ArrayList<UniversalRvData>,
        bgColor: ColorData? = null,
        letterSpacing: Float? = null,
        listAction: MutableLiveData<*>? = null,
        layoutConfig: LayoutConfigData? = null,
        snippetConfig: SnippetConfig? = null,
        snippetResponseData: SnippetResponseData? = null,
        bgGradient: GradientColorData? = null,
    ) {
        universalList.add(
            TitleRvData(
                snippetListResponse.titleData,
                snippetListResponse.subtitleData,
                bgColor,
                snippetListResponse.rightButton,
                snippetListResponse.titleImage,
                letterSpacing =
                when {
                    // An explicit letterSpacing argument wins. Otherwise letterSpacingDisabled
                    // gives 0, and the dimen letter_spacing_2 is the default.
                    letterSpacing != null -> letterSpacing
                    snippetListResponse.letterSpacingDisabled == true -> 0f
                    else -> ResourceUtils.getFloatDimension(R.dimen.letter_spacing_2)
                },
                snippetVerticalPaddingOverride = listAction,
                verticalSubtitles = snippetListResponse.verticalSubtitles,
                layoutId = snippetResponseData?.layoutData?.id,
                layoutConfig = layoutConfig,
                position = universalList.size,
                topPadding = R.dimen.sushi_spacing_extra,
                tagsData = snippetListResponse.bottomTags,
                topImage = snippetListResponse.topImage,
                bottomImage = snippetListResponse.bottomImage,
                topRadius = snippetListResponse.topRadius,
                bottomRadius = snippetListResponse.bottomRadius,
                highlightData = snippetListResponse.highlightData,
                border = snippetListResponse.border,
                shouldRemoveOffset = snippetConfig?.shouldRemoveOffset,
                bgColor = bgGradient,
            ),
        )
    }

    /**
     * Wraps snippetsList into one horizontally scrolling staggered section and appends it to
     * finalList.
     */
    @JvmStatic
    fun addStaggeredSections(
        snippetsList: List<UniversalRvData>,
        finalList: ArrayList<UniversalRvData>,
        bgColorData: ColorData?,
        layoutData: LayoutData?,
    ) {
        // Only the first item's type is checked. If it is not ImageTextSnippetDataType3, nothing
        // is added to finalList.
        val type = CollectionHelper.getItemOrNull(0, snippetsList)
        if (type is ImageTextSnippetDataType3) {
            val dataList = arrayListOf<List<UniversalRvData>>()
            var subList = arrayListOf<UniversalRvData>()
            snippetsList.forEach { snippetData ->
                subList.add(snippetData)
                val numberOfItems = subList.size
                // Items are grouped into lists of exactly sectionCount. Items after the last full
                // group are never added to dataList. A null sectionCount leaves dataList empty.
                layoutData?.sectionCount?.let {
                    if (numberOfItems == it) {
                        dataList.add(subList)
                        // A fresh list is created after each full group so groups already added
                        // are not changed.
                        subList = arrayListOf()
                    }
                }
            }

            val data =
                StaggeredRvDataType1(
                    listData = dataList,
                    bgColor = bgColorData,
                    spanCount = 1,
                    horizontalScrollSpeedRatio = layoutData?.horizontalScrollSpeedRatio,
                    maxScrollOffset = layoutData?.maxScrollOffset,
                    initialScrollPosition = 1073741823,
                )
            finalList.add(data)
        }
    }

    // Measures the text blocks of every snippet so that all snippets get the height of the tallest one.
    @JvmStatic
    fun applyMeasuredHeights(
        v2types16ItemsList: List<V2ImageTextSnippetDataType16>?,
        aspectRatio: Float,
    ) {
        // Any exception stops measuring. Items already written in the final loop keep their new
        // values, and the others keep their old ones.
        try {
            val defaultMaxLinesPerSnippet = 2
            // This starts below any real height so the first snippet's total always replaces it.
            // With an empty or null list neither loop runs and nothing is assigned.
            var maxContainerHeightPerRow = Int.MIN_VALUE
            var maxTitleLinesPerRow = 0
            var titleConstantText = ResourceUtils.getString(R.string.zomato)
            val ratingWidth = ResourceUtils.getDimension(R.dimen.size_40)
            val ratingPadding = ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)
            val context = ResourceUtils.getContext()
            val columnWidth =
                ViewUtils2.getScreenVisibleWidth(context, 2, aspectRatio)
            val tripleDimenSpace = ResourceUtils.getDimension(R.dimen.size_8) * 2
            val boldFont = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_bold)
            val mediumFont = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
            val semiBoldFont = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_semibold)
            // If any font fails to load, the method returns before any snippet field is written.
            if (boldFont == null || mediumFont == null || semiBoldFont == null) {
                return
            } else {
                if (!v2types16ItemsList.isNullOrEmpty()) {
                    run {
                        v2types16ItemsList.first()?.titleData?.text?.let {
                            // If this yields null, the sample string stays the R.string.zomato
                            // text.
                            it.take(3).let {
                                titleConstantText = it
                            }
                        }
                    }
                }
                // Every Rect is measured on the same sample string, so each per-line height
                // depends only on font and text size, not on the snippet's own text.
                val titleBounds = Rect()
                val titleTextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                        typeface = boldFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(titleConstantText, 0, titleConstantText.length, titleBounds)
                    }
                val rating1Bounds = Rect()
                val rating1TextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                        typeface = mediumFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            rating1Bounds,
                        )
                    }
                val subtitle1Bounds = Rect()
                val subtitle1TextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                        typeface = mediumFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            subtitle1Bounds,
                        )
                    }
                val boldTextForSubtitle3Bounds = Rect()
                val boldTextForSubtitle3Paint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                        typeface = boldFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            boldTextForSubtitle3Bounds,
                        )
                    }
                val subtitle5Bounds = Rect()
                val rating2TextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                        typeface = boldFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            subtitle5Bounds,
                        )
                    }
                val verticalHzLvl2TextBounds = Rect()
                val verticalHzLvl2TextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                        typeface = mediumFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            verticalHzLvl2TextBounds,
                        )
                    }
                val subtitle3Bounds = Rect()
                val subtitle3TextPaint =
                    Paint().apply {
                        textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_050)
                        typeface = mediumFont
                        style = Paint.Style.FILL
                    }.also { paint ->
                        paint.getTextBounds(
                            titleConstantText,
                            0,
                            titleConstantText.length,
                            subtitle3Bounds,
                        )
                    }

                v2types16ItemsList?.forEach { snippetItem ->
                    val maxLinesPerSnippet = snippetItem.titleData?.maxLines ?: defaultMaxLinesPerSnippet
                    val titleWidth: Float
                    val spaceBetweenTitleAndRating: Float
                    if (snippetItem.ratingData != null) {
                        titleWidth = ResourceUtils.getDimension(R.dimen.size_40)
                        spaceBetweenTitleAndRating = ResourceUtils.getDimension(R.dimen.sushi_spacing_micro)
                    } else {
                        titleWidth = ResourceUtils.getDimension(R.dimen.dimen_0)
                        spaceBetweenTitleAndRating = ResourceUtils.getDimension(R.dimen.dimen_0)
                    }
                    var numberOfTitleLines =
                        TextLineUtils.getNumberOfLines(
                            ResourceUtils.getContext(),
                            listOf(AndroidUtils.nullToEmpty(snippetItem.titleData?.text)),
                            tripleDimenSpace,
                            boldFont,
                            ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                            columnWidth - titleWidth - spaceBetweenTitleAndRating -
                                ResourceUtils.getDimensionPixelOffset(R.dimen.size_8),
                        )
                    // Measured title lines are capped at two before maxLines is applied, so a
                    // title with maxLines 3 still counts as at most two lines.
                    if (numberOfTitleLines > defaultMaxLinesPerSnippet) {
                        numberOfTitleLines = defaultMaxLinesPerSnippet
                    }
                    val numberOfTitleLinesActual =
                        minOf(maxLinesPerSnippet, numberOfTitleLines)
                    val numberOfHorizontalLvl2TextLines =
                        if (!snippetItem.subtitle2?.text.isNullOrBlank()) (snippetItem.subtitle2?.maxLines ?: 1) else 0
                    val numberOfBoldTextForSubtitle3Lines =
                        if (!snippetItem.subtitle3?.text.isNullOrBlank()) (snippetItem.subtitle3?.maxLines ?: 1) else 0
                    val numberOfSubtitleTextLines =
                        if (!snippetItem.subtitleData?.text.isNullOrBlank()) (snippetItem.subtitleData?.maxLines ?: 1) else 0
                    var numberOfVerticalSubtitleLines = 0
                    snippetItem.verticalSubtitles
                        ?.filter { !it.horizontalSubtitles.isNullOrEmpty() }
                        ?.forEach { verticalSubtitleItem ->
                            var minLinesActual = 1
                            // A vertical subtitle row needs at least one line, or as many as its
                            // tallest horizontal item allows.
                            verticalSubtitleItem.horizontalSubtitles?.forEach { horizontalSubtitleItem ->
                                val maxLines = horizontalSubtitleItem?.maxLines ?: 1
                                minLinesActual = maxOf(minLinesActual, maxLines)
                            }
                            // Horizontal pieces are joined without separators and measured as one
                            // string across the full column width.
                            val combinedText = StringBuilder()
                            verticalSubtitleItem.horizontalSubtitles?.forEach { textData ->
                                textData?.text?.let { text ->
                                    combinedText.append(AndroidUtils.nullToEmpty(text))
                                }
                            }
                            val linesNeededForVerticalSubtitles =
                                TextLineUtils.getNumberOfLines(
                                    ResourceUtils.getContext(),
                                    listOf(AndroidUtils.nullToEmpty(combinedText.toString())).filterNotNull(),
                                    tripleDimenSpace,
                                    semiBoldFont,
                                    ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                                    columnWidth.toFloat(),
                                )

                            // A row counts only the lines its text actually needs, capped by the
                            // allowed line count.
                            numberOfVerticalSubtitleLines +=
                                (minOf(linesNeededForVerticalSubtitles, minLinesActual))
                        }
                    val hasBottomText = !snippetItem.bottomContainer?.titleData?.text.isNullOrBlank()
                    val hasTopText = !snippetItem.topContainer?.titleData?.text.isNullOrBlank()
                    val hasStepper = !snippetItem.stepper?.size.isNullOrBlank()

                    val titleLinesHeight =
                        (titleBounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)) *
                            numberOfTitleLinesActual
                    val titleHeight =
                        if (titleLinesHeight != 0 && maxTitleLinesPerRow > 1) {
                            titleLinesHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
                        } else {
                            titleLinesHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                        }
                    var foodTagHeight = numberOfSubtitleTextLines * rating1Bounds.height()
                    // Trailing spacing is added only when the block has content, so absent blocks
                    // add no height.
                    if (foodTagHeight != 0) {
                        foodTagHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                    }
                    var costForTwoHeight = verticalHzLvl2TextBounds.height() * numberOfHorizontalLvl2TextLines
                    if (costForTwoHeight != 0) {
                        costForTwoHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                    }
                    var cuisineHeight = subtitle3Bounds.height() * numberOfBoldTextForSubtitle3Lines
                    if (cuisineHeight != 0) {
                        cuisineHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)
                    }
                    val verticalSubtitlesHeight =
                        (subtitle1Bounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)) *
                            numberOfVerticalSubtitleLines
                    val bottomContainerHeight =
                        (boldTextForSubtitle3Bounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)) *
                            (if (hasBottomText) 1 else 0)
                    val topContainerHeight =
                        (subtitle5Bounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)) *
                            (if (hasTopText) 1 else 0)
                    val stepperHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_28)
                    val extraVerticalPaddingBuffer = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2)

                    // A stepper overrides the other cases. Otherwise the spacing covers whichever
                    // of subtitle2 and subtitle3 is present, and the 2-unit buffer is used when
                    // neither is present.
                    val spaceBetweenTextData10 =
                        if (hasStepper) {
                            stepperHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)
                        } else if (numberOfBoldTextForSubtitle3Lines == 0 && numberOfHorizontalLvl2TextLines != 0) {
                            (costForTwoHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4))
                        } else if (numberOfHorizontalLvl2TextLines == 0 && numberOfBoldTextForSubtitle3Lines != 0) {
                            (cuisineHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4))
                        } else if (numberOfHorizontalLvl2TextLines != 0 && numberOfBoldTextForSubtitle3Lines != 0) {
                            (costForTwoHeight + cuisineHeight + extraVerticalPaddingBuffer)
                        } else {
                            extraVerticalPaddingBuffer
                        }

                    val spaceBetweenTextData11 = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_11)
                    val spaceBetweenTextData8 = ResourceUtils.getDimensionPixelOffset(R.dimen.size_8)

                    // This is the text height of a single snippet, summed from every block plus
                    // fixed gaps of 11 and 8 units.
                    val totalSubtitleHeight =
                        titleHeight +
                            foodTagHeight +
                            verticalSubtitlesHeight +
                            bottomContainerHeight +
                            topContainerHeight +
                            spaceBetweenTextData10 +
                            spaceBetweenTextData11 +
                            spaceBetweenTextData8
                    val tempMaxContainerHeight = maxContainerHeightPerRow
                    maxContainerHeightPerRow =
                        maxOf(
                            tempMaxContainerHeight,
                            totalSubtitleHeight,
                        )
                    maxTitleLinesPerRow =
                        maxOf(
                            maxTitleLinesPerRow,
                            numberOfTitleLines,
                        )
                }

                // Every snippet gets the same row maximum, so cards in a row line up. The image
                // part is columnWidth divided by the image aspect ratio (1.45 when absent). For
                // example, with columnWidth 500, ratio 1.25 and a container of 300, the height is
                // 300 + 400 = 700.
                v2types16ItemsList?.forEach { snippetItem ->
                    snippetItem.maxContainerHeight = maxContainerHeightPerRow
                    snippetItem.titleLineCount = maxTitleLinesPerRow
                    snippetItem.height =
                        (
                            maxContainerHeightPerRow.toFloat() +
                                (
                                    columnWidth.toFloat() /
                                        (snippetItem.imageData?.aspectRatio ?: 1.45F)
                                )
                        ).toInt()
                    // The same aspectRatio used to compute columnWidth is stored on every item.
                    snippetItem.noOfItemsPerScreen = aspectRatio
                }
            }
        } catch (e: Exception) {
            // The exception is logged only when v.a is non-null. Either way it is swallowed.
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * This returns true as soon as any element provides non-null tag data. An empty list gives
     * false.
     */
    fun hasTagData(list: List<UniversalRvData>): Boolean {
        for (obj in list) {
            val tagDataProvider = obj as? TagDataProvider
            if ((tagDataProvider?.tagData) != null) {
                return true
            }
        }
        return false
    }

    fun setType69LineLayout(list: List<V2ImageTextSnippetDataType69>, containerWidthPx: Float) {
        var maxTitleLines = Int.MIN_VALUE
        var maxDescriptionHeight = Int.MIN_VALUE
        try {
            val fillDefaultTitle = ResourceUtils.getString(R.string.zomato)
            val checkedContext = ResourceUtils.getContext()
            // The item width assumes a two-column grid inside the container width.
            val int = GridUtils.getItemWidth(checkedContext, 2, containerWidthPx.toInt())
            val titlePaddingDimen = ResourceUtils.getDimension(R.dimen.size_8)
            val typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_semibold)
            val mediumTf = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
            // If either font cannot be loaded, no height or line count is written, and the items
            // keep their previous values.
            if (typeface == null || mediumTf == null) {
                return
            }
            // A short sample of the first title is measured to get the height of one text line
            val firstTextData = list.firstOrNull()?.titleData?.text?.take(3) ?: fillDefaultTitle
            val bounds = Rect()
            val titlePaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                this.typeface = typeface
                style = Paint.Style.FILL
            }
            titlePaint.getTextBounds(firstTextData, 0, firstTextData.length, bounds)

            val verByrounds = Rect()
            val subtitlePaint = Paint().apply {
                this.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                this.typeface = typeface
                this.style = Paint.Style.FILL
            }
            // The subtitle sample uses the same three characters, drawn with the semibold typeface
            // at the smaller text size.
            subtitlePaint.getTextBounds(firstTextData, 0, firstTextData.length, verByrounds)
            for (item in list) {
                // If the title gives no maxLines, it is capped at 2 lines.
                val maxLines = item.titleData?.maxLines ?: 2
                val checkedContext = ResourceUtils.getContext()
                val calculateTextLineCount = TextLineUtils.getLineCount(checkedContext, listOf(StringUtils.getNonNullText(item.titleData?.text)), titlePaddingDimen * 2, typeface, ResourceUtils.getDimension(R.dimen.sushi_textsize_300), int.toFloat())

                var newTitleLines = kotlin.math.min(calculateTextLineCount, maxLines)

                // Calculate title height based on actual bounds.
                // The extra padding is only added when there is a title line.
                var newTitleHeight = newTitleLines * (bounds.height() + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4))
                // With zero title lines the height stays 0, so no top spacing is added for an item
                // without a title.
                if (newTitleHeight != 0) {
                    newTitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
                }
                // Multi-line titles get one more small gap below them.
                if (newTitleLines > 1) {
                    newTitleHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
                }

                var totalNewDescriptionHeight = 0

                val verticalSubtitles = item.verticalSubtitles

                if(verticalSubtitles != null) {
                    // Vertical subtitles with no horizontal subtitles add no height at all. Only
                    // the first horizontal subtitle of each one is measured.
                    val finalSet = verticalSubtitles.filter {
                        !(it.horizontalSubtitles.isNullOrEmpty())
                    }

                    for(verti in finalSet) {
                        val lLimit = verti.horizontalSubtitles?.getOrNull(0)?.maxLines ?: 2
                        var newDescriptionLines = 1
                        // Markdown subtitles are not measured and always count as one line.
                        if (verti.horizontalSubtitles?.getOrNull(0)?.isMarkdown != 1) {
                            val checkedContext = ResourceUtils.getContext()
                            newDescriptionLines = kotlin.math.min(
                                TextLineUtils.getLineCount(checkedContext,
                                listOf(
                                    StringUtils.getNonNullText(verti.horizontalSubtitles?.getOrNull(0)?.text)
                                ), titlePaddingDimen * 2, typeface,
                                ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                                int.toFloat()), lLimit)
                        }
                        totalNewDescriptionHeight += newDescriptionLines

                    }
                }
                // Each description line costs one subtitle text height plus a small gap. For
                // example, three lines at a 14px height with a 2px gap give (14 + 2) * 3 = 48px.
                val newDescriptionHeight = (verByrounds.height() +
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_2)) * totalNewDescriptionHeight
                val newContainerHeight = newDescriptionHeight + newTitleHeight +
                        ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_12)
                // The tallest item wins, so every card in the row gets the same container height
                // and the cards line up.
                maxDescriptionHeight = kotlin.math.max(maxDescriptionHeight, newContainerHeight)

                // The title line count is the largest over all items after each is capped at its
                // own maxLines, not the largest raw count.
                maxTitleLines = kotlin.math.max(newTitleLines, maxTitleLines)
            }
            // This runs only after the first loop has seen every item. With an empty list it does
            // nothing, so the Int.MIN_VALUE starting values are never written.
            for (item in list) {
                item.maxContainerHeight = maxDescriptionHeight
                item.titleLineCount = maxTitleLines
            }
        } catch (e: Exception) {
            // Any failure during measuring is only logged when this check passes. Items that were
            // already processed keep their values.
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }

    fun setType33MinLines(list: List<V2ImageTextSnippetDataType33>?, containerWidthPx: Float) {
        try {
            // Calculate title lines
            val maxTitleLines = list?.let { maxTitleWidthCompact(it, containerWidthPx) }
            // The measured title lines are capped at the first item's title maxLines, which
            // defaults to 2. When nothing was measured, the result is null.
            val minTitleLines = if ((maxTitleLines ?: 0) > (list?.getOrNull(0)?.titleData?.maxLines ?: 2)) list?.getOrNull(0)?.titleData?.maxLines
                ?: 2 else maxTitleLines
            // Calculate subtitle lines
            val maxSubtitleLines = list?.let { maxSubtitleWidth(it, containerWidthPx) }
            val minSubtitleLines = if ((maxSubtitleLines ?: 0) > (list?.getOrNull(0)?.subtitleData?.maxLines ?: 1)) list?.getOrNull(0)?.subtitleData?.maxLines
                ?: 1 else maxSubtitleLines

            for (item in list.orEmpty()) {
                // A null line count, from a null list, is stored as Int.MIN_VALUE rather than 0.
                item.titleMinLines = minTitleLines ?: Int.MIN_VALUE
                item.subtitleMinLines = minSubtitleLines ?: Int.MIN_VALUE
            }
        } catch (e: Exception) {
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }

    fun setType34MinLines(list: List<V2ImageTextSnippetDataType34>?, containerWidthPx: Float) {
        try {
            val maxTitleLines = list?.let { maxTitleWidthTwoColumn(it, containerWidthPx) }
            val minTitleLines = if ((maxTitleLines ?: 0) > (list?.getOrNull(0)?.titleData?.maxLines ?: 2)) list?.getOrNull(0)?.titleData?.maxLines
                ?: 2 else maxTitleLines
            val maxSubtitleLines = list?.let { maxSubtitleWidth(it, containerWidthPx) }
            val minSubtitleLines = if ((maxSubtitleLines ?: 0) > (list?.getOrNull(0)?.subtitleData?.maxLines ?: 1)) list?.getOrNull(0)?.subtitleData?.maxLines
                ?: 1 else maxSubtitleLines
            // Each extra subtitle is measured over all items, with missing texts as empty strings.
            // The result is capped at the first item's maxLines for that subtitle, which defaults
            // to 1.
            val minSubtitle2Lines = list?.let { items ->
                maxSubtitleWidth(
                    items,
                    containerWidthPx,
                    ArrayList(items.map { it?.subtitle2Data?.text ?: "" })
                )
            }.let {
                return@let if ((it ?: 0) > (list?.getOrNull(0)?.subtitle2Data?.maxLines ?: 1)) list?.getOrNull(0)?.subtitle2Data?.maxLines
                    ?: 1 else it
            }
            val minSubtitle3Lines = list?.let { items ->
                maxSubtitleWidth(
                    items,
                    containerWidthPx,
                    ArrayList(items.map { it?.subtitle3Data?.text ?: "" })
                )
            }.let {
                return@let if ((it ?: 0) > (list?.getOrNull(0)?.subtitle3Data?.maxLines ?: 1)) list?.getOrNull(0)?.subtitle3Data?.maxLines
                    ?: 1 else it
            }
            val minSubtitle4Lines = list?.let { items ->
                maxSubtitleWidth(
                    items,
                    containerWidthPx,
                    ArrayList(items.map { it?.subtitle4Data?.text ?: "" })
                )
            }.let {
                return@let if ((it ?: 0) > (list?.getOrNull(0)?.subtitle4Data?.maxLines ?: 1)) list?.getOrNull(0)?.subtitle4Data?.maxLines
                    ?: 1 else it
            }
            // If any one item has a second image, every item is marked to show one, so the cards
            // keep the same layout.
            val image2Holder = list?.find { it.image2Data != null }
            for (item in list.orEmpty()) {
                item.titleMinLines = minTitleLines ?: Int.MIN_VALUE
                item.subtitleMinLines = minSubtitleLines ?: Int.MIN_VALUE
                item.subtitle2MinLines = minSubtitle2Lines ?: Int.MIN_VALUE
                item.subtitle3MinLines = minSubtitle3Lines ?: Int.MIN_VALUE
                item.subtitle4MinLines = minSubtitle4Lines ?: Int.MIN_VALUE
                item.shouldShowImage2 = image2Holder != null
            }
        } catch (e: Exception) {
            if (v.a != null) {
                CrashLogger.logException(e)
            }
        }
    }

    // When the tags wrap onto more than one line, keeps only the tags that fit and turns
    // the last kept tag into a "+N" counter for the hidden ones.
    fun applyTagOverflow(
        listItem: V2ImageTextSnippetDataType52,
        tags: List<*>,
        tagLineCountWithHeightAndSingleLineCount: Pair<Pair<Int, Int>, Pair<Int, Float>>,
        availableWidth: Int
    ) {
            // With a line count of one or less, newTagList is left unchanged.
            if (tagLineCountWithHeightAndSingleLineCount.first.second > 1) {
                val newTags = ArrayList<TagData>()
                tags.forEachIndexed { index, tagData ->
                    newTags.add(index, tagData as TagData)
                }
                val visibleTags: MutableList<TagData>
                // 100 is added to the single-line tag width before comparing it with the available
                // width less size24; when that sum is larger, the counter takes one of the tags
                // that fit instead of an extra slot.
                if (tagLineCountWithHeightAndSingleLineCount.second.second + 100 >
                    (availableWidth - ResourceUtils.getDimensionPixelSize(R.dimen.size24))) {
                    // take returns a new list, so the original tags list keeps its size for the
                    // count.
                    visibleTags = newTags.take(tagLineCountWithHeightAndSingleLineCount.second.first) as MutableList<TagData>
                    CollectionHelper.getOrNull(tagLineCountWithHeightAndSingleLineCount.second.first - 1,
                        visibleTags)?.apply {
                        // The counter counts every tag not shown plus the one it replaces, e.g. 7
                        // tags with 4 kept gives "+4".
                        tagText?.text = "+" + (tags.size - (visibleTags.size - 1))
                    }
                } else {
                    // Keeps one more tag than fit on the first line, and that extra tag becomes
                    // the counter.
                    visibleTags = newTags.take(tagLineCountWithHeightAndSingleLineCount.second.first + 1) as MutableList<TagData>
                    CollectionHelper.getOrNull(tagLineCountWithHeightAndSingleLineCount.second.first,
                        visibleTags)?.apply {
                        tagText?.text = "+" + (tags.size - (visibleTags.size - 1))
                    }
                }
                listItem.newTagList = visibleTags
            }
    }

    fun alignTitleSubtitleLines(
        list: List<V2ImageTextSnippetDataType16>?,
        columnCount: Float,
        startPadding: Float,
        endPadding: Float
    ) {
        // Padding is counted on both sides of each column, so it is doubled.
        // Whole pixels, as the line measuring takes them.
        val availableWidth =
            ((ViewUtils.getScreenWidth() / columnCount) - (startPadding + endPadding) * 2).toInt()
        var maxTitle = 0
        var maxSubtitle = 0

        list?.forEach {
            val titleData = it.titleData
            if (titleData != null) {
                // Line counts are capped at maxLines, which is 1 when unset, so one overlong text
                // cannot raise the maximum beyond what can be shown.
                val lineCount = SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    titleData,
                    availableWidth,
                    24
                ).coerceAtMost(titleData.maxLines ?: 1)
                if (maxTitle < lineCount) {
                    maxTitle = lineCount
                }
            }

            val subtitleData = it.subtitleData
            if (subtitleData != null) {
                val lineCount = SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    subtitleData,
                    availableWidth,
                    21
                ).coerceAtMost(subtitleData.maxLines ?: 1)
                if (maxSubtitle < lineCount) {
                    maxSubtitle = lineCount
                }
            }
        }

        // Pads each snippet's subtitle so that all snippets take the same number of lines.
        list?.forEach {
            val titleLineCount =
                SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    it?.titleData,
                    availableWidth,
                    24
                ).coerceAtMost(
                    it?.titleData?.maxLines ?: 1
                )
            val subTitleLineCount =
                SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    it?.subtitleData,
                    availableWidth,
                    21
                ).coerceAtMost(
                    it?.subtitleData?.maxLines ?: 1
                )
            // Missing title lines are added to the subtitle count too, so titles and subtitles
            // together fill the same height, e.g. max 2+2 with 1+1 gives 2.
            val lineCountDiff = maxTitle - titleLineCount + (maxSubtitle - subTitleLineCount)
            if (lineCountDiff > 0) {
                it.subTitleExtraLineCount = lineCountDiff
            }
        }
    }

    fun setupCarouselImage(
        data: UniversalRvData
    ){ (data as? TooltipImageProvider)?.imageData?.apply {
        // When data has no visibleCards, one visible card is assumed.
        ImageUtils.applyWidthBasedDimension(this, (data as? VisibleCardsHolder)?.visibleCards ?: 1f, null)
        ImageUtils.loadImage(this)
    }}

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
            if (it.snippetData !is SnippetItemListResponse<*>) {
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
                snippetData?.position = itemList.size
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
                val snippetData1 = snippetData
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
                (snippetData is SnippetItemListResponse<*> && (snippetData?.itemList?.let { list -> ListUtils.getItemOrNull(0, list) } as? UniversalRvData) is EdSnippetInterface)  -> {
                    // An item list whose first child is an EdSnippetInterface is handed entirely
                    // to the caller. Without processOrderSnippets nothing is added, and the list
                    // does not fall through to addSnippetItems.
                    processOrderSnippets?.invoke(it)?.let { orderSnippets ->
                        itemList.addAll(orderSnippets)
                    }

                }
                // index is the position among the response snippets, not in itemList.
                snippetData is SnippetItemListResponse<*> -> {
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
                    snippetData.spacingConfiguration = pageSideSpacingConfiguration()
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
                    snippetData.id = it.snippetConfig?.identifier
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
                                rankValue = it.layoutData?.metadata?.rank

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
                                        enableScrolling = shouldScroll
                                    }
                                // Rank is set last, so setFromNetworkData cannot overwrite it.
                                rankValue = it.layoutData?.metadata?.rank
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
                    snippetData.layoutConfigData = LayoutConfigData(
                        paddingStart = R.dimen.sushi_spacing_extra,
                        paddingEnd = R.dimen.sushi_spacing_macro,
                        paddingTop = R.dimen.sushi_spacing_extra,
                        paddingBottom = R.dimen.sushi_spacing_extra
                    )
                    // All outer spacing is zeroed. Only the padding above sets the gaps.
                    snippetData.spacingConfiguration = object : SpacingConfiguration {
                        override fun getTopSpacing(): Int = 0
                        override fun getBottomSpacing(): Int = 0
                        override fun getLeftSpacing(): Int = 0
                        override fun getRightSpacing(): Int = 0
                    }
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
                                        ImageUtils.applyWidthBasedDimension(imageData, null, null)
                                        ImageUtils.loadImage(imageData)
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
                                        ImageUtils.applyWidthBasedDimension(imageData, null, null)
                                        ImageUtils.loadImage(imageData)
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
                                        enableScrolling = shouldScroll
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
                    snippetData.setImageDrawable(ResourcesCompat.getDrawable(ResourceUtils.getContext().resources, NoContentViewDrawables.errorImage, null))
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
                    snippetData.shouldRemoveOffset = it.snippetConfig?.shouldRemoveOffset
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
                    val tabItem = ListUtils.getItemOrNull(selectedPosition, tabs)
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
                    snippetData.tabConfig?.shouldNotShowTabRippleColor = true
                    // The header is added only when its data is a UniversalRvData. Other types are
                    // passed as null.
                    if (snippetData.header?.data != null) {
                        val headerData = snippetData.header?.data
                        addSnippetData((headerData as? UniversalRvData), snippetData.bgColor, itemList)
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
                            zButtonItemData = ZButtonItemData(
                                height = ViewGroup.LayoutParams.MATCH_PARENT,
                                width = ViewGroup.LayoutParams.WRAP_CONTENT,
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
                            ),
                            bgColor = snippetData.bgColor
                        ).apply { extractAndSaveBaseTrackingData(buttonData) }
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
                    // Gravity.START is used when no alignment is given.
                    val titleGravity = snippetData.titleData?.alignment?.let { alignment -> ViewUtils2.getGravityFromAlignment(alignment) } ?: Gravity.START
                    val subtitleGravity = snippetData.subtitle1Data?.alignment?.let { alignment -> ViewUtils2.getGravityFromAlignment(alignment) } ?: Gravity.START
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
                    applySnippetConfig(snippetData, it.snippetConfig)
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
                        videoData.makeCornersRounded = true
                        videoData.thumbBackgroundColor = R.color.sushi_black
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
                    snippetData.cornerRadius =
                        snippetData.border?.let { border ->
                            border.radius?.let {
                                ViewUtils2.dpToPx(it).toFloat()
                            }
                        } ?: ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
                    snippetData.id = it.snippetConfig?.identifier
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
                            filterToItemMap[railSnippetConfig.snippetKey]?.let { itemsList ->
                                val snippetIds = railSnippetConfig.snippetIds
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
                    (snippetData.tickerItems as? MutableList<TickerSnippetType2Data.TickerItemData?>)?.removeAll { it == null }
                    val zTickerSnippetData = ZTickerSnippetType2Data(
                        responseObject = snippetData,
                        width = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_loose),
                        height = ResourceUtils.getDimensionPixelSize(R.dimen.size_48))
                    itemList.add(zTickerSnippetData)
                }
                snippetData is AccordionSnippetDataType3 -> {
                    // Children are curated before the wrapper so it can store them. They are added
                    // to the page only when it starts expanded.
                    val accordionSnippetDataType3 = convertSnippetListTo(snippetData.data)
                    val accordionSnippetDataType3Updated = ZAccordionSnippetDataType3.fromNetworkData(snippetData)
                    accordionSnippetDataType3Updated.curatedExpandedSnippets = accordionSnippetDataType3
                    itemList.add(accordionSnippetDataType3Updated)
                    if (accordionSnippetDataType3Updated.expanded) {
                        itemList.addAll(accordionSnippetDataType3)
                    }
                }
                snippetData is AccordionSnippetDataType7 -> {
                    // Curated children are stored on the data for later expansion and added now
                    // only when the accordion is expanded.
                    val curatedSnippets = convertSnippetListTo(snippetData.items)
                    snippetData.curatedExpandedSnippets = curatedSnippets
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
                    val regularTypeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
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
                                colorData = ColorData("grey", "100"),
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
                                TabSnippetUtils.setupTabSnippetUi(subIndex, it, itemList, it)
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
                                TabSnippetUtils.setupTabSnippetUi(subIndex, it, itemList, it)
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
                                TabSnippetUtils.setupTabSnippetUi(subIndex, it, itemList, it)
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
                        snippetData.shouldShowMargin = true
                    }
                    itemList.add(snippetData)
                }
                snippetData is V2ImageTextSnippetType60Data -> {
                    snippetData.id = it.snippetConfig?.identifier
                    itemList.add(snippetData)
                }
                snippetData is InfoRailType5Data -> {
                    // Rail content is filled in before the snippet is added.
                    setupInfoRailBottomItems(snippetData)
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
                    snippetData.id = it.snippetConfig?.identifier
                    // Curated delivery instructions always show the bottom button.
                    snippetData.shouldShowBottomButton = true
                    snippetData.curatedValue = true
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
                    addSeparatorWithoutTopBorder(itemList, config1.bottomSeparator, border)
                } else {
                    addSeparator(itemList, config1.bottomSeparator)
                }
            }
        }
        return itemList
    }

    @JvmStatic
    fun applyVisibleCardsRatio(data: Any?) {
        (data as? TooltipImageProvider)?.imageData?.let { imageData ->
            val visibleCards = (data as? VisibleCardsHolder)?.visibleCards ?: 1f
            ImageUtils.applyWidthBasedDimension(imageData, visibleCards, null)
        }
    }

    @JvmStatic
    fun collectVideoUrl(data: NetworkVideoData?) {
        data?.url?.let {
            // A blank URL exits the let without adding anything, so only non-blank URLs go into
            // items.
            items.add(it.takeIf { it.isNotBlank() } ?: return@let)
        }
    }

    @JvmStatic
    fun setTicketSnippetHeights(list: List<TicketSnippetType12Data>) {
        // Int.MIN_VALUE is the start value for the running maximum; any real snippet height
        // replaces it. If the list is empty the function returns earlier and nothing is set.
        var finalSnippetHeight = Int.MIN_VALUE
        // Paints are built once from the first item's fonts and reused for every item. This
        // assumes all snippets in the list share the fonts of the first one.
        val ticketSnippetType12Data =
            CollectionHelper.getOrNull(0, list) ?: return
        val titleFont = Rect()
        val titlePaint =
            ViewUtils2.createTextPaint(ticketSnippetType12Data.titleData?.font, 40, titleFont)

        val subtitleFont = Rect()
        val subtitlePaint =
            ViewUtils2.createTextPaint(ticketSnippetType12Data.subtitleData?.font, 38, subtitleFont)

        val subtitle2Font = Rect()
        val subtitle2Paint = ViewUtils2.createTextPaint(
            ticketSnippetType12Data.subtitle2Data?.font,
            11,
            subtitle2Font
        )

        val subtitle3Font = Rect()
        val subtitle3Paint = ViewUtils2.createTextPaint(
            ticketSnippetType12Data.subtitle3Data?.font,
            11,
            subtitle3Font
        )

        val subtitle4Font = Rect()
        val subtitle4Paint = ViewUtils2.createTextPaint(
            ticketSnippetType12Data.subtitle4Data?.font,
            33,
            subtitle4Font
        )

        val subtitle5Font = Rect()
        val subtitle5Paint = ViewUtils2.createTextPaint(
            ticketSnippetType12Data.subtitle5Data?.font,
            11,
            subtitle5Font
        )

        val bottomContainerTitleFont = Rect()
        val bottomContainerTitlePaint = ViewUtils2.createTextPaint(
            ticketSnippetType12Data.bottomContainerData?.titleData?.font,
            11,
            bottomContainerTitleFont
        )

        list.forEach {
            val isTitleEmpty = it.titleData?.text.isNullOrBlank()
            // A blank text counts as zero lines, so that row adds no height. A present text with
            // no maxLines counts as one line.
            val titleHeightTransformed =
                if (isTitleEmpty) 0 else it.titleData?.maxLines ?: 1

            val isSubtitleEmpty = it.subtitleData?.text.isNullOrBlank()
            val subtitleHeightTransformed =
                if (isSubtitleEmpty) 0 else it.subtitleData?.maxLines ?: 1

            val isSubtitle2Empty = it.subtitle2Data?.text.isNullOrBlank()
            val subtitle2HeightTransformed =
                if (isSubtitle2Empty) 0 else it.subtitle2Data?.maxLines ?: 1

            val isSubtitle3Empty = it.subtitle3Data?.text.isNullOrBlank()
            val subtitle3HeightTransformed =
                if (isSubtitle3Empty) 0 else it.subtitle3Data?.maxLines ?: 1

            val isSubtitle4Empty = it.subtitle4Data?.text.isNullOrBlank()
            val subtitle4HeightTransformed =
                if (isSubtitle4Empty) 0 else it.subtitle4Data?.maxLines ?: 1

            val isSubtitle5Empty = it.subtitle5Data?.text.isNullOrBlank()
            val subtitle5HeightTransformed =
                if (isSubtitle5Empty) 0 else it.subtitle5Data?.maxLines ?: 1

            val isBottomContainerTitleEmpty = it.bottomContainerData?.titleData?.text.isNullOrBlank()
            val bottomContainerHeightTransformed = if (isBottomContainerTitleEmpty) 0 else it.bottomContainerData?.titleData?.maxLines ?: 1

            val titleTransformedHeight = ViewUtils2.calculateTextHeight(
                titlePaint,
                titleHeightTransformed,
                ResourceUtils.getDimension(R.dimen.size_12)
            )
            val subtitleTransformedHeight = ViewUtils2.calculateTextHeight(
                subtitlePaint,
                subtitleHeightTransformed,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
            )
            // subtitle2 and subtitle3 are stacked, so their heights add up and are compared
            // against subtitle alone.
            val subtitleAndSubtitle2TransformedHeight =
                ViewUtils2.calculateTextHeight(
                    subtitle3Paint,
                    subtitle3HeightTransformed,
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                ) +
                        ViewUtils2.calculateTextHeight(
                            subtitle2Paint,
                            subtitle2HeightTransformed,
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                        )
            // Equal heights give 0, so the row adds nothing. This includes the case where both
            // sides are empty. Otherwise the taller side plus size_8 spacing is used.
            var subtitleAndSubtitle2SpaceBetween =
                if (subtitleTransformedHeight > subtitleAndSubtitle2TransformedHeight) {
                    ResourceUtils.getDimension(R.dimen.size_8) + subtitleTransformedHeight
                } else if (subtitleTransformedHeight < subtitleAndSubtitle2TransformedHeight) {
                    subtitleAndSubtitle2TransformedHeight + ResourceUtils.getDimension(R.dimen.size_8)
                } else {
                    0f
                }
            var subtitle3TransformedHeight = ViewUtils2.calculateTextHeight(
                subtitle4Paint,
                subtitle4HeightTransformed,
                ResourceUtils.getDimension(R.dimen.size_12)
            )
            var subtitle4TransformedHeight = ViewUtils2.calculateTextHeight(
                subtitle5Paint,
                subtitle5HeightTransformed,
                ResourceUtils.getDimension(R.dimen.size22)
            )
            val bottomContainerTitleTransformedHeight = ViewUtils2.calculateTextHeight(
                bottomContainerTitlePaint,
                bottomContainerHeightTransformed,
                ResourceUtils.getDimension(R.dimen.size_8)
            )
            // Extra spacing goes to whichever of the lower rows is present
            if (subtitle4TransformedHeight == 0f && subtitle3TransformedHeight == 0f) {
                subtitleAndSubtitle2SpaceBetween += ResourceUtils.getDimension(R.dimen.size_12)
            } else if (subtitle4TransformedHeight == 0f) {
                subtitle3TransformedHeight += ResourceUtils.getDimension(R.dimen.size18)
            } else if (subtitle3TransformedHeight == 0f) {
                subtitle4TransformedHeight += ResourceUtils.getDimension(R.dimen.size18)
            }
            // The extra 1f together with toInt(), which truncates, makes the height round up
            // rather than lose a fractional pixel. For example, 120.4 becomes 121.
            val snippetFinalHeight =
                (titleTransformedHeight + subtitleAndSubtitle2SpaceBetween + subtitle3TransformedHeight + subtitle4TransformedHeight
                        + bottomContainerTitleTransformedHeight + ResourceUtils.getDimension(R.dimen.sushi_spacing_nano) + 1f).toInt()

            // Running maximum over every snippet in the list; the outer coerceAtLeast repeats the
            // inner one, so the result is just max(previous, this snippet's height).
            finalSnippetHeight = finalSnippetHeight.coerceAtLeast(snippetFinalHeight).coerceAtLeast(
                finalSnippetHeight.coerceAtLeast(snippetFinalHeight)
            )

        }
        // Runs only after the first pass has seen every item, so all snippets in the list get the
        // same height, the tallest one measured.
        list.forEach {
            it.snippetHeight = finalSnippetHeight
        }
    }

    @JvmStatic
    fun updateBottomContainerWidth(type: V2RestaurantCardDataType13) {
        val textPaint = Paint()
        textPaint.textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_200)
        val typeface = ResourcesCompat.getFont(ResourceUtils.context, R.font.okra_regular)
        textPaint.typeface = typeface
        textPaint.style = Paint.Style.FILL

        val margin = ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_16)
        // Card width is the screen width minus the margin on both sides. For example, 1080 −
        // 2×margin.
        val cardWidth =
            floor((ViewUtils2.getScreenWidth(AtomicInit.context) - margin * 2).toDouble()).toFloat()
        var maxWidth = 0f

        type.bottomItems?.takeIf { it.isNotEmpty() }?.forEach {
            // Horizontal space taken by the item: twice the image width in px, or twice the margin
            // when there is no image, plus one more margin.
            val padding = (it.imageData?.width?.let { ViewUtils2.dpToPx(it) }
                ?: margin) * 2 + margin
            val textWidth = cardWidth - padding.toFloat()
            val text = it.titleData?.text.toString()
            val splitTextList = ViewUtils2.splitTextIntoLines(text, textWidth, textPaint)
            // A single-line title makes the container only as wide as that line plus padding. Any
            // wrapped title forces the full card width.
            if (splitTextList.size == 1) {
                val viewWidth = textPaint.measureText(
                    CollectionHelper.getOrNull(0, splitTextList)
                ) + padding
                maxWidth = maxWidth.coerceAtLeast(viewWidth)
            } else if (splitTextList.size > 1) {
                maxWidth = cardWidth
            }
        }

        // Stays 0 when bottomItems is null or empty, and also when every item yields no lines.
        type.bottomContainerWidth = maxWidth.toInt()
    }

    @JvmStatic
    fun applyLayoutAndBgColor(
        snippetResponseData: SnippetResponseData,
        snippetData: SnippetItemListResponse<*>
    ) {
        val layout = snippetResponseData.layoutData
        val bgColor = snippetData.bgColor
        // Layout goes only to SpanLayoutConfigAware items and the background color only to the two
        // holder types; other items are left unchanged. A null layout or color leaves that
        // property as it was.
        snippetData.itemList?.forEach { item ->
            if (layout != null) {
                (item as? SpanLayoutConfigAware)?.apply {
                    val sectionCount = layout.sectionCount
                    // Never use more sections than there are items
                    val spanCount = sectionCount?.let {
                        minOf(snippetData.itemList?.size ?: Int.MAX_VALUE, it)
                    }
                    spanLayoutConfig =
                        SpanLayoutConfig.fromData(
                            SpanLayoutConfigData(
                                layout.layoutType,
                                spanCount
                            )
                        )
                }
            }
            if (bgColor != null) {
                (item as? BackgroundColorHolder)?.bgColor = bgColor
                (item as? ImageTextSnippetDataType32)?.bgColor = bgColor
            }
        }
    }

    @JvmStatic
    fun applyMaxSnippetHeights(list: List<UniversalRvData>, maxWidthPx: Float) {
        val firstItem = list.getOrNull(0)

        // Only a list whose first item is a TicketSnippetType6Data is measured; the rest of the
        // list is then treated as that type too.
        if (firstItem is TicketSnippetType6Data) {
            ViewUtils2.getItemWidth(ResourceUtils.getContext(), maxWidthPx)

            val testText = ResourceUtils.getString(R.string.placeholder_text)

            // Paints set up with the fonts of the first snippet, used to measure line heights
            val titlePaint = firstItem.titleData.let {
                val bounds = Rect()
                val paint = Paint()
                paint.textSize = ViewUtils2.getTextSize(it?.font, 24)
                paint.typeface = ViewUtils2.getTypeface(it?.font, 24)
                paint.style = Paint.Style.FILL
                paint.getTextBounds(testText, 0, testText.length, bounds)
                paint
            }

            val subtitlePaint = firstItem.subtitleData.let {
                val bounds = Rect()
                val paint = Paint()
                paint.textSize = ViewUtils2.getTextSize(it?.font, 22)
                paint.typeface = ViewUtils2.getTypeface(it?.font, 22)
                paint.style = Paint.Style.FILL
                paint.getTextBounds(testText, 0, testText.length, bounds)
                paint
            }

            val rightTitlePaint = firstItem.bottomContainerData?.titleData.let {
                val bounds = Rect()
                val paint = Paint()
                paint.textSize = ViewUtils2.getTextSize(it?.font, 22)
                paint.typeface = ViewUtils2.getTypeface(it?.font, 22)
                paint.style = Paint.Style.FILL
                paint.getTextBounds(testText, 0, testText.length, bounds)
                paint
            }

            // These start at Int.MIN_VALUE so the first snippet's values always win maxOf; with an
            // empty or non-ticket list they stay at that value.
            var maxHeight = Int.MIN_VALUE
            var maxBottomContainerHeight = Int.MIN_VALUE
            var maxTopContainerHeight = Int.MIN_VALUE

            (list as? List<TicketSnippetType6Data>)?.forEach { snippetData ->
                val titleLines = if (!snippetData.titleData?.text.isNullOrBlank()) {
                    snippetData.titleData?.maxLines ?: 1
                } else {
                    0
                }
                val subtitleLines = if (!snippetData.subtitleData?.text.isNullOrBlank()) {
                    snippetData.subtitleData?.maxLines ?: 2
                } else {
                    0
                }
                val rightTitleLines = if (!snippetData.bottomContainerData?.titleData?.text.isNullOrBlank()) {
                    snippetData.bottomContainerData?.titleData?.maxLines ?: 2
                } else {
                    0
                }

                // One line is ascent to descent of the first snippet's font, so each snippet's
                // line count is measured with the first snippet's fonts. A title with maxLines 2
                // gives twice that height.
                val titleTextHeight = titlePaint.fontMetrics.let { (it.descent - it.ascent) * titleLines }
                val subtitleTextHeight = subtitlePaint.fontMetrics.let { (it.descent - it.ascent) * subtitleLines }
                val rightTitleTextHeight = rightTitlePaint.fontMetrics.let { (it.descent - it.ascent) * rightTitleLines }

                val imgHeight = snippetData.image?.let {
                    val imageSize = ResourceUtils.getDimension(R.dimen.size24)
                    val margin = ResourceUtils.getDimension(R.dimen.size_12)
                    imageSize + margin
                } ?: 0f

                // The spacing above the text is added whenever the data object exists, even when
                // its text is blank and its line count is 0.
                val titleHeight = if (snippetData.titleData != null) {
                    ResourceUtils.getDimension(R.dimen.size_8) + titleTextHeight
                } else 0f
                val subtitleHeight = if (snippetData.subtitleData != null) {
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_nano) + subtitleTextHeight
                } else 0f
                val separatorHeight = if (snippetData.separator != null) {
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_micro) + ResourceUtils.getDimension(R.dimen.size24)
                } else 0f
                val rightTitleHeight = if (snippetData.bottomContainerData?.titleData != null) {
                    ResourceUtils.getDimension(R.dimen.dimen_0) + rightTitleTextHeight
                } else 0f

                val buttonHeight = if (snippetData.bottomContainerData?.button != null) {
                    ViewUtils2.getButtonHeight(
                        ResourceUtils.getContext(),
                        ViewUtils2.getButtonSize(snippetData.bottomContainerData?.button?.size),
                        ViewUtils2.getButtonType(snippetData.bottomContainerData?.button?.type)
                    ) + ResourceUtils.getDimension(R.dimen.dimen_0)
                } else 0f

                // Top-part height is truncated to whole pixels before it is compared across
                // snippets.
                val imgTitleAndSubtitleHeight = (titleHeight + subtitleHeight + imgHeight).toInt()

                val containerPadding = ResourceUtils.getDimension(R.dimen.size_12)
                val bottomContainerHeight = rightTitleHeight + buttonHeight

                // Tallest top part plus tallest bottom part plus the separator
                maxHeight = maxOf(
                    (maxOf(maxTopContainerHeight, imgTitleAndSubtitleHeight).toFloat() +
                        maxOf((containerPadding + bottomContainerHeight).toInt(), maxBottomContainerHeight) +
                        separatorHeight).toInt(),
                    maxHeight
                )

                maxBottomContainerHeight = maxOf(
                    maxBottomContainerHeight,
                    (bottomContainerHeight + containerPadding).toInt()
                )

                maxTopContainerHeight = maxOf(
                    maxTopContainerHeight,
                    imgTitleAndSubtitleHeight
                )
            }

            (list as? List<TicketSnippetType6Data>)?.forEach { snippetData ->
                snippetData.maxSnippetHeight = maxHeight
                snippetData.maxBottomContainerHeight = maxBottomContainerHeight

                // Share of the snippet height taken by the bottom container, in percent
                val scallepLinePosition =
                    (ResourceUtils.getDimension(R.dimen.size_12) + maxBottomContainerHeight) / maxHeight * 100f

                // The scallop is placed this far down from the top: 100 minus the bottom share.
                // With maxHeight 200 and size_12 plus maxBottomContainerHeight at 60, the share is
                // 30 and the scallop sits at 70 percent.
                snippetData.scallopPositionPercent = 100f - scallepLinePosition
            }
        }
    }

    /**
     * Computes one height for every snippet in the list and writes that height into each of them,
     * so the snippets line up when shown side by side.
     */
    fun setTicketSnippetHeights(
        data: MutableList<TicketSnippetType8Data>,
        imageRatio: Float
    ) {
        // Returns early when the first item is missing, because the list is then empty and there
        // is nothing to size.
        if (CollectionHelper.getItemAt(
                0,
                data
            ) !is TicketSnippetType8Data
        ) return
        val imageHeight: Int = ViewUtils.resolvePixelSize(
            ResourceUtils.getContext(), 2, imageRatio
        )
        val firstSnippet: TicketSnippetType8Data? =
            CollectionHelper.getItemAt(
                0,
                data
            )
        val okraFont: Typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_bold) ?: return
        var topContainerHeightNeeded = 0
        var titleHeightNeeded = 0
        var subtitle1HeightNeeded = 0
        var subtitle2HeightNeeded = 0
        var subtitle3HeightNeeded = 0
        var maxHeight = Int.MIN_VALUE
        // The paints are built once from the first snippet's fonts and reused for every snippet,
        // so all items are measured as if they used those fonts.
        val topContainerHeightPaint = ViewUtils.createPaint(
            firstSnippet?.topContainer?.titleData?.font,
            31,
            Rect()
        )
        val titleHeightPaint = ViewUtils.createPaint(
            firstSnippet?.titleData?.font,
            22,
            Rect()
        )
        val subtitle1HeightPaint = ViewUtils.createPaint(
            firstSnippet?.subtitleData?.font,
            13,
            Rect()
        )
        val subtitle2HeightPaint = ViewUtils.createPaint(
            firstSnippet?.subtitle2Data?.font,
            46,
            Rect()
        )
        val subtitle3HeightPaint = ViewUtils.createPaint(
            firstSnippet?.subtitle3Data?.font,
            13,
            Rect()
        )
        // These two flags are checked across the whole list, so a single snippet having a third
        // subtitle or a markdown subtitle changes the gaps used for every snippet.
        val hasSubtitle3: Boolean = data.any {
            it.subtitle3Data != null
        }
        val hasMarkdownSubtitle: Boolean = data.any {
            it.subtitleData?.isMarkdown == 1
        }
        data.forEach {
            // A blank or missing text takes no lines. Otherwise it takes its maxLines, or 1 when
            // maxLines is unset.
            topContainerHeightNeeded = if (!it.topContainer?.titleData?.text.isNullOrBlank())
                it.topContainer?.titleData?.maxLines ?: 1 else 0
            titleHeightNeeded = if (!it.titleData?.text.isNullOrBlank())
                it.titleData?.maxLines ?: 1 else 0
            subtitle1HeightNeeded = if (!it.subtitleData?.text.isNullOrBlank())
                it.subtitleData?.maxLines ?: 1 else 0
            subtitle2HeightNeeded = if (!it.subtitle2Data?.text.isNullOrBlank())
                it.subtitle2Data?.maxLines ?: 2 else 0
            // Subtitle 2 is capped at the smaller of its own maxLines (2 when unset) and the line
            // count the text actually needs at that width and font. A short text therefore
            // reserves no spare line.
            subtitle2HeightNeeded = min(
                SnippetViewUtils.getMaxLinesCount(
                    ResourceUtils.getContext(),
                    listOf(AndroidUtils.nullToEmpty(it.subtitle2Data?.text)),
                    ResourceUtils.getDimension(R.dimen.size_32),
                    ViewUtils.getTypeface(it.subtitle2Data?.font, 46)
                        ?: okraFont,
                    ViewUtils.getLineHeight(
                        it.subtitle2Data?.font,
                        46
                    ),
                    imageHeight + ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)
                ),
                subtitle2HeightNeeded
            )
            subtitle3HeightNeeded = if (!it.subtitle3Data?.text.isNullOrBlank())
                it.subtitle3Data?.maxLines ?: 1 else 0

            val padding = ViewUtils.getTextHeight(
                titleHeightPaint,
                titleHeightNeeded,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            )

            val padding1 = ViewUtils.getTextHeight(
                topContainerHeightPaint,
                topContainerHeightNeeded,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            )
            val padding2 = ViewUtils.getTextHeight(
                subtitle1HeightPaint,
                subtitle1HeightNeeded,
                ResourceUtils.getDimension(R.dimen.dimen_12)
            )
            val padding3 = ViewUtils.getTextHeight(
                subtitle2HeightPaint,
                subtitle2HeightNeeded,
                ResourceUtils.getDimension(R.dimen.size_4)
            )
            var padding4 = ViewUtils.getTextHeight(
                subtitle3HeightPaint,
                subtitle3HeightNeeded,
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            )
            // When no snippet has a third subtitle, a fixed gap replaces its height.
            if (!hasSubtitle3) padding4 = ResourceUtils.getDimension(R.dimen.size_12)

            val contentPadding2 = if (hasMarkdownSubtitle)
                ResourceUtils.getDimension(R.dimen.size_6) else 0f
            val separatorPadding =
                if (it.topContainer?.separator != null) ResourceUtils.getDimension(R.dimen.sushi_spacing_femto) else ResourceUtils.getDimension(
                    R.dimen.sushi_spacing_pico
                )
            // The snippet height is the sum of the text block heights, the fixed gaps and one
            // extra pixel. When the snippet has an image, the image height is derived as
            // (imageHeight - size32) / aspectRatio, plus an extra spacing. An image with no aspect
            // ratio adds nothing.
            val totalPadding =
                padding + padding1 + padding2 + padding3 + padding4 + separatorPadding + ResourceUtils.getDimension(
                    R.dimen.sushi_spacing_nano
                ) + 1 + contentPadding2 + if (it.image == null) 0f else (it.image?.aspectRatio?.let { aspectRatio ->
                    (imageHeight - ResourceUtils.getDimensionPixelSize(
                        R.dimen.size32
                    )) / aspectRatio + ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                }
                    ?: 0f)
            // The loop keeps the largest total. For an empty list the loop never runs, so
            // maxHeight stays at Int.MIN_VALUE and no snippet gets a height.
            maxHeight = max(totalPadding.toInt(), maxHeight)
        }

        // Every snippet takes the tallest computed height.
        data.forEach {
            it.snippetHeight = maxHeight
        }
    }

    /**
     * A null list, or an item with no horizontal subtitles, is skipped.
     */
    fun truncateHorizontalSubtitles(
        verticalSubtitleListingData: List<VerticalSubtitleListingData?>?,
        startPadding: Float,
        spacingBetween: Float
    ) {
        // Usable width is the screen width minus the start padding on both sides, divided by
        // spacingBetween. For example, with a 1080 screen width, padding 40 and spacingBetween 2,
        // the width is (1080 - 80) / 2 = 500.
        val width =
            ((ViewUtils.getScreenWidth() - (startPadding + 0f) * 2) / spacingBetween).toInt()
        verticalSubtitleListingData?.forEach {
            it?.horizontalSubtitles?.forEach { horizontalSubtitle ->
                horizontalSubtitle?.text = SnippetViewUtils.truncateText(
                    ResourceUtils.getContext(),
                    horizontalSubtitle,
                    width
                )
            }
        }
    }

    @JvmStatic
    fun applyLayoutHeights(diningSearchList: List<UniversalRvData>) {
        val firstItem = diningSearchList.getOrNull(0)
        // Lists that do not start with a type-23 snippet are left untouched, including empty
        // lists.
        if (firstItem !is V2ImageTextSnippetDataType23) { return }

        val sw        = ViewUtils2.getItemWidth(ResourceUtils.getContext(), ViewUtils2.getResourceFloat(R.dimen.items_per_screen_v2_image_text_type_23, ResourceUtils.getContext()))
        val boxWidth = sw - ResourceUtils.getDimension(R.dimen.v2_23_item_image_description_padding)

        // The container heights are only worked out when all fonts are available
        run heights@{
        // If any font cannot be loaded, the whole height block is skipped and maxContainerHeight
        // stays unset, but the image spacing below still runs.
        val okraRegular  = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular) ?: return@heights
        val okraSemibold = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_semibold) ?: return@heights
        val okraMedium   = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium) ?: return@heights

        // Starts at Int.MIN_VALUE so the first item always replaces it; the list is non-empty here
        // because the first item exists.
        var maxTemplateHeight = Int.MIN_VALUE
        // Bounds of a short sample text give the line height of each text style
        val sampleText = diningSearchList.filterIsInstance<V2ImageTextSnippetDataType23>().firstOrNull()?.titleData?.text?.take(3) ?: ResourceUtils.getString(R.string.zomato)

        val boundsNormal  = Rect()
        val textPaint1    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
            typeface = okraSemibold; style = Paint.Style.FILL
        }
        // Measuring only the first three characters gives the height of one line in this style,
        // which is then multiplied by the line count.
        textPaint1.getTextBounds(sampleText, 0, sampleText.length, boundsNormal)

        val boundsHeaderData  = Rect()
        val textHeaderDataPaint    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
            typeface = okraRegular; style = Paint.Style.FILL
        }
        textHeaderDataPaint.getTextBounds(sampleText, 0, sampleText.length, boundsHeaderData)

        val boundsSubtitleData  = Rect()
        val textSubtitleDataPaint    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_200)
            typeface = okraRegular; style = Paint.Style.FILL
        }
        textSubtitleDataPaint.getTextBounds(sampleText, 0, sampleText.length, boundsSubtitleData)

        val boundsTags  = Rect()
        val textTagsPaint    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
            typeface = okraMedium; style = Paint.Style.FILL
        }
        textTagsPaint.getTextBounds(sampleText, 0, sampleText.length, boundsTags)
        val boundsTagsNew  = Rect()
        val textNewTagsPaint    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
            typeface = okraMedium; style = Paint.Style.FILL
        }
        textNewTagsPaint.getTextBounds(sampleText, 0, sampleText.length, boundsTagsNew)

        val boundsBottomTag  = Rect()
        val textBottomTagPaint    = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
            typeface = okraMedium; style = Paint.Style.FILL
        }
        textBottomTagPaint.getTextBounds(sampleText, 0, sampleText.length, boundsBottomTag)

        // The casts assume every element is V2ImageTextSnippetDataType23; only the first item was
        // checked, so a mixed list throws ClassCastException here.
        val hasImage = diningSearchList.any { !(it as V2ImageTextSnippetDataType23).imageData?.url.isNullOrEmpty() }
        val hasDiscountTag = diningSearchList.any { (it as V2ImageTextSnippetDataType23).subtitle4Data?.text?.isNotBlank() == true }
        diningSearchList.forEach { item ->
            val item = item as V2ImageTextSnippetDataType23
            val tagsHeight = if (item.leftTag != null) { ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) } else 0

            // The title takes the smaller of its max lines (default 2) and the lines its text
            // needs at boxWidth, so a short title reserves one line, not two.
            val titleLines = (item.titleData?.maxLines ?: 2)
                .coerceAtMost(SnippetViewUtils.getTextLineCount(ResourceUtils.getContext(), listOf(item.titleData?.text.nullToEmpty()), 0.0f, okraSemibold, ResourceUtils.getDimension(R.dimen.sushi_textsize_400), boxWidth))
            val subtitleLines = if (item.subtitle2Data != null) {
                // A blank subtitle reserves no lines, and subtitle2Data replaces subtitleData
                // whenever it is present, even if its text is blank.
                if(item.subtitle2Data?.text?.isBlank() == true) 0 else item.subtitle2Data?.maxLines ?: 1
            } else {
                if(item.subtitleData?.text?.isBlank() == true) 0 else item.subtitleData?.maxLines ?: 1
            }
            val titleHeight = (boundsNormal.height() * titleLines) + ResourceUtils.getDimensionPixelOffset(R.dimen.size_4)
            // The nano gap is only added when the subtitle takes space, so a missing subtitle adds
            // nothing.
            val subtitleHeight = (boundsHeaderData.height() * subtitleLines).let { if (it != 0) it + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano) else it }
            // Text over 80 characters is cut to 80 before measuring, which bounds the line-count
            // call; the result is still capped by maxLines.
            val subtitle4Text = if ((item.subtitle4Data?.text?.nullToEmpty()?.length ?: 0) > 80) item.subtitle4Data?.text?.take(80) ?: ""
            else item.subtitle4Data?.text?.nullToEmpty() ?: ""
            val subtitleLines2 = (item.subtitle4Data?.maxLines ?: 2)
                .coerceAtMost(SnippetViewUtils.getTextLineCount(ResourceUtils.getContext(), listOf(subtitle4Text), 0.0f, okraRegular, ResourceUtils.getDimension(R.dimen.sushi_textsize_200), boxWidth))
            val subtitleHeight2 =
                boundsSubtitleData.height() * subtitleLines2 + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)

            val tagsHeight2 =
                (if(item.tags2.isNullOrEmpty()) 0 else ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10)) +
                        (if (item.ratingData != null) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) + (if(item.tags.isNullOrEmpty()) 0 else ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_14))
                        else if (!item.tags.isNullOrEmpty()) { ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro) + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10) } else 0)

            val tagsHeight2Nu = (boundsTags.height() * (if(item.subtitle6Data?.text?.isBlank() == true) 0 else item.subtitle6Data?.maxLines ?: 1))
                .let { if (it != 0) it + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) else it }
            val tagsHeight3Nu = (boundsTagsNew.height() * (if(item.subtitle7Data?.text?.isBlank() == true) 0 else item.subtitle7Data?.maxLines ?: 1))
                .let { if (it != 0) it + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) else it }

            val bottomTagsHeight = (boundsBottomTag.height() * (if(item.subtitle5Data?.text?.isBlank() == true) 0 else item.subtitle5Data?.maxLines ?: 1)).let {
                // The extra base spacing applies only when the item shows an image, because the
                // bottom tag then sits under it.
                if (it != 0) it + (if(!item.imageData?.url.isNullOrEmpty()) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else 0) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else it
            }
            val imageHeight = if (!item.imageData?.url.isNullOrEmpty()) ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_115) else ResourceUtils.getDimensionPixelOffset(R.dimen.size32)
            // The image column is compared against the text column below, so the taller of the two
            // decides the row height.
            val imageHeight2 =  if(imageHeight == 0) 0 else  bottomTagsHeight+imageHeight + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)

            val height = tagsHeight + titleHeight + subtitleHeight + subtitleHeight2 + tagsHeight2 + tagsHeight2Nu + tagsHeight3Nu + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            // Every item gets the height of the tallest one so all cards in the row line up.
            maxTemplateHeight = maxOf(maxTemplateHeight, maxOf(height + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base), imageHeight2))
        }
        // Without any image or discount tag in the list, a smaller padding is used, and
        // bufferAdded gets the mini spacing instead of this value.
        val heightDivisor = (if(!hasImage && !hasDiscountTag) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_femto) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_10))
        diningSearchList.forEach { it as V2ImageTextSnippetDataType23
            it.maxContainerHeight = maxTemplateHeight + heightDivisor
            it.bufferAdded = if(!hasImage && !hasDiscountTag) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) else heightDivisor }
        }
        if(diningSearchList.isEmpty()) { return }
        // Default used when the image has neither width nor height; e.g. width 100dp with aspect
        // ratio 2 gives 50dp in px.
        var imageHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.v2_23_image_container_new_width)
        diningSearchList.firstOrNull { it is V2ImageTextSnippetDataType23 && !it.imageData?.url.isNullOrEmpty() }?.let {
            val imageRatio = it as? V2ImageTextSnippetDataType23
            val aspectRatio = imageRatio?.imageData?.aspectRatio
            if (!imageRatio?.imageData?.url.isNullOrEmpty()) {
                val width = imageRatio?.imageData?.width?.let { ViewUtils2.dpToPx(it) } ?: imageHeight
                // A positive aspect ratio wins over the explicit height; zero or negative is
                // ignored to avoid dividing by it.
                imageHeight = if (aspectRatio != null && aspectRatio > 0) (width / aspectRatio).toInt()
                else imageRatio?.imageData?.height?.let { ViewUtils2.dpToPx(it) } ?: imageHeight
            } else { imageHeight = 0 }
            diningSearchList.map { it as? V2ImageTextSnippetDataType23 }.forEach {
                // Items without an image get a blank spacer the height of the first image, so
                // their text lines up with cards that have images.
                it?.showDummySpacingView = it?.imageData?.url.isNullOrEmpty()
                it?.dummySpacingViewHeight = imageHeight
            }
        }
    }

    @JvmStatic
    fun applyContainerHeights(data: List<*>, horizontalPaddingFactor: Float) {
        // Only the first element's type is checked. The unchecked cast below assumes the rest of
        // the list holds the same type; an empty list or another first type returns without
        // changing anything.
        if (ListUtils.getOrNull(0, data) !is V2ImageTextSnippetDataType27) return
        @Suppress("UNCHECKED_CAST")
        val snippets = data as List<V2ImageTextSnippetDataType27>

        val imageAspectRatioDefault = 0.8f
        val containerWidth = SnippetWidthUtils.getSnippetWidth(ResourceUtils.getContext(), 2, horizontalPaddingFactor, 0, null, 28)
        // If any font fails to load, the method returns without setting heights on any snippet.
        val fontRegular = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular) ?: return
        val fontSemibold = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_semibold) ?: return
        val fontMedium = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium) ?: return

        val placeholder = ResourceUtils.getString(R.string.placeholder_text)
        // The getTextBounds call on the placeholder writes only into a throwaway Rect. The height
        // comes from fontMetrics, which depends on the size and typeface set here.
        val paintSubtitle1 = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
            typeface = fontRegular
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintSubtitle2 = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
            typeface = fontMedium
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintSubtitle3 = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
            typeface = fontSemibold
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintSubtitle4 = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
            typeface = fontRegular
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintSubtitle5 = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
            typeface = fontRegular
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintBottomTitle = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
            typeface = fontSemibold
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }
        val paintBottomSubtitle = Paint().apply {
            textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
            typeface = fontMedium
            style = Paint.Style.FILL
            getTextBounds(placeholder, 0, placeholder.length, Rect())
        }

        // when any snippet shows an image, top tags are not counted
        val hasImage = snippets.any { !it.imageData?.url.isNullOrEmpty() }

        var maxHeight = Int.MIN_VALUE

        // get the maximum container height required for all snippets
        for (item in snippets) {

            // image container
            val imageHeight = if (hasImage && item.imageData != null) {
                // The image height is the card width divided by its aspect ratio. For example,
                // 300px at 0.8 gives 375px, and 0.8 is used when no ratio is set.
                val imageAspectRatio = item.imageData?.aspectRatio ?: imageAspectRatioDefault
                (containerWidth / imageAspectRatio).toInt()
            } else 0

            //top container
            var maxTopTag = if (item.topTag != null) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            } else 0

            //tl container
            var maxTopLeftTag = if (item.topLeftTag != null) {
                // When a top tag is present, its micro spacing is taken back out here so that gap
                // is not counted twice.
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) * 2 - (if (maxTopTag != 0)
                    ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro) else 0)
            } else 0

            // tags
            val maxTags = if (item.tags != null) {
                ResourceUtils.getDimensionPixelOffset(R.dimen.dimen_15) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            } else 0

            // left stepper
            val leftStepperWidth = item.stepper?.size?.let { size ->
                when(size){
                    ZStepperV2.StepperSize.LARGE -> ResourceUtils.getDimension(R.dimen.v2_stepper_width_large)
                    ZStepperV2.StepperSize.MEDIUM-> ResourceUtils.getDimension(R.dimen.v2_stepper_width_medium)
                    ZStepperV2.StepperSize.SMALL -> ResourceUtils.getDimension(R.dimen.v2_stepper_width_small)
                    else -> ResourceUtils.getDimension(R.dimen.v2_stepper_width_normal)
                }
            } ?: 0f


            val subtitle1 = item.subtitleData
            val subtitle2 = item.subtitle2Data
            val subtitle3 = item.subtitle3Data
            val subtitle4 = item.subtitle4Data
            val subtitle5 = item.subtitle5Data
            val bottomContainer = item.bottomContainer

            // dynamic
            val linesS1 = subtitle1?.maxLines ?: 2
            val linesS2 = subtitle2?.maxLines ?: 1
            // A blank text counts as zero lines even when maxLines is set, so its gap below is
            // skipped too.
            val linesS3 = if (subtitle3?.text.isNullOrBlank()) 0 else subtitle3?.maxLines ?: 1
            val linesS4 = if (subtitle4?.text.isNullOrBlank()) 0 else subtitle4?.maxLines ?: 1
            val linesS5 = if (subtitle5?.text.isNullOrBlank()) 0 else subtitle5?.maxLines ?: 1
            val linesB1 = if (bottomContainer?.titleData?.text.isNullOrBlank()) 0 else item.bottomContainer?.titleData?.maxLines ?: 1
            val linesB2 = if (bottomContainer?.subtitleData?.text.isNullOrBlank()) 0 else item.bottomContainer?.subtitleData?.maxLines ?: 1

            // Subtitle 1 is measured over the width left after the stepper, so a wider stepper can
            // push its text onto more lines.
            val subtitleLines = StringUtils.orEmpty(subtitle1?.text).let {
                TextLinesUtils.getMaxLineCount(
                    ResourceUtils.getContext(),
                    listOf(it),
                    ResourceUtils.getDimension(R.dimen.size_44),
                    fontRegular,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_400),
                    containerWidth.toFloat() - leftStepperWidth
                )
            }

            // Subtitle 2 is measured at full width, without taking off the stepper width, and is
            // capped by its maxLines, default 1.
            val subtitle2Lines = TextLinesUtils.getMaxLineCount(
                ResourceUtils.getContext(),
                listOf(StringUtils.orEmpty(subtitle2?.text)),
                ResourceUtils.getDimension(R.dimen.dimen_20),
                fontMedium,
                ResourceUtils.getDimension(R.dimen.sushi_textsize_300),
                containerWidth.toFloat()
            ).let { minOf(it, linesS2) }

            // Once any snippet in the list has an image, top tag heights are dropped for every
            // snippet, not just the ones with images, so the shared height is taken over one
            // layout.
            if (hasImage) {
                maxTopTag = 0
                maxTopLeftTag = 0
            }

            // Line height is descent minus ascent of the matching paint, times the lines shown.
            // For example, 20px per line and 3 measured lines with maxLines 2 gives 40px.
            val heightS1 = paintSubtitle1.fontMetrics.let { (it.descent - it.ascent) * minOf(subtitleLines, linesS1) }
            val heightS2 = paintSubtitle2.fontMetrics.let { (it.descent - it.ascent) * subtitle2Lines }
            val heightS3 = paintSubtitle3.fontMetrics.let { (it.descent - it.ascent) * linesS3 }
            val heightS4 = paintSubtitle4.fontMetrics.let { (it.descent - it.ascent) * linesS4 }
            val heightS5 = paintSubtitle5.fontMetrics.let { (it.descent - it.ascent) * linesS5 }
            val heightB1 = paintBottomTitle.fontMetrics.let { (it.descent - it.ascent) * linesB1 }
            val heightB2 = paintBottomSubtitle.fontMetrics.let { (it.descent - it.ascent) * linesB2 }

            // The leading 1 adds one extra pixel. Each gap is added only when the line below it
            // has height, so missing rows leave no stray spacing.
            var smallContainerHeight = 1 + heightS1 +
                    (if (heightS1 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else 0) +
                    (if (heightS2 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else 0) +
                    (heightS2) +
                    (if (heightS3 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else 0) +
                    (heightS3) +
                    (if (heightS4 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano) else 0) +
                    (heightS4) +
                    (if (heightS5 > 0)ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else 0) +
                    (heightS5) +
                    (if (heightB1 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) else 0) +
                    (heightB1) +
                    (if (heightB2 > 0) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_nano) else 0) +
                    (heightB2)

            // margin fix for 2 gap
            if (linesS3 == 0 && linesS4 != 0) smallContainerHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            // Extra spacing is added when the bottom subtitle shows without a bottom title,
            // matching the subtitle 3/4 case above.
            if (linesB1 == 0 && linesB2 != 0) smallContainerHeight += ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)

            // Bottom padding is added only when the bottom container shows some text.
            val dynamicVerticalPadding = if (linesB1 == 0 && linesB2 == 0) 0 else {
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
            }

            // stepper fix for bottom children
            val stepperHeight = item.stepper?.size?.let { size ->
                when(size){
                    ZStepperV2.StepperSize.LARGE -> ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_large)
                    ZStepperV2.StepperSize.MEDIUM-> ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_medium)
                    ZStepperV2.StepperSize.SMALL -> ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_small)
                    else -> ResourceUtils.getDimensionPixelOffset(R.dimen.v2_stepper_height_normal)
                }
            } ?: 0

            // The stepper sits beside the text column, so only the taller of the two counts. Tags,
            // image, top tags and bottom padding stack on top of that.
            val maxContainerHeight = maxTags + maxOf(smallContainerHeight, stepperHeight.toFloat()).toInt() +
                    imageHeight + maxTopLeftTag + maxTopTag + dynamicVerticalPadding

            // Base spacing is added to each candidate before the max is taken.
            maxHeight = maxOf(maxHeight, ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) + maxContainerHeight)
        }

        // Every snippet gets the same height, the largest one needed, so cards in a row line up.
        // Since data is non-empty past the type check, maxHeight is never left at Int.MIN_VALUE.
        snippets.forEach { it.maxContainerHeight = maxHeight }
    }

    fun layoutV2ImageTextContainers(
        containers: List<V2ImageTextSnippetDataType52>,
        horizontalPadding: Float
    ) {
        // Returns when the list is empty, so every branch below sees at least one container.
        if (containers.take(1).firstOrNull() !is V2ImageTextSnippetDataType52) return
        val itemMaxWidth = ResourceUtils.getContext()?.let {
            ViewUtils2.getItemWidth(it, horizontalPadding)
        }

        val mediumTextWidth =
            ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)

        val tagsMap = containers.take(1).firstOrNull()
        val rect = Rect()

        val desc1Font = tagsMap?.descriptionData?.font
        val desc1Paint = ViewUtils2.getTextPaint(desc1Font, 22, rect)

        // Despite its name, this is true when at least one container has tags, not all of them.
        val isEverySnippetHasTag = containers.any { it.tags != null  }

        // Index of the last snippet that has images
        var imageUrlIndex: Int = -1
        // Becomes true when at least one container has images. imageUrlIndex then holds the index
        // of the last such container.
        var isEverySnippetHasImage = false
        containers.forEachIndexed { index, containerData ->
            if (containerData.images != null) {
                imageUrlIndex = index
                isEverySnippetHasImage = true
            }
        }

        // When no container has images or tags, each container only gets two description lines and
        // totalContainerHeight is left unchanged.
        val noImageCase = if (isEverySnippetHasImage || isEverySnippetHasTag) null else containers
        if (noImageCase != null) {
           containers.forEach { snippetContainerData ->
                snippetContainerData.descriptionLineCount = 2
            }
            return
        }

        // If there is no context, itemMaxWidth is null and no line counts or heights are set past
        // this point.
        itemMaxWidth?.let { itemMaxWidthSafe ->
            val firstContainer = containers.getOrNull(imageUrlIndex)
            val firstImage = firstContainer?.images?.getOrNull(0)
            // The first image of the last imaged container sets one aspect ratio for every
            // container, defaulting to 1.25 when it has none.
            val firstImageAspectRatio = firstImage?.aspectRatio ?: 1.25f

            if (isEverySnippetHasTag && !isEverySnippetHasImage) {
                // Some containers have tags and none has images
                var maxHeight = Int.MIN_VALUE

                // Tags but no images: a container with tags gets 2 description lines and one
                // without gets 5, so untagged cards fill the space with text.
                containers.forEach { snippetData ->
                    val hTop = ResourceUtils.getDimensionPixelSize(R.dimen.size_56)
                    val tagHeight = snippetData.tags?.let { it1 ->
                        val tagConfig = LayoutConfigData(
                            0,
                            0,
                            0,
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_12),
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                        )
                        // The tag block height is the first value of the first Pair returned by
                        // measureTags, plus size_4.
                        val tagLayoutResult = ViewUtils2.measureTags(
                            itemMaxWidthSafe,
                            it1,
                            tagConfig
                        )

                        // Runs before the height is read, so any overflow handling applied to the
                        // container happens before the container is measured.
                        applyTagOverflow(
                            snippetData,
                            it1,
                            tagLayoutResult,
                            itemMaxWidthSafe
                        )

                        ((tagLayoutResult.first as Pair<*, *>).first as Number).toInt() +
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_4)
                    } ?: 0

                    val ns = ViewUtils2.getLineHeight(
                        desc1Paint,
                        1,
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                    )

                    val totalTextHeight: Float

                    var extraHeight = 0
                    if (tagHeight != 0){
                        extraHeight += ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
                        snippetData.descriptionLineCount = 2
                        totalTextHeight = (ns * 2) +
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                    }
                    else {
                        snippetData.descriptionLineCount = 5
                        totalTextHeight = (ns * 5) +
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                    }

                    extraHeight += tagHeight

                    // Final calculation
                    val finalHeight =
                        (hTop + extraHeight + totalTextHeight + ResourceUtils.getDimensionPixelSize(R.dimen.size14) + 1f).toInt()

                    // Keeps the tallest container. Every container then gets this height, so all
                    // cards in the row line up.
                    maxHeight = max(finalHeight, maxHeight)
                }

                containers.forEach { typeTagData ->
                    typeTagData.totalContainerHeight = maxHeight
                }
            }
            else if (isEverySnippetHasImage && !isEverySnippetHasTag) {
                var maxHeight = Int.MIN_VALUE

                containers.forEach { snippetData ->
                    val containerHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_56)

                    // Image height is (width - size_36) / (ratio * 2.5). For example, 250 px left
                    // with ratio 1.25 gives 250 / 3.125 = 80 px. Containers without images get 0.
                    val imageHeight = if (snippetData.images != null) {
                        ((itemMaxWidthSafe - ResourceUtils.getDimension(R.dimen.size_36)) / (firstImageAspectRatio * 2.5))
                    } else {
                        0.0
                    }

                    val ns = ViewUtils2.getLineHeight(
                        desc1Paint,
                        1,
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                    )

                    val totalTextHeight: Float

                    var extraHeight = 0
                    // Images but no tags: a container with an image gets 2 description lines plus
                    // a size_12 gap; one without gets 8 lines.
                    if (imageHeight.toInt() != 0){
                        extraHeight += ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                        snippetData.descriptionLineCount = 2
                        totalTextHeight = (ns * 2) +
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                    }
                    else {
                        snippetData.descriptionLineCount = 8
                        totalTextHeight = (ns * 8) +
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                    }

                    extraHeight += imageHeight.toInt()

                    // Final calculation
                    val finalHeight =
                        (containerHeight + extraHeight + totalTextHeight + ResourceUtils.getDimensionPixelSize(R.dimen.size14) + 1f).toInt()
                    maxHeight = max(finalHeight, maxHeight)
                }

                containers.forEach { typeTagData ->
                    typeTagData.totalContainerHeight = maxHeight
                }
            }
            else {
                // If the medium font cannot be loaded, the mixed case sets nothing on the
                // containers.
                mediumTextWidth?.let { mediumTypeFace ->
                    var maxHeight = Int.MIN_VALUE

                    containers.forEach { snippetData ->
                        val imageHeight = if (snippetData.images != null) {
                            ((itemMaxWidthSafe - ResourceUtils.getDimension(R.dimen.size_36)) / (firstImageAspectRatio * 2.5))
                        } else {
                            0.0
                        }

                        val containerHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_56)

                        val ns = ViewUtils2.getLineHeight(
                            desc1Paint,
                            1,
                            ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
                        )

                        val tagHeight = snippetData.tags?.let { it1 ->
                            val tagConfig = LayoutConfigData(
                                0,
                                0,
                                0,
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_4),
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_6),
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12),
                                ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                            )
                            val tagLayoutResult = ViewUtils2.measureTags(
                                itemMaxWidthSafe,
                                it1,
                                tagConfig
                            )
                            applyTagOverflow(
                                snippetData,
                                it1,
                                tagLayoutResult,
                                itemMaxWidthSafe
                            )
                            ((tagLayoutResult.first as Pair<*, *>).first as Number).toInt() +
                                    ResourceUtils.getDimensionPixelSize(R.dimen.size_4)
                        } ?: 0


                        // Measures real wrapped lines at the item width plus sushi_spacing_pico.
                        // The result is only used up to each case's cap below.
                        val desc1Lines = SnippetViewUtils.getLineCount(
                            ResourceUtils.getContext()!!,
                            listOf(AndroidUtils.getNonNullString(snippetData.descriptionData?.text)),
                            ResourceUtils.getDimension(R.dimen.size24),
                            ViewUtils2.getTypeface(snippetData.descriptionData?.font, 22) ?: mediumTypeFace,
                            ViewUtils2.getTextSize(snippetData.descriptionData?.font, 22),
                            itemMaxWidthSafe.toFloat() + ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)
                        )

                        val totalTextHeight: Float
                        var extraHeight = 0
                        // Line caps depend on what the container shows: 11 lines with neither tags
                        // nor image, 8 with tags only, 5 with an image only, 2 with both.
                        if (tagHeight == 0 && imageHeight.toInt() == 0){
                            snippetData.descriptionLineCount = 11
                            // Only measured lines up to the cap add height. For example, 14
                            // measured lines under a cap of 11 count as 11 times ns.
                            totalTextHeight = ns * desc1Lines.coerceAtMost(snippetData.descriptionLineCount) +
                                    ResourceUtils.getDimensionPixelSize(R.dimen.size_12).toFloat()

                        }
                        else if (tagHeight != 0 && imageHeight.toInt() == 0){
                            extraHeight = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra) + tagHeight
                            snippetData.descriptionLineCount = 8
                            totalTextHeight = ns * desc1Lines.coerceAtMost(snippetData.descriptionLineCount) +
                                    ResourceUtils.getDimensionPixelSize(R.dimen.size_12).toFloat()
                        }
                        else if (tagHeight == 0 && imageHeight.toInt() != 0){
                            extraHeight = ResourceUtils.getDimensionPixelSize(R.dimen.size_12) + imageHeight.toInt()
                            snippetData.descriptionLineCount = 5
                            totalTextHeight = ns * desc1Lines.coerceAtMost(snippetData.descriptionLineCount) +
                                    ResourceUtils.getDimensionPixelSize(R.dimen.size_12).toFloat()
                        }
                        else {
                            // With both an image and tags, each block adds its own size_12 gap.
                            // Text height is a fixed 2 lines no matter how many lines were
                            // measured.
                            extraHeight = imageHeight.toInt() + ResourceUtils.getDimensionPixelSize(R.dimen.size_12) +
                                    tagHeight + ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                            snippetData.descriptionLineCount = 2
                            totalTextHeight = (ns * 2) +
                                    ResourceUtils.getDimensionPixelSize(R.dimen.size_12)
                        }

                        // Final calculation
                        val finalHeight =
                            (containerHeight + extraHeight + totalTextHeight + ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_extra) + 1f).toInt()
                        maxHeight = max(finalHeight, maxHeight)
                    }

                    containers.forEach { typeTagData ->
                        typeTagData.totalContainerHeight = maxHeight
                    }
                }
            }
        }
    }

    fun setBottomTitleLineCounts(containers: List<UniversalRvData>, horizontalPadding: Float) {
        // Returns when the list is empty or its first item is not type 35. Later items of other
        // types are skipped by the safe casts.
        if (containers.take(1).firstOrNull() !is V3ImageTextSnippetDataType35) return
        val itemMaxWidth = ViewUtils2.getItemWidth(ResourceUtils.getContext(), horizontalPadding)

        var maxBottomTitleLineCount = 0

        containers.forEach { container ->
            val titleData = (container as? V3ImageTextSnippetDataType35)?.bottomContainer?.titleData
            val titleTypeface = ViewUtils2.getTypeface(
                titleData?.font,
                22
            )

            // A container whose typeface cannot be resolved counts as 0 lines, so it never raises
            // the shared maximum.
            val titleLineCount = titleTypeface?.let { tf ->
                val calculatedLines = SnippetViewUtils.getLineCount(
                    ResourceUtils.getContext(),
                    listOf(titleData?.text ?: ""),
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_loose),
                    tf,
                    ViewUtils2.getTextSize(titleData?.font, 22),
                    itemMaxWidth.toFloat()
                )
                // The measured count is capped by the title's maxLines, or by 2 when maxLines is
                // unset.
                min(calculatedLines, titleData?.maxLines ?: 2)
            } ?: 0

            maxBottomTitleLineCount = max(titleLineCount, maxBottomTitleLineCount)
        }

        // Every type 35 container gets the largest count, so bottom titles take the same number of
        // lines across the row.
        containers.forEach { container ->
            (container as? V3ImageTextSnippetDataType35)?.bottomTitleLineCount =
                maxBottomTitleLineCount
        }
    }

    fun layoutV3Type21Containers(containers: List<V3ImageTextSnippetDataType21>, horizontalPadding: Float) {
        if (containers.take(1).firstOrNull() !is V3ImageTextSnippetDataType21) return
        val itemMaxWidth = ViewUtils2.getItemWidth(ResourceUtils.getContext(), horizontalPadding)

        val mediumTextWidth =
            ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)

        // Without the regular font, or without the semibold font below, the function returns
        // without setting any heights.
        mediumTextWidth?.let {

            val semiBoldTypeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_semibold)
            semiBoldTypeface ?: return

            val dummyTextHeight = ResourceUtils.getString(R.string.placeholder_text)
            // The semibold paint's font metrics give the title line height used further down.
            val dummyTextTypeFace = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_500)
                style = Paint.Style.FILL
                typeface = semiBoldTypeface
            }
            var rect1 = Rect()
            dummyTextTypeFace.run {
                rect1 = rect1.also { this.getTextBounds(dummyTextHeight, 0, dummyTextHeight.length, it) }
            }

            // The regular paint's font metrics give the subtitle line height.
            val dummyBottomTextTypeFace = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_300)
                style = Paint.Style.FILL
                typeface = mediumTextWidth
            }
            dummyBottomTextTypeFace.getTextBounds(dummyTextHeight,0,dummyTextHeight.length, rect1)

            // If any container has a non-empty image URL, every container reserves image height,
            // including those without an image, so the cards stay aligned.
            val imageUrlsExists = containers.any { container -> container.imageData?.url?.isNotEmpty() == true  }

            var maxContainerHeight = Int.MIN_VALUE

            containers.forEach { containerData ->

                val containerImageHeight = if (imageUrlsExists){
                    (itemMaxWidth / (containerData.imageData?.aspectRatio ?: 1f )).toInt()
                }
                else {
                    0
                }

                // The top-left image counts only when there is no stepper, since the stepper's
                // share is counted instead.
                val topImageHeight = if (containerData.topLeftImage != null && containerData.stepper == null ){
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
                }
                else {
                    0
                }

                val ratingHeight = if (containerData.ratingData != null){
                    ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16) + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10)
                }
                else {
                    0
                }

                // Sizes outside SMALL, MEDIUM and LARGE fall back to the normal stepper height. No
                // stepper counts as 0.
                val stepperHeight = containerData.stepper?.size?.let { size ->
                    when(size) {
                        ZStepperV2.StepperSize.SMALL -> ResourceUtils.getDimension(R.dimen.v2_stepper_height_small)
                        ZStepperV2.StepperSize.MEDIUM -> ResourceUtils.getDimension(R.dimen.v2_stepper_height_medium)
                        ZStepperV2.StepperSize.LARGE -> ResourceUtils.getDimension(R.dimen.v2_stepper_height_large)
                        else -> ResourceUtils.getDimension(R.dimen.v2_stepper_height_normal)
                    }
                }?.div(2) ?: 0f

                // The stepper height is halved twice, so a quarter of it is added. For example, 40
                // px becomes 20 and then 10.
                val stepperHeightOffSet = stepperHeight.div(2)

                // Titles without maxLines are capped at 2 lines.
                val maxLineCount2 = containerData.titleData?.maxLines ?: 2
                val subHeight =
                    SnippetViewUtils.getLineCount(
                        ResourceUtils.getContext(),
                        listOf(AndroidUtils.getNonNullString(containerData.titleData?.text)),
                        ResourceUtils.getDimension(R.dimen.dimen_0),
                        semiBoldTypeface,
                        ResourceUtils.getDimension(R.dimen.sushi_textsize_500),
                        itemMaxWidth - ResourceUtils.getDimension(R.dimen.sushi_listing_image_size)
                    )

                val subHeight2 = min(subHeight, maxLineCount2)
                // One title line is descent - ascent of the semibold paint. For example, 24 px per
                // line and 2 lines give 48 px.
                val titleHeight = dummyTextTypeFace.fontMetrics.run { (descent - ascent) } * subHeight2
                // A non-blank subtitle counts as its maxLines (default 1) without being measured.
                // A null or blank subtitle counts as 0.
                val subTitleHeight = containerData.subtitleData?.text?.takeUnless {
                    it.isBlank()
                }?.let {
                    containerData.subtitleData?.maxLines ?: 1
                } ?: 0

                val subTitleLines = dummyBottomTextTypeFace.let {
                    subTitleHeight
                }

                val subTitleHeight2=
                    dummyBottomTextTypeFace.fontMetrics.run { (descent - ascent) } * subTitleLines

                // The gap below the title is added only when the title has at least one line.
                val totalSubTitleHeight = if (subHeight2 != 0){
                    titleHeight +
                            ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                }
                else{
                    titleHeight
                }

                // The 10 dp gap is added only when a subtitle line is counted.
                val finalSubTitleHeight = if (subTitleLines != 0){
                   subTitleHeight2 + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10)
                }
                else {
                    subTitleHeight2
                }

                // The inner +1 makes up for truncating the float text heights. The outer toInt
                // also drops the fraction of the quartered stepper height.
                val finalHeight = (containerImageHeight + topImageHeight + ratingHeight + stepperHeightOffSet +
                        (totalSubTitleHeight + finalSubTitleHeight + 1).toInt() +
                        ResourceUtils.getDimensionPixelSize(R.dimen.size24)).toInt()


                // Every container then gets the tallest computed height.
                maxContainerHeight = max(maxContainerHeight, finalHeight)
            }

            containers.forEach { containerData ->
                containerData.maxContainerHeight = maxContainerHeight
            }

        }
    }

    // Measures the text of every snippet in the list and gives all of them the same
    // top and bottom container heights so they line up.
    @JvmStatic
    fun setContainerHeights(snippets: MutableList<V3ImageTextSnippetDataType32>, width : Float) {

        // An empty list, or a first element that is not this type, returns before any snippet
        // gets a height.
        if (CollectionHelper.getOrNull(0, snippets) == null) {
            return
        }


        val stickyVerticalPadding =
            ResourceUtils.getDimensionPixelSize(R.dimen.size24)

        // This is the width of one item when two carousel items share the given width with a
        // size_36 spacing. Title and tag wrapping are measured against it.
        val img_width =
            ViewUtils2.getCarouselItemWidth(ResourceUtils.getContext(), 2, width, ResourceUtils.getDimensionPixelSize(R.dimen.size_36)).toFloat()

        val first = CollectionHelper.getOrNull(0, snippets) as V3ImageTextSnippetDataType32

        val okraRegularFont =
            androidx.core.content.res.ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)

        val okraSemiboldFont =
            androidx.core.content.res.ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_semibold)

        val okraBoldFont =
            androidx.core.content.res.ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_bold)

        val okraMediumFont =
            androidx.core.content.res.ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)

        // If any of the four fonts fails to load, the method returns without setting heights
        // on any snippet.
        if (okraRegularFont == null ||
            okraSemiboldFont == null ||
            okraBoldFont == null ||
            okraMediumFont == null
        ) {
            return
        }

        val placeholderText = ResourceUtils.getString(R.string.placeholder_text)

        // Measure title to get required lines
        val titleBounds = Rect()
        val titlePer = Paint()
        // Every Paint takes its font from the first snippet only, so all snippets are sized
        // with the first one's text styles. The second argument is passed alongside the font
        // to getTextSize and getTypeface.
        titlePer.textSize = ViewUtils2.getTextSize(
            first.titleData?.font,
            24)
        titlePer.typeface = ViewUtils2.getTypeface(
            first.titleData?.font,
            24)
        titlePer.style = Paint.Style.FILL
        titlePer.getTextBounds(placeholderText, 0, placeholderText.length, titleBounds)

        val subTitle1Bounds = Rect()
        val subtitle1 = Paint()
        subtitle1.textSize = ViewUtils2.getTextSize(
            first.subtitle1Data?.font,
            43)
        subtitle1.typeface = ViewUtils2.getTypeface(
            first.subtitle1Data?.font,
            43)
        subtitle1.style = Paint.Style.FILL
        subtitle1.getTextBounds(
            placeholderText,
            0,
            placeholderText.length,
            subTitle1Bounds
        )

        val subtitle2Bounds = Rect()
        val subtitle2 = Paint()
        subtitle2.textSize = ViewUtils2.getTextSize(
            first.subtitleData?.font,
            22)
        subtitle2.typeface = ViewUtils2.getTypeface(
            first.subtitleData?.font,
            22)
        subtitle2.style = Paint.Style.FILL
        subtitle2.getTextBounds(placeholderText, 0, placeholderText.length, subtitle2Bounds)

        val subtitle3Bounds = Rect()
        val subtitle3 = Paint()
        subtitle3.textSize = ViewUtils2.getTextSize(
            first.subtitle2Data?.font,
            34)
        subtitle3.typeface = ViewUtils2.getTypeface(
            first.subtitle2Data?.font,
            34)
        subtitle3.style = Paint.Style.FILL
        subtitle3.getTextBounds(placeholderText, 0, placeholderText.length, subtitle3Bounds)

        val subtitle4Bounds = Rect()
        val subtitle4 = Paint()
        subtitle4.textSize = ViewUtils2.getTextSize(
            first.subtitle3Data?.font,
            12)
        subtitle4.typeface = ViewUtils2.getTypeface(
            first.subtitle3Data?.font,
            12)
        subtitle4.style = Paint.Style.FILL
        subtitle4.getTextBounds(placeholderText, 0, placeholderText.length, subtitle4Bounds)

        val subtitle5Bounds = Rect()
        val subtitle5 = Paint()
        subtitle5.textSize = ViewUtils2.getTextSize(
            first.subtitle4Data?.font,
            12)
        subtitle5.typeface = ViewUtils2.getTypeface(
            first.subtitle4Data?.font,
            12)
        subtitle5.style = Paint.Style.FILL
        subtitle5.getTextBounds(placeholderText, 0, placeholderText.length, subtitle5Bounds)

        val stickyTitleBounds = Rect()
        val stickyTitle = Paint()
        stickyTitle.textSize = ViewUtils2.getTextSize(
            first.topContainer?.stickyTitleData?.font,
            44)
        stickyTitle.typeface = ViewUtils2.getTypeface(
            first.topContainer?.stickyTitleData?.font,
            44)
        stickyTitle.style = Paint.Style.FILL
        stickyTitle.getTextBounds(placeholderText, 0, placeholderText.length, stickyTitleBounds)

        val bottomItemTitleBounds = Rect()
        val bottomItemTitle = Paint()
        bottomItemTitle.textSize = ViewUtils2.getTextSize(
            first.bottomContainerData?.titleData?.font,
            12)
        bottomItemTitle.typeface = ViewUtils2.getTypeface(
            first.bottomContainerData?.titleData?.font,
            12)
        bottomItemTitle.style = Paint.Style.FILL
        bottomItemTitle.getTextBounds(placeholderText, 0, placeholderText.length, bottomItemTitleBounds)

        val bottomItemSubtitleBounds = Rect()
        val bottomItemSubtitle = Paint()
        bottomItemSubtitle.textSize = ViewUtils2.getTextSize(
            first.bottomContainerData?.subtitleData?.font,
            12)
        bottomItemSubtitle.typeface = ViewUtils2.getTypeface(
            first.bottomContainerData?.subtitleData?.font,
            12)
        bottomItemSubtitle.style = Paint.Style.FILL
        bottomItemSubtitle.getTextBounds(placeholderText, 0, placeholderText.length, bottomItemSubtitleBounds)

        // This is computed before the loop. It only decides which branch the second pass takes
        // for each snippet.
        val hasAnyStickyHeader = snippets.any { item ->
            item.topContainer != null
        }

        // Int.MIN_VALUE lets the first maxOf take that snippet's height. For maxStickyHeight
        // it stays unchanged if no snippet sets a sticky header height.
        var maxStickyHeight = Int.MIN_VALUE
        var maxBottomContainerHeight = Int.MIN_VALUE

        for (sp in snippets) {
            val stickyHeaderText = sp.topContainer?.stickyTitleData?.text
            // Other text blocks are not measured. A non-blank text is assumed to fill its
            // maxLines, or 1 when unset, and a blank or missing text counts as 0 lines.
            val stickyTitleLines = if (!stickyHeaderText.isNullOrBlank()) {
                sp.topContainer?.stickyTitleData?.maxLines ?: 1
            } else 0

            val bottomItemTitleText = sp.bottomContainerData?.titleData?.text
            val bottomItemTitleLines = if (!bottomItemTitleText.isNullOrBlank()) {
                sp.bottomContainerData?.titleData?.maxLines ?: 1
            } else 0

            val bottomItemSubtitleText = sp.bottomContainerData?.subtitleData?.text
            val bottomItemSubtitleLines = if (!bottomItemSubtitleText.isNullOrBlank()) {
                sp.bottomContainerData?.subtitleData?.maxLines ?: 1
            } else 0

            // Only the main title is measured against the real text, using the image width.
            // The result is capped at the title's maxLines, or 3 when unset.
            val mainTitleMaxLines = sp.titleData?.maxLines ?: 3
            val mainTitleLines = minOf(SnippetViewUtils.getLineCount(
                ResourceUtils.getContext(),
                listOf(AndroidUtils.toNonNullString(sp.titleData?.text)),
                ResourceUtils.getDimension(R.dimen.size24),
                ViewUtils2.getTypeface(
                    first.titleData?.font,
                    24) ?: okraMediumFont,
                ViewUtils2.getTextSize(
                    first.titleData?.font,
                    24),
                img_width
            ), mainTitleMaxLines)

            val subtitle1Lines = if (!sp.subtitle1Data?.text.isNullOrBlank()) {
                sp.subtitle1Data?.maxLines ?: 1
            } else 0

            val subtitle2Lines = if (!sp.subtitleData?.text.isNullOrBlank()) {
                sp.subtitleData?.maxLines ?: 1
            } else 0

            val subtitle3Lines = if (!sp.subtitle2Data?.text.isNullOrBlank()) {
                sp.subtitle2Data?.maxLines ?: 1
            } else 0

            val subtitle4Lines = if (!sp.subtitle3Data?.text.isNullOrBlank()) {
                sp.subtitle3Data?.maxLines ?: 1
            } else 0

            val subtitle5Lines = if (!sp.subtitle4Data?.text.isNullOrBlank()) {
                sp.subtitle4Data?.maxLines ?: 1
            } else 0

            // Each block's height is one line's height (descent minus ascent) times its line
            // count. For example, ascent -20 and descent 6 give 26 px per line, so 2 lines
            // give 52 px.
            val stickyTitleHeight = (stickyTitle.fontMetrics.descent - stickyTitle.fontMetrics.ascent)*stickyTitleLines
            val bottomItemTitleHeight = (bottomItemTitle.fontMetrics.descent - bottomItemTitle.fontMetrics.ascent) * bottomItemTitleLines
            val bottomItemSubtitleHeight = (bottomItemSubtitle.fontMetrics.descent - bottomItemSubtitle.fontMetrics.ascent) * bottomItemSubtitleLines
            val mainTitleHeight = (titlePer.fontMetrics.descent - titlePer.fontMetrics.ascent)*mainTitleLines
            val subtitle1Height = (subtitle1.fontMetrics.descent - subtitle1.fontMetrics.ascent)*subtitle1Lines
            val subtitle2Height = (subtitle2.fontMetrics.descent - subtitle2.fontMetrics.ascent)*subtitle2Lines
            val subtitle3Height = (subtitle3.fontMetrics.descent - subtitle3.fontMetrics.ascent)*subtitle3Lines
            val subtitle4Height = (subtitle4.fontMetrics.descent - subtitle4.fontMetrics.ascent)*subtitle4Lines
            val subtitle5Height = (subtitle5.fontMetrics.descent - subtitle5.fontMetrics.ascent)*subtitle5Lines

            // A top image alone reserves dimen_12, regardless of the image's own size.
            val topContainerHeight = if(sp.topContainer?.image == null) 0.0f else ResourceUtils.getDimension(R.dimen.dimen_12)
            var stickyHeaderHeight = 0.0f
            // A sticky header gets height only when the snippet has a top image or a sticky
            // title. It is the taller of the two plus size_38.
            if(maxOf(topContainerHeight,stickyTitleHeight) > 0) {
                stickyHeaderHeight = maxOf(topContainerHeight,stickyTitleHeight) + ResourceUtils.getDimension(R.dimen.size_38)
                // This is overwritten per snippet, not compared, so it ends up holding the
                // value from the last snippet that has a sticky header.
                maxStickyHeight = stickyHeaderHeight.toInt()
            }
            // The image height is derived as width over aspect ratio, minus dimen_16. For
            // example, a width of 300 and a ratio of 1.5 give 200 minus dimen_16.
            val mainBodyTopPadding = sp.image?.aspectRatio?.let { (img_width / it) - ResourceUtils.getDimension(R.dimen.dimen_16) } ?: 0.0f

            val topPadding = if(sp.image != null) ResourceUtils.getDimension(R.dimen.size_8) + mainBodyTopPadding else 0.0f

            // This is Int pixel sizes, unlike the Float dimensions around it. It is widened
            // when summed.
            val topTagsHeight = if(sp.topTags != null) ResourceUtils.getDimensionPixelSize(R.dimen.size_20) + ResourceUtils.getDimensionPixelSize(R.dimen.size14) else 0

            val titlePadding = if(sp.titleData!= null) ResourceUtils.getDimension(R.dimen.size_8)+mainTitleHeight else 0.0f

            val subTitlePadding = if(sp.subtitleData!= null) ResourceUtils.getDimension(R.dimen.dimen_10)+subtitle2Height else 0.0f

            // A section header uses its image height when set, or size_12 otherwise, plus
            // size_12 spacing.
            val sectionHeaderPadding = if(sp.sectionHeader!= null) (sp.sectionHeader?.image?.height?.toFloat() ?: ResourceUtils.getDimension(R.dimen.size_12)) + ResourceUtils.getDimension(R.dimen.size_12) else 0.0f

            var baseTagTxt = ""

            // All tag texts are joined into one string so their combined wrapping can be
            // measured as a single line count.
            for(i in 0 until (sp.bottomTags?.size ?: 0)){
                baseTagTxt += (sp.bottomTags?.let { CollectionHelper.getOrNull(i, it) })?.tagText?.text
            }

            // The tag line count is never below 1. Each line is then charged size_30 in
            // bottomTagPadding.
            val tagLines = maxOf(SnippetViewUtils.getLineCount(
                ResourceUtils.getContext(),
                listOf(baseTagTxt),
                ResourceUtils.getDimension(R.dimen.size_30) * (sp.bottomTags?.size ?: 1),
                okraRegularFont,
                ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                img_width - ResourceUtils.getDimension(R.dimen.size24)
            ),1)

            val bottomTagPadding = if(sp.bottomTags != null) ResourceUtils.getDimension(R.dimen.size_8)+ ResourceUtils.getDimension(R.dimen.size_30)*(tagLines) else 0.0f

            val subtitle1Padding = if(sp.subtitle1Data != null) ResourceUtils.getDimension(R.dimen.size_8)+subtitle1Height else 0.0f

            val subtitle2Padding = if(sp.subtitle2Data != null) ResourceUtils.getDimension(R.dimen.dimen_12)+subtitle3Height else 0.0f

            var subtitle3Padding = if(sp.subtitle3Data != null) ResourceUtils.getDimension(R.dimen.dimen_2)+subtitle4Height else 0.0f

            var subtitle4Padding = if(sp.subtitle4Data != null) ResourceUtils.getDimension(R.dimen.dimen_2)+subtitle5Height else 0.0f

            // Only one of subtitle3 and subtitle4 takes space, subtitle3 first
            if(subtitle3Padding > 0) subtitle4Padding = 0.0f
            // This runs after the previous check, so when both subtitle3 and subtitle4 are
            // present, subtitle3 keeps its space and subtitle4 gets none.
            if(subtitle4Padding > 0) subtitle3Padding = 0.0f


            // The +1 pads the sum before toInt() truncates. For example, 199.4 becomes 200
            // rather than 199.
            val totalBottomCarouselHeight = (topPadding + topTagsHeight + titlePadding +
                (bottomTagPadding) + subTitlePadding + subtitle1Padding + subtitle2Padding + subtitle3Padding +
                subtitle4Padding + sectionHeaderPadding + 0.0f + 1).toInt()

            // dimen_16 is added once per snippet below the summed blocks.
            val totalBottomHeight = totalBottomCarouselHeight + ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
            if(sp.topContainer != null)
                // A snippet with a top container counts its sticky header in its total, so the
                // maximum compares full heights across snippets.
                maxBottomContainerHeight = maxOf(maxBottomContainerHeight,totalBottomHeight+ stickyHeaderHeight.toInt())
            else maxBottomContainerHeight = maxOf(maxBottomContainerHeight,totalBottomHeight)
        }

        // This second pass runs only after every snippet is measured, because each snippet's
        // heights depend on the maximum over the whole list.
        for (sp in snippets) {
            if (hasAnyStickyHeader) {
                if (sp.topContainer != null) {
                    // For snippets with a top container, top plus bottom equals
                    // maxBottomContainerHeight.
                    sp.topContainerHeight = maxStickyHeight
                    sp.bottomContainerHeight = (maxBottomContainerHeight - maxStickyHeight)
                } else {
                    sp.topContainerHeight = 0
                    // When other snippets have sticky headers, a snippet without one drops its
                    // top container and loses stickyVerticalPadding from the shared height.
                    sp.bottomContainerHeight = (maxBottomContainerHeight - stickyVerticalPadding)
                }
            } else {
                sp.topContainerHeight = 0
                // Without any sticky header in the list, every snippet gets the full shared
                // maximum as its bottom height.
                sp.bottomContainerHeight = (maxBottomContainerHeight)
            }
        }
    }

    @JvmStatic
    fun applyContainerHeights(it: List<*>) {
        // Every list item is cast to the type of item 0, so the list must hold only one snippet
        // type; an empty list or a different first item leaves the whole list untouched.
        if (CollectionHelper.getOrNull(0, it) !is V3ImageTextSnippetDataType41) {
            return
        }
        val sushiSpacingBase = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val itemHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_96)
        val containerHeight = ResourceUtils.getDimensionPixelOffset(R.dimen.size_40)

        // All cards take the height of the tallest one
        var totalContainerHeight = 0.0f
        for (type41Data in it as List<V3ImageTextSnippetDataType41>) {
            // Each card is three base spacings plus the 96 image, the 40 container and one extra
            // pixel, and a card with top container data adds another 14 plus a base spacing.
            val itemHt =
                (if (type41Data.topContainerData != null) ResourceUtils.getDimension(R.dimen.dimen_14) + ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base) else 0.0f) + (sushiSpacingBase * 3 + itemHeight + containerHeight + 1)
            totalContainerHeight = maxOf(
                itemHt,
                totalContainerHeight
            )
        }
        for (type41Data in it) {
            // Every card gets the same height, the tallest card plus a mini spacing, so cards in
            // one row line up.
            type41Data.totalContainerHeight =
                ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini) + totalContainerHeight.toInt()
            // Marks each item as handled so it is treated as already measured.
            type41Data.isTracked = true
        }
    }

    @JvmStatic
    fun applySubtitleHeights(it: List<*>, maxWidth: Float) {
        if (CollectionHelper.getOrNull(0, it) !is ZV3ImageTextSnippetDataType42) {
            return
        }
        // Null when no context is available, and then the measured width passed on below is null
        // as well.
        var maxLines = ResourceUtils.getContext()?.let { ViewUtils2.getItemWidth(it, maxWidth) }
        // Without the fallback font nothing can be measured, so the method returns and no subtitle
        // height is set.
        val defaultFontFamily = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular) ?: return
        // Fonts for the paints come from the first item only and are reused for every item in the
        // list.
        val rightTagZGlobalTextDataText = (CollectionHelper.getOrNull(0, it) as ZV3ImageTextSnippetDataType42?)
        var maxSubtitleHeight = 0.0f
        val zomatoTextSubtitle = ViewUtils2.getPaint(rightTagZGlobalTextDataText?.subtitleData?.font,
            13, Rect())
        val zomatoTextTrailing = ViewUtils2.getPaint(rightTagZGlobalTextDataText?.rightTag?.tagText?.font,
            33, Rect())
        (it as List<ZV3ImageTextSnippetDataType42>).forEach { imageTextSnippetDataType42 ->
            // Width taken by the right tag is not available to the subtitle
            val rightTagSubtitle = if (imageTextSnippetDataType42.rightTag != null) (zomatoTextTrailing.measureText(imageTextSnippetDataType42.rightTag?.tagText?.text)
                    + ResourceUtils.getDimensionPixelOffset(R.dimen.size38)) else 0.0f 
            // Markdown subtitles are measured by their rendered text, so markup characters do not
            // add width.
            val subtitleText = if (imageTextSnippetDataType42.subtitleData?.isMarkdown == 1) ViewUtils2.markdownToText(
                null,
                text = imageTextSnippetDataType42.subtitleData?.text.toString(),
                type = imageTextSnippetDataType42.subtitleData?.markDownVersion?.let { version -> version } ?: 1
            ).toString() else imageTextSnippetDataType42.subtitleData?.text
            // A blank subtitle takes no lines; otherwise it uses its max lines, or two when none
            // is set.
            val subtitleLines = if (!imageTextSnippetDataType42.subtitleData?.text.isNullOrBlank()) imageTextSnippetDataType42.subtitleData?.maxLines ?: 2 else 0
            // The measured line count is capped at the subtitle's max lines before being turned
            // into a height, and the largest height across items wins.
            maxSubtitleHeight = maxOf(
                ViewUtils2.getTextHeight(
                    zomatoTextSubtitle, minOf(
                        SnippetViewUtils.measureTextHeight(
                            ResourceUtils.getContext(), listOf(subtitleText.nullToEmpty()), ResourceUtils.getDimension(R.dimen.size_32),
                            ViewUtils2.getTypeface(imageTextSnippetDataType42.subtitleData?.font, 13) ?: defaultFontFamily,  ViewUtils2.getLineHeight(imageTextSnippetDataType42.subtitleData?.font, 13),maxLines?.toFloat()?.plus(ResourceUtils.getDimension(R.dimen.sushi_spacing_pico))?.minus(rightTagSubtitle)
                        ), subtitleLines
                    ), null
                ), maxSubtitleHeight
            )
        }

        it.forEach { it.subtitleHeight = maxSubtitleHeight }
    }

    @JvmStatic
    fun applyMaxContainerHeights(it: List<*>, maxWidth: Float) {
        // Same one-type rule as above: item 0 decides whether the list is processed and cast.
        if (CollectionHelper.getOrNull(0, it) !is V3ImageTextSnippetDataType58) {
            return
        }
        val imageContainerWidth = ResourceUtils.getContext()?.let { ViewUtils2.getItemWidth(it, maxWidth) }
        val defaultFontFamily = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular) ?: return
        // Item 0's image ratio sets the image height for every card; without one, 1.7 is used, so
        // a 340 wide image gets 200 high.
        val aspectRatio = (CollectionHelper.getOrNull(0, it) as V3ImageTextSnippetDataType58?)?.image?.aspectRatio ?: 1.7f
        val zv3ImageTextSnippetDataType = (CollectionHelper.getOrNull(0, it) as V3ImageTextSnippetDataType58?)
        // Starts at the lowest int so the first card always sets the max; an empty list is caught
        // by the check above and never reaches this.
        var maxContainerHeight = Int.MIN_VALUE
        val zomatoTextTitle = ViewUtils2.getPaint(zv3ImageTextSnippetDataType?.titleData?.font,
            34, Rect())
        val zomatoTextSubtitle = ViewUtils2.getPaint(zv3ImageTextSnippetDataType?.subtitleData?.font,
            3, Rect())
        val zomatoTextBottomSubtitle = ViewUtils2.getPaint(zv3ImageTextSnippetDataType?.subtitle2Data?.font,
            3, Rect())
        (it as List<V3ImageTextSnippetDataType58>).forEach {
            // Despite its name this holds the title text, rendered from markdown when needed, and
            // it is used for the title line count.
            val subtitle2Text = if (it.titleData?.isMarkdown == 1) ViewUtils2.markdownToText(
                null,
                text = it.titleData?.text.toString(),
                type = it.titleData?.markDownVersion?.let { version -> version } ?: 1
            ).toString() else it.titleData?.text
            val maxTitleLines = if (!it.titleData?.text.isNullOrBlank()) it.titleData?.maxLines ?: 2 else 0
            val titleLines = minOf(
                SnippetViewUtils.measureTextHeight(
                    ResourceUtils.getContext(), listOf(subtitle2Text.nullToEmpty()), ResourceUtils.getDimension(R.dimen.size24),
                    ViewUtils2.getTypeface(it.titleData?.font, 34) ?: defaultFontFamily, ViewUtils2.getLineHeight(it.titleData?.font, 34),
                    imageContainerWidth?.toFloat()?.plus(ResourceUtils.getDimension(R.dimen.sushi_spacing_pico))
                ), maxTitleLines
            )
            // Image height is the width divided by the ratio, truncated, and zero when no width
            // could be measured.
            val imageHeight = imageContainerWidth?.let { width -> (width / aspectRatio).toInt() } ?: 0
            var titleHeight = ViewUtils2.getTextHeight(zomatoTextTitle, titleLines, null)
            // Subtitle heights use their max lines, or one line when unset, and are not measured
            // against the actual text.
            var subtitleHeight = ViewUtils2.getTextHeight(zomatoTextSubtitle, it.subtitleData?.maxLines ?: 1, null)
            var subtitle2Height = ViewUtils2.getTextHeight(zomatoTextBottomSubtitle, it.subtitle2Data?.maxLines ?: 1, null)
            // A text block adds its top margin only when it takes up space
            if (titleHeight != 0.0f) {
                titleHeight += ResourceUtils.getDimension(R.dimen.size_12)
            }
            if (subtitleHeight != 0.0f) {
                subtitleHeight += ResourceUtils.getDimension(R.dimen.size_8)
            }
            if (subtitle2Height != 0.0f) {
                subtitle2Height += ResourceUtils.getDimension(R.dimen.size_8)
            }
            val separatorHeight = if (it.bottomSeparator != null) ResourceUtils.getDimension(R.dimen.size_30) else 0.0f
            // The extra pixel matches the one added to type 41 cards; the sum is truncated to an
            // int when compared below.
            val totalContainerHeight = imageHeight + titleHeight + subtitleHeight + subtitle2Height + separatorHeight + 1
            maxContainerHeight = maxOf(totalContainerHeight.toInt(), maxContainerHeight)
        }

        it.forEach { it.maxContainerHeight = maxContainerHeight }
    }

    @JvmStatic
    fun setupImageTimerCarousel(snippetResponseData: SnippetResponseData, snippet: ImageTimerSnippetType1Data, rvData: ArrayList<UniversalRvData>) {
        // Missing layout data turns auto scroll off and falls back to 4000 ms between scrolls,
        // with no initial delay.
        val autoScroll = snippetResponseData.layoutData?.shouldAutoScroll?: false
        val zCarouselCards = snippet.items?.map { ZCarouselGalleryRvDataItem("timer_type_1", it) }
        // Each timer item has its visible cards ratio applied before the carousel is built around
        // it.
        snippet.items?.forEach { applyVisibleCardsRatio(it) }
        val indicatorPosition = IndicatorPosition.inside
        // Starts on the page the snippet last had selected, or the first page when none is stored.
        val startIndex: Int = snippet.currentSelectedPage ?: 0
        val autoScrollSpeed = snippetResponseData.layoutData?.autoScrollDuration?.toLong() ?: 4000L
        val initialAutoScrollDelay = snippetResponseData.layoutData?.initialAutoScrollDelay?.toLong()
        val updateInterval = 1500L

        val zCarouselGalleryRvData = ZCarouselGalleryRvData(
            zCarouselCards = zCarouselCards,
            shouldAutoScroll = autoScroll,
            indicatorPosition = indicatorPosition,
            bgColor = snippet.bgColor,
            pagingConfig = snippetResponseData.layoutData?.pagingConfig,
            numberOfViewPagerItems = rvData.size,
            verticalPadding = R.dimen.sushi_spacing_macro,
            horizontalPadding = R.dimen.dimen_0,
            initialSelectedPage = startIndex,
            showIndicator = true,
            showRangeIndicator = true,
            autoScrollDelay = initialAutoScrollDelay,
            updateInterval = updateInterval,
            autoScrollInterval = autoScrollSpeed,
            infiniteScroll = true,
            isViewPagerPagingEnabled = true,
            indicatorShouldOverLapCards = true,
            offSetEnd = R.dimen.dimen_0,
            offSetStart = R.dimen.sushi_spacing_extra,
        )
        snippet.carouselData = zCarouselGalleryRvData
    }

    @JvmStatic
    fun measureTextBounds(textDataList: List<TextData?>?, sidePadding: Float): Pair<Int, Int> {
        // A title entry is added whenever the list is non-null, even when the list is empty.
        val dynamicTitleElement = ArrayList<String?>()
        val dynamicSubtitleElement = ArrayList<String>()

        textDataList?.let {
            dynamicTitleElement.add(
                SnippetViewUtils.joinSnippetText(
                    ResourceUtils.getCurrentActivityContext(),
                    it, "  "
                ).toString()
            )
        }

        // The subtitle line only joins the first two texts
        textDataList?.takeIf { !CollectionHelper.isEmpty(it) && it.size > 1 }?.subList(0, 2)?.let {
            dynamicSubtitleElement.add(
                SnippetViewUtils.joinSnippetText(
                    ResourceUtils.getCurrentActivityContext(),
                    it,
                    "  "
                ).toString()
            )
        }
        // Two mini spacings plus the side padding, plus a macro spacing only when the side padding
        // is not zero.
        val horizontalPadding =
            2 * ResourceUtils.getDimension(R.dimen.sushi_spacing_mini) + sidePadding + if (sidePadding == ResourceUtils.getDimension(R.dimen.dimen_0))ResourceUtils.getDimension(R.dimen.dimen_0) else ResourceUtils.getDimension(R.dimen.sushi_spacing_macro)
        val textMaxWidth = (ViewUtils2.getScreenWidth() - horizontalPadding).toInt()
        // When the font cannot be loaded the method returns the lowest int for both heights.
        val defaultFontFamily = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_regular)
        defaultFontFamily?.let {
            val minHeight = SnippetViewUtils.measureTextHeight(
                ResourceUtils.getContext(),
                dynamicSubtitleElement, horizontalPadding, it, ResourceUtils.getDimension(R.dimen.sushi_textsize_200), textMaxWidth.toFloat()
            )
            val minHeight1 = SnippetViewUtils.measureTextHeight(
                ResourceUtils.getContext(),
                dynamicTitleElement,
                horizontalPadding,
                it, ResourceUtils.getDimension(R.dimen.sushi_textsize_200),
                textMaxWidth.toFloat()
            )

            // Comparing with the lowest int always gives back the measured value itself.
            val subtitleMinHeight = Math.max(Int.MIN_VALUE, minHeight)
            val titleMinHeight = max(Int.MIN_VALUE, minHeight1)
            // The subtitle height comes first in the pair and the title height second.
            return Pair(subtitleMinHeight, titleMinHeight)
        } ?: return Pair(Int.MIN_VALUE, Int.MIN_VALUE)
    }

    fun addCalculationsSnippet(response: SnippetItemListResponse<*>, rvData: ArrayList<UniversalRvData>) {
        // Items are copied only when the item list is an ArrayList; any other list type leaves the
        // calculation snippet empty.
        val calculationItems = ArrayList<Any?>()
        (response.itemList as? ArrayList<*>)?.let { calculationItems.addAll(it) }
        // A header is added only when there is a title text or a title image to show
        if (!TextUtils.isEmpty(response.titleData?.text) || !TextUtils.isEmpty(response.titleImage?.url)) {
            addTitleSnippet(response, rvData, response.bgColor)
        }
        // The calculation snippet is always added after any header, even when it holds no items.
        rvData.add(ZCalculationsSnippetDataType1(calculationItems, response.bgColor))
    }

    /**
     * Appends to universalList and never clears it. The carousel's offsetPosition is read from the
     * list size at the moment the carousel is added, so anything added before it shifts that
     * value.
     */
    fun populateSnippetList(
        snippetData: SnippetItemListResponse<*>,
        snippetResponseData: SnippetResponseData,
        universalList: ArrayList<UniversalRvData>,
        liveData: MutableLiveData<Any?>?
    ) {
        val firstItem = CollectionHelper.getItemAt(0, snippetData.itemList)

        // The first item decides whether the whole list is run through applySubtitleHeights. A
        // list with a type-42 item that isn't first skips this step.
        if (firstItem is ZV3ImageTextSnippetDataType42) {
            snippetData.itemList?.let {
                applySubtitleHeights(it, 1.0f)
            }
        }

        val crystalDataList = arrayListOf<ZCarouselGalleryRvDataItem>()
        // This starting value is only a first guess. The loop below can set isMedia to true from
        // later items, but it never sets it back to false.
        var isMedia = snippetData.itemList?.let {
            CollectionHelper.getItemAt(0, it)
        } is ImageTextSnippetDataType13
        // When there is no layoutData or pagingConfig, this falls back to 0. A media item later
        // forces it to 1.
        var pagingConfigType = snippetResponseData.layoutData?.pagingConfig?.let { PagingUtils.getPagingType(it) } ?: 0
        var isAutoScroll = snippetResponseData.layoutData?.shouldAutoScroll == true

        val hasTitle = !TextUtils.isEmpty(snippetData.titleData?.text)
        val hasTitleImage = !TextUtils.isEmpty(snippetData.titleImage?.url)

        // A title row is added when either the title text or the title image is non-empty. The
        // separator is only added together with a title.
        if (hasTitle || hasTitleImage) {
            addTitleSnippet(snippetData, universalList, snippetData.bgColor, 0f, liveData)

            if (snippetData.separator?.snippetConfigSeparatorType != null) {
                addSeparator(universalList, snippetData.separator)
            }
        }

        if (snippetResponseData.layoutData?.layoutType == "carousel") {
            // Builds the image list that every gallery item in this carousel shares. Type 16
            // passes the filter but maps to null, since only types 19, 13 and image media give an
            // ImageData. filterNotNull then drops those nulls, along with any missing images. For
            // example, the items [19 with image A, 16, media image B] give [A, B].
            val rawImages = snippetData.itemList?.filter {
                it is ImageTextSnippetDataType19 ||
                        it is ImageTextSnippetDataType16 ||
                        (it is MediaSnippetType1Data &&
                                it.mediaContent?.type == "image" &&
                                it.mediaContent?.mediaData != null) ||
                        (it is ImageTextSnippetDataType13)
            }?.map {
                when (it) {
                    is ImageTextSnippetDataType19 -> it.imageData
                    is ImageTextSnippetDataType13 -> it.imageData
                    else -> (it as? MediaSnippetType1Data)?.mediaContent?.mediaData as? ImageData
                }
            }
            val imageList = rawImages?.filterNotNull()

            // Item types not listed in the when get no layout type and are left out of the
            // carousel.
            snippetData.itemList?.forEach {
                var newItemType: String? = null
                when (it) {
                    is ImageTextSnippetDataType19 -> {
                        newItemType = "type_19"
                    }

                    is ImageTextSnippetDataType16 -> {
                        newItemType =
                            "type_16"
                    }

                    is ImageTextSnippetDataType13 -> {
                        newItemType = "type_13"
                    }

                    is MediaSnippetType1Data -> {
                        // Any media item, image or video, moves the indicator outside and sets
                        // paging type 1. This overrides the configured paging.
                        isMedia = true
                        pagingConfigType = 1
                        newItemType = when {
                            it.mediaContent?.type == "video" -> "media_video_1"
                            // Media of any other content type gets null and is skipped like an
                            // unknown type.
                            it.mediaContent?.type == "image" -> "media_image_1"
                            else -> null
                        }
                    }

                    is InfoRailType8Data -> newItemType =
                        "type_8_info_rail"

                    is CrystalVideoSnippetDataType1 -> newItemType =
                        "crystal_video_type_1"

                    is CrystalSnippetDataType1 -> newItemType =
                        "crystal_type_1"

                    is ImageTextSnippetDataType12 -> newItemType =
                        "type_12"

                    is ZV3ImageTextSnippetDataType42 -> {
                        newItemType =
                            "v3_type_42"
                        isMedia = true
                    }

                    is ZV3ImageTextSnippetDataType53 -> {
                        newItemType =
                            "v3_type_53"
                        isMedia = true
                    }

                    is ImageTextSnippetDataType35 -> {
                        newItemType = "type_35"
                        isMedia = true
                    }
                }

                // Any case below that isn't matched yields null data, but the item is still added
                // with its layout type.
                if (newItemType != null) {
                    // An "open_gallery" action without data is replaced on a copy by one that opens the carousel's images.
                    val data = when {
                        it is ImageTextSnippetDataType19 -> {
                            val item = it
                            val shouldGallery =
                                item.clickAction?.actionType != "open_gallery" || item.clickAction?.actionData == null
                            // A copy is made only when the action type is "open_gallery" and its
                            // actionData is null. In every other case the original item is kept.
                            val finalItem = if (shouldGallery && item.clickAction?.actionType == "open_gallery") item else null
                            finalItem?.let { galleryItem ->
                                galleryItem.copy(
                                    clickAction = ActionItemData("open_gallery",
                                        OpenGalleryActionData(Collections.unmodifiableList(imageList),
                                            imageList?.indexOf(galleryItem.imageData)))
                                ).apply {
                                    // Carries the tracking data of the item being replaced over to
                                    // the copy, so the new click action doesn't lose it.
                                    extractAndSaveBaseTrackingData(galleryItem)
                                }
                            } ?: item
                        }

                        it is ImageTextSnippetDataType16 -> {
                            val item = it
                            val shouldGallery =
                                item.clickAction?.actionType != "open_gallery" || item.clickAction?.actionData == null
                            val finalItem = if (shouldGallery && item.clickAction?.actionType == "open_gallery") item else null
                            finalItem?.let { galleryItem ->
                                galleryItem.copy(
                                    clickAction = ActionItemData("open_gallery",
                                        OpenGalleryActionData(Collections.unmodifiableList(imageList),
                                            imageList?.indexOf(galleryItem.imageData)))
                                ).apply {
                                    extractAndSaveBaseTrackingData(galleryItem)
                                }
                            } ?: item
                        }

                        it is ImageTextSnippetDataType13 -> it

                        it is MediaSnippetType1Data -> {
                            val item = it
                            val hasGalleryData = item.clickAction?.actionData != null
                            // Uses the same rule as types 19 and 16, but only for image media that
                            // holds a real ImageData. Video media always keeps its own action.
                            val isType19Image = item.clickAction?.actionType == "open_gallery" &&
                                    !hasGalleryData &&
                                    item.mediaContent?.type == "image" &&
                                    (item.mediaContent?.mediaData as? ImageData) != null
                            val finalItem = if (isType19Image) item else null
                            finalItem?.let { galleryItem ->
                                galleryItem.copy(
                                    clickAction = ActionItemData("open_gallery",
                                        OpenGalleryActionData(Collections.unmodifiableList(imageList),
                                            imageList?.indexOf(galleryItem.mediaContent?.mediaData as? ImageData)))
                                ).apply {
                                    extractAndSaveBaseTrackingData(galleryItem)
                                }
                            } ?: item
                        }

                        it is InfoRailType8Data -> it
                        it is ImageTextSnippetDataType12 -> it
                        it is CrystalVideoSnippetDataType1 -> {
                            // A background color gives page-side padding on all four sides.
                            // Without one, the padding is femto. This replaces any
                            // layoutConfigData the item already had, because the item is changed
                            // in place.
                            val imageTextSnippetType =
                                snippetData.bgColor != null
                            it.layoutConfigData = LayoutConfigData().apply {
                                if (imageTextSnippetType) {
                                    paddingStart = R.dimen.sushi_spacing_page_side
                                    paddingTop = R.dimen.sushi_spacing_page_side
                                    paddingEnd = R.dimen.sushi_spacing_page_side
                                    paddingBottom = R.dimen.sushi_spacing_page_side
                                } else {
                                    paddingStart = R.dimen.sushi_spacing_femto
                                    paddingTop = R.dimen.sushi_spacing_femto
                                    paddingEnd = R.dimen.sushi_spacing_femto
                                    paddingBottom = R.dimen.sushi_spacing_femto
                                }
                            }
                            it
                        }

                        it is ZV3ImageTextSnippetDataType53 -> it
                        it is ZV3ImageTextSnippetDataType42 -> it
                        it is ImageTextSnippetDataType35 -> it
                        it is CrystalSnippetDataType1 -> {
                            // Overwrites the item's layoutConfigData in place. Only top and bottom
                            // padding are set.
                            it.layoutConfigData = LayoutConfigData().apply {
                                paddingTop = R.dimen.sushi_spacing_page_side
                                paddingBottom = R.dimen.sushi_spacing_page_side
                            }
                            it
                        }

                        else -> null
                    }
                    crystalDataList.add(ZCarouselGalleryRvDataItem(newItemType, data))
                }
            }

            // The start margin is narrowed and items may shrink only under paging type 2 when the
            // first carousel item is type 19.
            val shouldAdjustMargin =
                pagingConfigType == 2 && CollectionHelper.getItemAt(
                    0, crystalDataList
                )?.layoutType == "type_19"

            val position: IndicatorPosition = if (isMedia) {
                IndicatorPosition.outside
            } else {
                IndicatorPosition.inside
            }

            val data = ZCarouselGalleryRvData(
                items = crystalDataList,
                autoScroll = isAutoScroll,
                pagingConfigType = pagingConfigType,
                indicatorPosition = position,
                positionId = snippetData.retainedPositionId,
                bgColor = snippetData.bgColor,
                pagingConfig = snippetResponseData.layoutData?.pagingConfig,
                offsetPosition = universalList.size,
                bottomRightTag = snippetData.bottomRightTag,
                canShrinkUnderfilledItems = shouldAdjustMargin,
                startMarginRes = if (shouldAdjustMargin) R.dimen.sushi_spacing_femto else R.dimen.sushi_spacing_page_side,
                initialScrollDelay = snippetResponseData.layoutData?.initialAutoScrollDelay?.toLong(),
                autoScrollDuration = snippetResponseData.layoutData?.autoScrollDuration?.toLong(),
                topRadius = if (snippetData.titleData != null) {
                    ResourceUtils.getDimension(R.dimen.dimen_0)
                } else {
                    snippetResponseData.snippetConfig?.topRadius?.let { tr ->
                        ViewUtils2.dpToPx(tr).toFloat()
                    }
                },
                bottomRadius = snippetResponseData.snippetConfig?.bottomradius?.let { bottomRadius ->
                    ViewUtils2.dpToPx(bottomRadius).toFloat()
                },
                border = snippetResponseData.snippetConfig?.border,
            )

            // Only the last item's type is checked. When it is type 42 or 35, the carousel keeps
            // its own layout params.
            if (crystalDataList.lastOrNull()?.layoutType == "v3_type_42" ||
                crystalDataList.lastOrNull()?.layoutType == "type_35"
            ) {
                data.shouldAdjustLayoutParams = false
            }
            universalList.add(data)
        } else {
            // Outside the carousel layout, only a list of exactly one item is shown. Empty lists
            // and lists with several items add nothing.
            val list = snippetData.itemList?.let {
                if (it.size == 1) it else null
            }

            list?.let { CollectionHelper.getItemAt(0, it) }?.let {
                if (it is ImageTextSnippetDataType16) {
                    universalList.add(it)
                }
                if (it is ImageTextSnippetDataType19) {
                    universalList.add(it)
                }
                // A bottom tag is shown only after an info rail item. For other single item types
                // it is ignored.
                if (it is InfoRailType8Data) {
                    universalList.add(it)

                    val bottomTag = snippetData.bottomTag
                    if (bottomTag != null) {

                        val layoutConfigData = LayoutConfigData().apply {
                            marginTop = R.dimen.sushi_spacing_mini
                            marginBottom = R.dimen.sushi_spacing_mini
                            paddingStart = R.dimen.sushi_spacing_base
                            paddingEnd = R.dimen.sushi_spacing_base
                        }

                        universalList.add(
                            TagLayoutDataType5(
                                tagData = bottomTag,
                                layoutConfigData = layoutConfigData,
                                bgColor = snippetData.bgColor
                            )
                        )
                    }
                }

                if (it is ImageTextSnippetDataType12) {
                    val sub3Text = it.subtitle3Data?.text
                    // Parses subtitle3 as markdown into its own field, then blanks the plain text
                    // so it isn't drawn twice. Because the item is changed in place, running this
                    // again on the same item skips parsing, since the text is now blank.
                    if (!sub3Text.isNullOrBlank()) {
                        it.markdownSubtitle3Text = MarkdownParser.toSpannable(
                            sub3Text
                        )
                        it.subtitle3Data?.text = ""
                    }
                    universalList.add(it)
                }
            }
        }
    }

    /**
     * This one list is shared by every caller for the life of the process.
     */
    @JvmField
    val sharedList = ArrayList<Any>()

    fun addHorizontalSnippet(
        snippetData: SnippetItemListResponse<*>,
        list: ArrayList<UniversalRvData>,
        snippetLiveData: MutableLiveData<Any?>?,
    ) {
        val items = ArrayList<UniversalRvData>()

        val spanCount = Type36ItemView.getSpanCount(snippetData.itemList as? MutableList<UniversalRvData?>)
        val hasRating = Type36ItemView.hasRating(snippetData.itemList as? MutableList<UniversalRvData?>)

        // The title with the most characters is shared with every item so all cards can size to
        // it. For titles of lengths 3, 12 and 7 every item gets the 12-character text, and an
        // empty list yields "".
        val longestTitleText = snippetData?.itemList
            ?.maxByOrNull { (it as? ImageTextSnippetDataType36)?.bottomContainer?.titleData?.text?.length ?: 0 }
            ?.let { (it as? ImageTextSnippetDataType36)?.bottomContainer?.titleData?.text }
            ?: ""

        // Items that are not ImageTextSnippetDataType36 are dropped, so the horizontal row can
        // hold fewer entries than itemList.
        snippetData?.itemList?.forEach { item ->
            (item as? ImageTextSnippetDataType36)?.let { data ->
                data.subTitle4Visibility = spanCount
                data.shouldShowRatingView = hasRating
                data.longestTitleText = longestTitleText
                items.add(data)
            }
        }
        // The title goes into the list before the horizontal row, so it renders above it.
        addTitleSnippet(snippetData, list, listAction = snippetLiveData)
        list.add(HorizontalRvData(items))
    }

    fun addMultilineSnippet(
        snippetData: SnippetItemListResponse<*>,
        snippetResponse: SnippetResponseData,
        universalList: ArrayList<UniversalRvData>,
    ) {
        val items = mutableListOf<UniversalRvData>()
        snippetData.itemList?.forEach {
            if (it is MultilineTextSnippetDataType1) {
                it.bgColor = snippetData.bgColor
                it.shouldAddOffset = snippetResponse.snippetConfig?.shouldAddOffset
                items.add(it)
            }
        }
        // A title row is added when either the title text or the title image URL is non-empty.
        if (!TextUtils.isEmpty(snippetData.titleData?.text) ||
            !TextUtils.isEmpty(snippetData.titleImage?.url)
        ) {
            addTitleSnippet(
                snippetData,
                universalList,
                bgColor = snippetData.bgColor,
                layoutConfig = LayoutConfigData().apply {
                    marginTop = R.dimen.sushi_spacing_page_side
                    marginBottom = R.dimen.sushi_spacing_page_side
                },
            )
        }

        // The bottom-border check uses the raw itemList size, which counts items that are not
        // BorderHolder as well.
        val itemListSize = snippetData.itemList?.size ?: 0
        snippetResponse.snippetConfig?.border?.let { borderData ->
            snippetData.itemList?.forEachIndexed { index, item ->
                (item as? BorderHolder)?.let { data ->
                    val border = borderData
                    // Only the first item can get a top border, and only when the response has no
                    // title. Only the last item can get a bottom border. Left and right default to
                    // true when the config omits them.
                    data.border = Border(
                        width = border.width,
                        colors = border.colors,
                        radius = border.radius,
                        config = Border.Config(
                            left = border.config?.left ?: true,
                            right = border.config?.right ?: true,
                            top = (index == 0 &&
                                    snippetData.titleData == null &&
                                    border.config?.top == true),
                            bottom = (index == itemListSize - 1 && border.config?.bottom == true),
                        ),
                    )
                }
            }
        }

        // A separator is added only when it declares a type, and it lands between the title and
        // the items.
        snippetData.separator?.let { separator ->
            if (separator.snippetConfigSeparatorType != null) {
                addSeparator(universalList, separator)
            }
        }

        // Items are appended last, after the title and separator, so the border mutations above
        // are already applied to them.
        universalList.addAll(items)
    }

    fun addRadioButtonSnippet(
        snippetItemListResponse: SnippetItemListResponse<*>,
        universalList: ArrayList<UniversalRvData>,
    ) {
        // The title row is added only when titleData is present. Unlike the multiline case, an
        // image-only title is not shown.
        snippetItemListResponse.titleData?.let {
            addTitleSnippet(
                snippetItemListResponse,
                universalList,
                bgColor = snippetItemListResponse.bgColor,
                layoutConfig = LayoutConfigData(
                    0,
                    0,
                    0,
                    0,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_page_side,
                ),
            )
        }

        val items = mutableListOf<UniversalRvData>()
        // Only RadioButtonData entries become rows, each wrapped with the response id. An empty or
        // null itemList adds nothing.
        snippetItemListResponse.itemList?.let { itemList ->
            if (itemList.isNotEmpty()) {
                itemList.forEach {
                    (it as? RadioButtonData)?.let { radioButtonData ->
                        ZRadioButtonData(radioButtonData, snippetItemListResponse.id).apply {
                            layoutConfigData = LayoutConfigData(
                                0,
                                R.dimen.sushi_spacing_mini,
                                R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_page_side,
                            )
                            items.add(this)
                        }
                    }
                }
            }
        }
        universalList.addAll(items)
    }

    fun addSnippetItems(
        snippetType: String?,
        snippetListResponse: SnippetItemListResponse<*>,
        snippetData: SnippetResponseData,
        universalList: ArrayList<UniversalRvData>,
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
                (firstObject as? HighlightDataHolder)?.highlightData = snippetData.snippetConfig?.highlightData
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
        (snippetData.snippetData as? SnippetItemListResponse<*>)?.itemList?.forEach {
            // visibleCards is read from layoutData and applied only to items of
            // snippetData.snippetData that hold it. Items that are not VisibleCardsHolder are left
            // alone.
            val visibleCards = snippetData.layoutData?.visibleCards
            if (visibleCards != null && it is VisibleCardsHolder) {
                it.visibleCards = visibleCards
            }
        }
        snippetListResponse.itemList?.forEach {
            applyVisibleCardsRatio(it)
        }
        // A LiveData is made only when the response has a list action. Title and list builders get
        // null otherwise.
        val list: MutableLiveData<Any?>? =
            if (snippetListResponse.listAction != null) MutableLiveData<Any?>() else null
        val responseId = snippetListResponse.id
        // A placeholder row tagged with the response id goes in before any content. It is added
        // only when a title is wanted and an id exists.
        if (responseId != null && shouldAddTitle) {
            universalList.add(
                DummyViewData(placeHolderType = "response_dummy_id_placeholder_type", id = responseId)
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
                addCalculationsSnippet(snippetListResponse, universalList)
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
                addTagLayout(snippetListResponse, universalList, list)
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
                addImageTextType63Data(snippetListResponse, universalList)
            }

            "v2_image_text_snippet_type_26" -> {
                snippetListResponse.itemList?.let { universalList.addAll(it.filterIsInstance<UniversalRvData>()) }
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
                        bgColor = snippetListResponse.bgColor, layoutConfig = LayoutConfigData().apply {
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
                    universalList.addAll(it.filterIsInstance<UniversalRvData>())
                }
            }

            else -> {
                applyLayoutAndBgColor(snippetData, snippetListResponse)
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
                snippetListResponse.itemList?.filterIsInstance<UniversalRvData>()?.let { itemList ->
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
                        addSnippetData(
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
                                // The curated rows go straight into the page list.
                                universalList as ArrayList<Any>,
                                snippetListResponse.maxCount,
                                snippetData.layoutData?.collapsedCount,
                                snippetData.layoutData?.sectionCount,
                                snippetData.snippetConfig,
                                universalList.lastOrNull() as? TitleRvData,
                                snippetListResponse.bgGradient, snippetData
                            )
                        }
                        "staggered_horizontal" -> {
                            addStaggeredHorizontalData(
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
                            addRvData(
                                itemList,
                                snippetListResponse,
                                list,
                                universalList,
                                bgColor,
                                snippetData,
                                snippetListResponse.bgGradient,
                                border = snippetData.snippetConfig?.border
                            )
                        }
                        "cyclic_carousel" -> {
                            addRvData(
                                itemList,
                                snippetListResponse,
                                list,
                                universalList,
                                bgColor,
                                snippetData,
                                snippetListResponse.bgGradient,
                                flag = true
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
                            addMultiScrollData(snippetListResponse, snippetData, universalList)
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
                        val id = bottomTag.tagId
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
                            clickAction = ActionItemData().apply {
                                snippetIdentifier = snippetListResponse.id ?: index.toString()
                            },
                            bgColor = snippetListResponse.bottomButton?.bgColor,
                            borderColor = snippetListResponse.bottomButton?.borderColor,
                            bottomRadius = snippetData.snippetConfig?.bottomradius?.let {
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

    // region Add sub-Items

    fun handleTabClick(
        tabSnippetType6Data: TabSnippetType6Data,
        currentItems: ArrayList<UniversalRvData>
    ) {
        // Find the selected tab
        val selectedIndex =
            tabSnippetType6Data.items?.indexOfFirst { it.isSelected == true }
        // indexOfFirst yields -1 when no tab is selected and the safe call yields null when items
        // is null; both end the handler with nothing changed.
        if (selectedIndex == null || selectedIndex <= -1) return
        val selectedTab =
            CollectionHelper.getOrNull(selectedIndex, tabSnippetType6Data.items)
                ?: return
        // A selected tab with null or empty snippets adds nothing and leaves
        // currentSnippetsTabIndex as it was.
        if (CollectionHelper.isNullOrEmpty(selectedTab.snippets)) return

        // Only tabs whose click action type is "open_tab" expand into child snippets; any other
        // action type is ignored here.
        if (selectedTab.clickAction?.actionType == "open_tab") {
            // Returning when this tab is already the current one stops its snippets being appended
            // to currentItems a second time on a repeat click.
            if (tabSnippetType6Data.currentSnippetsTabIndex == selectedIndex) return
            tabSnippetType6Data.currentSnippetsTabIndex = selectedIndex
            // The curated snippets are appended to the caller's list, not to the shared items
            // field of this object.
            currentItems.addAll(convertSnippetListTo(selectedTab.snippets))
            tabSnippetType6Data.areChildViewsAlreadyCreated = true
        }
    }

    // endregion

    // region Tag Text Container


    fun addTagLayout(
        snippetItemListResponse: SnippetItemListResponse<*>,
        items: ArrayList<UniversalRvData>,
        postBack: MutableLiveData<Any?>?
    ) {
        val tagList: ArrayList<UniversalRvData> = ArrayList()

        // If itemList is not an ArrayList, the cast fails and the tag layout is still added, with
        // an empty tag list.
        snippetItemListResponse.itemList?.let {
            (it as? ArrayList<UniversalRvData>)?.let { tagList.addAll(it) }
        }


        // The title row goes in before the tag layout and only when a title, subtitle or right
        // button exists, so the header always sits above its tags.
        if (snippetItemListResponse.titleData != null || snippetItemListResponse.subtitleData != null || snippetItemListResponse.rightButton != null) {
            addTitleSnippet(snippetItemListResponse, items, bgColor = snippetItemListResponse.bgColor, listAction = postBack);
        }
        items.add(
            TagLayoutDataType1(
                items = tagList.filterIsInstance<TagLayoutItemDataType1>(),
                bgColor = snippetItemListResponse.bgColor
            )
        )
    }

    //endregion

    // region Carousel Snippet

    fun addCarouselSnippet(
        snippetItemListResponse: SnippetItemListResponse<*>,
        snippetResponseData: SnippetResponseData,
        items: ArrayList<UniversalRvData>
    ) {
        val pagingConfig = snippetResponseData.layoutData?.pagingConfig
        val itemList = snippetItemListResponse.itemList?.filterIsInstance<UniversalRvData>()
        val layoutType = snippetResponseData.layoutData?.layoutType
        val title = snippetItemListResponse.titleData?.text
        itemList?.let {
            // A header row is added when there is either a title text or a title image URL; with
            // neither, no title snippet is added.
            if (TextUtils.isEmpty(title)) {
                if (TextUtils.isEmpty(snippetItemListResponse.titleImage?.url)) {
                } else {
                    addTitleSnippet(snippetItemListResponse, items)
                }
            } else {
                addTitleSnippet(snippetItemListResponse, items)
            }
            (snippetItemListResponse.header?.data as? UniversalRvData)?.let { header ->
                items.add(header)
            }

            for (i in itemList) {

                (i as? V2ImageTextSnippetType67Data)?.let {

                    // Whether this item has a title decides whether its child cards show an image
                    // overlay.
                    val isCarousel = it.titleData != null


                    if (it.item?.snippetData is SnippetItemListResponse<*>) {

                        val itemResponse: SnippetItemListResponse<*>? =
                            it.item?.snippetData as? SnippetItemListResponse<*>
                        it.items = itemResponse?.itemList

                        it.items?.map { currentItem ->
                            (currentItem as? V2ImageTextSnippetType68Data)?.let {

                                // Tracking is switched off on the child cards only; the parent
                                // snippet keeps its own tracking.
                                it.disableSnippetImpressionTracking = true
                                it.disableSnippetClickTracking = true
                                it.shouldShowImageOverlay = isCarousel

                                // Falls back to a single visible card when none is provided
                                (it.mediaContent?.mediaData as? ImageData)?.let { imageData ->
                                    ImageUtils.applyWidthBasedDimension(
                                        imageData,
                                        (it as? VisibleCardsHolder)?.visibleCards ?: 1f,
                                        null
                                    )
                                }

                            }
                        }
                    }

                    // A null titleData or subtitleData leaves the matching styled text null rather
                    // than building an empty one.
                    it.zTitleTextData = it.titleData?.let {
                        ZTextData.build(
                            textData = it,
                            presetType = 57,
                            maxLines = 1,
                            colorResId = R.color.sushi_white
                        )
                    }
                    it.zSubtitleTextData = it.subtitleData?.let {
                        ZTextData.build(
                            textData = it,
                            presetType = 35,
                            maxLines = 1,
                            colorResId = R.color.sushi_white
                        )
                    }

                    // The pager data is built last, after the child items and styled texts have
                    // been set on the item.
                    it.zViewPagerV2Data = V2ImageTextSnippetType67Data.toViewPagerV2Data(it)
                }
            }
            if (pagingConfig != null) {
                val shouldAutoscroll =
                    snippetResponseData.layoutData?.shouldAutoScroll == true && itemList.size > 1
                val cornerRadius =
                    (itemList.last() as? V2ImageTextSnippetType67Data)?.cornerRadius ?: 16
                val snippetCarousel = V2ImageTextSnippetType67Data.buildCarousel(
                    items = itemList,
                    pagingConfig = snippetResponseData.layoutData,
                    autoScrollingEnabled = shouldAutoscroll,
                    showPageIndicators = pagingConfig.shouldHideIndicator != true,
                    cornerRadius = cornerRadius,
                    infiniteLooping = "cyclic_carousel" == layoutType,
                    bgColor = (itemList.last() as? V2ImageTextSnippetType67Data)?.bgColor
                )
                items.add(snippetCarousel)
            } else {
                // Without a paging config the items are added as separate rows instead of being
                // wrapped in one carousel.
                items.addAll(itemList)
            }
        }
    }

    // end region

    @Suppress("UNCHECKED_CAST")
    fun buildRvData(
        list: List<UniversalRvData>,
        snippetData: SnippetItemListResponse<*>,
        visibleLD: MutableLiveData<Any?>?,
        universalList: ArrayList<UniversalRvData>,
        dividerColorData: ColorData?,
        snippetResponseData: SnippetResponseData,
        bgGradient: GradientColorData?,
        removeHorizontalPadding: Boolean,
        borderData: Border?,
    ): UniversalRvData {
        val horizontalSnippetRvDataList = ArrayList<UniversalRvData>()

        val firstItem = CollectionUtils.getSafely(0, list)
        // Only the type of the first item picks the height or line pre-pass. Items of other types
        // in the same list are left out by the casts inside each helper. An empty list matches no
        // branch.
        if (firstItem is V2ImageTextSnippetDataType27) {
            // Across these branches, visible cards from the layout data win, and the per-type
            // dimension resource is the fallback.
            applyContainerHeights(list, snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_16, ResourceUtils.getContext()))
        }
        else if (firstItem is V3ImageTextSnippetDataType35) {
            setBottomTitleLineCounts(list, snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v3_type_35, ResourceUtils.getContext()))
        }
        else if (firstItem is V3ImageTextSnippetDataType32) {
            setContainerHeights(list.filterIsInstance<V3ImageTextSnippetDataType32>().toMutableList(), snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v3_type_32, ResourceUtils.getContext()))
        }
        else if (firstItem is V3ImageTextSnippetDataType41) {
            applyLayoutHeights(list)
        }
        else if (firstItem is TicketSnippetType6Data) {
            applyMaxSnippetHeights(list, snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_ticket_snippet_type_1, ResourceUtils.getContext()))
        }
        else if (firstItem is TicketSnippetType8Data) {
            setTicketSnippetHeights(list.filterIsInstance<TicketSnippetType8Data>().toMutableList(), snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_ticket_snippet_type_8, ResourceUtils.getContext()))
        }
        else if (firstItem is TicketSnippetType12Data) {
            setTicketSnippetHeights(list.filterIsInstance<TicketSnippetType12Data>())
        }
        else if (firstItem is V2ImageTextSnippetDataType52) {
            layoutV2ImageTextContainers(list.filterIsInstance<V2ImageTextSnippetDataType52>(),
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_52, ResourceUtils.getContext())
            )
        }
        else if (firstItem is ZV3ImageTextSnippetDataType42) {
            applySubtitleHeights(list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v3_type_42, ResourceUtils.getContext())
            )
        }
        else if (firstItem is V3ImageTextSnippetDataType58) {
            applyMaxContainerHeights(list,
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v3_type_58, ResourceUtils.getContext())
            )
        }
        else if (firstItem is V2ImageTextSnippetDataType23) {
            applyLayoutHeights(list)
        }
        else if (firstItem is V3ImageTextSnippetDataType21) {
            layoutV3Type21Containers(
                list.filterIsInstance<V3ImageTextSnippetDataType21>(),
                snippetResponseData.layoutData?.visibleCards
                    ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v3_type_21, ResourceUtils.getContext())
            )
        }
        else if (firstItem is V2ImageTextSnippetDataType16) {
            // Title and subtitle lines are aligned first, and the heights are measured after that,
            // because the height depends on the line counts just set.
            val horizontalSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
            val visibleCards = snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_16, ResourceUtils.getContext())
            alignTitleSubtitleLines(
                list.filterIsInstance<V2ImageTextSnippetDataType16>(),
                visibleCards,
                horizontalSpacing,
                pageSideSpacing
            )
            applyMeasuredHeights(list.filterIsInstance<V2ImageTextSnippetDataType16>(), visibleCards)
        }
        else if (firstItem is V2ImageTextSnippetDataType69) {
            // This type always uses the resource count and ignores the layout's visibleCards.
            val visibleItems = ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_69, ResourceUtils.getContext())

            setType69LineLayout(list.filterIsInstance<V2ImageTextSnippetDataType69>(), visibleItems)
        }
        else if (firstItem is V2ImageTextSnippetDataType33) {
            val maxLines = ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_33, ResourceUtils.getContext())
            setType33MinLines(list.filterIsInstance<V2ImageTextSnippetDataType33>(), maxLines)
        }
        else if (firstItem is V2ImageTextSnippetDataType34) {
            val maxLines = ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_34, ResourceUtils.getContext())
            setType34MinLines(list.filterIsInstance<V2ImageTextSnippetDataType34>(), maxLines)
        }
        else if (firstItem is V3ImageTextSnippetDataType33) {
            val visibleItems = snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_v3_image_text_snippet_type_33, ResourceUtils.getContext())
            updateImageTextType33Visibility(list.filterIsInstance<V3ImageTextSnippetDataType33>(), visibleItems)
        }
        // The magnifying factor is set on the source item before any conversion, so a null layout
        // value also clears it.
        list.forEachIndexed { _, item ->
            if (item is MagnifyingFactorHolder) {
                item.setMagnifyingFactor(snippetResponseData.layoutData?.magnifyingFactor)
            }

            // Types not listed here pass through unchanged.
            val dataItem: UniversalRvData = when (item) {
                is V2ImageTextSnippetDataType6 ->
                    ZV2ImageTextSnippetDataType6.fromNetworkData(item)
                is V2ImageTextSnippetDataType7 ->
                    ZV2ImageTextSnippetDataType7.fromNetworkData(item)
                is V2ImageTextSnippetDataType16 ->
                    ZV2ImageTextSnippetDataType16.fromNetworkData(item)
                is TagLayoutItemDataType2 ->
                    ZTagLayoutItemDataType2.fromNetwork(item)
                is SavingSnippetDataType1 ->
                    ZSavingSnippetDataType1.fromNetworkData(item, null)
                is V2ImageTextSnippetDataType22 -> {
                    // This type always gets a nano-spacing layout config.
                    val layoutConfig = LayoutConfigData(R.dimen.sushi_spacing_nano)
                    ZV2ImageTextSnippetDataType22.fromV2Data(item, layoutConfig)
                }
                is V3ImageTextSnippetDataType40 ->
                    ZV3ImageTextSnippetDataType40.fromNetworkData(item)
                is V2ImageTextSnippetDataType30 -> {
                    ZV2ImageTextSnippetDataType30.fromNetwork(item).apply {
                        // Page-side padding is added only when the card draws a background or a
                        // border. Without either, the card keeps its default layout.
                        if (bgColor != null || borderColor != null) {
                            layoutConfigData = LayoutConfigData(
                                paddingLeft = R.dimen.sushi_spacing_page_side,
                                paddingBottom = R.dimen.sushi_spacing_page_side,
                                paddingTop = R.dimen.sushi_spacing_page_side,
                                paddingRight = R.dimen.sushi_spacing_page_side
                            )
                        }
                    }
                }
                is V2ImageTextSnippetDataType27 ->
                    ZV2ImageTextSnippetDataType27.fromNetworkData(item)
                is V3ImageTextSnippetDataType32 ->
                    ZV3ImageTextSnippetDataType32.fromNetworkData(item)
                is V2ImageTextSnippetType65Data ->
                    ZV2ImageTextSnippetType65Data.convert(item)
                is V2ImageTextSnippetType70Data ->
                    ZV2ImageTextSnippetType70Data.from(item)
                is VideoSnippetDataType4 -> {
                    // The video URL is collected, but the item itself is kept as is.
                    collectVideoUrl(item.media?.mediaData as? NetworkVideoData)
                    item
                }
                is V3ImageTextSnippetDataType33 -> {
                    val v33 = item
                    val snippetIdForTimer: String =
                        v33.identificationData?.id ?: "v3_image_text_snippet_type_33"

                    // Any existing timer under this id is removed before a new one may be created.
                    // Rebuilding the row therefore does not leave an old timer running under the
                    // same id. Snippets without an id all share the fallback id, so they also
                    // share one timer slot.
                    GlobalTimer.register(snippetIdForTimer)

                    val topContainer = v33.topContainer
                    val timerSeconds: Long? = topContainer?.timer?.duration?.toLong()

                    // A timer is only created for a positive duration
                    val timerObj = if (timerSeconds != null && timerSeconds > 0L) {
                        val timerData = TimerData(timerSeconds)
                        GlobalTimer.start(
                            GlobalTimer.InitModel(
                                timerData,
                                GlobalTimer.currentTime(),
                                v33.identificationData?.id ?: "v3_image_text_snippet_type_33"
                            )
                        )
                    } else {
                        null
                    }

                    ZV3ImageTextSnippetDataType33.fromNetworkData(v33, timerObj)
                }
                else -> item
            }

            horizontalSnippetRvDataList.add(dataItem)
        }

        // The list action is appended after every snippet, so it is always the last element of the
        // row when present. It also receives the visibility LiveData.
        val listAction = snippetData.listAction
        if (listAction != null) {
            snippetData.listAction?.visibleLD = visibleLD as MutableLiveData<Boolean>?
            horizontalSnippetRvDataList.add(listAction)
        }
        if (CollectionUtils.getSafely(0, list) is V2ImageTextSnippetDataType19) {
            val mutableItems = (list as? MutableList<UniversalRvData>) ?: ArrayList()
            val shouldTagInvisible = hasTagData(mutableItems)
            val visibleCards = snippetResponseData.layoutData?.visibleCards
                ?: ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_19, ResourceUtils.getContext())
            val titleLinesMin = maxTitleWidth(mutableItems, visibleCards)
            val subtitle1LinesMin = maxSubtitleWidth(mutableItems, visibleCards)
            val subtitle2LinesMin = maxSubtitle2Width(mutableItems, visibleCards)
            // Two passes are needed: the first finds the largest line count across all cards, and
            // the second applies it to every card so the texts align. The MIN_VALUE seeds are
            // always replaced, because the first item is this type and the list is not empty.
            var maxTitle = Int.MIN_VALUE
            var maxSubtitle1 = Int.MIN_VALUE
            var maxSubtitle2 = Int.MIN_VALUE

            list.forEach {
                val item = it as? V2ImageTextSnippetDataType19
                // Each card's own maxLines caps the shared minimum. A card with no maxLines
                // contributes the computed value unchanged.
                maxTitle = max(
                    min(titleLinesMin, (item?.titleData?.maxLines ?: titleLinesMin)),
                    maxTitle
                )
                maxSubtitle1 = max(
                    min(subtitle1LinesMin, (item?.subtitleData?.maxLines ?: subtitle1LinesMin)),
                    maxSubtitle1
                )
                maxSubtitle2 = max(
                    min(subtitle2LinesMin, (item?.subtitle2Data?.maxLines ?: subtitle2LinesMin)),
                    maxSubtitle2
                )
            }
            list.forEach {
                val item2 = (it as? V2ImageTextSnippetDataType19)
                // The tag-invisibility flag is computed over the whole list and given to every
                // card, so all cards agree on whether tags are shown.
                item2?.setShouldTagInvisible(shouldTagInvisible)
                item2?.setTitleMinLines(maxTitle)
                item2?.setSubtitleMinLines(maxSubtitle1)
                item2?.setSubtitle2MinLines(maxSubtitle2)
            }
        }
        if (CollectionUtils.getSafely(0, list) is ImageTextSnippetDataType43) {
            val mutableItems = (list as? MutableList<UniversalRvData>) ?: ArrayList()
            val maxTitleLinesCount = maxTitleLineCount(list.filterIsInstance<ImageTextSnippetDataType43>(), snippetResponseData.layoutData?.visibleCards)
            list.forEach {
                val item = (it as? ImageTextSnippetDataType43) ?: return@forEach
                item.setTitleMinLines(maxTitleLinesCount)
            }

        }
        if (CollectionUtils.getSafely(0, list) is ImageTextSnippetDataType3) {
            val maxTitleWidth = (list as? MutableList<UniversalRvData>)?.let { maxTitleWidth(it, snippetResponseData.layoutData?.visibleCards) }
            list.forEach {
                (it as? ImageTextSnippetDataType3)?.subtitleMinLines =
                    maxSubtitleWidth(((list as? MutableList<UniversalRvData>) ?: ArrayList<UniversalRvData>()))
                // A card whose title maxLines is set and below the widest-title count gets
                // Int.MIN_VALUE instead of that count. Without a maxLines (0), it gets the shared
                // count.
                val titleMaxLines = (it as? ImageTextSnippetDataType3)?.titleData?.maxLines ?: 0
                (it as? ImageTextSnippetDataType41)?.setTitleMinLines(
                    if (titleMaxLines != 0 && titleMaxLines < (maxTitleWidth ?: 0)) Int.MIN_VALUE else maxTitleWidth ?: 0
                )
            }
        }

        if (CollectionUtils.getSafely(0, list) is ImageTextSnippetDataType41) {
            list.forEach {
                (it as? ImageTextSnippetDataType41)?.setTitleMinLines(
                    maxTitleWidth(((list as? MutableList<UniversalRvData>) ?: ArrayList<UniversalRvData>()), null)
                )
            }
        }

        if (CollectionUtils.getSafely(0, list) is V3ImageTextSnippetDataType37) {
            list.forEach {
                (it as? V3ImageTextSnippetDataType37)?.setTitleMinLines(
                    maxTitleWidthWithImage(((list as? MutableList<UniversalRvData>) ?: ArrayList<UniversalRvData>()),
                        snippetResponseData.layoutData?.visibleCards
                    )
                )
            }
        }

        // This check runs on the converted list, because the type-65 network data has already been
        // replaced by its converted form.
        if (CollectionUtils.getSafely(0, horizontalSnippetRvDataList) is ZV2ImageTextSnippetType65Data) {
            val pageSideSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_page_side)
            val visibleItems = ViewUtils.getFloatResource(R.dimen.items_per_screen_image_text_v2_type_65, ResourceUtils.getContext())

            // Per-card width derived from the page side spacing, the screen width and the visible item count
            val availableWidthPx = carouselItemWidth(2, pageSideSpacing, ViewUtils.getScreenWidth(), visibleItems).toInt()

            // The space left for text is the card width minus a fixed 40 size resource.
            val availableTextWidthPx = availableWidthPx - ResourceUtils.getDimension(R.dimen.size_40)

            val titleTextBounds = Rect()
            val titleTextPaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_bold)
                style = Paint.Style.FILL
            }
            // The Rect returned here receives the subtitle bounds at the getTextBounds call below,
            // so it must stay separate from titleTextBounds. Otherwise the title height would be
            // overwritten before it is read.
            val subtitle1TextBounds = titleTextBounds.also { titleTextPaint.getTextBounds("title", 0, 5, it) }

            val subtitleTextPaint = Paint().apply {
                textSize = ResourceUtils.getDimension(R.dimen.sushi_textsize_100)
                typeface = ResourcesCompat.getFont(ResourceUtils.getContext(), R.font.okra_medium)
                style = Paint.Style.FILL
            }
            // The bounds are measured on fixed sample strings. Only the glyph height matters, and
            // it comes from the paint's size and typeface, not from the real text.
            subtitleTextPaint.getTextBounds("subtitle", 0, 8, subtitle1TextBounds)
            val titleHeightPx: Int = titleTextBounds.height()
            val subtitle1HeightPx: Int = subtitle1TextBounds.height()

            // Every type-65 card gets the tallest middle container so that cards in the row line
            // up. The result is 0 when no card has info items.
            val maxHeightOfMiddleContainerPx =
                horizontalSnippetRvDataList.fold(0) { acc: Int, item ->
                    val middleContainer = (item as? ZV2ImageTextSnippetType65Data)?.middleContainer
                    val heightOfMiddleContainerPx: Int = middleContainer?.infoItems?.fold(0)
                    { total: Int, it ->
                        val horizontalPaddingPx: Int = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro) * 2
                        val totalHorizontalPaddingPx = horizontalPaddingPx + total

                        val text1: String = it.titleData?.text?.toString() ?: "title"
                        // The line count is capped at 1, so each info item adds at most one title
                        // row of height. An empty title gives 0 rows, and then only the padding
                        // counts.
                        val titleLines = min(ViewUtils.getLineCount(text1, availableTextWidthPx, titleTextPaint), 1)
                        val text1HeightPx = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)

                        val heightWithTitle = (text1HeightPx + titleHeightPx) * titleLines + totalHorizontalPaddingPx

                        // The extra spacing and subtitle height are added only when subtitle1 or
                        // subtitle3 has text.
                        if (it.subtitle1Data?.text.isNullOrEmpty() && it.subtitle3Data?.text.isNullOrEmpty())
                            heightWithTitle else
                            ResourceUtils.getDimensionPixelSize(R.dimen.size_7) + subtitle1HeightPx + heightWithTitle
                    } ?: 0

                    max(heightOfMiddleContainerPx, acc)
                }

            horizontalSnippetRvDataList.forEach {
                (it as? ZV2ImageTextSnippetType65Data)?.middleContainer?.maxContainerHeight =
                    maxHeightOfMiddleContainerPx
            }
        }

        if (CollectionUtils.getSafely(0, horizontalSnippetRvDataList) is ImageTextSnippetDataType29) {
            var layoutList = false
            var singleLayout = false
            var layoutContact = false
            var shouldResize = false
            // First pass: if any card has a subtitle, an info container, info items or a
            // subtitle3, the matching flag is set. Second pass: the flag is pushed to every card,
            // so all cards reserve the same space even when their own field is empty.
            horizontalSnippetRvDataList.forEach { snippet ->
                (snippet as? ImageTextSnippetDataType29)?.middleContainer?.let { middleContainer ->
                    if (!middleContainer.subtitleData?.text.isNullOrEmpty()) {
                        layoutList = true
                    }
                    if (middleContainer.infoContainer != null) {
                        singleLayout = true
                    }
                    if (!middleContainer.infoItems.isNullOrEmpty()) {
                        layoutContact = true
                    }
                }
                (snippet as? ImageTextSnippetDataType29)?.bottomContainer?.let { bottomContainer ->
                    if (bottomContainer.subtitle3Data?.text?.isNotEmpty() == true) {
                        shouldResize = true
                    }
                }
            }
            horizontalSnippetRvDataList.forEach { snippet ->
                (snippet as? ImageTextSnippetDataType29)?.middleContainer?.let { middleContainer ->
                    middleContainer.subtitleExists = layoutList
                    middleContainer.infoContainerExists = singleLayout
                    middleContainer.infoItemsExists = layoutContact
                }
                (snippet as? ImageTextSnippetDataType29)?.bottomContainer?.let { bottomContainer ->
                    bottomContainer.subtitle3Exists = shouldResize
                }
            }
        }

        if (CollectionUtils.getSafely(0, list) is ImageTextSnippetDataType10) {
            // If even one card has a subtitle3, every card is marked for resizing. With none, the
            // cards are left unchanged.
            val itemWithSubtitle3 = list.firstOrNull {
                !(it as? ImageTextSnippetDataType10)?.subtitle3?.text.isNullOrEmpty()
            }
            if (itemWithSubtitle3 != null) {
                list.forEach {
                    val item2 = (it as? ImageTextSnippetDataType10)
                    item2?.setShouldResizeView(true)
                }
            }
        }
        if (CollectionUtils.getSafely(0, list) is CheckableFormFieldData) {
            list.forEach { it ->
                val item2 = (it as? CheckableFormFieldData)
                // A missing checkable flag on the list response means not checkable.
                item2?.checkable = snippetData.checkable ?: false
            }
        }
        if (CollectionUtils.getSafely(0, list) is ImageTextSnippetDataType9) {
            list.forEach {
                (it as? ImageTextSnippetDataType9)?.setMinLinesCount(maxTitleWidth(list as MutableList<UniversalRvData>, null))
            }
        }
        if (CollectionUtils.getSafely(0, list) is V2ImageTextSnippetDataType1) {
            list.forEach {
                val dataType1 = it as? V2ImageTextSnippetDataType1 ?: return@forEach
                // The resource default is filled in only when the item has no horizontal count.
                // The truncation below then always has a value to divide by.
                if (dataType1.noOfItemsHorizontal == null) {
                    dataType1.noOfItemsHorizontal = ResourceUtils.getFloat(R.dimen.items_per_screen_image_text_v2_type_1)
                        .toDouble()
                }
                truncateHorizontalSubtitles(
                    dataType1.verticalSubtitles,
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_base),
                    dataType1.noOfItemsHorizontal?.toFloat()
                        ?: ResourceUtils.getFloat(R.dimen.items_per_screen_image_text_v2_type_1),
                )
            }
        }

        // A span layout is used only when the first converted item is a tag layout. The span count
        // then comes from that first item's config, falling back to 1.
        val isTagLayoutList = CollectionUtils.getSafely(0, horizontalSnippetRvDataList) is ZTagLayoutItemDataType2
        val spanCount: Int =
            if (isTagLayoutList) {
                (CollectionUtils.getSafely(0, horizontalSnippetRvDataList) as? SpanLayoutConfigAware)?.spanLayoutConfig?.layoutSectionCount ?: 1
            } else {
                1
            }
        // A list with no background and no footer layout becomes a plain horizontal list, a
        // snapping list or a circular list. Otherwise the overlay helper builds the row.
        if (snippetData.bgLayout == null && snippetData.footerLayout == null) {
            // Types 47 and 57, and layouts that ask for snapping, skip the plain list and fall
            // through to the snap builders below.
            if (snippetResponseData.layoutData?.snippetType != "v2_image_text_snippet_type_47"
                && snippetResponseData.layoutData?.snippetType != "v2_image_text_snippet_type_57"
                && snippetResponseData.layoutData?.shouldSnapItems != true) {
                // The layout id takes precedence, and the load-more id is used only when it is
                // missing.
                val id = snippetResponseData.layoutData?.id
                    ?: DiningHorizontalListLoadMoreHelper.getLoadMoreId(snippetResponseData.loadMoreConfig)
                val scrollData = RecyclerViewScrollData(
                    snippetResponseData.layoutData?.scrollToPosition,
                    scrollAlignment = snippetResponseData.layoutData?.scrollAlignment,
                )
                // With a list title present, the top corners are square. Without one, the
                // configured radius is converted from dp to pixels, or stays null.
                val topRadius: Float? = if (snippetData.titleData == null) {
                    snippetResponseData.snippetConfig?.topRadius?.let { ViewUtils.dpToPx(it).toFloat() }
                } else {
                    ResourceUtils.getDimension(R.dimen.dimen_0)
                }
                val bottomRadius: Float? =
                    snippetResponseData.snippetConfig?.bottomradius?.let { ViewUtils.dpToPx(it).toFloat() }
                // The row height comes from the last item. That can be the appended list action,
                // and it is Int.MIN_VALUE when that item holds no height.
                val height = (horizontalSnippetRvDataList.lastOrNull() as? HeightProvider)?.height ?: Int.MIN_VALUE
                val headerData = snippetData.header?.data as? HeaderTitleSubtitleInterface

                val horizontalRvData = HorizontalRvData(
                    horizontalListItems = horizontalSnippetRvDataList,
                    bgColor = null,
                    identificationData = snippetData.identificationData,
                    topRadius = topRadius,
                    bottomRadius = bottomRadius,
                    id = id,
                )
                horizontalRvData.bgGradient = bgGradient
                horizontalRvData.scrollData.scrollToPos = scrollData.scrollToPos
                horizontalRvData.scrollData.scrollAlignment = scrollData.scrollAlignment
                horizontalRvData.lastRequestLoadMoreRequestState = UniversalAdapter.LoadMoreRequestState.FINISHED
                horizontalRvData.border = borderData
                horizontalRvData.titleData = headerData?.getTitle()
                horizontalRvData.subtitleData = headerData?.getSubtitle()
                horizontalRvData.imageData = snippetData.bgImage
                horizontalRvData.showAsSingleSnippet = snippetData.showAsSingleSnippet
                horizontalRvData.shouldUseContainerWidthForVisibleCards = snippetData.shouldUseContainerWidthForVisibleCards
                horizontalRvData.pageConfig = snippetResponseData.layoutData?.pagingConfig
                // HorizontalRvData has no field yet for these row settings, so they are not carried
                // (asked of atomiclib in NEWS.md): dividerColorData, span layout (isTagLayoutList,
                // spanCount), loadMoreConfig, shouldPlayFromStart (type 57), isLoading (false),
                // highlightData, shouldRemoveOffset, height, visibleCards, and the position
                // (universalList.size at build time).
                return horizontalRvData
            }

            // Impression tracking is switched off for type-47 cards and their top containers on
            // both snap paths.
            horizontalSnippetRvDataList.forEach {
                (it as? V2ImageTextSnippetDataType47)?.apply {
                    setDisableImpressionTracking(true)
                    this.topContainer?.setDisableImpressionTracking(true)
                }
            }
            val snippetType = snippetResponseData.layoutData?.snippetType
            val shouldPlayFromStart = snippetType == "v2_image_text_snippet_type_57"
                || snippetType == "v3_image_text_snippet_type_37"
                || snippetType == "v3_image_text_snippet_type_41"
            // These two types never get a magnifier, even when the layout sets a factor.
            // shouldMagnify below still follows the raw factor.
            val magnifier = if (snippetType != "v3_image_text_snippet_type_24" && snippetType != "image_text_snippet_type_8")
                snippetResponseData.layoutData?.magnifyingFactor else null

            // A non-cyclic list that keeps its horizontal padding snaps page by page. A cyclic
            // list, or one with the padding removed, uses the circular variant instead.
            if (!removeHorizontalPadding && snippetResponseData.layoutData?.isCyclic != true) {
                val horizontalSnapRvData = HorizontalSnapRvData(
                    horizontalSnippetRvDataList,
                    dividerColorData,
                    pagerSnapHelper = PagerSnapHelper(),
                    shouldUseSpanLayout = isTagLayoutList,
                    no_of_items_horizontal = spanCount,
                    id = DiningHorizontalListLoadMoreHelper.getLoadMoreId(snippetResponseData.loadMoreConfig),
                    loadMoreConfig = snippetResponseData.loadMoreConfig,
                    snippet_view_state = UniversalAdapter.LoadMoreRequestState.FINISHED,
                    shouldPlayFromStart = shouldPlayFromStart,
                    bottomText = snippetData.bottomText,
                    shouldMagnify = snippetResponseData.layoutData?.magnifyingFactor != null,
                    layoutData = snippetResponseData.layoutData,
                    bgGradient = snippetData.bgGradient,
                    visibleCards = snippetResponseData.layoutData?.visibleCards,
                    magnifier = magnifier,
                    shouldFirstSlideDouble = snippetType == "v3_image_text_snippet_type_37",
                )
                horizontalSnapRvData.setPosition(universalList.size)
                return horizontalSnapRvData
            }

            val circularHorizontalSnapRvData = CircularHorizontalSnapRvData(
                horizontalSnippetRvDataList,
                dividerColorData,
                pagerSnapHelper = PagerSnapHelper(),
                shouldUseSpanLayout = isTagLayoutList,
                no_of_items_horizontal = spanCount,
                id = DiningHorizontalListLoadMoreHelper.getLoadMoreId(snippetResponseData.loadMoreConfig),
                loadMoreConfig = snippetResponseData.loadMoreConfig,
                snippet_view_state = UniversalAdapter.LoadMoreRequestState.FINISHED,
                shouldPlayFromStart = shouldPlayFromStart,
                bottomText = snippetData.bottomText,
                shouldMagnify = snippetResponseData.layoutData?.magnifyingFactor != null,
                layoutData = snippetResponseData.layoutData,
                bgGradient = snippetData.bgGradient,
                visibleCards = snippetResponseData.layoutData?.visibleCards,
                magnifier = magnifier,
                shouldAutoScroll = snippetResponseData.layoutData?.shouldAutoScroll ?: false,
                autoScrollDuration = snippetResponseData.layoutData?.autoScrollDuration?.toInt(),
                shouldFirstSlideDouble = snippetType == "v3_image_text_snippet_type_37",
            )
            circularHorizontalSnapRvData.setPosition(universalList.size)
            return circularHorizontalSnapRvData
        }

        // With a background or footer layout, all the snap and scroll settings above are skipped,
        // and only the items, the divider and the gradient go to the overlay helper.
        val horizontalOverlayRvData: HorizontalOverlayRvData = HorizontalOverlayVR.createRvData(
            bgLayoutModel1 = snippetData.bgLayout,
            bgLayoutModel2 = snippetData.footerLayout,
            snippetHeaderResponseData = snippetData,
            items = horizontalSnippetRvDataList,
            bgColor = dividerColorData,
            highlightedBgColor = bgGradient,
        )
        horizontalOverlayRvData.setPosition(universalList.size)
        return horizontalOverlayRvData
    }
}
