/*
 * Toggles playback on the pill's audioInteraction each time it is invoked. The incoming text is
 * ignored, and nothing happens when there is no audioInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BindViewLambda2(private val snippet: V2AudioInstructionPillView) : Lambda<Unit>(1), Function1<String?, Unit> {

    override fun invoke(text: String?) {

        val audioInteraction = snippet.audioInteraction
        if (audioInteraction != null) {
            audioInteraction.togglePlayback()
        }

    }
}
