/*
 * Hands one activity result to one of two targets, picked by the type given at construction. Type
 * 0 casts target to DTFeedbackActivity; any other type casts it to ImagePreviewBaseFragment.
 */
package com.jalmevel.dining.reviews.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zomato.chatsdk.activities.fragments.base.ImagePreviewBaseFragment

class ActivityResultDispatcher(val target: Any?, val type: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                val activity = target as DTFeedbackActivity
                // -1 is Activity.RESULT_OK; any other code, cancel included, finishes the
                // activity.
                if (result.resultCode == -1) {
                    activity.handleResultOk()
                } else {
                    activity.finish()
                }
            }
            else -> {
                val fragment = target as ImagePreviewBaseFragment
                val addedFragment: Fragment? = if (fragment.isAdded) fragment else null
                val activity: FragmentActivity? = addedFragment?.activity
                // The result reaches the fragment only while it is added and its activity is
                // neither finishing nor destroyed; otherwise it is dropped.
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    fragment.onActivityResultReceived(activity, result)
                }
            }
        }
    }
}
