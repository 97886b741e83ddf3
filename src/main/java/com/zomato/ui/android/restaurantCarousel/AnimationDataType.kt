/*
 * Gson TypeToken that Media's deserializer uses for lottie content.
 */
package com.zomato.ui.android.restaurantCarousel

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.image.AnimationData

class AnimationDataType : TypeToken<AnimationData>() {
}
