package com.zomato.cartkit.basecart

// The base cart names its fetcher by this name; it is the cart's data source.
typealias BaseCartDataFetcher = CartDataSource
