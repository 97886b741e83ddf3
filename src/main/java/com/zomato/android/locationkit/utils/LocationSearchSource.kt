package com.zomato.android.locationkit.utils

/** The screen that opened the location search; [source] is the name sent with requests and tracking. */
enum class LocationSearchSource(@get:JvmName("sourceName") val source: String) {
    ADDRESS_BOOK("address_book"),
    ADD_ADDRESS_V3_FLOW("add_address_v3_flow"),
    CONSUMER_SEARCH("consumer_search"),
    CONSUMER_SEARCH_RESULT("consumer_search_result"),
    DINE_OUT("dine_out"),
    FOR_YOU("for_you"),
    GENERIC_BOTTOMSHEET_PROMPT("generic_bottomsheet_prompt"),
    GOLD("gold"),
    GOOUT_MAPS("goout_maps"),
    GROCERY_HOME("grocery_home"),
    LOCATION_CORRECTION_PROMPT("location_correction_prompt"),
    LOCATION_UPDATION_PROMPT("location_updation_prompt"),
    MONEY_TAB_V2("money_tab_v2"),
    MULTIPLE_ADDRESS_PROMPT("multiple_address_prompt"),
    NO_LOCATION("no_location"),
    ORDER_CART("order_cart"),
    ORDER_CART_CHECKOUT("order_cart_checkout"),
    ORDER_HOME("order_home"),
    ORDER_MENU("order_menu"),
    ORDER_PROFILE("order_profile"),
    ORDER_SEARCH("order_search"),
    QUICK_GROCERY("quick_grocery"),
    QUICK_MEALS_CART("quick_meals_cart"),
    QUICK_MEALS_MENU("quick_meals_menu"),
    TAKEAWAY_HOME("takeaway_home"),
    TAKEAWAY_SEARCH("takeaway_search"),
    ;

    /** The same name, for callers that read it as a getter. */
    fun getSource(): String = source
}
