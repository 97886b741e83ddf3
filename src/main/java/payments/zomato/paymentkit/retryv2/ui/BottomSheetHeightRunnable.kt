/*
 * Posted work that sizes the retry bottom sheet: it sets the sheet's peek height to sheetView's
 * measured height plus the given height, then sets the view's own layout height to that given
 * height.
 */
package payments.zomato.paymentkit.retryv2.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetHeightRunnable(
    private val fragment: RetryV2BottomSheetFragment,
    private val height: Int,
    private val view: View
) : Runnable {

    override fun run() {
        val activity = fragment.activity
        // Skipped when the activity is gone or going, since the sheet's views may no longer be
        // attached.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {

            // A missing sheetView counts as 0; for example, a measured height of 600 with height
            // 200 gives a peek height of 800.
            var innerHeight = fragment.sheetView?.measuredHeight ?: 0
            innerHeight += height

            // The parent view must carry a BottomSheetBehavior, or from() throws.
            val behavior = BottomSheetBehavior.from(view.parent as View)
            behavior.peekHeight = innerHeight

            view.layoutParams?.let {
                if (it.height != height) {
                    it.height = height
                    view.layoutParams = it
                }
            }
        }
    }
}
