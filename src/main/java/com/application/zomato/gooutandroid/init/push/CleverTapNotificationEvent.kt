/*
 * Holds the campaign fields and channel state reported for one CleverTap push.
 */
package com.application.zomato.gooutandroid.init.push

data class CleverTapNotificationEvent(
    val campaignId: String?,
    val campaignType: String,
    val campaignImageKey: String?,
    val isNotificationChannelActive: Boolean
)
