/*
 * The message the broker publishes for this client if it drops unexpectedly.
 */
package com.zomato.mqtt

data class LastWillConfig(
    val topic: String,
    val payload: String,
    val qos: Int,
    val isRetained: Boolean
)
