package com.quavaren.webkit.webview.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.ui.atomiclib.data.interfaces.ActionHandler.DefaultActionHandler
import com.zomato.ui.lib.data.action.ResultActionData

/**
 * Type 0 expects an ActivityResult for a WebViewFragment owner. Any other type expects a
 * permission grant Boolean for a ConsumerGenericBottomSheet owner.
 */
class WebViewResultHandler(private val owner: Fragment, private val type: Int) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (type) {
            0 -> {
                val activityResult = result as ActivityResult
                // The cast throws ClassCastException if the owner is another fragment type, and
                // smart-casts owner for the next line.
                owner as WebViewFragment
                val callback = owner.viewModel.activityResultCallback
                callback?.onActivityResult(activityResult)
            }
            else -> {
                val isGranted = result as Boolean
                owner as ConsumerGenericBottomSheet
                val callback = owner.permissionResultCallback
                if (isGranted) {
                    callback?.also {
                        // Grant and denial both mark the permission as asked and store the time,
                        // then dispatch the positive or negative action.
                        BasePreferencesManager.h("push_permission_asked", true)
                        BasePreferencesManager.k(System.currentTimeMillis(), "push_permission_asked_ts")
                        // If the result data is missing or is not ResultActionData, a null action
                        // is passed to the handler.
                        val resultData = it.resultHolder.data as? ResultActionData
                        val action = resultData?.positiveAction
                        DefaultActionHandler.handleAction(it.outer, action, it.snippetClickData, it.extra, null)
                    }
                } else {
                    callback?.also {
                        BasePreferencesManager.h("push_permission_asked", true)
                        BasePreferencesManager.k(System.currentTimeMillis(), "push_permission_asked_ts")
                        val resultData = it.resultHolder.data as? ResultActionData
                        val action = resultData?.negativeAction
                        DefaultActionHandler.handleAction(it.outer, action, it.snippetClickData, it.extra, null)
                    }
                }
            }
        }
    }
}
