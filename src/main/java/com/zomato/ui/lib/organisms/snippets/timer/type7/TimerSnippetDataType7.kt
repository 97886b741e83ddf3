/*
 * Gson-mapped data for a timer snippet with a title, a right tag and a background color. On each
 * tick, updateTimerText stores the remaining time in the timer config and writes a two-field time
 * string into the right tag's text, so the countdown shows wherever that tag data is bound.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type7

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.DurationUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerConfig
import com.zomato.ui.lib.organisms.snippets.timer.baseData.TimerSnippetData
import java.util.Locale

data class TimerSnippetDataType7(
    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null,
    @SerializedName("right_tag")
    @Expose
    val rightTag: TagData? = null,
    @SerializedName("bg_color")
    @Expose
    override var bgColor: ColorData? = null,
    @SerializedName("timer_complete_action")
    @Expose
    override val timerCompleteAction: ActionItemData? = null,
    @SerializedName("id")
    @Expose
    override val id: String?,
    @SerializedName("timer_config")
    @Expose
    override val timerConfig: TimerConfig? = null
) : BaseSnippetData(), UniversalRvData, TitleDataProvider, BackgroundColorHolder, RvDataHelper, TimerSnippetData {

    companion object {}

    override fun updateTimerText(remainingTime: Long?): String {
        if (remainingTime != null) {
            // The time is recorded on the config before formatting, and only when a config is
            // present.
            timerConfig?.setRemainingTime(remainingTime)
            // remaining time is given in milliseconds
            val hrs = remainingTime / 1000
            // The millisecond value is divided by 1000 into whole seconds, although the variable
            // is named hrs. Those seconds go to DurationUtils for each field, and %02d pads each
            // field to two digits. For example, 125000 ms passes 125.
            val timeText = String.format(Locale.getDefault(), "%02d:%02d", DurationUtils.getMinutesPart(hrs), DurationUtils.getSecondsPart(hrs))
            // The text is written into the tag data itself rather than into a view.
            rightTag?.tagText?.setText(timeText)
            return timeText
        }
        // A null time returns an empty string and leaves the config and the tag untouched.
        return ""
    }
}
