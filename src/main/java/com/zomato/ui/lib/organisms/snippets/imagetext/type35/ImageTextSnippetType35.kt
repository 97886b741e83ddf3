package com.zomato.ui.lib.organisms.snippets.imagetext.type35

// The scratch card list names the type 35 card by this name.
typealias ImageTextSnippetType35 = ImageTextSnippetType35View
