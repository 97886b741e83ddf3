/*
 * A FrameLayout restaurant card that inflates its layout and rounds the image and the view
 * switcher using the same macro spacing dimension. Binding and interaction are then delegated to a
 * ZResCardBaseHelper. Animation-related listeners are read from the helper's view-switcher holder,
 * cast to ViewSwitcherHelper. setData forces the card rating size before handing data to the
 * helper.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type1

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.snippets.RATING_DIMEN_TYPES
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseHelper
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherHelper

class V2RestaurantCardType1View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(ctx, attrs, defStyle), DataBindable<V2RestaurantCardDataType1> {

    val helper: ZResCardBaseHelper

    /**
     * Both getters reach through the helper's view-switcher holder, cast as ViewSwitcherHelper, to
     * expose its listeners to whatever hosts this card.
     */
    fun getAnimationPauserListener() = (helper.viewSwitcherVH.value as ViewSwitcherHelper).getAnimationPauserListener()
    fun getWindowAwareVHImpl() = (helper.viewSwitcherVH.value as ViewSwitcherHelper).getWindowAwareVHImpl()

    init {
        View.inflate(context, R.layout.layout_v2_res_cart_type_1, this)
        val mImageView = findViewById<ZRoundedImageView>(R.id.image)
        val mViewSwitcher = findViewById<ViewSwitcher>(R.id.view_switcher)
        ViewUtils2.setRoundedCorners(ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context), 0, mImageView)
        ViewUtils2.setCornerRadius(ViewUtils2.getDimensionPixelSize(R.dimen.sushi_spacing_macro, context), view = mViewSwitcher)
        // The helper is built only after the layout is inflated and the corners are styled, so it
        // wraps the finished view tree.
        helper = ZResCardBaseHelper(this)
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    fun setInteraction(restaurantInteraction:SnippetInteraction)
    {
        helper.setInteraction(restaurantInteraction)
    }

    override fun setData(data: V2RestaurantCardDataType1?) {
        // This mutates the incoming data so the helper renders ratings at the card size. The
        // assignment is skipped when data is null.
        data?.ratingSize = RATING_DIMEN_TYPES.RES_CARD_RATING_SIZE
        helper.setData(
            data,
            secondaryClickActionData = data?.secondaryClickAction
        )
    }
}
