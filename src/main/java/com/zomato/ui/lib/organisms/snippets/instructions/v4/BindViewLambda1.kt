/*
 * Forwards each new text value to the pill's callback through onTextChanged, and does nothing when
 * no callback is set.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BindViewLambda1(private val snippet: V2AudioInstructionPillView) : Lambda<Unit>(1), Function1<String?, Unit> {

    override fun invoke(text: String?) {

        val callback = snippet.callback
        if (callback != null) {
            // Text is force-unwrapped, so a null value throws whenever a callback exists.
            callback.onTextChanged(text!!)
        }

    }
}
