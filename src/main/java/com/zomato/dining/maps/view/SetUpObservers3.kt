/*
 * Shows the fragment's tag view for each non-null TagData and hides it when the value is null.
 */
package com.zomato.dining.maps.view

import android.view.View
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.TagData

internal class SetUpObservers3(private val fragment: DiningMapsFragment) : (TagData?) -> Unit {

    override fun invoke(tagData: TagData?) {
        if (tagData != null) {
            // The tag is bound centred and given equal macro spacing on all sides.
            fragment.tagView?.visibility = View.VISIBLE
            fragment.tagView?.bindCentered(tagData)
            val tagView = fragment.tagView
            if (tagView != null) {
                val padding = ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                tagView.setPadding(padding, padding, padding, padding)
            }
            // Each non-null value posts a new HideViewRunnable for 4000 ms later, so several quick
            // updates queue several runnables on the view.
            fragment.tagView?.postDelayed(HideViewRunnable(fragment), 4000L)
        } else {
            fragment.tagView?.visibility = View.GONE
        }
    }
}
