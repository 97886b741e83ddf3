/*
 * Builds and binds the view for a type-23 image-text snippet. It inflates its layout into itself,
 * looks up the title, subtitle, rating and two icon children, and fills them from the model in
 * setData. Taps on the whole view and on the right icon go to the Interaction callbacks. Those
 * callbacks read snippetData at tap time, so they act on the last bound model.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type23

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZV4ImageTextSnippetType23 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr),
    DataBindable<V4ImageTextSnippetDataType23> {

    var snippetData: V4ImageTextSnippetDataType23? = null
    /**
     * Delegates to snippetData through a property reference, so both names read and write one
     * stored value.
     */
    internal var currentData by ::snippetData

    init {
        View.inflate(context, R.layout.layout_v4_image_text_snippet_type_23, this)
    }

    /**
     * These lookups must stay below the inflate block, because Kotlin runs initializers in source
     * order and the children only exist after inflating.
     */
    private val titleView: StaticTextView = findViewById(R.id.title)
    private val subtitleView: StaticTextView = findViewById(R.id.subtitle1)
    private val ratingView: RatingSnippetItem = findViewById(R.id.rating_view)
    private val rightIconView: StaticIconView = findViewById(R.id.right_icon)
    private val titleRightIconView: StaticIconView = findViewById(R.id.title_right_icon)

    init {
        // The right icon's data is supplied as tracking data for its click
        ViewUtils2.setClickListenerWithTracking(
            View.OnClickListener {
                // Before any setData, or when the icon has no action, the callback still fires and
                // receives null.
                interaction?.onV4ImageTextSnippetType23RightIconClicked(snippetData?.rightIconData?.clickAction)
            },
            rightIconView,
            { snippetData?.rightIconData }
        )

        // Passes the model's main click action; with no interaction attached, a tap does nothing.
        setOnClickListener { interaction?.onV4ImageTextSnippetType23Clicked(snippetData?.clickAction) }
    }

    override fun setData(data: V4ImageTextSnippetDataType23?) {
        // A null model leaves snippetData and every child untouched, so the view keeps its
        // previous content.
        if (data == null) return
        // Stored before binding so the listeners set in init see this model.
        snippetData = data

        // A null title hides the view instead of showing stale text.
        StaticTextViewUtils.setTextData(
            titleView,
            ZTextData.build(
                22,
                data.titleData
            )
        )
        StaticTextViewUtils.setTextData(
            subtitleView,
            ZTextData.build(
                11,
                data = data.subtitleData,
                colorRes = R.attr.color_text_default
            )
        )

        StaticTextViewUtils.bindIconData(rightIconView, data.rightIconData)
        // Both icons go through the same binder, so they follow identical handling of null icon
        // data.
        StaticTextViewUtils.bindIconData(titleRightIconView, data.titleRightIcon)
        ratingView.setRatingSnippetItemWithVisibility(data.rightRatingData)
    }

    /**
     * Supplied through the constructor, for example by the renderer; each method receives the
     * tapped element's action, which may be null.
     */
    interface Interaction {
        fun onV4ImageTextSnippetType23Clicked(actionData: ActionItemData?)
        fun onV4ImageTextSnippetType23RightIconClicked(actionData: ActionItemData?)
    }

    companion object {
        const val defaultIndex = 0
    }
}
