/*
 * Renders a tip card with a top container, a row of tip pills with custom-amount validation, and a
 * bottom box holding a save-tip checkbox and a reset button. setData stores the model and drives
 * all binding, while pill, tooltip-icon and checkbox events go out through the nullable
 * interaction. When the bottom container has animation data that has not yet run, the checkbox
 * appears through a delayed fade and bounds transition that then plays a Lottie loaded from a URL.
 * The end or cancellation of either the transition or the Lottie leads to showSaveTipCheckbox,
 * which swaps the Lottie for the real checkbox. The model is mutated in place:
 * hasShownBottomContainerAnimation and isCustomTipCurrentlySelected are written by setData,
 * bindCheckbox and the pill listener.
 */
package com.zomato.ui.lib.organisms.snippets.tips.type3

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.application.edition.login.ui.fragment.ActionClickListener
import com.application.edition.login.ui.fragment.FragmentClickListener
import com.application.edition.login.ui.fragment.MultiActionClickListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type25.ClickDispatcher
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.utils.DebouncedOnClickListener
import com.zomato.ui.atomiclib.utils.TextIconSupportUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TooltipListener
import com.zomato.ui.lib.data.ztiptagview.ZTipPillViewData
import com.zomato.ui.lib.organisms.snippets.tips.TipOptionViewHolder
import kotlin.jvm.internal.Ref

/**
 * The interaction can be passed at construction or assigned later; every call to it goes through a
 * safe call, so events raised while it is null are dropped.
 */
class TipsSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: TipsSnippetInteraction1? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<TipsSnippetDataType3> {

  private val titleView: ZTextView
  private val subtitleView: ZTextView
  private val tipOptionsView: TipOptionViewHolder
  private val checkboxTitleView: ZTextView
  /**
   * Internal rather than private, so other classes in the same module can see these two views.
   */
  internal val checkBox: ZCheckBox
  internal val checkboxLottie: ZLottieAnimationView
  private val saveTipBox: ConstraintLayout
  private val strokeView: View
  private val space3: Space
  private val errorTextView: ZTextView
  private val topImageView: ZRoundedImageView
  private val bgImageView: ZRoundedImageView
  private val bgLottieView: ZLottieAnimationView
  private val topContainerTitleView: ZTextView
  private val topContainerSubtitleView: ZTextView
  private val rightGradientView: View
  private val space2: Space
  private val titleIconView: ZIconFontTextView
  private val resetButton: ZButton
  private val subtitle2View: StaticTextView
  private val subtitle2ContainerView: FrameLayout

  /**
   * The bound model; it is not copied, so flags written here are visible to whoever holds the same
   * instance.
   */
  internal var data: TipsSnippetDataType3? = null
  /**
   * Delegates to data through a property reference, so reading or writing snippetData reads or
   * writes the same field.
   */
  internal var snippetData by ::data
  /**
   * Used with skipTextMargin as matchConstraintPercentWidth for the top container title and
   * subtitle: 0.7 of the constrained width normally, the full width when shouldSkipTextWrap is
   * true.
   */
  private val defaultMargin = 0.7f
  private val skipTextMargin = 1f
  /**
   * Corner radius handed to loadImageDataDefaults for the top background image.
   */
  private val imageRadius = 4.4f
  /**
   * Checked-change listener that bindCheckbox detaches around setChecked and then reattaches.
   */
  private val helper = TipsType3CheckedChangeListener(this)
  /**
   * Both gradient colors are resolved once at construction; with RIGHT_LEFT orientation the
   * surface color sits at the right edge and fades to transparent toward the left.
   */
  private val gradientStartColor: Int = ViewUtils2.resolveColorToken(
      context,
      ColorToken.COLOR_SURFACE_PRIMARY
  )
  private val gradientEndColor: Int = ThemeUtils.getColor(
      context,
      R.color.color_transparent
  )

  init {
    inflate(context, R.layout.tip_snippet_type_3, this)
    // Full parent width and content height are set here, on the view itself, before any parent
    // applies its own params.
    layoutParams = LayoutParams(
        LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT
    )
    titleView = findViewById(R.id.title)
    subtitleView = findViewById(R.id.subtitle1)
    tipOptionsView = findViewById(R.id.cart_tip_options_view)
    checkboxTitleView = findViewById(R.id.checkbox_title)
    checkBox = findViewById(R.id.checkbox)
    checkboxLottie = findViewById(R.id.checkbox_lottie)
    saveTipBox = findViewById(R.id.saveTipBox)
    strokeView = findViewById(R.id.strokeView)
    space3 = findViewById(R.id.space3)
    // The listener given here calls bindCheckboxOnEnd when an animation ends or is cancelled, so
    // either outcome reveals the real checkbox.
    checkboxLottie.a(object : Animator.AnimatorListener {

      override fun onAnimationStart(animation: Animator) {
        // no op
      }

      override fun onAnimationEnd(animation: Animator) {
        bindCheckboxOnEnd()
      }

      override fun onAnimationCancel(animation: Animator) {
        bindCheckboxOnEnd()
      }

      override fun onAnimationRepeat(animation: Animator) {
        // no op
      }
    })
    errorTextView = findViewById(R.id.error_text)
    topImageView = findViewById(R.id.top_image)
    bgImageView = findViewById(R.id.bg_image)
    bgLottieView = findViewById(R.id.bg_lottie)
    topContainerTitleView = findViewById(R.id.top_container_title)
    topContainerSubtitleView = findViewById(R.id.top_container_subtitle1)
    rightGradientView = findViewById(R.id.right_gradient)
    space2 = findViewById(R.id.space2)
    titleIconView = findViewById(R.id.title_icon)
    resetButton = findViewById(R.id.reset_button)
    subtitle2View = findViewById(R.id.subtitle2)
    subtitle2ContainerView = findViewById(R.id.subtitle2_container)
    // Starting pill colors; setData replaces each one only when the state data supplies a value,
    // so a value from an earlier bind stays if a later model lacks it.
    tipOptionsView.selectedBgColor = ColorData("theme", "050")
    tipOptionsView.selectedBgBorderColour = ColorData("theme", "400")
    tipOptionsView.defaultBgColor = ColorData("white", "500", bgColorData = BucketData(ColorToken.COLOR_SURFACE_PRIMARY))
    tipOptionsView.defaultBorderColor = ColorData("grey", "200")
    // Clicks within 300 ms are debounced; only a TooltipActionData click action opens a tooltip,
    // anchored to the tapped view and its id, and any other action type is ignored.
    titleIconView.setOnClickListener(object : DebouncedOnClickListener(300L) {
      override fun onDebouncedClick(v: View?) {
        v?.let {
          val model = data?.topContainerData?.rightIconData?.clickAction?.actionData
          if (model is TooltipActionData) {
            interaction?.showTooltip(model, v.id, v)
          }
        }
      }
    })
    // The lambda reads data at click time, so the tracked payload is the reset button of whatever
    // model is bound when the tap happens.
    ViewUtils2.setClickListenerWithTracking(ClickDispatcher(this, 10), resetButton) {
      data?.resetButton
    }
    setSubtitle2DrawablePadding()
  }

  private fun setSubtitle2DrawablePadding() {
    subtitle2View.compoundDrawablePadding =
      resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
  }

  /**
   * Shared by both Lottie listener callbacks so end and cancel lead to the same visible state.
   */
  private fun bindCheckboxOnEnd() {
    showSaveTipCheckbox()
  }

  /**
   * The duration comes from the bottom container's animation config, else 1000 ms; a config
   * duration of 400 gives a 400 ms fade and bounds change that run together with a
   * fast-out-slow-in curve.
   */
  private fun runFadeInTransition(animate: Boolean, checkboxTitle: TextData?) {
    val animationTime: Long =
        data?.bottomContainer?.animationData?.containerAnimationConfig?.duration?.toLong()
            ?: 1000
    val set = TransitionSet()
    val fade = Fade()
    set.addTransition(fade)
    val changeBounds = ChangeBounds()
    set.addTransition(changeBounds)
    set.setOrdering(TransitionSet.ORDERING_TOGETHER)
    set.setInterpolator(FastOutSlowInInterpolator())
    set.setDuration(animationTime)
    set.addListener(getFadeInTransitionListener())
    // Passing true as isChecked lets the Lottie branch of playCheckboxAnimation run when animate
    // is true and the other conditions hold.
    playCheckboxAnimation(true, animate)
    bindCheckbox(animate, checkboxTitle)
    updateBottomLayout()
    val parent = parent
    // The transition needs a ViewGroup parent to run in; without one no transition listener will
    // ever fire, so the checkbox is shown directly.
    if (parent is ViewGroup) {
      TransitionManager.beginDelayedTransition(parent, set)
    } else {
      showSaveTipCheckbox()
    }
  }

  private fun getFadeInTransitionListener(): Transition.TransitionListener {
    return object : Transition.TransitionListener {
      /**
       * The reverse-aware start only forwards to onTransitionStart, which does nothing; the
       * reverse-aware end forwards to onTransitionEnd.
       */
      override fun onTransitionStart(transition: Transition, isReverse: Boolean) {
        onTransitionStart(transition)
      }

      override fun onTransitionEnd(transition: Transition, isReverse: Boolean) {
        onTransitionEnd(transition)
      }

      override fun onTransitionPause(transition: Transition) {
        // no op
      }

      override fun onTransitionStart(transition: Transition) {
        // no op
      }

      override fun onTransitionResume(transition: Transition) {
        // no op
      }

      /**
       * Playing only after the transition ends keeps the Lottie still while the box appears; the
       * isAnimating check avoids restarting one already running.
       */
      override fun onTransitionEnd(transition: Transition) {
        with(checkboxLottie) {
          if (!isAnimating) {
            playAnimation()
          }
        }
      }

      // A cancelled fade still leaves the checkbox shown.
      override fun onTransitionCancel(transition: Transition) {
        showSaveTipCheckbox()
      }
    }
  }

  /**
   * Null or empty text hides both the error view and its spacer space2; otherwise the spacer is
   * shown and the text is bound in red.
   */
  private fun setErrorText(errorText: TextData?) {
    val text = errorText?.text
    if (text == null || text.isEmpty()) {
      errorTextView.visibility = View.GONE
      space2.visibility = View.GONE
    } else {
      space2.visibility = View.VISIBLE
      ViewUtils2.bindMarkdownTextWithDefaults(errorTextView, ZTextData.Companion.create(typeIndex = 11, textData = errorText, textColor = R.color.sushi_red_500))
    }
  }

  /**
   * Success is handled by TipsType3LottieCompositionListener and failure by
   * TipsType3LottieFailureListener, which also receives the task and the holder for its own
   * reference.
   */
  private fun setLottieWithFailureListener(colorUrl: String?) {
    val composition: LottieTask<LottieComposition> = LottieCompositionFactory.fromUrl(checkboxLottie.context, colorUrl)
    // the listener receives its own holder so it can refer to itself
    val listenerRef = Ref.ObjectRef<LottieListener<Throwable>?>()
    listenerRef.element =
        TipsType3LottieFailureListener(
            this,
            listenerRef,
            composition
        )

    composition.addListener(TipsType3LottieCompositionListener(this))

    composition.addFailureListener(
        listenerRef.element
    )
  }

  private fun setTipOptionViewListener(data: TipsSnippetDataType3?) {
    val tipOptionListener = object : TipOptionViewHolder.TipOptionViewNormalListener {
      override fun onTipClicked(tipPillViewData: ZTipPillViewData?, isClicked: Boolean) {
        // A deselect clears hasShownBottomContainerAnimation, so the next setData whose bottom
        // container carries animation data runs the fade-in again.
        if(!isClicked) {
          this@TipsSnippetType3.data?.hasShownBottomContainerAnimation = false
        }
        // Only pills with customTipCard == true go to the custom-card callback; a null pill or a
        // null or false flag goes to the normal tip callback.
        if (tipPillViewData?.customTipCard == true) {
          interaction?.onTipsSnippetType3CustomCardTipClicked(
              pillViewData = tipPillViewData,
              isClicked = isClicked
          )
        } else {
          interaction?.onTipsSnippetType3TipClicked(
              pillViewData = tipPillViewData,
              isClicked = isClicked
          )
        }
      }

      override fun onCustomTipSaveClicked(tipPillViewData: ZTipPillViewData?) {
        // Save validates with isSaveClicked true, while each amount change below validates with
        // false, so saveButtonState can tell the two triggers apart.
        validateCustomTipAmount(tipPillViewData, true)
      }

      override fun onToggleKeyboard(view: View, isFocused: Boolean) {
        interaction?.onTipsSnippetType3ToggleKeyboard(isFocused, view, this@TipsSnippetType3.data)
      }

      override fun onCustomTipAmountChanged(tipPillViewData: ZTipPillViewData?) {
        validateCustomTipAmount(tipPillViewData, false)
      }

      override fun onTipAmountFocusChanged(tipPillViewData: ZTipPillViewData?, isFocused: Boolean) {
        interaction?.onCustomCardTipAmountFocusChanged(isFocused, tipPillViewData, this@TipsSnippetType3.data)
      }

      override fun onEditTextFocusChanged(tipPillViewData: ZTipPillViewData?, isFocused: Boolean) {
        interaction?.onCustomCardEditTextFocusChanged(isFocused, tipPillViewData, this@TipsSnippetType3.data)
      }

      override fun onCustomTipAmountEntered(tipPillViewData: ZTipPillViewData?) {
        // ignored case
      }
    }
    tipOptionsView.setListener(tipOptionListener)

  }

  /**
   * jumpDrawablesToCurrentState skips the checkbox's state-change animation so it appears already
   * in its checked state; the interaction is then told the animation has been shown, which
   * playCheckboxAnimation checks before playing again.
   */
  fun showSaveTipCheckbox() {
    checkBox.apply {
      jumpDrawablesToCurrentState()
      visibility = View.VISIBLE
    }

    checkboxLottie.visibility = View.GONE
    interaction?.setShownSaveTipCheckboxAnimation(true)
  }

  /**
   * Also binds the reset button and marks the bottom container animation as shown, so later binds
   * of the same model skip the fade-in.
   */
  fun bindCheckbox(isChecked: Boolean, checkboxTitle: TextData?) {
    checkboxTitleView.apply {
      visibility = View.VISIBLE
      ViewUtils2.bindMarkdownTextWithDefaults(
          this,
          ZTextData.Companion.create(
              textData = checkboxTitle,
              typeIndex = 12,
              textColor = R.color.sushi_grey_600
          )
      )
    }
    // The listener is removed around setChecked so setting the state from data does not reach
    // helper; it is reattached afterwards.
    checkBox.apply {
      setOnCheckedChangeListener(null)
      setChecked(isChecked)
      setOnCheckedChangeListener(helper)
    }

    checkboxTitleView.setOnClickListener(MultiActionClickListener(this, 11))
    checkboxLottie.setOnClickListener(ActionClickListener(this, 10))
    resetButton.setButtonData(data?.resetButton, R.dimen.dimen_0)
    data?.hasShownBottomContainerAnimation = true
  }

  /**
   * The Lottie path needs all four: isChecked, a checkbox animation URL, the interaction reporting
   * false for the shown flag, and hasAnimation; a missing interaction makes the comparison false.
   * setData always passes false first, so only runFadeInTransition can reach it.
   */
  fun playCheckboxAnimation(isChecked: Boolean, hasAnimation: Boolean) {
    if (isChecked && data?.tipCheckBoxData?.animationData?.url != null && interaction?.haveShownSaveTipCheckboxAnimation() == false && hasAnimation) {
      // INVISIBLE rather than GONE keeps the checkbox's space in the layout while the Lottie is
      // drawn in its place.
      checkBox.visibility = View.INVISIBLE

      val color = ThemeUtils.getThemeColor(
          R.attr.themeColor050,
          context
      )
      val strokeWidth = context.resources.getDimension(R.dimen.sushi_spacing_nano)

      // Stroke color
      val strokeColor = resources.getColor(R.color.sushi_grey_200)

      val dashGap = context.resources.getDimension(R.dimen.sushi_spacing_pico).toInt()

      ViewUtils2.setRoundedStrokedBackgroundDefault(
          checkboxLottie,
          color, strokeWidth,
          strokeColor,
          dashGap
      )
      checkboxLottie.visibility = View.VISIBLE
      // Rewinding to frame 0 before loading makes the Lottie start from its first frame once the
      // composition arrives.
      checkboxLottie.setFrame(0)
      setLottieWithFailureListener(data?.tipCheckBoxData?.animationData?.url)

    } else {
      checkboxLottie.visibility = View.GONE
      checkBox.visibility = View.VISIBLE
    }
  }

  /**
   * Rounds saveTipBox with bottomRadius or 0, always makes it visible, shows the separator only
   * when its color resolves, and applies the container background or clears it.
   */
  fun updateBottomLayout() {

    saveTipBox.apply {

      data?.bottomRadius?.let {

        ViewUtils2.setRoundedOutlineDefault(it, view = this)

      } ?: run {

        ViewUtils2.setRoundedOutlineDefault(0f, view = this)

      }

      visibility = View.VISIBLE

    }

    space3.apply {

      val colorSeparator =
          data?.bottomSeparator?.colorData?.let { colorData ->
            ViewUtils2.getColor(
                this@TipsSnippetType3.context,
                colorData
            )
          }

      // strokeView and the spacer space3 are toggled together, so the separator and its gap appear
      // or vanish as one.
      if (colorSeparator != null) {
        strokeView.visibility = View.VISIBLE
        strokeView.setBackgroundColor(colorSeparator)
        visibility = View.VISIBLE
      } else {
        strokeView.visibility = View.GONE
        visibility = View.GONE
      }

    }

    saveTipBox.apply {

      val containerBg = this@TipsSnippetType3.context?.let {
        ViewUtils2.resolveColor(
            it,
            data?.bottomContainer?.bgColor
        )
      }
      if (containerBg != null) {
          setBackgroundColor(containerBg)
      } else {
        background = null
      }

    }

  }

  /**
   * Returns early when the pill, its custom amount or its text field is null. Minimum falls back
   * from minTipLimitData to minTipLimit to 1, maximum from maxTipLimitData to maxTipLimit to
   * Integer.MAX_VALUE.
   */
  fun validateCustomTipAmount(tipPillViewData: ZTipPillViewData?, isSaveClicked: Boolean) {
    val tipInputTextData = tipPillViewData?.textfield
    val customTipAmount = tipPillViewData?.customTipAmount ?: return
    tipInputTextData ?: return
    val minTip = tipInputTextData.minTipLimitData?.amount ?: tipInputTextData.minTipLimit ?: 1
    val maxTip = tipInputTextData.maxTipLimitData?.amount ?: tipInputTextData.maxTipLimit
    ?: Integer.MAX_VALUE

    errorTextView.apply {
      // An empty amount disables saving and clears any error without shaking.
      if(customTipAmount.isEmpty()) {
        interaction?.saveButtonState(false, tipPillViewData, data?.isCustomTipCurrentlySelected ?: false,
            isSaveClicked)
        setErrorText(null)
      } else if (AndroidUtils.isNumeric(customTipAmount) && AndroidUtils.isNonZero(customTipAmount.toDouble())) {
        val customTipAmountDouble = customTipAmount.toDouble()
        val isEnabled = customTipAmountDouble >= minTip.toDouble() && customTipAmountDouble <= maxTip.toDouble()
        interaction?.saveButtonState(isEnabled, tipPillViewData, data?.isCustomTipCurrentlySelected ?: false,
            isSaveClicked)
        setErrorText(null)

        if (customTipAmountDouble < minTip) {
          // The limit-specific error text is preferred and the field's generic error text is the
          // fallback; if neither has text, the out-of-range amount only disables save.
          if (!tipInputTextData.minTipLimitData?.errorText?.text.isNullOrEmpty() || !tipInputTextData.errorText?.text.isNullOrEmpty())
          {
            setErrorText(tipInputTextData.minTipLimitData?.errorText ?: tipInputTextData.errorText)
            // Inside apply, this is errorTextView, so the error text itself shakes; return skips
            // the final clear so the message stays.
            AnimatorUtil.createShakeAnimator(10f, 2, this).start()
            return
          }
        }

        if (customTipAmountDouble > maxTip) {
          if (!tipInputTextData.maxTipLimitData?.errorText?.text.isNullOrEmpty() || !tipInputTextData.errorText?.text.isNullOrEmpty())
          {
            setErrorText(tipInputTextData.maxTipLimitData?.errorText ?: tipInputTextData.errorText)
            AnimatorUtil.createShakeAnimator(10f, 2, this).start()
            return
          }
        }

        setErrorText(null)
      } else {
        // Non-numeric input or a zero amount such as "0" or "abc" disables saving with no error
        // shown.
        setErrorText(null)
        interaction?.saveButtonState(false, tipPillViewData, data?.isCustomTipCurrentlySelected ?: false,
            isSaveClicked)
      }

    }

  }

  /**
   * A null model is stored and the method returns, leaving every view as the previous bind left
   * it.
   */
  override fun setData(data: TipsSnippetDataType3?) {

    this.data = data
    if (data == null) return

    errorTextView.visibility = View.GONE
    // Reset before the pill loop, which sets it again when a custom pill with a positive amount is
    // found.
    this.data?.isCustomTipCurrentlySelected = false

    topImageView.apply {
      ViewUtils2.sizeImageFromData(this, data.topImageData, R.dimen.dimen_12, R.dimen.dimen_12)
      ViewUtils2.bindImageOrHide(this, data.topImageData, null)
    }

    ViewUtils2.bindMarkdownTextWithDefaults(
      titleView,
      ZTextData.Companion.create(
        textData = data.titleData,
        textColorAttr = R.attr.color_text_default,
        typeIndex = 24
      )
    )

    ViewUtils2.bindMarkdownTextWithDefaults(
      subtitleView,
      ZTextData.Companion.create(
        textData = data.subtitleData,
        textColor = R.color.sushi_grey_600,
        typeIndex = 12
      )
    )

    // data.checkboxTitle takes precedence over the checkbox data's own title; an unset isChecked
    // counts as checked.
    val checkboxTitle = data.checkboxTitle ?: data.tipCheckBoxData?.title

    val isChecked = data.tipCheckBoxData?.isChecked ?: true

    // Without a checkbox title only the reset button and bottom layout are bound. With animation
    // data not yet shown, the fade-in is posted to run after this pass; otherwise the checkbox is
    // bound at once without the Lottie.
    if (checkboxTitle?.text.isNullOrEmpty()) {
      checkboxTitleView.visibility = View.GONE
      checkBox.visibility = View.GONE
      checkboxLottie.visibility = View.GONE
      resetButton.setButtonData(data.resetButton, R.dimen.dimen_0)
      updateBottomLayout()
    } else if(data.bottomContainer?.animationData != null) {
      if(this.data?.hasShownBottomContainerAnimation == false) {
        post {
          runFadeInTransition(isChecked, checkboxTitle)
        }
      } else {
        playCheckboxAnimation(false, isChecked)
        bindCheckbox(isChecked, checkboxTitle)
        updateBottomLayout()
      }
    } else {
      playCheckboxAnimation(false, isChecked)
      bindCheckbox(isChecked, checkboxTitle)
      updateBottomLayout()
    }

    // Entry 0 of states supplies the selected style and entry 1 the unselected style; a null color
    // from either keeps the pill's current color.
    val cartTipCommonStateData =
        data.states?.let { AndroidUtils.getSafely(0, it) }?.selected
    val unSelected = data.states?.let { AndroidUtils.getSafely(1, it) }?.unselected

    tipOptionsView.apply {
      defaultBgColor = unSelected?.bgColor ?: defaultBgColor
      defaultBorderColor = unSelected?.borderColor ?: defaultBorderColor
      selectedBgColor = cartTipCommonStateData?.bgColor ?: selectedBgColor
      selectedBgBorderColour = cartTipCommonStateData?.borderColor ?: selectedBgBorderColour
    }

    data.pillButtons?.let { pillButtons ->
      tipOptionsView.visibility = View.VISIBLE
      rightGradientView.visibility = View.VISIBLE

      // Each pill gets the snippet's currency and id. A custom pill with amount 25.7 gets
      // customTipAmount "25", and updateCustomTipPill then sets its amount to 25.0 when isNumeric
      // accepts "25".
      pillButtons.forEach {
        it.currency = data.currency
        it.snippetId = data.identificationData?.id
        if (it.customTipCard == true && it.amount != null && it.amount!! > 0) {
          it.customTipAmount = it.amount?.toInt()?.toString() ?: ""
          this.data?.isCustomTipCurrentlySelected = true
          updateCustomTipPill(it)
        }
      }

      // Deselecting is disabled unless the model sets disableDeselect to false.
      TipOptionViewHolder.setTipPills(tipOptionsView, pillButtons, data.disableDeselect ?: true)
      rightGradientView.background = GradientDrawable(
          GradientDrawable.Orientation.RIGHT_LEFT,
          intArrayOf(
              gradientStartColor,
              gradientEndColor
          )
      )
    } ?: run {
      tipOptionsView.visibility = View.GONE
      rightGradientView.visibility = View.GONE
    }

    setTipOptionViewListener(data)

    val shouldSkipTextWrap = data.topContainerData?.shouldSkipTextWrap ?: false
    val params = topContainerTitleView.layoutParams as? ConstraintLayout.LayoutParams
    val params2 = topContainerSubtitleView.layoutParams as? ConstraintLayout.LayoutParams
    val textMargin = if (shouldSkipTextWrap) skipTextMargin else defaultMargin
    params?.matchConstraintPercentWidth = textMargin
    params2?.matchConstraintPercentWidth = textMargin

    // The title is built with optional icon glyphs on either side, sized to the 300 text dimension
    // and colored by titleData or black.
    data.topContainerData?.titleData?.let { titleData ->

      topContainerTitleView.apply {

        visibility = View.VISIBLE
        val titleText = titleData.text
        val titleColor = ViewUtils2.getColor(
            this@TipsSnippetType3.context,
            titleData.color
        )
            ?: ContextCompat.getColor(
                this@TipsSnippetType3.context,
                R.color.sushi_black
            )
        val suffixIconCode = titleData.suffixIcon?.code
        val prefixIconCode = titleData.prefixIcon?.code

        // each "$" is a placeholder for the next icon code in the list
        val titleBuilder = StringBuilder()
        val iconCodes = ArrayList<String>()
        if (!prefixIconCode.isNullOrEmpty()) {
          // Two spaces separate each icon placeholder from the title text.
          titleBuilder.append("$  ")
          iconCodes.add(prefixIconCode)
        }
        titleBuilder.append(titleText)
        if (!suffixIconCode.isNullOrEmpty()) {
          titleBuilder.append("  $")
          iconCodes.add(suffixIconCode)
        }
        text = TextIconSupportUtils.build(
          context,
          titleBuilder,
          iconCodes.toTypedArray(),
          null,
          null,
          false,
          ViewUtils2.getDimenPixelOffset(R.dimen.sushi_textsize_300, context),
          titleColor
        )

        // The tracking listener is attached to the whole snippet view, not to this title view,
        // with titleData as its payload.
        ViewUtils2.setClickListenerWithTracking(
            FragmentClickListener(this@TipsSnippetType3, 11),
            this@TipsSnippetType3
        ) { titleData }
        setTextViewType(titleData.font?.let { ViewUtils2.buildTextSize(it) } ?: 45)
        // The text color is set again after building the spanned text, here with grey 900 as the
        // fallback instead of the black used for the icons.
        setTextColor(
            ViewUtils2.getColor(
                this@TipsSnippetType3.context,
                titleData.color
            ) ?: ContextCompat.getColor(this@TipsSnippetType3.context, R.color.sushi_grey_900)
        )

        // Defaults to three lines when the model gives no limit.
        maxLines = titleData.maxLines ?: 3
      }
    } ?: run {
      topContainerTitleView.visibility = View.GONE
    }

    titleIconView.apply {
      ViewUtils2.setIconData(this, data.topContainerData?.rightIconData)
    }
    ViewUtils2.bindMarkdownTextWithDefaults(
      topContainerSubtitleView,
      ZTextData.Companion.create(
        textData = data.topContainerData?.subtitle1Data,
        typeIndex = 22, textColor = R.color.sushi_grey_600
      )
    )
    // With image data, the Lottie and the image are shown independently from their own URLs, so
    // both can be visible at once.
    if (data.topContainerData?.imageData == null) {
      bgLottieView.visibility = View.GONE
      bgImageView.visibility = View.GONE
    } else {
      if (!data.topContainerData?.imageData?.animationData?.url.isNullOrEmpty()) {
        bgLottieView.apply {
          visibility = View.VISIBLE
          setAnimationFromUrl(data.topContainerData?.imageData?.animationData?.url)
          g()
        }
      } else {
        bgLottieView.visibility = View.GONE
      }
      if (!data.topContainerData?.imageData?.url.isNullOrEmpty()) {
        bgImageView.apply {
          visibility = View.VISIBLE
          ViewUtils2.loadImageDataDefaults(this, data.topContainerData?.imageData, imageRadius)
        }
      } else {
        bgImageView.visibility = View.GONE
      }
      // Both background views are clipped to topRadius, or to square corners when it is unset.
      val radius = data.topRadius ?: 0f
      bgImageView.clipToOutline = true
      bgLottieView.clipToOutline = true
      ViewUtils2.applyClipOutline(radius, 0, bgImageView)
      ViewUtils2.applyClipOutline(radius, 0, bgLottieView)
    }

    StaticTextViewUtils.setTextData(
      subtitle2View,
      ZTextData.Companion.create(
        textData = data.subtitle2ContainerData?.titleData,
        typeIndex = 11,
        textColorAttr = R.attr.color_text_default
      )
    )
    // The container takes the visibility that setTextData gave subtitle2View, so it hides along
    // with empty subtitle text.
    subtitle2ContainerView.visibility = subtitle2View.visibility
    if (subtitle2ContainerView.visibility == View.VISIBLE) {
      val backgroundColor = ViewUtils2.getColor(
          context,
          data.subtitle2ContainerData?.bgColor
      )
          ?: ContextCompat.getColor(
              context,
              R.color.color_transparent
          )
      // Missing background or border colors fall back to transparent, so the container keeps only
      // its shape.
      val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_macro)
      val strokeColor =
          ViewUtils2.getColor(
              context,
              data.subtitle2ContainerData?.borderColor
          )
              ?: ContextCompat.getColor(
                  context,
                  R.color.color_transparent
              )
      val strokeWidth = context.resources.getDimension(R.dimen.dimen_point_five).toInt()
      ViewUtils2.setRoundedStrokedBackgroundDefault(
          subtitle2ContainerView,
          backgroundColor,
          cornerRadius,
          strokeColor,
          strokeWidth
      )
    }

    // Runs last so it overrides the VISIBLE set by updateBottomLayout: with neither a checkbox
    // title nor reset text, the whole bottom box is hidden and the shown flag is reported as
    // false.
    val currentCheckboxTitle = data.checkboxTitle ?: data.tipCheckBoxData?.title
    if (currentCheckboxTitle?.text.isNullOrEmpty() && data.resetButton?.text.isNullOrEmpty()) {
      checkBox.visibility = View.INVISIBLE
      checkboxLottie.visibility = View.GONE
      saveTipBox.visibility = View.GONE
      interaction?.setShownSaveTipCheckboxAnimation(false)
    }
  }

  /**
   * Host callbacks; the view reads haveShownSaveTipCheckboxAnimation before playing the checkbox
   * Lottie and reports through setShownSaveTipCheckboxAnimation when the checkbox is revealed or
   * the bottom box is hidden.
   */
  interface TipsSnippetInteraction1 : TooltipListener {
    fun onTipsSnippetType3SuffixIconClicked(actionItemData: ActionItemData?)
    fun onCustomCardTipAmountFocusChanged(
        isFocused: Boolean,
        pillViewData: ZTipPillViewData?,
        data: TipsSnippetDataType3?
    )

    fun onCustomCardEditTextFocusChanged(
        isFocused: Boolean,
        pillViewData: ZTipPillViewData?,
        data: TipsSnippetDataType3?
    )

    fun onResetTipButtonClicked(data: TipsSnippetDataType3?)
    fun onTipsSnippetType3CustomCardAmountEntered(
        pillViewData: ZTipPillViewData?,
        actionItemData: ActionItemData?
    )

    fun onTipsSnippetType3CustomCardTipClicked(pillViewData: ZTipPillViewData?, isClicked: Boolean)
    fun onTipsSnippetType3CheckBoxClick(
        isChecked: Boolean,
        actionItemData: ActionItemData?,
        data: TipsSnippetDataType3?
    )

    fun onTipsSnippetType3TipClicked(pillViewData: ZTipPillViewData?, isClicked: Boolean)
    /**
     * Called by validateCustomTipAmount with whether the amount is acceptable, whether a custom
     * tip is selected, and whether the save button triggered the check.
     */
    fun saveButtonState(
        isEnabled: Boolean,
        tipPillViewData: ZTipPillViewData?,
        isCustomTipCurrentlySelected: Boolean,
        isSaveClicked: Boolean
    )

    fun onTipsSnippetType3ToggleKeyboard(
        showKeyboard: Boolean,
        view: View,
        data: TipsSnippetDataType3?
    )

    fun haveShownSaveTipCheckboxAnimation() : Boolean

    fun setShownSaveTipCheckboxAnimation(shown: Boolean)

  }

  companion object {
    @JvmStatic
    fun updateCustomTipPill(it: ZTipPillViewData) {
      it.suffixIconData = IconData(
        code = "e98f",
        colorData = ColorData("grey", "900")
      )
      it.amount = it.customTipAmount?.takeIf { customTipAmount ->
        customTipAmount.isNotEmpty() && AndroidUtils.isNumeric(customTipAmount)}?.toDouble()
    }
  }
}
