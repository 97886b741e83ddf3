/*
 * Toggles the page's loading view from a boolean: true shows and starts it, false reveals the
 * content container, then stops and hides the loader.
 */
package com.zomato.dining.experiences

import android.view.View

class LoadingObserver(private val fragment: ExperiencePageFragment) : Function1<Boolean, Unit> {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) {
            fragment.binding.loadingView.visibility = View.VISIBLE
            fragment.binding.loadingView.start()
        } else {
            fragment.binding.contentContainer.visibility = View.VISIBLE
            fragment.binding.loadingView.stop()
            fragment.binding.loadingView.visibility = View.GONE
        }
    }
}
