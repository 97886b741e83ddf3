package com.application.zomato.eduikit.textsnippet.type2

// The snippet factory names this renderer TextSnippetType2VR; it is EdTextSnippetType2ViewRenderer.
typealias TextSnippetType2VR = EdTextSnippetType2ViewRenderer
