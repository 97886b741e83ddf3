package com.zomato.ui.lib.organisms.snippets.crystal.v2.type1

// The v2 type 1 crystal card names its interaction this way.
typealias CrystalSnippetV2Interaction = CrystalSnippetV2Type1Interaction
