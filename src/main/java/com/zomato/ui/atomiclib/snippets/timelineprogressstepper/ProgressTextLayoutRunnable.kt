package com.zomato.ui.atomiclib.snippets.timelineprogressstepper

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * Runnable that constrains a progress step and its subtitle once the subtitle's width is known;
 * fourth is the id of the previous view or null for the first step.
 */
class ProgressTextLayoutRunnable(
    private val first: ZTextView,
    private val second: TimelineProgressStepperView,
    private val third: FrameLayout,
    private val fourth: Int?,
    private val fifth: Int,
    private val progressIndex: Int,
    private val progressCount: Int,
    private val sixth: Boolean
) : Runnable {
    override fun run() {
        val textViewWidth = first.width
        // Place the progress view after the previous view and the text view below it
        ConstraintSet().apply {
            clone(second)
            // With no previous view this connects START to id 0, which ConstraintSet treats as the
            // parent, so the first step sits at the parent start.
            connect(
                third.id, START, fourth ?: 0,
                fourth?.let { END } ?: START
            )
            connect(third.id, TOP, ConstraintSet.PARENT_ID, TOP)
            connect(
                first.id, ConstraintSet.TOP,
                third.id, BOTTOM, second.microSpacing
            )
            connect(first.id, START, third.id, START)
            connect(first.id, END, third.id, END)
        }.also {
            // A subtitle wider than the progress view (fifth) on the first or last step would
            // overflow the row; dropping one horizontal side keeps it inside unless sixth requests
            // center alignment.
            when {
                // if first view text is longer in length that progress view
                // then align it to the start of progress view
                progressIndex == 0
                        && textViewWidth > fifth
                        && sixth != true -> {
                    // Removing the END link leaves the subtitle start-aligned to the progress
                    // view.
                    it.clear(first.getId(), END)
                }
                // if last view text is longer in length that progress view
                // then align it to the end of progress view
                progressIndex == progressCount - 1
                        && textViewWidth > fifth
                        && sixth != true -> {
                    // Removing the START link leaves the subtitle end-aligned to the progress
                    // view.
                    it.clear(first.getId(), START)
                }
                else -> {
                    it.connect(first.getId(), START, third.getId(), START)
                    it.connect(first.getId(), END, third.getId(), END)
                }
            }
            // Applied last, after all connections, so the one clear above is not undone.
            it.applyTo(second)
        }
    }
}
