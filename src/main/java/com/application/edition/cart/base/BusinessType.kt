package com.application.edition.cart.base

/** Kind of cart; its name is the cart_type the server gets, and dining pay carts use their own endpoints. */
enum class BusinessType {
    GENERIC,
    DINING_PAY,
}
