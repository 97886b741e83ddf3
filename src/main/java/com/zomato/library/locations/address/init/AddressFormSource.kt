package com.zomato.library.locations.address.init

/** Which screen opened the address form; [source] is sent as the "source" param of the page request. */
enum class AddressFormSource(val source: String) {
    ADDRESS_BOOK("address_book"),
    LOCATION_SEARCH("location_search"),
    ORDER_CART("order_cart"),
    ORDER_HOME("order_home"),
    DINE_OUT("dine_out"),
    GOLD("gold"),
    OTHER("other")
}
