/*
 * Holds the views of an aerobar layout, all looked up once from root during construction, so later
 * binding code reads fields instead of repeating lookups. The init block then sets a rounded
 * corner radius on the image container and gives the rating bar its starting data. The companion
 * offers static helpers, callable from Java through @JvmStatic: one converts legacy icon-font
 * glyphs to newer ones, and one binds TextData into a ZTextView. Apart from the lookups, the only
 * state is the mutable animator and animationStartTime pair, which start as null and 0 and are
 * left for callers to set.
 */
package com.zomato.android.zcommons.aerobar

import android.animation.ObjectAnimator
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.ZTextButton
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.IconFont
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBar
import com.zomato.ui.atomiclib.snippets.FeedbackRatingBarData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.ViewModelBindings

class AeroBarViewHolder2(
    @JvmField val root: View,
    uxV2Rulebook: Boolean,
) {
    companion object {
        @JvmStatic
        fun mapLegacyIconFont(legacyIconFont: String): String {
            return when (legacyIconFont) {
                ResourceUtils.getString(R.string.icon_font_cross) -> {
                    ResourceUtils.getString(R.string.iconfont_new_cross)
                }
                ResourceUtils.getString(R.string.icon_font_back) -> {
                    ResourceUtils.getString(R.string.iconfont_new_trash)
                }
                ResourceUtils.getString(R.string.icon_font_plus) -> {
                    ResourceUtils.getString(R.string.iconfont_new_tick)
                }
                ResourceUtils.getString(R.string.icon_font_youtube_fill) -> {
                    ResourceUtils.getString(R.string.iconfont_new_cross)
                }
                else -> {
                    legacyIconFont
                }
            }
        }

        @JvmStatic
        fun bindTextData(view: ZTextView?, data: TextData?, maxLines: Int?) {
          ViewUtils2.setZTextData(
            textView = view,
            zTextData = ZTextData.Companion.create(
              maxLines!!, data, null, null, null, null, null,
              Int.MIN_VALUE, Int.MIN_VALUE, "", Int.MIN_VALUE, Int.MIN_VALUE, null, "",
              Int.MIN_VALUE, Int.MIN_VALUE, Int.MIN_VALUE, 1, Int.MIN_VALUE, null, null,
            ),
          )
          // After binding, the view's line limit is always set to 8, whatever maxLines was passed.
          // A null view makes this a no-op.
          view?.maxLines = 8
        }
    }

    /**
     * Each lookup runs in the constructor, so root must contain every id below. A missing id
     * returns null into a non-null property and fails construction with a NullPointerException.
     */
    @JvmField val progressBar: ProgressBar = root.findViewById(R.id.pb_aerobar)
    @JvmField val titleText: TextView = root.findViewById(R.id.tv_title_aerobar)
    @JvmField val subtextText: TextView = root.findViewById(R.id.tv_subtext_aerobar)
    @JvmField val actionContainer: View = root.findViewById(R.id.container_action_aerobar)
    @JvmField val image: ZCircularImageView = root.findViewById(R.id.iv_aerobar)
    @JvmField val leftActionIcon: IconFont = root.findViewById(R.id.icon_left_action_aerobar)
    @JvmField val rightActionIcon: IconFont = root.findViewById(R.id.icon_right_action_aerobar)
    @JvmField val leftActionButton: ZTextButton = root.findViewById(R.id.tv_left_action_aerobar)
    @JvmField val leftActionSolidButton: ZButton = root.findViewById(R.id.tv_left_action_aerobar_solid)
    @JvmField val leftActionContainer: View = root.findViewById(R.id.tv_left_action_aerobar_container)
    @JvmField val rightActionButton: ZTextButton = root.findViewById(R.id.tv_right_action_aerobar)
    @JvmField val textContainer: View = root.findViewById(R.id.container_tv_aerobar)
    @JvmField val animatedImage: ZLottieAnimationView = root.findViewById(R.id.animatedImage)
    @JvmField val ratingBar: FeedbackRatingBar = root.findViewById(R.id.ratingBar)
    @JvmField val compoundActionContainer: LinearLayout = root.findViewById(R.id.compound_action_container)
    @JvmField val compoundActionTitle: ZTextView = root.findViewById(R.id.compound_action_title)
    @JvmField val compoundActionSubtitle: ZTextView = root.findViewById(R.id.compound_action_subtitle)
    @JvmField val shineView: View = root.findViewById(R.id.aeroShine)
    @JvmField val titleSuffixIcon: ZIconFontTextView = root.findViewById(R.id.title_suffix_icon)
    /**
     * This holds whatever animator callers attach, alongside animationStartTime. Nothing in this
     * class starts or reads it.
     */
    @JvmField var animator: ObjectAnimator? = null
    @JvmField var animationStartTime: Long = 0L
    @JvmField val imageContainer: FrameLayout = root.findViewById(R.id.imageRadiusContainer)

    init {
        // The radius is half the dimension, using integer division before the conversion to float.
        // For example, a 41px offset gives 20f.
        ViewModelBindings.setCornerRadius(
            imageContainer,
            (ResourceUtils.getDimensionPixelOffset(R.dimen.aerobar_imageview_radius_dimentation) / 2).toFloat()
        )
        // The rating bar receives default data from a size dimension, a spacing dimension and a
        // grey colour resource. This way it has styling before any later binding replaces it.
        ratingBar.data = FeedbackRatingBarData(
            0,
            R.dimen.size_21,
            R.dimen.sushi_spacing_base,
            R.color.sushi_grey_600
        )
    }
}
