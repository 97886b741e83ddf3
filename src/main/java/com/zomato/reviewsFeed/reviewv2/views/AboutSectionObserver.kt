/*
 * Builds one about card per non-null item in each emitted list and adds the cards to the
 * fragment's about container, replacing any cards from an earlier emission. Each card is inflated
 * from a layout, detached, then styled before it is added. Its background depends on whether the
 * item has a border color. Its title and image come from the item, and its spacing depends on
 * whether the item has a gradient. The whole card is made clickable only when the item carries a
 * click action.
 */
package com.zomato.reviewsFeed.reviewv2.views

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.media3.exoplayer.analytics.p
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.chatsdk.views.ViewClickDispatcher
import com.zomato.lifecycle.Observer2
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewAboutData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.GradientBackgroundUtils

class AboutSectionObserver(private val fragment: ReviewDisplayFragment) : Observer2<Any?> {
    override fun onChanged(value: Any?) {
        (value as List<ReviewAboutData?>?)!!.apply {
            // The container is cleared before the loop, so each emission fully replaces the shown
            // cards instead of appending to them.
            fragment.aboutSectionContainer?.removeAllViews()
            // The index is ignored and null entries produce no card. If the container is null,
            // nothing is inflated at all.
            forEachIndexed { _, data: ReviewAboutData?  ->
                fragment.aboutSectionContainer?.run {
                    data?.let {
                        // Inflating with attachToRoot false gives the container's layout params
                        // without attaching, so the card is only added by the addView at the end,
                        // after all styling.
                        LayoutInflater.from(fragment.context).inflate(R.layout.review_display_fragment_about_section, this, false)?.apply {
                            visibility = View.VISIBLE
                        }?.also { view ->
                            if (v.a != null) {
                                UIKitDataTrackerProviderImpl.trackImpression(it)
                            }
                            // With a border color, the card gets a gradient with a border, using a
                            // sushi_spacing_base corner radius. An unresolvable border color falls
                            // back to transparent. Without a gradient, the background is removed
                            // altogether.
                            if (it.borderColor != null) {
                                view.run {
                                    it.bgGradient?.let { gradient ->
                                        GradientBackgroundUtils.applyGradientWithBorder(
                                            this,
                                            gradient,
                                            fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base).toFloat(),
                                            GradientDrawable.Orientation.BL_TR,
                                            ViewUtils2.getColorFromData(context, it.borderColor)
                                                ?: context.resources.getColor(R.color.color_transparent),
                                            p.d(this, R.dimen.dimen_point_five, "getContext(...)")
                                        )
                                    } ?: run {
                                        background = null
                                    }
                                }
                            }
                            else {
                                // Without a border color, the gradient helper is given
                                // sushi_teal_900 as its fallback color, with the same corner
                                // radius.
                                ViewUtils2.setGradientBackground(view,
                                    it.bgGradient,
                                    R.color.sushi_teal_900,
                                    GradientDrawable.Orientation.BL_TR,
                                    cornerRadius = fragment.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base))
                            }

                            val title = view.findViewById<ZTextView>(R.id.about_title)
                            val aboutImage : ZRoundedImageView? = view.findViewById<ZRoundedImageView>(R.id.about_image)

                            title?.apply {
                                // The title text is built with type 22 and a fixed white color,
                                // whatever colors the item's title data carries.
                                ViewUtils2.setTextData(
                                    this,
                                    ZTextData.Companion.build(22, it.title, color = R.color.sushi_white)
                                )
                            }

                            aboutImage?.apply{
                                // Each image dimension is converted from dp when present and falls
                                // back to WRAP_CONTENT when absent. For example, an image with
                                // width 40 and no height gets dpToPx(40) wide and wraps its
                                // height.
                                layoutParams?.let { params ->
                                    params.width =
                                        data.image?.width?.let { ViewUtils2.dpToPx(it) }
                                            ?: ViewGroup.LayoutParams.WRAP_CONTENT
                                    params.height =
                                        data.image?.height?.let { ViewUtils2.dpToPx(it) }
                                            ?: ViewGroup.LayoutParams.WRAP_CONTENT
                                    // Reassigning the mutated params makes the view pick up the
                                    // new size.
                                    layoutParams = params
                                }
                            }

                            aboutImage?.let { ViewUtils2.loadImage(it, data.image, null) }

                            title?.let {
                                // A card with a gradient gives its title dimen_14 in the second
                                // and end spacing slots. A card without one gives
                                // sushi_spacing_mini, keeping text off the gradient edge.
                                ViewUtils2.setSpacing(
                                    it,
                                    R.dimen.sushi_spacing_base,
                                    if (data.bgGradient != null) R.dimen.dimen_14 else R.dimen.sushi_spacing_mini,
                                    end = if (data.bgGradient != null) R.dimen.dimen_14 else R.dimen.sushi_spacing_mini)
                            }

                            // The card's own spacing is sushi_spacing_base when it has a gradient
                            // and sushi_spacing_femto otherwise.
                            ViewUtils2.setSpacing(
                                view,
                                if (it.bgGradient != null) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto,
                                bottom = if (it.bgGradient != null) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto,
                                end = if (it.bgGradient != null) R.dimen.sushi_spacing_base else R.dimen.sushi_spacing_femto)

                            // Without a click action, the card gets no click handling at all.
                            if (it.clickAction != null) {
                                ViewUtils2.setClickAction(
                                    ViewClickDispatcher(2, fragment, it),
                                    view,
                                    // The item carries its own tap tracking.
                                    it
                                )
                            }
                        }
                    }?.let { addView(it) }
                }
            }
        }
    }
}
