/*
 * A ConstraintLayout snippet inflates its layout once and then binds InfoRailType14Data onto it.
 * The data fills a top title, a background image, a bottom row (title, tag, icon and separator)
 * and a nested vertical RecyclerView of child snippets. The adapter for that nested list is built
 * in init from the renderer list given to the constructor, and the spacing decoration shares the
 * same adapter. Both click handlers read the `data` field when the click happens, so they report
 * whatever setData stored last. Every branch of setData sets visibility explicitly, so it can
 * safely be called again when the view is recycled.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type14

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpacingItemDecoration
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data

/**
 * `list` holds the renderers for the nested adapter, and `clickListener` is only captured by the
 * listeners set up in init.
 */
class ZInfoRailType14 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    clickListener: ClickListener? = null,
    val list: List<BaseViewRenderer2<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<InfoRailType14Data> {

    /**
     * Both callbacks receive the data held at click time, which is null if setData has not been
     * called or was last called with null.
     */
    interface ClickListener {
        fun onZInfoRailType14BottomContainerClicked(infoRailData: InfoRailType14Data?)
        fun onZInfoRailType14Clicked(infoRailData: InfoRailType14Data?)
    }

    private val image: ZRoundedImageView
    private val topTitle: StaticTextView
    private val bottomTitle: StaticTextView
    private val bottomTag: ZTag
    private val bottomIcon: StaticIconView
    private val recyclerView: ZTouchInterceptRecyclerView
    /**
     * Nullable and guarded with ?.let in setData, so a layout without this id still binds.
     */
    private val bottomSeparator: ZSeparator?
    private val bottomContainer: LinearLayout
    private val dummyView: View
    private val adapter: UniversalAdapter?
    internal var data: InfoRailType14Data? = null
    /**
     * Delegates to `data`, so reading or writing either name uses the same stored value.
     */
    internal var currentData by ::data

    init {
        View.inflate(context, R.layout.layout_info_rail_type_14, this)
        image = findViewById(R.id.image)
        topTitle = findViewById(R.id.top_title)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomTag = findViewById(R.id.bottom_tag)
        bottomIcon = findViewById(R.id.bottom_icon)
        recyclerView = findViewById(R.id.recycler_view)
        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomContainer = findViewById(R.id.bottom_container)
        dummyView = findViewById(R.id.dummy_view)

        // With no renderer list there is no adapter, and the `adapter?.` calls in setData then do
        // nothing.
        adapter = list?.let {
            UniversalAdapter(it)
        }

        val context = recyclerView.context

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // The decoration gets the same adapter instance, so it can look up the item at each
        // position.
        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                ZInfoRailType14Spacingconfiguration(
                    adapter,
                    context
                )
            )
        )

        setOnClickListener { clickListener?.onZInfoRailType14Clicked(data) }

        // The trailing lambda supplies the bottom-container data for the click, and it is
        // evaluated against the current `data`.
        ViewUtils.setTrackedClickListenerWithData({
            clickListener?.onZInfoRailType14BottomContainerClicked(data)
        }, bottomContainer) { data?.bottomContainer }

        // Clips the outline at the top using the dimen_16 radius.
        ViewUtils.applyClipOutlineTop(context.resources.getDimension(R.dimen.dimen_16), 0, this)
    }

    override fun setData(data: InfoRailType14Data?) {
        this.data = data
        // A null value is stored, but the views keep whatever was bound before.
        if (data == null) return

        // If bgColor cannot be resolved to a color, the background falls back to sushi_white.
        setBackgroundColor(
            ViewUtils.getColor3(context, data.bgColor) ?: context.resources
                .getColor(R.color.sushi_white)
        )

        // The title is centred unless the server data gives its own alignment.
        StaticTextViewUtils.setTextData(
            topTitle,
            ZTextData.build(
                type = 23,
                zTextData = data.topTitle,
                colorResId = R.color.sushi_grey_900,
                alignment = data.topTitle?.alignment ?: "center",
            )
        )

        StaticTextViewUtils.setTextData(
            bottomTitle,
            ZTextData.build(
                type = 23,
                zTextData = data.bottomContainer?.titleData,
                colorResId = R.color.sushi_grey_900,
            )
        )

        // Hides the image when bgImage is absent.
        ViewUtils.bindImageOrHide(image, data.bgImage, null)

        bottomTag.setTagData(data.bottomContainer?.tag)
        bottomTag.setBackgroundColorOrGradient(data.bottomContainer?.tag)

        StaticTextViewUtils.setIconData(bottomIcon, ZIconData.createWithDefaults(data.bottomContainer?.icon))

        // Visibility depends only on whether bottomContainer exists; the tag and icon above are
        // still given its possibly-null parts.
        if (data.bottomContainer != null) {
            bottomContainer.visibility = View.VISIBLE
        } else {
            bottomContainer.visibility = View.GONE
        }

        bottomSeparator?.let { ViewUtils.applySeparatorConfig(it, data.bottomContainer?.separator) }

        // A null list clears the items and hides the list, but an empty non-null list stays
        // visible with no items.
        data.snippets?.let {
            recyclerView.visibility = View.VISIBLE
            adapter?.replaceItems(it)
        } ?: run {
            adapter?.clearItems()
            recyclerView.visibility = View.GONE
        }

        // For a null or empty snippet list, the lookup at index 0 finds no item, so the dummy view
        // ends up GONE.
        val isImageTextSnippet = AndroidUtils.getOrNull(0, data.snippets) is V2ImageTextSnippetType79Data

        // The dummy view is shown only when both conditions hold: the first snippet is a type-79
        // image-text item and a bgImage exists.
        if (isImageTextSnippet) {
            if (data.bgImage != null) {
                dummyView.visibility = View.VISIBLE
            } else {
                dummyView.visibility = View.GONE
            }
        } else {
            dummyView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Used as the default defStyleAttr.
         */
        const val DEFAULT_VALUE = 0
    }

}
