package com.application.zomato.eduikit.imagetext.type24

// The type 24 cell is ImageTextType24Snippet; its renderer and helpers name it this way.
typealias DTImageTextSnippetType24 = ImageTextType24Snippet
