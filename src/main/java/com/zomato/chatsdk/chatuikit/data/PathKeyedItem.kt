/*
 * Lets an item expose an optional path and key, both nullable strings.
 */
package com.zomato.chatsdk.chatuikit.data

interface PathKeyedItem {
    val path: String?
    val key: String?
}
