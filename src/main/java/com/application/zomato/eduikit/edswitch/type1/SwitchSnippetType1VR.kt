package com.application.zomato.eduikit.edswitch.type1

// The snippet factory names this renderer SwitchSnippetType1VR; it is EdTextSwitchSnippetType1ViewRenderer.
typealias SwitchSnippetType1VR = EdTextSwitchSnippetType1ViewRenderer
