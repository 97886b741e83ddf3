/*
 * Base for views that cycle through more than one item on a main-thread Handler. Subclasses bind a
 * ViewSwitcherAnimContainer and implement startAnimation. The running flag and pauser set are
 * shared through that container. shouldAnimate reports false while the animation is running, while
 * there are fewer than two items, or while any pauser key is present.
 */
package com.zomato.ui.lib.molecules

import android.os.Handler
import android.os.Looper
import android.view.View
import com.zomato.ui.atomiclib.data.AnimDuration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer
import java.lang.ref.WeakReference

abstract class AnimHandler<T>(
    internal val view: View?,
    private val animDuration: AnimDuration,
    private val communicator: AnimCommunicator<T>
) : ViewRenderer, AnimationPauserListener {

    var animContainer: ViewSwitcherAnimContainer<T>? = null
    var position = 0
    private val referenceHolder = ReferenceHolder(WeakReference(this))

    abstract fun bindContainer(container: ViewSwitcherAnimContainer<T>)

    abstract fun startAnimation()

    val itemCount
        get() = animContainer?.data.takeIf { (it?.size ?: 0) > 1 }?.size ?: 1

    override fun addPauser(key: String) {
        animContainer?.animationPauserSet?.add(key)
        stopAnimation()
    }

    override fun removePauser(key: String) {
        animContainer?.animationPauserSet?.remove(key)
        startAnimation()
    }

    fun stopAnimation() {
        if (itemCount > 1) {
            // Drops every pending callback and message on this handler, not just the next
            // animation step.
            this@AnimHandler.handler.removeCallbacksAndMessages(null)
            animContainer?.isAnimationRunning = false
        }
    }

    fun shouldAnimate(): Boolean {
        return animContainer?.run {
            isAnimationRunning.not()
                    && itemCount > 1
                    && animationPauserSet.isNullOrEmpty()
        } == true
    }

    override fun onAttachToWindow() {
        startAnimation()
    }

    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    companion object {}

    abstract fun onIndexChanged(index: Int)
}
