package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * A pill of the v4 delivery instructions snippet. The shared click and touch listeners reach it
 * through this type: a tap on its icon toggles its state, a tap on the pill is handled by the
 * pill, and touches on a pill that can't record are handled without starting a recording.
 */
open class InstructionsSnippetV4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Switches the pill's own state, e.g. play and pause of a recorded instruction. */
    open fun toggleState() {}

    /** Redraws the pill from its current state. */
    open fun refreshViews() {}

    /** A tap on the whole pill. */
    open fun handleClick() {}

    /** A touch on a pill that doesn't record. */
    open fun handleTouch() {}

    /** Removes the pill's recorded instruction (the delete icon of a recorded pill). */
    open fun deleteAudio() {}

    /** The screen's say on the pill's delete: whether it may go without the confirmation dialog. */
    interface Interaction {
        fun shouldSkipDeleteConfirmation(): Boolean
    }

    var interaction: Interaction? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
