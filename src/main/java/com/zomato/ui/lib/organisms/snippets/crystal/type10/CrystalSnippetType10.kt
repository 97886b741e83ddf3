/*
 * A horizontal card view that shows an optional rounded image with overlay text next to a title
 * and subtitle column. The init block inflates the layout, looks up its child views and wires
 * image taps through a tracking click listener. setData stores the data and styles the texts, then
 * setupImageContainer shapes, fills and shows or hides the image area. Each section collapses to
 * GONE when its data is missing, so a partly filled model still lays out without empty gaps.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type10

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.application.edition.commons.bottomsheet.form.SnippetClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setTextAndConfigure
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class CrystalSnippetType10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE,
    val interaction: CrystalSnippetType10Interaction? = null,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<CrystalSnippetType10Data> {

    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val imageView: ZRoundedImageView
    private val imageContainer: FrameLayout
    private val rightContainer: LinearLayout
    private val overlayTextView: StaticTextView
    private val overlayContainer: FrameLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_crystal_snippet_type_10, this, true)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        imageView = findViewById(R.id.image)
        imageContainer = findViewById(R.id.image_container)
        rightContainer = findViewById(R.id.right_container)
        overlayTextView = findViewById(R.id.image_overlay_text)
        overlayContainer = findViewById(R.id.overlay_container)

        // The lambda reads currentData when the tap happens, so clicks always use the most
        // recently bound image data and get null before any bind.
        ViewUtils2.setOnClickListenerWithTracking(SnippetClickListener(this, 5), imageContainer) {
            currentData?.imageData
        }
        overlayTextView.compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)

        // clipToOutline makes the image and overlay follow the outline provider that
        // setupImageContainer installs on each bind.
        imageContainer.clipChildren = true
        imageContainer.clipToOutline = true

    }

    /**
     * Set only by setData; a null bind leaves the previous value and its views unchanged.
     */
    var currentData: CrystalSnippetType10Data? = null

    private fun setupImageContainer(data: CrystalSnippetType10Data) {
        // A missing top radius falls back to 0f; the data is passed too, so the outline can use
        // its other fields.
        imageContainer.outlineProvider = CrystalSnippetType10Outline(data.topRadius ?: 0f, data)
        overlayTextView.setTextAndConfigure(
            ZTextData.build(type = 20, textData = currentData?.imageData?.overlayText)
        )
        // The overlay is hidden when there is no overlay text, for example when the image data
        // itself is null.
        overlayContainer.visibility = if (currentData?.imageData?.overlayText == null) View.GONE else View.VISIBLE
        ViewUtils2.loadImage(imageView, data?.imageData)
        imageContainer.visibility = if (currentData?.imageData == null) View.GONE else View.VISIBLE
    }

    override fun setData(data: CrystalSnippetType10Data?) {
        // A null bind returns early and keeps the earlier contents on screen.
        if (data == null) return
        currentData = data
        titleView.setTextAndConfigure(
            ZTextData.build(type = 34, textData = currentData?.titleData)
        )
        subtitleView.setTextAndConfigure(
            ZTextData.build(type = 12, textData = currentData?.subtitleData)
        )
        // The text column stays visible if either the title or the subtitle is present, and is
        // removed only when both are null.
        rightContainer.visibility =
            if (currentData?.titleData != null || currentData?.subtitleData != null) View.VISIBLE else View.GONE
        // This runs after currentData is assigned, because setupImageContainer reads the overlay
        // and image visibility from currentData instead of its parameter.
        setupImageContainer(data)
    }

    companion object {
        /**
         * Zero passed as both the style attribute and the style resource, meaning no default style
         * is applied.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Callback for image taps; it receives the image's action data, which may be null.
     */
    interface CrystalSnippetType10Interaction {
        fun onCrystalSnippetType10ImageClicked(imageActionData: ActionItemData?)
    }
}
