package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo

/**
 * The generic app-event table. Its rows travel as [JumboEvent]s (Jumbo.sendEvent takes those), so
 * the builder maps its slots onto the event's: value/var1 to detail, var2 to details, var3 to
 * extra details, var4 to additional details, var5 to status, the session id to tag and the event
 * data to data.
 */
class AppEventTable private constructor() {

    class Builder {
        @JvmField var eventName: String? = null
        @JvmField var value: String? = null
        @JvmField var var2: String? = null
        @JvmField var var3: String? = null
        @JvmField var var4: String? = null
        @JvmField var var5: String? = null
        @JvmField var sessionId: String? = null
        @JvmField var eventData: String? = null

        fun setEventName(name: String?) = apply { eventName = name }
        fun setVar1(v: String?) = apply { value = v }
        fun setVar2(v: String?) = apply { var2 = v }
        fun setVar3(v: String?) = apply { var3 = v }
        fun setVar4(v: String?) = apply { var4 = v }
        fun setVar5(v: String?) = apply { var5 = v }
        fun setSessionId(id: String?) = apply { sessionId = id }
        fun setEventData(data: String?) = apply { eventData = data }

        fun build(): JumboEvent = JumboEvent.builder().also {
            it.eventName = eventName
            it.detail = value
            it.details = var2
            it.extraDetails = var3
            it.additionalDetails = var4
            it.status = var5
            it.tag = sessionId
            it.data = eventData
        }.build()

        // Builds and queues the row in one step.
        fun track() = Jumbo.sendEvent(build())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
