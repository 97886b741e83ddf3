package androidx.camera.core

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.chatsdk.activities.ActionInputBottomSheetFragmentType1
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type4.ZV2RestaurantCardType4

/** Runs one of several small posted tasks on [b], selected by [a]. */
class Z0(@JvmField val b: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            // Kinds 0, 1 and 4+ are library code merged here by the shrinker (camera video capture, lottie drawable
            // progress, paho MQTT ping). Their jars run their own copies, and nothing in the app builds these kinds.
            0, 1 -> Unit
            2 -> {
                val fragment = b as ActionInputBottomSheetFragmentType1
                val view = fragment.view
                if (view != null) {
                    val viewHeight = view.height
                    // The sheet may take at most 80% of the screen, so a 2000 pixel screen gives a
                    // 1600 pixel limit.
                    val maxHeight = (ViewUtils2.getScreenHeight() * 0.8).toInt()
                    if (viewHeight > maxHeight) {
                        val closeButtonHeight = fragment.closeButton?.let { ActionInputBottomSheetFragmentType1.getVisibleHeight(it) } ?: 0
                        val titleHeight = fragment.titleView?.let { ActionInputBottomSheetFragmentType1.getVisibleHeight(it) } ?: 0
                        val messageHeight = fragment.messageView?.let { ActionInputBottomSheetFragmentType1.getVisibleHeight(it) } ?: 0
                        val buttonContainerHeight = fragment.buttonsLayout?.let { ActionInputBottomSheetFragmentType1.getVisibleHeight(it) } ?: 0
                        val buttonHeight = fragment.primaryButton?.let { ActionInputBottomSheetFragmentType1.getVisibleHeight(it) } ?: 0
                        val recyclerMargin = fragment.recyclerView?.let { ViewUtils2.getHeightWithMargins(it) - (fragment.recyclerView?.measuredHeight ?: 0) } ?: 0
                        // The list gets whatever height remains after the other visible parts.
                        // With a 1600 limit and 400 pixels of header, buttons and margins, the
                        // list is set to 1200.
                        val recyclerHeight = maxHeight - closeButtonHeight - titleHeight - messageHeight - buttonContainerHeight - buttonHeight - recyclerMargin
                        ViewUtils.setHeight(fragment.recyclerView, recyclerHeight)
                        // The sheet behavior belongs to the fragment view's parent, not to the
                        // view itself.
                        val behavior = BottomSheetBehavior.from(view.parent as View)
                        behavior.setState(3)
                        behavior.setSkipCollapsed(true)
                    } else {
                        // A sheet that already fits lets the list wrap its own content.
                        ViewUtils.setHeight(fragment.recyclerView, -2)
                    }
                }
            }
            // The card's posted width copy (its only post that captures the card alone): trailing block 1 takes block 2's width.
            3 -> (b as ZV2RestaurantCardType4).syncTrailingBlockWidths()
            else -> Unit
        }
    }
}
