/*
 * Declares an empty interface that the notification blocker fragment's component is cast to.
 */
package com.application.edition.commons.notification;

public interface NotificationBlockerEntryPoint {
}
