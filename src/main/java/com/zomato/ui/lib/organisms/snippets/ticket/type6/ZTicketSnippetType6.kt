/*
 * A ticket-style card that binds TicketSnippetType6Data into an image, a title, a subtitle, a
 * separator and an optional bottom container with its own title and button. The layout is inflated
 * and the child views are found during construction, and the click listeners are attached then
 * too. setData later only stores the data and updates the views. The click handlers read
 * snippetData when a click happens, not when they are attached. So any click after a bind reports
 * the most recently bound item.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setRichTextData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.atom.ZTicketBackground
import com.zomato.ui.lib.utils.SnippetViewUtils

class ZTicketSnippetType6 @JvmOverloads constructor(
    ctx: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
    interaction: TicketSnippetType6Interaction? = null
) : ConstraintLayout(ctx, attributeSet, defStyle, defStyleRes), DataBindable<TicketSnippetType6Data> {

    // The layout has to be inflated before the child views below are looked up.
    init {
        inflate(context, R.layout.ticket_snippet_type_6, this)
        // setData changes layoutParams in place, so they must exist before the view is attached;
        // these give full width and a wrap-content height.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val backgroundView: ZTicketBackground = findViewById(R.id.ticket_bg)
    private val imageView: ZRoundedImageView = findViewById(R.id.image)
    private val bottomButton: ZButton = findViewById(R.id.bottom_button)
    private val titleView: StaticTextView = findViewById(R.id.title)
    private val subtitleView: StaticTextView = findViewById(R.id.subtitle)
    private val bottomContainerTitleView: StaticTextView = findViewById(R.id.bottom_container_title)
    private val separatorView: ZSeparator = findViewById(R.id.separator)
    private val bottomContainerView: View = findViewById(R.id.bottom_container_view)

    /**
     * The only shared state; the body listener, the bottom listeners and BottomButtonClickListener
     * all read it here.
     */
    var snippetData: TicketSnippetType6Data? = null

    /**
     * Body clicks go to the first callback; clicks on the bottom container and on its button both
     * go to the second.
     */
    interface TicketSnippetType6Interaction {
        fun onTicketSnippetType6Clicked(snippetItemData: TicketSnippetType6Data?)
        fun onTicketSnippetType6BottomButtonClicked(snippetItemData: TicketSnippetType6Data?)
    }

    init {
        setOnClickListener {
            interaction?.onTicketSnippetType6Clicked(snippetData)
        }

        // Clicks on the whole bottom container fire the same callback as the button; the trailing
        // lambda hands over bottomContainerData at click time.
        ViewUtils.setClickListenerWithTracking(BottomButtonClickListener(interaction, this), bottomContainerView) {
            snippetData?.bottomContainerData
        }

        ViewUtils.setClickListenerWithTracking(View.OnClickListener {
            interaction?.onTicketSnippetType6BottomButtonClicked(snippetData)
        }, bottomButton) {
            snippetData?.bottomContainerData
        }

        // Set once here, not in setData, so the surface colour is the same for every bound item.
        backgroundView.setBackgroundColor(ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY))
    }

    override fun setData(data: TicketSnippetType6Data?) {
        snippetData = data
        // snippetData is stored before this check, so after a null bind the clicks report null
        // while the views keep their earlier content.
        data ?: return

        layoutParams.apply {
            // A null maxSnippetHeight becomes WRAP_CONTENT (-2).
            val maxHeight = snippetData?.maxSnippetHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            // The resizing and scallop steps run only when the height changes: if the height is
            // already -2 and the data again gives null, they are skipped and keep their earlier
            // values.
            if (this.height != maxHeight) {
                this.height = maxHeight
                // Assigning the view's own params back makes the new height take effect.
                layoutParams = this

                bottomContainerView.apply {
                    val params = layoutParams
                    // Inside this apply, layoutParams is the bottom container's; a null
                    // maxBottomContainerHeight sets its height to 0.
                    params.height = snippetData?.maxBottomContainerHeight ?: 0
                    layoutParams = params
                }

                // With no percent given, the scallop is placed at 70.
                val scallopPercent = snippetData?.scallopPositionPercent ?: 70f
                backgroundView.setScallopPositionPercent(scallopPercent)
            }
        }

        SnippetViewUtils.setImageData(
            R.dimen.size24,
            imageView,
            snippetData?.image
        )

        bottomButton.setButtonData(snippetData?.bottomContainerData?.button)

        // Titles default to one line; the subtitle and the bottom title default to two unless the
        // data sets maxLines.
        titleView.setRichTextData(
            ZTextData.build(
                13,
                snippetData?.titleData,
                maxLines = snippetData?.titleData?.maxLines ?: 1
            )
        )

        subtitleView.setRichTextData(
            ZTextData.build(
                13,
                snippetData?.subtitleData,
                maxLines = snippetData?.subtitleData?.maxLines ?: 2
            )
        )

        bottomContainerTitleView.setRichTextData(
            ZTextData.build(
                13,
                snippetData?.bottomContainerData?.titleData,
                maxLines = snippetData?.bottomContainerData?.titleData?.maxLines ?: 2
            )
        )

        // Only whether bottomContainerData is present matters here; its title and button were
        // already bound above, even when null.
        if (snippetData?.bottomContainerData != null) {
            bottomContainerView.visibility = View.VISIBLE
        } else {
            bottomContainerView.visibility = View.GONE
        }

        ViewUtils.setupSeparator(separatorView,  snippetData?.separator)
    }
}
