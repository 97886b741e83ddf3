package com.zomato.dining.maps.network

import com.zomato.commons.network.Resource
import com.zomato.dining.maps.data.DiningMapResponse

/** Loads the dining map for the given query (visible area, filters) on top of the init params. */
interface DiningMapRepository {
    suspend fun fetchDiningMaps(queryParameters: HashMap<String, Any>?): Resource<DiningMapResponse?>
}
