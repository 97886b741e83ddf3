package com.zomato.ui.lib.organisms.snippets.imagetext.v2type16

// The pre-builder names the type 16 card pool by this name.
typealias V2ImageTextSnippetType16Pool = ImageTextSnippetPool16
