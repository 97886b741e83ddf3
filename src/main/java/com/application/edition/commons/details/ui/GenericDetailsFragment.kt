package com.application.edition.commons.details.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.databinding.GenericDetailsBinding
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.databinding.DetailsInsetsBinding
import com.application.zomato.eduikit.tabsnippet.base.TabItem
import com.application.zomato.eduikit.tabsnippet.type1.TabSnippetType1VH
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.TrackingUtils
import com.application.zomato.eduikit.utils.ZButtonBinder
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.collectWithLifecycle
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.quavaren.snippetregistrykt.protos.Identity
import com.quavaren.snippetregistrykt.protos.ScrollToSnippetActionData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ColorUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fragment that shows a list of snippets under a collapsible header, keeps a tab strip in step
 * with the scroll position, and shows an optional bottom action button. Its content comes from the
 * view model's flows. Tab clicks scroll the list to the matching snippet, and user scrolling
 * selects the matching tab.
 */
class GenericDetailsFragment : Hilt_GenericDetailsFragment() {
    val viewModel: GenericDetailsViewModel by viewModels()
    internal var binding: GenericDetailsBinding? = null
    internal var headerBinding: DetailsInsetsBinding? = null
    private val stickyHelper = StickyHelper()
    private var smoothScroller: SpanLayoutSmoothScroller? = null
    private var scrollJob: Job? = null
    /**
     * Created lazily, on first use in onCreateView. Tab selections are routed through
     * dispatchAction, so a tab whose click action is "scroll_to_snippet" scrolls the list. Every
     * other action type goes to the base handler.
     */
    internal val snippetInteractionProvider: BaseInteractionHandler by lazy {
        object : BaseInteractionHandler(WeakReference(activity)) {
            override fun onTabSelected(tabItem: TabItem?) {
                dispatchAction(tabItem?.clickAction)
            }

            override fun dispatchAction(actionItemData: ActionItemData?) {
                if (actionItemData?.actionType == "scroll_to_snippet") {
                    // If the action data is not a ScrollToSnippetActionData, the identity is null
                    // and scrollToTab searches for a null id.
                    val scrollData = actionItemData.actionData as? ScrollToSnippetActionData
                    val targetIdentity = scrollData?.identity
                    scrollToTab(this@GenericDetailsFragment, targetIdentity)
                } else {
                    super.dispatchAction(actionItemData)
                }
            }
        }
    }

    /**
     * Lazy as well, so that building the snippet bindings can use the interaction handler above.
     * The handler is given a weak reference back to this adapter in onCreateView.
     */
    private val adapter: UniversalAdapter by lazy {
        UniversalAdapter(buildAllSnippets(snippetInteractionProvider))
    }

    // The list adapter, for the sticky-header callback that inspects rows by position
    internal fun getRvAdapter(): UniversalAdapter = adapter

    /**
     * Gives a row's identity id for matching against a ScrollToSnippetActionData identity. It is
     * null when the row has no identity.
     */
    private val DTBaseSnippetData.snippetId: Any?
        get() = this.identity?.id

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceStated: Bundle?): View? {
        binding = GenericDetailsBinding.inflate(inflater, container, false)
        headerBinding = binding?.rootView?.let { DetailsInsetsBinding.bind(it) }
        snippetInteractionProvider.adapterRef = WeakReference(adapter)

        // On API 33 and above the typed getSerializable overload is used, and older versions fall
        // back to a cast. Either way the model is null when the argument is absent or of another
        // type.
        viewModel.initModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(GENERIC_DETAILS_INIT_MODEL, GenericDetailsInitModel::class.java)
        } else {
            arguments?.getSerializable(GENERIC_DETAILS_INIT_MODEL) as? GenericDetailsInitModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.noContentView?.showShimmerDefaults(shimmerLayoutRes = R.layout.shimmer_generic_details, listener = NoContentViewListener(this))
        ViewCompat.setOnApplyWindowInsetsListener(view, ViewInsetsListener(this))

        headerBinding?.let { SnippetHeaderHelper.bindHeaderLayouts(this, it.rootView, null) }

        binding?.videoRecyclerView?.setupRecyclerView(context, adapter)
        binding?.videoRecyclerView?.setLifecycleOwner(this)
        binding?.videoRecyclerView?.p(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // While this flag is set, scroll events leave the tabs alone. It is cleared once
                // scrolling settles to idle.
                if (viewModel.initialized) return
                // Each scroll event replaces the pending tab update, so only the update for the
                // latest scroll position keeps running.
                if (scrollJob?.isActive == true) {
                    scrollJob?.cancel()
                }

                // The job is tied to the view lifecycle, so it ends with the view, and failures go
                // to the crash logger's handler.
                scrollJob = viewLifecycleOwner.lifecycleScope.launch(CrashLogger.handler) {
                    handleRecyclerViewForTabs(recyclerView)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    viewModel.initialized = false
                }
            }

        })
        // One scroller instance is reused; scrollToTab only changes its target position before
        // each scroll.
        smoothScroller = SpanLayoutSmoothScroller(this, context as ViewComponentManager.FragmentContextWrapper)

        // sticky header
        val stickyCallback = StickyHeaderCallback(this)
        stickyHelper.attach(stickyCallback, binding!!.videoRecyclerView, adapter, binding!!.contentLayout)

        // Item animations are turned off for every data change in the list.
        binding?.videoRecyclerView?.itemAnimator = null

        with(viewModel) {
            ncvState.collectWithLifecycle(viewLifecycleOwner) { ncvState ->
                binding?.noContentView?.setState(ncvState, adapter)
            }
            header.collectWithLifecycle(viewLifecycleOwner) {
                bindHeader(it)
            }
            results.collectWithLifecycle(viewLifecycleOwner) { result ->
                if (result != null) {
                    // The sticky helper is refreshed after each new data set, because the rows it
                    // inspects by position may have changed.
                    adapter.setData(result)
                    stickyHelper.refresh()
                }
                else {
                    adapter.clearData()
                }
            }
            bottomContainer.collectWithLifecycle(viewLifecycleOwner) { data ->
                if (data != null) {
                    binding?.frameContainer?.visibility = View.VISIBLE
                    binding?.actionButton?.let { ZButtonBinder.bind(it.button, data.button) }

                    // The colour comes from the data's bgColor. If that resolves to null, the
                    // primary background token is used instead.
                    val backgroundColor = context?.let { ColorUtils.resolveColor(it, data.bgColor) }
                        ?: context?.let { ColorUtils.resolveColorToken(it, ColorToken.COLOR_BACKGROUND_PRIMARY) }

                    binding?.actionButton?.let {
                        TrackingUtils.setTrackingClickListener(ClickDispatcher(0, this@GenericDetailsFragment, data), it) { data.button }
                    }

                    backgroundColor?.let {
                        binding?.frameContainer?.setBackgroundColor(it)
                    }

                } else {
                    binding?.frameContainer?.visibility = View.GONE
                }
            }
        }
        // Called last, once the collectors above are set up.
        viewModel.fetchData()
    }

    private fun bindHeader(
        headerData: GenericHeaderData?,
    ) = headerBinding?.run {
        SnippetHeaderHelper.setHeaderData(fragment = this@GenericDetailsFragment, data = headerData, billboardContainer = headerContainer, toolbarContainer = toolbarContainer)
    }

    private fun scrollToTab(genericDetailsFragment: GenericDetailsFragment, identity: Identity?) {
        try {
            // Returns quietly if the fragment is no longer attached, for example when a click
            // lands after the fragment is removed.
            val frag = genericDetailsFragment.takeIf { it.isAdded } ?: return
            val activity = frag.activity
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                // Collapses the app bar so the list has the room it will scroll into.
                frag.headerBinding?.appBar?.setExpanded(false)
                // Rows that are not DTBaseSnippetData, or have no identity, yield a null id. For
                // items [banner, A(id "a"), B(id "b")] an identity "b" gives index 2. A null
                // identity gives index 0, because the banner's null id matches.
                val currentIndex = frag.adapter.items.indexOfFirst { (it as? DTBaseSnippetData)?.snippetId == identity?.id }
                if (currentIndex != -1) {
                    smoothScroller?.run {
                        targetPosition = currentIndex
                        binding?.videoRecyclerView?.layoutManager?.startSmoothScroll(this)
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so a failed scroll never reaches the caller.
            CrashLogger.logException(e)
        }
    }

    // Selects the tab of the last visible snippet that carries an identity.
    private fun handleRecyclerViewForTabs(recyclerView: RecyclerView) {
        // Despite its name, this holds the first completely visible position. It is NO_POSITION
        // when the layout manager is not a SpanLayoutConfigGridLayoutManager or no row is fully
        // shown.
        val lastFullyVisibleItemPosition =
            (recyclerView.layoutManager as? SpanLayoutConfigGridLayoutManager)?.findFirstCompletelyVisibleItemPosition()
                ?: RecyclerView.NO_POSITION
        if (lastFullyVisibleItemPosition == RecyclerView.NO_POSITION) return
        // Walks upward from that position and stops at the first DTBaseSnippetData found. With
        // position 5, where rows 5 and 4 are other types and row 3 is a snippet, row 3's id is
        // used. If no row qualifies, no tab changes.
        for (i in lastFullyVisibleItemPosition downTo 0) {
            (adapter.getItem(i) as? DTBaseSnippetData)?.let {
                val identityId: String? = it.identity?.id
                // The tab strip is taken as the first child of contentLayout, the container also
                // handed to the sticky helper. When that layout is empty, or its child is not a
                // TabSnippetType1VH, nothing is selected.
                val childView = if ((binding?.contentLayout?.childCount
                        ?: 0) > 0
                ) binding?.contentLayout?.getChildAt(0) else null
                val tabSnippetViewHolder = childView as? TabSnippetType1VH
                tabSnippetViewHolder?.selectTabById(identityId)
                return
            }
        }
    }

    companion object {
        /**
         * Arguments key under which onCreateView reads the GenericDetailsInitModel.
         */
        const val GENERIC_DETAILS_INIT_MODEL = "generic_details_init_model"
    }
}
