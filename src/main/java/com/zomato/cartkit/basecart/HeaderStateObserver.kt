/*
 * Applies a header state to the cart fragment's header views. When header data exists, it shows
 * the container and fills the title, button and gradient background; otherwise it hides the
 * container. In both cases it then schedules HeaderRecyclerBinder to run on the list after its
 * next layout, once the header has been shown or hidden.
 */
package com.zomato.cartkit.basecart

import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.navigation.type1.ActionClickListener2
import com.zomato.ui.atomiclib.data.button.ButtonAlignment
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils

internal class HeaderStateObserver(private val fragment: BaseCartFragment) : (BaseCartFragment.HeaderState) -> Unit {
    override fun invoke(state: BaseCartFragment.HeaderState) {
        state.headerData?.let { headerData ->
            fragment.headerContainer?.visibility = View.VISIBLE
            
            // Title Logic
            val scrolledTitle = headerData.scrolledStateTitle
            // A scrolled-state title takes precedence over the regular title: it is written into
            // the title view, which is then hidden.
            if (scrolledTitle != null) {
                 fragment.headerTitle?.let { 
                     ViewUtils.setTextData(it, ZTextData.Companion.build(25, scrolledTitle))
                 }
                 fragment.headerTitle?.visibility = View.GONE
            } else {
                 fragment.headerTitle?.let {
                     ViewUtils.setTextData(it, ZTextData.Companion.build(25, headerData.titleData))
                 }
            }
            
            // Button
            fragment.headerButton?.let {
                 it.setButtonData(headerData.button, R.dimen.dimen_0)
            }
            fragment.headerButton?.let {
                val button = headerData.button
                // A button with no alignment, or no button at all, falls back to LEFT.
                ViewUtils.setButtonAlignment(it, button?.buttonAlignment ?: ButtonAlignment.LEFT)
            }
            fragment.headerButton?.let {
                ViewUtils.setClickAction(ActionClickListener2(1, fragment, headerData), it, headerData.button)
            }

            // Gradient
            val bgDrawable = headerData.gradientColorData?.getLinearGradientColorDrawable(fragment.requireContext())
            // A missing gradient gives a null drawable, which clears any background set by an
            // earlier state.
            fragment.headerContainer?.background = bgDrawable

        } ?: run {
            fragment.headerContainer?.visibility = View.GONE
        }

        // Runs for both the shown and the hidden header, after the visibility change above.
        fragment.recyclerView?.let { ViewUtils.runAfterLayout(it, HeaderRecyclerBinder(fragment, state)) }
    }
}
