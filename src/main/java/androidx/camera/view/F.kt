/*
 * Runs the step chosen by the kind in a, casting b and c to that kind's operands. Kind 0 tidies a
 * TextureView implementation after a surface request is done, kind 1 does nothing, and any other
 * kind starts the move animations for one pending batch of a SqueezeItemAnimator. Each holder is
 * added to moveAnimations when its animation is built and removed when it ends, so isRunning
 * reflects moves still in flight.
 */
package androidx.camera.view

import android.view.ViewPropertyAnimator

import androidx.camera.core.SurfaceRequest
import com.zomato.ui.atomiclib.utils.rv.itemAnimator.SqueezeItemAnimator

class F(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val surfaceRequest = c as SurfaceRequest?
                val textureViewImpl = b as TextureViewImplementation
                // The stored request and release future are cleared only when the finished request
                // is the same object as the current one, so a newer request set in the meantime is
                // kept.
                if (textureViewImpl.mSurfaceRequest != null && textureViewImpl.mSurfaceRequest === surfaceRequest) {
                    textureViewImpl.mSurfaceRequest = null
                    textureViewImpl.mSurfaceReleaseFuture = null
                }
                // The not-in-use listener fires whether or not the request matched, and is cleared
                // afterwards so it fires at most once per registration.
                val listener = textureViewImpl.mOnSurfaceNotInUseListener
                listener?.onSurfaceNotInUse()
                textureViewImpl.mOnSurfaceNotInUseListener = null
            }
            // Kind 1 is room's own multi-instance invalidation step, merged here by the shrinker. The room jar runs
            // its own copy, and nothing in the app builds this kind.
            1 -> Unit
            else -> {
                val finalMoves = b as ArrayList<SqueezeItemAnimator.MoveInfo>
                val itemAnimator = c as SqueezeItemAnimator

                val iterator = finalMoves.iterator()
                // The loop ends only through the return in the exhausted branch, after every move
                // in the batch has been started.
                while (true) {
                    if (iterator.hasNext()) {
                        val next = iterator.next()

                        val holder = next.holder
                        val view = holder.itemView
                        val deltaX = next.toX - next.fromX
                        val deltaY = next.toY - next.fromY
                        // Only an axis that moved is animated back to zero translation. Example: a
                        // move from (0,100) to (0,40) gives deltaY -60 and deltaX 0, so only
                        // translationY is animated.
                        if (deltaX != 0) {
                            view.animate().translationX(0f)
                        }
                        if (deltaY != 0) {
                            view.animate().translationY(0f)
                        }
                        val animation: ViewPropertyAnimator = view.animate()
                        itemAnimator.moveAnimations.add(holder)

                        // Transient state keeps the view from being recycled or rebound while it
                        // animates, and it is released in onAnimationEnd.
                        view.setHasTransientState(true)
                        // MoveAnimationListener exists nowhere; its role (as ItemAnimatorVpaListener's for
                        // ZBaseItemAnimator) is written inline on the animator's public members.
                        animation.setDuration(itemAnimator.moveDuration)
                            .setListener(object : android.animation.AnimatorListenerAdapter() {
                                override fun onAnimationStart(a: android.animation.Animator) {
                                    itemAnimator.dispatchMoveStarting(holder)
                                }

                                // Only the axes that moved are snapped back to zero.
                                override fun onAnimationCancel(a: android.animation.Animator) {
                                    if (deltaX != 0) view.translationX = 0f
                                    if (deltaY != 0) view.translationY = 0f
                                }

                                override fun onAnimationEnd(a: android.animation.Animator) {
                                    // The listener is removed because the view's property animator
                                    // is reused by later animations on the same view.
                                    animation.setListener(null)
                                    view.setHasTransientState(false)
                                    itemAnimator.dispatchMoveFinished(holder)
                                    itemAnimator.moveAnimations.remove(holder)
                                    if (!itemAnimator.isRunning) itemAnimator.dispatchAnimationsFinished()
                                }
                            }).start()
                    } else {
                        // After all animations are started, the batch is emptied and dropped from
                        // movesLists.
                        finalMoves.clear()
                        itemAnimator.movesLists.remove(finalMoves)
                        return
                    }
                }
            }
        }
    }
}
