package com.application.zomato.eduikit.billboardsnippets.type2

// The snippet factory names this renderer BillboardSnippetType2VR; it is EdBillBoardSnippetType2ViewRenderer.
typealias BillboardSnippetType2VR = EdBillBoardSnippetType2ViewRenderer
