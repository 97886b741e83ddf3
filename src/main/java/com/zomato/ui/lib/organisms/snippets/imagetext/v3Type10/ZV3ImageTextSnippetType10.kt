/*
 * Inflates a two-sided card and binds the left and right halves of a V3ImageTextSnippetDataType10
 * onto it. Taps on the left container, the right container and the right button each send their
 * own click action to the optional listener. The click handlers read the last bound item at tap
 * time, so setData only has to store it. A left media item that is a BaseVideoData goes to the
 * video VM. Attach and detach calls go to the player set through setToroImplementation; until one
 * is set, they do nothing.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type10

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.DefaultToroPlayerImplementation

/**
 * A two-sided card: a video (or its image) with a title on the left, and a header with image,
 * title, subtitle and a button on the right. The video plays through the player implementation
 * the renderer hands in, driven by [videoVM].
 */
class ZV3ImageTextSnippetType10 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val snippetListener: ImageTextSnippetListener? = null,
    val videoSnippetVM: V3ImageTextVideoVM? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType10> {

    /**
     * Gets the click action of whichever part was tapped; it is null when the bound data has none
     * for that part.
     */
    interface ImageTextSnippetListener {
        fun onZV3ImageTextSnippetType10Clicked(actionItemData: ActionItemData?)
    }

    val interaction: ImageTextSnippetListener?
        get() = snippetListener

    val videoVM: V3ImageTextVideoVM?
        get() = videoSnippetVM

    var currentData: V3ImageTextSnippetDataType10? = null
        private set

    /**
     * Stays null until setToroImplementation is called; while it is null, the attach and detach
     * forwards skip the player.
     */
    private var toroImplementation: DefaultToroPlayerImplementation? = null

    private val leftContainer: View
    private val leftImage: ImageView
    private val leftTitle: TextView
    private val rightContainer: View
    private val rightTopImage: ImageView
    private val rightTitle: TextView
    private val rightSubtitle: TextView
    private val rightButton: ZButton

    init {
        // Passing attachToRoot as true makes the layout's views children of this ConstraintLayout,
        // which the findViewById calls below need.
        LayoutInflater.from(ctx).inflate(R.layout.layout_v3_image_text_snippet_type_10, this, true)
        leftContainer = findViewById(R.id.leftContainer)
        leftImage = findViewById(R.id.leftImage)
        leftTitle = findViewById(R.id.leftTitle)
        rightContainer = findViewById(R.id.rightContainer)
        rightTopImage = findViewById(R.id.rightTopImage)
        rightTitle = findViewById(R.id.rightTitle)
        rightSubtitle = findViewById(R.id.rightSubtitle)
        rightButton = findViewById(R.id.rightButton)

        // Each handler reads currentData when the tap happens, so rebinding never needs new
        // listeners.
        leftContainer.setOnClickListener {
            interaction?.onZV3ImageTextSnippetType10Clicked(currentData?.leftContainer?.clickAction)
        }
        rightContainer.setOnClickListener {
            interaction?.onZV3ImageTextSnippetType10Clicked(currentData?.rightContainerData?.clickAction)
        }
        rightButton.setOnClickListener {
            // Sends the button's own action, not the right container's, even though the button
            // sits inside that container.
            interaction?.onZV3ImageTextSnippetType10Clicked(currentData?.rightContainerData?.bottomButton?.clickAction)
        }
    }

    fun setToroImplementation(implementation: DefaultToroPlayerImplementation) {
        toroImplementation = implementation
    }

    override fun setData(t: V3ImageTextSnippetDataType10?) {
        // This is assigned before the null check. Binding null therefore clears the item, and
        // later taps send null actions instead of the previous item's.
        currentData = t
        t ?: return
        val left = t.leftContainer
        ViewUtils2.setImageData(leftImage, left?.imageData)
        ViewUtils2.setTextAndVisibility(leftTitle, ZTextData.create(textViewType = 24, textData = left?.titleData))
        // Only a video item goes to the VM; an image-only side keeps the player idle.
        videoVM?.setItem(left?.media?.mediaData as? BaseVideoData)

        val right = t.rightContainerData
        ViewUtils2.setImageData(rightTopImage, right?.topImage)
        ViewUtils2.setTextAndVisibility(rightTitle, ZTextData.create(textViewType = 24, textData = right?.title))
        ViewUtils2.setTextAndVisibility(rightSubtitle, ZTextData.create(textViewType = 13, textData = right?.subtitle))
        rightButton.setButtonData(right?.bottomButton, updateVisibility = true)
    }

    /**
     * This is a plain method, not the View callback onAttachedToWindow, so the host has to call it
     * itself.
     */
    fun onAttachToWindow() {
        toroImplementation?.onAttachToWindow()
    }

    /**
     * Like the attach call, the host must call this itself; it only reaches the player once one is
     * set.
     */
    fun onDetachFromWindow() {
        toroImplementation?.onDetachFromWindow()
    }
}
