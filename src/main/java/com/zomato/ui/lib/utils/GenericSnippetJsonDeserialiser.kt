/*
 * Maps a snippet's layout-type string to a target data type and then has Gson turn the matching
 * part of a JSON object into an instance of that type. deserializeSnippet is the only place where
 * this happens. It lowercases the layout type and resolves it through one large when expression,
 * either to a fixed data class or by a lookup through v.a. When a type is found, it records the
 * layout type in usedLayoutTypes and parses the JSON. The four other public entry points forward
 * their arguments to it unchanged. usedLayoutTypes is the only state, and it only grows while an
 * instance is in use.
 */
package com.zomato.ui.lib.utils

import com.application.edition.commons.crashlogger.CrashLogger
import com.google.gson.JsonDeserializer
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.lib.data.connectingLink.ConnectingLinkSnippetType1Data
import com.zomato.ui.lib.data.dates.DatePickerType1Data
import com.zomato.ui.lib.data.pulltorefresh.PullToRefreshSnippetType1Data as PullRefreshSnippetData1
import com.zomato.ui.lib.data.tooltipsnippet.TooltipSnippetType1Data
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.data.tooltipsnippet.type3.TooltipSnippetType3Data
import com.zomato.ui.lib.data.tooltipsnippet.type4.TooltipSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.accordion.type10.AccordionSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.accordion.type11.AccordionSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.accordion.type12.AccordionSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.checkbox.type1.CheckBoxModel
import com.zomato.ui.lib.organisms.snippets.headers.AnimatedImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.headers.SectionHeaderType3
import com.zomato.ui.lib.organisms.snippets.imagecollection.type1.ImageCollectionSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.inforail.InfoRailSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3.TagLayoutItemDataType3
import com.zomato.ui.lib.organisms.snippets.imagetimer.type1.ImageTimerSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.models.TabsResponseData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type7.MultilineTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.rescards.type1.SimpleRestaurantCardType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type1.V2RestaurantCardDataType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.V2RestaurantCardType10Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type11.V2RestaurantCardDataType11
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.V2RestaurantCardDataType12
import com.zomato.ui.lib.organisms.snippets.rescards.v2type13.V2RestaurantCardDataType13
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.V2RestaurantCardDataType14
import com.zomato.ui.lib.organisms.snippets.rescards.v2type15.V2RestaurantCardDataType15
import com.zomato.ui.lib.organisms.snippets.rescards.v2type16.V2RestaurantCardDataType16
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.V2RestaurantCardType17Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.V2ResCardDataType18
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.V2RestaurantCardDataType3
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.V2RestaurantCardDataType4
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.V2RestaurantCardDataType7
import com.zomato.ui.lib.organisms.snippets.rescards.v2type8.V2RestaurantCardDataType8
import com.zomato.ui.lib.organisms.snippets.rescards.v2type9.V2RestaurantCardDataType9
import com.zomato.ui.lib.organisms.snippets.rescards.vtype2.V2RestaurantCardDataType2
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.TabSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type7.TabSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.textbutton.type4.TextButtonSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.TextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type13.TextSnippetType13Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type20.TextSnippetType20Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type21.TextSnippetType21Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type22.TextSnippetType22Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type23.TextSnippetType23Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type4.TextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type7.TextSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType3Data
import com.zomato.ui.lib.utils.rv.data.ActionSnippetType4Data
import com.zomato.ui.lib.utils.rv.data.ErrorType1Data
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType2Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType3Data
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType4DataV2
import com.zomato.ui.lib.utils.rv.data.SnippetHeaderType5DataV2
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType2Data
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.accordion.type1.AccordionSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.accordion.type13.AccordionSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.accordion.type15.AccordionSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.accordion.type16.AccordionSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.accordion.type17.AccordionSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.accordion.type3.AccordionSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.accordion.type7.AccordionSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.accordion.type8.AccordionSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.accordion.type9.AccordionSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.cart.pill.PillSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type8.CheckboxSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.counter.CounterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderRatingSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.RiderTipSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.type4.CrystalSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.crystal.type6.CrystalSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.crystal.type9.CrystalSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type3.CrystalSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.crystal.videosnippet.CrystalVideoSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.horizontalSliderSnippet.HorizontalSliderSnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1.TagLayoutItemDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type2.TagLayoutItemDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type1.ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.type2.ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.type4.ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.type5.ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.type6.ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.type7.ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.type9.ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type22.V2ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27.V2ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41.V2ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type1.V2ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type18.V2ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type20.V2ImageTextSnippetDataType20
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3.V2ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type6.V2ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type7.V2ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type9.V2ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type10.V2ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.V2ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type16.V2ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type19.V2ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type23.V2ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type24.V2ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type28.V2ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type29.V2ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type30.V2ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type32.V2ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type33.V2ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type34.V2ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type37.V2ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type38.V2ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.V2ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type43.V2ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.V2ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type45.V2ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type46.V2ImageTextSnippetDataType46
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type47.V2ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type48.V2ImageTextSnippetDataType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type51.V2ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type52.V2ImageTextSnippetDataType52
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.V2ImageTextSnippetDataType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type55.V2ImageTextSnippetDataType55
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type56.V2ImageTextSnippetDataType56
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type58.V2ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.V2ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type62.V2ImageTextSnippetDataType62
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type69.V2ImageTextSnippetDataType69
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type71.V2ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.V2ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type74.V2ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type77.V2ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type78.V2ImageTextSnippetDataType78
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10.V3ImageTextSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type13.V3ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type14.V3ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type26.V3ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type33.V3ImageTextSnippetDataType33
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type11.V3ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type15.V3ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type16.V3ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type2.V3ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type21.V3ImageTextSnippetDataType21
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType22
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type28.V3ImageTextSnippetDataType28
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type30.V3ImageTextSnippetDataType30
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type31.V3ImageTextSnippetDataType31
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.V3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type35.V3ImageTextSnippetDataType35
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type36.V3ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type37.V3ImageTextSnippetDataType37
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type38.V3ImageTextSnippetDataType38
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type4.V3ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type40.V3ImageTextSnippetDataType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type41.V3ImageTextSnippetDataType41
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type44.V3ImageTextSnippetDataType44
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.V3ImageTextSnippetDataType45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type47.V3ImageTextSnippetDataType47
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type49.V3ImageTextSnippetDataType49
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type50.V3ImageTextSnippetDataType50
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetDataType54
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type58.V3ImageTextSnippetDataType58
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type59.V3ImageTextSnippetDataType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type60.V3ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type63.V3ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type71.V3ImageTextSnippetDataType71
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type72.V3ImageTextSnippetDataType72
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type74.V3ImageTextSnippetDataType74
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type75.V3ImageTextSnippetDataType75
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type77.V3ImageTextSnippetDataType77
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.V3ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type1.V4ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type13.V4ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type15.V4ImageTextSnippetDataType15
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.V4ImageTextSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type17.V4ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type18.V4ImageTextSnippetDataType18
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type19.V4ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type2.V4ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.V4ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type4.V4ImageTextSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.V4ImageTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type7.V4ImageTextSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.inforail.type8.InfoRailType8Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type5.InputTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.onboarding.OnboardingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type1.OrderHistorySnippetType1Data
import com.zomato.ui.lib.organisms.snippets.orderhistory.type2.OrderHistorySnippetType2Data
import com.zomato.ui.lib.organisms.snippets.pill.type2.PillSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type2.PlanWidgetSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.promo.cards.promoview3.PromoSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1.RatingSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.snackbar.type4.SnackbarSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.TabSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.textbutton.type2.TextButtonSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.textsnippet.type14.TextSnippetType14Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type16.TextSnippetType16Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type17.TextSnippetType17Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type18.TextSnippetType18Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type19.TextSnippetType19Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type6.TextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.ticket.type10.TicketSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.ticket.type11.TicketSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.ticket.type4.TicketSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.ticket.type6.TicketSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.ticket.type7.TicketSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.ticket.type8.TicketSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.ticket.type9.TicketSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.timer.type1.TimerSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.timer.type2.TimerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timer.type3.TimerSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.timer.type4.TimerSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.timer.type5.TimerSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.timer.type7.TimerSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.tips.TipsSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.uploadPhotosSnippet.UploadPhotosSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ViewPagerSnippetType1Data
// The registry below names these data classes by their older names
import com.zomato.ui.lib.organisms.snippets.accordion.AccordionSnippetType2Data as AccordionSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.catalogueRecommendation.type1.CatalogueRecommendationSnippetType1 as CatalogueRecommendationSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type32.ImageTextSnippetDataType32 as ImageTextSnippetType32
import com.zomato.ui.lib.organisms.snippets.imagetext.type35.ImageTextSnippetDataType35 as ImageTextSnippetType35
import com.zomato.ui.lib.organisms.snippets.inforail.type3.InfoRailType3 as InfoRailSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType2Data as TabularSnippetDataType2
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2 as FormFieldSnippet2Data
import com.zomato.ui.lib.data.formfieldtype3.FormFieldDataType3 as FormFieldSnippet3Data
import com.zomato.ui.lib.organisms.snippets.SearchBarSnippet.type1.SearchBarSnippetDataType1 as SearchBarSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType1.AddRatingSnippetType1Data as AddRatingSnippetData1
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType2.AddRatingSnippetType2Data as AddRatingSnippetData2
import com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3.AddRatingSnippetType3Data as AddRatingSnippetData3
import com.zomato.ui.lib.organisms.snippets.calendar.type1.CalendarSnippetDataType1 as CalendarSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetDataType1 as CartItemSnippetData1
import com.zomato.ui.lib.organisms.snippets.checkbox.type4.CheckBoxSnippetType4Data as CheckboxSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5Data as CheckboxSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxSnippetType6Data as CheckboxSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.checkbox.type7.CheckBoxSnippetType7Data as CheckboxSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.checkoutButtonSnippet.CheckoutButtonSnippetType1Data as CheckoutButtonSnippetData1
import com.zomato.ui.lib.organisms.snippets.couponsnippet.type1.CouponSnippetType1Data as CouponSnippetData1
import com.zomato.ui.lib.organisms.snippets.crystal.data.ChooseOneSnippetType1Data as ChooseOneSnippetData1
import com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1.CrystalHeaderBannerDataType1 as CrystalHeaderBannerType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardDataType1 as MastheadScratchCardSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoSnippetDataType1 as MastheadVideoSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.crystal.type11.CrystalSnippetType11Data as CrystalSnippetData11
import com.zomato.ui.lib.organisms.snippets.emptySnippet.EmptySnippetType2Data as EmptySnippetData2
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType1Data as FooterSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data as FooterSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.data.ExpandableFormSnippetType1Data as ExpandableFormSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.form.type1.FormSnippetDataType1 as FormSnippetData1
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType1Data as HeaderSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetDataType1 as InteractiveSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2.InteractiveSnippetDataType2 as InteractiveSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType3.InteractiveSnippetDataType3 as InteractiveSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType4.InteractiveSnippetDataType4 as InteractiveSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType6.InteractiveSnippetDataType6 as InteractiveSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7.InteractiveSnippetDataType7 as InteractiveSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ImageTextSnippetDataType10 as ImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.imagetext.type11.ImageTextSnippetDataType11 as ImageTextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetDataType12 as ImageTextSnippetType12
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13 as ImageTextSnippetType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type14.ImageTextSnippetDataType14 as ImageTextSnippetType14
import com.zomato.ui.lib.organisms.snippets.imagetext.type15.ImageTextSnippetDataType15 as ImageTextSnippetType15
import com.zomato.ui.lib.organisms.snippets.imagetext.type16.ImageTextSnippetDataType16 as ImageTextSnippetType16
import com.zomato.ui.lib.organisms.snippets.imagetext.type17.ImageTextSnippetDataType17 as ImageTextSnippetType17
import com.zomato.ui.lib.organisms.snippets.imagetext.type18.ImageTextSnippetDataType18 as ImageTextSnippetType18
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19 as ImageTextSnippetType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type21.ImageTextSnippetDataType21 as ImageTextSnippetType21
import com.zomato.ui.lib.organisms.snippets.imagetext.type22.ImageTextSnippetDataType22 as ImageTextSnippetType22
import com.zomato.ui.lib.organisms.snippets.imagetext.type23.ImageTextSnippetDataType23 as ImageTextSnippetType23
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24 as ImageTextSnippetType24
import com.zomato.ui.lib.organisms.snippets.imagetext.type25.ImageTextSnippetDataType25 as ImageTextSnippetType25
import com.zomato.ui.lib.organisms.snippets.imagetext.type26.ImageTextSnippetDataType26 as ImageTextSnippetType26
import com.zomato.ui.lib.organisms.snippets.imagetext.type27.ImageTextSnippetDataType27 as ImageTextSnippetType27
import com.zomato.ui.lib.organisms.snippets.imagetext.type28.ImageTextSnippetDataType28 as ImageTextSnippetType28
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.ImageTextSnippetDataType29 as ImageTextSnippetType29
import com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30 as ImageTextSnippetType30
import com.zomato.ui.lib.organisms.snippets.imagetext.type31.ImageTextSnippetDataType31 as ImageTextSnippetType31
import com.zomato.ui.lib.organisms.snippets.imagetext.type33.ImageTextSnippetDataType33 as ImageTextSnippetType33
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36 as ImageTextSnippetType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37 as ImageTextSnippetType37
import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38 as ImageTextSnippetType38
import com.zomato.ui.lib.organisms.snippets.imagetext.type39.ImageTextSnippetDataType39 as ImageTextSnippetType39
import com.zomato.ui.lib.organisms.snippets.imagetext.type40.ImageTextSnippetDataType40 as ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.type41.ImageTextSnippetDataType41 as ImageTextSnippetType41
import com.zomato.ui.lib.organisms.snippets.imagetext.type42.ImageTextSnippetDataType42 as ImageTextSnippetType42
import com.zomato.ui.lib.organisms.snippets.imagetext.type43.ImageTextSnippetDataType43 as ImageTextSnippetType43
import com.zomato.ui.lib.organisms.snippets.imagetext.type47.ImageTextSnippetDataType47 as ImageTextSnippetType47
import com.zomato.ui.lib.organisms.snippets.imagetext.type48.ImageTextSnippetDataType48 as ImageTextSnippetType48
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type26.V2ImageTextSnippetType26Data as V2ImageTextSnippetDataType26
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type83.V2TextSnippetDataType83 as V2TextSnippetType83Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2Type84.V2TitleSubtitleSnippetDataType84 as V2TitleSubTitleSnippetType84Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data as V2ImageTextSnippetDataType60
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type63.V2ImageTextSnippetType63Data as V2ImageTextSnippetDataType63
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type64.V2ImageTextSnippetType64Data as V2ImageTextSnippetDataType64
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type65.V2ImageTextSnippetType65Data as V2ImageTextSnippetDataType65
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data as V2imageTextSnippetDataType66
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type67.V2ImageTextSnippetType67Data as V2ImageTextSnippetDataType67
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data as V2ImageTextSnippetDataType68
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type70.V2ImageTextSnippetType70Data as V2ImageTextSnippetDataType70
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type76.V2ImageTextSnippetType76Data as V2ImageTextSnippetDataType76
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data as V2ImageTextSnippetDataType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type80.V2ImageTextSnippetType80Data as V2ImageTextSnippetDataType80
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type81.V2ImageTextSnippetType81Data as V2ImageTextSnippetDataType81
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type82.V2ImageTextSnippetDataType82 as V2ImageTextSnippetType82
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type1.V3ImageTextSnippetType1Data as V3ImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data as V3ImageTextSnippetDataType34
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type6.V3ImageTextSnippetType6Data as V3ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type8.V3ImageTextSnippetType8Data as V3ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type11.V4ImageTextSnippetType11Data as V4ImageTextSnippetDataType11
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type12.V4ImageTextSnippetType12Data as V4ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type14.V4ImageTextSnippetType14Data as V4ImageTextSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.V4ImageTextSnippetDataType3Data as V4ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type9.V4ImageTextSnippetType9Data as V4ImageTextSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.inforail.type10.InfoRailDataType10 as InfoRailSnippetDataType10
import com.zomato.ui.lib.organisms.snippets.inforail.type14.InfoRailType14Data as InfoRailSnippetDataType14
import com.zomato.ui.lib.organisms.snippets.inforail.type16.InfoRailType16Data as InfoRailSnippetDataType16
import com.zomato.ui.lib.organisms.snippets.inforail.type4.InfoRailType4Data as InfoRailSnippetDataType4
import com.zomato.ui.lib.organisms.snippets.inforail.type5.InfoRailType5Data as InfoRailSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.inforail.type7.InfoRailType7Data as InfoRailSnippetDataType7
import com.zomato.ui.lib.organisms.snippets.inforail.type9.InfoRailType9Data as InfoRailSnippetDataType9
import com.zomato.ui.lib.organisms.snippets.inputtext.InputTextDataType3 as InputTextSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.InputTextDataType4 as InputTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.MapSnippetType1Data as MapSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.mapViewSnippet.type3.MapSnippetType3Data as MapSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data as MediaSnippetData1
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1 as MultiLineTextSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10.MultilineTextSnippetDataType10 as MultiLineTextSnippetType10Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type11.MultilineTextSnippetDataType11 as MultiLineTextSnippetType11Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12.MultilineTextSnippetDataType12 as MultiLineTextSnippetType12Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.MultilineTextSnippetDataType2 as MultiLineTextSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type3.MultilineTextSnippetDataType3 as MultiLineTextSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4.MultilineTextSnippetType4Data as MultiLineTextSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5 as MultiLineTextSnippetType5Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6.MultiLineTextSnippetDataType6 as MultiLineTextSnippetType6Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9.MultilineTextSnippetDataType9 as MultiLineTextSnippetType9Data
import com.zomato.ui.lib.organisms.snippets.notchSnippet.NotchSnippetType1Data as NotchSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.planwidget.type3.PlanWidgetSnippetDataType3 as PlanWidgetSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.planwidget.type4.PlanWidgetSnippetDataType4 as PlanWidgetSnippetType4Data
import com.zomato.ui.lib.organisms.snippets.radiobutton.type8.RadioButtonDataType8 as RadioButtonSnippetType8Data
import com.zomato.ui.lib.organisms.snippets.ratingBar.histogramsnippet.type1.HistogramSnippetType1Data as HistogramSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.scratchcard.type1.ScratchCardSnippetDataType1 as ScratchCardSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.separatorSnippet.SeparatorSnippetDataType2 as SeparatorSnippetData2
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type3.TabSnippetType3Data as TabSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.TabularSnippetType1Data as TabularSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.textbutton.type6.TextButtonSnippetType6Data as TextButtonSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.ticker.type2.TickerSnippetType2Data as TickerSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.timeline.type1.TimelineDataType1 as TimelineSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineDataType3 as TimelineSnippetType3Data
import com.zomato.ui.lib.organisms.snippets.timer.type6.TimerSnippetType6Data as TimerSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.toggle.type1.ToggleSnippetDataType1 as ToggleSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoSnippetDataType7 as VideoSnippetType7Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType1 as VideoTextSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType2 as VideoTextSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.videoSnippets.VideoTextSnippetDataType3 as VideoTextSnippetType3Data

import com.zomato.ui.lib.organisms.snippets.imagetext.v2type57.V2ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29.V3ImageTextSnippetDataType29
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type68.V3ImageTextSnippetDataType68
import java.lang.reflect.Type
import java.util.LinkedHashSet
import com.zomato.ui.lib.organisms.snippets.imagetext.type20.ImageTextSnippetDataType20 as ImageTextSnippetType20
import com.zomato.ui.lib.organisms.snippets.imagetext.type45.ImageTextSnippetDataType45 as ImageTextSnippetType45
import com.zomato.ui.lib.organisms.snippets.timer.type8.TimerSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12.V3ImageTextSnippetDataType12
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type51.V3ImageTextSnippetDataType51
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57.V3ImageTextSnippetDataType57
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.V3ImageTextSnippetDataType73
import com.zomato.ui.lib.organisms.snippets.snackbar.type1.SnackbarSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.snackbar.type2.SnackbarSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type3.V3ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type48.V3ImageTextSnippetDataType48
import com.zomato.ui.atomiclib.data.GameSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.imagetext.v3Type27.V3ImageTextSnippetDataType27
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type23.V3ImageTextSnippetDataType23
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type31.V2ImageTextSnippetDataType39

/**
 * Base class for snippet JSON deserialisers. It is abstract, and it declares
 * JsonDeserializer<Any?> without implementing deserialize here, so each concrete subclass supplies
 * deserialize and can call deserializeSnippet (or one of its aliases) from inside it. Each
 * subclass instance gets its own usedLayoutTypes set, so layout types recorded by one deserialiser
 * instance are not visible through another.
 */
abstract class GenericSnippetJsonDeserialiser : JsonDeserializer<Any?> {
    /**
     * Layout types for which a data type was resolved by [deserializeSnippet].
     */
    val usedLayoutTypes = LinkedHashSet<String>()

    /**
     * Resolves layoutType to a data type and parses the snippet payload out of jsonObject. It
     * returns null in three cases: the layout type is null, it resolves to no type, or the parse
     * itself yields null. Both parameters are nullable. A null jsonObject does not stop resolution
     * or recording, because only the payload lookup at the end uses it. Parse exceptions from Gson
     * are not caught here. They propagate to the caller after the layout type has already been
     * recorded.
     */
    fun deserializeSnippet(
        layoutType: String?,
        jsonObject: JsonObject?,
    ): Any? {
        // Matching runs on the lowercased layout type, and Kotlin's lowercase() is
        // locale-independent. So "Image_Text_Snippet_Type_1" and "image_text_snippet_type_1" both
        // select ImageTextSnippetDataType1. Every label therefore has to be written in lowercase,
        // because an uppercase label could never match. A null layoutType matches no string label
        // and falls to else. The branches produce the type in three ways: the result of .a() on an
        // anonymous TypeToken subclass, a plain ::class.java reference (a Class is itself a
        // java.lang.reflect.Type), or a lookup through v.a. When v.a is null, the safe call makes
        // that lookup yield null. Several labels share one type: section_header_type_1 and
        // section_header_type_2 both map to SectionHeaderData, and restaurant_card,
        // rest_card_type_1 and rest_card_type_2 all map to SimpleRestaurantCardType1.
        val type: Type? =
            when (layoutType?.lowercase()) {
                "horizontal_slider_snippet" -> object : TypeToken<HorizontalSliderSnippetData>() {}.a()
                "ticket_snippet_type_1" -> object : TypeToken<TaTicketSnippetType1Data>() {}.a()
                "ticket_snippet_type_2" -> object : TypeToken<TaTicketSnippetType2Data>() {}.a()
                "ticket_snippet_type_3" -> object : TypeToken<TaTicketSnippetType3Data>() {}.a()
                "add_rating_snippet_type_1" -> object : TypeToken<AddRatingSnippetData1>() {}.a()
                "add_rating_snippet_type_2" -> object : TypeToken<AddRatingSnippetData2>() {}.a()
                "add_rating_snippet_type_3" -> object : TypeToken<AddRatingSnippetData3>() {}.a()
                "v4_image_text_snippet_type_1" -> object : TypeToken<V4ImageTextSnippetDataType1>() {}.a()
                "v4_image_text_snippet_type_2" -> object : TypeToken<V4ImageTextSnippetDataType2>() {}.a()
                "v4_image_text_snippet_type_3" -> object : TypeToken<V4ImageTextSnippetDataType3>() {}.a()
                "v4_image_text_snippet_type_4" -> object : TypeToken<V4ImageTextSnippetDataType4>() {}.a()
                "v4_image_text_snippet_type_5" -> object : TypeToken<V4ImageTextSnippetDataType5>() {}.a()
                "v4_image_text_snippet_type_6" -> object : TypeToken<V4ImageTextSnippetDataType6>() {}.a()
                "v4_image_text_snippet_type_7" -> object : TypeToken<V4ImageTextSnippetDataType7>() {}.a()
                "v4_image_text_snippet_type_8" -> object : TypeToken<V4ImageTextSnippetDataType8>() {}.a()
                "v4_image_text_snippet_type_9" -> object : TypeToken<V4ImageTextSnippetDataType9>() {}.a()
                "v4_image_text_snippet_type_11" -> object : TypeToken<V4ImageTextSnippetDataType11>() {}.a()
                "v4_image_text_snippet_type_12" -> object : TypeToken<V4ImageTextSnippetDataType12>() {}.a()
                "v4_image_text_snippet_type_13" -> object : TypeToken<V4ImageTextSnippetDataType13>() {}.a()
                "v4_image_text_snippet_type_14" -> object : TypeToken<V4ImageTextSnippetDataType14>() {}.a()
                "v4_image_text_snippet_type_15" -> object : TypeToken<V4ImageTextSnippetDataType15>() {}.a()
                "v4_image_text_snippet_type_16" -> object : TypeToken<V4ImageTextSnippetDataType16>() {}.a()
                "v4_image_text_snippet_type_17" -> object : TypeToken<V4ImageTextSnippetDataType17>() {}.a()
                "v4_image_text_snippet_type_18" -> object : TypeToken<V4ImageTextSnippetDataType18>() {}.a()
                "v4_image_text_snippet_type_19" -> object : TypeToken<V4ImageTextSnippetDataType19>() {}.a()
                "v4_image_text_snippet_type_23" -> object : TypeToken<V4ImageTextSnippetDataType23>() {}.a()
                "counter_snippet_type_1" -> object : TypeToken<CounterSnippetDataType1>() {}.a()
                "text_field_snippet_type_3" -> object : TypeToken<TextFieldSnippetData3>() {}.a()
                "crystal_offer_snippet" -> object : TypeToken<CrystalOfferSnippetData>() {}.a()
                "transaction_details_view" -> object : TypeToken<TransactionDetailsViewData>() {}.a()
                "calculation_snippet_type_1" -> object : TypeToken<CalculationSnippetData1>() {}.a()
                "media_snippet_type_1" -> object : TypeToken<MediaSnippetData1>() {}.a()
                "order_cart_recommendation_snippet_type_1" -> object : TypeToken<OrderCartRecommendationItemType1Data>() {}.a()
                "v3_image_text_snippet_type_10" -> object : TypeToken<V3ImageTextSnippetDataType10>() {}.a()
                "v3_image_text_snippet_type_11" -> object : TypeToken<V3ImageTextSnippetDataType11>() {}.a()
                "v3_image_text_snippet_type_12" -> object : TypeToken<V3ImageTextSnippetDataType12>() {}.a()
                "v3_image_text_snippet_type_13" -> object : TypeToken<V3ImageTextSnippetDataType13>() {}.a()
                "v3_image_text_snippet_type_77" -> object : TypeToken<V3ImageTextSnippetDataType77>() {}.a()
                "v3_image_text_snippet_type_14" -> object : TypeToken<V3ImageTextSnippetDataType14>() {}.a()
                "v3_image_text_snippet_type_15" -> object : TypeToken<V3ImageTextSnippetDataType15>() {}.a()
                "v3_image_text_snippet_type_16" -> object : TypeToken<V3ImageTextSnippetDataType16>() {}.a()
                "v3_image_text_snippet_type_17" -> object : TypeToken<V3ImageTextSnippetDataType17>() {}.a()
                "v3_image_text_snippet_type_18" -> object : TypeToken<V3ImageTextSnippetDataType18>() {}.a()
                "v3_image_text_snippet_type_19" -> object : TypeToken<V3ImageTextSnippetDataType19>() {}.a()
                "v3_image_text_snippet_type_60" -> object : TypeToken<V3ImageTextSnippetDataType60>() {}.a()
                "v3_image_text_snippet_type_63" -> object : TypeToken<V3ImageTextSnippetDataType63>() {}.a()
                "empty_snippet_type_2" -> object : TypeToken<EmptySnippetData2>() {}.a()
                "form_snippet_type_1" -> object : TypeToken<FormSnippetData1>() {}.a()
                "radio_button_snippet_type_1" -> object : TypeToken<RadioButtonSnippetData1>() {}.a()
                // Some layout types are resolved through the globally registered layout data type provider
                "feed_post_type_1" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_post_type_1")
                "crystal_video_snippet_type_1" -> object : TypeToken<CrystalVideoSnippetDataType1>() {}.a()
                "v2_image_text_snippet_type_20" -> object : TypeToken<V2ImageTextSnippetDataType20>() {}.a()
                "v2_image_text_snippet_type_30" -> object : TypeToken<V2ImageTextSnippetDataType30>() {}.a()
                "v2_image_text_snippet_type_60" -> object : TypeToken<V2ImageTextSnippetDataType60>() {}.a()
                "v2_image_text_snippet_type_74" -> object : TypeToken<V2ImageTextSnippetDataType74>() {}.a()
                "v2_image_text_snippet_type_75" -> object : TypeToken<V2ImageTextSnippetDataType70>() {}.a()
                "v2_image_text_snippet_type_76" -> object : TypeToken<V2ImageTextSnippetDataType76>() {}.a()
                "v2_image_text_snippet_type_77" -> object : TypeToken<V2ImageTextSnippetDataType77>() {}.a()
                "v2_image_text_snippet_type_78" -> object : TypeToken<V2ImageTextSnippetDataType78>() {}.a()
                "v2_image_text_snippet_type_79" -> object : TypeToken<V2ImageTextSnippetDataType79>() {}.a()
                "v2_image_text_snippet_type_80" -> object : TypeToken<V2ImageTextSnippetDataType80>() {}.a()
                "v2_image_text_snippet_type_81" -> object : TypeToken<V2ImageTextSnippetDataType81>() {}.a()
                "v2_image_text_snippet_type_82" -> object : TypeToken<V2ImageTextSnippetType82>() {}.a()
                "order_cart_pill_snippet_type_1" -> object : TypeToken<OrderCartPillSnippetData1>() {}.a()
                "plan_widget_snippet_type_1" -> object : TypeToken<PlanWidgetSnippetType1Data>() {}.a()
                "plan_widget_snippet_type_2" -> object : TypeToken<PlanWidgetSnippetType2Data>() {}.a()
                "plan_widget_snippet_type_3" -> object : TypeToken<PlanWidgetSnippetType3Data>() {}.a()
                "plan_widget_snippet_type_4" -> object : TypeToken<PlanWidgetSnippetType4Data>() {}.a()
                "animated_image_text_type_1" -> AnimatedImageTextSnippetDataType1::class.java
                "coupon_snippet_type_1" -> object : TypeToken<CouponSnippetData1>() {}.a()
                "cart_item_header_snippet_type_1" -> object : TypeToken<CartItemHeaderSnippetData1>() {}.a()
                "masthead_video_snippet_1" -> object : TypeToken<MastheadVideoSnippetType1Data>() {}.a()
                "crystal_snippet_type_10" -> object : TypeToken<CrystalSnippetDataType10>() {}.a()
                "crystal_snippet_type_11" -> object : TypeToken<CrystalSnippetData11>() {}.a()
                "choose_one_snippet_type_1" -> object : TypeToken<ChooseOneSnippetData1>() {}.a()
                "catalogue_recommendation_snippet_type_1" -> object : TypeToken<CatalogueRecommendationSnippetType1Data>() {}.a()
                "interactive_snippet_type_1" -> object : TypeToken<InteractiveSnippetType1Data>() {}.a()
                "interactive_snippet_type_2" -> object : TypeToken<InteractiveSnippetType2Data>() {}.a()
                "interactive_snippet_type_3" -> object : TypeToken<InteractiveSnippetType3Data>() {}.a()
                "interactive_snippet_type_4" -> object : TypeToken<InteractiveSnippetType4Data>() {}.a()
                "interactive_snippet_type_6" -> object : TypeToken<InteractiveSnippetType6Data>() {}.a()
                "interactive_snippet_type_7" -> object : TypeToken<InteractiveSnippetType7Data>() {}.a()
                "restaurant_card" -> SimpleRestaurantCardType1::class.java
                "form_field_snippet_type_1" -> object : TypeToken<FormFieldSnippet1Data>() {}.a()
                "form_field_snippet_type_2" -> object : TypeToken<FormFieldSnippet2Data>() {}.a()
                "form_field_snippet_type_3" -> object : TypeToken<FormFieldSnippet3Data>() {}.a()
                "separator_snippet" -> object : TypeToken<SeparatorSnippetData1>() {}.a()
                "histogram_snippet_type_1" -> object : TypeToken<HistogramSnippetDataType1>() {}.a()
                "audio_instruction" -> object : TypeToken<AudioInstructionsSnippetType1Data>() {}.a()
                "timer_snippet_type_1" -> object : TypeToken<TimerSnippetDataType1>() {}.a()
                "timer_snippet_type_2" -> object : TypeToken<TimerSnippetDataType2>() {}.a()
                "timer_snippet_type_3" -> object : TypeToken<TimerSnippetDataType3>() {}.a()
                "timer_snippet_type_4" -> object : TypeToken<TimerSnippetDataType4>() {}.a()
                "timer_snippet_type_5" -> object : TypeToken<TimerSnippetDataType5>() {}.a()
                "timer_snippet_type_6" -> object : TypeToken<TimerSnippetDataType6>() {}.a()
                "timer_snippet_type_7" -> object : TypeToken<TimerSnippetDataType7>() {}.a()
                "timer_snippet_type_8" -> object : TypeToken<TimerSnippetDataType8>() {}.a()
                "tool_tip_snippet_type_1" -> TooltipSnippetType1Data::class.java
                "tool_tip_snippet_type_2" -> TooltipSnippetType2Data::class.java
                "tool_tip_snippet_type_3" -> TooltipSnippetType3Data::class.java
                "tool_tip_snippet_type_4" -> TooltipSnippetType4Data::class.java
                "crystal_snippet_type_1" -> object : TypeToken<CrystalSnippetDataType1>() {}.a()
                "crystal_snippet_type_2" -> object : TypeToken<CrystalSnippetDataType2>() {}.a()
                "crystal_snippet_type_3" -> object : TypeToken<CrystalSnippetDataType3>() {}.a()
                "crystal_snippet_type_4" -> object : TypeToken<CrystalSnippetDataType4>() {}.a()
                "crystal_snippet_type_5" -> object : TypeToken<CrystalSnippetDataType5>() {}.a()
                "crystal_snippet_type_6" -> object : TypeToken<CrystalSnippetDataType6>() {}.a()
                "crystal_snippet_type_7" -> object : TypeToken<CrystalSnippetDataType7>() {}.a()
                "crystal_snippet_type_8" -> object : TypeToken<CrystalSnippetDataType8>() {}.a()
                "crystal_snippet_type_9" -> object : TypeToken<CrystalSnippetDataType9>() {}.a()
                "promo_snippet_type_1" -> object : TypeToken<PromoSnippetDataType1>() {}.a()
                "promo_snippet_type_2" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("promo_snippet_type_2")
                "promo_snippet_type_3" -> object : TypeToken<PromoSnippetDataType3>() {}.a()
                "promo_snippet_type_4" -> object : TypeToken<PromoSnippetDataType4>() {}.a()
                "promo_snippet_type_5" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("promo_snippet_type_5")
                "promo_snippet_type_6" -> object : TypeToken<PromoSnippetDataType6>() {}.a()
                "promo_snippet_type_7" -> object : TypeToken<PromoSnippetDataType7>() {}.a()
                "masthead_story_snippet_1" -> object : TypeToken<MastheadStorySnippetData1>() {}.a()
                "sticky_snippet_type_1" -> object : TypeToken<StickySnippetDataType1>() {}.a()
                "v2_image_text_snippet_type_1" -> object : TypeToken<V2ImageTextSnippetDataType1>() {}.a()
                "v2_image_text_snippet_type_2" -> object : TypeToken<V2ImageTextSnippetDataType2>() {}.a()
                "v2_image_text_snippet_type_3" -> object : TypeToken<V2ImageTextSnippetDataType3>() {}.a()
                "v2_image_text_snippet_type_4" -> object : TypeToken<V2ImageTextSnippetDataType4>() {}.a()
                "v2_image_text_snippet_type_6" -> object : TypeToken<V2ImageTextSnippetDataType6>() {}.a()
                "v2_image_text_snippet_type_7" -> object : TypeToken<V2ImageTextSnippetDataType7>() {}.a()
                "v2_image_text_snippet_type_8" -> object : TypeToken<V2ImageTextSnippetDataType8>() {}.a()
                "v2_image_text_snippet_type_9" -> object : TypeToken<V2ImageTextSnippetDataType9>() {}.a()
                "tabular_snippet_type_1" -> object : TypeToken<TabularSnippetDataType1>() {}.a()
                "tabular_snippet_type_2" -> object : TypeToken<TabularSnippetDataType2>() {}.a()
                "instruction_snippet_type_1" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("instruction_snippet_type_1")
                "instruction_snippet_type_2" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("instruction_snippet_type_2")
                "instruction_snippet_type_4" -> object : TypeToken<InstructionSnippetType4Data>() {}.a()
                "search_bar_snippet_type_1" -> object : TypeToken<SearchBarSnippetType1Data>() {}.a()
                "order_history_snippet_type_1" -> object : TypeToken<OrderHistorySnippetType1Data>() {}.a()
                "order_history_snippet_type_2" -> object : TypeToken<OrderHistorySnippetType2Data>() {}.a()
                "feed_snippet_type_10" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_10")
                "feed_snippet_type_11" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_11")
                "feed_snippet_type_12" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_12")
                "feed_snippet_type_13" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_13")
                "feed_snippet_type_14" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_14")
                "image_collection_snippet_type_1" -> ImageCollectionSnippetType1Data::class.java
                "image_timer_snippet_type_1" -> ImageTimerSnippetType1Data::class.java
                "text_snippet_type_9" -> TextSnippetType9Data::class.java
                "multi_line_text_snippet_type_10" -> object : TypeToken<MultiLineTextSnippetType10Data>() {}.a()
                "multi_line_text_snippet_type_11" -> object : TypeToken<MultiLineTextSnippetType11Data>() {}.a()
                "multi_line_text_snippet_type_12" -> object : TypeToken<MultiLineTextSnippetType12Data>() {}.a()
                "cart_item_offer_snippet_type_1" -> object : TypeToken<CartItemOfferSnippetData1>() {}.a()
                "filter_type_1" -> object : TypeToken<FilterDataValueLabel>() {}.a()
                "filter_type_2" -> object : TypeToken<FilterDataValueBooleanDataTypeLabel>() {}.a()
                "filter_type_3" -> object : TypeToken<FilterDataValueIntegerDataTypeLabel>() {}.a()
                "filter_type_4" -> object : TypeToken<FilterDataValueStringDataTypeLabel>() {}.a()
                "filter_type_5" -> object : TypeToken<MultiTypeFilterData>() {}.a()
                "filter_type_6" -> object : TypeToken<FilterDataValueRangeType>() {}.a()
                "filter_type_7" -> object : TypeToken<FilterDataValueFixedListType1>() {}.a()
                "filter_type_8" -> object : TypeToken<FilterDataValueFixedListType2>() {}.a()
                "filter_type_9" -> object : TypeToken<FilterDataValueFixedListType3>() {}.a()
                "cooking_instructions_snippet_type_1" -> object : TypeToken<CookingInstructionsSnippetData1>() {}.a()
                "cart_item_snippet_type_1" -> object : TypeToken<CartItemSnippetData1>() {}.a()
                "feed_snippet_type_1" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_1")
                "feed_snippet_type_3" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_3")
                "feed_snippet_type_4" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_4")
                "feed_snippet_type_5" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_5")
                "feed_snippet_type_6" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_6")
                "feed_snippet_type_7" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_7")
                // Shares the data type registered for feed_snippet_type_10
                "feed_snippet_type_8" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_10")
                "feed_snippet_type_9" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("feed_snippet_type_9")
                "tips_snippet_type_1" -> object : TypeToken<TipsSnippetDataType1>() {}.a()
                "tips_snippet_type_2" -> object : TypeToken<TipsSnippetDataType2>() {}.a()
                "tips_snippet_type_3" -> object : TypeToken<TipsSnippetDataType3>() {}.a()
                "ticket_snippet_type_4" -> object : TypeToken<TicketSnippetType4Data>() {}.a()
                "ticket_snippet_type_5" -> object : TypeToken<TicketSnippetType5Data>() {}.a()
                "ticket_snippet_type_6" -> object : TypeToken<TicketSnippetType6Data>() {}.a()
                "ticket_snippet_type_7" -> object : TypeToken<TicketSnippetType7Data>() {}.a()
                "ticket_snippet_type_8" -> object : TypeToken<TicketSnippetType8Data>() {}.a()
                "ticket_snippet_type_9" -> object : TypeToken<TicketSnippetType9Data>() {}.a()
                "ticket_snippet_type_10" -> object : TypeToken<TicketSnippetType10Data>() {}.a()
                "ticket_snippet_type_11" -> object : TypeToken<TicketSnippetType11Data>() {}.a()
                "ticket_snippet_type_12" -> object : TypeToken<TicketSnippetType12Data>() {}.a()
                "view_pager_type_1" -> object : TypeToken<ViewPagerSnippetType1Data>() {}.a()
                "view_pager_type_2" -> object : TypeToken<PlanWidgetSnippetType1Data>() {}.a()
                "image_text_snippet_type_1" -> object : TypeToken<ImageTextSnippetDataType1>() {}.a()
                "image_text_snippet_type_2" -> object : TypeToken<ImageTextSnippetDataType2>() {}.a()
                "image_text_snippet_type_3" -> object : TypeToken<ImageTextSnippetDataType3>() {}.a()
                "image_text_snippet_type_4" -> object : TypeToken<ImageTextSnippetDataType4>() {}.a()
                "image_text_snippet_type_5" -> object : TypeToken<ImageTextSnippetDataType5>() {}.a()
                "image_text_snippet_type_6" -> object : TypeToken<ImageTextSnippetDataType6>() {}.a()
                "image_text_snippet_type_7" -> object : TypeToken<ImageTextSnippetDataType7>() {}.a()
                "image_text_snippet_type_8" -> object : TypeToken<ImageTextSnippetDataType8>() {}.a()
                "image_text_snippet_type_9" -> object : TypeToken<ImageTextSnippetDataType9>() {}.a()
                "section_header_type_1" -> SectionHeaderData::class.java
                "section_header_type_2" -> SectionHeaderData::class.java
                "section_header_type_3" -> SectionHeaderType3::class.java
                "section_header_type_4" -> SnippetHeaderType4DataV2::class.java
                "section_header_type_5" -> SectionHeaderType5Data::class.java
                "header_snippet_type_1" -> object : TypeToken<HeaderSnippetDataType1>() {}.a()
                "header_snippet_type_5" -> object : TypeToken<HeaderSnippetDataType5>() {}.a()
                "header_snippet_type_6" -> HeaderSnippetDataType6::class.java
                "header_snippet_type_7" -> HeaderSnippetDataType7::class.java
                "header_snippet_type_8" -> HeaderSnippetDataType8::class.java
                "header_snippet_type_9" -> HeaderSnippetDataType9::class.java
                "order_item_card_type_1" -> object : TypeToken<OrderItemCardDataType1>() {}.a()
                "transaction_top_view" -> object : TypeToken<TransactionTopSnippetData>() {}.a()
                "image_snippet_type_1" -> object : TypeToken<ImageSnippetDataType1>() {}.a()
                "text_button_snippet_type_2" -> object : TypeToken<TextButtonSnippetDataType2>() {}.a()
                "text_button_snippet_type_3" -> TextButtonSnippetDataType3::class.java
                "text_button_snippet_type_4" -> TextButtonSnippetDataType4::class.java
                "text_button_snippet_type_5" -> TextButtonSnippetType5Data::class.java
                "text_button_snippet_type_6" -> object : TypeToken<TextButtonSnippetDataType6>() {}.a()
                "calendar_snippet_type_1" -> object : TypeToken<CalendarSnippetType1Data>() {}.a()
                "video_text_snippet_type_1" -> object : TypeToken<VideoTextSnippetType1Data>() {}.a()
                "video_text_snippet_type_2" -> object : TypeToken<VideoTextSnippetType2Data>() {}.a()
                "video_text_snippet_type_3" -> object : TypeToken<VideoTextSnippetType3Data>() {}.a()
                "video_text_snippet_type_4" -> object : TypeToken<VideoTextSnippetType4Data>() {}.a()
                "video_text_snippet_type_7" -> object : TypeToken<VideoSnippetType7Data>() {}.a()
                "super_power_share" -> object : TypeToken<SuperPowerShareTextSnippetType1Data>() {}.a()
                "v3_image_text_snippet_type_1" -> object : TypeToken<V3ImageTextSnippetDataType1>() {}.a()
                "v3_image_text_snippet_type_2" -> object : TypeToken<V3ImageTextSnippetDataType2>() {}.a()
                "v3_image_text_snippet_type_3" -> object : TypeToken<V3ImageTextSnippetDataType3>() {}.a()
                "v3_image_text_snippet_type_4" -> object : TypeToken<V3ImageTextSnippetDataType4>() {}.a()
                "v3_image_text_snippet_type_6" -> object : TypeToken<V3ImageTextSnippetDataType6>() {}.a()
                "v3_image_text_snippet_type_8" -> object : TypeToken<V3ImageTextSnippetDataType8>() {}.a()
                "multiselect_dropdown_checkbox_snippet" -> object : TypeToken<MultiSelectDropdownSnippetData1>() {}.a()
                "game_snippet_type_1" -> object : TypeToken<GameSnippetType1Data>() {}.a()
                "textfield_snippet_type_1" -> object : TypeToken<V2TextFieldSnippetDataType1>() {}.a()
                "textfield_snippet_type_2" -> object : TypeToken<V2TextFieldSnippetType2Data>() {}.a()
                "textfield_snippet_type_4" -> object : TypeToken<V2TextFieldSnippetType4Data>() {}.a()
                "textfield_snippet_type_5" -> object : TypeToken<V2TextFieldSnippetType5Data>() {}.a()
                "textfield_snippet_type_6" -> object : TypeToken<V2TextFieldSnippetType6Data>() {}.a()
                "savings_snippet_type_1" -> object : TypeToken<SavingsSnippetType1Data>() {}.a()
                "savings_snippet_type_2" -> object : TypeToken<SavingsSnippetType2Data>() {}.a()
                "scratch_card_snippet_type_1" -> object : TypeToken<ScratchCardSnippetType1Data>() {}.a()
                "crystal_header_banner_type_1" -> object : TypeToken<CrystalHeaderBannerType1Data>() {}.a()
                "notch_snippet_type_1" -> object : TypeToken<NotchSnippetDataType1>() {}.a()
                "rating_snippet_type_1" -> object : TypeToken<RatingSnippetType1Data>() {}.a()
                "timeline_type_1" -> object : TypeToken<TimelineSnippetType1Data>() {}.a()
                "timeline_type_2" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("timeline_type_2")
                "timeline_type_3" -> object : TypeToken<TimelineSnippetType3Data>() {}.a()
                "tag_layout_type_1" -> object : TypeToken<TagLayoutItemDataType1>() {}.a()
                "tag_layout_type_2" -> object : TypeToken<TagLayoutItemDataType2>() {}.a()
                "tag_layout_type_3" -> TagLayoutItemDataType3::class.java
                "tag_layout_type_5" -> object : TypeToken<TagLayoutItemDataType5>() {}.a()
                "masthead_image_snippet_1" -> object : TypeToken<MasthadImageSnippetType1Data>() {}.a()
                "onboarding_snippet_type_1" -> object : TypeToken<OnboardingSnippetType1Data>() {}.a()
                "rider_rating_snippet" -> object : TypeToken<RiderRatingSnippetData>() {}.a()
                "accordion_snippet_type_1" -> object : TypeToken<AccordionSnippetDataType1>() {}.a()
                "accordion_snippet_type_2" -> object : TypeToken<AccordionSnippetDataType2>() {}.a()
                "accordion_snippet_type_3" -> object : TypeToken<AccordionSnippetDataType3>() {}.a()
                "accordion_snippet_type_5" -> object : TypeToken<AccordionSnippetDataType5>() {}.a()
                "accordion_snippet_type_6" -> object : TypeToken<AccordionSnippetDataType6>() {}.a()
                "accordion_snippet_type_7" -> object : TypeToken<AccordionSnippetDataType7>() {}.a()
                "accordion_snippet_type_8" -> object : TypeToken<AccordionSnippetDataType8>() {}.a()
                "accordion_snippet_type_9" -> object : TypeToken<AccordionSnippetDataType9>() {}.a()
                "separator_snippet_type_2" -> object : TypeToken<SeparatorSnippetData2>() {}.a()
                "feed_snippet_type_separator" -> object : TypeToken<SeparatorSnippetData1>() {}.a()
                "ticker_snippet_type_1" -> object : TypeToken<TickerSnippetDataType1>() {}.a()
                "ticker_snippet_type_2" -> object : TypeToken<TickerSnippetDataType2>() {}.a()
                "text_snippet_type_10" -> object : TypeToken<TextSnippetType10Data>() {}.a()
                "text_snippet_type_11" -> TextSnippetType11Data::class.java
                "text_snippet_type_13" -> TextSnippetType13Data::class.java
                "text_snippet_type_14" -> object : TypeToken<TextSnippetType14Data>() {}.a()
                "text_snippet_type_15" -> object : TypeToken<TextSnippetType15Data>() {}.a()
                "text_snippet_type_16" -> object : TypeToken<TextSnippetType16Data>() {}.a()
                "text_snippet_type_17" -> object : TypeToken<TextSnippetType17Data>() {}.a()
                "text_snippet_type_18" -> object : TypeToken<TextSnippetType18Data>() {}.a()
                "text_snippet_type_19" -> object : TypeToken<TextSnippetType19Data>() {}.a()
                "text_snippet_type_20" -> TextSnippetType20Data::class.java
                "text_snippet_type_21" -> TextSnippetType21Data::class.java
                "text_snippet_type_22" -> TextSnippetType22Data::class.java
                "text_snippet_type_23" -> TextSnippetType23Data::class.java
                "snackbar_snippet_type_1" -> object : TypeToken<SnackbarSnippetDataType1>() {}.a()
                "snackbar_snippet_type_2" -> object : TypeToken<SnackbarSnippetDataType2>() {}.a()
                "snackbar_snippet_type_3" -> object : TypeToken<SnackbarSnippetDataType3>() {}.a()
                "snackbar_snippet_type_4" -> object : TypeToken<SnackbarSnippetDataType4>() {}.a()
                "v2_res_snippet_type_10" -> V2RestaurantCardType10Data::class.java
                "v2_res_snippet_type_11" -> V2RestaurantCardDataType11::class.java
                "v2_res_snippet_type_12" -> V2RestaurantCardDataType12::class.java
                "v2_res_snippet_type_13" -> V2RestaurantCardDataType13::class.java
                "v2_res_snippet_type_14" -> V2RestaurantCardDataType14::class.java
                "v2_res_snippet_type_15" -> V2RestaurantCardDataType15::class.java
                "v2_res_snippet_type_16" -> V2RestaurantCardDataType16::class.java
                "v2_res_snippet_type_17" -> V2RestaurantCardType17Data::class.java
                "v2_res_snippet_type_18" -> V2ResCardDataType18::class.java
                "pull_refresh_snippet_type_1" -> object : TypeToken<PullRefreshSnippetData1>() {}.a()
                "progress_snippet_type_1" -> object : TypeToken<ProgressSnippetType1Data>() {}.a()
                "info_rail_type_1" -> InfoRailSnippetDataType1::class.java
                "info_rail_type_2" -> object : TypeToken<InfoRailSnippetDataType2>() {}.a()
                "info_rail_type_3" -> object : TypeToken<InfoRailSnippetDataType3>() {}.a()
                "info_rail_type_4" -> object : TypeToken<InfoRailSnippetDataType4>() {}.a()
                "info_rail_type_5" -> object : TypeToken<InfoRailSnippetDataType5>() {}.a()
                "info_rail_type_6" -> InfoRailSnippetDataType6::class.java
                "info_rail_type_7" -> object : TypeToken<InfoRailSnippetDataType7>() {}.a()
                "date_picker_type_1" -> DatePickerType1Data::class.java
                "masthead_scratch_card_snippet_1" -> object : TypeToken<MastheadScratchCardSnippetType1Data>() {}.a()
                "custom_form_snippet_type_1" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("custom_form_snippet_type_1")
                "otp_field_snippet_type_1" -> object : TypeToken<OtpFieldSnippetDataType1>() {}.a()
                "text_snippet_type_1" -> TextSnippetType1Data::class.java
                "text_snippet_type_2" -> TextSnippetType2Data::class.java
                "text_snippet_type_3" -> TextSnippetType3Data::class.java
                "text_snippet_type_4" -> TextSnippetType4Data::class.java
                "text_snippet_type_5" -> TextSnippetType5Data::class.java
                "text_snippet_type_6" -> TextSnippetType6Data::class.java
                "text_snippet_type_7" -> TextSnippetType7Data::class.java
                "upload_photos_snippet_type_1" -> object : TypeToken<UploadPhotosSnippetType1Data>() {}.a()
                "multi_line_text_snippet_type_1" -> object : TypeToken<MultiLineTextSnippetType1Data>() {}.a()
                "multi_line_text_snippet_type_2" -> object : TypeToken<MultiLineTextSnippetType2Data>() {}.a()
                "multi_line_text_snippet_type_3" -> object : TypeToken<MultiLineTextSnippetType3Data>() {}.a()
                "multi_line_text_snippet_type_4" -> object : TypeToken<MultiLineTextSnippetType4Data>() {}.a()
                "multi_line_text_snippet_type_5" -> object : TypeToken<MultiLineTextSnippetType5Data>() {}.a()
                "multi_line_text_snippet_type_6" -> object : TypeToken<MultiLineTextSnippetType6Data>() {}.a()
                "multi_line_text_snippet_type_7" -> MultilineTextSnippetDataType7::class.java
                "multi_line_text_snippet_type_8" -> object : TypeToken<MultiLineTextSnippetType8Data>() {}.a()
                "multi_line_text_snippet_type_9" -> object : TypeToken<MultiLineTextSnippetType9Data>() {}.a()
                "pill_snippet_type_1" -> object : TypeToken<PillSnippetType1Data>() {}.a()
                "pill_snippet_type_2" -> object : TypeToken<PillSnippetType2Data>() {}.a()
                "accordion_snippet_type_10" -> AccordionSnippetDataType10::class.java
                "accordion_snippet_type_11" -> AccordionSnippetDataType11::class.java
                "accordion_snippet_type_12" -> AccordionSnippetDataType12::class.java
                "accordion_snippet_type_13" -> object : TypeToken<AccordionSnippetDataType13>() {}.a()
                "accordion_snippet_type_14" -> object : TypeToken<AccordionSnippetDataType14>() {}.a()
                "accordion_snippet_type_15" -> object : TypeToken<AccordionSnippetDataType15>() {}.a()
                "accordion_snippet_type_16" -> object : TypeToken<AccordionSnippetDataType16>() {}.a()
                "accordion_snippet_type_17" -> object : TypeToken<AccordionSnippetDataType17>() {}.a()
                "checkbox_snippet_type_1" -> CheckBoxModel::class.java
                "checkbox_snippet_type_3" -> object : TypeToken<CheckboxSnippetType3Data>() {}.a()
                "checkbox_snippet_type_4" -> object : TypeToken<CheckboxSnippetType4Data>() {}.a()
                "checkbox_snippet_type_5" -> object : TypeToken<CheckboxSnippetType5Data>() {}.a()
                "checkbox_snippet_type_6" -> object : TypeToken<CheckboxSnippetType6Data>() {}.a()
                "checkbox_snippet_type_7" -> object : TypeToken<CheckboxSnippetType7Data>() {}.a()
                "checkbox_snippet_type_8" -> object : TypeToken<CheckboxSnippetType8Data>() {}.a()
                "image_text_snippet_type_10" -> object : TypeToken<ImageTextSnippetType10>() {}.a()
                "image_text_snippet_type_11" -> object : TypeToken<ImageTextSnippetType11Data>() {}.a()
                "image_text_snippet_type_12" -> object : TypeToken<ImageTextSnippetType12>() {}.a()
                "image_text_snippet_type_13" -> object : TypeToken<ImageTextSnippetType13>() {}.a()
                "image_text_snippet_type_14" -> object : TypeToken<ImageTextSnippetType14>() {}.a()
                "image_text_snippet_type_15" -> object : TypeToken<ImageTextSnippetType15>() {}.a()
                "image_text_snippet_type_16" -> object : TypeToken<ImageTextSnippetType16>() {}.a()
                "image_text_snippet_type_17" -> object : TypeToken<ImageTextSnippetType17>() {}.a()
                "image_text_snippet_type_18" -> object : TypeToken<ImageTextSnippetType18>() {}.a()
                "image_text_snippet_type_19" -> object : TypeToken<ImageTextSnippetType19>() {}.a()
                "image_text_snippet_type_20" -> object : TypeToken<ImageTextSnippetType20>() {}.a()
                "image_text_snippet_type_21" -> object : TypeToken<ImageTextSnippetType21>() {}.a()
                "image_text_snippet_type_22" -> object : TypeToken<ImageTextSnippetType22>() {}.a()
                "image_text_snippet_type_23" -> object : TypeToken<ImageTextSnippetType23>() {}.a()
                "image_text_snippet_type_24" -> object : TypeToken<ImageTextSnippetType24>() {}.a()
                "image_text_snippet_type_25" -> object : TypeToken<ImageTextSnippetType25>() {}.a()
                "image_text_snippet_type_26" -> object : TypeToken<ImageTextSnippetType26>() {}.a()
                "image_text_snippet_type_27" -> object : TypeToken<ImageTextSnippetType27>() {}.a()
                "image_text_snippet_type_28" -> object : TypeToken<ImageTextSnippetType28>() {}.a()
                "image_text_snippet_type_29" -> object : TypeToken<ImageTextSnippetType29>() {}.a()
                "image_text_snippet_type_30" -> object : TypeToken<ImageTextSnippetType30>() {}.a()
                "image_text_snippet_type_31" -> object : TypeToken<ImageTextSnippetType31>() {}.a()
                "image_text_snippet_type_32" -> object : TypeToken<ImageTextSnippetType32>() {}.a()
                "image_text_snippet_type_33" -> object : TypeToken<ImageTextSnippetType33>() {}.a()
                "image_text_snippet_type_35" -> object : TypeToken<ImageTextSnippetType35>() {}.a()
                "image_text_snippet_type_36" -> object : TypeToken<ImageTextSnippetType36>() {}.a()
                "image_text_snippet_type_37" -> object : TypeToken<ImageTextSnippetType37>() {}.a()
                "image_text_snippet_type_38" -> object : TypeToken<ImageTextSnippetType38>() {}.a()
                "image_text_snippet_type_39" -> object : TypeToken<ImageTextSnippetType39>() {}.a()
                "image_text_snippet_type_40" -> object : TypeToken<ImageTextSnippetType40>() {}.a()
                "image_text_snippet_type_41" -> object : TypeToken<ImageTextSnippetType41>() {}.a()
                "image_text_snippet_type_42" -> object : TypeToken<ImageTextSnippetType42>() {}.a()
                "image_text_snippet_type_43" -> object : TypeToken<ImageTextSnippetType43>() {}.a()
                "image_text_snippet_type_45" -> object : TypeToken<ImageTextSnippetType45>() {}.a()
                "image_text_snippet_type_47" -> object : TypeToken<ImageTextSnippetType47>() {}.a()
                "image_text_snippet_type_48" -> object : TypeToken<ImageTextSnippetType48>() {}.a()
                "expandable_form_snippet_type_1" -> object : TypeToken<ExpandableFormSnippetDataType1>() {}.a()
                "v2_text_snippet_type_83" -> object : TypeToken<V2TextSnippetType83Data>() {}.a()
                "connecting_snippet_type_1" -> ConnectingLinkSnippetType1Data::class.java
                "recommendation_header_snippet_type_1" -> object : TypeToken<RecommendationHeaderSnippetData1>() {}.a()
                "rider_tip_snippet" -> object : TypeToken<RiderTipSnippetData>() {}.a()
                "snippet_header_type_2" -> SnippetHeaderType2Data::class.java
                "snippet_header_type_3" -> SnippetHeaderType3Data::class.java
                "snippet_header_type_4" -> SnippetHeaderType4DataV2::class.java
                "snippet_header_type_5" -> SnippetHeaderType5DataV2::class.java
                "input_text_type_3" -> object : TypeToken<InputTextSnippetType3Data>() {}.a()
                "input_text_type_4" -> object : TypeToken<InputTextSnippetType4Data>() {}.a()
                "input_text_type_5" -> object : TypeToken<InputTextSnippetType5Data>() {}.a()
                "info_rail_type_8" -> object : TypeToken<InfoRailType8Data>() {}.a()
                "info_rail_type_9" -> object : TypeToken<InfoRailSnippetDataType9>() {}.a()
                "checkout_button_snippet_type_1" -> object : TypeToken<CheckoutButtonSnippetData1>() {}.a()
                "v2_title_subtitle_snippet_type_84" -> object : TypeToken<V2TitleSubTitleSnippetType84Data>() {}.a()
                "empty_snippet" -> object : TypeToken<AtomicEmptyData>() {}.a()
                "radio_button_snippet_type_10" -> object : TypeToken<RadioButtonSnippetType10Data>() {}.a()
                "location_instruction_snippet_type_1" -> object : TypeToken<LocationInstructionSnippetType1Data>() {}.a()
                "info_rail_type_10" -> object : TypeToken<InfoRailSnippetDataType10>() {}.a()
                "info_rail_type_13" -> object : TypeToken<InfoRailSnippetDataType13>() {}.a()
                "info_rail_type_14" -> object : TypeToken<InfoRailSnippetDataType14>() {}.a()
                "info_rail_type_16" -> object : TypeToken<InfoRailSnippetDataType16>() {}.a()
                "info_rail_type_17" -> object : TypeToken<InfoRailSnippetDataType17>() {}.a()
                "info_rail_type_18" -> object : TypeToken<InfoRailSnippetDataType18>() {}.a()
                "info_rail_type_19" -> object : TypeToken<InfoRailSnippetDataType19>() {}.a()
                "dish_rating_snippet" -> object : TypeToken<DishRatingSnippetData>() {}.a()
                // Uses the data type registered for v2_image_text_snippet_type_4
                "res_unrated_orders_snippet" -> com.google.android.gms.internal.measurement.v.a?.getLayoutDataType("v2_image_text_snippet_type_4")
                "map_snippet_type_1" -> object : TypeToken<MapSnippetDataType1>() {}.a()
                "map_snippet_type_3" -> object : TypeToken<MapSnippetDataType3>() {}.a()
                "cart_timed_offer_snippet_type_1" -> object : TypeToken<CartTimedOfferSnippetData1>() {}.a()
                "footer_snippet_type_1" -> object : TypeToken<FooterSnippetDataType1>() {}.a()
                "header_snippet_type_11" -> HeaderSnippetDataType11::class.java
                "header_snippet_type_12" -> HeaderSnippetDataType12::class.java
                "header_snippet_type_13" -> HeaderSnippetType13Data::class.java
                "footer_snippet_type_2" -> object : TypeToken<FooterSnippetDataType2>() {}.a()
                "tab_snippet_type_1" -> TabsResponseData::class.java
                "tab_snippet_type_3" -> object : TypeToken<TabSnippetDataType3>() {}.a()
                "tab_snippet_type_4" -> TabSnippetDataType4::class.java
                "tab_snippet_type_5" -> object : TypeToken<TabSnippetType5Data>() {}.a()
                "tab_snippet_type_6" -> object : TypeToken<TabSnippetType6Data>() {}.a()
                "tab_snippet_type_7" -> TabSnippetType7Data::class.java
                "tab_snippet_type_8" -> object : TypeToken<TabSnippetType8Data>() {}.a()
                "error_card_type_1" -> ErrorType1Data::class.java
                "share_snippet_type_1" -> object : TypeToken<NitroShareType1Data>() {}.a()
                "toggle_snippet_type_1" -> object : TypeToken<ToggleSnippetType1Data>() {}.a()
                "rest_card_type_1" -> SimpleRestaurantCardType1::class.java
                "rest_card_type_2" -> SimpleRestaurantCardType1::class.java
                "purchase_widget_snippet_1" -> object : TypeToken<PurchaseWidgetSnippetType1Data>() {}.a()
                "purchase_widget_snippet_2" -> object : TypeToken<PurchaseWidgetSnippetType2Data>() {}.a()
                "radio_button_snippet_type_3" -> object : TypeToken<RadioButtonSnippetType3Data>() {}.a()
                "radio_button_snippet_type_4" -> object : TypeToken<RadioButtonSnippetType4Data>() {}.a()
                "radio_button_snippet_type_5" -> object : TypeToken<RadioButtonSnippetType5Data>() {}.a()
                "radio_button_snippet_type_6" -> object : TypeToken<RadioButtonSnippetType6Data>() {}.a()
                "radio_button_snippet_type_7" -> object : TypeToken<RadioButtonSnippetType7Data>() {}.a()
                "radio_button_snippet_type_8" -> object : TypeToken<RadioButtonSnippetType8Data>() {}.a()
                "radio_button_snippet_type_9" -> object : TypeToken<RadioButtonSnippetType9Data>() {}.a()
                "res_rating_snippet" -> object : TypeToken<RestaurantRatingSnippetData>() {}.a()
                "v2_image_text_snippet_type_10" -> object : TypeToken<V2ImageTextSnippetDataType10>() {}.a()
                "v2_image_text_snippet_type_11" -> object : TypeToken<V2ImageTextSnippetDataType11>() {}.a()
                "v2_image_text_snippet_type_13" -> object : TypeToken<V2ImageTextSnippetDataType13>() {}.a()
                "v2_image_text_snippet_type_14" -> object : TypeToken<V2ImageTextSnippetDataType14>() {}.a()
                "v2_image_text_snippet_type_15" -> object : TypeToken<V2ImageTextSnippetDataType15>() {}.a()
                "v2_image_text_snippet_type_16" -> object : TypeToken<V2ImageTextSnippetDataType16>() {}.a()
                "v2_image_text_snippet_type_17" -> object : TypeToken<V2ImageTextSnippetDataType17>() {}.a()
                "v2_image_text_snippet_type_18" -> object : TypeToken<V2ImageTextSnippetDataType18>() {}.a()
                "v2_image_text_snippet_type_19" -> object : TypeToken<V2ImageTextSnippetDataType19>() {}.a()
                "v2_image_text_snippet_type_22" -> object : TypeToken<V2ImageTextSnippetDataType22>() {}.a()
                "v2_image_text_snippet_type_23" -> object : TypeToken<V2ImageTextSnippetDataType23>() {}.a()
                "v2_image_text_snippet_type_24" -> object : TypeToken<V2ImageTextSnippetDataType24>() {}.a()
                "v2_image_text_snippet_type_26" -> object : TypeToken<V2ImageTextSnippetDataType26>() {}.a()
                "v2_image_text_snippet_type_27" -> object : TypeToken<V2ImageTextSnippetDataType27>() {}.a()
                "v2_image_text_snippet_type_28" -> object : TypeToken<V2ImageTextSnippetDataType28>() {}.a()
                "v2_image_text_snippet_type_29" -> object : TypeToken<V2ImageTextSnippetDataType29>() {}.a()
                "v2_image_text_snippet_type_32" -> object : TypeToken<V2ImageTextSnippetDataType32>() {}.a()
                "v2_image_text_snippet_type_33" -> object : TypeToken<V2ImageTextSnippetDataType33>() {}.a()
                "v2_image_text_snippet_type_34" -> object : TypeToken<V2ImageTextSnippetDataType34>() {}.a()
                "v2_image_text_snippet_type_37" -> object : TypeToken<V2ImageTextSnippetDataType37>() {}.a()
                "v2_image_text_snippet_type_38" -> object : TypeToken<V2ImageTextSnippetDataType38>() {}.a()
                "v2_image_text_snippet_type_39" -> object : TypeToken<V2ImageTextSnippetDataType39>() {}.a()
                "v2_image_text_snippet_type_40" -> object : TypeToken<V2ImageTextSnippetDataType40>() {}.a()
                "v2_image_text_snippet_type_41" -> object : TypeToken<V2ImageTextSnippetDataType41>() {}.a()
                "v2_image_text_snippet_type_43" -> object : TypeToken<V2ImageTextSnippetDataType43>() {}.a()
                "v2_image_text_snippet_type_44" -> object : TypeToken<V2ImageTextSnippetDataType44>() {}.a()
                "v2_image_text_snippet_type_45" -> object : TypeToken<V2ImageTextSnippetDataType45>() {}.a()
                "v2_image_text_snippet_type_46" -> object : TypeToken<V2ImageTextSnippetDataType46>() {}.a()
                "v2_image_text_snippet_type_47" -> object : TypeToken<V2ImageTextSnippetDataType47>() {}.a()
                "v2_image_text_snippet_type_48" -> object : TypeToken<V2ImageTextSnippetDataType48>() {}.a()
                "v2_image_text_snippet_type_51" -> object : TypeToken<V2ImageTextSnippetDataType51>() {}.a()
                "v2_image_text_snippet_type_52" -> object : TypeToken<V2ImageTextSnippetDataType52>() {}.a()
                "v2_image_text_snippet_type_53" -> object : TypeToken<V2ImageTextSnippetDataType53>() {}.a()
                "v2_image_text_snippet_type_54" -> object : TypeToken<V2ImageTextSnippetDataType54>() {}.a()
                "v2_image_text_snippet_type_55" -> object : TypeToken<V2ImageTextSnippetDataType55>() {}.a()
                "v2_image_text_snippet_type_56" -> object : TypeToken<V2ImageTextSnippetDataType56>() {}.a()
                "v2_image_text_snippet_type_57" -> object : TypeToken<V2ImageTextSnippetDataType57>() {}.a()
                "v2_image_text_snippet_type_58" -> object : TypeToken<V2ImageTextSnippetDataType58>() {}.a()
                "v2_image_text_snippet_type_59" -> object : TypeToken<V2ImageTextSnippetDataType59>() {}.a()
                "v2_image_text_snippet_type_62" -> object : TypeToken<V2ImageTextSnippetDataType62>() {}.a()
                "v2_image_text_snippet_type_63" -> object : TypeToken<V2ImageTextSnippetDataType63>() {}.a()
                "v2_image_text_snippet_type_64" -> object : TypeToken<V2ImageTextSnippetDataType64>() {}.a()
                "v2_image_text_snippet_type_65" -> object : TypeToken<V2ImageTextSnippetDataType65>() {}.a()
                "v2_image_text_snippet_type_66" -> object : TypeToken<V2imageTextSnippetDataType66>() {}.a()
                "v2_image_text_snippet_type_67" -> object : TypeToken<V2ImageTextSnippetDataType67>() {}.a()
                "v2_image_text_snippet_type_68" -> object : TypeToken<V2ImageTextSnippetDataType68>() {}.a()
                "v2_image_text_snippet_type_69" -> object : TypeToken<V2ImageTextSnippetDataType69>() {}.a()
                "v2_image_text_snippet_type_70" -> object : TypeToken<V2ImageTextSnippetDataType70>() {}.a()
                "v2_image_text_snippet_type_71" -> object : TypeToken<V2ImageTextSnippetDataType71>() {}.a()
                "v2_image_text_snippet_type_72" -> object : TypeToken<V2ImageTextSnippetDataType72>() {}.a()
                "v3_image_text_snippet_type_21" -> object : TypeToken<V3ImageTextSnippetDataType21>() {}.a()
                "v3_image_text_snippet_type_22" -> object : TypeToken<V3ImageTextSnippetDataType22>() {}.a()
                "v3_image_text_snippet_type_23" -> object : TypeToken<V3ImageTextSnippetDataType23>() {}.a()
                "v3_image_text_snippet_type_24" -> object : TypeToken<V3ImageTextSnippetDataType24>() {}.a()
                "v3_image_text_snippet_type_25" -> object : TypeToken<V3ImageTextSnippetDataType25>() {}.a()
                "v3_image_text_snippet_type_26" -> object : TypeToken<V3ImageTextSnippetDataType26>() {}.a()
                "v3_image_text_snippet_type_27" -> object : TypeToken<V3ImageTextSnippetDataType27>() {}.a()
                "v3_image_text_snippet_type_28" -> object : TypeToken<V3ImageTextSnippetDataType28>() {}.a()
                "v3_image_text_snippet_type_29" -> object : TypeToken<V3ImageTextSnippetDataType29>() {}.a()
                "v3_image_text_snippet_type_30" -> object : TypeToken<V3ImageTextSnippetDataType30>() {}.a()
                "v3_image_text_snippet_type_31" -> object : TypeToken<V3ImageTextSnippetDataType31>() {}.a()
                "v3_image_text_snippet_type_32" -> object : TypeToken<V3ImageTextSnippetDataType32>() {}.a()
                "v3_image_text_snippet_type_33" -> object : TypeToken<V3ImageTextSnippetDataType33>() {}.a()
                "v3_image_text_snippet_type_34" -> object : TypeToken<V3ImageTextSnippetDataType34>() {}.a()
                "v3_image_text_snippet_type_35" -> object : TypeToken<V3ImageTextSnippetDataType35>() {}.a()
                "v3_image_text_snippet_type_36" -> object : TypeToken<V3ImageTextSnippetDataType36>() {}.a()
                "v3_image_text_snippet_type_37" -> object : TypeToken<V3ImageTextSnippetDataType37>() {}.a()
                "v3_image_text_snippet_type_38" -> object : TypeToken<V3ImageTextSnippetDataType38>() {}.a()
                "v3_image_text_snippet_type_40" -> object : TypeToken<V3ImageTextSnippetDataType40>() {}.a()
                "v3_image_text_snippet_type_41" -> object : TypeToken<V3ImageTextSnippetDataType41>() {}.a()
                "v3_image_text_snippet_type_42" -> object : TypeToken<V3ImageTextSnippetDataType42>() {}.a()
                "v3_image_text_snippet_type_43" -> object : TypeToken<V3ImageTextSnippetDataType43>() {}.a()
                "v3_image_text_snippet_type_44" -> object : TypeToken<V3ImageTextSnippetDataType44>() {}.a()
                "v3_image_text_snippet_type_45" -> object : TypeToken<V3ImageTextSnippetDataType45>() {}.a()
                "v3_image_text_snippet_type_46" -> object : TypeToken<V3ImageTextSnippetDataType46>() {}.a()
                "v3_image_text_snippet_type_47" -> object : TypeToken<V3ImageTextSnippetDataType47>() {}.a()
                "v3_image_text_snippet_type_48" -> object : TypeToken<V3ImageTextSnippetDataType48>() {}.a()
                "v3_image_text_snippet_type_49" -> object : TypeToken<V3ImageTextSnippetDataType49>() {}.a()
                "v3_image_text_snippet_type_50" -> object : TypeToken<V3ImageTextSnippetDataType50>() {}.a()
                "v3_image_text_snippet_type_51" -> object : TypeToken<V3ImageTextSnippetDataType51>() {}.a()
                "v3_image_text_snippet_type_52" -> object : TypeToken<V3ImageTextSnippetDataType52>() {}.a()
                "v3_image_text_snippet_type_53" -> object : TypeToken<V3ImageTextSnippetDataType53>() {}.a()
                "v3_image_text_snippet_type_54" -> object : TypeToken<V3ImageTextSnippetDataType54>() {}.a()
                "v3_image_text_snippet_type_57" -> object : TypeToken<V3ImageTextSnippetDataType57>() {}.a()
                "v3_image_text_snippet_type_58" -> object : TypeToken<V3ImageTextSnippetDataType58>() {}.a()
                "v3_image_text_snippet_type_59" -> object : TypeToken<V3ImageTextSnippetDataType59>() {}.a()
                "v3_image_text_snippet_type_66" -> object : TypeToken<V3ImageTextSnippetDataType66>() {}.a()
                "v3_image_text_snippet_type_67" -> object : TypeToken<V3ImageTextSnippetDataType67>() {}.a()
                "v3_image_text_snippet_type_68" -> object : TypeToken<V3ImageTextSnippetDataType68>() {}.a()
                "v3_image_text_snippet_type_71" -> object : TypeToken<V3ImageTextSnippetDataType71>() {}.a()
                "v3_image_text_snippet_type_72" -> object : TypeToken<V3ImageTextSnippetDataType72>() {}.a()
                "v3_image_text_snippet_type_73" -> object : TypeToken<V3ImageTextSnippetDataType73>() {}.a()
                "v3_image_text_snippet_type_74" -> object : TypeToken<V3ImageTextSnippetDataType74>() {}.a()
                "v3_image_text_snippet_type_75" -> object : TypeToken<V3ImageTextSnippetDataType75>() {}.a()
                "v3_image_text_snippet_type_80" -> object : TypeToken<V3ImageTextSnippetDataType80>() {}.a()
                "v3_image_text_snippet_type_81" -> object : TypeToken<V3ImageTextSnippetDataType81>() {}.a()
                "v3_image_text_snippet_type_82" -> object : TypeToken<V3ImageTextSnippetDataType82>() {}.a()
                "v2_res_snippet_type_1" -> V2RestaurantCardDataType1::class.java
                "v2_res_snippet_type_2" -> V2RestaurantCardDataType2::class.java
                "v2_res_snippet_type_3" -> V2RestaurantCardDataType3::class.java
                "v2_res_snippet_type_4" -> V2RestaurantCardDataType4::class.java
                "v2_res_snippet_type_7" -> V2RestaurantCardDataType7::class.java
                "v2_res_snippet_type_8" -> V2RestaurantCardDataType8::class.java
                "v2_res_snippet_type_9" -> V2RestaurantCardDataType9::class.java
                "action_snippet_type_1" -> ActionSnippetType1Data::class.java
                "action_snippet_type_2" -> ActionSnippetType2Data::class.java
                "action_snippet_type_3" -> ActionSnippetType3Data::class.java
                "action_snippet_type_4" -> ActionSnippetType4Data::class.java
                // Unknown layout types are looked up with the layout type as received
                else -> layoutType?.let { com.google.android.gms.internal.measurement.v.a?.getLayoutDataType(it) }
            }
        // A null type ends the method at the final return null, so an unknown layout type is
        // neither recorded nor parsed. The return inside let is a non-local return from
        // deserializeSnippet itself, so once a type is resolved the method never reaches the final
        // return, whatever the parse yields.
        type?.let {
            // Recording happens before parsing. A layout type therefore stays in usedLayoutTypes
            // even when the provider or its Gson is absent, the payload is missing, or fromJson
            // throws. The original casing is recorded, not the lowercased form. For example, calls
            // with "Text_Snippet_Type_1" and "text_snippet_type_1" resolve to the same
            // TextSnippetType1Data but add two separate entries to the set.
            recordLayoutType(layoutType)
            // The payload is taken from the "data" member when that member exists. Otherwise it
            // comes from the member named by layoutType exactly as received, so casing matters
            // there even though it did not matter for matching. For example, with layoutType
            // "text_snippet_type_1" and an object that has no "data" key but does have
            // "text_snippet_type_1": {...}, the inner object is parsed as TextSnippetType1Data. A
            // "data" key whose JSON value is null is held by Gson as JsonNull rather than Kotlin
            // null, so the elvis does not fall through to the layout-type member in that case.
            // When atomicProvider or its Gson is null, the safe calls make the whole result null.
            // When jsonObject is null, or both members are absent, the element passed to Gson is
            // null, and Gson returns null for a null JsonElement.
            return AtomicInitKt.atomicProvider?.getGson()?.fromJson<Any>(jsonObject?.get("data") ?: jsonObject?.get(layoutType), it)
        }
        // Reached only when no type was resolved. This covers a null layoutType, an unlisted
        // layout type for which the v.a lookup returns null, and the case where v.a itself is
        // null.
        return null
    }

    // The snippet deserialisers call the same resolution under these names.
    fun parseSnippetData(layoutType: String?, jsonObject: JsonObject?): Any? = deserializeSnippet(layoutType, jsonObject)

    /**
     * Same as parseSnippetData: the call is forwarded with both arguments untouched. It shares
     * deserializeSnippet's lowercasing, recording and "data"-first payload lookup, so switching a
     * caller between these aliases changes nothing in the result or in usedLayoutTypes.
     */
    fun deserializeSnippetData(layoutType: String?, jsonObject: JsonObject?): Any? = deserializeSnippet(layoutType, jsonObject)

    /**
     * Another unchanged forward to deserializeSnippet. Despite the general name, it still needs a
     * layout type it can resolve. With an unresolvable or null layoutType it returns null,
     * whatever jsonObject holds.
     */
    fun deserializeJson(layoutType: String?, jsonObject: JsonObject?): Any? = deserializeSnippet(layoutType, jsonObject)

    /**
     * Forwards to deserializeSnippet like the other aliases. It returns the parsed instance typed
     * as Any?, so callers have to cast or type-check the result against the data class they expect
     * for the given layout type.
     */
    fun buildSnippetData(layoutType: String?, jsonObject: JsonObject?): Any? = deserializeSnippet(layoutType, jsonObject)

    /**
     * Adds a layout type to usedLayoutTypes. deserializeSnippet calls it only after a type has
     * been resolved, but it is public, so other callers can also add entries that were never
     * resolved. The set is insertion-ordered and drops repeats: recording "a", "b", "a" leaves the
     * set as [a, b], in that order. Nothing in this class removes entries.
     */
    fun recordLayoutType(layoutType: String?) {
        // LinkedHashSet itself accepts a null element, so this early return is what keeps null out
        // of usedLayoutTypes. deserializeSnippet never passes null here anyway, because a null
        // layoutType never resolves to a type.
        if (layoutType == null) return
        // Any Throwable raised while adding is caught here, so recording can never stop
        // deserializeSnippet from going on to the parse.
        try {
            // Adding an entry that is already present leaves the set and its order unchanged. Only
            // the first occurrence of each distinct string fixes its position.
            usedLayoutTypes.add(layoutType)
        } catch (ex: Throwable) {
            // The caught Throwable is passed to CrashLogger only when v.a is non-null. When v.a is
            // null, the Throwable is dropped without any logging, and the method returns normally.
            if (com.google.android.gms.internal.measurement.v.a != null) {
                // The caught Throwable is handed to CrashLogger.logException, and it is not
                // rethrown. Control returns to deserializeSnippet, which carries on with the Gson
                // parse as if the add had succeeded.
                CrashLogger.logException(ex)
            }
        }
    }
}
