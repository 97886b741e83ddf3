/*
 * Renders DTNavigationHeaderSnippetDataType3 items in a RecyclerView. The renderer is bound to
 * that data class. For each new holder it builds a DTNavigationHeaderSnippetType3VH from the
 * parent's context and wraps it in a ViewRendererHolder. Every holder it creates shares the same
 * interaction instance given to the renderer.
 */
package com.application.zomato.eduikit.navigation.type3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.navigation.type2.DTNavigationHeaderSnippetDataType3
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTNavigationHeaderSnippetType3Delegate(val interaction: DTNavigationHeaderSnippetType3VH.Interaction) :
    BaseSnippetViewRenderer<DTNavigationHeaderSnippetDataType3>(DTNavigationHeaderSnippetDataType3::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<DTNavigationHeaderSnippetDataType3>(
            DTNavigationHeaderSnippetType3VH(
                mContext = parent.context,
                interaction = interaction
            )
        )
    }
}
