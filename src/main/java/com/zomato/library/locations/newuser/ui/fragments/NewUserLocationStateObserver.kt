package com.zomato.library.locations.newuser.ui.fragments

import com.zomato.commons.helpers.ActivityUtils
import com.zomato.commons.network.LoadState

/**
 * Follows the page's address save: once a save starts, the keyboard goes and the focused field
 * lets go, so nothing is typed into a form that is being sent. The outcome itself (toast or
 * finishing with the result) comes through the page's other events.
 */
class NewUserLocationStateObserver(private val fragment: NewUserLocationFragment) : (LoadState?) -> Unit {

    override fun invoke(state: LoadState?) {
        if (state != LoadState.LOADING || !fragment.isAdded) return
        fragment.activity?.let { ActivityUtils.hideKeyboardFromActivity(it) }
        fragment.view?.findFocus()?.clearFocus()
    }
}
