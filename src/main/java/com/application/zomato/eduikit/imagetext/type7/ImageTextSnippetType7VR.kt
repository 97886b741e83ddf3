package com.application.zomato.eduikit.imagetext.type7

// The snippet factory names this renderer ImageTextSnippetType7VR; it is EdImageTextSnippetType7ViewRenderer.
typealias ImageTextSnippetType7VR = EdImageTextSnippetType7ViewRenderer
