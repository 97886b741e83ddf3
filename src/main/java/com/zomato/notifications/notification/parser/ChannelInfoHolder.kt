/*
 * Holds an optional NotificationDisplayer, which may be null, together with a
 * ChannelManagerAccessor in one immutable object.
 */
package com.zomato.notifications.notification.parser

import com.zomato.notifications.notification.channels.ChannelManagerAccessor

class ChannelInfoHolder(
    val displayer: NotificationDisplayer?,
    val notificationChannelInfoProvider: ChannelManagerAccessor
)
