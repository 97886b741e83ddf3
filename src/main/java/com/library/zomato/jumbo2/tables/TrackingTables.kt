/*
 * Collects a screen event in a mutable Builder, freezes it into a TrackingTables on build(), and
 * writes it as JSON with toJson. dimensions() merges the builder's named dimensions 1 to 3 with
 * the sorted map of other indexes into one map ordered by index.
 */
package com.library.zomato.jumbo2.tables

import org.json.JSONObject

/**
 * A screen analytics row: the event, the screen and place it happened on, and numbered custom
 * dimensions (dimension1 to dimension3 as fields, any index through setCustomDimension).
 */
class TrackingTables private constructor(builder: Builder) {

    val eventName: String? = builder.eventName
    val screenName: String? = builder.screenName
    val placeId: String? = builder.placeId
    val placeType: String? = builder.placeType
    /**
     * This map is built fresh when the object is created, so changing the builder after build()
     * leaves this row as it was.
     */
    val dimensions: Map<Int, String?> = builder.dimensions()

    // Unset values are left out; dimensions go out as "dimension<N>".
    fun toJson(): JSONObject = JSONObject().apply {
        eventName?.let { put("event_name", it) }
        screenName?.let { put("screen_name", it) }
        placeId?.let { put("place_id", it) }
        placeType?.let { put("place_type", it) }
        // Example: dimension2 = "y" plus setCustomDimension(5, "x") gives {1=null, 2=y, 3=null,
        // 5=x}, and only dimension2 and dimension5 are written.
        dimensions.forEach { (index, value) -> if (value != null) put("dimension$index", value) }
    }

    class Builder {
        var eventName: String? = null
        var screenName: String? = null
        var placeId: String? = null
        var placeType: String? = null
        var dimension1: String? = null
        var dimension2: String? = null
        var dimension3: String? = null
        private val customDimensions = sortedMapOf<Int, String?>()

        /**
         * Indexes 1 to 3 go to the named fields, so this call and a direct dimension1 assignment
         * overwrite each other. Any other index, including zero and negatives, goes to the sorted
         * map, and a repeated index keeps its last value.
         */
        fun setCustomDimension(index: Int, value: String?): Builder = apply {
            when (index) {
                1 -> dimension1 = value
                2 -> dimension2 = value
                3 -> dimension3 = value
                else -> customDimensions[index] = value
            }
        }

        /**
         * customDimensions never holds 1 to 3, so putAll only adds keys and never replaces the
         * named fields.
         */
        internal fun dimensions(): Map<Int, String?> =
            sortedMapOf(1 to dimension1, 2 to dimension2, 3 to dimension3).apply { putAll(customDimensions) }

        fun build(): TrackingTables = TrackingTables(this)
    }

    companion object {
        const val TABLE_NAME = "tracking_tables"

        @JvmStatic
        fun create(): Builder = Builder()
    }
}
