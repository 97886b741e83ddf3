/*
 * Binds a list cell made of a left date container and a right container that holds a top strip
 * with two images, a title, two subtitles, a tag, a bottom button and a bottom container that
 * shows either a live countdown or a completed state. setData stores the data and binds every
 * view. onAttachedToWindow creates and starts a BottomContainerTimer when time is left, and
 * otherwise binds the bottom container directly; onDetachedFromWindow cancels and drops that
 * timer. The bottom right button's content comes from toggle data first, then from the active or
 * completed state, and its tracked clicks run handleBottomButtonClick. Views are found once in
 * onViewInflated, so any binding that runs before inflation skips them.
 */
package com.application.zomato.eduikit.imagetext.type24

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.eventDateContainer.DTVerticalTextContainerData
import com.application.zomato.eduikit.custom.eventDateContainer.EventDataContainerView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.TrackingUtils
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitKt
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.util.concurrent.TimeUnit

class ImageTextType24Snippet : AsyncCell, DataBindable<DTImageTextSnippetDataType24> {

    /**
     * Holds the most recently bound data, which attach, click handling and the countdown all read
     * later; updateBottomButton also writes toggleButtonData.currentState into it in place.
     */
    internal var data: DTImageTextSnippetDataType24? = null
    /**
     * Non-null only between an attach with a positive timeLeft and the next detach.
     */
    private var timer: BottomContainerTimer? = null

    // region Views
    private var leftContainer: EventDataContainerView? = null
    private var rightContainer: ConstraintLayout? = null
    private var topContainer: LinearLayout? = null
    private var leftImage: ZRoundedImageView? = null
    private var rightImage: ZRoundedImageView? = null
    private var topContainerTitle: StaticTextView? = null
    private var title: StaticTextView? = null
    private var subtitle1: StaticTextView? = null
    private var subtitle2: StaticTextView? = null
    private var tag: ZTag? = null
    private var bottomButton: ZButton? = null
    /**
     * Internal rather than private, unlike the other views, so code elsewhere in the module can
     * reach the button.
     */
    internal var bottomContainerRightButton: ZButtonWithLoader? = null
    private var bottomContainerTitle: StaticTextView? = null
    private var bottomContainerSubtitle: StaticTextView? = null
    // endregion

    override fun getLayoutId(): Int
        = R.layout.ed_image_text_snippet_type_24

    /**
     * The first three constructors each delegate one level down and end at the four-argument one,
     * passing a null interaction.
     */
    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(mContext, attrs, defStyleAttr, null)

    constructor(
        mContext: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        interaction: Interaction?
    ) : super(mContext, attrs, defStyleAttr) {
        // These assignments initialise the vals declared without initialisers at the bottom of the
        // class.
        this.mContext = mContext
        this.attrs = attrs
        this.defStyleAttr = defStyleAttr
        this.interaction = interaction
    }

    override fun onAttachedToWindow() {
        // A timer is built only when none exists and timeLeft is above zero. A null or zero
        // timeLeft binds the bottom container statically. Because detach nulls the timer, a
        // reattach builds a fresh timer from the current timeLeft.
        if (timer == null && (data?.timeLeft ?: 0L) > 0L) {
            timer = BottomContainerTimer(this, data?.timeLeft ?: 0L)
        } else {
            setRCBottomContainerData(data?.rightContainerData?.bottomContainer)
        }
        // Starts either the timer just created or one that was still held; with no timer this does
        // nothing.
        timer?.start()
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        this.leftContainer = view.findViewById(R.id.left_container)
        this.rightContainer = view.findViewById(R.id.right_container)
        this.topContainer = view.findViewById(R.id.top_container)
        this.leftImage = view.findViewById(R.id.left_image)
        this.rightImage = view.findViewById(R.id.right_image)
        this.topContainerTitle = view.findViewById(R.id.top_container_title)
        this.title = view.findViewById(R.id.title)
        this.subtitle1 = view.findViewById(R.id.subtitle1)
        this.subtitle2 = view.findViewById(R.id.subtitle2)
        this.tag = view.findViewById(R.id.tag)
        this.bottomButton = view.findViewById(R.id.bottom_button)
        this.bottomContainerTitle = view.findViewById(R.id.bottom_container_title)
        this.bottomContainerSubtitle = view.findViewById(R.id.bottom_container_subtitle)
        this.bottomContainerRightButton = view.findViewById(R.id.bottom_container_right_button)

        // The action is read from data when the click happens, so it follows the latest setData.
        this.setOnClickListener {
            interaction?.onClickAction(data?.clickAction)
        }
        // The third lambda supplies the button data at click time, giving the tracker the same
        // data that handleBottomButtonClick uses.
        bottomContainerRightButton?.let {
            TrackingUtils.setTrackedClickListener(
                { handleBottomButtonClick() },
                it,
                { getCurrentRCBottomContainerButtonData() }
            )
        }
    }

    /**
     * A null argument clears the stored data but leaves the views showing what was bound before.
     */
    override fun setData(data: DTImageTextSnippetDataType24?) {
        this.data = data

        if (data != null) {
            setLeftContainerData(data.leftContainerData)

            setRCTopContainerData(data.rightContainerData?.topContainer)
            // Chooses the active or completed bottom state now; onAttachedToWindow may bind it
            // again or hand it to the timer.
            setRCBottomContainerData(data.rightContainerData?.bottomContainer)
            title?.let {
                AtomicViewBinder.setTextData(
                    it,
                    data.rightContainerData?.titleData
                )
            }
            subtitle1?.let {
                AtomicViewBinder.setTextData(
                    it,
                    data.rightContainerData?.subtitle1Data
                )
            }
            subtitle2?.let {
                AtomicViewBinder.setTextData(
                    it,
                    data.rightContainerData?.subtitle2Data
                )
            }
            tag?.let {
                SnippetDataConverter.setTagData(
                    it, data.rightContainerData?.tag, null
                )
            }
            bottomButton?.let {
                AtomicViewBinder.setButtonData(
                    it,
                    data.rightContainerData?.bottomButtonData
                )
            }
            setRightContainerBackground(data.rightContainerData)
        }
    }

    // region private methods
    internal fun handleBottomButtonClick() {
        // The action is taken from the button data current at click time, before any loader is
        // shown.
        interaction?.onClickAction(getCurrentRCBottomContainerButtonData()?.clickAction)
        data?.toggleButtonData?.let {
            // The loader appears only when SnippetDataConverter.shouldShowLoader approves the
            // toggle data; otherwise the button is left as it was.
            if (SnippetDataConverter.shouldShowLoader(it)) {
                bottomContainerRightButton?.showLoader(null, true)
            }
        }
    }

    /**
     * Priority is toggle data first, then the isTimerActive flag, then the completed state. For
     * example, toggle data with currentState SELECTED gives stateSelected, and any other state,
     * including null, gives stateUnselected.
     */
    internal fun getCurrentRCBottomContainerButtonData(): ButtonData? {
        var buttonData: ButtonData? = null
        val currentData = data

        if (currentData?.toggleButtonData != null) {
            buttonData = if (data?.toggleButtonData?.currentState == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                currentData.toggleButtonData?.stateSelected
            } else {
                currentData.toggleButtonData?.stateUnselected
            }
        } else if (data?.isTimerActive == true) {
            buttonData = currentData?.rightContainerData?.bottomContainer?.activeStateData?.buttonData
        } else {
            buttonData = currentData?.rightContainerData?.bottomContainer?.completedStateData?.buttonData
        }

        return buttonData
    }

    private fun setLeftContainerData(data : DTVerticalTextContainerData?) {
        leftContainer?.setData(data)
    }

    private fun setRCBottomContainerActiveState(
        bottomContainerData: DTImageTextSnippetDataType24.RightContainer.BottomContainer?
    ) {
        val bottomContainerActiveState = bottomContainerData?.activeStateData

        // Passes the active state's own toggle currentState. When top-level toggle data exists,
        // updateBottomButton writes this value into it, and a null here resets it to null.
        updateBottomButton(
            bottomContainerActiveState?.toggleButtonData?.currentState,
            bottomContainerActiveState?.buttonData
        )
        bottomContainerTitle?.let {
            AtomicViewBinder.setTextData(it,
                bottomContainerActiveState?.titleData)
        }
        // Fills the subtitle with the formatted countdown; the active state's subtitle text serves
        // only as the template.
        updateCountdownSubtitle(bottomContainerData)
    }

    private fun setRCBottomContainerCompletedState(
        bottomContainerData: DTImageTextSnippetDataType24.RightContainer.BottomContainer?
    ) {
        val bottomContainerCompletedState = bottomContainerData?.completedStateData

        // The completed state passes the stored toggle state, so if toggle data exists the
        // button keeps showing that state and currentState is left as it was.
        updateBottomButton(data?.toggleButtonData?.currentState, bottomContainerCompletedState?.buttonData)
        bottomContainerSubtitle?.let {
            AtomicViewBinder.setTextData(
                it,
                bottomContainerCompletedState?.subtitleData
            )
        }
        bottomContainerTitle?.let {
            AtomicViewBinder.setTextData(it,
                bottomContainerCompletedState?.titleData)
        }
    }

    internal fun setRCBottomContainerData(
        bottomContainerData: DTImageTextSnippetDataType24.RightContainer.BottomContainer?
    ) {
        // The active state needs both endTime and timeLeft above zero. For example, endTime 0 with
        // timeLeft 5000 still shows the completed state, and so does a positive endTime with
        // timeLeft 0.
        if ((bottomContainerData?.endTime ?: 0L) > 0L) {
            if ((data?.timeLeft ?: 0L) > 0L) {
                setRCBottomContainerActiveState(bottomContainerData)
            } else {
                setRCBottomContainerCompletedState(bottomContainerData)
            }
        } else {
            setRCBottomContainerCompletedState(bottomContainerData)
        }
    }

    private fun setRCTopContainerData(
        topContainerData: DTImageTextSnippetDataType24.RightContainer.TopContainer?
    ) {
        topContainerTitle?.let {
            AtomicViewBinder.setTextData(
                it,
                topContainerData?.titleData
            )
        }
        leftImage?.let {
            SnippetDataConverter.setImageData(
                it,
                topContainerData?.leftImageData,
                0f,
                resources.getDimensionPixelSize(R.dimen.size_48),
                resources.getDimensionPixelSize(R.dimen.size_60)
            )
        }
        rightImage?.let {
            SnippetDataConverter.setImageData(
                it,
                topContainerData?.rightImageData,
                0f,
                resources.getDimensionPixelSize(R.dimen.size_48),
                resources.getDimensionPixelSize(R.dimen.size_60)
            )
        }
        // When getColorFromData yields null for the top container's bgColor, white_alpha_10 is
        // used as the fill.
        topContainer?.let {
            ViewUtils2.setRoundedBackground(
                resources.getDimension(R.dimen.size_8),
                ViewUtils2.getColorFromData(context, topContainerData?.bgColor)
                    ?: ContextCompat.getColor(context, R.color.white_alpha_10),
                it
            )
        }
    }

    private fun setRightContainerBackground(
        data: DTImageTextSnippetDataType24.RightContainer?
    ) {
        val cornerRadius = context.resources.getDimension(R.dimen.dimen_12)
        // A width given in the data is converted from dp to pixels; otherwise the femto spacing
        // dimension is used as a pixel offset.
        val borderWidth : Int =  data?.border?.width?.let { ViewUtils2.dpToPx(it) }
            ?: resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
        // Only the first border colour is used, and it falls back to transparent. The fill falls
        // back to sushi_grey_800.
        val borderColor = ViewUtils2.getBorderColorFromData(context, data?.border?.colors?.firstOrNull())
            ?:AtomicInitKt.getColor(R.color.color_transparent)
        val bgColor = ViewUtils2.getColorFromData(context, data?.bgColor)
            ?: ContextCompat.getColor(context, R.color.sushi_grey_800)

        rightContainer?.let {
            ViewUtils2.setRoundedBackgroundWithBorder(
                it,
                bgColor,
                cornerRadius,
                borderColor,
                borderWidth,
                null
            )
        }
    }

    /**
     *  Calculates the timer string and sets it to the bottom container subtitle.
     */
    fun updateCountdownSubtitle(
        bottomContainerData: DTImageTextSnippetDataType24.RightContainer.BottomContainer?
    ) {
        val activeStateData = bottomContainerData?.activeStateData
        // The subtitle text acts as a template in which {hh}, {mm} and {ss} are replaced; any
        // other text is kept as it is.
        val format = activeStateData?.subtitleData?.text?.toString()
            ?: "{hh} : {mm} : {ss}" // Default template
        val timeLeftInMillis = data?.timeLeft ?: 0L
        // Hours are not reduced modulo 24. For example, 3_725_000 ms gives 1 h, 62 % 60 = 2 min
        // and 3725 % 60 = 5 s, which renders as "01 : 02 : 05", while 90_000_000 ms renders its
        // hours as "25".
        val hours = TimeUnit.MILLISECONDS.toHours(timeLeftInMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeLeftInMillis) % 60
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeLeftInMillis) % 60

        // %02d pads to at least two digits, so 100 or more hours shows three digits.
        val timerStringUpdated = format.replace("{hh}", "%02d".format(hours))
            .replace("{mm}", "%02d".format(minutes))
            .replace("{ss}", "%02d".format(seconds))
        // Built from the formatted string together with the active state's subtitle data.
        val zTextData = ZTextData.withText(timerStringUpdated, activeStateData?.subtitleData)

        bottomContainerSubtitle?.let {
            AtomicViewBinder.setTextData(
                it,
                zTextData
            )
        }
    }

    /**
     *  Sets the bottom container right button from the toggle button data
     *  (selected or unselected according to [state]) when present,
     *  otherwise from [buttonData], and shows its loader while the toggle is loading.
     */
    fun updateBottomButton(state: ToggleButtonState?, buttonData: ButtonData? = null) {
        // Toggle data takes precedence: buttonData is ignored whenever data.toggleButtonData is
        // non-null.
        val toggleButtonData = data?.toggleButtonData
        if (toggleButtonData != null) {
            if (state == ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED) {
                bottomContainerRightButton?.let {
                    AtomicViewBinder.setLoaderButtonData(it,
                        toggleButtonData.stateSelected)
                }
            } else {
                bottomContainerRightButton?.let {
                    AtomicViewBinder.setLoaderButtonData(
                        it,
                        toggleButtonData.stateUnselected
                    )
                }
            }
            // Stores the state that was passed in, so the next
            // getCurrentRCBottomContainerButtonData call picks the matching selected or unselected
            // data.
            data?.toggleButtonData?.currentState = state
        } else {
            bottomContainerRightButton?.let {
                AtomicViewBinder.setLoaderButtonData(
                    it,
                    buttonData
                )
            }
        }
        // Loader visibility is set on every call, so a loader shown by handleBottomButtonClick is
        // hidden again by the next update unless isLoading is true.
        if (data?.toggleButtonData?.isLoading == true) {
            bottomContainerRightButton?.showLoader(null, true)
        } else {
            bottomContainerRightButton?.showLoader(null, false)
        }
    }
    // endregion

    interface Interaction {
        /**
         * Receives the cell's clickAction on a whole-cell tap and the current bottom button's
         * clickAction on a bottom-right-button tap; either can be null.
         */
        fun onClickAction(data: ActionItemData?)

        fun onSecondaryAction(data: ActionItemData?)
    }

    /**
     * Set only in the four-argument constructor body.
     */
    val mContext: Context

    val attrs: AttributeSet?

    val defStyleAttr: Int

    val interaction: Interaction?

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
