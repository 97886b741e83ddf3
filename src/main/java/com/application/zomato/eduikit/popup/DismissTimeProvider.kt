/*
 * Supplies an optional auto-dismiss delay, in milliseconds, for popup data.
 */
package com.application.zomato.eduikit.popup

interface DismissTimeProvider {
    val dismissTime: Long?
}
