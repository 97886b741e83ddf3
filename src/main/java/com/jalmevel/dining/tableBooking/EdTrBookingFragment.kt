/*
 * Specializes a shared table-booking page by supplying its own network fetcher, repository,
 * curator, view model, spacing and decoration providers, renderers, shimmer placeholders and error
 * overlay. The base class calls the create* hooks to build these collaborators and the on*, show*
 * and update* hooks as page data arrives. Date, pill and tab taps flow through snippetListener
 * into the base click handlers. Loading shimmers are recorded in shimmerOverlays by
 * createLoadingOverlay, started in showShimmerOverlay and stopped and dropped in onPostSetup. The
 * value from resolvePageType decides which spacing and decoration setup the page gets.
 */
package com.jalmevel.dining.tableBooking

import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.zomato.eduikit.custom.ShimmerDrawable2
import com.application.zomato.eduikit.custom.ShimmerView
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetType1VR
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1
import com.application.zomato.eduikit.datesnippet.type1.item.DTDateSnippetItemDataType1
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.pillsnippet.type2.PillSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.utils.buildSnippetRenderers
import com.application.zomato.district.R
import com.jalmevel.dining.cart.EdGenericCartActivity
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.CommonsHomeSpacingConfigurationProvider
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.trBookingFlowV2.TrBookingApi
import com.zomato.dining.trBookingFlowV2.network.TrBookingServiceImpl
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.dining.trBookingFlowV2.TrBookingViewModel
import com.zomato.dining.trBookingFlowV2.TrHeaderData
import com.zomato.dining.trBookingFlowV2.network.TrBookingService
import com.zomato.dining.trBookingFlowV2.view.TrBookingActivity
import com.zomato.dining.trBookingFlowV2.view.TrBookingAppBarListener
import com.zomato.dining.trBookingFlowV2.view.TrBookingCurator
import com.zomato.dining.trBookingFlowV2.view.TrBookingFragment
import com.zomato.dining.trBookingFlowV2.network.TrBookingRepoImpl
import com.zomato.district.jumbo.helpers.AppErrorReporter
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.interfaces.ExpandableHolder
import com.zomato.ui.atomiclib.utils.applyClipOutlineTop
import com.zomato.ui.atomiclib.utils.setPaddingWithDefaults
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.BaseSpacingConfigurationProvider
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import java.lang.ref.WeakReference

class EdTrBookingFragment : TrBookingFragment() {

    companion object {

        /**
         * The model, which may be null, is put in the arguments Bundle under "init_model", so it
         * is kept when Android recreates the fragment.
         */
        fun newInstance(initModel: TrBookingInitModel?): EdTrBookingFragment {

            val fragment = EdTrBookingFragment()
            val bundle = Bundle().apply {
                putSerializable("init_model", initModel)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The activity is captured once, on first access, inside a WeakReference;
     * createDefaultViewRenderers is one place that forces this lazy value.
     */
    val snippetListener by lazy { object : BaseInteractionHandler(WeakReference(activity)) {
        override fun onDateItemAction(actionItemData: ActionItemData?, item: DTDateSnippetItemDataType1?) {
            // Tapping a date that is already selected returns before any click action runs, so
            // repeat taps do nothing.
            if (item?.isSelected == true) {
                return
            }
            // Selection is cleared in every date snippet in the adapter, not only the one holding
            // the tapped item. With two date rows, a tap in the second row also unselects the
            // first row, so this path leaves exactly one date selected.
            universalAdapter.items.forEach {
                val itemData = it as? DTDateSnippetDataType1
                itemData?.items?.filterIsInstance<DTDateSnippetItemDataType1>()?.forEach {
                    it.isSelected = false
                }
            }
            item?.isSelected = true

            // The primary click action runs first, then the item's secondary action list.
            handleClickAction(actionItemData, item)

            handleActionList(item, item?.secondaryClickActions)
        }

        override fun onPillType2Action(actionItemData: ActionItemData?, passType: PillSnippetDataType2?) {
            handleClickWithActions(actionItemData, null)
        }

        override fun onTabSelected(tabItem: TabItem?) {
            handleClickWithActions(tabItem?.clickAction, tabItem?.secondaryClickActions)
        }
    } }

    // This page's own curator and repository, apart from the base page's.
    private val edCurator by lazy { TrBookingCurator() }
    private val edRepo by lazy { TrBookingRepoImpl(createFetcher()) }

    override fun createSpacingProvider(): BaseSpacingConfigurationProvider {
        // Experience booking pages wrap the common home spacing provider; every other page type
        // gets the V2 provider. Both work over the same adapter.
        val pageType = resolvePageType()
        return if (pageType == TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType) {
            EdTrBookingSpacingConfigurationProvider(
                CommonsHomeSpacingConfigurationProvider(adapter = universalAdapter),
                universalAdapter
            )
        } else {
            EdTrBookingSpacingConfigurationProviderV2(universalAdapter)
        }
    }

    override fun getBackIconText(): String? {
        return context?.resources?.getString(R.string.icon_back)
    }

    override fun getItemAlpha(layoutConfigType: Int): Float {
        // Items are always fully opaque, whatever layoutConfigType is.
        return 1f
    }

    override fun createFetcher(): TrBookingService {
        // A new Retrofit-backed service is built on each call; edRepo calls this once, lazily, on
        // its first use.
        return TrBookingServiceImpl(
            RetrofitHelper.createService(
                TrBookingApi::class.java,
                "DiningSdk"
            ), resolvePageType()
        )
    }

    // The loading shimmers handed out by createLoadingOverlay (the base's pendingItems hold rows).
    private val shimmerOverlays = ArrayList<ShimmerDrawable2>()

    override fun createLoadingOverlay(): Drawable {
        // This falls back to requireContext, which throws IllegalStateException when the fragment
        // is detached, so it must run while the fragment is attached.
        val context = context ?: requireContext()
        return ShimmerDrawable2(context).apply {
            // Each shimmer is recorded so that onPostSetup can later cancel its pending callbacks.
            shimmerOverlays.add(this)
        }
    }

    override fun createViewModel(): TrBookingViewModel {
        // The provider is scoped to this fragment and hands back the existing view model after
        // recreation, so the factory arguments only matter the first time.
        return ViewModelProvider(
            this,
            TrBookingSnippetViewModel.Factory(
                edRepo,
                edCurator,
                initModel
            )
        ).get(TrBookingSnippetViewModel::class.java)
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        // The insets listener is set after the base has bound the view.
        ViewCompat.setOnApplyWindowInsetsListener(view, EdTrBookingInsetsListener(this))
    }

    override fun onSnippetSelected(id: Int, itemData: UniversalRvData) {
        // Only date snippets get a partial-update payload, which lets their renderer refresh in
        // place instead of doing a full rebind. Other data types are ignored here.
        if (itemData is DTDateSnippetDataType1) {
            val payload = DTDateSnippetType1VR.DataSnippetType1UpdateUIPayload(itemData)
            universalAdapter.notifyItemChanged(id, payload)
        }
    }

    override fun showNitroOverlay(overlayData: NitroOverlayData) {
        when (overlayData.overlayType) {
            // Type 0 removes the overlay views, hides the overlay and shows the content again.
            0 -> {
                binding.overlayContainer.removeAllViews()
                binding.overlayContainer.visibility = View.GONE
                binding.contentContainer.visibility = View.VISIBLE
            }
            1 -> {
                // Without a context ncv stays null, and every later step for type 1 is skipped.
                val ncv = context?.let { context ->
                    NoContentView(context).apply {
                        layoutParams = RecyclerView.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }
                }

                ncv?.setGenericError(NoContentView.NCVState.TypeError())
                ncv?.showShimmerDefaults(listener = object : NoContentView.Listener {
                    override fun onButtonClicked() {
                        // Retry copies initModel.map into a new HashMap, so fetchPageData gets its
                        // own map. The map is empty when initModel or its map is null.
                        val map = HashMap<String, String>()
                        initModel?.map?.let {
                            map.putAll(it)
                        }
                        viewModel.fetchPageData(map, true)
                    }

                    override fun onViewShown() {
                        AppErrorReporter.reportAppErrorDefaults(
                            14,
                            "EVENT_NAME_NCV_ON_TR_BOOKING_DINING_SHOWN",
                            null,
                            null
                        )
                    }
                })

                // This is the reverse of type 0: the overlay is shown over a black background and
                // the content is hidden.
                ncv?.let {
                    binding.overlayContainer.visibility = View.VISIBLE
                    binding.overlayContainer.setBackgroundColor(
                        ResourceUtils.getColor(R.color.sushi_black)
                    )
                    binding.overlayContainer.addView(it)
                    binding.contentContainer.visibility = View.GONE
                }
            }
        }

    }

    override fun updateSnippetList(list: List<UniversalRvData>) {
        // The adapter's data is replaced with the given list as it is.
        universalAdapter.updateData(list)
    }

    override fun updateStatusBar(trHeaderDataV3: TrHeaderData) {
        (this).takeIf {
            // Before requireActivity is called, the code checks that the fragment is added and
            // that its activity is neither finishing nor destroyed, because requireActivity throws
            // once the fragment is detached.
            isAdded
        }?.activity
            ?.takeUnless {
                it.isFinishing || it.isDestroyed
            }?.let {
                // A null flag counts as false, so the default status bar is applied.
                val isDhalagiri = viewModel.isDhalagiri ?: false

                if (isDhalagiri) {
                    StatusBarUtils.applyDhalagiriStatusBar(requireActivity())
                } else {
                    StatusBarUtils.applyDefaultStatusBar(requireActivity())
                }
            }
    }

    override fun setUpScrollListener() {
        binding.appBarLayout.addOnOffsetChangedListener(TrBookingAppBarListener(this))
    }

    override fun resetBottomPadding() {
        // On every insets pass the coordinator's bottom padding is forced to 0. The insets are
        // returned unchanged, so they still reach the children.
        ViewCompat.setOnApplyWindowInsetsListener(binding.coordinatorLayout) { view, windowInsets ->
            (view as? CoordinatorLayout)?.setPadding(
                view.paddingLeft,
                view.paddingTop,
                view.paddingRight,
                0
            )
            windowInsets
        }
    }

    override fun onPostSetup() {
        // Each shimmer is marked not running and its runnable is removed from its handler. The
        // list is then cleared so the stopped drawables are no longer held.
        shimmerOverlays.forEach {
            it.running = false
            it.handler.removeCallbacks(it)
        }
        shimmerOverlays.clear()
    }

    override fun onUnhandledData(data: UniversalRvData) {
        if (data is DTDateSnippetDataType1) {
            // A date item that arrives already selected with a "refresh_pages" click action starts
            // a refresh. If several items match, each one triggers its own refresh.
            data.items?.forEachIndexed { _, item ->
                (item as? DTDateSnippetItemDataType1)?.let {
                    if (it.isSelected == true && it.clickAction?.actionType == "refresh_pages") {
                        handleRefreshAction(it.clickAction, null)
                    }
                }
            }
        }
    }

    override fun onCuratedItem(
        item: UniversalRvData?,
        id: Int,
        loadIndexes: Set<String>,
        results: MutableList<Pair<Int, UniversalRvData>>
    ) {
        // For a date snippet whose id is in loadIndexes, ExpandableHolder items that are not yet
        // shimmering are flagged and collected. Example: if item A is already shimmering and B and
        // C are not, the result is Pair(id, a snippet holding only B and C). Because the flags are
        // set on the original items, a second pass over the same snippet finds nothing new and
        // adds no pair.
        if (item is DTDateSnippetDataType1) {
            if (item.id in loadIndexes) {
                // Items that still need a shimmer are collected into a partial date snippet
                val holders = mutableListOf<UniversalRvData>()
                item.items?.forEachIndexed { index, tabItem ->
                    if (tabItem is ExpandableHolder && tabItem.startShimmer != true) {
                        (tabItem as? ExpandableHolder)?.startShimmer = true
                        holders.add(tabItem)
                    }
                }
                if (holders.isNotEmpty()) {
                    results.add(Pair(id, DTDateSnippetDataType1(items = holders)))
                }
            }
        }
    }

    override fun showShimmerOverlay(itemView: View?, overlay: Drawable?, data: UniversalRvData?) {
        // A null overlay returns before any clipping is done.
        overlay ?: return

        context?.let {
            // Type-32 image-text snippets get extra top clipping; every other data type gets 12.
            val defaultPadding = if (data is ZV3ImageTextSnippetDataType32)
                ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
            else
                ResourceUtils.getDimension(R.dimen.dimen_12)

            applyClipOutlineTop(defaultPadding, 0, itemView)
        }

        // Clipping is applied before this null check on the view.
        itemView ?: return

        // The overlay is sized to the view's drawing rect and added to its ViewOverlay, so it
        // draws above the view's content.
        val rect = Rect()
        itemView.getDrawingRect(rect)
        overlay.bounds = rect
        itemView.overlay.add(overlay)

        (overlay as? ShimmerDrawable2)?.let {
            // The running flag stops the same drawable from being posted twice; its first run
            // comes delayMs after this call.
            if (!it.running) {
                it.running = true
                it.handler.postDelayed(it, it.delayMs.toLong())
            }
        }
    }

    override fun createSnippetHelper(): SnippetHelper.DecorationProvider {
        val pageType = resolvePageType()
        // Experience booking keeps the base decoration; every other page type gets
        // EdTrBookingSnippetSpacingProvider.
        return if (pageType == TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType) {
            super.createSnippetHelper()
        } else {
            EdTrBookingSnippetSpacingProvider(
                universalAdapter,
                context
            )
        }
    }

    override fun getCornerRadius(): Float {
        return ResourceUtils.getDimension(R.dimen.sushi_spacing_femto)
    }

    override fun createGenericCartIntent(
        context: Context,
        initModel: GenericCartInitModel
    ): Intent {
        // The cart screen receives the model under "init_model" and the "DiningSdk" tag under
        // "KeyCommonsTag".
        val intent = Intent(context, EdGenericCartActivity::class.java)
        intent.putExtra("init_model", initModel)
        intent.putExtra("KeyCommonsTag", "DiningSdk")
        return intent
    }

    override fun getBackgroundColor() = ResourceUtils.getColor(R.color.sushi_black)

    override fun createShimmerPlaceholder(ctx: Context): View {
        // The layout is inflated with no parent, so full-size FrameLayout params are set
        // explicitly.
        val view = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_ed_shimmer_tr_booking, null, false).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }

        // When the init model carries header data, the shimmer's top container is padded more
        // (size_112 instead of size24), leaving room for the header.
        if (initModel?.trHeaderDataV3 != null) {
            view.findViewById<ShimmerView>(R.id.top_container)?.apply {
                setPaddingWithDefaults(top = ResourceUtils.getDimensionPixelOffset(R.dimen.size_112))
            }
        } else {
            view.findViewById<ShimmerView>(R.id.top_container)?.apply {
                setPaddingWithDefaults(top = ResourceUtils.getDimensionPixelOffset(R.dimen.size24))
            }
        }

        return view
    }

    override fun createDefaultViewRenderers(): ArrayList<BaseViewRenderer2<*, *>> = run {
        // Top-level renderers are filtered down to BaseViewRenderer2. A HorizontalListVR is then
        // added, whose inner renderers are built from the same listener, a nested set with
        // spanCount = 2, and 2.
        val renderers = ArrayList(buildSnippetRenderers(snippetListener).filterIsInstance<BaseViewRenderer2<*, *>>())

        renderers.add(HorizontalListVR(
            buildSnippetRenderers(
                snippetListener,
                buildSnippetRenderers(snippetListener, spanCount = 2),
                2
            )
        ))

        renderers
    }

    override fun createLayoutConfig(data: UniversalRvData, position: Int?): LayoutConfigData {
        return LayoutConfigData(
            position!!,
            R.dimen.dimen_0,
            R.dimen.dimen_16,
            R.dimen.dimen_16,
            R.dimen.dimen_0
        )
    }
}
