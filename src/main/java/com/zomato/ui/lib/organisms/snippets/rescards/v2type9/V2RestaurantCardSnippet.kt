/*
 * Card view showing a top image, a subtitle and a title that cycles through several texts. setData
 * binds the image and subtitle, then resets the two slide animators and, when there is more than
 * one title, chains them into a loop: the end of the slide-in schedules the slide-out, and the end
 * of the slide-out shows the next title and slides in again. The animators are created once per
 * view and reused on every rebind.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type9

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import kotlin.jvm.internal.Ref

class V2RestaurantCardSnippet @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(ctx, set, defStyleAttr), DataBindable<V2RestaurantCardDataType9> {

    val topImage: ZRoundedImageView
    val titleView: ZTextView
    val subtitleView: ZTextView
    @JvmField
    var data: V2RestaurantCardDataType9? = null
    val slideInAnimator: ObjectAnimator
    val slideOutAnimator: ObjectAnimator

    init {
        // The layout must hold top_image, viewFlipper and subtitle; both animators run on
        // titleView for 500 ms each.
        inflate(context, R.layout.v2_res_snippet_layout_type_9, this)
        topImage = findViewById(R.id.top_image)
        titleView = findViewById(R.id.viewFlipper)
        subtitleView = findViewById(R.id.subtitle)
        slideInAnimator = AnimatorUtil.getInAnimator(titleView, 500L)
        slideOutAnimator = AnimatorUtil.getOutAnimator(titleView, 500L)
    }

    override fun setData(data: V2RestaurantCardDataType9?) {
        this.data = data

        /*TopImage*/
        ViewUtils.applyImageAspectRatio(topImage, data?.topImage, 1.0f, R.dimen.size_32)
        ViewUtils.loadImageData(topImage, data?.topImage)

        /*Subtitle*/
        ViewUtils.bindMarkdownTextWithDefaults(
            subtitleView,
            ZTextData.Companion.create(
                type = 26,
                data = data?.subtitle,
                textColorRes = R.color.sushi_grey_300
            )
        )
        /*Title Animation*/
        slideInAnimator.removeAllListeners()
        // Listeners are removed before cancel because cancelling fires onAnimationEnd, which would
        // otherwise start the old binding's next slide or title change.
        slideOutAnimator.removeAllListeners()
        slideInAnimator.cancel()
        slideOutAnimator.cancel()

        data?.titles?.takeIf { it.isNotEmpty() }?.let {
            titleView.visibility = VISIBLE
            ViewUtils.bindMarkdownTextWithDefaults(
                titleView,
                ZTextData.Companion.create(
                    type = 26,
                    data = this.data?.titles?.let { titles -> ListUtils.getSafely(0, titles) },
                    textColorRes = R.color.sushi_grey_300
                )
            )
            /*Title Slide Animation*/
            val counter = Ref.IntRef()
            // With a single title, size is 1 and the first title stays still with no animation.
            val size = this.data?.titles?.size ?: 1

            if (size > 1) {
                slideInAnimator.addListener(ReflipAnimatorListener(this))
                slideOutAnimator.addListener(TitleCycleAnimatorListener(counter, this, size))
                slideInAnimator.start()
            }
        } ?: run {
            // Reached when data, its titles or the list is null or empty.
            titleView.visibility = GONE
        }
    }
}
