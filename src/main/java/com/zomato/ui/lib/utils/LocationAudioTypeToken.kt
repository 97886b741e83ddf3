/*
 * Gson type token that captures LocationAudioData as the deserialization target.
 */
package com.zomato.ui.lib.utils

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.organisms.snippets.instructions.v2.data.LocationAudioData

class LocationAudioTypeToken : TypeToken<LocationAudioData>()
