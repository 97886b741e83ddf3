/*
 * Holds a Runnable that, depending on its kind code, either closes a camera image reader or sizes
 * and opens a payment options bottom sheet. For the sheet kind, it compares the root view's
 * current height with a cap taken from the app screen height times the sheet's ratio. When the cap
 * is reached, the recycler view gets whatever height remains after the visible cross button,
 * bottom view, title and subtitle, plus the recycler's own margins. The sheet is then expanded
 * with collapsing skipped, whether or not the recycler was resized.
 */
package androidx.camera.core

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet

/** Runs one of several deferred actions on [b]; [a] selects the action. */
public class D(@JvmField public val b: Any?, @JvmField public val a: Int) : Runnable {
    override public fun run() {
        when (a) {
            0 -> {
                // Marks the reader closed and closes it once no image is outstanding (camera-core's
                // own safeClose, under its lock).
                (b as SafeCloseImageReaderProxy).safeClose()
            }
            else -> {
                val bottomSheet = b as PaymentOptionsBottomSheet
                val rootView = bottomSheet.view
                if (rootView != null) {
                    val currentHeight = rootView.height
                    // Truncates toward zero, so a 2000 px screen with a 0.8 ratio gives a 1600 px
                    // cap.
                    val maxHeight = (ViewUtils2.getAppScreenHeight()
                            * bottomSheet.sheetHeightRatio).toInt()

                    // Below the cap the recycler keeps its size, and only the expand steps run.
                    if (currentHeight >= maxHeight) {
                        // Views that are null or not VISIBLE count as 0.
                        val closeH = bottomSheet.crossButtonContainer?.takeIf { it.visibility == View.VISIBLE }
                            ?.let { ViewUtils2.getHeightWithMargins(it) } ?: 0
                        val bottomH = bottomSheet.bottomViewContainer?.takeIf { it.visibility == View.VISIBLE }
                            ?.let { ViewUtils2.getHeightWithMargins(it) } ?: 0
                        val titleH = bottomSheet.titleView?.takeIf { it.visibility == View.VISIBLE }
                            ?.let { ViewUtils2.getHeightWithMargins(it) } ?: 0
                        val subtitleH = bottomSheet.subtitleView?.takeIf { it.visibility == View.VISIBLE }
                            ?.let { ViewUtils2.getHeightWithMargins(it) } ?: 0
                        // Height with margins minus measured height leaves only the recycler's own
                        // vertical margins, so they are taken out of the space too.
                        val recyclerMargins = (bottomSheet.recyclerView?.let { ViewUtils2.getHeightWithMargins(it) } ?: 0) -
                                (bottomSheet.recyclerView?.measuredHeight ?: 0)

                        // With a 1600 cap, bottom 120, close 80, title 60, subtitle 40 and margins
                        // 32, the recycler gets 1268 px.
                        val recyclerHeight = maxHeight - bottomH - closeH - titleH - subtitleH - recyclerMargins
                        ViewUtils.setHeight(bottomSheet.recyclerView, recyclerHeight)
                    }

                    // BottomSheetBehavior.from throws if the parent's layout params carry no
                    // BottomSheetBehavior.
                    val behavior = BottomSheetBehavior.from(rootView.parent as View)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    // With skipCollapsed, dragging the expanded sheet down hides it instead of
                    // stopping at the peek height.
                    behavior.setSkipCollapsed(true)
                }
            }
        }
    }
}
