package com.application.zomato.eduikit.imagetext.type14

// The snippet factory names this renderer ImageTextSnippetType14VR; it is EdImageTextSnippetType14ViewRenderer.
typealias ImageTextSnippetType14VR = EdImageTextSnippetType14ViewRenderer
