package com.zomato.chatsdk.activities.helpers

import android.content.Context
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import java.lang.ref.WeakReference

/**
 * Decoration of the chat listing snippets: a snippet that carries a background colour gets it
 * drawn behind it. The context is held weakly, so the decoration does not keep the screen alive.
 */
class ChatSnippetHelper(
    private val contextRef: WeakReference<Context>,
    private val adapter: UniversalAdapter?
) : SnippetHelper.DecorationProvider {

    override fun getBgColor(position: Int): Int? {
        val context = contextRef.get() ?: return null
        val item = adapter?.items?.getOrNull(position) as? BackgroundColorHolder ?: return null
        return item.bgColor?.let { ViewUtils2.getColorFromData(context, it) }
    }
}
