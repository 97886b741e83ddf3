/*
 * Gson model for the tabular snippet. Each field maps the JSON key in its SerializedName, and a
 * missing key leaves the field null. Serializable allows Java serialization of the whole object.
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

data class TabularSnippetType1Data(
    @SerializedName("items")
    @Expose
    val items: List<TabularSnippetType1Item>?,
    @SerializedName("footer_subtitle")
    @Expose
    val footerSubtitle: TextData?,
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData?
): Serializable
