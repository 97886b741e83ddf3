/*
 * Builds a vertical view for choosing tags: an optional separator row, then an inflated layout
 * holding a clickable tags list and a TagInputLayout, both wired to a ReviewTagViewModel. User
 * actions flow from the tags layout and input-field listeners into the view model. The view model
 * answers through a TagSelectionUiCallbacks object that either acts on this view (keyboard,
 * clearing input, toast) or forwards to the TagSelectionViewInteraction passed in. setData loads
 * question data into the view model, and the properties below read its current state.
 */
package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.Toast
import com.application.zomato.district.R
import com.zomato.commons.helpers.ActivityUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.databinding.WriteReviewTagsBinding
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.writereview.data.ReviewTagSelectionData
import com.zomato.library.mediakit.reviews.writereview.viewmodel.ReviewTagViewModel
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ReviewTagSelectionView constructor(context: Context, showSeparator: Boolean = true, tagSelectionViewInteraction: TagSelectionViewInteraction): LinearLayout(context), DataBindable<ReviewTagSelectionData> {
    val binding: WriteReviewTagsBinding
    val viewModel: ReviewTagViewModel



    init {
        orientation = VERTICAL

        val inflater = LayoutInflater.from(context)

        // The separator is added before the tag layout, which is appended at the end of init, so
        // it always sits above it.
        if (showSeparator) {
            addView(inflater.inflate(R.layout.write_review_separator_layout, this, false))
        }

        val view = inflater.inflate(R.layout.review_tag_selection_item_layout, this, false)
        binding = WriteReviewTagsBinding.bind(view)
        // UI requests from the view model act on the inflated view and its input field, while tag
        // events go to tagSelectionViewInteraction. onInputFocused and onTextChanged do nothing
        // here; those two events reach tagSelectionViewInteraction from the input listener below
        // instead.
        val uiCallback = object: TagSelectionUiCallbacks{
            override fun hideKeyboard() {
                ActivityUtils.hideKeyboard(view, context)
            }

            override fun clearInput() {
                binding.tagInputLayout.setText("")
            }

            override fun showMaxTagsToast(maxAllowed: Int) {
                // For example, a maxAllowed of 5 is formatted into the max_tags_selcted string
                // before being shown as a short toast.
                val text = ResourceUtils.getFormattedString(R.string.max_tags_selcted, maxAllowed)
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }

            override fun onTagSubmitted(question: String, tagName: String, searchText: String, type: String, position: Int, isCustomTag: Boolean) {
                tagSelectionViewInteraction.onTagSubmitted(question, tagName, searchText, type, position, isCustomTag)
            }

            override fun onInputFocused(view: ReviewTagSelectionView) {
            }

            override fun onTagSelected(position: Int, question: String, type: String, tagText: String) {
                tagSelectionViewInteraction.onTagSelected(position, question, type, tagText)
            }

            override fun onTextChanged(text: String) {
            }

            override fun onTagsChanged() {
                tagSelectionViewInteraction.onTagsChanged()
            }
        }
        // Created after uiCallback because the view model receives it at construction;
        // binding.viewModel below then exposes the same instance to the layout.
        viewModel = ReviewTagViewModel(uiCallback)

        // Tapping a suggested tag leaves the decision to addSelectedTagIfPossible, then takes
        // focus away from the input field.
        binding.tagsLayout.setTagListener(object : ClickableTagsLayout.TagClickListener {
            override fun onTagClicked(tag: ReviewTagItemData) {
                viewModel.addSelectedTagIfPossible(tag)
                binding.tagInputLayout.setFocus(false)
            }

        })
        binding.tagInputLayout.setOnClickListener {
            setFocus(true)
        }
        binding.tagInputLayout.inputListener = object : TagInputLayout.TagInputListener {
            // Input field gained focus
            override fun onInputDone() {
                tagSelectionViewInteraction.onInputFocused(this@ReviewTagSelectionView)
            }

            // IME "done" action
            override fun onInputCleared() {
                viewModel.addTagFromInput()
            }

            // Backspace on an empty input removes the last selected tag
            override fun onInputFocusGained() {
                // With selected tags [A, B] and empty search text, B is removed; with any search
                // text present, nothing is removed and the key only edits text.
                viewModel.let {
                    if (TextUtils.isEmpty(it.searchText)) {
                        val tags = it.alreadySelectedTags
                        if (tags.size > 0) {
                            it.removeTag(tags[tags.size - 1])
                        }
                    }
                }
            }

            // Tapping an already selected chip removes that tag and takes focus away from the
            // input.
            override fun onTagSelected(tag: ReviewTagItemData) {
                viewModel.removeTag(tag)
                binding.tagInputLayout.setFocus(false)
            }

            // The text is reported to tagSelectionViewInteraction first; the view model's verdict
            // is then returned to TagInputLayout.
            override fun validateTag(text: String): Boolean {
                tagSelectionViewInteraction.onTextChanged(text)
                return viewModel.validateTagAutomatically(text)
            }

        }
        binding.viewModel = viewModel
        addView(view)
    }

    /**
     * Reads the view model's previousText, not the input field directly.
     */
    val currentlyEnteredText: String?
        get() = viewModel.previousText

    /**
     * Empty string while no selection data has been set.
     */
    val type: String
        get() = viewModel.selectionData?.type ?: ""

    /**
     * The getter returns the view model's alreadySelectedTags list itself, while assignments go
     * through updateSelectedTags.
     */
    var selectedTags : ArrayList<ReviewTagItemData>
        get() = viewModel.alreadySelectedTags
        set(tags) {
            viewModel.updateSelectedTags(tags)
        }

    val maximumSelectedTagsCount: Int
        get() = viewModel.maxSelectableTags

    fun setFocus(focus: Boolean) {
        binding.tagInputLayout.setFocus(focus)
    }

    /**
     * Null data gives an empty selection and a maximum tag length of 24; data whose maxTagLength
     * is null also falls back to 24.
     */
    override fun setData(data: ReviewTagSelectionData?) {
        viewModel.setTagSelectionData(data, data?.selectedTags ?: ArrayList(), data?.maxTagLength ?: 24)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
