/*
 * Binds a ZV2ResCardDataType18 into a card made of a title, an optional top tag, a rating,
 * vertical subtitles, separators, a tab row, a snippet list and two bottom sections. The
 * constructor inflates the layout, caches the child views and builds one UniversalAdapter for the
 * snippet list. setData then styles the card background and runs each section setter, and most
 * setters hide their section when its data is absent. The tab row is created on the first bind,
 * and its tab renderer calls selectTab, which changes the isSelected flags in the bound data and
 * binds tabs and snippets again, so the snippet list follows the selected tab.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type18

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import androidx.recyclerview.widget.DefaultItemAnimator
import com.zomato.ui.atomiclib.utils.setSeparatorStyle
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.rescards.v2type10.V2ResCardType10SpacingConfiguration
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.tab.ZV2ResCard18TabData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type18.tab.ZV2ResCard18TabVR
import com.zomato.ui.lib.organisms.snippets.rescards.VerticalSubtitlesProvider
import com.zomato.ui.lib.snippets.ZImageTagView
import com.zomato.ui.lib.utils.SnippetViewUtils
import com.zomato.ui.lib.utils.VerticalSubtitleView

class ResCardType18View : FrameLayout, DataBindable<ZV2ResCardDataType18> {
    /**
     * Last bound data, or null after setData(null); selectTab edits its tabData in place, and the
     * click listener and the snippet filtering read it.
     */
    internal var cardData: ZV2ResCardDataType18? = null
    /**
     * Created once in the constructor from the renderers passed there; stays null when those
     * renderers are null, which makes every adapter call below a no-op.
     */
    private var adapter: UniversalAdapter? = null
    /**
     * Created lazily by the first setTabData call and reused for all later binds.
     */
    private var tabListViewHolder: HorizontalListViewHolder? = null
    /**
     * Shared by the snippet adapter and the tab row; the tab row copies it when it is first
     * created.
     */
    private var renderers: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null
    private var dataContainer: ConstraintLayout? = null
    private var topTag: ZImageTagView? = null
    private var headerSeparator: ZSeparator? = null
    private var titleView: StaticTextView? = null
    private var tabsFrame: FrameLayout? = null
    private var snippetsContainer: Container? = null
    private var ratingSnippetView: RatingSnippetItem? = null
    private var verticalSubtitleView: VerticalSubtitleView? = null
    private var verticalSubtitlesLayout: LinearLayout? = null
    private var bottomInfoContainer: LinearLayout? = null
    private var bottomInfoLeftIcon: StaticIconView? = null
    private var bottomInfoTitle: StaticTextView? = null
    private var bottomSeparator: ZSeparator? = null
    private var bottomContainerTitle: StaticTextView? = null
    private var bottomContainerSubtitle: StaticTextView? = null
    private var subtitlePrefixImage: ZRoundedImageView? = null
    private var bottomContainerButton: ZButton? = null

    /**
     * Fallback styling values, resolved once from the view's context at construction.
     */
    private val defaultCornerRadius = ViewUtils.getDimenPx(R.dimen.dimen_18, context)
    private val defaultBorderWidth = ViewUtils.getDimenPx(R.dimen.dimen_point_five, context)
    private val bottomInfoCornerRadius = ViewUtils.getDimenPx(R.dimen.sushi_spacing_macro, context).toFloat()
    private val bottomInfoBorderWidth = ViewUtils.getDimenPx(R.dimen.sushi_spacing_femto, context)
    private val insetSurfaceColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_INSET)
    private val borderColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_INTENSE)
    private val surfaceColor = ViewUtils.getColorFromToken(context, ColorToken.COLOR_SURFACE_PRIMARY)

    internal var interaction: Interaction? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, null, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, null, null)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, renderers: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>?) : this(context, attrs, defStyleAttr, renderers, null)

    /**
     * All other constructors delegate here, so renderers and interaction are only ever supplied
     * through this one.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, renderers: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>?, interaction: Interaction?) : super(context, attrs, defStyleAttr) {
        this.renderers = renderers
        this.interaction = interaction
        View.inflate(context, R.layout.v2_res_snippet_layout_type_18, this)
        dataContainer = findViewById(R.id.data_container)
        topTag = findViewById(R.id.top_tag)
        headerSeparator = findViewById(R.id.header_separator)
        titleView = findViewById(R.id.title)
        tabsFrame = findViewById(R.id.tabs_frame_layout)
        snippetsContainer = findViewById(R.id.snippets_rv)
        ratingSnippetView = findViewById(R.id.ratingSnippet)
        verticalSubtitleView = findViewById(R.id.verticalSubtitleView)
        verticalSubtitlesLayout = findViewById(R.id.verticalSubtitlesLL)
        bottomInfoContainer = findViewById(R.id.bottom_info_container)
        bottomInfoLeftIcon = findViewById(R.id.bottom_info_container_left_icon)
        bottomInfoTitle = findViewById(R.id.bottom_info_container_title)
        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomContainerTitle = findViewById(R.id.bottom_container_title)
        bottomContainerSubtitle = findViewById(R.id.bottom_container_subtitle)
        subtitlePrefixImage = findViewById(R.id.subtitle_prefix_image)
        bottomContainerButton = findViewById(R.id.bottom_container_button)

        // The listener reads this.interaction when the click happens, so an interaction assigned
        // after construction is still used; nothing is sent while cardData is null.
        setOnClickListener {
            cardData?.let { data -> this.interaction?.onZV2ResCardType18Click(data) }
        }
        // Only the renderers present now go into the adapter; setList later replaces the field but
        // not this adapter.
        adapter = this.renderers?.let { UniversalAdapter(it) }

        snippetsContainer?.apply{
            // Items fade in and out over 250 ms as the selected tab changes the list.
            itemAnimator = DefaultItemAnimator().apply { addDuration = 250; removeDuration = 250 }
            // The decoration takes the adapter so it can space items by their position in it.
            layoutManager = LinearLayoutManager(this@ResCardType18View.context)
            adapter = this@ResCardType18View.adapter
            addItemDecoration(SpacingItemDecoration(V2ResCardType10SpacingConfiguration(this@ResCardType18View.adapter, this@ResCardType18View.context)))
        }
    }

    /**
     * Shows and styles the bottom info box only when bottomInfoContainer is set; colors that do
     * not resolve fall back to the inset surface and intense border colors.
     */
    private fun setBottomInfoContainer(data: ZV2ResCardDataType18?) {
        var visible = false
        data?.bottomInfoContainer?.let { info ->
            visible = true
            bottomInfoContainer?.visibility = View.VISIBLE
            bottomInfoLeftIcon?.let { StaticTextViewUtils.setIconData(it, info.leftIcon) }
            bottomInfoTitle?.let { StaticTextViewUtils.setTextData(it, ZTextData.Companion.build(12, info.title, colorResId = R.attr.color_text_primary)) }
            bottomInfoContainer?.let { v ->
                ViewUtils.setRoundedRectBackground(v, ViewUtils.resolveColor(context, info.bgColor) ?: insetSurfaceColor,
                    bottomInfoCornerRadius, ViewUtils.resolveColor(context, info.borderColor) ?: borderColor, bottomInfoBorderWidth)
            }

        }
        if(!visible)
            bottomInfoContainer?.visibility = View.GONE
    }

    /**
     * A null argument clears cardData and returns without touching the views, so they keep the
     * previous binding.
     */
    override fun setData(data: ZV2ResCardDataType18?) {
        cardData = data
        if(data == null)
            return
        // Corner radius and border width come from the data in dp when present, else from the
        // dimen defaults. For example, cornerRadius 12 is passed through dpToPx, while a null
        // value uses dimen_18. Only the first border color is used.
        dataContainer?.let { layout ->
            ViewUtils.setRoundedRectBackground(layout,
                (ViewUtils.resolveColor(context, cardData?.bgColor ) ?: surfaceColor),
                if(cardData?.cornerRadius != null) ViewUtils.dpToPx(cardData!!.cornerRadius!!).toFloat() else defaultCornerRadius.toFloat(),
                (ViewUtils.resolveColor(context, cardData?.border?.colors?.firstOrNull() ) ?: borderColor),
                if(cardData?.border?.width != null) ViewUtils.floatDpToPx(cardData!!.border!!.width!!).toInt() else defaultBorderWidth)

            ViewUtils.setElevationWithShadow(layout, resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_GREY_200),
                ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_GREY_400))

            // Gives touch feedback on the inner container for clicks on this view.
            ViewUtils.setTouchFeedback(layout, this, listOf(this))
        }

        // The order matters for the snippet list: setTabDataAndRvItems may return early, but it
        // sits in the middle, so the later setters still run.
        setTitleSubtitle(data)
        setVerticalSubtitles(data)
        setSeparators(data)
        setRatingSnippet(data)
        setTabDataAndRvItems(data)
        setTopTag(data)
        setBottomContainer(data)
        setBottomInfoContainer(data)
    }

    /**
     * Sets the prefix icon size on the bound data itself before passing it to the tag view. When
     * there is no tag font, text view type 31 is used.
     */
    private fun setTopTag(data: ZV2ResCardDataType18?) {
        var visible = false
        data?.topTagData?.let {
            visible = true
            it.tagText?.prefixIcon?.setSize(ViewUtils.getDimenPx(R.dimen.dimen_12, context))
            topTag?.setData(it)
            topTag?.setTextViewType(it.tagText?.font?.let { size -> ViewUtils.getTextViewType(size) } ?: 31)
            topTag?.setPadding(resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
                resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano))
            topTag?.let { tagView ->
                tagView.textView.compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_nano)
            }
        }

        // This branch hides the tag, but the branch above never sets it back to VISIBLE here.
        if(!visible)
            topTag?.visibility = View.GONE
    }

    /**
     * An empty rating list is treated as missing, so the rating view is hidden.
     */
    private fun setRatingSnippet(data: ZV2ResCardDataType18?) {
        var visible = false
        data?.ratingSnippetItemData?.takeIf{it.isNotEmpty()}?.let {
            visible = true
            ratingSnippetView?.visibility = View.VISIBLE
            ratingSnippetView?.setRatingData(data.ratingSize, it)
        }

        if(!visible)
            ratingSnippetView?.visibility = View.GONE
    }

    /**
     * Subtitles appear only when the data implements VerticalSubtitlesProvider and returns a
     * non-null list; otherwise the old subtitle views are removed and both containers are hidden.
     */
    private fun setVerticalSubtitles(data: ZV2ResCardDataType18?) {
        val items = if (data is VerticalSubtitlesProvider) data.getVerticalSubtitles() else null
        if(items != null && verticalSubtitlesLayout != null) {
            SnippetViewUtils.addVerticalSubtitleViews(
                context = verticalSubtitlesLayout!!.context,
                verticalTextDataList = items,
                verticalSubtitlesLayout = verticalSubtitlesLayout!!,
                textSize = 11,
                textColor = R.attr.color_base_grey_800,
                topMargin = R.dimen.sushi_spacing_micro,
                bottomMargin = R.dimen.sushi_spacing_mini,
                horizontalSpacing = 2,
                verticalSubtitleView = verticalSubtitleView,
                counterIconSize = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_base)
            )
        } else {
            verticalSubtitlesLayout?.removeAllViews()
            verticalSubtitlesLayout?.visibility = View.GONE
            verticalSubtitleView?.visibility = View.GONE
        }
    }

    private fun setTitleSubtitle(data: ZV2ResCardDataType18?) {
        // The title keeps its own maxLines and falls back to one line.
        titleView?.let { StaticTextViewUtils.setTextData(it, ZTextData.Companion.build(45, data?.title, colorResId = R.attr.color_text_default, maxLines = data?.title?.maxLines ?: 1)) }
    }

    /**
     * Each separator is styled from its own entry; a null entry is passed on to setSeparatorStyle
     * as it is.
     */
    private fun setSeparators(data: ZV2ResCardDataType18?) {
        headerSeparator?.apply {
            setSeparatorStyle(data?.headerSeparator)
        }
        bottomSeparator?.apply {
            setSeparatorStyle(data?.bottomSeparator)
        }
    }

    private fun setTabData(type: ZV2ResCardDataType18?) {
        // The tab renderer is placed first, ahead of the shared renderers, and its callback sends
        // tab clicks to selectTab.
        if(tabListViewHolder == null) {
            val v = LayoutInflater.from(context).inflate(R.layout.item_horizontal_list, this, false)
            v?.let{
                val list = mutableListOf<Any>(ZV2ResCard18TabVR { tab -> selectTab(tab) })
                renderers?.let { list.addAll(it.filterNotNull()) }
                tabListViewHolder = HorizontalListViewHolder(v, list, null, null)
            }
            // Adds the new row to tabsFrame only on this first creation, so repeated binds never
            // stack up rows.
            tabsFrame?.addView(v)
        }
        // When tabData is null the holder is not bound again and shows what it had before.
        type?.tabData?.let { tabData ->
            tabListViewHolder?.bindData(
                HorizontalRvData(
                    horizontalListItems = ArrayList<UniversalRvData>().apply {
                        addAll(tabData)
                    }
                )
            )
        }
    }

    /**
     * Finds the id of the first selected tab and the items of the map entry with that id. If there
     * is no such entry, including when no tab is selected and no entry has a null id, it shows
     * initialSnippets unfiltered and returns.
     */
    private fun setTabDataAndRvItems(type: ZV2ResCardDataType18?) {
        setTabData(type)
        val selectedId = type?.tabData?.firstOrNull { it.isSelected == true }?.id
        val itemIds = type?.snippetResultObjectMap?.firstOrNull { it.id == selectedId }?.items ?: run {
            setSnippetsHorizontalList(cardData?.initialSnippets ?: ArrayList())
            return
        }
        // In carousel mode the candidates are the children of the HorizontalRvData at
        // DEFAULT_INDEX of initialSnippets. Otherwise they are the initialSnippets themselves.
        val sourceItems = if(cardData?.snippetsLayoutData?.layoutType == "carousel")
            ((AndroidUtils.getItemOrNull(DEFAULT_INDEX, cardData?.initialSnippets)
                as? HorizontalRvData)?.horizontalListItems ?: emptyList())
        else (cardData?.initialSnippets ?: emptyList())
        // Keeps the candidates whose IdentifiableData id is in the selected tab's item ids, in
        // their original order. For example, candidates r1, r2, r3 and item ids [r3, r1] give r1,
        // r3.
        val filteredRvItems = sourceItems
            .filter { itemIds.contains((it as? IdentifiableData)?.id) }
            .toMutableList()
        // In carousel mode the filtered children are written into the HorizontalRvData at
        // DEFAULT_INDEX of currentSnippets, and that one wrapper is shown. If that slot is missing
        // or not a HorizontalRvData, the list is empty and gets hidden.
        setSnippetsHorizontalList(
            if(cardData?.snippetsLayoutData?.layoutType == "carousel")
                (AndroidUtils.getItemOrNull(
                    DEFAULT_INDEX,
                    cardData?.currentSnippets
                ) as? HorizontalRvData)?.let {
                    it.horizontalListItems = filteredRvItems
                    mutableListOf<UniversalRvData>(it)
                } ?: ArrayList()
            else
                filteredRvItems
        )
    }

    /**
     * A null or empty list clears the adapter and hides the container. Any other list replaces all
     * items and shows it.
     */
    private fun setSnippetsHorizontalList(rvItems: List<UniversalRvData>?) {
        rvItems?.takeIf{it.isNotEmpty() }?.let{
            setAllNewRvItems(it)
            snippetsContainer?.visibility = View.VISIBLE

        } ?: kotlin.run {
            adapter?.clearItems()
            snippetsContainer?.visibility = View.GONE
        }
    }

    /**
     * Removes every item and then inserts the new ones at the end, which is index 0 once the
     * removal is done, so the item animator fades the old items out and the new ones in.
     */
    private fun setAllNewRvItems(list:List<UniversalRvData>){
        adapter?.removeRange(0, adapter?.itemCount ?: 0)
        adapter?.insertAll(adapter?.items?.size ?: 0,list)
    }

    /**
     * The fields of bottomContainer are passed on even when they are null, and each widget handles
     * the missing data itself.
     */
    private fun setBottomContainer(type: ZV2ResCardDataType18?) {
        bottomContainerTitle?.let { StaticTextViewUtils.setTextData(it, ZTextData.Companion.build(34, type?.bottomContainer?.title, colorResId = R.attr.color_base_grey_900)) }
        bottomContainerSubtitle?.let { StaticTextViewUtils.setTextData(it, ZTextData.Companion.build(11, type?.bottomContainer?.subtitle, colorResId = R.attr.color_base_grey_600)) }
        ViewUtils.setImageSize(subtitlePrefixImage, type?.bottomContainer?.subtitle?.prefixImage, 1.0f, R.dimen.size_12)
        ViewUtils.setImageData(subtitlePrefixImage, type?.bottomContainer?.subtitle?.prefixImage, null)
        bottomContainerButton?.setButtonData(type?.bottomContainer?.buttonData,R.dimen.sushi_spacing_micro)
    }

    /**
     * Does nothing for a null tab, a tab without an id, or a tab that is already selected.
     * Otherwise each tab in cardData whose id matches becomes selected and all others are cleared.
     * For example, tabs a (selected) and b, with a click on b, end as a false and b true, and the
     * snippets are then filtered by the map entry for b.
     */
    private fun selectTab(ti: ZV2ResCard18TabData?) {
        if(ti?.isSelected != true){
            ti?.id?.let { id ->
                cardData?.tabData?.let {
                    for(tab in it){
                        tab.isSelected = tab.id == id
                    }
                }
                setTabDataAndRvItems(cardData)
            }
        }
    }

    fun getInteraction(): Interaction? = interaction

    /**
     * Returns the renderer list that the tab row copies on its first creation.
     */
    fun getList() = renderers

    /**
     * Only replaces the field. The snippet adapter keeps the renderers it was built with, and an
     * existing tab row is not rebuilt.
     */
    fun setList(list: MutableList<in BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>?) {
        renderers = list
    }

    /**
     * Receives the bound card data when the card is clicked.
     */
    interface Interaction {
        fun onZV2ResCardType18Click(data: ZV2ResCardDataType18)
    }

    companion object{
        /**
         * In carousel mode, the index of the HorizontalRvData in initialSnippets and
         * currentSnippets.
         */
        const val DEFAULT_INDEX = 0
    }
}
