/*
 * Captures the NetworkVideoData type so Media's deserializer can parse video payloads with Gson.
 */
package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.video.NetworkVideoData

class NetworkVideoDataTypeToken : TypeToken<NetworkVideoData>()
