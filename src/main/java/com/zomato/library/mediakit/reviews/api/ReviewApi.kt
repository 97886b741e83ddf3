package com.zomato.library.mediakit.reviews.api

/**
 * The review service the write review screen creates when it starts; the screen makes no call on
 * it yet.
 */
interface ReviewApi
