/*
 * Fades list items: added items start transparent and fade in with deceleration, removals fade out
 * after a delay that grows with the item's old position, and changes are not animated. The
 * InitModel can override each duration.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable

class ZFadeSlideRightDecelerateItemAnimator(val durations: InitModel? = null) :
    ZBaseItemAnimator() {

    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {
        holder.itemView.alpha = 0f
    }

    override fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {
        // do nothing
    }

    /**
     * The add animation falls back to 1000 ms and uses a decelerating curve, starting from the
     * alpha of 0 set in preAnimateAddImpl.
     */
    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val animation = holder.itemView.animate()
        animation.alpha(1f)
            .setDuration(durations?.addDuration ?: 1000)
            .interpolator = DecelerateInterpolator()
        animation.setListener(AddAnimatorListener(holder))
        animation.start()
    }

    override fun animateChangeImpl(changeInfo: ChangeInfo) {
        // do nothing
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val animation = holder.itemView.animate()
        animation.alpha(0f)
            .setDuration(durations?.removeDuration ?: removeDuration)
            .interpolator = animation.interpolator
        animation.setListener(RemoveAnimatorListener(holder))
        // The delay uses the animator's removeDuration, not the InitModel value. With oldPosition
        // 4 and removeDuration 300, the fade starts 300 ms later.
        animation.startDelay = Math.abs(holder.oldPosition * removeDuration / 4)
        animation.start()
    }

    /**
     * Falls back to 1000 ms when no move duration is given.
     */
    override fun getMoveDuration2(holder: RecyclerView.ViewHolder): Long {
        return durations?.moveDuration ?: 1000
    }

    /**
     * Serializable, so it can be stored in a Bundle; any null field falls back to its default.
     */
    data class InitModel(
        val addDuration: Long? = null,
        val removeDuration: Long? = null,
        val moveDuration: Long? = null
    ) : Serializable
}
