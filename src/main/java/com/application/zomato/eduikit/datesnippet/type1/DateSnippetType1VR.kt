package com.application.zomato.eduikit.datesnippet.type1

// The snippet factory names this renderer DateSnippetType1VR; it is DTDateSnippetType1VR.
typealias DateSnippetType1VR = DTDateSnippetType1VR
