/*
 * Updates the pill icon to mirror playback while the pillState holds 2. It leaves the icon alone
 * in every other state, or when audioInteraction or its state holder is missing.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BindViewLambda7(private val snippet: V2AudioInstructionPillView) : Lambda<Unit>(1), Function1<Int?, Unit> {

    override fun invoke(playbackState: Int?) {
        
        val audioInteraction = snippet.audioInteraction

        if (audioInteraction != null) {

            val data = audioInteraction.pillState ()

            if (data != null) {

                val currentState = data.getValue()
                if (currentState != null && currentState == 2) {

                    // A playbackState of 1 shows the pause glyph, while null or any other value
                    // shows the play glyph, so for example 0 gives play.
                    if (playbackState == null || playbackState != 1) {

                        val pillIcon: TextView? = snippet.pillIcon
                        if ( pillIcon != null) {
                            pillIcon.setText(snippet.resources.getString(R.string.icon_font_play))
                        }

                    } else {

                        val pillIcon: TextView? = snippet.pillIcon
                        if ( pillIcon != null) {
                            pillIcon.setText(snippet.resources.getString(R.string.icon_font_mer_pause))
                        }

                    }

                    // The icon colour is reset to the pill's textColor after either glyph is set,
                    // so both branches share this step.
                    val pillIcon: ZIconFontTextView? = snippet.pillIcon
                    if ( pillIcon != null) {
                        pillIcon.setTextColor(snippet.textColor)
                    }

                }

            }

        }
        
    }
}
