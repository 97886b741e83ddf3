/*
 * Per-image click listener that hands the bound image's click action, which may be null, to the
 * adapter's ActionListener.
 */
package com.zomato.dining.resPageV2

import android.view.View
import com.zomato.ui.atomiclib.data.image.ImageData

class ImageClickListener (private val adapter: ImageListAdapter, private val image: ImageData?): View.OnClickListener {
    override fun onClick(v: View) {
        adapter.interaction.onActionClick(image?.clickAction)
    }
}
