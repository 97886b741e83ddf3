package com.zomato.ui.lib.organisms.snippets.imagetext.type26

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.edition.login.ui.fragment.MultiActionClickListener
import com.application.edition.login.ui.fragment.TailTextClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.ZStepper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Image text card type 26, a product row: an image, a title, a subtitle and a quantity stepper.
 * A tap on the content reports the card. The card also has an overlay face (flipOutView) whose tap
 * flips it away to the content (flipInView); the data carries no overlay, so it stays hidden.
 * Built in code.
 */
class ImageTextSnippetType26View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ImageTextSnippetType26Interaction? = null
) : FrameLayout(ctx, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType26> {

    interface ImageTextSnippetType26Interaction {
        fun onImageTextType26ItemClicked(data: ImageTextSnippetDataType26?)
        fun onOverlayAnimationClick(item: UniversalRvData?)
    }

    var snippetData: ImageTextSnippetDataType26? = null
        private set

    // The tap dispatchers and the renderer read the card under these names too.
    val data: ImageTextSnippetDataType26?
        get() = snippetData
    val currentData: ImageTextSnippetDataType26?
        get() = snippetData

    private val image = ZRoundedImageView(ctx)
    private val title = ZTextView(ctx)
    private val subtitle = ZTextView(ctx)
    val stepper: ZStepper? = ZStepper(ctx)

    // The content face and the overlay face that covers it until the first tap.
    val flipInView: View = LinearLayout(ctx).apply { orientation = LinearLayout.VERTICAL }
    val flipOutView: View = ZRoundedImageView(ctx)

    init {
        (flipInView as LinearLayout).apply {
            addView(image, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(title, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            addView(subtitle, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            stepper?.let { addView(it, LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)) }
        }
        addView(flipInView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(flipOutView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        flipInView.setOnClickListener(TailTextClickListener(this, 7))
        flipOutView.setOnClickListener(MultiActionClickListener(this, 9))
        stepper?.setStepperInterface(object : ZStepper.StepperInterface {
            override fun onIncrement() {
                snippetData?.let { it.quantity += 1 }
            }

            override fun onDecrement() {
                snippetData?.let { it.quantity = (it.quantity - 1).coerceAtLeast(0) }
            }

            // The stepper stops at its own limit.
            override fun onMaxReached() {}
        })
    }

    override fun setData(data: ImageTextSnippetDataType26?) {
        snippetData = data
        if (data == null) return
        ViewUtils2.bindImageOrHide(image, data.imageData)
        ViewUtils2.setTextData(title, ZTextData.build(23, data.titleData))
        ViewUtils2.setTextData(subtitle, ZTextData.build(12, data.subtitleData))
        stepper?.visibility = if (data.stepperData == null) View.GONE else View.VISIBLE
        stepper?.setCount(data.quantity)
        flipOutView.visibility = View.GONE
        flipInView.visibility = View.VISIBLE
        val bg = ViewUtils2.resolveColor(context, data.bgColor)
        if (bg != null) setBackgroundColor(bg) else background = null
    }
}
