package com.application.zomato.eduikit.imagetext.type17

// The snippet factory names this renderer ImageTextSnippetType17Renderer; it is ImageTextSnippetRenderer.
typealias ImageTextSnippetType17Renderer = ImageTextSnippetRenderer
