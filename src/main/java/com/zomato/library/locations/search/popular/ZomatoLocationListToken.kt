package com.zomato.library.locations.search.popular

import com.google.gson.reflect.TypeToken
import com.zomato.android.locationkit.data.ZomatoLocation

/**
 * Required for expressing type inside Generics as "List<ZomatoLocation>"
 */
class ZomatoLocationListToken : TypeToken<List<ZomatoLocation?>?>()
