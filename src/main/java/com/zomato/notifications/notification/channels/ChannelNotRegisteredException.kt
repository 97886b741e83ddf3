/*
 * Thrown when a channel id has no registered platform channel.
 */
package com.zomato.notifications.notification.channels

class ChannelNotRegisteredException(id: String) :
    IllegalStateException("Channel with $id not found.")
