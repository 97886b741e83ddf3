/*
 * Drives a tag search screen for reviews: typed text is checked and passed to
 * ReviewSearchRepository, and the view model turns tags into suggestion chips and the user's picks
 * into selected chips, all exposed through LiveData. The repository is given this view model in
 * init, before any search can start. Each chip's TagItemViewModel calls back into tagItemListener,
 * which changes selectedTags and rebuilds the chip lists from it.
 */
package com.zomato.reviewsFeed.review.display.viewmodel

import androidx.lifecycle.MutableLiveData
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.zomato.library.mediakit.reviews.display.common.ReviewCommonUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.SearchableTag
import com.zomato.reviewsFeed.review.display.listeners.SearchQueryListener
import com.zomato.reviewsFeed.review.display.repository.ReviewSearchRepository
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel

class ReviewTagSearchViewModel(
    val interactionListener: SearchQueryListener
) : ViewModel() {

    /**
     * Tags shown as suggestions when empty queries are disallowed and the text is short;
     * performSearch uses them in place of a repository call.
     */
    val allTags = ArrayList<SearchableTag>()
    val searchRepository = ReviewSearchRepository()

    var analyticsSource: String = ""
    val tagItemListener: TagItemViewModel.TagItemListener =
        object : TagItemViewModel.TagItemListener {
            override fun onTagAdded(viewModel: TagItemViewModel) {
                // Only unselected suggestion chips count: the tap is logged with resultSource, the
                // tag's postKey and analyticsSource, the tag is appended to selectedTags and the
                // listener's onClear is called, while the selected chips are not rebuilt here.
                if (viewModel.isSelected == false) {
                    Jumbo.trackEvent(
                        TrackingEvent
                            .builder()
                            .apply {
                                eventName = "review_search_bar_tag_selected"
                                var1 = resultSource.toString()
                                var2 = viewModel.data.postKey
                                var3 = analyticsSource
                            }
                            .build()
                    )
                    selectedTags?.add(viewModel.data)
                    interactionListener.onClear()
                }
            }

            override fun onTagRemoved(viewModel: TagItemViewModel) {
                // Taps on suggestion chips are ignored here; a removal rebuilds the selected
                // chips, then rebuilds suggestions from collectSearchTags() so the filter runs
                // against the smaller selection.
                if (viewModel.isSelected == false) {
                    return
                }
                selectedTags?.remove(viewModel.data)
                refreshSelectedTags()
                updateSuggestions(searchRepository.collectSearchTags())
            }
        }

    var currentText: String = ""
    /**
     * Each LiveData below is exposed under two names that refer to the same object.
     */
    val suggestionItemsLiveData = MutableLiveData<List<TagItemViewModel>?>(null)
    val suggestionItems: MutableLiveData<List<TagItemViewModel>?> = suggestionItemsLiveData

    val selectedItemsLiveData = MutableLiveData<List<TagItemViewModel>?>(null)
    val selectedItems: MutableLiveData<List<TagItemViewModel>?> = selectedItemsLiveData
    /**
     * Starts null, and while null, adds and removes are skipped and updateSuggestions filters
     * nothing out.
     */
    var selectedTags: ArrayList<SearchableTag>? = null
    var resultSource: Int = 0
    var allowEmptyQuery: Boolean = true

    val loadingLiveData = MutableLiveData(false)
    val loadingState: MutableLiveData<Boolean> = loadingLiveData
    val emptyStateLiveData = MutableLiveData(false)
    val emptyState: MutableLiveData<Boolean> = emptyStateLiveData
    val hasSelectedLiveData = MutableLiveData(false)
    val hasSelected: MutableLiveData<Boolean> = hasSelectedLiveData

    init {
        this.searchRepository.viewModel = this
    }


    fun onTextChanged(text: String) {
        // Nothing to do if the text is unchanged
        if (currentText == text) {
            return
        }

        // Stop at the first character that is not allowed
        for (char in text) {
            // Rejected text is never stored: with currentText "piz" and an input holding a
            // disallowed character, the listener gets "piz" back and no search runs.
            if (!ReviewCommonUtils.isAllowedChar(char)) {
                interactionListener.onTextChanged(currentText)
                return
            }
        }

        // Stored before searching so that a repeat of the same text hits the early return above.
        currentText = text
        performSearch(text)
    }


    // The first load of the page: an empty query while allowEmptyQuery holds fetches every tag.
    fun loadTags(query: String) = performSearch(query)

    fun performSearch(text: String) {
        val searchRequest = searchRepository.call
        // An earlier repository call is cancelled before a new request starts.
        if (searchRequest == null || !searchRequest.isCanceled) {
            searchRepository.call?.cancel()
        }
        // Short text skips the network when empty queries are disallowed: for "a", loading ends,
        // the empty state shows and suggestions become allTags minus any selected tag.
        if (allowEmptyQuery.not() && text.length < 2) {
            loadingLiveData.setValue(false)
            emptyStateLiveData.setValue(true)
            updateSuggestions(allTags)
            return
        }
        // Loading is shown, and the selected flag and empty state are cleared, before the fetch
        // starts.
        loadingLiveData.setValue(true)
        hasSelectedLiveData.setValue(false)
        emptyStateLiveData.setValue(false)
        searchRepository.fetchFeedStories(text)
    }

    fun showNoResults() {
        loadingLiveData.setValue(false)
        emptyStateLiveData.setValue(true)
    }

    /**
     * Rebuilds every selected chip from selectedTags; null or empty selectedTags posts an empty
     * list and sets hasSelected to false.
     */
    fun refreshSelectedTags() {
        val selectedList = ArrayList<TagItemViewModel>().apply {
            selectedTags?.forEach {
                add(TagItemViewModel(true, it, tagItemListener))
            }
        }
        selectedItemsLiveData.setValue(selectedList)
        hasSelectedLiveData.setValue(selectedList.size > 0)
    }

    /**
     * The parameter shadows the field allTags. Tags found in selectedTags by equals are dropped:
     * from A, B and C with B selected, chips A and C are posted, both unselected.
     */
    fun updateSuggestions(allTags: ArrayList<SearchableTag>) {
        val tmpList = ArrayList<TagItemViewModel>()
        allTags.filter {
            selectedTags?.contains(it) != true
        }.forEach {
            tmpList.add(TagItemViewModel(false, it, tagItemListener))
        }
        suggestionItemsLiveData.setValue(tmpList)
    }

    companion object
}
