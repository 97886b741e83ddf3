package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

// The pre-builder names the type 19 card pool by this name.
typealias V2ImageTextSnippetType19Pool = ImageTextSnippetPool19
