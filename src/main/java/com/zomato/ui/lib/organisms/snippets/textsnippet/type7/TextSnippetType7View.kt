/*
 * Shows a vertical block with a styled title, two subtitles, two separators and a stepper, all
 * inflated from one layout. setData stores the model and pushes each part into its view. Later
 * stepper taps read that stored model, write "1" (increment) or "2" (decrement) into its stepper
 * click action's identifier, and pass the model to the Interaction listener. The listener can be
 * given to the constructor or replaced later through the interaction property.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type7

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class TextSnippetType7View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZTextSnippetType7Data> {

    /**
     * Both callbacks get the model from the last non-null setData, or null if the stepper is
     * tapped before any bind.
     */
    interface Interaction {
        fun onType7SnippetStepperIncrease(snippetData: ZTextSnippetType7Data?)
        fun onType7SnippetStepperDecrease(snippetData: ZTextSnippetType7Data?)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val separatorView1: View
    private val separatorView2: View
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val subtitle2View: ZTextView
    private val stepperView: ZStepper

    /**
     * Written only by setData and read by the stepper callbacks, so taps always act on the most
     * recently bound model.
     */
    private var snippetData: ZTextSnippetType7Data? = null

    var interaction: Interaction? = interaction

    init {
        inflate(context, R.layout.layout_text_snippet_type_7, this)
        separatorView1 = findViewById(R.id.separator1)
        separatorView2 = findViewById(R.id.separator2)
        stepperView = findViewById(R.id.stepper)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        titleView = findViewById(R.id.title)

        orientation = VERTICAL

        stepperView.stepperV2.let { stepper ->
            stepper.setDisabledColorConfig(stepper.DISABLED_COLOR_CONFIG)
            stepper.setDisabledClickListener(TapFeedbackService())
        }
        stepperView.setStepperInterface(object : ZStepper.StepperInterface {
            override fun onIncrement() {
                // The identifier is set before the listener runs, so the listener sees "1" on the
                // very model object that the caller bound.
                snippetData?.stepperData?.clickAction?.actionIdentifier = "1"
                this@TextSnippetType7View.interaction?.onType7SnippetStepperIncrease(snippetData)
            }

            override fun onDecrement() {
                snippetData?.stepperData?.clickAction?.actionIdentifier = "2"
                this@TextSnippetType7View.interaction?.onType7SnippetStepperDecrease(snippetData)
            }

            override fun onMaxReached() {

            }

        })
    }

    override fun setData(data: ZTextSnippetType7Data?) {
        // A null bind is ignored, so the previous content and stored model stay in place.
        if(data == null) return

        this.snippetData = data

        data.titleData.let {
            ViewUtils.setTextDataWithStyle(titleView, it)
        }
        data.subtitleData.let {
            ViewUtils.setTextData(subtitleView, it)
        }
        data.subtitle2Data.let {
            ViewUtils.setTextData(subtitle2View, it)
        }
        // Both separators share one visibility, so they are shown unless the caller has cleared
        // showSeparators.
        val visibility = if(data.showSeparators) VISIBLE else GONE
        separatorView1.visibility = visibility
        separatorView2.visibility = visibility
        data.stepperData.let {
            stepperView.bindStepperData(it)
        }
    }
}
