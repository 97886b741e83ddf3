package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.TripleViewHolder
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8Data

/**
 * The row holder of a type 8 tab snippet: the view, its data binder and its window-attach
 * listener (usually all the snippet itself), passed on unchanged.
 */
class TabSnippetType8ViewRenderer2 (view : View, dataBindable : DataBindable<TabSnippetType8Data>?, viewRenderer: ViewRenderer?) : TripleViewHolder<TabSnippetType8Data>(view, dataBindable, viewRenderer)
