package com.zomato.ui.lib.organisms.snippets.toggle

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A yes/no vote: a title with a left and a right button. The left button hands its click action to
 * the screen, the right one the whole data; isVoted records that a vote was cast so the buttons can
 * be shown as done. Parsed by Gson; every field may be absent.
 */
data class ToggleVoteSnippetData(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("left_button") val leftButton: ButtonData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    @Expose @SerializedName("is_voted") var isVoted: Boolean? = null,
) : BaseSnippetData(), UniversalRvData
