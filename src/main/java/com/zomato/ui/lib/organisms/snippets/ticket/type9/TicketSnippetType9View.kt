/*
 * Draws a type-9 ticket snippet. The constructor inflates a fixed layout and caches its child
 * views, and setData then fills them from a TicketSnippetType9Data. The title goes in the top text
 * view, and the bottom container's six texts, button and image go in their own views, each text
 * with a fixed size and grey colour. A button tap is passed to the optional
 * TicketSnippetType9Interaction with the ActionItemData found in the button's tag, so the
 * interaction must be given at construction to receive clicks.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type9

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * With JvmOverloads, the shorter constructors, such as the (context, attributeSet) one used for
 * XML inflation, leave interaction null, so button taps are then dropped.
 */
class TicketSnippetType9View @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0,
        val interaction: TicketSnippetType9Interaction? = null
) : ConstraintLayout(context, attributeSet, defStyleAttr, defStyleRes), DataBindable<TicketSnippetType9Data> {

    companion object {
        const val zero = 0
    }

    val titleView: ZTextView
    /**
     * Only the button is nullable, and every use of it goes through a safe call; the other lookups
     * are assigned to non-null types.
     */
    val button: ZButton?
    val bottomTitleView: ZTextView
    val bottomSubtitleView: ZTextView
    val bottomSubtitle1View: ZTextView
    val rightTitleView: ZTextView
    val rightSubtitleView: ZTextView
    val rightSubtitle1View: ZTextView
    val imageView: ZRoundedImageView

    /**
     * Inflation must run before any findViewById, since the views looked up are children of the
     * layout attached to this view.
     */
    init {
        inflate(context, R.layout.layout_ticket_snippet_type_9, this)
        titleView = findViewById(R.id.title)
        button = findViewById(R.id.button)
        bottomTitleView = findViewById(R.id.bottomContainer_title)
        bottomSubtitleView = findViewById(R.id.bottomContainer_subtitle)
        bottomSubtitle1View = findViewById(R.id.bottomContainer_subtitle1)
        rightTitleView = findViewById(R.id.bottomContainer_right_title)
        rightSubtitleView = findViewById(R.id.bottomContainer_right_subtitle)
        rightSubtitle1View = findViewById(R.id.bottomContainer_right_subtitle1)
        imageView = findViewById(R.id.bottomcontainer_center_image)

        // Nothing is sent unless the tapped view's tag is an ActionItemData and an interaction
        // exists; any other tag, or none, is ignored.
        button?.setOnClickListener {
            (it?.tag as? ActionItemData)?.let { actionItemData ->
                interaction?.onTicketSnippetType9ButtonClicked(actionItemData)
            }
        }
    }

    override fun setData(data: TicketSnippetType9Data?) {
        // A null item returns at once, so the views keep whatever they showed before.
        data ?: return

       ViewUtils2.setTextData(titleView, ZTextData.Companion.build(32, textData = data.titleData, colorResId = R.color.sushi_grey_900))

        // When bottomContainer is null, this line and each bottom-container line below pass null
        // data to their view.
        ViewUtils2.setTextData(bottomTitleView, ZTextData.build(textSize = 1, textData = data.bottomContainer?.titleData, colorResId = R.color.sushi_grey_600))

        ViewUtils2.setTextData(bottomSubtitleView, ZTextData.build(textSize = 22, textData = data.bottomContainer?.subtitleData, colorResId = R.color.sushi_grey_600))

        ViewUtils2.setTextData(bottomSubtitle1View, ZTextData.build(textSize = 1, textData = data.bottomContainer?.subtitle1Data, colorResId = R.color.sushi_grey_600))

        ViewUtils2.setTextData(rightTitleView, ZTextData.build(textSize = 11, textData = data.bottomContainer?.rightTitleData, colorResId = R.color.sushi_grey_600))

        ViewUtils2.setTextData(rightSubtitleView, ZTextData.build(textSize = 22, textData = data.bottomContainer?.rightSubTitleData, colorResId = R.color.sushi_grey_600))

        ViewUtils2.setTextData(rightSubtitle1View, ZTextData.build(textSize = 1, textData = data.bottomContainer?.rightSubTitle1Data, colorResId = R.color.sushi_grey_600))

        button?.setButtonData(data.bottomContainer?.buttonData, R.dimen.dimen_0)

        ViewUtils2.setImageData(imageView, data.bottomContainer?.image, null)

    }


    /**
     * Implemented by the host to react to the bottom-container button; it receives the action
     * stored on the button rather than the snippet data.
     */
    interface TicketSnippetType9Interaction {
        fun onTicketSnippetType9ButtonClicked(actionItemData: ActionItemData)
    }
}
