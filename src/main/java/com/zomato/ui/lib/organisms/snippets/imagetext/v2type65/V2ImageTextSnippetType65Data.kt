/*
 * Holds one snippet's data as parsed by Gson: an id, four nested containers for its sections, a
 * click action and a visible card count, each null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionProvider
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.RvDataHelper

/**
 * Extending BaseSnippetData and implementing UniversalRvData, RvDataHelper and ClickActionProvider
 * lets this object be passed wherever those types are expected. clickAction is an override because
 * ClickActionProvider declares it. visibleCards is a nullable Float, so a fractional count can be
 * read from JSON.
 */
data class V2ImageTextSnippetType65Data(

    @Expose
    @SerializedName("id")
    val id : String? = null,

    @Expose
    @SerializedName("media_container")
    val mediaContainer: MediaContainer? = null,

    @Expose
    @SerializedName("top_container")
    val topContainer: TopContainer? = null,

    @Expose
    @SerializedName("middle_container")
    val middleContainer: MiddleContainer? = null,

    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null,

    @Expose
    @SerializedName("click_action")
    override var clickAction: ActionItemData? = null,
    @Expose @SerializedName("visible_cards") val visibleCards: Float? = null,
) : BaseSnippetData(), UniversalRvData, RvDataHelper, ClickActionProvider
