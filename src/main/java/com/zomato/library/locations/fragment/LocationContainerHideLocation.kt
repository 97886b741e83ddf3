/*
 * Callback with no arguments that hides the fragment's top space and snippet container; views that
 * are still null are skipped.
 */
package com.zomato.library.locations.fragment

import android.view.View
import kotlin.jvm.internal.Lambda

internal class LocationContainerHideLocation(
    private val fragment: LocationContainerFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = hideViews()

    private fun hideViews() {
        fragment.topSpace?.visibility = View.GONE
        fragment.snippetContainer?.visibility = View.GONE
    }
}
