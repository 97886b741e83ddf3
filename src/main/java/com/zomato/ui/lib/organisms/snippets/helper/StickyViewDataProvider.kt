/*
 * Exposes nullable SnippetResponseData under the name stickyViewData.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.lib.snippets.SnippetResponseData

interface StickyViewDataProvider {
    val stickyViewData: SnippetResponseData?
}
