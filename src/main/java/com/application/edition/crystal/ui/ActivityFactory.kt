package com.application.edition.crystal.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.TaskStackBuilder
import java.lang.ref.WeakReference

/**
 * Opens the screen a page asked for from the activity in [source]. The launch waits [endDelay]
 * ms (0 starts it at once) and is dropped if the activity is gone by then; [intentData] becomes
 * the intent's data uri, [bundle] its extras, [createBackstack] builds the target's parent stack
 * and [showAnim] false skips the transition.
 */
object ActivityFactory {

    fun startActivity(
        source: WeakReference<out Activity?>,
        activityClass: Class<out Any>?,
        intentData: String? = null,
        bundle: Bundle? = null,
        endDelay: Long = 0L,
        showAnim: Boolean = true,
        createBackstack: Boolean = false,
    ) {
        val target = activityClass ?: return
        val launch = Runnable {
            val activity = source.get()?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return@Runnable
            val intent = Intent(activity, target).apply {
                intentData?.let { data = Uri.parse(it) }
                bundle?.let { putExtras(it) }
            }
            if (createBackstack) {
                TaskStackBuilder.create(activity).addNextIntentWithParentStack(intent).startActivities()
            } else {
                activity.startActivity(intent)
            }
            if (!showAnim) activity.overridePendingTransition(0, 0)
        }
        if (endDelay > 0) Handler(Looper.getMainLooper()).postDelayed(launch, endDelay) else launch.run()
    }
}
