package com.zomato.restaurantkit.newRestaurant.models

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The brand footer row at the end of a restaurant page; it shows a fixed layout and holds no data. */
class FooterData : UniversalRvData
