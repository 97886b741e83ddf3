package com.zomato.ui.lib.organisms.snippets.tabularsnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Network data for a table snippet that is itself a list item: a title, a subtitle and rows of
 * image cells; every field is optional, and the border colour comes straight from "border_color".
 */
class TabularSnippetType2Data(
    @SerializedName("title") @Expose val titleData: TextData? = null,
    @SerializedName("subtitle") @Expose val subtitleData: TextData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    // The table's cells, row by row.
    @SerializedName("items") @Expose val items: List<List<TabularSnippetType2Item>>? = null
) : UniversalRvData
