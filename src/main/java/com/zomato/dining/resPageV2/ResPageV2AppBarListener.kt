package com.zomato.dining.resPageV2

// The page's app bar reports its offset to this listener under this name.
typealias ResPageV2AppBarListener = AppBarOffsetListener
