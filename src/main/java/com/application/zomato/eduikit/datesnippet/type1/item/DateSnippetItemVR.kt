package com.application.zomato.eduikit.datesnippet.type1.item

// The snippet factory names this renderer DateSnippetItemVR; it is DTDateSnippetItemType1VR.
typealias DateSnippetItemVR = DTDateSnippetItemType1VR
