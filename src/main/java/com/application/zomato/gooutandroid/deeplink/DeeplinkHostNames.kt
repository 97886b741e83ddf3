/*
 * Lists the deeplink hosts and web domains the app recognises.
 */
package com.application.zomato.gooutandroid.deeplink

object DeeplinkHostNames {
    /**
     * routeDeeplink sends a listed host to SingleActivity only when no earlier branch matched it,
     * so home, chat, r and restaurant here are routed elsewhere first.
     */
    @JvmField
    val hostNames: Array<String> = arrayOf(
            "crystal",
            "home",
            "offer_wall",
            "webview",
            "discovery",
            "chat",
            "generic_listings",
            "edit_profile",
            "side_menu",
            "edit_shortcuts",
            "table_reservation",
            "experience_booking",
            "r",
            "restaurant",
            "pay_cart",
            "cart",
            "movies",
            "events",
            "open_account_settings",
            "notification_settings",
            "support",
            "experience",
            "z_money_wallet",
            "search"
        )

    @JvmField
    val webDomains: Array<String> = arrayOf(
            "events-hub.example",
            "short-links.example",
            "www.city-outings.example"
        )

}
