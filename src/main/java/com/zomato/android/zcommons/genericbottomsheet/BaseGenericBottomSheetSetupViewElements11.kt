/*
 * Deferred task that locks the sheet's scrolling through updateSheetState. It does this only while
 * the sheet is non-null and added and its activity is neither finishing nor destroyed.
 */
package com.zomato.android.zcommons.genericbottomsheet

internal class BaseGenericBottomSheetSetupViewElements11(
    private val sheet: BaseGenericBottomSheet?
) : Function0<Unit> {
    override fun invoke(): Unit {
        sheet?.run {
            (if (isAdded) this else null)?.run {
                activity?.run {
                    // Only act while the host activity is still alive
                    (if (isFinishing || isDestroyed) null else this)?.run {
                        updateSheetState(isScrollLocked = true)
                    }
                }
            }
        }
    }
}
