package com.application.zomato.eduikit.footer.snippet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Renders the image footer at the end of a snippet list (FooterSnippetData).
 */
class FooterSnippetVR : BaseSnippetViewRenderer<FooterSnippetData>(FooterSnippetData::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = FooterSnippetView(parent.context)
        return ViewRendererHolder(view, view)
    }
}
