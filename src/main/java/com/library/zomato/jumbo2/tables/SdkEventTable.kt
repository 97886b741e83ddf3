package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo
import org.json.JSONObject

/**
 * A generic event for the network and payment layers, sent as a [JumboEvent]: the event (or event
 * type) names it, var1 to var4 fill the detail slots, the flow type goes to status, the SDK version
 * to tag, and a key/value map to data as JSON.
 */
class SdkEventTable private constructor() {

    class Builder {
        private var event: String? = null
        private var eventType: String? = null
        private var var1: String? = null
        private var var2: String? = null
        private var var3: String? = null
        private var var4: String? = null
        private var flowType: String? = null
        private var sdkVersion: String? = null
        private var map: Map<String, *>? = null

        fun setEvent(name: String?) = apply { event = name }
        fun setEventType(type: String?) = apply { eventType = type }
        fun setVar1(value: String?) = apply { var1 = value }
        fun setVar2(value: String?) = apply { var2 = value }
        fun setVar3(value: String?) = apply { var3 = value }
        fun setVar4(value: String?) = apply { var4 = value }
        fun setFlowType(value: String?) = apply { flowType = value }
        fun setSdkVersion(value: String?) = apply { sdkVersion = value }
        fun setMap(value: Map<String, *>?) = apply { map = value }

        fun build(): JumboEvent = JumboEvent.builder().also {
            it.eventName = event
            it.type = eventType
            it.detail = var1
            it.details = var2
            it.extraDetails = var3
            it.additionalDetails = var4
            it.status = flowType
            it.tag = sdkVersion
            it.data = map?.let { values -> JSONObject(values).toString() }
        }.build()

        // Builds and queues the event in one step.
        fun send() = Jumbo.sendEvent(build())
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
