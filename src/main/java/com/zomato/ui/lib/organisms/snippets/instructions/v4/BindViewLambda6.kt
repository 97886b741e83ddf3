/*
 * Writes the incoming text into the pill's title view only while the audioInteraction's pillState
 * holds the value 1. Otherwise the text is dropped, and it is also dropped when the interaction,
 * its state holder or the title view is missing.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.widget.TextView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BindViewLambda6(private val snippet: V2AudioInstructionPillView) : Lambda<Unit>(1), Function1<String?, Unit> {

    override fun invoke(text: String?) {

        val audioInteraction = snippet.audioInteraction

        if (audioInteraction != null) {

            val data = audioInteraction.pillState()

            if (data != null) {

                val currentState = data.getValue()
                if (currentState != null && currentState == 1) {

                    val titleView: TextView? = snippet.titleView
                    if (titleView != null) {
                        titleView.setText(text)
                    }

                }

            }

        }

    }
}
