/*
 * Data for a table bottom sheet: a header, column headings, rows of cells and a bottom button,
 * typed as UniversalRvData so it can serve as a list item.
 */
package com.library.zomato.ordering.data.tableBottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every field defaults to null, so any key may be absent from the JSON.
 */
data class TabularBottomSheetData(
    @Expose
    @SerializedName("header")
    val header: TableHeaderData? = null,
    @Expose
    @SerializedName("table_columns")
    val tableColumnData: List<TableColumnRowData>? = null,
    @Expose
    @SerializedName("table_rows")
    val tableRowData: List<TableRowsData>? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null):UniversalRvData
