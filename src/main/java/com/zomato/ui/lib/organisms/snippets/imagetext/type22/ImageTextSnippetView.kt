/*
 * Renders one ImageTextSnippetDataType22 in a LinearLayout inflated from
 * layout_image_text_snippet_type_22. Construction inflates the layout, finds each child view,
 * rounds the info label's corners and styles the play badge. setData then fills or hides each
 * child from the data and stores the data in snippetData. A tap anywhere on the view forwards that
 * stored data to the interaction. Both callbacks are skipped while the interaction is null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type22

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setText
import com.zomato.ui.atomiclib.utils.setZImageData

class ImageTextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: ImageTextSnippetInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ImageTextSnippetDataType22> {

    internal var snippetData: ImageTextSnippetDataType22? = null

    private val cornerRadius = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)

    /**
     * This block must stay above the findViewById properties below, because Kotlin runs
     * initializers in declaration order and the layout has to be inflated before those lookups.
     * The click listener reads snippetData when the tap happens, so it uses whatever setData
     * stored last and does nothing before the first bind.
     */
    init {
        inflate(getContext(), R.layout.layout_image_text_snippet_type_22, this)
        setOnClickListener {
            snippetData?.let {
                interaction?.onImageTextType22Click(it)
            }
        }
        this.stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
    }

    private val logoImage: ZRoundedImageView = findViewById(R.id.logo)
    private val rightActionButton: ZButton = findViewById(R.id.rightAction)
    private val subtitle2TextView: ZTextView = findViewById(R.id.subtitle2TextView)
    private val subtitle3TextView: ZTextView = findViewById(R.id.subtitle3TextView)
    private val subtitleTextView: ZTextView = findViewById(R.id.subtitleTextView)
    private val imageView: ZRoundedImageView = findViewById<ZRoundedImageView>(R.id.image).apply {
        setAspectRatio(ASPECT_RATIO)
    }
    private val infoTextView: ZTextView = findViewById<ZTextView>(R.id.infoTextView).apply {
        // Clips the info label to a rounded rectangle the size of the view, with cornerRadius
        // corners, so the solid background that setData sets shows rounded corners.
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view == null) return
                outline?.setRoundRect(0, 0, view.width, view.height, cornerRadius.toFloat())
                view.clipToOutline = true
            }
        }
    }
    private val titleTextView: ZTextView = findViewById(R.id.titleTextView)
    private val playButton: ZIconFontTextView = findViewById(R.id.playButton)

    init {
        // Translucent dark fill with a thin white stroke behind the play icon
        ViewUtils2.setCircleBackground(
            resources.getColor(R.color.color_black_alpha_forty_four),
            playButton,
            resources.getColor(R.color.sushi_white),
            resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
        )
    }

    override fun setData(data: ImageTextSnippetDataType22?) {
        // Null input returns early and leaves both the views and snippetData as they were.
        data ?: return

        // isTracked lives on the data object, so binding the same object again, for example when a
        // recycled view shows it, does not report a second impression.
        if (!data.isTracked) {
            data.isTracked = true
            interaction?.onImageTextType22Impression(data)
        }

        imageView.setImageData(data.imageData, ASPECT_RATIO)

        // Only exactly 1 shows the badge. Null, DEFAULT_VALUE 0 or any other number hides it.
        playButton.visibility = if (data.showPlayButton == 1) VISIBLE else GONE

        if (data.infoData != null) {
            infoTextView.setText(ZTextData.Companion.build(23, data.infoData, color = R.color.sushi_white))
            infoTextView.setBackgroundColor(ThemeUtils.getColorFromAttr(R.attr.themeColor600, context))
            infoTextView.visibility = VISIBLE
        } else infoTextView.visibility = GONE

        // The title is set every time. The other texts and the logo are hidden when their data is
        // null.
        titleTextView.setText(ZTextData.Companion.build(14, data.titleData))
        if (data.subtitleData != null) {
            subtitleTextView.setText(ZTextData.Companion.build(12, data.subtitleData))
            subtitleTextView.visibility = VISIBLE
        } else subtitleTextView.visibility = GONE

        if (data.subtitle2Data != null) {
            subtitle2TextView.setText(ZTextData.Companion.build(21, data.subtitle2Data))
            subtitle2TextView.visibility = VISIBLE
        } else subtitle2TextView.visibility = GONE

        if (data.subtitle3Data != null) {
            subtitle3TextView.setText(ZTextData.Companion.build(2, data.subtitle3Data, color = R.color.sushi_grey_300))
            subtitle3TextView.visibility = VISIBLE
        } else subtitle3TextView.visibility = GONE

        if (data.logoData != null) {
            logoImage.setZImageData(
                ZImageData.Companion.fromImageData(data.logoData, bgColorResId = R.color.color_transparent, option = 5)
            )
            logoImage.visibility = VISIBLE
        } else logoImage.visibility = GONE

        rightActionButton.setButtonData(data.button)

        // Assign the data
        this.snippetData = data
    }

    companion object {
        private const val ASPECT_RATIO = 0.75f
        /**
         * This is the default for show_play in the data class, so the play badge stays hidden
         * unless the JSON sends 1.
         */
        const val DEFAULT_VALUE = 0
    }
}
