/*
 * Adds no members to BaseUserActionButtonData; @Keep keeps it through code shrinking.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import androidx.annotation.Keep

@Keep
class PhotoUserActionButtonData : BaseUserActionButtonData()
