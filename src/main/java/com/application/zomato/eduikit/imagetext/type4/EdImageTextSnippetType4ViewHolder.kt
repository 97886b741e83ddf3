/*
 * Wraps a single snippet view, passed as both constructor arguments, and forwards refresh calls to
 * it.
 */
package com.application.zomato.eduikit.imagetext.type4

import com.application.zomato.eduikit.base.Refreshable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType4ViewHolder(val snippetView: EdImageTextSnippetType4View) :
    ViewRendererHolder<EdImageTextSnippetDataType4>(snippetView, snippetView), Refreshable {

    override fun refresh() {
        snippetView.refresh()
    }
}
