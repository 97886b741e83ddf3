/*
 * setData keeps the latest data and builds the view tree once. It then hands off to updateCounter,
 * which breaks the value into decimal places and updates only the switchers whose digit differs.
 * Each switcher gets its cells from CounterDigitViewFactory, which reads mData back from this
 * view, so data must be assigned before any factory is attached. Companion helpers build the in
 * and out slide animations per place and detect digit changes. The submit button forwards the
 * latest btnSubmitData to the listener.
 */
package com.zomato.ui.lib.organisms.snippets.counter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextSwitcher
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Shows a seven-digit counter as a row of TextSwitchers, one per decimal place, with a title and
 * submit button under it and a background animation. setData builds the view tree on the first
 * non-null call and reuses it on later calls.
 */
class CounterSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<CounterSnippetDataType1> {

    /* Views */
    private val titleView = ZTextView(context)
    private val submitButton = ZButton(context)

    /**
     * Switchers are named by decimal place: digitSwitcher0 holds the ones digit and digitSwitcher6
     * the millions digit. They are added to the row from 6 down to 0, so the highest place is
     * leftmost.
     */
    private val digitSwitcher6 = TextSwitcher(context)
    private val digitSwitcher5 = TextSwitcher(context)
    private val digitSwitcher4 = TextSwitcher(context)
    private val digitSwitcher3 = TextSwitcher(context)
    private val digitSwitcher2 = TextSwitcher(context)
    private val digitSwitcher1 = TextSwitcher(context)
    private val digitSwitcher0 = TextSwitcher(context)

    private val digitsRow = LinearLayout(context)
    private val contentLayout = LinearLayout(context)
    private val backgroundAnimation = ZLottieAnimationView(context)

    /* Dimens */
    private val buttonMargin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
    private val titleMargin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    private val digitMargin = context.resources.getDimensionPixelSize(R.dimen.size_3)

    /**
     * Read only when animations are created. When true, each place's animations start index × 150
     * ms later, so digitSwitcher6 waits 900 ms while digitSwitcher0 starts at once. Changing it
     * has no effect until applyDigitAnimations runs again.
     */
    var animateDigits = false

    /* Interaction */
    var interaction: CounterInteractionListener? = null

    /**
     * Holds the last value passed to setData, including null.
     */
    internal var data: CounterSnippetDataType1? = null

    /**
     * Public accessor over data. CounterDigitViewFactory and the button click listener read it.
     */
    var mData: CounterSnippetDataType1?
        get() = data
        set(value) {
            data = value
        }

    init {
        contentLayout.orientation = LinearLayout.VERTICAL
        digitsRow.orientation = LinearLayout.HORIZONTAL
    }

    /**
     * Loads a fresh pair of animations for every switcher, so each one carries its own start
     * offset. Call it after changing animateDigits, since the offset is fixed when the animation
     * is built.
     */
    fun applyDigitAnimations() {
        digitSwitcher6.inAnimation = createInAnimation(this, 6)
        digitSwitcher6.outAnimation = createOutAnimation(this, 6)
        digitSwitcher5.inAnimation = createInAnimation(this, 5)
        digitSwitcher5.outAnimation = createOutAnimation(this, 5)
        digitSwitcher4.inAnimation = createInAnimation(this, 4)
        digitSwitcher4.outAnimation = createOutAnimation(this, 4)
        digitSwitcher3.inAnimation = createInAnimation(this, 3)
        digitSwitcher3.outAnimation = createOutAnimation(this, 3)
        digitSwitcher2.inAnimation = createInAnimation(this, 2)
        digitSwitcher2.outAnimation = createOutAnimation(this, 2)
        digitSwitcher1.inAnimation = createInAnimation(this, 1)
        digitSwitcher1.outAnimation = createOutAnimation(this, 1)
        digitSwitcher0.inAnimation = createInAnimation(this, 0)
        digitSwitcher0.outAnimation = createOutAnimation(this, 0)
    }

    /**
     * Each digit is set independently, padded with "0". For value 425, "425" reversed is
     * ['5','2','4'], so switcher0 gets "5", switcher1 "2", switcher2 "4", and switchers 3 to 6 get
     * "0". A null value leaves every digit as it was.
     */
    fun updateCounter(data: CounterSnippetDataType1) {
        ViewUtils.setTextData(titleView, ZTextData.create(25, data.titleData))
        ZButton.setButtonData(submitButton, data.btnSubmitData)

        val value = data.counterData?.value

        if (value != null) {

            var valueStr = value.toString()

            // Max supported digits
            if (value >= 9_999_999) {
                valueStr = "9999999"
            }

            animateDigits = false
            applyDigitAnimations()

            // Reversing puts the ones digit at index 0, so index i lines up with digitSwitcherI
            // whatever the number's length.
            valueStr.toCharArray().reversedArray().run {

                var newDigit: String

                newDigit = if (isEmpty()) "0" else this[0].toString()
                // setText on a TextSwitcher swaps to the other child and plays the in and out
                // animations. The change check keeps unchanged places from sliding.
                digitSwitcher0.run { if (isDigitChanged(this, newDigit)) setText(newDigit) }

                newDigit = if (size < 2) "0" else this[1].toString()
                digitSwitcher1.run { if (isDigitChanged(this, newDigit)) setText(newDigit) }

                newDigit = if (size < 3) "0" else this[2].toString()
                digitSwitcher2.run { if (isDigitChanged(this, newDigit)) setText(newDigit) }

                newDigit = if (size < 4) "0" else this[3].toString()
                digitSwitcher3.run { if (isDigitChanged(this, newDigit)) setText(newDigit) }

                newDigit = if (size < 5) "0" else this[4].toString()
                digitSwitcher4.run { if (isDigitChanged(this, newDigit)) setText(newDigit) }

                newDigit = if (size < 6) "0" else this[5].toString()
                digitSwitcher5.run { if (isDigitChanged(this, newDigit)) setText(newDigit) }

                newDigit = if (size < 7) "0" else this[6].toString()
                digitSwitcher6.run { if (isDigitChanged(this, newDigit)) setText(newDigit) }

            }

        }
    }

    /**
     * The assignment comes first so the factories attached below can already see this data. A null
     * argument clears data but leaves the existing views showing their old content.
     */
    override fun setData(data: CounterSnippetDataType1?) {

        this.data = data

        if (data == null) {
            return
        }

        // parent stays null until the tree is attached at the end of the first build. That makes
        // this block run once per view instance, and later calls only rebind.
        if (contentLayout.parent == null) contentLayout.run {

            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )

            gravity = Gravity.CENTER

            digitsRow.run {

                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )

                gravity = Gravity.CENTER_HORIZONTAL

                contentLayout.addView(this)

                digitSwitcher6.run {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = digitMargin
                        rightMargin = digitMargin
                    }
                    // Called after the layout params are set. Creates this switcher's two cells
                    // immediately from the current mData.
                    setFactory(CounterDigitViewFactory(context, this@CounterSnippetView))
                    digitsRow.addView(this)
                }

                digitSwitcher5.run {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = digitMargin
                        rightMargin = digitMargin
                    }
                    setFactory(CounterDigitViewFactory(context, this@CounterSnippetView))
                    digitsRow.addView(this)
                }

                digitSwitcher4.run {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = digitMargin
                        rightMargin = digitMargin
                    }
                    setFactory(CounterDigitViewFactory(context, this@CounterSnippetView))
                    digitsRow.addView(this)
                }

                digitSwitcher3.run {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = digitMargin
                        rightMargin = digitMargin
                    }
                    setFactory(CounterDigitViewFactory(context, this@CounterSnippetView))
                    digitsRow.addView(this)
                }

                digitSwitcher2.run {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = digitMargin
                        rightMargin = digitMargin
                    }
                    setFactory(CounterDigitViewFactory(context, this@CounterSnippetView))
                    digitsRow.addView(this)
                }

                digitSwitcher1.run {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = digitMargin
                        rightMargin = digitMargin
                    }
                    setFactory(CounterDigitViewFactory(context, this@CounterSnippetView))
                    digitsRow.addView(this)
                }

                digitSwitcher0.run {
                    layoutParams = LayoutParams(
                        LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = digitMargin
                        rightMargin = digitMargin
                    }
                    setFactory(CounterDigitViewFactory(context, this@CounterSnippetView))
                    digitsRow.addView(this)
                }

                // Runs after every factory is set, so each switcher has its animations before the
                // first updateCounter call changes any digit.
                applyDigitAnimations()

            }

            titleView.run {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = titleMargin
                    rightMargin = titleMargin
                    topMargin = titleMargin
                }
                gravity = Gravity.CENTER_HORIZONTAL
                addView(this)
            }

            submitButton.run {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = buttonMargin
                    leftMargin = buttonMargin
                    rightMargin = buttonMargin
                    bottomMargin = buttonMargin
                }

                // mData is read at click time, so after a rebind the listener receives the newest
                // button data, or null if data was cleared.
                setOnClickListener {
                    this@CounterSnippetView.interaction?.onCounterSnippetType1ButtonClicked(
                        this@CounterSnippetView.mData?.btnSubmitData
                    )
                }

                addView(this)
            }

            // Added directly to this FrameLayout before contentLayout, so the animation is drawn
            // beneath the digits, title and button. It is fixed to the size_150 height.
            backgroundAnimation.run {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelSize(R.dimen.size_150)
                )
                this@CounterSnippetView.addView(this)
            }

        }

        // Attaching contentLayout here is what makes the parent check above skip the build on
        // later calls.
        if (contentLayout.parent == null) addView(contentLayout)

        // Runs on every non-null setData, so a new value slides in only the places whose digit
        // changed.
        updateCounter(data)

        ViewUtils.bindTextData(titleView, ZTextData.create(16, data.titleData))

        submitButton.bindButtonData(data.btnSubmitData, R.dimen.dimen_0)
        backgroundAnimation.setAnimationData(data.bgAnimationData)

    }

    interface CounterInteractionListener {
        fun onCounterSnippetType1ButtonClicked(buttonData: ButtonData?)
    }

    companion object {

        const val INITIAL_VALUE = 0

        /**
         * loadAnimation returns a new Animation on each call, so setting duration and startOffset
         * here does not affect other switchers. Both in and out use 300 ms, so the stagger step is
         * 150 ms.
         */
        fun createInAnimation(view: CounterSnippetView, index: Int) =
            AnimationUtils.loadAnimation(view.context, R.anim.slide_in_bottom)
                .apply {
                    duration = 300
                    startOffset = if (view.animateDigits) duration / 2 * index.toLong() else 0
                }

        fun createOutAnimation(view: CounterSnippetView, index: Int) =
            AnimationUtils.loadAnimation(view.context, R.anim.slide_out_top)
                .apply {
                    duration = 300
                    startOffset = if (view.animateDigits) duration / 2 * index.toLong() else 0
                }

        /**
         * Returns true when the current child is not a ZTextView or there is none, so the first
         * update always sets text. Otherwise it compares the displayed text with the new digit.
         */
        fun isDigitChanged(switcher: TextSwitcher, digit: String): Boolean {
            return (switcher.currentView as? ZTextView)?.text != digit
        }

    }

}
