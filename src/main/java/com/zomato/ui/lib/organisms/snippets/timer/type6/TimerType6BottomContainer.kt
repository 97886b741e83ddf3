package com.zomato.ui.lib.organisms.snippets.timer.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import java.io.Serializable

/**
 * The texts, tag and click action of a type-6 timer. The snippet itself carries them, and so does
 * its bottom container, which is shown under the timer.
 */
open class TimerType6BottomContainer(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2Data: TextData? = null,
    @Expose
    @SerializedName("tag")
    val tagData: TagData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
) : BaseSnippetData(), Serializable
