package com.zomato.ui.lib.organisms.snippets.couponsnippet.type1

/**
 * Callback for a tap on a coupon snippet of type 1. The data is the snippet's bound data, or
 * null when nothing has been bound yet.
 */
interface CouponSnippetType1Interaction {
    fun onCouponSnippetType1Clicked(data: CouponSnippetType1Data?)
}
