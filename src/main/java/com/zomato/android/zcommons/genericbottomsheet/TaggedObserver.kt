/*
 * Applies each observed value to a target object whose concrete type is chosen by the integer
 * kind. Kind 0 lays out a bottom sheet's pair of horizontal buttons. Kind 2 hands a map footer to
 * a location view model. Kind 3 forwards a URL to the hosting activity when it listens for review
 * actions. The fallback submits a list to an adapter. The target is cast without a check on each
 * change, so a mismatched kind and target throws ClassCastException.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.view.View
import android.view.ViewGroup
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.zcommons.utils.CommonsViewUtils
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.lifecycle.Observer
import com.zomato.reviewsFeed.review.display.listeners.ReviewDisplayListener
import com.zomato.reviewsFeed.reviewv2.views.ReviewDisplayFragment
import com.zomato.ui.atomiclib.utils.setWeight
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import payments.zomato.paymentkit.promoforward.recyclerview.noneeligible.NoneEligibleAdapter

/**
 * Observer whose [kind] selects how the observed value is applied to [target].
 */
class TaggedObserver(val target: Any, val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val horizontalBottomButtons = value as GenericBottomSheetData.HorizontalBottomButtons?
                with(target as BaseGenericBottomSheet) {
                    // The row is shown only when both buttons are present; if either is missing,
                    // the whole row is hidden. This means the inner null checks below always pass
                    // in this branch.
                    if (horizontalBottomButtons?.leftButtonData != null && horizontalBottomButtons.rightButtonData != null) {
                        horizontalButtonsLayout.visibility = View.VISIBLE
                        bottomNitroSeparator.visibility =
                            if (horizontalBottomButtons.showTopSeparator == true) View.VISIBLE else View.GONE
                        // A null proportion gives 0.5, so the left button gets 0.5/1.5 ≈ 0.33 of
                        // the row and the right button ≈ 0.67. A proportion of 1.0 splits the row
                        // evenly.
                        val weightRightButton = horizontalBottomButtons.proportionateWidth ?: 0.5f
                        // The left button takes width / (1 + width) of the row, the right one the rest.
                        if (horizontalBottomButtons.leftButtonData != null) {
                            leftBottomButton.setWeight(weightRightButton / (1 + weightRightButton))
                            CommonsViewUtils.applyButtonData(
                                leftBottomButton as? ViewGroup,
                                horizontalBottomButtons.leftButtonData
                            )
                            // The !! cannot throw here because the enclosing condition already
                            // required leftButtonData to be non-null.
                            setButtonClickListener(horizontalBottomButtons.leftButtonData!!, leftBottomButton)
                        }
                        if (horizontalBottomButtons.rightButtonData != null) {
                            rightBottomButton.setWeight(1 - (weightRightButton / (1 + weightRightButton)))
                            CommonsViewUtils.applyButtonData(
                                rightBottomButton as? ViewGroup,
                                horizontalBottomButtons.rightButtonData
                            )
                            setButtonClickListener(horizontalBottomButtons.rightButtonData!!, rightBottomButton)
                        }
                        // Asks for a new layout pass after both weights have changed, so the new
                        // split is applied.
                        horizontalButtonsLayout.requestLayout()
                    } else {
                        // Both the row and its separator are hidden together, so no separator is
                        // left above an empty row.
                        horizontalButtonsLayout.visibility = View.GONE
                        bottomNitroSeparator.visibility = View.GONE
                    }
                }
            }
            1 -> {
                // The pay cart's ribbon: built nowhere in the tree, over cart members that exist
                // nowhere (getCartViewModel, ribbon text/spacing helpers), so it does nothing.
            }
            2 -> {
                val locationMapFooter = value as LocationMapFooter?
                with(target as ConfirmLocationFragment) {
                    // A null footer throws NullPointerException at the !! before the view model is
                    // called.
                    viewmodel.updateMapFooter(locationMapFooter!!)
                }
            }
            3 -> {
                // The !! on this value runs only when the activity implements
                // ReviewDisplayListener. Otherwise the safe call skips the whole call, and a null
                // URL goes unnoticed.
                val appVersionUrl = value as String?
                with(target as ReviewDisplayFragment) {
                    (activity as? ReviewDisplayListener)?.onReviewAction(appVersionUrl!!)
                }
            }
            else -> {
                // The cast to List<Nothing> accepts a list of any element type, because element
                // types are not checked at runtime.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                with(target as NoneEligibleAdapter) {
                    submitList(list)
                }
            }
        }
    }
}
