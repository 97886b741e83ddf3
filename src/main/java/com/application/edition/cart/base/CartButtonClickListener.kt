package com.application.edition.cart.base

// The cart screen's button listener under the name the screen creates it by.
typealias CartButtonClickListener = CartButtonListener
