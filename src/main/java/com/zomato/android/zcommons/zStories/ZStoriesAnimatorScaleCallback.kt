/*
 * Handles the result of an activity launched for a result: it reads the system animator duration
 * scale, then either finishes the fragment's activity or replays the view model's current resource
 * through handleResource.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zomato.ui.atomiclib.init.logException

// Closes the stories when system animations are turned off, otherwise re-renders the latest resource.
class ZStoriesAnimatorScaleCallback(
    val context: Context,
    val fragment: ZStoriesParentFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val isEnabled = try {
            Settings.System.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0.0f
        } catch (e: Exception) {
            logException(e)
            null
        }

        // Only an explicit false closes the screen; a failed read yields null and falls to the
        // else branch, so the resource is re-rendered.
        if (isEnabled == false) {
            fragment.takeIf { it.isAdded }?.activity?.takeIf { it.isFinishing.not() && it.isDestroyed.not() }?.let { fragment.activity?.finish() }
        } else {
            fragment.viewModel?.resourceLiveData?.value?.let { fragment.handleResource(it) }
        }
    }
}
