package com.library.zomato.jumbo2.tables

/**
 * One user_lifecycle row: where the user went and what took them there (Jumbo.trackRouterEvent
 * fills it). The builder's router fields map onto the row's columns: name → event_name,
 * screen → trigger_page, router → event_type, action → trigger_identifier, value → entity_id.
 */
class TriggerTracking(builder: UserLifecycleEventBuilder) {

    val eventName: String? = builder.name
    val triggerPage: String? = builder.screen
    val eventType: String? = builder.router
    val triggerIdentifier: String? = builder.action
    val entityId: String? = builder.value
    val entityType: String? = builder.entityType
    val positionNumber: String? = builder.positionNumber

    class UserLifecycleEventBuilder {
        @JvmField var name: String? = null
        @JvmField var screen: String? = null
        @JvmField var router: String? = null
        @JvmField var action: String? = null
        @JvmField var value: String? = null
        @JvmField var entityType: String? = null
        @JvmField var positionNumber: String? = null
    }

    companion object {
        @JvmStatic
        fun builder() = UserLifecycleEventBuilder()
    }
}
