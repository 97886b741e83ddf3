/*
 * Displays a type-20 snippet: a rounded image, a title, three subtitles and two horizontally
 * scrolling tag rows. The layout is inflated through AsyncCell, and onViewInflated then looks up
 * the child views, so the view fields stay null until it has run. setData stores the bound data,
 * which snippetData exposes to the tag rows' touch listeners. It then fills the image and text,
 * toggles the middle separator and rebuilds both tag rows through setupTags. refresh keeps the
 * root view's height in step with this cell's wrap or match height.
 */
package com.application.zomato.eduikit.imagetext.type20

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.application.edition.login.ui.fragment.AccordionRightButtonListener
import com.application.zomato.district.R
import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.resolveCornerRadius
import com.application.zomato.eduikit.utils.setTextData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.applyLayoutMargins
import com.zomato.ui.atomiclib.utils.createTag
import com.zomato.ui.atomiclib.utils.getColor
import com.zomato.ui.atomiclib.utils.getDimenPixelOffset
import com.zomato.ui.atomiclib.utils.resolveColorToken
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.updateLayoutHeight

class ImageTextSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: ActionClickListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DImageTextSnippetDataType20>,
    Refreshable {

    /**
     * Each of these child views stays null until onViewInflated finds it in the inflated layout.
     */
    var imageView: ZRoundedImageView? = null
    var titleView: StaticTextView? = null
    var tagsContainer: LinearLayout? = null
    var tagsScrollView: HorizontalScrollView? = null
    var tags2Container: LinearLayout? = null
    var tags2ScrollView: HorizontalScrollView? = null
    var subtitle1View: StaticTextView? = null
    var subtitle2View: StaticTextView? = null
    var subtitle3View: StaticTextView? = null
    var middleSeparator: ZSeparator? = null
    @set:JvmName("setDataValue") // setData(t) is the bind override
    var data: DImageTextSnippetDataType20? = null
    // The bound data under the name the touch listener reads.
    val snippetData: DImageTextSnippetDataType20?
        get() = data
    var startTime: Long = 0L
    var endTime: Long = 0L
    /**
     * These hold dimension resource ids, not pixel values; setupTags overwrites both before
     * building each tag.
     */
    var tagMarginStart = R.dimen.size_4
    var tagViewSidePadding = R.dimen.size_6

    interface ActionClickListener {
        fun onActionClick5(actionItemData: ActionItemData?)
    }

    // Fills the tag row; hides the row when there are no tags.
    fun setupTags(
        view: HorizontalScrollView?,
        layout: LinearLayout?,
        data: TagsWithSeparatorData?
    ) {
        val tags = data?.tags
        // A null group or an empty tag list hides both the scroll view and its row, so the row
        // takes no space.
        if (data == null || tags.isNullOrEmpty()) {
            view?.visibility = View.GONE
            layout?.visibility = View.GONE
            return
        }
        view?.visibility = View.VISIBLE
        layout?.visibility = View.VISIBLE
        // The row is rebuilt on every bind, because a recycled cell still holds the tag views
        // added for earlier data.
        layout?.removeAllViews()

        // For tags [a, b, c] with a separator type, the row becomes a, separator, b, separator, c:
        // n tags get n-1 separators.
        tags.forEachIndexed { index, tagData ->
            tagMarginStart = if (index == 0) {
                R.dimen.sushi_spacing_femto
            } else {
                R.dimen.size_4
            }

            // A tag without tag colour data gets femto side padding, and a coloured tag gets
            // size_6 padding.
            tagViewSidePadding = if (tagData.tagColorData == null) {
                R.dimen.sushi_spacing_femto
            } else {
                R.dimen.size_6
            }

            val separatorData = data.separatorType
            // The separator is a pico-wide, full-height line. It is added before every tag except
            // the first, and only when a layout and a separator type exist.
            if (index != 0 && separatorData != null && layout != null) {
                val separatorView = ZSeparator(context).apply {
                    layoutParams = ConstraintLayout.LayoutParams(
                        getDimenPixelOffset(R.dimen.sushi_spacing_pico, context),
                        ConstraintLayout.LayoutParams.MATCH_PARENT
                    )
                }
                // The colour falls back to the subtle border token when the separator's colour
                // data does not resolve to a colour.
                separatorView.setSeparatorColor(
                    getColor(context, separatorData.colorData)
                        ?: context.resolveColorToken(ColorToken.COLOR_BORDER_SUBTLE)
                )
                separatorView.applyLayoutMargins(
                    LayoutConfigData(
                        R.dimen.sushi_spacing_nano,
                        R.dimen.sushi_spacing_nano,
                        R.dimen.size_4,
                        R.dimen.size_4)
                )
                layout.addView(separatorView)
            }

            // With a separator type, tags get no start or top margin because the separators space
            // them apart. Without one, each tag carries its own start, top, bottom and end
            // margins.
            separatorData?.let {
                layout?.addView(
                    createTag(
                        context,
                        tagData,
                        LayoutConfigData(
                            marginBottom = R.dimen.size_4,
                            marginEnd = R.dimen.size_4,
                            paddingStart = tagViewSidePadding,
                            paddingEnd = tagViewSidePadding
                        ),
                        R.color.color_transparent
                    )
                )
            } ?: layout?.addView(
                createTag(
                    context,
                    tagData,
                    LayoutConfigData(
                        marginStart = tagMarginStart,
                        marginTop = R.dimen.size_4,
                        marginBottom = R.dimen.size_4,
                        marginEnd = R.dimen.size_4,
                        paddingStart = tagViewSidePadding,
                        paddingEnd = tagViewSidePadding
                    ),
                    R.color.color_transparent
                )
            )
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_20
    }

    // Keeps the root view's height in line with this cell's wrap/match height.
    override fun refresh() {
        val rootView = rootView
        // Any height other than WRAP_CONTENT, whether MATCH_PARENT or a fixed size, maps to
        // MATCH_PARENT. Only WRAP_CONTENT is passed through.
        val value = if (layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // The update is skipped when the root already has that height, since it would change
        // nothing.
        if (rootView != null && rootView.layoutParams?.height == value) return
        rootView?.updateLayoutHeight(value)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = findViewById(R.id.image)
        tagsContainer = findViewById(R.id.tags)
        tagsScrollView = findViewById(R.id.tags_hsv)
        tags2Container = findViewById(R.id.tags2)
        tags2ScrollView = findViewById(R.id.tags_hsv2)
        titleView = findViewById(R.id.title)
        subtitle1View = findViewById(R.id.subtitle1)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3View = findViewById(R.id.subtitle3)
        middleSeparator = findViewById(R.id.middle_separator)
        setOnClickListener(AccordionRightButtonListener(this, 1))

        tagsScrollView?.setOnTouchListener(ImageTextPrimaryTouchListener(this))
        tags2ScrollView?.setOnTouchListener(ImageTextSecondaryTouchListener(this))
    }
    override fun setData(snippetData: DImageTextSnippetDataType20?) {
        // The data is stored before the null check. A null bind therefore clears data but leaves
        // the views showing their previous content.
        data = snippetData
        snippetData ?: return

        imageView.bindRoundedImage(snippetData.image)
        imageView?.setCornerRadius(resolveCornerRadius(snippetData.image, null))

        titleView?.setTextData(snippetData.titleData)
        subtitle1View?.setTextData(snippetData.subtitle1Data)
        subtitle2View?.setTextData(snippetData.subtitle2Data)
        subtitle3View?.setTextData(snippetData.subtitle3Data)

        // The middle separator shows only when the second subtitle has text. Null or empty text
        // hides it.
        if (snippetData.subtitle2Data?.text.isNullOrEmpty()) {
            middleSeparator?.visibility = View.GONE
        } else {
            middleSeparator?.visibility = View.VISIBLE
        }

        // The two rows are set up independently, so one can be hidden while the other shows.
        setupTags(tagsScrollView, tagsContainer, snippetData.tags1)
        setupTags(tags2ScrollView, tags2Container, snippetData.tags2)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
