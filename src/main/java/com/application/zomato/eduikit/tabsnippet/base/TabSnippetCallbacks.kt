/*
 * Declares the three operations a tab snippet exposes; selectTab also accepts a null TabItem.
 */
package com.application.zomato.eduikit.tabsnippet.base

interface TabSnippetCallbacks {
    fun reset()
    fun notifyDataChanged()
    fun selectTab(tabItem: TabItem?)
}
