package com.application.zomato.eduikit.pillsnippet.type4

// The snippet factory names this renderer PillSnippetType4VR; it is DPillSnippetType4ViewRenderer.
typealias PillSnippetType4VR = DPillSnippetType4ViewRenderer
