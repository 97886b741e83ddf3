package com.application.zomato.eduikit.imagetext.type10

// The snippet factory names this renderer EdImageTextSnippetType10ViewRenderer; it is EdImageTextSnippetType10VR.
typealias EdImageTextSnippetType10ViewRenderer = EdImageTextSnippetType10VR
