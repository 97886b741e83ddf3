package com.zomato.ui.lib.organisms.snippets.imagetext.v3type51

/**
 * The server name of the v3 type 51 data; the server and screen shapes are the same.
 */
typealias V3ImageTextSnippetDataType51 = ZV3ImageTextSnippetDataType51
