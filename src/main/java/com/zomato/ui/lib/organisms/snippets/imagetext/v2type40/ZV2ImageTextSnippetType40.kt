/*
 * Binds a V2ImageTextSnippetDataType40 into a vertical column of texts, images and buttons built
 * in code inside this ConstraintLayout, and reports taps to the current interaction. setData is
 * the only method that fills the views. snippetData, currentData and itemData only store the data,
 * while data sends its writes through setData. The click listeners read snippetData at tap time,
 * so they act on the card bound most recently. The top image view is public so that a drawable can
 * be set into it after a later load.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type40

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * The scratch card face: a top strip with its title and image, the card image, title and
 * subtitle, a button on the right and a bottom strip with its own title and button. Taps on the
 * card and its buttons go to [interaction].
 */
class ZV2ImageTextSnippetType40 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    clickForwarder: ZV2ImageTextSnippetType40Interaction? = null,
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<V2ImageTextSnippetDataType40> {

    /**
     * The JVM name keeps this generated setter from clashing with the explicit setInteraction
     * method, which would otherwise have the same signature.
     */
    @set:JvmName("assignInteraction")
    var interaction: ZV2ImageTextSnippetType40Interaction? = clickForwarder

    var snippetData: V2ImageTextSnippetDataType40? = null
    // The scratch screens hand the card over under this name, expecting it drawn.
    internal var data: V2ImageTextSnippetDataType40?
        get() = snippetData
        set(value) = setData(value)

    /**
     * Both delegate to snippetData through a property reference, so reading or writing them reads
     * or writes snippetData directly without redrawing any view.
     */
    var currentData by ::snippetData
    var itemData by ::snippetData

    // The card's shadow in px, as the scratch screens set it (a CardView-style name on this layout).
    var cardElevation: Float
        get() = elevation
        set(value) {
            elevation = value
        }

    private val topTitle = ZTextView(context)
    /**
     * It is always created, though typed as nullable, and kept public for code that sets its
     * drawable after an asynchronous image load.
     */
    val topContainerImageView: ZRoundedImageView? = ZRoundedImageView(context)
    private val image = ZRoundedImageView(context)
    private val title = ZTextView(context)
    private val subtitle = ZTextView(context)
    private val rightButton = ZButton(context)
    private val bottomTitle = ZTextView(context)
    private val bottomButton = ZButton(context)
    private val cornerRadius = resources.getDimension(R.dimen.sushi_spacing_base)

    init {
        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val spacing = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            setPadding(spacing, spacing, spacing, spacing)
            addView(topTitle)
            topContainerImageView?.let { addView(it) }
            addView(image)
            addView(title)
            addView(subtitle)
            addView(rightButton)
            addView(bottomTitle)
            addView(bottomButton)
        }
        addView(column, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setOnClickListener { interaction?.onZV2ImageTextSnippetType40Clicked(this, snippetData) }
        // Each button looks up its ButtonData at tap time and passes both the button's click
        // action and the button itself; with no bound data, both arguments are null.
        rightButton.setOnClickListener {
            val button = snippetData?.rightContainer?.button
            interaction?.onZV2ImageTextSnippetType40ButtonClicked(button?.clickAction, button)
        }
        bottomButton.setOnClickListener {
            val button = snippetData?.bottomContainer?.button2Data
            interaction?.onZV2ImageTextSnippetType40ButtonClicked(button?.clickAction, button)
        }
    }

    fun setInteraction(listener: ZV2ImageTextSnippetType40Interaction?) {
        interaction = listener
    }

    override fun setData(t: V2ImageTextSnippetDataType40?) {
        // A null argument returns before the assignment, so the previous data and views stay as
        // they were.
        snippetData = t ?: return
        ViewUtils2.setTextData(topTitle, t.topContainer?.titleData)
        ViewUtils2.bindImageOrHide(topContainerImageView, t.topContainer?.images?.firstOrNull())
        ViewUtils2.bindImageOrHide(image, t.imageData)
        ViewUtils2.setTextData(title, t.titleData)
        ViewUtils2.setTextData(subtitle, t.subtitleData)
        rightButton.setButtonData(t.rightContainer?.button, updateVisibility = true)
        // The strip shows when the flag is true or absent and a bottom container exists. A false
        // flag gives GONE. A true flag with no container gives INVISIBLE, which keeps the strip's
        // space. An absent flag with no container gives GONE.
        val showBottom = t.shouldShowBottomContainer != false && t.bottomContainer != null
        val hiddenBottom = if (t.shouldShowBottomContainer == true) View.INVISIBLE else View.GONE
        bottomTitle.visibility = if (showBottom) View.VISIBLE else hiddenBottom
        bottomButton.visibility = if (showBottom) View.VISIBLE else hiddenBottom
        // The texts and button are bound only when shown, so hidden ones keep whatever an earlier
        // bind put in them.
        if (showBottom) {
            ViewUtils2.setTextData(bottomTitle, t.bottomContainer?.titleData)
            bottomButton.setButtonData(t.bottomContainer?.button2Data, updateVisibility = true)
        }
        // A new rounded drawable is made on each bind, and a colour that does not resolve falls
        // back to sushi_white.
        background = GradientDrawable().apply {
            // The qualifier is needed because inside apply a bare cornerRadius names the
            // drawable's own property.
            cornerRadius = this@ZV2ImageTextSnippetType40.cornerRadius
            setColor(ViewUtils2.resolveColor(context, t.bgColor) ?: resources.getColor(R.color.sushi_white))
        }
    }
}
