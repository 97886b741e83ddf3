/*
 * Holds a tag picker's settings: title, optional flag, error text, tag options and a state config,
 * each nullable and read by Gson from snake_case keys, with "tags" feeding options.
 */
package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable
import java.util.ArrayList

data class LocationTag (
    @Expose
    @SerializedName("title")
    val title  : TextData? = null,
    @Expose
    @SerializedName("is_optional")
    val isOptional : Boolean? =null,
    @Expose
    @SerializedName("error_text")
    val errorText : TextData? = null,
    @Expose
    @SerializedName("tags")
    val options : ArrayList<Tag>? = null,
    @Expose
    @SerializedName("tags_state_config")
    val tagsStateConfig: TagStateConfig? = null
) : Serializable
