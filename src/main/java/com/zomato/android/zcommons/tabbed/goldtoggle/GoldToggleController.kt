package com.zomato.android.zcommons.tabbed.goldtoggle

/**
 * Implemented by a tab host that shows the gold toggle; a child tab tells it when it becomes
 * visible so the toggle can be shown for that tab.
 */
interface GoldToggleController {
    fun onTabVisible()
}
