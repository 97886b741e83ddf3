/*
 * A ConstraintLayout snippet that shows a two-choice rail. The bound InfoRailType8Data holds a
 * list of states, and the state whose type equals data.currentState drives every view: the
 * background, the titles, the bottom container (progress bar, texts and button), the timer, and
 * the left and right images with a border and icon for each image state. Tapping an image switches
 * its container's defaultState in place between "selected" and "unselected", deselects the other
 * side when both end up selected, and changes the button label. A button click shakes both images
 * while neither side is selected; otherwise it hands the button data and the selected side's
 * postbackParams to the interaction. setButtonLoading swaps the label for a spinner while that
 * work runs.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type8

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.zomato.sushilib.utils.theme.resolveThemeColor
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getDimen
import com.zomato.ui.atomiclib.utils.getGravityFromAlignment
import com.zomato.ui.atomiclib.utils.getItemAtIndex
import com.zomato.ui.atomiclib.utils.loadImage
import com.zomato.ui.atomiclib.utils.setBackground
import com.zomato.ui.atomiclib.utils.setBackgroundWithBorder
import com.zomato.ui.atomiclib.utils.setData
import com.zomato.ui.atomiclib.utils.setEndCornerRadius
import com.zomato.ui.atomiclib.utils.setIconData
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.dpToPxFloat
import com.zomato.ui.atomiclib.utils.setRoundedCornerBackground
import com.zomato.ui.atomiclib.utils.setStartCornerRadius
import com.zomato.ui.atomiclib.utils.setWeight
import com.zomato.ui.atomiclib.utils.rv.data.ProgressBarData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.lib.data.TimerData
import com.zomato.ui.lib.snippets.ZImageTagView

class InfoRailType8Snippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: InfoRailType8Interaction? = null
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<InfoRailType8Data> {

    val TIME_REPLACE = "\${tr}"
    /**
     * Replaced on every timer bind. setUpTimerTagData cancels the previous timer before it creates
     * a new one, so only one countdown runs per view.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * These two strings are compared both with each image container's defaultState and with
     * ImageState.type. A defaultState holding any other value never toggles and never counts as
     * selected.
     */
    private val selectedState = "selected"
    private val unselectedState = "unselected"
    /**
     * Both shake animators are created on the first hint click and then reused.
     * onDetachedFromWindow clears them, so the next hint click after a re-attach builds new ones.
     */
    private var shakeAnimatorLeft: ObjectAnimator? = null
    private var shakeAnimatorRight: ObjectAnimator? = null
    /**
     * The last non-null data passed to setData. currentState and the click handlers read from this
     * same object, and updateImageState writes the new defaultState back into it.
     */
    private var data: InfoRailType8Data? = null

    // The layout has to be inflated before the child views below are looked up
    init {
        // Inflates the layout with this view as the parent, then makes the snippet full width and
        // as tall as its content.
        View.inflate(context, R.layout.layout_info_rail_type_8, this)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so these lookups run
     * after the inflate above. If they were moved ahead of it, findViewById would find no views
     * and assigning to these non-null properties would fail.
     */
    private val bottomButton: ZButton = findViewById(R.id.buttonRail)
    private val buttonProgress: CircularProgressIndicator = findViewById(R.id.button_progres)
    private val centricText: ZTextView = findViewById(R.id.centric_text)
    private val leftIcon: ZIconFontTextView = findViewById(R.id.left_icon)
    private val leftImage: ZRoundedImageView = findViewById(R.id.left_image)
    private val leftImageText: ZTextView = findViewById(R.id.left_image_text)
    private val bottomContainer: LinearLayout = findViewById(R.id.ll_bottom_container)
    private val leftSubtitle: ZTextView = findViewById(R.id.left_subtitle)
    private val leftImageContainer: FrameLayout = findViewById(R.id.leftimageContainer)
    private val lottieView: ZLottieAnimationView = findViewById(R.id.lottieView)
    private val progressOne: View = findViewById(R.id.progress1)
    private val progressTwo: View = findViewById(R.id.progress2)
    private val progressContainer: FrameLayout = findViewById(R.id.progressv2)
    private val rightImageContainer: FrameLayout = findViewById(R.id.rightImageContainer)
    private val rightIcon: ZIconFontTextView = findViewById(R.id.right_icon)
    private val rightImage: ZRoundedImageView = findViewById(R.id.right_image)
    private val rightImageText: ZTextView = findViewById(R.id.right_image_text)
    private val rightSubtitle: ZTextView = findViewById(R.id.right_subtitle)
    private val textContainer: ZTextView = findViewById(R.id.text_container)
    private val timerContainer: FrameLayout = findViewById(R.id.fl_timer_container)
    private val timerTag: ZImageTagView = findViewById(R.id.timerTag)
    private val title: ZTextView = findViewById(R.id.title)
    private val subtitle: ZTextView = findViewById(R.id.subtitle)

    init {
        bottomButton.setOnClickListener {
            // buttonState is true only when both sides report "unselected".
            if (buttonState) {
                // Nothing selected yet: shake both images as a hint
                shakeAnimatorLeft = shakeAnimatorLeft ?: createShakeAnimator(leftImage)
                shakeAnimatorLeft?.start()
                shakeAnimatorRight = shakeAnimatorRight ?: createShakeAnimator(rightImage)
                shakeAnimatorRight?.start()
            } else {
                // Sends the bottom container's ButtonData together with the postbackParams of the
                // selected side. The left side wins if both are selected.
                interaction?.onInfoRailType8ButtonClick(currentState?.infoRailType8BottomContainer?.buttonData, currentSelectedState)
            }
        }
        // A tap selects an unselected left image. If both sides are then selected, the right one
        // is switched back. Example: left "unselected", right "selected" → left becomes
        // "selected", both are selected, so right becomes "unselected". Tapping a left image that
        // is already selected, while right is unselected, changes no state.
        leftImage.setOnClickListener {
            leftImage.isHapticFeedbackEnabled = true
            leftImage.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            if (currentState?.leftInforRailTyppe8ImageContainer?.defaultState == unselectedState) {
                updateImageState(currentState?.leftInforRailTyppe8ImageContainer, currentState?.imageStates, leftImage, leftIcon)
            }
            if (currentState?.leftInforRailTyppe8ImageContainer?.defaultState == selectedState && currentState?.rightInforRailTyppe8ImageContainer?.defaultState == selectedState) {
                updateImageState(currentState?.rightInforRailTyppe8ImageContainer, currentState?.imageStates, rightImage, rightIcon)
            }
            // The label is the left container's bottomButtonText whenever that is non-null, else
            // the bottom container's default button text.
            if (currentState?.leftInforRailTyppe8ImageContainer?.bottomButtonText != null) {
                bottomButton.setText(currentState?.leftInforRailTyppe8ImageContainer?.bottomButtonText)
            } else {
                bottomButton.setText(currentState?.infoRailType8BottomContainer?.buttonData?.text)
            }
        }
        // Mirror of the left handler: select the right side, then deselect the left if both are
        // selected, then relabel the button.
        rightImage.setOnClickListener {
            rightImage.isHapticFeedbackEnabled = true
            rightImage.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
            if (currentState?.rightInforRailTyppe8ImageContainer?.defaultState == unselectedState) {
                updateImageState(currentState?.rightInforRailTyppe8ImageContainer, currentState?.imageStates, rightImage, rightIcon)
            }
            if (currentState?.rightInforRailTyppe8ImageContainer?.defaultState == selectedState && currentState?.leftInforRailTyppe8ImageContainer?.defaultState == selectedState) {
                updateImageState(currentState?.leftInforRailTyppe8ImageContainer, currentState?.imageStates, leftImage, leftIcon)
            }
            if (currentState?.rightInforRailTyppe8ImageContainer?.bottomButtonText != null) {
                bottomButton.setText(currentState?.rightInforRailTyppe8ImageContainer?.bottomButtonText)
            } else {
                bottomButton.setText(currentState?.infoRailType8BottomContainer?.buttonData?.text)
            }
        }
        // The shake moves the images sideways by up to 16 pixels. With clipping off here and on
        // the ancestors, children can draw outside their bounds.
        clipChildren = false
        clipToOutline = false
        this.clipToPadding = false
        disableClipChildren(this)

        // Both images are kept square.
        leftImage.aspectRatio = 1.0f
        rightImage.aspectRatio = 1.0f
    }

    /**
     * Hides the view when there is no animation data. Otherwise the animation plays only while the
     * current state's isLottiePlayed is exactly false, so a null flag also skips it. The view is
     * hidden again when the animation ends.
     */
    private fun setUpLottieView(data: AnimationData?) {
        if (data == null) {
            lottieView.visibility = View.GONE
        } else {
            currentState?.let {
                if (it.isLottiePlayed == false) {
                    lottieView.visibility = View.VISIBLE
                    lottieView.setAnimationFromUrl(data.url)
                    // A null repeatCount means the animation loops forever.
                    lottieView.repeatCount = data.repeatCount ?: LottieDrawable.INFINITE
                    lottieView.g()
                    lottieView.a(object: AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            lottieView.visibility = View.GONE
                        }
                    })
                    // The flag is stored on the state object, so binding the same data again does
                    // not replay the animation.
                    it.isLottiePlayed = true
                }
            }
        }
    }

    /**
     * Both comparisons must hold. A missing container yields null, which is not "unselected", so
     * with only one container present this is false and button clicks go to the interaction.
     */
    private val buttonState: Boolean
        get() = currentState?.leftInforRailTyppe8ImageContainer?.defaultState == unselectedState &&
                currentState?.rightInforRailTyppe8ImageContainer?.defaultState == unselectedState

    /**
     * Returns the postbackParams of the first selected side, checking left before right; returns
     * null when neither side is selected.
     */
    private val currentSelectedState: String?
        get() {
            if (currentState?.leftInforRailTyppe8ImageContainer?.defaultState == selectedState) {
                return currentState?.leftInforRailTyppe8ImageContainer?.postbackParams
            }
            if (currentState?.rightInforRailTyppe8ImageContainer?.defaultState == selectedState) {
                return currentState?.rightInforRailTyppe8ImageContainer?.postbackParams
            }
            return null
        }

    /**
     * Uses the same left-then-right order as currentSelectedState, but returns bottomButtonText.
     */
    private val currentSelectedStateButtonText: String?
        get() {
            if (currentState?.leftInforRailTyppe8ImageContainer?.defaultState == selectedState) {
                return currentState?.leftInforRailTyppe8ImageContainer?.bottomButtonText
            }
            if (currentState?.rightInforRailTyppe8ImageContainer?.defaultState == selectedState) {
                return currentState?.rightInforRailTyppe8ImageContainer?.bottomButtonText
            }
            return null
        }

    /**
     * Looked up again on every read: the first state whose type equals data.currentState. It is
     * null when there is no data, no states or no match, and every caller then skips its work.
     */
    private val currentState: InfoRailType8SnippetStateData?
        get() = data?.let { data ->
            data.states?.find { state ->
                state.type == data.currentState
            }
        }

    /**
     * Two weighted views split 100 between them: progressTwo gets totalProgress and progressOne
     * gets the rest. Example: totalProgress 30 → progressTwo weight 30, progressOne weight 70. A
     * null totalProgress leaves the weights from the previous bind.
     */
    private fun setUpProgressBar(data: ProgressBarData?) {
        if (data == null) {
            progressContainer.visibility = View.GONE
        } else {
            // The first colour in the list goes to progressOne, falling back to the theme's 500
            // colour. The second goes to progressTwo, falling back to grey 500.
            val progress1ColorInt = context.getColorFromData(getItemAtIndex(0, data.progressColors))
                ?: resolveThemeColor(R.attr.themeColor500, context)
            progressOne.setBackgroundColor(progress1ColorInt)
            val progress2ColorInt = context.getColorFromData(getItemAtIndex(1, data.progressColors))
                ?: getResources().getColor(R.color.sushi_grey_500)
            progressTwo.setBackgroundColor(progress2ColorInt)
            data.totalProgress?.toInt()?.let { progress ->
                progressTwo.setWeight(progress.toFloat())
                progressOne.setWeight(100 - progress.toFloat())
            }

            // progressOne rounds its start corners and progressTwo its end corners, so together
            // the two segments form one pill.
            val cornerRadius = getResources().getDimension(R.dimen.size_3)
            progressTwo.setEndCornerRadius(cornerRadius)
            progressOne.setStartCornerRadius(cornerRadius)
            progressContainer.visibility = View.VISIBLE
        }
    }

    private fun setUpTimerTagData(data: TimerData?) {
        timerTag.bindCentered(data?.let { TagData(tagText = it.tagText, tagColorData = it.tagColorData) })
        timerTag.visibility = View.GONE

        // The old countdown is stopped before any branch runs, so a rebind, or data without a
        // timer, never leaves the old timer ticking.
        countDownTimer?.cancel()
        countDownTimer = null

        if (data == null) {
            timerTag.visibility = View.GONE
            timerContainer.visibility = View.GONE
        } else {
            timerContainer.visibility = View.VISIBLE
            if (data.startTime != null || data.lastCurrentTime != null) {
                timerTag.visibility = View.GONE
                // lastCurrentTime is used as milliseconds, while startTime is treated as seconds
                // and multiplied by 1000. Example: startTime 90 with no lastCurrentTime → 90000
                // ms.
                val lastCurrentTime = data.lastCurrentTime ?: data.startTime?.times(1000)
                val timeInMillis = lastCurrentTime ?: 0L
                // InfoRailType8Timer is a CountDownTimer that receives this view, the timer data
                // and the starting milliseconds.
                countDownTimer = InfoRailType8Timer(this, data, timeInMillis)
                countDownTimer?.start()
            } else {
                // With no time values the timer data only supplies tag text and colour. The text
                // is kept to one line with an end ellipsis, and mini/nano spacing is used as
                // padding.
                timerTag.bindCentered(data?.let { TagData(tagText = it.tagText, tagColorData = it.tagColorData) })
                timerTag.text.maxLines = 1
                timerTag.text.ellipsize = TextUtils.TruncateAt.END
                timerTag.minimumWidth = getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                timerTag.setPadding(
                    getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                    getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                    getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                    getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
                )
            }
        }
    }

    /**
     * Binds the bottom container: progress bar, optional title strip, left and right texts, and
     * the button.
     */
    private fun setupBottomContainer(infoRailType8SnippetStateData: InfoRailType8BottomContainer?) {
        setUpProgressBar(infoRailType8SnippetStateData?.progressBar)
        // isTextSet becomes true only when a title container exists and its background colour
        // resolves. The text is set either way.
        val isTextSet = infoRailType8SnippetStateData?.infoRailType8TitleContainer?.let { titleContainer ->
            textContainer.setData(
                ZTextData.Companion.build(
                    14,
                    data = titleContainer.titleData,
                    textColorAttr = R.attr.themeColor600
                )
            )
            context.getColorFromData(titleContainer.bgColorData)?.let {
                // Server radii are in dp: top corners and bottom corners of the title strip.
                val topRadius = titleContainer.topRadius?.dpToPxFloat() ?: 0.0f
                val bottomRadius = titleContainer.bottomRadius?.dpToPxFloat() ?: 0.0f
                textContainer.setRoundedCornerBackground(
                    it,
                    floatArrayOf(topRadius, topRadius, topRadius, topRadius, bottomRadius, bottomRadius, bottomRadius, bottomRadius),
                )
                true
            }
        }
        // Written as true != isTextSet so that a null result (no title container, or no colour)
        // also hides the strip.
        if (true != isTextSet) {
            textContainer.visibility = View.GONE
        }
        leftSubtitle.setData(ZTextData.Companion.build(
                14,
                data = infoRailType8SnippetStateData?.leftTextData,
                textColorId = R.color.sushi_white,
            )
        )
        rightSubtitle.setData(ZTextData.Companion.build(
                14,
                data = infoRailType8SnippetStateData?.rightTextData,
                textColorId = R.color.sushi_white,
            )
        )
        // The row of left and right texts is hidden only when both are null.
        if (infoRailType8SnippetStateData?.leftTextData == null && infoRailType8SnippetStateData?.rightTextData == null) {
            bottomContainer.visibility = View.GONE
        } else {
            bottomContainer.visibility = View.VISIBLE
        }
        // Every bind clears a spinner left by setButtonLoading.
        buttonProgress.visibility = View.GONE
        // setButtonData runs first, so the selected side's non-empty bottomButtonText then
        // replaces the default label. Swapping the two steps would lose the side's label.
        ZButton.setButtonData(bottomButton, infoRailType8SnippetStateData?.buttonData)
        if (currentSelectedStateButtonText != null && currentSelectedStateButtonText.orEmpty().isNotEmpty()) {
            bottomButton.text = currentSelectedStateButtonText
        }
    }

    /**
     * A null argument is ignored and the previous binding stays. If no state matches currentState,
     * the data is still stored but no view changes.
     */
    override fun setData(data: InfoRailType8Data?) {
        data ?: return
        this.data = data
        currentState?.let { state ->
            setUpLottieView(state.animationData)
            (context.getColorFromData(state.bgColorData) ?: getResources().getColor(R.color.sushi_white)).let { bgColor ->
                val rd = getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_extra).toFloat()
                val btColor = context.getColorFromData(state.borderColor) ?: getResources().getColor(R.color.sushi_white)
                setBackground(bgColor, rd, btColor, getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_pico))
            }

            title.setData(ZTextData.Companion.build(
                    36,
                    data = state.titleData,
                    textColorId = R.color.sushi_white,
                )
            )
            title.gravity = getGravityFromAlignment(state.titleData?.alignment)

            subtitle.setData(ZTextData.Companion.build(
                    25,
                    data = state.subTitleData,
                )
            )
            subtitle.gravity = getGravityFromAlignment(state.subTitleData?.alignment)

            setupBottomContainer(state.infoRailType8BottomContainer)
            setUpTimerTagData(state.timerData)

            // A present container is shown and its image loaded. A missing one hides the whole
            // left container.
            state.leftInforRailTyppe8ImageContainer?.let { imageContainer ->
                leftImageContainer.visibility = View.VISIBLE
                leftImage.loadImage(imageContainer.imageData, null)
                leftImageText.setData(ZTextData.Companion.build(
                        24,
                        data = imageContainer.titleData,
                        textColorId = R.color.sushi_grey_600,
                    )
                )
                // The bottom margin grows to size_38 when a title is shown for the image, and
                // stays femto otherwise.
                if (imageContainer.titleData == null) {
                    leftImage.setMargins(
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )
                } else {
                    leftImage.setMargins(
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.size_38)
                    )
                }
                // The image stays clickable unless isActionDisabled is exactly 1; null or any
                // other value keeps taps working. A view that is not clickable does not run its
                // click listener on touch.
                leftImage.isClickable = imageContainer.isActionDisabled !=1
            } ?: run { leftImageContainer.visibility = View.GONE }

            state.rightInforRailTyppe8ImageContainer?.let { imageContainer ->
                rightImageContainer.visibility = View.VISIBLE
                rightImage.loadImage(imageContainer.imageData, null)
                rightImageText.setData(ZTextData.Companion.build(
                        24,
                        data = imageContainer.titleData,
                        textColorId = R.color.sushi_grey_600,
                    )
                )
                if (imageContainer.titleData == null) {
                    rightImage.setMargins(
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )
                    // The centric text's bottom margin follows the right image's title only, not
                    // the left one's.
                    centricText.setMargins(
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    )
                } else {
                    rightImage.setMargins(
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.size_38)
                    )
                    centricText.setMargins(
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_femto),
                        getResources().getDimensionPixelOffset(R.dimen.size_38)
                    )
                }
                rightImage.isClickable = imageContainer.isActionDisabled !=1
            } ?: run { rightImageContainer.visibility = View.GONE }

            // Picks the image state whose type equals the container's default state. The non-null
            // type check means a missing container, whose defaultState is null, matches nothing
            // and falls to the else branch.
            val rightDefaultImageState = state.imageStates?.find { it.type != null && it.type == state.rightInforRailTyppe8ImageContainer?.defaultState }
            if (rightDefaultImageState != null) {
                applyImageState(rightDefaultImageState, rightImage, rightIcon)
            } else {
                /* no image state matches the default state: hide the icon and clear the border */
                rightIcon.visibility = View.GONE
                rightImage.background = null
            }

            val leftDefaultImageState = state.imageStates?.find { it.type != null && it.type == state.leftInforRailTyppe8ImageContainer?.defaultState }
            if (leftDefaultImageState != null) {
                applyImageState(leftDefaultImageState, leftImage, leftIcon)
            } else {
                leftIcon.visibility = View.GONE
                leftImage.background = null
            }

            centricText.setData(ZTextData.Companion.build(
                    24,
                    data = state.imageCentricText,
                    textColorId = R.color.sushi_grey_500,
                )
            )
        }
    }

    /**
     * Draws the look for one image state. A border colour gives a white background with a
     * micro-width border, and no border clears the background. Icon data sets the icon and its
     * optional background colour.
     */
    fun applyImageState(
        imageState: ImageState,
        imageView: ZRoundedImageView,
        iconView: ZIconFontTextView
    ) {
        if (imageState.borderColor != null) {
            val bgColor = getResources().getColor(R.color.sushi_white)
            val brColor = context.getColorFromData(imageState.borderColor)
            val width = getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
            setBackgroundWithBorder(bgColor, imageView, brColor, width)
        } else {
            imageView.background = null
        }
        if (imageState.iconData != null) {
            iconView.setIconData(imageState.iconData)
            context.getColorFromData(imageState.iconData.bgColor)?.let { bgColor ->
                setBackgroundWithBorder(bgColor, iconView, null, null)
            }
            // The icon is made visible through a post on the image view, so it appears after the
            // work already queued on that view.
            imageView.post {
                iconView.visibility = View.VISIBLE
            }
        } else {
            iconView.visibility = View.GONE
        }
    }

    /**
     * Switches the container's defaultState, and so the shared data, between the two values, then
     * applies the image state whose type is the new value. On select, a missing border colour
     * leaves the current background in place. On deselect it clears it. Icon visibility is not
     * changed here; only the icon's data and background are replaced. With no matching image
     * state, only the state string changes.
     */
    fun updateImageState(
        containerState: InforRailTyppe8ImageContainer?,
        imageState: ArrayList<ImageState>?,
        imageView: ZRoundedImageView,
        iconView: ZIconFontTextView,
    ) {
        if (containerState?.defaultState == unselectedState) {
            val selectedImageState = imageState?.find { it.type == selectedState }
            containerState?.defaultState = selectedState
            selectedImageState?.let {
                if (it.borderColor != null) {
                    setBackgroundWithBorder(getResources().getColor(R.color.sushi_white), imageView, context.getColorFromData(it.borderColor), getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
                }
                if (it.iconData != null) {
                    iconView.setIconData(it.iconData)
                    context.getColorFromData(it.iconData.bgColor)?.let { bgColor ->
                        setBackgroundWithBorder(bgColor, iconView, null, null)
                    }
                }
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackViewWithDefaults(containerState)
                }
            }
        } else if (containerState?.defaultState == selectedState) {
            val unselectedImageState = imageState?.find { it.type == unselectedState }
            containerState?.defaultState = unselectedState
            unselectedImageState?.let {
                if (it.borderColor != null) {
                    setBackgroundWithBorder(getResources().getColor(R.color.sushi_white), imageView, context.getColorFromData(it.borderColor), getResources().getDimensionPixelOffset(R.dimen.sushi_spacing_micro))
                } else {
                    imageView.background = null
                }
                if (it.iconData != null) {
                    iconView.setIconData(it.iconData)
                    context.getColorFromData(it.iconData.bgColor)?.let { bgColor ->
                        setBackgroundWithBorder(bgColor, iconView, null, null)
                    }
                }
            }
        }
    }

    /**
     * While loading, the label is cleared, a spinner is shown and clicks are blocked. When loading
     * ends, the label comes from the selected side's bottomButtonText, left first, else from the
     * bottom container's default text, and clicks are allowed again.
     */
    fun setButtonLoading(loading: Boolean) {
        if (loading) {
            bottomButton.text = null
            buttonProgress.visibility = View.VISIBLE
            bottomButton.isClickable = false
        } else {
            buttonProgress.visibility = View.GONE
            val state = currentState
            if (state != null) {
                if (state.leftInforRailTyppe8ImageContainer?.defaultState == selectedState) {
                    bottomButton.text = state.leftInforRailTyppe8ImageContainer?.bottomButtonText
                } else if (state.rightInforRailTyppe8ImageContainer?.defaultState == selectedState) {
                    bottomButton.text = state.rightInforRailTyppe8ImageContainer?.bottomButtonText
                } else {
                    bottomButton.text = state.infoRailType8BottomContainer?.buttonData?.text
                }
            }
            bottomButton.isClickable = true
        }
    }

    interface InfoRailType8Interaction {
        /**
         * Receives the bottom button's data and the postbackParams of the selected side; state is
         * null when neither side is selected.
         */
        fun onInfoRailType8ButtonClick(actionData: ButtonData?, state: String?)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shakeAnimatorLeft = null
        shakeAnimatorRight = null
    }

    /**
     * With a single target value, the animator moves from the current translationX toward -16
     * pixels. CycleInterpolator(2f) gives sin(4πt), so the fraction swings between 1 and -1 twice
     * in 500 ms. Example: from 0 the view reaches -16, then +16, twice, and ends back at 0.
     */
    private fun createShakeAnimator(view: View) = ObjectAnimator.ofFloat(view, "translationX", -16f).apply {
        duration = 500
        interpolator = CycleInterpolator(2f)
    }

    /**
     * Turns off child clipping on this view and on every ancestor,
     * so that the view can draw outside its parent's bounds.
     */
    private fun disableClipChildren(view: View) {
        // The climb stops at a view without a parent, and that view's own clipping is left as it
        // is. It also stops once a parent is not a View, such as the window root.
        if (view.parent == null) return
        if (view is ViewGroup) {
            view.clipChildren = false
        }
        if (view.parent is View) {
            disableClipChildren(view.parent as View)
        }
    }

    companion object {
        private const val ZERO = 0
    }
}
