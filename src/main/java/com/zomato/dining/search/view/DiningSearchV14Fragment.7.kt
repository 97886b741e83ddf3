package com.zomato.dining.search.view

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.b0
import androidx.core.content.ContextCompat
import com.application.zomato.gooutandroid.init.atomic.GoOutTrackingProvider
import com.google.android.material.appbar.AppBarLayout
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.android.zcommons.search.data.NavigationIconData
import com.zomato.android.zcommons.search.data.OpenSearchClickActionData
import com.zomato.android.zcommons.zStories.ZStoriesActivity
import com.zomato.android.zcommons.zStories.ZStoriesPiggybackWrapper
import com.zomato.android.zcommons.baseinterface.CommonsEventMarker
import com.zomato.android.locationkit.fetcher.communicators.LocationFetchCommunicator
import com.zomato.android.zcommons.fragment.helper.FragmentVisibilityListener
import com.zomato.android.zcommons.genericbottomsheet.LiveDataDispatchObserver
import com.zomato.android.zcommons.genericbottomsheet.SheetCallbackDispatcher
import com.zomato.android.zcommons.sticky.StickyHeadersDecoration
import com.zomato.cartkit.genericcartV2.CartEventObserver
import com.zomato.chatsdk.activities.Function1DispatchObserver
import com.zomato.chatsdk.activities.Function1Observer
import com.zomato.dining.commons.ui.DiningLocationFragment
import com.zomato.dining.search.filters.DiningSearchStickyHeaderLogicHandler
import com.zomato.dining.search.viewmodels.DiningSearchViewModel
import com.zomato.lifecycle.observeWithOwner
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.data.interfaces.DataInterface
import com.zomato.ui.lib.organisms.bottomsheet.VoiceListeningBottomsheet
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1VideoView
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type4.ZTabSnippetType4
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type5.ZTabSnippetType5
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.ZTabSnippetType6
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import com.zomato.ui.lib.organisms.snippets.rescards.RestaurantPayloadProvider
import com.zomato.ui.lib.organisms.snippets.rescards.RightToggleButtonProvider
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalListData
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type

/**
 * Dining search screen fragment. It observes the search view model and keeps the sticky headers,
 * background, elevation, video and bookmark state in step with it.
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
    VoiceListeningBottomsheet.VoiceSearchListener,
    AutoScrollListener {

    val viewModel: Lazy<DiningSearchViewModel>
    val stickyHeaderHandler: DiningSearchStickyHeaderLogicHandler
    var videoView: MediaSnippetType1VideoView? = null
    var pillView: HorizontalPillView? = null
    var videoContainer: Container? = null
    var filterContainer: LinearLayout? = null
    var tabSnippetType6: ZTabSnippetType6? = null
    var tabSnippetType4: ZTabSnippetType4? = null
    var snippetType5: ZTabSnippetType5? = null
    var stickyTabType5AbovePillsView: ZTabSnippetType5? = null
    var bottomStartOverlaySubtitle: ZTextView? = null
    var imageTextSnippet: ZV2ImageTextSnippetType59? = null
    var backgroundGradientView: AppCompatImageView? = null
    val cartListener: CartEventObserver
    var isBookmarkEnabled: Boolean = false
    /**
     * Keyed by type and handed to the sticky header handler on every update.
     */
    val actionHandlerMap = hashMapOf<Type, () -> Unit>()
    var searchBarData: SearchBarData? = null
    var appBarLayout: AppBarLayout? = null
    val appBarElevation: Float
    var insetsApplied = false
    val initialHeight: Int

    companion object {
        fun create(model: DiningSearchV14Activity.InitModel): DiningSearchV14Fragment {
            // A pageType of "v18" yields the V18 subclass and anything else, including a null
            // config, yields this class. Both receive the init model under "KEY_SEARCH_INITMODEL".
            val fragment = if (model.pageConfig?.pageType == "v18") DiningSearchV18Fragment() else DiningSearchV14Fragment()
            val args = Bundle()
            args.putSerializable("KEY_SEARCH_INITMODEL", model)
            fragment.arguments = args
            return fragment
        }
    }

    open fun observeColorLD() {
        observeWithOwner(getSearchViewModel().pageBgColorLD, viewLifecycleOwner, LiveDataDispatchObserver(this, 4))

        val onPageBgGradient: (GradientColorData?) -> Unit = { data ->
            videoContainer?.let { ViewUtils2.setGradientBackground(it, data) }
        }
        observeWithOwner(getSearchViewModel().pageBgGradientLD, viewLifecycleOwner, DispatchingObserver(onPageBgGradient, 0))

        val onShouldShowElevation: (Boolean?) -> Unit = { show ->
            if (show == true) {
                appBarLayout?.elevation = appBarElevation
            } else {
                appBarLayout?.elevation = 0f
            }
        }
        // This observer and the gradient one below are owned by the fragment itself, not by
        // viewLifecycleOwner. The views they touch are therefore read through nullable fields.
        observeWithOwner(getSearchViewModel().shouldShowElevation, this, SheetCallbackDispatcher(onShouldShowElevation, 1))

        val onShouldHideGradient: (Boolean?) -> Unit = { hide ->
            if (hide == true) {
                // The foreground drawable is only touched on API 23 and above, where
                // View.foreground exists. On older versions both branches do nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    backgroundGradientView?.let { b0.b(it) }
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                backgroundGradientView?.foreground = context?.let {
                    ContextCompat.getDrawable(it, com.application.zomato.district.R.drawable.gradient_black_top_transparent_type_2)
                }
            }
        }
        observeWithOwner(getSearchViewModel().shouldHideGradient, this, Function1Observer(onShouldHideGradient, 1))

        // Acts only for a non-empty snippet id, non-null action data and bookmarking enabled. Each
        // adapter item is checked at top level before its horizontal children.
        val onBookmarkSuccess: (Pair<String, ActionItemData?>) -> Unit = onBookmark@{ pair ->
            if (pair.first.isNotEmpty() && pair.second != null && isBookmarkEnabled) {
                val snippetId = pair.first
                // Finds the snippet, at top level or inside a horizontal list, whose toggle button has the given id
                var matchedItem: UniversalRvData? = null
                for (item in getUniversalAdapter().items) {
                    if (item is RightToggleButtonProvider && item.rightToggleButton?.id == snippetId) {
                        matchedItem = item
                        break
                    }
                    // A nested match triggers the action with that child and returns at once, so
                    // later items are never scanned.
                    if (item is HorizontalListData) {
                        item.horizontalListItems?.forEach { horizontalItem ->
                            if (horizontalItem is RightToggleButtonProvider && horizontalItem.rightToggleButton?.id == snippetId) {
                                getSearchViewModel().triggerBookmarkSuccessAction(
                                    horizontalItem as? RestaurantPayloadProvider,
                                    pair.second
                                )
                                return@onBookmark
                            }
                        }
                    }
                }
                // Runs after a top-level match or after a full scan with no match. In the no-match
                // case the payload passed is null.
                getSearchViewModel().triggerBookmarkSuccessAction(matchedItem as? RestaurantPayloadProvider, pair.second)
            }
        }
        observeWithOwner(
            getSearchViewModel().triggerBookmarkSuccessActionLiveData,
            viewLifecycleOwner,
            Function1DispatchObserver(onBookmarkSuccess, 1)
        )

        observeWithOwner(getSearchViewModel().headerDataLD, viewLifecycleOwner, FragmentObserver(this, 0))
    }

    open fun observeSearchBarData() {
        observeWithOwner(getSearchViewModel().searchBarData, viewLifecycleOwner, ViewUpdateObserver(this, 0))
        observeWithOwner(getSearchViewModel().stickySnippetDataBelowSearchBar, viewLifecycleOwner, TabPillsRefresher(this, 0))
    }

    final override fun onSearchQueryReceived(
        query: String?,
        shouldSearch: Boolean,
        isSuggestion: Boolean,
        fromVoice: Boolean?,
        skipTextUpdate: Boolean?
    ) {
        // A null skipTextUpdate still updates the text. A null query falls back to the current
        // search bar text, then to "".
        if (skipTextUpdate != true) {
            updateSearchText(query ?: searchBarData?.searchText?.text ?: "")
        }
        // The search is posted so it runs after the text update above. With no videoContainer,
        // nothing is posted and no search runs.
        videoContainer?.post(PostSearchRunnable(this, shouldSearch, isSuggestion, fromVoice, false))
    }

    open fun updateStickyHeaders(position: Int, forceUpdate: Boolean) {
        // Returns early when the fragment is not attached, before the adapter or view model is
        // read.
        if (!isAdded) {
            return
        }
        val adapter = getUniversalAdapter()
        val layout = filterContainer
        val modalMap = getSearchViewModel().modalMap
        // Any of these views may be null. They go to the handler in this fixed order together with
        // the tab shown above the pills.
        val stickyViews = listOf(pillView, imageTextSnippet, tabSnippetType6, snippetType5, tabSnippetType4)
        stickyHeaderHandler.handleStickyHeaders(
            layout,
            adapter,
            stickyViews,
            actionHandlerMap,
            forceUpdate,
            modalMap,
            stickyTabType5AbovePillsView,
            position,
            true
        )
    }

    final override fun openStories(data: ZStoriesPiggybackWrapper) {
        // Stories open only while the fragment is added and its activity exists and is neither
        // finishing nor destroyed.
        val fragment = if (isAdded) this else null
        val activity = fragment?.activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            ZStoriesActivity.start(activity, data, "DiningSdk")
        }
    }

    fun handleSearchAction(
        actionItemData: ActionItemData?,
        searchCategory: List<TrackingData>?,
        searchQuery: String?,
        voiceInputUsed: Boolean?
    ) {
        val payload = actionItemData?.actionData as? OpenSearchClickActionData
        val placeholder = payload?.placeHolder?.text

        val navigationIconData = NavigationIconData()
        navigationIconData.clickAction = ActionItemData(actionData = actionItemData?.actionData)
        val autoSuggestionItem = AutoSuggestionStateProviderData(arrayListOf(navigationIconData))

        // Events are tracked only for a non-empty category list.
        if (!searchCategory.isNullOrEmpty()) {
            if (com.google.android.gms.internal.measurement.v.a != null) {
                GoOutTrackingProvider.trackEvents(BaseTrackingData.fromTrackingDataList(searchCategory))
            }
        }

        // Skipped when the activity is missing, finishing or destroyed.
        getActivity()?.takeUnless { it.isFinishing || it.isDestroyed }?.let { context ->
            if (searchQuery.isNullOrEmpty()) {
                androidx.core.app.c_2.a(context).a.toBundle()
            }
            if (com.clevertap.android.sdk.login.d_2.a != null) {
                getSearchViewModel().searchID
                getSearchViewModel().extraQueryParamsMap?.get("page_type")
                getSearchViewModel().createStrippedFilter()
            }
        }
    }

    fun stopVideo(stopDownload: Boolean) {
        // Pauses only a visible view whose player reports it is playing, so a hidden or idle video
        // is left alone.
        if ((videoView?.visibility == View.VISIBLE) && videoView?.videoVM?.playbackHelper?.isPlaying() == true) {
            videoView?.videoVM?.pauseVideo()
        }
        // With stopDownload false, only the pause above can happen.
        if (stopDownload) {
            setBackButtonHighlight(false)
        }
    }
}
