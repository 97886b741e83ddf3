/*
 * A CardView shows a title and a circular subtitle badge that counts down the bound duration as
 * minutes and seconds. setData styles the title and the badge outline, then styles the card one of
 * two ways depending on whether cardUIData is present. It then cancels any running CountDownTimer
 * and starts a new one. Each tick writes the remaining time into the bound subtitle and redraws
 * it, and the badge is hidden when time runs out. The init block inflates the layout and finds
 * both views, so it must run before any binding.
 */
package com.zomato.ui.lib.organisms.snippets.timer.type1

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZCircularTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getDimenPx
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import java.util.concurrent.TimeUnit

class TimerSnippetView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr),
    DataBindable<TimerSnippetDataType1> {

    private val titleView: ZTextView
    private val subtitleView: ZCircularTextView
    private val pageSidePadding = getDimenPx(R.dimen.sushi_spacing_page_side, context)
    private val femtoSpacing = getDimenPx(R.dimen.sushi_spacing_femto, context)
    /**
     * onTick reads the subtitle through this field, so the text it rewrites belongs to the most
     * recently bound data.
     */
    var currentData: TimerSnippetDataType1? = null
    /**
     * Replaced on every bind with data, so each binding counts down its own duration.
     */
    private var countDownTimer: CountDownTimer? = null

    init {
        inflate(context, R.layout.layout_timer_snippet_type_1, this)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
    }

    override fun setData(data: TimerSnippetDataType1?) {
        // A null bind changes nothing and leaves any running countdown going.
        if (data == null) return

        currentData = data

        titleView.setTextData(
            ZTextData.Companion.build(
                13,
                data.titleData,
                textColorAttr = R.attr.color_text_default
            )
        )
        titleView.compoundDrawablePadding = getDimenPx(R.dimen.sushi_spacing_macro, context)

        val context = context
        // The badge outline uses the subtitle's own color, falling back to green 600 when that
        // color is missing or cannot be resolved.
        val borderColor = context.resolveColor(data.subtitleData?.color)
            ?: ContextCompat.getColor(context, R.color.sushi_green_600)

        subtitleView.setStrokeColor(borderColor)
        subtitleView.setSolidColor(ContextCompat.getColor(context, R.color.sushi_white))
        subtitleView.setStrokeWidth(getDimenPx(R.dimen.sushi_spacing_pico, context))

        val cardUIData = data.cardUIData
        if (cardUIData != null) {
            // A missing elevation or radius falls back to femto spacing, while padding uses the
            // wider page-side spacing.
            cardElevation = cardUIData.elevation ?: femtoSpacing.toFloat()
            radius = cardUIData.radius ?: femtoSpacing.toFloat()

            setContentPadding(pageSidePadding, pageSidePadding, pageSidePadding, pageSidePadding)
            setCardBackgroundColor(context.resolveColor(data.bgColor) ?: context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY))
        } else {
            // Without cardUIData, bgColor is ignored, and the card gets femto spacing everywhere
            // and a null background.
            cardElevation = femtoSpacing.toFloat()
            radius = femtoSpacing.toFloat()

            setContentPadding(femtoSpacing, femtoSpacing, femtoSpacing, femtoSpacing)
            setCardBackgroundColor(null)
        }

        // Each binding cancels the previous countdown and starts a new one
        countDownTimer?.cancel()
        countDownTimer = null
        // A previous countdown's onFinish may have hidden the badge, so it is shown again before
        // the new timer starts.
        subtitleView.visibility = View.VISIBLE
        if (countDownTimer == null) {
            // The timer ticks once per second. A null or zero duration makes it finish at once,
            // which hides the badge straight away.
            countDownTimer = object : CountDownTimer(data.timeInMillis ?: 0L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    subtitleView?.apply {
                        setTextData(
                            ZTextData.Companion.build(
                                21,
                                // Remaining time shown as minutes:seconds
                                this@TimerSnippetView.currentData?.subtitleData?.apply {
                                    // This changes the shared TextData in place rather than a
                                    // copy. For example, 125000 ms gives 2 minutes, and 125 − 120
                                    // = 5 seconds, so the badge reads "2:05".
                                    text = String.format(
                                        "%d:%02d",
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toSeconds(
                                            millisUntilFinished
                                        ) - TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(
                                                millisUntilFinished
                                            )
                                        )
                                    )
                                }, textColor = R.color.sushi_green_600
                            )
                        )
                    }

                }

                override fun onFinish() {
                    // GONE rather than INVISIBLE, so the subtitle's space collapses once time runs
                    // out. The next binding makes it visible again.
                    subtitleView?.visibility = View.GONE
                }
            }

            // The countdown starts only after the old timer is cancelled, so at most one timer
            // from this view updates the badge at a time.
            countDownTimer?.start()
        }

    }

    companion object
}
