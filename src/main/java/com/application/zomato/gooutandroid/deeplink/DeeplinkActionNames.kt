/*
 * Holds the deeplink action names, a single app_icon_long_press entry.
 */
package com.application.zomato.gooutandroid.deeplink

object DeeplinkActionNames {
    @JvmField
    val actionNames: Array<String> = arrayOf(
            "app_icon_long_press"
        )
}
