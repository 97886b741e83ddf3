package com.application.zomato.eduikit.base

import androidx.lifecycle.Lifecycle
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.eduikit.videoutils.VideoPlayable

interface LifecycleAwarePlayable: ExtendedMediaController, LifecycleAware, VideoPlayable  {
    fun onLifecycleState(state: Lifecycle.State) {
        // Checked from highest state down because isAtLeast also matches every lower state; only
        // the first matching branch runs.
        when {
            state.isAtLeast(Lifecycle.State.RESUMED) -> {

            }

            state.isAtLeast(Lifecycle.State.STARTED) -> {
            }
            state.isAtLeast(Lifecycle.State.CREATED) -> {
            }
            state.isAtLeast(Lifecycle.State.INITIALIZED) -> {
            }
        }
    }
}
