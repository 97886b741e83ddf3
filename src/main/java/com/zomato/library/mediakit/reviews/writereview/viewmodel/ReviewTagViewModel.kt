/*
 * Holds the state behind a review question's tag picker: the tags chosen so far, the chips to
 * suggest, and whether the typed text may be added as a custom tag. Typed text arrives through
 * searchText, whose setter rebuilds the suggestions. Chip taps, the add action and removals go
 * through addSelectedTagIfPossible, addTagFromInput and removeTag; each edits selectedTags, reruns
 * updateSuggestions and reports to the view callbacks. Tags for a long enough search come from
 * tagFetcher into allTags, while shorter input shows the question's hint tags. setTagSelectionData
 * supplies the limits and hint tags, so it should run before input.
 */
package com.zomato.library.mediakit.reviews.writereview.viewmodel

import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.reviews.api.model.ReviewSectionItem
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.writereview.ReviewSectionLoader
import com.zomato.library.mediakit.reviews.writereview.data.ReviewTagSelectionData
import com.zomato.library.mediakit.reviews.writereview.view.TagSelectionUiCallbacks
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel

class ReviewTagViewModel(val viewInteraction: TagSelectionUiCallbacks) : ViewModel() {

    /**
     * Last list delivered by tagFetcher, null until a load succeeds.
     */
    private var allTags: ArrayList<ReviewTagItemData>? = null

    var selectionData: ReviewTagSelectionData? = null
        set(value) {
            field = value
            notifyPropertyChanged(123)
        }

    /**
     * The value searchText held before its last change, with null stored as an empty string.
     */
    internal var previousText: String? = null
    var searchText: String? = null
        set(value) {
            previousText = field ?: ""

            field = value

            // The new value must be stored first, because updateSuggestions reads searchText to
            // pick its source list and the custom-tag state.
            updateSuggestions()

            notifyPropertyChanged(123)
        }

    var isLoading = false
        set(value) {
            field = value
            notifyPropertyChanged(267)
        }

    var hasError = false
        set(value) {
            field = value
            notifyPropertyChanged(273)
        }

    /**
     * Starts true, so nothing shows as pending before the first fetch.
     */
    var isDataLoaded = true
        set(value) {
            field = value
            notifyPropertyChanged(289)
        }

    /**
     * The getter recomputes on every read, so the hint always follows the current selection and
     * question.
     */
    var placeholderText: String? = null
        get() = computeHintText()
        private set

    /**
     * True when the typed text is long enough and matches no chosen tag and no tag in the current
     * source list.
     */
    var showCustomTag = false
        private set(value) {
            field = value
            notifyPropertyChanged(282)
        }

    val suggestedTags = ArrayList<ReviewTagItemData>()
    val selectedTags = ArrayList<ReviewTagItemData>()

    /**
     * -1 means no limit; 0 refuses every add without a toast and only hides the keyboard.
     */
    var maxSelectableTags = -1
    var minSearchLength = 2
    var minTagLength = 2
    var maxTagLength = 24

    /**
     * Adds the typed text as a custom tag with id -1, reported as a miss, and only while
     * showCustomTag is set. With maxSelectableTags 3 and three tags chosen, it shows the toast
     * with 3, hides the keyboard and adds nothing.
     */
    fun addTagFromInput() {
        if (maxSelectableTags != -1 && selectedTags.size >= maxSelectableTags) {
            if(maxSelectableTags > 0) {
                viewInteraction.showMaxTagsToast(maxSelectableTags)
            }
            viewInteraction.hideKeyboard()
            return
        }

        if (showCustomTag) {
            searchText?.let {
                addSelectedTag(ReviewTagItemData(-1, it, null), false)
                viewInteraction.clearInput()
                notifyPropertyChanged(264)
                updateSuggestions()
                viewInteraction.onTagsChanged()

                placeholderText = computeHintText()
                notifyPropertyChanged(123)
            }
        }
    }

    /**
     * Null counts as empty: with the default of 2, "a" is too short and "ab" is long enough.
     */
    fun isSearchLongEnough(): Boolean = searchText.orEmpty().length >= minSearchLength

    /** The tags picked so far, in the order they were added. */
    val alreadySelectedTags: ArrayList<ReviewTagItemData>
        get() = selectedTags

    /**
     * Binds a question: its limits come from [data] (no data: no tag limit, 2 characters before a
     * search), [tags] become the selection and [maxTagLength] caps what can be typed.
     */
    fun setTagSelectionData(data: ReviewTagSelectionData?, tags: ArrayList<ReviewTagItemData>, maxTagLength: Int) {
        maxSelectableTags = data?.maxSelectedTagCount ?: -1
        minSearchLength = data?.minCharacterForSearch ?: 2
        this.maxTagLength = maxTagLength
        // Assigned before updateSelectedTags so the rebuilt suggestions and hint use the new
        // question's hint tags and text.
        selectionData = data
        updateSelectedTags(tags)
    }

    /** Replaces the selection (e.g. a restored draft) and refreshes suggestions and hint. */
    fun updateSelectedTags(tags: ArrayList<ReviewTagItemData>) {
        selectedTags.clear()
        selectedTags.addAll(tags)
        notifyPropertyChanged(264)
        updateSuggestions()
        placeholderText = computeHintText()
        notifyPropertyChanged(123)
    }

    /**
     * A suggestion chip was tapped: it is added unless the selection is full (then, as for typed
     * tags, the limit toast shows and the keyboard hides).
     */
    fun addSelectedTagIfPossible(tag: ReviewTagItemData) {
        if (maxSelectableTags != -1 && selectedTags.size >= maxSelectableTags) {
            if (maxSelectableTags > 0) {
                viewInteraction.showMaxTagsToast(maxSelectableTags)
            }
            viewInteraction.hideKeyboard()
            return
        }
        // A chip comes from the loaded or hint tags, so it counts as a hit.
        addSelectedTag(tag, true)
        viewInteraction.clearInput()
        notifyPropertyChanged(264)
        updateSuggestions()
        viewInteraction.onTagsChanged()
        placeholderText = computeHintText()
        notifyPropertyChanged(123)
    }

    /** Typed text is accepted while it fits a tag; a longer text loses its last character. */
    fun validateTagAutomatically(text: String): Boolean = text.length <= maxTagLength

    /**
     * Ids decide only when tagData is not a custom tag (id -1); texts also match, ignoring case. A
     * typed "spicy" with id -1 thus finds a chosen "Spicy" with id 7.
     */
    fun findSelectedTag(tagData: ReviewTagItemData): ReviewTagItemData? {
        return selectedTags.firstOrNull { tag ->
            (tag.tagId == tagData.tagId && tagData.tagId != -1)
                    || tag.text?.equals(tagData.text, true) == true
        }

    }

    fun removeTag(tag: ReviewTagItemData) {
        // The stored instance is removed, since the argument may be another object that only
        // matches by text; an unknown tag returns before anything is notified.
        selectedTags.remove(findSelectedTag(tag) ?: return)
        notifyPropertyChanged(264)
        updateSuggestions()
        notifyChange()

        viewInteraction.onTagsChanged()

        placeholderText = computeHintText()
        notifyPropertyChanged(123)


        val data = selectionData
        // Reports the tag as passed in, with a null id sent as 0.
        viewInteraction.onTagSelected(tag.tagId ?: 0, data?.title.orEmpty(),
            data?.type.orEmpty(), tag.text.orEmpty())
    }

    internal fun updateSuggestions() {
        // Show hint tags only before beginning to search
        val tags = ((if (isSearchLongEnough()) allTags else selectionData?.hintTags)?.toMutableList() ?: mutableListOf())
        // Starts true when the typed text already matches a chosen tag; a probe with id -1
        // compares text only.
        var isCustomTagSelected = isSearchLongEnough() && findSelectedTag(ReviewTagItemData(-1, searchText, null)) != null
        // Walks backwards so removals do not shift the entries still to be visited.
        val beginTagIndex = tags.size - 1
        for (i in beginTagIndex downTo 0) {
            val tag = tags[i]
            if (isSearchLongEnough()) {
                isCustomTagSelected = isCustomTagSelected || tag.text.equals(searchText, true)
            }
            if (findSelectedTag(tag) != null) {
                tags.remove(tag)
            }
        }

        suggestedTags.clear()
        suggestedTags.addAll(tags)
        // Example: search "pizza", fetched [Pizza, Pasta], nothing chosen: Pizza matches, so both
        // become chips and no custom tag is offered.
        showCustomTag = isSearchLongEnough() && !isCustomTagSelected
        notifyPropertyChanged(262)
    }

    /**
     * Appends data unless an equal tag is already present and reports the submission either way;
     * hit is true for chips and false for typed text.
     */
    internal fun addSelectedTag(data: ReviewTagItemData, hit: Boolean) {
        if (!selectedTags.contains(data)) {
            selectedTags.add(data)
        }

        viewInteraction.onTagSubmitted(selectionData?.title.orEmpty(), (data.text ?: ""),
            searchText.orEmpty(), selectionData?.type.orEmpty(), (data.tagId ?: 0), hit)
    }

    val tagFetcher: ReviewSectionLoader = ReviewSectionLoader(object : ReviewSectionLoader.ReviewLoadListener {
        override fun onItemsLoaded(items: List<ReviewSectionItem?>?) {
            allTags = parseTags(items)
            // Suggestions are rebuilt before the flags flip, so the loaded state shows the new
            // chips.
            updateSuggestions()

            isLoading = false

            isDataLoaded = true
        }

        // Keeps only TAG items, in order, copying id, text and post key into new objects; a null
        // list gives an empty result. Elements must be non-null and TAG items must hold
        // ReviewTagItemData, or the !! or the cast throws.
        private fun parseTags(items: List<ReviewSectionItem?>?): ArrayList<ReviewTagItemData> {
            val list = ArrayList<ReviewTagItemData>()
            if (items != null) {
                for (i in INITIAL_INDEX until items.size) {
                    val item = items[i]!!
                    if ("TAG" != item.type) {
                        continue
                    }
                    val data = item.data as ReviewTagItemData
                    list.add(ReviewTagItemData(data.tagId, data.text, data.postKey))
                }
            }
            return list
        }

        override fun onStart() {
            showCustomTag = false
            hasError = false
            isLoading = true
            isDataLoaded = false
        }

        override fun onLoadFailed() {
            isLoading = false
            // allTags keeps its earlier value after a failure.
            hasError = true
            isDataLoaded = false
        }
    })

    /**
     * A single space once anything is chosen; otherwise the question's hint text, or the default
     * search string if the question gives none.
     */
    private fun computeHintText() = if (selectedTags.size > 0) " " else (selectionData?.hintText ?: ResourceUtils.getString(R.string.search_tag))

    companion object {
        const val INITIAL_INDEX = 0
    }
}
