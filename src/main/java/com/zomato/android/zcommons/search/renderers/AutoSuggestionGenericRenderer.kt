/*
 * Connects auto-suggest generic cards to a recycler list. The base renderer matches items by the
 * Data class. createViewHolder builds an AutoSuggestGenericViewHolder, and bindViewHolder runs the
 * base binding before passing the whole wrapper to the holder's bind. Tracking reads the wrapped
 * card itself.
 */
package com.zomato.android.zcommons.search.renderers

import android.view.ViewGroup
import com.zomato.android.zcommons.search.AutoSuggestCallbacks
import com.zomato.android.zcommons.search.data.ASAditionalInfo
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.android.zcommons.search.viewholders.AutoSuggestGenericViewHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class AutoSuggestionGenericRenderer(callbacks: AutoSuggestCallbacks? = null) :
    BaseViewRenderer2<AutoSuggestionGenericRenderer.Data, AutoSuggestGenericViewHolder>(
        Data::class.java
) {

    /**
     * Wraps one generic card with optional extra info. The id comes from IdentifiableData and
     * defaults to null.
     */
    data class Data(
        val data: AutoSuggestData.GenericCard,
        val aditionalInfo: ASAditionalInfo? = null,
        override val id: String? = null
    ) : UniversalRvData, IdentifiableData

    override fun createViewHolder(parent: ViewGroup): AutoSuggestGenericViewHolder {
        return AutoSuggestGenericViewHolder(parent, null)
    }

    override fun bindViewHolder(data: Data, holder: AutoSuggestGenericViewHolder?) {
        super.bindViewHolder(data, holder)
        holder?.bind(data)
    }

    /**
     * The wrapped GenericCard is returned directly as the tracking data, so the card type itself
     * serves as UiTrackingData.
     */
    override fun getTrackingData(data: Data): UiTrackingData? {
        return data.data
    }
}
