package com.library.zomato.jumbo2.tables

import org.json.JSONObject

/**
 * A generic diagnostics row: which table and column it reports on, up to four values, and the
 * tag of the source that produced it. Callers fill the builder's fields, then [Builder.build].
 */
class TrackingTable private constructor(builder: Builder) {

    val tableName: String? = builder.tableName
    val columnName: String? = builder.columnName
    val value: String? = builder.value
    val value2: String? = builder.value2
    val value3: String? = builder.value3
    val value4: String? = builder.value4
    val sourceUrlTag: String? = builder.sourceUrlTag

    // Unset slots are left out of the row.
    fun toJson(): JSONObject = JSONObject().apply {
        listOf(
            "table_name" to tableName,
            "column_name" to columnName,
            "value" to value,
            "value2" to value2,
            "value3" to value3,
            "value4" to value4,
            "source_url_tag" to sourceUrlTag,
        ).forEach { (key, slot) -> if (slot != null) put(key, slot) }
    }

    class Builder {
        @JvmField var tableName: String? = null
        @JvmField var columnName: String? = null
        @JvmField var value: String? = null
        @JvmField var value2: String? = null
        @JvmField var value3: String? = null
        @JvmField var value4: String? = null
        @JvmField var sourceUrlTag: String? = null

        fun build(): TrackingTable = TrackingTable(this)
    }

    companion object {
        const val TABLE_NAME = "tracking_table"

        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
