/*
 * Holds the snippet's top section as parsed from JSON: a title under "title" and one rail item
 * under "rail_item". Both are nullable, and the class is Serializable.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

data class InputText4TopContainer(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("rail_item")
    @Expose
    val railItem: SnippetResponseData? = null,
    var items: List<UniversalRvData>? = null
) : Serializable
