/*
 * Gson TypeToken that Media's deserializer uses for audio content.
 */
package com.zomato.ui.android.restaurantCarousel

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.media.AudioMediaData

class AudioMediaDataType : TypeToken<AudioMediaData>() {
}
