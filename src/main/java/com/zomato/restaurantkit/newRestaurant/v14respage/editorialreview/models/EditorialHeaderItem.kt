/*
 * Contract for editorial header rows in a recycler list, exposing a nullable image, title,
 * subtitle and their color strings.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.editorialreview.models

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract

interface EditorialHeaderItem: RecyclerMvvmContract {

    fun getImage(): String?

    fun getTitleText(): String?

    fun getSubtitleText(): String?

    fun getTitleColor(): String?

    fun getSubtitleColor(): String?
}
