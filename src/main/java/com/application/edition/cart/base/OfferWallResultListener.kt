package com.application.edition.cart.base

// The offer wall returns the applied promos and the request code; PromoResultCallback applies them.
typealias OfferWallResultListener = PromoResultCallback
