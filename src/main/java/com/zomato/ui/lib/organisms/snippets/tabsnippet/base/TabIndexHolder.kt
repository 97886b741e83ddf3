/*
 * Lets snippet data store the selected tab index; TabSnippetLayout writes it.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

interface TabIndexHolder {
    var currentSnippetsTabIndex: Int?
}
