/*
 * Lays out a horizontal row of CounterDigitView boxes, with a placeholder-text dot view between
 * each pair, and slides digits in and out as they change. setData rebuilds the whole row: it makes
 * noOfDigit digit views (3 by default), each with a CounterViewFactory, the shared slide
 * animations and styling from the same data. It then pushes the stored currentTimeText through
 * setUpdatedText. Later calls to setUpdatedText store a new text array and update the digits in
 * order, animating only those whose text changed. Both methods rely on the stored data, so
 * setUpdatedText has no digits to update before setData has run.
 */
package com.zomato.ui.lib.snippets.customtextswitcher

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.iterator
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.TextSwitcherCustomContainerData
import com.zomato.ui.lib.data.TextSwitcherCustomViewData
import com.zomato.ui.lib.organisms.snippets.timer.type8.TextCounterWithDotsData

/**
 * A view that draws a row of digit switcher views separated by dots views
 */
class TextCounterWithDotsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), DataBindable<TextCounterWithDotsData> {

    companion object {
        /**
         * The first digit view takes entry 0 of the text array.
         */
        private const val defaultIndex = 0
    }

    private val spacing = getContext().resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
    /**
     * This is in raw pixels, not dp.
     */
    private val minWidth = 70
    private val rootLayout: LinearLayout?
    private var data: TextCounterWithDotsData? = null

    /**
     * Both animations are shared by every digit switcher and last 150 ms each.
     */
    private val slideInAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom).apply {
        duration = 150
    }

    private val slideOutAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top).apply {
        duration = 150
    }

    /**
     * These params serve every digit except the last and give a left margin only.
     */
    private val switcherLayoutParams: LinearLayout.LayoutParams by lazy {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        // This sets minimumWidth on this whole row view, not on the params, the first time the
        // lazy block runs.
        minimumWidth = minWidth
        params.setMargins(spacing, 0, 0, 0)
        params
    }

    private val switcherLastItemLayoutParams: LinearLayout.LayoutParams by lazy {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        minimumWidth = minWidth

        // The last digit gets a margin on both sides, so the row also ends with spacing.
        params.setMargins(spacing, 0, spacing, 0)
        params
    }

    /**
     * Dots get a left margin and are centred vertically against the taller digit boxes.
     */
    private val dotViewLayoutParams: LinearLayout.LayoutParams by lazy {
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(spacing, 0, 0, 0)
        params.gravity = Gravity.CENTER_VERTICAL
        params
    }

    init {
        val resId = R.layout.layout_text_counter_with_dots
        val rootView = View.inflate(context, resId, this)
        this.orientation = LinearLayout.HORIZONTAL

        // All digits and dots are added to this inner layout, not to this view directly.
        this.rootLayout = rootView.findViewById(R.id.root_layout)
    }

    /**
     * Each call builds a new view showing placeHolderText with text type 14.
     */
    private fun getDotsView(): StaticTextView {
        val view = StaticTextView(context)
        StaticTextViewUtils.setTextData(view, ZTextData.build(14, textData = this.data?.placeHolderText))
        return view
    }

    fun setUpdatedText(text: Array<String>?) {
        data?.currentTimeText = text

        // update all item at one shot now
        var totalChildViews = rootLayout?.children?.count { it is CounterDigitView }
        // This counts digit views only, so it lines up with positions in the text array.
        var index = defaultIndex

        // only update when there is a digit view for every entry of the current text
        if (totalChildViews != null &&
            totalChildViews > 0 && totalChildViews == this.data?.currentTimeText?.size ?: 0) {
            // Children alternate digit, dot, digit. Dots are skipped, so with 3 digits, texts 0, 1
            // and 2 land on the children at positions 0, 2 and 4.
            rootLayout?.iterator()?.forEach {
                if (it is CounterDigitView) {
                    val textView = it.textSwitcher?.currentView as? ZTextView
                    val oldText = textView?.text
                    val newText = data?.currentTimeText?.get(index++)
                    if (oldText != newText) {
                        // setText runs the slide animation. index - 1 is used because index was
                        // already advanced above.
                        it.textSwitcher?.setText(data?.currentTimeText?.get(index - 1))
                    } else {
                        // If the text is unchanged, it is set again without any animation.
                        it.textSwitcher?.setCurrentText(oldText)
                    }
                }
            }
        }
    }

    override fun setData(data: TextCounterWithDotsData?) {
        // A null value is ignored and the existing row is kept.
        data ?: return
        this.data = data

        // If this is zero or negative, the row stays empty, and setUpdatedText then updates
        // nothing.
        val totalTabs = data.noOfDigit ?: 3 // default three tab

        // todo use some pool to setData for the counterDigitView
        rootLayout?.removeAllViews()
        (0 until totalTabs).forEach { index ->
            val customViewData = TextSwitcherCustomViewData(bottomContainer = TextSwitcherCustomContainerData(counterData = this.data))
            val switchView = CounterDigitView(context)
            switchView.textSwitcher.tag = CounterDigitView.counterTag + index

            switchView.textSwitcher.apply {
                // The factory has to be set before switchView.setData, so the switcher's two text
                // children exist to be styled.
                this.setFactory(CounterViewFactory(this@TextCounterWithDotsView.context))
                this.outAnimation = slideOutAnimation
                this.inAnimation = slideInAnimation
            }

            switchView.setData(customViewData)
            // The 4 dp padding on every side keeps the digit away from the box border.
            val padding = ViewUtils.dpToPx(4)
            switchView.setPadding(padding, padding, padding, padding)
            // Only the last digit gets the two-sided margin params.
            rootLayout?.addView(switchView, if (index == totalTabs - 1) switcherLastItemLayoutParams else switcherLayoutParams)

            // add divider view
            if (index != totalTabs - 1) {
                // Dots go only between digits, so 3 digits produce 5 children.
                rootLayout?.addView(getDotsView(), dotViewLayoutParams)
            }
        }

        // If the stored text's size differs from totalTabs, the digits are left blank.
        setUpdatedText(this.data?.currentTimeText)

    }
}
