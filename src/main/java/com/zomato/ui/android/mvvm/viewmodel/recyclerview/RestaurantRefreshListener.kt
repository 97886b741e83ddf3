/*
 * Click callback that runs the view model's pre-refresh step and then its refresh, in that order.
 */
package com.zomato.ui.android.mvvm.viewmodel.recyclerview

import com.zomato.ui.android.internal.listeners.DelayedClickListener

class RestaurantRefreshListener(val viewModel: BaseHRVRestaurantVM<Any?>) :
    DelayedClickListener.Callback {
    override fun execute() {
        viewModel.onBeforeRefresh()
        viewModel.onRefresh()
    }
}
