/*
 * Holds the injected CartService for callers and adds no behaviour of its own.
 */
package com.application.edition.cart.base

import javax.inject.Inject

class CartRepository @Inject constructor(val service: CartService)
