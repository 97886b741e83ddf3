/*
 * Reacts to a new list of rows by using the view model's current request type to decide whether to
 * replace the adapter's rows or append to them. Whenever rows are applied, it hides the loader and
 * shows the content.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

internal class ResPageV2FragmentObserveEvents1(private val fragment: ResPageV2Fragment) : (List<UniversalRvData>) -> Unit {
    override fun invoke(list: List<UniversalRvData>) {
        val requestType = fragment.viewModel.requestType
        val adapter = fragment.getAdapter()
        // Never reassigned, so every load-more result sets the finished state.
        var loadMoreRequestState = UniversalAdapter.LoadMoreRequestState.FINISHED
        when (requestType) {
            // An empty first-page list leaves the loader up and the old rows in place.
            RequestType.NORMAL -> if (!list.isEmpty()) {
                fragment.binding.loaderView.visibility = View.GONE
                val linearLayout = fragment.contentView
                if (linearLayout != null) {
                    linearLayout.visibility = View.VISIBLE
                }
                adapter.replaceItems(list)
            }
            RequestType.LOAD_MORE -> {
                fragment.binding.loaderView.visibility = View.GONE
                val linearLayout2 = fragment.contentView
                if (linearLayout2 != null) {
                    linearLayout2.visibility = View.VISIBLE
                }
                // Runs even when the page is empty, so the finished state is set on every
                // load-more result.
                adapter.setLoadMoreState(loadMoreRequestState)
                adapter.addAllItems(list)
            }
            else -> {
                // Same as a non-empty check: true xor false is true, true xor true is false.
                if (true xor list.isEmpty()) {
                    fragment.binding.loaderView.visibility = View.GONE
                    val linearLayout3 = fragment.contentView
                    if (linearLayout3 != null) {
                        linearLayout3.visibility = View.VISIBLE
                    }
                    adapter.replaceItems(list)
                }
            }
        }
    }
}
