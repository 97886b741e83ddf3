package com.zomato.ui.lib.organisms.snippets.imagetext.v3type22

// The click listeners shared with the app's kits name the v3 type 24 card by this name.
typealias V3ImageTextSnippetView = ZV3ImageTextSnippetType24
