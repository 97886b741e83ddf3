package com.application.zomato.eduikit.imagetext.type21

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.BaseSnippetViewRenderer
import com.application.zomato.eduikit.base.vr.ViewRendererHolder
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType21

/**
 * Renders snippets whose data is DTImageTextSnippetDataType21, built from
 * ImageTextSnippetType21.Item; viewType defaults to 1 and spanCount to 3.
 */
class ImageTextType21Factory(
    val interaction: SnippetInteraction,
    viewType: Int = 1,
    spanCount: Int = 3
) : BaseSnippetViewRenderer<DTImageTextSnippetDataType21>(
    DTImageTextSnippetDataType21::class.java,
    viewType,
    spanCount
) {
    /**
     * Each holder gets a fresh DTImageTextSnippetView that shares this factory's interaction and
     * the base holderConfig.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewRendererHolder<DTImageTextSnippetDataType21>(
            DTImageTextSnippetView(parent.context, interaction = interaction),
            holderConfig
        )
    }
}
