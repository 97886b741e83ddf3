/*
 * Watches bus events for the animation activity and, while the activity is neither finishing nor
 * destroyed, passes each event to dismissOnPageIdMatch in a coroutine.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import androidx.lifecycle.lifecycleScope
import com.zomato.commons.events.BusEvent
import com.zomato.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FullPageDismissObserver(val activity: FullPageAnimationActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        (t as BusEvent?)?.let { event ->
            activity.takeIf { !it.isFinishing && !it.isDestroyed }?.let { safeActivity ->
                activity.lifecycleScope.launch(activity.exceptionHandler + Dispatchers.Default) {
                    // Runs on Dispatchers.Default under the activity's exceptionHandler and is
                    // cancelled along with the lifecycle scope.
                    dismissOnPageIdMatch(event, activity, safeActivity)
                }
            }
        }
    }
}
