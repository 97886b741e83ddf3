/*
 * Renders a single accordion item. setData stores the item, binds the title, the icon, the
 * expanded text and an image sized to the screen, and then calls updateVisibility.
 * updateVisibility shows or hides the expanded views from the stored isExpanded flag and from
 * which content is non-blank. Because the flag is mutable, it can be changed and updateVisibility
 * called again without rebinding. Same-module code reaches the private state through currentData
 * and rotationAnimator.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type13

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagesnippet.type2.ViewClickHandler
import com.application.zomato.eduikit.imagesnippet.type3.EdImageSnippetClickListener
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.context as application
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ZAccordionSnippetType13 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
), DataBindable<AccordionSnippetDataType13> {

    private var data: AccordionSnippetDataType13? = null
    /**
     * Delegates to the private data property, so reads and writes from elsewhere in the module go
     * to the same field that setData fills.
     */
    internal var currentData by ::data
    private var animator: ValueAnimator? = null
    /**
     * Delegates to animator in the same way. Nothing in this class assigns it.
     */
    internal var rotationAnimator by ::animator

    /**
     * This runs before the findViewById property initializers below because it is declared first,
     * so those lookups find the inflated children.
     */
    init {
        inflate(context, R.layout.accordion_snippet_type_13, this)
        ViewUtils.setPaddingFromDimens(
            this,
            start = R.dimen.sushi_spacing_base, top = R.dimen.sushi_spacing_base,
            end = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base
        )
    }
    /**
     * The negative margins cancel the added vertical padding, so the icon's touch area grows
     * without changing the layout.
     */
    internal val iconView: StaticIconView? = findViewById<StaticIconView>(R.id.icon)?.apply {
        ViewUtils.setPaddingFromDimens(this, top = R.dimen.sushi_spacing_base, bottom = R.dimen.sushi_spacing_base)
        ViewUtils.setMarginsFromDimens(this, top = R.dimen.sushi_spacing_base_negative, bottom = R.dimen.sushi_spacing_base_negative)
        ViewUtils.setOnClickListenerWithTracking(
            listener = ViewClickHandler(this@ZAccordionSnippetType13, 6),
            view = this
        ) { this@ZAccordionSnippetType13.data?.iconData }
    }
    private val titleView: StaticTextView? = findViewById<StaticTextView>(R.id.title)?.apply {
        ViewUtils.setOnClickListenerWithTracking(
            listener = EdImageSnippetClickListener(this@ZAccordionSnippetType13, 7),
            view = this
        ) { this@ZAccordionSnippetType13.data?.iconData }
    }
    private val contentTextView: StaticTextView? = findViewById(R.id.content_text)
    private val contentImageView: ZRoundedImageView? = findViewById(R.id.content_image)
    private val separatorView: ZSeparator? = findViewById(R.id.separator)

    override fun setData(data: AccordionSnippetDataType13?) {
        // A null item leaves the previous data and bound views untouched.
        if (data == null) return
        this.data = data
        StaticTextViewUtils.setTextData(
            titleView,
            ZTextData.build(
                titleData = data.titleData,
                containerSize = 34
            )
        )
        StaticTextViewUtils.setIconData(
            iconView,
            data.iconData
        )
        contentTextView?.let {
            StaticTextViewUtils.setTextData(
                it,
                ZTextData.build(
                    titleData = data.expandedContent?.titleData,
                    containerSize = 12
                )
            )
        }
        // The image width is the screen width minus four base paddings. For example, a screen of
        // 1080 px with a padding of 48 px gives 1080 - 192 = 888 px. With an aspect ratio of 2 the
        // height is 444 px. When no ratio is given it defaults to 1, which gives a square.
        val padding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
        val width = ViewUtils.getScreenWidth(application)-(4*padding)
        val actualAspectRatio = (data.expandedContent?.imageData?.aspectRatio ?: 1f)
        val height = (width/actualAspectRatio).toInt()
        contentImageView?.let {
            ViewUtils.setImageData(it, ZImageData.fromImageData(data.expandedContent?.imageData, dimensions = SimpleImageDimension(width, height)), null)
        }
        // This runs last so that visibility reflects the content just bound.
        updateVisibility()
    }

    internal fun updateVisibility() {
        // A null or false isExpanded counts as collapsed, and it hides every expanded view,
        // including the separator.
        if(data?.isExpanded != true){
            contentTextView?.visibility = GONE
            contentImageView?.visibility = GONE
            separatorView?.visibility = GONE
            return
        }
        // When the item is expanded, each content view appears only when its URL or text is
        // non-blank.
        contentImageView?.visibility = if(data?.expandedContent?.imageData?.url.isNullOrBlank()) GONE else VISIBLE
        contentTextView?.visibility = if(data?.expandedContent?.titleData?.text.isNullOrBlank()) GONE else VISIBLE
        // The separator is shown only when at least one content view is visible. For example, with
        // a blank image URL and some text, the image is gone while the text and separator are
        // visible.
        separatorView?.visibility = if(contentImageView?.visibility == VISIBLE || contentTextView?.visibility == VISIBLE) VISIBLE else GONE
    }
}
