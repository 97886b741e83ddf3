/*
 * Binds a V2ImageTextSnippetDataType3 onto an inflated vertical layout with an image, a title, a
 * subtitle, a block of vertical subtitles, ratings and a right toggle button. setData drives
 * everything: it fills each child view, picks the background colour, wires the toggle and the row
 * click, and then records the bound data. The row click and the toggle both report through the
 * same interaction object. The click callback reads the stored data when the click happens, not
 * when it was bound.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2_type3

import android.animation.AnimatorInflater
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.helper.ToggleButtonHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.utils.SnippetViewUtils

class V2ImageTextSnippetType3View : LinearLayout, DataBindable<V2ImageTextSnippetDataType3> {
    /**
     * One builder is reused across binds, so setData must clear it before appending or old
     * subtitles would pile up.
     */
    private val verticalSubtitleText = SpannableStringBuilder()
    /**
     * Set only at the end of a non-null setData, so the click lambda always passes the most
     * recently bound item.
     */
    private var data: V2ImageTextSnippetDataType3? = null
    /**
     * Also used for the toggle button, but only when the same object implements ToggleInteraction.
     */
    var interaction: V2ImageTextInteraction? = null
    private val imageView: ZRoundedImageView
    private val ratingView: RatingSnippetItem
    private val rightActionButton: ZButton
    private val subtitleView: ZTextView
    private val titleView: ZTextView
    private val verticalSubtitleView: ZTextView

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        interaction: V2ImageTextInteraction? = null
    ) : super(context, attrs, defStyle) {
        this.interaction = interaction
        // The orientation is set before inflation so the inflated children stack vertically inside
        // this layout.
        orientation = LinearLayout.VERTICAL
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_3, this)
        this.imageView = findViewById(R.id.imageContainer) as ZRoundedImageView
        this.ratingView = findViewById(R.id.ratingSnippet) as RatingSnippetItem
        this.rightActionButton = findViewById(R.id.rightAction) as ZButton
        this.subtitleView = findViewById(R.id.subtitle) as ZTextView
        this.titleView = findViewById(R.id.title) as ZTextView
        this.verticalSubtitleView = findViewById(R.id.verticalSubtitiles) as ZTextView
        // clipChildren is turned off right after, so child content can draw past this view's
        // bounds.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        clipChildren = false
    }

    /**
     * Only a null list hides the rating row. An empty list still leaves it visible.
     */
    private fun setUpRatingView(data: V2ImageTextSnippetDataType3?) {
        val rating: List<RatingSnippetItemData>? = data?.ratingData
        if (rating != null) {
            this.ratingView.visibility = View.VISIBLE
            this.ratingView.setRatingData(null, rating)
            return
        }
        this.ratingView.visibility = View.GONE
    }

    private fun setUpToggleActionView(data: V2ImageTextSnippetDataType3) {
        val rightAction: ToggleButtonData? = data.rightToggleButton
        // If the interaction is not a ToggleInteraction, the safe cast passes null to the helper.
        ToggleButtonHelper.bindToggleButton(this.rightActionButton, rightAction, this.interaction as? ToggleInteraction)
    }

    /**
     * A null argument changes nothing, so the view keeps whatever it showed before.
     */
    override fun setData(data: V2ImageTextSnippetDataType3?) {
        if (data != null) {
            this.verticalSubtitleText.clear()
            ViewUtils2.loadImage(this.imageView, data.imageData, 1.0f)
            ViewUtils2.setTextData(this.titleView, ZTextData.Companion.build(33, data.titleData))
            ViewUtils2.setTextData(this.subtitleView, ZTextData.Companion.build(22, data.subtitleData))
            val verticalSubtitles = data.verticalSubtitles
            var isVerticalSubtitleShown = false
            // The block is shown only for a non-empty list and a non-null context. In every other
            // case the flag stays false and the view is hidden below.
            if (verticalSubtitles != null && !verticalSubtitles.isEmpty()) {
                val ztv = this.verticalSubtitleView
                val context: Context? = ztv.getContext()
                if (context != null) {
                    ztv.setVisibility(View.VISIBLE)
                    SnippetViewUtils.appendVerticalSubtitles(this.verticalSubtitleText, context, verticalSubtitles)
                    ztv.setText(this.verticalSubtitleText)
                    isVerticalSubtitleShown = true
                }
            }
            if (!isVerticalSubtitleShown) {
                this.verticalSubtitleView.setVisibility(View.GONE)
            }
            // A colour that is given but cannot be resolved falls back to transparent. A missing
            // colour falls back to the default background.
            if (data.bgColor != null) {
                val integer = ViewUtils2.getColor(this.imageView.getContext(), data.bgColor)
                setBackgroundColor(integer ?: ContextCompat.getColor(this.imageView.getContext(), R.color.color_transparent))
            } else {
                setBackgroundColor(ContextCompat.getColor(this.imageView.getContext(), R.color.z_color_background))
            }
            setUpToggleActionView(data)
            // Without an action the row is made non-clickable instead of getting a listener.
            if (data.actionitemData != null) {
                setOnClickListener { interaction?.onImageTextType3V2Click(this.data) }
            } else {
                setClickable(false)
            }
            setUpRatingView(data)
            this.data = data
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
