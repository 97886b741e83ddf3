/*
 * Captures the ImageData type for Gson, used when Media's deserializer meets an image type.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.image.ImageData

class ImageDataTypeToken : TypeToken<ImageData>()
