/*
 * Shows an event description page as a list of server-driven snippet rows on top of
 * HomeListGenericHeaderFragment, with a shimmer placeholder while content loads. The curator from
 * getCurator turns a HomeListGenericResponse into rows and tweaks horizontal lists before they
 * reach universalAdapter. showLoading, onDataLoaded and onPageRefreshed switch between the
 * full-page shimmer and the swipe-refresh spinner, and each ends in hideShimmerDelayed, which
 * hides the shimmer 300 ms later. setupRecyclerDecorations stacks spacing, background/highlight
 * and border decorations; each decoration looks up the adapter item at a position and reads
 * optional holder interfaces on it. onPause and onResume push lifecycle states to rows that listen
 * for them.
 */
package com.zomato.dining.zomatoLive

import android.graphics.PathEffect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericSnippetCurator
import com.zomato.android.zcommons.genericHeaderFragmentComponents.data.HomeListGenericResponse
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.maps.view.SnippetClickListener
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.CornerRadiusData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.LeftContainerProvider
import com.zomato.ui.atomiclib.data.interfaces.TooltipImageProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.computeButtonTextSize
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.setButtonData
import com.zomato.ui.atomiclib.utils.setClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.sizeFor
import com.zomato.ui.atomiclib.utils.toPixels
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.data.GradientDataItem
import com.zomato.ui.lib.data.SnippetFooterData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.helper.BorderDecorationHelper
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.type3.ImageTextSnippetDataType3
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.staggered_horizontal.StaggeredHorizontalData
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.rv.data.SectionHeaderType5Data
import com.zomato.zimageloader.ZImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.DividerData
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder

class ZLiveEventDescriptionFragment : HomeListGenericHeaderFragment() {

    /**
     * Set in onViewBound. showLoading shows it and hideShimmerDelayed hides it; every access is a
     * safe call, so a call before binding changes nothing.
     */
    var shimmerContainer: FrameLayout? = null

    // A placeholder the page hides once its shimmer is up; the generic header layout holds none,
    // so it stays null unless a subclass layout sets it.
    var placeholderView: View? = null


    // The base is a lazy stub: the shimmer is set up once its layout is inflated and bound.
    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        // Looks up the host frame for the shimmer in the bound view; the shimmer layout is
        // inflated into it on the next line.
        shimmerContainer = view.findViewById(R.id.shimmerLayout)
        // attachToRoot is true, so the inflated shimmer becomes a child of shimmerContainer and is
        // shown or hidden with it.
        LayoutInflater.from(context).inflate(R.layout.layout_zomato_live_home_shimmer, shimmerContainer, true)
        // The shimmer starts visible on every bind and stays up until a later hideShimmerDelayed
        // call hides it.
        shimmerContainer?.visibility = View.VISIBLE
        placeholderView?.visibility = View.GONE
        shimmerContainer?.translationZ
    }

    override fun getCurator(): HomeListGenericSnippetCurator {
        return object : HomeListGenericSnippetCurator() {
            /**
             * Fixed at false in init and never reassigned, so preloadImages returns at its first
             * check and no image is preloaded while this stays false.
             */
            val shouldLoadImages: Boolean

            init {
                // Reading the communicator fails fast when it has not been initialised yet.
                CommunicatorHolder.communicator
                shouldLoadImages = false
            }

            /**
             * If the first argument resolves to null, the elvis returns an empty list before
             * anything is curated. Null entries in response.results are dropped, and a null
             * response passes null. A null curation result also becomes an empty list, so callers
             * always get a non-null list.
             */
            override fun curateSnippets(response: HomeListGenericResponse?): List<UniversalRvData> {
                return ChatSdkInitConfig.curateSnippets(
                    v.a ?: return ArrayList(),
                    response?.results?.filterNotNull(),
                    { snippetResponse ->
                        ArrayList<UniversalRvData>().apply {
                            // This per-snippet lambda yields a one-item list only for an
                            // EmptySnippetData. Any other snippet type yields an empty list here.
                            val snippetData = snippetResponse.snippetData
                            if (snippetData is EmptySnippetData) {
                                add(snippetData)
                            }
                        }
                    },
                )?.onEach {
                    // Post-processes every curated row in place and returns the same list. A
                    // HorizontalRvData row is handled before the provider check, so its own
                    // tooltip or left container is not preloaded, only its children are.
                    when (it) {
                        is HorizontalRvData -> {
                            // Turns on clip-to-padding for the horizontal list. Its children are
                            // then passed one by one to preloadImages.
                            it.shouldClipToPadding = true
                            it.horizontalListItems?.forEach { preloadImages(it) }
                        }
                        is TooltipImageProvider, is LeftContainerProvider -> preloadImages(it)
                    }
                } ?: ArrayList()
            }

            /**
             * The two casts are independent. An item that is both a TooltipImageProvider and a
             * LeftContainerProvider requests both images, and an item that is neither requests
             * nothing.
             */
            fun preloadImages(data: UniversalRvData) {
                if (!shouldLoadImages) return
                (data as? TooltipImageProvider)?.imageData?.let {
                    ZImageLoader.preloadScaled(it.url, 7, ImageView.ScaleType.FIT_CENTER, null)
                }
                (data as? LeftContainerProvider)?.leftContainer?.imageData?.let {
                    ZImageLoader.preloadScaled(it.url, 7, ImageView.ScaleType.FIT_CENTER, null)
                }
            }
        }
    }

    override fun getNavigationBarConfig(): NavigationBarConfig =
            NavigationBarConfig.getFragmentDefaultConfig()

    /**
     * With a full-page loader the shimmer is shown and stays up. Otherwise the pull-to-refresh
     * spinner is used and any visible shimmer is hidden after the delay.
     */
    override fun showLoading() {
        if (viewModel.shouldShowFullPageLoader) {
            shimmerContainer?.visibility = View.VISIBLE
        } else {
            // takeIf skips the assignment when a refresh is already showing, so an in-progress
            // spinner is left untouched.
            binding?.innerSwipeRefreshLayout?.takeIf { !it.isRefreshing }?.isRefreshing = true
            hideShimmerDelayed()
        }
    }

    /**
     * super runs first so the base class handles the result. The shimmer is then hidden for any
     * Resource, because no status is checked here.
     */
    override fun onDataLoaded(it: Resource<List<UniversalRvData>>) {
        super.onDataLoaded(it)
        hideShimmerDelayed()
    }

    /**
     * Stops the spinner, then restyles it for the next pull: DEFAULT size, sushi_night_100 arrow,
     * white disc.
     */
    override fun onPageRefreshed() {
        binding?.innerSwipeRefreshLayout?.isRefreshing = false
        setProgressStyle(1, R.color.sushi_night_100, true)

        hideShimmerDelayed()
    }

    /**
     * The refresh spinner's look: [size] is a SwipeRefreshLayout size (1 = DEFAULT), [colorRes] the
     * arrow colour; [withBackground] keeps a white disc behind the arrow.
     */
    private fun setProgressStyle(size: Int, colorRes: Int, withBackground: Boolean) {
        // Every setting goes through binding, so nothing happens when the view is not bound.
        binding?.innerSwipeRefreshLayout?.apply {
            setSize(size)
            setColorSchemeResources(colorRes)
            if (withBackground) setProgressBackgroundColorSchemeResource(android.R.color.white)
        }
    }

    override fun applyColors() {
        // The base colours are applied first; the lines below then override the icon text, both
        // dividers and the list's top padding.
        super.applyColors()
        binding?.iconText?.setTextColor(ResourceUtils.b(context, R.color.sushi_white))
        binding?.topDivider?.setBackgroundColor(
            ResourceUtils.b(
                context,
                R.color.sushi_night_100,
            ),
        )
        binding?.bottomDivider?.setBackgroundColor(
            ResourceUtils.b(
                context,
                R.color.sushi_night_100,
            ),
        )
        binding?.listContainer?.apply {
            // Only the top padding changes. Start, end and bottom keep their current values, so
            // repeated calls do not add up.
            setPadding(paddingStart, ResourceUtils.h(R.dimen.sushi_spacing_macro), paddingEnd, paddingBottom)
        }
    }

    override fun setBottomButton(buttonData: ButtonData) {
        binding?.run {
            // bottomButton comes from binding through run, so this whole block is skipped when
            // binding is null.
            val buttonView = bottomButton
            val textSize = computeButtonTextSize(buttonView, sizeFor(buttonData.size))
            // Uses the colour from buttonData when it resolves, otherwise sushi_grey_700. It is
            // null only when the button has no context, and that case hides the button.
            val foregroundColor = buttonView.context?.getColorFromData(buttonData.color) ?: buttonView.context?.resources?.getColor(R.color.sushi_grey_700)
            // A resolved colour makes the button visible, fills it with text, icons and size, and
            // reuses the same colour and text size for the single-entry arrays.
            if (foregroundColor != null) {
                SnippetViewUtils.setVisible(buttonView)
                setButtonData(
                    buttonView,
                    buttonData.text,
                    foregroundColor,
                    buttonData.suffixIcon?.code,
                    buttonData.prefixIcon?.code,
                    textSize,
                    true,
                    intArrayOf(foregroundColor),
                    floatArrayOf(textSize),
                )
                // Clicks go through SnippetClickListener with this fragment and buttonData. The
                // trailing lambda hands buttonData to the tracking call.
                setClickListenerWithTracking(
                    SnippetClickListener(1, this@ZLiveEventDescriptionFragment, buttonData),
                    buttonView,
                ) { buttonData }
            } else {
                binding?.let { SnippetViewUtils.setGone(it.bottomButton) }
            }
        }
    }

    /**
     * Each call adds three more decorations, so this must run once per RecyclerView. RecyclerView
     * sums the offsets of all decorations and draws them in the order added: spacing first, then
     * SnippetHelper, then borders on top.
     */
    override fun setupRecyclerDecorations() {
        // Clears all padding on the refresh layout so the decorations below set the horizontal
        // spacing.
        binding?.refreshLayout?.setPadding(0, 0, 0, 0)
        recyclerView?.addItemDecoration(
            SpacingItemDecoration(
                ZLiveEventSpacingConfig(
                    adapter = universalAdapter,
                ),
            ),
        )
        // The anonymous provider answers per adapter position. Shadow, divider, corner data,
        // gradient and footer are always null. Highlight, background and radii are read from
        // optional holder interfaces on the item.
        recyclerView?.let { rv ->
            rv.addItemDecoration(
                SnippetHelper(
                    object : SnippetHelper.DecorationProvider {

                        override fun shouldShowShadow(position: Int): Boolean? {
                            return null
                        }

                        override fun getDecorationConfig(position: Int): DividerData? {
                            return null
                        }

                        override fun getCornerRadiusData(position: Int): CornerRadiusData? {
                            return null
                        }

                        override fun getHighlightColor(position: Int): Int? {
                            // Non-null only when the item is a HighlightDataHolder with a
                            // highlightColor that resolves against the current context.
                            return (AndroidUtils.getOrNull(position, universalAdapter.items) as? HighlightDataHolder)
                                ?.highlightData
                                ?.highlightColor
                                ?.let { getContext()?.getColorFromData(it) }
                        }

                        override fun getGradientData(position: Int): GradientDataItem? {
                            return null
                        }

                        override fun getItemData(position: Int): SnippetFooterData? {
                            return null
                        }

                        override fun getHighlightAlignment(position: Int): String? {
                            return (AndroidUtils.getOrNull(position, universalAdapter.items) as? HighlightDataHolder)
                                ?.highlightData
                                ?.highlightAlignment
                        }


                        override fun getBackgroundColor(position: Int): Int? {
                            val snippetData = AndroidUtils.getOrNull(position, universalAdapter.items)
                            // V2ImageTextSnippetType60Data is excluded, so this decoration paints
                            // no background behind it even if it carries a bgColor. Other
                            // BackgroundColorHolder items resolve their bgColor through the
                            // context.
                            return if (snippetData is V2ImageTextSnippetType60Data) {
                                return null
                            } else {
                                (snippetData as? BackgroundColorHolder)
                                    ?.bgColor?.let { context?.getColorFromData(it) }
                            }
                        }

                        override fun getTopRadius(position: Int): Float? {
                            // An EmptySnippetData gets no top radius, but getBottomRadius has no
                            // such check and still reads any CornerRadiusHolder values.
                            if (universalAdapter.getItem(position) is EmptySnippetData) return null
                            val radiusHolder = AndroidUtils.getOrNull(position, universalAdapter.items) as? CornerRadiusHolder
                            return radiusHolder?.topRadius
                        }

                        override fun getBottomRadius(position: Int): Float? {
                            val radiusHolder = AndroidUtils.getOrNull(position, universalAdapter.items) as? CornerRadiusHolder
                            return radiusHolder?.bottomRadius
                        }

                        // A new SnippetMarginProvider is created on each call. It reads the
                        // fragment's current adapter items, so it always matches the live list.
                        override fun getMarginProvider(): SnippetHelper.MarginProvider {
                            return SnippetMarginProvider(this@ZLiveEventDescriptionFragment)
                        }
                    },
                    resources.getDimensionPixelOffset(R.dimen.sushi_spacing_loose),
                    getColorFromToken(context, ColorToken.COLOR_BACKGROUND_SECONDARY),
                    context,
                ),
            )
        }

        recyclerView?.addItemDecoration(
            BorderDecorationHelper(
                object : BorderDecorationHelper.BorderDataProvider {
                    override fun getBorderColor(position: Int): Int {
                        // Uses only the first colour of the item's border. When the context is
                        // null, the fallback is transparent.
                        return context?.let {
                            it.getColorFromData(
                                (universalAdapter.getItem(position) as? BorderHolder)
                                    ?.border
                                    ?.colors?.let { colors -> AndroidUtils.getOrNull(0, colors) },
                            )
                        } ?: ResourceUtils.b(recyclerView?.context, R.color.color_transparent)
                    }

                    // The border width in the data is converted with toPixels before it is
                    // returned as a Float. The item is null when it is not a BorderHolder or has
                    // no border.
                    override fun getBorderWidth(position: Int): Float? {
                        return (universalAdapter.getItem(position) as? BorderHolder)
                            ?.border
                            ?.width
                            ?.toPixels()
                            ?.toFloat()
                    }

                    override fun getBorderRadius(position: Int): Float? {
                        return (universalAdapter.getItem(position) as? BorderHolder)
                            ?.border
                            ?.radius
                            ?.toPixels()
                            ?.toFloat()
                    }

                    override fun getDivider(position: Int): DividerData? {
                        return null
                    }

                    override fun getDashEffect(position: Int): PathEffect? {
                        return null
                    }

                    override fun getMarginProvider(): BorderDecorationHelper.MarginProvider {
                        return BorderMarginProvider(this@ZLiveEventDescriptionFragment)
                    }

                    override fun getBorderConfig(position: Int): Border.Config? {
                        return (universalAdapter.getItem(position) as? BorderHolder)
                            ?.border
                            ?.config
                    }

                    // Returns a list only when the border has two or more colours. For example,
                    // [c1, c2] gives both resolved colours and [c1] gives null. Colours that do
                    // not resolve are dropped, and a null context gives an empty list.
                    override fun getBorderColors(position: Int): List<Int>? {
                        return (universalAdapter.getItem(position) as? BorderHolder)
                            ?.border
                            ?.colors
                            ?.takeIf { it.size > 1 }
                            ?.mapNotNull { colorData ->
                                context?.getColorFromData(colorData)
                            }
                    }
                },
            ),
        )
    }

    override fun applyContentPadding() {
        // Leaves no padding on three sides and size_170 at the bottom, so the last rows can be
        // scrolled clear of the list's bottom edge.
        recyclerView?.setPadding(0, 0, 0, ResourceUtils.h(R.dimen.size_170))
    }

    /**
     * Gives horizontal insets only to rows that draw their own background. Top margins are given
     * only to section headers. The item before each position is also looked up, using index -1 for
     * position 0.
     */
    class SnippetMarginProvider(private val fragment: ZLiveEventDescriptionFragment) : SnippetHelper.MarginProvider {

        override fun getLeftMargin(position: Int): Int {
            val data = AndroidUtils.getOrNull(position, fragment.universalAdapter.items)
            val previousData = AndroidUtils.getOrNull(position - 1, fragment.universalAdapter.items)
            // Uses the page-side inset in three cases: a MultilineTextSnippetDataType5 with
            // bgColor; a coloured row whose own shouldAddOffset is true; or a coloured
            // SnippetConfigSeparatorType whose previous row has shouldAddOffset. For example, a
            // coloured separator after an offset snippet is inset to match it. Every other row
            // gets 0.
            return when {
                data is MultilineTextSnippetDataType5 && data.bgColor != null ->
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)

                (data as? BackgroundColorHolder)?.bgColor != null && (data as? BaseSnippetData)?.shouldAddOffset == true ->
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)

                (data as? BackgroundColorHolder)?.bgColor != null && data is SnippetConfigSeparatorType && (previousData as? BaseSnippetData)?.shouldAddOffset == true ->
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)

                else -> 0
            }
        }

        /**
         * Mirrors getLeftMargin case for case. Keep both in step, or coloured rows will sit
         * off-centre.
         */
        override fun getRightMargin(position: Int): Int {
            val data = AndroidUtils.getOrNull(position, fragment.universalAdapter.items)
            val previousData = AndroidUtils.getOrNull(position - 1, fragment.universalAdapter.items)
            return when {
                data is MultilineTextSnippetDataType5 && data.bgColor != null ->
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)
                (data as? BackgroundColorHolder)?.bgColor != null && (data as? BaseSnippetData)?.shouldAddOffset == true ->
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)

                (data as? BackgroundColorHolder)?.bgColor != null && data is SnippetConfigSeparatorType && (previousData as? BaseSnippetData)?.shouldAddOffset == true ->
                    ResourceUtils.h(R.dimen.sushi_spacing_page_side)

                else -> 0
            }
        }

        override fun getTopMargin(position: Int): Int? {
            val snippet =
                AndroidUtils.getOrNull(position, fragment.universalAdapter.items)
            val previousSnippet =
                AndroidUtils.getOrNull(position - 1, fragment.universalAdapter.items)
            return when {
                // A SectionHeaderType5Data right after a StaggeredHorizontalData gets null, even
                // when the header has a background colour.
                previousSnippet is StaggeredHorizontalData && snippet is SectionHeaderType5Data -> {
                    null
                }

                // A coloured section header gets sushi_spacing_loose after an
                // ImageTextSnippetDataType3 and dimen_0 after anything else. An uncoloured header,
                // or any other row, gets null.
                snippet is SectionHeaderType5Data && (snippet as? BackgroundColorHolder)?.bgColor != null -> {
                    if (previousSnippet is ImageTextSnippetDataType3) {
                        ResourceUtils.h(R.dimen.sushi_spacing_loose)
                    } else {
                        ResourceUtils.h(R.dimen.dimen_0)
                    }
                }

                else -> null
            }
        }

        /**
         * Always null, so this provider sets no bottom margin.
         */
        override fun getBottomMargin(position: Int): Int? {
            return null
        }
    }

    /**
     * Borders are always inset by the page-side spacing left and right, and never at the bottom.
     */
    class BorderMarginProvider(private val fragment: ZLiveEventDescriptionFragment) :
        BorderDecorationHelper.MarginProvider {

        override fun getLeftMargin(position: Int): Int {
            return ResourceUtils.h(R.dimen.sushi_spacing_page_side)
        }

        override fun getRightMargin(position: Int): Int {
            return ResourceUtils.h(R.dimen.sushi_spacing_page_side)
        }

        override fun getTopMargin(position: Int): Int {
            val snippet = fragment.universalAdapter.getItem(position)
            // The previous item is read with getItemAt, while the current one uses getItem. At
            // position 0 this asks for index -1.
            val previousSnippet = fragment.universalAdapter.getItemAt(position - 1)
            // Adds size24 above a bordered row only when its border config marks the top and the
            // row before it has a background colour. Otherwise the top margin is 0.
            return if ((previousSnippet as? BackgroundColorHolder)?.bgColor != null &&
                (snippet as? BorderHolder)?.border?.config?.top == true
            ) {
                ResourceUtils.h(R.dimen.size24)
            } else 0
        }

        override fun getBottomMargin(position: Int): Int {
            return 0
        }
    }

    companion object {
        /**
         * Dispatches [state] to every [LifecycleStateListenerData] item in the adapter's list.
         */
        fun dispatchLifecycleState(adapter: UniversalAdapter?, state: Lifecycle.State) {
            // Collects the indices of listener rows and sends the state as a change payload. For
            // example, listener rows at 1 and 3 in a four-item list get notifyItemChanged(1,
            // state) and notifyItemChanged(3, state), and the other rows are not rebound.
            adapter?.items?.mapIndexedNotNull { index, item ->
                when (item) {
                    is LifecycleStateListenerData -> index
                    else -> null
                }
            }?.forEach { adapter?.notifyItemChanged(it, state) }
        }
    }

    /**
     * Sends STARTED, the state a fragment drops to on pause, after the base pause has run.
     */
    override fun onPause() {
        super.onPause()
        dispatchLifecycleState(universalAdapter, Lifecycle.State.STARTED)
    }

    /**
     * Sends RESUMED after the base resume, so listener rows see the page in front again.
     */
    override fun onResume() {
        super.onResume()
        dispatchLifecycleState(universalAdapter, Lifecycle.State.RESUMED)
    }

    /**
     * Each call launches its own coroutine in the fragment's lifecycleScope, so repeated calls
     * each hide the shimmer. Pending hides are cancelled when that scope ends.
     */
    fun hideShimmerDelayed() {
        lifecycleScope.launch {
            // The shimmer stays visible for 300 ms after the call before it is set to GONE.
            delay(300)
            shimmerContainer?.visibility = View.GONE
        }
    }
}
