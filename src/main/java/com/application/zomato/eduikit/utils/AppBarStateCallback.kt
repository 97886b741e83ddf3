/*
 * Callbacks for app bar expanded, collapsed, idle and offset changes.
 */
package com.application.zomato.eduikit.utils

interface AppBarStateCallback {
    fun onExpanded()
    fun onCollapsed()
    fun onIdle()
    fun onOffsetChanged(verticalOffset : Int, maxOffsetRange : Int)
}
