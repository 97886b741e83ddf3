/*
 * Gson type token capturing ColorSwitchData, usable wherever Gson expects a Type.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.reflect.TypeToken

class ColorSwitchDataTypeToken : TypeToken<ColorSwitchData>()
