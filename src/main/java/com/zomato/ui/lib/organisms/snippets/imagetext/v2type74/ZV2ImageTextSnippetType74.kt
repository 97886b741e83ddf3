package com.zomato.ui.lib.organisms.snippets.imagetext.v2type74

// The scratch card screens build the v2 type 74 card under this name.
typealias ZV2ImageTextSnippetType74 = ImageTextSnippetType74View
