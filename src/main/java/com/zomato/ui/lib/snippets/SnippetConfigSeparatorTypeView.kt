package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet

/**
 * The separator under a snippet, drawn from its SnippetConfigSeparatorType; the generic separator
 * view under the name the snippet layouts place it by.
 */
class SnippetConfigSeparatorTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : GenericSeparatorView(context, attrs, defStyle)
