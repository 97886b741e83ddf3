package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type57

/**
 * The server name of the v3 type 57 data; the server and screen shapes are the same.
 */
typealias V3ImageTextSnippetDataType57 = ZV3ImageTextSnippetDataType57
