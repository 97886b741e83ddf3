package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type12

/**
 * The server name of the v3 type 12 data; the server and screen shapes are the same.
 */
typealias V3ImageTextSnippetDataType12 = ZV3ImageTextSnippetDataType12
