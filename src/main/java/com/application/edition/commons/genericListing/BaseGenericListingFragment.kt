package com.application.edition.commons.genericListing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.databinding.CoordinatorRecyclerNoContentBinding
import com.application.edition.commons.utils.header.SnippetHeaderHelper
import com.application.edition.commons.utils.sticky.StickyHelper
import com.application.zomato.eduikit.databinding.DetailsInsetsBinding
import com.application.zomato.eduikit.filters.FilterPillData
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.utils.buildAllSnippets
import com.application.zomato.eduikit.utils.setupForUniversalAdapter
import com.quavaren.snippetregistrykt.protos.RequestType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Base for listing screens; the open hooks below are no-ops here, and subclasses override the ones
 * they need.
 */
open class BaseGenericListingFragment : Hilt_BaseGenericListingFragment() {

    var binding: CoordinatorRecyclerNoContentBinding? = null
    var headerBinding: DetailsInsetsBinding? = null

    internal val stickyHelper = StickyHelper()
    /**
     * Built on first use and holds the activity weakly; "clear_filters" goes to clearFilters,
     * every other action to the default dispatch.
     */
    private val snippetInteractionProvider by lazy {
        object : BaseInteractionHandler(WeakReference(activity)) {
            override fun onFilterPillSelected(data: FilterPillData) {
                this@BaseGenericListingFragment.onFilterPillSelected(data)
            }

            override fun onActionDismissed() {
                // No Op
            }

            override fun dispatchAction(data: ActionItemData?) {
                if (data?.actionType == "clear_filters") {
                    this@BaseGenericListingFragment.clearFilters()
                } else {
                    super.dispatchAction(data)
                }
            }
        }
    }

    /**
     * Built from getSnippetInteraction() on first access, so an override must be ready by
     * onCreateView, which touches the adapter at the latest.
     */
    val adapter: UniversalAdapter by lazy {
        UniversalAdapter(buildAllSnippets(getSnippetInteraction()))
    }

    open fun getSnippetInteraction(): BaseInteractionHandler = getInteractionProvider()

    open fun getInteractionProvider(): BaseInteractionHandler = snippetInteractionProvider

    /**
     * The button and its container always share visibility.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            binding?.frameContainer?.visibility = View.VISIBLE
            binding?.actionButton?.visibility = View.VISIBLE
        } else {
            binding?.frameContainer?.visibility = View.GONE
            binding?.actionButton?.visibility = View.GONE
        }
    }

    fun showNoContentState(status: NoContentView.NCVState) {
        binding?.noContentView?.setState(status, adapter)
        if (status is NoContentView.NCVState.TypeError) trackZMoneyShown()
    }

    /**
     * Load or reload the listing.
     */
    open fun loadListing(requestType: RequestType? = null, postBody: Map<String, String>? = null) {
        onRequestRefresh(requestType, postBody)
    }

    /**
     * For listings whose view model fetches by request type: every loadListing lands here, with the
     * kind of request ([filter]; null keeps the last) and its post body.
     */
    open fun onRequestRefresh(filter: RequestType?, actionData: Map<String, String>?) {}

    // Further pages are fetched as default requests.
    open fun requestDefaultPage() {
        loadListing(RequestType.REQUEST_TYPE_DEFAULT)
    }

    // Whether the list's end should ask for another page; the adapter's load-more row follows it.
    open fun canLoadMore(): Boolean = isPaginationEnabled()

    // Asks for one further page at a time; reset once a page has arrived.
    val paginationHelper: ListingPaginationHelper by lazy { ListingPaginationHelper(this) }

    // Reads the screen's own init model from the arguments, after initArguments.
    open fun parseInitModel() {}

    open fun onFilterPillSelected(data: FilterPillData) = onFilterChanged(data)

    open fun clearFilters() = onClearFilters()

    open fun onHeaderButtonTapped() {}

    // Reports that the page showed its error state.
    open fun trackZMoneyShown() {}

    // Binds the screen's own toolbar once the header layouts are in place.
    open fun setupToolbar() {}

    fun showHeader(data: GenericHeaderData?) = setHeader(data)

    // The page's header button is the listing's action button; a tap goes to onHeaderButtonTapped.
    fun showHeaderButton(data: ButtonData?) {
        setBottomButton(data)
        binding?.actionButton?.setOnClickListener { onHeaderButtonTapped() }
    }

    /**
     * Called when a clear filters action is dispatched.
     */
    open fun onClearFilters() {}

    // The adapter's load-more; by default the next page, one at a time.
    open fun onListingRefresh() {
        paginationHelper.loadNextPage()
    }

    /**
     * Initialize layout details using this callback.
     */
    open fun initArguments() {
        val model = arguments?.getSerializable(INIT_MODEL) as? InitModel
    }

    open fun isPaginationEnabled(): Boolean = false
    open fun onFilterChanged(filterPillData: FilterPillData?) {}
    open fun onPageReset() {}
    open fun onEmptyStateAction() {}
    open fun onViewsReady() {}
    open fun onHeaderBound() {}

    /**
     * Null data hides both views; otherwise the button is bound after they are shown.
     */
    fun setBottomButton(data: ButtonData?) {
        if (data != null) {
            binding?.actionButton?.visibility = View.VISIBLE
            binding?.frameContainer?.visibility = View.VISIBLE
        } else {
            binding?.actionButton?.visibility = View.GONE
            binding?.frameContainer?.visibility = View.GONE
        }
        data?.let {
            binding?.actionButton?.let { button ->
                AtomicViewBinder.bindButtonWithLoader(button, data)
            }
        }
    }

    // Screens whose bottom button saves (notification settings): it shows the given data, a tap
    // runs savePreferences, and the screen switches it on once there is something to save.
    fun setButtonData(data: ButtonData?) {
        setBottomButton(data)
        binding?.actionButton?.setOnClickListener { savePreferences() }
    }

    fun setSaveEnabled(enabled: Boolean) {
        binding?.actionButton?.isEnabled = enabled
    }

    open fun savePreferences() {}

    fun setHeader(data: GenericHeaderData?) {
        headerBinding?.apply {
            SnippetHeaderHelper.setHeaderData(this@BaseGenericListingFragment, data, headerContainer, toolbarContainer)
        }
    }

    /**
     * Final, so subclasses hook in through initArguments and onViewsReady; initArguments runs
     * before the RecyclerView is set up, and onViewsReady runs after the adapter callback is set.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CoordinatorRecyclerNoContentBinding.inflate(inflater, null, false)
        headerBinding = binding?.rootView?.let { DetailsInsetsBinding.bind(it) }
        // Held weakly so the handler does not keep the adapter alive.
        getSnippetInteraction().adapterRef = WeakReference(adapter)
        binding?.actionButton?.setOnClickListener { onPageReset() }
        initArguments()
        parseInitModel()
        adapter.apply {
            binding?.recyclerView?.setupForUniversalAdapter(context, adapter)
            binding?.recyclerView?.itemAnimator = null
            val stickyCallback = GenericListingStickyCallback(this@BaseGenericListingFragment)
            // Throws if the layout has no recycler view or content layout.
            stickyHelper.attach(
                stickyCallback,
                binding?.recyclerView!!,
                adapter,
                binding?.contentLayout!!
            )
            setLoadMoreProvider(GenericListingAdapterCallback(this@BaseGenericListingFragment))
        }
        onViewsReady()
        return binding?.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header layouts are bound only when headerBinding exists, and onHeaderBound runs after
        // them.
        headerBinding?.also {
            SnippetHeaderHelper.bindHeaderLayouts(this, binding?.rootView, this)
            onHeaderBound()
            setupToolbar()
        }
        binding?.noContentView?.showShimmerDefaults(listener = GenericListingNcvCallback(this))
        // Replaces all frameContainer padding with the bottom inset alone; the insets are returned
        // unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            // Keep the bottom container above the navigation bar
            binding?.frameContainer?.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }
        setObservers()
    }

    // Subclasses start observing their view model here, once the views exist.
    open fun setObservers() {}

    companion object {
        private const val INIT_MODEL = "init_model"
    }

    data class InitModel(
            val layoutType: String
    ) : Serializable
}
