package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

/** A tab's data request is answered the same way as a tab load: success with the data, or failure. */
typealias ResponseCallback = MasterDataCallback
