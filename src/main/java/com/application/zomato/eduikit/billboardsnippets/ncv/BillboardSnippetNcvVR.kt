package com.application.zomato.eduikit.billboardsnippets.ncv

// The snippet factory names this renderer BillboardSnippetNcvVR; it is EdNCVBillBoardSnippetViewRenderer.
typealias BillboardSnippetNcvVR = EdNCVBillBoardSnippetViewRenderer
