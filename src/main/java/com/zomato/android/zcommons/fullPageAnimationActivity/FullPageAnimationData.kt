/*
 * Holds the settings for a full-page animation screen: the animation, background color, page id
 * and dismiss actions, read from JSON through Gson's exposed, named fields.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.data.PageCustomData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.AnimationData
import java.io.Serializable

data class FullPageAnimationData(
    @Expose @SerializedName("animation") val animation: AnimationData? = null,
    @Expose @SerializedName("bg_color") val bgColorData: ColorData? = null,
    @Expose @SerializedName("page_id") val pageID: String? = null,
    @Expose @SerializedName("dismiss_action_list") val dismissActionList: List<ActionItemData>? = null,
    var shouldFireRestartEvent: Boolean? = null,
    val pageCustomData: PageCustomData? = null
): Serializable
