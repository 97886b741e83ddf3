package com.zomato.commons.common

/** A value for one-off UI events: read once through [getContentIfNotHandled], it isn't handed out again. */
open class ConsumableEvent<out T>(private val content: T) {

    var hasBeenHandled: Boolean = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /** The value, whether or not it was handled. */
    fun peekContent(): T = content
}
