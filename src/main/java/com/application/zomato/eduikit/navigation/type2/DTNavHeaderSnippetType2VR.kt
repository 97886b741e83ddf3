/*
 * Plugs the type 2 navigation header view into a RecyclerView adapter, keyed to
 * DTNavigationHeaderSnippetDataType2, so each holder wraps a new view.
 */
package com.application.zomato.eduikit.navigation.type2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTNavHeaderSnippetType2VR(
    spacing: Int = 1,
    orientationType: Int = 3,
    val clickListener: DTNavHeaderSnippetType2View.OnActionClickListener? = null
) : BaseSnippetViewRenderer<DTNavigationHeaderSnippetDataType2>(
    DTNavigationHeaderSnippetDataType2::class.java
) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Every holder gets the same clickListener instance, so one callback serves all rows.
        return ViewRendererHolder<DTNavigationHeaderSnippetDataType2>(
            DTNavHeaderSnippetType2View(parent.context, onActionClickListener = clickListener)
        )
    }
}
