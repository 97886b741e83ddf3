package com.zomato.ui.atomiclib.data.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The action ids a checkbox sends for each state (JSON names are a guess from the readers). */
data class CheckBoxActionIds(
    @Expose
    @SerializedName("checked")
    val checked: String? = null,

    @Expose
    @SerializedName("unchecked")
    val unchecked: String? = null,
) : Serializable
