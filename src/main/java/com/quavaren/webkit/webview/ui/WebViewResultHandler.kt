/*
 * Routes an activity result by type. Type 0 treats the owner as a WebViewFragment and passes the
 * ActivityResult to the callback held by its view model. Any other type treats the owner as a
 * ConsumerGenericBottomSheet and passes it a Boolean permission result.
 */
package com.quavaren.webkit.webview.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.ui.atomiclib.data.interfaces.ActionHandler.DefaultActionHandler
import com.zomato.ui.lib.data.action.ResultActionData

class WebViewResultHandler(private val owner: Fragment, private val type: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (type) {
            0 -> {
                val activityResult = result as ActivityResult
                // The cast throws ClassCastException unless the owner is a WebViewFragment; after
                // it, owner is smart-cast for the next line.
                owner as WebViewFragment
                val callback = owner.viewModel.activityResultCallback
                // If no callback is set on the view model, the result is dropped.
                callback?.onActivityResult(activityResult)
            }
            else -> {
                // The sheet holds the pending permission request and its positive/negative actions.
                (owner as ConsumerGenericBottomSheet).onPermissionResult(result as Boolean)
            }
        }
    }
}
