package androidx.media3.exoplayer.audio

import android.animation.ValueAnimator
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.cartkit.genericcartV2.SheetHeightUpdateListener
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.interfaces.SnippetHeightProvider

/**
 * kind picks the branch, and target and argument must match the types that branch casts them to.
 */
class CartSheetExpandRunnable(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 is media3's own audio-sink event dispatch, merged here by the shrinker. The media3 jar runs its
            // own copy, and nothing in the app builds this kind.
            0 -> Unit
            else -> {
                val fragment = target as GenericCartFragment
                fun GenericCartFragment.calculateAndAnimateBottomSheetExpand(tabLocalViewBeingAdded: View) {
                    // Stops quietly once the fragment is detached or its activity is finishing or
                    // destroyed, so no sizing runs on a dead screen.
                    if (!isAdded) return
                    val activity = activity ?: return // Safely unwrap context Activity using ?:
                    if (activity.isFinishing || activity.isDestroyed) return
                    // 1. Calculate the Natural Height of the Sheet
                    // This gets the height of the untruncated inner XML (Toolbar + List + Bottom Container)
                    var measuredContentHeight = 0
                    // Add vertical padding from the RecyclerView if any
                    measuredContentHeight += binding?.itemsList?.paddingTop ?: 0
                    measuredContentHeight += binding?.itemsList?.paddingBottom ?: 0
                    // Add the height of each item that currently has a view
                    adapter?.items?.forEachIndexed { index, _ ->
                        val view = binding?.itemsList?.layoutManager?.findViewByPosition(index)
                        val snippetHeightProvider = view as? SnippetHeightProvider

                        val cachedHeight = snippetHeightProvider?.snippetHeight
                        // A cached snippet height wins over measuredHeight; items with no attached
                        // view add 0, so off-screen items make the total too small.
                        measuredContentHeight += cachedHeight ?: view?.measuredHeight ?: 0

                    }
                    // Add the fixed heights of the Toolbar and Bottom Container
                    measuredContentHeight += binding?.toolbar?.measuredHeight ?: 0

                    measuredContentHeight += (binding?.bottomContainer?.measuredHeight ?: 0)

                    // 2. Calculate Max Allowed Height (95% of screen height)
                    val maxAllowedHeight = (ViewUtils2.getAppScreenHeight() * 0.95F).toInt()

                    // 3. Decide the Target Height (The smaller of the two)
                    // If content is 700dp and max is 900dp -> targetHeight = 700dp
                    // If content is 1200dp and max is 900dp -> targetHeight = 900dp
                    val targetSheetHeight = if (measuredContentHeight > maxAllowedHeight) {
                        // Example: a screen height of 2000 gives a cap of 1900; content of 2400
                        // becomes 1900, while content of 1500 stays 1500.
                        maxAllowedHeight
                    } else {
                        measuredContentHeight
                    }
                    // 4. Update the BottomSheetBehavior
                    val container = tabLocalViewBeingAdded.parent as? View
                    if (container != null) {
                        val behavior = BottomSheetBehavior.from(container)

                        // Up to 95% of the screen height
                        behavior.maxHeight = (ViewUtils2.getAppScreenHeight() * 0.95F).toInt()

                        val currentHeight = tabLocalViewBeingAdded.height
                        // A height of 0 means the view has not been laid out yet, so the height is
                        // set directly with no animation.
                        if (currentHeight > 0) {
                            val fromHeight = currentHeight
                            val toHeight = targetSheetHeight

                            // Get a parent bottom sheet behavior
                            val parentAsView = tabLocalViewBeingAdded.parent as? View
                            // This is the same parent as container; a null parent returns before
                            // animating.
                            val behaviour = parentAsView?.let { BottomSheetBehavior.from(it) } ?: return

                            // Animate from the current height to the target height
                            val animator = ValueAnimator.ofInt(fromHeight, toHeight).apply {
                                // Each animated value is passed on to the sheet behaviour.
                                addUpdateListener(SheetHeightUpdateListener(behaviour))
                                // The duration is in milliseconds.
                                duration = 300
                            }
                            animator.start()
                        } else {
                            // Apply the calculated height to the sheet
                            behavior.setPeekHeight(targetSheetHeight)
                        }
                    }
                }
                fragment.calculateAndAnimateBottomSheetExpand(tabLocalViewBeingAdded = argument as View)
            }
        }
    }
}
