package com.application.zomato.gooutandroid.onboarding

import androidx.lifecycle.lifecycleScope
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.init.getDimensionOffset
import kotlinx.coroutines.launch

/** Starts the loading progress animation on the fragment's lifecycle scope. */
class LoadingAnimationRunnable(private val fragment: OnboardingFragment) : Runnable {
    /**
     * Each run starts the 5000 ms animation afresh, so posting the runnable again restarts it. It
     * ticks about every 16 ms, close to 60 frames a second. It runs on the lifecycle scope, so it
     * stops when the fragment is destroyed.
     */
    override fun run() {
        val animationDuration = 5000L
        val animationInterval = 16L
        val defaultAngularDamping = getDimensionOffset(R.dimen.size_100).toFloat()
        fragment.lifecycleScope.launch {
            fragment.loadingInProgressAnimation(
                animationDuration,
                animationInterval,
                defaultAngularDamping
            )
        }
    }
}
