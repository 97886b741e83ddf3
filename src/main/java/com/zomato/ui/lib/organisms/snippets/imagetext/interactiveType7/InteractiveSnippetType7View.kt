/*
 * Shows a snap slider of labelled dots above a preference checkbox with a Lottie overlay, and
 * links the checkbox's enabled state to the slider. Choosing the first point forces the box
 * checked and disables it, and any other point enables it. setData keeps the bound data in
 * snippetData. Slider moves, checkbox toggles and programmatic selection all update snippetData
 * and report through InteractionListener, which is also asked to mirror the checkbox's enabled
 * state on its left button. The checked-change listener is detached around every programmatic
 * isChecked write, so those writes neither fire the callback nor start the animation.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.lottie.LottieImageView
import com.zomato.ui.atomiclib.utils.dpToPxInt
import com.zomato.ui.atomiclib.utils.getAppScreenWidth
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.slider.snap.ZSnapHorizontalSliderData
import com.zomato.ui.lib.organisms.snippets.slider.snap.ZSnapHorizontalSliderView

class InteractiveSnippetType7View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: InteractionListener? = null,
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<InteractiveSnippetDataType7> {

    private val sliderView : ZSnapHorizontalSliderView
    private val checkBox : ZCheckBox
    private val titleText : StaticTextView
    val lottieView : LottieImageView
    /**
     * A single shared instance, so it can be detached and reattached around programmatic check
     * changes.
     */
    private val checkListener: PreferenceCheckListener
    /**
     * Read by PreferenceCheckListener and the payload handler. Slider selection, the lottie flag
     * and checkbox state are written here.
     */
    var snippetData: InteractiveSnippetDataType7? = null

    init {
        inflate(context, R.layout.layout_interactive_snippet_type_7, this)
        sliderView = findViewById(R.id.snap_slider_view)
        checkBox = findViewById(R.id.check_box)
        titleText = findViewById(R.id.check_box_title)
        lottieView = findViewById(R.id.bottom_container_checkbox_lottie)
        // Tapping the title toggles a disabled box only through the enabled check, and an enabled
        // toggle goes through checkListener like a direct tap.
        titleText.setOnClickListener {
            if (checkBox.isEnabled) {
                checkBox.isChecked = !checkBox.isChecked
            }
        }
        // Tapping the overlay dismisses it before the animation ends.
        lottieView.setOnClickListener {
            hideCheckBoxLottie()
        }
        checkListener = PreferenceCheckListener(this)
    }

    /**
     * Besides colouring the box, every call tells the host to set its left button to the same
     * enabled state.
     */
    private fun setCheckBoxEnabledState(isEnabled: Boolean) {
        checkBox.isEnabled = isEnabled
        checkBox.isClickable = isEnabled
        if (isEnabled) {
            checkBox.controlColor = ThemeUtils.getThemeColor(R.attr.themeColor500, context)
            interaction?.updateLeftButtonEnabledState(true)
        } else {
            checkBox.controlColor = resolveColorToken(context, ColorToken.COLOR_BASE_GREY_500)
            interaction?.updateLeftButtonEnabledState(false)
        }
    }

    /**
     * Unlike a user move, this path always leaves the box checked and disabled, whatever the
     * index, and it never starts the animation.
     */
    fun selectSliderPoint(index: Int) {
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = true
        hideCheckBoxLottie()
        checkBox.setOnCheckedChangeListener(checkListener)
        setCheckBoxEnabledState(false)
        sliderView.setSliderSelectedState(index)
        // Marking non-zero indices as already played stops a later user move from replaying the
        // animation. Index 0 clears the flag.
        snippetData?.isLottiePlayedOnce = index > 0
        interaction?.onInteractiveType7SliderPointSelected(index, snippetData?.items?.getOrNull(index)?.clickAction, snippetData)
    }

    fun hideCheckBoxLottie() {
        lottieView.lottieAnimationView.cancelAnimation()
        lottieView.visibility = View.GONE
    }

    override fun setData(data: InteractiveSnippetDataType7?) {
        snippetData = data?.deepCopy()
        // For null data, snippetData becomes null but every view keeps its previous state.
        data ?: return

        // The slider appears only for two or more items. With zero or one item it is hidden and no
        // selection listener is set.
        if ((snippetData?.items?.size ?: 0 ) > 1) {
            sliderView.visibility = View.VISIBLE
            sliderView.setData(
                ZSnapHorizontalSliderData(
                    snippetData?.trackColor,
                    snippetData?.trackHeight,
                    snippetData?.indicatorBgColor,
                    snippetData?.indicatorBorderColor,
                    snippetData?.indicatorRadius,
                    snippetData?.indicatorBorderWidth,
                    snippetData?.dotBgColor,
                    snippetData?.dotBorderColor,
                    snippetData?.dotRadius,
                    snippetData?.dotBorderWidth,
                    // Each slider item becomes a dot labelled with its title.
                    snippetData?.items?.map {
                        ZSnapHorizontalSliderData.DotData(text = it.title?.text, isSelected = it.isSelected, clickAction = it.clickAction)
                    },
                    snippetData?.selectedTitle,
                    snippetData?.unselectedTitle
                )
            )
            sliderView.setOnSliderPointSelectedListener { index ->
                if (index == 0) {
                    checkBox.setOnCheckedChangeListener(null)
                    checkBox.isChecked = true
                    checkBox.setOnCheckedChangeListener(checkListener)
                }
                val shouldBeEnabled = index != 0
                setCheckBoxEnabledState(shouldBeEnabled)
                if (!checkBox.isEnabled) {
                    hideCheckBoxLottie()
                } else if (checkBox.isChecked && snippetData?.isLottiePlayedOnce != true) {
                    lottieView.lottieAnimationView.progress = 0f
                    lottieView.visibility = View.VISIBLE
                    lottieView.lottieAnimationView.cancelAnimation()
                    lottieView.lottieAnimationView.playAnimation()
                }
                snippetData?.isLottiePlayedOnce = index > 0
                // Only the chosen index keeps isSelected, so a later rebind restores this
                // selection.
                snippetData?.items?.forEachIndexed { itemIndex, zSnapHorizontalSliderData ->
                    zSnapHorizontalSliderData.isSelected = itemIndex == index
                }
                interaction?.onInteractiveType7SliderPointSelected(index, snippetData?.items?.getOrNull(index)?.clickAction, snippetData)
            }
        } else {
            sliderView.visibility = View.GONE
        }

        if (snippetData != null && snippetData?.checkBoxData != null) {
            // Mirrors the slider rule: the box is enabled unless the first item is selected.
            val shouldCheckboxBeEnabled = snippetData?.items?.firstOrNull()?.isSelected != true
            checkBox.visibility = View.VISIBLE
            // The listener is removed first so that restoring the saved checked state does not
            // report a click or play the animation.
            checkBox.setOnCheckedChangeListener(null)
            setCheckBoxEnabledState(shouldCheckboxBeEnabled)
            checkBox.isChecked = snippetData?.checkBoxData?.isChecked == true
            checkBox.setOnCheckedChangeListener(checkListener)
            titleText.setTextData(ZTextData.build(
                12,
                snippetData?.checkBoxData?.text,
                null,
                null,
                null,
                null,
                null,
                R.attr.color_text_default
            ))
        } else {
            checkBox.visibility = View.GONE
        }

        // The overlay is bound even without checkBoxData, in which case it gets no animation data.
        val animationData = snippetData?.checkBoxData?.animationData
        val animationImageData = animationData?.themedAnimationData
        val imageData = ImageData(
            "",
            animationData = animationImageData
        )
        val lottieListener = LottieEndListener(animationImageData, this)
        val lottieConfig = ZLottieAnimationView.LottieConfig(
            false
        )
        lottieView.bindImageData(
            imageData = imageData,
            listener = lottieListener,
            autoPlay = lottieConfig.autoPlay != false,
            defaultAspectRatio = 14.625f
        )
        val layoutParams = lottieView.layoutParams
        // The width is a dp string. If it is missing or not an integer, the overlay fills its
        // parent.
        layoutParams.width = animationImageData?.width?.toIntOrNull()?.let {
            dpToPxInt(it)
        } ?: ViewGroup.LayoutParams.MATCH_PARENT
        // Without an explicit height, derive it from the width (or screen width) and the height ratio
        layoutParams.height = animationImageData?.height?.toIntOrNull()?.let {
            // Example: with no height, a width of "320" and no heightRatio, if dpToPxInt(320)
            // gives 640, then the height is 640 / 14.625 ≈ 43.76, truncated to 43 px.
            dpToPxInt(it)
        } ?: animationImageData?.width?.toIntOrNull()?.let { width ->
            dpToPxInt(width)
        }?.let { width ->
            width / (animationImageData?.heightRatio ?: 14.625f)
        }?.toInt() ?: (getAppScreenWidth() / (animationImageData?.heightRatio ?: 14.625f)).toInt()
    }

    /**
     * Every call that carries data passes the view's current snippetData, including the changes
     * just made.
     */
    interface InteractionListener {
        fun onInteractiveType7SliderPointSelected(selectedIndex: Int, clickAction: ActionItemData?, data: InteractiveSnippetDataType7?)
        fun onInteractiveType7TriggerClickAction(clickAction: ActionItemData, data: InteractiveSnippetDataType7?)
        fun onInteractiveType7PreferenceCheckBoxClicked(isCheckBoxChecked: Boolean, clickAction: ActionItemData?, data: InteractiveSnippetDataType7?)
        fun updateLeftButtonEnabledState(isEnabled: Boolean)
    }

    companion object
}
