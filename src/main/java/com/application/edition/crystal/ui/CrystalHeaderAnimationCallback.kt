package com.application.edition.crystal.ui

import android.view.View
import com.application.zomato.eduikit.custom.SingleSnippetLayout

/**
 * Callback for animating the header in [CrystalFragment]. Sets the top offset of
 * [SingleSnippetLayout] from [CrystalFragment], then fades the snippet layout in.
 *
 * @param layout The [SingleSnippetLayout] to animate.
 * @param fragment Reference to [CrystalFragment] for the header offset.
 * @param endAction Lambda to execute upon animation completion.
 */
class CrystalHeaderAnimationCallback(
    private val layout: SingleSnippetLayout,
    private val fragment: CrystalFragment,
    private val endAction: () -> Unit
) : (View) -> Unit {
    /**
     * Invokes the animation. Sets the top offset, then animates to full alpha.
     *
     * @param headerView The [View] passed to the callback (unused in this implementation).
     */
    override fun invoke(headerView: View) {
        // The offset is set before the fade starts, so the layout becomes visible already at its
        // final position. endAction runs only through AnimationEndAction when the 500 ms fade
        // finishes, and it is skipped if the animation is cancelled.
        layout.setTopOffset(fragment.headerTopOffset)
        layout.animate().alpha(1f).setDuration(500)
            .withEndAction(AnimationEndAction(endAction, 0))
            .start()
    }
}
