/*
 * Models one OTP login metrics event as a Builder whose fields other than eventName are nullable
 * and start as null.
 */
package com.library.zomato.jumbo2.tables

internal class OTPLoginMetrics {
    data class Builder(
        val eventName: EventName = EventName.EVENT_NAME_UNSPECIFIED,
        val triggerPage: PageType? = null,
        val buttonFormat: ButtonFormat? = null,
        val remainingTime: Int? = null,
        val buttonState: ButtonState? = null,
        val dietaryPreference: Preference? = null
    )

    // This table's own enums, unset until a builder names a value.
    enum class PageType {
        /**
         * Every enum here has one constant, so triggerPage, buttonFormat, buttonState and
         * dietaryPreference are either null or UNSPECIFIED.
         */
        PAGE_TYPE_UNSPECIFIED
    }

    enum class ButtonFormat {
        BUTTON_FORMAT_UNSPECIFIED
    }

    enum class ButtonState {
        BUTTON_STATE_UNSPECIFIED
    }

    enum class Preference {
        PREFERENCE_UNSPECIFIED
    }
}
