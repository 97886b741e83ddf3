package com.zomato.sushi.compose.atoms.icon

// Glyphs of the icon font that the icon previews draw (the same code points as IconCodes' first
// entries).
internal const val sampleIconCode: String = "\uE900"
internal const val alternateIconCode: String = "\uE800"
