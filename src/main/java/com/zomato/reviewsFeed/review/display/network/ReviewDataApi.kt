package com.zomato.reviewsFeed.review.display.network

/**
 * The restaurant reviews service. The review list loads through the restaurant page's shared
 * model (ReviewDataCallback hands tab loads to it), so no call of its own is declared yet.
 */
interface ReviewDataApi
