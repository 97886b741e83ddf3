package com.application.zomato.eduikit.button.type3

// The snippet factory names this renderer ButtonSnippetType3VR; it is EdButtonSnippetType3ViewRenderer.
typealias ButtonSnippetType3VR = EdButtonSnippetType3ViewRenderer
