package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import java.io.Serializable

/**
 * One line of a multiline text snippet: a left icon, a title and a subtitle, and a snippet config
 * whose bottom separator is drawn under the line. Parsed by Gson; every field may be absent.
 */
data class MultilineTextItemData(
    @Expose @SerializedName("left_icon") val leftIconData: IconData? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitleData: TextData? = null,
    @Expose @SerializedName("snippet_config") val snippetConfig: SnippetConfig? = null,
) : Serializable
