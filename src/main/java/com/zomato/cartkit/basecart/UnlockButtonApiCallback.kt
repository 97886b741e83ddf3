package com.zomato.cartkit.basecart

import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * Reacts only to failed unlock calls. Start and success need no handling from the cart.
 */
class UnlockButtonApiCallback(val fragment: BaseCartFragment)  : ActionClickEvent {

    override fun onStarted() {
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        // The fragment decides how to recover the button after a failed unlock call.
        // It waits a second first, so it runs in the fragment's scope and ends with the fragment.
        fragment.lifecycleScope.launch { fragment.handleFailureUnlockButton() }
    }
}
