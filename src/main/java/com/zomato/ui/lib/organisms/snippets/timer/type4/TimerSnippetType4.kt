/*
 * Renders a server-driven card with an image and title, up to two middle tags, a bottom-left tag,
 * a button and an optional countdown strip, and reports button clicks and timer completion to the
 * interaction. setData binds the views, cancels any running timer, splits the timer title around
 * '$' into titlePrefix and titleSuffix, then starts a TimerCountDownTimer whose ticks come back
 * through updateTimerTitle. Window attach and detach and the parent lifecycle (resume, pause,
 * destroy) start and stop that timer. The single countDownTimer field keeps it from running twice.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type4

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.color
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getDimen
import com.zomato.ui.atomiclib.utils.getSafeItem
import com.zomato.ui.atomiclib.utils.getZColor
import com.zomato.ui.atomiclib.utils.loadImageData
import com.zomato.ui.atomiclib.utils.setBackgroundColor
import com.zomato.ui.atomiclib.utils.setBackgroundColorWithRadii
import com.zomato.ui.atomiclib.utils.setBackgroundRadius
import com.zomato.ui.atomiclib.utils.setMargins
import com.zomato.ui.atomiclib.utils.setOnClickListenerWithTracking
import com.zomato.ui.atomiclib.utils.setPaddings
import com.zomato.ui.atomiclib.utils.setRoundedBackgroundColor
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.tryParseColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.utils.gone
import com.zomato.ui.lib.utils.loadSnippetImage

/**
 * The optional interaction receives button clicks here and timer completion from
 * TimerCountDownTimer; when it is null, both are dropped through safe calls.
 */
class TimerSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ScratckCardSnippet? = null,
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<TimerSnippetDataType4>, ViewRenderer, LifecycleEventObserver {
    private val topContainer: ConstraintLayout?
    private val image: ZRoundedImageView?

    private val title: ZTextView?

    private val middleContainer: LinearLayout?

    private val firstImage: ZRoundedImageView?
    private val firstTitle: StaticTextView?

    private val secondImage: ZRoundedImageView?
    private val secondTitle: StaticTextView?

    private val bottomLeftTagImage: ZRoundedImageView?
    private val bottomLeftTagText: StaticTextView?

    private val button: ZButton?

    private val bottomContainer: LinearLayout?

    private val timerText: StaticTextView?

    private val bgRadius: Float = getDimen(R.dimen.sushi_spacing_base, context)
    private val buttonRadius = getDimen(R.dimen.sushi_spacing_macro, context)
    private val strokeWidth = getDimen(R.dimen.corner_stroke_one, context).toInt()

    /**
     * The eight entries are the x and y radii for the four corners, all bgRadius, and are shared
     * by the card, the top container and the timer strip.
     */
    private val cornerRadii: FloatArray = floatArrayOf(
        bgRadius, bgRadius,
        bgRadius, bgRadius,
        bgRadius, bgRadius,
        bgRadius, bgRadius
    )

    /**
     * Same layout as cornerRadii but built from buttonRadius, and used only for the button
     * background.
     */
    private val buttonCornerRadii: FloatArray = floatArrayOf(
        buttonRadius, buttonRadius,
        buttonRadius, buttonRadius,
        buttonRadius, buttonRadius,
        buttonRadius, buttonRadius
    )

    private val transparentColor: Int = ContextCompat.getColor(context, R.color.color_transparent)
    private val buttonBackgroundColor: Int =
        context.getZColor(ColorToken.COLOR_BUTTON_PRIMARY_BACKGROUND)

    /**
     * The renderer sets this before binding, and setData registers this view as its lifecycle
     * observer; with a null owner, only window attach and detach drive the timer.
     */
    var parentLifeCycleOwner: LifecycleOwner? = null

    @JvmField
    var data: TimerSnippetDataType4? = null

    /**
     * At most one live timer: null means none is running, and startTimer only creates one when
     * this is null, so every stop path both cancels and clears it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * The text before and after the '$' in the timer title; setData fills both, and each tick
     * wraps them around the countdown.
     */
    var titlePrefix: String = ""
    var titleSuffix: String = ""

    /**
     * Serves both as the tick period and as the seconds-to-milliseconds factor applied to
     * expiredTimeStamp in startTimer.
     */
    private val tickInterval: Long = 1000L


    init {
        orientation = VERTICAL
        val view: View =
            inflate(context,
                R.layout.layout_timer_snippet_type_4, this)

        topContainer = view.findViewById(R.id.top_container)
        image = view.findViewById(R.id.image)
        title = view.findViewById(R.id.title)

        middleContainer = view.findViewById(R.id.middle_container)

        firstImage = view.findViewById(R.id.first_image)
        firstTitle = view.findViewById(R.id.first_title)

        secondImage = view.findViewById(R.id.second_image)
        secondTitle = view.findViewById(R.id.second_title)

        bottomLeftTagImage = view.findViewById(R.id.bottom_left_tag_prefix_image)
        bottomLeftTagText = view.findViewById(R.id.bottom_left_tag_text)

        button = view.findViewById(R.id.button)

        bottomContainer = view.findViewById(R.id.bottom_container)

        timerText = view.findViewById(R.id.timer_text)

        // The lambdas read data at click time, so after a rebind the click reports the newly bound
        // buttonData.
        button?.apply {
            setOnClickListenerWithTracking(
                { interaction?.onTimerSnippetType4ButtonClicked(this@TimerSnippetType4.data?.buttonData) },
                this,
                { this@TimerSnippetType4.data?.buttonData }
            )
        }

        setBackgroundRadius(getDimen(R.dimen.sushi_corner_radius, context), 0, image)

    }

    override fun setData(data: TimerSnippetDataType4?) {
        button.apply {
            // A recycled view may still hold a timer from its previous item, so it is cancelled
            // before rebinding; otherwise its ticks would keep writing an old countdown into the
            // new title.
            countDownTimer?.cancel()
            countDownTimer = null
            this@TimerSnippetType4.data = data
            // Null data leaves the timer stopped and returns from setData itself, not just from
            // apply, leaving the views as they were.
            if (data == null) return

            val imageAspectRatio: Float = this@TimerSnippetType4.data?.imageData?.aspectRatio ?: 1f
            image?.loadSnippetImage(data.imageData, imageAspectRatio, R.dimen.size_62)
            image?.loadImageData(this@TimerSnippetType4.data?.imageData, null)

            title?.setTextData(
                ZTextData.build(33, this@TimerSnippetType4.data?.titleData)
            )

            // The middle row shows only when the list exists, with entries 0 and 1 filling the
            // first and second slots.
            val middleContainerData = this@TimerSnippetType4.data?.middleContainer

            if (middleContainerData != null) {
                middleContainer?.visibility = VISIBLE

                bindTagData(
                    getSafeItem(0, middleContainerData),
                    firstTitle,
                    firstImage
                )

                bindTagData(
                    getSafeItem(1, middleContainerData),
                    secondTitle,
                    secondImage
                )

            } else {
                middleContainer?.visibility = GONE
            }

            bindTagData(
                bottomLeftTagData = this@TimerSnippetType4.data?.bottomLeftTagData,
                taxTextView = bottomLeftTagText,
                imageView = bottomLeftTagImage
            )

            // The root and the top container get the same fill, border colour, radii and stroke,
            // and each colour falls back to transparent when it cannot be resolved.
            this@TimerSnippetType4.setBackgroundColorWithRadii(
                context.tryParseColor(this@TimerSnippetType4.data?.snippetBGColorData)
                    ?: transparentColor,
                cornerRadii,
                context.tryParseColor(this@TimerSnippetType4.data?.snippetBorderColor)
                    ?: transparentColor,
                strokeWidth
            )

            topContainer.setBackgroundColorWithRadii(
                context.tryParseColor(this@TimerSnippetType4.data?.snippetBGColorData)
                    ?: transparentColor,
                cornerRadii,
                context.tryParseColor(this@TimerSnippetType4.data?.snippetBorderColor)
                    ?: transparentColor,
                strokeWidth
            )

            button?.setData(this@TimerSnippetType4.data?.buttonData, R.dimen.dimen_0)
            // The button's own background is cleared and replaced with the fixed primary fill and
            // rounded corners with no stroke.
            button?.background = null

            button.setBackgroundColorWithRadii(
                buttonBackgroundColor,
                buttonCornerRadii,
                transparentColor,
                0
            )

            val bottomContainer = bottomContainer
            val timerContainerData = this@TimerSnippetType4.data?.timerContainerData


            if (timerContainerData != null) {
                bottomContainer?.visibility = VISIBLE
                bottomContainer.setRoundedBackgroundColor(
                    context.tryParseColor(timerContainerData.bgColorData) ?: transparentColor,
                    cornerRadii
                )

                // The title text is split at '$'; the countdown is shown in its place.
                val temp: String? = timerContainerData.titleData?.text

                // Example: "Ends in $ today" gives index 8, prefix "Ends in " and suffix " today".
                // With no '$' the index is the text length, so the prefix is the whole text and
                // the suffix is empty; null text gives 0 and both parts empty.
                val dollarIndex =
                    temp?.indexOfFirst { it == '$' }?.takeIf { it != -1 } ?: temp?.length ?: 0

                titlePrefix = temp?.substring(0, dollarIndex) ?: ""

                // The takeIf guard avoids calling substring(length + 1) when the text has no '$'.
                titleSuffix = temp?.takeIf { dollarIndex < it.length }?.substring(dollarIndex + 1) ?: ""

                // The raw title, '$' included, shows until the first tick replaces it with the
                // formatted spannable.
                timerText?.setData(
                    ZTextData.build(31, timerContainerData.titleData)
                )

                // The timer was cleared at the top of setData, so this creates a fresh one from
                // the newly bound expiry.
                startTimer()

                // Top padding of size_40 together with a negative top margin of size_32 pulls the
                // strip up toward the card above, while keeping its content below that overlap.
                bottomContainer?.setPaddings(top = getDimen(R.dimen.size_40, context).toInt())

                bottomContainer?.setMargins(top = (getDimen(R.dimen.size_32, context) * -1).toInt())
            } else {

                bottomContainer?.visibility = GONE
            }
            // Removing the observer first stops repeated rebinds from registering it twice. A
            // newly added observer is brought up to the owner's current state, so a resumed owner
            // sends ON_RESUME at once, and startTimer's null check keeps that from creating a
            // second timer.
            parentLifeCycleOwner?.lifecycle?.removeObserver(this@TimerSnippetType4)
            parentLifeCycleOwner?.lifecycle?.addObserver(this@TimerSnippetType4)

        }
    }

    /**
     * Binds one tag to a text and image pair, and serves both middle slots and the bottom-left
     * tag. With data it sets the text and loads the image at size dimen_16, with the aspect ratio
     * defaulting to 1; with null it hides both views.
     */
    fun bindTagData(
        bottomLeftTagData: TagData?,
        taxTextView: StaticTextView?,
        imageView: ZRoundedImageView?
    ) {
        if (bottomLeftTagData != null) {
            taxTextView.setData(
                ZTextData.build(20, bottomLeftTagData.tagText)
            )
            val imageAspectRatio: Float = bottomLeftTagData.image?.aspectRatio ?: 1f

            imageView?.loadSnippetImage(bottomLeftTagData.image, imageAspectRatio, R.dimen.dimen_16)
            imageView?.loadImageData(bottomLeftTagData.image, null)

        } else {
            taxTextView?.visibility = GONE
            imageView?.visibility = GONE
        }
    }

    /**
     * Converts expiredTimeStamp, read as seconds since the epoch, into the remaining milliseconds.
     * An expiry 90 s ahead gives 90000, so the strip counts down from about 1:30, once per second.
     */
    fun startTimer() {
        val expiredTimeStamp = data?.timerContainerData?.expiredTimeStamp
        var millisInFuture: Long? = expiredTimeStamp?.let {
            (it * tickInterval) - System.currentTimeMillis()
        }

        // A null or past expiry hides the timer text and runs the timer with 0 ms. CountDownTimer
        // then calls onFinish straight from start, so the completed actions are still reported.
        if ((millisInFuture ?: 0) <= ZERO_VALUE) {
            timerText?.gone()
            millisInFuture = 0
        }
        // Attach, resume and setData all call this method, so this check keeps a second timer from
        // starting.
        if (countDownTimer == null) {
            countDownTimer = TimerCountDownTimer(
                timerSnippet = this,
                millisInFuture = millisInFuture ?: 0,
                countDownInterval = tickInterval
            )
                .apply {
                    start()
                }
        }
    }

    /**
     * Builds the prefix, then the countdown in the timerTitleData colour (base red 500 when that
     * colour is unset or cannot be parsed), then the suffix. For example, "Ends in " + "2:05" + "
     * today" shows "Ends in 2:05 today" with only "2:05" coloured.
     */
    private fun setTimerTitleText(text: String) {
        val colorData = data?.timerContainerData?.timerTitleData?.color
        val color = context.tryParseColor(colorData) ?: context.getZColor(ColorToken.COLOR_BASE_RED_500)
        val spannable = SpannableStringBuilder()
            .append(titlePrefix)
            .color(color) { append(text) }
            .append(titleSuffix)

        timerText?.text = spannable
    }

    /**
     * Pause and destroy drop the timer, and resume rebuilds it from the current clock. The
     * remaining time therefore stays tied to expiredTimeStamp rather than to how long the screen
     * was paused.
     */
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> startTimer()

            Lifecycle.Event.ON_PAUSE -> {
                countDownTimer?.cancel()
                countDownTimer = null
            }

            Lifecycle.Event.ON_DESTROY -> {
                countDownTimer?.cancel()
                countDownTimer = null
            }

            else -> Unit
        }
    }

    /**
     * Runs as the item comes on screen: it restarts the countdown if a detach stopped it, and does
     * nothing while a timer is already running.
     */
    override fun onAttachToWindow() {
        startTimer()
    }

    /**
     * Stops ticks for items that leave the screen; clearing the field lets the next attach build a
     * timer from the current time.
     */
    override fun onDetachFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
    }


    companion object {
        const val ZERO_VALUE = 0

        /**
         * Gives TimerCountDownTimer access to the private setTimerTitleText.
         */
        fun updateTimerTitle(timerSnippet: TimerSnippetType4, text: String) {
            timerSnippet.setTimerTitleText(text)
        }

    }
}

// The server colour as an int for this context, or null when absent or unknown (callers fall back).
private fun Context.tryParseColor(colorData: com.zomato.ui.atomiclib.data.ColorData?): Int? =
    com.zomato.ui.atomiclib.utils.ViewUtils2.getColor3(this, colorData)
