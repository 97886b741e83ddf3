/*
 * Callback with no arguments that makes the fragment's snippet container and top space visible
 * again, undoing the hide callback; views that are still null are skipped.
 */
package com.zomato.library.locations.fragment

import android.view.View
import kotlin.jvm.internal.Lambda

internal class LocationContainerShowLocation(
    private val fragment: LocationContainerFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = showViews()

    private fun showViews() {
        fragment.snippetContainer?.visibility = View.VISIBLE
        fragment.topSpace?.visibility = View.VISIBLE
    }
}
