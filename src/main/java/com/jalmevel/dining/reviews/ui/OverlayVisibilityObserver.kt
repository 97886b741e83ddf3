/*
 * Toggles the loader container from an observed flag; both the container and the flag must be
 * non-null, since !! throws otherwise.
 */
package com.jalmevel.dining.reviews.ui

import android.view.View
import kotlin.jvm.internal.Lambda

internal class OverlayVisibilityObserver(private val fragment: DTFeedbackFragment) : Lambda<Unit>(1), (Boolean?) -> Unit {
    override fun invoke(isVisible: Boolean?) {
        fragment.loaderContainer!!.visibility = if (isVisible!!) View.VISIBLE else View.GONE
    }
}
