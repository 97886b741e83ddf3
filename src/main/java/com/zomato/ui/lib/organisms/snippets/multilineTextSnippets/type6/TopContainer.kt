/*
 * Maps the type6 top container JSON to three optional texts, a button, a nested RightContainer and
 * a bottom separator, none of which can be reassigned once built. Every parameter has a default,
 * so Kotlin also generates a no-argument constructor, and Gson can call it instead of creating the
 * object without running a constructor.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparator
import java.io.Serializable

data class TopContainer(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle1")
    val subtitle1: TextData? = null,
    @Expose
    @SerializedName("subtitle2")
    val subtitle2: TextData? = null,
    @Expose
    @SerializedName("button")
    val bottomButton: ButtonData? = null,
    @Expose
    @SerializedName("right_container")
    val rightContainer: RightContainer? = null,
    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null
): Serializable{
}
