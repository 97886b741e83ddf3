/*
 * Sets the fragment's empty view to VISIBLE for true and to GONE, which takes no layout space, for
 * false.
 */
package com.zomato.dining.zGalleryV2.view

import android.view.View

internal class ObserveLiveDataVisibilityHandler(val fragment: ZGalleryV2Fragment) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        fragment.binding?.emptyView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
