package com.zomato.cartkit.basecart

/**
 * A cart's network fetcher: it loads the cart page, places the order and polls the payment
 * status for one cart kind. The base cart holds it by this type and hands it to its repository.
 */
interface CartDataSource
