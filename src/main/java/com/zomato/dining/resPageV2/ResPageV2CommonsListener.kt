package com.zomato.dining.resPageV2

// The page's listener for the commons kit's bus actions (type 0: page refresh), under this name.
typealias ResPageV2CommonsListener = ResPageActionHandler<Any?>
