package com.library.zomato.jumbo2.tables

/**
 * A "jevent" row built from a server tracking payload: the event name and var1 to var21. It is
 * sent as the [CustomEventData] it wraps, whose slots 1 to 6 are var1 to var6.
 */
class TrackingEventTable private constructor(val data: CustomEventData) {

    /** Callers set the fields directly or chain the setters; slots past 6 go through setVar. */
    class Builder {
        var eventName: String? = null
        var var1: String? = null
        var var2: String? = null
        var var3: String? = null
        var var4: String? = null
        var var5: String? = null
        var var6: String? = null
        private val moreVars = sortedMapOf<Int, String?>()

        fun setEventName(eventName: String?): Builder = apply { this.eventName = eventName }

        fun setVar1(value: String?): Builder = setVar(1, value)
        fun setVar2(value: String?): Builder = setVar(2, value)
        fun setVar3(value: String?): Builder = setVar(3, value)
        fun setVar4(value: String?): Builder = setVar(4, value)
        fun setVar5(value: String?): Builder = setVar(5, value)
        fun setVar6(value: String?): Builder = setVar(6, value)

        fun setVar(index: Int, value: String?): Builder = apply {
            when (index) {
                1 -> var1 = value
                2 -> var2 = value
                3 -> var3 = value
                4 -> var4 = value
                5 -> var5 = value
                6 -> var6 = value
                else -> moreVars[index] = value
            }
        }

        fun build(): TrackingEventTable {
            val builder = CustomEventData.builder()
            builder.setEventName(eventName)
            builder.value1 = var1
            builder.value2 = var2
            builder.value3 = var3
            builder.value4 = var4
            builder.value5 = var5
            builder.value6 = var6
            moreVars.forEach { (index, value) -> builder.setCustomField(index, value) }
            return TrackingEventTable(builder.build())
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
