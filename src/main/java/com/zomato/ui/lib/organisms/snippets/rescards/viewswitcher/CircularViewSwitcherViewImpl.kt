/*
 * Cycles a row of image and title through the items of a ViewSwitcherAnimContainer, showing one at
 * a time. The selected index, the running flag and the set of pauser keys all live on the
 * container, so they outlive this view when it is recycled. bindData stops any pending tick,
 * clamps the selection, shows the item and starts the loop. From then on, showNext moves to the
 * next item every SWITCH_INTERVAL_MS, fades it in and reschedules itself while canAnimate holds.
 * Pausers, attach and detach stop or restart the loop.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.interfaces.ActionFirer
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

/**
 * Shows the items of a [ViewSwitcherAnimContainer] one at a time (image and title), moving to the
 * next one every [SWITCH_INTERVAL_MS] in a circle while it is attached and nobody has paused it.
 */
class CircularViewSwitcherViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), AnimationPauserListener {

    // Fires the click action of the shown item (set by the holder from its interaction).
    var actionHandler: ActionFirer? = null

    /**
     * Only bindData assigns it; the view reads and writes the selection, running flag and pauser
     * set through it.
     */
    var container: ViewSwitcherAnimContainer<ResBottomContainer>? = null
        private set

    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val switchHandler = Handler(Looper.getMainLooper())
    /**
     * One fixed instance, so removeCallbacks in stop finds and cancels the pending post.
     */
    private val switchRunnable = Runnable { showNext() }

    init {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
        row.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply { marginEnd = spacing })
        row.addView(title, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        addView(row, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** The item on screen, or null while nothing is bound. */
    val currentItem: ResBottomContainer?
        get() = container?.let { it.resDataList.getOrNull(it.selection) }

    fun bindData(animContainer: ViewSwitcherAnimContainer<ResBottomContainer>) {
        stop()
        container = animContainer
        // For example, a list that shrank from 4 to 2 items with the selection at 3 goes back to
        // 0; an empty list also sets 0, and getOrNull then yields null, which hides the view.
        if (animContainer.selection !in animContainer.resDataList.indices) animContainer.selection = 0
        showItem(currentItem)
        start()
    }

    /** Caps the title to the width left over by the images and spacings (px; none when negative). */
    fun resize(toResize: Float) {
        // For example, 240.7f caps the title at 240 px; 0 or a negative value removes the cap.
        title.maxWidth = if (toResize > 0f) toResize.toInt() else Int.MAX_VALUE
    }

    /** The switcher's own animation, so rows can pause and resume it by key. */
    fun getViewSwitchAnim(): AnimationPauserListener = this

    private fun showItem(item: ResBottomContainer?) {
        // The whole switcher is hidden when there is nothing to show, rather than leaving the last
        // item on screen.
        visibility = if (item == null) View.GONE else View.VISIBLE
        item ?: return
        ViewUtils2.setImageData(image, item.imageData)
        ViewUtils2.setTextData(title, item.titleData)
    }

    private fun showNext() {
        val current = container ?: return
        // When animation is no longer allowed, this returns without reposting, which ends the
        // cycle.
        if (!canAnimate(current)) return
        // Wraps around in a circle: with 3 items, selection 2 becomes 0. canAnimate has already
        // ensured more than one item, so the modulus is never zero.
        current.selection = (current.selection + 1) % current.resDataList.size
        // The view is made transparent before the new content is set, then faded back to full
        // alpha over FADE_MS.
        alpha = 0f
        showItem(currentItem)
        animate().alpha(1f).setDuration(FADE_MS).start()
        switchHandler.postDelayed(switchRunnable, SWITCH_INTERVAL_MS)
    }

    /**
     * A null disable flag counts as enabled, and a null pauser set counts as having no pausers.
     */
    private fun canAnimate(current: ViewSwitcherAnimContainer<ResBottomContainer>): Boolean =
        current.shouldDisableAnimation != true && current.resDataList.size > 1 &&
            current.animationPauserSet.isNullOrEmpty() && isAttachedToWindow

    private fun start() {
        val current = container ?: return
        // The flag stops bindData and onAttachedToWindow from both posting, which would make items
        // switch twice as often.
        if (current.isAnimationRunning || !canAnimate(current)) return
        current.isAnimationRunning = true
        switchHandler.postDelayed(switchRunnable, SWITCH_INTERVAL_MS)
    }

    private fun stop() {
        // Cancels any pending tick before clearing the flag, so nothing fires after a stop.
        switchHandler.removeCallbacks(switchRunnable)
        container?.isAnimationRunning = false
    }

    override fun addPauser(key: String) {
        // Keys form a set, so adding the same key twice still needs only one removePauser. With a
        // null set the key is not stored, but the loop still stops.
        container?.animationPauserSet?.add(key)
        stop()
    }

    override fun removePauser(key: String) {
        container?.animationPauserSet?.remove(key)
        // start resumes only once no pauser keys remain and the other canAnimate conditions hold.
        start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        // Stops the loop while still attached, so no tick is left posted for a detached view.
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        const val SWITCH_INTERVAL_MS = 3000L
        const val FADE_MS = 300L
    }
}
