/*
 * Paints the recycler view background from the observed colour, falling back to the theme's
 * secondary background when the colour is null or unresolvable; does nothing while the recycler
 * view is null.
 */
package com.jalmevel.dining.reviews.ui

import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.ViewUtils2

internal class BackgroundColorObserver(private val fragment: DTFeedbackFragment) : (ColorData?) -> Unit {

    override fun invoke(color: ColorData?) {
        val recyclerView: View = fragment.recyclerView ?: return
        val resolvedColor = ViewUtils2.resolveColor(
            fragment.requireContext(), color
        ) ?: ViewUtils2.resolveAttrColor(R.attr.color_background_secondary, fragment.requireContext())
        recyclerView.setBackgroundColor(resolvedColor)
    }
}
