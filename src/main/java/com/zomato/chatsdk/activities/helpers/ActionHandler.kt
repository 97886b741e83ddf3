/*
 * Contract for handlers that report activity and can be released.
 */
package com.zomato.chatsdk.activities.helpers

interface ActionHandler {
    fun release()
    fun isActive(): Boolean
}
