/*
 * Supplies a UniversalAdapter footer provider that by default has no footer data and hides the
 * footer. Its view holder is always a full-width, wrap-height FooterSnippetView, so subclasses can
 * change the data and visibility but not the view.
 */
package com.zomato.android.zcommons.footer

import android.content.Context
import android.view.ViewGroup
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetView

open class FooterProviderType2: UniversalAdapter.FooterProvider {
    
    override fun getFooterData(): UniversalFooterViewRenderer.FooterData? = null

    internal fun getType2DefaultView(context: Context): ViewRendererHolder<UniversalFooterViewRenderer.FooterData> {
        val footer = FooterSnippetView(context = context)
        footer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The same view object serves as both the holder's item view and its data binder.
        return ViewRendererHolder(footer,footer)
    }

    final override fun getFooterViewHolder(context: Context): ViewRendererHolder<UniversalFooterViewRenderer.FooterData> =
        getType2DefaultView(context)

    override fun shouldShowFooter(): Boolean {
        return false
    }
}
