/*
 * A true value stops a bottom sheet dialog from being dragged and stops outside touches from
 * cancelling the dialog; a null value throws.
 */
package com.zomato.cartkit.genericcartV2

import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetCancelableObserver(private val owner: GenericCartFragment) : (Boolean?) -> Unit {

    override fun invoke(lockSheet: Boolean?) {
        val locked = lockSheet!!
        (owner.dialog as? BottomSheetDialog)?.behavior?.isDraggable = !locked
        owner.dialog?.setCanceledOnTouchOutside(!locked)
    }
}
