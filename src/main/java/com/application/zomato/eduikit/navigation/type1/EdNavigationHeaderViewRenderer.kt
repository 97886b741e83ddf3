package com.application.zomato.eduikit.navigation.type1

// The snippet factory names this renderer EdNavigationHeaderViewRenderer; it is EdNavigationHeaderSnippetType1ViewRenderer.
typealias EdNavigationHeaderViewRenderer = EdNavigationHeaderSnippetType1ViewRenderer
