/*
 * Extends BannerData with the curtain's config and anchor, plus actions for a successful show and
 * a successful hide, each read by Gson from its snake_case key.
 */
package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Every property defaults to null, so a payload that lacks any of these keys still parses.
 */
data class CurtainData(
    @Expose
    @SerializedName("config")
    val config: CurtainConfig? = null,
    @Expose
    @SerializedName("anchor")
    val anchorData: CurtainAnchorData? = null,
    @Expose
    @SerializedName("on_show_success_action")
    val onShowSuccessAction: ActionItemData? = null,
    @Expose
    @SerializedName("on_hide_success_action")
    val onHideSuccessAction: ActionItemData? = null,
) : BannerData()
