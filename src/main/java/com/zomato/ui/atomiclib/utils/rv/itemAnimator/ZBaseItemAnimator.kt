package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * The base of the kit's item animators: it queues removals, moves, changes and additions and runs
 * them in that order, as DefaultItemAnimator does, and leaves how an item appears, disappears or
 * changes to the subclass. Add and remove animations report back through [AddAnimatorListener]
 * and [RemoveAnimatorListener]; moves through ItemAnimatorVpaListener.
 */
abstract class ZBaseItemAnimator : SimpleItemAnimator() {

    class MoveInfo(
        val holder: RecyclerView.ViewHolder,
        val fromX: Int,
        val fromY: Int,
        val toX: Int,
        val toY: Int,
    )

    class ChangeInfo(
        var oldHolder: RecyclerView.ViewHolder?,
        var newHolder: RecyclerView.ViewHolder?,
        val fromX: Int,
        val fromY: Int,
        val toX: Int,
        val toY: Int,
    )

    /**
     * A view animation listener with empty callbacks, for subclasses to pick the ones they need.
     */
    open class VpaListenerAdapter : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {}

        override fun onAnimationEnd(view: View) {}

        override fun onAnimationCancel(view: View) {}
    }

    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val pendingMoves = ArrayList<MoveInfo>()
    private val pendingChanges = ArrayList<ChangeInfo>()

    val addAnimations = ArrayList<RecyclerView.ViewHolder>()
    val moveAnimations = ArrayList<RecyclerView.ViewHolder>()
    val removeAnimations = ArrayList<RecyclerView.ViewHolder>()
    val changeAnimations = ArrayList<RecyclerView.ViewHolder>()

    init {
        supportsChangeAnimations = false
    }

    /**
     * Sets the starting state of an added view (e.g. transparent) before additions run.
     */
    open fun preAnimateAddImpl(holder: RecyclerView.ViewHolder) {}

    open fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {}

    /**
     * Starts the add animation; it must end through an [AddAnimatorListener].
     */
    abstract fun animateAddImpl(holder: RecyclerView.ViewHolder)

    /**
     * Starts the remove animation; it must end through a [RemoveAnimatorListener].
     */
    abstract fun animateRemoveImpl(holder: RecyclerView.ViewHolder)

    /**
     * Change animations are off unless a subclass turns them on and animates them here; the
     * default finishes the change at once.
     */
    open fun animateChangeImpl(changeInfo: ChangeInfo) {
        changeInfo.oldHolder?.let { dispatchChangeFinished(it, true) }
        changeInfo.newHolder?.takeIf { it != changeInfo.oldHolder }?.let { dispatchChangeFinished(it, false) }
    }

    open fun getMoveDuration2(holder: RecyclerView.ViewHolder): Long = moveDuration

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        preAnimateRemoveImpl(holder)
        pendingRemovals.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        endAnimation(holder)
        preAnimateAddImpl(holder)
        pendingAdditions.add(holder)
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        // The layout already moved the view; it is shifted back and then animated to its place.
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        endAnimation(holder)
        val deltaX = toX - startX
        val deltaY = toY - startY
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        if (deltaX != 0) view.translationX = -deltaX.toFloat()
        if (deltaY != 0) view.translationY = -deltaY.toFloat()
        pendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int,
    ): Boolean {
        pendingChanges.add(ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY))
        return true
    }

    override fun runPendingAnimations() {
        if (pendingRemovals.isEmpty() && pendingMoves.isEmpty() && pendingChanges.isEmpty() && pendingAdditions.isEmpty()) {
            return
        }
        pendingRemovals.forEach { holder ->
            removeAnimations.add(holder)
            animateRemoveImpl(holder)
        }
        pendingRemovals.clear()
        pendingMoves.forEach { animateMoveImpl(it) }
        pendingMoves.clear()
        pendingChanges.forEach { change ->
            change.oldHolder?.let { changeAnimations.add(it) }
            animateChangeImpl(change)
            change.oldHolder?.let { changeAnimations.remove(it) }
        }
        pendingChanges.clear()
        pendingAdditions.forEach { holder ->
            addAnimations.add(holder)
            animateAddImpl(holder)
        }
        pendingAdditions.clear()
        dispatchFinishedWhenDone()
    }

    private fun animateMoveImpl(move: MoveInfo) {
        val holder = move.holder
        val view = holder.itemView
        val deltaX = move.toX - move.fromX
        val deltaY = move.toY - move.fromY
        val animation = ViewCompat.animate(view)
        if (deltaX != 0) animation.translationX(0f)
        if (deltaY != 0) animation.translationY(0f)
        moveAnimations.add(holder)
        animation.setDuration(getMoveDuration2(holder))
            .setListener(ItemAnimatorVpaListener(this, holder, deltaX, deltaY, animation))
            .start()
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        view.animate().cancel()
        ViewCompat.animate(view).cancel()
        pendingMoves.firstOrNull { it.holder == item }?.let {
            view.translationX = 0f
            view.translationY = 0f
            dispatchMoveFinished(item)
            pendingMoves.remove(it)
        }
        if (pendingRemovals.remove(item)) {
            view.alpha = 1f
            dispatchRemoveFinished(item)
        }
        if (pendingAdditions.remove(item)) {
            view.alpha = 1f
            view.translationY = 0f
            dispatchAddFinished(item)
        }
        pendingChanges.filter { it.oldHolder == item || it.newHolder == item }.forEach {
            pendingChanges.remove(it)
            dispatchChangeFinished(item, it.oldHolder == item)
        }
        dispatchFinishedWhenDone()
    }

    override fun endAnimations() {
        (pendingMoves.map { it.holder } + pendingRemovals + pendingAdditions).forEach { endAnimation(it) }
        pendingChanges.toList().forEach { change ->
            change.oldHolder?.let { endAnimation(it) }
            change.newHolder?.let { endAnimation(it) }
        }
        (addAnimations + moveAnimations + removeAnimations + changeAnimations).forEach {
            it.itemView.animate().cancel()
            ViewCompat.animate(it.itemView).cancel()
        }
        dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean =
        pendingAdditions.isNotEmpty() || pendingChanges.isNotEmpty() || pendingMoves.isNotEmpty() ||
            pendingRemovals.isNotEmpty() || moveAnimations.isNotEmpty() || removeAnimations.isNotEmpty() ||
            addAnimations.isNotEmpty() || changeAnimations.isNotEmpty()

    /**
     * Tells the RecyclerView that all animations are done once nothing is pending or running.
     */
    fun dispatchFinishedWhenDone() {
        if (!isRunning) {
            dispatchAnimationsFinished()
        }
    }

    /**
     * Ends an add animation: restores full alpha, reports it and checks whether all are done.
     */
    inner class AddAnimatorListener(private val holder: RecyclerView.ViewHolder) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            dispatchAddStarting(holder)
        }

        override fun onAnimationCancel(animation: Animator) {
            holder.itemView.alpha = 1f
        }

        override fun onAnimationEnd(animation: Animator) {
            holder.itemView.animate().setListener(null)
            holder.itemView.alpha = 1f
            dispatchAddFinished(holder)
            addAnimations.remove(holder)
            dispatchFinishedWhenDone()
        }
    }

    /**
     * Ends a remove animation: resets the view for reuse, reports it and checks whether all are
     * done.
     */
    inner class RemoveAnimatorListener(private val holder: RecyclerView.ViewHolder) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            dispatchRemoveStarting(holder)
        }

        override fun onAnimationCancel(animation: Animator) {
            holder.itemView.alpha = 1f
        }

        override fun onAnimationEnd(animation: Animator) {
            holder.itemView.animate().setListener(null)
            holder.itemView.alpha = 1f
            holder.itemView.translationX = 0f
            holder.itemView.translationY = 0f
            dispatchRemoveFinished(holder)
            removeAnimations.remove(holder)
            dispatchFinishedWhenDone()
        }
    }
}
