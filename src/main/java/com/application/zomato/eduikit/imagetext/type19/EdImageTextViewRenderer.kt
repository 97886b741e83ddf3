package com.application.zomato.eduikit.imagetext.type19

// The snippet factory names this renderer EdImageTextViewRenderer; it is EdImageTextSnippetType19ViewRenderer.
typealias EdImageTextViewRenderer = EdImageTextSnippetType19ViewRenderer
