/*
 * Shows a chat bubble's attachments as one row of up to three equal square media cells, placed
 * under a separator inside the bubble's placeholder layout. setData filters the media list and
 * decides whether the row and separator are visible. It then works out the cell size from the
 * available width and builds one ChatMediaMolecule per shown item; a fourth item adds a dimmed
 * "+N" overlay on the third cell. refreshMediaItem later rebinds a shown cell by key, which relies
 * on each cell's child index matching its list index. setData sets cellSize and attachmentData,
 * and the other two methods read them, so setData must run first.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.accordiansnippet.type1.AccordionSnippetClickHandler
import com.zomato.chatsdk.chatuikit.data.AttachmentBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.init.ChatUiKit
import com.zomato.chatsdk.chatuikit.molecules.ChatMediaMolecule
import com.zomato.chatsdk.chatuikit.molecules.data.ChatGenericMediaData
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyZTextData
import com.zomato.ui.atomiclib.utils.setLayoutGravity
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import androidx.core.content.ContextCompat

/**
 * The same interaction goes to BubbleView and to every media cell, so bubble callbacks and media
 * callbacks reach one listener.
 */
open class MediaGridSnippet @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = DEFAULT_STYLE,
    defStyleRes: Int = 0,
    open val interaction: MediaGridInteraction? = null
) : BubbleView(ctx, attrs, defStyle, defStyleRes, interaction) {
    companion object {
        const val DEFAULT_STYLE = 0
    }

    private val mediaContainer: LinearLayout
    private val separator: ZSeparator
    internal var attachmentData: AttachmentBubbleDataInterface? = null
    /**
     * Side length in pixels of each square cell; it stays 0 until setData gets a non-null media
     * list.
     */
    private var cellSize: Int = 0
    /**
     * Two macro gaps, the same as the end margin given to the first two of the three cells.
     */
    private val totalSpacing = ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_macro) * 2

    interface MediaGridInteraction : BubbleView.Interaction, ChatMediaMolecule.MediaCallback {
        fun onMediaListUpdated(mediaList: MutableList<ChatGenericMediaData>?)
    }

    init {
        val layoutPlaceholder: LinearLayout = findViewById(R.id.layout_placeholder)
        mediaContainer = LinearLayout(ctx)
        mediaContainer.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        mediaContainer.orientation = LinearLayout.HORIZONTAL
        mediaContainer.setPaddingDimens(
            top = R.dimen.sushi_spacing_macro,
            bottom = R.dimen.sushi_spacing_micro
        )

        separator = ZSeparator(ctx)
        separator.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ChatUiKit.getDimensionOffset(R.dimen.border_stroke_width)
        )
        separator.setSeparatorColor(
            ChatUiKit.getCompatColor(
                separator.context, R.color.sushi_grey_300
            )
        )
        separator.setZSeparatorType(4)

        separator.setMarginDimens(bottom = R.dimen.sushi_spacing_micro, top = R.dimen.sushi_spacing_macro)
        // The separator is inserted at index 1 first, so the media row inserted at index 2 sits
        // right after it.
        layoutPlaceholder.addView(separator, 1)

        layoutPlaceholder.addView(mediaContainer, 2)
    }

    // Dims the third cell and shows how many more items are hidden behind it
    private fun getMediaOverflowOverlayView() {
        // The overlay targets the third child; if that child is not a FrameLayout, nothing is
        // drawn.
        val frameLayout = mediaContainer.getChildAt(2) as? FrameLayout
        if (frameLayout != null) {
            val shadowView = FrameLayout(context).apply {
                layoutParams = LinearLayout.LayoutParams(cellSize, cellSize)
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_black))
                alpha = 0.7f
                setOnClickListener(AccordionSnippetClickHandler(this@MediaGridSnippet, 1))
            }

            val overflowTextView = ZTextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(cellSize, cellSize)
                gravity = Gravity.CENTER
            }

            frameLayout.setLayoutGravity(Gravity.CENTER)
            overflowTextView.applyZTextData(
                ZTextData.build(
                    type = 37,
                    text = "+" + attachmentData?.mediaList?.size?.minus(3)?.toString(),
                    textColor = R.color.sushi_white
                )
            )

            // The shadow is added before the text so the count draws on top of the dimmed layer.
            frameLayout.addView(shadowView)
            frameLayout.addView(overflowTextView)
        }
    }

    fun refreshMediaItem(key: String) {
        // Only the first three items have cells, so a key that matches a later item changes
        // nothing.
        attachmentData?.mediaList?.forEachIndexed { i, chatGenericMediaData ->
            if (i < 3) {
                if (chatGenericMediaData.key == key) {
                    // The child index equals the list index because setData inserts each cell at
                    // its own position i.
                    val molecule = mediaContainer.getChildAt(i) as? ChatMediaMolecule
                    molecule?.let {
                        chatGenericMediaData.isDownloading = false
                        molecule.setData(chatGenericMediaData)
                    }
                }
            }
        }
    }

    override fun setData(data: BaseBubbleData?) {
        super.setData(data)
        mediaContainer.removeAllViews()
        (data as? AttachmentBubbleDataInterface)?.let { bubbleData ->
            bubbleData.mediaList = bubbleData.mediaList?.filter { !it.path.isNullOrEmpty() }
            // A null list is not size 0, so it leaves the row and separator logic running but
            // builds no cells.
            if (bubbleData.mediaList?.size == 0) {
                mediaContainer.visibility = View.GONE
                separator.visibility = View.GONE
            } else {
                mediaContainer.visibility = View.VISIBLE
                // The separator shows only when it is requested and the bubble also has non-empty
                // text.
                if (bubbleData.shouldShowSeparator) {
                    if ((bubbleData.text?.text?.length ?: 0) > 0) {
                        separator.visibility = View.VISIBLE
                    } else {
                        separator.visibility = View.GONE
                    }
                } else {
                    separator.visibility = View.GONE
                }
            }
            attachmentData = bubbleData
            if (bubbleData.mediaList != null) {
                // This uses integer division: a width of 300 with a macro spacing of 8 gives (300
                // - 16) / 3 = 94 pixels per cell.
                cellSize = (getAvailableWidth(false) - totalSpacing) / 3
            }

            attachmentData?.mediaList?.forEachIndexed { i, it ->
                if (i < 3) {
                    if (it != null) {
                        val molecule = ChatMediaMolecule(
                            context,
                            interaction = interaction
                        ).apply {
                            layoutParams = FrameLayout.LayoutParams(cellSize, cellSize).apply {
                                // The first two cells get the macro gap after them, and the third
                                // ends flush with the row.
                                marginEnd = if (i < 2) {
                                    ChatUiKit.getDimensionOffset(R.dimen.sushi_spacing_macro)
                                } else {
                                    0
                                }
                            }
                        }
                        molecule.setData(it)
                        mediaContainer.addView(molecule, i)
                    }
                } else if (i == 3) {
                    // This is reached once, after the first three items have been handled, so the
                    // third cell is normally in place to take the overlay.
                    getMediaOverflowOverlayView()
                }
            }
        }
    }
}
