package com.zomato.cartkit.basecart

// The base cart names its repository by this name; it is the cart page's data source.
typealias BaseCartRepository = CartPageDataSource
