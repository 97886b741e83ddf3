/*
 * Serves two unrelated roles through one untyped target. As a pull-to-refresh listener, it
 * refetches the home list with the source "pull_to_refresh". As a function, it reports whether a
 * location view model is loading.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.arch.core.util.Function
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel

// target is a HomeListFragment for onRefresh and a ConfirmLocationViewModel for apply
class HomeListMapper(private val target: Any) : SwipeRefreshLayout.OnRefreshListener, Function<Any?, Any?> {

    override fun onRefresh() {
        (target as HomeListFragment).viewModel.fetchHomeData("pull_to_refresh")
    }

    override fun apply(loadStateObj: Any?): Boolean {
        // Returns true when the state is LOADING or when the view model is loading from cache. A
        // wrong argument type or target type throws at these casts.
        val loadState = loadStateObj as LoadState
        val viewModel = target as ConfirmLocationViewModel
        return loadState == LoadState.LOADING || viewModel.isStateLoadingFromCache
    }
}
