package com.application.zomato.eduikit.textfieldsnippet.type1

// The snippet factory names this renderer TextFieldSnippetType1VR; it is EdTextFieldSnippetType1ViewRenderer.
typealias TextFieldSnippetType1VR = EdTextFieldSnippetType1ViewRenderer
