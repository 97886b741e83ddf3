/*
 * Shows the bottom sticky container and binds the location view with data converted by
 * BottomStickyUtils when sticky data arrives. Null data hides the container and leaves the
 * location view as it was.
 */
package com.zomato.cartkit.basecart

import android.view.View
import com.zomato.android.zcommons.genericsnippetslist.BottomStickySnippetData
import com.zomato.android.zcommons.utils.BottomStickyUtils

internal class BottomStickyObserver(private val fragment: BaseCartFragment) : (BottomStickySnippetData?) -> Unit {
    override fun invoke(data: BottomStickySnippetData?) {
        if (data != null) {
            fragment.bottomStickyContainer?.visibility = View.VISIBLE
            fragment.locationView?.let { it.bind(BottomStickyUtils.toLocationSnippetData(data)) }
        } else {
             fragment.bottomStickyContainer?.visibility = View.GONE
        }
    }
}
