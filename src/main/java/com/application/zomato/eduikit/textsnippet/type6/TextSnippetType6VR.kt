package com.application.zomato.eduikit.textsnippet.type6

// The snippet factory names this renderer TextSnippetType6VR; it is EdTextSnippetType6ViewRenderer.
typealias TextSnippetType6VR = EdTextSnippetType6ViewRenderer
