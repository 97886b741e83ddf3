/*
 * Wraps the snippet view for the renderer, passing it as both arguments and delegating refresh()
 * to it.
 */
package com.application.zomato.eduikit.imagetext.type5

import com.application.zomato.eduikit.base.Refreshable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class EdImageTextSnippetType5ViewHolder(
    val view: EdImageTextSnippetType5
) : ViewRendererHolder<EdImageTextSnippetDataType5>(view, view), Refreshable by view
