package com.application.zomato.eduikit.billboardsnippets.type1

// The snippet factory names this renderer BillboardSnippetType1VR; it is EdBillBoardSnippetType1ViewRenderer.
typealias BillboardSnippetType1VR = EdBillBoardSnippetType1ViewRenderer
