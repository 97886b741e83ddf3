/*
 * Gson-readable table item with an optional title read from "title" and an optional subtitle read
 * from "subtitle1".
 */
package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TabularSnippetType1Item(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitleData: TextData? = null
) : Serializable
