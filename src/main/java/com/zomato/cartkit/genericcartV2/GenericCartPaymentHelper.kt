package com.zomato.cartkit.genericcartV2

// The carts hold their payment helper by this name; it is the generic cart's actions contract.
typealias GenericCartPaymentHelper = GenericCartActions
