/*
 * Shows a tag search screen for reviews. The fragment reads a res_id, a source string and
 * previously selected tags from its arguments, passes them to ReviewTagSearchViewModel and starts
 * a tag load with an empty query. Text typed in the search bar goes to the view model. The view
 * model's loading, empty, selection and item LiveData then drive the shimmer and two flow layouts.
 * updateTagViews draws the suggestion and selected lists into those layouts and reuses earlier tag
 * views where it can. ReviewSearchCallbacks let the view model write text back into the search
 * bar, or finish the activity with the selected tags as its result.
 */
package com.zomato.reviewsFeed.review.display.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.commons.helpers.ListUtils
import com.zomato.lifecycle.observeWithOwner
import com.zomato.reviewsFeed.review.display.listeners.SearchQueryListener
import com.zomato.reviewsFeed.review.display.viewmodel.ReviewTagSearchViewModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.SearchableTag
import com.zomato.reviewsFeed.review.display.viewmodel.TagItemViewModel
import com.zomato.ui.android.mvvm.viewmodel.fragment.ViewModelFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.molecules.VSearchBar

class ReviewSearchFragment : ViewModelFragment<ReviewTagSearchViewModel>() {

    var searchBar: VSearchBar? = null

    var shimmerView: ShimmerView? = null

    var tagsFlowLayout: FlowLayout? = null

    var tagsFlowLayout2: FlowLayout? = null

    var selectedTextView: ZTextView? = null

    override fun createViewModel(): ReviewTagSearchViewModel {
        // The callbacks are an inner class, so the view model can reach this fragment's search bar
        // and host activity through them.
        return ReviewTagSearchViewModel(ReviewSearchCallbacks())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.review_search_fragment, container, false)
        // The values are read from the fragment arguments, which survive recreation; when they are
        // null, res_id falls back to 0 and source to an empty string.
        val bundle = arguments
        val selectedTagsList = bundle?.getSerializable(
            "key_selected_tags") as? ArrayList<SearchableTag>
        // This block runs in onCreateView, before onViewCreated attaches any observers, so values
        // posted here are only seen once the observers are registered.
        viewModel.apply {
            resultSource = bundle?.getInt("res_id") ?: 0
            analyticsSource = bundle?.getString("source") ?: ""
            // The repository gets the same id as resultSource before loadTags runs, so the first
            // load already uses it.
            searchRepository.resId = resultSource
            loadTags("")
            // If the extra is missing, or is not an ArrayList, the safe cast yields null and the
            // selection starts empty.
            selectedTags = selectedTagsList ?: arrayListOf()
            // This must follow the assignment above, because it works from the selectedTags list
            // just set.
            refreshSelectedTags()
        }
        return view
    }

    inner class ReviewSearchCallbacks : SearchQueryListener {
        override fun onTextChanged(query: String) {
            searchBar?.setText(query)
            // Moves the cursor to the end of the new text, e.g. to index 5 for "pizza".
            searchBar?.setSelection(query.length)
        }

        override fun onClear() {
            val resultIntent = Intent()
            // This sets the same extra and result code as ReviewsSearchActivity.finish, which sets
            // them again when finish runs.
            resultIntent.putExtra("key_selected_tags", viewModel.selectedTags)
            activity?.setResult(Activity.RESULT_OK, resultIntent)
            activity?.finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchBar = view.findViewById(R.id.searchBar)
        searchBar?.setEditTextFocus(true)

        searchBar?.setOnTextChangeListener(object : VSearchBar.OnSearchBarListener {
            override fun onTextChanged(newText: String) {
                viewModel?.onTextChanged(newText)
            }

            override fun onTextCleared(clearedText: String) {
                // A cleared search bar is treated as an empty query, the same query the first load
                // uses.
                viewModel?.onTextChanged("")
            }

            override fun onActionSelected(actionItemData: ActionItemData?) {}

            override fun onClearRequested() {}
        })

        shimmerView = view.findViewById(R.id.layout_review_tag_search)
        tagsFlowLayout = view.findViewById(R.id.flow_layout)
        tagsFlowLayout2 = view.findViewById(R.id.flow_layout_2)
        selectedTextView = view.findViewById(R.id.selected_tv)

        // Only a value of true shows the shimmer; false or null hides it.
        viewModel.loadingState.observeWithOwner(viewLifecycleOwner) { onSetLoader ->
            shimmerView?.visibility = if (onSetLoader == true) View.VISIBLE else View.GONE
        }

        // The suggestions layout is visible only while emptyState holds true.
        viewModel.emptyState.observeWithOwner(viewLifecycleOwner) { isEmptyViewState ->
            tagsFlowLayout?.visibility = if (isEmptyViewState == true) View.VISIBLE else View.GONE
        }

        // hasSelected controls both the selected-tags layout and its label, so they are always
        // shown or hidden together.
        viewModel.hasSelected.observeWithOwner(viewLifecycleOwner) { isEmptyViewState ->
            tagsFlowLayout2?.visibility = if (isEmptyViewState == true) View.VISIBLE else View.GONE
            selectedTextView?.visibility = if (isEmptyViewState == true) View.VISIBLE else View.GONE
        }

        viewModel.suggestionItems.observeWithOwner(viewLifecycleOwner) { items ->
            updateTagViews(tagsFlowLayout, items)
        }

        viewModel.selectedItems.observeWithOwner(viewLifecycleOwner) { items ->
            updateTagViews(tagsFlowLayout2, items)
        }
    }

    companion object ReviewSearchCompanion {
        /**
         * With a null item, the text and background become null, the text color is left as it was,
         * the close icon is hidden and both clicks do nothing.
         */
        private fun bindTagView(view: View?, item: TagItemViewModel?) {
            view?.findViewById<LinearLayout?>(R.id.linear_layout)?.apply {
                setOnClickListener { item?.onTagClicked() }
                background = item?.background
            }

            view?.findViewById<ZTextView?>(R.id.text)?.apply {
                text = item?.text
                item?.let { itemData -> setTextColor(itemData.textColor) }
            }

            view?.findViewById<ZIconFontTextView?>(R.id.closeIcon)?.apply {
                setOnClickListener { item?.onCloseClicked() }
                visibility = if (item?.isSelectedState == true) View.VISIBLE else View.GONE
            }
        }

        /**
         * Reconciles a flow layout's children with items by index. Every child is hidden first,
         * then child i is rebound for item i, or a new view is inflated in its place. For example,
         * with 5 tag children and 3 items, children 0-2 are rebound and 3-4 stay hidden but
         * attached. With 7 items, all 5 are reused and 2 views are inflated at indexes 5 and 6.
         */
        private fun ReviewSearchFragment.updateTagViews(
            flowLayout: ViewGroup?,
            items: List<TagItemViewModel>?
        ) {
            // A null or empty list drops every child rather than only hiding them.
            if (ListUtils.isNullOrEmpty(items)) {
                flowLayout?.removeAllViews()
                return
            }
            val layoutInflater = LayoutInflater.from(flowLayout?.context)

            if (flowLayout != null) {
                // Hiding everything first keeps surplus children from an earlier, longer list out
                // of sight.
                for (i in 0 until flowLayout.childCount) {
                    flowLayout.getChildAt(i).visibility = View.GONE
                }
            }

            if (items != null && flowLayout != null) {
                val targetChildCount = items.size
                for (i in 0 until targetChildCount) {
                    val child = flowLayout.getChildAt(i)
                    val viewTag = child?.getTag(R.id.view_tag)

                    val itemData = items[i]
                    // Children inflated from the tag layout are reused; anything else is replaced.
                    if (child != null && viewTag is Int && viewTag == R.layout.search_page_review_tag) {
                        child.visibility = View.VISIBLE
                        bindTagView(child, itemData)
                    } else {
                        if (child != null) {
                            // The old view is removed at i and the new one is added at i, so the
                            // child indexes stay aligned with the item indexes.
                            flowLayout.removeViewAt(i)
                        }
                        val newChild = layoutInflater.inflate(R.layout.search_page_review_tag, flowLayout, false)
                        bindTagView(newChild, itemData)
                        // This tag marks the view as a tag layout, so the next update can reuse
                        // it.
                        newChild?.setTag(R.id.view_tag, R.layout.search_page_review_tag)
                        flowLayout.addView(newChild, i)
                    }
                }
            }
        }
    }
}
