/*
 * Reduces each SideMenuResponse failure to an argument-less onError; onFailure is final, so
 * subclasses handle errors only there.
 */
package com.application.zomato.tabbed.home

import com.application.zomato.tabbed.data.SideMenuResponse
import com.zomato.commons.network.ResponseCallback

abstract class SideMenuResponseCallback : ResponseCallback<SideMenuResponse> {
    final override fun onFailure(throwable: Throwable?) {
        onError()
    }

    abstract fun onError()
}
