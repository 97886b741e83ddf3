/*
 * Gson-mapped data for the type 5 timer snippet. It holds a title whose '$' marks the countdown
 * position, an optional top title, a text whose color styles the countdown, an expiry time, a
 * click action and an action reported when the countdown ends.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class TimerSnippetDataType5(
    @Expose @SerializedName("title") override val titleData: TextData? = null,
    @Expose @SerializedName("top_title") val topTitleData: TextData? = null,
    @Expose @SerializedName("timer_title") val timerTitleData: TextData? = null,
    @Expose @SerializedName("expired_timestamp") val expiredTimeStamp: Long? = 0,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null,
    @Expose @SerializedName("timer_complete_action") val timerCompletedActionList: ActionItemData? = null
) : BaseSnippetData(), UniversalRvData, TitleDataProvider, LifecycleStateListenerData
