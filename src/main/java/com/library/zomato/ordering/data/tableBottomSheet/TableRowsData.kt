/*
 * One table row, held as an ordered list of TableColumnRowData cells.
 */
package com.library.zomato.ordering.data.tableBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TableRowsData(
    @Expose
    @SerializedName("items")
    val items: List<TableColumnRowData>? = null):Serializable
