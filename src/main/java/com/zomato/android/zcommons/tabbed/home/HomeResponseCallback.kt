/*
 * Turns a TabbedResponse callback into a failure-only hook: success does nothing, and every
 * failure, throwable or not, calls handleFailure.
 */
package com.zomato.android.zcommons.tabbed.home

import com.application.zomato.tabbed.data.TabbedResponse
import com.zomato.commons.network.ResponseCallback

abstract class HomeResponseCallback : ResponseCallback<TabbedResponse> {
    final override fun onSuccess(response: TabbedResponse) {}
    final override fun onFailure(throwable: Throwable?) {
        handleFailure()
    }

    abstract fun handleFailure()
}
