/*
 * Routes incoming text to the title view while pillState holds 1, and to the subtitle view in
 * every other case, including when audioInteraction or its state holder is missing.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.widget.TextView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BindViewLambda8(private val snippet: V2AudioInstructionPillView) : Lambda<Unit>(1), Function1<String?, Unit> {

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

                    // Returning here leaves the subtitle untouched in state 1, even if the title
                    // view itself is null.
                    return

                }

            }

        }

        val view: TextView? = snippet.subtitleView
        if ( view != null) {
            view.setText(text)
        }

    }
}
