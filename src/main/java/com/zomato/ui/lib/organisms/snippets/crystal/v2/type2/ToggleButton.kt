package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

import java.io.Serializable

/** Adapter payload of a crystal v2 type 2 snippet: which of its two buttons was picked. */
data class ToggleButton(val button: CrystalSnippetButtons) : Serializable
