/*
 * Declares an empty marker type that the review item data classes below implement.
 */
package com.zomato.library.mediakit.reviews.api.model

interface ReviewItem
