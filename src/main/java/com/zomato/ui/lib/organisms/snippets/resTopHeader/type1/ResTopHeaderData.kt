/*
 * Models the restaurant top header: its media, the bottom strip described by BottomContainerData,
 * a click action, a server sound flag and a rank, all read from JSON.
 */
package com.zomato.ui.lib.organisms.snippets.resTopHeader.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media

/**
 * The last three properties carry no serialization annotations and are mutable, holding playback
 * state on the client; isSoundOn starts false regardless of soundEnabled.
 */
data class ResTopHeaderData(
    @SerializedName("media")
    @Expose
    val mediaData: Media? = null,
    @SerializedName("bottom_container")
    @Expose
    val bottomContainerData: BottomContainerData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("sound_enabled")
    @Expose
    val soundEnabled: Boolean? = null,
    @SerializedName("rank")
    @Expose
    val rank: Int? = null,
    var isSoundOn: Boolean? = false,
    var audioEnabledIconData: ZIconData? = null,
    var audioDisabledIconData: ZIconData? = null
) : BaseSnippetData(), UniversalRvData
