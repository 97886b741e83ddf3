/*
 * A vertical LinearLayout that inflates a count label above an overflow dot indicator. Colour and
 * config calls pass straight through to the indicator. Setting count or currentCount rebuilds the
 * "current / total" label. The scroll listener is added on attach only if it and the recyclerView
 * are both set beforehand, and it is removed on detach.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig

class ViewPager2OverflowIndicatorWithCount @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val countTextView: ZTextView
    val indicatorView: ViewPager2OverflowIndicator
    var scrollListener: PagerCountScrollListener? = null
    var recyclerView: RecyclerView? = null
    /**
     * Owned and updated by PagerCountScrollListener; stays null until the first scroll.
     */
    var previousPosition: Int? = null

    var showCountText: Boolean = true
        set(value) {
            field = value
            // Sets visibility directly; the next count update re-applies the same rule.
            countTextView.visibility = if (value) VISIBLE else GONE
        }

    var currentCount: Int = 0
        set(value) {
            field = value
            updateCountText()
        }

    var count: Int = 0
        set(value) {
            field = value
            updateCountText()
        }

    init {
        // Must inflate before the lookups below, which fill the non-null vals.
        inflate(context, R.layout.overflow_indicator_with_count, this)
        countTextView = findViewById(R.id.indicator_count)
        indicatorView = findViewById(R.id.dotsBottomIndicatorWithCount)
        orientation = VERTICAL
    }

    private fun updateCountText() {
        val visibility = when {
            // Hidden when the position is negative, the total is not positive, or the label is
            // switched off.
            currentCount < 0 || count <= 0 || !showCountText -> GONE
            else -> {
                // The modulo wraps the position: currentCount 7 with count 5 shows "3 / 5".
                countTextView.text = "${(currentCount % count) + 1} / $count"
                VISIBLE
            }
        }
        countTextView.visibility = visibility
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scrollListener?.let { recyclerView?.addOnScrollListener(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scrollListener?.let { recyclerView?.removeOnScrollListener(it) }
    }

    fun setIndicatorTextColor(tintColor: Int?) {
        // A null tint falls back to the theme's black.
        val colorInt = tintColor ?: ThemeUtils.getColor(context, R.color.sushi_color_black)
        countTextView.setTextColor(colorInt)
    }

    fun setDefaultIndicatorColor(defaultIndicatorColor: Int?) {
        indicatorView.setDefaultIndicatorColor(defaultIndicatorColor)
    }

    fun setSelectedIndicatorColor(selectedIndicatorColor: Int?) {
        indicatorView.setSelectedIndicatorColor(selectedIndicatorColor)
    }

    fun setIndicatorConfig(indicatorConfig: IndicatorConfig) {
        indicatorView.setIndicatorConfig(indicatorConfig)
    }
}
