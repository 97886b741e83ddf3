package com.zomato.notifications.permission

/**
 * Marker interface with no members; only used as the type of the model's optional listener.
 */
interface PermissionModelListener
