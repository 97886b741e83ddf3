/*
 * Gson-mapped bottom container holding only an optional title, null when the JSON omits it.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type12

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class MultilineType12BottomContainerData(
    @Expose @SerializedName("title") val title: TextData? = null,
) : Serializable
