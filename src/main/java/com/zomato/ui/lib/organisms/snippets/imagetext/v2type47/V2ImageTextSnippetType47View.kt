/*
 * Renders a vertical card with a top header (image, title, subtitle), a stack of reusable inner
 * cards built from the item list, and an optional bottom button. The constructor inflates the
 * layout into this view and caches its child views. setData then fills those views from a
 * V2ImageTextSnippetDataType47, records impressions once per data object through the isTracked
 * flags, and sends each click to the Listener given at construction. Inner card views are kept
 * across calls: the container grows to the item count, and surplus cards are hidden rather than
 * removed.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type47

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.ZV2ImageTextSnippetType2

import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl

class V2ImageTextSnippetType47View : LinearLayout, DataBindable<V2ImageTextSnippetDataType47> {
    val bottomButton: ZButton
    val bottomButtonContainer: FrameLayout
    val resCardsContainer: LinearLayout
    val topContainer: FrameLayout
    val topContainerHeader: LinearLayout
    val topContainerSubtitle: ZTextView
    val topContainerTitle: ZTextView
    val topImage: ZRoundedImageView

    var snippetData: V2ImageTextSnippetDataType47? = null
    /**
     * Delegates to snippetData, so reading or writing either property touches the same stored
     * value.
     */
    internal var currentData by ::snippetData
    private val listener: Listener?
    // Click dispatchers reach the listener under this name.
    internal val interaction: Listener? get() = listener

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        listener: Listener? = null
    ) : super(context, attrs, defStyleAttr) {
        this.listener = listener

        // Inflating with this as root attaches the layout's children directly to this
        // LinearLayout, and the returned view is this view, so the padding below applies to the
        // snippet itself.
        val snippetLayout: View = View.inflate(context, R.layout.layout_v2_image_text_snippet_type_47, this)

        bottomButton = snippetLayout.findViewById(R.id.bottom_button)
        bottomButtonContainer = snippetLayout.findViewById(R.id.bottom_button_container)
        resCardsContainer = snippetLayout.findViewById(R.id.res_cards_container)
        topContainer = snippetLayout.findViewById(R.id.top_container)
        topContainerHeader = snippetLayout.findViewById(R.id.top_container_header)
        topContainerSubtitle = snippetLayout.findViewById(R.id.top_container_subtitle)
        topContainerTitle = snippetLayout.findViewById(R.id.top_container_title)
        topImage = snippetLayout.findViewById(R.id.top_image)

        orientation = LinearLayout.VERTICAL
        ViewUtils2.setPadding(
            snippetLayout,
            top = AndroidUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context),
            bottom = 0
        )
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        elevation = AndroidUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context).toFloat()
        background = ContextCompat.getDrawable(context, R.color.sushi_white)
    }

    /**
     * A null argument returns at once and leaves the previous content and click listeners in
     * place.
     */
    override fun setData(data: V2ImageTextSnippetDataType47?) {
        data ?: return

        snippetData = data

        // The image is set only when the media type is exactly "image"; a missing media entry or
        // any other type hides topImage.
        data.topContainer?.media?.takeIf {
            it.type == "image"
        }?.let { media ->
            AndroidUtils.setImageData(topImage, media.mediaData as? ImageData, null)
        } ?: topImage.run { visibility = View.GONE }

        ViewUtils2.setPadding(
            topContainerHeader,
            top = AndroidUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_base, context),
            bottom = 0
        )

        AndroidUtils.setTextData(
            topContainerTitle,
            ZTextData.create(
                textType = 21,
                textData = snippetData?.topContainer?.getTitleData(),
                colorResId = R.color.sushi_grey_500
            )
        )

        AndroidUtils.setTextData(
            topContainerSubtitle,
            ZTextData.create(
                textType = 46,
                textData = snippetData?.topContainer?.getSubtitleData(),
                colorId = R.attr.color_text_default
            )
        )

        // The top container is tracked at most once. isTracked is set even when v.a is null, so a
        // later bind with the same object does not retry the impression.
        snippetData?.topContainer?.takeIf {
            !it.disableImpressionTracking() && !it.isTracked
        }?.let { topContainerData ->
            if (v.a != null) {
                UIKitDataTrackerProviderImpl.trackImpression(topContainerData)
            }
            topContainerData.isTracked = true
        }
        // Whether items are tracked depends on the whole snippet's disableImpressionTracking, not
        // on each item's own flag. Each untracked item is marked after its first pass.
        snippetData?.takeIf { !it.disableImpressionTracking() }?.items?.forEach { item ->
            if (!item.isTracked) {
                if (v.a != null) {
                    UIKitDataTrackerProviderImpl.trackImpression(item)
                }
                item.isTracked = true
            }
        }

        // The lambda reads snippetData when the click happens, so it reports whatever data was
        // bound most recently.
        topContainer.setOnClickListener {
            listener?.onZV2ImageTextSnippetType47TopContainerClick(snippetData)
        }

        val size = snippetData?.items?.size ?: 0

        // Add the missing card views and hide the surplus ones
        val difference = size - resCardsContainer.childCount
        // Example: with 5 items and 3 existing children, difference is 2 and two hidden cards are
        // added. With 3 items and 5 children, difference is -2, this loop adds nothing, and the
        // block below hides children 4 and 3.
        for (index in 0 until difference) {
            val cardView: View = ZV2ImageTextSnippetType2(context)
            // A freshly built card has no layout params yet, so new full-width, wrap-height params
            // are created.
            val layoutParams = cardView.layoutParams ?: LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            cardView.layoutParams = layoutParams
            cardView.visibility = View.GONE
            resCardsContainer.addView(cardView)
        }
        val childCount = resCardsContainer.childCount
        if (difference < 0) {
            for (offset in 1..-difference) {
                resCardsContainer.getChildAt(childCount - offset)?.visibility = View.GONE
            }
        }

        for (position in 0 until size) {

            // Children that are not ZV2ImageTextSnippetType2 are skipped by the safe cast and stay
            // as they were.
            val zResCard = resCardsContainer.getChildAt(position) as? ZV2ImageTextSnippetType2
            zResCard?.run {

                visibility = View.VISIBLE

                val card = snippetData?.items?.getOrNull(position)

                // Every card except the last visible one shows a separator. A single item shows
                // none.
                card?.shouldShowSeparator = position != size - 1

                this.setData(card)

                setOnClickListener{
                    // The card is captured when the data is bound, so the click reports this
                    // position's item from that bind.
                    card?.let { this@V2ImageTextSnippetType47View.listener?.onZV2ImageTextSnippetType47ResCardClick(it) }
                }
            }
        }

        // The button and its container both fire the same bottom-button callback. Without button
        // data, only the button is hidden.
        snippetData?.bottomButton?.let {
            bottomButton.visibility = View.VISIBLE
            bottomButton.compoundDrawablePadding =
                AndroidUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, bottomButton.context)
            bottomButton.setData(it)
            bottomButton.setPadding(
                0,
                AndroidUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context),
                0,
                AndroidUtils.getDimensionPixelOffset(R.dimen.size14, context)
            )
            bottomButton.setOnClickListener {
                listener?.onZV2ImageTextSnippetType47BottomButtonClick(snippetData)
            }
            bottomButtonContainer.setOnClickListener {
                listener?.onZV2ImageTextSnippetType47BottomButtonClick(snippetData)
            }
        } ?: run {
            bottomButton.visibility = View.GONE
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    interface Listener {
        fun onZV2ImageTextSnippetType47BottomButtonClick(data: V2ImageTextSnippetDataType47?)
        fun onZV2ImageTextSnippetType47ResCardClick(data: V2ImageTextSnippetDataType2?)
        fun onZV2ImageTextSnippetType47TopContainerClick(data: V2ImageTextSnippetDataType47?)
    }
}
