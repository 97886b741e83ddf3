/*
 * Gson-mapped entry of a middle container that holds a title, an optional tag list and an optional
 * bottom separator config. titleData fulfils the TitleDataProvider contract, and every field stays
 * null when the JSON omits it.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type10

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.TitleDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator

import java.io.Serializable

data class MiddleContainerItem(
    @SerializedName("title") @Expose
    override val titleData: TextData? = null,
    @SerializedName("tags") @Expose
    val tags: List<com.zomato.ui.atomiclib.data.TagData>? = null,
    @SerializedName("bottom_separator") @Expose
    val bottomSeparator: SnippetConfigSeparator? = null
) : Serializable, TitleDataProvider
