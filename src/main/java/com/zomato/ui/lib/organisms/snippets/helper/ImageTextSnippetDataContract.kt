package com.zomato.ui.lib.organisms.snippets.helper

/**
 * Marks a simple image-and-text snippet's data (image, title, subtitle, tap action), so helpers
 * can treat such snippets alike without knowing their exact type. It adds no members: the data
 * reaches its fields through the providers it already implements.
 */
interface ImageTextSnippetDataContract
