/*
 * Shows a checkout result screen: it reads a PremiumCheckoutConfig from the fragment arguments,
 * picks the animation state whose type matches currentState, and binds its texts plus either a
 * URL-loaded Lottie animation or a static image. On the Lottie path a success listener, a failure
 * listener and a delayed timeout runnable share the same boolean flags and get this fragment, so
 * they can reach config, lottieTask and the tracking methods. On the image path the completion
 * callback fires from the main-thread handler after 3000 ms. Tracking methods report animation
 * state and failures to PaymentTracker under an event name derived from currentState.
 */
package payments.zomato.paymentkit.premiumcheckout

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieTask
import com.application.zomato.district.R
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.utils.SnippetViewUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.PaymentKitConfig
import payments.zomato.paymentkit.tracking.PaymentTracker
import payments.zomato.paymentkit.tracking.PaymentsTrackingUtils

class PremiumCheckoutFragment : Fragment() {
    private var centerTitle: ZTextView? = null
    private var centerImage: ZRoundedImageView? = null
    internal var centerLottie: ZLottieAnimationView? = null
    private var overlayAnimationView: ZLottieAnimationView? = null
    private var centerSubtitle1: ZTextView? = null
    private var centerSubtitle2: ZTextView? = null
    internal var config: PremiumCheckoutConfig? = null
    /**
     * Decides the tracking event name and whether a failure marks the post-order animation as
     * completed; onViewCreated sets it before any rendering.
     */
    internal var currentState: String? = null
    /**
     * In the shown code only trackAnimationFailure sets this, and only in the crystal polling
     * state; trackAnimationState reports it as text.
     */
    var isPostOrderLottieCompleted: Boolean = false
    /**
     * Because every render and onDestroyView clear it before use, at most one delayed runnable or
     * callback from this fragment is pending at a time.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val delayMillis = 3000L
    private val platformIconSize =
        ResourceUtils.getDimension(R.dimen.size_220)

    /**
     * Internal, so classes in this package that receive the fragment can reach the URL load
     * started by the latest Lottie render.
     */
    internal var lottieTask: LottieTask<LottieComposition>? = null
    /**
     * Pixel height of the last Lottie render. It stays null until the Lottie path runs and is not
     * reset by the image path, so the overlay offset may use an earlier value.
     */
    private var lottieHeight: Int? = null

    /**
     * Sends an unspecified-status event whose failureReason carries the flags, for example
     * "isPostOrderLottieCompleted = true\tisPostOrderPollingApiCompleted = false". The polling
     * part is fixed to false here.
     */
    fun trackAnimationState() {
        PaymentTracker.trackAnimationState(
            eventName = getEventName(),
            status = PremiumCheckoutTracking.AnimationStateStatus.ANIMATION_STATE_UNSPECIFIED,
            orderId = config?.orderId,
            resId = config?.resId,
            amount = config?.amount,
            failureReason = "isPostOrderLottieCompleted = $isPostOrderLottieCompleted" +
                    "\tisPostOrderPollingApiCompleted = false"
        )
    }

    /**
     * Any state other than the two known constants, including null, maps to
     * EVENT_NAME_UNSPECIFIED.
     */
    internal fun getEventName() =
        when (currentState) {
            ORDER_SUCCESS_STATE -> {
                PremiumCheckoutTracking.EventName.ORDER_SUCCESS_ANIMATION_STATE
            }

            CRYSTAL_POLLING_STATE -> {
                PremiumCheckoutTracking.EventName.CRYSTAL_POLLING_ANIMATION_STATE
            }

            else -> PremiumCheckoutTracking.EventName.EVENT_NAME_UNSPECIFIED
        }

    /**
     * Records the failure first, then updates polling state, then runs the callback. A null
     * throwable still sends an event, with null message and type.
     */
    fun trackAnimationFailure(
        e: Throwable?,
        callback: (() -> Unit)?
    ) {
        PaymentTracker.trackAnimationState(
            eventName = getEventName(),
            status = PremiumCheckoutTracking.AnimationStateStatus.ANIMATION_STATE_FAILED,
            orderId = config?.orderId,
            resId = config?.resId,
            amount = config?.amount,
            failureReason = e?.message,
            stackTrace = Log.getStackTraceString(e),
            exceptionType = e?.javaClass?.canonicalName
        )

        // In the polling state a failed animation counts as finished, so the flag flips and a
        // second state event reports it.
        if (currentState == CRYSTAL_POLLING_STATE) {
            isPostOrderLottieCompleted = true
            trackAnimationState()
        }
        callback?.invoke()
    }

    /**
     * Renders different states of animation and image container
     */
    private fun renderAnimationState(
        animationStateData: PremiumCheckoutAnimationStateData?,
        callback: (() -> Unit)?,
    ) {
        centerTitle?.let { view ->
            ViewUtils.bindMarkdownTextWithDefaults(
                view = view,
                textData =
                    ZTextData.Companion.create(
                        58,
                        animationStateData?.centerContainerData?.titleData,
                        color = R.color.sushi_grey_900,
                    ),
            )
        }

        centerSubtitle1?.let { view ->
            ViewUtils.bindMarkdownTextWithDefaults(
                view = view,
                textData =
                    ZTextData.Companion.create(
                        4,
                        animationStateData?.centerContainerData?.subtitle1Data,
                        color = R.color.sushi_grey_600,
                    ),
            )
        }

        centerSubtitle2?.let { view ->
            ViewUtils.bindMarkdownTextWithDefaults(
                view = view,
                textData =
                    ZTextData.Companion.create(
                        23,
                        animationStateData?.centerContainerData?.subtitle2Data,
                        color = R.color.sushi_grey_700,
                    ),
            )
        }

        // Null when any level is missing or the URL is null or empty, and null selects the
        // static-image path below.
        val themedAnimationData =
            animationStateData
                ?.centerContainerData
                ?.imageData
                ?.animationData
                ?.themedAnimationData
                ?.takeIf { it.url.isNullOrEmpty().not() }

        val showImage =
            when (themedAnimationData) {
                null -> true
                else -> {
                    // Shared mutable holders, so the success listener, failure listener and
                    // timeout runnable all see the same loaded and timed-out values.
                    val isLottieLoaded = Ref.BooleanRef()
                    val isLottieTimeout = Ref.BooleanRef()
                    // The listeners take a plain function; a null callback makes it do nothing.
                    val onDone: () -> Unit = { callback?.invoke() }
                    val failureListener =
                        LottieCompositionFailureListener(
                            isLottieLoaded = isLottieLoaded,
                            fragment = this,
                            onFailure = onDone
                        )

                    val successListener =
                        LottieCompositionSuccessListener(
                            isLottieTimeout = isLottieTimeout,
                            fragment = this@PremiumCheckoutFragment,
                            animationData = themedAnimationData,
                            onFailure = onDone,
                            isLottieLoaded = isLottieLoaded,
                            lottieFailureListener = failureListener
                        )
                    // An explicit width is treated as dp. Without it the screen width minus the
                    // loose spacing on both sides is used.
                    val maxWidth = themedAnimationData.width?.let { ViewUtils.dpToPxInt(it.toInt()) }
                        ?: (ViewUtils.getAppScreenWidth() - (ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose) * 2))
                    // For example, maxWidth 900 px with heightRatio 1.5 gives 600 px, rounded to
                    // the nearest pixel.
                    val lottieHeight = (maxWidth / themedAnimationData.heightRatio).roundToInt()
                    // Saved on the fragment so the overlay offset below can centre against the
                    // animation.
                    this@PremiumCheckoutFragment.lottieHeight = lottieHeight
                    // Falls back to the static image when there is no lottie view
                    centerLottie?.apply {
                        ViewUtils.setViewSize(this, maxWidth, lottieHeight)
                        // With no repeat count in the data the animation repeats forever.
                        repeatCount = themedAnimationData.repeatCount ?: LottieDrawable.INFINITE
                        h()
                        i()
                        setFailureListener(LottieLoadErrorListener(this@PremiumCheckoutFragment, onDone))
                        a(PremiumCheckoutAnimatorListener(this@PremiumCheckoutFragment, callback))
                        // The load result reaches successListener or failureListener, and the task
                        // is kept in the field.
                        lottieTask =
                            LottieCompositionFactory
                                .fromUrl(context, themedAnimationData.url)
                                .also {
                                    it.addListener(successListener)
                                    it.addFailureListener(failureListener)
                                }

                        visibility = View.VISIBLE
                        g()
                        val playOrderSuccessSound = this@PremiumCheckoutFragment.config?.playOrderSuccessSound == true
                        if (currentState == ORDER_SUCCESS_STATE && playOrderSuccessSound) {
                            lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Main) {
                                withTimeout(delayMillis) {
                                }
                            }
                        }
                        // On the Lottie path the static image is hidden so only one centre visual
                        // shows.
                        centerImage?.visibility = View.GONE
                        // Clears any earlier timeout or image callback before posting, so a
                        // re-render leaves only this timeout pending.
                        this@PremiumCheckoutFragment.handler.removeCallbacksAndMessages(null)
                        // After 3000 ms the runnable gets the same flags and listeners, so it can
                        // act on whether the composition arrived in time.
                        this@PremiumCheckoutFragment.handler.postDelayed(
                            LottieTimeoutRunnable(
                                isLottieTimeout = isLottieTimeout,
                                fragment = this@PremiumCheckoutFragment,
                                lottieSuccessListener = successListener,
                                lottieFailureListener = failureListener,
                                animationView = this,
                                isLottieLoaded = isLottieLoaded,
                                animationData = themedAnimationData,
                                onFailure = onDone
                            ),
                            3000
                        )
                    } == null
                }
            }
        // Taken when no animation URL exists or no Lottie view was found; the Lottie view is
        // hidden instead.
        if (showImage) {
            centerImage.apply {
                this?.visibility = View.VISIBLE
            }
            val imageData = animationStateData?.centerContainerData?.imageData
            SnippetViewUtils.setImageDimensions(
                centerImage,
                imageData,
                R.dimen.size_100,
                R.dimen.size_100
            )
            // Null image data hides the view, so a null config still ends with an empty centre and
            // the delayed callback.
            ViewUtils.bindImageOrHide(centerImage, imageData, null)
            centerLottie?.visibility = View.GONE
            handler.removeCallbacksAndMessages(null)
            // With no animation to finish, the callback is driven only by this 3000 ms delay.
            handler.postDelayed({ callback?.invoke() }, 3000)
        }
        // For example, a screen height of 2000 px gives 100. Minus a 24 px spacing and half of a
        // 600 px animation, that is -224. Integer halving drops odd remainders.
        val translationY =
            ((ViewUtils.getAppScreenHeight() * PERCENT_OF_SCREEN) - ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_loose)) -
                    ((lottieHeight ?: 0) / 2)
        // The overlay is bound and offset only when it has a non-empty URL; otherwise it is hidden
        // below.
        val overlayAnimationData =
            animationStateData
                ?.overlayAnimationData
                ?.themedAnimationData
                ?.takeIf { it.url.isNullOrEmpty().not() }
                ?.also {
                    overlayAnimationView?.bindAnimationData(it)
                    overlayAnimationView?.translationY = translationY
                }

        if (overlayAnimationData == null) {
            overlayAnimationView?.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot because the fragment manager attaches the returned view
        // itself.
        return inflater.inflate(R.layout.payments_fragment_premium_checkout, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops pending timeout or callback runnables so they do not run against a destroyed view.
        handler.removeCallbacksAndMessages(null)
    }

    private var mediaPlayer: MediaPlayer? = null

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> } + Dispatchers.Default) {
            try {
                if (mediaPlayer?.isPlaying == true) {
                    mediaPlayer?.stop()
                }
                mediaPlayer?.release()
                mediaPlayer = null
            } catch (e: Exception) {
                PaymentsTrackingUtils.dispatchExceptionTracking(PaymentKitConfig.tracker, e, null)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val topTitle: ZTextView? = view.findViewById(R.id.top_title)
        val topImage: ZRoundedImageView? = view.findViewById(R.id.top_image)
        overlayAnimationView = view.findViewById(R.id.overlay_animation_view)
        centerTitle = view.findViewById(R.id.center_title)
        centerImage = view.findViewById(R.id.center_image)
        centerLottie = view.findViewById(R.id.center_lottie)
        centerSubtitle1 = view.findViewById(R.id.center_subtitle1)
        centerSubtitle2 = view.findViewById(R.id.center_subtitle2)
        val confirmationTitle: ZTextView? = view.findViewById(R.id.confirmation_data_title)
        val confirmationCaption: ZTextView? = view.findViewById(R.id.confirmation_data_subtitle)
        val cancelButton: ZButton? = view.findViewById(R.id.cancel_button)

        // A missing argument or one of another type yields a null config, which leads to null
        // state data and the image path.
        config = arguments?.getSerializable("init_data") as? PremiumCheckoutConfig
        // The state is fixed here, before the lookup, so only the order-success entry is searched.
        currentState = ORDER_SUCCESS_STATE
        // The first entry with a matching type wins, and later duplicates are ignored. No match
        // gives null.
        val animationStateData =
            config
                ?.animationStates
                ?.firstOrNull { it.type == currentState }
                ?.data

        if (currentState == ORDER_SUCCESS_STATE) {
            // When the animation path or the image delay completes, the communicator is told of
            // success. A null communicator makes this a no-op.
            renderAnimationState(animationStateData, callback = {
                PaymentKitConfig.communicator?.onPaymentSuccess(ORDER_SUCCESS_STATE)
            })
        } else if (currentState == CRYSTAL_POLLING_STATE) {
            renderAnimationState(animationStateData, callback = null)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // animation states
        const val CRYSTAL_POLLING_STATE = "crystal_polling_state"
        const val ORDER_SUCCESS_STATE = "order_success_state"

        /**
         * Fraction of the screen height used as the base of the overlay's vertical offset in
         * renderAnimationState.
         */
        private const val PERCENT_OF_SCREEN = 0.05f
    }
}
