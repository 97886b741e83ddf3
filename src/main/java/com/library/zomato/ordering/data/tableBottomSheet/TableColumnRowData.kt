/*
 * One table cell with title, subtitle, tag and a width weight, used for column headings and for
 * row cells alike.
 */
package com.library.zomato.ordering.data.tableBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists and a missing weight stays
 * 1f.
 */
data class TableColumnRowData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("weight")
    val weight: Float? = 1f,
    @Expose
    @SerializedName("tag")
    val tag: TagData? = null):Serializable
