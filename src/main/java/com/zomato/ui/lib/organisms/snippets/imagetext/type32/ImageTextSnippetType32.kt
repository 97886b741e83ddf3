package com.zomato.ui.lib.organisms.snippets.imagetext.type32

// The card's tap dispatchers name the type 32 card by this name.
typealias ImageTextSnippetType32 = ImageTextSnippetType32View
