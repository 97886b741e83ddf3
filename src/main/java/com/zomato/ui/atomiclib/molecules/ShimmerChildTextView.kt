/*
 * Cycles its text through a list of phrases while attached. setStringArray shows the first phrase
 * and restarts the timer, and a self-reposting runnable advances the index, wrapping to the start.
 * Detaching removes the pending runnable, and attaching posts it again.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ArrayRes
import com.zomato.ui.atomiclib.atom.ZTextView

/**
 * The text line of a loading shimmer: it shows a few phrases in turn, moving to the next every
 * [PHRASE_INTERVAL_MS] while it is attached.
 */
open class ShimmerChildTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ZTextView(ctx, attrs, defStyleAttr) {

    private var phrases: List<String> = emptyList()
    private var index = 0

    private val nextPhrase = object : Runnable {
        override fun run() {
            // With fewer than two phrases the chain ends without reposting.
            if (phrases.size < 2) return
            // Example: with three phrases, index 2 wraps to 0.
            index = (index + 1) % phrases.size
            text = phrases[index]
            postDelayed(this, PHRASE_INTERVAL_MS)
        }
    }

    fun setStringArray(@ArrayRes arrayRes: Int) {
        setStringArray(resources.getStringArray(arrayRes).toList())
    }

    fun setStringArray(phrases: List<String>) {
        this.phrases = phrases
        index = 0
        text = phrases.firstOrNull().orEmpty()
        restartCycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restartCycle()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(nextPhrase)
        super.onDetachedFromWindow()
    }

    private fun restartCycle() {
        // Removing first keeps a single pending runnable, so repeated calls never speed up the
        // cycle.
        removeCallbacks(nextPhrase)
        if (phrases.size > 1 && isAttachedToWindow) {
            postDelayed(nextPhrase, PHRASE_INTERVAL_MS)
        }
    }

    private companion object {
        const val PHRASE_INTERVAL_MS = 2000L
    }
}
