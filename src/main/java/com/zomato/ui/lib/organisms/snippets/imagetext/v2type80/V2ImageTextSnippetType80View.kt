/*
 * Renders a card with a top tag, a one-line title, a two-line subtitle, a list of vertical
 * subtitles and a left image that sits on a rounded, stroked white background. The constructor
 * inflates the layout and resolves the child views. It then sets full-width wrap-content params,
 * uniform padding, a state list animator and a click listener. setData fills each part from a
 * V2ImageTextSnippetType80Data, hiding the tag and the vertical subtitles when their data is
 * missing. Each part is bound by its own private method, and those methods touch separate views.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type80

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.bottomsheet.remindme.RemindMeActionClickListener
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.applyDimenOffsets
import com.zomato.ui.atomiclib.utils.applyStrokedBackground
import com.zomato.ui.atomiclib.utils.bindImageOrHideCropped
import com.zomato.ui.atomiclib.utils.bindMarkdownTextWithDefaults
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.utils.VerticalSubtitleView
import com.zomato.ui.lib.utils.inflateVerticalSubtitles

class V2ImageTextSnippetType80View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    styleParams: StyleParams? = null
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<V2ImageTextSnippetType80Data> {
    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private val leftImageView: ZRoundedImageView
    private val topTagView: ZTag
    private val verticalSubtitleView: VerticalSubtitleView
    private val verticalSubtitlesContainer: LinearLayout
    init {
        inflate(context, R.layout.layout_v2_image_text_snippet_type_80, this)
        // These lookups only succeed after the inflate call above has added the layout's views to
        // this container.
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        leftImageView = findViewById(R.id.left_image)
        topTagView = findViewById(R.id.top_tag)
        val verticalSubtitleLabelView: ZTextView = findViewById(R.id.vertical_subtitle)
        verticalSubtitleView = findViewById(R.id.vertical_subtitle_view)
        verticalSubtitlesContainer = findViewById(R.id.vertical_subtitles_ll)
        val verticalSubtitlesLayout: LinearLayout = findViewById(R.id.vertical_subtitles_container)
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
        val padding = R.dimen.dimen_10
        // The dimen_10 resource id itself, not a pixel value, is passed for all four sides.
        applyDimenOffsets(
            view = this,
            start = padding,
            top = padding,
            end = padding,
            bottom = padding
        )
        setOnClickListener(RemindMeActionClickListener(this, 8))
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        val radius = getDimenPixelOffset(R.dimen.sushi_spacing_base, context).toFloat()
        // The stroked background goes on the left image rather than on the card: a white fill, a
        // grey_200 stroke of sushi_spacing_pico width, and one radius repeated in all eight
        // entries.
        applyStrokedBackground(
            leftImageView,
            ContextCompat.getColor(context, R.color.sushi_white),
            floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius),
            ContextCompat.getColor(context, R.color.sushi_grey_200),
            getDimenPixelOffset(R.dimen.sushi_spacing_pico, context),
            null,
            null
        )
    }

    /**
     * Property initializers and init blocks run in declaration order, so layoutMode is still unset
     * while init runs. It is only read later, as the container orientation for the vertical
     * subtitles.
     */
    private val layoutMode = 1

    private fun setLeftImage(data: V2ImageTextSnippetType80Data?) {
        bindImageOrHideCropped(
            leftImageView,
            ZImageData.Companion.create(data?.imageData),
            null
        )
    }

    private fun setTitleSubTitle(data: V2ImageTextSnippetType80Data?) {
        bindMarkdownTextWithDefaults(titleView,
            ZTextData.Companion.create(
                44,
                data?.titleData,
                textColorAttr = R.attr.color_text_default,
                maxLines = 1,
            ),
        )

        bindMarkdownTextWithDefaults(subtitleView,
            ZTextData.Companion.create(
                13,
                data?.subtitleData,
                textColor = R.color.sushi_grey_600,
                maxLines = 2,
            ),
        )
    }

    private fun setTopTag(data: V2ImageTextSnippetType80Data?) {
        val tagText = data?.tagData?.tagText

        // The tag is hidden unless it has text. For example, tagData present with a null
        // tagText.text still gives GONE.
        if (data == null || data.tagData == null || tagText?.text == null) {
            topTagView.visibility = View.GONE
            return
        }

        // Set back to VISIBLE because an earlier bind may have hidden the tag.
        topTagView.visibility = View.VISIBLE
        topTagView.setZTagData(ZTagData.Companion.create(data.tagData))
    }

    private fun setVerticalSubtitlesData(data: V2ImageTextSnippetType80Data?) {
        // The safe cast gives null when the data does not implement VerticalSubtitlesProvider,
        // which hides both views just as a null list does. An empty list is not null, so it still
        // goes to inflateVerticalSubtitles.
        val verticalSubtitles = (data as? VerticalSubtitlesProvider)?.verticalSubtitles
        if (verticalSubtitles != null) {
            inflateVerticalSubtitles(
                context = verticalSubtitlesContainer.context,
                subTitles = verticalSubtitles,
                viewGroup = verticalSubtitlesContainer,
                gravity = 23,
                textColor = R.attr.color_text_secondary,
                verticalSpaceLeft = R.dimen.sushi_spacing_micro,
                containerOrientation = layoutMode,
                verticalSubtitleView = verticalSubtitleView
            )
        } else {
            verticalSubtitlesContainer.visibility = View.GONE
            verticalSubtitleView.visibility = View.GONE
        }
    }

    override fun setData(data: V2ImageTextSnippetType80Data?) {
        // A null item returns before any view is touched, so the card keeps what the previous bind
        // showed.
        data ?: return
        setTopTag(data)
        setTitleSubTitle(data)
        setVerticalSubtitlesData(data)
        setLeftImage(data)
    }

    interface StyleParams {
    }
}
