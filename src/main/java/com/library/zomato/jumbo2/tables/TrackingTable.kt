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
    // Numbered value slots beyond the four named ones (value5, value6 ...), by slot number.
    val extraValues: Map<Int, String?> = builder.extraValues.toSortedMap()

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
        extraValues.forEach { (index, slot) -> if (slot != null) put("value$index", slot) }
    }

    class Builder {
        @JvmField var tableName: String? = null
        @JvmField var columnName: String? = null
        @JvmField var value: String? = null
        @JvmField var value2: String? = null
        @JvmField var value3: String? = null
        @JvmField var value4: String? = null
        @JvmField var sourceUrlTag: String? = null
        internal val extraValues = HashMap<Int, String?>()

        // Sets value slot [index]: 1 to 4 are value..value4, higher slots have no named field.
        fun setValue(index: Int, value: String?): Builder = apply {
            when (index) {
                1 -> this.value = value
                2 -> value2 = value
                3 -> value3 = value
                4 -> value4 = value
                else -> extraValues[index] = value
            }
        }

        fun build(): TrackingTable = TrackingTable(this)
    }

    companion object {
        const val TABLE_NAME = "tracking_table"

        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
