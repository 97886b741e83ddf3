/*
 * Paints a GenericListingFragment's root container and list with one colour resolved from
 * ColorData, and does nothing when there is no context or the colour doesn't resolve.
 */
package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils

internal class GenericListingBackgroundColorFunction(
    private val fragment: GenericListingFragment
) : (ColorData?) -> Unit {

    override fun invoke(data: ColorData?) {
        val context = fragment.context ?: return
        val backgroundColor = ViewUtils.resolveColor(context, data) ?: return
        fragment.rootContainer?.setBackgroundColor(backgroundColor)
        fragment.recyclerView?.setBackgroundColor(backgroundColor)
    }
}
