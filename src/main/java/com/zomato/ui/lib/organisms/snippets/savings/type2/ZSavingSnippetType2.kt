/*
 * Renders one savings card. setData stores the payload in snippetData, paints a rounded
 * background, fills three text lines, an optional separator and two buttons, then shows either a
 * Lottie animation or a static image in the bottom-right slot. The click listeners are installed
 * once in init and read snippetData at click time, so they act on the most recently bound item and
 * forward that button's clickAction to the interaction. LottieFailureListener hides the Lottie
 * view when its animation fails to load.
 */
package com.zomato.ui.lib.organisms.snippets.savings.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.parseColorData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.setSeparatorData
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.setTrackedClickListener
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZSavingSnippetType2 @JvmOverloads constructor(
    ctx: Context, attrSet: AttributeSet? = null, defStyleInt: Int = 0, val interaction: SavingSnippetInteraction? = null
) : ConstraintLayout(ctx, attrSet, defStyleInt), DataBindable<SavingSnippetDataType2> {
    /**
     * Last bound payload, also reachable as currentData; setData(null) clears it, after which both
     * button clicks do nothing.
     */
    var snippetData: SavingSnippetDataType2? = null
    internal var currentData by ::snippetData
    val rightButton: ZButton
    val bottomButton: ZButton
    val titleView: ZTextView
    val subtitleView: ZTextView
    val subtitle2View: ZTextView
    val bottomImage: ZRoundedImageView
    val bottomLottie: ZLottieAnimationView
    val middleSeparator: ZSeparator

    init {
        View.inflate(context, R.layout.layout_savings_snippet_type_2, this)

        rightButton = findViewById(R.id.right_button)
        bottomButton = findViewById(R.id.bottom_button)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        bottomImage = findViewById(R.id.bottom_image)
        bottomLottie = findViewById(R.id.bottom_lottie)
        middleSeparator = findViewById(R.id.middle_separator)

        if (rightButton != null) {
            // The listener re-reads snippetData on each click and calls back only for a non-null
            // clickAction, so a button without one triggers nothing; the trailing lambda hands
            // over the current button data.
            setTrackedClickListener(View.OnClickListener {
                if(interaction != null && snippetData != null){
                    snippetData?.rightButton?.clickAction?.let { interaction.onZSavingSnippetType2RightButtonClicked(it) }
                }
            }, rightButton) { snippetData?.rightButton }
        }

        if (bottomButton != null) {
            setTrackedClickListener(View.OnClickListener {
                if(interaction != null && snippetData != null){
                    snippetData?.bottomButton?.clickAction?.let { interaction.onZSavingSnippetType2BottomButtonClicked(it) }
                }
            }, bottomButton) { snippetData?.bottomButton }
        }
    }

    override fun setData(data: SavingSnippetDataType2?) {
        this.snippetData = data
        // A null payload clears snippetData but leaves every child view showing whatever it last
        // displayed.
        if (data == null) return

        // The background colour comes from bgColor, or the primary background token when parsing
        // returns null; the corner radius always comes from the dimen_16 resource.
        val bgColor = parseColorData(context, snippetData?.bgColor)
            ?: getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY)
        setRoundedRectBackground(bgColor, getDimenPx(R.dimen.dimen_16, context).toFloat())

        // Each text line passes 22 to ZTextData.create with a colour resource: grey 900 for the
        // title and subtitle, grey 500 for subtitle2.
        val titleTextData = ZTextData.create(22, snippetData?.titleData, colorRes = R.color.sushi_grey_900)
        setTextData((titleView), titleTextData)

        val subtitleTextData = ZTextData.create(22, snippetData?.subtitleData, colorRes = R.color.sushi_grey_900)
        setTextData((subtitleView), subtitleTextData)


        val subtitle2TextData = ZTextData.create(22, snippetData?.subtitle2Data, colorRes = R.color.sushi_grey_500)
        setTextData((subtitle2View), subtitle2TextData)

        // When the payload has no separator, the view is hidden so a recycled card does not keep
        // the old one.
        if(snippetData?.middleSeparator != null){
            middleSeparator.visibility = View.VISIBLE
            setSeparatorData(middleSeparator, snippetData?.middleSeparator)
        } else {
            middleSeparator.visibility = View.GONE
        }

        // Both buttons are bound even when their data is null, so ZButton.setButtonData decides
        // how an absent button looks.
        ZButton.setButtonData(rightButton, snippetData?.rightButton)
        ZButton.setButtonData(bottomButton, snippetData?.bottomButton)

        // The static image is bound before the Lottie check, so it is set even when the Lottie
        // branch then hides it.
        setImageData((bottomImage), snippetData?.bottomRightImage, null)

        // An image carrying a non-empty animation URL is shown as a Lottie animation instead of the static image
        val finalLottie = snippetData?.bottomRightImage
        val lottie = if (finalLottie?.animationData?.url?.isNotEmpty() == true) {
            finalLottie
        } else {
            null
        }

        if (lottie != null) {
            // The static image is hidden and the Lottie view shown before loading, so only one of
            // the two occupies the slot.
            bottomImage.visibility = View.GONE
            bottomLottie.visibility = View.VISIBLE
            bottomLottie.setAnimationFromUrl(lottie.animationData?.url)
            bottomLottie.g()
            // A missing repeatCount makes the animation repeat indefinitely.
            val repeatCount = lottie.animationData?.repeatCount ?: LottieDrawable.INFINITE
            bottomLottie.setRepeatCount(repeatCount)
            // A new failure listener is attached on each bind; on failure it hides bottomLottie
            // while bottomImage stays hidden, which leaves the slot empty.
            bottomLottie.setFailureListener(LottieFailureListener(this))
        } else {
            // On the static path the image is bound again and the Lottie view hidden, so a
            // recycled card that last played an animation no longer shows it.
            setImageData((bottomImage), snippetData?.bottomRightImage, null)
            bottomLottie.visibility = View.GONE
        }

    }

    /**
     * The host implements this to receive a button's clickAction; the view calls it only when the
     * interaction and that clickAction are both non-null.
     */
    interface SavingSnippetInteraction {
        fun onZSavingSnippetType2BottomButtonClicked(data: ActionItemData?)
        fun onZSavingSnippetType2RightButtonClicked(data: ActionItemData?)
    }
}
