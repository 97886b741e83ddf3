/*
 * A single click listener whose integer type decides how its untyped target and payload are cast.
 * Type 0 handles an order-history button. Every other value handles a timeline instruction edit.
 * The caller must pair each type with the matching objects.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.view.View
import com.google.android.gms.internal.measurement.v
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.zomato.ui.atomiclib.data.button.RoundedButtonData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineData
import com.zomato.ui.lib.organisms.snippets.timeline.type3.TimelineType3

class MultiTypeClickListener(
    private val type: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(type) {

            // Target must be a RoundedButtonData and payload an OrderHistorySnippetType2; any
            // other pairing throws ClassCastException at these casts.
            0 -> {
                val button = target as RoundedButtonData
                val snippet = payload as OrderHistorySnippetType2
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackWithDefaults(button)
                }
                // The listener takes the bound snippet data and the button's action; both must be there.
                val snippetData = snippet.currentData
                val clickAction = button.clickAction
                if (snippetData != null && clickAction != null) {
                    snippet.feedbackListener?.onOrderHistoryType2ButtonClicked(snippetData, clickAction)
                }
            }

            else -> {
                // Any type other than 0 lands here, so a wrong type number makes this cast to
                // TimelineType3 fail.
                val t = target as TimelineType3
                val callback = t.interaction
                val type3Data = t.timelineData
                if (callback != null && type3Data != null) {
                    // The payload is cast only after both the callback and the data are found, so
                    // a wrong payload goes unnoticed while either one is null.
                    val timeline = payload as TimelineData
                    callback.onTimelineType3InstructionEdit(timeline, type3Data)
                }
            }

        }
    }
}
