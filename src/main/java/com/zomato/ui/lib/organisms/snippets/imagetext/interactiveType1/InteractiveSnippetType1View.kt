/*
 * Binds an InteractiveSnippetDataType1 into a two-choice toss game: a title and subtitle, "head"
 * and "tail" radio choices, a submit button, a Lottie view and an optional sound. setData is the
 * entry point. It stores the model, starts Lottie downloads through loadImage and sets the button
 * state and radio rows. It then runs either a translation intro or the idle loop, prepares the
 * media player and registers for lifecycle events. A submit runs onSubmitClick, then
 * selectComposition, then plays currentComposition with tossListener; that listener either reports
 * success or resets the model and rebinds. Toss state is kept both in fields here and in mutable
 * flags on data (buttonState, animationPlayed, fallback, wasAnimating), and each flag change is
 * also sent to the interaction listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import android.animation.Animator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRadioButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.PreparedListener
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.LottieUpdateListener

class InteractiveSnippetType1View @JvmOverloads constructor(
    ctx: Context ,
    attr : AttributeSet? =  null ,
    defStyle : Int = 0 ,
    val interaction: InteractiveSnippetType1Listener? = null)
    : LinearLayout(ctx , attr , defStyle) , DataBindable<InteractiveSnippetDataType1> , LifecycleEventObserver {
    /**
     * The bound model, which this view also changes in place (buttonState, fallback,
     * animationPlayed, wasAnimating, shouldCallApi, currentSelection). Changes made here are
     * therefore visible to whoever else holds the same instance.
     */
    @JvmField
    var data : InteractiveSnippetDataType1? = null
    /**
     * Must be set before setData is called, because setData is where this view registers itself as
     * an observer of the owner's lifecycle.
     */
    var lifecycleOwner : LifecycleOwner? = null
    /**
     * One player is created per view and is released on ON_DESTROY.
     */
    val mediaPlayer: MediaPlayer = MediaPlayer()

    /**
     * The last radio data bound for each id, kept so the click handlers can pass it to tracking.
     */
    var headRadioButton : RadioButtonData? = null
    var tailRadioButton : RadioButtonData? = null

    /**
     * headComposition and tailComposition are downloaded from the image url and used for the idle
     * display of the current selection. The two *AnimationComposition fields come from
     * animationData.url and are the toss animations. Each field stays null until its download
     * listener fires.
     */
    var headComposition: LottieComposition? = null
    var headAnimationComposition: LottieComposition? = null
    var tailComposition: LottieComposition? = null
    var tailAnimationComposition: LottieComposition? = null
    /**
     * Set by selectComposition. If it is still null when submit runs, the toss is skipped and the
     * button goes back to "not_tossed".
     */
    var currentComposition: LottieComposition? = null
    /**
     * Cleared and downloaded again each time the translation intro starts. It is read when setData
     * shows the final frame without playing the intro.
     */
    var translationComposition : LottieComposition? = null
    // Background lottie compositions, filled in by their load listeners.
    var backgroundComposition: LottieComposition? = null
    var backgroundAnimation: LottieComposition? = null

    val lottieView: ZLottieAnimationView
    val lottieFrame: FrameLayout
    val titleText : ZTextView
    val subtitleText : ZTextView
    val oddRadioButton: ZRadioButton
    val radioButtonLayout : LinearLayout
    val choiceImage : ImageView
    val evenRadioButton: ZRadioButton
    val submitButton: ZButton
    val oddRadioButtonText: ZTextView
    val evenRadioButtonText: ZTextView



    companion object {
        @JvmStatic
        fun allEqual(first : String?, second : String?, third : String?) : Boolean {
            return first == second && second == third && third == first
        }
        const val DEFAULT_FLAG = 0


    }

    /**
     * Callbacks that let the owner follow clicks, the end of the toss, and every change this view
     * makes to buttonState, fallback, animationPlayed and the pause state.
     */
    interface InteractiveSnippetType1Listener {
        fun interactiveSnippetType1AnimationEnd(action : ActionItemData?)
        fun interactiveSnippetType1HeadRadioButtonClick()
        fun interactiveSnippetType1TailRadioButtonClick()
        fun interactiveSnippetType1ButtonClick(data : InteractiveSnippetDataType1?, type: String? , flag : Boolean)
        fun interactiveSnippetType1UpdateFallback(isCustomCall : Boolean)
        fun interactiveSnippetType1UpdateAnimationPlayedFlag(Played: Boolean)
        fun interactiveSnippetType1UpdatePauseState(isPaused: Boolean)
        fun interactiveSnippetType1UpdateButtonState(state: String)

    }

    /**
     * Inflates the layout and binds all child views before any listener is attached, because the
     * click lambdas use those views.
     */
    init {
        inflate(ctx , R.layout.layout_interactive_snippet_type_1, this)
        lottieView = findViewById(R.id.diceLottieView)
        lottieFrame = findViewById(R.id.lottieFrameGame2)
        titleText = findViewById(R.id.titleGame2)
        subtitleText = findViewById(R.id.subtitleGame2)
        oddRadioButton = findViewById(R.id.oddRadioButton)
        radioButtonLayout = findViewById(R.id.radioButtonLayoutGame2)
        choiceImage = findViewById(R.id.choiceImage)
        evenRadioButton = findViewById(R.id.evenRadioButton)
        submitButton = findViewById(R.id.submitGame2)
        oddRadioButtonText = findViewById(R.id.oddRadioButtonText)
        evenRadioButtonText = findViewById(R.id.evenRadioButtonText)

        submitButton.setOnClickListener {
            onSubmitClick()
        }

        // The odd controls map to "head" and the even controls to "tail". Each text label shares
        // its radio button's handler, so tapping a label acts like tapping the button.
        oddRadioButton.setOnClickListener {
            onHeadRadioButtonClick()
        }

        evenRadioButton.setOnClickListener {
            onTailRadioButtonClick()
        }

        evenRadioButtonText.setOnClickListener {
            onTailRadioButtonClick()
        }

        oddRadioButtonText.setOnClickListener {
            onHeadRadioButtonClick()
        }

        val paddingTop = context.resources.getDimensionPixelSize(R.dimen.dimen_12)
        ViewUtils2.applyPadding(this, top = paddingTop, bottom = 0)

        // Registered only once here, so it also applies to every composition set on lottieView
        // later.
        lottieView.addLottieOnCompositionLoadedListener(InteractiveSnippetLottieLoadListener(this))
    }

    /**
     * Maps data.buttonState to the submit button data and to clickability. "not_tossed" shows
     * defaultButton and enables all five controls. "tossing" shows animateButton and disables all
     * five, so no second toss or reselection can happen. Any other value enables all five without
     * changing the button data. A value of true for io only hides the button; false or null leaves
     * its visibility as it is.
     */
    private fun setButtonOnStart(io : Boolean?) {
        val buttonState = data?.buttonState
        when (buttonState) {
            "not_tossed" -> {
                submitButton.setButtonData(data?.defaultButton)
                submitButton.isClickable = true
                evenRadioButton.isClickable = true
                oddRadioButton.isClickable = true
                oddRadioButtonText.isClickable = true
                evenRadioButtonText.isClickable = true
            }
            "tossing" -> {
                val animationButtonData = data?.animateButton
                submitButton.setButtonData(animationButtonData)
                // Extra vertical padding is applied only when the animate button's type equals the
                // first entry of ZButton.buttonTypes.
                if(animationButtonData?.type == ZButton.buttonTypes.get(0)) {
                    submitButton.setPadding(
                        0,
                        submitButton.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                        0,
                        submitButton.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                    )
                }
                submitButton.isClickable = false
                evenRadioButton.isClickable = false
                oddRadioButton.isClickable = false
                oddRadioButtonText.isClickable = false
                evenRadioButtonText.isClickable = false
            }
            else -> {
                submitButton.isClickable = true
                evenRadioButton.isClickable = true
                oddRadioButton.isClickable = true
                oddRadioButtonText.isClickable = true
                evenRadioButtonText.isClickable = true
            }
        }

        if(io == true)  {
            submitButton.visibility = View.INVISIBLE
        }
    }

    /**
     * setData calls this for radioButton1 and then for radioButton2. A null on either call hides
     * the choice row and the image, and clears shouldCallApi and currentSelection. Because the
     * second call decides visibility, radioButton1 set with radioButton2 null ends up hidden. An
     * id other than "head" or "tail" shows the row but binds no text.
     */
    private fun setupRadioButtons(radioButtonData: RadioButtonData?) {
        if (radioButtonData == null) {
            radioButtonLayout.visibility = View.INVISIBLE
            choiceImage.visibility = View.INVISIBLE
            data?.shouldCallApi = false
            data?.currentSelection = null
        } else{
            radioButtonLayout.visibility = View.VISIBLE
            choiceImage.visibility = View.VISIBLE
            when(radioButtonData.id){
                "head" -> {
                    headRadioButton = radioButtonData
                    val titleData1 = ZTextData.build(
                        id = 14,
                        textData = radioButtonData.titleData,
                        colorResId = R.color.sushi_white
                    )
                    ViewUtils2.setTextData(oddRadioButtonText,titleData1)
                }
                "tail" -> {
                    tailRadioButton = radioButtonData
                    val titleData2 = ZTextData.build(
                        id = 14,
                        textData = radioButtonData.titleData,
                        colorResId = R.color.sushi_white
                    )
                    ViewUtils2.setTextData(evenRadioButtonText,titleData2)
                }
            }

        }
    }

    /**
     * Added only in onSubmitClick, just before the toss starts, and removed in onAnimationEnd.
     * That way it handles exactly one toss.
     */
    val tossListener = object : Animator.AnimatorListener{
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            lottieView.removeAnimatorListener(this)
            lottieView.h()
            val currentData = data

            // A null fallback counts as false. onSubmitClick sets fallback to true before the
            // toss, so this failure branch runs unless data.fallback is cleared while the
            // animation plays. The branch puts buttonState, animationPlayed and fallback back to
            // their starting values, tells the listener about each change, and calls setData again
            // so the button and radio controls are set up afresh.
            if(currentData!= null && currentData.fallback?.equals(true) == true) {
                trackEvent("interactive_snippet_api_failed")
                Toast.makeText(context ,context.getString(R.string.oops_something_went_wrong), Toast.LENGTH_SHORT).show()
                interaction?.interactiveSnippetType1UpdateButtonState("not_tossed")
                currentData.buttonState = "not_tossed"
                interaction?.interactiveSnippetType1UpdateAnimationPlayedFlag(false)
                currentData.animationPlayed = false
                currentData.fallback = false
                interaction?.interactiveSnippetType1UpdateFallback(false)
                setData(data)
            }else{
                trackEvent("interactive_snippet_api_success")
                // On success, currentData.successAction is passed on, and it may be null when
                // there is no data.
                interaction?.interactiveSnippetType1AnimationEnd(currentData?.successAction)
            }
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }

    /**
     * Marks the toss as failed before anything else, so every later exit path leaves data.fallback
     * set to true. That includes the early return for a missing choice.
     */
    fun onSubmitClick() {
        data?.fallback = true

        interaction?.interactiveSnippetType1UpdateFallback(true)

        // A choice is required only while the radio row is visible. If the row is hidden, no
        // selection is made and currentComposition keeps whatever value it had before.
        if (radioButtonLayout.visibility == VISIBLE && !oddRadioButton.isChecked && !evenRadioButton.isChecked) {
            Toast.makeText(context, context.resources.getString(R.string.select_a_or_b , "heads" , "tails"), Toast.LENGTH_SHORT).show()
            AnimatorUtil.getShakeAnimator(10f, 2, radioButtonLayout).start()
            AnimatorUtil.getShakeAnimator(10f, 2, choiceImage).start()
            return
        }

        when{
            oddRadioButton.isChecked -> selectComposition("head")
            evenRadioButton.isChecked -> selectComposition("tail")
        }

        // A repeat count of 0 makes the toss play once, while the idle loop in setData uses
        // INFINITE.
        lottieView.repeatCount = 0
        // GESTURE_START haptic feedback is requested only on Android R (API 30) and newer.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            lottieView.performHapticFeedback(HapticFeedbackConstants.GESTURE_START)
        }
        interaction?.interactiveSnippetType1UpdateButtonState("tossing")
        data?.buttonState = "tossing"
        // The state moves to "tossing" before the composition is checked. If no composition is
        // ready, the else branch below reverts it at once.
        setButtonOnStart(false)
        val currentCompose = currentComposition
        if (currentCompose != null) {
            // animationPlayed keeps this to one toss per bind. If currentComposition is still null
            // because the download has not finished, the button returns to "not_tossed" below.
            if (data?.animationPlayed == false) {
                interaction?.interactiveSnippetType1UpdateAnimationPlayedFlag(true)
                data?.animationPlayed = true
                lottieView.setComposition(currentCompose)
                lottieView.addAnimatorListener(tossListener)
                // The sound starts only if the prepared flag on data is true. Otherwise the toss
                // plays without audio.
                if(data?.isMediaPrepared == true) {
                    mediaPlayer.start()
                }
            }
        } else {
            interaction?.interactiveSnippetType1UpdateButtonState("not_tossed")
            data?.buttonState = "not_tossed"
            setButtonOnStart(false)
        }

    }
    /**
     * Picks the toss animation that matches both an image's animation name and the chosen side.
     * For example, image1 named "tail" with the choice "tail" gives tailAnimationComposition.
     * Image1 named "head" with the choice "tail" changes nothing. image2 is checked after image1,
     * so it wins when both match. When nothing matches, currentComposition keeps its previous
     * value.
     */
    fun selectComposition(imageName: String?) {
        val animationName1 = data?.image1?.animationData?.imageName
        val animationName2 = data?.image2?.animationData?.imageName

        if(animationName1 != null) {
            if(allEqual(animationName1,"tail",imageName)) {
                currentComposition = tailAnimationComposition
            }
            if(allEqual("head",animationName1,imageName)) {
                currentComposition = headAnimationComposition
            }
        }
        if(animationName2 != null) {
            if(allEqual(animationName2,"tail",imageName)) {
                currentComposition = tailAnimationComposition
            }
            if(allEqual("head",animationName2,imageName)) {
                currentComposition = headAnimationComposition
            }
        }
    }

    /**
     * Starts up to two downloads per image, both keyed by animationData.imageName. The animation
     * url goes into the matching *AnimationComposition, and the image url goes into
     * headComposition or tailComposition. Each target is set to null before its download so an
     * earlier value cannot be used in the meantime. A missing or unknown name clears both head and
     * tail. The download listeners assign their results later, so such a clear only removes values
     * that exist at that moment.
     */
    fun loadImage(imageData: ImageData?) {
        if(imageData == null) {
            return
        }
        val url = imageData.url
        val animationData = imageData.animationData
        val animationDataName = animationData?.imageName

        val animationData3 = imageData.animationData?.also {
            val animationUrl = it.url
            when(it.imageName){
                "head" -> {
                    headAnimationComposition = null
                    LottieCompositionFactory.fromUrl(context, animationUrl).addListener { headAnimationComposition = it }
                }
                "tail" -> {
                    tailAnimationComposition = null
                    LottieCompositionFactory.fromUrl(context, animationUrl).addListener { tailAnimationComposition = it }
                }
                else -> {
                    headAnimationComposition = null
                    tailAnimationComposition = null
                }
            }
        }

        if(animationData3 == null) {
            headAnimationComposition = null
            tailAnimationComposition = null
        }
        when(animationDataName){
            "head" -> {
                // Only the head image url is copied to data, and setData uses it to start the idle
                // loop when nothing is selected.
                data?.headUrl = url
                headComposition = null
                LottieCompositionFactory.fromUrl(context, url).addListener { headComposition = it }
            }
            "tail" -> {
                tailComposition = null
                LottieCompositionFactory.fromUrl(context, url).addListener { tailComposition = it }
            }
            else -> {
                headComposition = null
                tailComposition = null
            }
        }
    }

    /**
     * preparedListener is attached to mediaPlayer in setData. lottieUpdateListener is attached
     * only while the translation intro runs.
     */
    private val preparedListener = PreparedListener(this)

    private val lottieUpdateListener = LottieUpdateListener(this)

    /**
     * Sends tracking for the bound head radio data, then passes the click to the owner through the
     * callback.
     */
    fun onHeadRadioButtonClick() {
        // Tracked only once the kit's provider is set up.
        if (atomicProvider != null) UIKitDataTrackerProviderImpl.trackViewWithDefaults(headRadioButton, null)
        interaction?.interactiveSnippetType1HeadRadioButtonClick()

    }

    fun onTailRadioButtonClick() {
        if (atomicProvider != null) UIKitDataTrackerProviderImpl.trackViewWithDefaults(tailRadioButton, null)
        interaction?.interactiveSnippetType1TailRadioButtonClick()
    }


    /**
     * Places the event name under a single key and sends it together with data under "served".
     * Nothing is sent when atomicProvider is null.
     */
    fun trackEvent(eventName : String?) {

        var tracker =  HashMap<String , String?>()
        tracker["app_side_tracking_interactive_type_1"] = eventName
        if (atomicProvider != null) UIKitDataTrackerProviderImpl.track(data, "served", tracker)
    }

    /**
     * Called only if lifecycleOwner was set before setData. Resume, pause and stop reach
     * lottieView only while wasAnimating is true, and wasAnimatingListener keeps that flag up to
     * date.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if(data?.wasAnimating == true) {
                    lottieView.j()
                }
            }
            Lifecycle.Event.ON_PAUSE,
            Lifecycle.Event.ON_STOP -> {
                if(data?.wasAnimating == true) {
                    lottieView.f()
                }
            }
            // Detaches the Lottie update listeners and every click listener, then stops and
            // releases the player. After this the player can no longer be used.
            Lifecycle.Event.ON_DESTROY -> {
                lottieView.removeAllUpdateListeners()
                lottieView.h()
                lottieView.clearAnimation()

                oddRadioButton.setOnClickListener(null)
                evenRadioButton.setOnClickListener(null)
                oddRadioButtonText.setOnClickListener(null)
                evenRadioButtonText.setOnClickListener(null)
                submitButton.setOnClickListener(null)
                // stop() can throw depending on the player state. The exception is only tracked,
                // and release() still runs in that case.
                try {
                    mediaPlayer.apply {
                        stop()
                    }
                } catch (e : Exception) {
                    trackEvent("interactive_snippet_media_stop_failed")
                } finally {
                    mediaPlayer.release()
                }
            }
            else -> Unit
        }
    }

    /**
     * Also drops lottieUpdateListener, so a translation intro that is still running stops
     * reporting progress. When translation is enabled, it tells the owner the snippet is not
     * paused.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lottieView.removeAllUpdateListeners()

        if(data?.isTranslationEnabled == true) {
            interaction?.interactiveSnippetType1UpdatePauseState(false)
        }

    }

    /**
     * Copies whether lottieView is animating into data.wasAnimating: start sets it, and end or
     * cancel clears it. Repeats do not change it.
     */
    val wasAnimatingListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            data?.wasAnimating = true
        }

        override fun onAnimationEnd(animation: Animator) {
            data?.wasAnimating = false
        }

        override fun onAnimationCancel(animation: Animator) {
            data?.wasAnimating = false
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }

    /**
     * The listener is removed before it is added again, so binding the view many times never
     * stacks copies of wasAnimatingListener.
     */
    override fun setData(data: InteractiveSnippetDataType1?) {
        lottieView.removeAnimatorListener(wasAnimatingListener)
        lottieView.addAnimatorListener(wasAnimatingListener)
        this.data = data

        val titleData = ZTextData.build(
            id = 17,
            textData = data?.titleData,
        )

        // set title
        ViewUtils2.bindTextData(titleText ,titleData)

        // With translation enabled, the title and subtitle start invisible and the translation
        // branch below decides when they appear.
        if(this.data?.isTranslationEnabled == true) {
            titleText.visibility = View.INVISIBLE
        }

        // set subtitle
        val subtitleData = ZTextData.build(
            id = 57,
            textData = data?.subtitleData,
        )

        ViewUtils2.setTextData(subtitleText, subtitleData)

        if(this.data?.isTranslationEnabled == true) {
            subtitleText.visibility = View.INVISIBLE
        }

        // set animations
        loadImage(data?.image1)
        loadImage(data?.image2)

        setButtonOnStart(data?.isTranslationEnabled)

        // set background
        ViewUtils2.setImageData(choiceImage, data?.bgImageData, null)

        // set Radio buttons
        setupRadioButtons(data?.radioButton1)
        setupRadioButtons(data?.radioButton2)

        // Uses a left-to-right gradient when gradientColorData is present, and otherwise a flat
        // sushi_blue_500 background.
        val gradientInitialColor = data?.gradientColorData
        if(gradientInitialColor != null) {
            ViewUtils2.setGradientBackground(
                this,
                gradientInitialColor,
                orientation = GradientDrawable.Orientation.LEFT_RIGHT
            )
        } else setBackgroundColor(context.resources.getColor(R.color.sushi_blue_500))
        
        // Falls through to the default lottie setup when there is no translation url
        // or no translation composition has been loaded yet
        if(data?.imageTranslate?.animationData?.url?.let { translationUrl ->
                if ((data.isTranslationEnabled) && this.data != null && data.animationPlayed == false) {
                    // Translation animation has not been played yet
                    submitButton.visibility = View.INVISIBLE
                    // Intro path: the button and texts stay hidden and progress is watched through
                    // lottieUpdateListener. The translation composition is downloaded, and the
                    // post queues InteractiveSnippetAnimationRunnable to run after the view's
                    // current layout pass.
                    titleText.visibility = View.INVISIBLE
                    subtitleText.visibility = View.INVISIBLE
                    lottieView.addAnimatorUpdateListener(lottieUpdateListener)
                    translationComposition = null
                    LottieCompositionFactory.fromUrl(context, translationUrl).addListener { translationComposition = it }
                    lottieView.post(InteractiveSnippetAnimationRunnable(this, translationUrl))

                } else {
                    // Show the final state without the translation animation
                    lottieView.removeUpdateListener(lottieUpdateListener)
                    // Path taken after the toss has been played or with translation disabled: the
                    // texts and button are shown and the frame slides back to translationX 0. If a
                    // translation composition is already loaded, setting both progress bounds to
                    // 1.0 pins it on its last frame.
                    submitButton.visibility = View.VISIBLE
                    titleText.visibility = View.VISIBLE
                    subtitleText.visibility = View.VISIBLE
                    AnimatorUtil.getTranslationXAnimator(lottieFrame, 0, AnimatorUtil.decelerateInterpolator, lottieFrame.translationX, 0f).start()
                    lottieView.visibility = View.VISIBLE
                    translationComposition?.let { composition ->
                        lottieView.setMinAndMaxProgress(1.0f, 1.0f)
                        lottieView.setComposition(composition)
                    }
                }
            } == null) {
            // Idle setup runs only before a toss. With no current selection, the head url loops
            // forever. Otherwise the image composition for the chosen side is shown, but only if
            // its download has already finished.
            if(this.data?.animationPlayed == false) {
                when(this.data?.currentSelection == null) {
                    true -> {
                        data?.headUrl?.let { lottieView.setAnimationFromUrl(it) }
                        lottieView.repeatCount = LottieDrawable.INFINITE
                        lottieView.visibility = View.VISIBLE
                        lottieView.g()
                    }
                    false -> {
                        lottieView.repeatCount = LottieDrawable.INFINITE
                        lottieView.visibility = View.VISIBLE
                        val currentSelection = this.data?.currentSelection
                        when(currentSelection){
                            "head" -> headComposition?.let { lottieView.setComposition(it) }
                            "tail" -> tailComposition?.let { lottieView.setComposition(it) }
                        }
                    }
                }
            }
        }

        // prepare media player
        mediaPlayer.setOnPreparedListener(preparedListener)
        // Only a non-null audioData is set as the data source and prepared asynchronously. Any
        // exception from setDataSource or prepareAsync is caught, and the bind carries on without
        // sound.
        try {
            val audioUrl = data?.audioData
            if(audioUrl != null) {
                mediaPlayer.setDataSource(context, Uri.parse(audioUrl))
                mediaPlayer.prepareAsync()
            }
        } catch (e : Exception) {
            e.toString()
        }

        // The observer is removed before it is added again, so repeated binds keep only one
        // registration.
        lifecycleOwner?.lifecycle?.removeObserver(this)
        lifecycleOwner?.lifecycle?.addObserver(this)
    }
}
