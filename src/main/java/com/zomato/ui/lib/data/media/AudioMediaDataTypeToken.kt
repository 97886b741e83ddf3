/*
 * Captures the AudioMediaData type so Media's deserializer can ask Gson for it.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken

class AudioMediaDataTypeToken : TypeToken<AudioMediaData>()
