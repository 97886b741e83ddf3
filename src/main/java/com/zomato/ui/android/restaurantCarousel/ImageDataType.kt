package com.zomato.ui.android.restaurantCarousel

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Anonymous-style subclass that captures ImageData as a runtime type for Gson.
 */
class ImageDataType : TypeToken<ImageData>() {

}
