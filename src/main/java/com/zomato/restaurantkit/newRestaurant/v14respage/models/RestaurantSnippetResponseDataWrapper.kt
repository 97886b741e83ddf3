/*
 * Snippet response data that also counts as a RestaurantSectionItem. Gson reads it through
 * SnippetJsonDeserializerRes rather than by reflection.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.JsonAdapter
import com.zomato.library.mediakit.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.snippets.SnippetResponseData

@JsonAdapter(SnippetJsonDeserializerRes::class)
open class RestaurantSnippetResponseDataWrapper : SnippetResponseData(), RestaurantSectionItem
