package com.application.zomato.eduikit.imagetext.type24

// The snippet factory names this renderer DTImageTextSnippetType24ToggleRenderer; it is DTImageTextSnippetType24ViewRenderer.
typealias DTImageTextSnippetType24ToggleRenderer = DTImageTextSnippetType24ViewRenderer
