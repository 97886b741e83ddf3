/*
 * Animates RecyclerView updates: removed items fade and shrink to nothing, moved or changed items
 * slide from their old offset to their new spot, and added items just reappear once the other
 * animations are done. The animate* calls only prepare each view and queue its holder in a pending
 * list. runPendingAnimations then starts removals at once, moves after the removal time, and
 * additions after removal plus the longer of move and change time. Each batch moves from a pending
 * list into a batch list and then into an in-flight list. isRunning and dispatchFinishedIfIdle
 * read all of these lists together, and endAnimation and endAnimations empty them early.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.safeGet

/**
 * removeDuration is in milliseconds; it sets how long the squeeze runs and how long moves and
 * additions wait before they start.
 */
class SqueezeItemAnimator(
    removeDuration: Long = 300
) : SimpleItemAnimator() {

    init {
        // Writes the inherited removeDuration, which runPendingAnimations reads both for the
        // removal animation and for the delays after it.
        this.removeDuration = removeDuration
    }

    // holds all items to be removed
    private val pendingRemovals: ArrayList<RecyclerView.ViewHolder> = ArrayList()

    // holds all items to be animated in
    private val pendingAdditions: ArrayList<RecyclerView.ViewHolder> = ArrayList()

    // holds all items to be moved
    private val pendingMoves: ArrayList<MoveInfo> = ArrayList()

    // holds all items to be changed
    private val pendingChanges: ArrayList<ChangeInfo> = ArrayList()

    // list of above divided out for concurrent batches
    private val additionsLists = ArrayList<ArrayList<RecyclerView.ViewHolder>>()
    /**
     * One batch per runPendingAnimations call, held from the moment it is queued until its
     * runnable has started every move.
     */
    internal val movesLists = ArrayList<ArrayList<MoveInfo>>()
    private val changesLists = ArrayList<ArrayList<ChangeInfo>>()

    // list of current animations
    private val addAnimations = ArrayList<RecyclerView.ViewHolder>()
    /**
     * Holders whose move animation has started; entries are only removed here by endAnimation,
     * while isRunning stays true as long as any remain.
     */
    internal val moveAnimations = ArrayList<RecyclerView.ViewHolder>()
    private val removeAnimations = ArrayList<RecyclerView.ViewHolder>()
    private val changeAnimations = ArrayList<RecyclerView.ViewHolder>()

    // Updated items always reuse the same ViewHolder.
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }

    /**
     * The payload variant also returns true, so RecyclerView passes the same holder as old and new
     * to animateChange.
     */
    override fun canReuseUpdatedViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ): Boolean {
        return true
    }

    /**
     * Positions are in pixels; from is where the view appeared before the layout change, after any
     * leftover translation is added in animateMove.
     */
    class MoveInfo(
        val holder: RecyclerView.ViewHolder,
        val fromX: Int,
        val fromY: Int,
        val toX: Int,
        val toY: Int
    )

    /**
     * The holders are mutable so endChangeAnimation can null out each side once it ends; an entry
     * is dropped once both sides are null.
     */
    class ChangeInfo(
        var oldHolder: RecyclerView.ViewHolder? = null,
        var newHolder: RecyclerView.ViewHolder? = null,
        val fromX: Int = 0,
        val fromY: Int = 0,
        val toX: Int = 0,
        val toY: Int = 0
    ) {
        override fun toString(): String {
            return ("ChangeInfo{"
                    + "oldHolder=" + oldHolder
                    + ", newHolder=" + newHolder
                    + ", fromX=" + fromX
                    + ", fromY=" + fromY
                    + ", toX=" + toX
                    + ", toY=" + toY
                    + '}')
        }
    }

    /*
    ITEM ANIMATOR METHODS OVERRIDES START
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        // Settles every trace of this holder in all pending, batch and in-flight lists, restoring
        // alpha and translation and dispatching finish once per list where it is found.
        val view = item.itemView
        // this will trigger end callback which should set properties to their target values.
        view.animate().cancel()
        // TODO if some other animations are chained to end, how do we cancel them as well?
        var i = pendingMoves.size - 1
        // The loop walks backwards so removeAt(i) never shifts an entry that has not been visited
        // yet.
        while (i >= 0) {
            val moveInfo = pendingMoves[i]
            if (moveInfo.holder === item) {
                // Zero translation is where the view's layout already places it, so the slide is
                // skipped and the view lands at its new spot.
                view.translationY = 0.toFloat()
                view.translationX = 0.toFloat()
                dispatchAnimationFinished(item)
                pendingMoves.removeAt(i)
            }
            i--
        }
        clearHolderFromList(pendingChanges, item)
        if (pendingRemovals.remove(item)) {
            view.alpha = 1f
            dispatchAnimationFinished(item)
        }
        if (pendingAdditions.remove(item)) {
            view.alpha = 1f
            dispatchAnimationFinished(item)
        }

        // Empty batches are removed so isRunning can turn false once the last holder is settled.
        for (i in changesLists.indices.reversed()) {
            val changes = changesLists[i]
            clearHolderFromList(changes, item)
            if (changes.isEmpty()) {
                changesLists.removeAt(i)
            }
        }
        for (i in movesLists.indices.reversed()) {
            val moves = movesLists[i]
            var j = moves.size - 1
            while (j >= 0) {
                val moveInfo = moves[j]
                if (moveInfo.holder === item) {
                    view.translationY = 0.toFloat()
                    view.translationX = 0.toFloat()
                    dispatchAnimationFinished(item)
                    moves.removeAt(j)
                    if (moves.isEmpty()) {
                        movesLists.removeAt(i)
                    }
                    // A holder appears at most once per move batch, so the scan stops after the
                    // first match.
                    break
                }
                j--
            }
        }
        for (i in additionsLists.indices.reversed()) {
            val additions = additionsLists[i]
            if (additions.remove(item)) {
                view.alpha = 1f
                dispatchAnimationFinished(item)
                if (additions.isEmpty()) {
                    additionsLists.removeAt(i)
                }
            }
        }
        removeAnimations.remove(item)
        addAnimations.remove(item)
        changeAnimations.remove(item)
        moveAnimations.remove(item)
        // This may be the last holder in flight; if every list is now empty, listeners learn that
        // all animations have ended.
        dispatchFinishedIfIdle()
    }

    override fun endAnimations() {
        // Pending moves have only their negative offset set, so clearing it puts each view at its
        // final layout spot.
        var count = pendingMoves.size - 1
        while (count >= 0) {
            val item = pendingMoves[count]
            val view = item.holder.itemView
            view.translationY = 0.toFloat()
            view.translationX = 0.toFloat()
            dispatchAnimationFinished(item.holder)
            pendingMoves.removeAt(count)
            count--
        }
        // Removals that have not started yet have untouched view properties, so only the finish is
        // dispatched.
        var j1 = pendingRemovals.size - 1
        while (j1 >= 0) {
            val item = pendingRemovals[j1]
            dispatchAnimationFinished(item)
            pendingRemovals.removeAt(j1)
            j1--
        }
        var k1 = pendingAdditions.size - 1
        while (k1 >= 0) {
            val item = pendingAdditions[k1]
            val view = item.itemView
            view.alpha = 1f
            dispatchAnimationFinished(item)
            pendingAdditions.removeAt(k1)
            k1--
        }
        var l1 = pendingChanges.size - 1
        while (l1 >= 0) {
            val change = pendingChanges[l1]
            change.oldHolder?.let { dispatchAnimationFinished(it) }
            change.newHolder?.let { dispatchAnimationFinished(it) }
            l1--
        }
        pendingChanges.clear()
        // With the pending lists cleared, nothing running means no batch or in-flight list has
        // entries, so the rest can be skipped.
        if (!isRunning()) {
            return
        }
        var l2 = movesLists.size - 1
        while (l2 >= 0) {
            val moves = movesLists[l2]
            var i1 = moves.size - 1
            while (i1 >= 0) {
                val moveInfo = moves[i1]
                val view = moveInfo.holder.itemView
                view.translationY = 0.toFloat()
                view.translationX = 0.toFloat()
                dispatchAnimationFinished(moveInfo.holder)
                moves.removeAt(i1)
                if (moves.isEmpty()) {
                    movesLists.remove(moves)
                }
                i1--
            }
            l2--
        }
        var i2 = additionsLists.size - 1
        while (i2 >= 0) {
            val additions = additionsLists[i2]
            var j1 = additions.size - 1
            while (j1 >= 0) {
                val item = additions[j1]
                val view = item.itemView
                view.alpha = 1f
                dispatchAnimationFinished(item)
                additions.removeAt(j1)
                if (additions.isEmpty()) {
                    additionsLists.remove(additions)
                }
                j1--
            }
            i2--
        }
        var j2 = changesLists.size - 1
        while (j2 >= 0) {
            val changes = changesLists[j2]
            var k1 = changes.size - 1
            while (k1 >= 0) {
                val change = changes[k1]
                change.oldHolder?.let { dispatchAnimationFinished(it) }
                change.newHolder?.let { dispatchAnimationFinished(it) }
                if (changes.isEmpty()) {
                    changesLists.remove(changes)
                }
                k1--
            }
            j2--
        }

        // Cancelling runs each animation's end callback, which restores the view; the removal
        // listener also drops its holder from removeAnimations.
        cancelAll(removeAnimations)
        cancelAll(moveAnimations)
        cancelAll(addAnimations)
        cancelAll(changeAnimations)

        dispatchAnimationsFinished()
    }

    /**
     * True while any of the eleven lists has an entry, from the first animate* call until the last
     * animation ends or is cleared.
     */
    override fun isRunning(): Boolean {
        return (!pendingAdditions.isEmpty()
                || !pendingChanges.isEmpty()
                || !pendingMoves.isEmpty()
                || !pendingRemovals.isEmpty()
                || !moveAnimations.isEmpty()
                || !removeAnimations.isEmpty()
                || !addAnimations.isEmpty()
                || !changeAnimations.isEmpty()
                || !movesLists.isEmpty()
                || !additionsLists.isEmpty()
                || !changesLists.isEmpty()
                )
    }

    /**
     * Order matters: removals start first, moves are posted after removeDuration, and additions
     * wait until both finish. For example, removals of 300 and moves of 250 with no changes delay
     * additions by 550 ms.
     */
    override fun runPendingAnimations() {
        val removalsPending = !pendingRemovals.isEmpty()
        val movesPending = !pendingMoves.isEmpty()
        val changesPending = !pendingChanges.isEmpty()
        val additionsPending = !pendingAdditions.isEmpty()
        if (!removalsPending && !movesPending && !additionsPending && !changesPending) {
            return
        } else {
            // First, remove stuff
            for (holder in pendingRemovals) {
                val animator = holder.itemView.animate()
                removeAnimations.add(holder)
                // The view is marked transient for as long as the squeeze runs; onAnimationEnd
                // clears this flag.
                holder.itemView.setHasTransientState(true)
                animator.setDuration(removeDuration)
                    .alpha(0f)
                    .scaleY(0f)
                    .scaleX(0f)
                    .setListener(object : android.animation.AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: android.animation.Animator) {
                            dispatchRemoveStarting(holder)
                        }

                        // The view goes back to full size and opacity for reuse once it is out.
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            // Each view has a single ViewPropertyAnimator, so the listener is
                            // cleared to keep it from firing on later animations of the same view.
                            animator.setListener(null)
                            holder.itemView.alpha = 1f
                            holder.itemView.scaleX = 1f
                            holder.itemView.scaleY = 1f
                            holder.itemView.setHasTransientState(false)
                            dispatchRemoveFinished(holder)
                            removeAnimations.remove(holder)
                            dispatchFinishedIfIdle()
                        }
                    })
                    .start()
            }
            // Cleared only after the loop, because the loop reads this list.
            pendingRemovals.clear()
            // Next, move stuff
            if (movesPending) {
                // The batch is a copy, so holders queued after this call go into a new batch and
                // not into this runnable.
                val moves = ArrayList<MoveInfo>()
                moves.addAll(pendingMoves)
                movesLists.add(moves)
                pendingMoves.clear()
                // Each moved view slides from its old offset back to zero (the offset animateMove
                // set), then the batch is dropped.
                val mover = Runnable {
                    for (move in moves) {
                        val view = move.holder.itemView
                        val deltaX = move.toX - move.fromX
                        val deltaY = move.toY - move.fromY
                        if (deltaX != 0) view.animate().translationX(0f)
                        if (deltaY != 0) view.animate().translationY(0f)
                        val animation = view.animate()
                        moveAnimations.add(move.holder)
                        // Transient state keeps the view from being recycled while it moves.
                        view.setHasTransientState(true)
                        animation.setDuration(moveDuration)
                            .setListener(MoveAnimationListener(this, move.holder, deltaX, view, deltaY, animation)).start()
                    }
                    moves.clear()
                    movesLists.remove(moves)
                }
                if (removalsPending) {
                    // moves is non-empty here because movesPending was true; its first view only
                    // serves to post the runnable on the animation timeline.
                    val view = moves[0].holder.itemView
                    ViewCompat.postOnAnimationDelayed(view, mover, removeDuration)
                } else {
                    mover.run()
                }
            }
            // Next, change stuff
            if (changesPending) {
                val changes = ArrayList<ChangeInfo>()
                changes.addAll(pendingChanges)
                changesLists.add(changes)
                pendingChanges.clear()
                // Change batches only need to be retired; animateChange already queued the old
                // holder as a move.
                val changer = Runnable {
                    changes.clear()
                    changesLists.remove(changes)
                }
                if (removalsPending) {
                    changes[0].oldHolder?.itemView
                } else {
                    changer.run()
                }
            }
            // Next, add stuff
            if (additionsPending) {
                val additions = ArrayList<RecyclerView.ViewHolder>()
                additions.addAll(pendingAdditions)
                additionsLists.add(additions)
                pendingAdditions.clear()
                // Additions are not animated: the alpha set to 0 in animateAdd goes back to 1 when
                // the runnable runs, and finish is dispatched right away.
                val adder = Runnable {
                    for (holder in additions) {
                        holder.itemView.alpha = 1f
                        dispatchAnimationFinished(holder)
                    }
                    additions.clear()
                    additionsLists.remove(additions)
                    dispatchFinishedIfIdle()
                }
                if (removalsPending || movesPending || changesPending) {
                    // These locals shadow the properties so that a step which is not pending adds
                    // 0 to the delay.
                    val removeDuration = if (removalsPending) this.removeDuration else 0L
                    val moveDuration = if (movesPending) this.moveDuration else 0L
                    val changeDuration = if (changesPending) this.changeDuration else 0L
                    // Moves and changes run side by side, so only the longer of the two counts
                    // after removals.
                    val totalDelay = removeDuration + Math.max(moveDuration, changeDuration)
                    val view = additions[0].itemView
                    ViewCompat.postOnAnimationDelayed(view, adder, totalDelay)
                } else {
                    adder.run()
                }
            }
        }
    }

    /*
    ITEM ANIMATOR METHODS OVERRIDES END
     */

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        // Hidden until the adder runnable restores alpha, so the new item does not appear in the
        // middle of removals or moves.
        resetAnimation(holder)
        holder.itemView.alpha = 0f
        pendingAdditions.add(holder)
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int
    ): Boolean {
        // The old holder slides from its old bounds to its new ones like any move, and newHolder
        // is ignored. Since updated holders are reused, the two are usually the same holder.
        return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop)
    }

    override fun animateMove(
        holder: RecyclerView.ViewHolder,
        fromX: Int,
        fromY: Int,
        toX: Int,
        toY: Int
    ): Boolean {
        var fromX = fromX
        var fromY = fromY
        val view = holder.itemView
        // Translation is read before resetAnimation zeroes it. A view with translationY 50 and
        // fromY 100 counts as starting from 150, so an interrupted slide resumes from where it
        // visibly is.
        fromX += holder.itemView.translationX.toInt()
        fromY += holder.itemView.translationY.toInt()
        resetAnimation(holder)
        val deltaX = toX - fromX
        val deltaY = toY - fromY
        // Returning false tells RecyclerView no runPendingAnimations call is needed for this
        // holder.
        if (deltaX == 0 && deltaY == 0) {
            dispatchAnimationFinished(holder)
            return false
        }
        if (deltaX != 0) {
            // The view is shifted back by the delta so it still appears at its old spot. For
            // example, moving from top 100 to 300 gives a translationY of -200, which the mover
            // later animates to 0.
            view.translationX = (-deltaX).toFloat()
        }
        if (deltaY != 0) {
            view.translationY = (-deltaY).toFloat()
        }
        pendingMoves.add(MoveInfo(holder, fromX, fromY, toX, toY))
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        resetAnimation(holder)
        pendingRemovals.add(holder)
        return true
    }

    /**
     * Called after each batch or animation ends; listeners are told only once every list is empty.
     */
    internal fun dispatchFinishedIfIdle() {
        if (!isRunning) {
            dispatchAnimationsFinished()
        }
    }

    /**
     * Walks in reverse so that removing an entry does not skip the next one; an entry whose
     * safeGet result is null is skipped.
     */
    private fun clearHolderFromList(list: ArrayList<ChangeInfo>, item: RecyclerView.ViewHolder?) {
        for (i in list.indices.reversed()) {
            val change = list.safeGet(i) ?: continue
            if (endChangeAnimation(change, item) && change.oldHolder == null && change.newHolder == null) {
                list.remove(change)
            }
        }
    }

    /**
     * Returns true only when item matched one side; newHolder is checked first, so with a reused
     * holder only that side is cleared per call.
     */
    private fun endChangeAnimation(
        info: ChangeInfo,
        item: RecyclerView.ViewHolder?
    ): Boolean {
        if (info.newHolder === item) {
            info.newHolder = null
        } else if (info.oldHolder === item) {
            info.oldHolder = null
        } else {
            return false
        }
        // With a null item (a side already cleared) there is no view to restore and no finish to dispatch.
        item?.itemView?.alpha = 1f
        item?.itemView?.translationX = 0f
        item?.itemView?.translationY = 0f
        item?.let { dispatchAnimationFinished(it) }
        return true
    }

    private fun resetAnimation(holder: RecyclerView.ViewHolder) {
        // Set up once and kept in the companion, so every instance shares the same interpolator.
        if (linearInterpolator == null) {
            linearInterpolator = AnimatorUtil.linearInterpolator
        }
        holder.itemView.animate().interpolator = linearInterpolator
        // Ends any earlier queued or running work for this holder before it is queued again, so
        // one holder never sits in two pending lists.
        endAnimation(holder)
    }

    companion object {

        private var linearInterpolator: Interpolator? = null

        /**
         * Reverse order keeps entries that end callbacks remove during cancel from shifting the
         * indices still to be visited.
         */
        private fun cancelAll(viewHolders: ArrayList<RecyclerView.ViewHolder>) {
            for (i in viewHolders.indices.reversed()) {
                viewHolders.safeGet(i)?.itemView?.animate()?.cancel()
            }
        }
    }
}
