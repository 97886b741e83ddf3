/*
 * Reacts to a new pill state by rewiring the pill's listeners and then refreshing its look. In
 * state 2 it puts click handlers on the icon and the secondary view, and shows the secondary view
 * only when the audio is editable. Any other state puts a click handler on the pill itself, plus
 * either a plain touch handler or the record long-press and release handlers. The five
 * V2AudioInstructionPillView update calls then run in a fixed order with the same state.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v4

import android.view.View
import com.application.zomato.eduikit.container.type1.ContainerClickListener
import com.application.zomato.eduikit.custom.TouchClickListener
import com.application.zomato.eduikit.spotlightsnippet.type3.SnippetClickListener
import com.application.zomato.eduikit.spotlightsnippet.type4.SpotlightSnippetClickListener
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class BindViewLambda4(private val snippet: V2AudioInstructionPillView) : Lambda<Unit>(1), Function1<Int?, Unit> {

    override fun invoke(state: Int?) {

        // State is force-unwrapped, so a null state throws before any listener changes.
        V2AudioInstructionPillView.updateVisibility(snippet, state!!);

        if (state == 2) {

            val pillIcon: View? = snippet.pillIcon
            if (pillIcon != null) {
                pillIcon.setOnClickListener(SnippetClickListener(snippet, 9))
            }
            val secondaryView: View? = snippet.secondaryView
            if (secondaryView != null) {
                secondaryView.setOnClickListener(SpotlightSnippetClickListener(snippet, 7))
            }
            if (secondaryView != null) {

                val audioData: LocationAudioData? = snippet.audioData
                // Missing audioData counts as editable. For example, isEditable false gives 8
                // (View.GONE), while true or null audioData gives 0 (View.VISIBLE).
                secondaryView.visibility = (if ((if (audioData != null) (audioData.isEditable) else (true)) != false) 0 else { 8 })

            }

        } else {

            snippet.setOnClickListener(ContainerClickListener(snippet, 9))

            val audioData: LocationAudioData? = snippet.audioData
            // Only an explicit isEditable of false takes the plain touch path, and null audioData
            // falls through to the recording handlers.
            if ((if (audioData != null) (audioData.isEditable) else (true)) == false) {

                snippet.setOnTouchListener(TouchClickListener(snippet, 1))

            } else {

                snippet.setOnLongClickListener(RecordLongClickListener(snippet))
                snippet.setOnTouchListener(RecordReleaseTouchListener(snippet))

            }

        }
        V2AudioInstructionPillView.updateBackground(snippet, state);
        V2AudioInstructionPillView.updateAnimations(snippet, state);
        V2AudioInstructionPillView.updateLabels(snippet, state)
        V2AudioInstructionPillView.updateTextColors(snippet, state);
        V2AudioInstructionPillView.updateBottomButtons(snippet, state);

    }
}
