/*
 * Sizes a bottom sheet when run, typically after layout so the cross button container has been
 * measured. The height is the screen height times the sheet's ratio plus that container's height,
 * and it becomes both the peek height and the view's layout height.
 */
package payments.zomato.paymentkit.promoforward.views

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetHeightAdjuster(
    private val fragment: NoneEligibleFragment,
    private val view: View
) : Runnable {
    override fun run() {
        // Stops when the fragment has no activity or the activity is finishing or destroyed.
        val activity = fragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        val ratio = fragment.bottomSheetData?.heightRatio ?: 0.75
        // Example: a 2000 px screen, the default 0.75 ratio and a 100 px container give 1600.
        val bottomSheetHeight = (activity.resources.displayMetrics.heightPixels * (ratio)).toInt() + (fragment.crossButtonContainer?.measuredHeight ?: 0)
        BottomSheetBehavior.from(view.parent as View)?.apply {
            peekHeight = bottomSheetHeight
        }

        view.layoutParams?.let {
            // Reassigning layoutParams requests a layout, so that happens only when the height
            // actually changes.
            if (it.height != bottomSheetHeight) {
                it.height = bottomSheetHeight
                view.layoutParams = it
            }
        }
    }

}
