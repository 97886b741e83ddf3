package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.View
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.SnippetViewRenderer
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type8.TabSnippetType8Data

/**
 * Binds TabSnippetType8Data through the generic snippet renderer; the view, binder and parent
 * renderer may all be null and are passed on unchanged.
 */
class TabSnippetType8ViewRenderer2 (view : View?, dataBindable : DataBindable?, viewRenderer: ViewRenderer?) : SnippetViewRenderer<TabSnippetType8Data>(view, dataBindable, viewRenderer)
