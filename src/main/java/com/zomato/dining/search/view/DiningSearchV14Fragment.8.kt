package com.zomato.dining.search.view

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.zcommons.filters.data.FilterActionData
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.sticky.StickyHeadersDecoration
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.android.zcommons.utils.SystemUiUtils
import com.zomato.android.zcommons.zStories.StoriesHelper
import com.zomato.android.zcommons.zStories.data.ZStoryPiggybackData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.search.data.DiningSearchResultType
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.ui.atomiclib.atom.AppBarStateChangeListener
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.AtomicViewUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.data.tab.TabData2
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.helper.StorySnippet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.utils.CurrentStatusBar
import com.zomato.ui.lib.utils.SwipeRefreshLayout
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

open class DiningSearchV14Fragment : DiningLocationFragment(),
    CommonsEventMarker,
    LocationFetchCommunicator,
    DataInterface,
    CoroutineScope,
    StickyHeadersDecoration.ReverseLayoutProvider,
    VoiceListeningBottomsheet.BottomsheetListener,
    DiningSearchViewModel.StoriesInteraction,
    AutoScrollListener,
    FragmentVisibilityListener,
    SharedPreferences.OnSharedPreferenceChangeListener {

    private var storyData: V2ImageTextSnippetDataType17? = null
    private var storySnippets: List<StorySnippet>? = null
    private var storyPiggybackList: List<ZStoryPiggybackData>? = null
    /**
     * With SupervisorJob, a failing child coroutine does not cancel its siblings or this scope.
     */
    final override val coroutineContext: CoroutineContext = Dispatchers.Main + SupervisorJob()
    private var videoView: MediaSnippetType1VideoView? = null
    private var scrollOffset = 0
    private var searchBar: VSearchBar? = null
    private var searchBarData: SearchBarData? = null
    private var diningSearchAerobarContainer: FrameLayout? = null
    private var appBarData: TabData2? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var eventsGroup: FrameLayout? = null
    private var recyclerView: Container? = null
    private var initModel: DiningSearchV14Activity.InitModel? = null

    companion object {
        // Page type "v18" is served by the V18 variant of this screen
        fun newInstance(model: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            // Either variant gets the model under the same argument key, so code reading the
            // arguments must use "KEY_SEARCH_INITMODEL".
            val fragment = if (model.pageConfig?.pageType == "v18") {
                DiningSearchV18Fragment()
            } else {
                DiningSearchV14Fragment()
            }
            val bundle = Bundle()
            bundle.putSerializable("KEY_SEARCH_INITMODEL", model)
            fragment.arguments = bundle
            return fragment
        }
    }

    final override val groupContainer: FrameLayout?
        get() = eventsGroup

    final override val searchSource: LocationSearchSource?
        get() = LocationSearchSource.CONSUMER_SEARCH

    final override val firstActionText: String
        get() = ""

    final override fun getSavedState(): Parcelable? {
        // This is null until the list and its layout manager exist.
        return recyclerView?.layoutManager?.onSaveInstanceState()
    }

    final override fun showStoryRail(stickyData: V2ImageTextSnippetDataType17, it: List<StorySnippet>, piggyBackList: List<ZStoryPiggybackData>?) {
        storySnippets = it
        storyPiggybackList = piggyBackList
        storyData = stickyData
        // A rail that was already CLICKED moves to LOADING_CLICKED so the click is kept while
        // loading; any other state becomes LOADING.
        if (stickyData.progressiveImageData?.loadingState == ProgressiveImageView.Status.CLICKED) {
            StoriesHelper.updateProgressiveImageState(universalAdapter, ProgressiveImageView.Status.LOADING_CLICKED, stickyData.id)
        } else {
            StoriesHelper.updateProgressiveImageState(universalAdapter, ProgressiveImageView.Status.LOADING, stickyData.id)
        }

        if (com.google.android.gms.internal.measurement.v.a != null) {
            UIKitDataTrackerProviderImpl.trackClick(stickyData)
        }
        viewModel.onUpdateStoryState(stickyData)
    }

    private fun ensureDefaultItemAnimator() {
        // The animator is replaced only when it is not already a DefaultItemAnimator, so an
        // existing one is kept.
        if (recyclerView?.itemAnimator !is DefaultItemAnimator) {
            recyclerView?.itemAnimator = DefaultItemAnimator()
        }
    }

    final override fun onFragmentPaused() {
        (activity as? BaseAppCompactActivity)?.let { activity ->
            diningSearchAerobarContainer?.visibility = View.GONE
            AeroBarHelper.removeAeroBarView(activity)
        }
    }

    open fun setStatusBarColor(color: Int) {
        scrollOffset = color
    }

    protected fun bindSearchText(text: String?) {
        // Listeners are cleared so that setting the text does not trigger them
        searchBar?.setDisabledWithClickListener(null)
        searchBar?.setOnTextChangeListener(null)
        searchBar?.setText(text)
        // Both listeners are attached again only after the text is set. The click listener
        // captures this text, so it is rebuilt on every bind.
        searchBar?.setDisabledWithClickListener(SearchBarClickListener(this, text))
        searchBar?.setOnTextChangeListener(SearchBarCallbacks(this))
    }

    private fun handleResource(it: Resource<List<UniversalRvData>>) {
        when (it.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS resource must carry data; null data throws here.
                handleSuccessState(it.data!!)
                // The refresh spinner stops on success and on error but not while loading; unknown
                // statuses change nothing.
                swipeRefreshLayout?.isRefreshing = false
            }

            Resource.Status.LOADING -> {
                showLoadingState()
            }

            Resource.Status.ERROR -> {
                showErrorState(it.message)
                swipeRefreshLayout?.isRefreshing = false
            }

            else -> {}
        }
    }

    private fun playVideoIfVisible() {
        videoView?.takeIf { it.visibility == View.VISIBLE }?.let {
            // Playback resumes only when the player reports not playing and the app bar is
            // expanded. A null player helper skips the resume.
            if (videoView?.videoVM?.playerHelper?.isPlaying == false) {
                if (appBarData?.state == AppBarStateChangeListener.State.EXPANDED) {
                    videoView?.videoVM?.onPlaybackResumed()
                }
            }
            // The back button is highlighted whenever the video is visible, even if playback was
            // not resumed.
            setBackButtonHighlight(true)
        }
    }

    fun setBackButtonHighlight(highlight: Boolean) {
        locationSnippetData?.findViewById<View>(R.id.left_action)?.let { view ->
            if (highlight) {
                // The highlight adds a translucent rounded background and micro padding, and false
                // removes both, so the two states undo each other.
                AtomicViewUtils.setRoundedBackground(
                    ResourceUtils.getColorCompat(context, R.color.color_black_trans_fifty), view, null, null)
                val padding = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                view.setPadding(padding, padding, padding, padding)
            } else {
                view.background = null
                view.setPadding(0, 0, 0, 0)
            }
        }
    }

    open fun setSearchBarData(searchBarData: SearchBarData?) {
        this.searchBarData = searchBarData
        if (searchBarData == null) {
            // A null model hides the bar but leaves its previous hint, text and listeners in
            // place.
            searchBar?.visibility = View.GONE
        } else {
            searchBar?.visibility = View.VISIBLE
            searchBarData?.leadingIcon?.let {
                searchBar?.setupLeftIcon(it)
            }
            searchBar?.setLeftIconBackground(ResourceUtils.context.getDrawable(R.drawable.nitro_toolbar_feedback))

            searchBar?.setHint(
                searchBarData.placeHolder ?: ResourceUtils.getString(R.string.tabbed_order_search_hint))
            // A missing search text binds an empty string, which clears any earlier text.
            val text = searchBarData.searchText?.text ?: ""
            bindSearchText(text)

            searchBarData.trackingDataList?.run {
                if (com.google.android.gms.internal.measurement.v.a != null) {
                    UIKitDataTrackerProviderImpl.trackImpression(BaseTrackingData.fromList(this))
                }
            }

            if (com.google.android.gms.internal.measurement.v.a != null) {
                UIKitDataTrackerProviderImpl.trackImpression(searchBarData.trailingIconData)
            }

            searchBar?.setupRightFilters(searchBarData.trailingIconData)

            val data = (searchBarData.trailingIconData?.clickAction?.actionData as? FilterActionData)
            // The listener receives null data when the trailing action is not a FilterActionData.
            searchBar?.setRightFilterClickListener(FilterPillClickListener(searchBarData, this, data))
        }
    }

    fun updateToolbarColors(color: Int) {
        locationSnippetData?.let { snippet ->
            if (viewModel.headerDataLD.value?.rightIcons?.getOrNull(1)?.shouldChangeColorOnScroll == true) {
                snippet.setSecondActionColor(color)
            }
            snippet.setTitleColor(color)
            snippet.setUnderlineColor(color)
            snippet.setThirdActionColor(color)
        }
    }

    internal open fun updateStatusBarStyle(clr: CurrentStatusBar) {
        // Window changes are skipped once the activity is finishing or destroyed.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            if (clr == CurrentStatusBar.LIGHT) {
                // Only events search sets the bar colour. Light mode uses a white bar with the
                // light-status-bar flag, and dark mode uses black with the flag cleared.
                if (initModel?.searchType == DiningSearchResultType.EVENTS) {
                    CommonsViewUtils.setStatusBarColor(activity, ResourceUtils.getColorCompat(context, R.color.sushi_white))
                }
                SystemUiUtils.setLightStatusBar(it)
            } else {
                if (initModel?.searchType == DiningSearchResultType.EVENTS) {
                    CommonsViewUtils.setStatusBarColor(activity, ResourceUtils.getColorCompat(context, R.color.sushi_black))
                }
                SystemUiUtils.clearLightStatusBar(it)
            }
        }
    }
}
