/*
 * Passes each title text, null included, to the pill's pillCallback through onTitleChanged, and is
 * skipped when no pillCallback is set.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BindViewLambda3(private val snippet: V2AudioInstructionPillView) : Lambda<Unit>(1), Function1<String?, Unit> {

    override fun invoke(text: String?) {

        val pillCallback = snippet.pillCallback
        if (pillCallback != null) {
            pillCallback.onTitleChanged(text)
        }

    }
}
