package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionData

/** Payload of "show_hide_location_alias_textfield": whether the address alias field is shown. */
data class ShowHideAliasData(
    @SerializedName("should_show")
    @Expose
    val shouldShow: Boolean? = null,
) : ActionData
