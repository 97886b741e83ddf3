package com.application.zomato.eduikit.mediasnippet.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.snippets.InteractiveBaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.EdSnippetInterface
import com.zomato.ui.lib.data.media.Media

/**
 * The legacy (Gson-parsed) type 1 media item; SnippetListMapper turns it into
 * EdMediaSnippetDataType1. bgColor and secondaryClickActions are not in the response.
 */
data class MediaSnippetDataType1(
    @Expose
    @SerializedName("media")
    val media: Media? = null,
    @Expose
    @SerializedName("click_action")
    override val clickAction: ActionItemData? = null,
    override var bgColor: ColorData? = null,
    override val secondaryClickActions: List<ActionItemData>? = null
) :
    InteractiveBaseSnippetData(), BackgroundColorHolder, EdSnippetInterface
