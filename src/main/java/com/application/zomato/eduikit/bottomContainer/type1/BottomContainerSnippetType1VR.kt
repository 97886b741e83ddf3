package com.application.zomato.eduikit.bottomContainer.type1

// The snippet factory names this renderer BottomContainerSnippetType1VR; it is EdCartBottomSnippetContainerType1ViewRenderer.
typealias BottomContainerSnippetType1VR = EdCartBottomSnippetContainerType1ViewRenderer
