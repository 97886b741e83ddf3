/*
 * Assembles the lists of snippet renderers that list screens register. buildSnippetRenderers
 * creates a fresh instance of every built-in renderer, configured with a span count, a background
 * value and an optional lifecycle owner, and can append extra entries at the end. buildAllSnippets
 * calls it ten times: once for the top-level set, and once for each container renderer's own child
 * set, most of them with span 2. A local list, builtinList, grows step by step, so later spotlight
 * and rive renderers receive the entries added before them. asRenderers retypes an untyped list
 * for typed constructors, and SnippetFactory offers an object entry point.
 */
package com.application.zomato.eduikit.utils

import androidx.lifecycle.LifecycleOwner
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetType1ViewRenderer
import com.application.zomato.eduikit.accordiansnippet.type2.DTAccordionSnippetType2ViewRenderer
import com.application.zomato.eduikit.aerobar.type1.AerobarSnippetType1VR
import com.application.zomato.eduikit.base.hlvh.EdHorizontalListRenderer
import com.application.zomato.eduikit.base.hlvh.circular.CircularHlvhSnippetVR
import com.application.zomato.eduikit.base.wrapcontentgrid.WrapContentGridViewRenderer
import com.application.zomato.eduikit.billboardsnippets.crystal.BillboardSnippetCrystalVR
import com.application.zomato.eduikit.billboardsnippets.ncv.BillboardSnippetNcvVR
import com.application.zomato.eduikit.billboardsnippets.type1.BillboardSnippetType1VR
import com.application.zomato.eduikit.billboardsnippets.type2.BillboardSnippetType2VR
import com.application.zomato.eduikit.billboardsnippets.type3.BillBoardSnippetRenderer
import com.application.zomato.eduikit.bottomContainer.type1.BottomContainerSnippetType1VR
import com.application.zomato.eduikit.button.type1.EdButtonSnippetType1ViewRenderer
import com.application.zomato.eduikit.button.type2.DButtonSnippetType2Delegate
import com.application.zomato.eduikit.button.type3.ButtonSnippetType3VR
import com.application.zomato.eduikit.checkbox.type1.CheckboxSnippetType1VR
import com.application.zomato.eduikit.checkbox.type2.CheckboxSnippetType2VR
import com.application.zomato.eduikit.collapsibleView.CollapsibleViewVR
import com.application.zomato.eduikit.container.type1.ContainerSnippetRenderer
import com.application.zomato.eduikit.datesnippet.type1.DateSnippetType1VR
import com.application.zomato.eduikit.datesnippet.type1.item.DateSnippetItemVR
import com.application.zomato.eduikit.edswitch.type1.SwitchSnippetType1VR
import com.application.zomato.eduikit.edswitch.type2.SwitchSnippetType2VR
import com.application.zomato.eduikit.emptysnippet.EdEmptySnippetViewRenderer
import com.application.zomato.eduikit.filters.DTFilterViewRenderer
import com.application.zomato.eduikit.filters.modal.ModalFilterCheckBoxRenderer
import com.application.zomato.eduikit.filters.modal.ModalFilterLeftViewVR
import com.application.zomato.eduikit.filters.modal.ModalFilterRadioRenderer
import com.application.zomato.eduikit.filters.type2.EdFilterDataType2Renderer
import com.application.zomato.eduikit.footer.snippet.FooterSnippetVR
import com.application.zomato.eduikit.headersnippet.type1.HeaderSnippetType1VR
import com.application.zomato.eduikit.headersnippet.type2.HeaderSnippetType2VR
import com.application.zomato.eduikit.histogram.type1.HistogramSnippetType1VR
import com.application.zomato.eduikit.imagesnippet.type1.ImageSnippetType1VR
import com.application.zomato.eduikit.imagesnippet.type2.EdImageSnippetType2ViewRenderer
import com.application.zomato.eduikit.imagesnippet.type3.ImageSnippetType3VR
import com.application.zomato.eduikit.imagesnippet.typeProfile.ProfileImageSnippetRenderer
import com.application.zomato.eduikit.imagetext.type1.EdImageTextSnippetType1ViewRenderer
import com.application.zomato.eduikit.imagetext.type2.ImageTextSnippetRenderer
import com.application.zomato.eduikit.imagetext.type3.EdImageTextSnippetType3ViewRenderer
import com.application.zomato.eduikit.imagetext.type4.EdImageTextSnippetType4ViewRenderer
import com.application.zomato.eduikit.imagetext.type5.EdImageTextSnippetType5ViewRenderer
import com.application.zomato.eduikit.imagetext.type6.EdImageTextSnippetRenderer
import com.application.zomato.eduikit.imagetext.type7.ImageTextSnippetType7VR
import com.application.zomato.eduikit.imagetext.type8.ImageTextSnippetType8Renderer
import com.application.zomato.eduikit.imagetext.type9.ImageTextSnippetType9Renderer
import com.application.zomato.eduikit.imagetext.type10.EdImageTextSnippetType10ViewRenderer
import com.application.zomato.eduikit.imagetext.type11.EdImageTextSnippetType11ViewRenderer
import com.application.zomato.eduikit.imagetext.type12.EdImageTextSnippetType12ViewRenderer
import com.application.zomato.eduikit.imagetext.type13.ImageTextSnippetType13VR
import com.application.zomato.eduikit.imagetext.type14.ImageTextSnippetType14VR
import com.application.zomato.eduikit.imagetext.type15.EdImageTextSnippetType15ViewRenderer
import com.application.zomato.eduikit.imagetext.type16.ImageTextSnippetType16VR
import com.application.zomato.eduikit.imagetext.type17.ImageTextSnippetType17Renderer
import com.application.zomato.eduikit.imagetext.type18.EdImageTextSnippetType18ViewRenderer
import com.application.zomato.eduikit.imagetext.type19.EdImageTextViewRenderer
import com.application.zomato.eduikit.imagetext.type20.ImageTextSnippetType20VR
import com.application.zomato.eduikit.imagetext.type21.ImageTextType21Factory
import com.application.zomato.eduikit.imagetext.type21.circular.CircularImageTextFactory
import com.application.zomato.eduikit.imagetext.type22.ImageTextType22Delegate
import com.application.zomato.eduikit.imagetext.type23.DTImageTextSnippetType23ViewRenderer
import com.application.zomato.eduikit.imagetext.type24.DTImageTextSnippetType24ToggleRenderer
import com.application.zomato.eduikit.imagetext.type25.ImageTextType25ViewRenderer
import com.application.zomato.eduikit.infosnippet.type1.EdInfoSnippetType1Renderer
import com.application.zomato.eduikit.mediasnippet.type1.MediaSnippetType1VR
import com.application.zomato.eduikit.mediasnippet.type2.MediaSnippetType2Delegate
import com.application.zomato.eduikit.navigation.type1.EdNavigationHeaderViewRenderer
import com.application.zomato.eduikit.navigation.type2.DTNavHeaderSnippetType2VR
import com.application.zomato.eduikit.navigation.type3.DTNavigationHeaderSnippetType3Delegate
import com.application.zomato.eduikit.offline.OfflineCrystalListingViewRenderer
import com.application.zomato.eduikit.pass.type1.PassSnippetType1ViewRenderer
import com.application.zomato.eduikit.pillsnippet.PillSnippetType1ViewRenderer
import com.application.zomato.eduikit.pillsnippet.shortcutPill.ShortcutsPillRenderer
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetType2Renderer
import com.application.zomato.eduikit.pillsnippet.type3.PillSnippetType3Renderer
import com.application.zomato.eduikit.pillsnippet.type4.PillSnippetType4VR
import com.application.zomato.eduikit.rating.type1.EdRatingSnippetViewRendererType1
import com.application.zomato.eduikit.railsnippet.type1.RailSnippetType1Renderer
import com.application.zomato.eduikit.railsnippet.type2.EdRailSnippetViewRendererType2
import com.application.zomato.eduikit.rive.type1.DTRiveSnippetType1ViewRenderer
import com.application.zomato.eduikit.searchbarsnippet.type1.SearchBarSnippetViewRenderer
import com.application.zomato.eduikit.separator.type1.EdSeparatorSnippetType1ViewRenderer
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetType2ViewRenderer
import com.application.zomato.eduikit.shimmer.crystal.EdCrystalHeaderShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.editProfile.EdEditProfileShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.locationSearch.EdLocationSearchShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.search.EdSearchShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.side_menu.EdSideMenuShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.type1.EdImageTextSnippetType1ShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.type4.EdImageTextSnippetType4ShimmerViewRenderer
import com.application.zomato.eduikit.shimmer.typegeneric.EdImageTextSnippetTypeGShimmerViewRenderer
import com.application.zomato.eduikit.snippetbg.SnippetBgImageRenderer
import com.application.zomato.eduikit.spotlightsnippet.type1.SpotlightSnippetType1ViewRenderer
import com.application.zomato.eduikit.spotlightsnippet.type2.SpotlightSnippetViewRenderer
import com.application.zomato.eduikit.spotlightsnippet.type3.DTSpotlightSnippetType3ViewRenderer
import com.application.zomato.eduikit.spotlightsnippet.type4.SpotlightSnippetType4Renderer
import com.application.zomato.eduikit.spotlightsnippet.type5.DTSpotlightSnippetType5VR
import com.application.zomato.eduikit.star.type1.EdStarSnippetType1ViewRenderer
import com.application.zomato.eduikit.star.type2.StarSnippetType2ViewRenderer
import com.application.zomato.eduikit.tabsnippet.type1.DtTabSnippetViewRenderer
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetType1Renderer
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetType1Renderer
import com.application.zomato.eduikit.tabsnippet.type3.DTTabSnippetType3Renderer
import com.application.zomato.eduikit.tag.type1.EdTagSnippetViewRendererType1
import com.application.zomato.eduikit.tag.type2.EdTagSnippetVRType2
import com.application.zomato.eduikit.textfieldsnippet.type1.TextFieldSnippetType1VR
import com.application.zomato.eduikit.textfieldsnippet.type2.TextFieldSnippetType2VR
import com.application.zomato.eduikit.textsnippet.type1.TextSnippetType1VR
import com.application.zomato.eduikit.textsnippet.type2.TextSnippetType2VR
import com.application.zomato.eduikit.textsnippet.type3.TextSnippetType3VR2
import com.application.zomato.eduikit.textsnippet.type4.TextSnippetType4VR
import com.application.zomato.eduikit.textsnippet.type5.TextSnippetType5VR
import com.application.zomato.eduikit.textsnippet.type6.TextSnippetType6VR
import com.application.zomato.eduikit.textsnippet.type7.TextSnippetType7VR
import com.application.zomato.eduikit.textsnippet.type8.TextSnippetType8VR
import com.application.zomato.eduikit.ticketsnippet.type1.TicketSnippetType1VR
import com.application.zomato.eduikit.timeline.type1.DTimelineSnippetType1VR
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarRenderer
import com.application.zomato.eduikit.tooltip.tooltipType1.DTTooltipType1ViewRenderer
import com.application.zomato.eduikit.viewpager.ViewPagerSnippetVR
import com.application.zomato.eduikit.viewpager.circular.CircularViewPagerSnippetVR
import com.application.zomato.eduikit.viewpager.pagerfooter.default_.DTDefaultPagingFooterData
import com.application.zomato.eduikit.viewpager.pagerfooter.type3.DTPagerFooterType3ViewRenderer
import com.application.zomato.eduikit.youtubesnippet.type1.YouTubeSnippetType1Renderer
import com.application.zomato.eduikit.youtubesnippet.type2.YoutubeSnippetType2VR
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalSnippetRenderer
import com.zomato.ui.lib.utils.rv.viewrenderer.BillBoardType1VR
import com.zomato.ui.lib.utils.rv.viewrenderer.EmptySnippetVR

/**
 * Builds the full top-level list in a fixed order. First come the span-1 built-in renderers, then
 * any caller-supplied hover factories, then container renderers that each hold their own child
 * renderers, and last BillBoardType1VR. A null lifecycleOwner is passed through unchanged to every
 * renderer that takes one.
 */
fun buildAllSnippets(
    snippetInteractionProvider: SnippetInteraction,
    hoverEffectFactories: ArrayList<Any>? = null,
    lifecycleOwner: LifecycleOwner? = null
): ArrayList<Any> {
    // apply fills the new list in place and the block returns that same list, so the add order
    // below is the order of the result.
    return ArrayList<Any>().apply {
        // A fresh span-1 set with the default bgResId and no extra entries. Its renderers are
        // separate instances from those built for any container below.
        buildSnippetRenderers(snippetInteractionProvider, lifecycleOwner = lifecycleOwner).let {
            addAll(it)
        }
        // A null list is skipped and an empty one adds nothing. These entries come after the
        // built-in renderers and before the containers.
        hoverEffectFactories?.let {
            addAll(hoverEffectFactories)
        }
        // Each container gets its own buildSnippetRenderers call, so no renderer instance is
        // shared between containers. Counting the calls in this function gives one at 204, four at
        // 210 to 213, three for builtinList and its two nested containers, one at 218 and one at
        // 220, which makes ten.
        add(EdHorizontalListRenderer(buildSnippetRenderers(snippetInteractionProvider, spanCount = 2, lifecycleOwner = lifecycleOwner)))
        // Same span-2 child set as the horizontal list, but built as a separate set of instances.
        add(CircularHlvhSnippetVR(buildSnippetRenderers(snippetInteractionProvider, spanCount = 2, lifecycleOwner = lifecycleOwner)))
        add(StaggeredHorizontalSnippetRenderer(buildSnippetRenderers(snippetInteractionProvider, spanCount = 2, lifecycleOwner = lifecycleOwner)))
        // This container wants a typed list, so the span-2 set is retyped with asRenderers instead
        // of being copied.
        add(WrapContentGridViewRenderer(buildSnippetRenderers(snippetInteractionProvider, spanCount = 2, lifecycleOwner = lifecycleOwner).asRenderers()))
        // A span-1 set that acts as the child set for the spotlight renderers below. It is the
        // same ArrayList object throughout this function and gains three entries: the two nested
        // containers next, and a DTSpotlightSnippetType5VR further down.
        val builtinList = buildSnippetRenderers(snippetInteractionProvider,lifecycleOwner=lifecycleOwner)
        // The horizontal and staggered containers sit inside builtinList, so a spotlight child can
        // itself be a horizontal list, each with its own span-2 set.
        builtinList.add(EdHorizontalListRenderer(buildSnippetRenderers(snippetInteractionProvider, spanCount = 2, lifecycleOwner = lifecycleOwner)))
        builtinList.add(StaggeredHorizontalSnippetRenderer(buildSnippetRenderers(snippetInteractionProvider, spanCount = 2, lifecycleOwner = lifecycleOwner)))
        // builtinList is passed as the list object itself. At this point it holds the span-1 set
        // plus the two nested containers, and it is appended to again below.
        add(SpotlightSnippetViewRenderer(snippetInteractionProvider,builtinList))
        // Gets its own new span-2 set rather than builtinList.
        add(SpotlightSnippetType1ViewRenderer(buildSnippetRenderers(snippetInteractionProvider, spanCount = 2, lifecycleOwner = lifecycleOwner).asRenderers(), snippetInteractionProvider))
        // Takes only the interaction provider and no child renderers.
        add(DTSpotlightSnippetType3ViewRenderer(snippetInteractionProvider))
        // The lifecycle owner is the middle argument here and the child set comes last, unlike the
        // spotlight renderers.
        add(SnippetBgImageRenderer(snippetInteractionProvider,lifecycleOwner,buildSnippetRenderers(snippetInteractionProvider, spanCount = 2, lifecycleOwner = lifecycleOwner)))
        // asRenderers is an unchecked cast, so this renderer receives the same builtinList object,
        // not a copy, still as of this point in the function.
        add(SpotlightSnippetType4Renderer(snippetInteractionProvider,builtinList.asRenderers()))
        // The pagers take only the provider and lifecycle owner, with no child set passed here.
        add(ViewPagerSnippetVR(snippetInteractionProvider,lifecycleOwner))
        add(CircularViewPagerSnippetVR(snippetInteractionProvider,lifecycleOwner))
        // Unlike 217 and 221, this renderer gets a new list copied from builtinList at this
        // moment. The copy holds the span-1 set and the two nested containers, but not the
        // DTSpotlightSnippetType5VR that is added to builtinList below.
        add(
            DTSpotlightSnippetType5VR(
                snippetInteractionProvider, ArrayList<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>().apply {
                    // Only entries that pass the is-check are copied. Entries of any other type in
                    // builtinList are left out of this list.
                    builtinList.forEach {
                        // Because of type erasure, the is-check and the cast below test only for
                        // BaseViewRenderer2 and not for its type arguments. That is why the cast
                        // needs the unchecked suppression.
                        if (it is BaseViewRenderer2<*, *>) {
                            @Suppress("UNCHECKED_CAST")
                            add(it as BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>)
                        }
                    }
                }
            )
        )

        // DT - Spotlight Snippet Type-5
        builtinList.add(
            DTSpotlightSnippetType5VR(
                snippetInteractionProvider, ArrayList<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>().apply {
                    // The argument, including this forEach over builtinList, is fully evaluated
                    // before builtinList.add runs. Iteration therefore ends before the list grows,
                    // and changing an ArrayList while its iterator is in use would throw
                    // ConcurrentModificationException. The nested renderer's copy does not contain
                    // itself.
                    builtinList.forEach {
                        if (it is BaseViewRenderer2<*, *>) {
                            @Suppress("UNCHECKED_CAST")
                            add(it as BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>)
                        }
                    }
                }
            )
        )
        // DT - Rive Snippet Type-1
        add(
            DTRiveSnippetType1ViewRenderer(
                snippetInteractionProvider, ArrayList<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>().apply {
                    // This copy is taken after the nested DTSpotlightSnippetType5VR was added, so
                    // the rive renderer's children include it, along with the span-1 set and the
                    // two nested containers.
                    builtinList.forEach {
                        if (it is BaseViewRenderer2<*, *>) {
                            @Suppress("UNCHECKED_CAST")
                            add(it as BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>)
                        }
                    }
                }
            )
        )
        // Added last, with no arguments.
        add(BillBoardType1VR())
    }
}

/**
 * Creates one new instance of each built-in renderer and returns them in a new ArrayList.
 * spanCount and bgResId are handed to most constructors; a few take neither, and some take only
 * one. The optional builtinList parameter is separate from the local list of the same name in
 * buildAllSnippets: when it is non-null its entries are appended after the built-ins.
 * lifecycleOwner reaches only the two YouTube renderers.
 */
fun buildSnippetRenderers(
    snippetInteractionProvider: SnippetInteraction,
    builtinList: List<Any>? = null,
    spanCount: Int = 1,
    bgResId: Int = 3,
    lifecycleOwner: LifecycleOwner? = null
): ArrayList<Any> {
    // Every call constructs new objects, so two calls never return the same renderer instance.
    return ArrayList<Any>().apply {
        // Position-based calls here follow the order provider, spanCount, bgResId; other
        // constructors below use other orders and subsets.
        add(PillSnippetType1ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(PillSnippetType2Renderer(snippetInteractionProvider, spanCount, bgResId))
        add(PillSnippetType4VR(snippetInteractionProvider, spanCount, bgResId))
        // Takes no arguments, so spanCount and bgResId do not affect it.
        add(EmptySnippetVR())
        add(DButtonSnippetType2Delegate(snippetInteractionProvider))
        // Receives only spanCount.
        add(DTimelineSnippetType1VR(spanCount))
        add(ContainerSnippetRenderer(snippetInteractionProvider, spanCount))
        add(EdSeparatorSnippetType1ViewRenderer())
        add(EdSeparatorSnippetType2ViewRenderer(snippetInteractionProvider))
        // Argument order differs here: spanCount and bgResId come before the provider.
        add(DTNavHeaderSnippetType2VR(spanCount, bgResId, snippetInteractionProvider))
        add(RailSnippetType1Renderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdRailSnippetViewRendererType2(snippetInteractionProvider, spanCount, bgResId))
        add(HeaderSnippetType1VR(snippetInteractionProvider, spanCount, bgResId))
        add(HeaderSnippetType2VR(snippetInteractionProvider, spanCount, bgResId))
        add(TextSnippetType1VR(snippetInteractionProvider, spanCount, bgResId))
        add(TextFieldSnippetType1VR(snippetInteractionProvider, spanCount, bgResId))
        add(TextFieldSnippetType2VR(snippetInteractionProvider, spanCount, bgResId))
        add(TextSnippetType2VR(snippetInteractionProvider, spanCount, bgResId))
        add(TextSnippetType3VR2(snippetInteractionProvider, spanCount, bgResId))
        add(TextSnippetType4VR(snippetInteractionProvider, spanCount, bgResId))
        add(TextSnippetType5VR(snippetInteractionProvider, spanCount, bgResId))
        add(TextSnippetType6VR(snippetInteractionProvider, spanCount, bgResId))
        add(TextSnippetType8VR(snippetInteractionProvider, spanCount, bgResId))
        add(TextSnippetType7VR(snippetInteractionProvider, spanCount, bgResId))
        add(EdStarSnippetType1ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(StarSnippetType2ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdButtonSnippetType1ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(ButtonSnippetType3VR(snippetInteractionProvider, spanCount, bgResId))
        add(ImageSnippetType1VR(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageSnippetType2ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(ImageSnippetType3VR(snippetInteractionProvider, spanCount, bgResId))
        add(ProfileImageSnippetRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageTextSnippetType1ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(ImageTextSnippetRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageTextSnippetType3ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageTextSnippetType4ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        // Shimmer renderers receive only spanCount and bgResId, with no interaction provider.
        add(EdImageTextSnippetType1ShimmerViewRenderer(spanCount, bgResId))
        add(EdSearchShimmerViewRenderer(spanCount, bgResId))
        add(ImageTextSnippetType17Renderer(snippetInteractionProvider, spanCount, bgResId))
        add(ImageTextSnippetType20VR(snippetInteractionProvider, spanCount, bgResId))
        add(ImageTextType22Delegate(snippetInteractionProvider, spanCount, bgResId))
        add(CircularImageTextFactory(snippetInteractionProvider, spanCount, bgResId))
        add(ImageTextType21Factory(snippetInteractionProvider, spanCount, bgResId))
        add(PillSnippetType3Renderer(snippetInteractionProvider, spanCount, bgResId))
        add(CollapsibleViewVR(snippetInteractionProvider))
        add(ImageTextType25ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdEditProfileShimmerViewRenderer(spanCount, bgResId))
        add(EdSideMenuShimmerViewRenderer(spanCount, bgResId))
        add(EdImageTextSnippetType4ShimmerViewRenderer(spanCount, bgResId))
        add(EdImageTextSnippetTypeGShimmerViewRenderer(spanCount, bgResId))
        add(EdCrystalHeaderShimmerViewRenderer(spanCount, bgResId))
        add(EdLocationSearchShimmerViewRenderer(spanCount, bgResId))
        add(EdImageTextSnippetType5ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageTextSnippetRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(ImageTextSnippetType7VR(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageTextSnippetType11ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageTextSnippetType12ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(ImageTextSnippetType13VR(snippetInteractionProvider, spanCount, bgResId))
        add(ImageTextSnippetType14VR(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageTextSnippetType15ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(ImageTextSnippetType16VR(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageTextSnippetType18ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageTextViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        // Receives a fixed 3 where neighbouring renderers pass spanCount, so the caller's
        // spanCount (1 or 2 in buildAllSnippets) never reaches it.
        add(EdInfoSnippetType1Renderer(snippetInteractionProvider, 3, bgResId))
        add(DateSnippetItemVR(snippetInteractionProvider))
        // Also fixed at 3. Naming spanCount and then passing bgResId by position compiles only
        // because spanCount is the second constructor parameter.
        add(DateSnippetType1VR(snippetInteractionProvider, spanCount = 3, bgResId))
        add(AccordionSnippetType1ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(SearchBarSnippetViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdRatingSnippetViewRendererType1(snippetInteractionProvider, spanCount, bgResId))
        add(EdTagSnippetViewRendererType1(snippetInteractionProvider, spanCount, bgResId))
        add(EdTagSnippetVRType2(spanCount, bgResId))
        add(MediaSnippetType1VR(snippetInteractionProvider, spanCount, bgResId))
        // The filter and tab renderers take only the provider and ignore spanCount and bgResId.
        add(DTFilterViewRenderer(snippetInteractionProvider))
        add(EdFilterDataType2Renderer(snippetInteractionProvider))
        add(TabLayoutSnippetType1Renderer(snippetInteractionProvider))
        add(DtTabSnippetViewRenderer(snippetInteractionProvider))
        add(TabSnippetType1Renderer(snippetInteractionProvider))
        add(DTTabSnippetType3Renderer(snippetInteractionProvider))
        // One of only two places in this function that pass lifecycleOwner, the other being
        // YoutubeSnippetType2VR below. Both receive null when the caller gives none.
        add(
            YouTubeSnippetType1Renderer(
                snippetInteractionProvider,
                spanCount,
                bgResId,
                lifecycleOwner
            )
        )
        add(YoutubeSnippetType2VR(snippetInteractionProvider,spanCount,bgResId,lifecycleOwner))
        // The modal filter renderers take only the provider.
        add(ModalFilterLeftViewVR(snippetInteractionProvider))
        add(ModalFilterCheckBoxRenderer(snippetInteractionProvider))
        add(ModalFilterRadioRenderer(snippetInteractionProvider))
        // All billboard variants here take only the provider.
        add(BillboardSnippetType1VR(snippetInteractionProvider))
        // DT-Billboard Snippet Type-2
        add(BillboardSnippetType2VR(snippetInteractionProvider))
        add(BillBoardSnippetRenderer(snippetInteractionProvider))
        add(BillboardSnippetCrystalVR(snippetInteractionProvider))
        add(BillboardSnippetNcvVR(snippetInteractionProvider))
        add(PassSnippetType1ViewRenderer(snippetInteractionProvider))
        add(MediaSnippetType2Delegate(snippetInteractionProvider, spanCount, bgResId))
        add(EdNavigationHeaderViewRenderer(snippetInteractionProvider))
        add(DTNavigationHeaderSnippetType3Delegate(snippetInteractionProvider))
        add(BottomContainerSnippetType1VR(snippetInteractionProvider))
        add(SearchToolbarRenderer(snippetInteractionProvider))
        add(ImageTextSnippetType8Renderer(snippetInteractionProvider))
        add(ImageTextSnippetType9Renderer(snippetInteractionProvider, spanCount, bgResId))
        add(EdImageTextSnippetType10ViewRenderer(snippetInteractionProvider))
        add(CheckboxSnippetType1VR(snippetInteractionProvider))
        add(CheckboxSnippetType2VR(snippetInteractionProvider))
        add(HistogramSnippetType1VR(snippetInteractionProvider))
        add(EdEmptySnippetViewRenderer())
        add(FooterSnippetVR())
        add(DTTooltipType1ViewRenderer(snippetInteractionProvider))
        // Receives spanCount but not bgResId.
        add(ShortcutsPillRenderer(snippetInteractionProvider, spanCount))
        add(DTAccordionSnippetType2ViewRenderer(snippetInteractionProvider))
        add(SwitchSnippetType1VR(snippetInteractionProvider, spanCount, bgResId))
        add(SwitchSnippetType2VR(snippetInteractionProvider, spanCount, bgResId))
        add(TicketSnippetType1VR(snippetInteractionProvider, spanCount, bgResId))
        add(OfflineCrystalListingViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(DTImageTextSnippetType23ViewRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(DTImageTextSnippetType24ToggleRenderer(snippetInteractionProvider, spanCount, bgResId))
        add(AerobarSnippetType1VR(snippetInteractionProvider, spanCount, bgResId))
        // The last two built-ins take no arguments.
        add(DTPagerFooterType3ViewRenderer())
        add(DTDefaultPagingFooterData())
        // Caller-supplied entries go last, after every built-in. A null list adds nothing.
        builtinList?.let { addAll(it) }
    }
}

// The lists hold renderers (and the odd data entry) untyped; containers take them typed, as the
// adapter reads them.
@Suppress("UNCHECKED_CAST")
private fun ArrayList<Any>.asRenderers(): List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>> =
    this as List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>

// Named entry point for callers that reach buildAllSnippets through an object.
object SnippetFactory {
    // Despite the shared name and parameters, this returns ViewRendererListProvider.getRenderers
    // built from the same three arguments and does not call the top-level buildAllSnippets above.
    fun buildAllSnippets(
        snippetInteractionProvider: SnippetInteraction,
        hoverEffectFactories: ArrayList<Any>? = null,
        lifecycleOwner: LifecycleOwner? = null
    ): ArrayList<Any> = ViewRendererListProvider.getRenderers(snippetInteractionProvider, hoverEffectFactories, lifecycleOwner)
}
