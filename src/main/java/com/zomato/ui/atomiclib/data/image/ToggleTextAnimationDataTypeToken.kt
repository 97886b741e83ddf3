/*
 * Gson type token capturing ToggleTextAnimationData so Gson can resolve that type at runtime.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.reflect.TypeToken
import com.zomato.ui.atomiclib.data.togglebutton.ToggleTextAnimationData

class ToggleTextAnimationDataTypeToken : TypeToken<ToggleTextAnimationData>()
