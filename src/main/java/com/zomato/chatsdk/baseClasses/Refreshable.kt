/*
 * Marks a screen that can be told to reload its content through refresh().
 */
package com.zomato.chatsdk.baseClasses

interface Refreshable {
    fun refresh()
}
