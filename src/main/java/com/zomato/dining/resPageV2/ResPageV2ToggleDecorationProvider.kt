package com.zomato.dining.resPageV2

// The page's border decoration (added after spacing, before the snippet backgrounds) reads each
// row's BorderHolder border through this provider under this name.
typealias ResPageV2ToggleDecorationProvider = ResPageBorderProvider
