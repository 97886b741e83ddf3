package com.application.zomato.eduikit.imagetext.type13

// The snippet factory names this renderer ImageTextSnippetType13VR; it is EdImageTextSnippetType13ViewRenderer.
typealias ImageTextSnippetType13VR = EdImageTextSnippetType13ViewRenderer
