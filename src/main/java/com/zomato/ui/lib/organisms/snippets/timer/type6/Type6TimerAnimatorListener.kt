/*
 * Turns the end or cancel of a timer snippet's animation into the snippet's end handling and a
 * timer-complete callback to its interaction.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type6

import android.animation.Animator

class Type6TimerAnimatorListener(val timerSnippet: TimerSnippetType6) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        timerSnippet.onTimerAnimationEnd()
        timerSnippet.interaction?.onType6TimerComplete(timerSnippet.getTimerCompleteData())
        // Set only on a normal end, so a cancelled animation still reports completion but leaves
        // this flag unchanged.
        timerSnippet.data?.isCompleteActionFinished = true
    }

    override fun onAnimationCancel(animation: Animator) {
        timerSnippet.onTimerAnimationEnd()
        timerSnippet.interaction?.onType6TimerComplete(timerSnippet.getTimerCompleteData())
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
