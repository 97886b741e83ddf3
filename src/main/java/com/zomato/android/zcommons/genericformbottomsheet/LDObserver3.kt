/*
 * Shows or hides the full-sheet overlay by its overlay type.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.view.View
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class LDObserver3(private val owner: GenericFormBottomSheet) : Function1<NitroOverlayData, Unit> {
    override fun invoke(nitroOverlayData: NitroOverlayData) {
        // The received object is changed in place. Its background takes the form's bgColor when
        // that resolves with a context, and otherwise the sheet's default color.
        nitroOverlayData.backgroundColor =
            owner.context?.let { ViewUtils2.getColorIntOrNull(it, owner.formData?.bgColor) }
                ?: owner.defaultBgColor
        owner.nitroOverlay?.setItem(nitroOverlayData)
        when (nitroOverlayData.overlayType) {
            // The list, footer container, bottom view and footer view are made INVISIBLE, so they
            // keep their layout space. The secondary and tertiary views are removed from layout.
            2 -> {
                owner.getRecyclerView().visibility = View.INVISIBLE
                owner.footerContainer?.visibility = View.INVISIBLE
                owner.secondaryView?.visibility = View.GONE
                owner.tertiaryView?.visibility = View.GONE
                owner.bottomView.visibility = View.INVISIBLE
                owner.footerView.visibility = View.INVISIBLE
                owner.nitroOverlay?.visibility = View.VISIBLE

            }
            1 -> {
                owner.getRecyclerView().visibility = View.INVISIBLE
                owner.footerContainer?.visibility = View.INVISIBLE
                owner.secondaryView?.visibility = View.GONE
                owner.tertiaryView?.visibility = View.GONE
                // This is the one difference from type 2: the bottom and footer views are set
                // GONE, so their space collapses.
                owner.bottomView.visibility = View.GONE
                owner.footerView.visibility = View.GONE
                owner.nitroOverlay?.visibility = View.VISIBLE

            }
            else ->{
                // Only the overlay is hidden. Views hidden by an earlier type 1 or 2 are not made
                // visible again here.
                owner.nitroOverlay?.visibility = View.GONE

            }
        }
    }
}
