package com.zomato.restaurantkit.newRestaurant.v14respage.models

import androidx.annotation.Keep
import java.io.Serializable

/**
 * The data of a restaurant page action button (bookmark, share, vote ...); UserActionButtonDeserializer
 * picks the subclass from the button's type.
 */
@Keep
open class BaseUserActionButtonData : Serializable
