/*
 * Renders a card with a left image, title, subtitle, right icon and a vertical list of rows,
 * binding it from CrystalSnippetDataType5. The first init inflates the fixed layout, the view
 * fields look up its views, and the second init fills the vertical container with rows built in
 * code. setData stores the data, binds the fixed views and calls updateVerticalSubtitles. That
 * method reuses, shows, hides or appends rows for the expanded or collapsed state, and binds each
 * one through bindHorizontalRow. Clicks on the card, the title icon, the right icon, the row
 * images and the rows are passed to the optional interaction.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type5

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.ViewCompat
import androidx.core.view.setPadding
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.crystal.type1.CrystalSnippetDataType1
import com.zomato.ui.lib.utils.SnippetViewUtils

class CrystalSnippetType5 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: CrystalSnippetInteraction? = null
) : LinearLayoutCompat(context, attributeSet, defStyle), DataBindable<CrystalSnippetDataType5> {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Bottom padding given to each row; bindHorizontalRow restores it, and updateVerticalSubtitles
     * removes it from the last row of the leading visible run.
     */
    val bottomPadding = resources.getDimensionPixelOffset(R.dimen.dimen_10)
    private val subtitleMargin = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
    private val smallSpacingFloat = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro).toFloat()
    private val borderWidth = resources.getDimensionPixelSize(R.dimen.dimen_point_seven)
    private val verticalGap = resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
    private val nanoSpacing: Int = resources.getDimensionPixelSize(R.dimen.sushi_spacing_nano)
    private val baseSpacing: Int = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
    private val titlePaddingEnd = resources.getDimensionPixelSize(R.dimen.sushi_spacing_alone)
    /**
     * Number of rows the second init creates before any data arrives. Inside this class the name
     * resolves to this field, while verticalSubtitlesContainer.childCount is the container's real
     * child count.
     */
    private val childCount: Int = 4
    /**
     * Index of the row that was bound most recently. In the expanded branch it tells whether a
     * spare row is left for the expand button.
     */
    private var lastBoundIndex : Int = -1
    private val femtoSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
    private val iconTextSize = resources.getDimension(R.dimen.size_5)
    private val macroSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    private val iconSize = resources.getDimensionPixelSize(R.dimen.size_38)
    /**
     * Padding applied on every side of the right icon. setData sets it to macroSpacing when the
     * icon has a border and to femtoSpacing when it does not.
     */
    var iconPadding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
    /**
     * Count of rows added to verticalSubtitlesContainer. It starts at 0, the second init raises it
     * once per row, and it grows again whenever updateVerticalSubtitles appends a row, so it
     * should match the container's child count.
     */
    var rowCount: Int = 0
    private val subtitleTextSize = resources.getDimension(R.dimen.sushi_textsize_090)


    /**
     * Inflates into this view before the view fields declared further down run findViewById, so
     * those lookups have something to find.
     */
    init {
        View.inflate(context, R.layout.layout_crystal_snippet_type_5, this)
    }

    /**
     * Builds one row in code and returns it unbound. Each row reuses the same ids, so
     * bindHorizontalRow finds its parts by searching inside the row. After each addView the set is
     * cloned from the current layout, the new view's edges are connected, and the set is applied,
     * so constraints added by earlier steps are kept.
     */
    private fun getHorizontalRowView(): ViewGroup {
        val constraintLayout = ConstraintLayout(context).apply {
            val constraintSet = ConstraintSet()
            id = R.id.container

            val titleView = ZTextView(context).apply {
                id = R.id.title
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

                setPadding(0, 0, titlePaddingEnd, 0)
            }
            addView(titleView)
            constraintSet.clone(this)
            constraintSet.connect(titleView.id, TOP, id, TOP)
            constraintSet.connect(titleView.id, END, id, END)
            constraintSet.applyTo(this)
            val leftImage = ZRoundedImageView(context).apply {
                id = R.id.left_image
                layoutParams = ConstraintLayout.LayoutParams(
                    baseSpacing,
                    baseSpacing
                )
            }
            addView(leftImage)
            constraintSet.clone(this)
            constraintSet.connect(leftImage.id, START, id, START)
            // Tying the image's top and bottom to the title's centres it vertically on the title
            // line.
            constraintSet.connect(leftImage.id, TOP, titleView.id, TOP)
            constraintSet.connect(leftImage.id, BOTTOM, titleView.id, BOTTOM)
            // The title starts after the left image. bindHorizontalRow re-points this edge to the
            // parent when a row has no left image.
            constraintSet.connect(titleView.id, START, leftImage.id, END)
            constraintSet.applyTo(this)

            val rightTextView = StaticTextView(context).apply {
                id = R.id.right_text
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }

            addView(rightTextView)
            constraintSet.clone(this)
            // The right text is pinned to the top-end corner on its own, so it sits on the same
            // line as the title.
            constraintSet.connect(rightTextView.id, TOP, id, TOP)
            constraintSet.connect(rightTextView.id, END, id, END)
            constraintSet.applyTo(this)

            val subtitle1Container = LinearLayout(context).apply {
                id = R.id.subtitle1_container
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                setPadding(0, 0, titlePaddingEnd, 0)
            }
            addView(subtitle1Container)
            constraintSet.clone(this)
            // The subtitle row sits verticalGap below the title and shares the title's start edge,
            // so it moves with the title when the left image is shown or hidden.
            constraintSet.connect(
                subtitle1Container.id,
                TOP,
                titleView.id,
                BOTTOM,
                verticalGap
            )
            constraintSet.connect(subtitle1Container.id, START, titleView.id, START)
            constraintSet.connect(subtitle1Container.id, END, id, END)
            constraintSet.applyTo(this)

            val subtitle1 = ZTextView(context).apply {
                id = R.id.subtitle
                // Width 0 with weight 1 lets the subtitle take whatever width the tag leaves, and
                // the tag keeps its wrapped width at the end.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    .apply {
                        rightMargin = subtitleMargin
                    }
            }

            subtitle1Container.addView(subtitle1)

            val subtitle1Tag = ZTag(context).apply {
                id = R.id.subtitle_tag
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                setPadding(verticalGap, nanoSpacing, verticalGap, nanoSpacing)
            }

            subtitle1Container.addView(subtitle1Tag)

            val imageContainer = LinearLayout(context).apply {
                id = R.id.image_container
                layoutParams = LinearLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    LayoutParams.WRAP_CONTENT
                )
                orientation = HORIZONTAL
            }

            addView(imageContainer)
            constraintSet.clone(this)
            // The image strip goes below the subtitle row, and its bottom is tied to the parent's
            // bottom, so it closes the row's vertical stack.
            constraintSet.connect(imageContainer.id, TOP, subtitle1Container.id, BOTTOM, verticalGap)
            constraintSet.connect(imageContainer.id, BOTTOM, id, BOTTOM)
            constraintSet.connect(imageContainer.id, START, titleView.id, START)
            constraintSet.connect(imageContainer.id, END, id, END)
            constraintSet.applyTo(this)

            setPadding(0, 0, 0, bottomPadding)
        }

        return constraintLayout
    }

    /**
     * Fills a row made by getHorizontalRowView from CrystalSnippetDataType1. Each part is shown,
     * hidden or re-laid out, so a row reused for different data ends up in a consistent state. A
     * view that is not a ConstraintLayout is skipped.
     */
    fun bindHorizontalRow(view: View, data: CrystalSnippetDataType1?) {
        // With null data the row keeps whatever it showed before.
        data ?: return
        (view as? ConstraintLayout)?.run {
            val leftImage = findViewById<ZRoundedImageView?>(R.id.left_image)
            val title = findViewById<ZTextView?>(R.id.title)
            val subtitle1 = findViewById<ZTextView?>(R.id.subtitle)
            val subtitle1Container = findViewById<LinearLayout?>(R.id.subtitle1_container)
            val subtitle1Tag = findViewById<ZTag?>(R.id.subtitle_tag)
            val imageContainer = findViewById<LinearLayout?>(R.id.image_container)
            val rightText = findViewById<StaticTextView>(R.id.right_text)

            // The set is cloned from the row's current constraints, so connections made by earlier
            // binds carry over.
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)

            data.leftImage?.let { leftImageData ->
                if (title != null && leftImage != null) {
                    // Add margin by connecting title to leftImage with additional space
                    constraintSet.connect(title.id, START, leftImage.id, END, subtitleMargin)

                    ViewUtils2.setImageData(leftImage, leftImageData, null)

                    // Replacing the layout params drops the image's constraints; the applyTo that
                    // follows restores them from the cloned set. For example, a width of 20
                    // becomes dpToPx(20), and a missing width or height falls back to size_12.
                    leftImage.layoutParams = ConstraintLayout.LayoutParams(
                        leftImageData.width?.let { ViewUtils2.dpToPx(it) }
                            ?: leftImage.resources.getDimensionPixelOffset(
                                R.dimen.size_12
                            ),
                        leftImageData.height?.let { ViewUtils2.dpToPx(it) }
                            ?: leftImage.resources.getDimensionPixelOffset(
                                R.dimen.size_12
                            )
                    )
                    constraintSet.getConstraint(leftImage.id).propertySet.visibility = VISIBLE
                    constraintSet.applyTo(this)
                }
            } ?: run {
                // Without a left image, the title is moved to the parent's start and the image is
                // marked GONE in both the view and the set, so the set does not override the
                // visibility.
                leftImage?.visibility = GONE
                title?.id?.let {
                    constraintSet.connect(
                        it, START, id, START
                    )
                }
                leftImage?.id?.let { constraintSet.getConstraint(it).propertySet.visibility = GONE }
                constraintSet.applyTo(this)
            }

            // The title uses type 23 and defaults to sushi_grey_900. The same defaults are used
            // for subtitle3 and subtitle1 below.
            data.title?.let { titleData ->
                title?.apply {
                    ViewUtils2.setTextData(
                        this,
                        ZTextData.build(23, titleData, defaultTextColor = R.color.sushi_grey_900)
                    )
                }
            } ?: run {
                title?.visibility = VISIBLE
            }

            // subtitle3 goes into the top-right text. When it is absent, the view is hidden.
            data.subtitle3?.let { subtitle3Data ->
                StaticTextViewUtils.setTextData(
                    rightText,
                    ZTextData.build(23, subtitle3Data, defaultTextColor = R.color.sushi_grey_900)
                )
            } ?: rightText.apply {
                visibility = GONE
            }

            // subtitle1 shows its container. When subtitle1 is absent, both the text and its
            // container are hidden.
            data.subtitle1?.let { subtitle1Data ->
                subtitle1Container?.visibility = VISIBLE
                subtitle1?.let {
                    ViewUtils2.setTextData(
                        it, ZTextData.build(23, subtitle1Data, defaultTextColor = R.color.sushi_grey_900)
                    )
                } ?: subtitle1?.run { visibility = GONE }
            } ?: run {
                subtitle1?.visibility = GONE
                subtitle1Container?.visibility = GONE
            }

            data.subtitle1Tag?.let { zTagData ->
                subtitle1Tag?.apply {
                    setData(zTagData)

                    // Both the tag's fill and its border fall back to sushi_white when the data
                    // has no colour. The corners are rounded by smallSpacingFloat and the stroke
                    // is borderWidth wide.
                    val backgroundColor =
                        ViewUtils2.getColorFromData(context, zTagData.tagColorData) ?: this.resources.getColor(
                            R.color.sushi_white
                        )
                    val borderColor =
                        ViewUtils2.getColorFromData(context, zTagData.borderColor)
                            ?: this.resources.getColor(R.color.sushi_white)
                    ViewUtils2.setBackgroundColor(
                        this,
                        backgroundColor,
                        smallSpacingFloat,
                        borderColor,
                        borderWidth
                    )
                }
            } ?: run {
                subtitle1Tag?.visibility = GONE
            }

            // Rows are reused across binds, so the old images are cleared first; otherwise each
            // bind would add to them.
            imageContainer?.removeAllViews()

            // Each image is size_46 square, gets a horizontal margin of macroSpacing, and reports
            // its own item on click. A null or empty list hides the strip.
            data.imageList?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, item ->
                imageContainer?.run {
                    val image = ZRoundedImageView(context).apply {
                        id = ViewCompat.generateViewId()
                        layoutParams = LinearLayout.LayoutParams(
                            this.resources.getDimensionPixelOffset(R.dimen.size_46),
                            this.resources.getDimensionPixelOffset(R.dimen.size_46)
                        )
                        ViewUtils2.setHorizontalMargins(macroSpacing, 0, this)
                        // Every image after the first also gets size_8 margins from
                        // setDimenMargins.
                        if (index > 0) {
                            ViewUtils2.setDimenMargins(this, R.dimen.size_8)
                        }
                        ViewUtils2.setImageData(this, item, null)
                        setOnClickListener {
                            interaction?.onIconImageClick(item)
                        }
                    }
                    addView(image)
                }
                imageContainer?.visibility = VISIBLE
            } ?: imageContainer?.run { visibility = GONE }

            // Puts back the bottom padding that updateVerticalSubtitles may have removed when this
            // row was last in the visible run.
            setPadding(0, 0, 0, bottomPadding)
        }
    }

    /**
     * Latest data passed to setData. Click lambdas read it when the click happens, so they always
     * see the current data.
     */
    var snippetData: CrystalSnippetDataType5? = null

    /**
     * These lookups run before the second init adds rows that reuse ids such as R.id.title and
     * R.id.left_image, so they resolve to the inflated views.
     */
    private val leftImageView: ZRoundedImageView =
        findViewById(R.id.left_image)
    private val leftImageContainer: FrameLayout =
        findViewById(R.id.left_image_container)
    private val verticalSubtitlesContainer: LinearLayout =
        findViewById(R.id.ll_vertical_subtitles_container)
    private val subtitle1View: ZTextView = findViewById(R.id.subtitle1)
    private val titleView: ZTextView = findViewById(R.id.title)
    private val leftImageSize = resources.getDimensionPixelSize(R.dimen.size_48)
    private val rightIconView : ZIconFontTextView = findViewById(R.id.right_icon)


    /**
     * Runs after every field above has been set, so rowCount starts at 0 and the container exists.
     */
    init {
        setOnClickListener { interaction?.onSnippetClicked(snippetData) }

        // Creates the first rows ahead of time; updateVerticalSubtitles reuses them before it
        // builds any more.
        for (index in 0..<childCount) {
            verticalSubtitlesContainer.addView(getHorizontalRowView())
            rowCount++
        }

        titleView.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.dimen_4)
        // The provider returns the title's prefix icon, or its suffix icon when there is no
        // prefix, and a tap on it calls onTitleIconClicked with the current data.
        ViewUtils2.setIconClickTracking({ interaction?.onTitleIconClicked(snippetData) }, titleView) {
            snippetData?.title?.prefixIcon ?: snippetData?.title?.suffixIcon
        }
    }

    /**
     * Lays out the vertical rows from snippetData. Existing rows are reused by index, extra rows
     * are appended and counted in rowCount, and rows left over are set to GONE. Rows are never
     * removed.
     */
    fun updateVerticalSubtitles() {
        val subtitles = snippetData
        // Without verticalSubtitles, the whole container is hidden and no row is touched.
        if (subtitles?.verticalSubtitles == null) {
            verticalSubtitlesContainer.visibility = GONE
            return
        }
        verticalSubtitlesContainer.visibility = VISIBLE
        val isExpanded = snippetData?.isExpanded == true
        val collapsedStateButton = snippetData?.verticalSubtitles?.collapsedStateButton

        // Expanded: every item gets a row, followed by the expand-state button when there is one.
        if (isExpanded) {
            snippetData?.verticalSubtitles?.items?.forEachIndexed { index, item ->
                if (index < rowCount) {
                    val view = verticalSubtitlesContainer.getChildAt(index)
                    view.setOnClickListener {
                        interaction?.onVerticalSubtitleClicked(null)
                    }
                    view.visibility = VISIBLE
                    bindHorizontalRow(view, item)
                    lastBoundIndex = index
                }
                else {
                    val view = getHorizontalRowView().apply {
                        visibility = VISIBLE
                        layoutParams =
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    // Read before addView, the child count equals the index the new row will take.
                    lastBoundIndex = verticalSubtitlesContainer.childCount
                    bindHorizontalRow(view, item)
                    verticalSubtitlesContainer.addView(view)
                    rowCount++
                }
            }

            if (snippetData?.verticalSubtitles?.expandedStateButton != null) {
                // A spare row exists after the last item. For example, with rowCount 4 and two
                // items, lastBoundIndex is 1, so row 2 shows the button and row 3 is hidden. With
                // four items, lastBoundIndex is 3, so a fifth row is appended instead.
                if (lastBoundIndex < rowCount - 1) {
                    val view = verticalSubtitlesContainer.getChildAt(snippetData?.verticalSubtitles?.items?.size ?: 0).apply {
                        visibility = VISIBLE
                        setOnClickListener {
                            interaction?.onExpandStateClicked(true)
                        }
                    }
                    bindHorizontalRow(view, snippetData?.verticalSubtitles?.expandedStateButton)
                    lastBoundIndex = snippetData?.verticalSubtitles?.items?.size ?: 0
                    // Hides every row after the button, starting at items.size + 1.
                    for (index in (snippetData?.verticalSubtitles?.items?.size?.plus(1) ?: 0)..<rowCount) {
                        verticalSubtitlesContainer.getChildAt(index)?.visibility = GONE
                    }
                } else {
                    val view = getHorizontalRowView().apply {
                        visibility = VISIBLE
                        layoutParams =
                            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                    bindHorizontalRow(view, snippetData?.verticalSubtitles?.expandedStateButton)
                    lastBoundIndex = verticalSubtitlesContainer.childCount
                    view.setOnClickListener {
                        interaction?.onExpandStateClicked(true)
                    }
                    verticalSubtitlesContainer.addView(view)
                    rowCount++
                }
            }
            else {
                // With no button, every row from items.size onward is hidden.
                for (index in (snippetData?.verticalSubtitles?.items?.size ?: 0) ..< rowCount) {
                    verticalSubtitlesContainer.getChildAt(index)?.visibility = GONE
                }
            }
        }
        else {
            // Collapsed: shows up to actualItemCount rows. When there is a collapsed-state button,
            // the last of those rows holds the button.
            val hasExpandButton = if (collapsedStateButton != null) 1 else 0
            // With collapsedStateCount set, the count is min(count, items) plus one for the
            // button. For example, count 2, five items and a button give 3. Without
            // collapsedStateCount it is items.size, and the button is not added to it.
            val actualItemCount: Int = if (snippetData?.verticalSubtitles?.collapsedStateCount == null) {
                snippetData?.verticalSubtitles?.items?.size ?: 0
            }
            else {
                val countToShow = snippetData?.verticalSubtitles?.collapsedStateCount ?: 0
                val totalItems = snippetData?.verticalSubtitles?.items?.size ?: 0

                // Actual items to render is limited to the smaller of countToShow or totalItems
                val limitedItemCount = minOf(countToShow, totalItems)

                // Add 1 for the expand button if present
                hasExpandButton + limitedItemCount
            }

            var visibleCount = 0
            for (index in 0..< rowCount) {
                val view = verticalSubtitlesContainer.getChildAt(index)
                // Every row first gets the collapse-click handler. The button row replaces it
                // below.
                view.setOnClickListener { interaction?.onCollapseStateClicked(false) }
                if (index >= actualItemCount) {
                    view.visibility = GONE
                } else {
                    view.visibility = VISIBLE
                    visibleCount++
                    val isLastAndButton = hasExpandButton == 1 && index == actualItemCount - 1
                    // Rows before actualItemCount - hasExpandButton take the item at the same
                    // index, and the row after them takes the button. With actualItemCount 3 and a
                    // button, rows 0 and 1 show items and row 2 shows the button.
                    val data =
                        if (index < actualItemCount - hasExpandButton) snippetData?.verticalSubtitles?.items?.let {
                            ListUtils.getItemAt(index, it)
                        }
                        else if (hasExpandButton == 1) snippetData?.verticalSubtitles?.collapsedStateButton
                        else null

                    if (data != null) {
                        bindHorizontalRow(view, data)
                        lastBoundIndex = index
                        if (isLastAndButton) {
                            view.setOnClickListener { interaction?.onExpandStateClicked(false) }
                        }
                    }
                }
            }

            // There are more rows to show than exist. For example, count 5, six items and a button
            // with rowCount 4 give actualItemCount 6 and visibleCount 4, so two rows are appended:
            // item 4, then the button.
            if (visibleCount != actualItemCount) {
                repeat(actualItemCount - visibleCount) {
                   val isLastOfCollapsed = hasExpandButton == 1 && it == (actualItemCount - visibleCount) - 1
                    val view = getHorizontalRowView()
                    view.visibility = VISIBLE
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // visibleCount rows are already filled, so the nth new row takes the item at n
                    // + visibleCount.
                    val data = if (!isLastOfCollapsed) snippetData?.verticalSubtitles?.items?.let { items ->
                        ListUtils.getItemAt(it + visibleCount, items)
                    }
                        else if (hasExpandButton == 1) snippetData?.verticalSubtitles?.collapsedStateButton
                        else null
                    if (data != null) {
                        bindHorizontalRow(view, data)
                        lastBoundIndex= verticalSubtitlesContainer.childCount
                        verticalSubtitlesContainer.addView(view)
                        rowCount++
                        if (isLastOfCollapsed){
                            view.setOnClickListener {
                                interaction?.onExpandStateClicked(false)
                            }
                        }
                    }
                }
            }
        }

        // Clear the bottom padding of the last row in the leading run of visible rows
        var lastVisibleIndex = -1
        var index = 0
        while (index < rowCount && verticalSubtitlesContainer.getChildAt(index).visibility == VISIBLE) {
            lastVisibleIndex = index++
        }

        // When row 0 is hidden, lastVisibleIndex stays -1, getChildAt returns null, and no padding
        // changes.
        verticalSubtitlesContainer.getChildAt(lastVisibleIndex)?.setPadding(0, 0, 0, 0)
    }

    /**
     * Binds the whole card. Null data returns early and leaves the previous binding in place.
     */
    override fun setData(data: CrystalSnippetDataType5?) {
        data ?: return
        // Stored first, because updateVerticalSubtitles and the click lambdas read snippetData
        // rather than the argument.
        snippetData = data

        // The left image and its container are bound through SnippetViewUtils using the size_48
        // dimension.
        SnippetViewUtils.setImageWithContainer(
            leftImageView,
            leftImageContainer,
            data.leftImage,
            R.dimen.size_48
        )
        data.title?.let {
            ViewUtils2.setTextData(titleView, ZTextData.build(23, it, defaultTextColor = R.color.sushi_grey_900))
        } ?: run {
            titleView.visibility = GONE
        }

        rightIconView.run {
            val iconData: IconData? = data.rightIconData
            if (iconData != null) {
                this.visibility = VISIBLE
                this.text = iconData.code
                        // The colour stays 0 (fully transparent) unless getIconColor resolves the
                        // data's colour.
                        var textColor = 0
                        context?.let { context ->
                            ViewUtils2.getIconColor(context, iconData.color)
                                ?.let { textColor = it }
                        }
                this.setTextColor(textColor)
                setOnClickListener { interaction?.onRightImageClicked(iconData) }
                // With a border, the icon becomes a fixed iconSize square with a stroked, rounded
                // background. The fill falls back to the surface-primary token, and the stroke
                // falls back to white and to femtoSpacing width.
                if (iconData.border != null) {
                    val bgColor = ViewUtils2.getColorFromData(context, iconData.bgColor)
                                ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

                    ViewUtils2.setRoundedBackgroundWithStroke(
                        this,
                        bgColor,
                        femtoSpacing.toFloat(),
                        ViewUtils2.getColorFromData(
                            context,
                            iconData.border?.colors?.let { ListUtils.getItemAt(0, it) }
                        ) ?: resources.getColor(R.color.sushi_white),
                        iconData.border?.width?.toInt()?.let { ViewUtils2.dpToPx(it) } ?: femtoSpacing
                    )
                    val layoutParams = layoutParams
                    layoutParams.height = iconSize
                    layoutParams.width = iconSize
                    this.layoutParams = layoutParams
                    this.textSize = iconTextSize
                    iconPadding = macroSpacing
                } else {
                    // Without a border, the background is cleared and the size goes back to
                    // wrap-content, undoing the bordered case from an earlier bind.
                    this.background = null
                    val layoutParams = layoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    this.layoutParams = layoutParams
                    this.textSize =
                        resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro)
                            .toFloat()
                    iconPadding = femtoSpacing
                }
                setPadding(iconPadding)
            } else {
                this.visibility = GONE
            }
        }

        // Runs after snippetData is set, because it reads the stored field.
        updateVerticalSubtitles()

        subtitle1View.run {
            data.subtitle1?.let {
                this.visibility = VISIBLE
                ViewUtils2.setTextData(subtitle1View, ZTextData.build(23, it, defaultTextColor = R.color.sushi_grey_900))
            } ?: run {
                this.visibility = GONE
            }
        }

        // Only data with a clickAction gets the root view's click effect. Otherwise the effect is
        // turned off, so a reused view does not keep it from earlier data.
        if (snippetData?.clickAction != null) {
            SnippetViewUtils.enableClickEffect(rootView)
        } else {
            SnippetViewUtils.disableClickEffect(rootView)
        }
    }
}
