package com.application.zomato.eduikit.textsnippet.type7

// The snippet factory names this renderer TextSnippetType7VR; it is EdTextSnippetType7ViewRenderer.
typealias TextSnippetType7VR = EdTextSnippetType7ViewRenderer
