/*
 * Marker type for items that can appear in a restaurant section.
 */
package com.zomato.library.mediakit.reviews.display.model

import java.io.Serializable

interface RestaurantSectionItem : Serializable
