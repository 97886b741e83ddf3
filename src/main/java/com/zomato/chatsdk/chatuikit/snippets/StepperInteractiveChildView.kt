package com.zomato.chatsdk.chatuikit.snippets

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.network.response.StepperActionContent
import com.zomato.chatsdk.chatuikit.data.ZiaInteractiveChildData
import com.zomato.chatsdk.chatuikit.data.ZiaStepperInteractiveType

/**
 * A counted option under a bot message: its text with a stepper (− count +) capped at the
 * option's maxValue. The count is kept in the option's stepper action, so it goes with the answer;
 * going from none to some (or back) tells the bubble, which enables its buttons only while some
 * option is picked. Built only from code, with its data.
 */
@SuppressLint("ViewConstructor")
class StepperInteractiveChildView(
    ctx: Context,
    val data: ZiaInteractiveChildData,
    private val interaction: Interaction?
) : LinearLayout(ctx) {

    interface Interaction {
        // +1 when this option gets picked, -1 when it is dropped again
        fun updateButtonsEnabled(delta: Int)
    }

    private val stepperContent = data.action?.content as? StepperActionContent
    private val maxValue = (data.type as? ZiaStepperInteractiveType)?.maxValue ?: stepperContent?.maxValue ?: Int.MAX_VALUE
    private val minValue = stepperContent?.minValue ?: 0
    private val countView = TextView(ctx)

    private var count: Int = stepperContent?.currValue ?: 0
        set(value) {
            val before = field
            field = value.coerceIn(minValue, maxValue)
            stepperContent?.currValue = field
            countView.text = field.toString()
            if (before == 0 && field > 0) interaction?.updateButtonsEnabled(1)
            if (before > 0 && field == 0) interaction?.updateButtonsEnabled(-1)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        setPadding(spacing, spacing / 2, spacing, spacing / 2)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val label = TextView(ctx)
        label.text = data.content?.labels?.joinToString("\n") { it.text.text.orEmpty() }
        addView(label, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        val minus = TextView(ctx).apply { text = "−"; setPadding(spacing, 0, spacing, 0) }
        val plus = TextView(ctx).apply { text = "+"; setPadding(spacing, 0, spacing, 0) }
        countView.text = count.toString()
        minus.setOnClickListener { count -= 1 }
        plus.setOnClickListener { count += 1 }
        addView(minus)
        addView(countView)
        addView(plus)
    }
}
