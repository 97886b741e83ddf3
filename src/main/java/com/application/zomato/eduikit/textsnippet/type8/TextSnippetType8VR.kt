package com.application.zomato.eduikit.textsnippet.type8

// The snippet factory names this renderer TextSnippetType8VR; it is EdTextSnippetType8ViewRenderer.
typealias TextSnippetType8VR = EdTextSnippetType8ViewRenderer
