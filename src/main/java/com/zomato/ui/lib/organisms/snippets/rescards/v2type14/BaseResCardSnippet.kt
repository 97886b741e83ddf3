package com.zomato.ui.lib.organisms.snippets.rescards.v2type14

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.lib.organisms.snippets.interactions.RestaurantInteraction

/**
 * The restaurant card v2 type 14 that its carousel and video cards build on: it inflates the
 * card's layout, hands the inflated views to [bindViews], and keeps the card data last bound so
 * clicks report the restaurant shown.
 */
abstract class BaseResCardSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: Interaction? = null,
) : AsyncCell(ctx, attrs, defStyleAttr) {

    /** Tells the screen which restaurant was tapped and with which action. */
    interface Interaction : RestaurantInteraction

    open var interaction: Interaction? = interaction

    val cornerRadius: Float = context.resources.getDimension(R.dimen.sushi_spacing_base)

    var baseData: ZV2ResCardData14? = null
        private set

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        bindViews(view)
    }

    /** Looks up the card's views once the layout is inflated. */
    open fun bindViews(view: View) {}

    /** Keeps the data every type 14 card shares; inactive restaurants are shown faded. */
    fun setBaseData(data: ZV2ResCardData14?) {
        baseData = data
        alpha = if (data?.isInActive == true) INACTIVE_ALPHA else 1f
    }

    /** Reports a tap on the card, with the media's own action when the media was tapped. */
    fun performRestaurantClick(isMediaClick: Boolean) {
        val data = baseData
        interaction?.onRestaurantClick(
            data,
            if (isMediaClick) data?.clickAction else null,
            data?.secondaryClickAction,
        )
    }

    companion object {
        const val INACTIVE_ALPHA = 0.5f
    }
}
