package com.zomato.ui.atomiclib.utils.rv.adapter.base

import android.view.ViewGroup
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

/**
 * Draws the footer row of a UniversalAdapter with the holder its
 * [UniversalAdapter.FooterProvider] creates; with no provider the row is an empty space.
 */
class UniversalFooterViewRenderer(
    var provider: UniversalAdapter.FooterProvider? = null,
) : BaseViewRenderer2<UniversalFooterViewRenderer.FooterItem, RecyclerView.ViewHolder>(FooterItem::class.java) {

    /**
     * The data a footer view draws.
     */
    interface FooterData : UniversalRvData

    /**
     * The footer row's item in the adapter, holding the provider's footer data.
     */
    data class FooterItem(val footerData: FooterData?) : UniversalRvData

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        provider?.getFooterViewHolder(parent.context) ?: object : RecyclerView.ViewHolder(Space(parent.context)) {}

    @Suppress("UNCHECKED_CAST")
    override fun bindViewHolder(item: FooterItem, holder: RecyclerView.ViewHolder?) {
        super.bindViewHolder(item, holder)
        (holder as? ViewRendererHolder<FooterData>)?.setData(item.footerData)
    }

    override fun isClickAnimationEnabled(): Boolean = false
}
