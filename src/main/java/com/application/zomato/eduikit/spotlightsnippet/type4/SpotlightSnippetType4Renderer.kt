package com.application.zomato.eduikit.spotlightsnippet.type4

// The snippet factory names this renderer SpotlightSnippetType4Renderer; it is DTSpotlightSnippetType4VR.
typealias SpotlightSnippetType4Renderer = DTSpotlightSnippetType4VR
