/*
 * Passes each state value, null included, to the pill's pillCallback through onStateChanged, and
 * does nothing when no pillCallback is set.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BindViewLambda5(private val snippet: V2AudioInstructionPillView) : Lambda<Unit>(1), Function1<Int?, Unit> {

    override fun invoke(state: Int?) {

        val pillCallback = snippet.pillCallback
        if (pillCallback != null) {
            pillCallback.onStateChanged(state)
        }

    }
}
