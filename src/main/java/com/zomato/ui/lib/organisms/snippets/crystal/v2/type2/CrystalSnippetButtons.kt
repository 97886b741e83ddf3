package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2

/** The two buttons of a crystal v2 type 2 snippet, as a toggle payload names them. */
enum class CrystalSnippetButtons {
    LEFT_BUTTON,
    MIDDLE_BUTTON
}
