package com.zomato.dining.resPageV2

// The page's snippet decoration reads each row's background through this provider under this name.
typealias ResPageV2SnippetDecorationProvider = ResPageBackgroundProvider
