/*
 * Runs a phone-number login screen: it builds a view binding by hand, styles the inputs, and
 * forwards clicks and text edits to helper listener objects that receive this fragment. Screen
 * state comes from the activity-scoped LoginViewModel through LiveData observers: country-code
 * details, OTP request and verification flags, and the skip flag. A muted, looping raw-resource
 * video plays behind the header; the player is built in onStart, paused and resumed with the
 * fragment, and released in onStop. While the fragment is started, a global-layout listener
 * watches the visible window frame and slides the label, phone input and send button above the
 * soft keyboard, then slides them back when it closes.
 */
package com.application.edition.login.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import com.application.edition.login.databinding.FragmentLoginBinding
import com.application.edition.login.ui.viewmodel.LoginViewModel
import com.application.zomato.district.R
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetDataType2
import com.application.zomato.eduikit.separator.type2.EdSeparatorSnippetType2
import com.application.zomato.eduikit.utils.GradientBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.Color
import com.quavaren.snippetregistrykt.protos.LoginWithZomatoRequest
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.ValidateOtpRequest
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.district.jumbo.tables.frontendMenu.EventType
import com.zomato.district.jumbo.tables.frontendMenu.FrontendMenuEvents
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment through the generated Hilt_LoginFragment base class. The fragment is
 * also its own ViewTreeObserver.OnGlobalLayoutListener, so onGlobalLayout runs on every layout
 * pass of the root view between onStart and onStop.
 */
@AndroidEntryPoint
class LoginFragment :
    Hilt_LoginFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * True while the three input views are moved up for the keyboard. onGlobalLayout starts an
     * animation only when this flag changes, so repeated layout passes with the same keyboard
     * state do not restart it.
     */
    var layoutShifted: Boolean = false
    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it reaches CREATED, as the Activity Result API requires. Results arrive
     * in ZLoginResultCallback, which also holds this fragment.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ZLoginResultCallback(this)
    )
    /**
     * Scoped to the host activity, so this fragment shares one LoginViewModel instance with
     * anything else in that activity that asks for it.
     */
    private val viewModel2: LoginViewModel by activityViewModels()
    // The fragment's click listeners and text watcher read it under this name.
    internal val viewModel: LoginViewModel get() = viewModel2
    /**
     * Assigned in onCreateView and read through safe calls everywhere else, so calls made before
     * the view exists do nothing.
     */
    var binding: FragmentLoginBinding? = null
    /**
     * Each onStart builds a new player and each onStop releases it, so this field only holds a
     * usable player between those two calls.
     */
    var player: ExoPlayer? = null

    /**
     * Undoes the keyboard shift: it hides the dimming overlay, makes skip clickable again and
     * animates all three views back to translationY 0 over 300 ms. onGlobalLayout calls it when
     * the keyboard closes, and onStop calls it so the next start begins from an unshifted layout.
     */
    fun resetTranslation() {
        binding?.blurBackground?.visibility = View.GONE
        binding?.skipLogin?.isClickable = true
        val translationY = binding?.loginLabelTextView?.translationY ?: 0f
        // All three animators use the label's current offset as their start value. Each view
        // therefore animates from the same point, which matches its own offset only while the
        // three views moved together.
        val translateUp = ObjectAnimator.ofFloat(binding?.loginLabelTextView, "translationY", translationY, 0f)
        val translateUp2 = ObjectAnimator.ofFloat(binding?.clPhoneInput, "translationY", translationY, 0f)
        val translateUp3 = ObjectAnimator.ofFloat(binding?.btnSendOTP, "translationY", translationY, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(translateUp, translateUp2, translateUp3)
        animatorSet.duration = 300
        animatorSet.start()
    }

    /**
     * Builds the binding by hand rather than through the generated inflate helper. Each required
     * child is looked up in turn, and the binding is created only when every lookup succeeds.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val inflate = inflater.inflate(R.layout.fragment_login, container, false)
        var id = R.id.blur_background
        // findChildViewById searches below the inflated root. A null result means the layout has
        // no view with that id.
        val findViewById = ViewBindings.findChildViewById<View>(inflate, id)

        if (findViewById != null) {
            // Before each lookup, id is set to the id about to be searched. When a lookup fails,
            // id therefore still names the view that was missing, and the exception below reports
            // it.
            id = R.id.btnSendOTP
            val findViewById_2 = ViewBindings.findChildViewById<ZButtonWithLoader>(inflate, id)

            if (findViewById_2 != null) {
                id = R.id.clPhoneInput
                val findViewById_3 = ViewBindings.findChildViewById<ConstraintLayout>(inflate, id)

                if (findViewById_3 != null) {
                    id = R.id.countrycodeBackground
                    val findViewById_4 = ViewBindings.findChildViewById<View>(inflate, id)

                    if (findViewById_4 != null) {
                        id = R.id.etPhone
                        val findViewById_5 = ViewBindings.findChildViewById<TextInputEditText>(inflate, id)

                        if (findViewById_5 != null) {
                            id = R.id.etlPhone
                            val findViewById_6 = ViewBindings.findChildViewById<TextInputLayout>(inflate, id)

                            if (findViewById_6 != null) {
                                id = R.id.etlPhoneBackground
                                val findViewById_7 = ViewBindings.findChildViewById<View>(inflate, id)

                                if (findViewById_7 != null) {
                                    id = R.id.footerTextView
                                    val findViewById_8 = ViewBindings.findChildViewById<ZTextView>(inflate, id)

                                    if (findViewById_8 != null) {
                                        id = R.id.gradient_background
                                        val findViewById_9 = ViewBindings.findChildViewById<View>(inflate, id)

                                        if (findViewById_9 != null) {
                                            id = R.id.ivCountryFlag
                                            val findViewById_10 = ViewBindings.findChildViewById<android.widget.ImageView>(inflate, id)

                                            if (findViewById_10 != null) {
                                                id = R.id.ivDownArrow
                                                val findViewById_11 = ViewBindings.findChildViewById<com.zomato.ui.atomiclib.atom.ZIconFontTextView>(inflate, id)

                                                if (findViewById_11 != null) {
                                                    id = R.id.loginLabelTextView
                                                    val findViewById_12 = ViewBindings.findChildViewById<ZTextView>(inflate, id)

                                                    if (findViewById_12 != null) {
                                                        id = R.id.login_with_zomato
                                                        val findViewById_13 = ViewBindings.findChildViewById<ConstraintLayout>(inflate, id)

                                                        if (findViewById_13 != null) {
                                                            id = R.id.login_with_zomato_title
                                                            val findViewById_14 = ViewBindings.findChildViewById<StaticTextView>(inflate, id)

                                                            if (findViewById_14 != null) {
                                                                id = R.id.logo_image
                                                                val findViewById_15 = ViewBindings.findChildViewById<ZRoundedImageView>(inflate, id)

                                                                if (findViewById_15 != null) {
                                                                    id = R.id.privacyPolicyButton
                                                                    val findViewById_16 = ViewBindings.findChildViewById<ZTextView>(inflate, id)

                                                                    if (findViewById_16 != null) {
                                                                        id = R.id.progress_bar
                                                                        val findViewById_17 = ViewBindings.findChildViewById<ProgressBar>(inflate, id)

                                                                        if (findViewById_17 != null) {
                                                                            id = R.id.separator
                                                                            val findViewById_18 = ViewBindings.findChildViewById<EdSeparatorSnippetType2>(inflate, id)

                                                                            if (findViewById_18 != null) {
                                                                                id = R.id.skipLoader
                                                                                val findViewById_19 = ViewBindings.findChildViewById<ProgressBar>(inflate, id)

                                                                                if (findViewById_19 != null) {
                                                                                    id = R.id.skipLogin
                                                                                    val findViewById_20 = ViewBindings.findChildViewById<ZTextView>(inflate, id)

                                                                                    if (findViewById_20 != null) {
                                                                                        id = R.id.tncButton
                                                                                        val findViewById_21 = ViewBindings.findChildViewById<ZTextView>(inflate, id)

                                                                                        if (findViewById_21 != null) {
                                                                                            id = R.id.topContainerBackgroundImage
                                                                                            val findViewById_22 = ViewBindings.findChildViewById<ZRoundedImageView>(inflate, id)

                                                                                            if (findViewById_22 != null) {
                                                                                                id = R.id.topContainerBackgroundVideo
                                                                                                val findViewById_23 = ViewBindings.findChildViewById<PlayerView>(inflate, id)

                                                                                                if (findViewById_23 != null) {
                                                                                                    id = R.id.tvEnterPhoneMsg
                                                                                                    val findViewById_24 = ViewBindings.findChildViewById<ZTextView>(inflate, id)

                                                                                                    if (findViewById_24 != null) {
                                                                                                        id = R.id.tvIsdCode
                                                                                                        val findViewById_25 = ViewBindings.findChildViewById<ZTextView>(inflate, id)

                                                                                                        if (findViewById_25 != null) {
                                                                                                            id = R.id.z_logo
                                                                                                            val findViewById_26 = ViewBindings.findChildViewById<ZRoundedImageView>(inflate, id)

                                                                                                            if (findViewById_26 != null) {
                                                                                                                // The root is cast to ConstraintLayout, so the
                                                                                                                // layout's root element must be one. The arguments
                                                                                                                // are positional and must stay in the order of the
                                                                                                                // binding's constructor parameters.
                                                                                                                binding = FragmentLoginBinding(
                                                                                                                    inflate as ConstraintLayout,
                                                                                                                    findViewById,
                                                                                                                    findViewById_2,
                                                                                                                    findViewById_3,
                                                                                                                    findViewById_4,
                                                                                                                    findViewById_5,
                                                                                                                    findViewById_7,
                                                                                                                    findViewById_9,
                                                                                                                    findViewById_10,
                                                                                                                    findViewById_12,
                                                                                                                    findViewById_13,
                                                                                                                    findViewById_14,
                                                                                                                    findViewById_16,
                                                                                                                    findViewById_17,
                                                                                                                    findViewById_18,
                                                                                                                    findViewById_19,
                                                                                                                    findViewById_20,
                                                                                                                    findViewById_21,
                                                                                                                    findViewById_22,
                                                                                                                    findViewById_23,
                                                                                                                    findViewById_25
                                                                                                                )
                                                                                                                // The binding field is set before the view is
                                                                                                                // returned, so onViewCreated and the lifecycle
                                                                                                                // callbacks can rely on it.
                                                                                                                return inflate
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }

    /**
     * Infers whether the keyboard is open by comparing the bottom of the visible window frame with
     * the screen height. Worked example: screen 2400 px, keyboard open with frame bottom 1400,
     * button top 1900 and height 150, and dimen_16 assumed to be 48 px. Then heightDifference is
     * 1000, which exceeds 360. The button bottom is 2050, bottomContainerHeight is 2400 − 2050 −
     * 48 = 302, and the shift is 1000 − 302 = 698. The button's bottom moves to 1352, which is 48
     * px above the frame bottom.
     */
    override fun onGlobalLayout() {
        val rect = Rect()
        // Fills rect with the part of the window not covered by system UI such as the keyboard.
        // rect.bottom is the lowest visible y coordinate.
        binding?.root?.getWindowVisibleDisplayFrame(rect)
        val screenHeight = ViewUtils2.getScreenHeight()

        val location = IntArray(2)
        // Gets the button's on-screen position. location[1] is its top y coordinate, and adding
        // the height gives its bottom edge.
        binding?.btnSendOTP?.getLocationOnScreen(location)
        val bottomOfTheEditText =
            location[1] + (binding?.btnSendOTP?.height ?: 0)

        // The space below the send button down to the screen bottom, minus a margin of dimen_16.
        // This is how far the keyboard can rise before it reaches the button plus that margin.
        val bottomContainerHeight = ((ViewUtils2.getScreenHeight()) - bottomOfTheEditText) - resources
            .getDimension(R.dimen.dimen_16)

        // The keyboard's height, roughly, when it is open. It is near zero when only thin system
        // bars cover the bottom.
        val heightDifference = (screenHeight - rect.bottom).toFloat()

        /** threshold is set to 15% of the screen height */
        if (heightDifference > screenHeight * 0.15) {
            // Only the first layout pass after the keyboard opens starts the animation. Later
            // passes in the same state are ignored until the keyboard closes.
            if (!layoutShifted) {
                layoutShifted = true
                // The overlap of the keyboard with the space below the button. Moving the views up
                // by this amount leaves the button's bottom dimen_16 above the keyboard. If the
                // keyboard is shorter than that space, the value is negative and the views move
                // down.
                val totalDisplacementForLayout = heightDifference - bottomContainerHeight
                // Shows the dimming overlay and blocks the skip button while the keyboard is up.
                // resetTranslation reverses both changes.
                binding?.blurBackground?.visibility = View.VISIBLE
                binding?.skipLogin?.isClickable = false
                val translationY = binding?.loginLabelTextView?.translationY ?: 0f
                // All three views get the same target offset, so they keep their relative
                // positions while they move up together.
                val translateUp = ObjectAnimator.ofFloat(
                    binding?.loginLabelTextView,
                    "translationY",
                    translationY,
                    -totalDisplacementForLayout
                )
                val translateUp2 = ObjectAnimator.ofFloat(
                    binding?.clPhoneInput,
                    "translationY",
                    translationY,
                    -totalDisplacementForLayout
                )
                val translateUp3 = ObjectAnimator.ofFloat(
                    binding?.btnSendOTP,
                    "translationY",
                    translationY,
                    -totalDisplacementForLayout
                )
                val animatorSet = AnimatorSet()
                animatorSet.playTogether(translateUp, translateUp2, translateUp3)
                animatorSet.duration = 300
                animatorSet.start()
            }
        } else {
            // When the keyboard closes after a shift, the flag is cleared first, so the next
            // opening triggers a new shift.
            if (layoutShifted) {
                layoutShifted = false
                resetTranslation()
            }
        }
    }

    /**
     * Pauses playback while the fragment is not in the foreground. The player is not released
     * here, so onResume can continue from the same position.
     */
    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    /**
     * Resumes the player built in onStart, which already exists when onResume runs after it. The
     * verifying observer also calls this method directly.
     */
    override fun onResume() {
        super.onResume()
        player?.play()
    }

    /**
     * Starts watching layout for the keyboard and builds a fresh player for the background video.
     * onStop releases that player and removes the listener.
     */
    override fun onStart() {
        super.onStart()
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(
            this
        )
        val videoPath =
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context?.packageName + "/" + R.raw.zlogin_video
        // player stays null if the fragment has no context. Every later player call uses a safe
        // call, so in that case the video setup does nothing.
        player = context?.let { ExoPlayer.Builder(it).build() }
        // Attaches the new player to the PlayerView. A player released in a previous onStop is
        // replaced here.
        binding?.topContainerBackgroundVideo?.player = player
        val mediaItem = MediaItem.Builder()
            .setUri(Uri.parse(videoPath))
            .build()
        // Repeating the whole playlist, which here is the single video, loops it.
        player?.setRepeatMode(Player.REPEAT_MODE_ALL)

        // Volume 0 keeps the background video silent.
        player?.setVolume(0.0f)

        // The media item must be set before prepare. With playWhenReady true, playback starts as
        // soon as the video is buffered.
        player?.setMediaItems(listOf(mediaItem))
        player?.prepare()
        player?.playWhenReady = true
        binding?.topContainerBackgroundVideo?.visibility = View.VISIBLE

        // PlayerEventListener holds this fragment and receives this player's events until the
        // player is released.
        player?.let {
            val eventListener = PlayerEventListener(this)
            it.addListener(eventListener)
        }
    }

    /**
     * Mirrors onStart: it stops keyboard tracking, snaps the layout back, clears the shift flag
     * and releases the player, so nothing is left animating or decoding while the fragment is
     * stopped.
     */
    override fun onStop() {
        super.onStop()
        binding?.root
            ?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        // resetTranslation runs even when no shift happened. It then animates from the current
        // offsets back to 0, and it makes the skip button clickable and hides the overlay.
        resetTranslation()
        layoutShifted = false
        // After release this player cannot be reused. The field keeps pointing at it until the
        // next onStart replaces it.
        player?.release()
    }

    /**
     * Connects the view-model observers, styles the inputs, attaches click and text listeners,
     * chooses which login options are shown, sets the full-page flow types and sends an impression
     * event. Observers are tied to the view lifecycle, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pair's second value is given to ImageData for the country flag, with null becoming
        // an empty string. The first value is shown after a plus sign as the dialling prefix and
        // also chooses the phone length limit.
        viewModel2.otpDetails.observe(
            getViewLifecycleOwner(),
            Observer { obj: Pair<String?, String?> ->
                binding?.let {
                    ViewUtils2.setImageData(
                        it.ivCountryFlag, ImageData(
                            obj.second ?: ""
                        )
                    )
                }

                // Only when the code is exactly "91" is the input capped at 10 characters. Any
                // other code, including null, replaces the filters with an empty array, which
                // removes any earlier cap.
                if (obj.first == "91") {
                    binding?.etPhone?.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(10)
                    )
                } else {
                    binding?.etPhone?.filters = arrayOf<InputFilter>()
                }

                // A null first value shows as "+null", because Kotlin string concatenation turns
                // null into the text "null".
                binding?.tvIsdCode?.text = "+" + obj.first
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value returned for
                // the dimension resource.
                binding?.tvIsdCode
                    ?.setTextSize(
                        0,
                        ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                    )
            }
        )

        // While verification is in progress, this fragment's own onPause and onResume are called
        // directly. Those calls only pause or resume the background video; the fragment's
        // lifecycle state does not change.
        viewModel2.verifying.observe(
            getViewLifecycleOwner(),
            Observer { bool: Boolean ->
                if (bool) {
                    onPause()
                    return@Observer
                }
                onResume()
            }
        )

        // Forwards each requesting flag to the send button's showLoader, with null as the first
        // argument.
        viewModel2.otpRequesting.observe(
            getViewLifecycleOwner(),
            Observer { bool: Boolean ->
                binding?.let {
                    it.btnSendOTP
                        .showLoader(null, bool)
                }
            }
        )

        // On every emission, whatever its value, the skip spinner is hidden and the skip label is
        // restored from resources.
        viewModel2.skipping.observe(
            getViewLifecycleOwner(),
            Observer { bool: Boolean ->
                binding?.skipLoader?.visibility = View.GONE
                binding?.skipLogin
                    ?.text = (ResourceUtils.getString(R.string.skip_login))
            }
        )
        // Gives the container that is shown only when skipInProgress is true a white background
        // with dimen_16 corner radius.
        binding?.let {
            ViewUtils2.setRoundedBackground(
                resources.getDimension(R.dimen.dimen_16),
                resources.getColor(R.color.sushi_color_white),
                it.loginWithZomato
            )
        }
        // Gives the skip button a translucent fill with a thin grey stroke. The stroke width is
        // dimen_point_five truncated to a whole number of pixels.
        binding?.let {
            ViewUtils2.setRoundedBackgroundWithStroke(
                it.skipLogin,
                resources.getColor(R.color.color_white_trans_ten),
                resources.getDimension(R.dimen.size24),
                resources.getColor(R.color.sushi_grey_050),
                AtomicInitKt.getDimension(R.dimen.dimen_point_five).toInt()
            )
        }
        // The phone field background and the country-code background below get the same fill,
        // radius and stroke, so the two look like one pair of controls.
        binding?.let {
            ViewUtils2.setRoundedBackgroundWithStroke(
                it.etlPhoneBackground,
                AtomicInitKt.getColor(R.color.sushi_night_100),
                AtomicInitKt.getDimension(R.dimen.size_12),
                AtomicInitKt.getColor(R.color.sushi_grey_500),
                AtomicInitKt.getDimension(R.dimen.dimen_point_five).toInt()
            )
        }

        binding?.let {
            ViewUtils2.setRoundedBackgroundWithStroke(
                it.countrycodeBackground,
                AtomicInitKt.getColor(R.color.sushi_night_100),
                AtomicInitKt.getDimension(R.dimen.size_12),
                AtomicInitKt.getColor(R.color.sushi_grey_500),
                AtomicInitKt.getDimension(R.dimen.dimen_point_five).toInt()
            )
        }

        // This block runs only when the binding exists.
        binding?.let { fragmentLoginBinding ->

            fragmentLoginBinding.separator.inflate { }

            // setData is deferred until the separator has finished inflating. It reads the binding
            // field with !!, so the binding must still be set when the callback runs.
            fragmentLoginBinding.separator.bindWhenInflated {
                binding!!.separator.setData(
                    EdSeparatorSnippetDataType2(
                        SeparatorData(
                            separator_color = Color(
                                "500",
                                "grey"
                            )
                        ),
                        TagData(
                            TextData(
                                "OR"
                            ),
                            bgColor = ColorData(
                                "grey",
                                opacity = 1.0
                            )
                        )
                    )
                )
            }

            fragmentLoginBinding.etPhone
                .setTextSize(
                    0,
                    ResourceUtils.getDimension(R.dimen.sushi_textsize_400)
                )

            // Uses the text "Continue" when the fragment has no context to read the string from.
            val continueString =
                context?.resources?.getString(R.string.renamedpayment_wallet_continue)
                    ?: "Continue"

            fragmentLoginBinding.btnSendOTP.setText(continueString)
            fragmentLoginBinding.etPhone.isEnabled = true
            // The send button starts disabled. PhoneTextWatcher, attached next, receives every
            // edit to the phone field.
            fragmentLoginBinding.btnSendOTP.button?.isEnabled = false
            fragmentLoginBinding.etPhone.addTextChangedListener(PhoneTextWatcher(this))
            // Each helper listener is built with this fragment and 0; the helper classes decide
            // what a click does.
            fragmentLoginBinding.btnSendOTP.setOnClickListener(AccordionBottomButtonListener(this, 0))

            SnippetDataConverter.applyStyle(fragmentLoginBinding.privacyPolicyButton)
            SnippetDataConverter.applyStyle(fragmentLoginBinding.tncButton)

            fragmentLoginBinding.tncButton.setOnClickListener(AccordionRightButtonListener(this, 0))
            fragmentLoginBinding.privacyPolicyButton.setOnClickListener(AccordionExpandListener(this, 0))
            fragmentLoginBinding.countrycodeBackground.setOnClickListener(ButtonClickListener(this, 0))

            // A vertical fade over the header, from fully opaque black at the top to transparent
            // at the bottom.
            GradientBinder.setGradientBackground(
                fragmentLoginBinding.gradientBackground,
                GradientColorData(
                    arrayListOf(
                        ColorData("black", "500", opacity = 1.0),
                        ColorData("black", "500", opacity = 0.5),
                        ColorData("black", "500", opacity = 0.0)
                    ),
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM.toString()
                )
            )
            // This overlay is only visible while the layout is shifted for the keyboard. No
            // orientation is passed, so GradientColorData's default orientation applies.
            GradientBinder.setGradientBackground(
                fragmentLoginBinding.blurBackground,
                GradientColorData(
                    arrayListOf(
                        ColorData("black", "500", opacity = 0.2),
                        ColorData("black", "500", opacity = 0.6),
                        ColorData("black", "500", opacity = 0.2)
                    )
                )
            )
        }

        // skipInProgress decides whether the alternate login container and its "OR" separator are
        // shown. The two always share the same visibility.
        if (viewModel2.skipInProgress) {
            binding?.loginWithZomato?.visibility = View.VISIBLE
            binding?.separator?.visibility = View.VISIBLE
        } else {
            binding?.loginWithZomato?.visibility = View.GONE
            binding?.separator?.visibility = View.GONE
        }

        // Skip starts the guest session (BottomContainerClickListener 0); the consent launch
        // (SkipLoginClickListener 0) belongs to the login-with-Zomato button. They were crossed.
        binding?.skipLogin?.let { view ->
            val skipClickListener = BottomContainerClickListener(this, 0)
            // The tracking lambda returns null, so no tracking data is attached to these clicks.
            ViewUtils2.setClickListenerWithTracking(skipClickListener, view) { null }
        }
        binding
            ?.loginWithZomato
            ?.let { view ->
                val containerClickListener = SkipLoginClickListener(this, 0)
                // This container handles the consent launch, while skip starts the guest session.
                ViewUtils2.setClickListenerWithTracking(containerClickListener, view) { null }
            }
        // Both flow types are set on the shared view model every time the view is created.
        // Requests sent later from this screen can then read them as full-page flows.
        this.viewModel2.validateFlowType = ValidateOtpRequest.FlowType.FLOW_TYPE_FULL_PAGE
        this.viewModel2.loginFlowType = LoginWithZomatoRequest.FlowType.FLOW_TYPE_FULL_PAGE
        ViewCompat.setOnApplyWindowInsetsListener(
            view, LoginFragmentListener(this)
        )
        // Sends one impression event each time the view is created, including after the view is
        // recreated.
        FrontendMenuEvents.Companion.Builder()
            .setEventName("LoginPageShown")
            .setEventType(EventType.IMPRESSION)
            .build()
            .send()
    }

    /**
     * newInstance sets no arguments, so the fragment reads everything it needs from the shared
     * view model and its resources.
     */
    companion object {
        fun newInstance() = LoginFragment()
    }
}
