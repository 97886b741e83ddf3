/*
 * Maps each no-content state onto the adapter's load-more state, and passes the state itself along
 * with it.
 */
package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

internal class HomeListFragmentSetObservers14(
    private val fragment: HomeListFragment,
) : (NoContentView.NCVState) -> Unit {
    override fun invoke(state: NoContentView.NCVState) {
        if (state is NoContentView.NCVState.TypeError) {
            fragment.adapter.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR, state)
        } else if (state == NoContentView.NCVState.Loading) {
            fragment.adapter.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED, state)
        } else {
            fragment.adapter.setLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED, state)
        }
    }
}
