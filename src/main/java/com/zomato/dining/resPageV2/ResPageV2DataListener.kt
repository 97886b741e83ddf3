package com.zomato.dining.resPageV2

// The page's listener for its own bus events (type 0: story image states), under this name.
typealias ResPageV2DataListener = ResPageEventDispatcher<Any?>
