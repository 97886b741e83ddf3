package com.library.zomato.jumbo2.tables

/**
 * The older builder for a free-form app event: a name, the action taken, and a label, value and
 * extra describing it. It builds the [JumboEvent] Jumbo.logEvent sends.
 */
object EventsTable {

    class Builder {
        @JvmField var eventName: String? = null
        @JvmField var action: String? = null
        @JvmField var label: String? = null
        @JvmField var value: String? = null
        @JvmField var extra: String? = null

        fun build(): JumboEvent = JumboEvent.Builder()
            .setEventName(eventName)
            .setSubEventName(action)
            .setDetails(label)
            .setDetail(value)
            .setExtraDetails(extra)
            .build()
    }

    @JvmStatic
    fun builder(): Builder = Builder()
}
