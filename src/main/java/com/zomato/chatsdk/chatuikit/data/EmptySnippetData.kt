/*
 * Carries only a height for an empty snippet in a UniversalRvData list.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class EmptySnippetData(val height: Int) : UniversalRvData
