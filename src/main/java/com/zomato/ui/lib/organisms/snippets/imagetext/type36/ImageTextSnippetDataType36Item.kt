package com.zomato.ui.lib.organisms.snippets.imagetext.type36

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/*Top Snippet: 	ImageText14
Bottom Snippet:	ImageText38
1. Type 14 Snippet (i.e. Top Snippet)
2. Type 38 Snippet (i.e. Bottom Snippet)*/
data class ImageTextSnippetDataType36Item(val data: List<ImageTextSnippetDataType36>? = null) : UniversalRvData
