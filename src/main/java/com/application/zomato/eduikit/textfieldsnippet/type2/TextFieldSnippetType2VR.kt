package com.application.zomato.eduikit.textfieldsnippet.type2

// The snippet factory names this renderer TextFieldSnippetType2VR; it is EdTextFieldSnippetType2ViewRenderer.
typealias TextFieldSnippetType2VR = EdTextFieldSnippetType2ViewRenderer
