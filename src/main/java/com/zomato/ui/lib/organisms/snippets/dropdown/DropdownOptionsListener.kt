package com.zomato.ui.lib.organisms.snippets.dropdown

/**
 * Older name for the callback a dropdown hands to whoever fetches its options.
 */
typealias DropdownOptionsListener = DropdownCallback
