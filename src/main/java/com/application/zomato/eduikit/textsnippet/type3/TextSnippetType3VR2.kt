package com.application.zomato.eduikit.textsnippet.type3

// The snippet factory names this renderer TextSnippetType3VR2; it is EdTextSnippetType3ViewRenderer.
typealias TextSnippetType3VR2 = EdTextSnippetType3ViewRenderer
