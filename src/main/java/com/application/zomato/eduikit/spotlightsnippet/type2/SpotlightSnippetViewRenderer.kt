package com.application.zomato.eduikit.spotlightsnippet.type2

// The snippet factory names this renderer SpotlightSnippetViewRenderer; it is SpotlightSnippetType2VR.
typealias SpotlightSnippetViewRenderer = SpotlightSnippetType2VR
