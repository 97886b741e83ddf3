/*
 * Groups the optional icon and label shown at the left of the checkbox row; it is Serializable and
 * maps from JSON by the icon and title names.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class LeftContainer(
    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null
): Serializable
