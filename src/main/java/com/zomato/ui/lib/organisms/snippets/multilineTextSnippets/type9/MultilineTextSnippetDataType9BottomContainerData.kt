/*
 * Holds the optional footer of a type 9 multiline snippet, a top separator config and a button,
 * each null when its key is absent.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type9

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

data class MultilineTextSnippetDataType9BottomContainerData(
        @SerializedName("top_separator")
        @Expose
        val topSeparator: SnippetConfigSeparator? = null,

        @SerializedName("button")
        @Expose
        val button: ButtonData? = null
) : Serializable
