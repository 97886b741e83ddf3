package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.interfaces.StateListAnimatorProvider

/**
 * Data of a tappable snippet item.
 */
interface SnippetItem : StateListAnimatorProvider
