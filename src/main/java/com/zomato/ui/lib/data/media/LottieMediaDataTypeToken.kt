package com.zomato.ui.lib.data.media

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.image.AnimationData

/**
 * Gives Media the AnimationData type for the "lottie" media type.
 */
class LottieMediaDataTypeToken : TypeToken<AnimationData>()
