/*
 * Shows a short toast with the given text, but only while the fragment is added and its activity
 * is neither finishing nor destroyed.
 */
package com.jalmevel.dining.reviews.ui

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

internal class ToastListener(private val fragment: DTFeedbackFragment) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        val receiver: Fragment = this.fragment
        val receiver2: Fragment? = if (receiver.isAdded) receiver else null
        // A detached fragment or a missing activity ends the call here, with no toast.
        val activity: FragmentActivity = receiver2?.activity ?: return
        if (!activity.isFinishing && !activity.isDestroyed) {
            Toast.makeText(activity, p1, Toast.LENGTH_SHORT).show()
        }
    }
}
