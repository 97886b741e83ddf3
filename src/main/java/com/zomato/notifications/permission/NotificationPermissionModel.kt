/*
 * Takes a dialog type, CUSTOM by default, and an optional listener, without properties.
 */
package com.zomato.notifications.permission

class NotificationPermissionModel (
    notificationDialogType: NotificationDialogType = NotificationDialogType.CUSTOM,
    listener: PermissionModelListener? = null
)
