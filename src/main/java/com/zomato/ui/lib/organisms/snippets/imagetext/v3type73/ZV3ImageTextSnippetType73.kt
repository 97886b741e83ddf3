/*
 * Snippet view that inflates a fixed layout and shows a title, an all-caps subtitle, a top-right
 * icon and a right image beside a bubble. Clicks are forwarded to ImageTextSnippetInteraction. The
 * constructor finds the child views, wires click tracking on the icon and on the whole view, and
 * fixes the title width. setData stores the data, then styles the bubble background and bottom
 * margin. It then posts image sizing so that sizing uses the laid-out height. Click handlers read
 * snippetData at click time, so they act on the latest bind.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type73

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.init.context as application
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getScreenWidth
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setAspectRatio
import com.zomato.ui.atomiclib.utils.setBorderedBackground
import com.zomato.ui.atomiclib.utils.setClickTracking
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setViewGravity
import com.zomato.ui.atomiclib.utils.setViewMargins
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZV3ImageTextSnippetType73 @JvmOverloads constructor(
    ctx: Context,
    attrs: android.util.AttributeSet? = null,
    defStyle: Int = 0,
    interaction: ImageTextSnippetInteraction? = null,
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ZV3ImageTextSnippetDataType73> {

    /**
     * Set by setData before its null check, so after a null bind the click handlers find nothing
     * and do nothing.
     */
    var snippetData: ZV3ImageTextSnippetDataType73? = null
    val interaction: ImageTextSnippetInteraction? = interaction

    // Resources
    val extraSpacing = resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * Both measures are passed to the bubble background calls in setData.
     */
    val picoSpacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    // Views
    val rightImage: ZRoundedImageView?
    val titleText: StaticTextView?
    val bubble: FrameLayout?
    val subtitleText: StaticTextView?
    val topRightIcon: StaticIconView?

    init {
        // Only used for the title width below. For example, a 1080 px screen with 48 px spacing
        // gives (1080 - 96) * 0.7 = 688 px.
        val baseSpacing = resources.getDimension(R.dimen.sushi_spacing_base)

        LayoutInflater.from(context).inflate(R.layout.layout_v3_image_text_snippet_type_73, this, true)

        rightImage = findViewById(R.id.right_image)
        titleText = findViewById(R.id.title)
        bubble = findViewById(R.id.bubble)
        subtitleText = findViewById(R.id.subtitle)
        topRightIcon = findViewById(R.id.top_right_icon)

        // Forwards iconData.clickAction even when it is null. The root click below calls back only
        // when actionItemData exists.
        topRightIcon?.let { icon ->
            setClickTracking(View.OnClickListener {
                interaction?.onActionItemClick(snippetData?.iconData?.clickAction)
            }, icon) { snippetData?.iconData }
        }

        setClickTracking(View.OnClickListener {
            snippetData?.actionItemData?.let { interaction?.onActionItemClick(it) }
        }, this) { snippetData }

        // Loaded from scale_animator, so the whole snippet animates on view state changes.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(
            context, R.animator.scale_animator
        )

        bubble?.setViewGravity(Gravity.BOTTOM)
        rightImage?.setViewGravity(Gravity.BOTTOM)

        // Title takes 70% of the screen width without the side spacing
        titleText?.layoutParams?.width = ((application.getScreenWidth() -
                2 * baseSpacing) * 0.7f).toInt()
    }

    /**
     * Runs through post from setData, after layout. For example, a 300 px height with a ratio of
     * 1.5 gives a width of 450 px.
     */
    private fun refreshImageData() = rightImage?.let {
        val aspectRatio = snippetData?.imageData?.aspectRatio ?: 1f
        // Uses the view's current height, so this must run after layout. With no image data the
        // aspect ratio defaults to 1.
        // Width follows the laid-out height by the ratio.
        it.layoutParams = it.layoutParams?.apply { width = (it.height * aspectRatio).toInt() }
        it.loadImage(snippetData?.imageData, null)
    }

    override fun setData(snippetData: ZV3ImageTextSnippetDataType73?) {
        this.snippetData = snippetData

        // A null bind returns here, leaving every view as the previous bind set it.
        snippetData ?: return

        // With both colors, the bubble gets a bordered background. With only snippetBgColor, it
        // gets a rounded fill. With no snippetBgColor, the background is cleared even if
        // borderColor is set. A color that fails to resolve falls back to sushi_white.
        if (snippetData.snippetBgColor != null && snippetData.borderColor != null) {
            bubble?.apply {
                val bgColor = context.resolveColor(snippetData.snippetBgColor)?.let { it }
                    ?: resources.getColor(R.color.sushi_white)
                val borderColor = context.resolveColor(snippetData.borderColor)?.let { it }
                    ?: resources.getColor(R.color.sushi_white)
                setBorderedBackground(bgColor, extraSpacing, borderColor, picoSpacing, null)
            }
        } else if (snippetData.snippetBgColor != null) {
            bubble?.apply {
                val bgColor = context.resolveColor(snippetData.snippetBgColor)?.let { it }
                    ?: resources.getColor(R.color.sushi_white)
                setRoundedBackground(extraSpacing, bgColor, this)
            }
        } else {
            bubble?.background = null
        }

        // Null when the data gives no overlap height. Otherwise the dp value is converted to
        // pixels.
        val imageBottomMargin = snippetData.imageOverlapHeight?.dpToPx()

        bubble?.setViewMargins(bottom = imageBottomMargin)

        // right image
        rightImage?.post { refreshImageData() }

        // icon
        topRightIcon?.let { StaticTextViewUtils.setIconData(it, snippetData.iconData) }

        // These calls run on every non-null bind, so null text data is passed through to
        // StaticTextViewUtils as well.
        StaticTextViewUtils.setTextData(titleText, snippetData.zTitleData)
        StaticTextViewUtils.setTextData(subtitleText, snippetData.zSubtitle)
        // Reapplied on every bind after the text is set.
        subtitleText?.isAllCaps = true
    }

}
