/*
 * After a one-second pause, resets the cart's unlock slider on the main thread so it can be slid
 * again. This only happens while the fragment is attached and its activity is neither finishing
 * nor destroyed. The button's data is applied again before the binding's views are set back to the
 * slidable layout.
 */
package com.zomato.cartkit.genericcartV2

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun GenericCartFragment.handleFailureUnlockButtonAfterDelay() {
    delay(1000)
    withContext(Dispatchers.Main) {
        // These checks stop the reset from touching views of a screen that went away during the
        // delay.
        val currentActivity = if (isAdded) activity else null
        if (currentActivity != null && !currentActivity.isFinishing && !currentActivity.isDestroyed) {
            // Reset the unlock button to its initial, slidable state
            unlockButton?.let { button ->
                button.setData(button.data)
                val binding = button.binding
                binding.seekBar.progress = 0
                binding.label.visibility = View.VISIBLE
                binding.caption.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
                binding.image.visibility = View.GONE
                binding.seekBar.visibility = View.VISIBLE
                // The width returns to MATCH_PARENT, and requestLayout makes the new params take
                // effect.
                binding.content.layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                binding.content.requestLayout()
            }
            // This runs after the block above, so the image ends up visible and the loader hidden.
            unlockButton?.binding?.let { binding ->
                binding.loader.visibility = View.GONE
                binding.image.visibility = View.VISIBLE
            }
        }
    }
}
