/*
 * A restaurant card view that inflates its layout into itself and hands data binding and click
 * handling to a ZResCardBaseHelper built over that inflated tree. It also adds a pressed-state
 * scale animation.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper

class SimpleRestaurantCardType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<SimpleRestaurantCardType1> {

    val helper:ZResCardBaseHelper

    init {
        View.inflate(context, R.layout.layout_res_card_type_1, this)
        // The helper is created after inflation, so it is built on a view that already holds the
        // card layout's children.
        helper = ZResCardBaseHelper(this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    fun setInteraction(restaurantInteraction:SnippetInteraction)
    {
        helper.setInteraction(restaurantInteraction)
    }

    override fun setData(data: SimpleRestaurantCardType1?) {
        // The call passes the card's secondary click action and the large top corner radius
        // resource id. A null data still reaches the helper, with a null secondary action.
        helper.setData(data,secondaryClickActionData = data?.secondaryClickAction,cornerRadiusForTopSide = R.dimen.sushi_corner_radius_large)
    }

}
