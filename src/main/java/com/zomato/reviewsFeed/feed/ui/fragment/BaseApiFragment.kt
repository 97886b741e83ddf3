/*
 * Base fragment that loads a list from a view model and shows it in a RecyclerView, with a status
 * overlay and pull-to-refresh. onViewCreated binds the views, subscribes to the view model's
 * feedLiveData through observeData, and installs a load-more provider. Each Resource is then
 * routed by its status and the view model's requestType: the list either replaces or extends the
 * adapter's items, and the overlay, the swipe spinner and the adapter's load-more state are
 * updated to match. Subclasses supply the adapter, the spacing decoration and the view model, and
 * do the actual fetching in refreshData and onLoadMore.
 */
package com.zomato.reviewsFeed.feed.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager

import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.android.zcommons.nocontentview.NoContentViewData
import com.zomato.android.zcommons.nocontentview.NoContentViewDrawables
import com.zomato.android.zcommons.overlay.NitroOverlayClickInterface
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.commons.common.PullToRefreshAudioHelperImpl
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.Resource
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.lifecycle.observeWithOwner
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseApiViewModel
import com.zomato.reviewsFeed.reviewv2.views.GenericReviewListFragment
import com.zomato.ui.android.overlay.NitroOverlay
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.LineArcItemDecoration
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.utils.SwipeRefreshLayout

abstract class BaseApiFragment<ApiVM : BaseApiViewModel>: 
    BaseFragment(), DefaultLifecycleObserver {
    /**
     * Called on every update, so it must return the same adapter that onViewCreated attached to
     * feedRv; a new instance per call would leave the list unchanged on screen.
     */
    abstract fun getAdapter(): UniversalAdapter
    abstract fun getItemDecoration(): SpacingItemDecoration
    /**
     * Both lateinit views are assigned at the start of onViewCreated; calling stopRefreshAnimation
     * before that throws.
     */
    lateinit var feedRv: ZTouchInterceptRecyclerView
    lateinit var feedHomeSwipeRefreshLayout: SwipeRefreshLayout
    /**
     * Stays null if the layout has no feedHomeNitroOverlay, which is why every use is null-safe.
     */
    var nitroOverlay: NitroOverlay<NitroOverlayData>? = null
    /** The screen's view model; subclasses supply it (most by a lazy provider). */
    abstract val viewModel: ApiVM
    /**
     * Overrides must call super, or feedLiveData is no longer observed.
     */
    open fun observeData() {
        viewModel.feedLiveData.observeWithOwner(viewLifecycleOwner) {
            handleResource(it)
        }
    }

    fun handleResource(resource: Resource<out List<UniversalRvData>>) {
        when(resource.status){
            Resource.Status.SUCCESS -> {
                // A SUCCESS resource must carry data; a null list throws here.
                val list = resource.data!!
                nitroOverlay?.setOverlayType(0)
                // Every success ends the load-more spinner, whichever request type produced it.
                getAdapter().setLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                when(viewModel.requestType) {
                    RequestType.NORMAL -> {
                        // NORMAL and PULL_TO_REFRESH replace the list, while LOAD_MORE appends:
                        // with 10 items shown, a 10-item next page leaves 20.
                        getAdapter().replaceItems(list)
                    }
                    RequestType.PULL_TO_REFRESH -> {
                        stopRefreshAnimation()
                        getAdapter().replaceItems(list)
                    }
                    RequestType.LOAD_MORE -> {
                        getAdapter().addAllItems(list)
                    }
                    else -> {}
                }
            }
            Resource.Status.ERROR -> {
                showError(resource.message)
            }
            Resource.Status.LOADING -> {
                showLoading()
            }
            else -> {}
        }
    }

    abstract fun setupObservers()

    open fun getOverlaySizeType(): Int = 1

    /**
     * Loading feedback depends on the request: a full load shows overlay type 3, a pull-to-refresh
     * clears the overlay and leaves the swipe spinner running, and load-more only marks the
     * adapter footer as started.
     */
    open fun showLoading(){
        when(viewModel.requestType) {
            RequestType.NORMAL -> {
                stopRefreshAnimation()
                nitroOverlay?.setOverlayType(3)
            }
            RequestType.PULL_TO_REFRESH -> {
                nitroOverlay?.setOverlayType(0)
            }
            RequestType.LOAD_MORE -> {
                stopRefreshAnimation()
                getAdapter().setLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
            }
            else->{}
        }
    }

    /**
     * Full loads and pull-to-refresh both mutate the overlay's current data object and set it
     * again. If the overlay holds no data, null is passed to setItem. A failed load-more only sets
     * the footer to ERROR and keeps the items already shown.
     */
    open fun showError(errorMsg: String?) {
        when(viewModel.requestType){
            RequestType.NORMAL -> {
                nitroOverlay?.let { overlay ->
                    overlay.setItem(overlay.data?.apply {
                        overlayType = 1
                        sizeType = getOverlaySizeType()
                        noContentViewData = buildNoContentData(errorMsg)
                    })
                }
            }
            RequestType.PULL_TO_REFRESH -> {
                stopRefreshAnimation()
                nitroOverlay?.let { overlay ->
                    overlay.setItem(overlay.data?.apply {
                        overlayType = 1
                        sizeType = getOverlaySizeType()
                        noContentViewData = buildNoContentData(errorMsg)
                    })
                }
            }
            RequestType.LOAD_MORE -> {
                getAdapter().setLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
            }
            else->{}
        }
    }

    /**
     * Three outcomes: offline gives type 0; online with a null or empty message gives type 1;
     * online with a message gives type -1, the empty-state image and that message as title.
     */
    open fun buildNoContentData(errorMsg: String?) = NoContentViewData().apply {
        if (NetworkUtils.isConnectedToNetwork()) {
            if (TextUtils.isEmpty(errorMsg)) {
                type = 1
            } else {
                type = -1
                imageResId = NoContentViewDrawables.emptyImage
                // The null case was already excluded by isEmpty, so the elvis only satisfies the
                // non-null type.
                title = errorMsg ?: ""
            }
        } else {
            type = 0
        }
    }

    abstract fun refreshData()

    open fun isPullToRefreshEnabled(): Boolean{
        // Read once in onViewCreated to enable or disable the swipe layout.
        return this !is GenericReviewListFragment
    }

    /**
     * Only the swipe listener sets this flag, so refreshes started in code stop without sound.
     */
    var playRefreshSound = false
    val audioHelper = PullToRefreshAudioHelperImpl()
    fun stopRefreshAnimation() {
        // Clearing the flag plays the sound at most once per swipe, even though several paths call
        // this method.
        if (playRefreshSound) {
            audioHelper.startAudioIfNecessary()
            playRefreshSound = false
        }
        feedHomeSwipeRefreshLayout.isRefreshing = false
    }

    /**
     * An inner class so that shouldLoadMore can read the fragment's viewModel.
     */
    inner class BaseApiLoadMoreProvider : SimpleUniversalLoadMoreProvider() {
        override fun onLoadMoreRequested(dataItem: Any?) {
            onLoadMore()
        }

        override fun shouldLoadMore(): Boolean {
            return viewModel.hasMore
        }
    }

    abstract fun onLoadMore()

    /**
     * Final, so every subclass shares the fragment_feed_home layout that onViewCreated looks up by
     * id.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        lifecycle.addObserver(audioHelper)
        return inflater.inflate(R.layout.fragment_feed_home, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        feedHomeSwipeRefreshLayout = view.findViewById(R.id.feedHomeSwipeRefreshLayout)
        feedRv = view.findViewById(R.id.feedRv)
        with(feedRv) {
            layoutManager = GridLayoutManager(context,1)
            adapter = this@BaseApiFragment.getAdapter()
            // The subclass decoration is added first, then the snippet spacing helper, then the
            // line-arc decoration.
            addItemDecoration(getItemDecoration())
            addItemDecoration(
                SnippetHelper(
                    SnippetSpacingConfigProvider(this, this@BaseApiFragment)
                )
            )
            addItemDecoration(
                LineArcItemDecoration(
                    ResourceUtils.getDimensionPixelSize(R.dimen.padding_bigger),
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                    ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                )
            )
        }
        // Runs before nitroOverlay is looked up; because overlay calls are null-safe, a result
        // handled before then simply skips the overlay.
        observeData()
        nitroOverlay = getView()?.findViewById(R.id.feedHomeNitroOverlay)
        nitroOverlay?.apply {
            // This initial data object is the one showError later mutates in place.
            setItem(NitroOverlayData().apply {
                overlayType = 3
                sizeType = getOverlaySizeType()
                shimmerLayoutID = R.layout.shimmer_home_order_v1
            })
            setOverlayClickInterface(object : NitroOverlayClickInterface {
                override fun onCtaLinkClicked(actionData: ActionItemData) {}
                override fun onCtaClicked(actionData: ActionItemData) {
                    // The overlay's CTA retries by running the same refreshData used by a swipe.
                    refreshData()
                }
            })
        }
        feedHomeSwipeRefreshLayout.setOnRefreshListener {
            // Set before refreshData so that the stopRefreshAnimation call when the result arrives
            // plays the sound.
            playRefreshSound = true
            refreshData()
        }
        feedHomeSwipeRefreshLayout.isEnabled = isPullToRefreshEnabled()
        getAdapter().setLoadMoreProvider(BaseApiLoadMoreProvider())
        // Runs last, once the views, overlay and load-more provider are all in place.
        setupObservers()
    }
}
