/*
 * Gson TypeToken that Media's deserializer uses for video content.
 */
package com.zomato.ui.android.restaurantCarousel

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.video.NetworkVideoData

class NetworkVideoDataType : TypeToken<NetworkVideoData>() {
}
