package com.application.edition.promo.payment

// The app component builds the promo payment helper under this name.
typealias CartOfferPaymentHandler = PromoPaymentInfoHelperImpl
