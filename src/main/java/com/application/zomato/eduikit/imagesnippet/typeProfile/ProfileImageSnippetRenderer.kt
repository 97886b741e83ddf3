package com.application.zomato.eduikit.imagesnippet.typeProfile

// The snippet factory names this renderer ProfileImageSnippetRenderer; it is EdImageSnippetTypeProfileViewRenderer.
typealias ProfileImageSnippetRenderer = EdImageSnippetTypeProfileViewRenderer
