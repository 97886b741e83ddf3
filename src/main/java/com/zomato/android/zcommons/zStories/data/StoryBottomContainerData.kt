/*
 * Wraps a single optional title, mapped by Gson from the "title" key, for a story's bottom
 * container.
 */
package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class StoryBottomContainerData(
        @Expose
        @SerializedName(value = "title")
        val title: TextData? = null,
): Serializable
