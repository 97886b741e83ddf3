package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type27

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.eduikit.button.type1.ActionClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The v2 image text card type 27 (a product card): image with a tag, the text lines, and a
 * quantity stepper whose taps go to [interaction] through V2ImageTextSnippetType27StepperListener.
 * Built in code, so it needs no layout file.
 */
class ImageTextSnippetType27View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(ctx, attrs, defStyleAttr), DataBindable<ZV2ImageTextSnippetDataType27> {

    interface Interaction {
        fun handleZV2ImageTextSnippetType27ViewClick(actionItemData: ActionItemData?, data: ZV2ImageTextSnippetDataType27?)
        fun onZV2ImageTextSnippetType27StepperIncrease(data: ZV2ImageTextSnippetDataType27?)
        fun onZV2ImageTextSnippetType27StepperDecrease(data: ZV2ImageTextSnippetDataType27?)
    }

    var data: ZV2ImageTextSnippetDataType27? = null
        private set

    private val image = ZRoundedImageView(ctx)
    private val topTag = ZTag(ctx)
    private val texts: List<ZTextView> = List(6) { ZTextView(ctx) }
    private val stepper = ZStepper(ctx)

    init {
        orientation = VERTICAL
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(topTag, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        texts.forEach { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        addView(stepper, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // Case 8 of the shared dispatcher reports a card tap with its action and data.
        setOnClickListener(ActionClickListener(this, 8))
        stepper.setStepperInterface(V2ImageTextSnippetType27StepperListener(this))
    }

    override fun setData(data: ZV2ImageTextSnippetDataType27?) {
        this.data = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        topTag.setTagData(data.topTag ?: data.topLeftTag)
        val lines = listOf(data.titleData, data.subtitleData, data.subtitle2Data, data.subtitle3Data, data.subtitle4Data, data.subtitle5Data)
        texts.forEachIndexed { i, view ->
            ViewUtils2.setTextData(view, ZTextData.build(if (i == 0) TITLE_TYPE else SUBTITLE_TYPE, lines[i]))
        }
        val stepperData = data.stepper
        stepper.visibility = if (stepperData == null) GONE else VISIBLE
        stepperData?.let { stepper.setCount(it.count ?: 0) }
        // The curator gives all cards of a row the height of the tallest, so they line up.
        data.maxContainerHeight?.let { minimumHeight = it }
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }

    companion object {
        private const val TITLE_TYPE = 24
        private const val SUBTITLE_TYPE = 12
    }
}
