package com.zomato.ui.lib.organisms.snippets.ticket.type2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import com.zomato.ui.lib.organisms.snippets.textsnippet.type5.TextSnippetType5Data
import java.io.Serializable

/**
 * The bottom of a type 2 ticket: two buttons, item rows (image text type 79) and a footer, which is
 * either a type 79 snippet (preferred) or a type 5 text line.
 */
data class BottomContainerData(
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("button2") val button2Data: ButtonData? = null,
    @Expose @SerializedName("items") val items: List<V2ImageTextSnippetType79Data>? = null,
    @Expose @SerializedName("footer") val footer: TextSnippetType5Data? = null,
    @Expose @SerializedName("footer_snippet") val footerSnippet: V2ImageTextSnippetType79Data? = null,
) : Serializable
