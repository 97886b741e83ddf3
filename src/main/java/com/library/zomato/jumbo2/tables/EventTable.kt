/*
 * Gathers an app event's fields as plain mutable slots and converts them in one pass into a
 * CustomEventData. build copies the name and the six positional values straight across and takes
 * value before eventValue. It adds each of the seven named extras only when that field was set.
 * Nothing is validated or cleared, so each build call reads the builder's fields as they stand at
 * that moment.
 */
package com.library.zomato.jumbo2.tables

/**
 * An app event row: like [TrackingEvent], var1 to var6 fill the six value slots of the
 * [CustomEventData] that [Builder.build] makes, and the named fields travel with it.
 */
class EventTable private constructor() {

    class Builder {
        @JvmField var eventName: String? = null
        @JvmField var var1: String? = null
        @JvmField var var2: String? = null
        @JvmField var var3: String? = null
        @JvmField var var4: String? = null
        @JvmField var var5: String? = null
        @JvmField var var6: String? = null
        @JvmField var key: String? = null
        @JvmField var value: String? = null
        @JvmField var eventValue: String? = null
        @JvmField var eventData: String? = null
        @JvmField var pageName: String? = null
        @JvmField var snippetId: String? = null
        @JvmField var collapsedCount: String? = null
        @JvmField var expandedState: String? = null
        @JvmField var placeId: String? = null
        @JvmField var placeType: String? = null

        fun build(): CustomEventData {
            val builder = CustomEventData.builder()
            builder.eventName = eventName
            builder.value1 = var1
            builder.value2 = var2
            builder.value3 = var3
            builder.value4 = var4
            builder.value5 = var5
            builder.value6 = var6
            // value takes priority over eventValue. For example, value=null with eventValue="3"
            // sends "3", and value="1" with eventValue="3" sends "1".
            builder.value = value ?: eventValue
            builder.data = eventData
            // An extra is added only when its field is non-null, so an unset field leaves no key
            // at all rather than a null entry; an empty string still gets a key.
            key?.let { builder.putExtra("key", it) }
            pageName?.let { builder.putExtra("page_name", it) }
            snippetId?.let { builder.putExtra("snippet_id", it) }
            collapsedCount?.let { builder.putExtra("collapsed_count", it) }
            expandedState?.let { builder.putExtra("expanded_state", it) }
            placeId?.let { builder.putExtra("place_id", it) }
            placeType?.let { builder.putExtra("place_type", it) }
            return builder.build()
        }
    }

    /**
     * builder and newBuilder behave the same: each call returns a fresh Builder, so fields set for
     * one event do not carry into the next.
     */
    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
