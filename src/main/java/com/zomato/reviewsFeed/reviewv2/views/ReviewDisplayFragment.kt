/*
 * Hosts the review feed for one restaurant, whose id comes from the "res_id" argument. onCreate
 * builds a ReviewDisplayViewModel through its Factory, passing the host's tab filter or a
 * NoOpTabFilter. onViewCreated binds the views, ties every LiveData observer to
 * viewLifecycleOwner, and adds a single ReviewListFragment child that receives the same arguments.
 * It then starts loading, either by re-applying filters from the host activity or with a plain
 * fetchReviews(false). Later pages arrive through onLoadMore, so onCreate must run before the view
 * is set up, because every view-model call goes through viewModel?.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.SnippetClickListener
import com.application.zomato.eduikit.imagetext.type12.ClickHandler
import com.application.zomato.eduikit.imagetext.type19.ClickDispatcher
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.baseClasses.ComponentProvider
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.android.zcommons.genericbottomsheet.FragmentEventObserver
import com.zomato.android.zcommons.genericbottomsheet.FragmentObserver
import com.zomato.android.zcommons.genericbottomsheet.TaggedObserver
import com.zomato.android.zcommons.nocontentview.NoContentView
import com.zomato.cartkit.genericcartV2.ExtendedObserverDispatcher
import com.zomato.cartkit.genericcartV2.ObserverDispatcher
import com.zomato.chatsdk.activities.FragmentDataObserver
import com.zomato.chatsdk.activities.FragmentUpdateObserver
import com.zomato.dining.search.view.PaymentFragmentObserver
import com.zomato.dining.search.view.SearchFragmentObserver
import com.zomato.lifecycle.observeWithOwner
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.track.RestaurantPageJEventTracker
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.NoOpTabFilter
import com.zomato.restaurantkit.newRestaurant.v14respage.utils.ResPageDataProvider
import com.zomato.reviewsFeed.review.display.listeners.ReviewPageInteraction
import com.zomato.reviewsFeed.review.display.viewmodel.ReviewDisplayViewModel
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.VSearchBar
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashSet

/**
 * A generic fragment for displaying the review feed.
 */
class ReviewDisplayFragment :
    BaseFragment(),
    ReviewDisplayViewModel.Interaction,
    ReviewListFragment.LoadMoreListener {
    /**
     * Assigned in onCreate and null before that; every later use goes through ?., so calls made
     * earlier do nothing.
     */
    var viewModel: ReviewDisplayViewModel? = null
    /**
     * Read from "res_id" in onCreate and left at 0 when there are no arguments or the key is
     * absent. It is passed to the view-model factory and to tracking.
     */
    var resId: Int = 0

    // UI Widgets
    var fragmentHolder: FrameLayout? = null
    /**
     * These view fields are found in onViewCreated and stay null until then, or when the layout
     * lacks the id.
     */
    var noContentView: NoContentView? = null
    var noReviewsFoundContainer: LinearLayout? = null
    var noReviewFoundImage: ZRoundedImageView? = null
    var noReviewsFoundTitle: ZTextView? = null
    var noReviewsFoundMessage: ZTextView? = null
    var removeAllFiltersContainer: LinearLayout? = null
    var removeAllButton: ZButton? = null
    var searchBar: VSearchBar? = null
    var shadow: View? = null
    var stickyPillView: HorizontalPillView? = null
    var aboutSectionContainer: LinearLayout? = null
    /**
     * A host activity may implement this; onViewCreated compares its list with the view model's
     * current filters to decide whether to re-apply them.
     */
    interface AppliedFiltersProvider {
        fun getAppliedFilters(): List<String>
    }

    companion object {
        /** The bundle (res_id and the review filters) becomes the fragment's arguments as is. */
        fun newInstance(bundle: Bundle) = ReviewDisplayFragment().apply { arguments = bundle }
    }

    /**
     * Called by the child list when it needs more. It appends a page (fetchReviews(true)) only
     * while getHasMore() is true, and does nothing if viewModel is null.
     */
    override fun onLoadMore() {
        viewModel?.apply {
            if (getHasMore()) {
                fetchReviews(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, resId keeps its default of 0.
        arguments?.let {
            resId = it.getInt("res_id")
        }
        // The fragment is the ViewModelStoreOwner, so the Factory runs only when no instance is
        // stored yet. The tab filter comes from the context when it is a ComponentProvider
        // exposing ResPageDataProvider; otherwise NoOpTabFilter is used.
        viewModel = ViewModelProvider(
            this,
            ReviewDisplayViewModel.Factory(
                resId,
                arguments,
                this,
                (context as? ComponentProvider)?.findComponent(ResPageDataProvider::class.java)?.getTabFilter()
                    ?: NoOpTabFilter()
            )
        ).get(ReviewDisplayViewModel::class.java)
        // The load event is tracked only when the activity implements ReviewPageInteraction; resId
        // goes as text, for example 0 becomes "0".
        if (activity is ReviewPageInteraction) {
            RestaurantPageJEventTracker.trackEvent(
                "ResReviewTabLoaded",
                resId.toString(),
                "tab_button",
                "",
                ""
            )
        }
    }

    /**
     * Returns the fragment itself for any class it is an instance of, for example
     * ReviewDisplayViewModel.Interaction, and null for any other class.
     */
    override fun <T> findComponent(clazz: Class<T>): T? = if (clazz.isInstance(this)) this as T else null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.review_display_fragment, container, false)

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Copies the arguments into the saved state, so res_id and the filters travel with it as
        // well.
        arguments?.let { outState.putAll(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHolder = view.findViewById(R.id.fragment_holder)
        noContentView = view.findViewById(R.id.no_content_view)
        noReviewsFoundContainer = view.findViewById(R.id.no_reviews_found_container)
        // Title and message are looked up inside the container, so both stay null if the container
        // is missing.
        noReviewsFoundTitle = noReviewsFoundContainer?.findViewById(R.id.no_reviews_found_title)
        noReviewsFoundMessage = noReviewsFoundContainer?.findViewById(R.id.no_reviews_found_message)
        noReviewFoundImage = view.findViewById(R.id.no_review_found_image)
        removeAllFiltersContainer = view.findViewById(R.id.removeAllFiltersContainer)
        removeAllButton = view.findViewById(R.id.remove_all_button)
        searchBar = view.findViewById(R.id.review_display_search_bar)
        shadow = view.findViewById(R.id.shadow)
        stickyPillView = view.findViewById(R.id.stickyPillView)
        aboutSectionContainer = view.findViewById(R.id.about_section_container)

        removeAllButton?.setOnClickListener(SnippetClickListener(this, 4))

        noContentView?.setOnRefreshListener(ClickHandler(this, 3))

        // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and not stacked again when the view is recreated.
        viewModel?.loadingLiveData?.observeWithOwner(viewLifecycleOwner, FragmentObserver(this, 3))

        viewModel?.resourceLiveData?.observeWithOwner(viewLifecycleOwner, ReviewResourceObserver(this))

        viewModel?.refreshingLiveData?.observeWithOwner(viewLifecycleOwner, FragmentUpdateObserver(this, 3))

        viewModel?.emptyStateLiveData?.observeWithOwner(viewLifecycleOwner, FragmentDataObserver(this, 3))

        viewModel?.aboutDataLiveData?.observeWithOwner(viewLifecycleOwner, AboutSectionObserver(this))

        viewModel?.pillClickLiveData?.observeWithOwner(
            viewLifecycleOwner,
            ObserverDispatcher({ _: Any? -> }, 3),
        )

        // The value is cast to Boolean? and then forced with !!, so a null emission throws. True
        // makes the search field editable and wires live search; false disables the bar and
        // attaches a click handler instead.
        viewModel?.hasMoreLiveData?.observeWithOwner(
            viewLifecycleOwner,
            ExtendedObserverDispatcher({ value: Any? ->
                val isEnabled = value as Boolean?
                if (isEnabled!!) {
                    val editText = searchBar?.editText
                    editText?.inputType = InputType.TYPE_CLASS_TEXT
                    editText?.isFocusable = true
                    editText?.isCursorVisible = true
                    editText?.setOnEditorActionListener(SearchEditorActionListener())
                    searchBar?.setOnTextChangeListener(object : VSearchBar.OnSearchBarListener {
                        // Clearing resets searchParams to "" and reloads from the start; false
                        // means a fresh fetch rather than an appended page.
                        override fun onTextCleared(clearedText: String) {
                            viewModel?.searchParams = ""
                            viewModel?.fetchReviews(false)
                        }
                        override fun onActionSelected(data: ActionItemData?) {
                        }
                        override fun onClearRequested() {
                        }
                        // Every text change stores the text as searchParams and starts a fresh
                        // fetch, so typing "ab" triggers two fetches.
                        override fun onTextChanged(text: String) {
                            viewModel?.searchParams = text
                            viewModel?.fetchReviews(false)
                        }
                    })
                } else {
                    searchBar?.setDisabledWithClickListener(ClickDispatcher(this, 4))
                }
            }, 3),
        )

        // The child gets the same arguments, or an empty Bundle when there are none.
        val bundle = arguments ?: Bundle()
        // Looking the child up by tag reuses a restored ReviewListFragment after recreation
        // instead of adding a second one on top.
        var existingFragment = childFragmentManager.findFragmentByTag("ReviewListFragment")
        if (existingFragment !is ReviewListFragment) {
            existingFragment = ReviewListFragment()
            existingFragment.arguments = bundle
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_holder, existingFragment, "ReviewListFragment")
                .commitAllowingStateLoss()
        }

        // Pill events from the sticky pill view go straight to the view model.
        stickyPillView?.listener = viewModel
        viewModel?.zDisplayPillsLiveData?.observeWithOwner(
            viewLifecycleOwner,
            SearchFragmentObserver(this, 3),
        )

        viewModel?.showFilterLiveData?.observeWithOwner(
            viewLifecycleOwner,
            PaymentFragmentObserver(this, 3),
        )

        viewModel?.footerLiveData?.observeWithOwner(
            viewLifecycleOwner,
            FragmentEventObserver(this, 4),
        )

        viewModel?.removedFilterKeyLiveData?.observeWithOwner(
            viewLifecycleOwner,
            TaggedObserver(this, 3),
        )

        // This is null when the activity is not an AppliedFiltersProvider, which leads to the
        // plain fetch below.
        val appliedFilters = (activity as? AppliedFiltersProvider)?.getAppliedFilters()
        viewModel?.let { vm ->
            if (!appliedFilters.isNullOrEmpty()) {
                // Re-apply only when the host's filters differ from the ones already applied
                val filtersChanged = !appliedFilters.containsAll(vm.currentlyAppliedFilters) ||
                    !vm.currentlyAppliedFilters.containsAll(appliedFilters)
                // Two containsAll checks compare the lists as sets. Host [a, b] against current
                // [b, a] is unchanged; [a] against [a, b] is changed. Duplicates and order are
                // ignored.
                vm.filtersChangedExternally = filtersChanged
                if (filtersChanged) {
                    // A LinkedHashSet keeps the host's order and drops duplicates. It is stored
                    // with an empty query before the filters are re-applied through the dialog
                    // path.
                    val filterSet = LinkedHashSet<String>()
                    filterSet.addAll(appliedFilters)
                    vm.setStrippedFilterInfo(SearchData.StrippedFilterInfo("", filterSet))
                    vm.onFiltersAppliedFromDialog(vm.currentlyAppliedFilters, HashSet(), HashMap(), null)
                }
            } else {
                // With no host filters the first page is loaded directly. When host filters match
                // the current ones, this method starts no fetch.
                vm.fetchReviews(false)
            }
        }
    }
}
