/*
 * Writes the checkbox's new state into its CheckBoxData, then reports the click with this row's
 * TimelineData.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type3

import android.widget.CompoundButton
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData

class CheckBoxStateListener (
    val checkBoxData: CheckBoxData,
    val timelineType3: TimelineType3,
    val timelineData: TimelineData
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkBoxData.isChecked = isChecked
        // The report goes out only while the snippet has timelineData bound, but the CheckBoxData
        // above is updated either way.
        timelineType3.timelineData?.let { timelineType3.interaction?.onTimelineType3CheckBoxClicked(timelineData, it) }
    }
}
