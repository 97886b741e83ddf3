package com.library.zomato.jumbo2.tables

import org.json.JSONObject

/**
 * One row of a named tracking table: the table and column say what is tracked (e.g. "mqtt" /
 * "connect_fail"), value to value4 carry the details and sourceUrlTag the page or source that
 * sent it. Callers fill the builder's fields (Kotlin apply) and send the built row with
 * Jumbo.sendEvent.
 */
class TrackingTable(
    val tableName: String?,
    val columnName: String?,
    val value: String?,
    val value2: String?,
    val value3: String?,
    val value4: String?,
    val sourceUrlTag: String?,
) {

    // Empty slots are left out, so the row carries only what the caller set.
    fun toJson(): JSONObject = JSONObject().apply {
        putIfSet("table_name", tableName)
        putIfSet("column_name", columnName)
        putIfSet("value", value)
        putIfSet("value2", value2)
        putIfSet("value3", value3)
        putIfSet("value4", value4)
        putIfSet("source_url_tag", sourceUrlTag)
    }

    private fun JSONObject.putIfSet(key: String, value: String?) {
        if (!value.isNullOrEmpty()) put(key, value)
    }

    class Builder {
        @JvmField var tableName: String? = null
        @JvmField var columnName: String? = null
        @JvmField var value: String? = null
        @JvmField var value2: String? = null
        @JvmField var value3: String? = null
        @JvmField var value4: String? = null
        @JvmField var sourceUrlTag: String? = null

        fun build() = TrackingTable(tableName, columnName, value, value2, value3, value4, sourceUrlTag)
    }

    companion object {
        const val TABLE_NAME = "tracking_table"

        @JvmStatic
        fun newBuilder() = Builder()
    }
}
