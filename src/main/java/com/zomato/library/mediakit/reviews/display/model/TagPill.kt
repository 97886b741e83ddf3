/*
 * A review tag usable as an item in both review and restaurant sections.
 */
package com.zomato.library.mediakit.reviews.display.model

import com.zomato.zdatakit.restaurantModals.ReviewTag

class TagPill : ReviewTag(), IReviewSectionItem, RestaurantSectionItem
