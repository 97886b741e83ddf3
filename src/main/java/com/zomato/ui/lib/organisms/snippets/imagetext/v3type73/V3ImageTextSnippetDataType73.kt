package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

/**
 * The server name of the v3 type 73 data; the server and screen shapes are the same.
 */
typealias V3ImageTextSnippetDataType73 = ZV3ImageTextSnippetDataType73
