/*
 * Inflates the type 2 image-text layout and binds EdImageTextSnippetDataType2 to it. Text and
 * rating go to child views, and each media item becomes one carousel page. The bound data is kept
 * in a field so that the click listener, set once at construction, reads the current click action
 * and forwards it to Interaction.
 */
package com.application.zomato.eduikit.imagetext.type2

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.custom.RatingItemView
import com.application.zomato.eduikit.imagesnippet.type1.EdImageSnippetDataType1
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.application.zomato.eduikit.utils.SnippetInteraction
import com.application.zomato.eduikit.viewpager.PagerCarouselData
import com.application.zomato.eduikit.viewpager.PagerCarouselView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType2> {

    /**
     * Holds the last non-null data given to setData. It stays null until then, so a click before
     * binding does nothing.
     */
    internal var data: EdImageTextSnippetDataType2? = null

    /**
     * Each child view is nullable, since findViewById returns null when the layout lacks that id,
     * and every use is guarded with ?.
     */
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val subtitle2View: StaticTextView?
    private val ratingView: RatingItemView?
    private val pagerCarousel: PagerCarouselView?
    val layoutId: Int
        get() = R.layout.image_text_snippet_type_2

    init {
        // Inflation must come before the findViewById calls, or every lookup would find no child.
        inflate(context, layoutId, this)
        pagerCarousel = findViewById(R.id.pager_carousel)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        subtitle2View = findViewById(R.id.subtitle2)
        ratingView = findViewById(R.id.rating_view)
        // The listener reads the data field at click time, so rebinding a recycled view changes
        // the action without replacing the listener.
        setOnClickListener {
            data?.let { data ->
                data.clickAction?.let {
                    interaction?.onActionClick(it)
                }
            }
        }

    }

    override fun setData(data: EdImageTextSnippetDataType2?) {
        // A null argument returns early and leaves the previous data and views as they were.
        if (data == null) { return }
        this.data = data
        titleView?.let { AtomicViewBinder.setTextData(it, data.titleData) }
        subtitleView?.let { AtomicViewBinder.setTextData(it, data.subtitleData) }
        subtitle2View?.let { AtomicViewBinder.setTextData(it, data.subtitle2Data) }
        ratingView?.setData(data.ratingData)
        pagerCarousel?.apply {
            // The interaction reaches the carousel only if it also implements SnippetInteraction;
            // otherwise the carousel gets null.
            this.interaction = this@ImageTextSnippetView.interaction as? SnippetInteraction
            // One image page per media item; items without an image get an empty page
            val pagerData: MutableList<EdImageSnippetDataType1> = mutableListOf()
            // This reads the field that was just set to the argument. Three media items give three
            // pages, and a null mediaData gives an empty list, so the carousel is still set, with
            // no pages.
            this@ImageTextSnippetView.data?.mediaData?.forEach {
                pagerData.add(
                    EdImageSnippetDataType1(
                        imageData = it.media?.image?.let { image ->
                            SnippetDataConverter.toImageData(image)
                        },
                    )
                )
            }
            setData(
                PagerCarouselData(
                    snippetDataList = pagerData
                )
            )
        }
    }

    /**
     * The view calls this only when clickAction is non-null, even though the parameter is
     * nullable.
     */
    interface Interaction {
        fun onActionClick(actionItemData: ActionItemData?)
    }

    companion object {
        const val DEFAULT_INT: Int = 0
    }
}
