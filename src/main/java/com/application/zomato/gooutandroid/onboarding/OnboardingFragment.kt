/*
 * Runs a multi-page onboarding questionnaire held in a ViewFlipper. It first plays a loading
 * screen with an animated title and progress bar, then fills the flipper with one page per
 * question once the onboarding view model reports its details loaded, or sends the user home when
 * the wait times out. Pill selections are stored in the view model's selectedEntities map, keyed
 * by page index as a string, and that map decides whether the next button is shown and clickable.
 * Page changes use four animation sets built in onViewCreated, and their shared listener blocks
 * overlapping transitions. A submit result, a submit error or a pre-home error state all end in
 * openHome.
 */
package com.application.zomato.gooutandroid.onboarding

import android.util.TypedValue
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.application.edition.commons.base.BaseInteractionHandler
import com.application.edition.commons.databinding.LoaderFlipperLayoutBinding
import com.application.zomato.district.R
import com.application.zomato.eduikit.activity.ActivityStateProvider
import com.application.zomato.eduikit.ncv.NoContentView
import com.application.zomato.eduikit.tooltip.TooltipPopupHelper
import com.application.zomato.eduikit.tooltip.base.DTTooltipData
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.ColorUtils
import com.application.zomato.eduikit.utils.collectWithLifecycle
import com.application.zomato.eduikit.utils.fadeIn
import com.application.zomato.eduikit.utils.fadeOut
import com.application.zomato.eduikit.utils.playAnimation
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.gooutandroid.home.ui.HomeActivity
import com.application.zomato.gooutandroid.location.BaseLocationActivity
import com.application.zomato.gooutandroid.location.PreHomeViewModel
import com.application.zomato.gooutandroid.onboarding.data.OnboardingPillData
import com.quavaren.snippetregistrykt.protos.Button
import com.quavaren.snippetregistrykt.protos.Icon
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.init.getColor
import com.zomato.ui.atomiclib.init.getDimensionOffset
import com.zomato.ui.atomiclib.init.getDimensionSize
import com.zomato.ui.atomiclib.utils.ViewUtils2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment(), ActivityStateProvider {
    /**
     * Scoped to this fragment; holds selectedEntities, details, onboardingLoaded and the
     * submitResult and error flows read below.
     */
    internal val onboardingViewModel: OnboardingViewModel by viewModels()
    /**
     * Shared with the host activity; its ncvStateFlow starts the details fetch and its
     * homeRefreshEvent starts the loading screen.
     */
    private val preHomeViewModel: PreHomeViewModel by activityViewModels()

    /**
     * Assigned in onCreateView, so every method here that reads it must run after that point.
     */
    lateinit var binding: LoaderFlipperLayoutBinding
    /**
     * Assigned in onViewCreated and passed to each question page when loadingInProgressAnimation
     * builds the pages.
     */
    lateinit var interaction: OnboardingPillView.PillSelectionListener

    /**
     * Set only in showTooltipAfterDelay, so a tooltip appears at most once per fragment instance.
     */
    private var tooltipShown = false

    /**
     * All four animation sets share animationListener, so this is true while any page transition
     * runs; goToPreviousPage and the next button read it to ignore taps mid-transition.
     */
    internal var isAnimating = false
    private val animationListener =
        object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
                isAnimating = true
            }

            override fun onAnimationEnd(p0: Animation?) {
                isAnimating = false
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        }

    /**
     * Returns false on the first page and otherwise steps back a page and returns true; it still
     * returns true when the step is skipped because an animation is running.
     */
    override fun isEnabled(): Boolean {
        if (binding.viewFlipper.displayedChild == 0) {
            return false
        } else {
            goToPreviousPage()
            return true
        }
    }

    /**
     * The reverse transition pairs fadeInAnimation for the returning page with slideOutAnimation
     * for the leaving one; after showPrevious, progress, button label and back icon are all
     * recomputed from the new displayedChild.
     */
    private fun goToPreviousPage() {
        if (isAnimating) return
        binding.viewFlipper.apply {
            inAnimation = fadeInAnimation
            outAnimation = slideOutAnimation
            showPrevious()
            updateProgressBar()
            updateButtonText()
            updateBackIcon()
        }
    }

    /**
     * Clickability is toggled together with the fade so the hidden icon on the first page cannot
     * be tapped.
     */
    internal fun updateBackIcon() {
        if (binding.viewFlipper.displayedChild > 0) {
            binding.backIcon.isClickable = true
            binding.backIcon.fadeIn(400L, null)
        } else {
            binding.backIcon.isClickable = false
            binding.backIcon.fadeOut(400L, null)
        }
    }

    /**
     * Finishing the host activity after starting home keeps the onboarding screen from remaining
     * behind it.
     */
    private fun openHome() {
        context?.startActivity(HomeActivity.createIntent(requireContext(), true, true))
        activity?.finish()
    }

    /**
     * Built in onViewCreated; reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fadeInAnimation: AnimationSet
    lateinit var scaleOutAnimation: AnimationSet
    lateinit var slideInAnimation: AnimationSet
    lateinit var slideOutAnimation: AnimationSet

    // The next-page listener's names: the page leaving uses the same animation as this
    // fragment's own next button, and the last page's click submits the answers.
    val fadeOutAnimation: AnimationSet get() = scaleOutAnimation

    /**
     * Puts the button into its busy state and submits the stored selections again.
     */
    internal fun refreshOnboarding() = setOnboardingDetails()

    /**
     * Works on the fragment passed in, not necessarily this one, so it is that fragment's
     * tooltipShown flag that limits the tooltip to one showing.
     */
    internal suspend fun showTooltip(showAfterDelay: Long, fragment: OnboardingFragment, tooltipItem: DTTooltipData) =
        fragment.showTooltipAfterDelay(showAfterDelay, tooltipItem)

    /**
     * The new label is bound through updateNextButtonState, so when the current page has no
     * selection the button fades out first and the label is bound only after the fade ends.
     */
    internal fun updateButtonText() {
        val isLastPage = binding.viewFlipper.displayedChild == binding.viewFlipper.childCount - 1
        val buttonText = if (isLastPage) "Take me in" else "Next"
        updateNextButtonState {
            AtomicViewBinder.bindButton(
                binding.button,
                Button(
                    text = buttonText,
                    type = Button.ButtonType.SOLID,
                    button_size = Button.ButtonSize.BUTTON_SIZE_MEDIUM,
                ).toButtonData(),
            )
        }
    }

    /**
     * Total is one more than the page count, so the last page never fills the bar: with 4 pages on
     * index 1, progress is 2 of 5 and finalVal is 2000/5 = 400. Each frame value is used as the
     * fraction of the way from the current value to finalVal over 400 ms.
     */
    internal fun updateProgressBar() {
        val total = binding.viewFlipper.childCount + 1
        val progress = binding.viewFlipper.displayedChild + 1
        val initialVal = binding.progressBar.progress
        val finalVal = ((progress * 1000f) / total).toInt()
        playAnimation(duration = 400, animationUpdateListener = { frame ->
            binding.progressBar.setProgress((frame * (finalVal - initialVal) + initialVal).toInt())
        })
    }

    /**
     * Clears the label, turns off clicks and shows the spinner before asking the view model to
     * submit; the submitResult and error collectors then open home.
     */
    private fun setOnboardingDetails() {
        binding.button.animate().alpha(1f).setDuration(400L)
        binding.button.text = ""
        binding.button.isClickable = false
        binding.buttonProgressBar.visibility = View.VISIBLE
        onboardingViewModel.setOnboardingDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // First assignment of binding; inflated without a parent and returned as the fragment's
        // root view.
        binding = LoaderFlipperLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getBoolean("wait_for_pre_home_to_complete")

        // Advancing uses this for the incoming page: it starts half the parent's height below its
        // place and rises while fading in, with the overshoot carrying it slightly past its rest
        // position.
        slideInAnimation =
            AnimationSet(true).apply {
                duration = 600
                addAnimation(
                    TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_PARENT,
                        0.5f,
                        Animation.RELATIVE_TO_PARENT,
                        0.0f,
                    ),
                )
                addAnimation(
                    // Fade in
                    AlphaAnimation(
                        0.0f,
                        1.0f,
                    ),
                )
                setAnimationListener(animationListener)
                interpolator = OvershootInterpolator(1f)
            }
        // Outgoing page when advancing: shrinks to half size around its centre while fading out.
        scaleOutAnimation =
            AnimationSet(true).apply {
                duration = 600
                addAnimation(
                    // Scale down
                    ScaleAnimation(
                        1.0f,
                        0.5f,
                        1.0f,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                    ),
                )
                addAnimation(
                    // Fade out
                    AlphaAnimation(
                        1.0f,
                        0.0f,
                    ),
                )
                setAnimationListener(animationListener)
                interpolator = OvershootInterpolator(1f)
            }
        // Mirror of scaleOutAnimation, used for the page that returns on a back step.
        fadeInAnimation =
            AnimationSet(true).apply {
                duration = 600
                addAnimation(
                    // Scale up
                    ScaleAnimation(
                        0.5f,
                        1.0f,
                        0.5f,
                        1.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                        Animation.RELATIVE_TO_SELF,
                        0.5f,
                    ),
                )
                addAnimation(
                    // Fade in
                    AlphaAnimation(
                        0.0f,
                        1.0f,
                    ),
                )
                setAnimationListener(animationListener)
                interpolator = OvershootInterpolator(1f)
            }
        // Outgoing page on a back step: drops by half the parent's height while fading out.
        slideOutAnimation =
            AnimationSet(true).apply {
                duration = 600
                addAnimation(
                    TranslateAnimation(
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_SELF,
                        0.0f,
                        Animation.RELATIVE_TO_PARENT,
                        0.0f,
                        Animation.RELATIVE_TO_PARENT,
                        0.50f,
                    ),
                )
                addAnimation(
                    // Fade out
                    AlphaAnimation(
                        1.0f,
                        0.0f,
                    ),
                )
                setAnimationListener(animationListener)
                interpolator = OvershootInterpolator(1f)
            }
        // Each page keeps its own set under its index string, so selecting adds the entity,
        // deselecting removes it, and the next button is rechecked; emptying a page's set hides
        // the button again.
        interaction =
            object : OnboardingPillView.PillSelectionListener {
                override fun onSelect(data: OnboardingPillData) {
                    val entityData = data?.entityData
                    val currentChild = binding.viewFlipper.displayedChild
                    val isSelected = data?.isSelected ?: false
                    val selectedEntities = onboardingViewModel.selectedEntities
                    val position = currentChild.toString()
                    // Creates the page's set on its first selection event so the add below has a
                    // target.
                    if (!selectedEntities.containsKey(position)) {
                        selectedEntities[position] = mutableSetOf()
                    }
                    if (isSelected) {
                        entityData?.let { selectedEntities[position]?.add(it) }
                    } else {
                        selectedEntities[position]?.remove(entityData)
                    }

                    updateNextButtonState()
                }
            }

        // Pads the root by the system bar insets and returns them so dispatch continues to child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Any non-null submit result ends onboarding.
        onboardingViewModel.submitResult.collectWithLifecycle(viewLifecycleOwner) {
            if (it != null) {
                openHome()
            }
        }
        // A failed submit also goes home rather than leaving the user on the busy button.
        onboardingViewModel.error.collectWithLifecycle(viewLifecycleOwner) {
            if (it == Resource.Status.ERROR) {
                openHome()
            }
        }
        // A Hidden state starts fetching the onboarding details, a type error skips onboarding
        // entirely, and other states leave the screen as it is.
        preHomeViewModel.ncvStateFlow.collectWithLifecycle(viewLifecycleOwner) {
            when (it) {
                is NoContentView.NCVState.Hidden -> {
                    onboardingViewModel.getOnboardingDetails()
                }

                is NoContentView.NCVState.TypeError -> {
                    openHome()
                }

                else -> {
                }
            }
        }
        // Resets the screen to its loading layout: questionnaire hidden, title placed at half the
        // screen height, progress bar near the bottom at zero. Both fade in over 1000 ms, and when
        // the bar's fade ends the details are polled for up to 5000 ms in 50 ms steps, starting
        // from the title's final offset.
        preHomeViewModel.homeRefreshEvent.observe(viewLifecycleOwner) {
            val screenHeight: Int = ViewUtils2.getAppScreenHeight()
            val statusTextTranslationY = getDimensionOffset(R.dimen.size_80).toFloat()
            val finalStatusTextTranslationY = getDimensionOffset(R.dimen.size_100).toFloat()
            binding.backIcon.visibility = View.GONE
            binding.button.visibility = View.GONE
            binding.viewFlipper.visibility = View.GONE

            binding.button.alpha = 0f
            binding.button.isClickable = false
            binding.crossIcon.alpha = 0f
            binding.crossIcon.isClickable = false
            binding.title.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE

            binding.title.alpha = 0f
            binding.title.translationY = (screenHeight / 2F)
            binding.progressBar.translationY = screenHeight - statusTextTranslationY
            binding.progressBar.alpha = 0f
            binding.progressBar.progress = 0

            binding.title
                .animate()
                .alpha(1.0f)
                .translationY(finalStatusTextTranslationY)
                .setDuration(1000)

            binding.progressBar
                .animate()
                .alpha(1.0f)
                .setDuration(1000)
                .withEndAction {
                    loadingInProgressAnimation(5000L, 50L, finalStatusTextTranslationY)
                }
        }

        // UI Bindings
        binding.button.setOnClickListener {
            val flipper = binding.viewFlipper
            if (flipper.displayedChild == flipper.childCount - 1) {
                setOnboardingDetails()
            } else if (!isAnimating) {
                flipper.inAnimation = slideInAnimation
                flipper.outAnimation = scaleOutAnimation
                flipper.showNext()
                updateProgressBar()
                updateButtonText()
                updateBackIcon()
            }
        }
        binding.crossIcon.setOnClickListener { openHome() }
        binding.backIcon.setOnClickListener { goToPreviousPage() }

        // Binds both icons from icon codes and sizes them in pixels from dimension resources.
        StaticTextViewUtils.bindIcon(binding.crossIcon, Icon(code = "e8a4").toIconData())
        StaticTextViewUtils.bindIcon(binding.backIcon, Icon(code = "e923").toIconData())
        binding.crossIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionSize(R.dimen.text_size_16).toFloat())
        binding.backIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionSize(R.dimen.sushi_iconsize_500).toFloat())

        // The bar is half the screen wide; layer 0 is a translucent white track and layer 1 is a
        // solid white fill clipped from the left, so the filled width follows the progress level.
        // The ids let ProgressBar find each layer, and the plain background is removed so only
        // these layers draw.
        ViewUtils2.setWidth(binding.progressBar, ViewUtils2.getAppScreenWidth() / 2.0f)
        val progressDrawable1 =
            ViewUtils2.getRoundedDrawable(
                getDimensionOffset(R.dimen.dimen_5).toFloat(),
                ColorUtils.withAlpha(getColor(R.color.sushi_white), 0.24f),
                binding.progressBar,
            )
        val progressDrawable2 =
            ViewUtils2.getRoundedDrawable(
                getDimensionOffset(R.dimen.dimen_5).toFloat(),
                getColor(R.color.sushi_white),
                binding.progressBar,
            )
        val progressLayerDrawable =
            LayerDrawable(
                arrayOf<Drawable>(
                    progressDrawable1,
                    ClipDrawable(progressDrawable2, Gravity.LEFT, ClipDrawable.HORIZONTAL),
                ),
            ).apply {
                setId(0, android.R.id.background)
                setId(1, android.R.id.progress)
            }
        binding.progressBar.background = null
        binding.progressBar.progressDrawable = progressLayerDrawable

        // Starting state: everything stays hidden, and the button and cross stay transparent and
        // unclickable, until homeRefreshEvent starts the loading sequence.
        binding.backIcon.visibility = View.GONE
        binding.button.visibility = View.GONE
        binding.viewFlipper.visibility = View.GONE
        binding.title.visibility = View.GONE

        binding.button.alpha = 0f
        binding.button.isClickable = false
        binding.crossIcon.alpha = 0f
        binding.crossIcon.isClickable = false
        binding.progressBar.visibility = View.GONE

        (activity as? BaseLocationActivity)?.onOnboardingFinished()
    }

    /**
     * The flag is checked after the delay and set with no suspension in between, so of several
     * pending calls only the first to wake shows the tooltip, anchored at the progress bar.
     */
    private suspend fun showTooltipAfterDelay(
        showAfterDelay: Long,
        tooltipItem: DTTooltipData,
    ) {
        delay(showAfterDelay)
        if (!tooltipShown) {
            val interactionHandler = BaseInteractionHandler(WeakReference(requireActivity()))
            val tooltipPopupHelper = TooltipPopupHelper(interactionHandler)
            tooltipPopupHelper.show(requireContext(), tooltipItem, binding.progressBar, 0.7f)
            tooltipShown = true
        }
    }

    // Advances the loading progress until the onboarding details arrive or the time runs out.
    internal fun loadingInProgressAnimation(
        timeOutMillis: Long,
        interval: Long,
        loadingStart: Float,
    ) {
        // Local counter captured by the coroutine and read again after the loop to decide whether
        // the wait ran out.
        var timeSpent = 0L
        viewLifecycleOwner.lifecycleScope.launch {
            // With 5000 ms and 50 ms the loop ticks at most 100 times; at 1000 ms the fraction is
            // 0.2, progress is 2 * 0.2 * 1000 = 400, and the title sits at 0.8 of loadingStart.
            if (timeSpent < timeOutMillis) {
                delay(interval)

                do {
                    timeSpent += interval
                    val fraction = timeSpent.toFloat() / timeOutMillis
                    val progress = (2 * fraction * 1000).toInt()
                    // Checked on every tick, so details that arrive mid-wait are picked up within
                    // one interval.
                    if (onboardingViewModel.onboardingLoaded) {
                        val finalStatusTextTranslationY = -getDimensionOffset(R.dimen.size_100).toFloat()
                        val initialProgress = binding.progressBar.progress
                        val initialStatusTextTranslationY = binding.title.translationY
                        val totalExitDuration = 500L
                        // Lift applied to the title during the exit fill: a tenth of the size_100
                        // offset, since 500 / 5000 = 0.1; for 100 px that is 10 px.
                        val exitStatusTextDelta =
                            getDimensionOffset(R.dimen.size_100).toFloat() * totalExitDuration / 5000L
                        onboardingViewModel.details.value?.let {
                            // Pages are rebuilt from scratch so a later load cannot append
                            // duplicates; each page gets the shared pill listener, and the label
                            // is refreshed once the page count is known.
                            binding.viewFlipper.removeAllViews()
                            it.pages.forEach { question ->
                                val questionView =
                                    OnboardingPageView(
                                        requireContext(),
                                        pillListener = interaction,
                                    ).apply {
                                        setData(question)
                                    }
                                binding.viewFlipper.addView(questionView)
                            }
                            updateButtonText()
                        }
                        // Fills the bar from its current value to 1000 over 500 ms while raising
                        // the title by exitStatusTextDelta.
                        playAnimation(
                            totalExitDuration,
                            { progressFactor ->
                                binding.progressBar.setProgress(
                                    initialProgress + ((1000 - initialProgress) * progressFactor).toInt(),
                                )
                                binding.title.translationY =
                                    initialStatusTextTranslationY - progressFactor * exitStatusTextDelta
                            },
                        )
                        // The 500 ms start delay lets the fill finish before the title fades,
                        // after which the questionnaire and cross icon are revealed; the button's
                        // alpha and clickability are still set by updateNextButtonState.
                        binding.title.animate()
                            .alpha(0f)
                            .translationY(finalStatusTextTranslationY)
                            .setStartDelay(500L)
                            .setDuration(400L)
                            .withEndAction {
                                binding.title.visibility = View.GONE
                                binding.viewFlipper.visibility = View.VISIBLE
                                binding.button.visibility = View.VISIBLE
                                binding.crossIcon.animate().alpha(1f).setDuration(400L)
                                binding.crossIcon.isClickable = true
                            }
                        break
                    }
                    // Reached only while the details are not loaded; the title moves linearly from
                    // loadingStart toward zero offset.
                    binding.title.translationY = loadingStart - fraction * loadingStart
                    binding.progressBar.progress = progress
                    // The timeout check runs after the bar update, so the last tick is still drawn
                    // before leaving the loop.
                    if (timeSpent >= timeOutMillis) {
                        break
                    }
                    delay(interval)
                } while (true)
            }
            // Runs after the loop; a wait that used the full timeout sends the user home.
            if (timeSpent >= timeOutMillis) {
                openHome()
            }
        }
    }

    /**
     * Enables the button only when the current page has at least one selection. The action runs
     * before the fade-in when enabling, but only after the fade-out ends when disabling, so a
     * label change happens while the button is hidden.
     */
    private fun updateNextButtonState(action: (() -> Unit)? = null) {
        val currentChild = binding.viewFlipper.displayedChild
        val selectedEntities =
            onboardingViewModel.selectedEntities[
                currentChild.toString(),
            ]
        if (!selectedEntities.isNullOrEmpty()) {
            binding.button.isClickable = true
            action?.invoke()
            binding.button.animate()
                .alpha(1f)
                .setDuration(400)
        } else {
            binding.button.isClickable = false
            binding.button.animate()
                .alpha(0f)
                .setDuration(400).withEndAction { action?.invoke() }
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments set.
         */
        fun newInstance() = OnboardingFragment()
    }
}
