/*
 * Captures the generic map type so Gson can deserialize the cached flow-parameter map.
 */
package com.zomato.library.locations

import com.google.gson.reflect.TypeToken
import com.zomato.library.locations.action.LocationFlowParams

import java.util.HashMap

class CachedFlowParamsTypeToken: TypeToken<HashMap<String, LocationFlowParams?>?>()
