package com.zomato.cartkit.genericcartV2

// The cart screens name the generic cart's repository GenericCartRepository; it is GenericCartManager.
typealias GenericCartRepository = GenericCartManager
