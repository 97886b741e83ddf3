/*
 * Captures MapActionData as a runtime Type for Gson through TypeToken.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.action.MapActionData

class MapActionDataTypeToken : TypeToken<MapActionData>()
