package com.application.zomato.eduikit.base

/**
 * A snippet that may draw a border around itself; the list decorations read it to draw and to
 * leave room for it.
 */
interface BorderedSnippetData {
    var snippetItemBorder: ItemBorder?
    var snippetItemBackground: ItemBackground?
}
