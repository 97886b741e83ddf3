/*
 * Builds a toolbar in code as a vertical LinearLayout. Its first part is a horizontal row holding
 * a back icon, a title that takes the leftover width and a container for right-hand buttons; below
 * it come a progress stepper that starts hidden and a thin separator line. The views and the
 * buttonMargin and buttonPadding values are public so a host can fill them: the FAQ activity, for
 * example, refills rightButtonsContainer and stores its model in mData. Each setter changes only
 * the view it names.
 */
package com.zomato.android.zcommons.faq.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.billboardsnippets.type2.ItemClickListener
import com.zomato.android.zcommons.faq.models.ZGenericFaqToolbarModel
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.timelineprogressstepper.ZTimelineProgressStepperData
import com.zomato.ui.atomiclib.snippets.timelineprogressstepper.TimelineProgressStepperView
import com.zomato.ui.atomiclib.utils.ViewUtils2

class GenericFaqToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val leftIconView: ZIconFontTextView = ZIconFontTextView(context)
    val titleView: ZTextView = ZTextView(context)
    val rightButtonsContainer: LinearLayout = LinearLayout(context)
    val separatorView: View = View(context)
    val progressStepper: TimelineProgressStepperView = TimelineProgressStepperView(context)
    /**
     * Read-only alias that returns the same progressStepper instance.
     */
    val timelineProgressStepper: TimelineProgressStepperView
        get() = progressStepper

    /**
     * Holds the last model a host bound; nothing in this class reads it.
     */
    var mData: ZGenericFaqToolbarModel? = null
    /**
     * Callback slot that the host assigns after construction; it is null until then.
     */
    var interaction: Interaction? = null

    /**
     * Read once in init from resources; the host uses them when it adds right buttons.
     */
    val buttonMargin: Int
    val buttonPadding: Int

    init {
        val titlePadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra)
        val minHeight = context.resources.getDimensionPixelSize(R.dimen.size_48)
        val paddingSmall = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
        buttonMargin = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
        buttonPadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
        val defaultPadding = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
        val defaultColor = context.resources.getColor(R.color.sushi_grey_300)
        
        orientation = VERTICAL
        
        val innerLayout = LinearLayout(context)
        innerLayout.orientation = HORIZONTAL
        
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        innerLayout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        
        setBackgroundColor(ViewUtils2.resolveColorToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
        minimumHeight = minHeight

        rightButtonsContainer.orientation = HORIZONTAL
        val outValue = TypedValue()
        // Resolves the theme's borderless selectable background, which gives the left icon a
        // ripple with no bounding box.
        getContext().theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)

        addView(innerLayout)
        
        innerLayout.addView(leftIconView)
        // addView gives the icon default LinearLayout params, so its size can only be set after it
        // has been added; the icon becomes a square of minHeight.
        leftIconView.layoutParams?.apply {
            width = minHeight
            height = minHeight
        }
        leftIconView.setBackgroundResource(outValue.resourceId)
        leftIconView.gravity = Gravity.CENTER
        innerLayout.addView(titleView)
        
        // The title has no left padding (DEFAULT_VALUE is 0), while its top, right and bottom
        // padding are all sushi_spacing_extra.
        titleView.setPadding(DEFAULT_VALUE, titlePadding, titlePadding, titlePadding)
        (titleView.layoutParams as? LinearLayout.LayoutParams)?.apply {
            // Zero width with weight 1 lets the title fill whatever the icon and the buttons leave
            // in the row, which pushes the buttons to the right edge.
            width = 0
            weight = 1f
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        
        // The button container is as tall as minHeight, so its buttons centre vertically within
        // the row.
        rightButtonsContainer.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, minHeight)
        rightButtonsContainer.gravity = Gravity.CENTER
        innerLayout.addView(rightButtonsContainer)
        
        val stepperParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            rightMargin = defaultPadding
            leftMargin = defaultPadding
            bottomMargin = defaultPadding
        }
        progressStepper.layoutParams = stepperParams
        addView(progressStepper)
        // The stepper stays GONE until setProgressStepperData receives non-null data.
        progressStepper.visibility = View.GONE
        
        separatorView.visibility = View.VISIBLE
        // The separator is a full-width line as thick as the pico spacing, coloured grey 300.
        separatorView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, paddingSmall)
        separatorView.setBackgroundColor(defaultColor)
        addView(separatorView)
        
        leftIconView.setOnClickListener(ItemClickListener(this, 2))
    }

    fun setToolbarTitle(title: ZTextData) {
        ViewUtils2.bindTextData(titleView, title, 4, null)
    }

    fun setProgressStepperData(data: ZTimelineProgressStepperData?) {
        if (data == null) {
            progressStepper.visibility = View.GONE
        } else {
            progressStepper.visibility = View.VISIBLE
            // setData is posted, so it runs on a later UI-thread pass after the visibility change
            // instead of inside this call.
            progressStepper.post { progressStepper.setData(data) }
        }
    }

    fun setLeftIcon(iconText: String) {
        leftIconView.text = iconText
    }

    fun setSeparatorColor(color: Int) {
        separatorView.setBackgroundColor(color)
    }

    fun setSeparatorVisibility(visible: Boolean) {
        separatorView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setToolbarBackgroundColor(colorData: ZColorData) {
        // Passes white as the fallback colour to colorData.getColor.
        setBackgroundColor(colorData.getColor(context, ContextCompat.getColor(getContext(), R.color.color_white)))
    }

    interface Interaction {
        fun onAction()
    }

    companion object {
        /**
         * Used as the title's left padding.
         */
        const val DEFAULT_VALUE = 0
    }
}
