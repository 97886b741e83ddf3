package com.zomato.ui.lib.organisms.snippets.textsnippet.type23

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.SnippetPaddingConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Server data for text snippet type 23: a title over a column of radio buttons, with optional
 * padding (dp) around the snippet. Parsed by Gson; every field may be absent.
 */
data class TextSnippetType23Data(
    @Expose @SerializedName("id") val id: String? = null,
    @Expose @SerializedName("title") val titleData: TextData? = null,
    @Expose @SerializedName("radio_buttons") val radioButtons: List<RadioButtonData>? = null,
    @Expose @SerializedName("snippet_padding_config") val snippetPaddingConfig: SnippetPaddingConfigData? = null,
) : BaseSnippetData(), UniversalRvData
