/*
 * TypeToken subclass that hands Gson the runtime Type of OpenCrystalFromCartActionData.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.application.zomato.eduikit.actionitem.OpenCrystalFromCartActionData
import com.google.gson.reflect.TypeToken

class OpenCrystalFromCartActionDataTypeToken : TypeToken<OpenCrystalFromCartActionData>()
