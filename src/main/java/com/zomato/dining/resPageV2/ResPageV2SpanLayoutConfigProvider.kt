package com.zomato.dining.resPageV2

// The page's grid reads each row's span through this provider under this name.
typealias ResPageV2SpanLayoutConfigProvider = ResPageV2SpanLookup
