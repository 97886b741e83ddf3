package com.zomato.ui.lib.organisms.snippets.imagetext.v4type17

// The shared tap dispatcher names the v4 type 17 card by this name.
typealias V4ImageTextSnippetType17View = V4ImageTextSnippetView
