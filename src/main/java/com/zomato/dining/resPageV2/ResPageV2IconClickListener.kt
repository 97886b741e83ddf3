package com.zomato.dining.resPageV2

// The page's toolbar icons are clicked through this listener under this name (type 0: icon, page).
typealias ResPageV2IconClickListener = IconImageClickListener
