package com.zomato.ui.lib.utils

import com.zomato.ui.lib.organisms.snippets.crystal.type10.CrystalSnippetType10Data

// The snippet deserialiser names the crystal type 10 data by this name.
typealias CrystalSnippetDataType10 = CrystalSnippetType10Data
