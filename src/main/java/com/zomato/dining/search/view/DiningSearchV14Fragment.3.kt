package com.zomato.dining.search.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.Switch
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.application.zomato.district.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.sticky.StickyHeadContainer
import com.zomato.android.zcommons.sticky.StickyHeadersDecoration
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.databinding.FragmentDiningSearchV14Binding
import com.zomato.dining.search.filters.DiningSearchStickyHeaderLogicHandler
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTriangle
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.action.OpenSearchResultBottomsheetData
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.headers.GenericHeaderSnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type53.ZV2ImageTextSnippetType53
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6
import com.zomato.ui.lib.snippets.ZExpandCollapseLayout
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import kotlinx.coroutines.CoroutineScope
import kotlin.Lazy

/**
 * Open so that create() can return DiningSearchV18Fragment. That subclass cannot override
 * getLayoutId() or bindView(), so both share one layout and one binding check.
 */
open class DiningSearchV14Fragment :
    DiningLocationFragment(),
    DiningSearchViewModel.StoriesInteraction,
    CommonsEventMarker,
    LocationFetchCommunicator,
    SharedPreferences.OnSharedPreferenceChangeListener,
    FragmentVisibilityListener,
    DataInterface,
    CoroutineScope,
    StickyHeadersDecoration.ReverseLayoutProvider,
    VoiceListeningBottomsheet.VoiceListener,
    AutoScrollListener {

    companion object {
        /**
         * Builds the fragment for a search init model. A null pageConfig or a null pageType gives
         * a plain DiningSearchV14Fragment.
         */
        fun create(model: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            val pageConfig: OpenSearchResultBottomsheetData.PageConfig? = model.pageConfig
            // Only the exact, case-sensitive string "v18" picks the subclass. Any other value,
            // such as "V18" or "v19", falls back to V14.
            val fragment =
                when (pageConfig?.pageType) {
                    "v18" -> DiningSearchV18Fragment()
                    else -> DiningSearchV14Fragment()
                }

            // Arguments are attached before the fragment is returned, so they are in place before
            // any lifecycle callback can read them.
            val args =
                Bundle().apply {
                    // putSerializable requires the init model to be Serializable. The key string
                    // must match wherever the arguments are read back.
                    putSerializable("KEY_SEARCH_INITMODEL", model)
                }
            fragment.arguments = args
            return fragment
        }
    }

    // Assigned when the fragment is constructed.
    val viewModelLazy: Lazy<DiningSearchViewModel>

    /**
     * Like the view model, the adapter is created on first access to value, not when the fragment
     * is built.
     */
    val searchAdapter: Lazy<UniversalAdapter>

    /**
     * The first call creates the view model through the lazy. Later calls return that same
     * instance.
     */
    fun getViewModel(): DiningSearchViewModel = viewModelLazy.value

    val stickyHeaderHandler: DiningSearchStickyHeaderLogicHandler

    /**
     * Final, because bindView() checks for view IDs that only this layout is known to hold.
     */
    final override fun getLayoutId(): Int = R.layout.fragment_dining_search_v_fourteen

    /**
     * Checks that every required view is present, then builds the binding. The checks run top to
     * bottom, so the exception names the first missing ID in this order. Most lookups only prove
     * that the view exists, and their results are dropped. Only the root and five plain views are
     * passed to the binding.
     */
    final override fun bindView(inflatedView: View): ViewBinding {
        // Reports the first required view that is missing below the given root
        fun missingView(root: View, id: Int): NullPointerException =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each check throws NullPointerException with the resource name, for example "Missing
        // required view with ID: <package>:id/bannerGenericHeaderSnippet". It does not return
        // null.
        ViewBindings.findChildViewById<GenericHeaderSnippet>(inflatedView, R.id.bannerGenericHeaderSnippet)
            ?: throw missingView(inflatedView, R.id.bannerGenericHeaderSnippet)
        ViewBindings.findChildViewById<ZV2ImageTextSnippetType53>(inflatedView, R.id.bannerSnipppet)
            ?: throw missingView(inflatedView, R.id.bannerSnipppet)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.bill_board_container)
            ?: throw missingView(inflatedView, R.id.bill_board_container)
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.billBoardLayout)
            ?: throw missingView(inflatedView, R.id.billBoardLayout)
        ViewBindings.findChildViewById<ZTextView>(inflatedView, R.id.billBoardSubTitle)
            ?: throw missingView(inflatedView, R.id.billBoardSubTitle)
        ViewBindings.findChildViewById<ZTextView>(inflatedView, R.id.billBoardTitle)
            ?: throw missingView(inflatedView, R.id.billBoardTitle)
        ViewBindings.findChildViewById<AppCompatImageView>(inflatedView, R.id.billboard_image)
            ?: throw missingView(inflatedView, R.id.billboard_image)
        ViewBindings.findChildViewById<ZLottieAnimationView>(inflatedView, R.id.billboard_lottie)
            ?: throw missingView(inflatedView, R.id.billboard_lottie)
        // This result is kept because it is passed to the binding constructor.
        val billboardOverlayView = ViewBindings.findChildViewById<View>(inflatedView, R.id.billboard_overlay_view)
            ?: throw missingView(inflatedView, R.id.billboard_overlay_view)
        ViewBindings.findChildViewById<ViewStub>(inflatedView, R.id.billboardVideoStub)
            ?: throw missingView(inflatedView, R.id.billboardVideoStub)
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.bottom_overlay)
            ?: throw missingView(inflatedView, R.id.bottom_overlay)
        ViewBindings.findChildViewById<ZRoundedImageView>(inflatedView, R.id.bottom_start_overlay_image)
            ?: throw missingView(inflatedView, R.id.bottom_start_overlay_image)
        ViewBindings.findChildViewById<ZTextView>(inflatedView, R.id.bottom_start_overlay_subtitle1)
            ?: throw missingView(inflatedView, R.id.bottom_start_overlay_subtitle1)
        ViewBindings.findChildViewById<ZTextView>(inflatedView, R.id.bottom_start_overlay_title)
            ?: throw missingView(inflatedView, R.id.bottom_start_overlay_title)
        ViewBindings.findChildViewById<CollapsingToolbarLayout>(inflatedView, R.id.collapsingToolbarLayout)
            ?: throw missingView(inflatedView, R.id.collapsingToolbarLayout)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.constraintLayout2)
            ?: throw missingView(inflatedView, R.id.constraintLayout2)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.dining_search_aerobar_container)
            ?: throw missingView(inflatedView, R.id.dining_search_aerobar_container)
        val extraStickyViewDivider = ViewBindings.findChildViewById<View>(inflatedView, R.id.extraStickyViewDivider)
            ?: throw missingView(inflatedView, R.id.extraStickyViewDivider)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.flBelowSearchBar)
            ?: throw missingView(inflatedView, R.id.flBelowSearchBar)
        // Kept as a root, because the toggle's own children are searched beneath it rather than
        // beneath inflatedView.
        val goldToggleContainer = ViewBindings.findChildViewById<View>(inflatedView, R.id.gold_toggle_container)
            ?: throw missingView(inflatedView, R.id.gold_toggle_container)

        // Children of the included gold toggle layout
        ViewBindings.findChildViewById<Switch>(goldToggleContainer, R.id.gold_switch)
            ?: throw missingView(goldToggleContainer, R.id.gold_switch)
        ViewBindings.findChildViewById<ZTextView>(goldToggleContainer, R.id.subtitle)
            ?: throw missingView(goldToggleContainer, R.id.subtitle)
        ViewBindings.findChildViewById<ZTextView>(goldToggleContainer, R.id.title)
            ?: throw missingView(goldToggleContainer, R.id.title)
        ViewBindings.findChildViewById<LinearLayout>(goldToggleContainer, R.id.toast_container)
            ?: throw missingView(goldToggleContainer, R.id.toast_container)
        ViewBindings.findChildViewById<LinearLayout>(goldToggleContainer, R.id.toggle_container_root)
            ?: throw missingView(goldToggleContainer, R.id.toggle_container_root)
        ViewBindings.findChildViewById<ZIconFontTextView>(goldToggleContainer, R.id.toggle_icon)
            ?: throw missingView(goldToggleContainer, R.id.toggle_icon)
        ViewBindings.findChildViewById<ZTriangle>(goldToggleContainer, R.id.triangle_view)
            ?: throw missingView(goldToggleContainer, R.id.triangle_view)
        // The children are checked before this cast. A missing child therefore fails with
        // NullPointerException before a wrong root type can fail with ClassCastException.
        val goldToggleRoot = goldToggleContainer as LinearLayout

        // Kept as a root, so the location and search bar views are looked up inside this include
        // only.
        val locationSearchRoot = ViewBindings.findChildViewById<View>(inflatedView, R.id.location_search_root)
            ?: throw missingView(inflatedView, R.id.location_search_root)

        // Children of the included location search layout
        ViewBindings.findChildViewById<FrameLayout>(locationSearchRoot, R.id.location_container)
            ?: throw missingView(locationSearchRoot, R.id.location_container)
        ViewBindings.findChildViewById<Space>(locationSearchRoot, R.id.location_container_top_spacing)
            ?: throw missingView(locationSearchRoot, R.id.location_container_top_spacing)
        // Throws ClassCastException if the include's root view is not a LinearLayout.
        val locationSearchLayout = locationSearchRoot as LinearLayout
        ViewBindings.findChildViewById<Space>(locationSearchRoot, R.id.search_bar_bottom_spacing)
            ?: throw missingView(locationSearchRoot, R.id.search_bar_bottom_spacing)
        ViewBindings.findChildViewById<Space>(locationSearchRoot, R.id.search_bar_top_spacing)
            ?: throw missingView(locationSearchRoot, R.id.search_bar_top_spacing)
        // This VSearchBar sits inside the location include. The searchBar checked below is looked
        // up from the fragment root.
        ViewBindings.findChildViewById<VSearchBar>(locationSearchRoot, R.id.search_edit_text)
            ?: throw missingView(locationSearchRoot, R.id.search_edit_text)

        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.recycler_view_layout)
            ?: throw missingView(inflatedView, R.id.recycler_view_layout)
        // The inflated layout root must be a CoordinatorLayout, or this cast throws
        // ClassCastException after the checks above have passed.
        val rootLayout = inflatedView as CoordinatorLayout
        ViewBindings.findChildViewById<AppBarLayout>(inflatedView, R.id.search_app_bar_layout)
            ?: throw missingView(inflatedView, R.id.search_app_bar_layout)
        ViewBindings.findChildViewById<VSearchBar>(inflatedView, R.id.searchBar)
            ?: throw missingView(inflatedView, R.id.searchBar)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.searchContainer)
            ?: throw missingView(inflatedView, R.id.searchContainer)
        ViewBindings.findChildViewById<BaseNitroOverlay<*>>(inflatedView, R.id.searchNitroOverlay)
            ?: throw missingView(inflatedView, R.id.searchNitroOverlay)
        ViewBindings.findChildViewById<Container>(inflatedView, R.id.search_recyclerview)
            ?: throw missingView(inflatedView, R.id.search_recyclerview)
        ViewBindings.findChildViewById<Toolbar>(inflatedView, R.id.search_toolbar)
            ?: throw missingView(inflatedView, R.id.search_toolbar)
        ViewBindings.findChildViewById<FrameLayout>(inflatedView, R.id.shimmerContainer)
            ?: throw missingView(inflatedView, R.id.shimmerContainer)
        val statusBarDummy = ViewBindings.findChildViewById<View>(inflatedView, R.id.status_bar_dummy)
            ?: throw missingView(inflatedView, R.id.status_bar_dummy)
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.stickHeaderItemContainer)
            ?: throw missingView(inflatedView, R.id.stickHeaderItemContainer)
        ViewBindings.findChildViewById<StickyHeadContainer>(inflatedView, R.id.stickyHeaderContainer)
            ?: throw missingView(inflatedView, R.id.stickyHeaderContainer)
        ViewBindings.findChildViewById<ZExpandCollapseLayout>(inflatedView, R.id.stickyHeaderExpandCollapseUi)
            ?: throw missingView(inflatedView, R.id.stickyHeaderExpandCollapseUi)
        ViewBindings.findChildViewById<HorizontalPillView>(inflatedView, R.id.stickyPillView)
            ?: throw missingView(inflatedView, R.id.stickyPillView)
        ViewBindings.findChildViewById<ZTabSnippetType4>(inflatedView, R.id.stickyTabType4View)
            ?: throw missingView(inflatedView, R.id.stickyTabType4View)
        ViewBindings.findChildViewById<ZTabSnippetType5>(inflatedView, R.id.stickyTabType5AbovePillsView)
            ?: throw missingView(inflatedView, R.id.stickyTabType5AbovePillsView)
        ViewBindings.findChildViewById<ZTabSnippetType5>(inflatedView, R.id.stickyTabType5View)
            ?: throw missingView(inflatedView, R.id.stickyTabType5View)
        ViewBindings.findChildViewById<ZTabSnippetType6>(inflatedView, R.id.stickyTabType6View)
            ?: throw missingView(inflatedView, R.id.stickyTabType6View)
        ViewBindings.findChildViewById<ZV2ImageTextSnippetType59>(inflatedView, R.id.stickyType59View)
            ?: throw missingView(inflatedView, R.id.stickyType59View)
        ViewBindings.findChildViewById<SwipeRefreshLayout>(inflatedView, R.id.swipe_refresh_layout)
            ?: throw missingView(inflatedView, R.id.swipe_refresh_layout)
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.titleContainer)
            ?: throw missingView(inflatedView, R.id.titleContainer)
        val toolbarBottomSeparator = ViewBindings.findChildViewById<View>(inflatedView, R.id.toolbarBottomSeparator)
            ?: throw missingView(inflatedView, R.id.toolbarBottomSeparator)
        ViewBindings.findChildViewById<LinearLayout>(inflatedView, R.id.top_location_search_container)
            ?: throw missingView(inflatedView, R.id.top_location_search_container)
        ViewBindings.findChildViewById<ZLottieAnimationView>(inflatedView, R.id.trigger_animation_view)
            ?: throw missingView(inflatedView, R.id.trigger_animation_view)

        // The argument order must match the binding constructor: root, billboard overlay, extra
        // sticky divider, status bar placeholder, then toolbar separator. All four plain views
        // have the same static type, so a swapped pair would still compile.
        return FragmentDiningSearchV14Binding(
            rootLayout,
            billboardOverlayView,
            extraStickyViewDivider,
            statusBarDummy,
            toolbarBottomSeparator,
        )
    }

    /**
     * Each read goes through searchAdapter.value. The first read creates the adapter, and later
     * reads return the same instance.
     */
    val universalAdapter: UniversalAdapter
        get() = searchAdapter.value
}
