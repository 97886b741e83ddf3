package com.library.zomato.jumbo2.tables

/**
 * A "jevent" row built from a server tracking payload: the event name and var1 to var21. It is
 * sent as the [CustomEventData] it wraps, whose slots 1 to 6 are var1 to var6.
 */
class TrackingEventTable private constructor(val data: CustomEventData) {

    class Builder {
        private val builder = CustomEventData.builder()

        fun setEventName(eventName: String?): Builder = apply { builder.setEventName(eventName) }

        fun setVar1(value: String?): Builder = setVar(1, value)
        fun setVar2(value: String?): Builder = setVar(2, value)
        fun setVar3(value: String?): Builder = setVar(3, value)
        fun setVar4(value: String?): Builder = setVar(4, value)
        fun setVar5(value: String?): Builder = setVar(5, value)
        fun setVar6(value: String?): Builder = setVar(6, value)

        fun setVar(index: Int, value: String?): Builder = apply { builder.setCustomField(index, value) }

        fun build(): TrackingEventTable = TrackingEventTable(builder.build())
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
