package com.library.zomato.jumbo2.tables

/**
 * Shorthand for a "jevent": var1 to var6 fill the six value slots of the [CustomEventData] that
 * [Builder.build] makes; the named fields travel with it.
 */
class TrackingEvent private constructor() {

    class Builder {
        @JvmField var eventName: String? = null
        @JvmField var var1: String? = null
        @JvmField var var2: String? = null
        @JvmField var var3: String? = null
        @JvmField var var4: String? = null
        @JvmField var var5: String? = null
        @JvmField var var6: String? = null
        @JvmField var value: String? = null
        @JvmField var category: String? = null
        @JvmField var subCategory: String? = null
        @JvmField var keyName: String? = null
        @JvmField var subValue1: String? = null
        @JvmField var subValue2: String? = null

        // Slots past var6, by index; they go to the event's indexed custom fields.
        private val extraVars = sortedMapOf<Int, String?>()

        fun setVar(index: Int, value: String?): Builder = apply {
            when (index) {
                1 -> var1 = value
                2 -> var2 = value
                3 -> var3 = value
                4 -> var4 = value
                5 -> var5 = value
                6 -> var6 = value
                else -> extraVars[index] = value
            }
        }

        fun build(): CustomEventData {
            val builder = CustomEventData.builder()
            builder.eventName = eventName
            builder.value1 = var1
            builder.value2 = var2
            builder.value3 = var3
            builder.value4 = var4
            builder.value5 = var5
            builder.value6 = var6
            builder.value = value
            builder.category = category
            subCategory?.let { builder.putExtra("sub_category", it) }
            keyName?.let { builder.putExtra("key_name", it) }
            subValue1?.let { builder.putExtra("sub_value1", it) }
            subValue2?.let { builder.putExtra("sub_value2", it) }
            extraVars.forEach { (index, value) -> builder.setVar(index, value) }
            return builder.build()
        }

        /** Builds the event and hands it to Jumbo's queue. */
        fun send() = com.library.zomato.jumbo2.Jumbo.trackEvent(build())
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
